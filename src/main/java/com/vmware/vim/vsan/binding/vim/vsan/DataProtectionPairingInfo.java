package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Pairing between the local site and a peer site. The wire name is VsanDataProtectionPairingInfo,
 * which differs from the Java name. propertyOrder must list every property, so a new accessor pair
 * needs its name added there too. Only peerClusterUuid, peerDatastoreUrl and localDatastoreUrl are
 * required; everything else may be null. Local load balancers carry only a host uuid, while peer
 * load balancers also carry a url, a thumbprint and a public key. isDeletePairing and
 * getDeletePairing read the same deletePairing property, but only the get form is not deprecated.
 * The flag is a Boolean, so null means it was never set, which is different from false.
 */
@versionClass(version20.class)
@wsdlName("VsanDataProtectionPairingInfo")
@data
@propertyOrder({"pairingId", "peerSite", "peerClusterUuid", "peerDatastoreUrl", "localDatastoreUrl", "peerClusterName", "peerDatastoreName", "localLoadBalancers", "peerLoadBalancers", "deletePairing"})
public interface DataProtectionPairingInfo extends DynamicData {
   /**
    * Gets Pairing Id
    *
    * @return the pairingId.
    */
   @optional
   @versionClass(version20.class)
   String getPairingId();

   /**
    * Sets Pairing Id.
    */
   @optional
   @versionClass(version20.class)
   void setPairingId(String pairingId);

   /**
    * Gets the Peer Site Info
    * 
    * @return the peerSite info.
    */
   @optional
   @versionClass(version20.class)
   DataProtectionPeerSiteInfo getPeerSite();

   /**
    * Sets the peer site Info
    */
   @optional
   @versionClass(version20.class)
   void setPeerSite(DataProtectionPeerSiteInfo peerSite);

   /**
    * Gets Peer Cluster uuid
    * 
    * @return the peerClusterUuid.
    */
   @versionClass(version20.class)
   String getPeerClusterUuid();

   /**
    * Sets Peer Cluster Uuid
    */
   @versionClass(version20.class)
   void setPeerClusterUuid(String peerClusterUuid);

   /**
    * Gets Peer Datastore Url
    * 
    * @return the peerDatastoreUrl.
    */
   @versionClass(version20.class)
   String getPeerDatastoreUrl();

   /**
    * Sets Peer Datastore url
    */
   @versionClass(version20.class)
   void setPeerDatastoreUrl(String peerDatastoreUrl);

   /**
    * Gets Local Datastore Url
    * 
    * @return the localDatastoreUrl.
    */
   @versionClass(version20.class)
   String getLocalDatastoreUrl();

   /**
    * Sets the local Datastore Url
    */
   @versionClass(version20.class)
   void setLocalDatastoreUrl(String localDatastoreUrl);

   /**
    * Gets Peer Cluster name
    *
    * @return the peerClusterName.
    */
   @optional
   @versionClass(version20.class)
   String getPeerClusterName();

   /**
    * Sets peer cluster name
    */
   @optional
   @versionClass(version20.class)
   void setPeerClusterName(String peerClusterName);

   /**
    * Gets peer Datastore name
    *
    * @return the peerDatastoreName.
    */
   @optional
   @versionClass(version20.class)
   String getPeerDatastoreName();

   /**
    * Set peer datastore name
    */
   @optional
   @versionClass(version20.class)
   void setPeerDatastoreName(String peerDatastoreName);

   /*
    * Gets local Load balancers
    * @return the localLoadBalancers.
    */
   @optional
   @versionClass(version20.class)
   @list
   DataProtectionLoadBalancerBasicInfo[] getLocalLoadBalancers();

   /**
    * Sets the local load balancers
    */
   @optional
   @versionClass(version20.class)
 	@list
   void setLocalLoadBalancers(
         DataProtectionLoadBalancerBasicInfo[] localLoadBalancers);

   /*
    * Gets peer Load balancers
    * @return the peerLoadBalancers.
    */
   @optional
   @versionClass(version20.class)
   @list
   DataProtectionLoadBalancerDetailedInfo[] getPeerLoadBalancers();

   /**
    * Sets the peer load balancers
    */
   @optional
   @versionClass(version20.class)
 	@list
   void setPeerLoadBalancers(
         DataProtectionLoadBalancerDetailedInfo[] peerLoadBalancers);

   /**
    * Flag determining if underlying pairing object needs to be deleted. On
    * delete, this object will be removed from the host
    *
    * @return the deletePairing flag.
    */
   @optional
   @versionClass(version20.class)
   @Deprecated
   Boolean isDeletePairing();

   /**
    * Flag determining if underlying pairing object needs to be deleted. On
    * delete, this object will be removed from the host
    *
    * @return the deletePairing flag.
    */
   @optional
   @versionClass(version20.class)
   Boolean getDeletePairing();

   /**
    * Sets the deletePairing flag
    */
   @optional
   @versionClass(version20.class)
   void setDeletePairing(Boolean deletePairing);

}
