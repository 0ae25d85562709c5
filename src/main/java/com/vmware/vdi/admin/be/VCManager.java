package com.vmware.vdi.admin.be;





import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.sviservice.admin.SviServiceAdminUpdateCertificateThumbprintsUnknownInternalErrorFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminEnumerateVcConfigEntriesDbOperationFailedFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminUpdateCertificateThumbprintsDbOperationFailedFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminUpdateCertificateThumbprintsDbConnectionLostFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminEnumerateVcConfigEntriesDbConnectionLostFaultFaultFaultMessage;
import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.sviservice.admin.SviServiceAdminUpdateCertificateThumbprintsInvalidParameterFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminEnumerateVcConfigEntriesUnknownInternalErrorFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.sviservice.admin.VcConfigEntry;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.GlobalConfiguration;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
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
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.VirtualMachineGuestOsIdentifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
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
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
import com.vmware.vdi.adamwrapper.objects.HypervisorHost;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.admin.be.common.CertValidationInfo;
import com.vmware.vdi.admin.be.common.SVIDatastoreRequirement;
import com.vmware.vdi.admin.be.common.VsanDatastoreCost;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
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
import com.vmware.vdi.admin.be.vcwrapper.MoConstants;
import com.vmware.vdi.admin.be.vcwrapper.TaskMonitor;
import com.vmware.vdi.vcwrapper.ViewAgentPairingInfo;
import com.vmware.vdi.vcwrapper.SESparseCheckUtils.SESparseState;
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
import com.vmware.vdi.ssl.CertContext.CertContainer;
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
import com.vmware.vim25.OpaqueNetworkSummary;
import com.vmware.vim25.InvalidDatastoreFaultMsg;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.ResourceAllocationInfo;
import com.vmware.vim25.VirtualController;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDeviceFileBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualEthernetCardOpaqueNetworkBackingInfo;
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
import javax.xml.ws.WebServiceException;

public class VCManager {

   // vCenter Server connection pool
   private final ConnectionPoolManager connectionPoolManager;

   // Properties
   private Properties properties = null;

   // SVI replica folder names
   private Set hostNames = new HashSet();
   /**
    * Entries are stored lowercased by getOrSetPropertySet.
    */
   private Set instantCloneReplicaFolderNames = new HashSet();

   // Default minimum host version for SE sparse disk is 5.1
   public static final String DEF_SESPARSE_MIN_HOST_VERSION = "5.1";

   // Default minimum host for vSAN is 5.5
   public static final String DEF_VSAN_MIN_HOST_VERSION = "5.5";

   // Default minimum host build for SE sparse disk is 914609
   public static final int DEF_SESPARSE_MIN_HOST_BUILD = 914609;

   // Default minimum vCenter version for SE sparse disk is 5.1.0
   public static final String DEF_SESPARSE_MIN_VC_VERSION = "5.1.0";

   // Default minimum vCenter version for vSAN is 5.5
   public static final String DEF_VSAN_MIN_VC_VERSION = "5.5";

   // vSAN Datastore type
   public static final String DEF_VSAN_DATASTORE_TYPE = "vsan";

   // Virtual Volumes
   public static final String DEF_VVOL_DATASTORE_TYPE = "vvol";

   public static final String PROP_SVI_DESKTOP_LINUX_GUEST_OS = "svi.desktop.linux.GuestOS";
   
   // Logger
   static final Logger logger = Logger.getLogger(VCManager.class);
   /**
    * These fields, and logger above them, are initialized before instance below. The constructor
    * logs through logger, so moving instance above the loggers would leave them null while it
    * runs.
    */
   private static final Logger profilingLogger = ProfilingLog.getLogger(VCManager.class);
   private static final String className = VCManager.class.getSimpleName();
   
   // ConfigurationManager
   private static final ConfigurationManager configurationManager = ConfigurationManager.Factory.getInstance();
   
   // Event Logger
   private static AdminEventLogger eventLogger = new AdminEventLogger();

   // Singleton instance
   private static VCManager instance = new VCManager();

   /**
    * Constructor
    */
   private VCManager() {
      // Properties must be loaded before any getOrSetProperty call, because that method reads and
      // writes this.properties.
      this.connectionPoolManager = ConnectionPoolManager.getInstance();

      // Load properties
      this.properties = Util.loadProperties("VC.properties");

      // Guest OS identifiers used for the default property values
      String strXpPro = VirtualMachineGuestOsIdentifier.WIN_XP_PRO_GUEST.toString();
      String strVista = VirtualMachineGuestOsIdentifier.WIN_VISTA_GUEST.value();

      String strNbusiness = VirtualMachineGuestOsIdentifier.WIN_NET_BUSINESS_GUEST.value();
      String strNweb = VirtualMachineGuestOsIdentifier.WIN_NET_WEB_GUEST.value();
      String strNenterprise = VirtualMachineGuestOsIdentifier.WIN_NET_ENTERPRISE_GUEST.value();
      String strNstandard = VirtualMachineGuestOsIdentifier.WIN_NET_STANDARD_GUEST.value();
      String strNdatacenter = VirtualMachineGuestOsIdentifier.WIN_NET_DATACENTER_GUEST.value();
      String strLonghorn = VirtualMachineGuestOsIdentifier.WIN_LONGHORN_GUEST.value();
      String strNenterprise64 = VirtualMachineGuestOsIdentifier.WIN_NET_ENTERPRISE_64_GUEST.toString();
      String strNstandard64 = VirtualMachineGuestOsIdentifier.WIN_NET_STANDARD_64_GUEST.toString();
      String strNdatacenter64 = VirtualMachineGuestOsIdentifier.WIN_NET_DATACENTER_64_GUEST.toString();
      String strLonghorn64 = VirtualMachineGuestOsIdentifier.WIN_LONGHORN_64_GUEST.toString();

      String strDesktopServer = VirtualMachineGuestOsIdentifier.WINDOWS_7_SERVER_64_GUEST.toString();

      // Guest OS for individual desktops
      this.getOrSetProperty("desktop.individual.GuestOS", strXpPro + "," + strVista);

      // Guest OS for automated desktops
      getOrSetProperty("desktop.auto.GuestOS", strXpPro + "," + strVista);

      // Guest OS for transfer servers
      this.getOrSetProperty("transferServer.GuestOS", strNbusiness + "," + strNweb + "," + strNenterprise + "," + strNstandard + ","
         + strNdatacenter + "," + strLonghorn + "," + strNenterprise64 + "," + strNstandard64 + "," + strNdatacenter64 + "," + strLonghorn64);

      // Server guest OS allowed in desktop mode
      this.getOrSetProperty("desktop.server.GuestOS", strDesktopServer);

      // Minimum VC versions
      this.getOrSetProperty("svi.MinVcVersion", "4.0.0");
      this.getOrSetProperty("svi.MinVcApiVersion", "4.0");
      // Maximum number of hosts in a cluster for SVI
      this.getOrSetProperty("svi.MaxClusterHosts", "8");

      // Minimum host versions
      this.getOrSetProperty("svi.MinHostVersion", "4.0.0");
      this.getOrSetProperty("svi.MinHostApiVersion", "4.0");

      // Minimum host versions for instant clone
      this.getOrSetProperty("instant.MinHostVersion", "6.0.0");
      this.getOrSetProperty("instant.MinHostApiVersion", "6.0");

      // Minimum desktop SVI:
      this.getOrSetProperty("svi.desktop.GuestOS", strXpPro + "," + strVista);

      // Configure SVI replica folder names, separated by commas
      this.hostNames = this.getOrSetPropertySet("svi.replica.FolderNames", "VMWareSviReplicaFolder");
      
      // Configure instant clone replica/internal templates folder names to exclude
      this.instantCloneReplicaFolderNames =
         this.getOrSetPropertySet("instant.replica.FolderNames",
            "ClonePrepInternalTemplateFolder,ClonePrepParentVmFolder,ClonePrepReplicaVmFolder,ClonePrepResyncVmFolder");

      // Minimum VCs/hosts for VAAI
      this.getOrSetProperty("nas.vaai.MinVcVersion", "5.0.0");
      this.getOrSetProperty("nas.vaai.MinHostVersion", "5.0.0");
      this.getOrSetProperty("nas.vaai.MinSVIVersion", "3.0.0");
      this.getOrSetProperty("nas.vaai.MinCSVersion", "5.1.0");

      // Get datastore max-clusterhost property
      this.getOrSetProperty("mnnext.MaxClusterHosts", "32");
   }

   /**
    * Helper method to get property from properties and if property isn't
    * defined set it to default value
    * 
    * @param name - property name
    * @param defaultValue - the default value to be set if property doesn't
    *           contains provided name
    */
   private String getOrSetProperty(String name, String defaultValue) {
      String value = null;

      value = this.properties.getProperty(name);
      // An empty value counts as missing. The default is written back into properties, so later
      // direct getProperty reads see it. getContextSuffix relies on this for
      // desktop.server.GuestOS.
      if (value == null || value.length() == 0) {
         value = defaultValue;
         this.properties.setProperty(name, defaultValue);
      }

      logger.debug(name + " is set to '" + value + "'");

      return value;
   }

   /**
    * Helper function that loads a string containing a set of property values
    * separated by commas. The return value is a HashSet
    *
    * @param propertyName
    *           name of property to be used to populate the target set
    * @param defaultValue
    *           default value to used if parameter does not exist
    * @return HashSet
    */
   private Set getOrSetPropertySet(final String propertyName,
         final String defaultValue) {
      final String words =
            this.getOrSetProperty(propertyName, defaultValue);
      // Entries are trimmed, empties are dropped and the rest are lowercased. For example " Foo,
      // ,bar " becomes {"foo", "bar"}. Callers must lowercase a name before testing membership.
      final String spl[] = words.split(",");
      final Set set = new HashSet();
      if (spl != null) {
         for (String str : spl) {
            if (null != str) {
               final String trimmed = str.trim();
               if ((null != trimmed) && (trimmed.length() > 0)) {
                  set.add(trimmed.toLowerCase());
               }
            }
         }
      }
      return set;
   }

   /**
    * Helper method to build the server guest OS suffix, used when servers
    * are enabled in desktop mode
    *
    * @param context VDI context
    *
    * @return suffix as a string
    */
   private String getContextSuffix(VDIContext context) throws ADAMServerException {
      StringBuilder strSuffix = new StringBuilder();

      /*
       * Get global configuration Add guest OS only when enabled
       */
      GlobalConfiguration globalConfig =
            configurationManager.getGlobalConfigurationUnchecked(context);
      // The suffix begins with a comma so it can be appended to an existing comma-separated list.
      // For example "X" becomes ",x". It is empty when server-in-desktop mode is off.
      if (globalConfig.isEnableServerInDesktopMode()) {
         strSuffix.append(",")
         .append(this.properties.getProperty("desktop.server.GuestOS").toLowerCase());
      }

      return strSuffix.toString();
   }

   public static VCManager getInstance() {
      return instance;
   }

   /**
    * Get all registered VCs
    *
    * @return List of all VCs
    */
   public List getVCs(VDIContext context) throws ADAMServerException {
      // The list returned by getAll is sorted in place by name.
      List vcs = AdamVCManager.getInstance().getAll(context);

      // Sort VCs
      Collections.sort(vcs, VC.NAME_COMPARATOR);
      return vcs;
   }

   /*
    * Method to build list of available virtual centers for use by desktop pools
    *
    * Returns the configured VCs as client side views
    */
   public List getAvailableVcs(final VDIContext context,
         final DesktopPool.Type type) throws ADAMServerException {

      // Get list of configured virtual centers
      List vcs = getVCs(context);

      // Convert the VC to client side view
      List availableVCs = new ArrayList();
      // Each VC is wrapped in the same name order that getVCs produced.
      Iterator iter = vcs.iterator();
      while (iter.hasNext()) {
         VC vc = (VC) iter.next();
         AvailableVirtualCenter availableVC = new AvailableVirtualCenter(vc);
         availableVCs.add(availableVC);
      }

      DesktopPool.DeliveryModel dm = type.getModel();
      if (dm == DesktopPool.DeliveryModel.Provisioned
            || type.getModel() == DesktopPool.DeliveryModel.OnRequest) {
         // no filtering is applied for any delivery model
      }

      return availableVCs;
   }

   /**
    * Get all registered VMs
    *
    * @return List of all VM's
    */
   public List getVMs(VDIContext context) throws ADAMServerException {
      List vms = AdamVMManager.getInstance().getAll(context);

      // Sort VMs
      Collections.sort(vms, VM.NAME_COMPARATOR);
      return vms;
   }

