/*
 * Builds the property paths of an OvfManagerCommonParams under a given root: locale,
 * deploymentOption, the msgBundle array with a KEY_VALUE helper for its elements, and the
 * importOption array. OVF_MANAGER_CREATE_IMPORT_SPEC_PARAMS begins with these same fields and
 * identical suffixes.
 */
package com.vmware.vim.constants.vim;

public final class OVF_MANAGER_COMMON_PARAMS {

    public static final String NS_TYPE_ = "vim25:OvfManagerCommonParams";
    public static final String TYPE_ = "OvfManagerCommonParams";
    public final String DYNAMIC_TYPE;
    public final String LOCALE;
    public final String DEPLOYMENT_OPTION;
    public final String MSG_BUNDLE;
    public final String MSG_BUNDLE_LENGTH_;
    public final String MSG_BUNDLE_LENGTH_PC;
    public final KEY_VALUE MSG_BUNDLE_;
    public final String IMPORT_OPTION;
    public final String IMPORT_OPTION_LENGTH_;
    public final String IMPORT_OPTION_LENGTH_PC;

    public OVF_MANAGER_COMMON_PARAMS(String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        LOCALE = path + ".locale";
        DEPLOYMENT_OPTION = path + ".deploymentOption";
        MSG_BUNDLE = path + ".msgBundle";
        MSG_BUNDLE_LENGTH_ = path + ".msgBundle._length";
        MSG_BUNDLE_LENGTH_PC = path + ".msgBundle.length";
        MSG_BUNDLE_ = new KEY_VALUE(path + ".msgBundle");
        // importOption gets only name and length paths; no helper is built for its elements.
        IMPORT_OPTION = path + ".importOption";
        IMPORT_OPTION_LENGTH_ = path + ".importOption._length";
        IMPORT_OPTION_LENGTH_PC = path + ".importOption.length";
    }

}
