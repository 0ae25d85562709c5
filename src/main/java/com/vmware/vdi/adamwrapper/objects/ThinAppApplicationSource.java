/*
 * Describes one ThinApp application source by cn, display name, description, path and disabled
 * flag, all fixed at construction. Path acts as its identity: equals and compareTo both use only
 * the path, while NAME_COMPARATOR sorts by display name first.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Comparator;

public class ThinAppApplicationSource {

    private String cn;
    private String description;
    private String displayName;
    private String path;
    private boolean disabled;

    public ThinAppApplicationSource(String cn, String displayName,
            String description, String path, boolean disabled) {
        this.cn = cn;
        this.displayName = displayName;
        this.description = description;
        this.path = path;
        this.disabled = disabled;
    }

    public String getId() {
        return cn;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public String getPath() {
        return path;
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Two sources match when their paths are equal, even if their names differ; a null argument
     * gives false.
     */
    public boolean equals(ThinAppApplicationSource other) {
        if (other == null) {
            return false;
        }

        if (other.getPath().equals(this.getPath())) {
            return true;
        } else {
            return false;
        }
    }

    public int compareTo(ThinAppApplicationSource other) {
        return Utility.compare(this.getPath(), other.getPath(), true);
    }

    private static class NameComparator
            implements Comparator<ThinAppApplicationSource> {
        /**
         * Display name decides first and path breaks ties, so two sources both named X are ordered
         * by their paths and tie only when the paths also tie.
         */
        public int compare(ThinAppApplicationSource source1,
                ThinAppApplicationSource source2) {
            int comp = Utility.compare(source1.getDisplayName(),
                    source2.getDisplayName(), true);
            if (comp != 0) {
                return comp;
            }
            comp = Utility.compare(source1.getPath(), source2.getPath(), true);
            return comp;
        }
    }

    /**
     * The comparator class is private and has no fields, so callers reach it only through this
     * shared instance.
     */
    public static NameComparator NAME_COMPARATOR = new NameComparator();

}
