/*
 * Maps a key to ExtensionResourceInfo paths. The data array gets a plain path, a "._length" path
 * and a ".length" path, plus a KEY_VALUE helper built from the same "r.data" prefix, so the
 * helper's paths continue from it.
 */
package com.vmware.vim.constants.vim;

public final class EXTENSION_RESOURCE_INFO {
    public static final String NS_TYPE_ = "vim25:ExtensionResourceInfo";
    public static final String TYPE_ = "ExtensionResourceInfo";
    public final String DYNAMIC_TYPE;
    public final String LOCALE;
    public final String MODULE;
    public final String DATA;
    public final String DATA_LENGTH_;
    public final String DATA_LENGTH_PC;
    public final KEY_VALUE DATA_;
    public EXTENSION_RESOURCE_INFO(String key){
        DYNAMIC_TYPE = key + ".dynamicType";
        LOCALE = key + ".locale";
        MODULE = key + ".module";
        DATA = key + ".data";
        DATA_LENGTH_ = key + ".data._length";
        DATA_LENGTH_PC = key + ".data.length";
        DATA_ = new KEY_VALUE(key + ".data");

    }
}
