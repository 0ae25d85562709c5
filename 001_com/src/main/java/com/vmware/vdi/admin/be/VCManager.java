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

/**
 * VC System Manager class
 */
public class VCManager {

	static final Logger a = Logger.getLogger(VCManager.class);
	private static final Logger b =
		ProfilingLog.getLogger(VCManager.class);
	private static final String c = VCManager.class.getSimpleName();

	private static final ConfigurationManager d =
			ConfigurationManager.Factory.getInstance();
	
	private static AdminEventLogger e = new AdminEventLogger();
	/**
	 * Created during class initialisation, after the loggers and d and e declared above it. Moving
	 * it above field a would leave the logger null when the constructor's debug calls run.
	 */
	private static VCManager f = new VCManager();
	private final ConnectionPoolManager g;
	private Properties h = null;
	private Set i = new HashSet();
	private Set j = new HashSet();

	public static final String DEF_SESPARSE_MIN_HOST_VERSION = "5.1";
	public static final String DEF_VSAN_MIN_HOST_VERSION = "5.5";
	public static final int DEF_SESPARSE_MIN_HOST_BUILD = 914609;
	public static final String DEF_SESPARSE_MIN_VC_VERSION = "5.1.0";
	public static final String DEF_VSAN_MIN_VC_VERSION = "5.5";
	public static final String DEF_VSAN_DATASTORE_TYPE = "vsan";
	public static final String DEF_VVOL_DATASTORE_TYPE = "vvol";
	public static final String PROP_SVI_DESKTOP_LINUX_GUEST_OS = "svi.desktop.linux.GuestOS";
	
	private VCManager() 
	{
		this.g = ConnectionPoolManager.getInstance();
		
		// Must be loaded before the a() calls below, which read and write h.
		h = Util.loadProperties("VC.properties");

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
		a("desktop.auto.GuestOS", xp + "," + vi);
		a("transferServer.GuestOS", nb + "," + nw + "," + ne + "," + nsc + "," + ndc + "," + lh + "," + ne64 + "," + nsc64 + "," + ndc64 + "," + lh64);
		a("desktop.server.GuestOS", win7serv64);
		
		a("svi.MinVcVersion", "4.0.0"); 
		a("svi.MinVcApiVersion", "4.0");
		a("svi.MaxClusterHosts", "8");
		a("svi.MinHostVersion", "4.0.0");
		a("svi.MinHostApiVersion", "4.0");
		a("instant.MinHostVersion", "6.0.0");
		a("instant.MinHostApiVersion", "6.0");
		a("svi.desktop.GuestOS", xp + "," + vi);
		a("sessions.mockup", "0");

		// Folder names are kept lowercase, so a name checked against i or j must be lowercased
		// first.
		i = b("svi.replica.FolderNames", "VMWareSviReplicaFolder");
		j = b("instant.replica.FolderNames", 
															"ClonePrepInternalTemplateFolder,ClonePrepParentVmFolder,ClonePrepReplicaVmFolder,ClonePrepResyncVmFolder");
		
		a("nas.vaai.MinVcVersion", "5.0.0");
		a("nas.vaai.MinHostVersion", "5.0.0");
		a("nas.vaai.MinSVIVersion", "3.0.0");
		a("nas.vaai.MinCSVersion", "5.1.0");

		a("mnnext.MaxClusterHosts", "32");
	}

	/**
	 * Returns the configured value of the property, storing the default
	 * first when the property is missing or empty.
	 */
	private String a(final String key, final String defVal) {

		String val = null;

		// Writing the default back into h lets later direct getProperty calls see it. A key that
		// is present but blank is replaced the same way as a missing one.
		if ((val = h.getProperty(key)) == null || val.length() == 0) {
			val = defVal;
			h.setProperty(key, val);
		}

		a.debug(key + " is set to '" + val + "'");
		return val;
	}

	/**
	 * Returns the comma separated values of the property as a set of
	 * trimmed, lowercased, non-empty entries.
	 */
	private Set b(final String key, final String defVal) {

		String valstr = a(key, defVal);
		// Example: " A, ,b," yields {"a", "b"}. Blank entries between commas are dropped, and the
		// trailing empty piece is discarded by split.
		String[] vals = valstr.split(",");
		Set<String> valset = new HashSet<String>();

		if (vals != null) {
			for (String val : vals) {
				String str = null;
				if ((str = val.trim()) != null && str.length() > 0) {
					// entries are stored lowercase
					valset.add(str.toLowerCase());
				}
			}
		}

		return valset;
	}

	private String a(final VDIContext mainContext) {
		StringBuilder s = new StringBuilder();
        GlobalConfiguration configuration = d.getGlobalConfigurationUnchecked(mainContext);
		if (configuration.isEnableServerInDesktopMode()) 
		{
			// The key is present because the constructor stores its default when VC.properties
			// lacks it. The leading comma lets the result be appended to another comma separated
			// list. An empty string is returned when server in desktop mode is off.
			s.append(",").append(h.getProperty("desktop.server.GuestOS").toLowerCase());
		}
		return s.toString();
	}

	public static VCManager getInstance() {
		return f;
	}

	/**
	 * Get all the VCs
	 * 
	 * @param mainContext
	 * @return a collection of VC objects
	 */
	public List getVCs(final VDIContext mainContext) {
		
		List vcList = AdamVCManager.getInstance().getAll(mainContext);
		// Sorts the list returned by getAll in place, by name.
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

		long startTime = TimeUtil.getElapsedTimeMillis();
		VC vc = (VC) AdamVCManager.getInstance().getById(mainContext, id);
		// The timing is taken on every call, but the profiling message is built only when debug is
		// enabled.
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
		
		return (VM) AdamVMManager.getInstance().getById(mainContext, id);
	}

