package com.vmware.vim.vimtool.vcsupport;

/*
 * global constants used by the db adaptor
 */

public class VpxRuntimeConstants {

    private static final VpxRuntimeConstants instance = new VpxRuntimeConstants();
    
    // maximum number of characters of a field written to a dump
    final static int VPX_CLOB_LENGTH = 1999;
   
    public static synchronized VpxRuntimeConstants getInstance(){
        return instance;
    }    
}
