/*
 * Provides an abstract base whose behaviour is chosen by an integer type tag and an untyped
 * delegate, so one class serves several unrelated roles. As a player, types 4 and 7 compute
 * navigation, buffering, live offset and seeking from the subclass itself (cast to ExoPlayerImpl
 * or PlayerState), using the delegate as a Window or WindowData that getWindow fills, while other
 * types forward each call to the delegate as a BasePlayer. Other methods treat the delegate as a
 * bounded pool, a ValueHolder, a D_2 for notification views, a RenderState for drawing, or a List.
 * Methods cast without checking, so a call meant for another role throws ClassCastException.
 */
package app.player;

import commands.PlayerCommands;

import render.RenderState;

import notification.NotificationBuilder;

import actions.ActionCompat;
import app.cache.AppConfig;

import layout.LayoutUtils;

import compose.ComposeStateHolder;

import scope.CoroutineScope;

import live.LiveMatchState;

import app.runtime.SessionSettings;

import app.player2.ExoPlayerImpl;
import app.player2.Player;
import legacyplayer.PlaybackParameters;
import app.player2.Timeline;
import legacyplayer.Window;
import legacyplayer.MediaItem;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.widget.RemoteViews;

import androidx.core.app.D_2;
import androidx.core.graphics.drawable.IconCompat;

import mediaitems.MediaItemUtils;
import mediaitems.MediaItemList;

import com.lansano.otpublishers.headless.Internal.Helper.g_2;

import media.MediaItemInfo;
import media.AudioAttributes;
import media.BasePlayer;
import media.DeviceInfo;
import media.DrmSession;
import media.ListenerAdapter;
import media.MediaMetadata;
import media.PlaybackException;
import media.PlaybackSpeed;
import media.PlayerListener;
import media.TimelineData;
import media.TrackSelectionParameters;
import media.Tracks;
import media.WindowData;

import cues.CueGroup;

import selection.Selection;
import selection.SelectionFactory;
import selection.SelectionContext;
import selection.SelectionFactoryImpl;
import selection.SelectionSource;

import playerutil.BuildConfig;

import java.text.NumberFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import state.PlayerState;

import ticker.LiveTickerEventsState;

import text.Strings;

import pool.PoolItem;

import animation.FloatState;
import animation.FloatStates;

import drawing.DrawScope;

import color.Colors;

import geometry.Geometry;

import canvas.Json;

import icons.IconLoader;

/**
 * In every player method below, type 4 casts this to ExoPlayerImpl, type 7 casts this to
 * PlayerState, and any other value forwards to the delegate as a BasePlayer. A subclass must
 * therefore be the class its tag implies, or the cast in a type-specific branch fails at runtime.
 */
public abstract class ForwardingPlayer implements PlayerCommands, Player, BasePlayer, SelectionFactory, LiveTickerEventsState {
    /**
     * Fixed at construction. It picks the branch in every switch below and, in the int-only
     * constructor, the delegate's class. The tags used here are 3, 4, 5, 6, 7 and 12, and any
     * other value takes the default branches.
     */
    public final int type;

    /**
     * Holds the role-specific object: a BasePlayer to forward to, a Window or WindowData reused as
     * scratch by getWindow, an ArrayDeque pool, a ValueHolder, a RenderState, a D_2 or a List. It
     * is not final, and it stays null under the constructors that don't set it.
     */
    public Object delegate;

    public abstract ActionCompat createAction(String annotationName, AppConfig appConfig);

    public abstract ArrayList buildActions(ArrayList actions, AppConfig appConfig);

    /**
     * Subclasses turn the holder that applyValues has just filled into the result. The holder is
     * the shared delegate, so its fields are overwritten on each call.
     */
    public abstract Object computeValue(ValueHolder valueHolder);

    /**
     * The base returns null, meaning no custom content view; subclasses override this to supply
     * one.
     */
    public RemoteViews createContentView() {
        return null;
    }

    /**
     * Same null default for the expanded view.
     */
    public RemoteViews createBigContentView() {
        return null;
    }

    public abstract Set getActionKeys(ActionCompat action, AppConfig appConfig);

    public abstract Set collectKeys(Collection actions, AppConfig appConfig);

    /**
     * Returns an item to the pool held in the delegate, which must be the ArrayDeque set up by the
     * type 6 constructor.
     */
    public void recycle(PoolItem poolItem) {
        ArrayDeque pool = (ArrayDeque) this.delegate;
        // The pool holds at most 20 items. Once it is full, further items are dropped rather than
        // queued, so a 21st recycle leaves the size at 20.
        if (pool.size() < 20) {
            pool.offer(poolItem);
        }
    }

    public abstract void setBuilder(NotificationBuilder builder);

    public abstract void seekToWindow(int windowIndex, long positionMs, boolean isRepeatingCurrentItem);

