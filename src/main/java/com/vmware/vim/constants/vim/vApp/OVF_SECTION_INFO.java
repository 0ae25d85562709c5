package com.vmware.vim.constants.vim.vApp;

/**
 *
 * <br>Description: The VAppOvfSectionInfo data object type represents information
 * about an OVF section.
 */
public final class OVF_SECTION_INFO {
    final public String DYNAMIC_TYPE;
    final public String KEY;
    final public String NAMESPACE;

    /**
     * <p><b>type</b> - Data type: string*, Name of the element:
     * type or?/
     */
    final public String TYPE;

    final public String AT_ENVELOPE_LEVEL;
    final public String CONTENTS;

    final public static  String NS_TYPE_ = "vim25:VAppOvfSectionInfo";
    /**
     * This is named TYPE__ because the field TYPE already holds the "type" path, and Java allows
     * no two fields with one name.
     */
    final public static  String TYPE__  = "VAppOvfSectionInfo";

    public OVF_SECTION_INFO(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        KEY = genericPath+".key";
        NAMESPACE = genericPath+".namespace";
        TYPE = genericPath+".type";
        AT_ENVELOPE_LEVEL = genericPath+".atEnvelopeLevel";
        CONTENTS = genericPath+".contents";
    }
}
