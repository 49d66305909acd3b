/*
 * Captures the state of one topic checkbox row when it is built. On each toggle it passes that
 * state, with the toggled button and its new checked value, to a single static ElroNex handler.
 * Nothing is kept between calls, and every toggle reads the same final fields.
 */
package com.elronex;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Checkbox change listener that forwards the captured render state to
 * {@link ElroNex#onTopicCheckedChangedWithChildren}.
 */
public final class TopicCheckListener
        implements CompoundButton.OnCheckedChangeListener {

    public final ElroNex elroNex;
    public final Set set;
    public final String name;
    public final CheckBox checkBox;
    public final Set selectedSet;
    public final boolean flag;
    public final LinearLayout container;

    /**
     * selectedSet is accepted only as a HashSet, which makes the HashSet cast in onCheckedChanged
     * hold.
     */
    public TopicCheckListener(ElroNex elroNex, Set set, String name, CheckBox checkBox, HashSet selectedSet, boolean flag, LinearLayout container) {
        this.elroNex = elroNex;
        this.set = set;
        this.name = name;
        this.checkBox = checkBox;
        this.selectedSet = selectedSet;
        this.flag = flag;
        this.container = container;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        ElroNex.onTopicCheckedChangedWithChildren(elroNex, set, name, checkBox,
                (HashSet<String>) selectedSet, flag, container,
                buttonView, isChecked);
    }
}
