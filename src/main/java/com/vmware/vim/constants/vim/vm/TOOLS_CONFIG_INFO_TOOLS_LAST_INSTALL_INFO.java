package com.vmware.vim.constants.vim.vm;

/**
 * Path holder for the last tools install attempt, normally reached through TOOLS_CONFIG_INFO at
 * "<prefix>.lastInstallInfo".
 */
public final class TOOLS_CONFIG_INFO_TOOLS_LAST_INSTALL_INFO 
{

    public static final String TYPE_ = "ToolsConfigInfoToolsLastInstallInfo";
    public static final String NS_TYPE_ = "vim25:ToolsConfigInfoToolsLastInstallInfo";

    /**
     * For example, prefix "x.lastInstallInfo" gives "x.lastInstallInfo.fault".
     */
    public TOOLS_CONFIG_INFO_TOOLS_LAST_INSTALL_INFO( final String PREFIX )
    {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        COUNTER = PREFIX + ".counter";
        // The fault is unset when the last attempt did not fail, so an empty read here means no
        // fault rather than a bad path.
        FAULT = PREFIX + ".fault";
    }

/*
<p>
 Information about the last attempt to upgrade the tools.
</p>
*/
    // The dynamicType property is used to resolve to the most specific type
    // of the object. "vim.ServiceInstance".dynamicType will return
    // vim.ServiceInstanceContent instance, if the type is vim.ServiceInstanceContent
    // or a subclass.
    // Usually a DataObject has a "dynamicType" property. However, it is not
    // annotated and should be treated as such.
    public final String DYNAMIC_TYPE;   // DataObject.dynamicType - specifies the type of DataObject resolved at runtime
    // String reference for all the properties of "counter": type <code>int</code>
/*
<p>
 The number of times the installation of tools was attempted.
</p>
*/
    public final String COUNTER; // The number of times the installation of tools was attempted
    // String reference for all the properties of "fault": type <code>LocalizedMethodFault</code>
/*
<p>
 The fault that occured while trying to install the tools.
 Unset if there was no fault.
</p>
*/
    public final String FAULT; // The fault that occured while trying to install the tools
}


// -------- END OF FILE --------
