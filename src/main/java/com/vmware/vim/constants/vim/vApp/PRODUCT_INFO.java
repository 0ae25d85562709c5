package com.vmware.vim.constants.vim.vApp;

/**
 *
 * <br>Description: The VAppProductInfo data object type contains information about
 * an application running within a Virtual Machine in the
 * <p>vApp</p>
 */
public final class PRODUCT_INFO {
    final public String DYNAMIC_TYPE;

    /**
     * <p><b>key</b> - Data type: int, Name of the element:
     * key or?/
     */
    final public String KEY;

    final public String CLASS_ID;
    final public String INSTANCE_ID;
    final public String NAME;
    final public String VENDOR;
    final public String VERSION;
    final public String FULL_VERSION;
    final public String VENDOR_URL;
    final public String PRODUCT_URL;
    final public String APP_URL;

    final public static  String NS_TYPE_ = "vim25:VAppProductInfo";
    final public static  String TYPE_  = "VAppProductInfo";

    /**
     * Eleven leaf paths, none with length paths. With prefix "cfg.product", VENDOR_URL is
     * "cfg.product.vendorUrl" and KEY is "cfg.product.key".
     */
    public PRODUCT_INFO(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        KEY = genericPath+".key";
        CLASS_ID = genericPath+".classId";
        INSTANCE_ID = genericPath+".instanceId";
        NAME = genericPath+".name";
        VENDOR = genericPath+".vendor";
        VERSION = genericPath+".version";
        FULL_VERSION = genericPath+".fullVersion";
        VENDOR_URL = genericPath+".vendorUrl";
        PRODUCT_URL = genericPath+".productUrl";
        APP_URL = genericPath+".appUrl";
    }
}
