/*
 * Records ehp version annotation classes as constants: the newest, the long-term, the dotted and
 * the oldest, plus a list of versions from newest to oldest that the static initializer fills when
 * the class is initialized.
 */
package com.vmware.vim.binding.ehp.version;

public class versions {
    public static final boolean BUILT_ON_MAIN = true;

    public static final java.lang.Class<?> EHP_VERSION_NEWEST = com.vmware.vim.binding.ehp.version.unstable.class;
    /**
     * LTS and DOTTED both point to v7_0_2_0, so either constant yields the same class.
     */
    public static final java.lang.Class<?> EHP_VERSION_LTS = com.vmware.vim.binding.ehp.version.v7_0_2_0.class;
    public static final java.lang.Class<?> EHP_VERSION_DOTTED = com.vmware.vim.binding.ehp.version.v7_0_2_0.class;
    public static final java.lang.Class<?> EHP_VERSION_OLDEST = com.vmware.vim.binding.ehp.version.version1.class;
    /**
     * Created here and filled in the static block below; Java runs static initializers in textual
     * order, so the list exists before the block adds to it.
     */
    public static final java.util.ArrayList<java.lang.Class<?>> EHP_VERSIONS_LIST = new java.util.ArrayList<java.lang.Class<?>>();

    static {
        // Added newest first: unstable, v7_0_2_0, v7_0, version1, so index 0 equals
        // EHP_VERSION_NEWEST and the last index equals EHP_VERSION_OLDEST.
        EHP_VERSIONS_LIST.add(com.vmware.vim.binding.ehp.version.unstable.class);
        EHP_VERSIONS_LIST.add(com.vmware.vim.binding.ehp.version.v7_0_2_0.class);
        EHP_VERSIONS_LIST.add(com.vmware.vim.binding.ehp.version.v7_0.class);
        EHP_VERSIONS_LIST.add(com.vmware.vim.binding.ehp.version.version1.class);
}
}
