/*
 * Names the newest, the oldest and two other roles among this package's version marker
 * annotations, and keeps an ordered list of the markers. The roles are fixed constants, so
 * changing which version fills a role means editing them here.
 */
package com.vmware.vim.binding.hms.version;

import java.util.ArrayList;

public class versions {
    public static final boolean BUILT_ON_MAIN = true;
    public static final Class<?> HMS_VERSION_NEWEST = version20.class;
    public static final Class<?> HMS_VERSION_LTS = version20.class;
    public static final Class<?> HMS_VERSION_DOTTED = version20.class;
    public static final Class<?> HMS_VERSION_OLDEST = version6.class;
    /**
     * The static block fills this list once, newest first, so index 0 matches HMS_VERSION_NEWEST
     * and the last entry matches HMS_VERSION_OLDEST; it is a public mutable list.
     */
    public static final ArrayList<Class<?>> HMS_VERSIONS_LIST = new ArrayList<Class<?>>();

    static {
        HMS_VERSIONS_LIST.add(version20.class);
        HMS_VERSIONS_LIST.add(version19.class);
        HMS_VERSIONS_LIST.add(version18.class);
        HMS_VERSIONS_LIST.add(version17.class);
        HMS_VERSIONS_LIST.add(version16.class);
        HMS_VERSIONS_LIST.add(version15.class);
        HMS_VERSIONS_LIST.add(version14.class);
        HMS_VERSIONS_LIST.add(version13.class);
        HMS_VERSIONS_LIST.add(version12.class);
        HMS_VERSIONS_LIST.add(version7.class);
        HMS_VERSIONS_LIST.add(version6.class);
    }
}
