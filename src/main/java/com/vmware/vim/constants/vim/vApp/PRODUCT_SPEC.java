package com.vmware.vim.constants.vim.vApp;

/**
 * *
 * <br>Description: The VAppProductSpec data object type describes changes to the
 * collection of the vApp product information.
 */
public final class PRODUCT_SPEC {
    final public String DYNAMIC_TYPE;

    /**
     * <p><b>operation</b> - Data type: ENUM*, Name of the element:
     * operation or?/
     */
    final public String OPERATION;

    /**
     * <p><b>remove key</b> - Data type: int, Name of the element:
     * removeKey or?/
     */
    final public String REMOVE_KEY;

    /**
     * <p><b>info</b> - Data type: PRODUCT_INFO, Name of the element:
     * info or?/
     */
    final public String INFO;

    /**
     * INFO_ is built from the same "<prefix>.info" path as INFO. For example, prefix "spec" gives
     * INFO_.NAME "spec.info.name".
     */
    final public PRODUCT_INFO INFO_;

    final public static  String NS_TYPE_ = "vim25:VAppProductSpec";
    final public static  String TYPE_  = "VAppProductSpec";

    public PRODUCT_SPEC(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        OPERATION = genericPath+".operation";
        REMOVE_KEY = genericPath+".removeKey";
        INFO = genericPath+".info";
        INFO_ = new PRODUCT_INFO(genericPath+".info");
    }
}
