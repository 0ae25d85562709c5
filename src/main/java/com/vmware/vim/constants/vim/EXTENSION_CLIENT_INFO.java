/*
 * Maps a key to ExtensionClientInfo property paths, such as "c.url" for key "c", and builds a
 * description helper rooted at "c.description". The static type name is held in TYPE__, while the
 * instance field TYPE holds the "c.type" path.
 */
package com.vmware.vim.constants.vim;

public final class EXTENSION_CLIENT_INFO {
    public static final String NS_TYPE_ = "vim25:ExtensionClientInfo";
    public static final String TYPE__ = "ExtensionClientInfo";
    public final String DYNAMIC_TYPE;
    public final String VERSION;
    public final String DESCRIPTION;
    public final DESCRIPTION DESCRIPTION_;
    public final String COMPANY;
    public final String TYPE;
    public final String URL;
    public EXTENSION_CLIENT_INFO(String key){
        DYNAMIC_TYPE = key + ".dynamicType";
        VERSION = key + ".version";
        DESCRIPTION = key + ".description";
        DESCRIPTION_ = new DESCRIPTION(key + ".description");
        COMPANY = key + ".company";
        TYPE = key + ".type";
        URL = key + ".url";

    }
}