    /**
     * Wraps an existing delegate, such as a BasePlayer to forward to, under the given type tag.
     */
    public ForwardingPlayer(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Sets only the tag; the delegate stays null until something assigns it.
     */
    public ForwardingPlayer(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Fixes the tag at 5 and leaves the delegate null.
     */
    public ForwardingPlayer(boolean unused) {
        this.type = 5;
    }

    /**
     * Creates the scratch object each role needs. Type 4 gets a Window, type 6 a 20-slot
     * ArrayDeque pool, type 7 a WindowData, and every other tag a fresh ValueHolder.
     */
    public ForwardingPlayer(int type) {
        this.type = type;
        switch (type) {
            case 4:
                this.delegate = new Window();
                return;
            case 6:
                char[] chars = Strings.chars;
                this.delegate = new ArrayDeque(20);
                return;
            case 7:
                this.delegate = new WindowData();
                return;
            default:
                this.delegate = new ValueHolder();
                return;
        }
    }

    /**
     * Builds the type 3 drawing state used by drawFrame. Alpha starts at 0, so drawFrame draws
     * nothing until that state rises above zero, and the item list starts empty.
     */
    public ForwardingPlayer(boolean animate, ComposeStateHolder composeStateHolder) {
        this.type = 3;
        RenderState renderState = new RenderState();
        renderState.animate = animate;
        renderState.composeState = composeStateHolder;
        renderState.alpha = FloatStates.of(0.0f);
        renderState.items = new ArrayList();
        this.delegate = renderState;
    }

    /**
     * Copies the seven frame and progress arguments into the shared ValueHolder and hands it to
     * computeValue. The delegate must be the ValueHolder made by the int constructor's default
     * branch. The same holder is reused on every call, so whatever a subclass leaves in it is
     * overwritten by the next call.
     */
    public Object applyValues(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        ValueHolder valueHolder = (ValueHolder) this.delegate;
        valueHolder.startFrame = startFrame;
        valueHolder.endFrame = endFrame;
        valueHolder.startValue = startValue;
        valueHolder.endValue = endValue;
        valueHolder.linearProgress = linearProgress;
        valueHolder.interpolatedProgress = interpolatedProgress;
        valueHolder.overallProgress = overallProgress;
        return computeValue(valueHolder);
    }

    /**
     * Called by the type 7 seek paths whenever there is nothing to seek to. It casts this to
     * PlayerState and only calls ensureReady, so those paths still run that step without seeking.
     */
    public void handleNoMediaItem() {
        PlayerState playerState = (PlayerState) this;
        playerState.ensureReady();
    }

    /**
     * Adds the compat template key only when getTemplateType is non-null. The base returns null,
     * so nothing is added unless a subclass overrides it.
     */
    public void addTemplateExtra(Bundle bundle) {
        String templateType = getTemplateType();
        if (templateType != null) {
            bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateType);
        }
    }

    @Override
    public void addMediaItems(int index, List mediaItems) {
        ((BasePlayer) this.delegate).addMediaItems(index, mediaItems);
    }

    /**
     * Always casts this to ExoPlayerImpl, whatever the tag, and inserts the item at index as a
     * one-item list.
     */
    @Override
    public void addMediaItem(int index, MediaItem mediaItem) {
        MediaItemList list = MediaItemUtils.toList(mediaItem);
        ((ExoPlayerImpl) this).addMediaItems(index, list);
    }

    /**
     * Routes through addMediaItems(List), so the type switch there decides where the one-item list
     * goes.
     */
    @Override
    public void addMediaItem(MediaItem mediaItem) {
        addMediaItems(MediaItemUtils.toList(mediaItem));
    }

    /**
     * Types 4 and 7 insert at Integer.MAX_VALUE, an index past any real item, instead of
     * forwarding. All other types forward the list unchanged.
     */
    @Override
    public void addMediaItems(List mediaItems) {
        switch (this.type) {
            case 4:
                ((ExoPlayerImpl) this).addMediaItems(Integer.MAX_VALUE, mediaItems);
                return;
            case 7:
                ((PlayerState) this).addMediaItems(Integer.MAX_VALUE, mediaItems);
                return;
            default:
                ((BasePlayer) this.delegate).addMediaItems(mediaItems);
                return;
        }
    }

    public abstract void applyStyle(NotificationBuilder builder, CoroutineScope scope);

    @Override
    public void setPlayerPlaybackParameters(PlaybackSpeed playbackSpeed) {
        ((BasePlayer) this.delegate).setPlayerPlaybackParameters(playbackSpeed);
    }

    /**
     * Registers a ListenerAdapter built from this forwarder and the listener, not the listener
     * itself, with the delegate.
     */
    @Override
    public void addPlayerListener(PlayerListener playerListener) {
        ListenerAdapter listenerAdapter = new ListenerAdapter(this, playerListener);
        ((BasePlayer) this.delegate).addPlayerListener(listenerAdapter);
    }

    /**
     * Types 4 and 7 answer true without consulting a delegate.
     */
    @Override
    public boolean canAdvertiseSession() {
        switch (this.type) {
            case 4:
                return true;
            case 7:
                return true;
            default:
                return ((BasePlayer) this.delegate).canAdvertiseSession();
        }
    }

    /**
     * Types 4 and 7 remove the range 0 to Integer.MAX_VALUE, which covers the whole list without
     * reading its size.
     */
    @Override
    public void clearMediaItems() {
        switch (this.type) {
            case 4:
                ((ExoPlayerImpl) this).removeMediaItems(0, Integer.MAX_VALUE);
                return;
            case 7:
                ((PlayerState) this).removeMediaItems(0, Integer.MAX_VALUE);
                return;
            default:
                ((BasePlayer) this.delegate).clearMediaItems();
                return;
        }
    }

    /**
     * Type 7 replaces the list with just this item and starts it at index 0 at startPositionMs.
     */
    @Override
    public void setPlayerMediaItem(MediaItemInfo mediaItemInfo, long startPositionMs) {
        switch (this.type) {
            case 7: {
                MediaItemList list = MediaItemUtils.toList(mediaItemInfo);
                ((PlayerState) this).setMediaItems(list, 0, startPositionMs);
                return;
            }
            default:
                ((BasePlayer) this.delegate).setPlayerMediaItem(mediaItemInfo, startPositionMs);
                return;
        }
    }

    @Override
    public void decreaseDeviceVolume() {
        ((BasePlayer) this.delegate).decreaseDeviceVolume();
    }

    @Override
    public void decreaseDeviceVolume(int flags) {
        ((BasePlayer) this.delegate).decreaseDeviceVolume(flags);
    }

    /**
     * Type 7 replaces the half-open range index to index + 1, exactly one item, with a one-item
     * list.
     */
    @Override
    public void replacePlayerMediaItem(int index, MediaItemInfo mediaItemInfo) {
        switch (this.type) {
            case 7: {
                MediaItemList list = MediaItemUtils.toList(mediaItemInfo);
                ((PlayerState) this).replaceMediaItems(index, index + 1, list);
                return;
            }
            default:
                ((BasePlayer) this.delegate).replacePlayerMediaItem(index, mediaItemInfo);
                return;
        }
    }

    /**
     * Type 7 replaces the whole list with the single item and leaves the start position to
     * PlayerState.setMediaItems.
     */
    @Override
    public void setPlayerMediaItem(MediaItemInfo mediaItemInfo) {
        switch (this.type) {
            case 7: {
                MediaItemList list = MediaItemUtils.toList(mediaItemInfo);
                ((PlayerState) this).setMediaItems(list);
                return;
            }
            default:
                ((BasePlayer) this.delegate).setPlayerMediaItem(mediaItemInfo);
                return;
        }
    }

    @Override
    public void setPlayerTrackSelectionParameters(TrackSelectionParameters trackSelectionParameters) {
        ((BasePlayer) this.delegate).setPlayerTrackSelectionParameters(trackSelectionParameters);
    }

    @Override
    public Looper getApplicationLooper() {
        return ((BasePlayer) this.delegate).getApplicationLooper();
    }

    @Override
    public AudioAttributes getPlayerAudioAttributes() {
        return ((BasePlayer) this.delegate).getPlayerAudioAttributes();
    }

    /**
     * Types 4 and 7 derive the percentage as bufferedPosition * 100 / duration, clamped to 0..100.
     * For example, 30000 ms buffered of 120000 gives 3000000 / 120000 = 25.
     */
    @Override
    public int getBufferedPercentage() {
        switch (this.type) {
            case 4: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                long bufferedPosition = exoPlayerImpl.getBufferedPosition();
                long duration = exoPlayerImpl.getDuration();
                // If either value is the unset sentinel, the percentage is 0.
                if (bufferedPosition == -9223372036854775807L || duration == -9223372036854775807L) {
                    return 0;
                }
                // A zero duration counts as fully buffered, which also keeps the division below
                // from dividing by zero.
                if (duration == 0) {
                    return 100;
                }
                // The multiply is done in long arithmetic before the cast, so large positions
                // don't overflow int. The clamp bounds a buffered position past the duration:
                // 130000 of 120000 gives 108, which becomes 100.
                return SessionSettings.clamp((int) ((bufferedPosition * 100) / duration), 0, 100);
            }
            case 7: {
                PlayerState playerState = (PlayerState) this;
                long bufferedPosition = playerState.getBufferedPosition();
                long duration = playerState.getDuration();
                if (bufferedPosition == -9223372036854775807L || duration == -9223372036854775807L) {
                    return 0;
                }
                if (duration == 0) {
                    return 100;
                }
                // Same computation as type 4, clamped through BuildConfig instead of
                // SessionSettings.
                return BuildConfig.clamp((int) ((bufferedPosition * 100) / duration), 0, 100);
            }
            default:
                return ((BasePlayer) this.delegate).getBufferedPercentage();
        }
    }

    @Override
    public long getBufferedPosition() {
        return ((BasePlayer) this.delegate).getBufferedPosition();
    }

    @Override
    public long getContentBufferedPosition() {
        return ((BasePlayer) this.delegate).getContentBufferedPosition();
    }

