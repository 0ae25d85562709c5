package com.vmware.vdi.admin.be.monitor;

/**
 * Monitoring detail of one domain as a connection server sees it: the broker that reports it, whether
 * it can be reached and the trust relationship.
 */
public class DomainServerDetail extends AdminServiceDetail {
   private String brokerName;
   private String networkConnectivity;
   private String trustRelationship;

   public String getBrokerName() {
      return brokerName;
   }

   public void setBrokerName(String brokerName) {
      this.brokerName = brokerName;
   }

   public void setNetworkConnectivity(String networkConnectivity) {
      this.networkConnectivity = networkConnectivity;
   }

   public String getTrustRelationship() {
      return trustRelationship;
   }

   public void setTrustRelationship(String trustRelationship) {
      this.trustRelationship = trustRelationship;
   }
}