   public VC getVCById(VDIContext context, final String vcId) throws ADAMServerException {
      // Elapsed time is measured in milliseconds and logged only when profiling debug output is
      // enabled.
      final long t0 = TimeUtil.getElapsedTimeMillis();
      VC vc = AdamVCManager.getInstance().getById(context, vcId);
      if (profilingLogger.isDebugEnabled()) {
         profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(
            className, "getVCById"), "VCId", vcId,
            TimeUtil.getElapsedTimeMillis() - t0));
      }

      return vc;
   }

   public VM getVMById(VDIContext context, String vmId) throws ADAMServerException {
      return AdamVMManager.getInstance().getById(context, vmId);
   }


   /**
    * Builds a new VM object from an inventory VM node
    * @return
    *       new VM object in customizing state
    */
   public VM getVmFromNode(InventoryVMNode n) {
      String path = n.getPath();
      String hostName = n.getHostName();
      String name = n.getName();
      String moref = n.getMor().getValue();
      // A new GUID is allocated on every call, so two calls for the same node give VMs with
      // different IDs.
      String ID = Utility.allocGUID();
      // For name "vm1" on host "h1" this gives "VM=(vm1) DNS Name=(h1)".
      String dname = "VM=(" + name + ")" + " DNS Name=(" + hostName + ")";

      // The VM is only built here, not stored. It starts in the CUSTOMIZING state.
      VM node = new VM(ID, dname, name, false, hostName, path, moref, null,
            VM.VmState.CUSTOMIZING);
      return node;
   }

   /**
    * Method to add a VC
    *
    * @param serverIP VC Address
    * @param serverPort VC Port
    * @param serverUseSSL Use SSL?
    * @param serverUserName VC login id
    * @param serverPwd VC login password
    * @param serverDisplayName friendly name
    * @param databaseDescription
    * @param databaseMaxConnections
    * @param databaseRefreshIntervalSecs
    * @param databaseRetryIntervalSecs
    * @param maxNumRetries
    * @param secureChannelMaxConcurrentConnections
    * @param sviType interface to SVI
    * @param sviUrl
    * @param sviPort
    * @param sviUseSsl
    * @param sviUser
    * @param sviPwd
    * @param supportsViewSVI
    * @param maxSviHosts
    * @param disableFlags
    * @param disableLicenseAlarm disable the VC licensed inventory alarm
    * @param useVcThumbprintOverride
    * @param vcThumbprintOverrideHost
    * @param vcThumbprintOverrideValue
    * @param useSviThumbprintOverride
    * @param sviThumbprintOverrideHost
    * @param sviThumbprintOverrideValue
    * @param useMultiDatastore
    * @param skipValidation
    * @return
    *       resultant VC object after succesful add
    */
   public VC addVC(final VDIContext context, final String serverIP,
         final int serverPort, final boolean serverUseSSL,
         final String serverUserName, final String serverPwd,
         final String serverDisplayName,
         final String databaseDescription, final int databaseMaxConnections,
         final int databaseRefreshIntervalSecs,
         final int databaseRetryIntervalSecs,
         final int maxNumRetries,
         final int secureChannelMaxConcurrentConnections,
         final VC.SviType sviType, final String sviUrl,
         final int sviPort, final boolean sviUseSsl, final String sviUser,
         final String sviPwd, final boolean supportsViewSVI,
         final int maxSviHosts,
         final List disableFlags,
         final boolean disableLicenseAlarm,
         final boolean useVcThumbprintOverride,
         final String vcThumbprintOverrideHost,
         final String vcThumbprintOverrideValue,
         final boolean useSviThumbprintOverride,
         final String sviThumbprintOverrideHost,
         final String sviThumbprintOverrideValue,
         final boolean useMultiDatastore,
         final boolean skipValidation) throws ADAMServerException, MalformedURLException, SVIException, VCServerException {
      boolean result = false;
     // The try ends in a finally that always clears the thread's certificate context and sends
     // exactly one event: ADMIN_VC_ADDED if result was set, otherwise ADMIN_VC_ADD_FAILED. Any
     // exception still propagates to the caller.
     try {
      String ID = Utility.allocGUID();
      String uniqueID = null;

      //starts the creating operation
      Util.info(logger, context, "InfoVCCreating", serverIP);

      // check permission on the global scope
      final PermissionManager permMgr = PermissionManager.getInstance();
      permMgr.checkForGlobalPrivilege(context,
         AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

       // The container is attached to the thread's certificate context before any VC connection is
       // made, so validation and the alarm call below can record verification status in it. A
       // local reference is kept because the context is removed before the SVI step.
       CertContext certContext = CertContext.getThreadLocal();
       // Create a per request local CertContainer which can be used by the
       // verification code to set the flags for certificate verification status
       CertContext.CertContainer verificationInfo = new CertContext.CertContainer();
       certContext.setCertContainer(verificationInfo);

       // If VC thumbprint override checked
       if(useVcThumbprintOverride) {
          // The override has to be in place before validateVCParams, which can open the first VC
          // connection.
          applyThumbprintOverride(certContext, vcThumbprintOverrideHost, vcThumbprintOverrideValue);
       }

       // Generate the unique ID to be stored
       uniqueID = getUniqueId(ID, serverIP, serverPort, serverUseSSL, serverUserName, serverPwd);

       // Validate string parameters for VC.  Throws exceptions on failure
       validateVCParams(context, null, serverIP, serverUserName, uniqueID, skipValidation,
             supportsViewSVI);

       // Disable the vCenter license inventory alarm if requested
       if (disableLicenseAlarm) {
          // The alarm is disabled before the record exists. This method never throws and its
          // boolean result is ignored, so a failure here does not stop the add.
          disableVCInvLicenseAlarm(ID, serverIP, serverPort, serverUseSSL, serverUserName, serverPwd);
       }

       // Reset the certificate verification flag
       CertContext.removeThreadLocal();
       String vcSviThumbprint = null;
       // Register the VC with SVI, if SVI is enabled
       if (sviType != VC.SviType.DISABLED) {
           // If SVI thumbprint override is checked
           if(useSviThumbprintOverride) {
               // The earlier context was removed above, so the SVI override is applied to the
               // context fetched now rather than to the one that held the VC override.
               certContext = CertContext.getThreadLocal();
               applyThumbprintOverride(certContext, sviThumbprintOverrideHost, sviThumbprintOverrideValue);
           }
            // The same URL form is stored on the VC record below.
            String sviURL = SVIConnection.getURL(sviUrl, sviPort, sviUseSsl);
            SVIConnection svc = new SVIConnection(sviURL, sviUser, sviPwd);

            // add the new VC to the SVI
            SviServiceAdmin sviAdmin = svc.getSviServiceAdmin();
            // The thumbprint is taken from the container filled during the VC steps. The context
            // was cleared, but the local reference keeps it. The value returned by SVI, not the
            // one passed in, is what gets stored on the record.
            vcSviThumbprint = addSviVcConfig(serverIP, serverPort, serverUseSSL,
                  serverUserName, serverPwd, verificationInfo.generateValidatedThumbprint(), sviAdmin);
       }
       // Create the VC record
       VC vc = new VC(ID, serverDisplayName, databaseDescription, false,
             VC.getURLFromComponents(serverIP, serverPort, serverUseSSL),
             serverUserName, serverPwd, databaseMaxConnections,
             databaseRefreshIntervalSecs, databaseRetryIntervalSecs,
             maxNumRetries, secureChannelMaxConcurrentConnections, uniqueID,
             sviType, SVIConnection.getURL(sviUrl, sviPort,
                   sviUseSsl), sviUser, sviPwd, vcSviThumbprint,
             supportsViewSVI,
             maxSviHosts,
             useVcThumbprintOverride,
             vcThumbprintOverrideHost,
             vcThumbprintOverrideValue,
             useSviThumbprintOverride,
             sviThumbprintOverrideHost,
             sviThumbprintOverrideValue,
             useMultiDatastore,
             skipValidation,
             null, false);

       // The record is persisted before processAddedVC runs, so that step works on a stored VC.
       AdamVCManager.getInstance().create(context, vc);

       // Operation was a success.
       result = true;
       // result is already true here, so if processAddedVC throws, the added event is still sent
       // and the exception still propagates.
       logger.debug("VC created: " + vc.getServerName());
       // Further processing of the created VC
       syncHypervisorHosts(context, vc, disableFlags);

       return vc;
     } finally {
        // Reset the certificate verification flag in case of exception
        CertContext.removeThreadLocal();
        // Reached on every path. The thread-local removal above repeats the earlier one so an
        // exception thrown between setup and the first removal does not leave certificate state on
        // the thread.
        Event VMCreateEvent;
        if(result) {
           VMCreateEvent = eventLogger.create(EventType.ADMIN_VC_ADDED, context.getUserContext());
        } else {
           VMCreateEvent = eventLogger.create(EventType.ADMIN_VC_ADD_FAILED, context.getUserContext());
        }
        // The address is built with the same formatter as the stored VC URL, so events and the
        // record agree.
        VMCreateEvent.put(EventAttribute.PROP_VC_ADDRESS, VC.getURLFromComponents(serverIP, serverPort, serverUseSSL));
        eventLogger.send(VMCreateEvent);
     }

   }

   /**
    * Disables VC "Licensed infrastructure down" alarm. Does not throw an exception
    */
   public boolean disableVCInvLicenseAlarm(String ID, String serverIP, int serverPort, boolean serverUseSSL,
      String serverUserName, String serverPwd) {

      boolean bSuccess = false;

      // Attempt to disable the vCenter Licensed Inventory alarm and return status
      Connection4 conn = null;

      // If allocation throws, conn is still null when the finally block releases it.
      try {
         // Allocate a VC Connection
         conn = connectionPoolManager.allocConnection(ID, serverIP, serverPort, serverUserName, serverPwd, serverUseSSL);

         // Check version of vCenter target
         String verVC = conn.getVersion();
         try {
            // vCenter versions older than 4.1.0 return false without touching the alarm. A version
            // string that cannot be compared also returns false.
            if (VCUtils.compareVersions(verVC, "4.1.0") < 0) {
               // Outdated vCenter version
               return bSuccess;
            }
         } catch (Exception ex) {
            // Could not compare vCenter version string
            return bSuccess;
         }

         // The alarm is left alone unless areAllESXWithVDILicenses reports true.
         if (!conn.areAllESXWithVDILicenses()) {
            return bSuccess;
         }

         // Actually try to disable the vCenter Licensed Inventory Alarm
         if (conn.disableVCAlarmLicenseInv()) {
            //send disabled VC alarm event
            Event VC_DISABLED_LIC_ALARM_EVENT =  eventLogger.create(EventType.ADMIN_VC_LICINV_ALARM_DISABLED);
            VC_DISABLED_LIC_ALARM_EVENT.put(EventAttribute.PROP_VC_ADDRESS, VC.getURLFromComponents(serverIP, serverPort, serverUseSSL));
            eventLogger.send(VC_DISABLED_LIC_ALARM_EVENT) ;
            // true only when the disable call succeeded, and then only after the event has been
            // sent.
            bSuccess = true;
         }
      } catch (VCServerException ex) {
         // vCenter configuration/security issue
         logger.debug("disableVCInvLicenseAlarm: VCServerException, code: "
             + Integer.toString(ex.getErrorCode()) + " details: " + ex.getLocalizedMessage());
      } catch (Exception ex) {
         // vCenter configuration/security issue
         logger.debug("disableVCInvLicenseAlarm: Non VC Exception, details: " + ex.getLocalizedMessage());
      } finally {
         // Release the connection
         connectionPoolManager.releaseConnection(ID, conn);
      }

      // Every exception is logged at debug level and turned into false, so callers never see a
      // throw from here.
      return bSuccess;
   }

   /**
    * Add a new SVI VC.
    *
    * @param vcHost
    * @param vcPort
    * @param useSSL
    * @param username
    * @param password
    * @param thumbprint
    * @param admin
    * @return result of the SVI service call
    */
   private static String addSviVcConfig(String vcHost, int vcPort,
         boolean useSSL, String username, String password, String thumbprint,
         SviServiceAdmin admin) throws SVIException {

      // check user
      if (username == null) {
         // Only null is rejected here. An empty user name passes through. The thrown message is
         // localized; the logged one is not.
         String msg = Util.getString("ErrorVCUserNameNotSpecified");
         logger.error(Util.getNonLocalizedString("ErrorVCUserNameNotSpecified"));
         throw new IllegalArgumentException(msg);
      }

      String thumbPrintValue = null;

      VcConfigEntry entry = new VcConfigEntry();
      entry.setLogonUser(username);
      entry.setLogonPassword(password);

      // A null or empty thumbprint leaves certificate validation unset on the entry.
      if (!StringUtils.isEmpty(thumbprint)) {
         entry.setCertificateThumbprint(thumbprint);
         entry.setValidateCertificate(true);
      }

      // VC service endpoint
      entry.setVcServiceEndPoint(VC.getURLFromComponents(vcHost, vcPort, useSSL));

      // add vc configuration entry
      try {
         // Any failure from the SVI call is rethrown wrapped as an SVIException.
         thumbPrintValue = admin.addVcConfig(entry);
      } catch (Exception e) {
         throw SVIException.createSVIException(e);
      }

      return thumbPrintValue;
   }

   private Set itemSet = new HashSet<>();

   /**
    * Updates virtual center settings.
    */
   public VC updateVC(VDIContext context, String id,
      String vcHost, int port, boolean useSSL, String vcUser, String vcPassword,
      String desc, String displayName, int createDampFactor, int deleteDampFactor,
      int sviCreateDampFactor, int sviAllRefitDampFactor, int instantCreateDampFactor,
      VC.SviType sviType,
      String sviHost, int sviPort, boolean useSviSSL, String sviUser, String sviPassword,
      boolean cbrcEnable, int cbrcCacheSizeInMB,
      List hypervisorHosts,
      boolean overrideThumbprint, String vcThumbprint, String vcThumbprintAlgorithm,
      boolean acceptSviCert, String sviThumbprint, String sviThumbprintAlgorithm,
      boolean seSparseReclamation, boolean enableVmc) throws ADAMServerException, MalformedURLException, SVIException, VCServerException
   {
      try
      {
         PermissionManager.getInstance().checkForGlobalPrivilege(context,
                 AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

         Util.info(logger, context, "InfoVCModifying", vcHost);
         // A fresh container is attached to the thread's cert context before validation, so the
         // thumbprint read later comes only from this call.
         CertContext certContext = CertContext.getThreadLocal();

         CertContainer certContainer = new CertContainer();
         certContext.setCertContainer(certContainer);
         if (overrideThumbprint)
         {
            applyThumbprintOverride(certContext, vcThumbprint, vcThumbprintAlgorithm);
         }
         VC vc = AdamVCManager.getInstance().getById(context, id);

         String url = VC.getURLFromComponents(vcHost, port, useSSL);
         String sviURL   = SVIConnection.getURL(sviHost, sviPort, useSviSSL);

         // The vc == null test comes first so the getters after it never run on a missing record.
         // Strings are compared ignoring case, so a password that differs only in case counts as
         // unchanged. The stored display name goes through defaultString, so null compares like an
         // empty string. SVI URL and credentials count only when SVI is not DISABLED, and cache
         // size only when CBRC is on. Hypervisor hosts are left out because they are synced on
         // both paths.
         boolean infrastructureChanged =
            vc == null ||
            !vc.getUrl().equalsIgnoreCase(url)||
            !vc.getUserName().equalsIgnoreCase(vcUser) ||
            !vc.getPassword().equalsIgnoreCase(vcPassword) ||
            !vc.getDescription().equalsIgnoreCase(desc) ||
            !StringUtils.defaultString(vc.getDisplayName()).equalsIgnoreCase(displayName) ||
            (vc.getCreateDampFactor() != createDampFactor) ||
            (vc.getDeleteDampFactor() != deleteDampFactor) ||
            (vc.getSviCreateDampFactor() != sviCreateDampFactor) ||
            (vc.getAllRefitDampFactor() != sviAllRefitDampFactor) ||
            (vc.getInstantCreateDampFactor() != instantCreateDampFactor) ||
            (vc.getSviType() != sviType) ||
            ((sviType != VC.SviType.DISABLED) && (!vc.getSviURL().equalsIgnoreCase(sviURL) ||
             !vc.getSviUsername().equalsIgnoreCase(sviUser) ||
             !vc.getSviPassword().equalsIgnoreCase(sviPassword))) ||
            (vc.isCBRCEnable() != cbrcEnable) ||
            (cbrcEnable && vc.getCBRCRequiredCacheSize() != cbrcCacheSizeInMB) ||
            vc.isSeSparseReclamationEnable() != seSparseReclamation ||
            vc.isVmcDeployment() != enableVmc;

         // When nothing listed above differs, only the hypervisor hosts are synced and the stored
         // record is returned, with no validation, SVI call or event.
         if (!infrastructureChanged)
         {
            syncHypervisorHosts(context, vc, hypervisorHosts);
            return vc;
         }

         String uniqueId = getUniqueId(id, vcHost, port, useSSL, vcUser, vcPassword);
         validateVCParams(context, id, vcHost, vcUser, uniqueId, enableVmc, cbrcEnable);
         // Clearing the thread-local drops the VC override and container before any SVI connection
         // runs on this thread. The local certContainer reference still holds what was captured,
         // so the thumbprint can be read after this.
         CertContext.removeThreadLocal();
         String vcThumbprintId = certContainer.generateValidatedThumbprint();

         String sviConfigId = vc.getSviVcConfigId();
         // The SVI thumbprint override is applied only when the caller accepted the SVI cert.
         // testSviConnection clears the thread-local afterwards, so the override lasts for that
         // one test only.
         if (sviType != VC.SviType.DISABLED)
         {
            sviURL = SVIConnection.getURL(sviHost, sviPort, useSviSSL);
            if (acceptSviCert)
            {
               certContext = CertContext.getThreadLocal();
               applyThumbprintOverride(certContext, sviThumbprint, sviThumbprintAlgorithm);
               testSviConnection(sviURL, sviUser, sviPassword);
            }
         }
         // A new SVI entry is needed when there is no config id yet or the SVI host changed. Hosts
         // are compared in normalized form, not as raw strings.
         if (sviType != VC.SviType.DISABLED &&
             (sviConfigId == null ||
              !NetworkAddressUtil.compareHostsByNormalizedString(sviHost, vc.getSviServerName())))
         {
            SVIConnection sviConnection = new SVIConnection(sviURL, sviUser, sviPassword);

            SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();
            try
            {
               // With an existing id and an unchanged SVI type, the entry must already exist on
               // the SVI server, otherwise error 3004. In every other case a new entry is
               // registered with the validated VC thumbprint.
               if (sviConfigId != null && sviType == vc.getSviType()) {
                  VcConfigEntry entry = null;

                  for (VcConfigEntry e : sviServiceAdmin.enumerateVcConfigEntries().
                                    getVcConfigEntry().toArray(new VcConfigEntry[0])) {
                     if (e.getId().equals(sviConfigId)) {
                        entry = e;
                        break;
                     }
                  }

                  if (entry == null) {
                     throw new AdminValidationException(3004);
                  }
               }
               else
               {
                  sviConfigId = addSviVcConfig(
                     vcHost, port, useSSL, vcUser, vcPassword, vcThumbprintId, sviServiceAdmin);
               }
            }
            catch (Exception ex)
            {
               // Every failure here, including the 3004 validation error, is rethrown as an
               // SVIException.
               throw SVIException.createSVIException(ex);
            }
         }

         //clear SVI fields if disabled
         if (sviType == VC.SviType.DISABLED && vc.isUseSVI())
         {
            sviConfigId = null;
            acceptSviCert = true;
            sviThumbprint = null;
            sviThumbprintAlgorithm = null;
         }

         // The disabled flag, name-value settings and maintenance mode are copied from the stored
         // record, because this method does not edit them.
         VC updatedVc = new VC(
            id,
            desc,
            displayName,
            vc.getDisabled(),
            VC.getURLFromComponents(vcHost, port, useSSL),
            vcUser,
            vcPassword,
            createDampFactor,
            deleteDampFactor,
            sviCreateDampFactor,
            sviAllRefitDampFactor,
            instantCreateDampFactor,
            uniqueId,
            sviType,
            SVIConnection.getURL(sviHost, sviPort, useSviSSL),
            sviUser,
            sviPassword,
            sviConfigId,
            cbrcEnable,
            cbrcCacheSizeInMB,
            overrideThumbprint,
            vcThumbprint, vcThumbprintAlgorithm,
            acceptSviCert, sviThumbprint, sviThumbprintAlgorithm,
            seSparseReclamation,
            enableVmc,
            vc.getNameValuePairSettings(),
            vc.isMaintenanceMode());

         // update svi svc config entry
         if (sviType != VC.SviType.DISABLED && vc.getSviVcConfigId() != null)
         {
            try
            {
               SVIConnection sviConnection = new SVIConnection(updatedVc);
               SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();
               VcConfigEntry entry = null;
               for (VcConfigEntry e : sviServiceAdmin.enumerateVcConfigEntries().
                                 getVcConfigEntry().toArray(new VcConfigEntry[0]))
               {
                  if (e.getId().equals(sviConfigId))
                  {
                     entry = e;
                     break;
                  }
               }
               if (entry != null)
               {
                  entry.setLogonUser(vcUser);
                  entry.setLogonPassword(vcPassword);
                  entry.setVcServiceEndPoint(VC.getURLFromComponents(vcHost, port, useSSL));
                  // The thumbprint is set and certificate validation is turned on only when a
                  // validated thumbprint exists. Otherwise the entry keeps its previous
                  // certificate settings.
                  if (!StringUtils.isEmpty(vcThumbprintId))
                  {
                     entry.setCertificateThumbprint(vcThumbprintId);
                     entry.setValidateCertificate(true);
                  }
                  sviServiceAdmin.updateVcConfig(entry);
               }
            }
            catch(Exception ex)
            {
               if (logger.isDebugEnabled())
               {
                  logger.debug("There is a problem connecting to the composer service: " +
                                sviHost);
               }
            }
         }

         // Hosts are synced before the record is written.
         syncHypervisorHosts(context, updatedVc, hypervisorHosts);
         AdamVCManager.getInstance().update(context, updatedVc);
         logger.debug("VC reconfigured: " + updatedVc.getServerName());

         // One ADMIN_VC_EDITED event is sent per changed setting, and none are sent if nothing
         // differs.
         Map<String, String> settingsMap = diffVcSettings(vc, updatedVc);
         for (String key: settingsMap.keySet())
         {
            final Event e = eventLogger.create(EventType.ADMIN_VC_EDITED,
               context.getUserContext());
            eventLogger.addVCInfo(e, updatedVc);
            // Only the createRampFactor and deleteRampFactor keys are looked up through
            // Util.getString. Every other key, including an empty one, is logged as it stands.
            eventLogger.addChangeInfo(e, AdminEventLogger.ChangeType.MODIFY,
               StringUtils.isEmpty(key)
                  || !(key.equals("createRampFactor") || key.equals("deleteRampFactor"))
                  ? key : Util.getString(key, null),
               settingsMap.get(key));
            eventLogger.send(e);
         }
         return updatedVc;
      }
      finally
      {
         // This runs on every path, the early return included, so no cert override or container
         // stays on the thread after the call.
         CertContext.removeThreadLocal();
      }
   }

   /**
    * Enum.valueOf throws IllegalArgumentException for an unknown algorithm name and
    * NullPointerException for null, before any override is set.
    */
   private static void applyThumbprintOverride(
      CertContext certContext, String thumbprint, String thumbprintAlgorithm)
   {
      Thumbprint thumbprintOverride = new Thumbprint(
         Enum.valueOf(Thumbprint.Algorithm.class, thumbprintAlgorithm),
         thumbprint);
      certContext.setThumbprintOverride(thumbprintOverride);
   }

   /**
    * Validates VC with the given parameters and returns a DTO with validation result
    */
   public CertValidationInfo validateVCCert(String id, String url, int port,
      String userName, String password, boolean useSSL) throws VCConnectionFailedException
   {
      CertValidationInfo certInfo = new CertValidationInfo();
      Connection4 connection = null;
      try
      {
         connection = new Connection4(url, port, useSSL);
         connection.connect(userName, password);
         certInfo.setCertValid(true);
      }
      catch (VCServerException ex)
      {
         // Only certificate failures wrapped in an SSL handshake error are turned into a result.
         // Anything else is rethrown.
         Throwable cause = ex.getCause();

         javax.net.ssl.SSLHandshakeException sslHandshakeException =
            VCUtils.getSSLHandshakeException(cause);
         Throwable sslCause = null;
         if (sslHandshakeException != null)
         {
            sslCause = sslHandshakeException.getCause();
         }

         InvalidCertificateException ice;
         if (sslCause instanceof InvalidCertificateException)
         {
            ice = (InvalidCertificateException) sslCause;
         }
         else if (sslCause instanceof MismatchedThumbprintException)
         {
            // A mismatched or missing trusted thumbprint means the user may accept the presented
            // thumbprint. A plain invalid certificate does not allow that.
            MismatchedThumbprintException mte = (MismatchedThumbprintException) sslCause;
            ice = mte.getCause();
            certInfo.setCanAcceptThumbprint(true);
         }
         else if (sslCause instanceof NoTrustedThumbprintException)
         {
            NoTrustedThumbprintException ntte = (NoTrustedThumbprintException) sslCause;
            ice = ntte.getCause();
            certInfo.setCanAcceptThumbprint(true);
         }
         else
         {
            ice = null;
         }

         if (ice != null)
         {
            certInfo.setCertValid(false);
            certInfo.update(ice);
         }
         else
         {
            throw ex;
         }

         return certInfo;
      }
      finally
      {
         // The release runs on every path, including when the constructor threw and connection is
         // still null.
         connectionPoolManager.releaseConnection(id, connection);
      }
      return certInfo;
   }

   /**
    * Validates SVI with the given parameters and returns a DTO with validation result
    */
   public CertValidationInfo validateSVICert(String url, String userName, String password) throws MalformedURLException
   {
      CertValidationInfo certInfo = new CertValidationInfo();
      try
      {
         CertContext certContext = CertContext.getThreadLocal();

         CertContainer certContainer = new CertContainer();
         certContext.setCertContainer(certContainer);

         SVIConnection sviConn = new SVIConnection(url, userName, password);
         sviConn.testConnection();
         certInfo.setCertValid(true);
      }
      catch (WebServiceException ex)
      {
         // Only a WebServiceException is inspected. Other exceptions pass through, and the finally
         // still clears the thread-local.
         InvalidCertificateException ice = null;
         javax.net.ssl.SSLHandshakeException handshakeEx =
            VCUtils.getSSLHandshakeException(ex);
         Throwable sslCause = null;
         if (handshakeEx != null)
         {
            sslCause = handshakeEx.getCause();
         }

         if (sslCause instanceof InvalidCertificateException)
         {
            ice = (InvalidCertificateException) sslCause;
         }
         else if (sslCause instanceof MismatchedThumbprintException)
         {
            MismatchedThumbprintException mte = (MismatchedThumbprintException) sslCause;
            ice = mte.getCause();
            certInfo.setCanAcceptThumbprint(true);
         }
         else if (sslCause instanceof NoTrustedThumbprintException)
         {
            NoTrustedThumbprintException ntte = (NoTrustedThumbprintException) sslCause;
            ice = ntte.getCause();
            certInfo.setCanAcceptThumbprint(true);
         }
         else
         {
            ice = null;
         }

         if (ice != null)
         {
            certInfo.setCertValid(false);
            certInfo.update(ice);
         }
         else
         {
            throw ex;
         }

         return certInfo;
      }
      finally
      {
         CertContext.removeThreadLocal();
      }
      return certInfo;
   }

   /**
    * Validates VC with the given parameters
    */
   public void validateVCConnection(
      String id, String url, int port, String userName, String password) throws VCConnectionFailedException, VCServerException
   {
      Connection4 connection = null;
      try
      {
         // SSL is always requested here, whatever the stored setting.
         connection = connectionPoolManager.allocConnection(
            id, url, port, userName, password, true);
      }
      catch (VCServerException ex)
      {
         String errorMsg = String.format("VC connection failed for vc %s", url);
         logger.debug(errorMsg);
         throw ex;
      }
      finally
      {
         connectionPoolManager.releaseConnection(id, connection);
      }
   }

   public void validateVCCertificate(String id, String url, int port,
      String userName, String password, boolean useSSL) throws VCConnectionFailedException, VCServerException
   {
      try
      {
         connectionPoolManager.allocConnection(
            id, url, port, userName, password, useSSL);
      }
      catch (VCServerException ex)
      {
         String errorMsg = String.format("VC connection failed for vc %s", url);
         logger.debug(errorMsg);
         throw ex;
      }
   }

   /**
    * Validates SVI with the given parameters
    */
   private static void testSviConnection(String url, String userName, String password) throws MalformedURLException
   {
      try
      {
         SVIConnection sviConn = new SVIConnection(url, userName, password);
         sviConn.testConnection();
      }
      catch (Exception ex)
      {
         String errorMsg = String.format("SVI connection failed for SVI %s", url);
         logger.debug(errorMsg);
         throw ex;
      }
      finally
      {
         // Clearing the thread-local here ends any override the caller applied before this test.
         CertContext.removeThreadLocal();
      }
   }

   /**
    * Updates virtual center certificate thumbprint.
    */
   public void updateVCCertThumbprint(VDIContext context,
      String id, String vcThumbprint, String thumbprintAlgorithm) throws ADAMServerException, MalformedURLException, AdminValidationException, SviServiceAdminEnumerateVcConfigEntriesUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsInvalidParameterFaultFaultFaultMessage, SviServiceAdminEnumerateVcConfigEntriesDbConnectionLostFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsDbConnectionLostFaultFaultFaultMessage, SviServiceAdminEnumerateVcConfigEntriesDbOperationFailedFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsDbOperationFailedFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsUnknownInternalErrorFaultFaultFaultMessage, VCConnectionFailedException, VCServerException, SVIException
   {
      try
      {
         PermissionManager.getInstance().checkForGlobalPrivilege(context,
            AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
         VC vc = AdamVCManager.getInstance().getById(context, id);
         if (vc == null) {
            String errorMsg = String.format("Not found vc for id=%s", id);
            logger.debug(errorMsg);
            throw new ADAMServerException(2101, errorMsg);
         }

         Util.info(logger, context, "InfoVCModifying", vc.getServerName());

         CertContext certContext = CertContext.getThreadLocal();
         CertContainer certContainer = new CertContainer();
         certContext.setCertContainer(certContainer);
         // The override must be in place before the VC connection so the handshake accepts the
         // given thumbprint. The container then holds the validated thumbprint.
         applyThumbprintOverride(certContext, vcThumbprint, thumbprintAlgorithm);
         validateVCCertificate(id, vc.getServerName(), vc.getPort(), vc.getUserName(),
            vc.getPassword(), vc.getUseSSL());
         CertContext.removeThreadLocal(); //tested in vc, retrieve the validated thumbprint
         String validatedThumbprint = certContainer.generateValidatedThumbprint();

         String sviConfigId = vc.getSviVcConfigId();
         if (vc.getSviType() != VC.SviType.DISABLED)
         {
            // An unreachable SVI server or an unaccepted SVI cert does not block accepting the VC
            // cert. Only a reachable SVI server gets the new thumbprint.
            boolean sviServerValid = false;
            try
            {
               SVIConnection sviConnection = new SVIConnection(vc);
               sviConnection.testConnection();
               sviServerValid = true;
            }
            catch (Exception ex)
            {
               if (logger.isDebugEnabled())
               {
                  logger.debug("SVI cert not accepted yet or SVI server down. "
                     + "Ignore this and try accepting the VC cert", ex);
               }
            }

            if (sviServerValid)
            {
               if (sviConfigId == null)
               {
                  String sviURL = SVIConnection.getURL(vc.getSviServerName(), vc.getSviPort(),
                                vc.getUseSviSSL());
                  SVIConnection sviConnection = new SVIConnection(sviURL,
                                                                  vc.getSviUsername(),
                                                                  vc.getSviPassword());
                  SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();
                  addSviVcConfig(vc.getServerName(), vc.getPort(), vc.getUseSSL(),
                                         vc.getUserName(), vc.getPassword(),
                                         validatedThumbprint, sviServiceAdmin);
               }
               else
               {
                  updateSviCertThumbprints(vc, validatedThumbprint);
               }
            }
         }

         AdamVCManager.getInstance().updateVCSSLCertThumbprint(
            context, id, vcThumbprint, thumbprintAlgorithm);

         logger.debug("VC reconfigured: " + vc.getServerName());
      }
      finally
      {
         CertContext.removeThreadLocal();
      }
   }

   /**
    * Updates SVI SSL Certificate Thumbprint.
    */
   public void updateSVICertThumbprint(VDIContext context,
      String id, String sviCertThumbprint, String thumbprintAlgorithm) throws ADAMServerException, MalformedURLException, AdminValidationException, SviServiceAdminEnumerateVcConfigEntriesUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsInvalidParameterFaultFaultFaultMessage, SviServiceAdminEnumerateVcConfigEntriesDbConnectionLostFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsDbConnectionLostFaultFaultFaultMessage, SviServiceAdminEnumerateVcConfigEntriesDbOperationFailedFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsDbOperationFailedFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsUnknownInternalErrorFaultFaultFaultMessage
   {
      try
      {
         PermissionManager.getInstance().checkForGlobalPrivilege(context,
            AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
         VC vc = AdamVCManager.getInstance().getById(context, id);

         if (vc == null) {
            String errorMsg = String.format("Not found vc for id=%s", id);
            logger.debug(errorMsg);
            throw new ADAMServerException(2101, errorMsg);
         }

         Util.info(logger, context, "InfoVCModifying", vc.getServerName());
         String vcThumbprintId = null;
         // The VC check runs without an override, and its failure is ignored. vcThumbprintId then
         // stays null, and the SVI copy of the VC thumbprint is left alone.
         try
         {
            CertContext certContext = CertContext.getThreadLocal();
            CertContainer certContainer = new CertContainer();
            certContext.setCertContainer(certContainer);
            validateVCConnection(id, vc.getServerName(), vc.getPort(), vc.getUserName(),
                                 vc.getPassword());
            vcThumbprintId = certContainer.generateValidatedThumbprint();
         }
         catch (Exception ex)
         {
            if (logger.isDebugEnabled())
            {
               logger.debug("VC cert not accepted yet or vc server down. "
                  + "Ignore this and try accepting the SVI cert", ex);
            }
         }
         finally
         {
            // Cleared before the SVI override is applied, so the SVI test does not reuse the VC
            // container.
            CertContext.removeThreadLocal();
         }

         if (vc.getSviType() != VC.SviType.DISABLED)
         {
            // test the SVI connection with the given thumbprint
            CertContext certContext = CertContext.getThreadLocal();
            applyThumbprintOverride(certContext, sviCertThumbprint, thumbprintAlgorithm);

            String url = SVIConnection.getURL(vc.getSviServerName(), vc.getSviPort(),
                                              vc.getUseSviSSL());
            // Unlike the VC check, an SVI failure here propagates, and the new SVI thumbprint is
            // not stored.
            testSviConnection(url, vc.getSviUsername(), vc.getSviPassword());

            if (vcThumbprintId != null)
            {
               logger.debug("valid or accepted certificate to VC found");
               updateSviCertThumbprints(vc, vcThumbprintId);
            }
         }
         AdamVCManager.getInstance().updateSVISSLCertThumbprint(
            context, id, sviCertThumbprint, thumbprintAlgorithm);

         logger.debug("VC reconfigured: " + vc.getServerName());
      }
      finally
      {
         CertContext.removeThreadLocal();
      }
   }

   private static void updateSviCertThumbprints(VC vc, String vcCertThumbPrint) throws AdminValidationException, MalformedURLException, SviServiceAdminEnumerateVcConfigEntriesUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsInvalidParameterFaultFaultFaultMessage, SviServiceAdminEnumerateVcConfigEntriesDbConnectionLostFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsDbConnectionLostFaultFaultFaultMessage, SviServiceAdminEnumerateVcConfigEntriesDbOperationFailedFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsDbOperationFailedFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsUnknownInternalErrorFaultFaultFaultMessage
   {
      SVIConnection sviConnection = new SVIConnection(vc);
      SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();
      String sviConfigId = vc.getSviVcConfigId();
      VcConfigEntry entry = null;
      List<VcConfigEntry> configEntries =
         sviServiceAdmin.enumerateVcConfigEntries().getVcConfigEntry();
      for (VcConfigEntry e : configEntries)
      {
         if (e.getId().equals(sviConfigId))
         {
            entry = e;
            break;
         }
      }
      // A missing entry is an error only while the record uses SVI. Otherwise the call goes ahead
      // with the stored id.
      if (entry == null && vc.isUseSVI())
      {
         throw new AdminValidationException(3004);
      }

      // Ids and thumbprints are passed as two one-element lists matched by index.
      ArrayOfstring ids = new ArrayOfstring();
      ids.getString().add(sviConfigId);
      ArrayOfstring certs = new ArrayOfstring();
      certs.getString().add(vcCertThumbPrint);
      sviServiceAdmin.updateCertificateThumbprints(ids, certs);
   }

   /**
    * This method will disable provisioning on this virtual center
    */
   public void updateVCDisabled(VDIContext context, String id, boolean disabled) throws ADAMServerException
   {
      // The event starts as the FAILED variant and switches to success only after the store update
      // returns. The finally then always sends one event, so a permission or not-found error is
      // logged as a failure, with vc possibly null.
      EventType eventType;
      if (disabled)
      {
         eventType = EventType.ADMIN_VC_PROVISIONING_DISABLED_FAILED;
      }
      else
      {
         eventType = EventType.ADMIN_VC_PROVISIONING_ENABLED_FAILED;
      }

      VC vc = null;
      try
      {
         PermissionManager.getInstance().checkForGlobalPrivilege(context,
            AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
         vc = AdamVCManager.getInstance().getById(context, id);
         if (vc == null) {
            String errorMsg = String.format("Not found vc for id=%s", id);
            logger.debug(errorMsg);
            throw new ADAMServerException(2101, errorMsg);
         }

         AdamVCManager.getInstance().updateVCDisabled(context, id, disabled);

         if (disabled)
         {
            eventType = EventType.ADMIN_VC_PROVISIONING_DISABLED;
         }
         else
         {
            eventType = EventType.ADMIN_VC_PROVISIONING_ENABLED;
         }
      }
      finally
      {
         Event e = eventLogger.create(eventType, context.getUserContext());
         eventLogger.addVCInfo(e, vc);
         eventLogger.send(e);
      }
   }

/**
 * This class manages VC (registration) information
 *
 */


    /**
     * connection pool manager
     */

    // checks if VC params are valid.
    private void validateVCParams(VDIContext ctx, String vcId,
            String serverName, String userName, String uid, boolean cbrcEnabled, boolean vmcEnabled) throws ADAMObjectAlreadyExistsException, VCServerException, ADAMServerException {

        // precondition check
        if (serverName == null) {
            // you did not provide a server name
            String errorMsg = Util.getString("ErrorVCServerNameNotSpecified");
            logger.error(Util
                    .getNonLocalizedString("ErrorVCServerNameNotSpecified"));
            throw new IllegalArgumentException(errorMsg);
        }
        if (userName == null) {
            // you did not provide a user name
            String errorMsg = Util.getString("ErrorVCUserNameNotSpecified");
            logger.error(Util
                    .getNonLocalizedString("ErrorVCUserNameNotSpecified"));
            throw new IllegalArgumentException(errorMsg);
        }

        //CBRC and VMC are mutually exclusive
        if(cbrcEnabled && vmcEnabled) {
            String errorMsg = Util.getString("ErrorCBRCEnabledVMC");
            logger.error(Util
                    .getNonLocalizedString("ErrorCBRCEnabledVMC"));
            throw new IllegalArgumentException(errorMsg);
        }

        // check if server name is unique
        List vcList = getVCs(ctx);
        // Server names are compared after canonical host name resolution and without regard to
        // case, so two spellings of the same host count as one server.
        String newVCName = Util.getCanonicalHostName(serverName);
        for (Iterator it = vcList.iterator(); it.hasNext();) {
            VC vcInstance = (VC) it.next();
            // When a VC is being updated, its own entry is skipped so it does not clash with
            // itself. A null vcId means a new registration, and every entry is checked.
            if (vcId != null && vcInstance.getId().equalsIgnoreCase(vcId)) {
                continue;
            }

            String vcName = Util.getCanonicalHostName(vcInstance
                    .getServerName());
            if (Utility.compare(vcName, newVCName, true) == 0) {
                // The same server with the same user, ignoring case, is a duplicate. The same
                // server with a different user is allowed.
                if (Utility.compare(userName, vcInstance.getUserName(), true) == 0) {
                    logger.error(Util.getNonLocalizedString(
                            "ErrorVCAlreadyExists", serverName));
                    throw new ADAMObjectAlreadyExistsException(VC.class,
                            serverName);
                } else {
                    continue; // different credentials for same Virtual Center
                }
            } else if (Utility.compare(vcInstance.getUniqueId(), uid, true) == 0) {
                throw new VCServerException(1104);
            }
        }
    }

    /**
     * Making sure the knowledge of hypervisor hosts in ADAM is up-to-date.
     *
     * @param ctx
     * @param vc
     * @param hypervisorHosts
     */
    private static void syncHypervisorHosts(VDIContext ctx,
            VC vc, List hypervisorHosts) throws ADAMServerException {
        // A null list leaves the stored hosts untouched. An empty list instead reaches the final
        // loop and deletes every stored host for this VC.
        if (null == hypervisorHosts) {
            return;
        }

        AdamHypervisorHostManager hypervisorHostManager =
                AdamHypervisorHostManager.getInstance();

        // This list is used as the set of hosts to delete: entries matched below are taken out of
        // it, and whatever remains at the end is removed from ADAM.
        List existingHypervisorHosts =
                AdamHypervisorHostManager.getInstance().getByVcId(ctx, vc.getId());

        // The DN is looked up once, because every new host created below is parented under this
        // same VC.
        String vcDn =
                AdamVCManager.getInstance().getDN(ctx, vc.getId());

        search: for (Iterator itr = hypervisorHosts.iterator();
                itr.hasNext(); ) {

            HypervisorHost h = (HypervisorHost) itr.next();


            for (int i = 0; i < existingHypervisorHosts.size(); i++) {
                HypervisorHost existingHost =
                        (HypervisorHost) existingHypervisorHosts.get(i);
                // Hosts are matched by host path alone, with a case-sensitive comparison.
                if (h.getHostPath().equals(existingHost.getHostPath())) {
                    // A match with a zero CBRC cache size is neither updated nor taken off the
                    // to-delete list, so its stored entry is deleted by the final loop. Example:
                    // stored hosts A and B, incoming A with size 0 and B with size 4096: B is
                    // updated and kept, A is deleted.
                    if (0 != h.getCBRCRequiredCacheSize()) {
                        // Copying the stored id and VC DN makes the update target the existing
                        // entry rather than a new one.
                        h.setId(existingHost.getId());
                        h.setVcDN(existingHost.getVcDN());
                        hypervisorHostManager.update(ctx, h);
                        // Removing at index i is sound only because the inner loop is left
                        // straight away by continue search.
                        existingHypervisorHosts.remove(i);
                    }
                    continue search;
                }
            }

            // A new host is created only if it has no VC DN yet and a nonzero cache size. Any
            // other unmatched host is skipped, not stored.
            if (StringUtils.isEmpty(h.getVcDN())) {
                if (0 != h.getCBRCRequiredCacheSize()) {
                    h.setVcDN(vcDn);
                    hypervisorHostManager.create(ctx, h);
                }
            }
        }

        // What remains was either not matched or was matched with a zero cache size.
        for (Iterator itr = existingHypervisorHosts.iterator(); itr.hasNext(); ) {
            hypervisorHostManager.delete(ctx, (HypervisorHost) itr.next());
        }
    }

    /**
     * Removes a virtual center from the view database:
     *
     * @param ctx
     * @param vcId
     * @return True - if operation succeeded, False - otherwise
     */
    public boolean removeVC(VDIContext ctx, String vcId) throws ADAMServerException {
        boolean vcRemoved = false;
        VC vc = null;
        // The labeled block lets the not-found case jump past the success path to the failure
        // event at the end.
        remove: {
            try {
                // The privilege check runs before the lookup. If it fails, the remove-failed event
                // is sent while vc is still null.
                PermissionManager.getInstance().checkForGlobalPrivilege(ctx, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

                vc = AdamVCManager.getInstance().getById(ctx, vcId);
                if (null == vc) {
                    break remove;
                }

                // check to make sure no pools are still associated to the
                // the virtual center:
                List assets =
                        AdminInventoryManager_internal.getInstance().getPoolsByVc_internal(ctx, vcId);

                // Any pool that still uses this VC aborts with error 2112 before anything is
                // removed.
                if (assets.size() > 0) {
                    String message =
                            String.format("VC %s is still used by %d pools",
                                    vc.getServerName(),
                                    assets.size());

                    logger.debug(message);

                    throw new ADAMServerException(2112, message);
                }

                Util.info(logger, ctx, "InfoVCDeleting", vc.getServerName());

                // SVI cleanup errors are only logged at debug level, so they never stop the VC
                // from being removed.
                String vcConfigId = vc.getSviVcConfigId();
                if (vcConfigId != null) {
                    try {
                        SVIConnection conn = new SVIConnection(vc);
                        SviServiceAdmin sviAdmin = conn.getSviServiceAdmin();
                        sviAdmin.removeVcConfig(vcConfigId);
                    } catch (Exception ex) {
                        logger.debug("Error on removing SVI configuration", ex);
                    }
                }

                try {
                    // Host cleanup errors are likewise only logged and do not stop the removal.
                    deleteHypervisorHostsForVC(ctx, vcId);
                } catch (Exception ex) {
                    logger.debug("Error on removing HypervisorHosts", ex);
                }

                // remove vc from adam
                AdamVCManager.getInstance().delete(ctx, vcId);
                // This is set right after the ADAM delete, so a failure while tearing down the
                // connection pools still sends a removed event rather than a failed one.
                vcRemoved = true;

                // Cached connections are dropped under both the VC id and the server name.
                connectionPoolManager.destroyPool(vcId);
                connectionPoolManager.destroyPool(vc.getServerName());

                logger.debug("VC deleted: " + vc.getServerName());
            } catch (Throwable ex) {
                // send event
                Event event;
                if (vcRemoved) {
                    event = eventLogger.create(EventType.ADMIN_VC_REMOVED,
                            ctx.getUserContext());
                } else {
                    event = eventLogger.create(EventType.ADMIN_VC_REMOVE_FAILED,
                            ctx.getUserContext());
                }
                eventLogger.addVCInfo(event, vc);
                eventLogger.send(event);

                // The event is sent before the exception is rethrown, so callers still see the
                // original error.
                throw ex;
            }
            // send event
            Event event = eventLogger.create(EventType.ADMIN_VC_REMOVED, ctx
                    .getUserContext());
            eventLogger.addVCInfo(event, vc);
            eventLogger.send(event);
            return true;
        }
        // VC not found: send failure event
        Event event = eventLogger.create(EventType.ADMIN_VC_REMOVE_FAILED, ctx
                .getUserContext());
        eventLogger.addVCInfo(event, vc);
        eventLogger.send(event);
        // The not-found path also returns true, after sending a remove-failed event while vc is
        // null.
        return true;
    }
    
    private static void deleteHypervisorHostsForVC(VDIContext ctx, String vcId) throws ADAMServerException {
        AdamHypervisorHostManager hypervisorHostManager =
                AdamHypervisorHostManager.getInstance();

        List hosts = AdamHypervisorHostManager.getInstance().getByVcId(ctx, vcId);
        for (Iterator it = hosts.iterator(); it.hasNext(); ) {
            HypervisorHost host = (HypervisorHost) it.next();
            hypervisorHostManager.delete(ctx, host);
        }
    }

    /**
     * Test the registration credentials: - if they are valid, return
     * successfully - else throw ADAMServerException
     *
     * @param ctx
     * @param vcId
     *            If you are updating a virtual center then vcId is guid of
     *            virtual center whose credentials you are trying to update.
     *            Otherwise the vcId that is passed in should be null.
     * @param serverName
     * @param port
     * @param useSSL
     * @param userName
     * @param password
     *
     */
    public boolean test(VDIContext ctx, String vcId, String serverName,
            int port, boolean useSSL, String userName, String password, boolean cbrcEnabled, boolean vmcEnabled) throws ADAMObjectAlreadyExistsException, VCServerException, ADAMServerException {

        try {
            // The unique id is fetched from the server first, because validation uses it to find
            // the same VC registered under another name.
            String uid = getUniqueId(vcId, serverName, port, useSSL, userName, password);
            validateVCParams(ctx, vcId, serverName, userName, uid, cbrcEnabled, vmcEnabled);

            logger.debug("VC test passed: " + serverName);
            return true;
        } catch (VCServerException e) {
            // Only these two exception types are logged as a failed test; any other exception
            // passes through unlogged.
            logger.debug("VC test failed: " + serverName);
            throw e;
        } catch (ADAMServerException e) {
            logger.debug("VC test failed: " + serverName);
            throw e;
        }
    }

    /**
     * Get vCenter version.
     */
    public String getVersion(VDIContext ctx, String vcId) throws ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vcId, "vcId == null");
        long start = TimeUtil.getElapsedTimeMillis();

        // The version cached by the monitor is used first. A blank value or "UNKNOWN" falls back
        // to a live query against the VC.
        String version = ViewMonitor.getViewMonitor().getVCMonitor(vcId)
                .getVersion();
        if (!Utility.isBlank(version)
                && !"UNKNOWN".equals(version)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Fetched version (" + version
                        + ") from tracker for VC: " + vcId);
            }

            if (profilingLogger.isDebugEnabled()) {
                profilingLogger
                        .debug(ProfilingLog.message(
                                ProfilingLog.operationName(className,
                                        "getVCMonitor@getVersion"), "VCId",
                                vcId,
                                TimeUtil.getElapsedTimeMillis() - start));
            }
            return version;
        } else {
            if (logger.isDebugEnabled()) {
                logger.debug("Did not find version in tracker for VC: " + vcId);
            }
        }

        VC vc = getVCById(ctx, vcId);
        if (vc == null) {
            throw new ADAMObjectNotFoundException(VC.class, vcId);
        }

        // start is reset so the profiling entry measures only the live query.
        start = TimeUtil.getElapsedTimeMillis();
        version = getVersion(vcId, ctx, vc.getServerName(), vc.getPort(),
                vc.getUseSSL(), vc.getUserName(), vc.getPassword());
        if (profilingLogger.isDebugEnabled()) {
            profilingLogger
                    .debug(ProfilingLog.message(ProfilingLog.operationName(
                            className, "getVersion@getVersion"), "VCId", vcId,
                            TimeUtil.getElapsedTimeMillis() - start));
        }

        return version;
    }

    /**
     * Get vCenter version.
     */
    public String getVersion(String vcId, VDIContext ctx, String serverName,
            int port, boolean useSSL, String userName, String password) throws VCConnectionFailedException, VCServerException {
        Connection4 connection =
                connectionPoolManager.allocConnection(vcId,
                        serverName, port,
                        userName, password, useSSL);

        String version =
                connection.getServiceContent().getAbout().getVersion();
        connectionPoolManager.releaseConnection(vcId,
                connection);

        return version;
    }

    /**
     * Test SVI credentials: returns true if the connection test succeeds.
     *
     * @param sviUrl
     *            The URL for SVI service
     * @param userName
     *            The user name
     * @param password
     *            The password
     *
     */
    public boolean testSVI(String sviUrl, String userName, String password) throws MalformedURLException {
        SVIConnection conn = new SVIConnection(sviUrl, userName, password);
        // Any failure surfaces as an exception from testConnection. The method never returns
        // false.
        conn.testConnection();
        return true;
    }

    /**
     * Checks if VC has compatible sviServiceVersion.
     *
     * @param ctx
     * @param	vcId ID of the VC.
     * @return	true if VC has compatible sviServiceVersion.
     */
    public boolean isSviCompatible(VDIContext ctx, String vcId) throws ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vcId, "vcId == null");

        VC vc = getVCById(ctx, vcId);
        if (vc == null) {
            throw new ADAMObjectNotFoundException(VC.class, vcId);
        }

        return isSVICompatible(vcId, ctx, vc.getServerName(), vc.getPort(),
                vc.getUseSSL(), vc.getUserName(), vc.getPassword());
    }

    public boolean isSVICompatible(String vcId, VDIContext ctx,
            String serverName, int port, boolean useSSL, String userName,
            String password) throws VCConnectionFailedException, VCServerException {
        Connection4 connection =
                connectionPoolManager.allocConnection(vcId,
                        serverName, port,
                        userName, password, useSSL);

        String version =
                connection.getServiceContent().getAbout().getVersion();
        String apiVersion =
                connection.getServiceContent().getAbout().getApiVersion();
        connectionPoolManager.releaseConnection(vcId,
                connection);

        return isApiVersionAtLeast(
                this.properties.getProperty("svi.MinVcVersion"),
                this.properties.getProperty("svi.MinVcApiVersion"),
                version,
                apiVersion);
    }

    /**
     * Checks if SVI version is compatible with VDI version.
     * @param sviVersion SVI version
     * @return true if SVI is compatible, otherwise false
     */
    public boolean checkSviCompatibleWithVDM(String sviVersion) {
        if (VCUtils.compareVersions(sviVersion,
                this.properties.getProperty("svi.MinServerVersion")) >= 0) {
            // An SVI version equal to the minimum counts as compatible.
            return true;
        }

        return false;
    }

    /**
     * Returns the minimum supported SVI version.
     * @return SVI version
     */
    public String getMinSviVersion() {
        return this.properties.getProperty("svi.MinServerVersion");
    }

    // Returns true if versionStr <= minVersionStr and apiVersionStr <= apiMinVersionStr;
    // any comparison failure returns false.
    private static boolean isVersionInRange(String versionStr, String apiVersionStr,
            String minVersionStr, String apiMinVersionStr) {

        int compareRet = 0;
        try {
            compareRet = VCUtils.compareVersions(versionStr, minVersionStr);
            if (compareRet > 0) { // versionStr > minVersionStr
                return false;
            }
        } catch (Exception e) {
            // any exception, we consider that it's out of range
            logger.debug("Failed to compare versions: "
                    + versionStr + " and " + minVersionStr);
            return false;
        }

        try {
            compareRet = VCUtils.compareVersions(apiVersionStr, apiMinVersionStr);
            if (compareRet > 0) { // apiVersionStr > apiMinVersionStr
                return false;
            }
        } catch (Exception e) {
            logger.debug("Failed to compare versions: "
                    + apiVersionStr + " and " + apiMinVersionStr);
            return false;
        }
        return true;
    }

    // Returns true if vcVersion is newer than minVcVersion, or if both versions
    // are equal and vcApiVersion is at least minVcApiVersion.
    // Any failure while comparing versions returns false.
    private static boolean isApiVersionAtLeast(String minVcVersion,
            String minVcApiVersion, String vcVersion, String vcApiVersion) {

        int compareRet = 0;
        try {
            compareRet = VCUtils.compareVersions(minVcVersion, vcVersion);
            // A newer VC version returns true at once, whatever its API version.
            if (compareRet > 0) { // minVcVersion > vcVersion
                return false;
            }
        } catch (Exception e) {
            // any exception, we consider that it's out of range
            logger.debug("Failed to compare versions: "
                    + minVcVersion + " and " + vcVersion);
            return false;
        }

        try {
            // The API version decides only when the product versions compare equal. Example: with
            // minimums 6.0 and 6.0.3, a vcVersion of 6.5 passes without looking at the API
            // version. A vcVersion of 6.0 passes only if vcApiVersion is at least 6.0.3.
            if (compareRet == 0) { // minVcVersion == vcVersion
                compareRet = VCUtils.compareVersions(minVcApiVersion, vcApiVersion);
                if (compareRet > 0) { //minVcApiVersion > vcApiVersion
                    return false;
                }
            }
        } catch (Exception e) {
            logger.debug("Failed to compare versions: "
                    + minVcApiVersion + " and " + vcApiVersion);
            return false;
        }
        return true;
    }

    /**
     * Delete a VM from the View/ESX/VCenter
     *
     * @param ctx
     * @param vmId
     * @param deleteFromDisk If true, delete in VirtualCenter
     *                       if false, delete in ADAM only
     * @param killSession    If true, kill the associated session
     * @param forceDelete
     * @param deleteBackingFiles
     * @param destinationFolder
     */
    public void deleteVM(VDIContext ctx, String vmId, boolean deleteFromDisk, boolean killSession,
            boolean forceDelete, boolean deleteBackingFiles, String destinationFolder) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {

        PermissionManager.getInstance().checkForVMPrivilege(ctx, vmId, AdminPrivilege.POOL_MANAGEMENT);

        // Close associated session
        if (deleteFromDisk || killSession) {
            // The session is killed before the VM lookup, so this happens even if the VM turns out
            // to be missing. A failed kill is only logged.
            SessionManager sessionManager = SessionManager.getInstance();
            Session session = sessionManager.getActiveSessionForVM(vmId, ctx);
            if (session != null) {
                try {
                    sessionManager.killSession(ctx, session.getId());
                    logger.debug(Util.getNonLocalizedString("WarnFailedToKillVMSession", vmId));
                } catch (Exception e) {
                    logger.warn(Util.getNonLocalizedString("WarnFailedToKillSession", session.getId()));
                }
            }
        }

        VM vm = getVMById(ctx, vmId);
        if (vm == null) {
            logger.info(Util.getNonLocalizedString("InfoCannotFindVM", vmId));
            throw new ADAMObjectNotFoundException(VM.class, vmId);
        }

        DesktopManager desktopManager = DesktopManager.getInstance();
        DesktopPool pool = desktopManager.getDesktopPoolByVM(ctx, vmId);
        if (pool == null) {
            logger.info(Util.getNonLocalizedString("InfoCannotFindPoolForVM", vmId));
        }
        VC vc = null;
        if (pool != null) {
            vc = desktopManager.getVCByPool(ctx, pool.getId());
            if (vc == null) {
                logger.info(Util.getNonLocalizedString("InfoCannotFindVMForPool", pool.getId()));
            }
        }

        boolean removeVmCalled = false;
        // With a known VC, deleteFromDisk hands the VM to deleteVMFromDisk. Otherwise its machine
        // ids are cleared from pools before the ADAM entry is removed.
        if (vc != null) {
            List vmList = new ArrayList();
            vmList.add(vm);
            removeVmCalled = true;

            if (deleteFromDisk) {
                deleteVMFromDisk(ctx, vc, vm, forceDelete, deleteBackingFiles, destinationFolder);
            } else {
                // clear from pools
                clearVmMachineIds(ctx, vc, vmList);
                // remove from ADAM
                removeVMFromAdam(ctx, vm);
            }
        } else if (!deleteFromDisk) {
            // Without a VC, only an ADAM-only removal can proceed. With deleteFromDisk set and no
            // VC, nothing is removed and no event is sent.
            removeVmCalled = true;
            removeVMFromAdam(ctx, vm);
        }

        // The deleted event is sent only when one of the removal paths above ran.
        if (removeVmCalled) {
            Event event = eventLogger.create(EventType.BROKER_MACHINE_OPERATION_DELETED,
                    ctx.getUserContext());
            event.put(EventAttribute.PROP_MACHINE_ID, vm.getId());
            event.put(EventAttribute.PROP_MACHINE_NAME, vm.getDisplayName());
            eventLogger.send(event);
        }
    }

    private static void removeVMFromAdam(VDIContext ctx, VM vm) throws ADAMServerException {
        // remove any associated app
        ApplicationManager.Factory.getInstance().removeAllApplicationEntitlementsForDesktop(ctx, vm.getId());
        // Application entitlements are removed before the VM entry they refer to.
        AdamVMManager.getInstance().delete(ctx, vm.getId());
        logger.info(Util.getNonLocalizedString("InfoVMRemovedFromADAM", vm.getId()));
    }

    /**
     * Add VM to Desktop
     */
    public void appendVMs(VDIContext ctx, String desktopId, List vmNodes) throws ADAMObjectNotFoundException, ADAMServerException {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(desktopId, "desktopId == null");
        Utility.validateNotNull(vmNodes, "vmNodes == null");

        /*
         * check if desktop exists
         */
        Desktop desktop = DesktopManager.getInstance().getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }
        /*
         * check if desktop is manual.
         */
        DesktopPool pool = DesktopManager.getInstance().getDesktopPoolByDesktop(ctx, desktopId);
        if (pool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        // Only VM-sourced manual pools accept appended VMs.
        Utility.validateArgument(pool.getDesktopSource() == DesktopSource.VC,
                "Expect VC desktop source for pool: " + pool.getId());
        Utility.validateArgument(pool.getDeliveryModel() == DeliveryModel.Manual,
                "Expect manual desktop for pool: " + pool.getId());

        List vmIds = new ArrayList();
        List vmNames = new ArrayList();
        for (Iterator itr = vmNodes.iterator(); itr.hasNext();) {
            VM vm = getInstance().getVmFromNode((InventoryVMNode) itr.next());
            // Each VM takes the pool's CBRC cached disk types before it is stored.
            vm.setCBRCCachedDiskTypes(pool.getCBRCCachedDiskTypes());
            // VMs are created one at a time. If a create fails, the VMs created before it stay in
            // ADAM without being added to the pool, and no events are sent.
            AdamVMManager.getInstance().create(ctx, vm);

            vmIds.add(vm.getId());
            vmNames.add(vm.getDisplayName());
        }

        // Pool membership is added in a single call, after all VM entries exist.
        AdamPoolManager.getInstance().appendMemberMachines(ctx, pool.getId(), vmIds);
        DesktopManager.getInstance().refreshFolderForDesktop(ctx, desktopId);

        // One ADD_VM event is sent per VM, and only after the pool and folder updates have
        // succeeded.
        for (Iterator itr = vmNames.iterator(); itr.hasNext();) {
            Event event = eventLogger.create(EventType.ADMIN_ADD_VM, ctx.getUserContext());
            event.put(EventAttribute.PROP_MACHINE_NAME, (String) itr.next());
            event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
            event.put(EventAttribute.PROP_POOL_ID, pool.getId());
            eventLogger.send(event);

        }

    }

    /**
     * Reset a VM.
     */
    public void resetVM(VDIContext ctx, String vmId) throws Exception {
        boolean vmReset = false;

        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vmId, "vmId == null");

        try {
            String vmDN = AdamVMManager.getInstance().getDN(ctx, vmId);

            IVMControlProvider vmControlProvider = DesktopTracker.getDefaultControlProvider();
            // A missing control provider throws nothing. The method returns normally and sends a
            // reset-failed event.
            if (vmControlProvider == null) {
                logger.debug("DesktopTracker has not been started properly");
            } else {
                // user permission check
                PermissionManager.getInstance().checkForVMPrivilege(ctx, vmId, AdminPrivilege.DESKTOP_REBOOT);
                vmControlProvider.resetVm(vmDN, true);
                vmReset = true;
            }

        } catch (Throwable ex) {
            // send event
            Event event = eventLogger.create(EventType.ADMIN_RESET_VM_FAIL, ctx.getUserContext());
            eventLogger.addMachineId(event, vmId);
            eventLogger.send(event);

            // re throw the exception
            throw ex;
        }

        // send event
        Event event;
        if (vmReset) {
            event = eventLogger.create(EventType.ADMIN_RESET_VM, ctx.getUserContext());
        } else {
            event = eventLogger.create(EventType.ADMIN_RESET_VM_FAIL, ctx.getUserContext());
        }
        eventLogger.addMachineId(event, vmId);
        eventLogger.send(event);
    }

    /**
     * Reset a list of VMs
     *
     * @return A Map containing IDs of VMs failed to be reset and the exception
     * thrown while resetting the VM.
     */
    public Map resetVMs(VDIContext ctx, List vmIdList) {
        Utility.validateNotNull(vmIdList, "vmIdList == null");

        Map failureMap = new HashMap();
        for (Iterator it = vmIdList.iterator(); it.hasNext();) {
            String vmId = (String) it.next();
            try {
                // Each VM is reset on its own. An Exception is recorded under the VM's id and the
                // loop goes on, but an Error is not caught and ends the loop.
                resetVM(ctx, vmId);
            } catch (Exception ex) {
                failureMap.put(vmId, ex);
            }
        }
        // An empty map means every reset call returned normally. That includes calls that only
        // sent a failure event because no control provider was available.
        return failureMap;
    }

    /**
     * Restart a VM.
     *
     * @param vmId The ID of the VM
     */
    public void restartVM(VDIContext ctx, String vmId) throws Exception {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vmId, "vmId == null");

        boolean vmRestarted = false;
        try {
            String vmDN = AdamVMManager.getInstance().getDN(ctx, vmId);

            IVMControlProvider vmControlProvider = DesktopTracker.getDefaultControlProvider();
            // A missing control provider throws nothing. The method returns normally and sends a
            // restart-failed event.
            if (vmControlProvider == null) {
                logger.debug("DesktopTracker has not been started properly");
            } else {
                // user permission check
                PermissionManager.getInstance().checkForVMPrivilege(ctx, vmId, AdminPrivilege.DESKTOP_REBOOT);
                vmControlProvider.restartVm(vmDN, true);
                vmRestarted = true;
            }

        } catch (Throwable ex) {
            // send event
            Event event = eventLogger.create(EventType.ADMIN_RESTART_VM_FAIL, ctx.getUserContext());
            eventLogger.addMachineId(event, vmId);
            eventLogger.send(event);

            // re throw the exception
            throw ex;
        }

        // send event
        Event event;
        if (vmRestarted) {
            event = eventLogger.create(EventType.ADMIN_RESTART_VM, ctx.getUserContext());
        } else {
            event = eventLogger.create(EventType.ADMIN_RESTART_VM_FAIL, ctx.getUserContext());
        }
        eventLogger.addMachineId(event, vmId);
        eventLogger.send(event);
    }

    private Connection4 allocConnectionForVC(VDIContext ctx, String vcId) throws ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
        VC vc = getVCById(ctx, vcId);
        if (vc == null) {
            // remove cache, which may contain stale connection.
            connectionPoolManager.destroyPool(vcId);
            throw new ADAMObjectNotFoundException(VC.class, vcId);
        }

        // This allocation uses the VC URL, not the separate server, port and SSL values used by
        // getVersion and isSVICompatible.
        return connectionPoolManager.allocConnection(vcId,
                vc.getUrl(), vc.getUserName(), vc.getPassword());
    }

    private void releaseConnection(String vcId, Connection4 connection) {
        connectionPoolManager.releaseConnection(vcId, connection);
    }

