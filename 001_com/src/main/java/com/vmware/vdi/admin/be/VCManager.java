/*
 * Administers VC server registrations and reads VC inventory for pool setup. A single shared
 * instance holds one properties table, loaded from VC.properties and filled with defaults in the
 * constructor, which the guest OS, version and host-limit checks read later. The VC add, edit and
 * certificate methods validate against the stored VC records, open a VC connection, register or
 * update the VC with the SVI service when SVI is enabled, store the record and send admin events.
 * The inventory methods borrow a pooled connection through b(ctx, vcId), build node trees, mark
 * incompatible nodes with reasons and return the connection through a(vcId, conn) in a finally
 * block.
 */
package com.vmware.vdi.admin.be;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.sviservice.admin.VcConfigEntry;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
import com.vmware.vdi.adamwrapper.objects.GlobalConfiguration;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VC.SviType;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.objects.VM.VmState;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.AvailableVirtualCenter;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.ConnectionPoolManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.CertContext.CertContainer;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.VirtualMachineGuestOsIdentifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager$Factory;
import com.vmware.vdi.adamwrapper.adam.AdamHypervisorHostManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$Type;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.HypervisorHost;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.admin.be.common.CertValidationInfo;
import com.vmware.vdi.admin.be.common.SVIDatastoreRequirement;
import com.vmware.vdi.admin.be.common.VsanDatastoreCost;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode$IncompatibleReason;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode.IncompatibleReason;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryCustomizationSpec;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatacenterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryFolderNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNetworkNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode$IncompatibleReason;
import com.vmware.vdi.admin.be.vcwrapper.MoConstants;
import com.vmware.vdi.admin.be.vcwrapper.TaskMonitor;
import com.vmware.vdi.admin.be.vcwrapper.ViewAgentPairingInfo;
import com.vmware.vdi.admin.ui.common.DataStoreCluster;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedResourcePool;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.coreadmin.vccache.VcNotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.GRIDUtil;
import com.vmware.vdi.desktoptracker.IVMControlProvider;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.MismatchedThumbprintException;
import com.vmware.vdi.ssl.NoTrustedThumbprintException;
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vim25.CustomizationSpecInfo;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.DatastoreHostMount;
import com.vmware.vim25.FileQuery;
import com.vmware.vim25.FileQueryFlags;
import com.vmware.vim25.FolderFileQuery;
import com.vmware.vim25.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25.HostSystemConnectionState;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.ResourceAllocationInfo;
import com.vmware.vim25.VirtualController;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDeviceFileBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualIDEController;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachinePowerState;
import com.vmware.vim25.VirtualMachineSnapshotInfo;
import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import javax.net.ssl.SSLHandshakeException;
import javax.xml.ws.WebServiceException;

/**
 * VC System Manager class
 */
public class VCManager {

	/**
	 * Main logger. It is package-visible and static, so the static helpers below log through it as
	 * well as the instance methods.
	 */
	static final Logger a = Logger.getLogger(VCManager.class);
	/**
	 * Profiling logger. Every timing message in this class is built inside an isDebugEnabled()
	 * check, so the elapsed-time arithmetic and string building cost nothing unless profiling
	 * debug output is on.
	 */
	private static final Logger b =
		ProfilingLog.getLogger(VCManager.class);
	/**
	 * Simple class name, used as the first part of every ProfilingLog operation name, for example
	 * the class name plus "getVCById".
	 */
	private static final String c = VCManager.class.getSimpleName();

	/**
	 * Configuration manager used by a(VDIContext) to read the global configuration each time a
	 * guest OS list is built, so a change to server-in-desktop mode takes effect on the next
	 * inventory query without a restart.
	 */
	private static final ConfigurationManager d =
			ConfigurationManager.Factory.getInstance();
	
	/**
	 * Shared event logger for admin audit events. It is static so the static helpers, such as the
	 * ADAM removal of a VM, can send events too.
	 */
	private static AdminEventLogger e = new AdminEventLogger();
	/**
	 * Eagerly built single instance. It is created by the static initializer, so the constructor
	 * and its VC.properties load run once when the class is first loaded, and getInstance() never
	 * returns null.
	 */
	private static VCManager f = new VCManager();
	/**
	 * Pool of VC connections keyed by a caller-chosen string, usually the VC id. Every
	 * allocConnection is meant to be paired with releaseConnection under the same key, normally in
	 * a finally block, and removeVC destroys the pools kept for a VC.
	 */
	private final ConnectionPoolManager g;
	/**
	 * Settings from VC.properties. The constructor writes a default for each key it knows, so
	 * those keys are non-null afterwards; keys without a default here, such as
	 * svi.MinServerVersion, rds.server.GuestOS, grid.unsupported.GuestOS and
	 * svi.desktop.linux.GuestOS, hold a value only when the file supplies one.
	 */
	private Properties h = null;
	/**
	 * Lowercase folder names that mark SVI replica folders; the initial empty set is replaced in
	 * the constructor. Lookups lowercase the folder name first, so the match ignores case.
	 */
	private Set i = new HashSet();
	/**
	 * Lowercase folder names that mark instant clone replica folders, filled in the constructor
	 * the same way as the SVI set.
	 */
	private Set j = new HashSet();

	public static final String DEF_SESPARSE_MIN_HOST_VERSION = "5.1";
	public static final String DEF_VSAN_MIN_HOST_VERSION = "5.5";
	/**
	 * Build number needed only when a host version compares equal to 5.1; a later version passes
	 * without a build check. isClusterOrHostSeSparseCapable passes the same values as literals
	 * rather than through these constants.
	 */
	public static final int DEF_SESPARSE_MIN_HOST_BUILD = 914609;
	public static final String DEF_SESPARSE_MIN_VC_VERSION = "5.1.0";
	public static final String DEF_VSAN_MIN_VC_VERSION = "5.5";
	public static final String DEF_VSAN_DATASTORE_TYPE = "vsan";
	public static final String DEF_VVOL_DATASTORE_TYPE = "vvol";
	/**
	 * Property key for the Linux guest OS list; the snapshot tree walker reads the same key by its
	 * literal string.
	 */
	public static final String PROP_SVI_DESKTOP_LINUX_GUEST_OS = "svi.desktop.linux.GuestOS";
	
	private VCManager() 
	{
		// The pool is taken first; everything after it in the constructor only touches the
		// properties table and the two replica folder sets.
		this.g = ConnectionPoolManager.getInstance();
		
		// Must run before the a(key, default) calls below, because they read and write this table.
		// A key set in VC.properties to a non-empty value wins over every default written here.
		h = Util.loadProperties("VC.properties");

		// These guest OS identifiers are joined into comma separated defaults below; the checks
		// later lowercase both the list and the VM's guest id before a substring match.
		String xp = VirtualMachineGuestOsIdentifier.WIN_XP_PRO_GUEST.toString();
		String vi = VirtualMachineGuestOsIdentifier.WIN_VISTA_GUEST.value();
		String nb = VirtualMachineGuestOsIdentifier.WIN_NET_BUSINESS_GUEST.value();
		String nw = VirtualMachineGuestOsIdentifier.WIN_NET_WEB_GUEST.value();
		String ne = VirtualMachineGuestOsIdentifier.WIN_NET_ENTERPRISE_GUEST.value();
		String nsc = VirtualMachineGuestOsIdentifier.WIN_NET_STANDARD_GUEST.value();
		String ndc = VirtualMachineGuestOsIdentifier.WIN_NET_DATACENTER_GUEST.value();
		String lh = VirtualMachineGuestOsIdentifier.WIN_LONGHORN_GUEST.value();
		String ne64 = VirtualMachineGuestOsIdentifier.WIN_NET_ENTERPRISE_64_GUEST.toString();
		String nsc64 = VirtualMachineGuestOsIdentifier.WIN_NET_STANDARD_64_GUEST.toString();
		String ndc64 = VirtualMachineGuestOsIdentifier.WIN_NET_DATACENTER_64_GUEST.toString();
		String lh64 = VirtualMachineGuestOsIdentifier.WIN_LONGHORN_64_GUEST.toString();
		String win7serv64 = VirtualMachineGuestOsIdentifier.WINDOWS_7_SERVER_64_GUEST.toString();
		
		// default guest OS lists, used only when not configured in VC.properties
		a("desktop.individual.GuestOS", xp + "," + vi);
		// Default for the list used when filtering VMs for automated pools; like the line above it
		// only applies when VC.properties leaves the key empty.
		a("desktop.auto.GuestOS", xp + "," + vi);
		// Default transfer server guest OS list, ten identifiers joined with commas in one string.
		a("transferServer.GuestOS", nb + "," + nw + "," + ne + "," + nsc + "," + ndc + "," + lh + "," + ne64 + "," + nsc64 + "," + ndc64 + "," + lh64);
		// Server guest OS list; a(VDIContext) appends it to the other lists only when
		// server-in-desktop mode is on in the global configuration.
		a("desktop.server.GuestOS", win7serv64);
		
		// SVI version floors read by isSVICompatible through b(min, minApi, version, apiVersion),
		// where the API version is compared only when the product versions are equal.
		a("svi.MinVcVersion", "4.0.0"); 
		a("svi.MinVcApiVersion", "4.0");
		// Host limit for VMFS datastores when not every cluster host runs 5.1 or later. It is read
		// with Integer.parseInt in the VMFS filter, so a non-numeric value makes that filter throw
		// NumberFormatException.
		a("svi.MaxClusterHosts", "8");
		// Host version floors checked per host in the SVI cluster check.
		a("svi.MinHostVersion", "4.0.0");
		a("svi.MinHostApiVersion", "4.0");
		// Host version floors for instant clone clusters, checked per host in
		// b(InventoryClusterNode, Connection4).
		a("instant.MinHostVersion", "6.0.0");
		a("instant.MinHostApiVersion", "6.0");
		// Guest OS list that SVI snapshot VM trees accept; the server list may be appended to it
		// at query time.
		a("svi.desktop.GuestOS", xp + "," + vi);
		// Returned as-is by getMockupSessionSettings; "0" is the default.
		a("sessions.mockup", "0");

		// Parsed by b(key, default) into a lowercase set. For example a configured value "
		// VMWareSviReplicaFolder , Extra " yields {"vmwaresvireplicafolder", "extra"}.
		i = b("svi.replica.FolderNames", "VMWareSviReplicaFolder");
		// Four default instant clone folder names; the parsed set is compared against lowercased
		// folder names when the inventory tree is flattened.
		j = b("instant.replica.FolderNames", 
															"ClonePrepInternalTemplateFolder,ClonePrepParentVmFolder,ClonePrepReplicaVmFolder,ClonePrepResyncVmFolder");
		
		// NAS array integration floors read by the native clone checks; each comparison treats the
		// configured value as the minimum.
		a("nas.vaai.MinVcVersion", "5.0.0");
		a("nas.vaai.MinHostVersion", "5.0.0");
		a("nas.vaai.MinSVIVersion", "3.0.0");
		a("nas.vaai.MinCSVersion", "5.1.0");

		// Host limit used when every host runs 5.1 or later, or when a VMFS datastore is version
		// 5.0 or later.
		a("mnnext.MaxClusterHosts", "32");
	}

	/**
	 * Returns the configured value of the property, storing the default
	 * first when the property is missing or empty.
	 */
	private String a(final String key, final String defVal) {

		String val = null;

		// An empty value counts as missing, so a line such as "svi.MaxClusterHosts=" in the file
		// still gets the default. The default is written back into the table, so later plain
		// getProperty calls see it too.
		if ((val = h.getProperty(key)) == null || val.length() == 0) {
			val = defVal;
			h.setProperty(key, val);
		}

		// Every lookup is logged at debug level together with its resolved value.
		a.debug(key + " is set to '" + val + "'");
		return val;
	}

	/**
	 * Returns the comma separated values of the property as a set of
	 * trimmed, lowercased, non-empty entries.
	 */
	private Set b(final String key, final String defVal) {

		// Going through a(key, default) stores the default in the table as well, so the raw comma
		// string stays readable from it.
		String valstr = a(key, defVal);
		String[] vals = valstr.split(",");
		Set<String> valset = new HashSet<String>();

		if (vals != null) {
			for (String val : vals) {
				String str = null;
				// Blank pieces, such as the one between two adjacent commas, are dropped after
				// trimming.
				if ((str = val.trim()) != null && str.length() > 0) {
					// entries are stored lowercase
					valset.add(str.toLowerCase());
				}
			}
		}

		return valset;
	}

	/**
	 * Returns either an empty string or "," followed by the lowercased server guest OS list, so
	 * callers can concatenate it directly onto another comma list; for example "a,b" plus ",c"
	 * gives "a,b,c". The global configuration is read on every call.
	 */
	private String a(final VDIContext mainContext) {
		StringBuilder s = new StringBuilder();
        GlobalConfiguration configuration = d.getGlobalConfigurationUnchecked(mainContext);
		if (configuration.isEnableServerInDesktopMode()) 
		{
			// desktop.server.GuestOS always has a value here, because the constructor stores a
			// default for it.
			s.append(",").append(h.getProperty("desktop.server.GuestOS").toLowerCase());
		}
		return s.toString();
	}

	public static VCManager getInstance() {
		// Every caller gets the same instance and therefore the same properties table and replica
		// folder sets.
		return f;
	}

	/**
	 * Get all the VCs
	 * 
	 * @param mainContext
	 * @return a collection of VC objects
	 */
	public List getVCs(final VDIContext mainContext) {
		
		// Collections.sort works on the returned list in place, so the ADAM manager must hand back
		// a modifiable list. The add and edit validation iterates this sorted list.
		List vcList = AdamVCManager.getInstance().getAll(mainContext);
		Collections.sort(vcList, VC.NAME_COMPARATOR);
		return vcList;
	}

	/**
	 * Get the VCs available for the given pool type; currently every VC
	 * is returned
	 * 
	 * @param mainContext
	 * @param rawPool
	 * @return a collection of AvailableVirtualCenter objects
	 */
	public List getAvailableVcs(final VDIContext mainContext, final Type rawPool) {

		List vcs = getVCs(mainContext);
		List availVcs = new ArrayList();
		// Every stored VC is wrapped, in name order, into an AvailableVirtualCenter.
		for (Iterator itr = vcs.iterator(); itr.hasNext();) {
			VC vc = (VC) itr.next();
			availVcs.add(new AvailableVirtualCenter(vc));
		}
		if ((rawPool.getModel() != DeliveryModel.Provisioned) && 
            (rawPool.getModel() != DeliveryModel.OnRequest)) {
			// no filtering by delivery model
		}

		return availVcs;
	}
	
	/**
	 * Get all the VMs
	 * 
	 * @param mainContext
	 * @return a collection of VM objects
	 */
	public List getVMs(final VDIContext mainContext) {

		// Sorted in place by VM name, the same way getVCs sorts VCs.
		List vmList = AdamVMManager.getInstance().getAll(mainContext);
		Collections.sort(vmList, VM.NAME_COMPARATOR);
		return vmList;
	}

	/**
	 * Get the VC instance given the object id
	 * 
	 * @param mainContext
	 * @param id
	 * @return the VC instance
	 */
	public VC getVCById(final VDIContext mainContext, final String id) {

		// Start time for the profiling message; only the ADAM lookup is timed.
		long startTime = TimeUtil.getElapsedTimeMillis();
		// Null when no VC has this id; callers such as getVersion and isSviCompatible turn null
		// into ADAMObjectNotFoundException.
		VC vc = (VC) AdamVCManager.getInstance().getById(mainContext, id);
		if (b.isDebugEnabled()) {
			b.debug(ProfilingLog.message(
										ProfilingLog.operationName(c, "getVCById"), 
										"VCId", id, 
										TimeUtil.getElapsedTimeMillis() - startTime));
		}
		return vc;
	}

	/**
	 * Get the VM instance given the object id
	 * 
	 * @param mainContext
	 * @param id
	 * @return VM instance
	 */
	public VM getVMById(final VDIContext mainContext, final String id) {
		
		// Null when the id is unknown; deleteVM checks for that case.
		return (VM) AdamVMManager.getInstance().getById(mainContext, id);
	}

	/**
	 * create management VM object for InventoryVMNode
	 */
	public VM getVmFromNode(InventoryVMNode vmNode) {
		String location = vmNode.getPath(); // fullPath
		String dnsName = vmNode.getHostName();
		String vmName = vmNode.getName();
		// The MOR value becomes the VM's moid, which later calls use to build MORs for property
		// queries.
		String moref = vmNode.getMor().getValue();
		String adminDesc = "VM=(" + vmName + ") DNS Name=(" + dnsName + ")";

		// A fresh GUID is allocated on every call, so two calls for the same node give two
		// different VM objects. Nothing is persisted here; appendVMs stores the result.
		VM vm = new VM(Utility.allocGUID(), // VM object id here
				adminDesc, vmName, false, dnsName, location, moref, null,
				VmState.CUSTOMIZING);

		return vm;
	}

