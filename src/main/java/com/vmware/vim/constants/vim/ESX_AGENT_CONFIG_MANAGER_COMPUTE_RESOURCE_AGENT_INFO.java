/*
 * Builds the computeResource and numRequiredAgents paths of a compute-resource agent info record.
 * Each is fixed at construction as the prefix plus the member name, so prefix "r" gives
 * "r.numRequiredAgents".
 */
package com.vmware.vim.constants.vim;

public final class ESX_AGENT_CONFIG_MANAGER_COMPUTE_RESOURCE_AGENT_INFO
{
    public final static String NS_TYPE_ = "vim25:EsxAgentConfigManagerComputeResourceAgentInfo";
    public final static String TYPE_ = "EsxAgentConfigManagerComputeResourceAgentInfo";

    public final String DYNAMIC_TYPE;
    public final String COMPUTE_RESOURCE;
    public final String NUM_REQUIRED_AGENTS;

    public ESX_AGENT_CONFIG_MANAGER_COMPUTE_RESOURCE_AGENT_INFO(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        COMPUTE_RESOURCE = prefix + ".computeResource";
        NUM_REQUIRED_AGENTS = prefix + ".numRequiredAgents";
    }
}
