/*
 * Holds a current session count and a maximum supported session count, both zero with no setters
 * here.
 */
package com.vmware.vdi.broker;

public class PoolLoadBalancingParameters
{
    private int currentSessionCount = 0;
    private int maxSessionSupported = 0;

    public int getCurrentSessionCount() {
        return this.currentSessionCount;
    }

    public int getMaxSessionSupported() {
        return this.maxSessionSupported;
    }
}
