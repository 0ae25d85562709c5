/*
 * Public-field holder for one physical adapter's detail view, combining link speed, duplex and
 * connection state with nested neighbour items, network hints and scheduler eligibility.
 */
package com.vmware.vsphere.client.h5.network.host.pnic.model;

public class HostPnicDetailsItem {
   public String deviceName;
   /**
    * Speeds are boxed Integers and may be null, unlike the primitive boolean flags, which default
    * to false.
    */
   public Integer actualSpeed;
   public Integer configuredSpeed;
   public boolean isConnected;
   public boolean isConfiguredSpeedFullDuplex;
   public boolean isActualSpeedFullDuplex;
   public String adapterName;
   public String location;
   public String driverName;
   public LldpInfoItem lldpInfo;
   public CdpInfoItem cdpInfo;
   public String[] networkHints;
   public Boolean resourcePoolSchedulerAllowed;
   public String[] resourcePoolSchedulerDisallowedReasons;
   public boolean areNetworkHintsRetrieved;
}