/**
 * Builds vCenter inventory listings (flat VM lists and trees) for the admin UI. Unusable VMs are
 * kept in the result and tagged with IncompatibleReason values rather than removed. One VM can
 * collect several reasons.
 */

   /**
    * Looked up with the lowercased name of a "replica-" VM's parent folder, so entries must be
    * lowercase to match.
    */
   /**
    * Looked up with the lowercased name of a "cp-" VM's parent folder, so entries must be
    * lowercase to match.
    */
  

   /**
    * Wraps getVMsFromVCWithSelectedDesktop with no pool being edited, so every VM already known to
    * ADAM on this VC is flagged IN_USE.
    */
   public List getVMsFromVC(VDIContext ctx, String vcUrl,
         DesktopPool.Type poolType, final Boolean filterGRIDCompatible) throws VcNotInCacheException {

      // Stays empty if the lookup fails, so callers get an empty list after the error has been
      // reported.
      List vmNodes = new ArrayList();

      try {
         vmNodes = getVMsFromVCWithSelectedDesktop(ctx, vcUrl, null, poolType, filterGRIDCompatible);

      } catch (VcNotInCacheException vnice) {
         // Rethrown before the generic handler so callers can tell an uncached VC from other
         // failures.
         throw vnice;
      }

      catch (Exception e) {
         if (e instanceof NotInCacheException) {
            logger.error("There was a problem in accessing VMs from the VcCache "
                  + e.getMessage());

         }

         else if (e instanceof ADAMServerException) {
            logger.error("There was a problem in fetching data from the ADAM "
                  + e.getMessage());

         }

         else {
            logger.error("An unexpected exception was thrown " + e.getMessage());
         }

         // Every other failure is logged and reported to the UI rather than thrown.
         FlexFaultHandler.instance().systemError(Util.getString("GettingVMError"));

      }

      return vmNodes;
   }

   /**
    * Lists the non-template VMs in this VC's cache, sorted by name, each tagged with its
    * incompatibility reasons. When selectedDesktopId is given, VMs of that desktop's pool are not
    * flagged IN_USE. A null filterGRIDCompatible skips the GRID check.
    */
   public List getVMsFromVCWithSelectedDesktop(VDIContext ctx, String vcUrl,
         String selectedDesktopId, DesktopPool.Type poolType, final Boolean filterGRIDCompatible) throws ADAMServerException, NotInCacheException {

      CachedVirtualMachine cachedVm = null;
      CachedHostSystem cachedHostSystem = null;
      List vmNodes = new ArrayList();
      List cachedVmsList = new ArrayList();
      List moids;

      //get all Vm moids from VC Cache
      try {
         moids = CachedVirtualMachine.getMoids(vcUrl);

      } catch (VcNotInCacheException vnice) {
         // The VC is read from ADAM only to put its URL in the error message.
         VC vc = AdamVCManager.getInstance().getById(ctx, vcUrl);
         String msg = "The VC with URL " + vc.getUrl() + " is not in the VcCache";
         logger.error(msg);
         throw new VcNotInCacheException(msg);
      }

      VcCachingManager instance = VcCachingManager.getInstance(vcUrl);

      // Guest ids are matched by substring containment against this single lowercased string, not
      // against separate list entries.
      String supportedOS = properties.getProperty("desktop.individual.GuestOS")
            .toLowerCase()
            + getContextSuffix(ctx);

      List poolsFromSameVc = DesktopManager.getInstance().getPoolsBySameVC(ctx, vcUrl);

      Set adamVMs = new HashSet();
      Set sviPools = new HashSet();

      // Get all the VMs of this VC from ADAM so that those VMs can be marked as "inUse".
      List vms = DesktopManager.getInstance().getVMsBySameVC(ctx, vcUrl);

      for (Iterator iterator = vms.iterator(); iterator.hasNext();) {
         VM vm = (VM) iterator.next();
         adamVMs.add(vm.getVmPath());
      }

      // Remove those from ADAM which belong to this desktop pool which we are editing.
      if (selectedDesktopId != null) {
         // VMs already in the pool being edited must stay selectable, so they are taken out of the
         // in-use set.
         DesktopPool pool = DesktopManager.getInstance()
               .getDesktopPoolByDesktop(ctx, selectedDesktopId);
         if (pool != null) {
            List poolVms = DesktopManager.getInstance().getVMsByPoolUnfiltered(ctx,
                  pool.getId());
            for (Iterator iterator = poolVms.iterator(); iterator.hasNext();) {
               VM poolVm = (VM) iterator.next();
               String path = poolVm.getVmPath();
               adamVMs.remove(path);
            }
         }
      }

      // Parent VM paths of SVI and instant-clone pools on this VC. They are compared with each
      // VM's full VC path to flag master images.
      for (Iterator iterator = poolsFromSameVc.iterator(); iterator.hasNext();) {
         DesktopPool desktopPool = (DesktopPool) iterator.next();
         if (desktopPool.isSviOrInstantPool()) {
            sviPools.add(desktopPool.getParentVM());
         }
      }

      for (int i = 0, sz = moids.size(); i < sz; i++) {
         try {
            cachedVm = CachedVirtualMachine.get(vcUrl,
                  (String) moids.get(i));
         }

         catch (NotInCacheException e) {
            // A moid that disappears from the cache between listing and lookup is skipped, not
            // treated as an error.
            logger.debug("Could not retrieve vm with moid "
                  + (String) moids.get(i) + " from the cache");
            cachedVm = null;
            continue;
         }
         //skip template VMs
         Boolean isTmp = cachedVm.getConfigTemplate();
         // A null template flag is treated as a regular VM.
         if (isTmp == null || isTmp.booleanValue() == false) {

            ManagedObjectReference externalMOR = new ManagedObjectReference();
            externalMOR.setType("VirtualMachine");
            externalMOR.setValue(cachedVm.getMoid());

            Map properties = new HashMap();
            properties.put("guest.guestId",
                  cachedVm.getGuestId());
            properties.put("config.guestId",
                  cachedVm.getConfigGuestId());
            properties.put("config.version",
                  cachedVm.getConfigVersion());
            properties.put("guest.guestFullName",
                  cachedVm.getGuestFullName());
            properties.put("config.guestFullName",
                  cachedVm.getConfigGuestFullName());
            properties.put("guest.hostName",
                  cachedVm.getGuestHostName());
            properties.put("guest.ipAddress",
                  cachedVm.getGuestipAdress());

            InventoryVMNode vmNode = new InventoryVMNode(externalMOR,
                  cachedVm.getName(), properties);

            String vmPath = cachedVm.getFullVcPath();
            vmNode.setPath(vmPath);

            String vmname = cachedVm.getName();
            // The VM is flagged only when its parent folder is a known replica folder. For
            // example, "/dc/vm/ReplicaFolder/replica-1" gives the parent "/dc/vm/ReplicaFolder"
            // and the key "replicafolder".
            if (vmname.startsWith("replica-")) {

               int li = vmPath.lastIndexOf("/");
               // li > 0 skips paths whose only slash is the leading one, since they have no parent
               // folder.
               if (li > 0) {
                  String tmp = vmPath.substring(0, li);
                  String hostName = StringUtils.substringAfterLast(tmp, "/").toLowerCase();
                  if (hostNames.contains(hostName)) {
                     vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.SVI_REPLICA);
                  }
               }
            }

            else {
               // Instant-clone VMs are checked the same way against their own set of folder names.
               if (vmname.startsWith("cp-")) {

                  int li = vmPath.lastIndexOf("/");
                  if (li > 0) {
                     String tmp = vmPath.substring(0, li);
                     String hostName = StringUtils.substringAfterLast(tmp, "/").toLowerCase();

                     if (instantCloneReplicaFolderNames.contains(hostName)) {
                        vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.INSTANT_REPLICA);
                     }
                  }
               }
            }

            if (filterGRIDCompatible != null)
            {
               String gridvGPUType = GRIDUtil.getSupportedGRIDvGPUTypeForVm(cachedVm);
               boolean isGRIDVm = gridvGPUType != null;
               // Compatible only when the VM's GRID capability matches the requested one;
               // a GRID VM additionally needs its vGPU type to be available on its host.
               boolean isGRIDvGPUTypeSupported = isGRIDVm == filterGRIDCompatible.booleanValue();
               // Truth table: a GRID VM under a true filter depends on its host's shared passthru
               // GPU types; GRID under false, or non-GRID under true, is unsupported; non-GRID
               // under false is compatible.
               if (isGRIDVm && isGRIDvGPUTypeSupported)
               {
                  // The host is read from this VC's caching manager via the VM's runtime host
                  // reference.
                  cachedHostSystem = instance.getHostSystem(cachedVm.getSummaryRuntimeHost());
                  List sharedPassthruGpuTypes = cachedHostSystem.getConfigSharedPassthruGpuTypes();
                  isGRIDvGPUTypeSupported = (sharedPassthruGpuTypes != null) &&
                                            sharedPassthruGpuTypes.contains(gridvGPUType);
               }
               // The vGPU type is recorded even when the VM is flagged, and it is null for
               // non-GRID VMs.
               vmNode.setGRIDvGPUType(gridvGPUType);
               if (!isGRIDvGPUTypeSupported)
               {
                  vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.GRID_UNSUPPORTED);
               }
            }

            String vmOS = vmNode.getGuestId();

            if (!supportedOS.contains(vmOS.toLowerCase())) {
               if (logger.isTraceEnabled()) {
                  logger.trace("VM " + cachedVm.getName()
                        + " has unsupported OS " + vmOS);
               }
               vmNode.getIncompatibleReasons().add(
                     InventoryVMNode.IncompatibleReason.UNSUPPORTED_GUEST_OS);
            }

            if (adamVMs.contains(vmPath)) {
               vmNode.getIncompatibleReasons().add(
                     InventoryVMNode.IncompatibleReason.IN_USE);
            }

            if (sviPools.contains(vmPath)) {
               vmNode.getIncompatibleReasons().add(
                     InventoryVMNode.IncompatibleReason.SVI_MASTER_IMAGE);
            }

            vmNodes.add(vmNode);
         }
      }

      // Sorted by name because the moid order from the cache carries no meaning for the UI.
      Collections.sort(vmNodes, InventoryNode.NAME_COMPARATOR);

      return vmNodes;
   }

   /**
    * Returns the moid of the object at path, or null when nothing exists at that path.
    */
   public String getVMMOIDByPath(VDIContext ctx, String vcUrl, String path) throws ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
      
      Connection4 conn = null;

      try {
         conn = allocConnectionForVC(ctx, vcUrl);
         ManagedObjectReference vmMOR = conn.getByPath(path);

         if (vmMOR == null) {
            return null;
         }
         return vmMOR.getValue();
      } finally {
         // This runs even when allocation throws, so conn may still be null here.
         releaseConnection(vcUrl, conn);
      }
   }

   /**
    * A null hostName means the whole inventory is used and no path prefix is added. Otherwise the
    * datacenter path is resolved first and must name a datacenter.
    */
   public InventoryNode getTemplateFromVC(VDIContext ctx, String vcUrl,
         String hostName, DesktopPool.Type poolType, final Boolean filterGRIDCompatible) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
      Utility.validateNotNull(ctx, "ctx == null");

      Connection4 conn = null; 

      try {
         ManagedObjectReference hostMOR;
         String hostNodePath = "";
         if (hostName != null) {
            // The datacenter path is resolved before a connection is taken, so a failure here
            // holds no connection.
            hostNodePath = getDatacenterPath(ctx, vcUrl, hostName);
         }

         conn = allocConnectionForVC(ctx, vcUrl);

         InventoryManager refresher = new InventoryManager(conn);

         if (hostName != null) {
            hostMOR = conn.getByPath(hostNodePath);
            if (hostMOR == null) {
               throw new VCObjectNotFoundException(
                     InventoryDatacenterNode.class, hostNodePath);
            }
            Utility.validateArgument(
                  MoConstants.isDatacenterType(hostMOR.getType()),
                  "Unexpected datacenter type: " + hostMOR.getType());
         } else {
            hostMOR = null;
         }

         InventoryNode node = refresher.getTreeForTemplate(hostMOR, poolType);
         if (hostName != null) {
            // Node paths get the datacenter prefix so they are full VC paths.
            prefixNodePaths(node, hostNodePath);
         }

        applyAutoGuestOs(ctx, node, conn, false);
         
         flattenReplicaFolders(node);
         
         if (filterGRIDCompatible != null)
         {
            // Only done when a GRID filter is requested; a null filter leaves vGPU types
            // unassigned.
            assignGridVgpuTypes(node, vcUrl, filterGRIDCompatible.booleanValue(), false);
         }

         return node;
      }

      finally {
         releaseConnection(vcUrl, conn);
      }
   }
   
   
   
   /**
    * Tree of VMs usable as parents for SVI or instant-clone pools. Each VM is tagged when it is in
    * use, has an unsupported guest OS, lacks a snapshot, or is a linked clone.
    */
   public InventoryNode getSnapshotVMTree(VDIContext ctx, String vcUrl,
         String hostName, DesktopPool.Type poolType, boolean instantTemplate) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      // Any pool type outside this list fails validation before a connection is taken.
      Utility.validateArgument(
            poolType == DesktopPool.Type.SviPersistent
                  || poolType == DesktopPool.Type.SviNonPersistent
                  || poolType == DesktopPool.Type.OnRequestSviNonPersistent
                  || poolType == DesktopPool.Type.OnRequestSviPersistent
                  || poolType == DesktopPool.Type.TerminalServiceSviNonPersistent
                  || poolType == DesktopPool.Type.InstantNonPersistent
                  || poolType == DesktopPool.Type.InstantPersistent
                  || poolType == DesktopPool.Type.InstantTerminalServiceNonPersistent,
            "Only SVI pool are allowed: " + poolType.toString());

      Connection4 conn = null; 

      try {
         ManagedObjectReference hostMOR;
         String hostNodePath = "";
         if (hostName != null) {
            hostNodePath = getDatacenterPath(ctx, vcUrl, hostName);
         }

         conn = allocConnectionForVC(ctx, vcUrl);

         InventoryManager refresher = new InventoryManager(conn);

         if (hostName != null) {
            hostMOR = conn.getByPath(hostNodePath);
            if (hostMOR == null) {
               throw new VCObjectNotFoundException(
                     InventoryDatacenterNode.class, hostNodePath);
            }
            Utility.validateArgument(
                  MoConstants.isDatacenterType(hostMOR.getType()),
                  "Unexpected datacenter type: " + hostMOR.getType());
         } else {
            hostMOR = null;
         }
         
         InventoryNode node = refresher.getTreeForVM(hostMOR, poolType);
         if (hostName != null) {
            prefixNodePaths(node, hostNodePath);
         }

         // Must follow prefixNodePaths, because matching uses full VC paths.
         markInUseVMs(ctx, node, vcUrl, null);

         // RDS pools use the RDS OS list without auto guest OS, and InstantPersistent uses the
         // Linux exclusion list. Every other allowed type uses the SVI list.
         if (poolType == DesktopPool.Type.TerminalServiceSviNonPersistent) {
            checkSnapshotsForRdsVMs(ctx, node, conn, null);
         } 
         else if (poolType == DesktopPool.Type.InstantPersistent) {
            applyAutoGuestOs(ctx, node, conn, instantTemplate);
            checkSnapshotsForLinuxVMs(ctx, node, conn, null);
         } 
         else    {
            applyAutoGuestOs(ctx, node, conn, instantTemplate);
            checkSnapshotsForSviVMs(ctx, node, conn, null);
         }
                                    
         flattenReplicaFolders(node);
         // Runs last because only VMs that are still compatible get SVI_LINKED_CLONE.
         markSviLinkedClones(node);

         return node;
      }

      finally {
         releaseConnection(vcUrl, conn);
      }
   }   
   
   /**
    * Walks the tree and flags VMs whose guest OS appears in the Linux list. The other VMs are
    * flagged when they have no root snapshot.
    */
   private void checkSnapshotsForLinuxVMs(VDIContext ctx, InventoryNode node,
	         Connection4 conn, String requiredOs) {
	      if (node == null) {
	         return;
	      }

	      // Resolved once at the top call and passed down to the recursive calls, so the property
	      // is read once per tree.
	      if (requiredOs == null) {
	         requiredOs = properties.getProperty("svi.desktop.linux.GuestOS")
	               .toLowerCase();    
	      }

	      for (InventoryNode childNode : node.getChildNodes()) {
	         if (MoConstants.isVmType(childNode.getMor().getType())) {
	            InventoryVMNode vmNode = (InventoryVMNode) childNode;
	            // A VM that is already flagged for its guest OS is not checked for snapshots, so
	            // it gets at most one of the two reasons.
	            if (flagUnsupportedGuestOs(vmNode, requiredOs, true)) {
	               // guest os flagged, no snapshot check
	            } else {
	               // check snapshot exists
	               VirtualMachineSnapshotInfo snapshotInfo = vmNode
	                     .getSnapshotInfo();
	               if (snapshotInfo == null
	                     || snapshotInfo.getRootSnapshotList() == null || snapshotInfo
	                     .getRootSnapshotList().size() == 0) {
	                  logger.debug("VM " + vmNode.getName()
	                        + " does not have snapshot");
	                  vmNode.getIncompatibleReasons().add(
	                        InventoryVMNode.IncompatibleReason.NO_SNAPSHOTS);
	               }
	            }
	         } else {
	            checkSnapshotsForLinuxVMs(ctx, childNode, conn,
	                  requiredOs);
	         }
	      }
	   }
      
   /**
    * Flags the VM when its guest OS is contained in the given OS list.
    *
    * @return true if flagged
    */
   private static boolean flagUnsupportedGuestOs(InventoryVMNode vmNode,
         String requiredOs, boolean requiredMatch) {
      // A match here means the VM is flagged, so requiredOs acts as an exclusion list. The match
      // is substring containment against the lowercased list.
      String vmOs = vmNode.getGuestId();
      if (requiredOs.contains(vmOs.toLowerCase())) {
         if (logger.isTraceEnabled()) {
            logger.trace("VM " + vmNode.getName() + " has unsupported OS "
                  + vmOs);
         }

         vmNode.getIncompatibleReasons().add(
               InventoryVMNode.IncompatibleReason.UNSUPPORTED_GUEST_OS);
         return true;
      }
      return false;
   }

   /**
    * Flags VMs in the tree whose paths match any VM that ADAM holds for this VC.
    */
   private void markInUseVMs(VDIContext ctx, InventoryNode node,
         String vcUrl, String hostNodePath) throws ADAMObjectNotFoundException, ADAMServerException {
      Set vmPaths = new HashSet();
      List inUseVMs = DesktopManager.getInstance().getVMsBySameVC(ctx, vcUrl);
      for (Iterator iterator = inUseVMs.iterator(); iterator.hasNext();) {
         VM vm = (VM) iterator.next();
         vmPaths.add(vm.getVmPath());
      }
      // An empty set skips the tree walk entirely.
      if (vmPaths.size() > 0) {
         markVMsWithReason(node, vmPaths,
               InventoryVMNode.IncompatibleReason.IN_USE);
      }
   }

   /**
    * Recurses through non-VM nodes and compares VM node paths exactly with the set.
    */
   private void markVMsWithReason(InventoryNode node, Set vmPaths,
         InventoryVMNode.IncompatibleReason incompatibleReason) {
      if (node == null) {
         return;
      }

      for (InventoryNode childNode : node.getChildNodes()) {
         if (MoConstants.isVmType(childNode.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) childNode;
            if (vmPaths.contains(vmNode.getPath())) {
               logger.debug("VM " + vmNode.getName() + " is in use");
               vmNode.getIncompatibleReasons().add(incompatibleReason);
            }
         } else {
            markVMsWithReason(childNode, vmPaths, incompatibleReason);
         }
      }
   }

   /**
    * Same walk as the Linux variant. Here the snapshot check runs only when checkGuestOsSupported
    * returns true.
    */
   private void checkSnapshotsForSviVMs(VDIContext ctx, InventoryNode node,
         Connection4 conn, String requiredOs) throws ADAMServerException {
      if (node == null) {
         return;
      }

      // Resolved once at the top call, with the context suffix appended as in the flat VM listing.
      if (requiredOs == null) {
         requiredOs = properties.getProperty("svi.desktop.GuestOS")
               .toLowerCase()
               + getContextSuffix(ctx);
      }

      for (InventoryNode childNode : node.getChildNodes()) {
         if (MoConstants.isVmType(childNode.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) childNode;
            if (checkGuestOsSupported(vmNode, requiredOs, true)) {
               // check snapshot exists
               VirtualMachineSnapshotInfo snapshotInfo = vmNode
                     .getSnapshotInfo();
               if (snapshotInfo == null
                     || snapshotInfo.getRootSnapshotList() == null
                     || snapshotInfo.getRootSnapshotList().isEmpty()) {
                  logger.debug("VM " + vmNode.getName()
                        + " does not have snapshot");
                  vmNode.getIncompatibleReasons().add(
                        InventoryVMNode.IncompatibleReason.NO_SNAPSHOTS);
               }
            }
         } else {
            checkSnapshotsForSviVMs(ctx, childNode, conn, requiredOs);
         }
      }
   }

   /**
    * Same walk as the SVI variant but using the RDS OS list, with no context suffix.
    */
   private void checkSnapshotsForRdsVMs(VDIContext ctx, InventoryNode node,
         Connection4 conn, String requiredOs) {
      if (node == null) {
         return;
      }

      if (requiredOs == null) {
         requiredOs = properties.getProperty("rds.server.GuestOS")
               .toLowerCase();  
      }

      for (InventoryNode childNode : node.getChildNodes()) {
         if (MoConstants.isVmType(childNode.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) childNode;
            if (checkGuestOsSupported(vmNode, requiredOs, true)) {
               // check snapshot exists
               VirtualMachineSnapshotInfo snapshotInfo = vmNode
                     .getSnapshotInfo();
               if (snapshotInfo == null
                     || snapshotInfo.getRootSnapshotList() == null
                     || snapshotInfo.getRootSnapshotList().isEmpty()) {
                  logger.debug("VM " + vmNode.getName()
                        + " does not have snapshot");
                  vmNode.getIncompatibleReasons().add(
                        InventoryVMNode.IncompatibleReason.NO_SNAPSHOTS);
               }
            }
         } else {
            checkSnapshotsForRdsVMs(ctx, childNode, conn, requiredOs);
         }
      }
   }

   /**
    * Marks VMs whose managed object id is in the given set as SVI replicas.
    */
   public void filterOutSviReplicasRecurse(InventoryNode node,
         HashSet replicaMorIds) {
      for (InventoryNode childNode : node.getChildNodes()) {
         if (MoConstants.isVmType(childNode.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) childNode;
            if (replicaMorIds.contains(vmNode.getMor().getValue())) {
               logger.debug("VM " + vmNode.getName() + " is a replica");
               vmNode.getIncompatibleReasons().add(
                     InventoryVMNode.IncompatibleReason.SVI_REPLICA);
            }
         } else {
            filterOutSviReplicasRecurse(childNode, replicaMorIds);
         }
      }
   }
     
   /**
    * Only VMs that are still compatible are checked, so a VM that is already flagged gets no
    * linked-clone reason.
    */
   private static void markSviLinkedClones(InventoryNode node) {
      if (node == null) {
         return;
      }

      for (InventoryNode childNode : node.getChildNodes()) {
         if (MoConstants.isVmType(childNode.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) childNode;
            if (vmNode.isCompatible()) {
               boolean isLinkedCloneVM = vmNode.isLinkedCloneVM();
               if (isLinkedCloneVM) {
                  vmNode.getIncompatibleReasons().add(
                        InventoryVMNode.IncompatibleReason.SVI_LINKED_CLONE);
               }
            }
         } else {
            markSviLinkedClones(childNode);
         }
      }
   }   
    
   /**
    * Folder tree of the named datacenter, with folders in use marked for poolId. hostName is
    * required and must resolve to a datacenter.
    */
   public InventoryNode getVmFolderFromVC(VDIContext ctx, String vcUrl,
         String hostName, String poolId, DesktopPool.Type poolType ) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(hostName, "templatePath == null");      
      Connection4 conn = null;

      try {
         String hostNodePath = getDatacenterPath(ctx, vcUrl, hostName);

         conn = allocConnectionForVC(ctx, vcUrl);

         InventoryManager refresher = new InventoryManager(conn);

         ManagedObjectReference hostMOR = conn.getByPath(hostNodePath);
         if (hostMOR == null) {
            throw new VCObjectNotFoundException(
                  InventoryDatacenterNode.class, hostNodePath);
         }
         Utility.validateArgument(
               MoConstants.isDatacenterType(hostMOR.getType()),
               "Unexpected datacenter type: " + hostMOR.getType());

         // fetch the folder tree data from VC
         InventoryNode node = refresher.getTreeForVMFolder(hostMOR, poolType);
         prefixNodePaths(node, hostNodePath);
         flattenReplicaFolders(node);
         markInUseVmFolders(ctx, vcUrl, node, poolId);

         return node;
      }

      finally {
         releaseConnection(vcUrl, conn);
      }
   }       
	