	/**
	 * create management VM object for InventoryVMNode
	 */
	public VM getVmFromNode(InventoryVMNode vmNode) {
		String location = vmNode.getPath(); // fullPath
		String dnsName = vmNode.getHostName();
		String vmName = vmNode.getName();
		String moref = vmNode.getMor().getValue();
		String adminDesc = "VM=(" + vmName + ") DNS Name=(" + dnsName + ")";

		// Each call allocates a new GUID, so two calls for the same node give VM objects with
		// different ids. The object is only built here, not stored.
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
		VC newVC = null;
	    boolean success = false;
		try {
			// Allocate new id and name space for the new VC
			final String id = Utility.allocGUID();
			Util.info(a, mainContext, "InfoVCCreating", serverName);
			
			PermissionManager perm = PermissionManager.getInstance();
			// The privilege is checked before any connection to the VC is opened.
			perm.checkForGlobalPrivilege(mainContext, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
			
			// Set cert thumbprint if available
			final CertContext thisThreadCertContext = CertContext.getThreadLocal();
			// This local keeps the container reachable after the thread-local context is removed
			// below. The thumbprint captured while talking to the VC can then still be handed to
			// the SVI service.
			final CertContainer certContainer = new CertContainer();
			thisThreadCertContext.setCertContainer(certContainer);
			
			if (certificateValidation) {
				a(thisThreadCertContext, certificate, sha1Thumbprint);
			}
						
			// Get the Unique Virtual Center ID
			String vcUUID = getUniqueId(id, serverName, port, useSSL,
					userName, password);
			
			a(mainContext, null, serverName, userName,
						vcUUID, enableSSO, sviDvs);

			// The return value is ignored, so a VC is still added when the alarm can't be
			// disabled.
			if (disableLicenseAlarm) {
				disableVCInvLicenseAlarm(id, serverName, port, useSSL,
						userName, password);
			}
										
			// Reset the cert context before authenticating with the SVI service
			CertContext.removeThreadLocal();
						
			// Stays null when SVI is disabled and is stored that way in the new VC object.
			String svivcConfigId = null;
			if(sviSupport != SviType.DISABLED) { 								
				if (sviCertificateValidation) {
					a(CertContext.getThreadLocal(),
						sviCertificate, sviSha1Thumbprint);
				}
				final String sviServerTarget = SVIConnection.getURL(sviServerName, sviPort, sviUseSSL);
				final SVIConnection sviClient = new SVIConnection(sviServerTarget, sviUserName, sviPassword);
				final SviServiceAdmin sviServiceAdmin = sviClient.getSviServiceAdmin();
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
			AdamVCManager.getInstance().create(mainContext, newVC);
			// Set only after the ADAM create succeeds. If the status update below fails,
			// ADMIN_VC_ADDED is still sent while the exception propagates.
			success = true;
			a.debug("VC created: " + newVC.getServerName());
						
			// Update VC object with its status
			a(mainContext, newVC, clusterList);

						
		} finally {
			// Runs on every exit, so the cert settings made for this VC never stay attached to the
			// calling thread.
			CertContext.removeThreadLocal();
			// Sent on every exit. Any failure before the create, including the privilege check, is
			// reported as ADMIN_VC_ADD_FAILED.
			Event event = success ? 
				e.create(EventType.ADMIN_VC_ADDED, mainContext.getUserContext()) :
				e.create(EventType.ADMIN_VC_ADD_FAILED, mainContext.getUserContext());
			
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
			// This is the only path that returns true. The event is sent only after the alarm was
			// actually disabled.
			if (conn.areAllESXWithVDILicenses())
			{
				if (!conn.disableVCAlarmLicenseInv())
					return false;
				else {
					Event event = e
							.create(EventType.ADMIN_VC_LICINV_ALARM_DISABLED);
					event.put(EventAttribute.PROP_VC_ADDRESS,
							  VC.getURLFromComponents(serverName, port, useSSL));
					e.send(event);
				    return true;					
				}
			}
		} catch (VCServerException ex) {
			// Errors are only logged at debug level and the caller gets false.
			a.debug("disableVCInvLicenseAlarm: VCServerException, "
					+ "code: " + Integer.toString(ex.getErrorCode())
					+ " details: " + ex.getLocalizedMessage());
		} catch (Exception ex) {
			a.debug("disableVCInvLicenseAlarm: Non VC Exception, "
					+ "details: " + ex.getLocalizedMessage());
		} finally {
			// Runs even when allocConnection failed and conn is still null.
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

		// Only a null user name is rejected, before the SVI service is contacted; an empty one is
		// passed on. The exception carries the localized message and the log gets the
		// non-localized one.
		if (userName == null) {
			final String message = Util.getString("ErrorVCUserNameNotSpecified");
			a.error(Util.getNonLocalizedString("ErrorVCUserNameNotSpecified"));
			throw new IllegalArgumentException(message);
		}

		final VcConfigEntry entry = new VcConfigEntry();
		entry.setLogonUser(userName);
		entry.setLogonPassword(password);
		// Certificate validation is requested only when the thumbprint is non-empty; otherwise the
		// entry keeps its own default.
		if (!StringUtils.isEmpty(certThumbprint)) {
			entry.setCertificateThumbprint(certThumbprint);
			entry.setValidateCertificate(true);
		}
		entry.setVcServiceEndPoint(VC.getURLFromComponents(serverName, port,
				useSSL));

		try {
			return sviAdmin.addVcConfig(entry);
		} catch (Exception ex) {
			// Any failure from the service, checked or unchecked, reaches the caller as an
			// SVIException.
			throw SVIException.createSVIException(ex);
		}
	}
	

}
