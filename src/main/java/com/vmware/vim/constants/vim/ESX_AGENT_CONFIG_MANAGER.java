/*
 * Carries only the type-name constants and defines no property paths.
 */
package com.vmware.vim.constants.vim;

public final class ESX_AGENT_CONFIG_MANAGER
{
    public final static String NS_TYPE_ = "vim25:EsxAgentConfigManager";
    public final static String TYPE_ = "EsxAgentConfigManager";

}