/**
 * Backend helper that reads vCenter inventory trees and marks clusters unusable for a pool type.
 * It also answers native clone version checks. Each public call takes one connection for the given
 * vcId and releases it in finally.
 */


    // Properties file for the miscelaneous configuration settings.

    /**
    *
    * This method returns the compute resource tree of the datacenter that
    * contains the input vmFolderPath.
    *
    * @param ctx     a VDIContext object used to fetch the VimAdapter.
    * @param vcId        The compound ID of the virtual center
    * @param vmFolderPath    the virtual center vm folder path of the object
    * @param poolType    the pool type; linked clone persistent when null
    * @param checkVsanCompat    whether clusters are checked for VSAN compatibility
    * @param requestedGpuType    the GPU type to apply to the tree, or null
    * @return the compute resource tree rooted at the datacenter
    */

	public InventoryNode getClusterFromVC(VDIContext ctx, String vcId, String vmFolderPath, DesktopPool.Type poolType,
			boolean checkVsanCompat, String requestedGpuType) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(vmFolderPath, "vmFolderPath == null");
		Connection4 conn = null;
		try {

			// This runs inside try, so if it or allocation throws, releaseConnection is still
			// called with conn null.
			String dc = getDatacenterPath(ctx, vcId, vmFolderPath);
			conn = allocConnectionForVC(ctx, vcId);
			InventoryManager invtMgr = new InventoryManager(conn);

			// Find the MOR for DC
			ManagedObjectReference dcRef = conn.getByPath(dc);
			if (dcRef == null) {
				throw new VCObjectNotFoundException(InventoryDatacenterNode.class, dc);
			}

			Utility.validateArgument(MoConstants.isDatacenterType(dcRef.getType()),
					"Unexpected datacenter type: " + dcRef.getType());

			// A null pool type falls back to SviPersistent. That value decides both which tree is
			// built and which host checks run below.
			if (poolType == null) {
				poolType = DesktopPool.Type.SviPersistent;
			}
			// Get the compute resource tree
			InventoryNode dcNode = invtMgr.getTreeForComputeResource(dcRef, poolType);
			// Paths must be prefixed before the VSAN step, because validateVsanRecursive passes
			// cNode.getPath() to checkVSANCapability.
			prefixNodePaths(dcNode, dc);
			checkNodeHosts(dcNode, conn, poolType);

			// Flatten any replica folders, i.e. move their children to the parent node.
			flattenReplicaFolders(dcNode);

			// This runs after flattening, so it walks the flattened tree.
			if (checkVsanCompat) {
				validateVsanRecursive(ctx, dcNode, vcId, poolType);
			}

			if (requestedGpuType != null) {
				applyGridVpuTypes(dcNode, vcId, requestedGpuType);
			}

			return dcNode;

		} finally {
			releaseConnection(vcId, conn);
		}
	}

	public InventoryNode getClusterFromVC(VDIContext ctx, String vcId, String vmFolderPath, DesktopPool.Type poolType) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
		return getClusterFromVC(ctx, vcId, vmFolderPath, poolType, false, null);
	}

	/**
	 * Every cluster node at any depth is checked. Any status other than VSAN_VALIDATION_OK adds
	 * NOT_VSAN_COMPATIBLE, and children are visited even below a cluster.
	 */
	private void validateVsanRecursive(VDIContext ctx, InventoryNode dcNode, String vcId, DesktopPool.Type poolType) throws ADAMObjectNotFoundException, VCObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
		if (dcNode instanceof InventoryClusterNode) {
			InventoryClusterNode cNode = (InventoryClusterNode) dcNode;
			VsanValidationStatus status = checkVSANCapability(ctx, vcId, cNode.getPath(), poolType);
			if (status != VsanValidationStatus.VSAN_VALIDATION_OK) {
				cNode.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.NOT_VSAN_COMPATIBLE);
			}
		}
		for (InventoryNode c : dcNode.getChildNodes()) {
			validateVsanRecursive(ctx, c, vcId, poolType);
		}
	}

	/**
	 * Recursion goes only through non-compute-resource nodes. A compute resource is cast to
	 * InventoryClusterNode and its children are not visited. Pool types not named below get no
	 * host check at all.
	 */
	private void checkNodeHosts(InventoryNode currentNode, Connection4 vimConn, DesktopPool.Type poolType) throws VCConnectionFailedException, VCServerException {
		InventoryNode[] children = currentNode.getChildNodes();
		for (InventoryNode node : children) {
			if (MoConstants.isComputeResourceKind(node.getMor().getType())) {
				InventoryClusterNode c = (InventoryClusterNode) node;
				// These pool types are checked only for host availability, not for versions. This
				// is the only branch that calls setAllHostsAreDisconnected.
				if ((poolType == DesktopPool.Type.Persistent)
						|| (poolType == DesktopPool.Type.NonPersistent)
						|| (poolType == DesktopPool.Type.OnRequestVcPersistent)
						|| (poolType == DesktopPool.Type.OnRequestVcNonPersistent)) {
					List<ManagedObjectReference> hosts = c.getHosts();
					if (hosts == null) {
						c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.NO_HOST);
					} else {
						List<String> propNames = new ArrayList<String>();
						propNames.add("runtime.inMaintenanceMode");
						propNames.add("runtime.connectionState");
						InventoryManager invMngr = new InventoryManager(vimConn);
						Map<ManagedObjectReference, Map<String, Object>> hostPropsMap = invMngr.getObjectProperties(
								hosts, "HostSystem", null, propNames);

						// Starts true and flips once any host is connected and out of maintenance.
						// If no host properties come back, the cluster stays marked
						// ALL_HOSTS_DISCONNECTED.
						boolean branchInvalid = true;
						for (Map<String, Object> map : hostPropsMap.values()) {
							if (branchInvalid && isHostAvailable(map)) {
								branchInvalid = false;
							}
						}
						if (branchInvalid) {
							logger.debug("All hosts are disconnected or in maintenance mode: " + c.getName());
							c.setAllHostsAreDisconnected(true);
							c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.ALL_HOSTS_DISCONNECTED);
						}
					}
				} else if ((poolType == DesktopPool.Type.SviPersistent)
						|| (poolType == DesktopPool.Type.SviNonPersistent)
						|| (poolType == DesktopPool.Type.OnRequestSviPersistent)
						|| (poolType == DesktopPool.Type.OnRequestSviNonPersistent)
						|| poolType == DesktopPool.Type.TerminalServiceSviNonPersistent) {
					checkSviHostCompatibility(c, vimConn);
				} else if ((poolType == DesktopPool.Type.InstantNonPersistent)
						|| (poolType == DesktopPool.Type.InstantPersistent)
						|| poolType == DesktopPool.Type.InstantTerminalServiceNonPersistent) {
					checkInstantHostCompatibility(c, vimConn);
				}
			} else {
				checkNodeHosts(node, vimConn, poolType);
			}
		}
	}

	/*
	 * This method retrieves the hosts belonging to the cluster and checks their product versions and apiVersions
	 * to determine if the cluster needs to be excluded for provisioning linked clone pools with SVI.
	 * The cluster is marked incompatible when a host is below the configured minimum versions
	 * or when no host is available. It also records whether all hosts are 4.0.0 or above.
	 */
	private void checkSviHostCompatibility(InventoryClusterNode c, Connection4 vimConn) throws VCConnectionFailedException, VCServerException {
		List<ManagedObjectReference> hosts = c.getHosts();
		if (hosts == null) {
			c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.NO_HOST);
			return;
		} else {
			List<String> propNames = new ArrayList<String>();
			propNames.add("config.product.version");
			propNames.add("config.product.apiVersion");
			propNames.add("runtime.inMaintenanceMode");
			propNames.add("runtime.connectionState");
			InventoryManager invMngr = new InventoryManager(vimConn);
			Map<ManagedObjectReference, Map<String, Object>> hostPropsMap = invMngr.getObjectProperties(hosts,
					"HostSystem", null, propNames);
			// True means every host that reports a version is at least 4.0.0. A host below that,
			// or one whose version cannot be compared, clears it. Hosts with no version leave it
			// unchanged, so an empty result gives true.
			boolean invalidVersion = true;
			boolean branchInvalid = true;
			String minimumVersion = "4.0.0";
			for (Map<String, Object> map : hostPropsMap.values()) {
				String version = (String) map.get("config.product.version");
				if (version != null) {
					try {
						// A negative result means the host is older than minimumVersion. For
						// example, 3.5.0 against 4.0.0 is below.
						int result = VCUtils.compareVersions(version, minimumVersion);
						if (result < 0) {
							invalidVersion = false;
						}
					} catch (Exception e) {
						logger.debug("Exception checking version of ESX host for cluster:" + c.getName());
						invalidVersion = false;
					}
				}
			}

			// This only records the flag and adds no incompatible reason.
			c.setHomogeneous40(invalidVersion);
			boolean sviCompatible = true;
			Set majorApiVersions = new HashSet();
			Set majorVersions = new HashSet();
			for (Map<String, Object> map : hostPropsMap.values()) {
				Object objVersion = map.get("config.product.version");
				Object objApiVersion = map.get("config.product.apiVersion");
				// A host missing either version property makes the cluster SVI incompatible. It is
				// skipped before the availability test, so it never counts as an available host.
				if (objVersion == null || objApiVersion == null) {
					logger.warn(
							Util.getNonLocalizedString("WarnCannotFindHostClusterVersion", c.getName()));
					sviCompatible = false;
					continue;
				}

				String sVersion = objVersion.toString();
				String sApiVersion = objApiVersion.toString();

				// Check the host against the minimum versions, then collect the major versions;
				// more than one entry in a set means the hosts differ in major version.
				if (!isApiVersionAtLeast(properties.getProperty("svi.MinHostVersion"),
						properties.getProperty("svi.MinHostApiVersion"), sVersion, sApiVersion)) {
					logger.debug("Not all hosts are SVI compatible: " + c.getName());
					sviCompatible = false;
				}

				if (branchInvalid && isHostAvailable(map)) {
					branchInvalid = false;
				}

				majorApiVersions.add(getMajorVersion(objApiVersion.toString()));
				majorVersions.add(getMajorVersion(objVersion.toString()));
			}

			if (branchInvalid) {
				logger.debug("All hosts are disconnected or in maintenance mode: " + c.getName());
				c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.ALL_HOSTS_DISCONNECTED);
			}

			if (!sviCompatible) {
				c.setSviVersionCompatible(false);
				c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.NOT_SVI_COMPATIBLE);
			}

			// Mixed major versions are only logged and never mark the cluster incompatible.
			if (majorApiVersions.size() > 1) {
				logger.debug("The hosts are not with same major API versions: " + c.getName());
			}

			if (majorVersions.size() > 1) {
				logger.debug("The hosts are not with same major product versions: " + c.getName());
			}
		}
	}

	/*
	 * This method retrieves the hosts belonging to the cluster and checks their product versions and apiVersions
	 * to determine if the cluster needs to be excluded for provisioning instant clones.
	 * The cluster is marked incompatible when it is not a cluster, when a host is below the configured
	 * minimum versions or when no host is available.
	 */
	private void checkInstantHostCompatibility(InventoryClusterNode c, Connection4 vimConn) throws VCConnectionFailedException, VCServerException {
		List<ManagedObjectReference> hosts = c.getHosts();
		if (hosts == null) {
			c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.NO_HOST);
			return;
		} else {
			List<String> propNames = new ArrayList<String>();
			propNames.add("config.product.version");
			propNames.add("config.product.apiVersion");
			propNames.add("runtime.inMaintenanceMode");
			propNames.add("runtime.connectionState");
			InventoryManager invMngr = new InventoryManager(vimConn);
			Map<ManagedObjectReference, Map<String, Object>> hostPropsMap = invMngr.getObjectProperties(hosts,
					"HostSystem", null, propNames);
			boolean branchInvalid = true;
			boolean invalidVersion = true;
			Set majorApiVersions = new HashSet();
			Set majorVersions = new HashSet();
			// A compute resource that is not a cluster gets NOT_INSTANT_CLUSTER without any host
			// being examined. The major version sets then stay empty.
			if (!MoConstants.isClusterType(c.getMor().getType())) {
				c.setInstantVersionCompatible(false);
				c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.NOT_INSTANT_CLUSTER);
			} else {
				for (Map<String, Object> map : hostPropsMap.values()) {
					Object objVersion = map.get("config.product.version");
					Object objApiVersion = map.get("config.product.apiVersion");
					if (objVersion == null || objApiVersion == null) {
						logger.warn(Util.getNonLocalizedString("WarnCannotFindHostClusterVersion",
								c.getName()));
						invalidVersion = false;
						continue;
					}

					String sVersion = objVersion.toString();
					String sApiVersion = objApiVersion.toString();

					// These minimums are read from the instant.* properties, not the svi.* ones.
					if (!isApiVersionAtLeast(properties.getProperty("instant.MinHostVersion"),
							properties.getProperty("instant.MinHostApiVersion"), sVersion, sApiVersion)) {
						logger.debug("Not all hosts are SVI compatible: " + c.getName());
						invalidVersion = false;
					}

					if (branchInvalid && isHostAvailable(map)) {
						branchInvalid = false;
					}

					majorApiVersions.add(getMajorVersion(objApiVersion.toString()));
					majorVersions.add(getMajorVersion(objVersion.toString()));
				}

				if (branchInvalid) {
					logger.debug("All hosts are disconnected or in maintenance mode: " + c.getName());
					c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.ALL_HOSTS_DISCONNECTED);

				}

				if (!invalidVersion) {
					c.setInstantVersionCompatible(false);
					c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.NOT_INSTANT_COMPATIBLE);
				}
			}
			if (majorApiVersions.size() > 1) {
				logger.debug("The hosts are not with same major API versions: " + c.getName());
			}

			if (majorVersions.size() > 1) {
				logger.debug("The hosts are not with same major product versions: " + c.getName());
			}
		}
	}

	// Utility method to get major version of a version string. Eg: for input string "3.5.0" it
	// would return "3"
	private static String getMajorVersion(String hostVersion) {
		// The index must be greater than 0, so a string without a dot, or one starting with a dot,
		// comes back whole. For example, "6.7.0" gives "6" and "6" gives "6".
		int index = hostVersion.indexOf(".");
		if (index > 0) {
			return hostVersion.substring(0, index);
		}
		return hostVersion;
	}

	/**
	 * A host is available only when both properties are present, it is not in maintenance mode,
	 * and its state is CONNECTED. A missing property counts as unavailable.
	 */
	private static boolean isHostAvailable(Map<String, Object> map) {
		boolean isAvailable = false;
		Object objInMaintenanceMode = map.get("runtime.inMaintenanceMode");
		Object objConnState = map.get("runtime.connectionState");
		if ((objInMaintenanceMode != null) && (objConnState != null)) {
			boolean inMaintenanceMode = (Boolean) objInMaintenanceMode;
			HostSystemConnectionState connState = (HostSystemConnectionState) objConnState;
			if (inMaintenanceMode || (connState != HostSystemConnectionState.CONNECTED)) {
				isAvailable = false;
			} else {
				isAvailable = true;
			}
		} else {
			isAvailable = false;
		}

		return isAvailable;
	}

	/**
	 * This method returns a VC tree structure rooted at the resource pool
	 * specified in the input resourcePoolPath.
	 *
	 * @param ctx
	 *            a VDIContext object used to fetch the VimAdapter.
	 * @param resourcePoolPath
	 *            the forward slash separated path of virtual center
	 *            inventory object starting at the VC root down to the
	 *            resource pool(included), e.g. /datacentername/resourcepoolname
	 * @return the tree structure starting at the compute resource specified by
	 *         resourcePoolPath
	 */
	public InventoryNode getResourcePoolFromVC(final VDIContext ctx, final String vcId, final String resourcePoolPath,
			final DesktopPool.Type poolType) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(resourcePoolPath, "clusterPath == null");
		Connection4 conn = null;
		try {
			conn = allocConnectionForVC(ctx, vcId);
			InventoryManager invtMgr = new InventoryManager(conn);
			// Find the MOR for the resource pool path
			ManagedObjectReference clusterRef = conn.getByPath(resourcePoolPath);
			if (clusterRef == null) {
				throw new VCObjectNotFoundException(InventoryVMNode.class, resourcePoolPath);
			}
			Utility.validateArgument(MoConstants.isComputeResourceKind(clusterRef.getType()),
					"Unexpected cluster type: " + clusterRef.getType());
			// Unlike getClusterFromVC, poolType is passed through without a null default, and no
			// host checks or VSAN checks run.
			InventoryNode rpNode = invtMgr.getTreeForResourcePool(clusterRef, poolType);
			prefixNodePaths(rpNode, resourcePoolPath);
			// Flatten any replica folders, i.e. move their children to the parent node.
			flattenReplicaFolders(rpNode);
			return rpNode;
		} finally {
			releaseConnection(vcId, conn);
		}
	}

	/**
	 * This method returns the number of VMs of a pool on each of the datastores in the input list.
	 *
	 * @param ctx
	 *            a VDIContext object used to fetch the VimAdapter.
	 * @param desktopPoolId
	 *            the id of the pool whose VMs are counted.
	 * @param datastoreList
	 *            list of datastore ids for which the VM count needs to be retrieved.
	 * @param vcId
	 *          The vc identifier.
	 * @return A Map containing the datastore id, and the Number of VMs that are using this datastore.
	 */
	public HashMap getVMsOnDatastores(VDIContext ctx, String desktopPoolId, List datastoreList, String vcId) throws ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
		// The profiling entry is written in the finally below. It is skipped when the pool has no
		// VMs, because that return happens before the try.
		final long startTime = TimeUtil.getElapsedTimeMillis();
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(datastoreList, "datastores == null");
		HashMap countMap = new HashMap();
		DesktopManager dkMgr = DesktopManager.getInstance();
		List vmList = null;
		try {
			vmList = dkMgr.getVMsByPool(ctx, desktopPoolId);
		} catch (ADAMServerException e) {
			logger.debug(" Failed to retrieve the list of VMs for pool with id:" + desktopPoolId);
			// The failure is logged and rethrown unchanged to the caller.
			throw e;
		}
		// Initialize the Count for each datastore to zero.
		for (String dsName : (List<String>) datastoreList) {
			countMap.put(dsName, 0);
		}
		// We have a list of VMs, now we have to get the list of datastores used by each
		// of these VMs.
		if (vmList == null || vmList.size() == 0) {
			return countMap;
		}
		Connection4 conn = null;
		try {
			conn = allocConnectionForVC(ctx, vcId);
			InventoryManager invMngr = new InventoryManager(conn);
			List vmMoList = new ArrayList();
			for (VM vm : (List<VM>) vmList) {
				// VMs with no moid cannot be looked up and are not counted.
				if (vm.getMoid() != null) {
					ManagedObjectReference vmMor = new ManagedObjectReference();
					vmMor.setType("VirtualMachine");
					vmMor.setValue(vm.getMoid());
					vmMoList.add(vmMor);
				}
			}
			List propNames = new ArrayList();
			propNames.add("config.hardware.device");
			Map<ManagedObjectReference, Map<String, Object>> vmPropsMap = invMngr.getObjectProperties(vmMoList,
					"VirtualMachine", null, propNames);
			// For each of the VMs, iterate through the datastores used by that VM., and increment the
			// count against that datastore in the map.
			for (Map<String, Object> map : vmPropsMap.values()) {
				Object objDevices = map.get("config.hardware.device");
				if (objDevices != null) {
					List vmDevices = (List) objDevices;
					// A set is used so a VM adds at most 1 per datastore. For example, a VM with
					// two disks on ds-1 and one on ds-2 adds 1 to each.
					Set datastoreSet = new HashSet();
					for (VirtualDevice device : (List<VirtualDevice>) vmDevices) {
						if (device instanceof VirtualDisk) {
							VirtualDisk vmDisk = (VirtualDisk) device;
							VirtualDeviceBackingInfo devBkInfo = vmDisk.getBacking();
							if (devBkInfo instanceof VirtualDeviceFileBackingInfo) {
								VirtualDeviceFileBackingInfo deviceFileBkInfo = (VirtualDeviceFileBackingInfo) devBkInfo;
								String dsMor = deviceFileBkInfo.getDatastore().getValue();
								datastoreSet.add(dsMor);
							}
						}
					}
					Iterator itr = datastoreSet.iterator();
					while (itr.hasNext()) {
						String dsMor = (String) itr.next();
						Integer oldCount = (Integer) countMap.get(dsMor);
						// Datastores the caller did not ask about are ignored rather than added.
						if (oldCount == null) {
							continue;
						}
						countMap.put(dsMor, oldCount.intValue() + 1);
					}
				}
			}
			return countMap;

		} finally {
			releaseConnection(vcId, conn);
			if (profilingLogger.isDebugEnabled()) {
				profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className, "getVMsOnDatastores"),
						"VCId", vcId, TimeUtil.getElapsedTimeMillis() - startTime));
			}
		}
	}

    /*
    * This method returns the approximate minimum required space to clone a virtual machine source
    * or template given by templatePath.
    *
    * @param
    * ctx      a VDIContext object used to fetch the VimAdapter.
    * template path of the parent template in sub-folder format
    *
    * @return
    * returns the minimum disk space required for the disks to be cloned.
    */
    public double minRequiredSpace(VDIContext ctx, String templatePath, String vcId, Boolean isVsan, Boolean isCfgVmVsanEnabled) throws ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {

    	Utility.validateNotNull(ctx, "ctx == null");
    	Utility.validateNotNull(templatePath, "template == null");
    	Utility.validateNotNull(vcId, "vcId == null");

    	VsanDatastoreCost vsanCost = null;
    	if (isVsan) {
    		String vc_dn = AdamVCManager.getInstance().getDN(ctx, vcId);
    		vsanCost = VsanDatastoreCost.getVsanCostForFullClone(vc_dn, isCfgVmVsanEnabled);
    	} else {
    		// No cost.
    		vsanCost = new VsanDatastoreCost(0);
    	}

    	double spaceGB = 0.0;
    	double memorySizeGb = 0.0;
    	Connection4 conn = null;
    	try {
    		conn = allocConnectionForVC(ctx, vcId);
    		ManagedObjectReference srcCloneMor = conn.getByPath(templatePath);
    		if (srcCloneMor == null) {
    			logger.debug("Template not found on virtual center: " + templatePath);
    			// A template that cannot be found yields 0 rather than an exception.
    			return 0;
    		}

    		InventoryManager invMgr = new InventoryManager(conn);
    		Object virtHardware = null;
    		// Now retrieve the disk file size and memory size for this entity.
    		if (srcCloneMor != null) {
    			virtHardware = invMgr.getProperty(srcCloneMor, "config.hardware");
    			if (virtHardware != null) {
    				// Add up the sizes of all the disks and memory size, to get the approximate free space required on
    				// datastore
    				VirtualHardware hardware = (VirtualHardware) virtHardware;
    				// For example, 4096 MB becomes 4.0 GB. Memory is counted even when the
    				// template has no disks.
    				memorySizeGb = hardware.getMemoryMB() / 1024.0;
    				List<VirtualDevice> virDevices = hardware.getDevice();
    				// Calculate size of disks, get the size of the disks.
    				if (virDevices != null && virDevices.size() > 0) {
    					long diskAddressInKB = 0L;
    					for (VirtualDevice device : virDevices) {
    						if (device instanceof VirtualDisk) {
    							VirtualDisk disk = (VirtualDisk) device;
    							if (disk == null) {
    								continue;
    							}
    							diskAddressInKB += disk.getCapacityInKB();
    						}
    					}
    					// Capacities are in KB, so this divides by 1024*1024 to get GB. For
    					// example, two disks of 20971520 KB each give 40.0 GB.
    					spaceGB = diskAddressInKB / (double) (1024 * 1024);
    					// The logged figure leaves out the full clone factor.
    					logger.debug("Approximate diskspace required to clone VM from template: " + templatePath + "is: "
    							+ (spaceGB + memorySizeGb) + " (GB) ");
    				}
    			}
    		}

    		// Only disk space is scaled by the vSAN full clone factor, and memory is added
    		// unscaled. For example, 40 GB of disk with a factor of 1 and 4 GB of memory gives
    		// 44.0.
    		return spaceGB * vsanCost.getFullCloneFactor() + memorySizeGb;

    	} finally {
    		releaseConnection(vcId, conn);
    	}

    }

    /**
     * This utility method check if the given vCenter version is supported for native clones in NFS
     * @param ctx VDIContext
     * @param conn connection to the vCenter Server
     * @return true if the vCenter Server supports native clone, false otherwise.
     */
    public boolean isVcNativeCloneCompatible(final VDIContext ctx, Connection4 conn) throws AdminValidationException {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(conn, "connection == null");
        ///////////////////////////////////////////////////////////////////////////////
        // Check if vCenter Server suports native clones.
        //
        String minVersionNeeded = properties.getProperty("nas.vaai.MinVcVersion");
        try {
            // A result of zero or less means the vCenter version is at or above the configured
            // minimum. Any exception, including one from a missing property, becomes
            // AdminValidationException 3002.
            return (VCUtils.compareVersions(minVersionNeeded, conn.getServiceContent().getAbout().getVersion()) <= 0);
        } catch (Exception e) {
            throw new AdminValidationException(3002, e);
        }
    }

    /**
     * This utility method check if the given View Composer Server version is supported for native clones in NFS
     * @param ctx VDIContext
     * @param vcId vCenter ID
     * @return true if View Composer Server supports native clone, false otherwise.
     */
    public boolean isViewComposerServerNativeCloneCapable(final VDIContext ctx, String vcId) throws AdminValidationException {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vcId, "vcId == null");
        ///////////////////////////////////////////////////////////////////////////////
        // Check if View Composer Server suports native clones.
        //
        try {
            String minVersionNeeded = properties.getProperty("nas.vaai.MinSVIVersion");
            SVIConnection sviConnection = SVIManager.getInstance().getSVIConnectionForVC(ctx, vcId);
            // Same rule as the vCenter check, but failures are reported as code 3001.
            return (VCUtils.compareVersions(minVersionNeeded, sviConnection.getSVIVersion()) <= 0);
        } catch(Exception e) {
            throw new AdminValidationException(3001, e);
        }
    }

    /**
     * This utility method check if all connection server versions are supported for native clones in NFS
     * @param ctx VDIContext
     * @return true if all connection servers version support native clone, false otherwise .
     */
    public boolean areConnectionServersNativeCloneCapable(final VDIContext ctx) throws AdminValidationException {
        Utility.validateNotNull(ctx, "ctx == null");
        ///////////////////////////////////////////////////////////////////////////////
        // Check if Connection Server suports native clones.
        //
        boolean caseSuccess = true;
        try {
            String minclientVersionNeeded = properties.getProperty("nas.vaai.MinCSVersion");
            List<ConnectionBroker> csList = ConfigurationManager.Factory.getInstance().getConnectionBrokers(ctx);
            // The loop stops at the first server below the minimum. An empty broker list returns
            // true, and failures are reported as code 3000.
            for (ConnectionBroker connectionServer : csList) {
                String clientVersion = connectionServer.getConnectionServerVersionNumberString();
                // A server without a version string is treated as not capable.
                if (clientVersion == null) {
                    return false;
                }
                // Strip the build number suffix, e.g 6.0.0-2860891
                int index = clientVersion.indexOf("-");
                // The index must be greater than 0, so a leading dash is kept. For example,
                // "6.0.0-2860891" becomes "6.0.0".
                if (index > 0) {
                    clientVersion = clientVersion.substring(0, index);
                }
                caseSuccess = (VCUtils.compareVersions(minclientVersionNeeded, clientVersion) <= 0);
                if (!caseSuccess) {
                    break;
                }
            }
            return caseSuccess;
        } catch (Exception e) {
            throw new AdminValidationException(3000, e);
        }
    }

    /**
     * This utility method checks if the connection servers, the View Composer Server and the vCenter Server
     * all support native clones.
     * @return true if all of them support native clone, false in all other cases.
     */
	public boolean isNativeCloneSupported(final VDIContext ctx, final InventoryManager invMgr, final Connection4 conn,
			final String vcId, final ManagedObjectReference dsMor, final DesktopPool.Type poolType) throws AdminValidationException {
		// This stays true. The result depends only on the three checks below, which run in this
		// order and stop at the first false. A later check therefore never runs, and cannot throw,
		// once an earlier one fails.
		boolean caseSuccess = true;
		// Check if View Connection Servers support native clones.
		if (!areConnectionServersNativeCloneCapable(ctx)) {
			return false;
		}
		// Check if View Composer Server supports native clones.
		if (!isViewComposerServerNativeCloneCapable(ctx, vcId)) {
			return false;
		}
		// Check if vCenter Server supports native clones.
		if (!isVcNativeCloneCompatible(ctx, conn)) {
			return false;
		}

		return caseSuccess;
	}

	/**
	 * An empty list returns false. Otherwise the result is true only if every datastore reports
	 * native clone capability, and checking stops at the first one that does not.
	 */
	private static boolean allDatastoresNativeCloneCapable(Connection4 conn, List dsList) throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg {
        Utility.validateNotNull(conn, "conn == null");
        Utility.validateNotNull(dsList, "nodes == null");
        boolean caseSuccess = false;

        if (dsList.size() <= 0) {
            return caseSuccess;
        }

        for (String val : (List<String>) dsList) {
            ManagedObjectReference dsMor = new ManagedObjectReference();
            dsMor.setType("Datastore");
            dsMor.setValue(val);
            // SO make sure that all the DS supports native clone
            caseSuccess = conn.getVimService().isDatastoreNativeCloneCapable(dsMor);
            if (!caseSuccess) {
    	        return caseSuccess;
    	    }
        }
        return caseSuccess;
    }

    public boolean checkNativeCloneCapable(VDIContext ctx, String vcId,
                                           String clusterPath, List datastorePaths,
                                           Type desktopPoolType) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, AdminValidationException, VCServerException, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg{
        boolean capable = false;
        Connection4 con = null;

        try {
            con = allocConnectionForVC(ctx, vcId);
            final InventoryManager invMan = new InventoryManager(con);

            // getting cluster managed object
            final ManagedObjectReference clusterMoRef = con
                    .getByPath(clusterPath);
            if (clusterMoRef == null) {
                throw new VCObjectNotFoundException(
                        InventoryClusterNode.class, clusterPath);
            }

            capable = isNativeCloneSupported(ctx, invMan, con, vcId,
                    clusterMoRef, desktopPoolType);
            if (capable) {
                // vvol datastore does not support native cloning
                if (containsVvolDatastore(vcId, datastorePaths)) {
                    capable = false;
                } else {
                    capable = allDatastoresNativeCloneCapable(con,datastorePaths);
                }
            }

        } finally {
            // Runs even when the cluster lookup or the capability check throws.
            releaseConnection(vcId, con);
        }
        return capable;
    }

    /**
     * Reads the cached datastore data rather than the live connection. A path that is not in the
     * cache is not treated as vvol.
     */
    private static boolean containsVvolDatastore(String vcId, List datastorePaths) {
        VcCachingManager cachingMgr = new VcCachingManager(vcId);
        CachedDatastore cachedDs;
        // Each element must be a String, or the cast throws ClassCastException.
        for (String datastorePath : (List<String>) datastorePaths) {
            if ((cachedDs = cachingMgr.getDatastore(datastorePath)) != null) {
                if ("vvol".equalsIgnoreCase(cachedDs.getSummaryType())) {
                    return true;
                }
            }
        }
        return false;
    }

    public List getDatastoreFromVC(VDIContext ctx, String vcId,
                                   String clusterPath, String pathToTemplate,
                                   Type desktopPoolType,
                                   boolean hostCountFilteringEnabled,
                                   boolean markInaccessibleDatastores) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
        Connection4 con = null;

        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(clusterPath, "clusterPath == null");

        long startT = TimeUtil.getElapsedTimeMillis();
        try {
            con = allocConnectionForVC(ctx, vcId);
            final InventoryManager invMan = new InventoryManager(con);

            // getting cluster managed object
            final ManagedObjectReference clusterMoRef = con
                    .getByPath(clusterPath);
            if (clusterMoRef == null) {
                throw new VCObjectNotFoundException(
                        InventoryClusterNode.class, clusterPath);
            }
            // Only cluster or compute resource objects are accepted as the tree root.
            Utility.validateArgument(MoConstants.isComputeResourceKind(clusterMoRef.getType()),
                    "Unexpected cluster type: " + clusterMoRef.getType());

            final InventoryNode root = invMan.getTreeForDatastore(clusterMoRef, desktopPoolType);
            prefixNodePaths(root, clusterPath);

            List datastores = new ArrayList();

            collectNodesByType(datastores, root, "Datastore");

            // SVI and instant clone pools: mark datastores by host access and host count.
            if (desktopPoolType.equals(DesktopPool.Type.SviNonPersistent) ||
                desktopPoolType.equals(DesktopPool.Type.SviPersistent) ||
                desktopPoolType.equals(DesktopPool.Type.OnRequestSviPersistent) ||
                desktopPoolType.equals(DesktopPool.Type.OnRequestSviNonPersistent) ||
                desktopPoolType.equals(DesktopPool.Type.TerminalServiceSviNonPersistent) ||
                desktopPoolType.equals(DesktopPool.Type.InstantNonPersistent) ||
                desktopPoolType.equals(DesktopPool.Type.InstantPersistent) ||
                desktopPoolType.equals(DesktopPool.Type.InstantTerminalServiceNonPersistent)) {

                if (markInaccessibleDatastores == true) {
                    markDatastoresNotAccessible(datastores, con, root);
                }

                if (hostCountFilteringEnabled == true) {
                    filterVmfsDatastoresByHostCount(datastores, con, root);
                }
            } else {
                // Other pools: mark datastores the template cannot access.
                filterInaccessibleDatastores(datastores, con, pathToTemplate);
            }

            // Sorting happens after marking, so the order by name holds whatever reasons were
            // added.
            Collections.sort(datastores, InventoryNode.NAME_COMPARATOR);
            return datastores;
        } finally {
            releaseConnection(vcId, con);
            // Runs in the finally block, so the elapsed time is logged for failed calls too.
            if (profilingLogger.isDebugEnabled()) {
                profilingLogger.debug(ProfilingLog.message(
                        ProfilingLog.operationName(className,
                                "getDatastoreFromVC"), "PoolId", vcId,
                            TimeUtil.getElapsedTimeMillis() - startT));
            }
        }
    }

    public List getDatastoreFromVCWithVsanFiltering(VDIContext ctx,
                                                    String vcId,
                                                    String clusterPath,
                                                    String pathToTemplate,
                                                    Type desktopPoolType,
                                                    boolean hostCountFilteringEnabled,
                                                    boolean markInaccessibleDatastore,
                                                    boolean selectVsanCompatible,
                                                    boolean prohibitVvol) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {

        List<InventoryNode> dsList = getDatastoreFromVC(ctx, vcId, clusterPath, pathToTemplate, desktopPoolType,
                hostCountFilteringEnabled, markInaccessibleDatastore);

        // Each node must be an InventoryDatastoreNode, or the cast throws ClassCastException.
        // Exactly one of the two vSAN rules can apply to a datastore, and both add to any reasons
        // already set.
        for (InventoryNode dn : dsList) {
            InventoryDatastoreNode dataStoreNode = (InventoryDatastoreNode) dn;
            if (selectVsanCompatible && !"vsan".equalsIgnoreCase(dataStoreNode.getFileType())) {
                dataStoreNode.addReason(InventoryDatastoreNode.IncompatibleReason.NOT_VSAN_COMPATIBLE);
            }
            if (!selectVsanCompatible && "vsan".equalsIgnoreCase(dataStoreNode.getFileType())) {
                dataStoreNode.addReason(InventoryDatastoreNode.IncompatibleReason.VSAN_NOT_ENABLED);
            }
        }
        if (prohibitVvol) {
            for (InventoryNode dn : dsList) {
                InventoryDatastoreNode dataStoreNode = (InventoryDatastoreNode) dn;
                if ("vvol".equalsIgnoreCase(dataStoreNode.getFileType())) {
                    dataStoreNode.addReason(InventoryDatastoreNode.IncompatibleReason.VVOL_REPLICA_TIERING);
                }
            }
        }
        return dsList;
    }

    public List getDatastoreClustersFromVCWithVsanFiltering(VDIContext ctx,
                                                            String vcId,
                                                            String clusterPath,
                                                            String pathToTemplate,
                                                            Type desktopPoolType,
                                                            boolean hostCountFilteringEnabled,
                                                            boolean markInaccessibleDatastore,
                                                            boolean selectVsanCompatible,
                                                            boolean prohibitVvol) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
        List<InventoryNode> dsList = getDatastoreFromVCWithVsanFiltering(ctx, vcId, clusterPath, pathToTemplate, desktopPoolType,
                hostCountFilteringEnabled, markInaccessibleDatastore, selectVsanCompatible, prohibitVvol);

        // The set keeps one entry for a parent cluster shared by several datastores. Its order is
        // unspecified and it is not sorted by name. A parent is included even when all of its
        // datastores carry reasons.
        Set dscList = new HashSet();

        for (InventoryNode dn : dsList) {
            InventoryDatastoreNode dataStoreNode = (InventoryDatastoreNode) dn;
            InventoryDatastoreClusterNode parent = dataStoreNode.getParentCluster();
            // Only datastore clusters with SDRS enabled are returned.
            if ((parent != null) && parent.isSdrsEnabled()){
                dscList.add(parent);
            }
        }

        return new ArrayList(dscList);
    }

    /**
     * It builds a mapping between the network key and network name
     */
    public Map getNetworkMappings(VDIContext ctx, String vcId,
                                  String clusterPath) {
        Map networkMappings = new HashMap();

        // Any failure is logged and swallowed. The result is never null, but it may be empty or
        // hold only the mappings collected before the failure.
        try {
            InventoryNode root = getClusterFromVC(ctx, vcId, clusterPath, null);
            collectNetworkMappings(ctx, vcId, root, networkMappings);
        } catch (Exception e) {
            logger.error("Could not create network mappings on VC " + vcId, e);
        }

        return networkMappings;
    }

    private void collectNetworkMappings(VDIContext ctx, String vcId, InventoryNode root,
                                        Map networkMappings) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
        if ((root == null) || (root.getChildNodes() == null)) {
            return ;
        }

        for (InventoryNode node : root.getChildNodes()) {
            // Descends through folders and other containers. Compute resources are leaves here,
            // and their networks are fetched by path.
            if (!MoConstants.isComputeResourceKind(node.getMor().getType())) {
                collectNetworkMappings(ctx, vcId, node, networkMappings);
            } else {
                String nodePath = node.getPath();
                if (nodePath == null) {
                    continue;
                }
                // Each compute resource gets its own getNetworkFromVC call, which opens and
                // releases a connection of its own. The null pool type makes it default to
                // SviPersistent, and no networks are marked.
                List nodeNetworks = getNetworkFromVC(ctx, vcId, nodePath, null, false);
                if (nodeNetworks == null) {
                    continue;
                }
                for (InventoryNode network : (List<InventoryNode>) nodeNetworks) {
                    if (MoConstants.isDVSNetworkType(network.getMor().getType())) {
                        InventoryNetworkNode dvsNetwork = (InventoryNetworkNode) network;
                        String switchUuid = dvsNetwork.getNetworkKey();
                        String dvsName = dvsNetwork.getSummary().getName();
                        if (switchUuid != null && dvsName != null) {
                            // A key seen again under a later compute resource overwrites the
                            // earlier name.
                            networkMappings.put(switchUuid, dvsName);
                        }
                    } else if (MoConstants.isOpaqueNetworkType(network.getMor().getType())){
                        InventoryNetworkNode opaqueNetwork = (InventoryNetworkNode) network;
                        OpaqueNetworkSummary summary = (OpaqueNetworkSummary)opaqueNetwork.getSummary();
                        networkMappings.put(summary.getOpaqueNetworkId(),
                                summary.getName());
                    }
                }
            }
        }
    }

    public Map getNetworkLabelsFromVM(VDIContext ctx, String vmPathToTemplate,
                                      String vcId, Map /*<NetworkUuid, PortgroupName>*/ networkMappings) {
        // Insertion order follows the NIC order. A repeated NIC label overwrites the earlier
        // entry.
        Map /*<NicName, PortgroupName>*/ labelMappings = new LinkedHashMap();

        List nics = null;
        try {
            nics = getNICsFromVM(ctx, vcId, vmPathToTemplate);
        } catch (Exception e) {
            logger.error("Could not find network adapters for VM " + vmPathToTemplate
                    , e);
            // Returns null when the NICs cannot be read. This is distinct from an empty map, which
            // means the VM has no NICs.
            return null;
        }

        for (Object o : nics) {
            VirtualEthernetCard nic = (VirtualEthernetCard) o;
            String nicName = null;
            String nicPortgroupName = null;
            try {
                nicName = nic.getDeviceInfo().getLabel();
                Object backInfo = nic.getBacking();
                if (backInfo instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo) {
                    VirtualEthernetCardDistributedVirtualPortBackingInfo dvsBackInfo =
                            (VirtualEthernetCardDistributedVirtualPortBackingInfo) backInfo;
                    // The mappings are fetched only when the first DVS or opaque NIC is met, and
                    // are then reused for the remaining NICs.
                    if (networkMappings == null) {
                        networkMappings = getNetworkMappings(ctx, vcId, vmPathToTemplate);
                    }
                    nicPortgroupName = (String) networkMappings.get(dvsBackInfo
                            .getPort().getPortgroupKey());
                } else if (backInfo instanceof VirtualEthernetCardOpaqueNetworkBackingInfo) {
                    VirtualEthernetCardOpaqueNetworkBackingInfo opaqueNetworkInfo =
                        (VirtualEthernetCardOpaqueNetworkBackingInfo) backInfo;
                    if (networkMappings == null) {
                        networkMappings = getNetworkMappings(ctx, vcId, vmPathToTemplate);
                    }
                    nicPortgroupName = (String) networkMappings.get(opaqueNetworkInfo.getOpaqueNetworkId());
                } else {
                    //if non-DVS portgroup-base network
                    nicPortgroupName = nic.getDeviceInfo().getSummary();
                }
            } catch (Exception e) {
                logger.error("Could not find network adapter/label name for VM " + vmPathToTemplate, e);
            }
            if(nicName == null){
                nicName = "Unknown Network Adapter";
            }
            if (nicPortgroupName == null) {
                nicPortgroupName = "Unknown Network Label";
            }
            labelMappings.put(nicName, nicPortgroupName);
        }

        return labelMappings;
    }

    /**
     * Gets the networks of a cluster, optionally marking incompatible ones
     *
     */
    public List getNetworkFromVC(VDIContext ctx, String vcId, String clusterPath,
            Type desktopPoolType, boolean markIncompatibleNetwork) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
        Connection4 con = null;
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(clusterPath, "clusterPath == null");

        try {
            con = allocConnectionForVC(ctx, vcId);
            final InventoryManager invMan = new InventoryManager(con);

            // getting cluster managed object
            final ManagedObjectReference clusterMoRef = con
                    .getByPath(clusterPath);
            if (clusterMoRef == null) {
                throw new VCObjectNotFoundException(
                        InventoryClusterNode.class, clusterPath);
            }
            Utility.validateArgument(MoConstants.isComputeResourceKind(clusterMoRef.getType()),
                    "Unexpected cluster type: " + clusterMoRef.getType());

            // With no pool type given, the tree is built as for SviPersistent.
            if (desktopPoolType == null) {
                desktopPoolType = DesktopPool.Type.SviPersistent;
            }
            final InventoryNode root = invMan.getTreeForNetwork(clusterMoRef,
                    desktopPoolType);
            prefixNodePaths(root, clusterPath);

            List networks = new ArrayList();
            // All three network kinds go into one list, which is sorted by name before any
            // marking.
            collectNodesByType(networks, root, "Network");
            collectNodesByType(networks,
                               root,
                               "DistributedVirtualPortgroup");
            collectNodesByType(networks, root, "OpaqueNetwork");
            Collections.sort(networks, InventoryNode.NAME_COMPARATOR);

            if (markIncompatibleNetwork) {
                markNetworksIncompatible(networks, con, root, vcId);
            }
            return networks;
        } finally {
            if (con != null){
                releaseConnection(vcId, con);
            }
        }
    }

    public String getDatacenterPath(VDIContext ctx, String vcId, String path) throws ADAMObjectNotFoundException, ADAMServerException, VCObjectNotFoundException, VCConnectionFailedException, VCServerException {
        String dcPath = null;
        Connection4 con = null;

        try {
            con = allocConnectionForVC(ctx, vcId);
            dcPath = getDatacenterPath(ctx, vcId, path, con);
        } finally {
            if (con != null) {
            releaseConnection(vcId, con);
            }
        }
        return dcPath;
    }

    /**
     * Uses the caller's connection and never releases it, so the caller owns its lifetime.
     */
    public String getDatacenterPath(VDIContext ctx, String vcId, String path,
            Connection4 con) throws VCObjectNotFoundException, VCConnectionFailedException, VCServerException {
        Set types = new HashSet();
        types.add("Datacenter");

        return getTypedSubPath(vcId, path, types, con);
    }

    public String getClusterPath(VDIContext ctx, String vcId, String path) throws ADAMObjectNotFoundException, VCObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
        String clusterPath = null;
        Connection4 con = null;

        try {
            con = allocConnectionForVC(ctx, vcId);

            // Both kinds are accepted, so a standalone host's compute resource counts as a cluster
            // path.
            Set types = new HashSet();
            types.add("ClusterComputeResource");
            types.add("ComputeResource");

            clusterPath = getTypedSubPath(vcId, path, types, con);
        } finally {
            if (con != null) {
                releaseConnection(vcId, con);
            }
        }
        return clusterPath;
    }

    private static String getTypedSubPath(String vcId, String path, Set types,
                                              Connection4 con) throws VCObjectNotFoundException, VCConnectionFailedException, VCServerException {
        long startT = TimeUtil.getElapsedTimeMillis();

        try {

            int pathIndex = 0;
            String parentPath;
            ManagedObjectReference parentMor;
            do {
                // Each pass tests the next longer prefix that ends before a "/", from the left,
                // and returns the first whose type is in types, so the outermost match wins. The
                // search starts after index 0, so a leading slash never yields an empty prefix.
                // For "/dc/host/cl/h1" and type Datacenter, "/dc" is tested first. The full path
                // itself is never tested, and running out of slashes throws
                // VCObjectNotFoundException.
                pathIndex = path.indexOf("/", pathIndex + 1);
                if (pathIndex < 0) {
                    logger.debug("The typed path can't be found : " + path);
                    throw new VCObjectNotFoundException(null, path);
                }

                parentPath = path.substring(0, pathIndex);
                parentMor = con.getByPath(parentPath);
                if (parentMor == null) {
                    throw new VCObjectNotFoundException(null, parentPath);
                }

            } while (!types.contains(parentMor.getType()));
            return parentPath;
        } finally {
            if (profilingLogger.isDebugEnabled()) {
                profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(
                        className, "getTypedSubPath"), "VCId", vcId, TimeUtil.getElapsedTimeMillis()
                        - startT));
            }
        }
    }

    /**
     * update path of all nodes by prefixing it with "clusterPath"
     *
     */
    private void prefixNodePaths(InventoryNode root, String clusterPath) {
        // No separator is inserted, so the stored node path must already start where clusterPath
        // ends. Running this twice on the same tree doubles the prefix. Every node must return a
        // non-null child list.
        if (root == null) {
            return;
        } else {
            StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append(clusterPath);
            pathBuilder.append(root.getPath());
            root.setPath(pathBuilder.toString());
            for (InventoryNode node : root.getChildNodes()) {
                prefixNodePaths(node, clusterPath);
            }
        }
    }

    private void applyAutoGuestOs(VDIContext ctx, InventoryNode root, Connection4 con, boolean isGrid) throws ADAMServerException{
        applyAutoGuestOs(ctx, root, con, isGrid, null);
    }

    private void applyAutoGuestOs(VDIContext ctx, InventoryNode root,
            Connection4 con, boolean isGrid, String autoGuestOs) throws ADAMServerException {
        if (root == null) {
            return;
        }

        // The guest OS list is built once, at the top call, and passed down, so the recursion
        // neither reloads the properties nor removes the grid items twice. A missing
        // "desktop.auto.GuestOS" property throws NullPointerException here, and so does a missing
        // "grid.unsupported.GuestOS" when isGrid is set.
        if (autoGuestOs == null) {
            autoGuestOs = properties
                    .getProperty("desktop.auto.GuestOS").toLowerCase()
                    + getContextSuffix(ctx);
            if (isGrid) {
                autoGuestOs = removeListItems(autoGuestOs, properties
                        .getProperty("grid.unsupported.GuestOS")
                        .toLowerCase());
            }
        }

        for (InventoryNode node : root.getChildNodes()) {
            // VM nodes are checked against the list. Every other node is searched further, and the
            // root itself is never checked.
            if (MoConstants.isVmType(node.getMor().getType())) {
                checkGuestOsSupported((InventoryVMNode) node, autoGuestOs,
                        true);
            } else {
                applyAutoGuestOs(ctx, node, con, isGrid, autoGuestOs);
            }
        }
    }

    /**
     * Splits both lists on commas with any surrounding whitespace and removes exact,
     * case-sensitive matches. Arrays.toString gives "[a, b]", and the brackets are then cut off.
     * For example, "win7, win8,win10" minus "win8" gives "win7, win10". If every item is removed,
     * the result is "".
     */
    private static String removeListItems(String items, String removeList) {
        if (items == null || removeList == null) {
            return items;
        }

        List itemList = new LinkedList(Arrays.asList(items.trim().split("\\s*,\\s*")));
        List removeItemList = Arrays.asList(removeList.trim().split("\\s*,\\s*"));
        itemList.removeAll(removeItemList);
        String itemListStr = Arrays.toString(itemList.toArray());
        return itemListStr.toString().substring(1, itemListStr.length() - 1);
    }

    private void filterInaccessibleDatastores(List datastores,
                                              final Connection4 con,
                                              String pathToTemplate) throws VCObjectNotFoundException, VCConnectionFailedException, VCServerException {
        // With no template there is nothing to compare against, so no datastore is marked.
        if (pathToTemplate == null) {
            // there is no template. let's not filter
            return;
        }

        final String minApiVersion = "2.5";
        final String minUpdateVersion = "0";
        final String apiVersion = con.getServiceContent().getAbout().getApiVersion();
        final String updateVersion = "0";
        // When isVersionInRange reports the API version as within range from 2.5, nothing is
        // marked. Template access is checked only when it does not. Both update versions are fixed
        // at "0".
        final boolean versionInRange = isVersionInRange(
                minApiVersion, minUpdateVersion, apiVersion, updateVersion);
        if (versionInRange) {
            return;
        }

        // getting template managed object
        final ManagedObjectReference templateMoRef = con.getByPath(pathToTemplate);
        if (templateMoRef == null) {
            throw new VCObjectNotFoundException(InventoryVMNode.class, pathToTemplate);
        }
        final InventoryManager invMan = new InventoryManager(con);
        // A template with no snapshots, or with no datastore list, leaves every datastore
        // unmarked.
        final Object snapshotList = invMan.getProperty(templateMoRef, "snapshot");
        if (snapshotList == null) {
            return;
        }

        final Object templateDsMorList = invMan.getProperty(templateMoRef, "datastore");
        if (templateDsMorList == null) {
            return;
        }

        // mark datastores the template cannot access
        Set accessibleDsMoIds = new HashSet();
        // Datastores are matched by managed object value only, not by type plus value.
        for (ManagedObjectReference templateDsMoRef : (List<ManagedObjectReference>) templateDsMorList) {
            accessibleDsMoIds.add(templateDsMoRef.getValue());
        }
        for (InventoryNode dn : (List<InventoryNode>) datastores) {
            if (MoConstants.isDatastoreType(dn.getMor().getType()) &&
                   !accessibleDsMoIds.contains(dn.getMor().getValue())) {
                logger.debug("Datastore " + dn.getName() + " is not accessible by template " +
                        pathToTemplate);
                InventoryDatastoreNode datastore = (InventoryDatastoreNode) dn;
               datastore.addReason(InventoryDatastoreNode.
                                   IncompatibleReason.NOT_ACCESSIBLE_TO_HOSTS);
            }
        }
    }

    private void filterVmfsDatastoresByHostCount(List datastores, Connection4 con,
            InventoryNode root) throws VCConnectionFailedException, VCServerException {
        // Marks VMFS datastores accessed by more hosts than the configured maximum,
        // which depends on the ESX versions of the hosts and the VMFS version.

        // The number of hosts to be considered here is total number in a cluster in VC

        ManagedObjectReference rootMor = root.getMor();
        Utility.validateArgument(MoConstants.isComputeResourceKind(rootMor.getType()),
                "Expect cluster or compute resouce nodes: " + root.getPath());
        // Standalone compute resources are never marked. Only cluster nodes go on to the host
        // count checks.
        if (MoConstants.isComputeResourceType(rootMor.getType())) {
            // standalone host shall not be filtered
            return;
        }

        InventoryClusterNode cluster = (InventoryClusterNode) root;
        List hosts = cluster.getHosts();
        // Starts true, so a null host list, or hosts that report no version, count as all running
        // 5.1 or later. The loop stops at the first host below 5.1.
        boolean allClusterHostsEsx51 = true;
        if (hosts != null) {

            List hostList = hosts;

            // fetch host version
            List hostVersionProperty = new ArrayList();
            hostVersionProperty.add("config.product.version");

            InventoryManager invMgr = new InventoryManager(con);
            // One property query covers every host in the cluster.
            Map allHostProperties = invMgr.getObjectProperties(hostList, "HostSystem", null, hostVersionProperty);

            // hosts without a version are skipped
            for (Object obj: allHostProperties.values()) {
                Map propertyValues = (Map)obj;
                String hostVersion = (String) propertyValues
                        .get("config.product.version");
                if (!StringUtils.isEmpty(hostVersion)
                        && VCUtils.compareVersions(hostVersion,
                                "5.1") < 0) {
                    allClusterHostsEsx51 = false;
                    break;
                }
            }
        }
        String maxHostsWithOtherOsEsxFor32Hosts = properties.getProperty(
                "svi.MaxClusterHosts");
        String maxHostsFor32HostEnvironmentWithEsx51 = properties.getProperty(
                "mnnext.MaxClusterHosts");
        // A missing or non-numeric max host property throws NumberFormatException. This happens
        // even when no datastore is VMFS.
        int maxHostsWithOtherOs = Integer.parseInt(maxHostsWithOtherOsEsxFor32Hosts);
        int maxHostsWithEsx51 = Integer.parseInt(maxHostsFor32HostEnvironmentWithEsx51);

        // compare number of hosts connected with max allowed
        int totalDeviceConnected = hosts != null ? hosts.size() : 0;
        if (logger.isDebugEnabled()) {
            logger.debug("Filtering VMFS datastores with " + totalDeviceConnected + " hosts in the cluster.");
        }
        String clusterName = cluster.getName();
        for (InventoryNode dn : (List<InventoryNode>) datastores) {
            if (!(dn instanceof InventoryDatastoreNode)) {
                continue;
            }
            InventoryDatastoreNode datastore = (InventoryDatastoreNode) dn;
            if ("VMFS".equalsIgnoreCase(datastore
                    .getFileType())) {
                String datastoreName = datastore.getName();
                String vmfsVersion = datastore.getVmfsVersion();
                if (allClusterHostsEsx51) {
                    if (totalDeviceConnected > maxHostsWithEsx51) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Cluster " + clusterName
                                    + " with all hosts running ESX 5.1 and above exceeds max host number: "
                                    + maxHostsWithEsx51 + " for datastore "
                                    + datastoreName);
                        }
                        datastore
                                .addReason(InventoryDatastoreNode.IncompatibleReason.ESX51_TOO_MANY_HOSTS32);                           

                    }
                } else if (totalDeviceConnected > maxHostsWithOtherOs) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Cluster " + clusterName
                                        + " without all hosts running ESX 5.1 and above exceeds max host number: "
                                        + maxHostsWithOtherOs + " for datastore "
                                        + datastoreName);
                        }
                        datastore
                            .addReason(InventoryDatastoreNode.IncompatibleReason.NO_ESX51_TOO_MANY_HOSTS8);
                }

                // VMFS version 5.0 or above
                if (VCUtils.compareVersions(vmfsVersion,
                        "5.0") >= 0) {
                    if (totalDeviceConnected > maxHostsWithEsx51) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Cluster " + clusterName
                                    + " exceeds max host number: "
                                    + maxHostsWithEsx51 + " for datastore "
                                    + datastoreName
                                    + " with VMFS 5.0 or above version "
                                    + vmfsVersion);
                        }
                        datastore
                                .addReason(InventoryDatastoreNode.IncompatibleReason.VMFS5_TOO_MANY_HOSTS32);

                    }
                } else {
                    if (totalDeviceConnected > maxHostsWithOtherOs) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Cluster " + clusterName
                                    + " exceeds max host number: "
                                    + maxHostsWithOtherOs + " for datastore "
                                    + datastoreName
                                    + " with below 5.0 VMFS version "
                                    + vmfsVersion);
                        }
                        datastore.addReason(InventoryDatastoreNode.
                                            IncompatibleReason.
                                            NO_VMFS5_TOO_MANY_HOSTS8);
                    }
                }
            }
        }
    }

		
	/**
	 * Both sets are looked up with lower-cased folder names, so entries must be lower case to
	 * match.
	 */

	/**
	 * Adds NOT_ACCESSIBLE_TO_HOSTS to each datastore in list not mounted on every usable host of
	 * computeResource. Null entries and non-datastore nodes are skipped. validateArgument rejects
	 * a node that is not a cluster or compute resource kind.
	 */
	private void markDatastoresNotAccessible(List list, Connection4 conn,
			InventoryNode computeResource) throws VCConnectionFailedException, VCServerException {
		
		ManagedObjectReference mob = computeResource.getMor();
		Utility.validateArgument(
				MoConstants.isComputeResourceKind(mob.getType()),
			"Expect cluster or compute resouce nodes: " + computeResource.getPath());
		// A plain compute resource returns here before any datastore is checked, so only cluster
		// nodes get datastores marked.
		if(MoConstants.isComputeResourceType(mob.getType())) {
			
			// No need to go over datastores
			return;
		}

        Set connectedHostMorids = getConnectedHostMorids(conn, computeResource);

		
	      for (Iterator iterator = list.iterator(); iterator.hasNext();) {
	          InventoryNode child = (InventoryNode) iterator.next();
	          if(child == null) {
	        	  continue;
	          }
	          
	          if(child instanceof InventoryDatastoreNode){
	        	  InventoryDatastoreNode dsNode = (InventoryDatastoreNode) child;
	        	  		        	  
	        	  List hosts = dsNode.getHostMounts();
	        	  // A datastore with no host mount list stays inaccessible and gets marked.
	        	  boolean accessible = false;
	        	  if(hosts != null) {
	        	  
	        		  Set connectedDsHosts = new HashSet();
	        		  for (Iterator it = hosts.iterator(); it.hasNext();) {
						DatastoreHostMount each = (DatastoreHostMount) it.next();
						connectedDsHosts.add(each.getKey().getValue());
					  }
	        	  
	        		  // A datastore is accessible only if its mounts cover every usable cluster
	        		  // host. For example, hosts {h1,h2} with mounts {h1} is marked. With no
	        		  // usable hosts, any datastore that has a mount list passes.
	        		  accessible = true;
	        		  for (Iterator it = connectedHostMorids.iterator(); it.hasNext();) {
	        			  String clusterHostMoid = (String) it.next();
	        			  if(!connectedDsHosts.contains(clusterHostMoid)) {
	        				  accessible = false;
	        				  break;
	        			  }
					
					  }
	        	  }
	        	  
	        	  if(!accessible) {
	        		  logger.debug("Datastore "+dsNode.getName()+" is not accessible by cluster: "+computeResource.getPath());
	        		  dsNode.addReason(InventoryDatastoreNode.IncompatibleReason.NOT_ACCESSIBLE_TO_HOSTS);
	        	  }
	        	  
	          }
	          
	      }
		
	}

	/**
	 * A network can collect several reasons at once: DVUplinks name, missing on some usable host,
	 * and VMC opaque network.
	 */
	private void markNetworksIncompatible(List list, Connection4 conn,
			InventoryNode computeResource, String vcId) throws VCConnectionFailedException, VCServerException {
				
		ManagedObjectReference mob = computeResource.getMor();
		Utility.validateArgument(
				MoConstants.isComputeResourceKind(mob.getType()),
			"Expect cluster or compute resouce nodes: " + computeResource.getPath());
				
		Set connectedDsHosts = getConnectedHostMorids(conn, computeResource);
				
		
	      for (Iterator iterator = list.iterator(); iterator.hasNext();) {
	          InventoryNode child = (InventoryNode) iterator.next();
	          if(!(child instanceof InventoryNetworkNode)) {
	        	  continue;
	          }
	          
	  		InventoryNetworkNode networkNode = (InventoryNetworkNode) child; 
	  		// Case-sensitive substring match; a null name does not match.
	  		if(StringUtils.contains(networkNode.getName(), "DVUplinks")){
	  			networkNode.getIncompatibleReasons().add(InventoryNetworkNode.IncompatibleReason.DVS_UPLINK_PORT);
	  		}
	  	  
	        List hosts = networkNode.getHosts();
	        boolean accessible = false;
	        if(hosts != null) {
	        	
	        	Set connectedNtHosts = new LinkedHashSet();
	        	for (Iterator it=hosts.iterator(); it.hasNext();) {
					ManagedObjectReference hnmob = (ManagedObjectReference) it.next();
					connectedNtHosts.add(hnmob.getValue());
				}
	        	
	        	// Same coverage rule as for datastores; a null host list marks the network.
	        	accessible = true;
	        	for (Iterator it = connectedDsHosts.iterator(); it.hasNext();) {
	        		  String clusterHostMoid = (String) it.next();
	        		  if(!connectedNtHosts.contains(clusterHostMoid)) {
			        	  logger.debug("Network "+ networkNode.getName()+" is not accessible by host: "+clusterHostMoid); 
	        			  accessible = false;
	        			  break;
	        		  }
				}
	        }
	        
	        if(!accessible) {
	        	
				networkNode.getIncompatibleReasons().add(InventoryNetworkNode.IncompatibleReason.NOT_CONFIGURED_ON_ALL_HOSTS);	        	  
	        }
	        
	        // Only opaque networks whose cached parent folder is named "VMC Networks", ignoring
	        // case, get VMC_NETWORK. A folder missing from the cache gives a null name and no
	        // mark.
	        if(MoConstants.isOpaqueNetworkType(networkNode.getMor().getType())) {
	        	String parentFolderMoid = networkNode.getParentFolderMoid();
		        String name = VcCachingManager.getInstance(vcId).getFolder(parentFolderMoid) != null
		        		? VcCachingManager.getInstance(vcId).getFolder(parentFolderMoid).getName() : null;
	        	if("VMC Networks".equalsIgnoreCase(name)) {
	        		
	        		networkNode.getIncompatibleReasons().add(InventoryNetworkNode.IncompatibleReason.VMC_NETWORK);
	        	}
	        }
	      }
		
	}

	/**
	 * Returns the moids of usable hosts in insertion order. The cast requires an
	 * InventoryClusterNode; any other node class throws ClassCastException. A null host list gives
	 * an empty set.
	 */
	private Set getConnectedHostMorids(Connection4 conn,
			InventoryNode computeResource) throws VCConnectionFailedException, VCServerException {

        Set connectedDsHosts = new LinkedHashSet();
        
        InventoryClusterNode clusterNode = (InventoryClusterNode) computeResource;
        
        List clusterHosts = clusterNode.getHosts();
        if(clusterHosts != null) {
        	
        	InventoryManager inv = new InventoryManager(conn);

            List hostProperties = new ArrayList();
            hostProperties.add("runtime.inMaintenanceMode");
            hostProperties.add("runtime.connectionState");
              
            Map results = inv.getObjectProperties(clusterHosts, "HostSystem", null, hostProperties);
            
            for (Iterator it = results.entrySet().iterator(); it.hasNext();) {
               Map.Entry entry = (Map.Entry) it.next();
                  
               Map hostResults = (Map) entry.getValue();
               
               // Hosts without property results are still counted
               if(hostResults!=null && !isHostAvailable(hostResults)) {
            	   if (logger.isDebugEnabled()) {
            		   logger.debug("Skipping host check for offline host with moid " + ((ManagedObjectReference)entry.getKey()).getValue());   
            	   }
               } else {
            	   connectedDsHosts.add(((ManagedObjectReference)entry.getKey()).getValue());
               }
            }
        }
        return connectedDsHosts;
	}
	
	/**
	 * Walks the tree from parent. A folder directly under a datacenter whose lower-cased name is
	 * in hostNames counts as an SVI replica folder. A folder whose lower-cased name is in
	 * instantCloneReplicaFolderNames counts as an instant clone replica folder under a parent of
	 * any type. Either kind gets REPLICA_FOLDER, all VMs below it are marked, and it is not walked
	 * further.
	 */
	private void flattenReplicaFolders(InventoryNode parent) {
		
		if(parent == null) {
			return;
		}
		
		// For a datacenter or compute-resource parent, each direct child is removed and its own
		// children are attached to the parent, lifting them one level. The children array is read
		// before the loop, so only the original children are lifted, and the parent's path ends up
		// as the last lifted child's path.
		if(MoConstants.isDatacenterType(parent.getMor().getType()) ||
				MoConstants.isComputeResourceKind(parent.getMor().getType())) {
		
			InventoryNode[] children = parent.getChildNodes();
			for (InventoryNode child : children) {
				parent.removeChildNode(child);
				InventoryNode[] grandChildren = child.getChildNodes();
				for (InventoryNode gc : grandChildren) {
					
					parent.addChildNode(gc);
				}
				
				parent.setPath(child.getPath());
			}
			
		}
		
		InventoryNode[] children = parent.getChildNodes();
		for (InventoryNode child : children) {
			
			// A null child is not a folder, so it goes to the recursive branch, which returns at
			// once on null.
			boolean isFolder = child != null && MoConstants.isFolderType(child.getMor().getType());
			
			InventoryNode gp = isFolder ? child.getParentNode() : null;
			
			if (gp != null && MoConstants.isDatacenterType(gp.getMor().getType())
					&& this.hostNames.contains(child.getName().toLowerCase())) {
				
			    logger.debug("Ignore SVI replica folder: "+child.getPath());
                ((InventoryFolderNode)child).getIncompatibleReasons().add(InventoryFolderNode.IncompatibleReason.REPLICA_FOLDER);
                this.markVmsIncompatible(child, InventoryVMNode.IncompatibleReason.SVI_REPLICA);
			}
			else if (gp != null && instantCloneReplicaFolderNames.contains(child.getName().toLowerCase())) {
                 logger.debug("Ignore Instant clone replica folder: "+child.getPath());
                 ((InventoryFolderNode)child).getIncompatibleReasons().add(InventoryFolderNode.IncompatibleReason.REPLICA_FOLDER);
                 this.markVmsIncompatible(child, InventoryVMNode.IncompatibleReason.INSTANT_REPLICA);
            }
			else {
			    flattenReplicaFolders(child);
			}
		}
	}

	/**
	 * Adds the reason to every VM at any depth below startNode. VM nodes themselves are not
	 * descended into.
	 */
	private void markVmsIncompatible(InventoryNode startNode, InventoryVMNode.IncompatibleReason result) {
		
		if(startNode == null) {
			return;
		}
		
		InventoryNode[] nodes = startNode.getChildNodes();
		if(nodes == null) {
			return;
		}
		
		for (InventoryNode each : nodes) {
			
			String childType = each.getMor().getType(); 
			if(MoConstants.isVmType(childType)) {
				
				((InventoryVMNode)each).getIncompatibleReasons().add(result);
			}
			else {
				
				markVmsIncompatible(each, result);
			}
		}
	}
	
    /**
     * Marks IN_USE every folder used by any pool on this VC, unfiltered. The exception is the
     * folder of the pool found through excludePool, so that pool's own folder stays selectable.
     */
    private void markInUseVmFolders(VDIContext ctx, String vcId, InventoryNode dcNode, String excludePool) throws ADAMServerException {
       DesktopManager dsMgr = DesktopManager.getInstance();
       List desktopPools = dsMgr.getDesktopPoolsByVCUnfiltered(ctx, vcId);
     
       // Mark all in use folders INCOMPATIBLE.
       Set inUseFolders = new HashSet();
       for (Iterator iterator = desktopPools.iterator(); iterator.hasNext();) {
          DesktopPool dp = (DesktopPool) iterator.next();
          inUseFolders.add(dp.getVmFolderPath());
       }
       
        /*
          Un-mark folder that gonna to use by current pool 
        */

        DesktopPool dp;
        try {
              // If the lookup finds nothing, the error is only logged and every in-use folder
              // stays marked.
              dp = (excludePool != null) ? dsMgr.getDesktopPoolByDesktop(ctx, excludePool):null;
              if (dp != null){
                  inUseFolders.remove(dp.getVmFolderPath());
              }
      
        } catch(ADAMObjectNotFoundException ex) {
        
            logger.debug("Failed to find desktop by pool: " + excludePool);
        }
      this.markInUseFolders(dcNode, inUseFolders);
       
    }
	
	/**
	 * Matches by exact full path. A matched node is cast to InventoryFolderNode and its subtree is
	 * not searched; unmatched nodes are walked recursively.
	 */
	private void markInUseFolders(InventoryNode parent, Set inUseFolders) {
		
		if(parent == null) {
			return;
		}
		
		InventoryNode[] children = parent.getChildNodes();
		for (InventoryNode each : children) {
			String fp = each.getPath();
			if(inUseFolders.contains(fp)) {
				
				logger.trace("Ignore used vm folder: "+fp);
				((InventoryFolderNode)each).getIncompatibleReasons().add(InventoryFolderNode.IncompatibleReason.IN_USE);
			}
			else {
				
				markInUseFolders(each, inUseFolders);
			}
		}
	}
	
    /**
     * Never returns null. If the VC gives no spec list, the result is empty. Each spec carries its
     * incompatibility reasons, and the list is sorted.
     */
    public List getCustomizationSpec(VDIContext ctx, String vcId) throws ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
        
        Connection4 conn = null; 
      
        try
        {
            
               conn = allocConnectionForVC(ctx, vcId);
            
               InventoryManager inv = new InventoryManager(conn);
               
               List list = inv.getCustomizationSpecInfo();
               
               List specList = new ArrayList();
               if(list == null) {
                  
                  return specList;
               }           
    
               for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                  
                   CustomizationSpecInfo csInfo = (CustomizationSpecInfo) iterator.next();
                   CustomizationSpecItem csItem = inv.getCustomizationSpecItem(csInfo);
                   // A spec whose item cannot be read is dropped from the result.
                   if(csItem == null) {
                       
                      continue;
                   }
                   
                   InventoryCustomizationSpec icsItem = new InventoryCustomizationSpec(csItem);
                   if(!icsItem.hasDHCP()) {
    
                       logger.debug("Customization spec "+icsItem.getName()+" is not configured as DHCP"); 
                       icsItem.getIncompatibleReasons().add(InventoryCustomizationSpec.IncompatibleReason.NOT_DHCP);
                   }
    
                   // A spec can carry both NOT_DHCP and NEITHER_WIN_NOR_LINUX.
                   if(!icsItem.isWindows() && !icsItem.isLinux()) {
                       
                       logger.debug("Customization spec "+icsItem.getName()+" is for neither Windows nor Linux OS"); 
                       icsItem.getIncompatibleReasons().add(InventoryCustomizationSpec.IncompatibleReason.NEITHER_WIN_NOR_LINUX);
                   }
                   
                   specList.add(icsItem);
                   
               }
    
            Collections.sort(specList, new CustomizationSpecComparator(this));            
                
            return specList;
        }
        finally {
            
            // conn is still null here if allocation failed.
            releaseConnection(vcId, conn);
        }        
    }

	/**
	 * Pre-order walk; a null type collects every node.
	 */
	private void collectNodesByType(List list, InventoryNode parent, String type) {
		
		if(parent == null) {
			return;
		}
		
		if(type == null || parent.getMor().getType().equals(type)) {
			
			list.add(parent);
		}
		
		InventoryNode[] children = parent.getChildNodes();
		for (InventoryNode each : children) {
			
			collectNodesByType(list, each, type);
		}
	}

	/**
	 * Creates a folder if it doesn't exist. Return false it the folder already exists
	 */
	public boolean checkAndCreateSubVmFolder(VDIContext ctx, String vcId,
			String parentPath, String subFolder) throws VCServerException, ADAMObjectNotFoundException, ADAMServerException {
		
		Connection4 conn = null; 
		
		StringBuilder path = new StringBuilder(parentPath);
		
		boolean retval = true;
		
		try
		{
			conn = allocConnectionForVC(ctx, vcId);
			
			// The path is built as parentPath + "/" + subFolder, e.g. "/dc/vm" and "pool1" give
			// "/dc/vm/pool1".
			path.append("/").append(subFolder);
			
			ManagedObjectReference mob = conn.getByPath(path.toString());
			if(mob != null) {
				
				if(MoConstants.isFolderType(mob.getType())) {
					
					logger.debug("Sub VM folder already exists: "+path);
					return false;
				}
				
				// An object at that path that is not a folder raises an error instead of returning
				// false.
				throw new VCServerException(1114);
			}
			
			mob = conn.getByPath(parentPath);
			if(mob == null) {
				
				logger.debug("VM folder not found: "+parentPath);
				throw new VCObjectNotFoundException(InventoryFolderNode.class, parentPath);
			}
			
			boolean result = conn.createVmFolder(mob, subFolder);
			if(!result) {
				
				logger.debug("Failed to create VM folder: "+path);
				throw new VCObjectNotFoundException(InventoryFolderNode.class, path.toString());
			}
			
			logger.debug("Sub VM folder created: "+path);
		} 
		 
		catch (VCServerException ex)
		{
		    logger.error(Util.getNonLocalizedString("ErrorFailedToCreateFolder", subFolder, ex.getMessage()));
		    throw ex;
		}
		
		finally {
			
			releaseConnection(vcId, conn);
		}
		
		return retval;
		
	}

	/**
	 * Returns true when the folder is absent and false when it has children. Otherwise it returns
	 * the delete task's result.
	 */
	public boolean deleteVmFolder(VDIContext ctx, String vcId,
			String folderPath) throws ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
		
		Connection4 conn = null; 
		
		boolean retval = false;
		
		try {
			
			conn = allocConnectionForVC(ctx, vcId);
			
			ManagedObjectReference mob = conn.getByPath(folderPath);
			if (mob == null) {
				logger.debug("VM folder not found: " + folderPath);
				// Ignore "Not Found" ; since this is a delete operation.
				return true;
			} else {
				InventoryManager inv = new InventoryManager(conn);
				
				Object childEntity = inv.getProperty(mob, "childEntity");
				// Any non-null childEntity value counts as content, and the folder is kept.
				if(childEntity != null) {
					logger.warn(Util.getNonLocalizedString("WarnFailedToDeleteNonEmptyVMFolder", folderPath));
					return false;
				}
				
				ManagedObjectReference taskMOB = conn.destroy(mob);
				if (taskMOB == null) {
					logger.warn(Util.getNonLocalizedString("WarnFailedToCreateTaskToDeleteVMFolder", folderPath));
					return true;
				}
				
				TaskMonitor tMonitor = new TaskMonitor(conn);
				
				// Blocks until the delete task finishes.
				retval = tMonitor.waitTillCompletion(taskMOB);
				if (retval) {
					logger.info(Util.getNonLocalizedString("InfoVMFolderDeleted", folderPath));
				} else {
					logger.warn(Util.getNonLocalizedString("WarnFailedToDeleteVMFolder", folderPath));
				}
				
			}
			
		} finally {
			releaseConnection(vcId, conn);
		}
		
		return retval;
	}
	
	public void deleteVMFromDisk(VDIContext ctx, VC vc, VM vm) throws ADAMServerException {
	  
	  AdamVMManager.getInstance().markVMForDelete(ctx, vm.getId());

	}

    public void deleteVMFromDisk(VDIContext ctx, VC vc, VM vm, boolean ignoreHierarchy, boolean power_off_allowed, String vmDeleteCallInfo) throws ADAMServerException {

      AdamVMManager.getInstance().markVMForDelete(ctx, vm.getId(), ignoreHierarchy, power_off_allowed, vmDeleteCallInfo);

    }

	/**
	 * A VCServerException is logged at debug and swallowed, so the caller is not told of failure.
	 */
	public void clearMachineId(Connection4 conn, String vm_path) {
			
		try {
			
			clearVmMachineId(conn, vm_path);
		}
		catch (VCServerException ex) {
			
			logger.debug("Failed to clear machine id for VM: "+vm_path, ex);
		}
	}

	/**
	 * Returns the nodes whose machine.id holds a non-blank vdi.broker.brokers entry. Every element
	 * must be an InventoryVMNode.
	 */
	public List getVMsUsedByOtherVDM(List svinodes) {
		
		List retval = new ArrayList();
		
		for (Iterator iterator = svinodes.iterator(); iterator.hasNext();) {
			
			InventoryVMNode inventoryVMNd = (InventoryVMNode) iterator.next();
			List extraCfg = inventoryVMNd.getExtraConfig();
			String value = getMachineIdFromExtraConfig(extraCfg);
			MachineId machineId = new MachineId(value);
			value = machineId.get("vdi.broker.brokers");
			if(!StringUtils.isBlank(value)) {
				
				// this vm is used by other vdm
				retval.add(inventoryVMNd);
			}
		}
		
		return retval;
	}

	/**
	 * Returns true only when machine.id is absent or has length zero.
	 */
	public boolean validateVmMachineId(List properties) {
		
		// Check only the setting exists and empty; 
		// No need to check malformat here; can do it for mulitple VMs in one shot
		String machineId = findOptionValue("machine.id", properties);
		if (machineId == null || machineId.length() == 0) {
			
			return true;
		}
		
		return false;
		
	}

	public String getVmMachineId(VDIContext ctx, String vcId, String vmPath) throws ADAMObjectNotFoundException, VCObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
		
		Connection4 conn = null;
		
		try 
		{
			conn = allocConnectionForVC(ctx, vcId);
			
			return getVmMachineId(conn, vmPath);
		}
		finally {
			
			releaseConnection(vcId, conn);
		}
	}
	
	public ViewAgentPairingInfo getViewAgentPairingInfo(CachedVirtualMachine cachedVM) {
         Utility.validateNotNull(cachedVM, "cachedVM == null");
         return new ViewAgentPairingInfo(cachedVM);
      }

	/**
	 * Arguments are checked before a connection is allocated.
	 */
	public ViewAgentPairingInfo getViewAgentPairingInfo(VDIContext ctx, String vcId, String vmPath) throws ADAMObjectNotFoundException, VCObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {

      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotEmptyOrBlank(vcId, "vcId is empty or Null");
      Utility.validateNotEmptyOrBlank(vmPath, "vmPath is empty or Null");

		Connection4 conn = null;
		
		try
		{
			conn = allocConnectionForVC(ctx, vcId);
			
			ManagedObjectReference mob = getVmMOB(conn, vmPath);
			InventoryManager inv = new InventoryManager(conn);
			List extraCfg = (List) inv.getProperty(mob, "config.extraConfig");
			
		    return new ViewAgentPairingInfo((OptionValue[]) extraCfg
													.toArray(new OptionValue[extraCfg.size()]));
		} finally {
			
			releaseConnection(vcId, conn);
		}
	}

	public ManagedObjectReference getVmMOB(Connection4 conn, String vmPath) throws VCObjectNotFoundException, VCConnectionFailedException, VCServerException {
		
		ManagedObjectReference mob = conn.getByPath(vmPath);			
		if(mob == null) {
			
			throw new VCObjectNotFoundException(InventoryVMNode.class, vmPath);
		}
		return mob;
	}

	public String getVmMachineId(Connection4 conn, String vmPath) throws VCObjectNotFoundException, VCConnectionFailedException, VCServerException {
		
		ManagedObjectReference mob = conn.getByPath(vmPath);			
		if(mob == null) {
			
			throw new VCObjectNotFoundException(InventoryVMNode.class, vmPath);
		}
		
		InventoryManager inv = new InventoryManager(conn);
		List extraCfg = (List) inv.getProperty(mob, "config.extraConfig");
		return getMachineIdFromExtraConfig(extraCfg);
	}

	private String getMachineIdFromExtraConfig(List extraCfg) {
		
		return findOptionValue("machine.id", extraCfg);
	}

   /**
    * The first entry with a matching key wins, and its value is turned into a string with
    * toString. A null list gives null. Entries must be OptionValue objects with non-null keys.
    */
   private static String findOptionValue(String key, List extraCfg)
   {
      if (extraCfg == null)
      {
         return null;
      }

      OptionValue[] values = (OptionValue[]) extraCfg.toArray(new OptionValue[extraCfg.size()]);
      for (int i = 0; i < values.length; ++i)
      {
         OptionValue each = values[i];
         if (each.getKey().equals(key))
         {
            Object val = each.getValue();
            return val == null ? null : val.toString();
         }
      }

      return null;
   }
	
	/**
	 * Runs on a new thread and returns before any id is cleared; failures there never reach the
	 * caller.
	 */
	public void clearVmMachineIds(VDIContext ctx, VC vc, List cacheVmPaths) {
		
		new ClearVmMachineIdsThread(this, ctx, vc, cacheVmPaths).start();
	}
	

