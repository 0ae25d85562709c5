package com.vmware.vim.binding.sms.version;

import java.util.ArrayList;

/**
 * The list of versions associated with this package space, most recent first.
 */
public class versions {

    public static final boolean BUILT_ON_MAIN = false;

    /** The version of the newest released api. */
    public static final Class<?> SMS_VERSION_NEWEST = v8_0_1_0.class;

    /** The most recent LTS api. */
    public static final Class<?> SMS_VERSION_LTS = v8_0_1_0.class;

    /**
     * Currently the same class as SMS_VERSION_NEWEST and SMS_VERSION_LTS.
     */
    public static final Class<?> SMS_VERSION_DOTTED = v8_0_1_0.class;

    /** The oldest version of this API that this binding implements */
    public static final Class<?> SMS_VERSION_OLDEST = version1.class;

    /** The list of versions in this library */
    public final static ArrayList<Class<?>> SMS_VERSIONS_LIST = new ArrayList<Class<?>>();

    static {
        // Order is newest first, so index 0 matches SMS_VERSION_NEWEST and the last entry matches
        // SMS_VERSION_OLDEST. Each entry's @compatible names the entry after it. Feature and
        // unstable versions are not added here.
        SMS_VERSIONS_LIST.add(v8_0_1_0.class);
        SMS_VERSIONS_LIST.add(v8_0_0_0.class);
        SMS_VERSIONS_LIST.add(v7_0_3_2.class);
        SMS_VERSIONS_LIST.add(v7_0_0_1.class);
        SMS_VERSIONS_LIST.add(v7_0.class);
        SMS_VERSIONS_LIST.add(v6_8_7.class);
        SMS_VERSIONS_LIST.add(version14.class);
        SMS_VERSIONS_LIST.add(version13.class);
        SMS_VERSIONS_LIST.add(version12.class);
        SMS_VERSIONS_LIST.add(version11.class);
        SMS_VERSIONS_LIST.add(version5.class);
        SMS_VERSIONS_LIST.add(version4.class);
        SMS_VERSIONS_LIST.add(version3.class);
        SMS_VERSIONS_LIST.add(version2.class);
        SMS_VERSIONS_LIST.add(version1.class);
    }
};
