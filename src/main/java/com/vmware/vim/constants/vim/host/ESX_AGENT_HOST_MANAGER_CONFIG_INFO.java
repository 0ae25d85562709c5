/*
 * Turns a parent path into the paths of three config fields, each built once in the constructor
 * and never changed afterwards. A null PARENT yields paths starting with "null", by Java string
 * concatenation.
 */
package com.vmware.vim.constants.vim.host;

public final class ESX_AGENT_HOST_MANAGER_CONFIG_INFO 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String AGENT_VM_DATASTORE;
    public final String AGENT_VM_NETWORK;

    public ESX_AGENT_HOST_MANAGER_CONFIG_INFO(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        AGENT_VM_DATASTORE = PARENT + ".agentVmDatastore";
        AGENT_VM_NETWORK = PARENT + ".agentVmNetwork";
    }

    public static final String NS_TYPE_ = "vim25:HostEsxAgentHostManagerConfigInfo";
    public static final String TYPE_ = "HostEsxAgentHostManagerConfigInfo";
}
