package com.vmware.vim.constants.vim.vApp;

/**
 * *
 * <br>Description: The VAppOvfSectionSpec data object type describes the changes
 * to the collection of OVF sections associated with the vApp component
 * configuration.
 */
public final class OVF_SECTION_SPEC {
    final public String DYNAMIC_TYPE;

    /**
     * <p><b>operation</b> - Data type: ENUM*, Name of the element:
     * operation or?/
     */
    final public String OPERATION;

    final public String REMOVE_KEY;

    /**
     * <p><b>info</b> - Data type: OVF_SECTION_INFO, Name of the element:
     * info or?/
     */
    final public String INFO;

    /**
     * <p><b>Info</b> all members are not equals null by default - Data type: OVF_SECTION_INFO, Name of the element:
     * info or?/
     */
    final public OVF_SECTION_INFO INFO_;

    final public static  String NS_TYPE_ = "vim25:VAppOvfSectionSpec";
    final public static  String TYPE_  = "VAppOvfSectionSpec";

    public OVF_SECTION_SPEC(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        OPERATION = genericPath+".operation";
        REMOVE_KEY = genericPath+".removeKey";
        INFO = genericPath+".info";
        // INFO_ shares INFO's prefix, so INFO_.TYPE is "<prefix>.info.type". The type name itself
        // is OVF_SECTION_INFO.TYPE__, not TYPE_.
        INFO_ = new OVF_SECTION_INFO(genericPath+".info");
    }
}
