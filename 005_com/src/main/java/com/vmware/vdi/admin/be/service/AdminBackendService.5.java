package com.vmware.vdi.admin.be.service;
import com.vmware.sviservice.InvalidParameterFault;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.UnknownInternalErrorFault;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.SVIDesktopInfo;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.ui.common.SnapshotWrapper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MfwService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.VCUtils;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import javax.xml.ws.WebServiceException;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.LegacyOperations;

/**
 * Backend service exposed through the MFW framework under the name and namespaces given in this
 * annotation; the pool operations here work only against vCenter servers that have Composer (SVI)
 * enabled.
 */
@MfwService(Name = "AdminBackendService", Desc = "Admin Backend Helper Service", JavaPackage = "com.vmware.vdi.admin.be.service", CppNamespace = "admin_be", CsNamespace = "cs_admin_be")
public class AdminBackendService extends 
   AnnotatedService 
   implements LegacyOperations {
   
   private static Logger logger = Logger.getLogger(AdminBackendService.class);
   
   private final AdamFolderManager adamFolderManager = AdamFolderManager.getInstance();
   private final ADAMConnectionBrokerManager connectionBrokerManager = ADAMConnectionBrokerManager.Factory.getInstance();
   private final AdamVCManager adamVCManager = AdamVCManager.getInstance();
   private final AdamPoolManager adamPoolManager = AdamPoolManager.getInstance();
   private final DesktopManager desktopManager = DesktopManager.getInstance();
   
   public static final Boolean DEFAULT_3D_ENABLEMENT = Boolean.FALSE;
   
   /**
    * Creates a linked clone pool when "add" is true or absent, otherwise updates the pool named by
    * the parameters. Returns true on success. Returns false with res carrying the error when pool
    * settings cannot be read or a directory, vCenter or Composer call fails. Parameter validation
    * failures are thrown instead. Every setting starts from a default, is replaced by the stored
    * value on update, and is finally replaced by the parameter when one is given.
    */
   private boolean addOrUpdatePool(VDIContext ctx,
         PropertyBag params, PropertyBag res) {
      // treat everything else as default values
      boolean isAddCase = params.getBool("add", true);
      String pool_id = getPoolId(params, true);
      
      String description = "";
      boolean disabled = false;
      String folderId = "/";
      String vmFolderPath = null;
      String customizationSpecName = null;
      int minimumCount = 1;
      int maximumCount = 1;
      boolean reuseVmName = false;
      int headroomCount = 1;
      int minprovisioneddesktops = 0;
      int poolsize = 0;
      String deletePolicy = DesktopPool.DeletePolicy.Default.name();
      String dsnSuffix = "";
      String namePrefix = null;
      boolean isProvisionEnabled = true;
      boolean suspendProvisioningOnError = true;
      boolean addVirtualTPM = false;
      boolean isStartClone = true;
      boolean isCalculatedValues = false;
      boolean isMultiSessionAllowed = false;
      boolean isUserResetAllowed = false;
      String vc_id = null;
      String resourcePoolPath = null;
      String datastoreSpecs = "";
      String powerPolicy = DesktopPool.PowerPolicy.RemainOn.name();
      String postProvisionState = VM.VmState.READY.name();
      String displayName = "";
      String templatePath = null;
      DesktopPool.Type type = DesktopPool.Type.SviPersistent;
      List<String> datastorePaths = new ArrayList<String>();
      String vmSdrsClusterPath = null;
      SVIRefreshPolicy refreshPolicy = null;
      String logoffScript;
      String postSyncScript;
      String composer_ad_id;
      String organizationalUnit;
      SVIDesktopInfo sviDesktopInfo = new SVIDesktopInfo();
      int autoLogOffTime = 0;
      boolean assignOnFirstLogon = true;
      RemoteUeSetting remoteUeSetting = null;
      String poolDn = null;
      String folderDn;
      String supportedSessionType = DesktopPool.SupportedSessionType.Desktop.name();
      String poolInternalId = "";
      List<String> manualDesktopNames = null;
      List<String> tags = null;
      boolean cbrcEnable = false;
      int cbrcCacheRefreshInterval = 0;
      List<String> cbrcCacheRefreshBlackout = new ArrayList<String>();
      List<String> cbrcCachedDiskTypes = new ArrayList<String>();
      boolean useUserDataDisk = true;
      boolean useTempDisk = true;
      int dataDiskSize = 2048;
      int tempDiskSize = 4096;
      String dataDiskLetter = "D";
      Boolean dsUsageMix = null;
      String categoryFolderName = null;
      // Default multi-monitor setting, also used when the stored setting cannot be parsed.
      MultiMonSetting newMultiMonSetting = new MultiMonSetting(2, "1920x1200", DEFAULT_3D_ENABLEMENT, 0x10000L, MultiMonSetting.Renderer3dType.defaultRenderer3d());
      boolean isGRIDEnabled = false;
      int emptySessionTimeout = 1;
      boolean logoffAfterEmptySessionTimeout = false;
      
      VC vc = null;
      boolean useVSAN = false;
      boolean isMirageOverride = false;
      boolean useSeSparseDiskFormat = false;
      long seSparseThreshold = 0;
      String MirageServerURL = null;
      boolean useNativeSnapshot = false;
      List networkLabels = new ArrayList();
      List<String> shortcutLocations = null;
      
      // On update every stored value is loaded first, so a parameter the caller leaves out keeps
      // the pool's current value instead of falling back to the defaults above.
      if (!isAddCase) {
         // for update, we need to populate all the values that are not specified by user anyways
         Desktop desktop;
         try {
            desktop = desktopManager.getDesktopById(ctx, pool_id);
            if (desktop == null) {
               res.setError("Could not retrieve pool settings for " + pool_id);
               return false;
            }
            
            // first copy the desktop specific fields, then the pool attributes
            description = desktop.getDescription();
            displayName = desktop.getDisplayName();
            disabled = desktop.isDisabled();
            tags = desktop.getTags();
            poolDn = desktop.getPoolDN();
            
            // parse protocols from parameters
            remoteUeSetting = buildRemoteUeSetting(ctx, params, desktop, AllowedProtocolsManaged.values());
            
            DesktopPool pool = (DesktopPool) adamPoolManager.getByDN(ctx, poolDn);
            powerPolicy = pool.getPowerPolicy().toString();
            vc = (VC) adamVCManager.getByDN(ctx, pool.getVcDN());
            vc_id = vc.getId();
            isMultiSessionAllowed = pool.isMultiSessionAllowed();
            isUserResetAllowed = pool.isUserResetAllowed();
            autoLogOffTime = pool.getAutoLogOffTime();
            folderDn = pool.getAdminFolderDN();
            folderId = getFolderIdByDN(ctx, folderDn);
            type = pool.getType();
            
            // only linked clone pools are handled here
            if (type.getSource() != DesktopPool.DesktopSource.SVI) {
               throw new AdminBackendServiceException("The pool " + pool_id + " is not a linked clone pool.");
            }
            
            // allow updates to access CBRC Properties
            cbrcEnable = pool.isCBRCEnable();
            // CBRC details are loaded only when CBRC is already on; otherwise they stay empty
            // until the parameters enable CBRC.
            if (cbrcEnable) {
               cbrcCacheRefreshInterval = pool.getCBRCCacheRefreshInterval();
               cbrcCacheRefreshBlackout = pool.getCBRCCacheRefreshBlackout();
               cbrcCachedDiskTypes = pool.getCBRCCachedDiskTypes();
            }
            
            vmFolderPath = pool.getVmFolderPath();
            resourcePoolPath = pool.getResourcePoolPath();
            templatePath = pool.getTemplatePath();
            datastorePaths = pool.getDatastorePaths();
            vmSdrsClusterPath = pool.getVmSDRSClusterPath();
            customizationSpecName = pool.getCustomizationSpecName();
            minimumCount = pool.getMinimumCount();
            maximumCount = pool.getMaximumCount();
            headroomCount = pool.getHeadroomCount();
            minprovisioneddesktops = pool.getMinReadyVmsForRefit();           
            // For on-request pools the size is the number of VMs currently in the pool; for other
            // pools it stays 0 and is not used in the checks below.
            if (type.getModel() == DesktopPool.DeliveryModel.OnRequest) {
               // for on-request pools the pool size is the number of VMs
               poolsize = pool.getVmDNs().size();
            }            
            deletePolicy = pool.getDeletePolicy().toString();
            dsnSuffix = pool.getDsnSuffix();
            namePrefix = pool.getNamePrefix();
            isProvisionEnabled = pool.isProvisionEnabled();
            suspendProvisioningOnError = pool.isProvisionSuspendOnError();
            addVirtualTPM = pool.isAddVirtualTPM();
            isStartClone = pool.isStartClone();
            isCalculatedValues = pool.isCalculatedValues();
            assignOnFirstLogon = pool.isAssignOnFirstLogon();
            pool.getPostProvisionState();
            useNativeSnapshot = pool.isUseNativeSnapshot();
            useSeSparseDiskFormat = pool.isUseSeSparseFormat();
            seSparseThreshold = pool.getSeSparseThreshold();
            reuseVmName = pool.isReuseVMNameAllowed();
            categoryFolderName = desktop.getCategoryFolderName();
            shortcutLocations = desktop.getShortcutCreationLocations();
            supportedSessionType = pool.getSupportedSessionType().toString();
            emptySessionTimeout = pool.getEmptySessionTimeoutTime();
            logoffAfterEmptySessionTimeout = pool.isLogoffAfterEmptySessionTimeout();
            poolInternalId = pool.getId();
            AdminBackendServiceSVIHelper sviHelper = new AdminBackendServiceSVIHelper(ctx, vc);
            // A stored multi-monitor value that does not parse does not fail the update; the pool
            // falls back to the default setting.
            try {
            	newMultiMonSetting = new MultiMonSetting(pool.getMultiMonSetting());
            } catch (java.lang.NumberFormatException exc){
                logger.warn("Could not parse multi monitor settings for pool "+poolInternalId+". Will set to default.");
                newMultiMonSetting = new MultiMonSetting(2, "1920x1200", DEFAULT_3D_ENABLEMENT, 0x10000L, MultiMonSetting.Renderer3dType.defaultRenderer3d());
            }
            isGRIDEnabled = pool.isGRIDEnabled();
            sviDesktopInfo = sviHelper.getSviInfoForPool(pool);
            // Records whether the stored datastore specs keep OS and data disks apart, so an
            // update cannot switch that mix.
            dsUsageMix = resolveOsDataUsage(pool.getSviDataStoreSpecs(), true);

            // Extract all info related to persistent disks
            List<SVIPersistentDiskSpec> persDisks = pool.getPersistentDiskSpecs();
            // Both disks start off and are switched on only when a matching stored spec is found.
            // A disk with no stored spec keeps the default size and letter, which only matter if
            // it is enabled again.
            useUserDataDisk = useTempDisk = false;
            Iterator<SVIPersistentDiskSpec> persDisksIt = persDisks.iterator();
            while (persDisksIt.hasNext()) {
               SVIPersistentDiskSpec persDiskSpec = persDisksIt.next();
               if ("UserProfile".equalsIgnoreCase(persDiskSpec.getDiskUsage())) {
                  useUserDataDisk = true;
                  dataDiskSize = persDiskSpec.getDiskSize();
                  dataDiskLetter = persDiskSpec.getMountPoint();
               }
               if ("SystemDisposable".equalsIgnoreCase(persDiskSpec.getDiskUsage())) {
                  useTempDisk = true;
                  tempDiskSize = persDiskSpec.getDiskSize();
               }
            }
            networkLabels = pool.getNetworkLabelSpecs();
            useVSAN = pool.isUseVSAN();
            isMirageOverride = pool.isMirageOverrideServerURL();
            MirageServerURL = pool.getMirageServerURL();
         } catch (ADAMServerException e) {
            res.setError("Could not retrieve pool settings for update: "
                  + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug(
                     "Could not retrieve pool settings for update: "
                           + e.getMessage(), e);
            }
            return false;
         }
      }

      // on add, build the remote UE setting from the parameters only
      if (remoteUeSetting == null) {
         remoteUeSetting = buildRemoteUeSetting(ctx, params, null, AllowedProtocolsManaged.values());
      }
      
      // From here on parameters override the loaded or default values; absent keys keep them.
      description = params.get("description", description);
      displayName = params.get("displayName", displayName);
      disabled = params.getBool("disabled", disabled);
      // 3D render parameter passed when creating pools
      String threedRenderParameter = params.get("threedRender", "");
      if(logger.isDebugEnabled()) {
         logger.debug("three D render parameters is " + threedRenderParameter);
      }
      boolean useVGPU = false;
      // 1 when the 3D render mode is taken from vCenter
      int render3dMode = 0;
      // "vgpu" and "usevc" only set flags that pick the add call below. "software", "hardware" and
      // "auto" replace the multi-monitor setting with 3D enabled, 2 monitors and "1920x1200",
      // which also replaces a stored setting on update. Any other value is ignored.
      if(!threedRenderParameter.isEmpty()) {
         if(threedRenderParameter.equalsIgnoreCase("vgpu")) {
            useVGPU = true;
         }
         else if(threedRenderParameter.equalsIgnoreCase("usevc")) {
            render3dMode = 1;
         }
   
         else {
            if(threedRenderParameter.equalsIgnoreCase("software")) {
               newMultiMonSetting = new MultiMonSetting(2, "1920x1200", true, 0x10000L, MultiMonSetting.Renderer3dType.software);
            } 
            else if (threedRenderParameter.equalsIgnoreCase("hardware")) {
               newMultiMonSetting = new MultiMonSetting(2, "1920x1200", true, 0x10000L, MultiMonSetting.Renderer3dType.hardware);
            }
            else if (threedRenderParameter.equalsIgnoreCase("auto")) {
               newMultiMonSetting = new MultiMonSetting(2, "1920x1200", true, 0x10000L, MultiMonSetting.Renderer3dType.automatic);
            } 
         }
      }
      // Passed on add in place of newMultiMonSetting when vGPU or vCenter 3D mode is requested.
      MultiMonSetting defaultNewMultiMonSetting = new MultiMonSetting();
      
      // An IllegalArgumentException reports the bad value with the allowed list; a
      // NullPointerException reports the allowed list without a value.
      powerPolicy = params.get("powerPolicy", powerPolicy);
      DesktopPool.PowerPolicy powerPolicyValue;
      try {
         powerPolicyValue = DesktopPool.PowerPolicy.valueOf(
               findMatchingValue(powerPolicy, DesktopPool.PowerPolicy.values()));
      } catch (IllegalArgumentException e) {
         throw new InvalidPropertyValueException("powerPolicy", powerPolicy,
               Arrays.asList(DesktopPool.PowerPolicy.values()));
      } catch (NullPointerException e) {
         throw new InvalidPropertyValueException("powerPolicy",
               Arrays.asList(DesktopPool.PowerPolicy.values()));
      }

      // The session type is not taken from the parameters: it is the stored type on update and
      // Desktop on add.
      DesktopPool.SupportedSessionType sessionType = null; 
      try {
    	  sessionType = DesktopPool.SupportedSessionType.valueOf( findMatchingValue(supportedSessionType, DesktopPool.SupportedSessionType.values()));
      } catch (IllegalArgumentException e) {
    	  throw new InvalidPropertyValueException("supportedSessionTypes", supportedSessionType,
    			  Arrays.asList(DesktopPool.SupportedSessionType.values()));
      } catch (NullPointerException e) {
    	  throw new InvalidPropertyValueException("supportedSessionTypes",
    			  Arrays.asList(DesktopPool.SupportedSessionType.values()));
      }

      // The vCenter is looked up only on add or when vc_id is passed; on update it otherwise stays
      // the pool's own vCenter loaded above.
      if (vc_id == null || params.contains("vc_id")) {          
          vc_id = params.get("vc_id", vc_id);
          vc = findVCById(ctx, vc_id, false);
      }
      
      // All remaining work needs a Composer-enabled vCenter; otherwise the request fails at the
      // final else branch.
      if(vc != null && vc.isUseSVI()) {
         AdminBackendServiceVCHelper vcHelper = new AdminBackendServiceVCHelper(ctx, vc_id);
         // Persistence starts from the stored type (persistent on add) and can be overridden by
         // the "persistence" parameter.
         boolean dedicatedPool = (type.getPersistence() == DesktopPool.Persistence.Persistent); 
         if (params.contains("persistence")) {  
        	 String persistenceString = params.get("persistence", null);
             try {
            	 DesktopPool.Persistence persistence = DesktopPool.Persistence.valueOf(findMatchingValue(persistenceString, DesktopPool.Persistence.values()));
                 dedicatedPool = (persistence == DesktopPool.Persistence.Persistent);
              } catch (IllegalArgumentException e) {
                  throw new InvalidPropertyValueException("persistence", persistenceString,
                          Arrays.asList(DesktopPool.Persistence.values()));
              } catch (NullPointerException e) {
                  throw new InvalidPropertyValueException("persistence",
                          Arrays.asList(DesktopPool.Persistence.values()));
              }
         }
         // 1 for On-Request pools, 0 otherwise
         int deliveryModel = (type.getModel() == DesktopPool.DeliveryModel.OnRequest) ? 1 : 0;
         // Manual names are accepted on add or for pools that are already on-request. They force
         // the on-request model and add to the pool size: an on-request pool with 5 VMs plus a
         // file of 3 names gets a pool size of 8.
         if (params.contains("manuallyNamedDesktopConfigFile")) {            
            if (isAddCase || deliveryModel == 1) {
               String manuallyNamedDesktopConfigFile = params.get("manuallyNamedDesktopConfigFile", null);
               manualDesktopNames = loadManualDesktopConfig(ctx, manuallyNamedDesktopConfigFile, poolInternalId, dedicatedPool);
               // force on-demand and update pool size accordingly
               deliveryModel = 1;
               poolsize += manualDesktopNames.size();
            } else {
               throw new AdminBackendServiceException("The pool " + pool_id + " is not a type using manually named desktops.");
            }
         }         
         // The pool type is recomputed from persistence and delivery model, so it can differ from
         // the stored type.
         if (dedicatedPool) {
            type = (deliveryModel == 1) ? DesktopPool.Type.OnRequestSviPersistent
                : DesktopPool.Type.SviPersistent;
         } else {
            type = (deliveryModel == 1) ? DesktopPool.Type.OnRequestSviNonPersistent
                  : DesktopPool.Type.SviNonPersistent;
         }
         
         // Rejected whenever the key is present for a dedicated pool, even with a false value.
         if (dedicatedPool && params.contains("allowMultipleSessions")) {
        	 throw new AdminBackendServiceException("allowMultipleSessions cannot be set for a dedicated (persistent) pool.");
         }
         isUserResetAllowed = params.getBool("isUserResetAllowed", isUserResetAllowed);
         isMultiSessionAllowed = params.getBool("allowMultipleSessions", isMultiSessionAllowed);
         autoLogOffTime = parseAutoLogoffTime(params, autoLogOffTime);
         folderId = params.get("folderId", folderId);
         if (isAddCase || params.contains("vmFolderPath")) {
            vmFolderPath = params.get("vmFolderPath", vmFolderPath);
            vcHelper.verifyVmFolderPath(vmFolderPath, poolDn, DesktopPool.Type.OnRequestVcNonPersistent);
         }
         if (isAddCase || params.contains("resourcePoolPath")) {
            resourcePoolPath = params.get("resourcePoolPath", resourcePoolPath);
            vcHelper.verifyResourcePoolPath(resourcePoolPath, DesktopPool.Type.OnRequestVcNonPersistent);
         }
         // Uses the final resource pool path; the datastore cluster check below depends on it.
         String clusterPath = vcHelper.getClusterPath(resourcePoolPath);
         
         // The parent VM path must be settled before the snapshot step, because the snapshot is
         // resolved against the path held in sviDesktopInfo.
         if (isAddCase || params.contains("parentVMPath")) {            
            String parentVMPath = params.get("parentVMPath", sviDesktopInfo.getSviParentVMPath());  
            if (parentVMPath == null) {
               throw new AdminBackendServiceException("parentVMPath is a required parameter");
            }
            vcHelper.verifyVMPath(parentVMPath);
            sviDesktopInfo.setSviParentVMPath(parentVMPath);
         }

         boolean hostConfigurationSupported = false;
         if (isAddCase || params.contains("parentSnapshotPath")) {
            String parentSnapshotPath = params.get("parentSnapshotPath", sviDesktopInfo.getSviParentSnapshotId());
            if (parentSnapshotPath == null) {
               throw new AdminBackendServiceException("parentSnapshotPath is a required parameter");
            }
            SnapshotWrapper snapshot = vcHelper.getSnapshotByPath(sviDesktopInfo.getSviParentVMPath(), parentSnapshotPath);
            sviDesktopInfo.setSviParentSnapshotPath(parentSnapshotPath);
            sviDesktopInfo.setSviParentSnapshotId(snapshot.getId());
            // Snapshot hardware version 7 or later marks host configuration as supported. Recorded
            // on add and on update alike.
            int hardwareVersion = VCUtils.getVmVersionInt(snapshot.getHardwareVersion());
            hostConfigurationSupported = hardwareVersion >= 7;
            sviDesktopInfo.setHardwareVersion7(hostConfigurationSupported);
         } else {
        	// On update without a new snapshot, the stored snapshot is read again so the
        	// hardware-version flag stays current.
        	SnapshotWrapper snapshot = vcHelper.getSnapshotByPath(sviDesktopInfo.getSviParentVMPath(), sviDesktopInfo.getSviParentSnapshotPath()); 
            int hardwareVersion = VCUtils.getVmVersionInt(snapshot.getHardwareVersion());
            hostConfigurationSupported = hardwareVersion >= 7;
            sviDesktopInfo.setHardwareVersion7(hostConfigurationSupported);
         }
         
         // Net effect: usevSphereMode is refused whenever the resource pool resolves to a single
         // host, not a cluster. The hardware-version message is the one given when the snapshot is
         // also below version 7.
         boolean isClusterNode = vcHelper.getHostOrClusterNode(resourcePoolPath, type) instanceof InventoryClusterNode;
         if (params.contains("usevSphereMode") && (hostConfigurationSupported || !isClusterNode)) {
            if(!hostConfigurationSupported) {
               throw new AdminBackendServiceException("usevSphereMode may not be manually specified for this snapshot. Will default to true for this snapshot and host/cluster combination.");
            }
            if(!isClusterNode) {
               throw new AdminBackendServiceException("usevSphereMode may not be manually specified for individual hosts. Will default to true for this snapshot and host combination.");
            }
         }
         
         // user data disks only apply to dedicated pools
         if (useUserDataDisk && !dedicatedPool) {
            useUserDataDisk = false;
         }
         if (isAddCase) {
            useUserDataDisk = params.getBool("useUserDataDisk",  useUserDataDisk);
            useTempDisk = params.getBool("useTempDisk", useTempDisk);
         }
         // Reached only when a floating pool explicitly asks for user data disks on add.
         if (useUserDataDisk && !dedicatedPool ) {
            throw new AdminBackendServiceException(
                  "useUserDataDisks cannot be set to true for floating pools. It will default "
                        + "to false if not provided.");
         }
         
         // Size and letter parameters for a disabled disk are refused rather than silently
         // ignored.
         if (!useUserDataDisk) {
            if (params.contains("dataDiskLetter")) {
               throw new AdminBackendServiceException(
                  "dataDiskLetter cannot be specified when user data disks are disabled.");
            }
            if (params.contains("dataDiskSize")) {
               throw new AdminBackendServiceException(
                  "dataDiskSize cannot be specified when user data disks are disabled.");
            }
         }
         if (!useTempDisk) {
            if (params.contains("tempDiskSize")) {
               throw new AdminBackendServiceException(
                     "tempDiskSize cannot be specified when temp disks are disabled.");
            } 
         }   
         
         dataDiskLetter = params.get("dataDiskLetter", dataDiskLetter);
         // the data disk letter must be a single letter from D to Z
         if (params.contains("dataDiskLetter")) {
            if (dataDiskLetter == null || dataDiskLetter.length() != 1 || 
                dataDiskLetter.toUpperCase().charAt(0) < 'D' || 
                dataDiskLetter.toUpperCase().charAt(0) > 'Z') {
               throw new AdminBackendServiceException(
                     dataDiskLetter + " is not a valid data disk letter.");
            }
         }
         dataDiskSize = params.getInt("dataDiskSize", dataDiskSize);
         tempDiskSize = params.getInt("tempDiskSize", tempDiskSize);

         // Build the list of persistent disks
         List<SVIPersistentDiskSpec> newPersDisks = new ArrayList<SVIPersistentDiskSpec>();
         if (useUserDataDisk) {
            SVIPersistentDiskSpec persDiskSpecUserDataDisk = new SVIPersistentDiskSpec();
            persDiskSpecUserDataDisk.setMountPoint(dataDiskLetter);
            persDiskSpecUserDataDisk.setDiskUsage("UserProfile");
            persDiskSpecUserDataDisk.setDiskSize(dataDiskSize);
            newPersDisks.add(persDiskSpecUserDataDisk);
         }
         if (useTempDisk) {
            SVIPersistentDiskSpec persDiskSpecTempDisk = new SVIPersistentDiskSpec();
            persDiskSpecTempDisk.setDiskSize(tempDiskSize);
            persDiskSpecTempDisk.setDiskUsage("SystemDisposable");
            newPersDisks.add(persDiskSpecTempDisk);
         }
         sviDesktopInfo.setPersistentDiskSpecList(newPersDisks);
         
         // ViewComposer refresh policy
         refreshPolicy = sviDesktopInfo.getSviRefreshPolicy();
         if (refreshPolicy == null) {
            refreshPolicy = new SVIRefreshPolicy();
         }
         // "Always" or "Never" clear days and usage and cannot be combined with them.
         // "Conditional" cannot be named directly; it is set only by giving days or usage.
         if (params.contains("refreshPolicyType")) {
            String[] possibleTypes = new String[]{"Always", "Never"};
            String refreshPolicyType = params.get("refreshPolicyType", null);
            try {
               refreshPolicyType = findMatchingValue(refreshPolicyType, possibleTypes);
               if(params.contains("refreshPolicyDays") || params.contains("refreshPolicyUsage")) {
                  throw new AdminBackendServiceException("Cannot use refreshPolicyDays or refreshPolicyUsage with a refreshPolicyType of " + refreshPolicyType);
               }
               //If the type matched
               refreshPolicy.setDays(null);
               refreshPolicy.setUsage(null);
               refreshPolicy.setType(refreshPolicyType);
            } catch (IllegalArgumentException e) {
               //If Validation Failed
               if("Conditional".equalsIgnoreCase(refreshPolicyType)) {
                  throw new AdminBackendServiceException("Invalid refreshPolicyType: " + refreshPolicyType + ". To set a conditional refresh policy, set refreshPolicyDays or refreshPolicyUsage only.");
               } else {
                  throw new InvalidPropertyValueException("refreshPolicyType", refreshPolicyType,
                        Arrays.asList(possibleTypes));
               }
            } 
         }
         if(params.contains("refreshPolicyDays") && params.contains("refreshPolicyUsage")) {
            throw new AdminBackendServiceException("Cannot configure a Linked Clone Pool with both refreshPolicyDays and refreshPolicyUsage.");
         }
         
         // Days and usage are exclusive. Setting one clears the other and makes the policy
         // Conditional; days must be above 0.
         if (params.contains("refreshPolicyDays")) {
            //Check that refreshDays is large enough
            refreshPolicy.setUsage(null);
            int refreshDays = params.getInt("refreshPolicyDays", 0);
            requireCondition(refreshDays > 0, "refreshPolicyDays must be greater than 0.");
            refreshPolicy.setDays(refreshDays);
            refreshPolicy.setType("Conditional");
         }
         if (params.contains("refreshPolicyUsage")) {
            //Check that refreshUsage is in range
            refreshPolicy.setDays(null);
            int refreshUsage = params.getInt("refreshPolicyUsage", 0);
            // Usage is accepted only from 1 through 100.
            requireCondition(refreshUsage > 0 && refreshUsage <= 100, "refreshPolicyUsage must be an integer between 0 and 100.");
            refreshPolicy.setUsage(refreshUsage);
            refreshPolicy.setType("Conditional");
         }
         sviDesktopInfo.setSviRefreshPolicy(refreshPolicy);

         // A Composer domain is mandatory on add. On update the stored domain settings stay unless
         // a new id is passed.
         if (isAddCase && !params.contains("composer_ad_id")) {
            throw new AdminBackendServiceException("composer_ad_id is required for creation of a Linked Clone Pool.");
         }
         if (params.contains("logoffScript")) {
            logoffScript = params.get("logoffScript", null);
            sviDesktopInfo.setLogoffScript(logoffScript);
         }
         if(params.contains("postSyncScript")) {
            postSyncScript = params.get("postSyncScript", null);
            sviDesktopInfo.setPostSyncScript(postSyncScript);
         } 
         // The conflict is checked only among parameters in this same request, not against scripts
         // already stored on the pool.
         if (params.contains("customizationSpecName")) {
            if (params.contains("logoffScript") || params.contains("postSyncScript")) {
               throw new AdminBackendServiceException("A Sysprep customizationSpec may not be used alongside Quickprep Post-Sync or Logoff Scripts.");
            }
            customizationSpecName = params.get("customizationSpecName", customizationSpecName);
            vcHelper.verifyCustomizationSpec(customizationSpecName);
         }
         if (params.contains("composer_ad_id")) {
            composer_ad_id = params.get("composer_ad_id", null);
            AdminBackendServiceSVIHelper adSVIHelper = new AdminBackendServiceSVIHelper(ctx, vc);
            AdConfigEntry adConfigEntry = adSVIHelper.getAdConfigEntryById(composer_ad_id);
            // The domain id must match a Composer AD entry on this vCenter; its FQDN and logon
            // user are copied into the desktop info.
            if (adConfigEntry != null) {
               sviDesktopInfo.setSelectedADConfigEntry(adConfigEntry.getId());
               sviDesktopInfo.setSviDomain(adConfigEntry.getFqdn());
               sviDesktopInfo.setSviDomainUser(adConfigEntry.getLogonUser());
               sviDesktopInfo.setSviDomainPassword(adConfigEntry.getLogonUser());
            } else {
               throw new AdminBackendServiceException("Could not find Composer Domain with id " + composer_ad_id);
            }
         }
         if (params.contains("organizationalUnit")) {
            organizationalUnit = params.get("organizationalUnit", null);
            sviDesktopInfo.setOrganizationalUnit(organizationalUnit);
         } else if (isAddCase) {
            if (logger.isDebugEnabled()) {
               logger.debug("No organizationalUnit provided for creation of linkedClonePool, defaulting to 'CN=Computers'");
            }
            sviDesktopInfo.setOrganizationalUnit("CN=Computers");
         }
         
         headroomCount = params.getInt("headroomCount", headroomCount);
         requireCondition(headroomCount>0, "Could not add/update pool, headroomCount must be "
               + "greater than 0.");
         minprovisioneddesktops = params.getInt("minprovisioneddesktops", minprovisioneddesktops);
         requireCondition(minprovisioneddesktops>=0,
               "Could not add/update pool, minprovisioneddesktops cannot be a negative number.");

         // On-request pools have no minimum or maximum count; both are stored as 0. Headroom may
         // equal the pool size, but the minimum number of provisioned desktops must be below it:
         // with a size of 8, headroom can be up to 8 and the minimum up to 7. On add, only a
         // manual name file makes a pool on-request, so the size is the number of names.
         if (deliveryModel == 1) {
            if (params.contains("minimumCount")) {
               throw new AdminBackendServiceException(
                     "On-Request desktops cannot specify a minimum count.");
            }
            if (params.contains("maximumCount")) {
               throw new AdminBackendServiceException(
                     "On-Request desktops cannot specify a maximum count.");
            }
            // for ondemand check for headroom and min number of provisioned desktops
            requireCondition(headroomCount<=poolsize,
                  "Could not add/update pool, HeadroomCount cannot be greater than current pool size of "
                        + poolsize);
            requireCondition(minprovisioneddesktops < poolsize,
                  "Could not add/update pool, MinProvisionedDesktops must be smaller than current pool size of "
                        + poolsize);
            minimumCount = 0;
            maximumCount = 0;
         } else {
            // With maximumCount 10 and minimumCount 3, headroom may be 1 to 10.
            // minprovisioneddesktops may be 0, or 1 to 2 because it must stay below both counts.
            minimumCount = params.getInt("minimumCount", minimumCount);
            maximumCount = params.getInt("maximumCount", maximumCount);
            
            requireCondition(minimumCount >= 0,
                  "Could not add/update pool, minimumCount cannot be a negative number.");
            requireCondition(maximumCount > 0,
                  "Could not add/update pool, maximumCount must be greater than 0.");
            requireCondition(headroomCount <= maximumCount, "Could not add/update pool,"
                  + " headroomCount cannot be greater than maximumCount.");
            requireCondition(minimumCount <= maximumCount,
                  "Could not add/update pool, minimumCount cannot be greater than maximumCount.");
            requireCondition(minprovisioneddesktops < maximumCount,
                  "Could not add/update pool, minprovisioneddesktops must be smaller than maximumCount.");
            
            if (minprovisioneddesktops != 0) { // 0 skips the check against minimumCount
               requireCondition(minprovisioneddesktops < minimumCount,
                     "Could not add/update pool, minprovisioneddesktops must be smaller than minimumCount.");
            }
        }               
         
         deletePolicy = params.get("deletePolicy", deletePolicy);
         DesktopPool.DeletePolicy deletePolicyValue;
         try {
            deletePolicyValue = DesktopPool.DeletePolicy.valueOf(findMatchingValue(deletePolicy, DesktopPool.DeletePolicy.values()));
         } catch (IllegalArgumentException e) {
             throw new InvalidPropertyValueException("deletePolicy", deletePolicy,
                         Arrays.asList(DesktopPool.DeletePolicy.values()));
         } catch (NullPointerException e) {
             throw new InvalidPropertyValueException("deletePolicy",
                         Arrays.asList(DesktopPool.DeletePolicy.values()));
         }
         
         dsnSuffix = params.get("dnsSuffix", dsnSuffix);
         if (params.contains("namePrefix")) {
             // On-Request pools have no name prefix
             if (deliveryModel == 1) {
                 throw new AdminBackendServiceException("Name prefixes are not compatible with On-Request desktops");
             }
             namePrefix = params.get("namePrefix", namePrefix);
         }
         // Validated on every add and update of a non on-request pool, so a stored prefix is
         // checked again.
         if(deliveryModel == 0) { // only pools that are not On-Request use a name prefix
            validateNamePrefix(namePrefix);
         }
         isProvisionEnabled = params.getBool("isProvisioningEnabled", isProvisionEnabled);
         suspendProvisioningOnError = params.getBool("suspendProvisioningOnError", suspendProvisioningOnError);
         isStartClone = params.getBool("startClone", isStartClone);
         addVirtualTPM = params.getBool("addVirtualTPM", addVirtualTPM);
         assignOnFirstLogon = params.getBool("assignOnFirstLogon", assignOnFirstLogon);
         postProvisionState = params.get("postProvisionState", postProvisionState);
         VM.VmState postProvisionStateValue;
         try {
            postProvisionStateValue = VM.VmState.valueOf(findMatchingValue(postProvisionState, VM.VmState.values()));
         } catch (IllegalArgumentException e) {
             throw new InvalidPropertyValueException("postProvisionState", postProvisionState,
                         Arrays.asList(VM.VmState.values()));
         } catch (NullPointerException e) {
             throw new InvalidPropertyValueException("postProvisionState",
                         Arrays.asList(VM.VmState.values()));
         }

         // Datastore specs are parsed on add or when passed; the path list is rebuilt from them.
         if (isAddCase || params.contains("datastoreSpecs")) {
            datastoreSpecs = params.get("datastoreSpecs", datastoreSpecs);
            datastorePaths = new ArrayList<String>();
            List dsList = parseDatastoreSpecs(datastoreSpecs, datastorePaths);

            // Check that the separation of physical disks matches the original pool format
            boolean dsSpecSeparateOsAndUser = resolveOsDataUsage(dsList, false);
            // An update must keep the stored OS/data datastore mix. Separate OS and data
            // datastores are allowed only for dedicated pools with user data disks.
            if (isAddCase == false && dsUsageMix != null && dsSpecSeparateOsAndUser != dsUsageMix) {
               throw new AdminBackendServiceException(
                  "Cannot change datastore usage mix on update. " + 
                  (dsUsageMix ? "Separate datastores must be used for OS and data disks."
                              : "All datastores must have combined OS,data disk usage."));
            } else if (dsSpecSeparateOsAndUser && !dedicatedPool) {
               throw new AdminBackendServiceException(
                  "Cannot specify separate datastores for OS and data disks in floating pools.");
            } else if (dsSpecSeparateOsAndUser && !useUserDataDisk) {
               throw new AdminBackendServiceException(
                  "Cannot specify separate datastores for OS and data disks when user data disks are not enabled.");
            }
            
            vcHelper.verifyDatastorePaths(datastorePaths);
            sviDesktopInfo.setSviDatastoreSpecList(dsList);
         }  
         // Runs even when datastores are unchanged, because the resource pool, and with it the
         // cluster, may have changed.
         vcHelper.checkPathsInCluster(datastorePaths, clusterPath);
         // Reported as an error result rather than thrown; nothing has been written at this point.
         if (!isStartClone && customizationSpecName != null && customizationSpecName.length() > 0) {
             res.setError("startClone cannot be False when a customization spec has been specified.");
             return false;
         }
         // CBRC details are read from the parameters only while CBRC is enabled; disabling it
         // keeps the last values.
         cbrcEnable = params.getBool("cbrcEnable", cbrcEnable);
         if (cbrcEnable) {
             cbrcCacheRefreshInterval = params.getInt("cbrcCacheRefreshInterval", cbrcCacheRefreshInterval);
             if (params.contains("cbrcCacheRefreshBlackout")) {
                cbrcCacheRefreshBlackout = params.getAll("cbrcCacheRefreshBlackout");
             }
             if (params.contains("cbrcCachedDiskTypes")) {
                cbrcCachedDiskTypes = params.getAll("cbrcCachedDiskTypes");
             }
          }
         
         // The SE sparse choice comes from the parameters only on add; on update it is the stored
         // value, adjusted by the datastore checks below.
         if (isAddCase) {
            useSeSparseDiskFormat = params.getBool("useSeSparseDiskFormat", false);
         }
         // The threshold is given in GB and stored in bytes: 2 becomes 2 × 1024³ = 2147483648. The
         // arithmetic is in long. A new pool without the parameter gets 1 GB (1073741824). The
         // condition lets 0 through, which stores 0 bytes.
         if(useSeSparseDiskFormat) {
            if (params.contains("seSparseThreshold")) {
               long threshold = params.getLong("seSparseThreshold", 1);
               requireCondition(threshold >= 1 || threshold == 0, "seSparseThreshold must be at least 1 GB.");
               // convert GB to bytes
               seSparseThreshold = threshold * 1024*1024*1024;
            } 
            else if (isAddCase) {
               seSparseThreshold = 1L * 1024 * 1024 * 1024;
            }
         }
        
         // SE sparse requirements are validated here only for new pools; updates are handled by
         // the datastore checks below.
         if(isAddCase && useSeSparseDiskFormat) {
            validateSeSparseRequirements(ctx, vcHelper, vc_id, resourcePoolPath, sviDesktopInfo, datastorePaths, type);
         }
         if (params.contains("networkLabelConfigFile")) {
            String networkConfigFile = params.get("networkLabelConfigFile", null);
            NetworkLabelUtils labelUtils = new NetworkLabelUtils(ctx);
            NetworkLabelParseResult parseResult = labelUtils.loadConfiguration(networkConfigFile);
            // A configuration file that parses but holds no entries is refused; otherwise its
            // entries replace the network labels.
            if (parseResult.valid && (parseResult.entries == null || parseResult.entries.isEmpty())) {
               throw new AdminBackendServiceException("NetworkLableConfigFile: "
                     + networkConfigFile + " does not cotain any network label entries.  Please review and edit the configuration file and retry.");
            }
            networkLabels = parseResult.entries;
         }
         // On Virtual SAN, a new pool asking for SE sparse fails, while an update silently turns
         // SE sparse off. When a pool that used Virtual SAN moves to other datastores, SE sparse
         // is turned on if its requirements are met and left off otherwise.
         boolean disksOnDatastore = hasVsanDatastore(vc_id, datastorePaths);
         if(disksOnDatastore) {
            if( isAddCase && useSeSparseDiskFormat){
               throw new AdminBackendServiceException("VM disk space reclamation is not available because space efficient disk format is not supported for Virtual SAN datastores.");
            }
        	if(useSeSparseDiskFormat) {
        		// SE sparse format is not supported on VSAN datastores
        		useSeSparseDiskFormat = false;
        		logger.debug("Overriding SE sparse format to false because of VSAN selection");
        	}
            validateVsanRequirements(ctx, vcHelper, vc_id, resourcePoolPath, datastorePaths, type);
         } else if(!isAddCase && useVSAN){
        	 	// the pool used VSAN before, so try to turn on SE sparse disks
        	 	useSeSparseDiskFormat = true;
                try {
                   // if we pass here, then we can turn on SE sparse
                   validateSeSparseRequirements(ctx, vcHelper, vc_id, resourcePoolPath, sviDesktopInfo, datastorePaths, type);
                } catch( AdminBackendServiceException exc ){
                   // otherwise requirements aren't satisfied, we have to turn off SE Sparse
                   useSeSparseDiskFormat = false;
                }
         }
         // On Virtual Volumes, SE sparse follows the same add and update rule. Native snapshots
         // and replica disks kept apart from OS disks are refused.
         if (hasVvolDatastore(vc_id, datastorePaths)) {
            if (isAddCase && useSeSparseDiskFormat) {
               throw new AdminBackendServiceException("VM disk space reclamation is not available because space efficient disk format is not support for Virtual Volumes datastores.");
            } else if (!isAddCase && useSeSparseDiskFormat) {
               useSeSparseDiskFormat = false;
            }
            if (useNativeSnapshot) {
               throw new AdminBackendServiceException("One or more of the selected datastores does not support native NFS snapshots (VAAI).");
            }
            if (hasReplicaDisk(sviDesktopInfo.getSviDatastoreSpecList())) {
               throw new AdminBackendServiceException("Virtual Volumes datastores are unavailable because the ViewComposer replica disks are stored separately from the OS disks.");
            }
         }
         
         isMirageOverride = params.getBool("isMirageOverrideServerURL", isMirageOverride);
         MirageServerURL = params.get("MirageServerURL", MirageServerURL);

         // Only the add path picks between two multi-monitor and 3D arguments. vGPU or vCenter 3D
         // mode passes the default multi-monitor setting with the vGPU flag; otherwise the parsed
         // setting is passed with the stored GRID flag. Updates always pass the parsed setting and
         // GRID flag.
         try {
             if (isAddCase) {
               if(useVGPU == true || render3dMode != 0) {
                  desktopManager.addAutoDesktop(
                        ctx, type, disabled, pool_id, description, displayName, vc_id, vmFolderPath,
                        resourcePoolPath, templatePath, datastorePaths,
                        vmSdrsClusterPath, customizationSpecName, minimumCount, maximumCount,
                        headroomCount, deletePolicyValue, dsnSuffix, namePrefix, powerPolicyValue,
                        isProvisionEnabled, suspendProvisioningOnError, addVirtualTPM,
                        isStartClone,isCalculatedValues, isMultiSessionAllowed,
                        isUserResetAllowed, autoLogOffTime, sviDesktopInfo, reuseVmName, 
                        remoteUeSetting, folderId, postProvisionStateValue, assignOnFirstLogon,                    
                        manualDesktopNames, tags, defaultNewMultiMonSetting, useVGPU, useNativeSnapshot, cbrcEnable, 
                        cbrcCacheRefreshInterval, cbrcCacheRefreshBlackout, cbrcCachedDiskTypes, useSeSparseDiskFormat, seSparseThreshold, minprovisioneddesktops, networkLabels, 
                        disksOnDatastore, isMirageOverride, MirageServerURL,
                        DesktopPool.TransparentPageSharingScope.VM, categoryFolderName, shortcutLocations,
                        sessionType, 
                        emptySessionTimeout, 
                        logoffAfterEmptySessionTimeout);
               }
               else {
                  desktopManager.addAutoDesktop(
                        ctx, type, disabled, pool_id, description, displayName, vc_id, vmFolderPath,
                        resourcePoolPath, templatePath, datastorePaths,
                        vmSdrsClusterPath, customizationSpecName, minimumCount, maximumCount,
                        headroomCount, deletePolicyValue, dsnSuffix, namePrefix, powerPolicyValue,
                        isProvisionEnabled, suspendProvisioningOnError, addVirtualTPM,
                        isStartClone,isCalculatedValues, isMultiSessionAllowed,
                        isUserResetAllowed, autoLogOffTime, sviDesktopInfo, reuseVmName, 
                        remoteUeSetting, folderId, postProvisionStateValue, assignOnFirstLogon,                    
                        manualDesktopNames, tags, newMultiMonSetting, isGRIDEnabled, useNativeSnapshot, cbrcEnable, 
                        cbrcCacheRefreshInterval, cbrcCacheRefreshBlackout, cbrcCachedDiskTypes, useSeSparseDiskFormat, seSparseThreshold, minprovisioneddesktops, networkLabels, 
                        disksOnDatastore, isMirageOverride, MirageServerURL,
                        DesktopPool.TransparentPageSharingScope.VM, categoryFolderName, shortcutLocations,
                        sessionType,
                        emptySessionTimeout,
                        logoffAfterEmptySessionTimeout);
               }
            }
            else {
               desktopManager.updateAutoDesktop(ctx, pool_id, description,
                     displayName, disabled, resourcePoolPath, templatePath,
                     datastorePaths, vmSdrsClusterPath, customizationSpecName,                 
                     minimumCount, maximumCount, headroomCount, deletePolicyValue, dsnSuffix,
                     namePrefix, powerPolicyValue, isProvisionEnabled, 
                     suspendProvisioningOnError, addVirtualTPM, isStartClone, isCalculatedValues,
                     isMultiSessionAllowed, isUserResetAllowed, autoLogOffTime, 
                     sviDesktopInfo, reuseVmName, remoteUeSetting, folderId,
                     postProvisionStateValue, assignOnFirstLogon, manualDesktopNames, tags, newMultiMonSetting, isGRIDEnabled, useNativeSnapshot, 
                     cbrcEnable, cbrcCacheRefreshInterval, cbrcCacheRefreshBlackout, cbrcCachedDiskTypes, useSeSparseDiskFormat, seSparseThreshold, minprovisioneddesktops,
                     networkLabels, disksOnDatastore, isMirageOverride, MirageServerURL, null, categoryFolderName,
                     shortcutLocations, sessionType, emptySessionTimeout, logoffAfterEmptySessionTimeout);
            }
            return true;
         } catch (ADAMObjectAlreadyExistsException e) {
            String obj_class = e.getObjClass().getSimpleName();
            String obj_id = e.getObjId();
            res.setError("Could not create desktop. An object of type " + obj_class
                  + " with id " + obj_id + " already exists.");
            if (logger.isDebugEnabled()) {
               logger.debug("Could not create desktop. An object of type "
                     + obj_class + " with id " + obj_id + " already exists.", e);
            }
            return false;
         } catch (ADAMConnectionFailedException e) {
           res.setError("Could not create/update pool due to ADAM connection failure.");
           if (logger.isDebugEnabled()) {
              logger.debug("Could not create/update pool due to ADAM connection failure.", e);
           }
           return false;
         } catch (ADAMObjectNotFoundException e) {
            String obj_class = e.getObjClass().getSimpleName();
            String obj_id = e.getObjId();
            res.setError("Could not create desktop. Could not find " + obj_class
                  + " with id " + obj_id + ".");
            if (logger.isDebugEnabled()) {
               logger.debug("Could not create desktop. Could not find "
                     + obj_class + " with id " + obj_id + ".", e);
            }
            return false;
         } catch (VCObjectNotFoundException e) {
            String pa = e.getPath();
            res.setError("Could not create/update pool. Path " + pa + " not found: " + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug("Could not create/update pool. Path " + pa + " not found: " + e.getMessage(), e);
            }
            return false;
         } catch (VCServerException e) {
            res.setError("Could not create/update pool (vCenter Server Exception): " + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug("Could not create/update pool: " + e.getClass().getSimpleName() 
                     + ": " + e.getMessage());
            }
            return false;
         } catch (WebServiceException e) {
            res.setError("Could not create/update pool (Remote Exception): " + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug("Could not create/update pool: " + e.getClass().getSimpleName() 
                     + ": " + e.getMessage());
            }
            return false;
          } catch (MalformedURLException e) {
            res.setError("Could not create/update pool (Malformed URL): " + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug("Could not create/update pool: " + e.getClass().getSimpleName() 
                     + ": " + e.getMessage());
            }
            return false;
          } catch (SVIException e) {
             // A Composer fault with an invalid parameter names that parameter. Faults without a
             // fault object are mapped by error code, with AD authentication and AD errors given
             // specific hints.
             SviFault fault = e.getUnderlyingSviFault();
             if (fault != null) {
                 if (fault instanceof InvalidParameterFault) {
                     InvalidParameterFault i = (InvalidParameterFault)fault;
                     res.setError("Could not create/update pool (Invalid Parameter): " + i.getParamName() + " (" + i.getDetail() + ")");
                     if (logger.isDebugEnabled()) {
                        logger.debug("Could not create/update pool: " + e.getClass().getSimpleName() 
                              + ": " + e.getMessage());
                     }
                     return false;
                 }
                 else if (fault instanceof UnknownInternalErrorFault) {
                     res.setError("Could not create/update pool (Unknown Error): " + e.getMessage());
                     if (logger.isDebugEnabled()) {
                        logger.debug("Could not create/update pool: " + e.getClass().getSimpleName() 
                              + ": " + e.getMessage());
                     }
                     return false;
                 }
             }
             else {
                 SVIException.ErrorCode errorCode = e.getErrorCode();
                 if(errorCode == SVIException.ErrorCode.AddDeploymentGroupADAuthError) {
                     res.setError("Could not create/update pool. View Composer Active Directory Authentication Error. Possibly the domain username or password used in the QuickPrep settings is incorrect.");
                     
                 } else if(errorCode == SVIException.ErrorCode.AddDeploymentGroupADError){
                     res.setError("Could not create/update pool. View Composer Active Directory Error. Possibly an invalid organizationalUnit was specified.");
                 } else {
                     res.setError("Could not create/update pool. Unexpected View Composer Exception: " + errorCode.toString());
                 }
                 if (logger.isDebugEnabled()) {
                    logger.debug("Could not create/update pool: " + e.getErrorCode() + " " + e.getClass().getSimpleName()
                          + ": " + e.getMessage(), e);
                 }
                 return false;
             }
             return false;
         } catch (ADAMServerException e) {
            res.setError("Could not create/update pool (ADAM Exception): " + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug("Could not create/update pool: " + e.getClass().getSimpleName() 
                     + ": " + e.getMessage());
            }
            return false;
         } 
      }
      else {
         // Reached when no vCenter was found for the id or the vCenter does not have Composer
         // enabled.
         throw new AdminBackendServiceException("The chosen vCenter server does not have Composer enabled.");
      }
   }
}