	/**
	 * Add a new VC to the system
	 * 
	 * @param mainContext
	 * @param serverName
	 * @param port
	 * @param useSSL
	 * @return newly added VC
	 */
	public VC addVC(final VDIContext mainContext,
			final String serverName, final int port, final boolean useSSL,
			final String userName, final String password,
			final String adminDesc, final String location, final int maxDesk,
			final int maxVM, final int maxHosts, final int maxMachines, final int maxConcurrent, 
			final SviType sviSupport, final String sviServerName,
			final int sviPort, final boolean sviUseSSL,
			final String sviUserName, final String sviPassword,
			final boolean sviDvs, final int sviClusterLimit,
			final List clusterList, final boolean disableLicenseAlarm,
			final boolean certificateValidation, final String certificate, 
			final String sha1Thumbprint, final boolean sviCertificateValidation, 
			final String sviCertificate, final String sviSha1Thumbprint,
			final boolean sviDvpg, final boolean enableSSO) {
		// Stays null if any step throws; the exception then propagates after the finally block has
		// sent the failure event.
		VC newVC = null;
	    // Set right after the ADAM create, so a later failure while storing host records still
	    // sends ADMIN_VC_ADDED even though the exception reaches the caller.
	    boolean success = false;
		try {
			// Allocate new id and name space for the new VC
			final String id = Utility.allocGUID();
			Util.info(a, mainContext, "InfoVCCreating", serverName);
			
			PermissionManager perm = PermissionManager.getInstance();
			// Runs before any VC connection; a caller without the global configuration privilege
			// gets an exception and the finally block sends ADMIN_VC_ADD_FAILED.
			perm.checkForGlobalPrivilege(mainContext, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
			
			// Set cert thumbprint if available
			final CertContext thisThreadCertContext = CertContext.getThreadLocal();
			// A fresh container on this thread's cert context records what the VC connections
			// below validate; its thumbprint is read later for the SVI registration.
			final CertContainer certContainer = new CertContainer();
			thisThreadCertContext.setCertContainer(certContainer);
			
			if (certificateValidation) {
				// The override has to be in place before getUniqueId opens the first VC
				// connection, otherwise that connection would not use it.
				a(thisThreadCertContext, certificate, sha1Thumbprint);
			}
						
			// Get the Unique Virtual Center ID
			String vcUUID = getUniqueId(id, serverName, port, useSSL,
					userName, password);
			
			// A null vcId means no stored VC is skipped, so any stored VC with the same canonical
			// host and user, or the same unique id under another host, rejects the add.
			a(mainContext, null, serverName, userName,
						vcUUID, enableSSO, sviDvs);

			if (disableLicenseAlarm) {
				// Best effort: this call returns false instead of throwing, so its failure does
				// not stop the add.
				disableVCInvLicenseAlarm(id, serverName, port, useSSL,
						userName, password);
			}
										
			// Reset the cert context before authenticating with the SVI service
			CertContext.removeThreadLocal();
						
			String svivcConfigId = null;
			// SVI registration happens before the VC record is created, so an SVI failure leaves
			// nothing in ADAM.
			if(sviSupport != SviType.DISABLED) { 								
				if (sviCertificateValidation) {
					// Applied to the new cert context created after the reset above, so the SVI
					// connection sees only the SVI thumbprint override.
					a(CertContext.getThreadLocal(),
						sviCertificate, sviSha1Thumbprint);
				}
				final String sviServerTarget = SVIConnection.getURL(sviServerName, sviPort, sviUseSSL);
				final SVIConnection sviClient = new SVIConnection(sviServerTarget, sviUserName, sviPassword);
				final SviServiceAdmin sviServiceAdmin = sviClient.getSviServiceAdmin();
				// certContainer still holds what the VC connections validated, even though its
				// context was removed; that thumbprint is sent to SVI so SVI validates the VC
				// certificate as well.
				svivcConfigId = a(serverName, port, useSSL, userName, password, certContainer.generateValidatedThumbprint(), sviServiceAdmin);
			}
									
			// Create new VC object, update ADAM database
			newVC = new VC(id, adminDesc, location, false, VC
					.getURLFromComponents(serverName, port, useSSL), userName, password, maxDesk, maxVM, maxHosts,
					maxMachines, maxConcurrent, vcUUID, sviSupport, 
					SVIConnection.getURL(sviServerName, sviPort, sviUseSSL),
					sviUserName, sviPassword, svivcConfigId, sviDvs, sviClusterLimit, certificateValidation,
					certificate, sha1Thumbprint, sviCertificateValidation,
					sviCertificate, sviSha1Thumbprint, sviDvpg, enableSSO);
			// Stored before the host records, because a(ctx, vc, hosts) looks up the VC's DN by
			// its id.
			AdamVCManager.getInstance().create(mainContext, newVC);
			success = true;
			a.debug("VC created: " + newVC.getServerName());
						
			// Update VC object with its status
			a(mainContext, newVC, clusterList);

						
		} finally {
			// Removed on every path so no certificate override or container is left on a pooled
			// thread.
			CertContext.removeThreadLocal();
			Event event = success ? 
				e.create(EventType.ADMIN_VC_ADDED, mainContext.getUserContext()) :
				e.create(EventType.ADMIN_VC_ADD_FAILED, mainContext.getUserContext());
			
			// The VC address is rebuilt from the raw arguments, so the event carries it even when
			// newVC is still null.
			event.put(EventAttribute.PROP_VC_ADDRESS, VC.getURLFromComponents(serverName, port, useSSL));
			e.send(event);
		}
		
		return newVC;
	}
	
	public boolean disableVCInvLicenseAlarm(String id, String serverName, int port, 
											boolean useSSL, String username, String password) 
	{
		Connection4 conn = null;
		
		try {
			// Connection keyed by the VC id; it is released in the finally block even when an
			// earlier step returns.
			conn = this.g.allocConnection(id, serverName, port, username, password, useSSL);
			final String version = conn.getVersion();
			
			try {
				// Disable the VC inventory license alarm only if VC is version
				// 4.1.0 or later and all the hosts are licensed for VDI.
				if (VCUtils.compareVersions(version, "4.1.0") < 0)				
					return false;
			} catch(Exception ex) {
				//if there is an error comparing the versions return
				return false;
			}
			// When not every host has the license, control falls through to the final return
			// false.
			if (conn.areAllESXWithVDILicenses())
			{
				if (!conn.disableVCAlarmLicenseInv())
					return false;
				else {
					// The event is only sent when the alarm was actually disabled.
					Event event = e
							.create(EventType.ADMIN_VC_LICINV_ALARM_DISABLED);
					event.put(EventAttribute.PROP_VC_ADDRESS,
							  VC.getURLFromComponents(serverName, port, useSSL));
					e.send(event);
				    return true;					
				}
			}
		} catch (VCServerException ex) {
			// VC errors and all other exceptions are logged at debug level and turn into a false
			// result.
			a.debug("disableVCInvLicenseAlarm: VCServerException, "
					+ "code: " + Integer.toString(ex.getErrorCode())
					+ " details: " + ex.getLocalizedMessage());
		} catch (Exception ex) {
			a.debug("disableVCInvLicenseAlarm: Non VC Exception, "
					+ "details: " + ex.getLocalizedMessage());
		} finally {
			this.g.releaseConnection(id, conn);
		}
		
		return false;
	}	
	
	/**
	 * Add the specified VC profile to the SVI Service
	 * 
	 * @param serverName
	 * @param port
	 * @param useSSL
	 * @param userName
	 * @param password
	 * @param certThumbprint
	 * @param sviAdmin
	 * @return the id of the added VC configuration
	 */
	private static String a(String serverName, int port, boolean useSSL, 
			String userName, String password, String certThumbprint, SviServiceAdmin sviAdmin) {

		// Checked before any SVI call. The exception carries the localized message, while the log
		// gets the non-localized one.
		if (userName == null) {
			final String message = Util.getString("ErrorVCUserNameNotSpecified");
			a.error(Util.getNonLocalizedString("ErrorVCUserNameNotSpecified"));
			throw new IllegalArgumentException(message);
		}

		final VcConfigEntry entry = new VcConfigEntry();
		entry.setLogonUser(userName);
		entry.setLogonPassword(password);
		// An empty or null thumbprint leaves both the thumbprint and the validation flag unset on
		// the entry, so SVI is given nothing about the VC certificate.
		if (!StringUtils.isEmpty(certThumbprint)) {
			entry.setCertificateThumbprint(certThumbprint);
			entry.setValidateCertificate(true);
		}
		entry.setVcServiceEndPoint(VC.getURLFromComponents(serverName, port,
				useSSL));

		// Any failure, checked or not, is wrapped as SVIException, so callers see one exception
		// type from the SVI registration.
		try {
			return sviAdmin.addVcConfig(entry);
		} catch (Exception ex) {
			throw SVIException.createSVIException(ex);
		}
	}

    /** Logger */

    // Connection pool for VC connections

    /**
     * Update the VC with new parameters
     * 
     * @param context the admin context
     * @param vcId
     * @param serverName
     * @param port
     * @param useSSL
     * @param userName
     * @param password
     * @param description
     * @param sviType
     * @return the updated VC, or the stored one when nothing changed
     */
    public VC updateVC(VDIContext context, String vcId, String serverName,
            int port, boolean useSSL, String userName, String password,
            String description, String displayName, int createRampFactor,
            int deleteRampFactor, int instantCloneRampFactor, int reCompoRampFactor,
            int reCompoNowRampFactor, VC.SviType sviType, String sviServerName, int sviPort,
            boolean useSviSSL, String sviUserName, String sviPassword, boolean cbrcEnable,
            int cbrcRequiredCacheSize, List assignedGpus,
            boolean useThumbprintOverride, String thumbprint, String thumbprintAlgorithm,
            boolean useSviThumbprintOverride, String sviThumbprint, String sviThumbprintAlgorithm,
            boolean seSparseReclamationEnabled, boolean vmcDeployment) {
        // Drives the early return: when nothing relevant changed, only host records are synced and
        // the stored VC is returned without VC, SVI or ADAM writes.
        boolean reconfigured = false;
        VC oldVC = null;


        try {
            // Checked before any lookup or connection.
            PermissionManager.getInstance().checkForGlobalPrivilege(context, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

            //check if any of the values really changed so unchanged data is not pushed to clients
            Util.info(a, context, "InfoVCModifying", serverName);

            // setup the cert container - for validating the VC
            CertContext certContext = CertContext.getThreadLocal();
            // Records what the VC connection below validates; generateValidatedThumbprint reads it
            // after the thread-local context is removed.
            CertContext.CertContainer certContainer = new CertContext.CertContainer();

            certContext.setCertContainer(certContainer);

            // set thumbprint override for VC
            if (useThumbprintOverride) {
                // set the thumbprint for VC
                a(certContext, thumbprint, thumbprintAlgorithm);
            }

            // A null result counts as a change in the test below.
            oldVC = (VC) AdamVCManager.getInstance().getById(context, vcId);

            String newVCUrl = VC.getURLFromComponents(serverName, port, useSSL);
            String newSVIURL = SVIConnection.getURL(sviServerName, sviPort, useSviSSL);

            // Returned unchanged when no field differs.
            VC newVCInfo = oldVC;

            // Address, user, password and description are compared ignoring case; a difference in
            // any of them forces a full reconfigure.
            if ((oldVC == null) || !oldVC.getUrl().equalsIgnoreCase(newVCUrl)
                    || !oldVC.getUserName().equalsIgnoreCase(userName)
                    || !oldVC.getPassword().equalsIgnoreCase(password)
                    || !oldVC.getDescription().equalsIgnoreCase(description)) {
                reconfigured = true;
            } else {
                String temp = oldVC.getDisplayName();
                // A null stored display name is treated as empty, so an empty new name counts as
                // unchanged.
                temp = (temp != null) ? temp : "";

                if (!temp.equalsIgnoreCase(displayName)) {
                    reconfigured = true;
                } else if (oldVC.getCreateDampFactor() != createRampFactor
                        || oldVC.getDeleteDampFactor() != deleteRampFactor
                        || oldVC.getSviCreateDampFactor() != instantCloneRampFactor
                        || oldVC.getAllRefitDampFactor() != reCompoRampFactor
                        || oldVC.getInstantCreateDampFactor() != reCompoNowRampFactor) {
                    reconfigured = true;
                } else if (oldVC.getSviType() != sviType) {
					reconfigured = true;
                } else if (sviType != VC.SviType.DISABLED
                        && (!oldVC.getSviURL().equalsIgnoreCase(newSVIURL) ||
                                !oldVC.getSviUsername().equalsIgnoreCase(sviUserName) ||
                                !oldVC.getSviPassword().equalsIgnoreCase(sviPassword))) {
                    reconfigured = true;
                } else if (oldVC.isCBRCEnable() != cbrcEnable) {
					reconfigured = true;
                } else if (cbrcEnable && oldVC.getCBRCRequiredCacheSize() != cbrcRequiredCacheSize) {
                	reconfigured = true;
                } else if (oldVC.isSeSparseReclamationEnable() != seSparseReclamationEnabled) {
					reconfigured = true;
				} else if (oldVC.isVmcDeployment() != vmcDeployment) {
					reconfigured = true;
				}
            }

            if (!reconfigured) {
                //nothing changed
                a(context, newVCInfo, assignedGpus);
                return newVCInfo;
            }

            // Uses the new address and credentials, which also proves they work; the pinned VC
            // thumbprint applies to this connection.
            String vcUniqueId = getUniqueId(vcId, serverName, port, useSSL, userName, password);
            // vcId makes the validation skip this VC's own record. The last two arguments reach
            // the cbrcEnabled and vmcEnabled checks in swapped positions, but that check only
            // rejects both being true, so the outcome is the same either way.
            a(context, vcId, serverName, userName, vcUniqueId, vmcDeployment, cbrcEnable);

            // Cleared before any SVI connection so the VC override does not apply to SVI; the
            // container object stays readable.
            CertContext.removeThreadLocal();

            String validatedThumbprint = certContainer.generateValidatedThumbprint();

            // Starts from the stored config id; below it is kept, replaced by a fresh
            // registration, or cleared.
            String newSviVcConfigId = oldVC.getSviVcConfigId();

            String newSviUrl = null;
            if (sviType != VC.SviType.DISABLED) {
                //update SVI stuff if necessary
                newSviUrl = SVIConnection.getURL(sviServerName, sviPort, useSviSSL);

                // With an SVI thumbprint override the SVI connection is tested first; a(url, user,
                // password) rethrows failures and removes the thread-local cert context in its
                // finally block.
                if (useSviThumbprintOverride) {
                    CertContext certContext2 = CertContext.getThreadLocal();
                    a(certContext2, sviThumbprint, sviThumbprintAlgorithm);

                    // precheck
                    a(newSviUrl, sviUserName, sviPassword);
                }
            }

            // SVI needs attention when no config id is stored or when NetworkAddressUtil finds the
            // SVI host differs from the stored one.
            if (sviType != VC.SviType.DISABLED && (newSviVcConfigId == null || !NetworkAddressUtil.compareHostsByNormalizedString(sviServerName, oldVC.getSviServerName()))) {
                SVIConnection sviConnection = new SVIConnection(newSviUrl, sviUserName, sviPassword);
                SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();
                try {
                    // An existing id is only checked for presence on the SVI service; a missing
                    // entry raises AdminValidationException 3004, which the catch below wraps as
                    // SVIException.
                    if (newSviVcConfigId != null) {
                        //check to make sure the config entry still exists
                        VcConfigEntry config = null;
                        VcConfigEntry[] vcConfigEntries = sviServiceAdmin.enumerateVcConfigEntries().getVcConfigEntry().toArray(new VcConfigEntry[0]);
                        for (VcConfigEntry vcConfigEntry : vcConfigEntries) {
                            if (vcConfigEntry.getId().equals(newSviVcConfigId)) {
                                config = vcConfigEntry;
                                break;
                            }
                        }
                        if (config == null) {
                            //VC config is missing, consider it a validation error
                            throw new AdminValidationException(3004);
                        }
                    } else {
                        //register VC with SVI and get the config id
                        newSviVcConfigId = a(serverName, port, useSSL, userName, password, validatedThumbprint, sviServiceAdmin);
                    }
                } catch (Exception ex) {
                    throw SVIException.createSVIException(ex);
                }
            }

            // Turning SVI off for a VC that used it clears the config id and stores the override
            // flag with a null thumbprint and algorithm, so the SVI thumbprint settings are wiped
            // in the new record.
            if (sviType == VC.SviType.DISABLED && oldVC.isUseSVI()) {
                //reset config id to null in this special case
                newSviVcConfigId = null;
                useSviThumbprintOverride = true;
                sviThumbprint = null;
                sviThumbprintAlgorithm = null;
            }

            // Built from the new values; the disabled flag is carried over from the stored VC
            // because this method never changes it.
            newVCInfo = new VC(vcId, description, displayName, oldVC.getDisabled(),
                    VC.getURLFromComponents(serverName, port, useSSL), userName,
                    password, createRampFactor, deleteRampFactor, instantCloneRampFactor, reCompoRampFactor, reCompoNowRampFactor, vcUniqueId,
                    sviType, SVIConnection.getURL(sviServerName, sviPort, useSviSSL), sviUserName,
                    sviPassword, newSviVcConfigId, cbrcEnable, cbrcRequiredCacheSize,
                    useThumbprintOverride, thumbprint, thumbprintAlgorithm, useSviThumbprintOverride, sviThumbprint, sviThumbprintAlgorithm,
                    seSparseReclamationEnabled, vmcDeployment);

            // Pushes the new VC credentials to an existing SVI entry. It tests the stored VC's id,
            // so a VC that was just registered by the step above skips this update.
            if (sviType != VC.SviType.DISABLED && oldVC.getSviVcConfigId() != null) {
                try {
                    // The SVI connection is built from the new record, so the new SVI address and
                    // credentials are used.
                    SVIConnection sviConnection = new SVIConnection(newVCInfo);
                    SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();

                    VcConfigEntry entry = null;
                    VcConfigEntry[] vcConfigEntries = sviServiceAdmin.enumerateVcConfigEntries().getVcConfigEntry().toArray(new VcConfigEntry[0]);
                    for (VcConfigEntry vcConfigEntry : vcConfigEntries) {
                        if (vcConfigEntry.getId().equals(newSviVcConfigId)) {
                            entry = vcConfigEntry;
                            break;
                        }
                    }

                    if (entry != null) {
                        entry.setLogonUser(userName);
                        entry.setLogonPassword(password);
                        entry.setVcServiceEndPoint(VC.getURLFromComponents(serverName, port, useSSL));
                        // The thumbprint on the entry is only replaced when the VC connection
                        // produced one.
                        if (!StringUtils.isEmpty(validatedThumbprint)) {
                            entry.setCertificateThumbprint(validatedThumbprint);
                            entry.setValidateCertificate(true);
                        }
                        sviServiceAdmin.updateVcConfig(entry);
                    }
                } catch (Exception ex) {
                    // Failures here are only logged; the ADAM update below still happens.
                    if (a.isDebugEnabled()) {
                        a.debug("There is a problem connecting to the composer service: " + sviServerName);
                    }
                }
            }

            //we are done checking external systems at this point

            a(context, newVCInfo, assignedGpus);
            // ADAM is written only after every external call above has succeeded or been
            // tolerated.
            AdamVCManager.getInstance().update(context, newVCInfo);

            a.debug("VC reconfigured: " + newVCInfo.getServerName());

            //
            // Send change events
            //
            Map changeMap = a(oldVC, newVCInfo);

            Iterator i = changeMap.keySet().iterator();

            // One ADMIN_VC_EDITED event is sent per changed field, not one for the whole edit.
            while (i.hasNext()) {
                String key = (String) i.next();
                Event event = e.create(EventType.ADMIN_VC_EDITED, context.getUserContext());
                e.addVCInfo(event, newVCInfo);

                AdminEventLogger.ChangeType type = AdminEventLogger.ChangeType.MODIFY;

                // The operation text is the key itself, except for the keys createRampFactor and
                // deleteRampFactor, which are looked up as localized strings.
                String operation = StringUtils.isEmpty(key)
                        || (!key.equals("createRampFactor") && !key.equals("deleteRampFactor")) ? key
                        : Util.getString(key, null);

                e.addChangeInfo(event, type, operation, (String) changeMap.get(key));

                e.send(event);
            }

            return newVCInfo;
        } finally {
            // Removes the override and container on every path, including the early return above.
            CertContext.removeThreadLocal();
        }
    }

    private static void a(CertContext certContext, String thumbprint, String thumbprintAlgorithm) {
        // Enum.valueOf throws IllegalArgumentException when the algorithm name is not an Algorithm
        // constant and NullPointerException when it is null, before any override is set.
        certContext.setThumbprintOverride(new Thumbprint(Enum.valueOf(Thumbprint.Algorithm.class, thumbprintAlgorithm), thumbprint));
    }

    public CertValidationInfo validateVCCert(String key, String serverName, int port,
            String userName, String password, boolean useSSL) {
        // Starts out neither valid nor acceptable; the success path or one of the branches below
        // fills it in.
        CertValidationInfo certInfo = new CertValidationInfo();

        Connection4 connection = null;
        try {
            // A direct connection rather than one taken from the pool; in the finally block it is
            // handed to the pool release under the caller's key.
            connection = new Connection4(serverName, port, useSSL);
            connection.connect(userName, password);
            certInfo.setCertValid(true);
        } catch (VCServerException vcse) {
            // Only SSL handshake failures whose cause is one of the three certificate exceptions
            // become a result; any other VCServerException is rethrown unchanged.
            InvalidCertificateException invalidCert = null;
            Throwable cause = vcse.getCause();
            SSLHandshakeException ex = VCUtils.getSSLHandshakeException(cause);
            if (ex != null) {
                cause = ex.getCause();
                if (cause instanceof InvalidCertificateException) {
                    invalidCert = (InvalidCertificateException) cause;
                } else if (cause instanceof MismatchedThumbprintException) {
                    invalidCert = ((MismatchedThumbprintException) cause).getCause();
                    certInfo.setCanAcceptThumbprint(true);
                } else if (cause instanceof NoTrustedThumbprintException) {
                    invalidCert = ((NoTrustedThumbprintException) cause).getCause();
                    certInfo.setCanAcceptThumbprint(true);
                }
            }
            if (invalidCert == null) {
                throw vcse;
            }
            certInfo.setCertValid(false);
            // Copies the certificate details from the exception into the result.
            certInfo.update(invalidCert);
        } finally {
            g.releaseConnection(key, connection);
        }
        return certInfo;
    }

    public CertValidationInfo validateSVICert(String sviURL, String sviUsername, String sviPassword) {
        CertValidationInfo certInfo = new CertValidationInfo();
        try {
            // A fresh container makes the SVI connection record what it validated; the finally
            // block removes the whole thread-local context.
            CertContext.getThreadLocal().setCertContainer(new CertContext.CertContainer());
            SVIConnection sviConnection = new SVIConnection(sviURL, sviUsername, sviPassword);
            sviConnection.testConnection();
            certInfo.setCertValid(true);
        } catch (WebServiceException ex) {
            InvalidCertificateException invalidCert = null;
            SSLHandshakeException ssl = VCUtils.getSSLHandshakeException(ex);
            if (ssl != null) {
                Throwable cause = ssl.getCause();
                if (cause instanceof InvalidCertificateException) {
                    invalidCert = (InvalidCertificateException) cause;
                } else if (cause instanceof MismatchedThumbprintException) {
                    invalidCert = ((MismatchedThumbprintException) cause).getCause();
                    certInfo.setCanAcceptThumbprint(true);
                } else if (cause instanceof NoTrustedThumbprintException) {
                    invalidCert = ((NoTrustedThumbprintException) cause).getCause();
                    certInfo.setCanAcceptThumbprint(true);
                }
            }
            if (invalidCert == null) {
                throw ex;
            }
            certInfo.setCertValid(false);
            certInfo.update(invalidCert);
        } finally {
            CertContext.removeThreadLocal();
        }
        return certInfo;
    }

    //for use with ValidateVCConnection (as opposed to ValidateVCCert)
    public void validateVCConnection(String vcId, String serverName, int port,
            String userName, String password) {

        Connection4 connection = null;
        try {
            // Always connects with SSL on, unlike validateVCCertificate, which takes the flag from
            // the caller.
            connection = g.allocConnection(vcId, serverName, port, userName, password, true);
        } catch (VCServerException ex) {
            String errorMsg = String.format("VC connection failed for vc %s", serverName);
            a.debug(errorMsg);
            // Logged at debug level and rethrown, so the caller sees the original VC error.
            throw ex;
        } finally {
            g.releaseConnection(vcId, connection);
        }
    }

    //for use when only the certificate has changed
    public void validateVCCertificate(String vcId, String serverName, int port, String userName, String password, boolean useSSL) {
        try {
            // Only proves a connection can be made under the thread's current cert context;
            // failures are logged and rethrown.
            g.allocConnection(vcId, serverName, port, userName, password, useSSL);
        } catch (VCServerException ex) {
            String errorMsg = String.format("VC connection failed for vc %s", serverName);
            a.debug(errorMsg);
            throw ex;
        }
    }

    private static void a(String sviUrl, String sviUserName, String sviPassword) {
        try {
            // A fresh connection test that throws on any failure.
            SVIConnection sviConnection = new SVIConnection(sviUrl, sviUserName, sviPassword);
            sviConnection.testConnection();
        } catch (Exception ex) {
            String errorMsg = String.format("SVI connection failed for SVI %s", sviUrl);
            a.debug(errorMsg);
            throw ex;
        } finally {
            // Removes the thread-local cert context on every path, so a caller that set an SVI
            // override loses it after this check.
            CertContext.removeThreadLocal();
        }
    }

    public void updateVCCertThumbprint(VDIContext context, String vcId,
            String thumbprint, String thumPrintAlgorithm) {
        try {
            PermissionManager.getInstance().checkForGlobalPrivilege(context, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
            VC vc = (VC) AdamVCManager.getInstance().getById(context, vcId);
            // A missing VC is reported with ADAMServerException code 2101 before any connection is
            // made.
            if (vc == null) {
                String errorMsg = String.format("Not found vc for id=%s", vcId);
                a.debug(errorMsg);
                throw new ADAMServerException(2101, errorMsg);
            }

            Util.info(a, context, "InfoVCModifying", vc.getServerName());

            //setup the cert container - for validating the VC
            CertContext certContext = CertContext.getThreadLocal();
            CertContext.CertContainer certContainer = new CertContext.CertContainer();
            certContext.setCertContainer(certContainer);

            // set the thumbprint for VC
            a(certContext, thumbprint, thumPrintAlgorithm);

            // Throws when the VC still rejects the certificate; nothing has been written at that
            // point.
            validateVCCertificate(vcId, vc.getServerName(), vc.getPort(), vc.getUserName(), vc.getPassword(), vc.getUseSSL());

            // Cleared before the SVI steps; the container still yields the validated VC
            // thumbprint.
            CertContext.removeThreadLocal();
            String validatedThumbprint = certContainer.generateValidatedThumbprint();

            final String vcVcConfigId = vc.getSviVcConfigId();

            if (vc.getSviType() != VC.SviType.DISABLED) {
                //update SVI stuff if necessary
                boolean sviOnline = false;
                // A failed SVI test is tolerated, so the VC certificate can be accepted even while
                // SVI is down or its own certificate is not yet accepted.
                try {
                    SVIConnection sviConnection = new SVIConnection(vc);
                    sviConnection.testConnection();
                    sviOnline = true;
                } catch (Exception ex) {
                    if (a.isDebugEnabled()) {
                        a.debug("SVI cert not accepted yet or SVI server down. Ignore this and try accepting the VC cert", ex);
                    }
                }

                if (sviOnline) {
                    //manual/automatic - Ask SVI to use the new thumbprint
                    if (vcVcConfigId == null) {
                        String newSviUrl = SVIConnection.getURL(vc.getSviServerName(), vc.getSviPort(), vc.getUseSviSSL());
                        SVIConnection sviConnection = new SVIConnection(newSviUrl, vc.getSviUsername(), vc.getSviPassword());
                        SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();
                        //register VC with SVI using the validated thumbprint
                        a(vc.getServerName(), vc.getPort(), vc.getUseSSL(), vc.getUserName(), vc.getPassword(), validatedThumbprint, sviServiceAdmin);
                    } else {
                        // Existing config: the validated thumbprint is sent to SVI through a(VC,
                        // String).
                        a(vc, validatedThumbprint);
                    }
                }
            }

            //we are done checking external systems at this point
            //do a regular VC update

            AdamVCManager.getInstance().updateVCSSLCertThumbprint(context, vcId, thumbprint, thumPrintAlgorithm);

            a.debug("VC reconfigured: " + vc.getServerName());

        } finally {
            CertContext.removeThreadLocal();
        }
    }

    public void updateSVICertThumbprint(VDIContext context, String vcId,
            String thumbprint, String thumPrintAlgorithm) {
        try {
            PermissionManager.getInstance().checkForGlobalPrivilege(context, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
            VC vc = (VC) AdamVCManager.getInstance().getById(context, vcId);
            if (vc == null) {
                String errorMsg = String.format("Not found vc for id=%s", vcId);
                a.debug(errorMsg);
                throw new ADAMServerException(2101, errorMsg);
            }

            Util.info(a, context, "InfoVCModifying", vc.getServerName());

            String validatedThumbprint = null;
            // The VC is connected first only to collect a validated VC thumbprint; any failure
            // leaves validatedThumbprint null and the SVI certificate update continues.
            try {
                //setup the cert container - for validating the VC
                CertContext certContext2 = CertContext.getThreadLocal();
                CertContext.CertContainer certContainer2 = new CertContext.CertContainer();
                certContext2.setCertContainer(certContainer2);
                validateVCConnection(vcId, vc.getServerName(), vc.getPort(), vc.getUserName(), vc.getPassword());
                validatedThumbprint = certContainer2.generateValidatedThumbprint();
            } catch (Exception ex) {
                if (a.isDebugEnabled()) {
                    a.debug("VC cert not accepted yet or vc server down. Ignore this and try accepting the SVI cert", ex);
                }
            } finally {
                // Removed so the SVI steps start with a fresh cert context.
                CertContext.removeThreadLocal();
            }

            if (vc.getSviType() != VC.SviType.DISABLED) {
                // The SVI thumbprint override goes on a new thread-local context before the SVI
                // test below uses it.
                CertContext certContext = CertContext.getThreadLocal();
                // set the SVI cert thumbprint
                a(certContext, thumbprint, thumPrintAlgorithm);

                String sviURL = SVIConnection.getURL(vc.getSviServerName(), vc.getSviPort(), vc.getUseSviSSL());
                // Throws if the SVI service still rejects the certificate, which stops the method
                // before ADAM is touched.
                a(sviURL, vc.getSviUsername(), vc.getSviPassword());

                // The VC thumbprint is only pushed to SVI when the VC connection above succeeded.
                if (validatedThumbprint != null) {
                    a.debug("valid or accepted certificate to VC found");
                    //push the validated VC thumbprint to SVI
                    a(vc, validatedThumbprint);
                }

            }

            //we are done checking external systems at this point
            //do a regular VC update

            AdamVCManager.getInstance().updateSVISSLCertThumbprint(context, vcId, thumbprint, thumPrintAlgorithm);

            a.debug("VC reconfigured: " + vc.getServerName());

        } finally {
            CertContext.removeThreadLocal();
        }
    }

    private static void a(VC vc, String validatedThumbprint) {
        // Connects with the SVI address and credentials stored in the VC record.
        SVIConnection sviConnection = new SVIConnection(vc);
        SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();

        String newSviVcConfigId = vc.getSviVcConfigId();

        // find cert config id.
        VcConfigEntry entry = null;
        // Looks for the SVI entry whose id equals the stored config id; the loop stops at the
        // first match.
        for (VcConfigEntry vcConfig : sviServiceAdmin.enumerateVcConfigEntries()
                .getVcConfigEntry()) {
            if (vcConfig.getId().equals(newSviVcConfigId)) {
                entry = vcConfig;
                break;
            }
        }

        // A missing entry is only an error while the VC uses SVI; otherwise the update call below
        // still runs.
        if (entry == null && vc.isUseSVI()) {
            //VC config is missing, consider it a validation error
            throw new AdminValidationException(3004);
        }
        ArrayOfstring add = new ArrayOfstring();
        add.getString().add(newSviVcConfigId);
        ArrayOfstring del = new ArrayOfstring();
        add.getString().add(validatedThumbprint);
        sviServiceAdmin.updateCertificateThumbprints(add, del);
    }

    public void updateVCDisabled(VDIContext userContext, String vcId, boolean disabled) {
        VC vc = null;
        // Starts as the failure event type; it becomes the success type only after the ADAM update
        // returns.
        EventType eventtype = disabled ? EventType.ADMIN_VC_PROVISIONING_DISABLED_FAILED
                : EventType.ADMIN_VC_PROVISIONING_ENABLED_FAILED;
        try {
            PermissionManager.getInstance().checkForGlobalPrivilege(userContext, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
            vc = (VC) AdamVCManager.getInstance().getById(userContext, vcId);
            if (vc == null) {
                String errorMsg = String.format("Not found vc for id=%s", vcId);
                a.debug(errorMsg);
                throw new ADAMServerException(2101, errorMsg);
            }
            AdamVCManager.getInstance().updateVCDisabled(userContext, vcId, disabled);
            eventtype = disabled ? EventType.ADMIN_VC_PROVISIONING_DISABLED
                    : EventType.ADMIN_VC_PROVISIONING_ENABLED;
        } finally {
            // Sent on every path; vc may still be null when the permission check or the lookup
            // failed.
            Event event = e.create(eventtype, userContext.getUserContext());
            e.addVCInfo(event, vc);
            e.send(event);
        }

    }


   /*
    * Validates a VC before it is added or tested: server name and user name must be set,
    * CBRC and VMC may not both be enabled, server/user must be unique and no other VC
    * may share the unique id.
    */
   private void a(final VDIContext context, final String vcId, final String serverName, final String userName, final String uniqueId,
         final boolean cbrcEnabled, final boolean vmcEnabled) {
      // Name checks come first, so an invalid request fails before the list of VCs is read.
      if (serverName == null) {
         final String msg = Util.getString("ErrorVCServerNameNotSpecified");
         a.error(Util.getNonLocalizedString("ErrorVCServerNameNotSpecified"));
         throw new IllegalArgumentException(msg);
      }
      if (userName == null) {
         final String msg = Util.getString("ErrorVCUserNameNotSpecified");
         a.error(Util.getNonLocalizedString("ErrorVCUserNameNotSpecified"));
         throw new IllegalArgumentException(msg);
      }
      // CBRC and VMC deployment may not both be on; either one alone passes.
      if (cbrcEnabled && vmcEnabled) {
         final String msg = Util.getString("ErrorCBRCEnabledVMC");
         a.error(Util.getNonLocalizedString("ErrorCBRCEnabledVMC"));
         throw new IllegalArgumentException(msg);
      }
      
      final List vcs = getVCs(context);

      // url and uuid in one loop
      final String serverNameCanon = Util.getCanonicalHostName(serverName);
      for (final Iterator iterator = vcs.iterator(); iterator.hasNext();) {
         final VC vc = (VC) iterator.next();
         // During an edit the VC's own record is skipped; during an add vcId is null and every
         // record is checked.
         if ((vcId == null) || !vc.getId().equalsIgnoreCase(vcId)) {
            // skip the VC being edited
            final String serverNameOfexisting = Util.getCanonicalHostName(vc.getServerName());
            // Same canonical host and the same user means the VC is already registered. The same
            // host with a different user is allowed.
            if (Utility.compare(serverNameOfexisting, serverNameCanon, true) == 0) {
               if (Utility.compare(userName, vc.getUserName(), true) == 0) {
                  final String msg = Util.getNonLocalizedString("ErrorVCAlreadyExists", serverName);
                  a.error(msg);
                  throw new ADAMObjectAlreadyExistsException(VC.class, serverName);
               }
            } else {
               // A different host with the same VC instance id means the same VC was reached under
               // another name, which is rejected with VCServerException 1104.
               if (Utility.compare(vc.getUniqueId(), uniqueId, true) == 0) {
                  throw new VCServerException(1104);
               }
            }
         }
      }
   }  
   
   private static void a(final VDIContext context, final VC vc, final List hosts) {
      // A null host list leaves the stored host records untouched, while an empty list deletes
      // them all in the final loop.
      if (null == hosts) {
         return;
      }
      
      final AdamHypervisorHostManager hhm = AdamHypervisorHostManager.getInstance();
      // Stored host records for this VC; matched entries are removed from this list, and whatever
      // remains at the end is deleted.
      final List existingHosts = AdamHypervisorHostManager.getInstance().getByVcId(context, vc.getId());
      final String vcDN = AdamVCManager.getInstance().getDN(context, vc.getId());
	  for (final Iterator iterator = hosts.iterator(); iterator.hasNext();) {
         final HypervisorHost newHost = (HypervisorHost)iterator.next();
         boolean findInExistingHosts = false;
         for (int i = 0; i < existingHosts.size(); i++) {
        	 final HypervisorHost oldHost = (HypervisorHost)existingHosts.get(i);
			 // Hosts match by host path. For example stored {A, B} and new {A size 2, B size 0, C
			 // size 1}: A is updated in place, C is created, and B, matched with size 0, stays in
			 // the list and is deleted.
			 if (newHost.getHostPath().equals(oldHost.getHostPath())) {
				 findInExistingHosts = true;
			     if (0 != newHost.getCBRCRequiredCacheSize()) {
			    	// Reusing the stored id and DN turns the new object into an update of the
			    	// existing record.
			    	newHost.setId(oldHost.getId());
		            newHost.setVcDN(oldHost.getVcDN());
		            hhm.update(context, newHost);
		            // Removing the matched entry protects it from the delete loop; the inner loop
		            // breaks right after, so the shifted index is never reused.
		            existingHosts.remove(i);
			     }
			     break;
			 }
		 }
         if (!findInExistingHosts) {
        	 // Only unmatched hosts without a DN and with a non-zero cache size are created, under
        	 // this VC's DN.
        	 if (StringUtils.isEmpty(newHost.getVcDN())
	                 && 0 != newHost.getCBRCRequiredCacheSize()) {
	            newHost.setVcDN(vcDN);
	            hhm.create(context, newHost);
	         }
         }
      }
      
      /*deal with the host which is in ADAM but not under the VC into consideration*/
      for (final Iterator iterator = existingHosts.iterator(); iterator.hasNext();) {
		 final HypervisorHost host = (HypervisorHost)iterator.next();
	     // Deletes stored hosts that were not matched, or were matched with a cache size of 0.
	     hhm.delete(context, host);
    }
   }
  
   public boolean removeVC(final VDIContext context, final String vcId) {
      boolean ok = false;
      VC vc = null;
      try {
         // Need global-level permission to perform R.E.M.O.V.E VC
         PermissionManager.getInstance().checkForGlobalPrivilege(context, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

         final AdamVCManager vcm = AdamVCManager.getInstance();
         // Looked up only after the permission check has passed.
         vc = (VC) vcm.getById(context, vcId);
         if (vc == null) {
            // A missing VC is not reported as an error to the caller
            return true;
         }

         final List pools = AdminInventoryManager_internal.getInstance().getPoolsByVc_internal(context, vcId);
         // A VC still used by any pool cannot be removed; the error carries code 2112 and the pool
         // count.
         if (pools.size() > 0) {
            final String errorMsg = String.format("VC %s is still used by %d pools", vc.getServerName(), pools.size());
            a.debug(errorMsg);
            throw new ADAMServerException(2112, errorMsg);
         }

         Util.info(a, context, "InfoVCDeleting", vc.getServerName());

         // First, remove SVI configuration if used
         final String sviVcConfigId = vc.getSviVcConfigId();
         // SVI cleanup is best effort and runs before the ADAM delete, so an unreachable SVI
         // service does not block removal.
         if (sviVcConfigId != null) {
            try {
               final SVIConnection svi = new SVIConnection(vc);
               final SviServiceAdmin sviServiceAdmin = svi.getSviServiceAdmin();
               sviServiceAdmin.removeVcConfig(sviVcConfigId);                           
            } catch (final Exception e) {
               // Do not propagate any SVI error. Just log the message
               a.debug("Error on removing SVI configuration", e);
            }                          
         }
         try {
        	// Host record cleanup is best effort as well.
        	a(context, vcId);
         } catch (final Exception e) {
        	// Do not propagate any error. Just log the message
            a.debug("Error on removing HypervisorHosts", e);
         }
         
         // Destroy the choosen vc
         vcm.delete(context, vcId);
         // Set only after the ADAM delete, so the success event is sent even if the pool teardown
         // below throws.
         ok = true;
         
                
         // Pools are destroyed under both keys because getHostsFromVC(id, port, ...) allocates
         // with the server name itself as the key.
         g.destroyPool(vcId);
         // Also destroy any pool keyed by the server name
         g.destroyPool(vc.getServerName());
         
         a.debug("VC deleted: " + vc.getServerName());
      } finally {
         Event event;
         if (ok) {
            event = e.create(EventType.ADMIN_VC_REMOVED, context.getUserContext());
         } else {
            event = e.create(EventType.ADMIN_VC_REMOVE_FAILED, context.getUserContext());
         }
         
         e.addVCInfo(event, vc);
         e.send(event);
      }
      return ok;
   }

   private static void a(final VDIContext context, final String vcId) {
	   final AdamHypervisorHostManager hhm = AdamHypervisorHostManager.getInstance();
       // Deletes every stored host record for the VC one at a time.
       for (final Iterator iterator = AdamHypervisorHostManager.getInstance()
             .getByVcId(context, vcId).iterator(); iterator.hasNext();) {
          final HypervisorHost host = (HypervisorHost) iterator.next();
          hhm.delete(context, host);
       }
   }
   
   public boolean test(final VDIContext context, final String vcId, final String serverName, final int port, final boolean useSSL,
         final String userName, final String password, final boolean cbrcEnabled, final boolean vmcEnabled) {
      try {
         // The VC's instance id is read first, so a connection failure throws before validation;
         // validation then checks names and duplicates.
         a(context, vcId, serverName, userName, getUniqueId(vcId, serverName, port, useSSL, userName, password), cbrcEnabled,
               vmcEnabled);
         
         a.debug("VC test passed: " + serverName);
         return true;
      } catch (final VCServerException e) {
         a.debug("VC test failed: " + serverName);
         throw e;
      } catch (final ADAMServerException e) {
         a.debug("VC test failed: " + serverName);
         throw e;
      }
   }

   public String getVersion(final VDIContext context, final String vcId) {
      Utility.validateNotNull(context, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      long startTime = 0;
      
      // Use the version from the VC monitor if present
      startTime = TimeUtil.getElapsedTimeMillis();
	  // The monitor's cached version avoids opening a VC connection on each call.
	  String vcVersion = ViewMonitor.getViewMonitor().getVCMonitor(vcId).getVersion();
      // Falls back to a live VC connection when the monitor has no version or reports "UNKNOWN".
      if (Utility.isBlank(vcVersion) || "UNKNOWN".equals(vcVersion)) {
         if (a.isDebugEnabled()) {
            a.debug("Did not find version in tracker for VC: " + vcId);
         }
         // Use the version from the VC if monitor is absent
         final VC vc = getVCById(context, vcId);
         if (vc == null) {
            throw new ADAMObjectNotFoundException(VC.class, vcId);
         }
         // Reset so the profiling entry covers only the direct VC query, not the monitor lookup
         // before it.
         startTime = TimeUtil.getElapsedTimeMillis();
         vcVersion = getVersion(vcId, context, vc.getServerName(), vc.getPort(), vc.getUseSSL(), vc.getUserName(), vc.getPassword());
         
         if (b.isDebugEnabled()) {
             b.debug(ProfilingLog.message(ProfilingLog.operationName(c, "getVersion@getVersion"), "VCId", vcId, TimeUtil.getElapsedTimeMillis() - startTime));
         }
      } else {
         if (a.isDebugEnabled()) {
            a.debug("Fetched version (" + vcVersion + ") from tracker for VC: " + vcId);
         }
         if (b.isDebugEnabled()) {
             // In this branch the timing started before the monitor lookup, so it measures only
             // that lookup.
             b.debug(ProfilingLog.message(ProfilingLog.operationName(c, "getVCMonitor@getVersion"), "VCId", vcId, TimeUtil.getElapsedTimeMillis() - startTime));
          }
      }
      return vcVersion;
   }

   public String getVersion(final String vcId, final VDIContext context, final String serverName, final int port, final boolean useSSLk, final String userName, final String password) {
      // Pooled connection keyed by vcId; the context argument plays no part in the query.
      final Connection4 conn = g.allocConnection(vcId, serverName, port, userName, password, useSSLk);
      // The version comes from the about data of the VC's service content.
      final String version = conn.getServiceContent().getAbout().getVersion();
      
      g.releaseConnection(vcId, conn);
      
      return version;
   }

   public boolean testSVI(final String serverName, final String userName, final String password) {
      // Returns true or throws; there is no false result.
      final SVIConnection conn = new SVIConnection(serverName, userName, password);
      conn.testConnection();
      return true;
   }

   public boolean isSviCompatible(final VDIContext context, final String vcId) {
      Utility.validateNotNull(context, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      
      // Null context or id is rejected above; a missing VC becomes ADAMObjectNotFoundException
      // here.
      final VC vc = getVCById(context, vcId);
      if (vc == null) {
         throw new ADAMObjectNotFoundException(VC.class, vcId);
      }
      
      return isSVICompatible(vcId, context, vc.getServerName(), vc.getPort(), vc.getUseSSL(), vc.getUserName(), vc.getPassword());
   }

   public boolean isSVICompatible(final String vcId, final VDIContext context, final String serverName, final int port, final boolean useSSL, final String userName, final String password) {
      final Connection4 conn = g.allocConnection(vcId, serverName, port, userName, password, useSSL);
      // Both versions are read before the release, so the comparison below needs no connection.
      final String vcVersion = conn.getServiceContent().getAbout().getVersion();
   	  final String vcApiVersion = conn.getServiceContent().getAbout().getApiVersion();
      g.releaseConnection(vcId, conn);
      
      // Both keys always have values, because the constructor stores defaults for them.
      final String minSviVc = h.getProperty("svi.MinVcVersion");
      final String minSviApiVc = h.getProperty("svi.MinVcApiVersion");
      return b(minSviVc, minSviApiVc, vcVersion, vcApiVersion);
   }

   /**
    * @param version
    *           Version to check if it is compatible with current SVI
    * @return Returns true if passed version is compatible, otherwise false
    */
   public boolean checkSviCompatibleWithVDM(final String version) {
      // svi.MinServerVersion has no default in the constructor, so it has to be set in
      // VC.properties for this comparison.
      if (VCUtils.compareVersions(version, h.getProperty("svi.MinServerVersion")) >= 0) {
         return true;
      }
      
      return false;
   }

   public String getMinSviVersion() {
	  // Returns the raw property value, which is null if VC.properties does not set it.
	  return h.getProperty("svi.MinServerVersion");
   }
   
   private static boolean a(final String vcVersion, final String vcApiVersion, final String sviMinVc, final String sviMinApiVc) {
	      boolean compatible = true;
	      try {
	         // Returns true only when the first version does not compare greater than the third
	         // and the second does not compare greater than the fourth; a comparison that throws
	         // counts as false.
	         final int rVersion = VCUtils.compareVersions(vcVersion, sviMinVc);
	         if (rVersion > 0) {
	            compatible = false;
	         }
	      } catch (final Exception e1) {
	         a.debug("Failed to compare versions: " + vcVersion + " and " + sviMinVc);
	         compatible = false;
	      }
	      // The second comparison only runs when the first one passed.
	      if (compatible) {
	         try {
	            final int rApi = VCUtils.compareVersions(vcApiVersion, sviMinApiVc);
	            if (rApi > 0) {
	               compatible = false;
	            }
	         } catch (final Exception e2) {
	            a.debug("Failed to compare versions: " + vcApiVersion + " and " + sviMinApiVc);
	            compatible = false;
	         }
	      }           
	      return compatible;
   }

   /**
    * 
    * @param sviMinVc 	- Minimum VC version required by SVI
    * @param vcVersion     - VC version to be compared
    * @param vcApiVersion  - VC Api version to be compared
    * @return true if vcVersion and vcApiVersion is higher or same as SVI version and SVI Api version
    */
  private static boolean b(String sviMinVc, String sviMinApiVc, String vcVersion, String vcApiVersion) {
	  boolean compatible = true;
	  int rVersion = 0;
	  try {
		  // the API version is only compared when the versions are equal
          rVersion = VCUtils.compareVersions(sviMinVc, vcVersion);
          if (rVersion > 0) {
             compatible = false;
          }
       } catch (final Exception e1) {
          a.debug("Failed to compare versions: " + sviMinVc + " and " + vcVersion);
          compatible = false;
       }
       if (compatible) {
          try {
        	 // The API version decides only when the product versions are equal; a newer product
        	 // version passes whatever its API version is.
        	 if (rVersion == 0) {
	        	 int rApi = VCUtils.compareVersions(sviMinApiVc, vcApiVersion);
	             if (rApi > 0) {
	                compatible = false;
	             }
        	 }
          } catch (final Exception e2) {
             a.debug("Failed to compare versions: " + sviMinApiVc + " and " + vcApiVersion);
             compatible = false;
          }
       }           
       return compatible;
   }

   public void deleteVM(final VDIContext context, final String vmId, final boolean deleteFromDisk, final boolean forceLogoff, final boolean deleteFiles, final boolean deleteDisks, final String deletionUsername) {
      // Pool management privilege on this VM is checked before anything else happens.
      PermissionManager.getInstance().checkForVMPrivilege(context, vmId, AdminPrivilege.POOL_MANAGEMENT);

      // Any session on the VM is ended first when the machine is deleted from disk or a forced
      // logoff is asked for; a failure is only logged, so the delete goes on.
      if (deleteFromDisk || forceLogoff) {
         // best effort to kill the active session on the remote vm
         final SessionManager sm = SessionManager.getInstance();
         final Session session = sm.getActiveSessionForVM(vmId, context);
         if (session != null) {
            try {
               sm.killSession(context, session.getId());
               a.debug(Util.getNonLocalizedString("WarnFailedToKillVMSession", vmId));
            } catch (final Exception ex) {
               a.warn(Util.getNonLocalizedString("WarnFailedToKillSession", session.getId()));
            }
         }
      }

      // Looked up after the session step, so a missing VM throws only once that attempt is done.
      final VM vm = getVMById(context, vmId);
      if (vm == null) {
         a.info(Util.getNonLocalizedString("InfoCannotFindVM", vmId));
         throw new ADAMObjectNotFoundException(VM.class, vmId);
      }
      
      final DesktopManager dm = DesktopManager.getInstance();
      final DesktopPool pool = dm.getDesktopPoolByVM(context, vmId);
      // A VM without a pool, or a pool without a VC, is tolerated; it only changes which branch
      // runs below.
      if (pool == null) {
         // log and continue
         a.info(Util.getNonLocalizedString("InfoCannotFindPoolForVM", vmId));
      }
      
      VC vc = null;
      if (pool != null) {
         vc = dm.getVCByPool(context, pool.getId());
         if (vc == null) {
            // log and continue
            a.info(Util.getNonLocalizedString("InfoCannotFindVMForPool", pool.getId()));
         }
      }
      
      if (vc != null) {
         final List vmNodes = new ArrayList();
         vmNodes.add(vm);
         
         // Keeping the disk: machine ids are cleared on the VM through clearVmMachineIds, then the
         // VM is removed from ADAM.
         if (!deleteFromDisk) {
            clearVmMachineIds(context, vc, vmNodes);
              
            a(context, vm);
         } else {
            // Deleting from disk only marks the VM for deletion in ADAM through the six-argument
            // overload, passing deleteFiles, deleteDisks and deletionUsername in its last three
            // positions.
            deleteVMFromDisk(context, vc, vm, deleteFiles, deleteDisks, deletionUsername);
         }
      } else {
         // Without a VC the VM can only be removed from ADAM; with deleteFromDisk set and no VC,
         // nothing is changed here.
         if (!deleteFromDisk) {
            a(context, vm);
         }
      }
   }
 
   private static void a(final VDIContext context, final VM vm) {
      
      // remove the application entitlements on the desktop
      ApplicationManager.Factory.getInstance().removeAllApplicationEntitlementsForDesktop(context, vm.getId());
      AdamVMManager.getInstance().delete(context, vm.getId());
      a.info(Util.getNonLocalizedString("InfoVMRemovedFromADAM", vm.getId()));
      
      // The event carries both the id and the display name, since the record is already gone.
      final Event event = e.create(EventType.BROKER_MACHINE_OPERATION_DELETED, context.getUserContext());
      event.put(EventAttribute.PROP_MACHINE_ID, vm.getId());
      event.put(EventAttribute.PROP_MACHINE_NAME, vm.getDisplayName());
      e.send(event);      
   }

   public void appendVMs(final VDIContext context, final String desktopId, final List vmNodes) {
      Utility.validateNotNull(context, "ctx == null");
      Utility.validateNotNull(desktopId, "desktopId == null");
      Utility.validateNotNull(vmNodes, "vmNodes == null");
      
      // make sure desktop and pool exist
      final Desktop desktop = DesktopManager.getInstance().getDesktopById(context, desktopId);
      if (desktop == null) {
         throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
      }
      
      final DesktopPool pool = DesktopManager.getInstance().getDesktopPoolByDesktop(context, desktopId);
      if (pool == null) {
         throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
      }
      
      // Only manual pools fed from a VC accept appended VMs; anything else throws through
      // validateArgument.
      Utility.validateArgument((pool.getDesktopSource() == DesktopPool.DesktopSource.VC), "Expect VC desktop source for pool: " + pool.getId());
      Utility.validateArgument((pool.getDeliveryModel() == DesktopPool.DeliveryModel.Manual), "Expect manual desktop for pool: " + pool.getId());
      
      final List vmIds = new ArrayList();
      final List vmNames = new ArrayList();
      // Each node becomes a new VM record immediately. If a create fails part way, the earlier
      // records stay in ADAM but are not pool members, because the pool is updated only after the
      // loop.
      for (final Iterator iterator = vmNodes.iterator(); iterator.hasNext();) {
         final InventoryVMNode vmNode = (InventoryVMNode) iterator.next();
         
         // discover vm view
         final VM vm = VCManager.getInstance().getVmFromNode(vmNode);
         // New VMs inherit the pool's CBRC cached disk types.
         vm.setCBRCCachedDiskTypes(pool.getCBRCCachedDiskTypes());
         
         AdamVMManager.getInstance().create(context, vm);
         
         vmIds.add(vm.getId());
         vmNames.add(vm.getDisplayName());
      }
      
      // All new ids are appended to the pool in one call.
      AdamPoolManager.getInstance().appendMemberMachines(context, pool.getId(), vmIds);
      
      // refresh the folder for the linked desktop
      DesktopManager.getInstance().refreshFolderForDesktop(context, desktopId);
      
      // log the event
      for (final Iterator iterator = vmNames.iterator(); iterator.hasNext();) {
         final String vmName = (String) iterator.next();
         
         final Event event = e.create(EventType.ADMIN_ADD_VM, context.getUserContext());
         event.put(EventAttribute.PROP_MACHINE_NAME, vmName);
         event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
         event.put(EventAttribute.PROP_POOL_ID, pool.getId());
         e.send(event);
      }
   }
   

   public void resetVM(final VDIContext context, final String vmId) {
      Utility.validateNotNull(context, "ctx == null");
      Utility.validateNotNull(vmId, "vmId == null");
      
      boolean isSuccess = false;
      try {
         // The DN is looked up before the permission check and the tracker call.
         final String vmDn = AdamVMManager.getInstance().getDN(context, vmId);
         final IVMControlProvider tracker = DesktopTracker.getDefaultControlProvider();                  
         // Implies tracker has not been started properly
         if (tracker == null) {
            a.debug("DesktopTracker has not been started properly");
         } else {
            // Need desktop-level permession for the act of resetting VM
            PermissionManager.getInstance().checkForVMPrivilege(context, vmId, AdminPrivilege.DESKTOP_REBOOT);
            tracker.resetVm(vmDn, true);
            isSuccess = true;
         }
      } finally {      
         Event event;
         if (isSuccess) {
            event = e.create(EventType.ADMIN_RESET_VM, context.getUserContext());
         } else {
            event = e.create(EventType.ADMIN_RESET_VM_FAIL, context.getUserContext()); 
         }
         e.addMachineId(event, vmId);
         e.send(event);
      }
   }
   
   public Map resetVMs(final VDIContext context, final List vmIdList) {
      Utility.validateNotNull(vmIdList, "vmIdList == null");
      // Maps each VM id to the exception its reset threw. An empty map does not prove every reset
      // happened, since a missing tracker fails without throwing.
      final Map failed = new HashMap();
      for (final Iterator itr = vmIdList.iterator(); itr.hasNext();) {
        final String vmId = (String) itr.next();
        try {
           // Each VM is tried even when an earlier one failed.
           resetVM(context, vmId);
        } catch (final Exception e) {
           failed.put(vmId, e);
        }
      }
      return  failed;
   }
   
   public void restartVM(final VDIContext context, final String vmId) {
      Utility.validateNotNull(context, "ctx == null");
      Utility.validateNotNull(vmId, "vmId == null");
      
      boolean isSuccess = false;
      try {
         // Same flow as resetVM: DN first, then the tracker, then the permission check, with an
         // event on every path.
         final String vmDn = AdamVMManager.getInstance().getDN(context, vmId);
         final IVMControlProvider tracker = DesktopTracker.getDefaultControlProvider();                  
         // Implies tracker has not been started properly
         if (tracker == null) {
            a.debug("DesktopTracker has not been started properly");
         } else {
            // Need desktop-level permession for the act of restarting a VM
            PermissionManager.getInstance().checkForVMPrivilege(context, vmId, AdminPrivilege.DESKTOP_REBOOT);
            tracker.restartVm(vmDn, true);
            isSuccess = true;
         }
      } finally {
          Event event;
         if (isSuccess) {
             event = e.create(EventType.ADMIN_RESTART_VM, context.getUserContext());            
         } else {
             event = e.create(EventType.ADMIN_RESTART_VM_FAIL, context.getUserContext());
         }
         e.addMachineId(event, vmId);
         e.send(event);         
      }
   }
  
   private Connection4 b(final VDIContext context, final String vcId) {
       // Looks up the stored VC record to get the address and credentials for the pool.
       final VC vc = getVCById(context, vcId);
       if (vc == null) {
           // A missing VC also drops any pooled connections kept under its id.
           g.destroyPool(vcId);
           throw new ADAMObjectNotFoundException(VC.class, vcId);
       }
       
       // alloc a connection from pool
       return g.allocConnection(vcId, vc.getUrl(), vc
               .getUserName(), vc.getPassword());
   }

   private void a(final String vcId, final Connection4 conn) {
       // Pairs with b(ctx, vcId); callers use it in finally blocks, sometimes with a null
       // connection when allocation threw.
       g.releaseConnection(vcId, conn);
   }

/**
 * VCManager provides interface for various vCenter related operations.
 */


   /**
    * Logger
    */

   /**
    * Must be loaded before any guest OS check, and each key read here must exist, since every
    * result is lowercased directly.
    */
   // Lower-case names of the folders whose "replica-" VMs are SVI replicas.




   /**
    * Retrieves list of InventoryVMNode
    */
   public List getVMsFromVC(VDIContext ctx, String vcId, DesktopPool.Type type, Boolean grid) {
      List<InventoryVMNode> vmList = new ArrayList<InventoryVMNode>();
      try {
         // A null selectedDesktop means every VM used by a pool on this VC counts as in use.
         vmList = getVMsFromVCWithSelectedDesktop(ctx, vcId, null, type, grid);
      } catch (VcNotInCacheException e) {
         // A cache miss for the whole VC reaches the caller; every other failure is reported
         // below.
         throw e;
      } catch (Exception e) {
         if (e instanceof NotInCacheException) {
            a.error("There was a problem in accessing VMs from the VcCache " + e.getMessage());
         } else if (e instanceof ADAMServerException) {
            a.error("There was a problem in fetching data from the ADAM " + e.getMessage());
         } else {
            a.error("An unexpected exception was thrown " + e.getMessage());
         }
         // When systemError returns, the caller gets the empty list created above.
         FlexFaultHandler.instance().systemError(Util.getString("GettingVMError"));
      }
      return vmList;
   }

   public List getVMsFromVCWithSelectedDesktop(VDIContext ctx, String vcId, String selectedDesktop, DesktopPool.Type type,
         Boolean grid) {
      List<InventoryVMNode> vmList = new ArrayList<InventoryVMNode>();
      List<String> moids = new ArrayList<String>();
      try {
         // MOIDs of all VMs the cache holds for this VC.
         moids = CachedVirtualMachine.getMoids(vcId);
      } catch (VcNotInCacheException e) {
         // The VC record is read only to put its URL into the rethrown message.
         VC vc = (VC) AdamVCManager.getInstance().getById(ctx, vcId);
         String msg = "The VC with URL " + vc.getUrl() + " is not in the VcCache";
         a.error(msg);
         throw new VcNotInCacheException(msg);
      }
      VcCachingManager vcCachingManager = VcCachingManager.getInstance(vcId);
      // Allowed guest ids as one lowercased comma string, with the server list appended when
      // server-in-desktop mode is on. Matching below is substring containment on this string, not
      // equality with a single entry.
      String guestOsConfig = h.getProperty("desktop.individual.GuestOS").toLowerCase() + a(ctx);
      List<DesktopPool> devPools = DesktopManager.getInstance().getPoolsBySameVC(ctx, vcId);

      Set<String> vcVmPathsInUse = new HashSet<String>();
      Set<String> vcSviMasterImages = new HashSet<String>();

      // Paths of every VM already stored under this VC's pools.
      List<VM> vmsInUse = DesktopManager.getInstance().getVMsBySameVC(ctx, vcId);
      for (VM vmInUse : vmsInUse) {
         vcVmPathsInUse.add(vmInUse.getVmPath());
      }
      // When editing a desktop, the VMs of its own pool are taken out of the in-use set so they
      // stay selectable.
      if (selectedDesktop != null) {
         DesktopPool selectedDesktopPool = DesktopManager.getInstance().getDesktopPoolByDesktop(ctx, selectedDesktop);
         if (selectedDesktopPool != null) {
            List<VM> poolVMs = DesktopManager.getInstance().getVMsByPoolUnfiltered(ctx, selectedDesktopPool.getId());
            for (VM vm : poolVMs) {
               vcVmPathsInUse.remove(vm.getVmPath());
            }
         }
      }
      // Parent VM paths of SVI pools are master images and cannot be added as desktops.
      for (DesktopPool pool : devPools) {
         if (pool.isSviPool()) {
            vcSviMasterImages.add(pool.getParentVM());
         }
      }
      int size = moids.size();
      for (int i = 0; i < size; i++) {
         CachedVirtualMachine vmObject = null;
         try {
            // A VM that dropped out of the cache is skipped; the rest are still listed.
            vmObject = CachedVirtualMachine.get(vcId, (String)moids.get(i));
         } catch (NotInCacheException e) {
            a.debug("Could not retrieve vm with moid " + (String)moids.get(i) + " from the cache");
            //Continue just in case there is a vm which can be retrieved
            continue;
         }

         // Templates are never returned.
         Boolean isTemplate = vmObject.getConfigTemplate();
         if (isTemplate != null && isTemplate.booleanValue()) {
            continue;
         }
         ManagedObjectReference vmMor = new ManagedObjectReference();
         vmMor.setType("VirtualMachine");
         vmMor.setValue(vmObject.getMoid());

         // Keys are VC property paths; the node reads guest, version and host details from this
         // map.
         Map<String, String> vmInfoList = new HashMap<String, String>();
         vmInfoList.put("guest.guestId", vmObject.getGuestId());
         vmInfoList.put("config.guestId", vmObject.getConfigGuestId());
         vmInfoList.put("config.version", vmObject.getConfigVersion());
         vmInfoList.put("guest.guestFullName", vmObject.getGuestFullName());
         vmInfoList.put("config.guestFullName", vmObject.getConfigGuestFullName());
         vmInfoList.put("guest.hostName", vmObject.getGuestHostName());
         vmInfoList.put("guest.ipAddress", vmObject.getGuestipAdress());
         InventoryVMNode inventoryVMNode = new InventoryVMNode(vmMor, vmObject.getName(), vmInfoList);
         String path = vmObject.getFullVcPath();
         inventoryVMNode.setPath(path);
         // If this seems to be active replica then mark it accordingly.
         String vmName = vmObject.getName();
         // A VM counts as an SVI replica only when its name starts with "replica-" and its parent
         // folder is a replica folder. For example "/DC/vm/VMWareSviReplicaFolder/replica-01"
         // gives parent "VMWareSviReplicaFolder", which lowercased is in the SVI folder set.
         if (vmName.startsWith("replica-")) {
            int lastSlash = path.lastIndexOf("/");
            // A slash at index 0, or none at all, leaves no parent folder to check.
            if (lastSlash > 0) {
               // Copy all up to the last slash, get last but one part of path
               String vmFolder = path.substring(0, lastSlash);
               String parent = StringUtils.substringAfterLast(vmFolder, "/");
               boolean isReplica = this.i.contains(parent.toLowerCase());
               if (isReplica) {
                  inventoryVMNode.getIncompatibleReasons().add(
                        InventoryVMNode.IncompatibleReason.SVI_REPLICA);
               }
            }
         }
         // Add grid information to the object.
         if (grid != null) {

            // supportedGRIDType != null implies that the VM is configured with a GRID vGPU
            String supportedGRIDType = GRIDUtil.getSupportedGRIDvGPUTypeForVm(vmObject);

            // The VM's vGPU state must match what the pool wants. For example grid true with no
            // vGPU type gives false, and grid false with a type also gives false.
            boolean gridMatch = (supportedGRIDType != null) == grid.booleanValue();
            // If the vm is expected to be grid, see if the host supports the specific vGPU type
            if (gridMatch && supportedGRIDType != null) {
               // A GRID VM also needs its current host to offer the same vGPU type.
               String hostname = vmObject.getSummaryRuntimeHost();

               CachedHostSystem host = vcCachingManager.getHostSystem(hostname);

               List types = host.getConfigSharedPassthruGpuTypes();
               gridMatch = types != null && types.contains(supportedGRIDType);
            }

            // The type is recorded on the node even when it is null or mismatched.
            inventoryVMNode.setGRIDvGPUType(supportedGRIDType);
            if (!gridMatch) {
               inventoryVMNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.GRID_UNSUPPORTED);
            }
         }
         String guestOs = inventoryVMNode.getGuestId();
         // Guest OS ids missing from the configured list are unsupported
         if (!guestOsConfig.contains(guestOs.toLowerCase())) {
            if (a.isTraceEnabled()) {
               a.trace("VM " + vmObject.getName() + " has unsupported OS " + guestOs);
            }
            inventoryVMNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.UNSUPPORTED_GUEST_OS);
         }
         // Paths are compared exactly, so they must be in the same form as the stored VM paths.
         if (vcVmPathsInUse.contains(path)) {
            inventoryVMNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.IN_USE);
         }
         if (vcSviMasterImages.contains(path)) {
            inventoryVMNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.SVI_MASTER_IMAGE);
         }
         vmList.add(inventoryVMNode);
      }
      // Sorted by name before returning; incompatible VMs stay in the list with their reasons.
      Collections.sort(vmList, InventoryNode.NAME_COMPARATOR);
      return vmList;
   }

   /**
    * @return the MOID of the VM with the given path or null.
    */
   public String getVMMOIDByPath(VDIContext ctx, String vcId, String vmPath) {
      Connection4 conn = null;
      try {
         // Pooled connection for this VC, always released in the finally block.
         conn = b(ctx, vcId);
         ManagedObjectReference mor = conn.getByPath(vmPath);
         // Returns null rather than throwing when the path does not resolve.
         return mor == null ? null : mor.getValue();
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Gets a tree-like folder structure of VMs in {@link InventoryNode} for a template.
    *
    * ctx==null
    */
   public InventoryNode getTemplateFromVC(VDIContext ctx, String vcId,
         String desktopPoolVmPath, DesktopPool.Type desktopPoolType, Boolean grid) {
      Utility.validateNotNull(ctx, "ctx == null");
      Connection4 conn = null;
      try {
         String vcDcName = "";
         // getDatacenterPath opens and releases its own pooled connection before this method
         // allocates one.
         if (desktopPoolVmPath != null) {
            vcDcName = getDatacenterPath(ctx, vcId,
                  desktopPoolVmPath);
         }
         conn = b(ctx, vcId);
         InventoryManager invManager = new InventoryManager(conn);
         ManagedObjectReference mor = null;
         // With no pool VM path the mor stays null and the tree builder receives null.
         if (desktopPoolVmPath != null) {
            mor = conn.getByPath(vcDcName);
            if (mor == null) {
               throw new VCObjectNotFoundException(InventoryDatacenterNode.class, vcDcName);
            }
            // The resolved path must be a datacenter; any other type throws through
            // validateArgument.
            Utility.validateArgument(MoConstants.isDatacenterType(mor.getType()), "Unexpected datacenter type: " + mor.getType());
         }
         InventoryNode root = invManager.getTreeForTemplate(mor, desktopPoolType);
         if (desktopPoolVmPath != null) {
            // Prepends the datacenter path to every node path in the tree.
            a(root, vcDcName);
         }
         // Marks VMs whose guest ids are not in the automated pool list; with false the
         // GRID-unsupported guest ids are not removed from that list.
         a(ctx, root, conn, false);
         // Flattens datacenter and compute resource levels and marks replica folders and their
         // VMs.
         b(root);
         if (grid != null) {
            // needCommonGpuType false: GRID VMs are matched only on having a vGPU type, not on
            // host support for it.
            a(root, vcId, grid.booleanValue(), false);
         }
         return root;
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Gets a tree-like folder structure of VMs in {@link InventoryNode} from a snapshot.
    *
    * ctx==null
    */
   public InventoryNode getSnapshotVMTree(VDIContext ctx, String vcId,
         String desktopPoolVmPath, DesktopPool.Type desktopPoolType, boolean linked) {
      Utility.validateNotNull(ctx, "ctx == null");
      // Only SVI and instant clone pool types may build a snapshot tree; any other type throws
      // before a connection is opened.
      Utility.validateArgument(desktopPoolType == DesktopPool.Type.SviPersistent ||
            desktopPoolType == DesktopPool.Type.SviNonPersistent
            || desktopPoolType == DesktopPool.Type.OnRequestSviNonPersistent
            || desktopPoolType == DesktopPool.Type.OnRequestSviPersistent
            || desktopPoolType == DesktopPool.Type.TerminalServiceSviNonPersistent
            || desktopPoolType == DesktopPool.Type.InstantNonPersistent
            || desktopPoolType == DesktopPool.Type.InstantPersistent
            || desktopPoolType == DesktopPool.Type.InstantTerminalServiceNonPersistent,
            "Only SVI pool are allowed" + ": " + desktopPoolType.toString());
      Connection4 conn = null;
      try {
         String vcDcName = "";
         if (desktopPoolVmPath != null) {
            vcDcName = getDatacenterPath(ctx, vcId,
                  desktopPoolVmPath);
         }
         conn = b(ctx, vcId);
         InventoryManager invManager = new InventoryManager(conn);
         ManagedObjectReference mor = null;
         if (desktopPoolVmPath != null) {
            mor = conn.getByPath(vcDcName);
            if (mor == null) {
               throw new VCObjectNotFoundException(InventoryDatacenterNode.class, vcDcName);
            }
            Utility.validateArgument(MoConstants.isDatacenterType(mor.getType()), "Unexpected datacenter type: " + mor.getType());
         }
         InventoryNode root = invManager.getTreeForVM(mor, desktopPoolType);
         if (desktopPoolVmPath != null) {
            a(root, vcDcName);
         }
         // The String cast picks the in-use marking overload rather than one of the guest OS
         // walkers.
         a(ctx, root, vcId, (String) null);
         // XXX All of these methods crawl the same tree multiple times.
         if (desktopPoolType == DesktopPool.Type.TerminalServiceSviNonPersistent) {
            c(ctx, root, conn, null);
         } else if (desktopPoolType == DesktopPool.Type.InstantPersistent) {
            a(ctx, root, conn, linked);
            // A null fourth argument can only bind to the String overload, so this is the Linux
            // walker, not the boolean guest check.
            a(ctx, root, conn, null);
         } else {
            a(ctx, root, conn, linked);
            b(ctx, root, conn, null);
         }
         // Flattening and replica marking run after the VM walkers.
         b(root);
         // Runs last: a(InventoryNode) only marks linked clones that are still compatible, so VMs
         // with earlier reasons keep just those reasons.
         a(root);
         return root;
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Recursively walks the tree under the given node and marks VMs whose guest OS
    * is in the Linux guest OS list as unsupported, and the other VMs without
    * snapshots as having no snapshots.
    */
   private void a(VDIContext ctx, InventoryNode node, Connection4 conn,
         String linuxPrefix) {
      if (node == null) {
         return;
      }
      // The list is read once at the top call and passed down the recursion. The key has no
      // constructor default.
      if (linuxPrefix == null) {
         linuxPrefix = h.getProperty("svi.desktop.linux.GuestOS").toLowerCase();
      }
      for (InventoryNode child : node.getChildNodes()) {
         if (MoConstants.isVmType(child.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) child;
            boolean checkSnapshot = true;
            String guestId = vmNode.getGuestId();
            // A Linux guest is marked unsupported and its snapshots are not checked.
            if (linuxPrefix.contains(guestId.toLowerCase())) {
               if (a.isTraceEnabled()) {
                  a.trace("VM " + vmNode.getName() + " has unsupported OS " + guestId);
               }
               vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.UNSUPPORTED_GUEST_OS);
               checkSnapshot = false;
            }
            if (checkSnapshot) {
               VirtualMachineSnapshotInfo snapInfo = vmNode.getSnapshotInfo();
               // No snapshot info, no root list or an empty one all mean the VM has no snapshot.
               if (snapInfo == null || snapInfo.getRootSnapshotList() == null
                     || snapInfo.getRootSnapshotList().size() == 0) {
                  a.debug("VM " + vmNode.getName() + " does not have snapshot");
                  vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.NO_SNAPSHOTS);
               }
            }
         } else {
            // Recursive case
            a(ctx, child, conn, linuxPrefix);
         }
      }
   }

   /**
    * Collects the paths of the VMs in use on the VC, identifies matching vms in the
    * node tree and sets their status to not compatible.
    */
   private void a(VDIContext ctx, InventoryNode node, String vcId, String unused) {
      // In-use paths from every VM stored under this VC's pools.
      Set<String> vcVmPathsInUse = new HashSet<String>();
      List<VM> vmsInUse = DesktopManager.getInstance().getVMsBySameVC(ctx, vcId);
      for (VM vmInUse : vmsInUse) {
         vcVmPathsInUse.add(vmInUse.getVmPath());
      }
      // An empty set skips the tree walk.
      if (vcVmPathsInUse.size() > 0) {
         a(node, vcVmPathsInUse, InventoryVMNode.IncompatibleReason.IN_USE);
      }
   }

   /**
    * Marks vm matching the given set of paths as incompatible with the given reason
    * Only marks based on path.
    */
   private void a(InventoryNode node, Set<String> vmPaths,
         InventoryVMNode.IncompatibleReason reason) {
      if (node == null) {
         return;
      }
      for (InventoryNode child : node.getChildNodes()) {
         if (MoConstants.isVmType(child.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) child;
            // Paths are matched exactly; only VMs are marked, other nodes are recursed into.
            if (vmPaths.contains(vmNode.getPath())) {
               a.debug("VM " + vmNode.getName() + " is in use");
               vmNode.getIncompatibleReasons().add(reason);
            }
         } else {
            // Recursive case
            a(child, vmPaths, reason);

         }
      }
   }

   /**
    * Recursively walks the tree under the given node and marks VMs that pass the
    * SVI guest OS check but have no snapshots as incompatible.
    */
   private void b(VDIContext ctx, InventoryNode node, Connection4 conn,
         String sviPrefix) {
      if (node == null) {
         return;
      }
      if (sviPrefix == null) {
         // Computed once at the top call: the SVI guest list plus the optional server list.
         sviPrefix = h.getProperty("svi.desktop.GuestOS").toLowerCase() + a(ctx);
      }
      for (InventoryNode child : node.getChildNodes()) {
         if (MoConstants.isVmType(child.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) child;
            // a(vmNode, list, true) adds UNSUPPORTED_GUEST_OS itself when the guest id is not
            // listed; only listed VMs get the snapshot check.
            if (a(vmNode, sviPrefix, true)) {
               VirtualMachineSnapshotInfo snapInfo = vmNode.getSnapshotInfo();
               if (snapInfo == null || snapInfo.getRootSnapshotList() == null
                     || snapInfo.getRootSnapshotList().isEmpty()) {
                  a.debug("VM " + vmNode.getName() + " does not have snapshot");
                  vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.NO_SNAPSHOTS);
               }
            }
         } else {
            // Recursive case
            b(ctx, child, conn, sviPrefix);
         }
      }
   }

   /**
    * Recursively walks the tree under the given node and marks VMs that pass the
    * RDS guest OS check but have no snapshots as incompatible.
    */
   private void c(VDIContext ctx, InventoryNode node, Connection4 conn,
         String sviPrefix) {
      if (node == null) {
         return;
      }
      if (sviPrefix == null) {
         // RDS list, which has no constructor default; the server list is not appended here.
         sviPrefix = h.getProperty("rds.server.GuestOS").toLowerCase();
      }
      for (InventoryNode child : node.getChildNodes()) {
         if (MoConstants.isVmType(child.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) child;
            if (a(vmNode, sviPrefix, true)) {
               VirtualMachineSnapshotInfo snapInfo = vmNode.getSnapshotInfo();
               if (snapInfo == null || snapInfo.getRootSnapshotList() == null
                     || snapInfo.getRootSnapshotList().isEmpty()) {
                  a.debug("VM " + vmNode.getName() + " does not have snapshot");
                  vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.NO_SNAPSHOTS);
               }
            }
         } else {
            // Recursive case
            c(ctx, child, conn, sviPrefix);
         }
      }
   }

   public void filterOutSviReplicasRecurse(InventoryNode node, HashSet replicaNames) {
      // node must be non-null; only its descendants are checked.
      for (InventoryNode child : node.getChildNodes()) {
         if (MoConstants.isVmType(child.getMor().getType())) {
            InventoryVMNode inventoryVMNode = (InventoryVMNode) child;
            String vmMoId = inventoryVMNode.getMor().getValue();
            // Matches on the VM's MOID, so replicaNames must hold MOIDs, not display names.
            if (replicaNames.contains(vmMoId)) {
               a.debug("VM " + inventoryVMNode.getName() + " is a replica");
               inventoryVMNode.getIncompatibleReasons().add(
                     InventoryVMNode.IncompatibleReason.SVI_REPLICA);
            }
         } else {
            filterOutSviReplicasRecurse(child, replicaNames);
         }
      }
   }

   /**
    * Marks linked clones that are otherwise compatible as incompatible.
    */
   private static void a(InventoryNode node) {
      if (node == null) {
         return;
      }
      for (InventoryNode child : node.getChildNodes()) {
         if (MoConstants.isVmType(child.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) child;
            // Only VMs with no reason so far are checked for being linked clones.
            if (vmNode.isCompatible()) {
               if (vmNode.isLinkedCloneVM()) {
                  vmNode.getIncompatibleReasons().add
                     (InventoryVMNode.IncompatibleReason.SVI_LINKED_CLONE);
               }
            }
         } else {
            a(child);
         }
      }
   }

   /**
    * Gets a tree-like folder structure of VMs and folders in an InventoryNode object for a VmFolder for
    * automated pools.
    *
    * ctx == null
    * templatePath == null
    */
   public InventoryNode getVmFolderFromVC(VDIContext ctx, String vcId, String desktopPoolVmPath,
         String vmFolderPath, DesktopPool.Type desktopPoolType) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(desktopPoolVmPath, "templatePath == null");
      Connection4 conn = null;
      try {
         // The datacenter is derived from the pool VM path, which is required here.
         String vcDcName = getDatacenterPath(ctx, vcId,
               desktopPoolVmPath);
         conn = b(ctx, vcId);
         InventoryManager invManager = new InventoryManager(conn);
         ManagedObjectReference mor = conn.getByPath(vcDcName);
         if (mor == null) {
            throw new VCObjectNotFoundException(InventoryDatacenterNode.class, vcDcName);
         }
         // Rejects paths whose datacenter prefix resolves to another object type.
         Utility.validateArgument(MoConstants.isDatacenterType(mor.getType()), "Unexpected datacenter type: " + mor.getType());
         InventoryNode root = invManager.getTreeForVMFolder(mor, desktopPoolType);
         a(root, vcDcName);
         b(root);
         // Marks VM folders used by this VC's pools; the last argument is handled as a desktop id
         // whose pool folder stays usable.
         a(ctx, vcId, root, vmFolderPath);
         return root;
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Gets a tree-like folder structure of VMs and folders in an InventoryNode object for a cluster.
    *
    * ctx==null
    * vmFolderPath==null
    */
   public InventoryNode getClusterFromVC(VDIContext ctx, String vcId, String desktopPoolVmPath,
         DesktopPool.Type desktopPoolType, boolean linked, String extraFilter) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(desktopPoolVmPath, "vmFolderPath == null");
      Connection4 conn = null;
      try {
         // Despite its name this holds the datacenter path derived from the pool VM path.
         String vmFolderPath = getDatacenterPath(ctx, vcId,
               desktopPoolVmPath);
         conn = b(ctx, vcId);
         InventoryManager invManager = new InventoryManager(conn);
         ManagedObjectReference mor = conn.getByPath(vmFolderPath);
         if (mor == null) {
            throw new VCObjectNotFoundException(InventoryDatacenterNode.class, vmFolderPath);
         }
         Utility.validateArgument(MoConstants.isDatacenterType(mor.getType()), "Unexpected datacenter type: " + mor.getType());
         // A null pool type defaults to SviPersistent for both tree building and the cluster
         // checks below.
         if (desktopPoolType == null) {
            desktopPoolType = DesktopPool.Type.SviPersistent;
         }
         InventoryNode root = invManager.getTreeForComputeResource(mor, desktopPoolType);
         a(root, vmFolderPath);
         // Marks clusters incompatible according to the pool type.
         a(root, conn, desktopPoolType);
         b(root);
         if (linked) {
            // vsan checks run only for linked pools; each cluster costs a getVersion call and
            // cache lookups.
            a(ctx, root, vcId, desktopPoolType);
         }
         if (extraFilter != null) {
            // extraFilter is a GRID vGPU type that each cluster must offer.
            a(root, vcId, extraFilter);
         }
         return root;
      } finally {
         a(vcId, conn);
      }
   }



   /**
    * Given the path of a cluster, return a tree representing the cluster
    * structure.
    *
    * @param ctx VDI Context.
    * @param clusterPath Path to root of cluster.
    * @return Inventory tree for the cluster.
    */
   public InventoryNode getClusterFromVC(VDIContext ctx, String vcId, String clusterPath, Type poolType) {
      return getClusterFromVC(ctx, vcId, clusterPath, poolType, false, null);
   }
   
   /**
    * Given a tree represent the cluster, check all its sub nodes(including itself)
    * and set VSAN not compatible flag for incompatible node
    * @param ctx Context.
    * @param node The tree to be checked.
    */
   private void a(VDIContext ctx, InventoryNode node, String vcId, Type poolType) {
      if(node instanceof InventoryClusterNode) {
         InventoryClusterNode ic = (InventoryClusterNode) node;
         // The cluster path is passed as the host or cluster path of checkVSANCapability; any
         // result other than VSAN_VALIDATION_OK marks the cluster.
         if(checkVSANCapability(ctx, vcId, ic.getPath(), poolType) != VCManager.VsanValidationStatus.VSAN_VALIDATION_OK) {
            ic.getIncompatibleReasons().add(IncompatibleReason.NOT_VSAN_COMPATIBLE);
         }
      }
      // Recurses into every child, including nodes below clusters.
      for (InventoryNode nd : node.getChildNodes()) {
         a(ctx, nd, vcId, poolType);
      }
   }

   /**
    * Check all hosts in this cluster, and determine if the cluster is SVI
    * compatible.
    *
    * @param node Cluster node.
    */
   private void a(InventoryNode node, Connection4 conn, Type poolType) {
      for (InventoryNode child : node.getChildNodes()) {
         // Compute resource nodes are checked and not descended into; other nodes are recursed.
         if (MoConstants.isComputeResourceKind(child.getMor().getType())) {
            InventoryClusterNode clusterNode = (InventoryClusterNode) child;
            // Full clone pool types only need one usable host.
            if (poolType == Type.Persistent || poolType == Type.NonPersistent || poolType == Type.OnRequestVcPersistent
               || poolType == Type.OnRequestVcNonPersistent) {
               List<ManagedObjectReference> hosts = clusterNode.getHosts();
               if (hosts == null) {
                  clusterNode.getIncompatibleReasons().add(IncompatibleReason.NO_HOST);
               } else {
                  List<String> properties = new ArrayList<String>();
                  properties.add("runtime.inMaintenanceMode");
                  properties.add("runtime.connectionState");

                  InventoryManager mgr = new InventoryManager(conn);
                  Map<String, Map<String, Object>> hostsProperties = mgr.getObjectProperties(hosts,
                     "HostSystem", null, properties);
                  boolean hostAvailable = false;
                  // Once one host is connected and out of maintenance, the remaining hosts are not
                  // checked.
                  for (Map<String, Object> hostProperties : hostsProperties.values()) {
                     // at least one connected host in a cluster would make the cluster available
                     if (!hostAvailable) {
                        if (a(hostProperties)) { // host in maintenance mode will make pool inaccessible
                           hostAvailable = true;
                        }
                     }
                  }
                  if (!hostAvailable) {
                     a.debug("All hosts are disconnected or in maintenance mode: " + clusterNode.getName());
                     // Recorded both as a flag and as a reason.
                     clusterNode.setAllHostsAreDisconnected(true);
                     clusterNode.getIncompatibleReasons().add(IncompatibleReason.ALL_HOSTS_DISCONNECTED);
                  }
               }
            } else if (poolType == Type.SviPersistent || poolType == Type.SviNonPersistent || poolType == Type.OnRequestSviPersistent
               || poolType == Type.OnRequestSviNonPersistent || poolType == Type.TerminalServiceSviNonPersistent) {
               // SVI pool types: host versions and availability.
               a(clusterNode, conn);
            } else if (poolType == Type.InstantNonPersistent || poolType == Type.InstantPersistent
               || poolType == Type.InstantTerminalServiceNonPersistent) {
               // Instant clone pool types: cluster type, host versions and availability. Any other
               // pool type gets no check.
               b(clusterNode, conn);
            }
         } else {
            a(child, conn, poolType);
         }
      }
   }

   private void a(InventoryClusterNode clusterNode, Connection4 conn) {
      List<ManagedObjectReference> hostMors = clusterNode.getHosts();

      // No host list means NO_HOST and no further checks.
      if (hostMors == null) {
         clusterNode.getIncompatibleReasons().add(IncompatibleReason.NO_HOST);
         return;
      }

      List<String> properties = new ArrayList<String>();
      // All four host properties are fetched in one call and reused by both loops below.
      properties.add("config.product.version");
      properties.add("config.product.apiVersion");
      properties.add("runtime.inMaintenanceMode");
      properties.add("runtime.connectionState");

      InventoryManager mgr = new InventoryManager(conn);
      Map<String, Map<String, Object>> hostsProperties = mgr.getObjectProperties(hostMors,
         "HostSystem", null, properties);

      boolean homogeneous = true;
      for (Map<String, Object> hostProperties : hostsProperties.values()) {
         // Check all of them are esx 4.0 and above
         String hostVersion = (String) hostProperties.get("config.product.version");
         // Hosts without a version are ignored by this flag; one host below 4.0.0, or a version
         // that cannot be compared, clears it.
         if (hostVersion != null) {
            try {
               int result = VCUtils.compareVersions(hostVersion, "4.0.0");
               if (result < 0) {
                  homogeneous = false;
               }
            } catch (Exception e) {
               a.debug("Exception checking version of ESX host for cluster:" + clusterNode.getName());
               homogeneous = false;
            }
         }
      }
      clusterNode.setHomogeneous40(homogeneous);

      boolean hostAvailable = false;
      boolean sviVersionCompatible = true;
      Set<String> majorApiVersions = new HashSet<String>();
      Set<String> majorProductVersions = new HashSet<String>();
      for (Map<String, Object> hostProperties : hostsProperties.values()) {
         Object hostVersion = hostProperties.get("config.product.version");
         Object hostApi = hostProperties.get("config.product.apiVersion");
         // A host missing version data makes the cluster SVI-incompatible and is not counted as
         // available.
         if (hostVersion == null || hostApi == null) {
            a.warn(Util.getNonLocalizedString("WarnCannotFindHostClusterVersion", clusterNode.getName()));
            sviVersionCompatible = false;
         } else {
            String hostVersionStr = hostVersion.toString();
            String hostApiStr = hostApi.toString();
            // Minimum values from the properties; the API version decides only when the product
            // versions are equal.
            if (!b(h.getProperty("svi.MinHostVersion"),
               h.getProperty("svi.MinHostApiVersion"), hostVersionStr, hostApiStr)) { // incompatible, move the node to incompatible clusters
               a.debug("Not all hosts are SVI compatible: " + clusterNode.getName());
               sviVersionCompatible = false;
            }

            // at least one connected host in a cluster would make the cluster available
            if (!hostAvailable) {
               if (a(hostProperties)) { // host in maintenance mode will make pool inaccessible
                  hostAvailable = true;
               }
            }

            // Major versions are collected only for the debug messages below; mixed versions do
            // not mark the cluster.
            majorApiVersions.add(a(hostApi.toString()));
            majorProductVersions.add(a(hostVersion.toString()));
         }
      }
      if (!hostAvailable) {
         a.debug("All hosts are disconnected or in maintenance mode: " + clusterNode.getName());
         clusterNode.getIncompatibleReasons().add(IncompatibleReason.ALL_HOSTS_DISCONNECTED);
      }
      if (!sviVersionCompatible) {
         clusterNode.setSviVersionCompatible(false);
         clusterNode.getIncompatibleReasons().add(IncompatibleReason.NOT_SVI_COMPATIBLE);
      }
      if (majorApiVersions.size() > 1) {
         a.debug("The hosts are not with same major API versions: " + clusterNode.getName());
      }
      if (majorProductVersions.size() > 1) {
         a.debug("The hosts are not with same major product versions: " + clusterNode.getName());
      }
   }

   private void b(InventoryClusterNode clusterNode, Connection4 conn) {
      List<ManagedObjectReference> hostMors = clusterNode.getHosts();

      if (hostMors == null) {
         clusterNode.getIncompatibleReasons().add(IncompatibleReason.NO_HOST);
         return;
      }

      List<String> properties = new ArrayList<String>();
      properties.add("config.product.version");
      properties.add("config.product.apiVersion");
      properties.add("runtime.inMaintenanceMode");
      properties.add("runtime.connectionState");

      InventoryManager mgr = new InventoryManager(conn);
      Map<String, Map<String, Object>> hostsProperties = mgr.getObjectProperties(hostMors,
         "HostSystem", null, properties);

      boolean hostAvailable = false;
      boolean instantVersionCompatible = true;
      Set<String> majorApiVersions = new HashSet<String>();
      Set<String> majorProductVersions = new HashSet<String>();

      // check cluster type
      if (!MoConstants.isClusterType(clusterNode.getMor().getType())) {
         clusterNode.setInstantVersionCompatible(false);
         clusterNode.getIncompatibleReasons().add(IncompatibleReason.NOT_INSTANT_CLUSTER);
      } else {
         for (Map<String, Object> hostProperties : hostsProperties.values()) {
            Object hostVersion = hostProperties.get("config.product.version");
            Object hostApi = hostProperties.get("config.product.apiVersion");
            if (hostVersion == null || hostApi == null) {
               a.warn(Util.getNonLocalizedString("WarnCannotFindHostClusterVersion", clusterNode.getName()));
               instantVersionCompatible = false;
            } else {
               String hostVersionStr = hostVersion.toString();
               String hostApiStr = hostApi.toString();
               // Same rule as the SVI check, but with the instant clone floors.
               if (!b(h.getProperty("instant.MinHostVersion"),
                  h.getProperty("instant.MinHostApiVersion"), hostVersionStr, hostApiStr)) { // incompatible, move the node to incompatible clusters
                  a.debug("Not all hosts are SVI compatible: " + clusterNode.getName());
                  instantVersionCompatible = false;
               }

               // at least one connected host in a cluster would make the cluster available
               if (!hostAvailable) {
                  if (a(hostProperties)) { // host in maintenance mode will make pool inaccessible
                     hostAvailable = true;
                  }
               }

               majorApiVersions.add(a(hostApi.toString()));
               majorProductVersions.add(a(hostVersion.toString()));
            }
         }
         if (!hostAvailable) {
            a.debug("All hosts are disconnected or in maintenance mode: " + clusterNode.getName());
            clusterNode.getIncompatibleReasons().add(IncompatibleReason.ALL_HOSTS_DISCONNECTED);
         }
         if (!instantVersionCompatible) {
            clusterNode.setInstantVersionCompatible(false);
            clusterNode.getIncompatibleReasons().add(IncompatibleReason.NOT_INSTANT_COMPATIBLE);
         }
      }
      if (majorApiVersions.size() > 1) {
         a.debug("The hosts are not with same major API versions: " + clusterNode.getName());
      }
      if (majorProductVersions.size() > 1) {
         a.debug("The hosts are not with same major product versions: " + clusterNode.getName());
      }
   }

   /**
    * Extract major version out of the version string
    */
   private static String a(String ver) {
      // For example "6.7.0" gives "6" and "6" stays "6"; a leading dot keeps the whole string.
      int dot = ver.indexOf(".");
      return dot > 0 ? ver.substring(0, dot) : ver;

   }

   /**
    * @param hostProperties
    * @return host connected and not in maintenance mode
    */
   private static boolean a(Map<String, Object> hostProperties) {
      Object inMaintenanceModeObject = hostProperties.get("runtime.inMaintenanceMode");
      Object connectionStateObject = hostProperties.get("runtime.connectionState");
      // A host missing either property counts as unavailable.
      if (inMaintenanceModeObject == null || connectionStateObject == null) {
         return false;
      }
      boolean inMaintenanceMode = ((Boolean)inMaintenanceModeObject).booleanValue();
      HostSystemConnectionState hostConnectionState = (HostSystemConnectionState)connectionStateObject;
      // Available means connected and not in maintenance mode; any other connection state fails.
      if (!inMaintenanceMode && hostConnectionState == HostSystemConnectionState.CONNECTED) {
         return true;
      }
      return false;
   }

   /**
    * Given the path of a cluster, return a tree representing the resource pool
    * structure.
    *
    * @param ctx VDI Context.
    * @param clusterPath Path to root of cluster.
    * @return Inventory tree for the cluster.
    */
   public InventoryNode getResourcePoolFromVC(VDIContext ctx, String vcId, String clusterPath,
                                              Type poolType) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(clusterPath, "clusterPath == null");
  
      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         InventoryManager mgr = new InventoryManager(conn);
         // The path must resolve to a compute resource; a datacenter or folder throws through
         // validateArgument.
         ManagedObjectReference crMor = conn.getByPath(clusterPath);
         if (crMor == null) {
             throw new VCObjectNotFoundException(InventoryVMNode.class, clusterPath);
         }
         // Ensure that it is the expected resource type
         Utility.validateArgument(MoConstants.isComputeResourceKind(crMor.getType()), "Unexpected cluster type: " + crMor.getType());
         InventoryNode tree = mgr.getTreeForResourcePool(crMor, poolType);
         // Prepends the cluster path to every node path.
         a(tree, clusterPath);
         b(tree);
         return tree;
      } finally {
         a(vcId, conn);
      }
  
   }

   /**
    * Get the number of VMs on each of the specified datastores for the pool whose ID is specified.
    * @param ctx The context.
    * @param poolId ID of the pool.
    * @param datastores list of datastores to check.
    * @return Map of Datastore -> Number of VMs
    */
   public HashMap getVMsOnDatastores(VDIContext ctx, String poolId,
                                     List datastores, String vcId) {
      final long tBegin = TimeUtil.getElapsedTimeMillis();
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(datastores, "datastores == null");

      HashMap dsVmMap = new HashMap();
      DesktopManager desktopMgr = DesktopManager.getInstance();

      List vms;
      try {
         vms = desktopMgr.getVMsByPool(ctx, poolId);
      } catch (ADAMServerException ase) {
         a.debug(" Failed to retrieve the list of VMs for pool with id:" + poolId);
         throw ase;
      }

      // Initialize all datastores with 0 VMs.
      Iterator iter = datastores.iterator();
      while (iter.hasNext()) {
         String dsName = (String) iter.next();
         // Every requested datastore starts at 0, so the keys of the result are exactly the input
         // names, and counts for other datastores are dropped below.
         dsVmMap.put(dsName, 0);
      }

      // With no VMs the zero map is returned without opening a connection.
      if (vms == null || vms.size() == 0) {
         return dsVmMap;
      }

      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         InventoryManager mgr = new InventoryManager(conn);

         // Collect the MORs of the VM.
         List moRefs = new ArrayList();
         Iterator vmIter = vms.iterator();
         while (vmIter.hasNext()) {
            VM vm = (VM) vmIter.next();
            String moId = vm.getMoid();

            // Construct the new Managed object ref only if the moId isn't null.
            if (moId != null) {
                ManagedObjectReference moRef = new ManagedObjectReference();
                moRef.setType("VirtualMachine");
                moRef.setValue(moId);
                moRefs.add(moRef);
            }
         }

         // Fetch the devices/disks for each of the VMs.
         List properties = new ArrayList();
         properties.add("config.hardware.device");
         Map vmPropertyMap = mgr.getObjectProperties(moRefs,
                 "VirtualMachine", null, properties);

         // Based on the backing information, map the VMs to the datastores.
         iter = vmPropertyMap.values().iterator();
         while (iter.hasNext()) {
            Map propertyMap = (Map) iter.next();
            Object vmDiskList = propertyMap.get("config.hardware.device");

            if (vmDiskList != null) {
               List diskList = (List) vmDiskList;
               // A set, so a VM counts once per datastore. For example disks on ds-1, ds-1 and
               // ds-2 add one to ds-1 and one to ds-2.
               Set uniqueDatastores = new HashSet();

               Iterator diskIter = diskList.iterator();
               while (diskIter.hasNext()) {
                  VirtualDevice device = (VirtualDevice) diskIter.next();

                  if (device instanceof VirtualDisk) {
                     VirtualDisk disk = (VirtualDisk) device;
                     VirtualDeviceBackingInfo backingInfo = disk.getBacking();
                     if (backingInfo instanceof VirtualDeviceFileBackingInfo) {
                        VirtualDeviceFileBackingInfo  fileBackingInfo =
                                (VirtualDeviceFileBackingInfo) backingInfo;
                        ManagedObjectReference ref = fileBackingInfo.getDatastore();
                        // The datastore MOR value is the key, so the input list must hold
                        // datastore MOIDs for counts to land.
                        uniqueDatastores.add(ref.getValue());
                     }
                  }
               }

               Iterator uniqueDsIter = uniqueDatastores.iterator();
               while (uniqueDsIter.hasNext()) {
                  String dsName = (String)uniqueDsIter.next();
                  Integer vmCount = (Integer) dsVmMap.get(dsName);
                  if (vmCount != null) {
                     dsVmMap.put(dsName, vmCount + 1);
                  }
               }
            }
         }

         return dsVmMap;
      } finally {
         a(vcId, conn);
         // Profiling runs in the finally block, so failed calls are timed too.
         if (b.isDebugEnabled()) {
            final long tDiff = TimeUtil.getElapsedTimeMillis() - tBegin;
            final String opName = ProfilingLog.operationName(c, "getVMsOnDatastores");
            final String msg = ProfilingLog.message(opName, "VCId", vcId, tDiff);
            b.debug(msg);
         }
      }
   }

   /** Get the approximate disk space (in GB) required to clone a VM from the template.
    * @param ctx The context.
    * @param templatePath Path of the template VM.
    * @param vcId VC Id.
    * @param isFullClone Boolean flag to specify if full clones.
    * @param instantClonesEnabled Boolean flag to specify if instant clones.
    * @return Estimated disk space (in GB) required to deploy the pool.
    */
   public double minRequiredSpace(VDIContext ctx, String templatePath, String vcId, Boolean isFullClone,
	   Boolean instantClonesEnabled) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(templatePath, "template == null");
      Utility.validateNotNull(vcId, "vcId == null");
      VsanDatastoreCost ndd;
      // Boolean unboxing throws NullPointerException when isFullClone is null.
      if(isFullClone) {
         AdamVCManager adamVM = AdamVCManager.getInstance();
         String vcDN = adamVM.getDN(ctx, vcId);
         // Full clones use a cost read by the VC's DN; other clones use a cost object built from
         // 0.
         ndd = VsanDatastoreCost.getVsanCostForFullClone(vcDN, instantClonesEnabled);
      } else {
         ndd = new VsanDatastoreCost(0);
      }
         
      double templateDiskSpace = 0.0;
      double templateMemorySpace = 0.0;
      Connection4 conn = null;
      try {
         ManagedObjectReference templateVMMor;
         conn = b(ctx, vcId);	
         templateVMMor = conn.getByPath(templatePath);

         if (templateVMMor == null) {
            a.debug("Template not found on virtual center: " + templatePath);
            // A template that cannot be found counts as needing 0 GB.
            return 0.0;
         }
            
         InventoryManager mgr = new InventoryManager(conn);
         Object hardwareObject = mgr.getProperty(templateVMMor, "config.hardware");
            
         if (templateVMMor != null  && hardwareObject != null) {
            VirtualHardware hw = (VirtualHardware) hardwareObject;
            long memSizeMB = hw.getMemoryMB();
            // Memory in MB becomes GB by dividing by 1024; for example 4096 MB gives 4.0.
            templateMemorySpace = (double) memSizeMB/(1024);
            List devices = hw.getDevice();
            if (devices != null && devices.size() > 0) {
               long totalCapacityKB = 0;
               Iterator iter = devices.iterator();
               while ((iter.hasNext())) {
                  VirtualDevice device = (VirtualDevice) iter.next();
                  if (device instanceof VirtualDisk) {
                     VirtualDisk disk = (VirtualDisk) device;
                     if (disk != null) {
                        long capacity = disk.getCapacityInKB();
                        totalCapacityKB += capacity;
                     }
                  }
               }
               double kbInGB = (1024*1024);
               // KB to GB is a division by 1048576. For example disks of 20971520 KB and 10485760
               // KB total 31457280 KB, which is 30.0 GB.
               templateDiskSpace = (double) totalCapacityKB/kbInGB;
               a.debug("Approximate diskspace required to clone VM from template: " + templatePath + 
                  "is: " + (templateDiskSpace + templateMemorySpace) +
                  " (GB) ");
            }
         }

         // Only disk space is scaled by the full clone factor; memory is added as is. With the
         // numbers above the result is the factor times 30 plus 4.
         return ((ndd.getFullCloneFactor())*templateDiskSpace + templateMemorySpace);
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Check if VC is compatible with nas array integration 
    */
   public boolean isVcNativeCloneCompatible(VDIContext ctx, Connection4 connection) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(connection, "connection == null");

      String minVcVer = h.getProperty("nas.vaai.MinVcVersion");
      try {
         // Passes when the configured minimum is not greater than the VC version; a comparison
         // error becomes AdminValidationException 3002.
         return VCUtils.compareVersions(minVcVer, connection.getServiceContent().getAbout().getVersion()) <= 0;
      } catch (Exception e) {
         throw new AdminValidationException(3002, e);
      }
   }

   /**
    * Check if all hosts in a cluster/compute resource is compatible with nas array integration 
    */
   public boolean areHostsNativeCloneCompatible(VDIContext ctx, InventoryManager mgr,
                                                ManagedObjectReference crMor, Type poolType) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(mgr, "manager == null");
      Utility.validateNotNull(crMor, "crMor == null");
      Utility.validateNotNull(poolType, "poolType == null");

      String minHostVer = h.getProperty("nas.vaai.MinHostVersion");
      try {
         InventoryNode tree = mgr.getTreeForHosts(crMor, poolType);

         // Only direct children of the host tree are checked; the first host below the minimum
         // returns false.
         for (InventoryNode node : tree.getChildNodes()) {
            if (node instanceof InventoryHostNode &&
                VCUtils.compareVersions(minHostVer, ((InventoryHostNode) node).getHostVersion()) > 0) {
               return false;
            }
         }

         return true;
      } catch (Exception e) {
         throw new AdminValidationException(3003, e);
      }
   }

   /**
    * Check if View Composer server is compatible with nas array integration 
    */
   public boolean isViewComposerServerNativeCloneCapable(VDIContext ctx, String vcId) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");

      try {
         String minSviVer = h.getProperty("nas.vaai.MinSVIVersion");
         SVIConnection conn = SVIManager.getInstance().getSVIConnectionForVC(ctx, vcId);
         // The SVI version must be at least the configured minimum; any failure, including the
         // connection lookup, becomes code 3001.
         return VCUtils.compareVersions(minSviVer, conn.getSVIVersion()) <= 0;
      } catch (Exception e) {
         throw new AdminValidationException(3001, e);
      }
   }

   /**
    * Check if all connection server is compatible with nas array integration 
    */
   public boolean areConnectionServersNativeCloneCapable(VDIContext ctx) {
      Utility.validateNotNull(ctx, "ctx == null");
      try {
         String minCsVer = h.getProperty("nas.vaai.MinCSVersion");
         List <ConnectionBroker> csList = ConfigurationManager.Factory.getInstance().getConnectionBrokers(ctx);
         for (ConnectionBroker cs : csList) {
            String csVer = cs.getConnectionServerVersionNumberString();
            // A broker without a version string fails the whole check.
            if (csVer == null) {
               return false;
            } else {
               // Build suffixes after the first dash are cut before comparing; for example
               // "7.5.0-12345" becomes "7.5.0".
               int idx = csVer.indexOf("-");
               if (idx > 0) {
                  csVer = csVer.substring(0, idx);
               }
               if (VCUtils.compareVersions(minCsVer, csVer) > 0) {
                  return false;
               }
            }
         }

      } catch (Exception e) {
         throw new AdminValidationException(3000, e);
      }

      // Also reached with an empty broker list.
      return true;
   }


   public boolean isNativeCloneSupported(VDIContext ctx, InventoryManager mgr, Connection4 connection,
                                         String vcId, ManagedObjectReference crMor, Type poolType) {
      // The && chain runs the checks in order and stops at the first false; any of them may throw
      // AdminValidationException instead of returning.
      return (areConnectionServersNativeCloneCapable(ctx) &&
              isViewComposerServerNativeCloneCapable(ctx, vcId) &&
              isVcNativeCloneCompatible(ctx, connection) &&
              areHostsNativeCloneCompatible(ctx, mgr, crMor, poolType));
   }

   private static boolean a(Connection4 conn, List dsNodes) {
      Utility.validateNotNull(conn, "conn == null");
      Utility.validateNotNull(dsNodes, "nodes == null");

      boolean rv = false;
      // An empty list returns false.
      if (dsNodes.size() > 0) {
         // Check all datastores; stop at the first one that is not native clone capable.
         Iterator iter = dsNodes.iterator();
         while (iter.hasNext()) {
            String dsId = (String)iter.next();
            ManagedObjectReference mor = new ManagedObjectReference();
            mor.setType("Datastore");
            mor.setValue(dsId);
            // rv ends as the answer for the last datastore asked, so it is true only when every
            // one was capable.
            rv = conn.getVimService().isDatastoreNativeCloneCapable(mor);
            if (!rv) {
               break;
            }
         }
      }
      return rv;
   }

    public boolean checkNativeCloneCapable(VDIContext context, String vcId,
            String clusterPath, List datastoreNames,
            DesktopPool.Type desktopPoolType) {
        Connection4 connection = null;
        boolean nativeCloneCapable = false;

        try {
            connection = b(context, vcId);
            InventoryManager manager = new InventoryManager(connection);
            ManagedObjectReference mor = connection.getByPath(clusterPath);

            if (mor == null) {
                throw new VCObjectNotFoundException(
                        InventoryClusterNode.class, clusterPath);
            }

            if (isNativeCloneSupported(context, manager, connection, vcId, mor,
                    desktopPoolType)) {
                // A list holding a vvol datastore is never capable; native clone capability is
                // then not asked per datastore.
                if (!a(vcId, datastoreNames)) {
                    nativeCloneCapable = a(connection, datastoreNames);
                }
            }
        } finally {
            a(vcId, connection);
        }

        return nativeCloneCapable;
    }

    /**
     * Checks if any of the given datastores is a vvol datastore.
     *
     * @return true if a vvol datastore is present in the list, false
     *         otherwise.
     */
    private static boolean a(String vcId,
            List datastoreNames) {

        // A new caching manager for this VC; datastores unknown to the cache are skipped.
        VcCachingManager vcCacheManger = new VcCachingManager(vcId);
        Iterator<String> iterator = datastoreNames
                .iterator();

        while (iterator.hasNext()) {
            String datastoreName = iterator.next();
            CachedDatastore datastore;
            if ((datastore = vcCacheManger.getDatastore(datastoreName)) != null
                    && "vvol".equalsIgnoreCase(datastore.getSummaryType())) {
                return true;
            }
        }

        return false;
    }

    /*
     * Get datastore information from VC. The template path, for pool types
     * other than SVI and instant clone, marks datastores the template cannot
     * reach.
     */
    public List getDatastoreFromVC(VDIContext ctx, String resPoolId,
            String vcRPPath, String templatePath, DesktopPool.Type ppType,
            boolean filterVmfs, boolean filterClusterAccess) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vcRPPath, "clusterPath == null");

