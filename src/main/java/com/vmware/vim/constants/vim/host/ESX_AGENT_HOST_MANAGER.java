/*
 * Holds root-level path names for a host agent manager with no parent prefix, so
 * CONFIG_INFO_.AGENT_VM_NETWORK is "configInfo.agentVmNetwork".
 */
package com.vmware.vim.constants.vim.host;

public final class ESX_AGENT_HOST_MANAGER 
{
    // primitive field constants for the object
    public static final String CONFIG_INFO = "configInfo";
    public static final ESX_AGENT_HOST_MANAGER_CONFIG_INFO CONFIG_INFO_ = new ESX_AGENT_HOST_MANAGER_CONFIG_INFO(CONFIG_INFO);

    public static final String NS_TYPE_ = "vim25:HostEsxAgentHostManager";
    public static final String TYPE_ = "HostEsxAgentHostManager";
}