/**
 * Implements VC facade to get inventory objects.
 */


   /**
    * Strips broker entries from machine.id, keeping vdi.broker.itemDn, and clears the TPS salt and
    * svga.enableScreenDMA options, all in one reconfigure task. Returns false only when that task
    * fails, and true when nothing needed changing. The connection belongs to the caller and is not
    * released here.
    */
   public boolean clearVmMachineId(Connection4 cnx, String vmPath) throws VCConnectionFailedException, VCServerException {
      final ManagedObjectReference vmMor = cnx.getByPath(vmPath);

      final InventoryManager mgr = new InventoryManager(cnx);

      final List<OptionValue> extraConfig = (List<OptionValue>) mgr.getProperty(vmMor,
          "config.extraConfig");

      final String machineId = findOptionValue("machine.id", extraConfig);

      // clear the TPS salt as well
      final String tpsSalt = findOptionValue("sched.mem.pshare.salt",
          extraConfig);

      // clear svga.enableScreenDMA as well
      final String screenDMA = findOptionValue("svga.enableScreenDMA",
          extraConfig);

      boolean success = true;
      final List<OptionValue> changeOptions = new ArrayList<OptionValue>();

      if (StringUtils.isNotEmpty(machineId)) {

         final MachineId fileg = new MachineId(machineId);
         // Remove all the old broker elements, and preserve the item DN
         final String id = fileg.remove("vdi.broker.itemDn");
         // The item DN is taken out before the wildcard removal, which would otherwise drop it
         // with every other "vdi.broker." entry, and is put back afterwards, so it is the only
         // broker entry that survives.
         fileg.removeAll("vdi\\.broker\\..*");

         fileg.put("vdi.broker.itemDn", id);

         final String newId = fileg.toString();

         // Only update the machine id when it changed
         if (!newId.equals(machineId)) {
            changeOptions.add(VCUtils.newOptionValue("machine.id", newId));
         }
      }

      // At this point the list can hold only the machine.id change, so an empty list means only
      // that the machine id needs no update. The salt and screen DMA checks below run either way.
      if (changeOptions.isEmpty()) {
         if (logger.isDebugEnabled()) {
            logger.debug("No change needed to machine id for VM: " + vmPath);
         }
      }

      if (StringUtils.isNotEmpty(tpsSalt)) {
         // An empty value clears the option. Only options that currently hold a non-empty value
         // are cleared, so a VM without them gets no change for them.
         changeOptions.add(VCUtils.newOptionValue("sched.mem.pshare.salt", ""));
      } else {
         if (logger.isDebugEnabled()) {
            logger.debug("No change needed to TPS salt for VM: " + vmPath);
         }
      }

      if (StringUtils.isNotEmpty(screenDMA)) {
         changeOptions.add(VCUtils.newOptionValue("svga.enableScreenDMA", ""));
      } else {
         if (logger.isDebugEnabled()) {
            logger.debug("No change needed to ScreenDMA for VM: " + vmPath);
         }
      }

      // vCenter is only contacted when at least one option changes, so success stays true when
      // there is nothing to do.
      if (!changeOptions.isEmpty()) {
         final VirtualMachineConfigSpec vmConfigSpec = new VirtualMachineConfigSpec();
         vmConfigSpec.getExtraConfig().addAll(changeOptions);

         final ManagedObjectReference task = cnx.reconfigureVm(vmMor, vmConfigSpec);

         final TaskMonitor tmon = new TaskMonitor(cnx);
         success = tmon.waitTillCompletion(task);

         if (success) {
            logger.debug("Cleared the extraConfig for VM: " + vmPath);
         } else {
            logger.debug("Failed to clear extraConfig for VM: " + vmPath);
         }
      }

      return success;
   }

   /**
    * Get information on all datastore nodes.
    *
    * @param ctx              Virtual Desktop Context contains the current user login information.
    * @param vcId             vCenter ID
    * @param datastorePaths   In format of clusterpath/datastore_name
    * @param poolType         nullable. VDI pool type (affinity, manual ...)
    * @param useSVIDatastore  true if SVI is to be used when selecting datastores
    * @param spaceReclamation allow space reclamation feature
    * @return List of the datastore nodes found; empty if none is found
    */
   public List<InventoryNode> getDatastoreNodes(
         final VDIContext ctx,
         final String vcId,
         final List<String> datastorePaths,
         final DesktopPool.Type poolType,
         final boolean useSVIDatastore,
         final boolean spaceReclamation) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {

      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(datastorePaths, "datastorePaths == null");

      final List<InventoryNode> datastoreIds = new ArrayList<InventoryNode>();

      if (datastorePaths.size() == 0) {
         return datastoreIds;
      }

      // derive the cluster path from the first datastore
      final String clusterPath = getClusterPathFromDatastores(datastorePaths);
      // Only the first path decides the cluster. Paths that lie under a different cluster are not
      // among the children read below, so they are skipped as not found.
      if (clusterPath == null) {
         return datastoreIds;
      }

      final List<InventoryNode> children = getDatastoreFromVC(ctx, vcId, clusterPath, null,
            poolType, useSVIDatastore, spaceReclamation);

      final Map<String, InventoryDatastoreNode> datastoreNodesFound = new HashMap<String, InventoryDatastoreNode>();
      for (InventoryNode node: children) {
         if (MoConstants.isDatastoreType(node.getMor().getType())) {
            final InventoryDatastoreNode inventoryDatastoreNode = (InventoryDatastoreNode) node;
            // Nodes are keyed by path, so a requested path is found only when it equals a node
            // path exactly.
            datastoreNodesFound.put(inventoryDatastoreNode.getPath(), inventoryDatastoreNode);
         } else {
            logger.debug("Non datastore node found: " + node.getPath());
         }
      }

      // The result follows the order of datastorePaths. A path listed twice appears twice, and
      // paths not found are dropped with only a debug log.
      for (String datastore: datastorePaths) {
         final InventoryDatastoreNode node = datastoreNodesFound.get(datastore);
         if (node != null) {
            datastoreIds.add(node);
         } else {
            logger.debug("Failed to find datastore: " + datastore);
         }
      }
      return datastoreIds;
   }

   /**
    * Get information on one sdrs datastore node.
    *
    * @param ctx               Virtual Desktop Context contains the current user login information.
    * @param vcId              vCenter ID
    * @param sdrsDatastorePath path of the SDRS datastore cluster
    * @param templatePath      virtual machine MOB path
    * @param poolType          nullable. VDI pool type (affinity, manual ...)
    * @param useSVI            true if SVI is to be used when selecting datastores
    * @return nullable. DataStoreCluster or null if no matching datastore cluster is found
    */
   public DataStoreCluster getSDRSDatastoreNodes(
         final VDIContext ctx,
         final String vcId,
         final String sdrsDatastorePath,
         final String templatePath,
         final DesktopPool.Type poolType,
         final boolean useSVI,
         final boolean spaceReclamation) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {

      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(sdrsDatastorePath, "sdrsDatastorePath == null");
      Utility.validateNotNull(templatePath, "templatePath == null");

      DataStoreCluster returnMor = null;

      final String clusterPath = Util.getClusterPath(sdrsDatastorePath);
      final String sdrsMorId = Util.getSdrsClusterMoid(sdrsDatastorePath);
      final String sdrsClusterName = Util.getSdrsClusterName(sdrsDatastorePath);

      final List<InventoryNode> children = getDatastoreClustersFromVCWithVsanFiltering(ctx, vcId, clusterPath,
            templatePath, poolType, useSVI, spaceReclamation, false, false);

      for (InventoryNode node: children) {
         if (MoConstants.isDatastoreClusterType(node.getMor().getType())) {
            final InventoryDatastoreClusterNode inventoryDatastoreNode = (InventoryDatastoreClusterNode) node;
            // A cluster matches by managed object ID or by name, and the first match in child
            // order wins.
            if (sdrsMorId.equals(inventoryDatastoreNode.getId())
                  || sdrsClusterName.equals(inventoryDatastoreNode.getName())) {
               returnMor = new DataStoreCluster(inventoryDatastoreNode);
               break;
            }
         } else {
            logger.debug("Non datastore cluster node found: " + node.getPath());
         }
      }

      return returnMor;
   }

   /**
    * @param datastorePaths In format of clusterpath/datastore_name
    * @return The cluster path or null if no such datastore.
    */
   public String getClusterPathFromDatastores(final List<String> datastorePaths) {

      if (datastorePaths == null || datastorePaths.size() == 0) {
         return null;
      }

      final String datastore = datastorePaths.get(0);
      // For example, "/dc/host/c1/ds1" gives "/dc/host/c1". A path with no slash gives null, while
      // "/ds1" gives an empty string rather than null.
      final int index = datastore.lastIndexOf("/");
      if (index < 0) {
         logger.debug("Cluster path can't be found: " + datastore);
         return null;
      }

      final String clusterPath = datastore.substring(0, index);
      return clusterPath;
   }

   /**
    * Check if Sysprep is installed.
    *
    * @param ctx          Virtual Desktop Context contains the current user login information.
    * @param vcId         vCenter ID
    * @param templatePath path to the Virtual Machine to check sysprep status
    * @return true is Sysprep is installed
    */
   public boolean isSysprepInstalled(
         final VDIContext ctx,
         final String vcId,
         final String templatePath) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {

      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(templatePath, "templatePath == null");
      // The connection is released in the finally block on every path, including the not-found
      // throw and the early return.
      Connection4 cnx = null;
      try {
         cnx = allocConnectionForVC(ctx, vcId);

         final ManagedObjectReference mor = cnx.getByPath(templatePath);
         if (mor == null) {
            throw new VCObjectNotFoundException(
                  InventoryVMNode.class,
                  templatePath);
         }

         final InventoryManager inventoryManager = new InventoryManager(
               cnx);
         Object choice = inventoryManager.getProperty(
               mor,
               "guest.guestId");
         // The guest-reported ID is preferred and the configured ID is the fallback. With neither
         // available, sysprep is reported as not installed without asking vCenter.
         if (choice == null) {
            choice = inventoryManager.getProperty(mor,
                  "config.guestId");
         }
         if (choice == null) {
            return false;
         }
         return cnx.checkCustomizationResources(choice.toString());
      } finally {
         releaseConnection(vcId, cnx);
      }
   }

   /**
    * Retrieve the instanceId attribute of the vCenter Server.
    *
    * @param vcHostName hostname of the vCenter Server to connect to
    * @param vcId vCenter ID
    * @param port port number
    * @param https use https
    * @param user username
    * @param password password
    *
    * @return null if the call does not succeed. InstanceId of vc if it does.
    */
   public String getUniqueId(
         final String vcHostName,
         final String vcId,
         final int port,
         final boolean https,
         final String user,
         final String password) throws VCConnectionFailedException, VCServerException {
      final Connection4 cnx = connectionPoolManager.allocConnection(
            vcHostName,
            vcId,
            port,
            user,
            password,
            https);

      Map<String, Object> settings = null;
      // A server error is only logged, so any failure to read the settings yields null instead of
      // an exception.
      try {
         settings = cnx.getSettings();
      } catch (final VCServerException e) {
         logger.debug("Failed to retrieve vc id: " + vcId);
      }
      Object val = null;
      if (settings != null) {
         val = settings.get("instance.id");
      }
      connectionPoolManager.releaseConnection(
            vcHostName,
            cnx);

      if (val == null) {
         return null;
      } else {
         return val.toString();
      }
   }

   /**
    * Test if the administrator can connect to vCenter.
    *
    * @param ctx  Virtual Desktop Context contains the current user login information.
    * @param vcId vCenter ID
    */
   public void testVcConnection(
         final VDIContext ctx,
         final String vcId) throws ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {

      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");

      Connection4 cnx = null;
      try {
         cnx = allocConnectionForVC(ctx, vcId);

         final ManagedObjectReference rootFolder = cnx.getRootFolder();

         // Validate connection
         final InventoryManager v = new InventoryManager(cnx);
         // Reading the root folder name forces a round trip to vCenter. Any failure surfaces as an
         // exception, and a normal return means the connection works.
         v.getProperty(
               rootFolder,
               "name");
      } finally {
         releaseConnection(vcId, cnx);
      }
   }

   /**
    * InventoryDatastore object for the given names.
    *
    * @param cnx            Connection to vCenter
    * @param datastoreNames In format of clusterpath/<datastore_name>
    * @return List<ManagedObjectReference> valid MOR for vCenter Server of the datastores found.
    *         Datastores that can't be found are left out.
    */
   public List<ManagedObjectReference> getDatastoreReferences(
         final Connection4 cnx,
         final List<String> datastoreNames) throws VCConnectionFailedException, VCServerException {

      final List<ManagedObjectReference> datastoreReferences = new ArrayList<ManagedObjectReference>();

      if (datastoreNames == null || datastoreNames.size() == 0) {
         return datastoreReferences;
      }

      // derive the cluster path from the first datastore
      final String datastore = datastoreNames.get(0);
      // The cluster is derived from the first name only, as in getClusterPathFromDatastores. Names
      // under any other cluster will not match below and are left out.
      final int index = datastore.lastIndexOf("/");
      if (index < 0) {
         logger.debug("Bad cluster path for datastore: " + datastore);
         return datastoreReferences;
      }

      final String clusterPath = datastore.substring(0, index);
      final ManagedObjectReference clusterRef = cnx.getByPath(clusterPath);
      if (clusterRef == null) {
         logger.debug("Cluster not found for datastore: " + datastore);
         return datastoreReferences;
      }

      final List<String> propSet = new ArrayList<String>();
      final List<ManagedObjectReference> morCluster = new ArrayList<ManagedObjectReference>();
      final String dsName = "info.name";
      propSet.add(dsName);
      morCluster.add(clusterRef);
      final InventoryManager manager = new InventoryManager(cnx);

      // One call reads info.name for every Datastore reached from the cluster through its
      // datastore property.
      final Map<ManagedObjectReference, Map<String, Object>> result = manager.getObjectProperties(
            morCluster,
            "Datastore",
            "datastore",
            propSet);

      final Map<String, ManagedObjectReference> name2ManagedObjectReference = new HashMap<String, ManagedObjectReference>();
      for (ManagedObjectReference managedObjectReference : result.keySet()) {
         final Map<String, Object> properties = result.get(managedObjectReference);
         final String name = (String) properties.get(dsName);
         if (name != null) {
            // Keys are rebuilt as clusterPath + "/" + name to match the caller's format. For
            // example, cluster "/dc/host/c1" and name "ds1" give "/dc/host/c1/ds1".
            name2ManagedObjectReference.put(clusterPath + "/" + name, managedObjectReference);
         }
      }

      // Create datastore references for all nodes found
      for (String datastoreName : datastoreNames) {

         // Verify datastore exist now
         final ManagedObjectReference mor = name2ManagedObjectReference.get(datastoreName);
         if (mor != null) {
            datastoreReferences.add(mor);
         }
      }
      return datastoreReferences;
   }

   /** Gets a SnapshotInfo object from path mor
    *  @return VirtualMachineSnapshotInfo is the SnapshotInfo from the MOR given, or null if no SnapshotInfo
    *     can be found
    *  @throws VCObjectNotFoundException if no object exists at the given path
    */
    public VirtualMachineSnapshotInfo getSnapshotInfo(
           final VDIContext ctx,
           final String vcId,
           final String snapshotPath) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException
    {
       VirtualMachineSnapshotInfo snapInfo = null;

       Connection4 cnx = null;
       try {
          cnx = allocConnectionForVC(ctx, vcId);

          final ManagedObjectReference snapshotMor = cnx.getByPath(snapshotPath);
          if (snapshotMor == null) {
             throw new VCObjectNotFoundException(
                   InventoryVMNode.class,
                   snapshotPath);
          }
          final InventoryManager manager = new InventoryManager(
                cnx);

          snapInfo = (VirtualMachineSnapshotInfo) manager.getProperty(snapshotMor, "snapshot");
       } finally {
          releaseConnection(vcId, cnx);
       }

       if (snapInfo == null) {
          return null;
       }

       return snapInfo;
    }

   /**
    * gets snapshot tree from path
    *
    * @return Structured results: VM <- Snapshot1 -> Snapshot2 -> Snapshot3
    */
   private InventoryNode getSnapshotTree(
         final VDIContext ctx,
         final String vcId,
         final String vmPath) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {

      Connection4 cnx = null;
      try {
         cnx = allocConnectionForVC(ctx, vcId);

         final ManagedObjectReference vmMor = cnx.getByPath(vmPath);
         if (vmMor == null) {
            throw new VCObjectNotFoundException(
                  InventoryVMNode.class,
                  vmPath);
         }
         final InventoryManager manager = new InventoryManager(
               cnx);
         final VirtualMachineSnapshotInfo snapInfo = (VirtualMachineSnapshotInfo) manager.getProperty(vmMor, "snapshot");
         // A VM without snapshots gives null rather than an empty tree.
         if (snapInfo == null) {
            return null;
         }

         // Build the snapshot tree below the VM
         return manager.buildSnapshotTree(vmMor, snapInfo);
      } finally {
         releaseConnection(vcId, cnx);
      }
   }

   /**
    * Utility method to filter collected Snapshot inventory nodes and
    * mark non-compatible snapshots with their incompatible reasons.
    */
   private static void applySnapshotFilters(List<InventoryNode> nodes,
         boolean requiresVSphereMode, Boolean isGridClient) {
      for (InventoryNode inode : nodes) {
         // Null entries and nodes that are not snapshots are passed over unchanged.
         if ((inode != null) && inode instanceof InventorySnapshotNode) {
            InventorySnapshotNode snapNode = (InventorySnapshotNode)inode;

            // The power state recorded for the snapshot is what is judged here, not the current
            // state of the VM.
            VirtualMachinePowerState snapState = snapNode.getState();
            // Any state other than powered off, including a missing state, marks the snapshot.
            // Reasons accumulate, so one snapshot can carry several.
            if (!VirtualMachinePowerState.POWERED_OFF.equals(snapState)) {
               logger.debug("Snapshot " + snapNode.getName() + " is not powered off: " + snapState);
               snapNode.getIncompatibleReasons().add(
                  InventorySnapshotNode.IncompatibleReason.NOT_POWERED_OFF);
            }

            // When this flag is set, hardware version 7 or later is marked. A snapshot without
            // config is marked too, because its version cannot be checked.
            if (requiresVSphereMode) {
               if (snapNode.getConfig() != null) {
                  VirtualMachineConfigInfo config = snapNode.getConfig();
                  int vmVersion = VCUtils.getVmVersionInt(config.getVersion());
                  if (vmVersion >= 7) {
                     logger.debug("Snapshot " + snapNode.getName() + " is hardware version 7 or later and vSphere mode is not enabled for the pool.");
                     snapNode.getIncompatibleReasons().add(
                        InventorySnapshotNode.IncompatibleReason.HW_7);
                  }
               } else {
                  logger.debug("Config is null - filtering snapshot for " + snapNode.getName());
                  snapNode.getIncompatibleReasons().add(
                     InventorySnapshotNode.IncompatibleReason.CONFIG_NOT_AVAILABLE);
               }
            }

            // A null flag skips the GRID check entirely and leaves the vGPU type unset.
            if (isGridClient != null) {
               String grid = GRIDUtil.getSupportedGRIDvGPUTypeForSnapshot(snapNode.getName(),
                                                                          snapNode.getConfig());
               snapNode.setGRIDvGPUType(grid);

               // A GRID client needs a snapshot with a supported vGPU type and a non-GRID client
               // needs one without. A mismatch either way marks the snapshot, so true with no type
               // found and false with a type found are both incompatible.
               if (isGridClient != (grid != null)) {
                  snapNode.getIncompatibleReasons().add(
                     InventorySnapshotNode.IncompatibleReason.GRID_UNSUPPORTED);
               }
            }
         }
      }
   }

   /**
    * Gets the snapshot objects for a VM. Finds all snapshots in the
    * snapshot tree and returns them.
    *
    * @return List of objects, empty if nothing is found.
    */
   public List<InventoryNode> getSnapshotListForVM(
         final VDIContext ctx,
         final String vcId,
         final String vmPath,
         final boolean requiresVSphereMode,
         final Boolean isGridClient) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {

      final InventoryNode root = getSnapshotTree(ctx, vcId, vmPath);

      final List<InventoryNode> snapshotNodes = new ArrayList<>();

      // Only snapshot nodes are collected, so the VM at the root of the tree is not in the result.
      collectNodesByType(snapshotNodes, root, "VirtualMachineSnapshot");

      // The filters only mark nodes and never remove them, so incompatible snapshots stay in the
      // list. Callers must inspect the incompatible reasons.
      applySnapshotFilters(snapshotNodes, requiresVSphereMode, isGridClient);

      return snapshotNodes;
   }

   /**
    * Fetches the network cards from the given snapshot of a VM.
    *
    * @return the VirtualEthernetCard objects, or null if the snapshot or its configuration can't be read
    */
   public List<VirtualEthernetCard> getNICsFromSnapshot(
         final VDIContext ctx,
         final String vcId,
         final String vmPath,
         final String snapshotPath) throws ADAMObjectNotFoundException, ADAMServerException, VCObjectNotFoundException, VCConnectionFailedException, VCServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(vmPath, "vm == null");
      Utility.validateNotNull(snapshotPath, "snapshot == null");

      List<VirtualEthernetCard> nics = new ArrayList<>();

      // get whole snapshot tree
      List<InventoryNode> snapshots = getSnapshotListForVM(ctx, vcId, vmPath, false, null);

      // locate snapshot user selected
      InventorySnapshotNode snapshot = null;
      InventorySnapshotNode inode = null;
      for (InventoryNode node: snapshots) {
         if ((node instanceof InventorySnapshotNode)) {
            inode = (InventorySnapshotNode)node;
            String path = inode.getPath();
            // The match is on the exact path, and the first snapshot found is used.
            if ((path != null) && path.equals(snapshotPath)){
               snapshot = inode;
               break;
            }
         }
      }

      // Null means the snapshot or its configuration could not be read. An empty list means the
      // snapshot was found but has no network cards.
      if (snapshot == null) {
         logger.error("Could not find a snapshot with path " + snapshotPath);
         return null;
      }

      Connection4 cnx = null;

      try {
         cnx = allocConnectionForVC(ctx, vcId);

         VirtualMachineConfigInfo config = snapshot.getConfig();
         if (config == null) {
            logger.error("Could not get config from snapshot "
                  + snapshotPath);
            return null;
         }

         VirtualHardware hardware = config.getHardware();
         if (hardware == null) {
            logger.error("Could not get hardware from snapshot "
                  + snapshotPath + " config");
            return null;
         }
         List<VirtualDevice> hardwareDevices = hardware.getDevice();
         if (hardwareDevices == null) {
            logger.error("Could not get devices from snapshot "
                  + snapshotPath + " config hardware");
            return null;
         }
         for (VirtualDevice hardwareDevice : hardwareDevices) {
            if (hardwareDevice instanceof VirtualEthernetCard) {
               nics.add((VirtualEthernetCard) hardwareDevice);
            }
         }
      } finally {
         if (cnx != null) {
            releaseConnection(vcId, cnx);
         }
      }
      return nics;
   }

   /**
    * Fetches the VM network config for specified virtual center ID and VM MOB path
    *
    * @return the VirtualEthernetCard objects
    */
   public List<VirtualEthernetCard> getNICsFromVM(final VDIContext ctx,
         final String vcId, final String vmPath) throws ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {

      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(vmPath, "vm == null");

      List<VirtualEthernetCard> nics = new ArrayList<>();

      Connection4 cnx = null;

      try {
         cnx = allocConnectionForVC(ctx, vcId);

         final ManagedObjectReference vmMor = cnx.getByPath(vmPath);
         // Unlike the snapshot variant, a missing VM yields an empty list rather than null or an
         // exception.
         if (vmMor == null) {
            logger.error("VM " + vmPath + " not found on virtual center: "
                  + vcId);
            return nics;
         }
         final InventoryManager manager = new InventoryManager(cnx);
         Object objConfig = manager.getProperty(vmMor,
               "config.hardware");
         VirtualHardware hardware = null;
         // A missing or unexpected property value also yields an empty list.
         if (objConfig instanceof VirtualHardware) {
            hardware = (VirtualHardware) objConfig;
            List<VirtualDevice> hardwareDevices = hardware.getDevice();
            if (hardwareDevices != null) {
               for (VirtualDevice hardwareDevice : hardwareDevices) {
                  if (hardwareDevice instanceof VirtualEthernetCard) {
                     nics.add((VirtualEthernetCard) hardwareDevice);
                  }
               }
            }
         }
      } finally {
         if (cnx != null) {
            releaseConnection(vcId, cnx);
         }
      }
      return nics;
   }

   /**
    * Gets all the virtual disks for the passed VMs.
    *
    * @param ctx Virtual Desktop Context contains the current user login information.
    * @param vcId vCenter ID
    * @param vmMors references of the VMs
    * @return the disks by VM, empty map if nothing is found.
    */
   public Map<ManagedObjectReference, VirtualDisk[]> getVirtualDisksForVMs(
         final VDIContext ctx,
         final String vcId,
         final List<ManagedObjectReference> vmMors) throws ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {

      final Map<ManagedObjectReference, VirtualDisk[]> virtualDisksMap = new HashMap<ManagedObjectReference, VirtualDisk[]>();

      Connection4 cnx = null;
      // The measured time includes connection allocation and release.
      final long startTime = System.currentTimeMillis();

      try {
         cnx = allocConnectionForVC(ctx, vcId);

         final InventoryManager manager = new InventoryManager(cnx);

         final List<String> propSet = new ArrayList<String>();
         final String configHardwareProp = "config.hardware";
         propSet.add(configHardwareProp);

         // All VMs are read in one batched property request instead of one call per VM.
         final Map<ManagedObjectReference, Map<String, Object>> result = manager
               .getObjectProperties(vmMors, "VirtualMachine", null,
                     propSet);

         for (ManagedObjectReference vmRef : vmMors) {
            final Map<String, Object> properties = result.get(vmRef);

            VirtualHardware hardware = (VirtualHardware) properties.get(configHardwareProp);
            final List<VirtualDevice> virtualDevices = hardware.getDevice();

            final List<VirtualDisk> virtualDisks = new ArrayList<VirtualDisk>();

            if (virtualDevices != null) {
               for (VirtualDevice hardwareDevice : virtualDevices) {
                  if (hardwareDevice instanceof VirtualDisk) {
                     virtualDisks.add((VirtualDisk) hardwareDevice);
                  }
               }
            }
            // Every requested VM gets an entry. A VM without disks maps to an empty array, never
            // to null.
            virtualDisksMap.put(
                  vmRef,
                  virtualDisks.toArray(new VirtualDisk[virtualDisks
                        .size()]));
         }
      } finally {
         if (cnx != null) {
            releaseConnection(vcId, cnx);
         }
      }

      final long totalTime = System.currentTimeMillis() - startTime;
      logger.debug("Time taken to get all info for SVI disks:" + totalTime
            + "( in ms)");
      return virtualDisksMap;
   }

   /**
    * Get the datastore nodes from the vCenter inventory.
    *
    * @param ctx        Virtual Desktop Context contains the current user login information.
    * @param vcId       vCenter ID
    * @param datastores datastores to look up
    * @return VC datastore objects.
    */
   public List getDatastoreNodes(
         final VDIContext ctx,
         final String vcId,
         final List datastores) throws ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {

      Connection4 cnx = null;
      try {
         cnx = allocConnectionForVC(ctx, vcId);

         final InventoryManager inventoryManager = new InventoryManager(
               cnx);
         return inventoryManager.getDatastoreNodes(datastores);
      } finally {
         releaseConnection(vcId, cnx);
      }
   }

   /**
    * @return Mockup session settings for external client to use.
    */
   public String getMockupSessionSettings() {
      return properties.getProperty("sessions.mockup");
   }

   /**
    * Retrieves SVIDatastoreRequirement
    */
   public SVIDatastoreRequirement getSVIDatastoreRequirement(
         final VDIContext ctx,
         final String poolId,
         final String vcId,
         int newPoolSize,
         final String masterVmPath,
         final double diskShares) throws VCObjectNotFoundException, ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(masterVmPath, "masterVmPath == null");
      // The size is checked before existing VMs are subtracted, so only the caller's request must
      // be positive.
      Utility.validateArgument(newPoolSize > 0, "newPoolSize <= 0");

      boolean isReconfigure = false;
      if (poolId != null) {
         // If a pool ID exists, assume that if it has VMs in it, that
         // it is actually a reconfigure.
         final List<?> children =
            DesktopManager.getInstance().getVMsByPool(ctx, poolId);

         if (children != null) {
            final int numChildren = children.size();
            // Any existing VM in the pool turns this into a reconfigure, whatever the new size.
            if (numChildren > 0) {
               isReconfigure = true;
            }

            // Only the VMs still to be created are counted
            if (numChildren > newPoolSize) {
               newPoolSize = 0;
            } else {
               newPoolSize -= numChildren;
            }
         }
      }

      Connection4 cnx = null;
      try {
         cnx = allocConnectionForVC(ctx, vcId);

         ManagedObjectReference mor = cnx.getByPath(masterVmPath);
         if (mor == null) {
            throw new VCObjectNotFoundException(
                  InventoryVMNode.class,
                  masterVmPath);
         }

         // The path must resolve to a virtual machine. A snapshot, folder or other object is
         // rejected before any datastore usage is computed.
         Utility.validateArgument(MoConstants.isVmType(mor.getType()),
               "Expect VM type for object: " + masterVmPath);

         final InventoryManager inventoryManager = new InventoryManager(
               cnx);

         // Retrieve datastore usage info for master VM
         final SVIDatastoreRequirement requirement = computeDatastoreRequirement(
               ctx,
               vcId,
               newPoolSize,
               diskShares,
               isReconfigure,
               mor,
               inventoryManager,
               false,
               false);

         return requirement;
      } finally {
         releaseConnection(vcId, cnx);
      }
   }

