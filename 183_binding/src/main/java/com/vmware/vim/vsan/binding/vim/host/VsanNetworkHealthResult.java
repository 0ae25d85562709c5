/*
 * Reports one host's network health as a DynamicData interface under the wire name
 * VsanNetworkHealthResult, with all ten properties in @propertyOrder marked @optional. The host
 * reference, hostname, ip subnets, multicast and unicast config strings, and the peer and vMotion
 * result arrays sit beside boxed Boolean flags. Each Boolean flag has a deprecated is- reader next
 * to a get- reader and a single setter.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;

@data
@wsdlName("VsanNetworkHealthResult")
@propertyOrder( {
   "host",
   "hostname",
   "vsanVmknicPresent",
   "ipSubnets",
   "issueFound",
   "peerHealth",
   "vMotionHealth",
   "multicastConfig",
   "unicastConfig",
   "inUnicast",
})
@versionClass(version9.class)
public interface VsanNetworkHealthResult extends DynamicData {
   @versionClass(version9.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional()
   ManagedObjectReference   getHost();

   @versionClass(version9.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional()
   void              setHost(ManagedObjectReference host);

   @versionClass(version9.class)
   @optional()
   String           getHostname();

   @versionClass(version9.class)
   @optional()
   void              setHostname(String hostname);

   // Both the deprecated is- form and the get- form return a boxed Boolean. Unboxing it into a
   // primitive boolean without a null check throws NullPointerException whenever it returns null.
   @versionClass(version9.class)
   @optional()
   @Deprecated
   Boolean           isVsanVmknicPresent();

   @versionClass(version9.class)
   @optional()
   Boolean           getVsanVmknicPresent();

   @versionClass(version9.class)
   @optional()
   void              setVsanVmknicPresent(Boolean vsanVmknicPresent);

   // IP subnets are a String array marked @map, unlike the peer result arrays below, which are
   // marked @list.
   @versionClass(version9.class)
   @optional()
   @map()
   String []        getIpSubnets();

   @versionClass(version9.class)
   @optional()
   @map()
   void              setIpSubnets(String [] ipSubnets);

   @versionClass(version9.class)
   @optional()
   @Deprecated
   Boolean           isIssueFound();

   @versionClass(version9.class)
   @optional()
   Boolean           getIssueFound();

   @versionClass(version9.class)
   @optional()
   void              setIssueFound(Boolean issueFound);

   @versionClass(version9.class)
   @optional()
   @list()
   VsanNetworkPeerHealthResult [] getPeerHealth();

   @versionClass(version9.class)
   @optional()
   @list()
   void              setPeerHealth(VsanNetworkPeerHealthResult [] peerHealth);

   // vMotionHealth reuses VsanNetworkPeerHealthResult, the element type of peerHealth, but is
   // tagged version3 rather than version9.
   @versionClass(version3.class)
   @optional()
   @list()
   VsanNetworkPeerHealthResult [] getVMotionHealth();

   @versionClass(version3.class)
   @optional()
   @list()
   void              setVMotionHealth(VsanNetworkPeerHealthResult [] vMotionHealth);

   @versionClass(version9.class)
   @optional()
   String           getMulticastConfig();

   @versionClass(version9.class)
   @optional()
   void              setMulticastConfig(String multicastConfig);

   // unicastConfig is tagged version4, while the inUnicast flag at the end is tagged version3, so
   // these neighbouring unicast properties carry different version classes.
   @versionClass(version4.class)
   @optional()
   String           getUnicastConfig();

   @versionClass(version4.class)
   @optional()
   void              setUnicastConfig(String unicastConfig);

   @versionClass(version3.class)
   @optional()
   @Deprecated
   Boolean           isInUnicast();

   @versionClass(version3.class)
   @optional()
   Boolean           getInUnicast();

   @versionClass(version3.class)
   @optional()
   void              setInUnicast(Boolean inUnicast);
}
