package com.vmware.openstack.apitypes;

import java.util.List;

/** What the network manager holds for a cluster to choose from. */
public class NsxtValidatorResult implements ValidatorResult {
   private List<TransportZone> transportZones;
   private List<Tier0Router> tier0Routers;
   private List<MetaDataProxy> metadataProxies;
   private List<DHCPServerProfile> dhcpServerProfiles;

   public List<TransportZone> getTransportZones() {
      return transportZones;
   }

   public void setTransportZones(List<TransportZone> transportZones) {
      this.transportZones = transportZones;
   }

   public List<Tier0Router> getTier0Routers() {
      return tier0Routers;
   }

   public void setTier0Routers(List<Tier0Router> tier0Routers) {
      this.tier0Routers = tier0Routers;
   }

   public List<MetaDataProxy> getMetadataProxies() {
      return metadataProxies;
   }

   public void setMetadataProxies(List<MetaDataProxy> metadataProxies) {
      this.metadataProxies = metadataProxies;
   }

   public List<DHCPServerProfile> getDhcpServerProfiles() {
      return dhcpServerProfiles;
   }

   public void setDhcpServerProfiles(List<DHCPServerProfile> dhcpServerProfiles) {
      this.dhcpServerProfiles = dhcpServerProfiles;
   }
}
