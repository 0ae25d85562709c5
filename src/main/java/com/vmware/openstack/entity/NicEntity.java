package com.vmware.openstack.entity;

/**
 * A stored network card of a cluster node: its id (unique among the server's nodes), the network
 * it is on and its IPv4 address.
 */
public class NicEntity {
   private Long id;
   private NetworkEntity networkEntity;
   private String ipv4Address;

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public NetworkEntity getNetworkEntity() {
      return networkEntity;
   }

   public void setNetworkEntity(NetworkEntity networkEntity) {
      this.networkEntity = networkEntity;
   }

   public String getIpv4Address() {
      return ipv4Address;
   }

   public void setIpv4Address(String ipv4Address) {
      this.ipv4Address = ipv4Address;
   }
}
