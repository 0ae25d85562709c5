/*
 * Holds monitoring data for one connection server as a plain bean: the broker object, a list of
 * component details, three integer counters, a default-certificate flag and LDAP replication info.
 * Callers fill it through the setters and read it back through the getters, and no method here
 * checks, combines or derives any value.
 */
package com.vmware.vdi.admin.be.monitor;

import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.LDAPInstanceReplicationInfo;

import java.util.List;

public class ConnectionServerDetail extends AdminSecuredServiceDetail {
   
   private ConnectionBroker broker;
   /**
    * Raw List, so nothing checks the element type; the getter hands back this same list object, so
    * changes a caller makes to it show through here.
    */
   private List componentDetails;
   /**
    * This counter and the two below start at zero and keep that value until their setter is
    * called.
    */
   private int tunnelCount = 0;
   private int connectionCount = 0;
   private int connectionCountPSG = 0;
   /**
    * False unless setDefaultCert is called; nothing in this class computes it.
    */
   private boolean defaultCert = false;
   /**
    * Null until setLdapReplicationInfo is called, so readers must allow for a missing value.
    */
   private LDAPInstanceReplicationInfo ldapReplicationInfo;
   
   public ConnectionBroker getBroker() {
      return broker;
   }
   public void setBroker(ConnectionBroker broker) {
      this.broker = broker;
   }
   public List getComponentDetails() {
      return componentDetails;
   }
   public void setComponentDetails(List componentDetails) {
      this.componentDetails = componentDetails;
   }
   public int getTunnelCount() {
      return tunnelCount;
   }
   public void setTunnelCount(int tunnelCount) {
      this.tunnelCount = tunnelCount;
   }
   public int getConnectionCount() {
      return connectionCount;
   }
   public void setConnectionCount(int connectionCount) {
      this.connectionCount = connectionCount;
   }
   public int getConnectionCountPSG() {
      return connectionCountPSG;
   }
   public void setConnectionCountPSG(int connectionCountPSG) {
      this.connectionCountPSG = connectionCountPSG;
   }
   public boolean isDefaultCert() {
      return defaultCert;
   }
   public void setDefaultCert(boolean defaultCert) {
      this.defaultCert = defaultCert;
   }
   /**
    * @return the ldapReplicationInfo
    */
   public LDAPInstanceReplicationInfo getLdapReplicationInfo() {
      return ldapReplicationInfo;
   }
   
   /**
    * @param ldapReplicationInfo the ldapReplicationInfo to set
    */
   public void setLdapReplicationInfo(LDAPInstanceReplicationInfo ldapReplicationInfo) {
      this.ldapReplicationInfo = ldapReplicationInfo;
   }
}
