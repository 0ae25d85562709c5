package com.vmware.vsphere.client.host.system;

/**
 * Class to holds the reservations (CPU and Memory) for the System Resource.
 * Used in the Manage->System Resource Reservation view of the host in H5 client
 */
public class SystemResourceReservation {
    /**
     * Each string stays null when the host reports no reservation for it.
     */
    public String cpuAllocation;
    public String memoryAllocation;
}