        Connection4 vc = null;

        long startTime = TimeUtil.getElapsedTimeMillis();

        try {
            // resPoolId is used as the VC id for the pool connection.
            vc = b(ctx, resPoolId);
            InventoryManager manager = new InventoryManager(vc);
            ManagedObjectReference mor = vc.getByPath(vcRPPath);

            if (mor == null) {
                throw new VCObjectNotFoundException(
                        InventoryClusterNode.class, vcRPPath);
            }

            Utility.validateArgument(
                    MoConstants.isComputeResourceKind(mor.getType()),
                    "Unexpected cluster type: " + mor.getType());

            // The tree holds datastore nodes under the compute resource.
            InventoryNode root = manager.getTreeForDatastore(mor, ppType);

            a(root, vcRPPath);

            List<InventoryNode> datastoreNodes = new ArrayList<>();
            // Only nodes whose MOR type is exactly "Datastore" are collected, in tree pre-order.
            a(datastoreNodes, root, "Datastore");

            if (ppType.equals(DesktopPool.Type.SviNonPersistent)
                    || ppType.equals(DesktopPool.Type.SviPersistent)
                    || ppType.equals(DesktopPool.Type.OnRequestSviPersistent)
                    || ppType.equals(DesktopPool.Type.OnRequestSviNonPersistent)
                    || ppType.equals(
                            DesktopPool.Type.TerminalServiceSviNonPersistent)
                    || ppType.equals(DesktopPool.Type.InstantNonPersistent)
                    || ppType.equals(DesktopPool.Type.InstantPersistent)
                    || ppType.equals(
                            DesktopPool.Type.InstantTerminalServiceNonPersistent)) {

                // Datastores must be mounted on every online host of the cluster.
                if (filterClusterAccess) {
                    b(datastoreNodes, vc, root);
                }
                // VMFS datastores get host count limits.
                if (filterVmfs) {
                    a(datastoreNodes, vc, root);
                }
            } else {
                // Other pool types only check that the template can reach each datastore.
                a(datastoreNodes, vc, templatePath);
            }

            // Sorted by name; incompatible datastores stay in the list with their reasons.
            Collections.sort(datastoreNodes,
                    InventoryNode.NAME_COMPARATOR);
            return datastoreNodes;
        } finally {
            a(resPoolId, vc);

            if (b.isDebugEnabled()) {
                b.debug(ProfilingLog.message(
                        ProfilingLog.operationName(c,
                                "getDatastoreFromVC"),
                        "PoolId", resPoolId,
                        TimeUtil.getElapsedTimeMillis() - startTime));
            }
        }
    }

    /*
     * Get datastore information from VC and mark the datastores that do not
     * fit the vSAN mode or vvol replica tiering.
     */
    public List getDatastoreFromVCWithVsanFiltering(VDIContext ctx,
            String resPoolId, String vcRPPath, String templatePath,
            DesktopPool.Type ppType, boolean filterVmfs,
            boolean filterClusterAccess, boolean isVsanMode,
            boolean isTieringVvolReplica) {
        List datastores = getDatastoreFromVC(ctx, resPoolId, vcRPPath, templatePath,
                ppType, filterVmfs, filterClusterAccess);

        // vSAN mode specific check
        for (Iterator iterator = datastores.iterator(); iterator.hasNext();) {
            InventoryDatastoreNode ds = (InventoryDatastoreNode) iterator
                    .next();
            // In vsan mode every non-vsan datastore is marked; outside it every vsan datastore is
            // marked, so each datastore gets at most one of these two reasons.
            if (isVsanMode
                    && !"vsan".equalsIgnoreCase(
                            ((InventoryDatastoreNode) ds).getFileType())) {
                // vSAN compatible mode - disable non vsan datastores
                ds.addReason(
                        InventoryDatastoreNode.IncompatibleReason.NOT_VSAN_COMPATIBLE);
            }

            if (!isVsanMode && "vsan".equalsIgnoreCase(
                    ((InventoryDatastoreNode) ds).getFileType())) {
                // vSAN is not supported - disable any vsan datastores
                ds.addReason(
                        InventoryDatastoreNode.IncompatibleReason.VSAN_NOT_ENABLED);
            }
        }

        // VvolReplica tiering specific check
        if (isTieringVvolReplica) {
            for (Iterator iterator = datastores.iterator(); iterator
                    .hasNext();) {
                InventoryDatastoreNode ds = (InventoryDatastoreNode) iterator
                        .next();
                // disable vvol datastores
                if ("vvol".equalsIgnoreCase(
                        ((InventoryDatastoreNode) ds).getFileType())) {
                    ds.addReason(
                            InventoryDatastoreNode.IncompatibleReason.VVOL_REPLICA_TIERING);
                }
            }
        }

        return datastores;
    }

    public List getDatastoreClustersFromVCWithVsanFiltering(VDIContext ctx,
            String resPoolId, String vcRPPath, String templatePath,
            DesktopPool.Type ppType, boolean filterVmfs,
            boolean filterClusterAccess, boolean isVsanMode,
            boolean isTieringVvolReplica) {
        List datastores = getDatastoreFromVCWithVsanFiltering(ctx, resPoolId,
                vcRPPath, templatePath, ppType, filterVmfs, filterClusterAccess,
                isVsanMode,
                isTieringVvolReplica);

        // The set drops duplicate datastore clusters, since several
        // datastores can share the same parent cluster.
        Set datastoreClusters = new HashSet();
        for (Iterator iterator = datastores.iterator(); iterator.hasNext();) {
            InventoryDatastoreNode ds = (InventoryDatastoreNode) iterator
                    .next();
            InventoryDatastoreClusterNode parentCluster = ds
                    .getParentCluster();
            // Only datastore clusters with SDRS enabled are returned; their order follows the
            // HashSet.
            if (parentCluster != null && parentCluster.isSdrsEnabled()) {
                datastoreClusters.add(parentCluster);
            }
        }

        return new ArrayList(datastoreClusters);
    }

    public Map getDVSPortgroupMappings(VDIContext ctx, String resPoolId,
            String vmName) {
        Map<String, String> portgroupMap = new HashMap<>();
        try {
            // First we will try to get a cluster
            InventoryNode clusterNode = getClusterFromVC(ctx, resPoolId, vmName,
                    null);

            a(ctx, resPoolId, clusterNode, portgroupMap);
        } catch (Exception e) {
            // Errors are logged and the map built so far, possibly empty, is returned.
            a.error(
                    "Could not create DVS portgroup mappings on VC "
                            + resPoolId,
                    e);
        }

        return portgroupMap;
    }

    private void a(VDIContext ctx, String resPoolId,
            InventoryNode clusterNode, Map portgroupMap) {
        if (clusterNode == null || clusterNode.getChildNodes() == null) {
            return;
        }

        for (InventoryNode node : clusterNode.getChildNodes()) {
            // Non-compute nodes are recursed into until compute resources are reached.
            if (MoConstants
                    .isComputeResourceKind(node.getMor().getType()) == false) {
                a(ctx, resPoolId, node, portgroupMap);
            } else {
                // we have encountered a cluster or compute resource;
                // get PG info from this node
                String path = node.getPath();
                if (path != null) {
                    // Each compute resource costs its own network query and pooled connection.
                    List networkNodes = getNetworkFromVC(ctx, resPoolId, path,
                            null, false);
                    if (networkNodes != null) {
                        for (Iterator iterator = networkNodes
                                .iterator(); iterator.hasNext();) {
                            InventoryNode n1 = (InventoryNode) iterator.next();
                            if (MoConstants.isDVSNetworkType(
                                    n1.getMor().getType())) {
                                // Only DVS portgroups are kept, keyed by network key with the
                                // portgroup name as value.
                                String dvsUuid = ((InventoryNetworkNode) n1)
                                        .getNetworkKey();
                                String dvsName = ((InventoryNetworkNode) n1)
                                        .getSummary().getName();

                                if (dvsUuid != null && dvsName != null) {
                                    portgroupMap.put(dvsUuid, dvsName);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public Map getNetworkLabelsFromVM(VDIContext ctx,
            String vmName, String resPoolId, Map portgroupMap) {

        List vmNICS = null;
        // LinkedHashMap keeps NIC order; two NICs with the same label keep only the later
        // portgroup.
        Map<String, String> nicNetMap = new LinkedHashMap<>();

        try {
            vmNICS = getNICsFromVM(ctx, resPoolId, vmName);
        } catch (Exception e) {
            a.error(
                    "Could not find network adapters for VM " + vmName,
                    e);
            // A failure to read NICs returns null, while a VM without NICs gives an empty map.
            return null;
        }

        Iterator it = vmNICS.iterator();
        while (it.hasNext()) {
            VirtualEthernetCard nic = (VirtualEthernetCard) it.next();
            String nicName = null;
            String portgroupName = null;
            try {
                nicName = nic.getDeviceInfo().getLabel();

                VirtualDeviceBackingInfo vdbi = nic.getBacking();
                if (vdbi instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo) {
                    VirtualEthernetCardDistributedVirtualPortBackingInfo dvpbi = (VirtualEthernetCardDistributedVirtualPortBackingInfo) vdbi;

                    // Look up the portgroup name in the portgroup map
                    if (portgroupMap == null) {
                        // The portgroup map is built once, at the first DVS-backed NIC, and reused
                        // for the rest.
                        portgroupMap = getDVSPortgroupMappings(ctx, resPoolId,
                                vmName);
                    }
                    portgroupName = (String) portgroupMap
                            .get(dvpbi.getPort().getPortgroupKey());
                } else {
                    // Other backings use the device summary text as the label.
                    portgroupName = nic.getDeviceInfo().getSummary();
                }
            } catch (Exception e) {
                a.error(
                        "Could not find network adapter/label name for VM "
                                + vmName,
                        e);
            }

            // Placeholders fill any value that could not be read, so each NIC gets an entry.
            if (nicName == null) {
                nicName = "Unknown Network Adapter";
            }

            if (portgroupName == null) {
                portgroupName = "Unknown Network Label";
            }

            nicNetMap.put(nicName, portgroupName);
        }

        return nicNetMap;
    }

    /*
     * Get network information from VC for the given cluster path.
     */
    public List getNetworkFromVC(VDIContext ctx, String resPoolId,
            String vcRPPath, DesktopPool.Type ppType, boolean isVdiPool) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vcRPPath, "clusterPath == null");

        Connection4 vc = null;
        try {
            vc = b(ctx, resPoolId);
            InventoryManager manager = new InventoryManager(vc);

            ManagedObjectReference mor = vc.getByPath(vcRPPath);
            if (mor == null) {
                throw new VCObjectNotFoundException(
                        InventoryClusterNode.class, vcRPPath);
            }

            Utility.validateArgument(
                    MoConstants.isComputeResourceKind(mor.getType()),
                    "Unexpected cluster type: " + mor.getType());

            // A null pool type defaults to SviPersistent for the network tree.
            if (ppType == null) {
                ppType = DesktopPool.Type.SviPersistent;
            }

            InventoryNode root = manager.getTreeForNetwork(mor, ppType);

            a(root, vcRPPath);

            List<InventoryNode> networkNodes = new ArrayList<>();
            // Plain networks are collected first, then DVS portgroups, and the combined list is
            // sorted by name.
            a(networkNodes, root, "Network");
            a(networkNodes, root, "DistributedVirtualPortgroup");

            Collections.sort(networkNodes, InventoryNode.NAME_COMPARATOR);

            if (isVdiPool) {
                // VDI pools mark uplink portgroups and networks not present on all online hosts.
                c(networkNodes, vc, root);
            }

            return networkNodes;
        } finally {
            if (vc != null) {
                a(resPoolId, vc);
            }
        }
    }

    public String getDatacenterPath(VDIContext ctx, String vcId, String path) {
        Connection4 connection = null;
        try {
            // Separate pooled connection, released in finally only when allocation succeeded.
            connection = b(ctx, vcId);
            return getDatacenterPath(ctx, vcId, path, connection);
        } finally {
            if (connection != null) {
                a(vcId, connection);
            }
        }
    }

    public String getDatacenterPath(VDIContext ctx, String vcId, String path,
            Connection4 connection) {
        Set<String> dcTypes = new HashSet<>();
        dcTypes.add("Datacenter");

        // Returns the shortest prefix of path that resolves to a datacenter.
        return a(vcId, path, dcTypes, connection);
    }

    public String getClusterPath(VDIContext ctx, String vcId, String path) {
        Connection4 connection = null;
        try {
            connection = b(ctx, vcId);
            Set<String> clusterTypes = new HashSet<>();
            clusterTypes.add("ClusterComputeResource");
            clusterTypes.add("ComputeResource");

            // Standalone and clustered compute resources both count.
            return a(vcId, path, clusterTypes, connection);
        } finally {
            if (connection != null) {
                a(vcId, connection);
            }
        }
    }

    /*
     * Returns the shortest prefix of the path whose object has one of the
     * given types.
     */
    private static String a(String vcId, String path,
            Set types, Connection4 vc) {
        long startTime = TimeUtil.getElapsedTimeMillis();
        try {
            for (int index = 0;;) {
                // Tries each prefix ending before a slash, shortest first. For
                // "/DC1/host/CL1/Resources" and the cluster types it tests "/DC1", "/DC1/host" and
                // "/DC1/host/CL1" and returns the last. The full path itself is never tried, so
                // the target must be an ancestor.
                index = path.indexOf("/", index + 1);

                if (index < 0) {
                    a.debug(
                            "The typed path can't be found : " + path);
                    throw new VCObjectNotFoundException(null, path);
                }

                String prefix = path.substring(0, index);
                ManagedObjectReference mor = vc.getByPath(prefix);
                if (mor == null) {
                    // A prefix that does not resolve stops the search with an exception.
                    throw new VCObjectNotFoundException(null, prefix);
                }

                if (types.contains(mor.getType())) {
                    return prefix;
                }
            }
        } finally {
            if (b.isDebugEnabled()) {
                b.debug(ProfilingLog.message(
                        ProfilingLog.operationName(c,
                                "getTypedSubPath"),
                        "VCId", vcId,
                        TimeUtil.getElapsedTimeMillis() - startTime));
            }
        }
    }

    private void a(InventoryNode node, String path) {
        if (node == null)
            return;

        StringBuilder sb = new StringBuilder();
        sb.append(path);
        // For example prefix "/DC1" and node path "/vm/Win7" give "/DC1/vm/Win7"; the same prefix
        // is applied to every descendant.
        sb.append(node.getPath());

        node.setPath(sb.toString());

        for (InventoryNode child : node.getChildNodes()) {
            a(child, path);
        }
    }

    private void a(VDIContext ctx, InventoryNode node,
            Connection4 connection, boolean isVdiPool) {
        a(ctx, node, connection, isVdiPool, null);
    }

    private void a(VDIContext ctx, InventoryNode node,
            Connection4 connection, boolean isVdiPool, String hostGuestOS) {
        if (node == null) {
            return;
        }

        if (hostGuestOS == null) {
            // Get guest os from the properties file
            hostGuestOS = h.getProperty("desktop.auto.GuestOS")
                    .toLowerCase() + a(ctx);
            if (isVdiPool) {
                // grid.unsupported.GuestOS has no constructor default.
                String unsupportedGuestOS = h
                        .getProperty("grid.unsupported.GuestOS").toLowerCase();
                if (hostGuestOS != null && unsupportedGuestOS != null) {
                    // drop the unsupported entries from the comma-separated list
                    List supportedGuestOS = new LinkedList<>(
                            Arrays.asList(hostGuestOS.trim().split("\\s*,\\s*")));
                    supportedGuestOS.removeAll(
                            Arrays.asList(unsupportedGuestOS.trim().split("\\s*,\\s*")));
                    String joined = Arrays.toString(supportedGuestOS.toArray());
                    hostGuestOS = joined.substring(1, joined.length() - 1);
                }
            }
        }

        for (InventoryNode child : node.getChildNodes()) {
            if (MoConstants.isVmType(child.getMor().getType())) {
                // a(vmNode, list, true) adds UNSUPPORTED_GUEST_OS to VMs whose guest id is not in
                // the list.
                a((InventoryVMNode) child, hostGuestOS, true);
            } else {
                a(ctx, child, connection, isVdiPool, hostGuestOS);
            }
        }
    }

    private void a(List datastores,
            Connection4 connection, String templatePath) {
        if (templatePath == null) {
            return;
        }

        // With these arguments the helper reports true when "2.5" does not compare greater than
        // the VC API version, for example API "6.0", and the method returns without marking;
        // marking only runs for API versions below 2.5 or ones that cannot be compared.
        if (a("2.5", "0",
                connection.getServiceContent().getAbout().getApiVersion(),
                "0")) {
            return;
        }

        ManagedObjectReference templateMor = connection.getByPath(templatePath);
        if (templateMor == null) {
            throw new VCObjectNotFoundException(InventoryVMNode.class,
                    templatePath);
        }

        InventoryManager manager = new InventoryManager(connection);
        Object propertyValue = manager.getProperty(templateMor,
                "snapshot");
        // A template without snapshots leaves the datastores unmarked.
        if (propertyValue == null) { // template has no snapshot
            return;
        }

        propertyValue = manager.getProperty(templateMor,
                "datastore");
        if (propertyValue == null) { // unable to retrieve template datastores
            return;
        }

        List<ManagedObjectReference> templateDatastores = (List<ManagedObjectReference>) propertyValue;
        Set<String> accessibleDatastores = new HashSet<>();
        for (ManagedObjectReference dsMor : templateDatastores) {
            // Template datastores as MOIDs, compared with each datastore node's MOR value.
            accessibleDatastores.add(dsMor.getValue());
        }

        Iterator iter = datastores.iterator();
        while (iter.hasNext()) {
            InventoryNode node = (InventoryNode) iter.next();
            if (MoConstants.isDatastoreType(node.getMor().getType())
                    && !accessibleDatastores.contains(node.getMor().getValue())) {
                a.debug("Datastore " + node.getName()
                        + " is not accessible by template "
                        + templatePath);
                ((InventoryDatastoreNode) node).addReason(
                        InventoryDatastoreNode.IncompatibleReason.NOT_ACCESSIBLE_TO_HOSTS);
            }
        }
    }

    private void a(List datastores, Connection4 connection,
            InventoryNode clusterNode) {
        // First check if all of the hosts are running 5.1 or later
        ManagedObjectReference mor = clusterNode.getMor();
        Utility.validateArgument(
                MoConstants.isComputeResourceKind(mor.getType()),
                "Expect cluster or compute resouce nodes: "
                        + clusterNode.getPath());

        // Don't filter if target is a standalone host
        if (MoConstants.isComputeResourceType(mor.getType())) {
            return;
        }

        InventoryClusterNode cluster = (InventoryClusterNode) clusterNode;
        List hosts = cluster.getHosts();

        boolean hasEsx51AndAbove = true;
        if (hosts != null) {
            List<ManagedObjectReference> hosts1 = hosts;
            List propList = new ArrayList();
            propList.add("config.product.version");
            InventoryManager invMgr = new InventoryManager(connection);
            Map hostPropMap = invMgr.getObjectProperties(hosts1,
                    "HostSystem", null, propList);
            Iterator iter = hostPropMap.values().iterator();
            Map val;
            String hostVersion;
            while (iter.hasNext()) {
                val = (Map) iter.next();
                hostVersion = (String) val
                        .get("config.product.version");
                // Hosts without a version are ignored; the first host below 5.1 stops the loop.
                if (StringUtils.isEmpty(hostVersion)) {
                    continue;
                }
                if (VCUtils.compareVersions(hostVersion,
                        "5.1") < 0) { // not esx 5.1 or above
                    hasEsx51AndAbove = false;
                    break;
                }
            }
        }

        // Integer.parseInt throws NumberFormatException if either limit is not numeric.
        int clusterMaxHostBeforEsx51 = Integer
                .parseInt(h.getProperty("svi.MaxClusterHosts"));
        int clusterMaxHostEsx51 = Integer.parseInt(
                h.getProperty("mnnext.MaxClusterHosts"));

        // No host list counts as 0 hosts, so no limit is exceeded.
        int totalHosts = hosts != null ? hosts.size() : 0;
        if (a.isDebugEnabled()) {
            a.debug(
                    "Filtering VMFS datastores with " + totalHosts + " hosts in"
                            + " the cluster.");
        }

        String clusterName = cluster.getName();
        Iterator iteratorValue = datastores.iterator();
        while (iteratorValue.hasNext()) {
            InventoryNode node = (InventoryNode) iteratorValue.next();
            if (node instanceof InventoryDatastoreNode) {
                InventoryDatastoreNode dsNode = (InventoryDatastoreNode) node;
                if ("VMFS".equalsIgnoreCase(dsNode.getFileType())) {
                    String dsName = dsNode.getName();
                    String dsVersion = dsNode.getVmfsVersion();

                    // Two independent rules follow, one on host versions and one on VMFS version,
                    // so a datastore can get two reasons. For example 10 hosts all on 5.1 or later
                    // with a VMFS 3 datastore pass the host rule (10 ≤ 32) but fail the VMFS rule
                    // (10 > 8).
                    if (hasEsx51AndAbove) { // all hosts run esx 5.1 or later
                        if (totalHosts > clusterMaxHostEsx51) {
                            // too many hosts, mark the datastore incompatible
                            if (a.isDebugEnabled()) {
                                a.debug("Cluster " + clusterName
                                        + " with all hosts running ESX 5.1"
                                        + " and above exceeds max host"
                                        + " number: " + clusterMaxHostEsx51
                                        + " for datastore " + dsName);
                            }

                            dsNode.addReason(
                                    InventoryDatastoreNode.IncompatibleReason.ESX51_TOO_MANY_HOSTS32);
                        }
                    } else { // not all esx 5.1 and above
                        if (totalHosts > clusterMaxHostBeforEsx51) {
                            if (a.isDebugEnabled()) {
                                a.debug("Cluster " + clusterName
                                        + " without all hosts running ESX 5.1"
                                        + " and above exceeds max host number:"
                                        + " " + clusterMaxHostBeforEsx51
                                        + " for datastore " + dsName);
                            }

                            dsNode.addReason(
                                    InventoryDatastoreNode.IncompatibleReason.NO_ESX51_TOO_MANY_HOSTS8);
                        }
                    }

                    if (VCUtils.compareVersions(dsVersion,
                            "5.0") >= 0) {
                        if (totalHosts > clusterMaxHostEsx51) {
                            // too many hosts, mark the datastore incompatible
                            if (a.isDebugEnabled()) {
                                a.debug("Cluster " + clusterName
                                        + " exceeds max host number: "
                                        + clusterMaxHostEsx51
                                        + " for datastore " + dsName
                                        + " with VMFS 5.0 or above"
                                        + " version " + dsVersion);
                            }

                            dsNode.addReason(
                                    InventoryDatastoreNode.IncompatibleReason.VMFS5_TOO_MANY_HOSTS32);
                        }
                    } else {
                        if (totalHosts > clusterMaxHostBeforEsx51) {
                            // too many hosts, mark the datastore incompatible
                            if (a.isDebugEnabled()) {
                                a.debug("Cluster " + clusterName
                                        + " exceeds max host number: "
                                        + clusterMaxHostBeforEsx51
                                        + " for datastore " + dsName
                                        + " with below 5.0 VMFS version"
                                        + " " + dsVersion);
                            }

                            dsNode.addReason(
                                    InventoryDatastoreNode.IncompatibleReason.NO_VMFS5_TOO_MANY_HOSTS8);
                        }
                    }
                }
            }
        }
    }

    private void b(List datastores,
            Connection4 connection, InventoryNode clusterNode) {
        ManagedObjectReference mor = clusterNode.getMor();
        Utility.validateArgument(
                MoConstants.isComputeResourceKind(mor.getType()),
                "Expect cluster or compute resouce nodes: "
                        + clusterNode.getPath());

        // Don't filter if target is a standalone host
        if (MoConstants.isComputeResourceType(mor.getType())) {
            return;
        }

        // MOIDs of online hosts; offline hosts are not required to mount the datastore.
        Set uniqueAccessibleDS = a(connection,
                clusterNode);
        Iterator iter = datastores.iterator();
        while (iter.hasNext()) {
            InventoryNode node = (InventoryNode) iter.next();
            if (node instanceof InventoryDatastoreNode
                    && node != null) {
                // A datastore without host mount data is treated as not accessible.
                if (!a(uniqueAccessibleDS,
                        (InventoryDatastoreNode) node)) {
                    a.debug("Datastore "
                            + ((InventoryDatastoreNode) node).getName()
                            + " is not accessible by cluster: "
                            + clusterNode.getPath());
                    ((InventoryDatastoreNode) node).addReason(
                            InventoryDatastoreNode.IncompatibleReason.NOT_ACCESSIBLE_TO_HOSTS);
                }
            }
        }
    }

/**
 * This class contains operations that work against View Composer through VC
 */


   private void c(List allNodes, Connection4 cnx, InventoryNode node) {
      ManagedObjectReference moref = node.getMor();
      Utility.validateArgument(MoConstants.isComputeResourceKind(moref.getType()),
                               "Expect cluster or compute resouce nodes: " + node.getPath());

      // Same online host set as the datastore check uses.
      Set set = a(cnx, node);

      for (InventoryNode childNode : (List<InventoryNode>)allNodes) {
         if (childNode instanceof InventoryNetworkNode) {
            InventoryNetworkNode networkNode = (InventoryNetworkNode)childNode;

            // mark DVS uplink port groups as incompatible
            String name = networkNode.getName();
            // Port groups whose name contains "DVUplinks" are marked as uplinks; the all-hosts
            // check still runs on them.
            if (name != null && name.contains("DVUplinks")) {
               networkNode.getIncompatibleReasons().add(InventoryNetworkNode.IncompatibleReason.DVS_UPLINK_PORT);
            }

            // Check whether the network is configured for all hosts.
            // For this cluster.
            if (!a(set, networkNode)) {
               networkNode.getIncompatibleReasons().add(
                     InventoryNetworkNode.IncompatibleReason.NOT_CONFIGURED_ON_ALL_HOSTS);
            }
         }
      }
   }

   private Set a(Connection4 cnx, InventoryNode node) {
      Set set = new LinkedHashSet();
      // The node is cast to InventoryClusterNode, so callers must pass a node of that class.
      InventoryClusterNode clusterNode = (InventoryClusterNode)node;
      List listHosts = clusterNode.getHosts();
      if (listHosts != null) {
         List properties = new ArrayList();
         properties.add("runtime.inMaintenanceMode");
         properties.add("runtime.connectionState");
         InventoryManager vm = new InventoryManager(cnx);
         Map propOfHosts = vm.getObjectProperties(listHosts, "HostSystem", null, properties);
         Set entrySet = propOfHosts.entrySet();
         for (Iterator iter = entrySet.iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry)iter.next();
            Map props = (Map)entry.getValue();
            // A host with no property map is kept in the set; only hosts known to be offline are
            // left out.
            if (props != null && !a(props)) {
               if (a.isDebugEnabled()) {
                  a.debug("Skipping host check for offline host with moid "
                        + ((ManagedObjectReference)entry.getKey()).getValue());
               }
            } else {
               set.add(((ManagedObjectReference)entry.getKey()).getValue());
            }
         }
      }

      return set;
   }

   private static boolean a(Set hosts, InventoryDatastoreNode datastoreNode) {
      boolean result = false;
      List listHostMounts = datastoreNode.getHostMounts();
      // No mount data means not accessible.
      if (listHostMounts == null) {
         return result;
      }
      Set set = new HashSet();
      Iterator iter = listHostMounts.iterator();
      while (iter.hasNext()) {
         DatastoreHostMount hostMount = (DatastoreHostMount)iter.next();
         set.add(hostMount.getKey().getValue());
      }
      // Returns false at the first online host that lacks a mount; an empty host set passes.
      iter = hosts.iterator();
      while (iter.hasNext()) {
         String host = (String)iter.next();
         if (!set.contains(host)) {
            return result;
         }
      }
      result = true;
      return result;
   }

   private static boolean a(Set hosts, InventoryNetworkNode networkNode) {
      boolean result = false;
      List listHosts = networkNode.getHosts();
      // No host list means not accessible.
      if (listHosts == null) {
         return result;
      }
      Set set = new LinkedHashSet();
      Iterator iter = listHosts.iterator();
      while (iter.hasNext()) {
         ManagedObjectReference host = (ManagedObjectReference)iter.next();
         set.add(host.getValue());
      }
      iter = hosts.iterator();
      while (iter.hasNext()) {
         String host = (String)iter.next();
         if (!set.contains(host)) {
            a.debug("Network " + networkNode.getName() + " is not accessible by host: " + host);
            return result;
         }
      }
      result = true;
      return result;
   }

   /**
    * Flattens datacenter and compute resource levels of the node tree and marks
    * replica folders created by SVI or Instant Clone, and the VMs in them, as incompatible.
    *
    * @param node
    */
   private void b(InventoryNode node) {
      if (node == null) {
         return;
      }
      // A datacenter or compute resource node adopts its grandchildren. For example Datacenter >
      // "vm" folder > [Folder A, VM X] becomes Datacenter > [Folder A, VM X], and the datacenter's
      // path becomes the removed child's path; with several children the last one's path wins.
      if (MoConstants.isDatacenterType(node.getMor().getType())
            || MoConstants.isComputeResourceKind(node.getMor().getType())) {
         for (InventoryNode childNode : node.getChildNodes()) {
            node.removeChildNode(childNode);
            for (InventoryNode grandChildNode : childNode.getChildNodes()) {
               node.addChildNode(grandChildNode);
            }
            node.setPath(childNode.getPath());
         }
      }
      for (InventoryNode childNode : node.getChildNodes()) {
         InventoryNode parentNode;
         // SVI replica folders are recognised only when the folder's parent node is a datacenter;
         // their VMs get SVI_REPLICA and the folder is not recursed further.
         if (childNode != null && MoConstants.isFolderType(childNode.getMor().getType())
               && (parentNode = childNode.getParentNode()) != null
               && MoConstants.isDatacenterType(parentNode.getMor().getType())
               && i.contains(childNode.getName().toLowerCase())) {
            a.debug("Ignore SVI replica folder: " + childNode.getPath());
            final InventoryFolderNode sviReplicaFolderNode = (InventoryFolderNode)childNode;
            sviReplicaFolderNode.getIncompatibleReasons().add(
                  InventoryFolderNode.IncompatibleReason.REPLICA_FOLDER);
            a(childNode, InventoryVMNode.IncompatibleReason.SVI_REPLICA);
         } else if(childNode != null && MoConstants.isFolderType(childNode.getMor().getType())
               && childNode.getParentNode() != null
                  && j.contains(childNode.getName().toLowerCase())){
            a.debug("Ignore Instant clone replica folder: " + childNode.getPath());
            final InventoryFolderNode instantCloneFolderNode = (InventoryFolderNode)childNode;
            instantCloneFolderNode.getIncompatibleReasons().add(
                  InventoryFolderNode.IncompatibleReason.REPLICA_FOLDER);
            a(childNode, InventoryVMNode.IncompatibleReason.INSTANT_REPLICA);
         } else {
            b(childNode);
         }
      }
   }

   private void a(InventoryNode folderNode, InventoryVMNode.IncompatibleReason reason) {
      if (folderNode == null) {
         return;
      }
      InventoryNode[] childNodes = folderNode.getChildNodes();
      if (childNodes == null) {
         return;
      }
      for (InventoryNode childNode : childNodes) {
         // Every VM anywhere below the folder gets the reason.
         if (MoConstants.isVmType(childNode.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) childNode;
            vmNode.getIncompatibleReasons().add(reason);
         } else {
            a(childNode, reason);
         }
      }
   }

   /**
    * Marks VM folders used by the desktop pools of the VC as in use. The folder of the
    * pool that the given desktop belongs to is left out.
    */
   private void a(VDIContext ctx, String vcId, InventoryNode rootNode, String desktopId) {
      DesktopManager desktopMgr = DesktopManager.getInstance();
      List pools = desktopMgr.getDesktopPoolsByVCUnfiltered(ctx, vcId);
      Set usedFolderPaths = new HashSet();
      for (Iterator iter = pools.iterator(); iter.hasNext();) {
         DesktopPool pool = (DesktopPool)iter.next();
         // Folder paths of all pools on this VC, taken from the unfiltered pool list.
         usedFolderPaths.add(pool.getVmFolderPath());
      }
      try {
         if (desktopId != null) {
            DesktopPool ownPool = desktopMgr.getDesktopPoolByDesktop(ctx, desktopId);
            if (ownPool != null) {
               // The given desktop's own pool folder is taken out so it stays selectable.
               usedFolderPaths.remove(ownPool.getVmFolderPath());
            }
         }
      } catch (ADAMObjectNotFoundException ex) {
         a.debug("Failed to find desktop by pool: " + desktopId);
      }
      a(rootNode, usedFolderPaths);
   }

   private void a(InventoryNode node, Set usedFolderPaths) {
      if (node == null) {
         return;
      }
      InventoryNode[] childNodes = node.getChildNodes();
      for (InventoryNode childNode : childNodes) {
         String path = childNode.getPath();
         // A matching folder is marked IN_USE and not descended into; the cast assumes any
         // matching path belongs to a folder node.
         if (usedFolderPaths.contains(path)) {
            a.trace("Ignore used vm folder: " + path);
            InventoryFolderNode folderNode = (InventoryFolderNode)childNode;
            folderNode.getIncompatibleReasons().add(InventoryFolderNode.IncompatibleReason.IN_USE);
         } else {
            a(childNode, usedFolderPaths);
         }
      }
   }

   /**
    * Get customization specification info and containing folders.
    *
    * Customization spec should have the configuration of:
    * Guest Information- DHCP
    * Customization pertaining to guest operating system - Windows or Linux
    */
   public List getCustomizationSpec(VDIContext ctx, String vcId) {
      List resultList = new ArrayList();
      Connection4 cnx = null;
      try {
         cnx = b(ctx, vcId);
         InventoryManager invMgr = new InventoryManager(cnx);
         List list = invMgr.getCustomizationSpecInfo();
         // No specs returns an empty list.
         if (list == null) {
            return resultList;
         }
         for (Iterator iter = list.iterator(); iter.hasNext();) {
            CustomizationSpecInfo specInfo = (CustomizationSpecInfo)iter.next();
            CustomizationSpecItem specItem = invMgr.getCustomizationSpecItem(specInfo);
            if (specItem != null) {
               InventoryCustomizationSpec customSpec = new InventoryCustomizationSpec(specItem);
               // Non-DHCP specs and specs for neither Windows nor Linux stay in the list but are
               // marked.
               if (!customSpec.hasDHCP()) {
                  a.debug("Customization spec " + customSpec.getName() + " is not configured as DHCP");
                  customSpec.getIncompatibleReasons().add(InventoryCustomizationSpec.IncompatibleReason.NOT_DHCP);
               }
               if (!customSpec.isWindows() && !customSpec.isLinux()) {
                  a.debug("Customization spec " + customSpec.getName()
                        + " is for neither Windows nor Linux OS");
                  customSpec.getIncompatibleReasons().add(
                        InventoryCustomizationSpec.IncompatibleReason.NEITHER_WIN_NOR_LINUX);
               }
               resultList.add(customSpec);
            }
         }
      } finally {
         a(vcId, cnx);
      }

      // Sorted after the connection has been released.
      Collections.sort(resultList, new d(this));

      return resultList;
   }

   private void a(List list, InventoryNode folderNode, String type) {
      if (folderNode == null) {
         return;
      }
      // Pre-order collection including the starting node; a null type collects every node.
      if (type == null || folderNode.getMor().getType().equals(type)) {
         list.add(folderNode);
      }
      InventoryNode[] childNodes = folderNode.getChildNodes();
      int folderNodeCount = childNodes.length;
      for (int i = 0 ; i < folderNodeCount ; i++) {
         a(list, childNodes[i], type);
      }
   }

   /**
    * Checks if a sub VM folder can be created in a particular folder , if not creates it.
    *
    * @param ctx LDAP context
    * @param vcId identifier of VC server
    * @param parentVMFolderPath the path of the parent folder in which a new VM folder is to be created
    * @param newVMFolderName the name of the new folder to be created
    * @return true if the folder was created, otherwise false
    * @throws VCServerException if an error occurs
    */
   public boolean checkAndCreateSubVmFolder(VDIContext ctx, String vcId, String parentVMFolderPath, String newVMFolderName) {
      Connection4 cnx = null;
      try {
         cnx = b(ctx, vcId);
         String newVmFolderPath = parentVMFolderPath + "/" + newVMFolderName;
         ManagedObjectReference folderMOR = cnx.getByPath(newVmFolderPath);
         // An existing folder returns false without error; an existing non-folder object raises
         // VCServerException 1114.
         if (folderMOR != null) {
            if (MoConstants.isFolderType(folderMOR.getType())) {
               a.debug("Sub VM folder already exists: " + newVmFolderPath);
               return false;
            }
            else {
               throw new VCServerException(1114);
            }

         }

         ManagedObjectReference parentVmFolderMOR = cnx.getByPath(parentVMFolderPath);
         if (parentVmFolderMOR == null) {
            a.debug("VM folder not found: " + parentVMFolderPath);
            // The parent must exist before the create call.
            throw new VCObjectNotFoundException(InventoryFolderNode.class, parentVMFolderPath);
         }
         if(!cnx.createVmFolder(parentVmFolderMOR, newVMFolderName)){
            a.debug("Failed to create VM folder: " + newVmFolderPath);
            // A failed create is reported as not found for the new folder path.
            throw new VCObjectNotFoundException(InventoryFolderNode.class, newVmFolderPath);
         }

         a.debug("Sub VM folder created: " + newVmFolderPath);
      } catch (VCServerException ex) {
         // VC errors are logged with the folder name and rethrown; the connection is released in
         // finally.
         a.error(Util.getNonLocalizedString("ErrorFailedToCreateFolder",
               newVMFolderName, ex.getMessage()));
         throw ex;
      } finally {
         a(vcId, cnx);
      }

      return true;
   }

   /**
    * Deletes a VM folder.
    *
    * @param ctx LDAP context
    * @param vcId identifier of VC server
    * @param vmFolderPath the path of the VM folder to be deleted
    * @return true if deleted, otherwise false
    */
   public boolean deleteVmFolder(VDIContext ctx, String vcId, String vmFolderPath) {
      Connection4 cnx = null;
      boolean result = false;
      try {
         cnx = b(ctx, vcId);
         ManagedObjectReference vmFolderRef = cnx.getByPath(vmFolderPath);
         if (vmFolderRef == null) {
            a.debug("VM folder not found: " + vmFolderPath);
            // A folder that is already gone counts as deleted.
            return true;
         }

         InventoryManager invMgr = new InventoryManager(cnx);
         Object value = invMgr.getProperty(vmFolderRef, "childEntity");
         // Any non-null childEntity value makes the folder count as non-empty, and nothing is
         // deleted.
         if (value != null) {
            a.warn(Util.getNonLocalizedString("WarnFailedToDeleteNonEmptyVMFolder", vmFolderPath));
            return false;
         }

         ManagedObjectReference taskRef = cnx.destroy(vmFolderRef);
         if (taskRef == null) {
            a.warn(Util.getNonLocalizedString("WarnFailedToCreateTaskToDeleteVMFolder", vmFolderPath));
            // A destroy call that yields no task is also reported as true.
            return true;
         }

         TaskMonitor mon = new TaskMonitor(cnx);

         // Blocks until the VC task finishes; the result is the task outcome.
         result = mon.waitTillCompletion(taskRef);
         if (result) {
            a.info(Util.getNonLocalizedString("InfoVMFolderDeleted", vmFolderPath));
         } else {
            a.warn(Util.getNonLocalizedString("WarnFailedToDeleteVMFolder", vmFolderPath));
         }
      } finally {
         a(vcId, cnx);
      }

      return result;
   }

   /**
    * Marks a VM for deletion.
    *
    * @param ctx LDAP context
    * @param vc VC server
    * @param vm VM to remove
    */
   public void deleteVMFromDisk(VDIContext ctx, VC vc, VM vm) {
      // Only marks the VM for deletion in ADAM; no VC call is made here.
      AdamVMManager.getInstance().markVMForDelete(ctx, vm.getId());
   }

   /**
    * Marks a VM for deletion.
    *
    * @param ctx LDAP context
    * @param vc VC server
    * @param vm VM to remove
    * @param doChildVMDelete whether children of the VM are deleted too
    * @param doTrustChildVMsList whether childVmIds holds the values to be deleted
    * @param childVmIds child VMs known by the caller
    */
   public void deleteVMFromDisk(VDIContext ctx, VC vc, VM vm,
         boolean doChildVMDelete, boolean doTrustChildVMsList, String childVmIds) {
      AdamVMManager.getInstance().markVMForDelete(ctx, vm.getId(), doChildVMDelete, doTrustChildVMsList, childVmIds);
   }

   /**
    * Clears the Machine id of sVmInventoryPath .
    * @param cnx
    * @param sVmInventoryPath
    */
   public void clearMachineId(Connection4 cnx, String sVmInventoryPath) {
      try {
         // VC errors are logged at debug level and swallowed, so callers cannot tell whether the
         // id was cleared.
         clearVmMachineId(cnx, sVmInventoryPath);
      } catch (VCServerException ex) {
         a.debug("Failed to clear machine id for VM: " + sVmInventoryPath, ex);
      }
   }

   /**
    * Filter out the VMs which were used by other broker.
    */
   public List getVMsUsedByOtherVDM(List vmNodes) {
      List dirtyVMNodes = new ArrayList();
      for (Iterator iter = vmNodes.iterator(); iter.hasNext();) {
         InventoryVMNode vmNode = (InventoryVMNode)iter.next();
         List option = vmNode.getExtraConfig();
         MachineId mId = new MachineId(a(option));
         // Any non-blank broker list in machine.id counts as a VM used by another broker.
         String brokers = mId.get("vdi.broker.brokers");
         if (!StringUtils.isBlank(brokers)) {
            dirtyVMNodes.add(vmNode);
         }
      }
      return dirtyVMNodes;
   }
   /**
    * Checks whether the given extra config options hold a blank machine id.
    */
   public boolean validateVmMachineId(List opt) {
      String value = b("machine.id", opt);
      // True when machine.id is absent or empty.
      if (value != null && value.length() != 0) {
         return false;
      }
      return true;
   }
   /**
    * Reads machine id configuration string for the specified virtual machine.
    */
   public String getVmMachineId(VDIContext ctx, String vcId, String vmName) {
      Connection4 cnx = null;
      try {
         cnx = b(ctx, vcId);
         // Uses the pooled connection; the VM path must resolve or VCObjectNotFoundException is
         // thrown.
         return getVmMachineId(cnx, vmName);
      } finally {
         a(vcId, cnx);
      }
   }



   /**
    * Reads ViewAgentPairingInfo associated with the given virtual machine.
    *
    * @param cachedVM the virtual machine.
    */
   public ViewAgentPairingInfo getViewAgentPairingInfo(
         CachedVirtualMachine cachedVM) {
      Utility.validateNotNull(cachedVM, "cachedVM == null");

      return new ViewAgentPairingInfo(cachedVM);

   }
   /**
    * Reads ViewAgentPairingInfo associated with the given virtual machine.
    *
    * @param ctx LDAP context
    * @param vcId identifier of VC server
    * @param vmName path of the virtual machine.
    * @throws VCObjectNotFoundException if the VM is not found in VC inventory
    */
   public ViewAgentPairingInfo getViewAgentPairingInfo(VDIContext ctx, String vcId,  String vmName) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotEmptyOrBlank(vcId, "vcId is empty or Null");
      Utility.validateNotEmptyOrBlank(vmName, "vmPath is empty or Null");

      Connection4 cnx = null;
      try {
         cnx = b(ctx, vcId);
         // Throws when the path does not resolve.
         ManagedObjectReference vmMOR = getVmMOB(cnx, vmName);

         InventoryManager invMgr = new InventoryManager(cnx);
         List list = (List) invMgr.getProperty(vmMOR, "config.extraConfig");
         OptionValue[] opt = (OptionValue[]) list.toArray(new OptionValue[list.size()]);
         return new ViewAgentPairingInfo(opt);
      } finally {
         a(vcId, cnx);
      }
   }
   /**
    * Looks up the VM with the given path in VC inventory.
    *
    * @param cnx
    * @param vmName
    * @return a reference to the VM
    * @throws VCObjectNotFoundException if the vmName is not found in VC inventory
    */
   public ManagedObjectReference getVmMOB(Connection4 cnx, String vmName) {

      ManagedObjectReference vmMOR = cnx.getByPath(vmName);
      if (vmMOR == null) {
         throw new VCObjectNotFoundException(InventoryVMNode.class, vmName);
      }
      return vmMOR;

   }

   /**
    * Reads machine id configuration string for the specified virtual machine.
    * @param cnx the connection to VC
    */
   public String getVmMachineId(Connection4 cnx, String vmPath) {

      ManagedObjectReference vmMOR = cnx.getByPath(vmPath);
      if (vmMOR == null) {
         throw new VCObjectNotFoundException(InventoryVMNode.class, vmPath);
      }
      InventoryManager invMgr = new InventoryManager(cnx);
      List list = (List) invMgr.getProperty(vmMOR, "config.extraConfig");
      // Returns null when the VM has no machine.id entry.
      return a(list);
   }

   //Helper methods to fetch properties
   private String a (List opt) {
      return b("machine.id", opt);
   }

   private static String b (String key, List opt) {
      if (opt == null) {
         return null;
      }
      Iterator iter = opt.iterator();

      while (iter.hasNext()) {
         OptionValue value = (OptionValue) iter.next();
         // Keys compare exactly, case included; the first matching key ends the search even when
         // its value is null.
         if (value.getKey().equals(key)) {
            Object v = value.getValue();
            if (v != null) {
               return v.toString();
            }
            break;
         }
      }
      return null;
   }

   /**
    * Clears machine IDs for specified virtual machines in a worker thread.
    *
    * @param ctx representing database connection, userid and roles.
    * @param vc ESX/vCenter server.
    * @param vmPaths paths of VMs.
    */
   public void clearVmMachineIds(VDIContext ctx, VC vc, List vmPaths) {
      // Hands this manager, the context, the VC and the VM list over together; this method makes
      // no VC call itself.
      new e(this, ctx, vc, vmPaths).start();
   }

   public boolean clearVmMachineId (Connection4 cnx, String vmPath) {
      ManagedObjectReference vmRef = cnx.getByPath(vmPath);

      InventoryManager invMgr = new InventoryManager(cnx);
      List opt = (List) invMgr.getProperty(vmRef, "config.extraConfig");
      // Three extraConfig values are checked; each one present produces a change.
      String machineIdValue = b("machine.id", opt);
      String tpsSalt = b("sched.mem.pshare.salt", opt);
      String screenDMA = b("svga.enableScreenDMA", opt);
      List options = new ArrayList();
      if (StringUtils.isNotEmpty(machineIdValue)) {
         // Make sure to keep the vdi.broker.itemDn
         MachineId itemDn = new MachineId(machineIdValue);
         String currentItemDn = itemDn.remove("vdi.broker.itemDn");
         itemDn.removeAll("vdi\\.broker\\..*");
         itemDn.put("vdi.broker.itemDn", currentItemDn);
         String newItemDn = itemDn.toString();
         // machine.id is rewritten only when the result differs from the stored value.
         if (!newItemDn.equals(machineIdValue)) {
            options.add(VCUtils.newOptionValue("machine.id", newItemDn));
         }
      }
      if (options.isEmpty()) {
         if (a.isDebugEnabled()) {
            a.debug("No change needed to machine id for VM: " + vmPath);
         }
      }

      if (StringUtils.isNotEmpty(tpsSalt)) {
         // A present TPS salt or screen DMA value is overwritten with an empty string.
         options.add(VCUtils.newOptionValue("sched.mem.pshare.salt", ""));
      } else {
         if (a.isDebugEnabled()) {
            a.debug("No change needed to TPS salt for VM: " + vmPath);
         }
      }

      if (StringUtils.isNotEmpty(screenDMA)) {
         options.add(VCUtils.newOptionValue("svga.enableScreenDMA", ""));
      } else {
         if (a.isDebugEnabled()) {
            a.debug("No change needed to ScreenDMA for VM: " + vmPath);
         }
      }

      boolean success = true;
      // When nothing needs changing, true is returned without reconfiguring the VM.
      if (!options.isEmpty()) {
         VirtualMachineConfigSpec spec = new VirtualMachineConfigSpec();
         spec.getExtraConfig().addAll(options);
         ManagedObjectReference taskRef = cnx.reconfigureVm(vmRef, spec);
         TaskMonitor mon = new TaskMonitor(cnx);
         // Blocks until the reconfigure task ends; the result is the task outcome.
         success = mon.waitTillCompletion(taskRef);

         if (success) {
            a.debug("Cleared the extraConfig for VM: " + vmPath);
         } else {
            a.debug("Failed to clear extraConfig for VM: " + vmPath);
         }
      }

      return success;
   }

// Helper class to manage Virtual Centers.

   public List getDatastoreNodes(VDIContext ctx, String vcId, List datastorePaths,
      DesktopPool.Type poolType, boolean dsGroupFilterEnabled, boolean isLinkedClone)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(datastorePaths, "datastorePaths == null");

      List dsNodeList = new ArrayList();
      if (datastorePaths.size() == 0)
      {
         return dsNodeList;
      }

      // The cluster path comes from the first datastore path only, so all paths must share it.
      String clusterPath = getClusterPathFromDatastores(datastorePaths);
      if (clusterPath == null)
      {
         return dsNodeList;
      }

      // No template, so non-SVI pool types get no template check. dsGroupFilterEnabled fills the
      // filterVmfs position and isLinkedClone the filterClusterAccess position.
      List allDSNodes = getDatastoreFromVC(ctx, vcId, clusterPath, null, poolType, dsGroupFilterEnabled, isLinkedClone);
      Map pathDSNodeMap = new HashMap();
      for (Object obj : allDSNodes)
      {
         InventoryNode node = (InventoryNode)obj;
         if (MoConstants.isDatastoreType(node.getMor().getType()))
         {
            InventoryDatastoreNode dsNode = (InventoryDatastoreNode)node;
            pathDSNodeMap.put(dsNode.getPath(), dsNode);
         }
         else
         {
            a.debug("Non datastore node found: " + node.getPath());
         }
      }

      // Output follows input order; paths not found in the cluster are only logged.
      for (Iterator iter = datastorePaths.iterator(); iter.hasNext(); )
      {
         String path = (String)iter.next();
         if (pathDSNodeMap.containsKey(path))
         {
            dsNodeList.add((InventoryDatastoreNode)pathDSNodeMap.get(path));
         }
         else
         {
            a.debug("Failed to find datastore: " + path);
         }
      }

      return dsNodeList;
   }

   public DataStoreCluster getSDRSDatastoreNodes(VDIContext ctx, String vcId,
      String sdrsDatastorePath, String templatePath, DesktopPool.Type poolType,
      boolean dsGroupFilterEnabled, boolean isLinkedClone)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(sdrsDatastorePath, "sdrsDatastorePath == null");
      Utility.validateNotNull(templatePath, "templatePath == null");

      // Cluster path, cluster MOID and cluster name are all derived from the one SDRS path string.
      String clusterPath = Util.getClusterPath(sdrsDatastorePath);
      String sdrsClusterMoid = Util.getSdrsClusterMoid(sdrsDatastorePath);
      String sdrsClusterName = Util.getSdrsClusterName(sdrsDatastorePath);

      // vsan mode and vvol tiering are both off for this lookup.
      List<InventoryNode> allSDRSNodes = getDatastoreClustersFromVCWithVsanFiltering(ctx, vcId, clusterPath,
         templatePath, poolType, dsGroupFilterEnabled, isLinkedClone, false, false);

      for (Iterator iter = allSDRSNodes.iterator(); iter.hasNext(); )
      {
         InventoryNode node = (InventoryNode)iter.next();
         if (!MoConstants.isDatastoreClusterType(node.getMor().getType()))
         {
            a.debug("Non datastore cluster node found: " + node.getPath());
            continue;
         }

         InventoryDatastoreClusterNode sdrsNode = (InventoryDatastoreClusterNode)node;
         // Either the MOID or the name identifies the cluster; the first match wins, and no match
         // returns null.
         if (sdrsClusterMoid.equals(sdrsNode.getId()) || sdrsClusterName.equals(sdrsNode.getName()))
         {
            return new DataStoreCluster(sdrsNode);
         }
      }

      return null;
   }

   public String getClusterPathFromDatastores(List datastorePaths)
   {
      if (datastorePaths == null || datastorePaths.size() == 0)
      {
         return null;
      }

      // Find the last / since the last portion is datastore name.
      String firstDatastore = (String)datastorePaths.get(0);
      // The last path segment is the datastore name; for example "/DC/host/CL/ds1" gives
      // "/DC/host/CL".
      int last = firstDatastore.lastIndexOf("/");
      if (last < 0)
      {
         a.debug("Cluster path can't be found: " + firstDatastore);
         return null;
      }

      String clusterPath = firstDatastore.substring(0, last);

      return clusterPath;
   }

   public boolean isSysprepInstalled(VDIContext ctx, String vcId, String templatePath)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(templatePath, "templatePath == null");

      Connection4 conn = null;
      try
      {
         conn = b(ctx, vcId);
         ManagedObjectReference mor = conn.getByPath(templatePath);
         if (mor == null)
         {
            throw new VCObjectNotFoundException(InventoryVMNode.class, templatePath);
         }

         InventoryManager manager = new InventoryManager(conn);
         // Guest id from the running guest first, then from the VM configuration.
         Object vm_guest_id = manager.getProperty(mor, "guest.guestId");
         if (vm_guest_id == null)
         {
            vm_guest_id = manager.getProperty(mor, "config.guestId");
         }

         // With no guest id known the answer is false.
         if (vm_guest_id == null)
         {
            return false;
         }

         return conn.checkCustomizationResources(vm_guest_id.toString());
      }
      finally
      {
         a(vcId, conn);
      }
   }

   public String getUniqueId(String ctxPath,
                             String vcId,
                             int vcPort,
                             boolean useSSL,
                             String username,
                             String password)
   {
      // The first argument is the pool key and the second the VC server name. A connection failure
      // throws; a settings read failure or a missing instance.id gives null.
      Connection4 conn = g.allocConnection(ctxPath, vcId, vcPort, username, password, useSSL);
      Map settings = null;
      try
      {
         settings = conn.getSettings();
      }
      catch (VCServerException e)
      {
         a.debug("Failed to retrieve vc id: " + vcId);
      }
      Object id = null;
      if (settings != null)
      {
         // The VC's instance.id setting is what the duplicate check compares.
         id = settings.get("instance.id");
      }
      g.releaseConnection(ctxPath, conn);

      return (id == null) ? null : id.toString();
   }

   public void testVcConnection(VDIContext ctx, String vcId)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");

      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         InventoryManager inventoryManager = new InventoryManager(conn);
         ManagedObjectReference root = conn.getRootFolder();
         // Reading the root folder name is a cheap round trip; any failure propagates to the
         // caller.
         inventoryManager.getProperty(root, "name");
      } finally {
         a(vcId, conn);
      }
   }

   public List getDatastoreReferences(Connection4 conn, List datastorePaths)
   {
      List dsNodes = new ArrayList();

      if (datastorePaths == null || datastorePaths.size() == 0)
      {
         return dsNodes;
      }

      // Find the last / since the last portion is datastore name.
      String firstDatastore = (String) datastorePaths.get(0);
      int last = firstDatastore.lastIndexOf("/");
      if (last < 0)
      {
         a.debug("Bad cluster path for datastore: " + firstDatastore);
         return dsNodes;
      }

      String clusterPath = firstDatastore.substring(0, last);
      ManagedObjectReference manageObj = conn.getByPath(clusterPath);
      if (manageObj == null)
      {
         a.debug("Cluster not found for datastore: " + firstDatastore);
         return dsNodes;
      }

      String property = "info.name";
      List properties = new ArrayList();
      properties.add(property);

      List computeResourceList = new ArrayList();
      computeResourceList.add(manageObj);
      InventoryManager manager = new InventoryManager(conn);

      // Reads names of the datastores reached from the compute resource through its "datastore"
      // property.
      Map datastores = manager.getObjectProperties(computeResourceList,
                                                   "Datastore",
                                                   "datastore",
                                                   properties);

      // Build a name to mor references map.
      Map nameMorMap = new HashMap();
      Iterator datastoreMapIter = datastores.keySet().iterator();
      while (datastoreMapIter.hasNext())
      {
         ManagedObjectReference mor = (ManagedObjectReference)datastoreMapIter.next();
         Map propertyMap = (Map)datastores.get(mor);
         String name = (String)propertyMap.get(property);
         if (name != null)
         {
            // Rebuilds full paths as cluster path plus "/" plus name, so they compare with the
            // input paths.
            String datastoreName = clusterPath + "/" + name;
            nameMorMap.put(datastoreName, mor);
         }
      }

      // Looks for the MoRefs that matches the datastore name in the map.
      Iterator pathIter = datastorePaths.iterator();
      // Output follows input order; unknown paths are dropped.
      while (pathIter.hasNext())
      {
         String datastore = (String)pathIter.next();
         if (nameMorMap.containsKey(datastore))
         {
            dsNodes.add((ManagedObjectReference)nameMorMap.get(datastore));
         }
      }

      return dsNodes;
   }

   public VirtualMachineSnapshotInfo getSnapshotInfo(VDIContext ctx, String vcId, String masterVmPath)
   {
      Connection4 conn = null;
      try
      {
         conn = b(ctx, vcId);

         ManagedObjectReference mor = conn.getByPath(masterVmPath);
         if (mor == null)
         {
            throw new VCObjectNotFoundException(InventoryVMNode.class, masterVmPath);
         }

         InventoryManager manager = new InventoryManager(conn);
         VirtualMachineSnapshotInfo snapshotInfo =
            (VirtualMachineSnapshotInfo) manager.getProperty(mor, "snapshot");

         // null when the VM has no snapshot.
         if (snapshotInfo != null)
         {
            return snapshotInfo;
         }
      }
      finally
      {
         a(vcId, conn);
      }
      return null;
   }

   private InventoryNode a(VDIContext ctx, String vcId, String masterVmPath)
   {
      Connection4 conn = null;
      try
      {
         conn = b(ctx, vcId);

         ManagedObjectReference mor = conn.getByPath(masterVmPath);
         if (mor == null)
         {
            throw new VCObjectNotFoundException(InventoryVMNode.class, masterVmPath);
         }

         InventoryManager manager = new InventoryManager(conn);
         VirtualMachineSnapshotInfo snapshotInfo =
            (VirtualMachineSnapshotInfo)manager.getProperty(mor, "snapshot");

         InventoryNode snapshotTree = null;
         if (snapshotInfo != null)
         {
            // Without snapshot info the method returns null, which the list builder treats as an
            // empty tree.
            snapshotTree = manager.buildSnapshotTree(mor, snapshotInfo);
         }

         return snapshotTree;
      }
      finally
      {
         a(vcId, conn);
      }
   }

   /**
    * @vgpuTypeFilter If it's set to null, then <code>GRIDUtil.getSupportedGRIDvGPUTypeForSnapshot</code> will not be called.
    *                  If it's set to true or false, then <code>GRIDUtil.getSupportedGRIDvGPUTypeForSnapshot</code> will be
    *                  called to check if this snapshot should be filtered out for non-GRID pools or GRID pools.
    */
   public List getSnapshotListForVM(VDIContext ctx, String vcId, String masterVmPath, boolean vsphereForTemplateEnabled, Boolean vgpuTypeFilter)
   {
      InventoryNode snapshotTree = a(ctx, vcId, masterVmPath);

      List snapshotList = new ArrayList();
      // Collects only nodes of type VirtualMachineSnapshot; a null tree gives an empty list.
      a(snapshotList, snapshotTree, "VirtualMachineSnapshot");

      a(snapshotList, vsphereForTemplateEnabled, vgpuTypeFilter);

      return snapshotList;
   }

   /**
    * Marks the incompatibility reasons of each snapshot in the list.
    *
    * @vsphereForTemplateEnabled enables the hardware version and config checks.
    * @vgpuTypeFilter should be set to null if vgpu type filtering should be skipped.
    */
   private static void a(List snapshotList, boolean vsphereForTemplateEnabled, Boolean vgpuTypeFilter)
   {
      for (Iterator it = snapshotList.iterator(); it.hasNext(); )
      {
         InventoryNode node = (InventoryNode) it.next();
         if (node == null || !(node instanceof InventorySnapshotNode))
         {
            continue;
         }

         InventorySnapshotNode snap = (InventorySnapshotNode) node;

         VirtualMachinePowerState state = snap.getState();
         // Any state other than powered off marks the snapshot.
         if (!VirtualMachinePowerState.POWERED_OFF.equals(state))
         {
            a.debug("Snapshot " + snap.getName() + " is not powered off: " + state);
            snap.getIncompatibleReasons().add(InventorySnapshotNode.IncompatibleReason.NOT_POWERED_OFF);
         }

         if (vsphereForTemplateEnabled)
         {
            // Without this flag the hardware version is not checked at all.
            if (snap.getConfig() != null)
            {
               int hwVersionNumber = VCUtils.getVmVersionInt(snap.getConfig().getVersion());
               // With the flag on, hardware version 7 or later marks the snapshot; a snapshot
               // without config gets CONFIG_NOT_AVAILABLE instead.
               if (hwVersionNumber >= 7)
               {
                  a.debug("Snapshot " + snap.getName() + " is hardware version 7 or later and vSphere mode is not enabled for the pool.");
                  snap.getIncompatibleReasons().add(InventorySnapshotNode.IncompatibleReason.HW_7);
               }
            }
            else
            {
               a.debug("Config is null - filtering snapshot for " + snap.getName());
               snap.getIncompatibleReasons().add(InventorySnapshotNode.IncompatibleReason.CONFIG_NOT_AVAILABLE);
            }
         }

         if (vgpuTypeFilter != null)
         {
            String snapGRIDvGPUType = GRIDUtil.getSupportedGRIDvGPUTypeForSnapshot(snap.getName(), snap.getConfig());
            snap.setGRIDvGPUType(snapGRIDvGPUType);

            // The snapshot is compatible only when it either has a supported GRID vGPU hardware
            // and the pool is a GRID pool, or it doesn't have a supported GRID vGPU hardware
            // and the pool is NOT a GRID pool.
            if (vgpuTypeFilter.booleanValue() != (snapGRIDvGPUType != null))
            {
               snap.getIncompatibleReasons().add(InventorySnapshotNode.IncompatibleReason.GRID_UNSUPPORTED);
            }
         }
      }
   }

   public List getNICsFromSnapshot(VDIContext ctx, String vcId, String masterVmPath, String snapshotName)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(masterVmPath, "vm == null");
      Utility.validateNotNull(snapshotName, "snapshot == null");

      List nics = new ArrayList();

      // No marking flags, so the list holds every snapshot.
      List snapshots = getSnapshotListForVM(ctx, vcId, masterVmPath, false, null);

      /* Find the selected snapshot by checking its path. */
      InventorySnapshotNode selectedSnapshot = null;
      for (Iterator it = snapshots.iterator(); it.hasNext(); )
      {
         InventoryNode snapNode = (InventoryNode) it.next();
         if (!(snapNode instanceof InventorySnapshotNode))
         {
            continue;
         }

         InventorySnapshotNode snapshot = (InventorySnapshotNode)snapNode;
         String path = snapshot.getPath();

         // The snapshot is found by its path, compared exactly with snapshotName.
         if (path != null && path.equals(snapshotName))
         {
            selectedSnapshot = snapshot;
            break;
         }
      }

      if (selectedSnapshot == null)
      {
         a.error("Could not find a snapshot with path " + snapshotName);
         return null;
      }

      Connection4 conn = null;
      try
      {
         conn = b(ctx, vcId);

         // The NICs come from the snapshot's own configuration, not from the VM's current one.
         VirtualMachineConfigInfo info = selectedSnapshot.getConfig();
         if (info == null)
         {
            a.error("Could not get config from snapshot " + snapshotName);
            return null;
         }

         VirtualHardware vdHardware = info.getHardware();
         if (vdHardware == null)
         {
            a.error("Could not get hardware from snapshot " + snapshotName
                         + " config");
            return null;
         }

         List vdList = vdHardware.getDevice();
         if (vdList == null)
         {
            a.error("Could not get devices from snapshot " + snapshotName
                         + " config hardware");
            return null;
         }

         for (Iterator it = vdList.iterator(); it.hasNext(); )
         {
            VirtualDevice nextVD = (VirtualDevice) it.next();
            // Only Ethernet cards are collected, in device order.
            if (nextVD instanceof VirtualEthernetCard)
            {
               VirtualEthernetCard nic = (VirtualEthernetCard) nextVD;
               nics.add(nic);
            }
         }
      }
      finally
      {
         if (conn != null)
         {
            a(vcId, conn);
         }
      }

      return nics;
   }

   /*
    * @return the NICs of the VM; empty if the VM or its hardware could not be found.
    */
   public List getNICsFromVM(VDIContext ctx, String vcId, String vmName)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(vmName, "vm == null");

      List nics = new ArrayList();

      Connection4 conn = null;
      try
      {
         conn = b(ctx, vcId);

         ManagedObjectReference vmRef = conn.getByPath(vmName);
         if (vmRef == null)
         {
            a.error("VM "+vmName+" not found on virtual center: "+vcId);
            // A missing VM gives an empty list, not an exception.
            return nics;
         }

         InventoryManager manager = new InventoryManager(conn);
         Object obj = manager.getProperty(vmRef, "config.hardware");
         // A missing hardware property also gives an empty list.
         if (!(obj instanceof VirtualHardware))
         {
            return nics;
         }

         VirtualHardware vdHardware = (VirtualHardware) obj;
         List vdList = vdHardware.getDevice();
         if (vdList == null)
         {
            return nics;
         }

         for (Iterator it = vdList.iterator(); it.hasNext(); )
         {
            VirtualDevice nextVD = (VirtualDevice) it.next();
            if (nextVD instanceof VirtualEthernetCard)
            {
               VirtualEthernetCard nic = (VirtualEthernetCard) nextVD;
               nics.add(nic);
            }
         }
      }
      finally
      {
         if (conn != null)
         {
            a(vcId, conn);
         }
      }

      return nics;
   }

   public Map getVirtualDisksForVMs(VDIContext ctx, String vcId, List vmMorList)
   {
      Map diskMap = new HashMap();
      Connection4 conn = null;
      long startTime = System.currentTimeMillis();
      try
      {
         conn = b(ctx, vcId);
         InventoryManager manager = new InventoryManager(conn);
         List properties = new ArrayList();
         properties.add("config.hardware");
         // One property query for all VMs; the returned map is looked up with the same MOR
         // objects.
         Map objectMap = manager.getObjectProperties(vmMorList, "VirtualMachine", null, properties);
         Iterator mors = vmMorList.iterator();
         while (mors.hasNext())
         {
            ManagedObjectReference vmRef = (ManagedObjectReference) mors.next();
            Map vmMap = (Map)objectMap.get(vmRef);
            VirtualHardware hardware = (VirtualHardware)vmMap.get("config.hardware");
            List devices = hardware.getDevice();
            List vDisks = new ArrayList();
            if (devices != null)
            {
               for (Iterator it = devices.iterator(); it.hasNext(); )
               {
                  VirtualDevice nextDevice = (VirtualDevice) it.next();
                  if (nextDevice instanceof VirtualDisk)
                  {
                     VirtualDisk disk = (VirtualDisk) nextDevice;
                     vDisks.add(disk);
                  }
               }
            }
            // Each VM gets an array, empty when it has no disks.
            VirtualDisk[] diskPathArray = (VirtualDisk[])vDisks.toArray(new VirtualDisk[vDisks.size()]);
            diskMap.put(vmRef, diskPathArray);
         }
      }
      finally
      {
         if (conn != null)
         {
            a(vcId, conn);
         }
      }
      long endTime = System.currentTimeMillis();

      // Timing uses System.currentTimeMillis and is logged at debug level on the main logger,
      // independent of profiling.
      a.debug("Time taken to get all info for SVI disks:" + (endTime - startTime) + "( in ms)");

      return diskMap;
   }

   public List getDatastoreNodes(VDIContext ctx, String vcId, List dsPaths)
   {
      Connection4 conn = null;
      try
      {
         conn = b(ctx, vcId);

         InventoryManager manager = new InventoryManager(conn);
         List nodes = manager.getDatastoreNodes(dsPaths);

         return nodes;
      }
      finally
      {
         a(vcId, conn);
      }
   }

   /**
    * @return mockup settings for debugging
    */
   public String getMockupSessionSettings()
   {
      return h.getProperty("sessions.mockup");
   }

   public SVIDatastoreRequirement getSVIDatastoreRequirement(VDIContext ctx,
      String poolId, String sviVcId, int newVMNum, String masterVmPath,
      double maxInstantCloneVmSizeFactor)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(sviVcId, "vcId == null");
      Utility.validateNotNull(masterVmPath, "masterVmPath == null");
      // newVMNum must be positive before the existing VM count is taken off.
      Utility.validateArgument(newVMNum > 0, "newPoolSize <= 0");

      // Checks for existing VMs under the pool.
      boolean hasExistingVms = false;
      if (poolId != null)
      {
         DesktopManager manager = DesktopManager.getInstance();
         List existingVms = manager.getVMsByPool(ctx, poolId);
         if (existingVms != null)
         {
            int existingVmsCount = existingVms.size();
            if (existingVmsCount > 0)
            {
               hasExistingVms = true;
            }

            // Reset provisioning vm count when existing vm count exceeds pool max size.
            if (existingVmsCount > newVMNum)
            {
               newVMNum = 0;
            }
            else
            {
               newVMNum -= existingVmsCount;
            }
         }
      }

      Connection4 conn = null;
      try
      {
         conn = b(ctx, sviVcId);

         ManagedObjectReference vmRef = conn.getByPath(masterVmPath);
         if (vmRef == null)
         {
            throw new VCObjectNotFoundException(InventoryVMNode.class, masterVmPath);
         }
         Utility.validateArgument(MoConstants.isVmType(vmRef.getType()),
                                  "Expect VM type for object: " + masterVmPath);
         InventoryManager manager = new InventoryManager(conn);

         // Positional mapping into the sizing helper: sviVcId fills templateVMPath,
         // maxInstantCloneVmSizeFactor fills avgUserDataPerClone and hasExistingVms fills
         // instantClone, so existing VMs zero the replica cost. Both vsan arguments are false.
         return a(ctx, sviVcId, newVMNum, maxInstantCloneVmSizeFactor, hasExistingVms, vmRef, manager, false, false);
      }
      finally
      {
         a(sviVcId, conn);
      }
   }

   /**
    * @param sviVcId VC Id that holds the master VM and its snapshots.
    */
   public SVIDatastoreRequirement getSVIDatastoreRequirementForSnapshot(
                  VDIContext ctx, String poolId, String sviVcId, int newPoolSize, String masterVmPath,
                  String requestedSnapshot, double maxInstantCloneVmSizeFactor, boolean forHardwareVersion7PcoipSnapshot, boolean forVsanSnapshot)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(sviVcId, "vcId == null");
      Utility.validateNotNull(masterVmPath, "masterVmPath == null");
      Utility.validateNotNull(requestedSnapshot, "snapshotId == null");
      Utility.validateArgument(newPoolSize > 0, "newPoolSize <= 0");

      // Checks for existing VMs under the pool.
      boolean hasExistingVms = false;
      if (poolId != null)
      {
         DesktopManager manager = DesktopManager.getInstance();
         List existingVms = manager.getVMsByPool(ctx, poolId);
         if (existingVms != null)
         {
            int existingVmsCount = existingVms.size();
            if (existingVmsCount > 0)
            {
               hasExistingVms = true;
            }

            // Reset provisioning vm count when existing vm count exceeds pool max size.
            if (existingVmsCount > newPoolSize)
            {
               newPoolSize = 0;
            }
            else
            {
               newPoolSize -= existingVmsCount;
            }
         }
      }

      List snapshotList = getSnapshotListForVM(ctx, sviVcId, masterVmPath, false, null);

      for (Iterator it = snapshotList.iterator(); it.hasNext(); )
      {
         InventoryNode node = (InventoryNode)it.next();
         if (!(node instanceof InventorySnapshotNode))
         {
            continue;
         }
         InventorySnapshotNode snap = (InventorySnapshotNode)node;
         // Snapshots are matched by id; the first match is sized.
         if (!snap.getId().equals(requestedSnapshot))
         {
            continue;
         }

         ManagedObjectReference mor = snap.getMor();
         if (mor == null)
         {
            throw new VCObjectNotFoundException(InventorySnapshotNode.class, requestedSnapshot);
         }
         Utility.validateArgument(MoConstants.isSnapshotType(mor.getType()),
                                  "Expect snapshot type for object: " + requestedSnapshot);

         Connection4 conn = null;
         try
         {
            conn = b(ctx, sviVcId);
            InventoryManager manager = new InventoryManager(conn);
            // The snapshot MOR supplies the hardware; forHardwareVersion7PcoipSnapshot fills
            // addVsanOverhead and forVsanSnapshot fills isStretchedCluster.
            return a(ctx, sviVcId, newPoolSize, maxInstantCloneVmSizeFactor,
                                       hasExistingVms, mor, manager, forHardwareVersion7PcoipSnapshot, forVsanSnapshot);
         }
         finally
         {
            a(sviVcId, conn);
         }
      }

      // Reached when no snapshot with that id exists.
      throw new VCObjectNotFoundException(InventorySnapshotNode.class, requestedSnapshot);
   }

