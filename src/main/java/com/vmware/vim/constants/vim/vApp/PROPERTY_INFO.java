package com.vmware.vim.constants.vim.vApp;

/**
 *
 * <br>Description: The VAppPropertyInfo data object type contains information about
 * one of the vApp's properties.
 * <p>vApp Property is a customizable parameter in the vApp container.</p>
 * <p>Property values are visible inside a virtual machine running within the vApp.</p>
 */
public final class PROPERTY_INFO {
    final public String DYNAMIC_TYPE;

    /**
     * <p><b>key</b> - Data type: int, Name of the element:
     * key or?/
     */
    final public String KEY;

    final public String CLASS_ID;
    final public String INSTANCE_ID;
    final public String ID;

    /**
     * <p><b>category</b> - Data type: string, Name of the element:
     * category or?/
     */
    final public String CATEGORY;

    final public String LABEL;

    /**
     * <p><b>type</b> - Data type: string*, Name of the element:
     * type or?/
     */
    final public String TYPE;

    /**
     * <p><b>type reference</b> - Data type: string, Name of the element:
     * typeReference or?/
     */
    final public String TYPE_REFERENCE;

    final public String USER_CONFIGURABLE;
    final public String DEFAULT_VALUE;

    /**
     * <p><b>value</b> - Data type: string, Name of the element:
     * value or?/
     */
    final public String VALUE;

    final public String DESCRIPTION;

    final public static  String NS_TYPE_ = "vim25:VAppPropertyInfo";
    /**
     * This is named TYPE__ because the field TYPE holds the "type" path, and Java allows no two
     * fields with one name.
     */
    final public static  String TYPE__  = "VAppPropertyInfo";

    /**
     * For example, prefix "cfg.property" gives DEFAULT_VALUE "cfg.property.defaultValue" and VALUE
     * "cfg.property.value".
     */
    public PROPERTY_INFO(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        KEY = genericPath+".key";
        CLASS_ID = genericPath+".classId";
        INSTANCE_ID = genericPath+".instanceId";
        ID = genericPath+".id";
        CATEGORY = genericPath+".category";
        LABEL = genericPath+".label";
        TYPE = genericPath+".type";
        // This is its own member, "typeReference", not a sub-path of TYPE.
        TYPE_REFERENCE = genericPath+".typeReference";
        USER_CONFIGURABLE = genericPath+".userConfigurable";
        DEFAULT_VALUE = genericPath+".defaultValue";
        VALUE = genericPath+".value";
        DESCRIPTION = genericPath+".description";
    }
}
