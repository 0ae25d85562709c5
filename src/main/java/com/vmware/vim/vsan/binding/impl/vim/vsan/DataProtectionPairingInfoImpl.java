/*
 * Carries the details of one pairing with a peer site. Its fields are an identifier, a nested
 * peer-site object, peer and local cluster and datastore identifiers and names, two load-balancer
 * arrays and a delete flag. Each field is set through the ten-argument constructor or its own
 * setter and read back through its getter, with no checks, conversion or copying. toString prints
 * the inherited dynamic fields, then each own field in declaration order. Scalars print directly,
 * the nested peer site prints as one indented block, and arrays print element by element.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionLoadBalancerBasicInfo;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionLoadBalancerDetailedInfo;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionPairingInfo;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionPeerSiteInfo;

public class DataProtectionPairingInfoImpl extends DynamicDataImpl implements DataProtectionPairingInfo
{
   private static final long serialVersionUID = 1L;
   /**
    * String fields are stored as given. Null is allowed, and toString prints it as the text null.
    */
   private String pairingId;
   private DataProtectionPeerSiteInfo peerSite;
   private String peerClusterUuid;
   private String peerDatastoreUrl;
   private String localDatastoreUrl;
   private String peerClusterName;
   private String peerDatastoreName;
   /**
    * Local load balancers use the basic info type and peer load balancers use the detailed info
    * type, so the two arrays are not interchangeable.
    */
   private DataProtectionLoadBalancerBasicInfo[] localLoadBalancers;
   private DataProtectionLoadBalancerDetailedInfo[] peerLoadBalancers;
   /**
    * A Boolean rather than boolean, so it has three states; null means no value was set.
    */
   private Boolean deletePairing;
   
   public DataProtectionPairingInfoImpl() {
   }

   /**
    * Arguments map one-to-one onto fields in declaration order. Several String parameters sit side
    * by side, so swapping two of them still compiles without error.
    */
   public DataProtectionPairingInfoImpl(String pairingId, DataProtectionPeerSiteInfo peerSite, String peerClusterUuid, String peerDatastoreUrl, String localDatastoreUrl, String peerClusterName, String peerDatastoreName, DataProtectionLoadBalancerBasicInfo[] localLoadBalancers, DataProtectionLoadBalancerDetailedInfo[] peerLoadBalancers, Boolean deletePairing)
   {
      this.pairingId = pairingId;
      this.peerSite = peerSite;
      this.peerClusterUuid = peerClusterUuid;
      this.peerDatastoreUrl = peerDatastoreUrl;
      this.localDatastoreUrl = localDatastoreUrl;
      this.peerClusterName = peerClusterName;
      this.peerDatastoreName = peerDatastoreName;
      this.localLoadBalancers = localLoadBalancers;
      this.peerLoadBalancers = peerLoadBalancers;
      this.deletePairing = deletePairing;
   }

   public String getPairingId() {
      return this.pairingId;
   }
   
   public void setPairingId(String pairingId) {
      this.pairingId = pairingId;
   }
   
   public DataProtectionPeerSiteInfo getPeerSite() {
      return this.peerSite;
   }
   
   public void setPeerSite(DataProtectionPeerSiteInfo peerSite) {
      this.peerSite = peerSite;
   }
   
   public String getPeerClusterUuid() {
      return this.peerClusterUuid;
   }
   
   public void setPeerClusterUuid(String peerClusterUuid) {
      this.peerClusterUuid = peerClusterUuid;
   }
   
   public String getPeerDatastoreUrl() {
      return this.peerDatastoreUrl;
   }
   
   public void setPeerDatastoreUrl(String peerDatastoreUrl) {
      this.peerDatastoreUrl = peerDatastoreUrl;
   }
   
   public String getLocalDatastoreUrl() {
      return this.localDatastoreUrl;
   }
   
   public void setLocalDatastoreUrl(String localDatastoreUrl) {
      this.localDatastoreUrl = localDatastoreUrl;
   }
   
   public String getPeerClusterName() {
      return this.peerClusterName;
   }
   
   public void setPeerClusterName(String peerClusterName) {
      this.peerClusterName = peerClusterName;
   }
   
   public String getPeerDatastoreName() {
      return this.peerDatastoreName;
   }
   
   public void setPeerDatastoreName(String peerDatastoreName) {
      this.peerDatastoreName = peerDatastoreName;
   }
   
   public DataProtectionLoadBalancerBasicInfo[] getLocalLoadBalancers() {
      return this.localLoadBalancers;
   }
   
   public void setLocalLoadBalancers(DataProtectionLoadBalancerBasicInfo[] localLoadBalancers) {
      this.localLoadBalancers = localLoadBalancers;
   }
   
   public DataProtectionLoadBalancerDetailedInfo[] getPeerLoadBalancers() {
      return this.peerLoadBalancers;
   }
   
   public void setPeerLoadBalancers(DataProtectionLoadBalancerDetailedInfo[] peerLoadBalancers) {
      this.peerLoadBalancers = peerLoadBalancers;
   }
   
   /**
    * Returns the same field as getDeletePairing, so either accessor style reads the flag. Both can
    * return null.
    */
   public Boolean isDeletePairing() {
      return this.deletePairing;
   }
   
   public Boolean getDeletePairing() {
      return this.deletePairing;
   }
   
   public void setDeletePairing(Boolean deletePairing) {
      this.deletePairing = deletePairing;
   }
   
   
   public String toString()
   {
      // 480 is a starting capacity only, larger than in the smaller types because this one prints
      // more fields.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vsan.DataProtectionPairingInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString
                     .append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Appending a null String writes the four characters null, so an absent identifier still
      // shows as a field line.
      objString.append("   ").append("pairingId = ").append(this.getPairingId()).append(",\n");
      objString.append("   ").append("peerSite = ");
      if (this.getPeerSite() == null) {
         objString.append("null");
      } else {
         // The peer site is a single object, so it gets no type header or brackets. Its own
         // toString output goes through StringUtil.indent with false, while array elements pass
         // true.
         objString
                  .append(StringUtil.indent("" + this.getPeerSite(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("peerClusterUuid = ").append(this.getPeerClusterUuid()).append(",\n");
      objString.append("   ").append("peerDatastoreUrl = ").append(this.getPeerDatastoreUrl()).append(",\n");
      objString.append("   ").append("localDatastoreUrl = ").append(this.getLocalDatastoreUrl()).append(",\n");
      objString.append("   ").append("peerClusterName = ").append(this.getPeerClusterName()).append(",\n");
      objString.append("   ").append("peerDatastoreName = ").append(this.getPeerDatastoreName()).append(",\n");
      objString.append("   ").append("localLoadBalancers = ");
      if (this.getLocalLoadBalancers() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DataProtectionLoadBalancerBasicInfo) [\n");
         // Each element becomes text through "" + element, which yields null for a null entry
         // instead of throwing, so arrays with gaps still print.
         for (int i = 0; i < this.getLocalLoadBalancers().length; ++i) {
            objString
                     .append("      ").append(StringUtil.indent("" + this.getLocalLoadBalancers()[i], true));
            if (i < this.getLocalLoadBalancers().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("peerLoadBalancers = ");
      if (this.getPeerLoadBalancers() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DataProtectionLoadBalancerDetailedInfo) [\n");
         for (int i = 0; i < this.getPeerLoadBalancers().length; ++i) {
            objString
                     .append("      ").append(StringUtil.indent("" + this.getPeerLoadBalancers()[i], true));
            if (i < this.getPeerLoadBalancers().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // deletePairing is read through isDeletePairing. It is the only field closed with a bare
      // newline, so no comma follows the last entry.
      objString.append("   ").append("deletePairing = ").append(this.isDeletePairing()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
