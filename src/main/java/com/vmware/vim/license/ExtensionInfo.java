package com.vmware.vim.license;

/**
 * This class contains the information related to the extension to vCenter
 */
public class ExtensionInfo {
    // ====== Constants      ======

    public static final String EXTENSION_ID = "com.vmware.vim.ls";
    
    // ====== Instance Data  ======

    //======  Construction   ======
    //====== Public Methods  ======
    //====== Protected Methods  ======
    //====== Private Methods    ======
    //====== Inner Classes      ======

}
