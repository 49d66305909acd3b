// Stand-in for the video SDK's on-screen player controls (the SDK can't be had here). The stand-in
// player view draws no controls; a controller only names the view it belongs to.
package com.brightcove.player.mediacontroller

import com.brightcove.player.view.BrightcoveExoPlayerVideoView

class BrightcoveMediaController(val videoView: BrightcoveExoPlayerVideoView)
