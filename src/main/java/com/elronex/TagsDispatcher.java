package com.elronex;

import android.content.SharedPreferences;

import com.elronex.listener.ChannelTagsListener;
import com.elronex.listener.TagsMatcherListener;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * Tag listener for {@link ElroNex}: one kind serves as the
 * {@link ChannelTagsListener}, the other as the {@link TagsMatcherListener}.
 */
public final class TagsDispatcher implements ChannelTagsListener, TagsMatcherListener {

    /**
     * The constructor used decides which callback is valid. Both constructors fill all fields, but
     * they store different types in tag and pushRef.
     */
    public final ElroNex elroNex;
    public final Serializable tag;
    public final Object pushRef;
    public final SharedPreferences preferences;
    public final String key;

    /** {@code TagsMatcherListener} kind. */
    public TagsDispatcher(ElroNex elroNex, ChannelTag tag, ElroNex pushRef, SharedPreferences preferences, String key) {
        this.elroNex = elroNex;
        this.tag = tag;
        this.pushRef = pushRef;
        this.preferences = preferences;
        this.key = key;
    }

    /** {@code ChannelTagsListener} kind. */
    public TagsDispatcher(ElroNex elroNex, String key, Map pushRef, SharedPreferences preferences, String tag) {
        this.elroNex = elroNex;
        this.key = key;
        this.pushRef = pushRef;
        this.preferences = preferences;
        this.tag = tag;
    }

    /**
     * Valid only after the ChannelTagsListener constructor. tag must be a String and pushRef a
     * Map, otherwise the casts throw ClassCastException.
     */
    @Override
    public void ready(Set subscribedTagIds) {
        SharedPreferences preferences = this.preferences;
        String key = (String) tag;
        ElroNex.onChannelTagsLoaded(elroNex, this.key, (Map) pushRef, preferences, key, subscribedTagIds);
    }

    /**
     * Valid only after the TagsMatcherListener constructor. tag must be a ChannelTag and pushRef a
     * ElroNex.
     */
    @Override
    public void tagMatches(boolean matches) {
        SharedPreferences preferences = this.preferences;
        String key = this.key;
        ElroNex.onTagMatchResult(elroNex, (ChannelTag) tag, (ElroNex) pushRef, preferences, key, matches);
    }
}
