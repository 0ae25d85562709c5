package com.vmware.vdi.commonobjects;

/**
 * The load-balancing preference an older agent reports for its host, from BLOCK (take no new
 * sessions) to HIGH (prefer this host).
 */
public enum AgentLoadBalancePreference {
   BLOCK, LOW, MED, HIGH
}
