/*
 * Derives property-path strings for the vim25 AboutInfo type by appending fifteen property names,
 * plus dynamicType, to one base path in the constructor. NS_TYPE_ carries the vim25: prefix that
 * TYPE_ lacks.
 */
package com.vmware.vim.constants.vim;

public final class ABOUT_INFO {
    public static final String NS_TYPE_ = "vim25:AboutInfo";
    public static final String TYPE_ = "AboutInfo";
    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String FULL_NAME;
    public final String VENDOR;
    public final String VERSION;
    public final String PATCH_LEVEL;
    public final String BUILD;
    public final String LOCALE_VERSION;
    public final String LOCALE_BUILD;
    public final String OS_TYPE;
    public final String PRODUCT_LINE_ID;
    public final String API_TYPE;
    public final String API_VERSION;
    public final String INSTANCE_UUID;
    public final String LICENSE_PRODUCT_NAME;
    public final String LICENSE_PRODUCT_VERSION;

    /**
     * All sixteen fields are plain strings with no nested path objects, so one instance covers the
     * whole type. For basePath "about", API_VERSION is "about.apiVersion" and LICENSE_PRODUCT_NAME
     * is "about.licenseProductName".
     */
    public ABOUT_INFO(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        NAME = basePath + ".name";
        FULL_NAME = basePath + ".fullName";
        VENDOR = basePath + ".vendor";
        VERSION = basePath + ".version";
        PATCH_LEVEL = basePath + ".patchLevel";
        BUILD = basePath + ".build";
        LOCALE_VERSION = basePath + ".localeVersion";
        LOCALE_BUILD = basePath + ".localeBuild";
        OS_TYPE = basePath + ".osType";
        PRODUCT_LINE_ID = basePath + ".productLineId";
        API_TYPE = basePath + ".apiType";
        API_VERSION = basePath + ".apiVersion";
        INSTANCE_UUID = basePath + ".instanceUuid";
        LICENSE_PRODUCT_NAME = basePath + ".licenseProductName";
        LICENSE_PRODUCT_VERSION = basePath + ".licenseProductVersion";
    }
}
