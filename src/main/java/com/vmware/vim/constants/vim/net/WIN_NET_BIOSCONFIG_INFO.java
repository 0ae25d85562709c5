package com.vmware.vim.constants.vim.net;

/**
 * All data properties of type WinNetBIOSConfigInfo
 */
public final class WIN_NET_BIOSCONFIG_INFO
{
    /**
     * Constant for Vim25 type named "WinNetBIOSConfigInfo"
     */
    public static final String NS_TYPE_ = "vim25:WinNetBIOSConfigInfo";
    /**
     * Constant for Vim25 type named "WinNetBIOSConfigInfo"
     */
    public static final String TYPE_ = "WinNetBIOSConfigInfo";
    public final String DYNAMIC_TYPE;
    public final String MODE;
    public final String PRIMARY_WINS;
    public final String SECONDARY_WINS;
    
    /**
     * Adds the two WINS server paths to NET_BIOSCONFIG_INFO's fields. The appended names keep the
     * upper-case "WINS" spelling.
     */
    public WIN_NET_BIOSCONFIG_INFO(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        MODE = prefix + ".mode";
        PRIMARY_WINS = prefix + ".primaryWINS";
        SECONDARY_WINS = prefix + ".secondaryWINS";
    }        
}
