/*
 * Mutable bean pairing a pool DN with a numeric load index. toString renders both as
 * "PoolLoadStatistics [poolDn=..., loadIndex=...]".
 */
package com.vmware.vdi.broker;

public class PoolLoadStatistics {
    private String poolDn;
    private double loadIndex;

    public String getPoolDn() {
        return this.poolDn;
    }

    public void setPoolDn(String poolDn) {
        this.poolDn = poolDn;
    }

    public double getLoadIndex() {
        return this.loadIndex;
    }

    public void setLoadIndex(double loadIndex) {
        this.loadIndex = loadIndex;
    }

    public String toString() {
        return "PoolLoadStatistics [poolDn=" + this.poolDn + ", loadIndex=" + this.loadIndex + "]";
    }
}
