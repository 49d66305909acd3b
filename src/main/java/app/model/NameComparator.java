/*
 * Orders FilePair objects by comparing their y fields as strings with StringUtils.compareStrings.
 * A y that is not a String throws ClassCastException.
 */
package app.model;

import java.util.Comparator;

import app.ui2.StringUtils;
import pairs.FilePair;

public final class NameComparator implements Comparator<FilePair> {

    @Override
    public int compare(FilePair a, FilePair b) {
        return StringUtils.compareStrings((String) a.y, (String) b.y);
    }
}
