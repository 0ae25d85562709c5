/*
 * Maps a key to ExtensionServerInfo paths and, for key "s", builds a description helper at
 * "s.description". The static type name is held in TYPE__, while TYPE holds the "s.type" path.
 */
package com.vmware.vim.constants.vim;

public final class EXTENSION_SERVER_INFO {
    public static final String NS_TYPE_ = "vim25:ExtensionServerInfo";
    public static final String TYPE__ = "ExtensionServerInfo";
    public final String DYNAMIC_TYPE;
    public final String URL;
    public final String DESCRIPTION;
    public final DESCRIPTION DESCRIPTION_;
    public final String COMPANY;
    public final String TYPE;
    public final String ADMIN_EMAIL;
    public final String ADMIN_EMAIL_LENGTH_;
    public final String ADMIN_EMAIL_LENGTH_PC;
    public final String SERVER_THUMBPRINT;
    public final String SERVER_CERTIFICATE;
    public EXTENSION_SERVER_INFO(String key){
        DYNAMIC_TYPE = key + ".dynamicType";
        URL = key + ".url";
        DESCRIPTION = key + ".description";
        DESCRIPTION_ = new DESCRIPTION(key + ".description");
        COMPANY = key + ".company";
        TYPE = key + ".type";
        // adminEmail is the only array in this class, so only it gets "._length" and ".length"
        // paths, such as "s.adminEmail._length". It has no nested helper.
        ADMIN_EMAIL = key + ".adminEmail";
        ADMIN_EMAIL_LENGTH_ = key + ".adminEmail._length";
        ADMIN_EMAIL_LENGTH_PC = key + ".adminEmail.length";
        // serverThumbprint and serverCertificate are leaf properties, each with one plain path.
        SERVER_THUMBPRINT = key + ".serverThumbprint";
        SERVER_CERTIFICATE = key + ".serverCertificate";

    }
}
