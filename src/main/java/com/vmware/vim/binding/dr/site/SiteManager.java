package com.vmware.vim.binding.dr.site;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The MO used for site management
 *
 */
@fullyQualifiedEvdatixName("dr.site.SiteManager")
@managed
@versionClass(version0.class)
@wsdlName("DrSiteSiteManager")
public interface SiteManager extends ManagedObject {
  /**
   * Returns the remote sites as a map.
   *
   */
  @readonly
  @name("remoteSiteList")
  @privilege("System.View")
  @versionClass(version0.class)
  @optional
  @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
  @map
  void getRemoteSiteList(@optional @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") Future<ManagedObjectReference[]> result);

  /**
   * Returns the connection spec of the local site.
   *
   */
  @readonly
  @name("localConnectionSpec")
  @privilege("System.View")
  @versionClass(version0.class)
  void getLocalConnectionSpec(Future<ConnectionSpec> result);

  /**
   * Returns the latest connection errors for the local site.
   *
   */
  @readonly
  @name("localConnectionErrors")
  @privilege("System.View")
  @versionClass(version0.class)
  @optional
  @map
  void getLocalConnectionErrors(@optional Future<ConnectionErrorInfo[]> result);

  /**
   * Returns the info of the local site.
   *
   */
  @readonly
  @name("localInfo")
  @privilege("System.View")
  @versionClass(version0.class)
  void getLocalInfo(Future<SiteInfo> result);

  /**
   * Gets the SSL information that will be used for pairing.
   *
   */
  @versionClass(version0.class)
  @wsdlName("ProbeConnection")
  @privilege("System.View")
  @faults({"DrFaultSelfPairFault", "DrFaultSitePairingFault"})
  void probeConnection(@name("address") @versionClass(version0.class) String address, @name("port") @versionClass(version0.class) @optional Integer port, @optional Future<CertificateInfo> result);

  /**
   * Returns the SSL information to be used for connection to the services specified in the
   * {@link com.vmware.vim.binding.dr.site.ConnectionSpec}.
   *
   */
  @versionClass(version0.class)
  @wsdlName("ProbeConnectionToServices")
  @privilege("System.View")
  @list
  @faults("DrFaultSitePairingFault")
  void probeConnectionToServices(@name("spec") @versionClass(version0.class) ConnectionSpec spec, @optional @list Future<ServiceSslInfo[]> result);

  /**
   * Pairs the local site with a remote one.
   *
   */
  @versionClass(version0.class)
  @wsdlName("PairSrm_Task")
  @privilege("VcDr.RemoteSite.com.vmware.vcDr.Edit")
  @task
  @faults({"DrFaultAlreadyPairedFault", "DrFaultSelfPairFault", "DrFaultSitePairingFault",
      "DrSiteFaultNoSolutionUserFault"})
  void pairSrm(@name("spec") @versionClass(version0.class) ConnectionSpec spec, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

  /**
   * Remote implementation for pairing.
   *
   */
  @versionClass(version0.class)
  @wsdlName("RemotePairSrm")
  @privilege("VcDr.RemoteSite.com.vmware.vcDr.Edit")
  @internal
  @faults({"DrFaultAlreadyPairedFault", "DrFaultSelfPairFault", "DrFaultSitePairingFault",
      "DrSiteFaultNoSolutionUserFault"})
  void remotePairSrm(@name("callingSite") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") ManagedObjectReference callingSite, @name("callingConnectionSpec") @versionClass(version0.class) ConnectionSpec callingConnectionSpec, @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") Future<ManagedObjectReference> result);

  /**
   * Replaces the connection spec for the {@link com.vmware.vim.binding.dr.site.RemoteSite RemoteSite}
   * in this {@link com.vmware.vim.binding.dr.site.SiteManager SiteManager}.
   *
   */
  @versionClass(version0.class)
  @wsdlName("ReconfigureConnection_Task")
  @privilege("VcDr.RemoteSite.com.vmware.vcDr.Edit")
  @task
  @faults({"DrFaultSelfPairFault", "DrFaultWrongDrServerFault", "DrFaultSitePairingFault",
      "DrSiteFaultNoSolutionUserFault"})
  void reconfigureConnection(@name("site") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") ManagedObjectReference site, @name("spec") @versionClass(version0.class) ConnectionSpec spec, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

  /**
   * Remote implementation for reconfiguring the connection.
   *
   */
  @versionClass(version0.class)
  @wsdlName("RemoteReconfigureConnection")
  @privilege("VcDr.RemoteSite.com.vmware.vcDr.Edit")
  @internal
  @faults({"DrFaultSelfPairFault", "DrFaultWrongDrServerFault", "DrFaultSitePairingFault",
      "DrSiteFaultNoSolutionUserFault"})
  void remoteReconfigureConnection(@name("site") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") ManagedObjectReference site, @name("callingConnectionSpec") @versionClass(version0.class) ConnectionSpec callingConnectionSpec, Future<Void> result);

  /**
   * Breaks the pairing between the two sites.
   *
   */
  @versionClass(version0.class)
  @wsdlName("BreakPairing_Task")
  @privilege("VcDr.RemoteSite.com.vmware.vcDr.Edit")
  @task
  @faults({"DrFaultSitePairingFault", "DrSiteFaultNoSolutionUserFault"})
  void breakPairing(@name("site") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") ManagedObjectReference site, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

  /**
   * Remote implementation for breaking the pairing.
   *
   */
  @versionClass(version0.class)
  @wsdlName("RemoteBreakPairing")
  @privilege("VcDr.RemoteSite.com.vmware.vcDr.Edit")
  @internal
  @faults("DrFaultSitePairingFault")
  void remoteBreakPairing(@name("callingSite") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") ManagedObjectReference callingSite, Future<Void> result);

  /**
   * Finds the paired site with corresponding name.
   *
   */
  @versionClass(version0.class)
  @wsdlName("FindPeer")
  @privilege("System.View")
  void findPeer(@name("name") @versionClass(version0.class) String name, @optional @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") Future<ManagedObjectReference> result);

  /**
   * Finds the paired site with corresponding uuid.
   *
   */
  @versionClass(version0.class)
  @wsdlName("FindPeerByUuid")
  @privilege("System.View")
  void findPeerByUuid(@name("uuid") @versionClass(version0.class) String uuid, @optional @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") Future<ManagedObjectReference> result);

}
