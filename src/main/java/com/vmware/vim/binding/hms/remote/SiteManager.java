/*
 * Declares the remote site manager as a managed-object binding, where every operation appears
 * twice: a void form that hands its result to a Future callback, and a blocking form that returns
 * the same type and throws the faults the callback form names in @faults. Each pair shares one
 * @wsdlName, or one @name for the three properties, so both forms reach the same wire operation,
 * while the callback form alone carries the privilege, version and internal markers. Lookups
 * return references or keyed-value arrays built from the nested data classes. Pairing and server
 * registration calls return a reference typed as a Task.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.Issue;
import com.vmware.vim.binding.hms.MoKeyedValue;
import com.vmware.vim.binding.hms.StringKeyedValue;
import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.remote.fault.ConnectionFault;
import com.vmware.vim.binding.hms.remote.fault.HbrServerFault;
import com.vmware.vim.binding.hms.remote.fault.HbrServerUnavailableFault;
import com.vmware.vim.binding.hms.remote.fault.InternallyManagedHbrFault;
import com.vmware.vim.binding.hms.remote.fault.ModifySelfPairFault;
import com.vmware.vim.binding.hms.remote.fault.SitePairingFault;
import com.vmware.vim.binding.hms.version.version12;
import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.hms.version.version16;
import com.vmware.vim.binding.hms.version.version18;
import com.vmware.vim.binding.hms.version.version19;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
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
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.set;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("hms.remote.SiteManager")
@wsdlName("HmsRemoteSiteManager")
@versionClass(value = version7.class)
@managed
@internal
public interface SiteManager extends ManagedObject {

	// Managed Properties

	@readonly
	@name("hmsServers")
	@privilege("HmsRemote.com.vmware.vcHms.Hms.View")
	@versionClass(value = version7.class)
	@managedObjectType(value = "com.vmware.vim.binding.hms.remote.HmsServer")
	@map
	@optional
	void getHmsServers(@optional @managedObjectType(value = "com.vmware.vim.binding.hms.remote.HmsServer") Future<ManagedObjectReference[]> callback);

	@name("hmsServers")
	ManagedObjectReference[] getHmsServers();

	/**
	 * Unlike the other two properties, hbrServers is guarded by the Hbr.View privilege rather than
	 * Hms.View, so a session granted only Hms.View can read hmsServers and sites but not this one.
	 */
	@readonly
	@name("hbrServers")
	@privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
	@versionClass(value = version7.class)
	@managedObjectType(value = "com.vmware.vim.binding.hms.remote.HbrServer")
	@map
	@optional
	void getHbrServers(@optional @managedObjectType(value = "com.vmware.vim.binding.hms.remote.HbrServer") Future<ManagedObjectReference[]> callback);

	/**
	 * Blocking counterpart of the hbrServers read; it returns HbrServer references and declares no
	 * checked fault, so access problems cannot surface here as a declared exception.
	 */
	@name("hbrServers")
	ManagedObjectReference[] getHbrServers();

	/**
	 * The sites property lists RemoteSite references under the Hms.View privilege, the same check
	 * used for hmsServers.
	 */
	@readonly
	@name("sites")
	@privilege("HmsRemote.com.vmware.vcHms.Hms.View")
	@versionClass(value = version7.class)
	@managedObjectType(value = "com.vmware.vim.binding.hms.remote.RemoteSite")
	@map
	@optional
	void getSites(@optional @managedObjectType(value = "com.vmware.vim.binding.hms.remote.RemoteSite") Future<ManagedObjectReference[]> callback);

	@name("sites")
	ManagedObjectReference[] getSites();

	// Managed Methods

	@wsdlName("HmsRemoteSiteManagerGetHmsServersInternal")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hms.View")
	@internal
	@map
	void getHmsServersInternal(@optional @managedObjectType(value = "com.vmware.vim.binding.hms.remote.HmsServer") @map Future<ManagedObjectReference[]> callback);

	@wsdlName("HmsRemoteSiteManagerGetHmsServersInternal")
	@optional
	@managedObjectType(value = "com.vmware.vim.binding.hms.remote.HmsServer")
	ManagedObjectReference[] getHmsServersInternal();

	@wsdlName("HmsRemoteSiteManagerGetHbrServersInternal")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
	@internal
	@map
	void getHbrServersInternal(@optional @managedObjectType(value = "com.vmware.vim.binding.hms.remote.HbrServer") @map Future<ManagedObjectReference[]> callback);

	/**
	 * Method form of the HbrServer listing under the Hbr.View privilege; as with the HMS variant,
	 * the result is optional and a caller must handle a missing array.
	 */
	@wsdlName("HmsRemoteSiteManagerGetHbrServersInternal")
	@optional
	@managedObjectType(value = "com.vmware.vim.binding.hms.remote.HbrServer")
	ManagedObjectReference[] getHbrServersInternal();

	@wsdlName("HmsRemoteSiteManagerFindHmsServers")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hms.View")
	@internal
	@list
	@faults(value = { "HmsFaultHmsMethodFault" })
	void findHmsServers(@name("name") @versionClass(value = version7.class) @map String[] name, @list Future<HmsServerKeyedValue[]> callback);

	/**
	 * Blocking batch lookup; unlike the per-element fault slot, HmsMethodFault is thrown for a
	 * failure of the call as a whole.
	 */
	@wsdlName("HmsRemoteSiteManagerFindHmsServers")
	HmsServerKeyedValue[] findHmsServers(String[] name) throws HmsMethodFault;

	/**
	 * Single-name lookup; the callback's reference is marked optional, so a null result is
	 * possible and the caller must test it before use.
	 */
	@wsdlName("HmsRemoteSiteManagerFindHmsServer")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hms.View")
	@internal
	@faults(value = { "HmsFaultHmsMethodFault" })
	void findHmsServer(@name("name") @versionClass(value = version7.class) String name, @optional @managedObjectType(value = "com.vmware.vim.binding.hms.remote.HmsServer") Future<ManagedObjectReference> callback);

	/**
	 * Blocking single-name lookup; the optional return value means a null reference is a normal
	 * outcome, separate from the HmsMethodFault thrown on failure.
	 */
	@wsdlName("HmsRemoteSiteManagerFindHmsServer")
	@optional
	@managedObjectType(value = "com.vmware.vim.binding.hms.remote.HmsServer")
	ManagedObjectReference findHmsServer(String name) throws HmsMethodFault;

	/**
	 * Batch lookup keyed by UUID instead of name; it shares the result type HmsServerKeyedValue
	 * with findHmsServers, so code that reads results can treat both the same way.
	 */
	@wsdlName("HmsRemoteSiteManagerFindHmsServersByUuid")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hms.View")
	@internal
	@list
	@faults(value = { "HmsFaultHmsMethodFault" })
	void findHmsServersByUuid(@name("uuid") @versionClass(value = version7.class) @map String[] uuid, @list Future<HmsServerKeyedValue[]> callback);

	@wsdlName("HmsRemoteSiteManagerFindHmsServersByUuid")
	HmsServerKeyedValue[] findHmsServersByUuid(String[] uuid) throws HmsMethodFault;

	/**
	 * Single UUID lookup for an HMS server, returning an optional reference through the callback.
	 */
	@wsdlName("HmsRemoteSiteManagerFindHmsServerByUuid")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hms.View")
	@internal
	@faults(value = { "HmsFaultHmsMethodFault" })
	void findHmsServerByUuid(@name("uuid") @versionClass(value = version7.class) String uuid, @optional @managedObjectType(value = "com.vmware.vim.binding.hms.remote.HmsServer") Future<ManagedObjectReference> callback);

	/**
	 * Blocking single UUID lookup; the caller must check the returned reference for null.
	 */
	@wsdlName("HmsRemoteSiteManagerFindHmsServerByUuid")
	@optional
	@managedObjectType(value = "com.vmware.vim.binding.hms.remote.HmsServer")
	ManagedObjectReference findHmsServerByUuid(String uuid) throws HmsMethodFault;

	/**
	 * Batch name lookup for HBR servers; results come as HbrServerKeyedValue elements under the
	 * Hbr.View privilege.
	 */
	@wsdlName("HmsRemoteSiteManagerFindHbrServers")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
	@internal
	@list
	@faults(value = { "HmsFaultHmsMethodFault" })
	void findHbrServers(@name("name") @versionClass(value = version7.class) @map String[] name, @list Future<HbrServerKeyedValue[]> callback);

	/**
	 * Blocking batch HBR name lookup; whole-call failures arrive as HmsMethodFault.
	 */
	@wsdlName("HmsRemoteSiteManagerFindHbrServers")
	HbrServerKeyedValue[] findHbrServers(String[] name) throws HmsMethodFault;

	/**
	 * Single-name HBR lookup whose optional reference is passed to the callback.
	 */
	@wsdlName("HmsRemoteSiteManagerFindHbrServer")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
	@internal
	@faults(value = { "HmsFaultHmsMethodFault" })
	void findHbrServer(@name("name") @versionClass(value = version7.class) String name, @optional @managedObjectType(value = "com.vmware.vim.binding.hms.remote.HbrServer") Future<ManagedObjectReference> callback);

	/**
	 * Blocking single-name HBR lookup; a null return is allowed by the optional marker.
	 */
	@wsdlName("HmsRemoteSiteManagerFindHbrServer")
	@optional
	@managedObjectType(value = "com.vmware.vim.binding.hms.remote.HbrServer")
	ManagedObjectReference findHbrServer(String name) throws HmsMethodFault;

	/**
	 * Single UUID lookup for an HBR server under the Hbr.View privilege.
	 */
	@wsdlName("HmsRemoteSiteManagerFindHbrServerByUuid")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
	@internal
	@faults(value = { "HmsFaultHmsMethodFault" })
	void findHbrServerByUuid(@name("uuid") @versionClass(value = version7.class) String uuid, @optional @managedObjectType(value = "com.vmware.vim.binding.hms.remote.HbrServer") Future<ManagedObjectReference> callback);

	/**
	 * Blocking single UUID HBR lookup, returning an optional reference.
	 */
	@wsdlName("HmsRemoteSiteManagerFindHbrServerByUuid")
	@optional
	@managedObjectType(value = "com.vmware.vim.binding.hms.remote.HbrServer")
	ManagedObjectReference findHbrServerByUuid(String uuid) throws HmsMethodFault;

	/**
	 * Finds a RemoteSite by UUID; this lookup is guarded by the Hbr.View privilege, not Hms.View,
	 * although the sites property uses Hms.View.
	 */
	@wsdlName("HmsRemoteSiteManagerFindRemoteSiteByUuid")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
	@internal
	@faults(value = { "HmsFaultHmsMethodFault" })
	void findRemoteSiteByUuid(@name("uuid") @versionClass(value = version7.class) String uuid, @optional @managedObjectType(value = "com.vmware.vim.binding.hms.remote.RemoteSite") Future<ManagedObjectReference> callback);

	/**
	 * Blocking RemoteSite lookup; the result is optional and may be null.
	 */
	@wsdlName("HmsRemoteSiteManagerFindRemoteSiteByUuid")
	@optional
	@managedObjectType(value = "com.vmware.vim.binding.hms.remote.RemoteSite")
	ManagedObjectReference findRemoteSiteByUuid(String uuid) throws HmsMethodFault;

	/**
	 * Fetches server info for the given HMS servers; the servers array is optional, and results
	 * are ServerInfoKeyedValue elements keyed by managed object reference rather than by string.
	 */
	@wsdlName("HmsRemoteSiteManagerGetHmsInfo")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hms.View")
	@internal
	@list
	@faults(value = { "HmsFaultHmsMethodFault" })
	void getHmsInfo(@name("servers") @versionClass(value = version7.class) @optional @managedObjectType(value = "com.vmware.vim.binding.hms.remote.HmsServer") @map ManagedObjectReference[] servers, @optional @list Future<ServerInfoKeyedValue[]> callback);

	/**
	 * Blocking form of getHmsInfo; both the input array and the returned array are marked
	 * optional.
	 */
	@wsdlName("HmsRemoteSiteManagerGetHmsInfo")
	@optional
	ServerInfoKeyedValue[] getHmsInfo(ManagedObjectReference[] servers) throws HmsMethodFault;

	/**
	 * HBR variant of the info query; it differs from getHmsInfo only in the server type and the
	 * Hbr.View privilege.
	 */
	@wsdlName("HmsRemoteSiteManagerGetHbrInfo")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
	@internal
	@list
	@faults(value = { "HmsFaultHmsMethodFault" })
	void getHbrInfo(@name("servers") @versionClass(value = version7.class) @optional @managedObjectType(value = "com.vmware.vim.binding.hms.remote.HbrServer") @map ManagedObjectReference[] servers, @optional @list Future<ServerInfoKeyedValue[]> callback);

	/**
	 * Blocking HBR info query; each returned element pairs a server reference with its info or a
	 * fault.
	 */
	@wsdlName("HmsRemoteSiteManagerGetHbrInfo")
	@optional
	ServerInfoKeyedValue[] getHbrInfo(ManagedObjectReference[] servers) throws HmsMethodFault;

	// addPeer_Task
	@wsdlName("HmsRemoteSiteManagerAddPeer_Task")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
	@internal
	@task
	@faults(value = { "HmsRemoteFaultConnectionFault",
					  "HmsRemoteFaultSitePairingFault" })
	void addPeer(@name("siteParams") @versionClass(value = version7.class) ForeignSiteParams siteParams, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);

	/**
	 * Starts pairing with a foreign site and returns a Task reference instead of waiting for the
	 * outcome; ConnectionFault and SitePairingFault are thrown by this call itself, so errors that
	 * occur later inside the task are not reported here.
	 */
	@wsdlName("HmsRemoteSiteManagerAddPeer_Task")
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task")
	ManagedObjectReference addPeer(ForeignSiteParams siteParams) throws ConnectionFault, SitePairingFault;

	/**
	 * Java name and WSDL name differ here: the wire operation is GetForeignSites. Although it only
	 * reads, it needs the Hms.Manage privilege.
	 */
	@wsdlName("HmsRemoteSiteManagerGetForeignSites")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
	@internal
	@list
	void getKnownForeignSites(@list Future<ForeignSiteParams[]> callback);

	/**
	 * Blocking read of the known foreign sites; no fault is declared, so failures cannot arrive as
	 * a checked exception.
	 */
	@wsdlName("HmsRemoteSiteManagerGetForeignSites")
	ForeignSiteParams[] getKnownForeignSites();

	/**
	 * Breaks a pairing with the given HMS server as a task; singleSided is a required primitive
	 * flag, so a caller must always choose a value, and ModifySelfPairFault is among the listed
	 * faults.
	 */
	@wsdlName("HmsRemoteSiteManagerBreakPairing_Task")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
	@internal
	@task
	@faults(value = { "HmsRemoteFaultConnectionFault",
					  "HmsRemoteModifySelfPairFault",
					  "HmsRemoteFaultSitePairingFault" })
	void breakPairing(@name("hmsServer") @versionClass(value = version7.class) @managedObjectType(value = "com.vmware.vim.binding.hms.remote.HmsServer") ManagedObjectReference hmsServer, @name("singleSided") @versionClass(value = version7.class) boolean singleSided, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);

	@wsdlName("HmsRemoteSiteManagerBreakPairing_Task")
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task")
	ManagedObjectReference breakPairing(ManagedObjectReference hmsServer, boolean singleSided) throws ConnectionFault, ModifySelfPairFault, SitePairingFault;

	@wsdlName("HmsRemoteSiteManagerRegisterHbrServer_Task")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hbr.Manage")
	@internal
	@task
	@faults(value = { "HmsRemoteFaultHbrServerUnavailableFault",
					  "HmsRemoteFaultConnectionFault",
					  "HmsRemoteFaultHbrServerFault" })
	void registerHbrServer(@name("vm") @versionClass(value = version7.class) @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm, @name("managementUri") @versionClass(value = version7.class) @optional String managementUri, @name("userTags") @versionClass(value = version7.class) @optional @set String[] userTags, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);

	/**
	 * Blocking registration; HbrServerUnavailableFault is declared here in addition to the
	 * connection and server faults.
	 */
	@wsdlName("HmsRemoteSiteManagerRegisterHbrServer_Task")
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task")
	ManagedObjectReference registerHbrServer(ManagedObjectReference vm, String managementUri, String[] userTags) throws HbrServerUnavailableFault, ConnectionFault, HbrServerFault;

	/**
	 * Registers an HBR server that has no inventory VM, so managementUri and thumbprint are both
	 * required here, unlike the optional URI in registerHbrServer.
	 */
	@wsdlName("HmsRemoteSiteManagerRegisterOutOfInventoryHbrServer_Task")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hbr.Manage")
	@internal
	@task
	@faults(value = { "HmsRemoteFaultConnectionFault",
					  "HmsRemoteFaultHbrServerFault" })
	void registerOutOfInventoryHbrServer(@name("managementUri") @versionClass(value = version7.class) String managementUri, @name("thumbprint") @versionClass(value = version7.class) String thumbprint, @name("userTags") @versionClass(value = version7.class) @optional @set String[] userTags, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);

	/**
	 * Blocking form returns the Task reference and declares the connection and server faults.
	 */
	@wsdlName("HmsRemoteSiteManagerRegisterOutOfInventoryHbrServer_Task")
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task")
	ManagedObjectReference registerOutOfInventoryHbrServer(String managementUri, String thumbprint, String[] userTags) throws ConnectionFault, HbrServerFault;

	/**
	 * Registration keyed by a HostSystem reference, added at version19 for the method and all its
	 * parameters; servers at an earlier version will not offer it.
	 */
	@wsdlName("HmsRemoteSiteManagerRegisterHbrServerUW_Task")
	@versionClass(value = version19.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hbr.Manage")
	@internal
	@task
	@faults(value = { "HmsRemoteFaultConnectionFault",
					  "HmsRemoteFaultHbrServerFault" })
	void registerHbrServerUW(@name("host") @versionClass(value = version19.class) @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host, @name("managementUri") @versionClass(value = version19.class) @optional String managementUri, @name("userTags") @versionClass(value = version19.class) @optional @set String[] userTags, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);

	/**
	 * Blocking host-based registration returning a Task reference.
	 */
	@wsdlName("HmsRemoteSiteManagerRegisterHbrServerUW_Task")
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task")
	ManagedObjectReference registerHbrServerUW(ManagedObjectReference host, String managementUri, String[] userTags) throws ConnectionFault, HbrServerFault;

	/**
	 * Unregisters an HBR server as a task; InternallyManagedHbrFault is listed alongside the
	 * connection and server faults.
	 */
	@wsdlName("HmsRemoteSiteManagerUnregisterHbrServer_Task")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hbr.Manage")
	@internal
	@task
	@faults(value = { "HmsRemoteFaultConnectionFault",
					  "HmsRemoteFaultHbrServerFault",
					  "HmsRemoteFaultInternallyManagedHbrFault" })
	void unregisterHbrServer(@name("hbrServer") @versionClass(value = version7.class) @managedObjectType(value = "com.vmware.vim.binding.hms.remote.HbrServer") ManagedObjectReference hbrServer, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);

	@wsdlName("HmsRemoteSiteManagerUnregisterHbrServer_Task")
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task")
	ManagedObjectReference unregisterHbrServer(ManagedObjectReference hbrServer) throws ConnectionFault, HbrServerFault, InternallyManagedHbrFault;

	/**
	 * Checks the connection to a peer by UUID; the callback takes a boxed Boolean, while the
	 * blocking form returns a primitive boolean.
	 */
	@wsdlName("HmsRemoteSiteManagerIsPeerConnected")
	@versionClass(value = version7.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hms.View")
	@internal
	@faults(value = { "HmsFaultHmsMethodFault" })
	void isPeerConnected(@name("uuid") @versionClass(value = version7.class) String uuid, Future<Boolean> callback);

	/**
	 * Blocking connectivity check; a lookup failure is thrown as HmsMethodFault rather than
	 * returned as false.
	 */
	@wsdlName("HmsRemoteSiteManagerIsPeerConnected")
	boolean isPeerConnected(String uuid) throws HmsMethodFault;

	/**
	 * Returns host details at version12; thumbprintAlgorithm is optional, and HostInfo carries the
	 * thumbprint and certificate fields that this parameter can affect.
	 */
	@wsdlName("HmsRemoteSiteManagerGetHostsInfo")
	@versionClass(value = version12.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
	@internal
	@list
	void getHostsInfo(@name("thumbprintAlgorithm") @versionClass(value = version12.class) @optional String thumbprintAlgorithm, @list Future<HostInfo[]> callback);

	/**
	 * Blocking host info query with no declared fault.
	 */
	@wsdlName("HmsRemoteSiteManagerGetHostsInfo")
	HostInfo[] getHostsInfo(String thumbprintAlgorithm);

	/**
	 * The method dates from version14, but its site parameter is tagged version18, so callers at
	 * version14 through version17 cannot send a site and must leave it null.
	 */
	@wsdlName("HmsRemoteSiteManagerGetIssues")
	@versionClass(value = version14.class)
	@privilege("HmsRemote.com.vmware.vcHms.Hms.View")
	@internal
	@list
	void getIssues(@name("site") @versionClass(value = version18.class) @optional @managedObjectType(value = "com.vmware.vim.binding.hms.remote.RemoteSite") ManagedObjectReference site, @optional @list Future<Issue[]> callback);

	/**
	 * Blocking issue query; the returned array is optional and may be null.
	 */
	@wsdlName("HmsRemoteSiteManagerGetIssues")
	@optional
	Issue[] getIssues(ManagedObjectReference site);

	// Data Objects
	@data
	@propertyOrder("value")
	@versionClass(value = version7.class)
	@wsdlName("HmsRemoteSiteManagerServerInfoKeyedValue")
	@internal
	public static class ServerInfoKeyedValue extends MoKeyedValue {

		private static final long serialVersionUID = 1L;

		/**
		 * Info payload for the server named by the inherited reference key; it stays null when the
		 * element reports a fault instead.
		 */
		public ServerInfo value;

		/**
		 * No-argument constructor leaves key, fault and value unset, so they must be filled in
		 * through the setters or fields.
		 */
		public ServerInfoKeyedValue() {
		}

		/**
		 * Fault and key go to the MoKeyedValue superclass; only the value is stored here.
		 */
		public ServerInfoKeyedValue(Exception fault, ManagedObjectReference key, ServerInfo value) {
			super(fault, key);
			this.value = value;
		}

		/**
		 * Getter marked optional, so readers must accept null, for example when the element
		 * reports a fault.
		 */
		@optional
		@versionClass(value = version7.class)
		public ServerInfo getValue() {
			return value;
		}

		@optional
		@versionClass(value = version7.class)
		public void setValue(ServerInfo value) {
			this.value = value;
		}

		@Override
		public String toString() {
			// The initial capacity of 200 is only a sizing hint; the builder grows for longer
			// output.
			StringBuilder objString = new StringBuilder(200);
			objString.append("(hms.remote.ServerInfoKeyedValue) {\n");
			objString.append("   ");objString.append("dynamicType = ");objString.append(getDynamicType());objString.append(",\n");
			// Each dynamic property is indented with the flag true and followed by a comma except
			// the last; with two properties the output shows the first entry with a trailing comma
			// and the second without.
			objString.append("   ");objString.append("dynamicProperty = ");if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(evdatix.DynamicProperty) [\n");               for (int i=0; i< getDynamicProperty().length; i++) { objString.append("      ");objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));if(i<getDynamicProperty().length-1){objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]"); } ;objString.append(",\n");
			// A non-null fault is indented with the flag false, so nested lines stay aligned under
			// the field label.
			objString.append("   ");objString.append("fault = ");if (getFault() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getFault(), false)); } ;objString.append(",\n");
			objString.append("   ");objString.append("key = ");if (getKey() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getKey(), false)); } ;objString.append(",\n");
			// The last field ends with a newline and closing brace and no comma, which closes the
			// block.
			objString.append("   ");objString.append("value = ");if (getValue() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getValue(), false)); } ;objString.append("\n}");
			return objString.toString();
		}

	}

	@data
	@propertyOrder("value")
	@versionClass(value = version7.class)
	@wsdlName("HmsRemoteSiteHmsServerKeyedValue")
	@internal
	public static class HmsServerKeyedValue extends StringKeyedValue {

		private static final long serialVersionUID = 1L;

		/**
		 * Reference to the matched HmsServer, keyed by the inherited string key such as a name or
		 * UUID.
		 */
		public ManagedObjectReference value;

		public HmsServerKeyedValue() {
		}

		/**
		 * Fault and key pass to StringKeyedValue; a caller reporting a miss can pass a fault with
		 * a null value.
		 */
		public HmsServerKeyedValue(Exception fault, String key, ManagedObjectReference value) {
			super(fault, key);
			this.value = value;
		}

		@managedObjectType(value = "com.vmware.vim.binding.hms.remote.HmsServer")
		@optional
		@versionClass(value = version7.class)
		public ManagedObjectReference getValue() {
			return value;
		}

		@managedObjectType(value = "com.vmware.vim.binding.hms.remote.HmsServer")
		@optional
		@versionClass(value = version7.class)
		public void setValue(ManagedObjectReference value) {
			this.value = value;
		}

		@Override
		public String toString() {
			StringBuilder objString = new StringBuilder(200);
			objString.append("(hms.remote.HmsServerKeyedValue) {\n");
			objString.append("   ");objString.append("dynamicType = ");objString.append(getDynamicType());objString.append(",\n");
			objString.append("   ");objString.append("dynamicProperty = ");if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(evdatix.DynamicProperty) [\n");               for (int i=0; i< getDynamicProperty().length; i++) { objString.append("      ");objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));if(i<getDynamicProperty().length-1){objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]"); } ;objString.append(",\n");
			objString.append("   ");objString.append("fault = ");if (getFault() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getFault(), false)); } ;objString.append(",\n");
			// The key is appended without a null check; StringBuilder writes the text "null" for a
			// null String, so the output matches the other fields.
			objString.append("   ");objString.append("key = ");objString.append(getKey()); ;objString.append(",\n");
			objString.append("   ");objString.append("value = ");if (getValue() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getValue(), false)); } ;objString.append("\n}");
			return objString.toString();
		}

	}

	@data
	@propertyOrder("value")
	@versionClass(value = version7.class)
	@wsdlName("HmsRemoteSiteManagerHbrServerKeyedValue")
	@internal
	public static class HbrServerKeyedValue extends StringKeyedValue {

		private static final long serialVersionUID = 1L;

		/**
		 * Reference to the matched HbrServer; its key is the string the caller looked up.
		 */
		public ManagedObjectReference value;

		public HbrServerKeyedValue() {
		}

		/**
		 * Same layout as HmsServerKeyedValue: fault and key go to the superclass, value is kept
		 * here.
		 */
		public HbrServerKeyedValue(Exception fault, String key, ManagedObjectReference value) {
			super(fault, key);
			this.value = value;
		}

		@managedObjectType(value = "com.vmware.vim.binding.hms.remote.HbrServer")
		@optional
		@versionClass(value = version7.class)
		public ManagedObjectReference getValue() {
			return value;
		}

		@managedObjectType(value = "com.vmware.vim.binding.hms.remote.HbrServer")
		@optional
		@versionClass(value = version7.class)
		public void setValue(ManagedObjectReference value) {
			this.value = value;
		}

		@Override
		public String toString() {
			StringBuilder objString = new StringBuilder(200);
			objString.append("(hms.remote.HbrServerKeyedValue) {\n");
			objString.append("   ");objString.append("dynamicType = ");objString.append(getDynamicType());objString.append(",\n");
			objString.append("   ");objString.append("dynamicProperty = ");if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(evdatix.DynamicProperty) [\n");               for (int i=0; i< getDynamicProperty().length; i++) { objString.append("      ");objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));if(i<getDynamicProperty().length-1){objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]"); } ;objString.append(",\n");
			objString.append("   ");objString.append("fault = ");if (getFault() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getFault(), false)); } ;objString.append(",\n");
			// The string key is appended as is; a null key prints as "null".
			objString.append("   ");objString.append("key = ");objString.append(getKey()); ;objString.append(",\n");
			objString.append("   ");objString.append("value = ");if (getValue() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getValue(), false)); } ;objString.append("\n}");
			return objString.toString();
		}

	}

	@data
	@propertyOrder({ "id", "certificate", "thumbprint", "infoVersion" })
	@versionClass(value = version12.class)
	@wsdlName("HmsRemoteSiteManagerHostInfo")
	@internal
	public static class HostInfo extends DynamicDataImpl {

		private static final long serialVersionUID = 1L;

		// id is not marked optional, unlike certificate and thumbprint, so it is expected to be
		// present.
		public String id;

		public String certificate;

		public String thumbprint;

		// infoVersion is a primitive long, so it defaults to 0 when unset and can never be null.
		public long infoVersion;

		public HostInfo() {
		}

		// All four fields are assigned as given; no checks are made on the certificate or
		// thumbprint text.
		public HostInfo(String id, String certificate, String thumbprint, long infoVersion) {
			this.id = id;
			this.certificate = certificate;
			this.thumbprint = thumbprint;
			this.infoVersion = infoVersion;
		}

		@versionClass(value = version12.class)
		public String getId() {
			return id;
		}

		@versionClass(value = version12.class)
		public void setId(String id) {
			this.id = id;
		}

		// Certificate and thumbprint are marked optional, so either may be null in a received
		// HostInfo.
		@optional
		@versionClass(value = version12.class)
		public String getCertificate() {
			return certificate;
		}

		@optional
		@versionClass(value = version12.class)
		public void setCertificate(String certificate) {
			this.certificate = certificate;
		}

		@optional
		@versionClass(value = version12.class)
		public String getThumbprint() {
			return thumbprint;
		}

		@optional
		@versionClass(value = version12.class)
		public void setThumbprint(String thumbprint) {
			this.thumbprint = thumbprint;
		}

		@versionClass(value = version12.class)
		public long getInfoVersion() {
			return infoVersion;
		}

		@versionClass(value = version12.class)
		public void setInfoVersion(long infoVersion) {
			this.infoVersion = infoVersion;
		}

		@Override
		public String toString() {
			// The capacity of 240 is larger than in the keyed-value classes to fit four fields; it
			// is only a starting size.
			StringBuilder objString = new StringBuilder(240);
			objString.append("(hms.remote.HostInfo) {\n");
			objString.append("   ");objString.append("dynamicType = ");objString.append(getDynamicType());objString.append(",\n");
			objString.append("   ");objString.append("dynamicProperty = ");if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(evdatix.DynamicProperty) [\n");               for (int i=0; i< getDynamicProperty().length; i++) { objString.append("      ");objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));if(i<getDynamicProperty().length-1){objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]"); } ;objString.append(",\n");
			objString.append("   ");objString.append("id = ");objString.append(getId()); ;objString.append(",\n");
			objString.append("   ");objString.append("certificate = ");objString.append(getCertificate()); ;objString.append(",\n");
			objString.append("   ");objString.append("thumbprint = ");objString.append(getThumbprint()); ;objString.append(",\n");
			// infoVersion is appended as a number, so an unset value prints as 0 rather than null.
			objString.append("   ");objString.append("infoVersion = ");objString.append(getInfoVersion()); ;objString.append("\n}");
			return objString.toString();
		}

	}

	@data
	@propertyOrder({ "codeChallenge", "transformationMethod" })
	@versionClass(value = version16.class)
	@wsdlName("HmsRemoteSiteManagerCodeChallenge")
	@internal
	public static class CodeChallenge extends DynamicDataImpl {

		private static final long serialVersionUID = 1L;

		// Both strings are required by their annotations; this type is tagged version16 and is
		// unknown to peers below that version.
		public String codeChallenge;

		public String transformationMethod;

		public CodeChallenge() {
		}

		// Stores both values as given; neither is checked or changed.
		public CodeChallenge(String codeChallenge, String transformationMethod) {
			this.codeChallenge = codeChallenge;
			this.transformationMethod = transformationMethod;
		}

		@versionClass(value = version16.class)
		public String getCodeChallenge() {
			return codeChallenge;
		}

		@versionClass(value = version16.class)
		public void setCodeChallenge(String codeChallenge) {
			this.codeChallenge = codeChallenge;
		}

		@versionClass(value = version16.class)
		public String getTransformationMethod() {
			return transformationMethod;
		}

		@versionClass(value = version16.class)
		public void setTransformationMethod(String transformationMethod) {
			this.transformationMethod = transformationMethod;
		}

		@Override
		public String toString() {
			StringBuilder objString = new StringBuilder(160);
			objString.append("(hms.remote.CodeChallenge) {\n");
			objString.append("   ");objString.append("dynamicType = ");objString.append(getDynamicType());objString.append(",\n");
			objString.append("   ");objString.append("dynamicProperty = ");if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(evdatix.DynamicProperty) [\n");               for (int i=0; i< getDynamicProperty().length; i++) { objString.append("      ");objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));if(i<getDynamicProperty().length-1){objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]"); } ;objString.append(",\n");
			objString.append("   ");objString.append("codeChallenge = ");objString.append(getCodeChallenge()); ;objString.append(",\n");
			// Both fields are appended directly; a null value prints as the text "null" and the
			// block ends with "\n}".
			objString.append("   ");objString.append("transformationMethod = ");objString.append(getTransformationMethod()); ;objString.append("\n}");
			return objString.toString();
		}

	}

}
