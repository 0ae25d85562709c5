/*
 * Maps a key to the three ExtensionEventTypeInfo property paths; for key "e", EVENT_ID is
 * "e.eventID" and EVENT_TYPE_SCHEMA is "e.eventTypeSchema".
 */
package com.vmware.vim.constants.vim;

public final class EXTENSION_EVENT_TYPE_INFO {
    public static final String NS_TYPE_ = "vim25:ExtensionEventTypeInfo";
    public static final String TYPE_ = "ExtensionEventTypeInfo";
    public final String DYNAMIC_TYPE;
    public final String EVENT_ID;
    public final String EVENT_TYPE_SCHEMA;
    public EXTENSION_EVENT_TYPE_INFO(String key){
        DYNAMIC_TYPE = key + ".dynamicType";
        EVENT_ID = key + ".eventID";
        EVENT_TYPE_SCHEMA = key + ".eventTypeSchema";

    }
}
