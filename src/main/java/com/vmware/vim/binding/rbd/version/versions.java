/*
 * Gathers the rbd version annotation types into static constants: single picks for newest, LTS,
 * dotted and oldest, and a list filled once by the static initializer when the class loads. The
 * list runs from v8_0_0_1 down to version1, so its first entry equals RBD_VERSION_NEWEST and its
 * last equals RBD_VERSION_OLDEST.
 */
package com.vmware.vim.binding.rbd.version;

import java.util.ArrayList;

/**
 * Exposes only static members.
 */
public class versions
{
    /**
     * As a compile-time constant, its value is inlined into any code that reads it.
     */
    public static final boolean BUILT_ON_MAIN = false;

    /* Newest version.*/
    public static final Class<?> RBD_VERSION_NEWEST = com.vmware.vim.binding.rbd.version.v8_0_0_1.class;

    /* Current LTS Version */
    public static final Class<?> RBD_VERSION_LTS = com.vmware.vim.binding.rbd.version.v8_0_0_1.class;

    public static final Class<?> RBD_VERSION_DOTTED = com.vmware.vim.binding.rbd.version.v8_0_0_1.class;
    /* Oldest Version */
    public static final Class<?> RBD_VERSION_OLDEST = com.vmware.vim.binding.rbd.version.version1.class;

    /**
     * List of Versions, newest first.
     */
    public static final ArrayList<Class<?>> RBD_VERSIONS_LIST = new ArrayList<Class<?>>();

    static {
        /* v8_0_0_1 */
        RBD_VERSIONS_LIST.add(com.vmware.vim.binding.rbd.version.v8_0_0_1.class);

        /* v7_0 */
        RBD_VERSIONS_LIST.add(com.vmware.vim.binding.rbd.version.v7_0.class);

        /* version5 */
        RBD_VERSIONS_LIST.add(com.vmware.vim.binding.rbd.version.version5.class);

        /* version4 */
        RBD_VERSIONS_LIST.add(com.vmware.vim.binding.rbd.version.version4.class);

        /* version3 */
        RBD_VERSIONS_LIST.add(com.vmware.vim.binding.rbd.version.version3.class);

        /* version2 */
        RBD_VERSIONS_LIST.add(com.vmware.vim.binding.rbd.version.version2.class);

        /* version1 */
        RBD_VERSIONS_LIST.add(com.vmware.vim.binding.rbd.version.version1.class);
    }
}
