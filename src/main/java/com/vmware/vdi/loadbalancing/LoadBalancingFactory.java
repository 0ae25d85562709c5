/*
 * Maps a policy name to a new policy instance: "SESSION" gives the session-count policy, "LOAD"
 * gives the load-index policy, matched case-sensitively; any other value, including null, yields
 * null.
 */
package com.vmware.vdi.loadbalancing;

public class LoadBalancingFactory {

    private static final String SESSION = "SESSION";
    private static final String LOAD = "LOAD";

    /*
     * Get the specific Load Balancing Policy.
     */
    static public ILoadBalancingPolicy getLoadBalancingPolicy(String policy) {
        if (SESSION.equals(policy)){
            return new SessionCountIndexLoadBalancingPolicy();
        } else if (LOAD.equals(policy)){
            return new LoadIndexLoadBalancingPolicy();
        } else{
            return null;
        }
    }

}
