/*
 * Holds only the AgentManager type name, with and without its vim25: prefix.
 */
package com.vmware.vim.constants.vim;

public final class AGENT_MANAGER {
    public static final String NS_TYPE_ = "vim25:AgentManager";
    public static final String TYPE_ = "AgentManager";
}
