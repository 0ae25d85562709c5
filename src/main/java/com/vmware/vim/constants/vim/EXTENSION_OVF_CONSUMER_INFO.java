/*
 * Maps a key to ExtensionOvfConsumerInfo paths. The sectionType array gets a plain path plus
 * "._length" and ".length" variants but no nested helper; for key "o" these are "o.sectionType",
 * "o.sectionType._length" and "o.sectionType.length".
 */
package com.vmware.vim.constants.vim;

public final class EXTENSION_OVF_CONSUMER_INFO {
    public static final String NS_TYPE_ = "vim25:ExtensionOvfConsumerInfo";
    public static final String TYPE_ = "ExtensionOvfConsumerInfo";
    public final String DYNAMIC_TYPE;
    public final String CALLBACK_URL;
    public final String SECTION_TYPE;
    public final String SECTION_TYPE_LENGTH_;
    public final String SECTION_TYPE_LENGTH_PC;
    public EXTENSION_OVF_CONSUMER_INFO(String key){
        DYNAMIC_TYPE = key + ".dynamicType";
        CALLBACK_URL = key + ".callbackUrl";
        SECTION_TYPE = key + ".sectionType";
        SECTION_TYPE_LENGTH_ = key + ".sectionType._length";
        SECTION_TYPE_LENGTH_PC = key + ".sectionType.length";

    }
}
