package com.vmware.vim.constants.vim.vApp;

/**
 * *
 * <br>Description: The VAppPropertySpec data object type describes changes to the
 * collection of the vApp properties.
 */
public final class PROPERTY_SPEC {
    final public String DYNAMIC_TYPE;

    /**
     * <p><b>operation</b> - Data type: ENUM*, Name of the element:
     * operation or?/
     */
    final public String OPERATION;

    final public String REMOVE_KEY;

    /**
     * <p><b>info</b> - Data type: PROPERTY_INFO, Name of the element:
     * info or?/
     */
    final public String INFO;

    /**
     * <p><b>Info</b> all members are not equals null by default - Data type: PROPERTY_INFO, Name of the element:
     * info or?/
     */
    final public PROPERTY_INFO INFO_;

    final public static  String NS_TYPE_ = "vim25:VAppPropertySpec";
    final public static  String TYPE_  = "VAppPropertySpec";

    public PROPERTY_SPEC(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        OPERATION = genericPath+".operation";
        REMOVE_KEY = genericPath+".removeKey";
        INFO = genericPath+".info";
        // Nested paths follow INFO. For example, prefix "spec" gives INFO_.TYPE "spec.info.type".
        // The type name is PROPERTY_INFO.TYPE__.
        INFO_ = new PROPERTY_INFO(genericPath+".info");
    }
}
