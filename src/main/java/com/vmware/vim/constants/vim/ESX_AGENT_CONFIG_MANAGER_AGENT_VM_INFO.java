/*
 * Builds the agentVm and state paths of an agent VM info record from a prefix, for example
 * "a.agentVm" and "a.state" when the prefix is "a".
 */
package com.vmware.vim.constants.vim;

public final class ESX_AGENT_CONFIG_MANAGER_AGENT_VM_INFO
{
    public final static String NS_TYPE_ = "vim25:EsxAgentConfigManagerAgentVmInfo";
    public final static String TYPE_ = "EsxAgentConfigManagerAgentVmInfo";

    public final String DYNAMIC_TYPE;
    public final String AGENT_VM;
    public final String STATE;

    public ESX_AGENT_CONFIG_MANAGER_AGENT_VM_INFO(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        AGENT_VM = prefix + ".agentVm";
        STATE = prefix + ".state";
    }
}
