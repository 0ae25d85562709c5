package com.vmware.vdi.loadbalancing;

import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;

/*
 * Load balancing interface.
 */
public interface ILoadBalancingPolicy {

    /*
     * Pool load index.
     */
    public double getPoolLoadIndex(PoolInformation poolInformation);

    /*
     * Add the load index of each machine to get total.
     */
    public void addLoadForMachine(MachineInformation machineInformation);

}