/**
 * Each public call allocates its own VC connection and releases it in finally, so no connection
 * outlives a single method.
 */


    /**
     * <b>Use this function for SVI datastore requirements calculation</b>
     */
    public SVIDatastoreRequirement getSVIDatastoreRequirementForSnapshot(final VDIContext ctx,
                                                     final String poolId,
                                                     final String vcId,
                                                     int numDesktops,
                                                     final String masterVmPath,
                                                     final String snapshotId,
                                                     final double minDiskSpaceRequiredGB,
                                                     boolean isVC6GTObjectType,
                                                     boolean isVC5GTObjectType) throws VCObjectNotFoundException, ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vcId, "vcId == null");
        Utility.validateNotNull(masterVmPath, "masterVmPath == null");
        Utility.validateNotNull(snapshotId, "snapshotId == null");
        Utility.validateArgument(numDesktops > 0, "newPoolSize <= 0");

        boolean poolHasVMs = false;

        // Get the number of desktops which are already allocated
        if (poolId != null) {
           // Existing pool VMs reduce the count to size, and their presence drops the replica cost
           // below.
           List vmNodes = DesktopManager.getInstance().getVMsByPool(ctx, poolId);
           // A null VM list is treated like an empty pool: nothing is subtracted and poolHasVMs
           // stays false.
           if (vmNodes != null) {
              int numPoolDesktops = vmNodes.size();
              if (numPoolDesktops > 0) {
                 poolHasVMs = true;
              }
              // Only desktops not yet in the pool are counted. For example, a request for 10
              // desktops with 4 existing gives 6. A pool already larger than the request gives 0,
              // so numDesktops can reach 0 even though it was checked to be positive above.
              if (numPoolDesktops > numDesktops) {
                 numDesktops = 0;
              } else {
                 numDesktops = numDesktops - numPoolDesktops;
              }
           }
        }


        List<InventoryNode> snapshots = getSnapshotListForVM(ctx, vcId, masterVmPath, false, null);
        // Only the first snapshot node whose id matches is used. If no node matches, the loop ends
        // in the not-found exception below.
        for (InventoryNode node : snapshots) {
            if (node instanceof InventorySnapshotNode &&
                node.getId().equals(snapshotId)) {

                final InventorySnapshotNode snapNode = (InventorySnapshotNode) node;
                final ManagedObjectReference mor = snapNode.getMor();
                if (mor == null) {
                   throw new VCObjectNotFoundException(InventorySnapshotNode.class, snapshotId);
                }
                Utility.validateArgument(MoConstants.isSnapshotType(mor.getType()),
                                         "Expect snapshot type for object: " + snapshotId);

                Connection4 conn = null;
                try {
                   // The connection is released in finally even when the computation throws. conn
                   // is still null there if allocation itself failed.
                   conn = allocConnectionForVC(ctx, vcId);
                   return computeDatastoreRequirement(ctx, vcId, numDesktops, minDiskSpaceRequiredGB, poolHasVMs,
                                                      mor, new InventoryManager(conn), isVC6GTObjectType, isVC5GTObjectType);
                } finally {
                   releaseConnection(vcId, conn);
                }
            }
        }
        throw new VCObjectNotFoundException(InventorySnapshotNode.class, snapshotId);
    }

   /**
    * Sizes are returned in GB for the OS and user-data parts. Each part is scaled by the vSAN
    * factors, which are looked up only for VC 6 and later object types.
    */
   private static SVIDatastoreRequirement computeDatastoreRequirement(final VDIContext ctx,
                                                                      final String vcId,
                                                                      final int numDesktops,
                                                                      final double minDiskSpaceRequiredGB,
                                                                      final boolean poolHasVMs,
                                                                      final ManagedObjectReference snapshot,
                                                                      final InventoryManager invMgr,
                                                                      boolean isVC6GTObjectType,
                                                                      boolean isVC5GTObjectType) throws VCConnectionFailedException, VCServerException {
      final SVIDatastoreRequirement req = new SVIDatastoreRequirement();
      VsanDatastoreCost vsanDetails;
      if(isVC6GTObjectType) {
         final String adamVcDn = AdamVCManager.getInstance().getDN(ctx, vcId);
         vsanDetails = VsanDatastoreCost.getVsanCostForLinkedClone(adamVcDn, isVC5GTObjectType);
      } else {
         vsanDetails = new VsanDatastoreCost(0, 0 ,0);
      }
      // Master assigned memory
      final VirtualHardware hwRec = (VirtualHardware) invMgr.getProperty(snapshot, "config.hardware");
      final ResourceAllocationInfo ma = (ResourceAllocationInfo) invMgr.getProperty(snapshot,
                                                                              "config.memoryAllocation");
      // Without a hardware record, the requirement is returned with none of its sizes set by this
      // method.
      if (hwRec != null) {
         long vmAssignedMemory = hwRec.getMemoryMB();
         long masterReservedMem = 0;
         if (ma != null) {
            masterReservedMem = ma.getReservation();
         }
         long masterTotalDiskSpaceSize = 0;   // in KB
         // Virtual disk size
         final List<VirtualDevice> vmdevices = hwRec.getDevice();
         if (vmdevices != null) {
            for (VirtualDevice vmdevice : vmdevices) {
               if (vmdevice instanceof VirtualDisk) {
                  final VirtualDisk vmdisk = (VirtualDisk) vmdevice;
                  if (vmdisk != null) {
                     masterTotalDiskSpaceSize += vmdisk.getCapacityInKB();
                  }
               }
            }
         }
         double costOfSpareMinInGB;
         double reservedMemoryInGB;
         // Disk capacity is summed in KB, so dividing by 1024 * 1024 gives GB. For example,
         // 41943040 KB is 40 GB, and 10 desktops then need an osDiskSpaceRequiredInGB of 400.
         double masterTotalDiskSizeInGB = (double)masterTotalDiskSpaceSize / (1024 * 1024);
         double osDiskSpaceRequiredInGB = numDesktops * masterTotalDiskSizeInGB;
         double userDataDiskSpaceRequiredInGB = numDesktops * minDiskSpaceRequiredGB;
         double vmMemoryInGB = (double)vmAssignedMemory / 1024;
         // When the master reserves all of its memory, no spare memory is charged.
         // reservedMemoryInGB stays 0, and the OS minimum falls back to numDesktops *
         // vmMemoryInGB, which is half of what the other branch gives.
         if (masterReservedMem == vmAssignedMemory) {
            logger.debug("Master VM has reserved memory == vmAssignedMemory");
            costOfSpareMinInGB = 0;
            reservedMemoryInGB = 0;
         } else {
            // For example, 10 desktops with 4096 MB each charge 40 GB. The OS minimum then becomes
            // 2 * 40 = 80 GB times the OS factor, and 40 GB is added to both the medium and the
            // maximum.
            costOfSpareMinInGB = (numDesktops * vmMemoryInGB);
            reservedMemoryInGB = costOfSpareMinInGB;
         }

         // Cost of replicas is (OsDiskSize * 2)
         double costOfReplicasInGB = masterTotalDiskSizeInGB * 2;

         // No replica cost when the pool already has VMs
         if (poolHasVMs) {
            costOfReplicasInGB = 0;
         }
         // costOfSpareMinInGB is also 0 when numDesktops was cut to 0 or the master has no memory.
         // In that case the branch still yields a minimum of 0.
         if(costOfSpareMinInGB == 0) {
            req.getOsData().setMinDiskSizeInGB(1 * numDesktops * vmMemoryInGB  * vsanDetails.getOsFactor());
         } else {
            req.getOsData().setMinDiskSizeInGB((2 * costOfSpareMinInGB) * vsanDetails.getOsFactor());
         }
         // The medium size is half the OS disk total and the maximum is the full total, both
         // scaled by the OS factor before reserved memory is added. With 400 GB, a factor of 1 and
         // 40 GB reserved, that is 240 GB and 440 GB.
         req.getOsData().setMediumDiskSizeInGB(((osDiskSpaceRequiredInGB * 0.5) * vsanDetails.getOsFactor()) + reservedMemoryInGB);
         req.getOsData().setMaxDiskSizeInGB((osDiskSpaceRequiredInGB * vsanDetails.getOsFactor()) + reservedMemoryInGB);
         req.getOsData().setCostOfReplicasInGB(costOfReplicasInGB * vsanDetails.getReplicaFactor());
         // User data is sized at 20%, 50% and 100% of numDesktops * minDiskSpaceRequiredGB. For
         // example, 10 desktops at 5 GB give 10, 25 and 50 GB before the user-data factor.
         req.getUserData().setMinDiskSizeInGB((userDataDiskSpaceRequiredInGB * 0.2) * vsanDetails.getUserDataFactor());
         req.getUserData().setMediumDiskSizeInGB((userDataDiskSpaceRequiredInGB * 0.5) * vsanDetails.getUserDataFactor());
         req.getUserData().setMaxDiskSizeInGB((userDataDiskSpaceRequiredInGB * vsanDetails.getUserDataFactor()));
      }
      return req;
   }

   public List getDatacentersForVC(final VDIContext ctx, final String vcId) throws ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");

      Connection4 conn = null;
      try {
         conn = allocConnectionForVC(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);
         final InventoryNode treeNodes = invMgr.getTreeForDataCenter(conn.getRootFolder(),
                                                                     DesktopPool.Type.SviPersistent);

         // Collect all the datacenter nodes and sort them lexicographically by name.
         final ArrayList dcNodes = new ArrayList();
         collectNodesByType(dcNodes, treeNodes, "Datacenter");
         // The result is a raw list of nodes sorted by name. collectNodesByType matches by the
         // type name string.
         Collections.sort(dcNodes, InventoryNode.NAME_COMPARATOR);
         return dcNodes;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   public List getDatastoresForDatacenter(final VDIContext ctx,
                                          final String vcId,
                                          final String datacenterPath) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(datacenterPath, "datacenterPath == null");

      Connection4 conn = null;
      try {
         conn = allocConnectionForVC(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);

         final ManagedObjectReference datacenterRef = conn.getByPath(datacenterPath);
         if (datacenterRef == null) {
            throw new VCObjectNotFoundException(InventoryClusterNode.class, datacenterPath);
         }
         Utility.validateArgument(MoConstants.isDatacenterType(datacenterRef.getType()),
            "Unexpected datacenter type: " + datacenterRef.getType());
         final InventoryNode treeNodes = invMgr.getTreeForDatastore(datacenterRef,
                                                                    DesktopPool.Type.SviPersistent);

         // Collect all the datastore nodes and sort them lexicographically by name.
         final ArrayList dsNodes = new ArrayList();
         collectNodesByType(dsNodes, treeNodes, "Datastore");
         Collections.sort(dsNodes, InventoryNode.NAME_COMPARATOR);
         return dsNodes;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   public InventoryDatastoreNode getDatastoreFolders(final VDIContext ctx, final String vcId,
                                                   final ManagedObjectReference datastoreMoRef) {
      Connection4 conn = null;
      try {
         conn = allocConnectionForVC(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);

         final HostDatastoreBrowserSearchSpec searchSpec = new HostDatastoreBrowserSearchSpec();
         // The query list is replaced with a folder query only, so the result holds folders and no
         // files.
         searchSpec.getQuery().clear();
         searchSpec.getQuery().addAll(Arrays.asList(new FolderFileQuery()));
         final InventoryDatastoreNode rootNode = invMgr.getDatastoreFolders(datastoreMoRef,
                                                                            searchSpec);
         return rootNode;
      } catch(Exception exception) {
         logger.debug(exception.getMessage(), exception);
         return null;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   public InventoryDatastoreNode getDatastoreDisks(final VDIContext ctx, final String vcId,
                                                   final ManagedObjectReference datastoreMoRef) {
      Connection4 conn = null;
      try {
         conn = allocConnectionForVC(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);

         final HostDatastoreBrowserSearchSpec searchSpec = new HostDatastoreBrowserSearchSpec();
         searchSpec.getQuery().clear();
         // Folders are kept so the tree can be walked. Files are limited to names matching *.vmdk
         // in any case, with folders sorted first and file type and owner filled in.
         searchSpec.getQuery().addAll(Arrays.asList(new FolderFileQuery(), new FileQuery()));
         searchSpec.getMatchPattern().clear();
         searchSpec.getMatchPattern().add("*.vmdk");

         final FileQueryFlags flags = new FileQueryFlags();
         flags.setFileType(true);
         flags.setFileOwner(true);
         searchSpec.setDetails(flags);

         searchSpec.setSearchCaseInsensitive(true);
         searchSpec.setSortFoldersFirst(true);

         final InventoryDatastoreNode rootNode = invMgr.getDatastoreFolders(datastoreMoRef,
                                                                            searchSpec);
         return rootNode;
      } catch(Exception exception) {
         logger.debug(exception.getMessage(), exception);
         return null;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   // Helper function to find diff between old and new VC objects
   private static Map<String, String> diffVcSettings(final VC oldVc, final VC newVc) {
      final Map<String, String> diff = new HashMap<String, String>();

      if (oldVc.getCreateDampFactor() != newVc.getCreateDampFactor()) {
         diff.put("createDampFactor", Integer.toString(newVc.getCreateDampFactor()));
      }

      if (oldVc.getDeleteDampFactor() != newVc.getDeleteDampFactor()) {
         diff.put("deleteDampFactor", Integer.toString(newVc.getDeleteDampFactor()));
      }

      if (oldVc.getSviCreateDampFactor() != newVc.getSviCreateDampFactor()) {
         diff.put("sviCreateDampFactor", Integer.toString(newVc.getSviCreateDampFactor()));
      }
      if (oldVc.getAllRefitDampFactor() != newVc.getAllRefitDampFactor()) {
         diff.put("allRefitDampFactor", Integer.toString(newVc.getAllRefitDampFactor()));
      }

      if (oldVc.getInstantCreateDampFactor() != newVc.getInstantCreateDampFactor()) {
         diff.put("instantCreateDampFactor", Integer.toString(newVc.getInstantCreateDampFactor()));
      }

      // For the URL, the old value is recorded, while most other keys carry the new value.
      if (!StringUtils.equalsIgnoreCase(oldVc.getUrl(), newVc.getUrl())) {
         diff.put("Old URL", oldVc.getUrl());
      }

      if (!StringUtils.equalsIgnoreCase(oldVc.getUserName(), newVc.getUserName())) {
         diff.put("UserName", newVc.getUserName());
      }

      // Passwords are compared case-sensitively and are logged only as a mask, never as their
      // value.
      if (!StringUtils.equals(oldVc.getPassword(), newVc.getPassword())) {
         diff.put("Password", "******");
      }

      if (!StringUtils.equals(oldVc.getDescription(), newVc.getDescription())) {
         diff.put("Description", newVc.getDescription());
      }

      if (oldVc.getUseSSL() != newVc.getUseSSL()) {
         diff.put("UseSSL", newVc.getUseSSL() ? "1" : "0");
      }

      if (oldVc.isUseSVI() != newVc.isUseSVI()) {
         diff.put("UseSVI", newVc.isUseSVI() ? "1" : "0");
      }

      // SVI settings are compared only when the new VC has SVI on. Switching SVI off records just
      // UseSVI.
      if (newVc.isUseSVI()) {
         // A malformed URL counts as port 0, so two malformed URLs do not produce a SviPort entry.
         int oldSviPort = 0;
         try {
            oldSviPort = oldVc.getSviPort();
         } catch (MalformedURLException malform) {
            // Port stays 0 when the URL is malformed
         }
         int newSviPort = 0;
         try {
            newSviPort = newVc.getSviPort();
         } catch (MalformedURLException malform) {
            // Port stays 0 when the URL is malformed
         }
         if (oldSviPort != newSviPort) {
            diff.put("SviPort", String.valueOf(newSviPort));
         }

         if (oldVc.getSviType() != newVc.getSviType()) {
            diff.put("SviType", newVc.getSviType().toString());
         }

         if (!StringUtils.equalsIgnoreCase(oldVc.getSviURL(), newVc.getSviURL())) {
            diff.put("Old SviURL", oldVc.getSviURL());
         }

         if (!StringUtils.equalsIgnoreCase(oldVc.getSviUsername(), newVc.getSviUsername())) {
            diff.put("SviUsername", newVc.getSviUsername());
         }

         if (!StringUtils.equals(oldVc.getSviPassword(), newVc.getSviPassword())) {
            diff.put("SviPassword", "******");
         }

         if (oldVc.getUseSviSSL() != newVc.getUseSviSSL()) {
            diff.put("UseSviSSL", newVc.getUseSviSSL() ? "1" : "0");
         }
      }

      if (oldVc.isCBRCEnable() != newVc.isCBRCEnable()) {
         diff.put("CBRCEnable", newVc.isCBRCEnable() ? "1" : "0");
      }

      // The cache size is compared only while CBRC is on in the new settings.
      if (newVc.isCBRCEnable()) {
         if (oldVc.getCBRCRequiredCacheSize() != newVc.getCBRCRequiredCacheSize()) {
            diff.put("CBRCRequiredCacheSize", Integer.toString(newVc.getCBRCRequiredCacheSize()));
         }
      }

      if (oldVc.isSeSparseReclamationEnable() != newVc.isSeSparseReclamationEnable()) {
         diff.put("UseSpaceReclamation", newVc.isSeSparseReclamationEnable() ? "1" : "0");
      }

      if (oldVc.isVmcDeployment() != newVc.isVmcDeployment()) {
         diff.put("vmcDeployment", newVc.isVmcDeployment() ? "1" : "0");
      }

      return diff;
   }

   public List getHostsFromVC(final VDIContext ctx,
                              final String vcId,
                              final DesktopPool.Type poolType) throws ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Connection4 conn = null;
      try {
         conn = allocConnectionForVC(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);
         final InventoryNode treeNodes = invMgr.getTreeForHosts(conn.getRootFolder(), poolType);
         // Collect all the host nodes.
         final ArrayList hostNodes = new ArrayList();
         collectNodesByType(hostNodes, treeNodes, "HostSystem");
         return hostNodes;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   public List getHostsFromVC(final String vcId,
                              final int port,
                              final boolean ssl,
                              final String username,
                              final String password) throws VCConnectionFailedException, VCServerException {
      Connection4 conn = null;
      final long startTime = TimeUtil.getElapsedTimeMillis();
      try {
         // vcId is used both as the pool key and as the server address, with the given credentials
         // instead of the stored VC record.
         conn = connectionPoolManager.allocConnection(vcId, vcId, port, username, password, ssl);
         final InventoryManager invMgr = new InventoryManager(conn);
         // This overload always builds the host tree for the Persistent pool type.
         final InventoryNode treeNodes = invMgr.getTreeForHosts(conn.getRootFolder(),
                                                                  DesktopPool.Type.Persistent);
         // Collect all the host nodes.
         final ArrayList hostNodes = new ArrayList();
         collectNodesByType(hostNodes, treeNodes, "HostSystem");
         return hostNodes;
      } finally {
         connectionPoolManager.releaseConnection(vcId, conn);
         // The profiling entry is written in finally, so it records elapsed time even when the
         // lookup fails.
         if(profilingLogger.isDebugEnabled()) {
            final long endTime = TimeUtil.getElapsedTimeMillis();
            final String msg = ProfilingLog.message(ProfilingLog.operationName(className, "getHostsFromVC"),
                                                    "VCId", vcId, endTime - startTime);
            profilingLogger.debug(msg);
         }
      }
   }

   /**
    * Check whether the host on which the given VM runs is a pre-4.0 host.
    * @param ctx
    * @param vcId
    * @param vmPath
    * @return true if VM is assigned to a pre-4.0 host, false otherwise.
    */
   public boolean isVMOnPre40Host(final VDIContext ctx, final String vcId, final String vmPath) throws ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
      Connection4 conn = null;
      try {
         conn = allocConnectionForVC(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);
         final String moid = VCManager.getInstance().getVMMOIDByPath(ctx, vcId, vmPath);
         ArrayList propNames = new ArrayList();
         propNames.add("summary.runtime.host");
         ArrayList moRefs = new ArrayList();
         final ManagedObjectReference vmMOR = new ManagedObjectReference();
         vmMOR.setValue(moid);
         vmMOR.setType("VirtualMachine");
         moRefs.add(vmMOR);

         // Two property reads are needed: first the VM's current host, then that host's product
         // version.
         final Map res = invMgr.getObjectProperties(moRefs,
                                                    "VirtualMachine", null, propNames);

         final Map vmProps = (Map) res.get(vmMOR);
         final ManagedObjectReference hostMOR = (ManagedObjectReference)
                                    vmProps.get("summary.runtime.host");
         propNames = new ArrayList();
         propNames.add("config.product.version");
         moRefs = new ArrayList();
         moRefs.add(hostMOR);
         final Map propRes = invMgr.getObjectProperties(moRefs,
                                                        "HostSystem", null, propNames);
         final Map hostProps = (Map) propRes.get(hostMOR);
         final String version = (String) hostProps.get("config.product.version");
         // If the version cannot be compared, the host is treated as pre-4.0.
         boolean isPre40Host = true;
         try {
            isPre40Host = VCUtils.compareVersions(version, "4.0.0") < 0;
         } catch (final Exception ex) {
            logger.debug("Unable to check version of host " + hostMOR.getValue(), ex);
         }
         return isPre40Host;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   /**
    * Check if path "parent/name" exists on vc
    * @param vcId
    * @param parent
    * @param name
    * @return true if path was found. /dc1/vm/default/vm1.
    */
   public boolean isVcPathTaken(final VDIContext ctx, final String vcId,
                                final String parent, final String name) throws ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
      // For example, parent "/dc1/vm" and name "vm1" give "/dc1/vm/vm1".
      String path = parent + "/" + name;
      return isVcPathTaken(ctx, vcId, path);
   }

   /**
    * Check if path on vc
    * @param vcId
    * @param path             /dc1/vm/vm1
    * @return true if path was found.
    */
   public boolean isVcPathTaken(final VDIContext ctx, final String vcId, final String path) throws ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
      Connection4 conn = null;
      try {
         conn = allocConnectionForVC(ctx, vcId);
         final ManagedObjectReference mor = conn.getByPath(path);
         return mor != null;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   public InventoryNode getHostOrClusterByPath(final VDIContext ctx,
                                               final String vcId,
                                               final String path,
                                               final DesktopPool.Type poolType) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
      // Allocation happens before the try, so releaseConnection runs only once a connection was
      // obtained.
      final Connection4 conn = allocConnectionForVC(ctx, vcId);
      try {
         final ManagedObjectReference mor = conn.getByPath(path);
         if (mor == null) {
            throw new VCObjectNotFoundException(InventoryNode.class, path);
         }
         // Only hosts and compute resources such as clusters are accepted. The returned tree is
         // rooted at that object.
         Utility.validateArgument(MoConstants.isComputeResourceKind(mor.getType())
            || MoConstants.isHostType(mor.getType()),
            "Unexpected datacenter type: " + mor.getType());
         final InventoryManager invMgr = new InventoryManager(conn);
         final InventoryNode treeNodes = invMgr.getTreeForHosts(mor, poolType);
         return treeNodes;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   public boolean isClusterOrHostFullCbrcCapable(final VDIContext ctx,
                                                 final String vcId,
                                                 final String hostOrClusterPath,
                                                 final DesktopPool.Type type) throws AdminValidationException, ADAMServerException, VCObjectNotFoundException, VCConnectionFailedException, VCServerException {
      // Returns false only when the VC is not found. A VC with CBRC off, or a cluster with no
      // hosts, raises a validation error instead.
      boolean ret = false;
      final VC vc = getVCById(ctx, vcId);
      if (vc != null) {
         if (!vc.isCBRCEnable()) {
            throw new AdminValidationException(3005);
         }
         final InventoryNode node = getHostOrClusterByPath(ctx, vcId, hostOrClusterPath, type);
         // A standalone host needs no child check and is accepted as capable.
         if (node instanceof InventoryClusterNode) {
            final InventoryNode[] hostList = node.getChildNodes();
            if (hostList == null || hostList.length == 0) {
               throw new AdminValidationException(3008);
            }
         }
         ret = true;
      }
      return ret;
   }

   public boolean isClusterOrHostSeSparseCapableForWin8(final VDIContext ctx,
                                                 final String vcId,
                                                 final String hostOrClusterPath,
                                                 final DesktopPool.Type type) throws VCObjectNotFoundException, ADAMObjectNotFoundException, VCConnectionFailedException, ADAMServerException, VCServerException {
      VcCachingManager vcCachingMgr = new VcCachingManager(vcId);
      boolean ret = false;
      final InventoryNode node = getHostOrClusterByPath(ctx, vcId, hostOrClusterPath, type);
      if (node instanceof InventoryClusterNode) {
         CachedComputeResource ccr = vcCachingMgr.getComputeResourceByPath(hostOrClusterPath);
         List<String> hostMoIds = ccr.getHostMoids();
         // A cluster with no hosts counts as capable, because ret starts true and the loop never
         // runs.
         ret = true;
         for (String hostMoId : hostMoIds) {
            CachedHostSystem cachedHs = vcCachingMgr.getHostSystem(hostMoId);
            // Every host of the cluster must support space reclamation
            ret = VCUtils.hostSupportsWin8SpaceReclamation(cachedHs.getConfigProductVersion());
            // The first host without support decides the result, so the remaining hosts are not
            // read.
            if (! ret) {
               break;
            }
         }
      } else if (node instanceof InventoryHostNode) {
         // The node id is used as the host's managed object id in the cache.
         CachedHostSystem cachedHs = vcCachingMgr.getHostSystem(node.getId());
         ret = VCUtils.hostSupportsWin8SpaceReclamation(cachedHs.getConfigProductVersion());
      }
      return ret;
   }

   private static final String VSAN_DATATYPE = "vsan";
   private static final String VVOL_DATATYPE = "vvol";

   private static final int HW_VERSION_VFRC = 9;

   private static final String MINIMUM_VC_VERSION = "5.1.0";
   private static final String VSAN_VC_VERSION = "5.5";
   private static final String MINIMUM_ESX_VERSION = "5.0.0";

   private static final String GUEST_TOOLS_CURRENT = "guestToolsCurrent";

   /**
    * A host passes when its version and build reach the minimum. A cluster passes only when every
    * child passes. Any other node type fails.
    */
   public boolean checkHostsForSeSparse(InventoryNode node, String minimumEsxVersion,
         int minimumBuild) {
      boolean match = true;
      if (node instanceof InventoryHostNode) {
         InventoryHostNode host = (InventoryHostNode) node;
         String version = host.getHostVersion();
         // Only an equal version is judged by build: an older version always fails and a newer one
         // passes whatever its build.
         int result = VCUtils.compareVersions(version, minimumEsxVersion);
         if (result == 0) {
            int buildNumber = host.getBuildNumber();
            if (logger.isTraceEnabled()) {
               logger.trace("Host: " + host.getName() + ", version: " + version + ", build: "
                     + buildNumber);
            }
            if (buildNumber < minimumBuild) {
               match = false;
            }
         } else {
            if (logger.isTraceEnabled()) {
               logger.trace("Host: " + host.getName() + ", version: " + version);
            }
            if (result < 0) {
               match = false;
            }
         }
      } else if (node instanceof InventoryClusterNode) {
         InventoryClusterNode cluster = (InventoryClusterNode) node;
         InventoryNode children[] = cluster.getChildNodes();
         for (InventoryNode child : children) {
            // The result of each child is stored in match before testing it, so the first failing
            // host stops the scan and is returned. A cluster with no children keeps the initial
            // true.
            if (!(match = checkHostsForSeSparse(child, minimumEsxVersion, minimumBuild))) {
               break;
            }
         }
      } else {
         logger.warn("Node " + node.getId() + " is not a host or cluster.");
         match = false;
      }
      return match;
   }

   /**
    * Only the guest id is lowercased before the substring test, so supportedGuestIds is expected
    * in lowercase. A miss also records UNSUPPORTED_GUEST_OS on the VM.
    */
   private static boolean checkGuestOsSupported(InventoryVMNode vm, String supportedGuestIds,
         boolean logForError) {
      boolean match = true;
      String guestId = vm.getGuestId();
      if (!supportedGuestIds.contains(guestId.toLowerCase())) {
         match = false;
         if (logger.isTraceEnabled()) {
            logger.trace("VM " + vm.getName() + " has unsupported OS " + guestId);
         }
         vm.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.UNSUPPORTED_GUEST_OS);
      }
      return match;
   }

   /**
    * VMs missing from the cache or without a resource pool are skipped. Hosts are gathered through
    * pool, then compute resource, then host list, and deduplicated, so a host shared by several
    * pools is counted once.
    */
   public VMHostsCBRCStatus areAllVMHostsCBRCCapable(String vcId, List vmMoids) {
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(vmMoids, "vmMoids == null");
      Set<String> rpMoids = new HashSet<String>();
      Set<String> hostMoids = new HashSet<String>();
      for (String vmMoid : (List<String>) vmMoids) {
         CachedVirtualMachine vm = null;
         try {
            vm = CachedVirtualMachine.get(vcId, vmMoid);
            final String rpMoid = vm.getResourcePoolMoid();
            if (StringUtils.isBlank(rpMoid)) {
               continue;
            }
            rpMoids.add(rpMoid);
         } catch (NotInCacheException e) {
            logger.debug("Couldn't fetch VM or ResourcePoolMoid from VcCache: " + vmMoid, e);
            continue;
         }
      }
      // Unlike the VM lookups above, which skip missing entries, any pool or compute resource
      // missing from the cache makes the whole answer UNCHECKED.
      try {
         for (String rpMoid : rpMoids) {
            CachedResourcePool rp = CachedResourcePool.get(vcId, rpMoid);
            final String computeResourceMoid = rp.getOwnerMoid();
            if (StringUtils.isBlank(computeResourceMoid)) {
               continue;
            }
            CachedComputeResource res = CachedComputeResource.get(vcId, computeResourceMoid);
            final List<String> compHostMoids = res.getHostMoids();
            if (compHostMoids == null || compHostMoids.isEmpty()) {
               continue;
            }
            hostMoids.addAll(compHostMoids);
         }
      } catch (NotInCacheException e) {
         logger.debug("Couldn't fetch ResourcePool or ComputeResource from VcCache, vcId " + vcId,
               e);
         return VCManager.VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_UNCHECKED;
      }
      final int totalHosts = hostMoids.size();
      int cbrcHosts = 0;
      for (String hostMoid : hostMoids) {
         try {
            CachedHostSystem host = CachedHostSystem.get(vcId, hostMoid);
            final String version = host.getConfigProductVersion();
            final int result = VCUtils.compareVersions(version, MINIMUM_ESX_VERSION);
            if (result >= 0) {
               cbrcHosts++;
            }
         } catch (NotInCacheException e) {
            logger.debug("Couldn't fetch Host from VcCache, vcId " + vcId + " Host moid: "
                  + hostMoid, e);
            return VCManager.VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_UNCHECKED;
         }
      }
      // With no hosts at all, 0 equals 0 and the result is ALL. Example: 3 hosts with 2 at 5.0.0
      // or later gives SOME.
      if (cbrcHosts == totalHosts) {
         return VCManager.VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_CBRC_ALL;
      } else if (cbrcHosts > 0) {
         return VCManager.VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_CBRC_SOME;
      } else {
         return VCManager.VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_CBRC_NONE;
      }
   }

   /**
    * Retrieves the SESparse related characteristics of a VM (hardware version,
    * tools status and version, presence of IDE disks, Windows 8 guest)
    * 
    * @param snapshotMoid May be null
    */
   public SESparseState getVMSESparseState(VDIContext context, String vcId, String vmPath,
         String snapshotMoid) throws ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
      Connection4 vcConnection = null;
      try {
         vcConnection = allocConnectionForVC(context, vcId);
         InventoryManager manager = new InventoryManager(vcConnection);
         final String vmMoid = getVMMOIDByPath(context, vcId, vmPath);

         Map<String, List<String>> specs = new HashMap<String, List<String>>();
         List<ManagedObjectReference> props = new ArrayList<ManagedObjectReference>();

         List<String> vmProps = new ArrayList<String>();
         vmProps.add("config.version");
         vmProps.add("summary.guest.toolsVersionStatus2");
         vmProps.add("config.tools.toolsVersion");
         vmProps.add("config.hardware.device");
         vmProps.add("config.guestId");
         specs.put("VirtualMachine", vmProps);

         ManagedObjectReference vmRef = new ManagedObjectReference();
         vmRef.setValue(vmMoid);
         vmRef.setType("VirtualMachine");
         props.add(vmRef);

         ManagedObjectReference snapshotRef = null;
         if (snapshotMoid != null) {
            List<String> snapshotProps = new ArrayList<String>();
            snapshotProps.add("config.version");
            snapshotProps.add("config.hardware.device");
            snapshotProps.add("config.guestId");
            specs.put("VirtualMachineSnapshot", snapshotProps);

            snapshotRef = new ManagedObjectReference();
            snapshotRef.setValue(snapshotMoid);
            snapshotRef.setType("VirtualMachineSnapshot");
            props.add(snapshotRef);
         }

         // The VM and the optional snapshot are fetched in one property request, and each result
         // is read back by its own reference.
         Map<ManagedObjectReference, Map<String, Object>> results = manager.getObjectProperties(
               props, null, specs);

         final Map<String, Object> vmProperties = results.get(vmRef);
         int hwVersion = VCUtils.getVmVersionInt((String) vmProperties.get("config.version"));
         String toolsVersionStatus = (String) vmProperties.get("summary.guest.toolsVersionStatus2");
         Integer toolsVersionInt = (Integer) vmProperties.get("config.tools.toolsVersion");
         // A missing tools version is treated as 0.
         int toolsVersion = toolsVersionInt == null?0:toolsVersionInt;
         List vmDevices = (List) vmProperties.get("config.hardware.device");
         String guestId = (String) vmProperties.get("config.guestId");
         // With a snapshot, devices, hardware version and guest id come from the snapshot. Tools
         // status and tools version always come from the VM.
         if (snapshotMoid != null) {
            Map<String, Object> snapshotProperties = results.get(snapshotRef);
            vmDevices = (List) snapshotProperties.get("config.hardware.device");
            hwVersion = VCUtils.getVmVersionInt((String) snapshotProperties.get("config.version"));
            // toolsVersionStatus stays as is, it cannot come from the snapshot
            guestId = (String) snapshotProperties.get("config.guestId");
         }
         boolean ideDisks = hasIdeDisks(vmDevices);

         boolean guestOSWin8 = VCUtils.isGuestOSWin8(guestId);
         return new SESparseState(hwVersion, toolsVersionStatus, toolsVersion, ideDisks,
               guestOSWin8);
      }
      finally {
         // The connection is released on every exit path, including when the property fetch
         // throws.
         releaseConnection(vcId, vcConnection);
      }
   }

   private static boolean hasIdeDisks(List vmDevices) {
      if (vmDevices == null) {
         return false;
      }
      Map<Integer, VirtualController> ideControllers = new HashMap<Integer, VirtualController>();
      List<VirtualDisk> virtualDisks = new ArrayList<VirtualDisk>();

      for (VirtualDevice vmDevice : (List<VirtualDevice>) vmDevices) {
         if (vmDevice instanceof VirtualDisk) {
            virtualDisks.add((VirtualDisk) vmDevice);
         } else if (vmDevice instanceof VirtualController) {
            VirtualController vc = (VirtualController) vmDevice;
            ideControllers.put(vc.getKey(), vc);
         }
      }

      // Disks are checked only after every controller is collected, because a disk may appear in
      // the list before its controller. A disk whose controller key matches no controller is not
      // counted as IDE.
      for (VirtualDisk disk : virtualDisks) {
         final Integer diskControllerKey = disk.getControllerKey();
         final VirtualController vc = ideControllers.get(diskControllerKey);
         if (vc instanceof VirtualIDEController) {
            return true;
         }
      }
      return false;
   }

   /**
    * The checks run in a fixed order and the first failing one decides the status returned, so
    * reordering them changes which reason callers see. The Win8 host or cluster check runs only
    * for a Win8 guest.
    */
   public SeSparseValidationStatus isSeSparseSupported(VDIContext context, String vcId,
         String hostOrClusterPath, String vmPath, String snapshotMoid, DesktopPool.Type poolType,
         List datastorePaths) throws ADAMObjectNotFoundException, ADAMServerException, VCObjectNotFoundException, VCConnectionFailedException, VCServerException
   {
      if (!getGlobalSeSparseEnabled(context)) {
         return SeSparseValidationStatus.SE_SPARSE_FEATURE_DISABLED;
      }
      final String vcVersion = getVersion(context, vcId);
      if (VCUtils.compareVersions(vcVersion, MINIMUM_VC_VERSION) < 0) {
         return SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_VC;
      }
      {
         boolean isVSAN = false;
         final VcCachingManager vccache = new VcCachingManager(vcId);
         for (Object datastorePath : datastorePaths) {
            CachedDatastore datastore = vccache.getDatastoreByPath((String) datastorePath);
            if (VSAN_DATATYPE.equalsIgnoreCase(datastore.getSummaryType())) {
               isVSAN = true;
               break;
            }
         }
         if (isVSAN) {
            return SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_VSAN;
         }
      }
      {
         boolean isVVOL = false;
         final VcCachingManager vccache = new VcCachingManager(vcId);
         for (Object path : datastorePaths) {
            CachedDatastore datastore = vccache.getDatastoreByPath((String) path);
            if (VVOL_DATATYPE.equalsIgnoreCase(datastore.getSummaryType())) {
               isVVOL = true;
               break;
            }
         }
         if (isVVOL) {
            return SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_VVOL;
         }
      }
      final SESparseState sesparseState = getVMSESparseState(context, vcId, vmPath, snapshotMoid);
      // Hardware versions below HW_VERSION_VFRC are rejected before disks or guest OS are looked
      // at.
      if (sesparseState.hwVersion < HW_VERSION_VFRC) {
         return SeSparseValidationStatus.SE_SPARSE_VM_VERSION;
      }

      if (sesparseState.ideDisks) {
         return SeSparseValidationStatus.SE_SPARSE_IDE_DISKS;
      }

      if (sesparseState.guestOSWin8) {
         if (!isClusterOrHostSeSparseCapableForWin8(context, vcId, hostOrClusterPath, poolType)) {
            return SeSparseValidationStatus.SE_SPARSE_GUEST_OS_WIN8;
         }
      }
      VC vc = getVCById(context, vcId);
      if (!vc.isSeSparseReclamationEnable()) {
         return SeSparseValidationStatus.SE_SPARSE_RECLAMATION_DISABLED;
      }
      // The tools status must match this value exactly; any other value, or null, asks for a tools
      // upgrade.
      if (!GUEST_TOOLS_CURRENT.equals(sesparseState.toolsStatus)) {
         return SeSparseValidationStatus.SE_SPARSE_TOOLS_UPGRADE_NEEDED;
      }
      return SeSparseValidationStatus.SE_SPARSE_VALIDATION_OK;
   }

   public VsanValidationStatus checkVSANCapability(VDIContext context, String vcId,
         String hostOrClusterPath, DesktopPool.Type poolType) throws ADAMObjectNotFoundException, VCObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException
   {
      final String vcVersion = getVersion(context, vcId);
      if (VCUtils.compareVersions(vcVersion, VSAN_VC_VERSION) < 0) {
         return VsanValidationStatus.VSAN_UNSUPPORTED_VC;
      }
      VcCachingManager vccache = new VcCachingManager(vcId);
      // A blank path means the whole VC is searched: null is passed on so every datastore in the
      // cache is checked.
      if (!StringUtils.isBlank(hostOrClusterPath)) {
         InventoryNode node = getHostOrClusterByPath(context, vcId, hostOrClusterPath, poolType);
         // Datastores of the compute resource behind the selected host or cluster
         List<String> hostDatastores = new ArrayList<String>();
         Utility.validateNotNull(vccache, "vccache == null");
         Utility.validateNotNull(node, "node == null");
         // A node that is neither a host nor a cluster leaves the list empty, which reports
         // VSAN_NOT_CONFIGURED.
         if (node instanceof InventoryHostNode) {
            CachedHostSystem hs = vccache.getHostSystem(node.getId());
            CachedComputeResource cr = vccache.getComputeResource(hs.getParentComputeResourceMoid());
            hostDatastores = cr.getDatastoreMoids();
         } else if (node instanceof InventoryClusterNode) {
            CachedComputeResource cr = vccache.getComputeResource(node.getId());
            hostDatastores = cr.getDatastoreMoids();
         }
         if (!hasVsanDatastore(vccache, hostDatastores))
         {
            return VsanValidationStatus.VSAN_NOT_CONFIGURED;
         }
      } else {
         if (!hasVsanDatastore(vccache, null))
         {
            return VsanValidationStatus.VSAN_NOT_CONFIGURED;
         }
      }
      return VsanValidationStatus.VSAN_VALIDATION_OK;
   }

   public VsanValidationStatus checkVSANCapability(VDIContext context, String vcId) throws ADAMObjectNotFoundException, VCObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException {
      return checkVSANCapability(context, vcId, null, null);
   }

   /**
    * A null list means all datastores known to the VC cache; an empty list returns false.
    */
   private static boolean hasVsanDatastore(VcCachingManager cachedVC, List<String> datastore)
   {
      final List<String> datastoreMoids;
      if (datastore == null) {
         datastoreMoids = cachedVC.getDatastoreMoids();
      } else {
         datastoreMoids = datastore;
      }
      for (String datastoreMoid : datastoreMoids) {
         CachedDatastore ds = cachedVC.getDatastore(datastoreMoid);
         if (StringUtils.equalsIgnoreCase(ds.getSummaryType(), VSAN_DATATYPE)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Any exception from the check, including connection or certificate failures, is reported as
    * false.
    */
   public boolean checkVcVersion(VDIContext context, String vcId,
         boolean checkThumbprint, String host, String thumbprint, String desiredVersion)
   {
      boolean ret = false;
      try {
         ret = checkVcVersionE(context, vcId, checkThumbprint, host, thumbprint, desiredVersion);
      } catch (Exception ignored) {
      }
      return ret;
   }

   public boolean checkVcVersionE(VDIContext context, String vcId,
         boolean checkThumbprint, String host, String thumbprint, String desiredVersion) throws ADAMObjectNotFoundException, ADAMServerException, VCConnectionFailedException, VCServerException
   {
      boolean match = false;
      // A null or empty vcId returns false without contacting any VC.
      if (vcId != null && vcId.length() > 0) {
         try {
            // If the thumbprint has changed, we create a thread-local override.
            if (checkThumbprint) {
               final CertContext certCtx = CertContext.getThreadLocal();
               applyThumbprintOverride(certCtx, host, thumbprint);
            }

            // Create a connection with the new thumbprint override.
            final String vcVersion = getVersion(context, vcId);
            match = (VCUtils.compareVersions(vcVersion, desiredVersion) >= 0);
         } finally {
            CertContext.removeThreadLocal();
         }
      }
      return match;
   }
   /**
    * Any exception from the check is reported as false.
    */
   public boolean checkVcVersion(String vcName, VDIContext ctx, String user, int portNumber,
         boolean isSSL, String pwd, String ssoInfo, boolean checkThumbprint, String host,
         String thumbprint, String desiredVersion)
   {
      boolean ret = false;
      try {
         ret = checkVcVersionE(vcName, ctx, user, portNumber, isSSL, pwd, ssoInfo,
            checkThumbprint, host, thumbprint, desiredVersion);
      } catch (Exception ignored) {
      }
      return ret;
   }

   public boolean checkVcVersionE(String vcName, VDIContext ctx, String user, int portNumber,
         boolean isSSL, String pwd, String ssoInfo, boolean checkThumbprint, String host,
         String thumbprint, String desiredVersion) throws VCConnectionFailedException, VCServerException
   {
      boolean match = false;
      try {
         final CertContext certCtx = CertContext.getThreadLocal();
         // If the thumbprint has changed, we create a thread-local override.
         if (checkThumbprint) {
            applyThumbprintOverride(certCtx, host, thumbprint);
         }

         // Create a connection with the new thumbprint override.
         final String vcVersion = getVersion(vcName, ctx, user, portNumber, isSSL, pwd, ssoInfo);
         match = (VCUtils.compareVersions(vcVersion, desiredVersion) >= 0);
      } finally {
         CertContext.removeThreadLocal();
      }
      return match;
   }

   /**
    * The configuration stores a disable flag, so the result is its negation. A missing or blank
    * value, or a directory error, leaves SE sparse enabled, and only a value that
    * Boolean.parseBoolean reads as true disables it.
    */
   public static boolean getGlobalSeSparseEnabled(VDIContext context) {
      boolean disabled = false;
      try {
         CommonConfiguration commonConfig = ADAMCommonConfigManager.Factory.getInstance().getByDN(
               context, "CN=Common," + context.getGlobalConfigurationBaseDN());
         List nvps = commonConfig.getNvpList();
         Map configMap = Utility.getMapFromNVPs(nvps);
         String val = (String) configMap.get("cs-disableSeSparse");
         if (!Utility.isBlank(val)) {
            disabled = Boolean.parseBoolean(val);
         }
      } catch (ADAMServerException e) {
         logger.error("Failed to get SE sparse disabled flag: ", e);
      }
      return (!disabled);
   }

   /**
    * Walks the whole tree. Each cluster gets the union of vGPU types over its hosts and is marked
    * incompatible when the requested type is not in that union. Hosts missing from the cache or
    * with no types add nothing.
    */
   private void applyGridVpuTypes(InventoryNode node, String vcId, String gridVPUType)
   {
      if (node instanceof InventoryClusterNode) {
         InventoryClusterNode cluster = (InventoryClusterNode) node;
         VcCachingManager cached = new VcCachingManager(vcId);
         CachedComputeResource cr = cached.getComputeResource(cluster.getId());
         List<String> hostMoids = cr.getHostMoids();
         Set<String> supportedVGPUTypes = new HashSet<String>();
         if (hostMoids != null) {
            for (String hostMoid : hostMoids) {
               CachedHostSystem hs = cached.getHostSystem(hostMoid);
               if (hs != null) {
                  List<String> hostVPUTypes = hs.getConfigSharedPassthruGpuTypes();
                  if (hostVPUTypes != null) {
                     supportedVGPUTypes.addAll(hostVPUTypes);
                  }
               }
            }
         }
         if (!supportedVGPUTypes.contains(gridVPUType)) {
            cluster.getIncompatibleReasons().add(
                  InventoryClusterNode.IncompatibleReason.NOT_GRID_VPU_TYPE_COMPATIBLE);
         }
         cluster.setSupportedGRIDvGPUTypes(supportedVGPUTypes);
      }
      for (InventoryNode child : node.getChildNodes()) {
         applyGridVpuTypes(child, vcId, gridVPUType);
      }
   }

   private static void assignGridVgpuTypes(InventoryNode node, String vcId,
         boolean addEmptyGridTypes, boolean checkHostGridTypes)
   {
      VcCachingManager cached = new VcCachingManager(vcId);
      if (node instanceof InventoryVMNode) {
         InventoryVMNode vm = (InventoryVMNode) node;
         CachedVirtualMachine cvm = cached.getVirtualMachine(vm.getId());
         String vgpuType = GRIDUtil.getSupportedGRIDvGPUTypeForVm(cvm);
         boolean typeAssigned = (vgpuType != null);
         // A VM is valid only when having a type matches addEmptyGridTypes: with true, only VMs
         // that have a vGPU type pass; with false, only VMs without one pass.
         boolean valid = (typeAssigned == addEmptyGridTypes);
         // The host check runs only for a VM that already passed the first test and has a type. It
         // then requires the VM's runtime host to list that exact type among its shared
         // passthrough GPU types.
         if (typeAssigned && valid && checkHostGridTypes) {
            if (cvm != null) {
               CachedHostSystem hs = cached.getHostSystem(cvm.getSummaryRuntimeHost());
               List<String> hostVPUTypes = hs.getConfigSharedPassthruGpuTypes();
               valid = (hostVPUTypes != null && hostVPUTypes.contains(vgpuType));
            }
         }
         // The type is set on the node even when the VM is marked incompatible, so callers can
         // still show it.
         vm.setGRIDvGPUType(vgpuType);
         if (!valid) {
            vm.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.GRID_UNSUPPORTED);
         }
      }
      for (InventoryNode child : node.getChildNodes()) {
         assignGridVgpuTypes(child, vcId, addEmptyGridTypes, checkHostGridTypes);
      }
   }

   /** Whether the hosts of a set of machines can use the host read cache. */
   public static enum VMHostsCBRCStatus {
      VM_HOSTS_CBRC_CAPABLE_UNCHECKED, VM_HOSTS_CBRC_CAPABLE_CBRC_ALL, VM_HOSTS_CBRC_CAPABLE_CBRC_SOME,
      VM_HOSTS_CBRC_CAPABLE_CBRC_NONE
   }

   /** Whether linked clones of a base image may use the space-efficient disk format. */
   public static enum SeSparseValidationStatus {
      SE_SPARSE_VALIDATION_OK, SE_SPARSE_FEATURE_DISABLED, SE_SPARSE_UNSUPPORTED_VC,
      SE_SPARSE_UNSUPPORTED_VSAN, SE_SPARSE_UNSUPPORTED_VVOL, SE_SPARSE_VM_VERSION,
      SE_SPARSE_IDE_DISKS, SE_SPARSE_GUEST_OS_WIN8, SE_SPARSE_RECLAMATION_DISABLED,
      SE_SPARSE_TOOLS_UPGRADE_NEEDED
   }

   /** Whether a management server and its clusters can hold pools on a virtual SAN. */
   public static enum VsanValidationStatus {
      VSAN_VALIDATION_OK, VSAN_UNSUPPORTED_VC, VSAN_NOT_CONFIGURED
   }

   /** Orders customization specifications by name, without regard to case. */
   private static final class CustomizationSpecComparator implements Comparator {
      CustomizationSpecComparator(VCManager manager) {
      }

      @Override
      public int compare(Object a, Object b) {
         String na = ((InventoryCustomizationSpec) a).getName();
         String nb = ((InventoryCustomizationSpec) b).getName();
         return String.CASE_INSENSITIVE_ORDER.compare(na == null ? "" : na, nb == null ? "" : nb);
      }
   }

   /** Clears the machine ids of the management server's machines with the paths, off the caller's thread. */
   private static final class ClearVmMachineIdsThread extends Thread {
      private final VCManager manager;
      private final VC vc;
      private final List vmPaths;

      ClearVmMachineIdsThread(VCManager manager, VDIContext ctx, VC vc, List vmPaths) {
         super("ClearVmMachineIds-" + vc.getId());
         setDaemon(true);
         this.manager = manager;
         this.vc = vc;
         this.vmPaths = vmPaths;
      }

      @Override
      public void run() {
         Connection4 conn = null;
         try {
            conn = manager.connectionPoolManager.allocConnection(vc.getId(), vc.getServerName(),
                  vc.getPort(), vc.getUserName(), vc.getPassword(), vc.getUseSSL());
            for (Object path : vmPaths) {
               manager.clearMachineId(conn, String.valueOf(path));
            }
         } catch (Exception e) {
            logger.debug("Failed to clear the machine ids of " + vc.getServerName(), e);
         } finally {
            if (conn != null) {
               manager.connectionPoolManager.releaseConnection(vc.getId(), conn);
            }
         }
      }
   }
}
