/*
 * Serializable bean describing one discovery service: a port type, a discoverySvcNqn string, and
 * optional Ip and Fc transport objects. Each transport is stored by reference through its setter,
 * so later changes to that object show up here. Nothing links portType to which transport is
 * filled in, so both, one or neither may be set.
 */
package com.vmware.vim.sms.domain.storage;

import java.io.Serializable;

public class DiscoverySvcInfo implements Serializable {
   /**
    * For Java serialization
    */
   private static final long serialVersionUID = 1L;

   private String portType;
   private String discoverySvcNqn;
   /**
    * These two fields have package access, unlike the private ones above, so classes in this
    * package can read or replace them without the setters.
    */
   DiscoveryIpTransport discoveryIpInfo;
   DiscoveryFcTransport discoveryFcInfo;

   public String getPortType() {
      return portType;
   }

   public void setPortType(String portType) {
      this.portType = portType;
   }

   public DiscoveryIpTransport getDiscoveryIpInfo() {
      return discoveryIpInfo;
   }

   public void setDiscoveryIpInfo(DiscoveryIpTransport discoveryIpInfo) {
      this.discoveryIpInfo = discoveryIpInfo;
   }

   public DiscoveryFcTransport getDiscoveryFcInfo() {
      return discoveryFcInfo;
   }

   public void setDiscoveryFcInfo(DiscoveryFcTransport discoveryFcInfo) {
      this.discoveryFcInfo = discoveryFcInfo;
   }

   public String getDiscoverySvcNqn() {
      return discoverySvcNqn;
   }

   public void setDiscoverySvcNqn(String discoverySvcNqn) {
      this.discoverySvcNqn = discoverySvcNqn;
   }

   @Override
   public String toString() {
      // Nested transports print through their own toString, and discoverySvcNqn comes last
      // although it is declared second.
      return (
         "DiscoverySvcInfo [portType=" + portType + ", discoveryIpInfo=" + discoveryIpInfo + ", discoveryFcInfo=" + discoveryFcInfo
            + ", discoverySvcNqn=" + discoverySvcNqn + "]");
   }
}
