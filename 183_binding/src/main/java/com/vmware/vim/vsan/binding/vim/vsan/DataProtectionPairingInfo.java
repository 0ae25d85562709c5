package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/** vSAN data protection pairing info */
@versionClass(version12.class)
@wsdlName("VsanDataProtectionPairingInfo")
@data
@propertyOrder({
                "pairingId",
                "peerSite",
                "peerClusterUuid",
                "peerDatastoreUrl",
                "localDatastoreUrl",
                "peerClusterName",
                "peerDatastoreName",
                "localLoadBalancers",
                "peerLoadBalancers",
                "deletePairing",
               })
public interface DataProtectionPairingInfo extends DynamicData
{
   /** The unique id of the pairing in the vsan system */
   /** @optional */
   @optional
   @versionClass(version12.class)
   String getPairingId();
   /** @optional */
   @optional
   @versionClass(version12.class)
   void setPairingId(final String pairingId);
   /** The peer site of the pairing */
   /** @optional */
   @optional
   @versionClass(version12.class)
   DataProtectionPeerSiteInfo getPeerSite();
   /** @optional */
   @optional
   @versionClass(version12.class)
   void setPeerSite(final DataProtectionPeerSiteInfo peerSite);
   /** The UUID of the peer vSAN cluster */
   @versionClass(version12.class)
   String getPeerClusterUuid();
   // Required, unlike pairingId and peerSite above, which may be null. This property has no
   // @optional mark, so it has no null state in the contract.
   @versionClass(version12.class)
   void setPeerClusterUuid(final String peerClusterUuid);
   /** The URL of the peer datastore */
   @versionClass(version12.class)
   String getPeerDatastoreUrl();
   // Required, as is localDatastoreUrl. localLoadBalancers holds basic entries with only hostUuid,
   // while peerLoadBalancers holds detailed entries that also carry url and publicKey.
   @versionClass(version12.class)
   void setPeerDatastoreUrl(final String peerDatastoreUrl);
   /** The URL of the local datastore */
   @versionClass(version12.class)
   String getLocalDatastoreUrl();
   // The three identifiers ending here are the required core of a pairing. Everything after
   // localDatastoreUrl is optional, including deletePairing. That flag has a deprecated
   // is-accessor beside getDeletePairing, so callers should read it through the get form.
   @versionClass(version12.class)
   void setLocalDatastoreUrl(final String localDatastoreUrl);
   /* Extended properties */
   /** The name of the peer cluster */
   /** @optional */
   @optional
   @versionClass(version12.class)
   String getPeerClusterName();
   /** @optional */
   @optional
   @versionClass(version12.class)
   void setPeerClusterName(final String peerClusterName);
   /** The name of the peer datastore */
   /** @optional */
   @optional
   @versionClass(version12.class)
   String getPeerDatastoreName();
   /** @optional */
   @optional
   @versionClass(version12.class)
   void setPeerDatastoreName(final String peerDatastoreName);
   /** @optional */
   @list
   @optional
   @versionClass(version12.class)
   DataProtectionLoadBalancerBasicInfo[] getLocalLoadBalancers();
   /** @optional */
   @list
   @optional
   @versionClass(version12.class)
   void setLocalLoadBalancers(final DataProtectionLoadBalancerBasicInfo[] localLoadBalancers);
   /** @optional */
   @list
   @optional
   @versionClass(version12.class)
   DataProtectionLoadBalancerDetailedInfo[] getPeerLoadBalancers();
   /** @optional */
   @list
   @optional
   @versionClass(version12.class)
   void setPeerLoadBalancers(final DataProtectionLoadBalancerDetailedInfo[] peerLoadBalancers);
   /* Whether the existing system pairing is to be deleted. */
   /** @optional  */
   @optional
   @versionClass(version12.class)
   @Deprecated
   Boolean isDeletePairing();
   /** @optional  */
   @optional
   @versionClass(version12.class)
   Boolean getDeletePairing();
   /** @optional  */
   @optional
   @versionClass(version12.class)
   void setDeletePairing(final Boolean deletePairing);
}
