/*
 * Names the provider version annotations for callers: newest, LTS and dotted all point to
 * version15, and oldest to version1.
 */
package com.vmware.vim.binding.cis.data.provider.version;

import java.util.ArrayList;

public class versions {
    public static final boolean BUILT_ON_MAIN = true;
    public static final Class<?> CIS_DATA_PROVIDER_VERSION_NEWEST = version15.class;
    public static final Class<?> CIS_DATA_PROVIDER_VERSION_LTS = version15.class;
    public static final Class<?> CIS_DATA_PROVIDER_VERSION_DOTTED = version15.class;
    public static final Class<?> CIS_DATA_PROVIDER_VERSION_OLDEST = version1.class;

    /**
     * Filled once in the static block below, newest first, from version15 down to version1.
     */
    public static final ArrayList<Class<?>> CIS_DATA_PROVIDER_VERSIONS_LIST = new ArrayList<>();
    static {
    CIS_DATA_PROVIDER_VERSIONS_LIST.add(version15.class);
    CIS_DATA_PROVIDER_VERSIONS_LIST.add(version14.class);
    CIS_DATA_PROVIDER_VERSIONS_LIST.add(version13.class);
    CIS_DATA_PROVIDER_VERSIONS_LIST.add(version12.class);
    CIS_DATA_PROVIDER_VERSIONS_LIST.add(version1.class);
    }
}
