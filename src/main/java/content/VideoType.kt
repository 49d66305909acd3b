package content

/** Whether a video is on demand or a live stream. */
enum class VideoType { Vod, Live }
