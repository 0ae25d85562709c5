package com.vmware.vdi.admin.be;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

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
      // direct getProperty reads see it. buildServerGuestOsSuffix relies on this for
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
   private String buildServerGuestOsSuffix(VDIContext context) {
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
   public List getVCs(VDIContext context) {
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
         final DesktopPool.Type type) {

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
   public List getVMs(VDIContext context) {
      List vms = AdamVMManager.getInstance().getAll(context);

      // Sort VMs
      Collections.sort(vms, VM.NAME_COMPARATOR);
      return vms;
   }

   public VC getVCById(VDIContext context, final String vcId) {
      // Elapsed time is measured in milliseconds and logged only when profiling debug output is
      // enabled.
      final long t0 = TimeUtil.getElapsedTimeMillis();
      VC vc = (VC) AdamVCManager.getInstance().getById(context, vcId);
      if (profilingLogger.isDebugEnabled()) {
         profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(
            className, "getVCById"), "VCId", vcId,
            TimeUtil.getElapsedTimeMillis() - t0));
      }

      return vc;
   }

   public VM getVMById(VDIContext context, String vmId) {
      return (VM) AdamVMManager.getInstance().getById(context, vmId);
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
         final boolean skipValidation) {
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
       processAddedVC(context, vc, disableFlags);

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
         SviServiceAdmin admin) {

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

}
