package com.vmware.openstack.apitypes;

/** A transport zone of the network manager, with its transport type (OVERLAY or VLAN). */
public class TransportZone extends ValidatorEntityBase {
   private String transportType;

   public String getTransportType() {
      return transportType;
   }

   public void setTransportType(String transportType) {
      this.transportType = transportType;
   }
}