/**
 * Represents the operations done on vc server.
 *
 */


   /** Logger for profiling log. */

   private static SVIDatastoreRequirement a(final VDIContext ctx,
      final String templateVMPath, final int numClones, final double avgUserDataPerClone,
      final boolean instantClone, final ManagedObjectReference vmMoRef,
      final InventoryManager invMgr, final boolean addVsanOverhead, final boolean isStretchedCluster) {

      final SVIDatastoreRequirement datastoreReq = new SVIDatastoreRequirement();
      VsanDatastoreCost vsanCost;

      if (addVsanOverhead) {
         // The DN is looked up through AdamVCManager with the second argument, which callers fill
         // with the VC id.
         final String vmdkDN = AdamVCManager.getInstance().getDN(ctx, templateVMPath);
         vsanCost = VsanDatastoreCost.getVsanCostForLinkedClone(vmdkDN, isStretchedCluster);
      } else {
         vsanCost = new VsanDatastoreCost(0, 0, 0);
      }

      final VirtualHardware hwInfo = (VirtualHardware)
            invMgr.getProperty(vmMoRef, "config.hardware");
      final ResourceAllocationInfo raInfo = (ResourceAllocationInfo)
            invMgr.getProperty(vmMoRef, "config.memoryAllocation");
      // Without hardware info every size stays at its default.
      if ( hwInfo != null) {
         final long vmAssignedMemory = (long) hwInfo.getMemoryMB();
         long vmResAssignedMemory = 0;
         if (raInfo != null) {
            vmResAssignedMemory = raInfo.getReservation();
         }
         long totalVmDiskSizeKB = 0;

         final List<VirtualDevice> deviceInfo = hwInfo.getDevice();
         if (deviceInfo != null) {
            for (final VirtualDevice device : deviceInfo) {
               if (device instanceof VirtualDisk) {
                  final VirtualDisk disk = (VirtualDisk) device;
                  if (disk != null) {
                     totalVmDiskSizeKB += disk.getCapacityInKB();
                  }
               }
            }
         }

         final double vmAssignedMemoryGB = vmAssignedMemory/1024.0;
         final double vmTotalDiskSizeGB = (double) totalVmDiskSizeKB / (1024 * 1024);
         // Worked example with memory 2048 MB, disks of 20 GB, 10 clones and 1.5 GB user data
         // each: memory 2 GB, delta 200 GB, user data 15 GB.
         final double totalDeltaSize = numClones * vmTotalDiskSizeGB;
         final double totalUserDataSize = numClones * avgUserDataPerClone;

         double osTotalSwapSize = 0;
         // A full memory reservation means no swap file per clone; otherwise swap is clones times
         // memory, 20 GB in the example.
         if (vmResAssignedMemory == vmAssignedMemory) {
            // Swap file is already allocated
            log().debug("Master VM has reserved memory == vmAssignedMemory");
         } else {
            osTotalSwapSize = numClones * vmAssignedMemoryGB;
         }

         // Two base disk copies, 40 GB in the example, or 0 for instant clones.
         double statSize = 2 * vmTotalDiskSizeGB; // 2 x Base Disk (replicas)

         // For IC, we do not have replicas.
         if (instantClone) {
            statSize = 0;
         }

         // Without swap to account for, the minimum falls back to the clones' memory size
         if (osTotalSwapSize == 0) {
            datastoreReq.getOsData().setMinDiskSizeInGB(
                  1 * numClones * vmAssignedMemoryGB * vsanCost.getOsFactor());
         } else {
            datastoreReq.getOsData().setMinDiskSizeInGB(
                  2 * osTotalSwapSize * vsanCost.getOsFactor());
         }
         // In the example medium is 0.5 × 200 × f + 20 = 100f + 20 and max is 200f + 20; swap is
         // never scaled.
         datastoreReq.getOsData().setMediumDiskSizeInGB(
            (0.5 * totalDeltaSize * vsanCost.getOsFactor()) + osTotalSwapSize);
         datastoreReq.getOsData().setMaxDiskSizeInGB(
            (totalDeltaSize * vsanCost.getOsFactor()) + osTotalSwapSize);

         datastoreReq.getOsData().setCostOfReplicasInGB(statSize * vsanCost.getReplicaFactor());

         // User data sizes are 20%, 50% and 100% of the total times the user data factor u: 3u,
         // 7.5u and 15u in the example.
         datastoreReq.getUserData().setMinDiskSizeInGB(
            0.2 * totalUserDataSize * vsanCost.getUserDataFactor());
         datastoreReq.getUserData().setMediumDiskSizeInGB(
            0.5 * totalUserDataSize * vsanCost.getUserDataFactor());
         datastoreReq.getUserData().setMaxDiskSizeInGB(
            totalUserDataSize * vsanCost.getUserDataFactor());
      }

      return datastoreReq;
   }

   private static Logger log() {
      return a;
   }

   /**
    * Fetches the datacenters for given vCenter
    *
    * @param ctx VDIContext of the LDAP connection
    * @param vcId VC id
    *
    * @return List of datacenters
    */
   public List getDatacentersForVC(final VDIContext ctx, final String vcId) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");

      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);
         // The tree starts at the root folder; the pool type is fixed for this listing.
         final InventoryNode rootNode =
               invMgr.getTreeForDataCenter(conn.getRootFolder(), Type.SviPersistent);
         final List dataCenterList = new ArrayList();
         a(dataCenterList, rootNode, "Datacenter");
         Collections.sort(dataCenterList, InventoryNode.NAME_COMPARATOR);
         return dataCenterList;
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Given a Datacenter path, fetches child datastores for it
    *
    * @param ctx VDIContext of the LDAP connection
    * @param vcId VC id
    * @param dataCenterMoRef path of the Datacenter entity
    *
    * @return List of datastores
    */
   public List getDatastoresForDatacenter(final VDIContext ctx, final String vcId,
                 final String dataCenterMoRef) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(dataCenterMoRef, "datacenterPath == null");

      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);
         // The argument is a path, resolved with getByPath, and must be a datacenter.
         final ManagedObjectReference dataCenterMo = conn.getByPath(dataCenterMoRef);
         if (dataCenterMo == null) {
            throw new VCObjectNotFoundException(InventoryClusterNode.class, dataCenterMoRef);
         }
         Utility.validateArgument(MoConstants.isDatacenterType(dataCenterMo.getType()),
               "Unexpected datacenter type: " + dataCenterMo.getType());
         final InventoryNode rootNode =
               invMgr.getTreeForDatastore(dataCenterMo, Type.SviPersistent);
         final List dataCenterList = new ArrayList();
         a(dataCenterList, rootNode, "Datastore");
         Collections.sort(dataCenterList, InventoryNode.NAME_COMPARATOR);
         return dataCenterList;
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Lists the contents of the top level datastore folder.
    * @param ctx VDIContext of the LDAP connection
    * @param vcId VC id
    * @param dsMoRef MoRef entity of the datastore
    * @return An {@link InventoryDatastoreNode} containing information about
    * the child folders, or null on failure
    */
   public InventoryDatastoreNode getDatastoreFolders(VDIContext ctx, String vcId,
                                          ManagedObjectReference dsMoRef) {
      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         InventoryManager invMgr = new InventoryManager(conn);

         final HostDatastoreBrowserSearchSpec searchSpec =
               new HostDatastoreBrowserSearchSpec();
         // Only folders are requested.
         searchSpec.getQuery().clear();
         FolderFileQuery folderQuery = new FolderFileQuery();
         searchSpec.getQuery().addAll(Arrays.asList(folderQuery));
         return invMgr.getDatastoreFolders(dsMoRef, searchSpec);
      } catch (Exception e) {
         // Failures are logged at debug level and the method returns null.
         a.debug(e.getMessage(), e);
      } finally {
         a(vcId, conn);
      }
      return null;
   }

   /**
    * Lists the folders and .vmdk disks of the datastore.
    * @param ctx VDIContext of the LDAP connection
    * @param vcId VC id
    * @param dsMoRef MoRef entity of the datastore
    * @return An {@link InventoryDatastoreNode} containing information about
    * the child folders and disks, or null on failure
    */
   public InventoryDatastoreNode getDatastoreDisks(VDIContext ctx, String vcId,
                                       ManagedObjectReference dsMoRef) {
      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         InventoryManager invMgr = new InventoryManager(conn);

         final HostDatastoreBrowserSearchSpec searchSpec =
               new HostDatastoreBrowserSearchSpec();
         searchSpec.getQuery().clear();
         // Folders plus files, filtered to "*.vmdk" case-insensitively, with type and owner
         // details and folders listed first.
         searchSpec.getQuery().addAll(Arrays.asList(new FolderFileQuery(), new FileQuery()));
         searchSpec.getMatchPattern().clear();
         searchSpec.getMatchPattern().add("*.vmdk");
         FileQueryFlags flags = new FileQueryFlags();
         flags.setFileType(true);
         flags.setFileOwner(true);
         searchSpec.setDetails(flags);
         searchSpec.setSearchCaseInsensitive(true);
         searchSpec.setSortFoldersFirst(true);
         return invMgr.getDatastoreFolders(dsMoRef, searchSpec);
      } catch (Exception e) {
         a.debug(e.getMessage(), e);
      } finally {
         a(vcId, conn);
      }
      return null;
   }

   /**
    * Compare old and new VC to see what has changed
    * @param origVC the VC before the change
    * @param newVC the VC after the change
    * @return map containing what is modified
    */
   private static Map a(final VC origVC, final VC newVC) {
      final Map changedMap = new HashMap();

      if (origVC.getCreateDampFactor() != newVC.getCreateDampFactor()) {
         changedMap.put("createDampFactor", Integer.toString(newVC.getCreateDampFactor()));
      }

      if (origVC.getDeleteDampFactor() != newVC.getDeleteDampFactor()) {
         changedMap.put("deleteDampFactor", Integer.toString(newVC.getDeleteDampFactor()));
      }

      if (origVC.getSviCreateDampFactor() != newVC.getSviCreateDampFactor()) {
         changedMap.put("sviCreateDampFactor",Integer.toString( newVC.getSviCreateDampFactor()));
      }

      if (origVC.getAllRefitDampFactor() != newVC.getAllRefitDampFactor()) {
         changedMap.put("allRefitDampFactor", Integer.toString(newVC.getAllRefitDampFactor()));
      }

      if (origVC.getInstantCreateDampFactor() != newVC.getInstantCreateDampFactor()) {
         changedMap.put("instantCreateDampFactor",
               Integer.toString(newVC.getInstantCreateDampFactor()));
      }

      // The URL entry holds the old URL, while most other entries hold the new value.
      if (!StringUtils.equalsIgnoreCase(origVC.getUrl(), newVC.getUrl())) {
         changedMap.put("Old URL", origVC.getUrl());
      }

      if (!StringUtils.equalsIgnoreCase(origVC.getUserName(), newVC.getUserName())) {
         changedMap.put("UserName", newVC.getUserName());
      }

      if (!StringUtils.equals(origVC.getPassword(), newVC.getPassword())) {
         // Password changes are recorded with a mask, never with the value.
         changedMap.put("Password", "******");
      }
      if (!StringUtils.equals(origVC.getDescription(), newVC.getDescription())) {
         changedMap.put("Description", newVC.getDescription());
      }

      if (origVC.getUseSSL() != newVC.getUseSSL()) {
         changedMap.put("UseSSL", (newVC.getUseSSL() == true) ? "1" : "0");
      }

      if (origVC.isUseSVI() != newVC.isUseSVI()) {
         changedMap.put("UseSVI", (newVC.isUseSVI() == true) ? "1" : "0");
      }

      // SVI details are compared only when the new VC uses SVI.
      if (newVC.isUseSVI()) {
         int oldPort = 0;
         int newPort = 0;
         // A malformed URL leaves the port at 0, so two malformed URLs compare equal.
         try {
            oldPort = origVC.getSviPort();
         } catch (MalformedURLException e) {
            // safe to ignore
         }
         try {
            newPort = newVC.getSviPort();
         } catch (MalformedURLException e) {
            // safe to ignore
         }
         if (oldPort != newPort) { // SVI is enabled
            changedMap.put("SviPort", String.valueOf(newPort));
         }

         if (origVC.getSviType() != newVC.getSviType()) {
            changedMap.put("SviType", newVC.getSviType().toString());
         }

         if (!StringUtils.equalsIgnoreCase(origVC.getSviURL(), newVC.getSviURL())) {
            changedMap.put("Old SviURL", origVC.getSviURL());
         }

         if (!StringUtils.equalsIgnoreCase(origVC.getSviUsername(), newVC.getSviUsername())) {
            changedMap.put("SviUsername", newVC.getSviUsername());
         }

         if (!StringUtils.equals(origVC.getSviPassword(), newVC.getSviPassword())) {
            changedMap.put("SviPassword", "******");
         }

         if (origVC.getUseSviSSL() != newVC.getUseSviSSL()) {
            changedMap.put("UseSviSSL", (newVC.getUseSviSSL() == true) ? "1" : "0");
         }
      }

      if (origVC.isCBRCEnable() != newVC.isCBRCEnable()) {
         changedMap.put("CBRCEnable", (newVC.isCBRCEnable() == true) ? "1" : "0");
      }

      // The cache size is reported only while CBRC is on in the new VC.
      if (newVC.isCBRCEnable()) { // CBRC is enabled
         if (origVC.getCBRCRequiredCacheSize() != newVC.getCBRCRequiredCacheSize()) {
            changedMap.put("CBRCRequiredCacheSize",
               Integer.toString(newVC.getCBRCRequiredCacheSize()));
         }
      }

      if (origVC.isSeSparseReclamationEnable() !=
            newVC.isSeSparseReclamationEnable()) {
         changedMap.put("UseSpaceReclamation",
                        (newVC.isSeSparseReclamationEnable() == true) ? "1" : "0");
      }

      if (origVC.isVmcDeployment() != newVC.isVmcDeployment()) {
         changedMap.put("vmcDeployment", (newVC.isVmcDeployment() == true) ? "1" : "0");
      }

      return changedMap;
   }


   /**
    * Given a vCenter MoRef from connection, fetches child hosts
    *
    * @param vcId VC id.
    * @param ctx VDIContext of the LDAP connection.
    * @param poolType the type of the pool (Svi/Persistent).
    *
    * @return List of hosts
    */
   public List getHostsFromVC(final VDIContext ctx,
         final String vcId, final Type poolType) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");

      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);
         final ManagedObjectReference vcProxy = conn.getRootFolder();
         // Host tree from the root folder for the given pool type; hosts are collected in
         // pre-order.
         final InventoryNode hostTransientRootNode =
               invMgr.getTreeForHosts(vcProxy, poolType);

         final List hostList = new ArrayList();
         a(hostList, hostTransientRootNode,
               "HostSystem");

         return hostList;
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Connects to given VC and fetches the host details. This method does not use
    * VDIContext to avoid fetching VC entity from LDAP.
    *
    * @param id VC id, also used as the VC host name.
    * @param port Port to connect.
    * @param useSsl Use SSL? (true/false)
    * @param user Username
    * @param password User password
    *
    * @return List of hosts.
    */
   public List getHostsFromVC(final String id, final int port,
         final boolean useSsl, final String user, final String password) {

      Connection4 conn = null;
      long startTime = TimeUtil.getElapsedTimeMillis();
      try {
         // id is both the pool key and the server name, which is why removeVC also destroys the
         // pool keyed by server name.
         conn = g.allocConnection(id, id, port, user, password, useSsl);

         final InventoryManager invMgr = new InventoryManager(conn);
         final ManagedObjectReference vcProxy = conn.getRootFolder();
         final InventoryNode hostTransientRootNode =
               invMgr.getTreeForHosts(vcProxy, Type.Persistent);

         final List hostList = new ArrayList();
         a(hostList, hostTransientRootNode, "HostSystem");

         return hostList;
      } finally {
         g.releaseConnection(id, conn);
         if (b.isDebugEnabled()) {
            final String opName = ProfilingLog.operationName(c, "getHostsFromVC");
            b.debug(ProfilingLog.message(opName, "VCId", id,
                  TimeUtil.getElapsedTimeMillis() - startTime));
         }
      }
   }

   /**
    * Checks whether the host running the given VM has a version older than
    * 4.0.0. Returns true if the version cannot be compared.
    *
    **/

   public boolean isVMOnPre40Host(final VDIContext ctx,
                                  final String vcId,
                                  String vmPath) {

      Connection4 conn = null;
      try {
         // getVMMOIDByPath below takes a second pooled connection for the same VC while this one
         // is held.
         conn = b(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);
         final String vmMoid =
           VCManager.getInstance().getVMMOIDByPath(ctx, vcId, vmPath);

         List<String> properties = new ArrayList<String>();
         properties.add("summary.runtime.host");
         ManagedObjectReference mor = new ManagedObjectReference();
         mor.setValue(vmMoid);
         mor.setType("VirtualMachine");
         List<ManagedObjectReference> morList = new ArrayList<ManagedObjectReference>();
         morList.add(mor);

         Map<ManagedObjectReference, Map<String, Object>> props =
         invMgr.getObjectProperties(morList, "VirtualMachine", null, properties);

         // VM to host: the host MOR comes from the VM's runtime summary, then the host's version
         // is read.
         mor = (ManagedObjectReference)props.get(mor).get("summary.runtime.host");

         properties = new ArrayList<String>();
         properties.add("config.product.version");
         morList = new ArrayList<ManagedObjectReference>();
         morList.add(mor);

         props = invMgr.getObjectProperties(morList, "HostSystem", null, properties);

         String hostVersion = (String) props.get(mor).get("config.product.version");

         // Starts true, so a version that cannot be compared reports the VM as on an old host.
         boolean isHostPre40 = true;

         try {
            int compareResults = VCUtils.compareVersions(hostVersion, "4.0.0");
            isHostPre40 = (compareResults < 0);
         } catch(Exception e) {
            a.debug("Unable to check version of host " + mor.getValue(), e);
         }

         return isHostPre40;
      } finally {
         a(vcId, conn);
      }
   }


   /**
    * Checks whether a path exists within the VC.
    * @param ctx VDIContext of the LDAP connection
    * @param vcId VC id
    * @param folderMoRef datacenter/folder path
    * @param name of the new child object.
    * @return boolean isTaken.
    */
   public boolean isVcPathTaken(final VDIContext ctx,
                                final String vcId,
                                String folderMoRef,
                                String name) {
      // Joins folder path and name with a slash; for example "/DC/vm" and "pool1" give
      // "/DC/vm/pool1".
      String path = folderMoRef + "/" + name;
      return isVcPathTaken(ctx, vcId, path);
   }

   /**
    * Checks whether a path exists within the VC.
    * @param ctx VDIContext of the LDAP connection
    * @param vcId VC id
    * @param pathToCheck path to check
    * @return boolean isTaken.
    */
   public boolean isVcPathTaken(final VDIContext ctx,
                                final String vcId,
                                String pathToCheck) {
      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         ManagedObjectReference taken = conn.getByPath(pathToCheck);
         // Any object at that path counts as taken, whatever its type.
         return taken != null;
      } finally {
         a(vcId, conn);
      }
   }


   /**
    * Gets either a host or cluster object
    * @param ctx vdi context
    * @param vcId VC id
    * @param hostOrClusterMoRefPath path of the host/cluster
    * @param poolType type of pool - manual or auto.
    * @return Inventory node for the host or cluster
    */
   public InventoryNode getHostOrClusterByPath(final VDIContext ctx,
      final String vcId, final String hostOrClusterMoRefPath,
      final Type poolType) {

      // Allocated outside the try, so a failed allocation has nothing to release.
      final Connection4 conn = b(ctx, vcId);
      try {
         final ManagedObjectReference moRef = conn.getByPath(hostOrClusterMoRefPath);

         if (moRef == null) {
            throw new VCObjectNotFoundException(InventoryNode.class, hostOrClusterMoRefPath);
         }

         // Accepts a compute resource or a host; other types throw.
         Utility.validateArgument(MoConstants.isComputeResourceKind(moRef.getType()) ||
             MoConstants.isHostType(moRef.getType()),
             "Unexpected datacenter type: " + moRef.getType());
         final InventoryManager invMgr = new InventoryManager(conn);
         return invMgr.getTreeForHosts(moRef, poolType);
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * @param ctx VDI context
    * @param vcId VC id
    * @param clusterOrHostMorefPath path of the cluster/host
    * @param poolType pool type
    * @return true if every host under the given host/cluster has version
    * 5.0.0 or later; false if the VC is not found.
    * @throws VCObjectNotFoundException if the MorefPath is not found in VC
    */
   public boolean isClusterOrHostFullCbrcCapable(final VDIContext ctx, final String vcId,
         final String clusterOrHostMorefPath, final Type poolType) {
      boolean capable = false;
      // A missing VC returns false; for a found VC the method either returns true or throws.
      final VC vc = getVCById(ctx, vcId);
      if (vc != null) {
         // CBRC must be enabled on the VC first, else code 3005.
         if (!vc.isCBRCEnable()) {
            throw new AdminValidationException(3005);
         }

         final InventoryNode clusterOrHostNode =
               getHostOrClusterByPath(ctx, vcId, clusterOrHostMorefPath, poolType);

         if (clusterOrHostNode instanceof InventoryHostNode) {
            // A single host below 5.0.0 raises code 3006.
            capable =
               isEveryHostVersionSameAsOrLaterThan(clusterOrHostNode, "5.0.0");
            if (!capable) {
               throw new AdminValidationException(3006);
            }

         } else if (clusterOrHostNode instanceof InventoryClusterNode){
            final InventoryClusterNode clusterNode =
                  (InventoryClusterNode) clusterOrHostNode;

            final InventoryNode[] hosts = clusterOrHostNode.getChildNodes();
            // A cluster without hosts raises 3008; one with a host below 5.0.0 raises 3007.
            if (hosts == null || hosts.length == 0) {
               throw new AdminValidationException(3008);
            }

            capable = isEveryHostVersionSameAsOrLaterThan(clusterNode, "5.0.0");
            if (!capable) {
               throw new AdminValidationException(3007);
            }
         }
      }
      return capable;
   }

   /**
    * Checks whether all hosts are SeSparse capable or not
    * SeSparse feature supports only if the Hosts/Clusters version is >= 5.1
    * (build 914609 or later for version 5.1)
    * @param ctx VDI context
    * @param vcId VC id
    * @param hostClusterMorefPath path of the host/cluster
    * @param poolType pool type
    * @return true if every host is SeSparse capable
    */
   public boolean isClusterOrHostSeSparseCapable(final VDIContext ctx,
         final String vcId, final String hostClusterMorefPath, final Type poolType) {

      final InventoryNode hostClusterInvNode = getHostOrClusterByPath(ctx, vcId,
            hostClusterMorefPath, poolType);
      // Literal thresholds with the same values as DEF_SESPARSE_MIN_HOST_VERSION and
      // DEF_SESPARSE_MIN_HOST_BUILD.
      final String hostVersion = "5.1";
      final int buildThreshold = 914609;
      return checkHostsForSeSparse(hostClusterInvNode, hostVersion, buildThreshold);
   }

   /**
    * Checks whether all hosts are SeSparse capable or not (for Windows 8 guests)
    *
    * @param ctx VDI context
    * @param vcId VC id
    * @param hostClusterMorefPath path of the host/cluster
    * @param poolType pool type
    * @return true if every host supports Windows 8 space reclamation
    */
   public boolean isClusterOrHostSeSparseCapableForWin8(final VDIContext ctx,
                                                        final String vcId,
                                                        final String hostClusterMorefPath,
                                                        final Type poolType) {
      final VcCachingManager cMgr = new VcCachingManager(vcId);
      final InventoryNode hostClusterInvNode = getHostOrClusterByPath(ctx, vcId,
            hostClusterMorefPath, poolType);
      boolean victory = false;

      if (hostClusterInvNode instanceof InventoryClusterNode) {

         // For Clusters:
         // Check whether every host in the cluster supports win8 reclamation or not.
         // If even one does not support, fail.
         //
         final CachedComputeResource cluster =
            cMgr.getComputeResourceByPath(hostClusterMorefPath);
         // Cluster host MOIDs from the cache; an empty list leaves victory true.
         final List<String> hosts = cluster.getHostMoids();
         victory = true;
         for (String h : hosts) {
            final CachedHostSystem host = cMgr.getHostSystem(h);
            victory =
               VCUtils.hostSupportsWin8SpaceReclamation(host.getConfigProductVersion());

            // Stops at the first host without win8 space reclamation support.
            if (!victory) {
               break;
            }
         }
      } else if (hostClusterInvNode instanceof InventoryHostNode) {

         // For Hosts:
         // Check whether the host supports win8 reclamation or not.

         final CachedHostSystem host = cMgr.getHostSystem(hostClusterInvNode.getId());
         // A standalone host is checked by its node id; other node types return false.
         victory =
            VCUtils.hostSupportsWin8SpaceReclamation(host.getConfigProductVersion());
      }

      return victory;
   }

   /**
    * Checks all clusters and hosts recursively for version and build number
    * determine their SeSparse support.
    * @param node either cluster or host node
    * @param compareVersion version of vsphere to compare with
    * @param compareBuild minimum build number required when the host version
    * equals compareVersion
    * @return flag to determine whether host/cluster supports SeSparse
    */
   public boolean checkHostsForSeSparse(final InventoryNode node,
         final String compareVersion, final int compareBuild) {
      boolean isValid = true;
      if (node instanceof InventoryHostNode) {
         final InventoryHostNode hostNode = (InventoryHostNode) node;
         final String hostVersion = hostNode.getHostVersion();
         final int res = VCUtils.compareVersions(hostVersion, compareVersion);
         // Equal versions fall back to the build number, so build 914609 passes and 914608 fails;
         // any later version passes whatever its build.
         if (res == 0) {
            final int hostBuild = hostNode.getBuildNumber();
            if (a.isTraceEnabled()) {
               a.trace("Host: " + hostNode.getName() + ", version: " + hostVersion
                     + ", build: " + hostBuild);
            }
            return (hostBuild >= compareBuild);
         } else {
            if (a.isTraceEnabled()) {
               a.trace("Host: " + hostNode.getName() + ", version: " + hostVersion);
            }
            return res >= 0;
         }
      } else if (node instanceof InventoryClusterNode) {

         final  InventoryClusterNode clusterNode = (InventoryClusterNode) node;
         final InventoryNode [] children = clusterNode.getChildNodes();
         for (final InventoryNode child: children) {
            // Every child must pass; a cluster with no children is valid.
            isValid = checkHostsForSeSparse(child, compareVersion, compareBuild);
            if (!isValid) {
               break;
            }
         }
      } else {
         // Other node types are rejected with a warning.
         a.warn("Node " + node.getId() + " is not a host or cluster.");
         return false;
      }
      return isValid;
   }

   /**
    * Checks all clusters and hosts recursively for version.
    * @param node either cluster or host node
    * @param compareVersion version of vsphere to compare with
    * @return true if every host has compareVersion or a later version
    */
   public boolean isEveryHostVersionSameAsOrLaterThan(final InventoryNode node,
         final String compareVersion) {
      boolean isValid = true;
      if (node instanceof InventoryHostNode) {
         final InventoryHostNode hostNode = (InventoryHostNode) node;
         final String hostVersion = hostNode.getHostVersion();
         final int res = VCUtils.compareVersions(hostVersion, compareVersion);
         // No build number check here, unlike checkHostsForSeSparse.
         return (res >= 0);
      } else if (node instanceof InventoryClusterNode) {
         final  InventoryClusterNode clusterNode = (InventoryClusterNode) node;
         final InventoryNode [] children = clusterNode.getChildNodes();
         for (final InventoryNode child: children) {
            isValid = isEveryHostVersionSameAsOrLaterThan(child, compareVersion);
            if (!isValid) {
               break;
            }
         }
      } else {
         a.warn("Node " + node.getId() + " is not a host or cluster.");
         return false;
      }
      return isValid;
   }

   private static boolean a(InventoryVMNode inventoryVMNode, String supportedGuestOsIds, boolean useAllWin8VersionsAsSupported) {
      String guestOSId = inventoryVMNode.getGuestId();
      // Substring match against the lowercased list; a miss also records the reason on the node.
      if (!supportedGuestOsIds.contains(guestOSId.toLowerCase())) {
         if (a.isTraceEnabled()) {
            a.trace("VM " + inventoryVMNode.getName() + " has unsupported OS " + guestOSId);
         }

         inventoryVMNode.getIncompatibleReasons().add(InventoryVMNode$IncompatibleReason.UNSUPPORTED_GUEST_OS);
         return false;
      } else {
         return true;
      }
   }

   public VCManager$VMHostsCBRCStatus areAllVMHostsCBRCCapable(String vcId, List vmMoids) {
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(vmMoids, "vmMoids == null");
      Set hostMoids = new HashSet();
      Set rpMoids = new HashSet();
      Iterator iterator = vmMoids.iterator();

      while(iterator.hasNext()) {
         String vmMoid = (String)iterator.next();

         try {
            CachedVirtualMachine vm = CachedVirtualMachine.get(vcId, vmMoid);
            // VMs missing from the cache, or without a resource pool, are skipped rather than
            // failing the check.
            String rpMoid = vm.getResourcePoolMoid();
            if (StringUtils.isBlank(rpMoid)) {
               continue;
            }

            rpMoids.add(rpMoid);
         } catch (NotInCacheException ex) {
            a.debug("Couldn't fetch VM or ResourcePoolMoid from VcCache: " + vmMoid, ex);
         }
      }

      Iterator hoIt;
      try {
         hoIt = rpMoids.iterator();

         while(hoIt.hasNext()) {
            String rpMoid = (String)hoIt.next();
            CachedResourcePool rp = CachedResourcePool.get(vcId, rpMoid);
            // Resource pool owner, then compute resource, then its hosts; any cache miss here
            // returns VM_HOSTS_CBRC_CAPABLE_UNCHECKED.
            String hostOwnerMoid = rp.getOwnerMoid();
            if (!StringUtils.isBlank(hostOwnerMoid)) {
               CachedComputeResource cr = CachedComputeResource.get(vcId, hostOwnerMoid);
               List hosts = cr.getHostMoids();
               if (hosts != null && !hosts.isEmpty()) {
                  hostMoids.addAll(hosts);
               }
            }
         }
      } catch (NotInCacheException ex) {
         a.debug("Couldn't fetch ResourcePool or ComputeResource from VcCache, vcId " + vcId, ex);
         return VCManager$VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_UNCHECKED;
      }

      int hostsTotal = hostMoids.size();
      int capableHosts = 0;

      String hostMoid;
      CachedHostSystem host;
      for(Iterator hostIt = hostMoids.iterator(); hostIt.hasNext(); ) {
         hostMoid = (String)hostIt.next();

         try {
            host = CachedHostSystem.get(vcId, hostMoid);
            // Hosts on 5.0.0 or later count as capable.
            if (VCUtils.compareVersions(host.getConfigProductVersion(), "5.0.0") >= 0) {
               ++capableHosts;
            }
         } catch (NotInCacheException ex) {
            a.debug("Couldn't fetch Host from VcCache, vcId " + vcId + " Host moid: " + hostMoid, ex);
            return VCManager$VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_UNCHECKED;
         }
      }

      // For example 3 hosts with 2 capable give SOME; no hosts at all give ALL, because 0 equals
      // 0.
      if (capableHosts == hostsTotal) {
         return VCManager$VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_CBRC_ALL;
      } else {
         return capableHosts > 0 ? VCManager$VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_CBRC_SOME : VCManager$VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_CBRC_NONE;
      }
   }

   public VCManager$SESparseState getVMSESparseState(VDIContext vdiContext, String vcId, String vmPath, String parentSnapshotMoref) {
      Connection4 vc = null;

      VCManager$SESparseState state;
      try {
         vc = this.b(vdiContext, vcId);
         InventoryManager inventoryManager = new InventoryManager(vc);
         // getVMMOIDByPath takes its own pooled connection in addition to the one above.
         String vmMoref = this.getVMMOIDByPath(vdiContext, vcId, vmPath);
         Map query = new HashMap();
         List mors = new ArrayList();
         List vmProps = new ArrayList();
         vmProps.add("config.version");
         vmProps.add("summary.guest.toolsVersionStatus2");
         vmProps.add("config.tools.toolsVersion");
         vmProps.add("config.hardware.device");
         vmProps.add("config.guestId");
         query.put("VirtualMachine", vmProps);
         ManagedObjectReference vmRef = new ManagedObjectReference();
         vmRef.setValue(vmMoref);
         vmRef.setType("VirtualMachine");
         mors.add(vmRef);
         ManagedObjectReference vmSsRef = null;
         if (parentSnapshotMoref != null) {
            List vmSsProps = new ArrayList();
            vmSsProps.add("config.version");
            vmSsProps.add("config.hardware.device");
            vmSsProps.add("config.guestId");
            query.put("VirtualMachineSnapshot", vmSsProps);
            vmSsRef = new ManagedObjectReference();
            vmSsRef.setValue(parentSnapshotMoref);
            vmSsRef.setType("VirtualMachineSnapshot");
            mors.add(vmSsRef);
         }

         // VM and optional snapshot properties are read in a single query keyed by object type.
         Map result = inventoryManager.getObjectProperties(mors, (String)null, query);
         Map vmResult = (Map)result.get(vmRef);
         int vmHwVersion = VCUtils.getVmVersionInt((String)vmResult.get("config.version"));
         String tSparse_toolsStatus = (String)vmResult.get("summary.guest.toolsVersionStatus2");
         Integer tSparse_toolsVersion = (Integer)vmResult.get("config.tools.toolsVersion");
         // A missing tools version counts as 0.
         int toolsVersion = tSparse_toolsVersion == null ? 0 : tSparse_toolsVersion;
         List devices = (List)vmResult.get("config.hardware.device");
         String guestId = (String)vmResult.get("config.guestId");
         if (parentSnapshotMoref != null) {
            // the snapshot's hardware, version and guest OS take precedence over the VM's
            Map vmSsResult = (Map)result.get(vmSsRef);
            devices = (List)vmSsResult.get("config.hardware.device");
            vmHwVersion = VCUtils.getVmVersionInt((String)vmSsResult.get("config.version"));
            guestId = (String)vmSsResult.get("config.guestId");
         }

         // True when any disk sits on an IDE controller.
         boolean ideDisks = b(devices);
         boolean guestOSWin8 = VCUtils.isGuestOSWin8(guestId);
         VCManager$SESparseState tSparse = new VCManager$SESparseState(vmHwVersion, tSparse_toolsStatus, toolsVersion, ideDisks, guestOSWin8);
         state = tSparse;
      } finally {
         a(vcId, vc);
      }

      return state;
   }

   // true if any virtual disk is attached to an IDE controller
   private static boolean b(List list) {
      if (list == null) {
         return false;
      } else {
         // Two passes because a disk can be listed before its controller; controllers are indexed
         // by key first.
         Map controllerMap = new HashMap();
         List disks = new ArrayList();
         Iterator deviceIt = list.iterator();

         while(deviceIt.hasNext()) {
            VirtualDevice device = (VirtualDevice)deviceIt.next();
            if (device instanceof VirtualDisk) {
               disks.add((VirtualDisk)device);
            } else if (device instanceof VirtualController) {
               VirtualController controller = (VirtualController)device;
               controllerMap.put(controller.getKey(), controller);
            }
         }

         deviceIt = disks.iterator();

         while(deviceIt.hasNext()) {
            VirtualDisk disk = (VirtualDisk)deviceIt.next();
            VirtualController controller = (VirtualController)controllerMap.get(disk.getControllerKey());
            // A disk whose controller key is not found is not counted.
            if (controller instanceof VirtualIDEController) {
               return true;
            }
         }

         return false;
      }
   }

   public VCManager$SeSparseValidationStatus isSeSparseSupported(VDIContext vdiContext, String vcId, String poolPath, String vmPath, String parentSnapshotMoref, DesktopPool$Type poolType, List datastorePaths) {
      // Checks run in a fixed order and the first failing one decides the status: feature switch,
      // VC version, host versions, vsan, vvol, VM hardware version, IDE disks, win8 guest support,
      // reclamation setting, then tools status.
      if (!getGlobalSeSparseEnabled(vdiContext)) {
         return VCManager$SeSparseValidationStatus.SE_SPARSE_FEATURE_DISABLED;
      } else {
         String vcVersion = this.getVersion(vdiContext, vcId);
         // VC versions below 5.1.0 cannot use SE sparse disks.
         if (VCUtils.compareVersions(vcVersion, "5.1.0") < 0) {
            return VCManager$SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_VC;
         } else if (!isClusterOrHostSeSparseCapable(vdiContext, vcId, poolPath, poolType)) {
            return VCManager$SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_HOST_OR_CLUSTER;
         }

         VcCachingManager vsanCache = new VcCachingManager(vcId);
         Iterator vsanIt = datastorePaths.iterator();
         boolean hasVsan = false;
         while(vsanIt.hasNext()) {
            // Any vsan datastore among the targets rules SE sparse out; vsan is checked before
            // vvol.
            if ("vsan".equalsIgnoreCase(vsanCache.getDatastoreByPath((String)vsanIt.next()).getSummaryType())) {
               hasVsan = true;
               break;
            }
         }

         if (hasVsan) {
            return VCManager$SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_VSAN;
         }

         VcCachingManager vvolCache = new VcCachingManager(vcId);
         Iterator vvolIt = datastorePaths.iterator();
         boolean hasVvol = false;
         while(vvolIt.hasNext()) {
            if ("vvol".equalsIgnoreCase(vvolCache.getDatastoreByPath((String)vvolIt.next()).getSummaryType())) {
               hasVvol = true;
               break;
            }
         }

         if (hasVvol) {
            return VCManager$SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_VVOL;
         } else {
            VCManager$SESparseState sparse = this.getVMSESparseState(vdiContext, vcId, vmPath, parentSnapshotMoref);
            // Hardware version below 9 is rejected.
            if (sparse.hwVersion < 9) {
               return VCManager$SeSparseValidationStatus.SE_SPARSE_VM_VERSION;
            } else if (sparse.ideDisks) {
               return VCManager$SeSparseValidationStatus.SE_SPARSE_IDE_DISKS;
            } else if (sparse.guestOSWin8 && !isClusterOrHostSeSparseCapableForWin8(vdiContext, vcId, poolPath, poolType)) {
               return VCManager$SeSparseValidationStatus.SE_SPARSE_GUEST_OS_WIN8;
            } else if (!this.getVCById(vdiContext, vcId).isSeSparseReclamationEnable()) {
               return VCManager$SeSparseValidationStatus.SE_SPARSE_RECLAMATION_DISABLED;
            } else {
               // Only tools reported as "guestToolsCurrent" pass.
               return !"guestToolsCurrent".equals(sparse.toolsStatus) ? VCManager$SeSparseValidationStatus.SE_SPARSE_TOOLS_UPGRADE_NEEDED : VCManager$SeSparseValidationStatus.SE_SPARSE_VALIDATION_OK;
            }
         }
      }
   }

   public VCManager$VsanValidationStatus checkVSANCapability(VDIContext vdiContext, String vcId, String poolId, DesktopPool$Type poolType) {
      String vcVersion = this.getVersion(vdiContext, vcId);
      // VC versions below 5.5 cannot host vsan.
      if (VCUtils.compareVersions(vcVersion, "5.5") < 0) {
         return VCManager$VsanValidationStatus.VSAN_UNSUPPORTED_VC;
      } else {
         VcCachingManager vcache = new VcCachingManager(vcId);
         // poolId is a host or cluster path; without it any datastore the cache knows may satisfy
         // the check.
         if (!StringUtils.isBlank(poolId)) {
            InventoryNode node = this.getHostOrClusterByPath(vdiContext, vcId, poolId, poolType);
            if (!this.isEveryHostVersionSameAsOrLaterThan(node, "5.5")) {
               return VCManager$VsanValidationStatus.VSAN_UNSUPPORTED_HOST_OR_CLUSTER;
            }

            List datastores = new ArrayList();
            Utility.validateNotNull(vcache, "vccache == null");
            Utility.validateNotNull(node, "node == null");
            if (node instanceof InventoryHostNode) {
               // A standalone host is checked through its parent compute resource's datastores.
               CachedHostSystem host = vcache.getHostSystem(node.getId());
               CachedComputeResource cluster = vcache.getComputeResource(host.getParentComputeResourceMoid());
               datastores = cluster.getDatastoreMoids();
            } else if (node instanceof InventoryClusterNode) {
               CachedComputeResource cluster = vcache.getComputeResource(node.getId());
               datastores = cluster.getDatastoreMoids();
            }

            // At least one vsan datastore must be present.
            if (!a(vcache, datastores)) {
               return VCManager$VsanValidationStatus.VSAN_NOT_CONFIGURED;
            }
         } else if (!a(vcache, (List)null)) {
            return VCManager$VsanValidationStatus.VSAN_NOT_CONFIGURED;
         }

         return VCManager$VsanValidationStatus.VSAN_VALIDATION_OK;
      }
   }

   public VCManager$VsanValidationStatus checkVSANCapability(VDIContext vdiContext, String vcId) {
      // No path or pool type: VC version plus any vsan datastore in the cache.
      return this.checkVSANCapability(vdiContext, vcId, (String)null, (DesktopPool$Type)null);
   }

   // a null list means all datastores known to the cache
   private static boolean a(VcCachingManager vcache, List datastoreMoids) {
      if (datastoreMoids == null) {
         datastoreMoids = vcache.getDatastoreMoids();
      }

      Iterator moidIt = ((List)datastoreMoids).iterator();

      while(moidIt.hasNext()) {
         String moid = (String)moidIt.next();
         CachedDatastore datastore = vcache.getDatastore(moid);
         // The first vsan datastore found returns true.
         if (StringUtils.equalsIgnoreCase(datastore.getSummaryType(), "vsan")) {
            return true;
         }
      }

      return false;
   }

   public boolean checkVcVersion(VDIContext vdiContext, String vcId, boolean useCert, String certPem, String hssAddress, String targetVcVersion) {
      boolean isAboveVersion = false;

      try {
         // Any exception is swallowed and reported as false.
         isAboveVersion = this.checkVcVersionE(vdiContext, vcId, useCert, certPem, hssAddress, targetVcVersion);
      } catch (Exception e) {
      }

      return isAboveVersion;
   }

   public boolean checkVcVersionE(VDIContext vdiContext, String vcId, boolean useCert, String certPem, String hssAddress, String targetVcVersion) {
      boolean isAboveVersion = false;
      // A null or empty id returns false without touching the cert context.
      if (vcId != null && vcId.length() > 0) {
         CertContext cCtx = null;

         try {
            if (useCert) {
               cCtx = CertContext.getThreadLocal();
               // The cert override is set before getVersion, so a direct VC connection made there
               // would use it.
               a(cCtx, certPem, hssAddress);
            }

            isAboveVersion = VCUtils.compareVersions(this.getVersion(vdiContext, vcId), targetVcVersion) >= 0;
         } finally {
            // The thread-local is removed even when useCert is false, so any override the caller
            // set earlier is gone after this call.
            CertContext.removeThreadLocal();
         }
      }

      return isAboveVersion;
   }

   public boolean checkVcVersion(String adapterType, VDIContext vdiContext, String vmId, int poolId, boolean isValid, String vcAddress, String vcVersion, boolean useCert, String certPem, String hssAddress, String targetVcVersion) {
      boolean isAboveVersion = false;

      try {
         // Any exception is swallowed and reported as false.
         isAboveVersion = this.checkVcVersionE(adapterType, vdiContext, vmId, poolId, isValid, vcAddress, vcVersion, useCert, certPem, hssAddress, targetVcVersion);
      } catch (Exception e) {
      }

      return isAboveVersion;
   }

   public boolean checkVcVersionE(String adapterType, VDIContext vdiContext, String vmId, int poolId, boolean isValid, String vcAddress, String vcVersion, boolean useCert, String certPem, String hssAddress, String targetVcVersion) {
      boolean result;
      try {
         // Removed in finally on every path, like the other overload.
         CertContext cCtx = CertContext.getThreadLocal();
         if (useCert) {
            a(cCtx, certPem, hssAddress);
         }

         String lVcVersion = this.getVersion(adapterType, vdiContext, vmId, poolId, isValid, vcAddress, vcVersion);
         result = VCUtils.compareVersions(lVcVersion, targetVcVersion) >= 0;
      } finally {
         CertContext.removeThreadLocal();
      }

      return result;
   }

   public static boolean getGlobalSeSparseEnabled(VDIContext ctx) {
      boolean disabled = false;

      try {
         // The common configuration entry sits under the global configuration base DN.
         CommonConfiguration commonConfig = (CommonConfiguration) ADAMCommonConfigManager$Factory.getInstance().getByDN(ctx, "CN=Common," + ctx.getGlobalConfigurationBaseDN());
         Map map = Utility.getMapFromNVPs(commonConfig.getNvpList());
         String disabledString;
         // Only a non-blank value is parsed; Boolean.parseBoolean gives true only for "true" in
         // any case, so "TRUE" disables the feature and "yes" leaves it enabled.
         if (!Utility.isBlank(disabledString = (String)map.get("cs-disableSeSparse"))) {
            disabled = Boolean.parseBoolean(disabledString);
         }
      } catch (ADAMServerException e) {
         // An ADAM read failure leaves the feature enabled.
         a.error("Failed to get SE sparse disabled flag: ", e);
      }

      return !disabled;
   }

   private void a(InventoryNode node, String vcId, String pcoipGpuProfile) {
      if (node instanceof InventoryClusterNode) {
         InventoryClusterNode clusterNode = (InventoryClusterNode)node;
         VcCachingManager vcache = new VcCachingManager(vcId);
         CachedComputeResource cluster = vcache.getComputeResource(clusterNode.getId());
         List hostMoids = cluster.getHostMoids();
         // Despite its name this is the union of vGPU types over all hosts, so the cluster passes
         // when any host offers the profile.
         Set commonVpuTypes = new HashSet();
         if (hostMoids != null) {
            Iterator hostIt = hostMoids.iterator();

            while(hostIt.hasNext()) {
               String hostMoid = (String)hostIt.next();
               CachedHostSystem host = vcache.getHostSystem(hostMoid);
               if (host != null) {
                  List hostVpuTypes = host.getConfigSharedPassthruGpuTypes();
                  if (hostVpuTypes != null) {
                     commonVpuTypes.addAll(hostVpuTypes);
                  }
               }
            }
         }

         // A cluster lacking the profile is marked; the union is stored on the node either way.
         if (!commonVpuTypes.contains(pcoipGpuProfile)) {
            clusterNode.getIncompatibleReasons().add(InventoryClusterNode$IncompatibleReason.NOT_GRID_VPU_TYPE_COMPATIBLE);
         }

         clusterNode.setSupportedGRIDvGPUTypes(commonVpuTypes);
      }

      // Recurses into every child, clusters included.
      InventoryNode[] childNodes = node.getChildNodes();
      int length = childNodes.length;

      for(int idx = 0; idx < length; ++idx) {
         InventoryNode childNode = childNodes[idx];
         this.a(childNode, vcId, pcoipGpuProfile);
      }

   }

   private static void a(InventoryNode node, String vcId, boolean needGridVm, boolean needCommonGpuType) {
      // A new caching manager is created for every node visited, VM or not.
      VcCachingManager vcache = new VcCachingManager(vcId);
      if (node instanceof InventoryVMNode) {
         InventoryVMNode vmNode = (InventoryVMNode)node;
         CachedVirtualMachine vm = vcache.getVirtualMachine(vmNode.getId());
         String vmPcoipGpuProfile = GRIDUtil.getSupportedGRIDvGPUTypeForVm(vm);
         boolean isGrid = vmPcoipGpuProfile != null;
         // Suitable when the VM's GRID state equals what the pool needs; for example needGridVm
         // false with a VM that has a vGPU type gives false.
         boolean isSuitable = isGrid == needGridVm;
         // With needCommonGpuType the VM's current host must also offer its vGPU type.
         if (isGrid && isSuitable && needCommonGpuType && vm != null) {
            CachedHostSystem host = vcache.getHostSystem(vm.getSummaryRuntimeHost());
            List hostPcoipGpuProfiles = host.getConfigSharedPassthruGpuTypes();
            isSuitable = hostPcoipGpuProfiles != null && hostPcoipGpuProfiles.contains(vmPcoipGpuProfile);
         }

         // The type is stored even when null.
         vmNode.setGRIDvGPUType(vmPcoipGpuProfile);
         if (!isSuitable) {
            vmNode.getIncompatibleReasons().add(InventoryVMNode$IncompatibleReason.GRID_UNSUPPORTED);
         }
      }

      InventoryNode[] childNodes = node.getChildNodes();
      int length = childNodes.length;

      for(int idx = 0; idx < length; ++idx) {
         InventoryNode childNode = childNodes[idx];
         a(childNode, vcId, needGridVm, needCommonGpuType);
      }

   }
}