    /**
     * Types 4 and 7 fill the delegate Window or WindowData for the current item through getWindow
     * and convert its durationUs with usToMs. An empty timeline returns the unset sentinel. The
     * delegate is overwritten each time, so its fields reflect only the latest query.
     */
    @Override
    public long getContentDuration() {
        switch (this.type) {
            case 4: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
                return currentTimeline.isEmpty() ? -9223372036854775807L : SessionSettings.usToMs(currentTimeline.getWindow(exoPlayerImpl.getCurrentMediaItemIndex(), (Window) this.delegate, 0L).durationUs);
            }
            case 7: {
                PlayerState playerState = (PlayerState) this;
                TimelineData currentTimeline = playerState.getCurrentTimelineData();
                return currentTimeline.isEmpty() ? -9223372036854775807L : BuildConfig.usToMs(currentTimeline.getWindow(playerState.getCurrentMediaItemIndex(), (WindowData) this.delegate, 0L).durationUs);
            }
            default:
                return ((BasePlayer) this.delegate).getContentDuration();
        }
    }

    @Override
    public long getContentPosition() {
        return ((BasePlayer) this.delegate).getContentPosition();
    }

    @Override
    public int getCurrentAdGroupIndex() {
        return ((BasePlayer) this.delegate).getCurrentAdGroupIndex();
    }

    @Override
    public int getCurrentAdIndexInAdGroup() {
        return ((BasePlayer) this.delegate).getCurrentAdIndexInAdGroup();
    }

    @Override
    public CueGroup getCurrentCueGroup() {
        return ((BasePlayer) this.delegate).getCurrentCueGroup();
    }

    /**
     * Types 4 and 7 fill the delegate window for the current item. They then take
     * BuildConfig.msToUs of elapsedRealtimeEpochOffsetMs and subtract windowStartTimeMs and the
     * content position.
     */
    @Override
    public long getCurrentLiveOffset() {
        switch (this.type) {
            case 4: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
                boolean isEmpty = currentTimeline.isEmpty();
                long liveOffset = -9223372036854775807L;
                if (!isEmpty) {
                    int currentMediaItemIndex = exoPlayerImpl.getCurrentMediaItemIndex();
                    Window window = (Window) this.delegate;
                    // The offset is computed only when the window's start time is known. An
                    // empty timeline or an unknown start time returns the unset sentinel.
                    if (currentTimeline.getWindow(currentMediaItemIndex, window, 0L).windowStartTimeMs != -9223372036854775807L) {
                        liveOffset = BuildConfig.msToUs(window.elapsedRealtimeEpochOffsetMs) - window.windowStartTimeMs - exoPlayerImpl.getContentPosition();
                    }
                }
                return liveOffset;
            }
            case 7: {
                PlayerState playerState = (PlayerState) this;
                TimelineData currentTimeline = playerState.getCurrentTimelineData();
                boolean isEmpty = currentTimeline.isEmpty();
                long liveOffset = -9223372036854775807L;
                if (!isEmpty) {
                    int currentMediaItemIndex = playerState.getCurrentMediaItemIndex();
                    WindowData windowData = (WindowData) this.delegate;
                    if (currentTimeline.getWindow(currentMediaItemIndex, windowData, 0L).windowStartTimeMs != -9223372036854775807L) {
                        liveOffset = BuildConfig.msToUs(windowData.elapsedRealtimeEpochOffsetMs) - windowData.windowStartTimeMs - playerState.getContentPosition();
                    }
                }
                return liveOffset;
            }
            default:
                return ((BasePlayer) this.delegate).getCurrentLiveOffset();
        }
    }

    /**
     * Always casts this to ExoPlayerImpl. Returns the current window's manifest, or null for an
     * empty timeline.
     */
    @Override
    public Object getCurrentManifest() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
        return currentTimeline.isEmpty() ? null : currentTimeline.getWindow(exoPlayerImpl.getCurrentMediaItemIndex(), (Window) this.delegate, 0L).manifest;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return ((BasePlayer) this.delegate).getCurrentMediaItemIndex();
    }

    @Override
    public int getCurrentPeriodIndex() {
        return ((BasePlayer) this.delegate).getCurrentPeriodIndex();
    }

    @Override
    public long getCurrentPosition() {
        return ((BasePlayer) this.delegate).getCurrentPosition();
    }

    /**
     * Type 7 reads mediaItemInfo from the current WindowData and returns null on an empty
     * timeline; other types forward.
     */
    @Override
    public MediaItemInfo getCurrentMediaItem() {
        switch (this.type) {
            case 7: {
                PlayerState playerState = (PlayerState) this;
                TimelineData currentTimeline = playerState.getCurrentTimelineData();
                if (currentTimeline.isEmpty()) {
                    return null;
                }
                return currentTimeline.getWindow(playerState.getCurrentMediaItemIndex(), (WindowData) this.delegate, 0L).mediaItemInfo;
            }
            default:
                return ((BasePlayer) this.delegate).getCurrentMediaItem();
        }
    }

    /**
     * Like getCurrentManifest, this always uses the ExoPlayerImpl timeline and the delegate
     * Window, and returns null on an empty timeline.
     */
    @Override
    public MediaItem getCurrentWindowMediaItem() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
        return currentTimeline.isEmpty() ? null : currentTimeline.getWindow(exoPlayerImpl.getCurrentMediaItemIndex(), (Window) this.delegate, 0L).mediaItem;
    }

    @Override
    public TimelineData getCurrentTimelineData() {
        return ((BasePlayer) this.delegate).getCurrentTimelineData();
    }

    @Override
    public Tracks getPlayerTracks() {
        return ((BasePlayer) this.delegate).getPlayerTracks();
    }

    @Override
    public int getCurrentWindowIndex() {
        // Always casts this to ExoPlayerImpl, whatever the tag.
        return ((ExoPlayerImpl) this).getCurrentMediaItemIndex();
    }

    @Override
    public DeviceInfo getPlayerDeviceInfo() {
        return ((BasePlayer) this.delegate).getPlayerDeviceInfo();
    }

    @Override
    public int getDeviceVolume() {
        return ((BasePlayer) this.delegate).getDeviceVolume();
    }

    @Override
    public long getDuration() {
        return ((BasePlayer) this.delegate).getDuration();
    }

    @Override
    public long getMaxSeekToPreviousPosition() {
        return ((BasePlayer) this.delegate).getMaxSeekToPreviousPosition();
    }

    /**
     * Fills the delegate Window for the given index and returns its item; the index goes straight
     * to getWindow.
     */
    @Override
    public MediaItem getMediaItemAt(int index) {
        return ((ExoPlayerImpl) this).getCurrentTimeline().getWindow(index, (Window) this.delegate, 0L).mediaItem;
    }

    /**
     * Counts windows in the ExoPlayerImpl timeline, so each window counts as one media item here.
     */
    @Override
    public int getMediaItemCount() {
        return ((ExoPlayerImpl) this).getCurrentTimeline().getWindowCount();
    }

    @Override
    public MediaMetadata getPlayerMediaMetadata() {
        return ((BasePlayer) this.delegate).getPlayerMediaMetadata();
    }

    /**
     * Returns -1 on an empty timeline. Otherwise it asks the timeline for the window after the
     * current one under the player's repeat and shuffle settings, calling ensureReady before each
     * field read.
     */
    @Override
    public int getNextMediaItemIndex() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
        if (currentTimeline.isEmpty()) {
            return -1;
        }
        int currentMediaItemIndex = exoPlayerImpl.getCurrentMediaItemIndex();
        exoPlayerImpl.ensureReady();
        int repeatMode = exoPlayerImpl.repeatMode;
        // Repeat mode 1 is replaced by 0 for this lookup, so the neighbour is found as if mode 0
        // were set. Any other mode is passed through unchanged.
        if (repeatMode == 1) {
            repeatMode = 0;
        }
        exoPlayerImpl.ensureReady();
        return currentTimeline.getNextWindowIndex(currentMediaItemIndex, repeatMode, exoPlayerImpl.shuffleModeEnabled);
    }

    @Override
    public int getNextWindowIndex() {
        return getNextMediaItemIndex();
    }

    @Override
    public boolean getPlayWhenReady() {
        return ((BasePlayer) this.delegate).getPlayWhenReady();
    }

    @Override
    public PlaybackSpeed getPlayerPlaybackParameters() {
        return ((BasePlayer) this.delegate).getPlayerPlaybackParameters();
    }

    @Override
    public int getPlaybackState() {
        return ((BasePlayer) this.delegate).getPlaybackState();
    }

    @Override
    public int getPlaybackSuppressionReason() {
        return ((BasePlayer) this.delegate).getPlaybackSuppressionReason();
    }

    @Override
    public PlaybackException getPlaybackError() {
        return ((BasePlayer) this.delegate).getPlaybackError();
    }

    @Override
    public MediaMetadata getPlayerPlaylistMetadata() {
        return ((BasePlayer) this.delegate).getPlayerPlaylistMetadata();
    }

    /**
     * Mirrors getNextMediaItemIndex using getPreviousWindowIndex, with the same -1 on an empty
     * timeline and the same mode 1 to 0 substitution.
     */
    @Override
    public int getPreviousMediaItemIndex() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
        if (currentTimeline.isEmpty()) {
            return -1;
        }
        int currentMediaItemIndex = exoPlayerImpl.getCurrentMediaItemIndex();
        exoPlayerImpl.ensureReady();
        int repeatMode = exoPlayerImpl.repeatMode;
        if (repeatMode == 1) {
            repeatMode = 0;
        }
        exoPlayerImpl.ensureReady();
        return currentTimeline.getPreviousWindowIndex(currentMediaItemIndex, repeatMode, exoPlayerImpl.shuffleModeEnabled);
    }

    @Override
    public int getPreviousWindowIndex() {
        return getPreviousMediaItemIndex();
    }

    @Override
    public int getRepeatMode() {
        return ((BasePlayer) this.delegate).getRepeatMode();
    }

    @Override
    public long getSeekBackIncrement() {
        return ((BasePlayer) this.delegate).getSeekBackIncrement();
    }

    @Override
    public long getSeekForwardIncrement() {
        return ((BasePlayer) this.delegate).getSeekForwardIncrement();
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return ((BasePlayer) this.delegate).getShuffleModeEnabled();
    }

    @Override
    public long getTotalBufferedDuration() {
        return ((BasePlayer) this.delegate).getTotalBufferedDuration();
    }

    @Override
    public TrackSelectionParameters getPlayerTrackSelectionParameters() {
        return ((BasePlayer) this.delegate).getPlayerTrackSelectionParameters();
    }

    @Override
    public DrmSession getPlayerVideoSize() {
        return ((BasePlayer) this.delegate).getPlayerVideoSize();
    }

    @Override
    public float getVolume() {
        return ((BasePlayer) this.delegate).getVolume();
    }

    @Override
    public void setPlayerAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        ((BasePlayer) this.delegate).setPlayerAudioAttributes(audioAttributes, handleAudioFocus);
    }

    @Override
    public boolean hasNext() {
        return hasNextMediaItem();
    }

    /**
     * Type 4 reuses getNextMediaItemIndex, while type 7 repeats that logic inline on PlayerState.
     * A change to the lookup rules must be made in both places and in the seek methods that copy
     * it.
     */
    @Override
    public boolean hasNextMediaItem() {
        switch (this.type) {
            case 4:
                return getNextMediaItemIndex() != -1;
            case 7: {
                PlayerState playerState = (PlayerState) this;
                TimelineData currentTimeline = playerState.getCurrentTimelineData();
                int nextIndex = -1;
                if (!currentTimeline.isEmpty()) {
                    int currentMediaItemIndex = playerState.getCurrentMediaItemIndex();
                    playerState.ensureReady();
                    int repeatMode = playerState.repeatMode;
                    if (repeatMode == 1) {
                        repeatMode = 0;
                    }
                    playerState.ensureReady();
                    nextIndex = currentTimeline.getNextWindowIndex(currentMediaItemIndex, repeatMode, playerState.shuffleModeEnabled);
                }
                return nextIndex != -1;
            }
            default:
                return ((BasePlayer) this.delegate).hasNextMediaItem();
        }
    }

    @Override
    public boolean hasNextWindow() {
        return hasNextMediaItem();
    }

    @Override
    public boolean hasPrevious() {
        return hasPreviousMediaItem();
    }

    /**
     * Same shape as hasNextMediaItem, using the previous window index; the same duplication
     * applies.
     */
    @Override
    public boolean hasPreviousMediaItem() {
        switch (this.type) {
            case 4:
                return getPreviousMediaItemIndex() != -1;
            case 7: {
                PlayerState playerState = (PlayerState) this;
                TimelineData currentTimeline = playerState.getCurrentTimelineData();
                int previousIndex = -1;
                if (!currentTimeline.isEmpty()) {
                    int currentMediaItemIndex = playerState.getCurrentMediaItemIndex();
                    playerState.ensureReady();
                    int repeatMode = playerState.repeatMode;
                    if (repeatMode == 1) {
                        repeatMode = 0;
                    }
                    playerState.ensureReady();
                    previousIndex = currentTimeline.getPreviousWindowIndex(currentMediaItemIndex, repeatMode, playerState.shuffleModeEnabled);
                }
                return previousIndex != -1;
            }
            default:
                return ((BasePlayer) this.delegate).hasPreviousMediaItem();
        }
    }

    @Override
    public boolean hasPreviousWindow() {
        return hasPreviousMediaItem();
    }

    @Override
    public void setPlayerPlaylistMetadata(MediaMetadata mediaMetadata) {
        ((BasePlayer) this.delegate).setPlayerPlaylistMetadata(mediaMetadata);
    }

    @Override
    public void increaseDeviceVolume() {
        ((BasePlayer) this.delegate).increaseDeviceVolume();
    }

    @Override
    public void increaseDeviceVolume(int flags) {
        ((BasePlayer) this.delegate).increaseDeviceVolume(flags);
    }

    /**
     * Types 4 and 7 call ensureReady, then read the command set from their own state rather than
     * from the delegate.
     */
    @Override
    public boolean isCommandAvailable(int command) {
        switch (this.type) {
            case 4: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                exoPlayerImpl.ensureReady();
                return exoPlayerImpl.playerInfo.commands.availableCommands.get(command);
            }
            case 7: {
                PlayerState playerState = (PlayerState) this;
                playerState.ensureReady();
                return playerState.commands.contains(command);
            }
            default:
                return ((BasePlayer) this.delegate).isCommandAvailable(command);
        }
    }

    /**
     * This check and the live and seekable checks below share one pattern. They return false on an
     * empty timeline; otherwise they return the flag from the delegate window filled for the
     * current item.
     */
    @Override
    public boolean isCurrentMediaItemDynamic() {
        switch (this.type) {
            case 4: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
                return (currentTimeline.isEmpty() || !currentTimeline.getWindow(exoPlayerImpl.getCurrentMediaItemIndex(), (Window) this.delegate, 0L).isDynamic) ? false : true;
            }
            case 7: {
                PlayerState playerState = (PlayerState) this;
                TimelineData currentTimeline = playerState.getCurrentTimelineData();
                return (currentTimeline.isEmpty() || !currentTimeline.getWindow(playerState.getCurrentMediaItemIndex(), (WindowData) this.delegate, 0L).isDynamic) ? false : true;
            }
            default:
                return ((BasePlayer) this.delegate).isCurrentMediaItemDynamic();
        }
    }

    @Override
    public boolean isCurrentMediaItemLive() {
        switch (this.type) {
            case 4: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
                return (currentTimeline.isEmpty() || !currentTimeline.getWindow(exoPlayerImpl.getCurrentMediaItemIndex(), (Window) this.delegate, 0L).isLive()) ? false : true;
            }
            case 7: {
                PlayerState playerState = (PlayerState) this;
                TimelineData currentTimeline = playerState.getCurrentTimelineData();
                return (currentTimeline.isEmpty() || !currentTimeline.getWindow(playerState.getCurrentMediaItemIndex(), (WindowData) this.delegate, 0L).isLive()) ? false : true;
            }
            default:
                return ((BasePlayer) this.delegate).isCurrentMediaItemLive();
        }
    }

    @Override
    public boolean isCurrentMediaItemSeekable() {
        switch (this.type) {
            case 4: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
                return (currentTimeline.isEmpty() || !currentTimeline.getWindow(exoPlayerImpl.getCurrentMediaItemIndex(), (Window) this.delegate, 0L).isSeekable) ? false : true;
            }
            case 7: {
                PlayerState playerState = (PlayerState) this;
                TimelineData currentTimeline = playerState.getCurrentTimelineData();
                return (currentTimeline.isEmpty() || !currentTimeline.getWindow(playerState.getCurrentMediaItemIndex(), (WindowData) this.delegate, 0L).isSeekable) ? false : true;
            }
            default:
                return ((BasePlayer) this.delegate).isCurrentMediaItemSeekable();
        }
    }

    @Override
    public boolean isCurrentWindowDynamic() {
        return isCurrentMediaItemDynamic();
    }

    @Override
    public boolean isCurrentWindowLive() {
        return isCurrentMediaItemLive();
    }

    @Override
    public boolean isCurrentWindowSeekable() {
        return isCurrentMediaItemSeekable();
    }

    @Override
    public boolean isDeviceMuted() {
        return ((BasePlayer) this.delegate).isDeviceMuted();
    }

    @Override
    public boolean isLoading() {
        return ((BasePlayer) this.delegate).isLoading();
    }

    /**
     * Types 4 and 7 report playing only when the playback state equals 3, playWhenReady is true
     * and the suppression reason is 0. Any other combination is false.
     */
    @Override
    public boolean isPlaying() {
        switch (this.type) {
            case 4: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                return exoPlayerImpl.getPlaybackState() == 3 && exoPlayerImpl.getPlayWhenReady() && exoPlayerImpl.getPlaybackSuppressionReason() == 0;
            }
            case 7: {
                PlayerState playerState = (PlayerState) this;
                return playerState.getPlaybackState() == 3 && playerState.getPlayWhenReady() && playerState.getPlaybackSuppressionReason() == 0;
            }
            default:
                return ((BasePlayer) this.delegate).isPlaying();
        }
    }

    @Override
    public boolean isPlayingAd() {
        return ((BasePlayer) this.delegate).isPlayingAd();
    }

    /**
     * Wraps the listener the same way addPlayerListener does before asking the delegate to remove
     * it.
     */
    @Override
    public void removePlayerListener(PlayerListener playerListener) {
        ListenerAdapter listenerAdapter = new ListenerAdapter(this, playerListener);
        ((BasePlayer) this.delegate).removePlayerListener(listenerAdapter);
    }

    /**
     * Types 4 and 7 do nothing when both indices match. Otherwise they move the one-item range
     * currentIndex to currentIndex + 1 to newIndex.
     */
    @Override
    public void moveMediaItem(int currentIndex, int newIndex) {
        switch (this.type) {
            case 4:
                if (currentIndex != newIndex) {
                    ((ExoPlayerImpl) this).moveMediaItems(currentIndex, currentIndex + 1, newIndex);
                    return;
                }
                return;
            case 7:
                if (currentIndex != newIndex) {
                    ((PlayerState) this).moveMediaItems(currentIndex, currentIndex + 1, newIndex);
                    return;
                }
                return;
            default:
                ((BasePlayer) this.delegate).moveMediaItem(currentIndex, newIndex);
                return;
        }
    }

    @Override
    public void moveMediaItems(int fromIndex, int toIndex, int newIndex) {
        ((BasePlayer) this.delegate).moveMediaItems(fromIndex, toIndex, newIndex);
    }

    @Override
    public void next() {
        seekToNextMediaItem();
    }

    /**
     * Exposes the delegate as a List for the list-backed role, the same list toString prints for
     * type 12.
     */
    @Override
    public List getValues() {
        return (List) this.delegate;
    }

    /**
     * Static means the list is empty or holds exactly one entry that is a placeholder. Two
     * placeholders, for example, count as not static.
     */
    @Override
    public boolean isStatic() {
        List list = (List) this.delegate;
        return list.isEmpty() || (list.size() == 1 && ((ListEntry) list.get(0)).isPlaceholder());
    }

    /**
     * Types 4 and 7 pause by clearing playWhenReady on themselves.
     */
    @Override
    public void pause() {
        switch (this.type) {
            case 4:
                ((ExoPlayerImpl) this).setPlayWhenReady(false);
                return;
            case 7:
                ((PlayerState) this).setPlayWhenReady(false);
                return;
            default:
                ((BasePlayer) this.delegate).pause();
                return;
        }
    }

    /**
     * Types 4 and 7 play by setting playWhenReady on themselves.
     */
    @Override
    public void play() {
        switch (this.type) {
            case 4:
                ((ExoPlayerImpl) this).setPlayWhenReady(true);
                return;
            case 7:
                ((PlayerState) this).setPlayWhenReady(true);
                return;
            default:
                ((BasePlayer) this.delegate).play();
                return;
        }
    }

    @Override
    public void prepare() {
        ((BasePlayer) this.delegate).prepare();
    }

    @Override
    public void previous() {
        seekToPreviousMediaItem();
    }

    @Override
    public void release() {
        ((BasePlayer) this.delegate).release();
    }

    /**
     * Types 4 and 7 remove the one-item range index to index + 1.
     */
    @Override
    public void removeMediaItem(int index) {
        switch (this.type) {
            case 4:
                ((ExoPlayerImpl) this).removeMediaItems(index, index + 1);
                return;
            case 7:
                ((PlayerState) this).removeMediaItems(index, index + 1);
                return;
            default:
                ((BasePlayer) this.delegate).removeMediaItem(index);
                return;
        }
    }

    @Override
    public void removeMediaItems(int fromIndex, int toIndex) {
        ((BasePlayer) this.delegate).removeMediaItems(fromIndex, toIndex);
    }

    /**
     * Always casts this to ExoPlayerImpl and replaces the range index to index + 1 with the
     * one-item list.
     */
    @Override
    public void replaceMediaItem(int index, MediaItem mediaItem) {
        MediaItemList list = MediaItemUtils.toList(mediaItem);
        ((ExoPlayerImpl) this).replaceMediaItems(index, index + 1, list);
    }

    @Override
    public void replaceMediaItems(int fromIndex, int toIndex, List mediaItems) {
        ((BasePlayer) this.delegate).replaceMediaItems(fromIndex, toIndex, mediaItems);
    }

    public abstract void setExtender(LiveMatchState liveMatchState);

    /**
     * Types 4 and 7 seek by the negated seekBackIncrement, read after ensureReady. An increment of
     * 10000 from position 5000 gives -5000, which seekByOffset raises to 0.
     */
    @Override
    public void seekBack() {
        switch (this.type) {
            case 4: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                exoPlayerImpl.ensureReady();
                seekByOffset(11, -exoPlayerImpl.seekBackIncrement);
                return;
            }
            case 7: {
                PlayerState playerState = (PlayerState) this;
                playerState.ensureReady();
                seekByOffset(11, -playerState.seekBackIncrement);
                return;
            }
            default:
                ((BasePlayer) this.delegate).seekBack();
                return;
        }
    }

    /**
     * Seeks ahead by seekForwardIncrement, and seekByOffset caps the target at the duration when
     * it is known. For example, 118000 + 15000 against a duration of 120000 gives 120000.
     */
    @Override
    public void seekForward() {
        switch (this.type) {
            case 4: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                exoPlayerImpl.ensureReady();
                seekByOffset(12, exoPlayerImpl.seekForwardIncrement);
                return;
            }
            case 7: {
                PlayerState playerState = (PlayerState) this;
                playerState.ensureReady();
                seekByOffset(12, playerState.seekForwardIncrement);
                return;
            }
            default:
                ((BasePlayer) this.delegate).seekForward();
                return;
        }
    }

    /**
     * Type 4 seeks within the current item and type 7 seeks the current index directly. Both end
     * in seekToWindow with the repeat flag false.
     */
    @Override
    public void seekTo(long positionMs) {
        switch (this.type) {
            case 4:
                seekWithinCurrent(5, positionMs);
                return;
            case 7:
                seekToWindow(((PlayerState) this).getCurrentMediaItemIndex(), positionMs, false);
                return;
            default:
                ((BasePlayer) this.delegate).seekTo(positionMs);
                return;
        }
    }

    @Override
    public void seekTo(int index, long positionMs) {
        switch (this.type) {
            case 4:
                seekToWindow(index, positionMs, false);
                return;
            case 7:
                seekToWindow(index, positionMs, false);
                return;
            default:
                ((BasePlayer) this.delegate).seekTo(index, positionMs);
                return;
        }
    }

    /**
     * Passing the unset sentinel as the position asks seekToWindow for the item's default position
     * rather than a fixed time.
     */
    @Override
    public void seekToDefaultPosition() {
        switch (this.type) {
            case 4:
                seekToWindow(((ExoPlayerImpl) this).getCurrentMediaItemIndex(), -9223372036854775807L, false);
                return;
            case 7:
                seekToWindow(((PlayerState) this).getCurrentMediaItemIndex(), -9223372036854775807L, false);
                return;
            default:
                ((BasePlayer) this.delegate).seekToDefaultPosition();
                return;
        }
    }

    @Override
    public void seekToDefaultPosition(int index) {
        switch (this.type) {
            case 4:
                seekToWindow(index, -9223372036854775807L, false);
                return;
            case 7:
                seekToWindow(index, -9223372036854775807L, false);
                return;
            default:
                ((BasePlayer) this.delegate).seekToDefaultPosition(index);
                return;
        }
    }

    /**
     * Does nothing for an empty timeline or while an ad plays. Otherwise it moves to the next
     * item. With no next item, it seeks the current item to its default position, but only when
     * that item is both live and dynamic.
     */
    @Override
    public void seekToNext() {
        switch (this.type) {
            case 4: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                if (exoPlayerImpl.getCurrentTimeline().isEmpty() || exoPlayerImpl.isPlayingAd()) {
                    return;
                }
                if (hasNextMediaItem()) {
                    int nextMediaItemIndex = getNextMediaItemIndex();
                    if (nextMediaItemIndex != -1) {
                        // When the next index equals the current one, the seek targets the same
                        // item with the repeat flag set to true; a different index uses false.
                        if (nextMediaItemIndex == exoPlayerImpl.getCurrentMediaItemIndex()) {
                            seekToWindow(exoPlayerImpl.getCurrentMediaItemIndex(), -9223372036854775807L, true);
                            return;
                        } else {
                            seekToWindow(nextMediaItemIndex, -9223372036854775807L, false);
                            return;
                        }
                    }
                    return;
                } else if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
                    seekToWindow(exoPlayerImpl.getCurrentMediaItemIndex(), -9223372036854775807L, false);
                    return;
                } else {
                    return;
                }
            }
            // Type 7 follows the type 4 rules but recomputes the next index inline, and each path
            // that type 4 leaves as a plain return calls handleNoMediaItem instead.
            case 7: {
                PlayerState playerState = (PlayerState) this;
                if (playerState.getCurrentTimelineData().isEmpty() || playerState.isPlayingAd()) {
                    handleNoMediaItem();
                    return;
                }
                if (hasNextMediaItem()) {
                    TimelineData currentTimeline = playerState.getCurrentTimelineData();
                    int nextWindowIndex;
                    if (currentTimeline.isEmpty()) {
                        nextWindowIndex = -1;
                    } else {
                        int currentMediaItemIndex = playerState.getCurrentMediaItemIndex();
                        playerState.ensureReady();
                        int repeatMode = playerState.repeatMode;
                        if (repeatMode == 1) {
                            repeatMode = 0;
                        }
                        playerState.ensureReady();
                        nextWindowIndex = currentTimeline.getNextWindowIndex(currentMediaItemIndex, repeatMode, playerState.shuffleModeEnabled);
                    }
                    if (nextWindowIndex == -1) {
                        handleNoMediaItem();
                        return;
                    } else if (nextWindowIndex == playerState.getCurrentMediaItemIndex()) {
                        seekToWindow(playerState.getCurrentMediaItemIndex(), -9223372036854775807L, true);
                        return;
                    } else {
                        seekToWindow(nextWindowIndex, -9223372036854775807L, false);
                        return;
                    }
                } else if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
                    seekToWindow(playerState.getCurrentMediaItemIndex(), -9223372036854775807L, false);
                    return;
                } else {
                    handleNoMediaItem();
                    return;
                }
            }
            default:
                ((BasePlayer) this.delegate).seekToNext();
                return;
        }
    }

    /**
     * Unlike seekToNext, this has no ad or live check. It seeks only when a next index exists, and
     * sets the repeat flag when that index is the current one.
     */
    @Override
    public void seekToNextMediaItem() {
        switch (this.type) {
            case 4: {
                int nextMediaItemIndex = getNextMediaItemIndex();
                if (nextMediaItemIndex != -1) {
                    ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                    if (nextMediaItemIndex == exoPlayerImpl.getCurrentMediaItemIndex()) {
                        seekToWindow(exoPlayerImpl.getCurrentMediaItemIndex(), -9223372036854775807L, true);
                        return;
                    } else {
                        seekToWindow(nextMediaItemIndex, -9223372036854775807L, false);
                        return;
                    }
                }
                return;
            }
            case 7: {
                PlayerState playerState = (PlayerState) this;
                TimelineData currentTimeline = playerState.getCurrentTimelineData();
                int nextWindowIndex;
                if (currentTimeline.isEmpty()) {
                    nextWindowIndex = -1;
                } else {
                    int currentMediaItemIndex = playerState.getCurrentMediaItemIndex();
                    playerState.ensureReady();
                    int repeatMode = playerState.repeatMode;
                    if (repeatMode == 1) {
                        repeatMode = 0;
                    }
                    playerState.ensureReady();
                    nextWindowIndex = currentTimeline.getNextWindowIndex(currentMediaItemIndex, repeatMode, playerState.shuffleModeEnabled);
                }
                if (nextWindowIndex == -1) {
                    handleNoMediaItem();
                    return;
                } else if (nextWindowIndex == playerState.getCurrentMediaItemIndex()) {
                    seekToWindow(playerState.getCurrentMediaItemIndex(), -9223372036854775807L, true);
                    return;
                } else {
                    seekToWindow(nextWindowIndex, -9223372036854775807L, false);
                    return;
                }
            }
            default:
                ((BasePlayer) this.delegate).seekToNextMediaItem();
                return;
        }
    }

    @Override
    public void seekToNextWindow() {
        seekToNextMediaItem();
    }

    /**
     * Does nothing for an empty timeline or during an ad. A live item that isn't seekable can only
     * step to a previous item. Otherwise the choice between stepping back and restarting depends
     * on the position.
     */
    @Override
    public void seekToPrevious() {
        switch (this.type) {
            case 4: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                if (exoPlayerImpl.getCurrentTimeline().isEmpty() || exoPlayerImpl.isPlayingAd()) {
                    return;
                }
                // With a max seek-to-previous position of 3000 ms, a position of 2000 steps to the
                // previous item and 10000 restarts the current one at 0. With no previous item,
                // the restart happens at any position.
                boolean hasPreviousMediaItem = hasPreviousMediaItem();
                if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
                    if (hasPreviousMediaItem) {
                        seekToAdjacentItem(7);
                        return;
                    }
                    return;
                }
                if (hasPreviousMediaItem) {
                    long currentPosition = exoPlayerImpl.getCurrentPosition();
                    long maxSeekToPreviousPosition = exoPlayerImpl.getMaxSeekToPreviousPosition();
                    // Only positions up to the max seek-to-previous position count as near the
                    // start. Within it this steps to the previous item; past it, it restarts the
                    // current item at 0.
                    if (currentPosition <= maxSeekToPreviousPosition) {
                        seekToAdjacentItem(7);
                        return;
                    }
                }
                seekWithinCurrent(7, 0L);
                return;
            }
            case 7: {
                PlayerState playerState = (PlayerState) this;
                if (playerState.getCurrentTimelineData().isEmpty() || playerState.isPlayingAd()) {
                    handleNoMediaItem();
                    return;
                }
                boolean hasPreviousMediaItem = hasPreviousMediaItem();
                if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
                    if (hasPreviousMediaItem) {
                        seekToAdjacentItem(7);
                        return;
                    } else {
                        handleNoMediaItem();
                        return;
                    }
                }
                if (hasPreviousMediaItem) {
                    long currentPosition = playerState.getCurrentPosition();
                    playerState.ensureReady();
                    // Type 7 reads the threshold field after ensureReady instead of calling
                    // getMaxSeekToPreviousPosition.
                    if (currentPosition <= playerState.maxSeekToPreviousPositionMs) {
                        seekToAdjacentItem(7);
                        return;
                    }
                }
                // Type 7 restarts by seeking the current index to 0 directly rather than through
                // seekWithinCurrent.
                seekToWindow(playerState.getCurrentMediaItemIndex(), 0L, false);
                return;
            }
            default:
                ((BasePlayer) this.delegate).seekToPrevious();
                return;
        }
    }

    /**
     * Both types go through seekToAdjacentItem, which only ever moves towards the previous index.
     */
    @Override
    public void seekToPreviousMediaItem() {
        switch (this.type) {
            case 4:
                seekToAdjacentItem(6);
                return;
            case 7:
                seekToAdjacentItem(6);
                return;
            default:
                ((BasePlayer) this.delegate).seekToPreviousMediaItem();
                return;
        }
    }

    @Override
    public void seekToPreviousWindow() {
        seekToPreviousMediaItem();
    }

    /**
     * Always targets the current ExoPlayerImpl index with the repeat flag false.
     */
    public void seekWithinCurrent(int command, long positionMs) {
        seekToWindow(((ExoPlayerImpl) this).getCurrentMediaItemIndex(), positionMs, false);
    }

    /**
     * Adds offsetMs to the current position, caps the result at the duration when the duration is
     * known, and raises it to at least 0. Type 4 seeks through seekWithinCurrent. Every other tag,
     * not just 7, casts this to PlayerState.
     */
    public void seekByOffset(int command, long offsetMs) {
        switch (this.type) {
            case 4: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                long currentPosition = exoPlayerImpl.getCurrentPosition() + offsetMs;
                long duration = exoPlayerImpl.getDuration();
                if (duration != -9223372036854775807L) {
                    currentPosition = Math.min(currentPosition, duration);
                }
                seekWithinCurrent(command, Math.max(currentPosition, 0L));
                return;
            }
            default: {
                PlayerState playerState = (PlayerState) this;
                long currentPosition = playerState.getCurrentPosition() + offsetMs;
                long duration = playerState.getDuration();
                seekToWindow(playerState.getCurrentMediaItemIndex(), Math.max(duration != -9223372036854775807L ? Math.min(currentPosition, duration) : currentPosition, 0L), false);
                return;
            }
        }
    }

    /**
     * Moves to the previous index from the timeline: the same index seeks with the repeat flag
     * true, a different one with false. When there is no previous index, type 4 does nothing,
     * while every other tag casts this to PlayerState and calls handleNoMediaItem.
     */
    public void seekToAdjacentItem(int command) {
        switch (this.type) {
            case 4: {
                int previousMediaItemIndex = getPreviousMediaItemIndex();
                if (previousMediaItemIndex != -1) {
                    ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                    if (previousMediaItemIndex == exoPlayerImpl.getCurrentMediaItemIndex()) {
                        seekToWindow(exoPlayerImpl.getCurrentMediaItemIndex(), -9223372036854775807L, true);
                        return;
                    } else {
                        seekToWindow(previousMediaItemIndex, -9223372036854775807L, false);
                        return;
                    }
                }
                return;
            }
            default: {
                PlayerState playerState = (PlayerState) this;
                TimelineData currentTimeline = playerState.getCurrentTimelineData();
                int previousWindowIndex;
                if (currentTimeline.isEmpty()) {
                    previousWindowIndex = -1;
                } else {
                    int currentMediaItemIndex = playerState.getCurrentMediaItemIndex();
                    playerState.ensureReady();
                    int repeatMode = playerState.repeatMode;
                    if (repeatMode == 1) {
                        repeatMode = 0;
                    }
                    playerState.ensureReady();
                    previousWindowIndex = currentTimeline.getPreviousWindowIndex(currentMediaItemIndex, repeatMode, playerState.shuffleModeEnabled);
                }
                if (previousWindowIndex == -1) {
                    handleNoMediaItem();
                    return;
                } else if (previousWindowIndex == playerState.getCurrentMediaItemIndex()) {
                    seekToWindow(playerState.getCurrentMediaItemIndex(), -9223372036854775807L, true);
                    return;
                } else {
                    seekToWindow(previousWindowIndex, -9223372036854775807L, false);
                    return;
                }
            }
        }
    }

    @Override
    public void setDeviceMuted(boolean muted) {
        ((BasePlayer) this.delegate).setDeviceMuted(muted);
    }

    @Override
    public void setDeviceMuted(boolean muted, int flags) {
        ((BasePlayer) this.delegate).setDeviceMuted(muted, flags);
    }

    @Override
    public void setDeviceVolume(int volume) {
        ((BasePlayer) this.delegate).setDeviceVolume(volume);
    }

    @Override
    public void setDeviceVolume(int volume, int flags) {
        ((BasePlayer) this.delegate).setDeviceVolume(volume, flags);
    }

    /**
     * Goes through setMediaItems(List), so the type switch decides between ExoPlayerImpl and the
     * delegate.
     */
    @Override
    public void setMediaItem(MediaItem mediaItem) {
        setMediaItems(MediaItemUtils.toList(mediaItem));
    }

    /**
     * Always runs on ExoPlayerImpl; the one-item list starts at index 0 at startPositionMs.
     */
    @Override
    public void setMediaItem(MediaItem mediaItem, long startPositionMs) {
        MediaItemList list = MediaItemUtils.toList(mediaItem);
        ((ExoPlayerImpl) this).setMediaItems(list, 0, startPositionMs);
    }

    /**
     * Always runs on ExoPlayerImpl, passing resetPosition through with the one-item list.
     */
    @Override
    public void setMediaItem(MediaItem mediaItem, boolean resetPosition) {
        MediaItemList list = MediaItemUtils.toList(mediaItem);
        ((ExoPlayerImpl) this).setMediaItems(list, resetPosition);
    }

    /**
     * Type 4 passes true as the reset flag; other types forward.
     */
    @Override
    public void setMediaItems(List mediaItems) {
        switch (this.type) {
            case 4:
                ((ExoPlayerImpl) this).setMediaItems(mediaItems, true);
                return;
            default:
                ((BasePlayer) this.delegate).setMediaItems(mediaItems);
                return;
        }
    }

    @Override
    public void setMediaItems(List mediaItems, int startIndex, long startPositionMs) {
        ((BasePlayer) this.delegate).setMediaItems(mediaItems, startIndex, startPositionMs);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        ((BasePlayer) this.delegate).setPlayWhenReady(playWhenReady);
    }

    /**
     * Types 4 and 7 rebuild the parameters with the new speed and the current pitch, so a speed
     * change leaves pitch as it was.
     */
    @Override
    public void setPlaybackSpeed(float speed) {
        switch (this.type) {
            case 4: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
                PlaybackParameters playbackParameters = exoPlayerImpl.getPlaybackParameters();
                exoPlayerImpl.setPlaybackParameters(new PlaybackParameters(speed, playbackParameters.pitch));
                return;
            }
            case 7: {
                PlayerState playerState = (PlayerState) this;
                PlaybackSpeed playbackParameters = playerState.getPlayerPlaybackParameters();
                playerState.setPlayerPlaybackParameters(new PlaybackSpeed(speed, playbackParameters.pitch));
                return;
            }
            default:
                ((BasePlayer) this.delegate).setPlaybackSpeed(speed);
                return;
        }
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        ((BasePlayer) this.delegate).setRepeatMode(repeatMode);
    }

    @Override
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        ((BasePlayer) this.delegate).setShuffleModeEnabled(shuffleModeEnabled);
    }

    @Override
    public void setVideoSurface(Surface surface) {
        ((BasePlayer) this.delegate).setVideoSurface(surface);
    }

    @Override
    public void setVolume(float volume) {
        ((BasePlayer) this.delegate).setVolume(volume);
    }

    @Override
    public void stop() {
        ((BasePlayer) this.delegate).stop();
    }

    /**
     * Builds a RemoteViews from layoutId using fields of the D_2 delegate. It fills a main image
     * with an optional badge, two text views, a count, and either a running chronometer or a fixed
     * time, then shows or hides two rows depending on what was filled. Visibility 0 is
     * View.VISIBLE and 8 is View.GONE.
     */
    public RemoteViews buildCompactView(int layoutId, boolean showSmallIcon) {
        Resources resources = ((D_2) this.delegate).a.getResources();
        RemoteViews remoteViews = new RemoteViews(((D_2) this.delegate).a.getPackageName(), layoutId);
        int priority = ((D_2) this.delegate).j;
        boolean showLine2 = false;
        IconCompat iconCompat = ((D_2) this.delegate).h;
        // When h is set, it fills the main image at its intrinsic size. The small icon from w.icon
        // is then drawn as a separate badge, but only when showSmallIcon is true and that icon id
        // is non-zero.
        if (iconCompat != null) {
            remoteViews.setViewVisibility(2131362301, 0);
            remoteViews.setImageViewBitmap(2131362301, loadIconBitmap(((D_2) this.delegate).h, 0, 0));
            if (showSmallIcon && ((D_2) this.delegate).w.icon != 0) {
                int backgroundSize = resources.getDimensionPixelSize(2131166014);
                // The badge icon is the background size minus twice a padding dimension, so it
                // sits centred with equal padding on each side.
                int iconSize = backgroundSize - (resources.getDimensionPixelSize(2131166016) * 2);
                D_2 builder = (D_2) this.delegate;
                remoteViews.setImageViewBitmap(2131362622, createBadgeBitmap(builder.w.icon, backgroundSize, iconSize, builder.q));
                remoteViews.setViewVisibility(2131362622, 0);
            }
        } else if (showSmallIcon && ((D_2) this.delegate).w.icon != 0) {
            remoteViews.setViewVisibility(2131362301, 0);
            int backgroundSize = resources.getDimensionPixelSize(2131166011) - resources.getDimensionPixelSize(2131166008);
            int iconSize = resources.getDimensionPixelSize(2131166017);
            D_2 builder = (D_2) this.delegate;
            remoteViews.setImageViewBitmap(2131362301, createBadgeBitmap(builder.w.icon, backgroundSize, iconSize, builder.q));
        }
        // e is written to one text view and f to another; only f turns on the second row.
        CharSequence title = ((D_2) this.delegate).e;
        if (title != null) {
            remoteViews.setTextViewText(2131362785, title);
        }
        CharSequence text = ((D_2) this.delegate).f;
        if (text != null) {
            remoteViews.setTextViewText(2131362762, text);
            showLine2 = true;
        }
        ((D_2) this.delegate).getClass();
        boolean showLine3 = false;
        int number = ((D_2) this.delegate).i;
        // A positive i shows a count and turns on both rows; zero or a negative value hides the
        // count view.
        if (number > 0) {
            int maxNumber = resources.getInteger(2131427400);
            int currentNumber = ((D_2) this.delegate).i;
            // Counts above a resource-defined maximum show a fixed string resource instead of the
            // number. Other counts use the locale's integer format.
            if (currentNumber > maxNumber) {
                remoteViews.setTextViewText(2131362318, resources.getString(2131886767));
            } else {
                remoteViews.setTextViewText(2131362318, NumberFormat.getIntegerInstance().format(((D_2) this.delegate).i));
            }
            remoteViews.setViewVisibility(2131362318, 0);
            showLine2 = true;
            showLine3 = true;
        } else {
            remoteViews.setViewVisibility(2131362318, 8);
        }
        ((D_2) this.delegate).getClass();
        D_2 builder = (D_2) this.delegate;
        boolean showWhen = builder.k;
        // The time is w.when only when k is true. A zero result means no time element is shown.
        long when = showWhen ? builder.w.when : 0L;
        if (when != 0) {
            showLine3 = true;
            // With l set, a chronometer-style view is started instead of a fixed time being shown.
            if (builder.l) {
                remoteViews.setViewVisibility(2131362031, 0);
                D_2 chronometerBuilder = (D_2) this.delegate;
                // setBase expects an elapsedRealtime value, so the wall-clock time is shifted by
                // elapsedRealtime minus currentTimeMillis. A time one minute in the past yields a
                // base one minute before the current elapsedRealtime, and the view counts up from
                // 1:00.
                remoteViews.setLong(2131362031, "setBase", (chronometerBuilder.k ? chronometerBuilder.w.when : 0L) + (SystemClock.elapsedRealtime() - System.currentTimeMillis()));
                remoteViews.setBoolean(2131362031, "setStarted", true);
                ((D_2) this.delegate).getClass();
            } else {
                remoteViews.setViewVisibility(2131362781, 0);
                D_2 timeBuilder = (D_2) this.delegate;
                remoteViews.setLong(2131362781, "setTime", timeBuilder.k ? timeBuilder.w.when : 0L);
            }
        }
        // Row visibility is set only after every field above has had its chance to set the flags.
        remoteViews.setViewVisibility(2131362623, showLine3 ? 0 : 8);
        remoteViews.setViewVisibility(2131362350, showLine2 ? 0 : 8);
        return remoteViews;
    }

    /**
     * Type 12 prints the delegate list as values=[...], or an empty string for an empty list.
     * Other tags use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 12: {
                StringBuilder sb = new StringBuilder();
                List list = (List) this.delegate;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Wraps the delegate, which must be a SelectionSource, in a new SelectionFactoryImpl with tag
     * 2; each call returns a new instance.
     */
    @Override
    public Selection createTracker(SelectionContext selectionContext) {
        return new SelectionFactoryImpl(2, (SelectionSource) this.delegate);
    }

    /**
     * Renders an IconCompat into a new ARGB_8888 bitmap using the D_2 delegate's context. A size
     * of 0 keeps the drawable's intrinsic width and height, and a tintColor of 0 leaves it
     * untinted.
     */
    public Bitmap loadIconBitmap(IconCompat iconCompat, int tintColor, int size) {
        Context context = ((D_2) this.delegate).a;
        // Only when a equals 2 and b is a string containing a colon does this refresh e from the
        // resource name before drawing.
        if (iconCompat.a == 2) {
            Object resourceObject = iconCompat.b;
            if (resourceObject != null) {
                String fullName = (String) resourceObject;
                // The name is split as package:type/name. For example, "pkg:drawable/icon" gives
                // package pkg, type drawable and name icon.
                if (fullName.contains(":")) {
                    String typeAndName = fullName.split(":", -1)[1];
                    String resourceType = typeAndName.split("/", -1)[0];
                    String resourceName = typeAndName.split("/", -1)[1];
                    String resourcePackage = fullName.split(":", -1)[0];
                    // A name equal to this marker string is logged and skipped, with no lookup.
                    if ("0_resource_name_obfuscated".equals(resourceName)) {
                        Log.i("IconCompat", "Found obfuscated resource, not trying to update resource id for it");
                    } else {
                        String packageName = iconCompat.d();
                        Resources packageResources;
                        // The system package resolves against Resources.getSystem. Any other
                        // package is looked up through the PackageManager, and a missing package
                        // is logged.
                        if ("android".equals(packageName)) {
                            packageResources = Resources.getSystem();
                        } else {
                            PackageManager packageManager = context.getPackageManager();
                            try {
                                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 8192);
                                packageResources = applicationInfo == null ? null : packageManager.getResourcesForApplication(applicationInfo);
                            } catch (PackageManager.NameNotFoundException e) {
                                Log.e("IconCompat", "Unable to find pkg=" + packageName + " for icon", e);
                                packageResources = null;
                            }
                        }
                        int identifier = packageResources.getIdentifier(resourceName, resourceType, resourcePackage);
                        // e is rewritten and logged only when the newly looked-up identifier
                        // differs from it.
                        if (iconCompat.e != identifier) {
                            Log.i("IconCompat", "Id has changed for " + packageName + " " + fullName);
                            iconCompat.e = identifier;
                        }
                    }
                }
            }
        }
        Drawable drawable = IconLoader.toDrawable(IconLoader.resolveIcon(iconCompat, context), context);
        int width = size == 0 ? drawable.getIntrinsicWidth() : size;
        int height = size == 0 ? drawable.getIntrinsicHeight() : size;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        // SRC_IN keeps the drawable's shape and gives it the tint colour. mutate keeps the filter
        // off drawables shared by other users of the same resource.
        if (tintColor != 0) {
            drawable.mutate().setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        }
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Draws the icon iconId centred on a size by size background bitmap that loadIconBitmap
     * produces, with color as its tint.
     */
    public Bitmap createBadgeBitmap(int iconId, int size, int iconSize, int color) {
        if (color == 0) {
            color = 0;
        }
        Bitmap bitmap = loadIconBitmap(IconCompat.a(((D_2) this.delegate).a, 2131231243), color, size);
        Canvas canvas = new Canvas(bitmap);
        Drawable mutate = ((D_2) this.delegate).a.getResources().getDrawable(iconId).mutate();
        mutate.setFilterBitmap(true);
        // The icon is inset by half the size difference on each side. For example, size 48 and
        // iconSize 32 give inset 16 and bounds 8 to 40 on both axes.
        int inset = size - iconSize;
        int end = (inset / 2) + iconSize;
        mutate.setBounds(inset / 2, inset / 2, end, end);
        // -1 is opaque white as an ARGB int. SRC_ATOP paints it only where the icon has pixels, so
        // the badge icon comes out white on the tinted background.
        mutate.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_ATOP));
        mutate.draw(canvas);
        return bitmap;
    }

    /**
     * Draws the RenderState overlay. The radius comes from LayoutUtils.resolve when radius is NaN
     * and from toPx otherwise, and the colour is scaled by the current alpha. Nothing is drawn
     * while alpha is 0 or less.
     */
    public void drawFrame(DrawScope drawScope, float radius, long color) {
        RenderState renderState = (RenderState) this.delegate;
        renderState.getClass();
        boolean isNaN = Float.isNaN(radius);
        boolean animate = renderState.animate;
        float resolve = isNaN ? LayoutUtils.resolve(drawScope, animate, drawScope.getDensity()) : drawScope.toPx(radius);
        float floatValue = ((Number) ((FloatState) renderState.alpha).get()).floatValue();
        if (floatValue > 0.0f) {
            long scaled = Colors.scaled(floatValue, color);
            // When animate is set, the draw is bracketed by save and restore. A pivotX by pivotY
            // rect call is issued first, and the value read from P is passed to X afterwards.
            if (animate) {
                float pivotX = Geometry.pivotX(drawScope.getDensity());
                float pivotY = Geometry.pivotY(drawScope.getDensity());
                g_2 drawContext = drawScope.getDrawContext();
                long layerId = drawContext.P();
                drawContext.F().save();
                ((g_2) ((Json) drawContext.z).canvas).F().drawRect(0.0f, 0.0f, pivotX, pivotY, 1);
                DrawScope.drawWithDefaults(resolve, 124, scaled, 0L, drawScope);
                drawContext.F().restore();
                drawContext.X(layerId);
                return;
            }
            // Without animate, the same draw call runs with no save and restore around it.
            DrawScope.drawWithDefaults(resolve, 124, scaled, 0L, drawScope);
        }
    }

    /**
     * The base returns null, so addTemplateExtra adds nothing unless a subclass returns a template
     * name.
     */
    public String getTemplateType() {
        return null;
    }
}
