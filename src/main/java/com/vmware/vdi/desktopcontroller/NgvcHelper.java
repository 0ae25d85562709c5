package com.vmware.vdi.desktopcontroller;

import com.vmware.daas.cloneprep.config.PublicConfigKey;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdvancedConfigurationSpec;
import com.vmware.daas.cloneprep.service.CloneArchiveSpec;
import com.vmware.daas.cloneprep.service.CloneDeleteSpec;
import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ClonePrepInvalidParamFault;
import com.vmware.daas.cloneprep.service.ClonePrepProgressTimeoutFault;
import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.ComputeOverrideSpec;
import com.vmware.daas.cloneprep.service.CustomizationStrategy;
import com.vmware.daas.cloneprep.service.DetachDiskSpec;
import com.vmware.daas.cloneprep.service.DiskInfo;
import com.vmware.daas.cloneprep.service.DiskInfo.AttachableDiskInfo;
import com.vmware.daas.cloneprep.service.DiskInfo.DeltaDiskFormatInfo;
import com.vmware.daas.cloneprep.service.DiskInfo.DeltaDiskFormatInfo.DeltaDiskFormat;
import com.vmware.daas.cloneprep.service.DiskInfo.DetachableDiskInfo;
import com.vmware.daas.cloneprep.service.DiskInfo.DiskType;
import com.vmware.daas.cloneprep.service.DiskInfo.ExistingDiskInfo;
import com.vmware.daas.cloneprep.service.DiskInfo.NewAttacheableDiskInfo;
import com.vmware.daas.cloneprep.service.ExistingDiskSpec;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.service.Fault.FaultType;
import com.vmware.daas.cloneprep.service.Feature;
import com.vmware.daas.cloneprep.service.GuestCustomizationSpec;
import com.vmware.daas.cloneprep.service.PersistentDiskActionSpec;
import com.vmware.daas.cloneprep.service.ProvisioningDiskSpec;
import com.vmware.daas.cloneprep.service.ProvisioningScheme;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.RequestProgress.RequestProgressState;
import com.vmware.daas.cloneprep.service.RequestType;
import com.vmware.daas.cloneprep.service.ResourceInfo;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.SmartSpec;
import com.vmware.daas.cloneprep.service.SourceTemplateSpec;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.vdi.adamwrapper.ad.HorizonAdServiceClient;
import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.ImageState;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation.NgvcRecurringMaintenancePeriod;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperationType;
import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperation;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationPolicy;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationStatus;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.GraphicsMemoryUtil;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedResourcePool;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.desktopcontroller.VsanPolicyUtil.ViewPolicyTypes;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vdi.vcsupport25.AllDatastoresFullException25;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.SVIDatastore;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vlsivc.vsansupport.PBMException;
import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualEthernetCardNetworkBackingInfo;
import com.vmware.vim25.VirtualEthernetCardOpaqueNetworkBackingInfo;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.LongUnaryOperator;
import java.util.stream.Collectors;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * Helper class for use by classes interacting with the Next Gen Virtual Clone (NGVC) system
 */
public class NgvcHelper {
   private static final Logger LOG = Logger.getLogger(NgvcHelper.class);
   private static final Logger PROFILING_LOG = ProfilingLog.getLogger(NgvcHelper.class);
   /**
    * Wait in seconds passed on each progress poll when a deadline is set.
    */
   private static int PROGRESS_WAIT_SECS = 60;
   private static int MILLIS_PER_MIN = 60 * 1000;
   /**
    * 1000 * 60 * 5 = 300,000 ms, the deadline for one clone deletion.
    */
   private static int DELETE_TIMEOUT_MILLIS = 1000 * 60 * 5; // Default 5 mins

   public static int DEF_UNPRIMING_TIMEOUT_MINS = 30; // Timeout for unpriming and refit process in minutes
   public static int DEF_PRIMING_TIMEOUT_MINS = 90; // Timeout for Pubish Image in minutes
   private static long UNPRIME_RETRY_DELAY_MILLIS = 20 * 1000; // 20 seconds when unpriming fails and is retried
   private static long UNPRIME_MAX_ATTEMPTS = 3; // Maximum number of times unpriming is called when it fails
   private static String POST_CUSTOMIZATION_SCRIPT_KEY = "guestinfo.scripts.PostCustomization";
   private static String PRE_SHUTDOWN_SCRIPT_KEY = "guestinfo.scripts.PreShutdown";
   private static String VRAM_SIZE_KEY = "svga.vramSize";
   private static String GRAPHICS_MEMORY_KEY = "svga.graphicsMemoryKB";
   private static String SHUTDOWN_CLEANUP_KEY = "guestinfo.shutdown.cleanup";
   private static String VGPU_PROFILE_KEY = "vgpu.Profile";
   public static final String DVS_NETWORK_TYPE = "DistributedVirtualPortgroup";
   public static final String OPAQUE_NETWORK_TYPE = "OpaqueNetwork";
   public static final String STANDARD_SWITCH_NETWORK_TYPE = "Network";
   public static final String CLONEPREP_RESYNC_FOLDER = "ClonePrepResyncVmFolder";
   private static final Set<String> LINUX_GUEST_OS_IDS = loadLinuxGuestOsIds();

   /**
    * This function is where linux guest os ids get loaded
    *
    * On startup, desktop controller service loads these ids into this set
    * Null or empty this set, will mean, no linux based guest os ids
    *
    * @return the set which has all linux based guest os-ids
    */
   private static Set<String> loadLinuxGuestOsIds() {
      Set<String> ids = new HashSet<>();
      Properties props = Utility.loadProperties("vc_desktopcontroller.properties");
      String propVal = props.getProperty("svi.desktop.linux.GuestOS");

      // Entries are comma separated and trimmed, e.g. " ubuntu64Guest, rhel8_64Guest" gives two
      // IDs. A blank property gives an empty set, so no guest is treated as Linux.
      if (StringUtils.isNotBlank(propVal)) {
         String[] valArray = propVal.split(",");
         for (String val : valArray) {
            ids.add(val.trim());
         }
      }
      return ids;
   }

   /**
    * Selects which pool resources a spec is built from and which missing resources are tolerated.
    */
   public enum PrepOp {
      PRIMING,
      UNPRIMING,
      PARTIAL_UNPRIMING
   }

   public static final String CPU = "CPU";
   public static final String RAM = "RAM";
   public static final String CORES_PER_SOCKET = "CORES_PER_SOCKET";

   public enum DatastoreType {
      // Value should be exactly as returned by vSphere APIs for these datastore types
      CIFS("CIFS"),
      NFS("NFS"),
      NFS41("NFS41"),
      OTHER("OTHER"),
      VFFS("VFFS"),
      VMFS("VMFS"),
      VSAN("VSAN"),
      VVOL("VVOL");

      String val;
      DatastoreType(String val) {
         this.val = val;
         DATASTORE_TYPES_BY_NAME.put(val.toLowerCase(), this);
      }

      /**
       * Lookup ignores case, so "vsan" and "VSAN" both give VSAN.
       */
      public static DatastoreType getType(String typeVal) {
         return DATASTORE_TYPES_BY_NAME.get(typeVal.toLowerCase());
      }
   }

   private static Map<String, DatastoreType> DATASTORE_TYPES_BY_NAME = new HashMap<>();
   public static final String CUSTOMIZATION_TYPE_SYSPREP = "sysprep";
   private static final EventLogger EVENT_LOGGER = new EventLogger();

   /**
    * Builds an NGVC AdConnectionSpec based on the AD entry corresponding to the specified PoolInformation.
    *
    * @param information
    *    The PoolInformation to build the AdConnectionSpec from
    *
    * @return
    *    The AdConnectionSpec
    */
   public static AdConfig.AdConnectionSpec buildAdConnectionSpec(VirtualCenterDriver driver, PoolInformation information) throws NamingException {
      String adDomainDn = null;
      AdConfig.AdConnectionSpec connSpec = null;
      AdConfig.AdConnectionId connId = null;
      DirContext context = null;
      Attributes attributes = null;
      try {
         adDomainDn = information.getNgvcDomainConnectionDN();
         LdapContextManager ldapCM = LdapContextManager.getInstance();
         context = ldapCM.getLdapContext();
         attributes = context.getAttributes(Util.dnToRdn(adDomainDn, ldapCM.getBaseDN()));
         connSpec = new AdConfig.AdConnectionSpec();
         connSpec.containerPath = information.getContainerPathRDN();
         connSpec.password = SecurityManagerUtil.decryptAsText(Util.processStringAttr(attributes, adDomainDn, "pae-AdDomainPassword", true));
         connSpec.encryptionMethod = driver.GetPoolManager().getAdEncryptionMethod();
         connId = new AdConfig.AdConnectionId();
         connId.fqdn = Util.processStringAttr(attributes, adDomainDn, "pae-AdDomainFQDN", true);
         connId.userName = Util.processStringAttr(attributes, adDomainDn, "pae-AdDomainUsername", true);
         //pool info site contains precedence
         connId.site = information.getAdDomainSite();
         if (connId.site == null) {
            connId.site = Util.processStringAttr(attributes, adDomainDn, "pae-AdDomainSite", false);
         }
         // Domain controllers are optional; without the attribute the array is left unset.
         List<String> ldapDCs = Util.processMultiStringAttr(attributes, adDomainDn, "pae-AdDomainControllers", false);
         if (ldapDCs != null) {
            connId.domainControllers = ldapDCs.toArray(new String[ldapDCs.size()]);
         }
         connSpec.adConnId = connId;
         return connSpec;
      } catch (NamingException ex) {
         // A missing AD entry is logged and rethrown; the LDAP context is closed in the finally
         // either way.
         LOG.error("AD entry for " + adDomainDn + " is no longer in LDAP");
         throw ex;
      } finally {
         Util.closeContext(context, false);
      }
   }

   /**
    * Builds an NGVC VcConnectionSpec using the connection details associated with the specified VirtualCenterDriver.
    *
    * @param driver
    *    The VirtualCenterDriver to build the VcConnection from
    *
    * @return
    *    The VcConnectionSpec
    */
   public static VcConfig.VcConnectionSpec buildVcConnectionSpec(VirtualCenterDriver driver) {
      VcConfig.VcConnectionSpec connSpec = new VcConfig.VcConnectionSpec();
      VcConfig.VcConnectionId connId = new VcConfig.VcConnectionId();
      connId.urlEndPoint = driver.getVcUrl();
      connId.userName = driver.getVcUsername();
      connSpec.vcConnId = connId;
      connSpec.password = SecurityManagerUtil.decryptAsText(driver.getVcPassword());
      connSpec.featureSet = driver.getFeatureSetVal();
      connSpec.computePolicies = driver.getComputePolicies();
      connSpec.parentsDisabled = driver.isParentsDisabled();
      connSpec.instantCloneDebugEnabled = driver.getInstantCloneDebugEnabled();
      connSpec.sslCertThumbprint = null;
      URL url = null;
      try {
         url = new URL(connId.urlEndPoint);
      } catch (MalformedURLException ex) {
         LOG.error("VC url is invalid", ex);
      }
      return connSpec;
   }

   /**
    * Builds an NGVC SourceTemplateSpec from the data in the specified Image instance.
    *
    * @param image
    *    The Image instance to build the spec from
    *
    * @return
    *    The SourceTemplateSpec instance
    */
   public static SourceTemplateSpec buildMasterVmSpec(DesktopPool.Image image) {
      SourceTemplateSpec masterVmSpec = new SourceTemplateSpec();
      masterVmSpec.vmInstanceUuid = image.getParentVmInstanceUuid();
      masterVmSpec.snapshotId = image.getParentVMSnapshotId();
      if (image.getVmTemplateCustomizeSpec() != null) {
         masterVmSpec.customizationSpecName = image.getVmTemplateCustomizeSpec();
         masterVmSpec.customizationType = CUSTOMIZATION_TYPE_SYSPREP;
      }
      return masterVmSpec;
   }

   /**
    * Builds an NGVC ComputeSpec for the specified resource pool.
    *
    * @param driver
    *    The VirtualCenterDriver to build the ComputeSpec from
    *
    * @return
    *    The ComputeSpec
    */
   public static ResourceInfo.ComputeSpec buildComputeSpec(String vmResourcePoolMoid,
            VirtualCenterDriver driver, PoolInformation poolInfo, PrepOp operation) throws Exception {
      ResourceInfo.ComputeSpec compSpec = new ResourceInfo.ComputeSpec();
      compSpec.enableCBRC = poolInfo.isCbrcEnabled();

      ManagedObjectReference morference = driver.getServiceConnection25().findManagedObject(vmResourcePoolMoid);
      // Priming and partial unpriming fail here; only full unpriming goes on without a resource
      // pool.
      if (morference == null) {
         if(operation != PrepOp.UNPRIMING) {
            throw new Exception(String.format("No resource pool available for the pool: %s", poolInfo.getName()));
         } else {
            LOG.debug("MOR for Resource Pool not found during operation {} for the pool: {}",
                  operation.toString(), poolInfo.getName());
            // Set to dummy resource pool
            compSpec.resourcePoolMoId = "UnknownResourcePool";
         }
      } else {
         compSpec.resourcePoolMoId = morference.getValue();
      }
      LOG.trace("Resource Pool moid for ComputeSpec: {}", compSpec.resourcePoolMoId);
      return compSpec;
   }

   /**
    * Resolves the unprimed cluster to the resource pool of its compute resource. When the cluster
    * MOID is not found, resourcePoolMoId is left unset. CBRC comes from the driver, not from the
    * pool.
    */
   public static ResourceInfo.ComputeSpec buildComputeSpecForPartialUnprime(String unprimedCluster,
         VirtualCenterDriver driver) throws VmException25, NotInCacheException {
      ResourceInfo.ComputeSpec compSpec = new ResourceInfo.ComputeSpec();
      compSpec.enableCBRC = driver.isCbrcEnabled();

      ManagedObjectReference morference = driver.getServiceConnection25()
            .findManagedObject(unprimedCluster);
      if (morference != null) {
         compSpec.resourcePoolMoId = CachedComputeResource.get(driver.getName(), morference.getValue())
               .getResourcePoolMoid();
      }
      return compSpec;
   }

   /**
    * Builds an NGVC StorageSpec based on the datastores of the specified pool, using the specified VirtualCenterDriver
    * instance to access VC for the purpose.
    *
    * @param poolInfo
    *    The PoolInformation instance of the pool being prepared
    * @param driver
    *    The VirtualCenterDriver instance providing access to VC
    *
    * @return
    *    The StorageSpec instance
    */
   public static ResourceInfo.StorageSpec buildStorageSpec(PoolInformation poolInfo,
         VirtualCenterDriver driver, PrepOp operation) throws Exception {
      ResourceInfo.StorageSpec storageSpec = new ResourceInfo.StorageSpec();

      // Datastore resolution runs under the driver's clone lock, which the finally below releases
      // on every path, the throws included.
      driver.cloneLock.lock();
      try {
         // For partial unpriming, use the pool's unprimed datastores when any are recorded
         List<SVIDatastore> datastores;
         if( (operation == PrepOp.PARTIAL_UNPRIMING) && (poolInfo.getUnprimedDatastores().size() != 0) ) {
            datastores = poolInfo.getUnprimedDatastores();
         } else {
            datastores = poolInfo.getSviDatastores();
         }
         storageSpec.cloneDatastoreMoIds = DatastoreSelectorCached25.getDatastoreMoids(datastores, driver.getName());
         // Only full unpriming tolerates unresolvable datastores; it falls back to every datastore
         // in the VC cache so the request can still be built.
         if (storageSpec.cloneDatastoreMoIds == null) {
            if(operation != PrepOp.UNPRIMING) {
               throw new Exception("No datastores available for the pool: {}" + poolInfo.getName());
            } else {
               LOG.debug("No datastore(s) available/found during operation {} for the pool: {}",
                     operation.toString(), poolInfo.getName());
               // Fall back to all datastores known to the VC
               List<String> allDatastoreMoids = CachedDatastore.getMoids(driver.getName());
               storageSpec.cloneDatastoreMoIds = allDatastoreMoids.toArray(new String[allDatastoreMoids.size()]);
            }
         }
         String replicaDsPath;
         // Partial unpriming prefers the unprimed replica datastore when one is recorded.
         if(operation == PrepOp.PARTIAL_UNPRIMING && poolInfo.getUnprimedReplicaDatastore() != null) {
            replicaDsPath = poolInfo.getUnprimedReplicaDatastore();
         } else {
            replicaDsPath = poolInfo.getSviReplicaDatastore();
         }
         if (replicaDsPath != null) {
            String replicaDsMoid = DatastoreSelectorCached25.getDatastoreMoidByPath(replicaDsPath, driver.getName());
            // An unresolvable replica path fails every operation, full unpriming included.
            if (replicaDsMoid == null) {
               throw new Exception("Non-existent replica datasore selected for tiered storage for pool: " + poolInfo.getName());
            }
            storageSpec.tieringDatastoreMoId = replicaDsMoid;
         }
      } finally {
         driver.cloneLock.unlock();
      }
      return storageSpec;
   }

   /**
    * Returns null, meaning no storage profiles, when single-node vSAN is supported and the
    * resource pool's cluster has exactly one host; callers then send no profile IDs. Otherwise PBM
    * must be initialized.
    */
   public static Map<ViewPolicyTypes, Profile> getProfileMap(VirtualCenterDriver driver,
                                                             boolean isPersistent,
                                                             String resourcePoolMoId) throws PBMException{
      Map<ViewPolicyTypes, Profile> profileMap = null;
      // A resource pool missing from the cache gives a null host list, which falls through to the
      // PBM path.
      if (Feature.SINGLE_NODE_VSAN.isSupported(driver.getFeatureSetVal()) &&
            (getHostMoidsOfResourcePool(driver, resourcePoolMoId) != null) &&
            (getHostMoidsOfResourcePool(driver, resourcePoolMoId).size() == 1)) {
         return profileMap;
      }
      if (driver.pbmClient == null) {
         //throw exception if pbm utility is not initialized
         throw new PBMException("PBM Subsystem couldn't be initialized.");
      }
      VsanPolicyUtil vsanUtil = VsanPolicyUtil.getInstance();
      List<ViewPolicyTypes> profileTypeList = vsanUtil.getViewPolicyTypesForLC(isPersistent);
      if(Feature.SPBM_RW.isSupported(driver.getFeatureSetVal())) {
         profileMap =
               SPBMUtils.enumerateAndCreateProfiles(driver, profileTypeList, DesktopTracker.getInstance().getClusterGuid());
      } else {
         profileMap =
            SPBMUtils.enumerateProfiles(driver, profileTypeList, driver.GetPoolManager().getDefaultStoragePolicy());
      }
      return profileMap;
   }

   public static ProvisioningDiskSpec buildOsDiskProvisioningSpec(String osDatastoreMoid, String driverName, String profileId)
      throws NotInCacheException {
      // Identify the datastore type for the OS Disk datastore in order to set the delta disk format in the ProvisioningSpec for the OS Disk
      String dsType = (CachedDatastore.get(driverName, osDatastoreMoid)).getSummaryType();
      DeltaDiskFormat deltaDiskFormat = deltaDiskFormatForType(dsType);
      ProvisioningDiskSpec osDiskSpec = new ProvisioningDiskSpec();
      osDiskSpec.diskType = DiskType.OS_PERSISTENT;
      DeltaDiskFormatInfo deltaDiskFormatInfo = new DeltaDiskFormatInfo();
      deltaDiskFormatInfo.deltaDiskFormat = deltaDiskFormat;
      // Same grain size as deltaDiskFormatForDatastore, so OS and user disks use one setting.
      deltaDiskFormatInfo.grainSize = 4;
      osDiskSpec.deltaDiskFormat = deltaDiskFormatInfo;
      if (profileId != null) {
         osDiskSpec.diskProfileId = profileId;
      }
      return osDiskSpec;
   }

   /**
    * Creates a ProvisioningDiskSpec for a user disk.
    *
    * @param provisioningDatastoreMoid
    *    The moid of the datastore that will contain the new disk
    * @param dcServerProvider
    *    The name of the VC whose cache holds the datastore
    * @param mountPoint
    *    The desired mount point of the disk
    * @param diskSize
    *    The desired size of the disk
    * @param vmInfo
    *    The VmInformation instance representing the VM that the disk is to be attached to
    *
    * @return
    *    The constructed ProvisioningDiskSpec instance
    */
   public static ProvisioningDiskSpec buildUserDiskProvisioningSpec(String provisioningDatastoreMoid, String dcServerProvider, String mountPoint, long diskSize, VmInformation vmInfo) throws NotInCacheException {
      ProvisioningDiskSpec spec = new ProvisioningDiskSpec();
      spec.diskType = DiskType.USER_DISK;
      DeltaDiskFormatInfo deltaDiskFormatInfo = deltaDiskFormatForDatastore(provisioningDatastoreMoid, dcServerProvider);
      spec.deltaDiskFormat = deltaDiskFormatInfo;
      AttachableDiskInfo attachInfo = new AttachableDiskInfo();
      NewAttacheableDiskInfo newDiskInfo = new NewAttacheableDiskInfo();
      attachInfo.mountPoint = mountPoint;
      newDiskInfo.diskSize = diskSize;
      // Example: VM "pc-01" with mount point "D" gives "pc-01-user_disk-D-<random uuid>.vmdk"; the
      // random UUID keeps names distinct when a disk is provisioned again for the same VM and
      // mount point.
      newDiskInfo.diskName = vmInfo.getName() + "-user_disk-" + mountPoint + "-" + Uuid.randomUUID() + ".vmdk";
      attachInfo.newDiskInfo = newDiskInfo;
      spec.attachableDiskInfo = attachInfo;
      return spec;
   }

   /**
    * Creates a ProvisioningDiskSpec for existing a user disk to attach in resync operation.
    *
    * @param vmInfo
    *    The VmInformation instance representing the VM that the disk is to be attached to
    * @param poolInfo
    *    The PoolInformation of the pool to which the VM belongs
    *
    * @return
    *    The constructed ProvisioningDiskSpec instance
    */
   public static ProvisioningDiskSpec buildUserDiskAttachSpec(VmInformation vmInfo, PoolInformation poolInfo) throws Exception {
      ProvisioningDiskSpec spec = new ProvisioningDiskSpec();
      VDIContext context = VDIContextFactory.defaultVDIContext();
      DataDisk dataDisk = AdamDataDiskManager.getInstance().getById(context, vmInfo.getSviOperationFlags().getDataDiskId());
      // When the data disk is not found, an empty spec is returned, with no disk type and no
      // attach info.
      if (dataDisk != null) {
         AttachableDiskInfo attachInfo = new AttachableDiskInfo();
         attachInfo.mountPoint = "*";
         // The VC name comes from the data disk's VC DN, and the delta format from the pool's
         // first OS datastore on that VC.
         String name = Util.nameFromDn(dataDisk.getVcDN());
         DeltaDiskFormatInfo deltaDiskFormatInfo = deltaDiskFormatForDatastore(
                 DatastoreSelectorCached25.getDatastoreMoidByPath(findOsDatastorePath(poolInfo), name),
                 name);
         spec.deltaDiskFormat = deltaDiskFormatInfo;
         attachInfo.existingDiskInfo = toExistingDiskInfo(dataDisk);
         spec.diskType = DiskType.USER_DISK;
         spec.attachableDiskInfo = attachInfo;
      }
      return spec;
   }

   /**
    * Creates a DetachDiskSpec for detaching a disk
    *
    * @param vmInfo
    *    The VmInformation instance representing the VM that the disk is to be detached from
    * @param poolInfo
    *    The PoolInformation of the pool to which the VM belongs
    *
    * @return
    *    The constructed DetachDiskSpec instance
    */
   public static DetachDiskSpec buildUserDiskDetachSpec(VmInformation vmInfo,
                                                        PoolInformation poolInfo) throws Exception {
      DetachDiskSpec spec = new DetachDiskSpec();
      DataDisk dataDisk = vmInfo.getAdamDataDiskById(vmInfo.getSviOperationFlags().getDataDiskId());
      String archiveDatastorePath = vmInfo.getSviOperationFlags().getArchiveDatastorePath();
      String archiveDatastoreName = null;
      if (!archiveDatastorePath.isEmpty()) {
         // A path like "[ds1] folder/disk.vmdk" yields the datastore name "ds1".
         archiveDatastoreName = archiveDatastorePath.substring(1, archiveDatastorePath.indexOf("]"));
      } else {
         // With no archive path, the disk goes to the pool's first OS datastore, resolved by path
         // instead of by name.
         archiveDatastorePath = findOsDatastorePath(poolInfo);
      }
      if (dataDisk != null) {
         DetachableDiskInfo detachInfo = new DetachableDiskInfo();
         detachInfo.datastoreMoid = archiveDatastoreName != null ?
                 DatastoreSelectorCached25.getMoidFromName(archiveDatastoreName, Util.nameFromDn(dataDisk.getVcDN())) :
                 DatastoreSelectorCached25.getDatastoreMoidByPath(archiveDatastorePath, Util.nameFromDn(dataDisk.getVcDN()));
         detachInfo.existingDiskInfo = toExistingDiskInfo(dataDisk);
         spec.detachableDiskInfo = detachInfo;
      }
      return spec;
   }

   /**
    * Creates ExisitingDiskSpec for re-sync operation
    *
    * @param vmInfo
    *    The VmInformation instance representing the VM that the disks are attached to
    *
    * @return
    *    The list of constructed ExistingDiskSpec instance
    */
   public static List<ExistingDiskSpec> buildUserDiskResyncSpec(VmInformation vmInfo) {
      List<DataDisk> dataDisks = vmInfo.getAllAdamDataDisks();
      // No data disks gives an empty list, never null.
      if(dataDisks == null) {
         return new ArrayList<>();
      }
      return dataDisks.stream()
              .map(NgvcHelper::toExistingDiskSpec)
              .collect(Collectors.toList());
   }

   private static ExistingDiskSpec toExistingDiskSpec(DataDisk dataDisk) {
      ExistingDiskSpec spec = new ExistingDiskSpec();
      spec.diskType = DiskType.USER_DISK;
      spec.existingDiskInfo = toExistingDiskInfo(dataDisk);
      return spec;
   }

   private static ExistingDiskInfo toExistingDiskInfo(DataDisk dataDisk) {
      ExistingDiskInfo existingDiskInfo = new ExistingDiskInfo();
      existingDiskInfo.diskName = dataDisk.getName();
      existingDiskInfo.diskPath = dataDisk.getDatastorePath();
      return existingDiskInfo;
   }

   private static DeltaDiskFormatInfo deltaDiskFormatForDatastore(String datastoreMoid, String dcServerProvider)
      throws NotInCacheException {
      // Identify the datastore type for the provisioning datastore in order to set the delta disk format in the ProvisioningSpec
      String dsType = (CachedDatastore.get(dcServerProvider, datastoreMoid))
            .getSummaryType();
      DeltaDiskFormat deltaDiskFormat = deltaDiskFormatForType(dsType);
      DeltaDiskFormatInfo deltaDiskFormatInfo = new DeltaDiskFormatInfo();
      deltaDiskFormatInfo.deltaDiskFormat = deltaDiskFormat;
      deltaDiskFormatInfo.grainSize = 4;
      return deltaDiskFormatInfo;
   }

   /**
    * First datastore in pool order that holds OS disks (type OS or Both); null when there is none.
    */
   private static String findOsDatastorePath(PoolInformation poolInfo) {
      return poolInfo.getSviDatastores().stream()
                           .filter(datastore -> datastore.getDiskType() == SVIDatastore.DiskType.OS ||
                                                datastore.getDiskType() == SVIDatastore.DiskType.Both)
                           .findFirst()
                           .map(SVIDatastore::getPath)
                           .orElse(null);
   }

   private static DiskInfo.DeltaDiskFormatInfo.DeltaDiskFormat deltaDiskFormatForType(String dsType) {
      DeltaDiskFormat diskType;
      // vSAN uses redo logs, VVOL the native format, and every other type SE sparse.
      DatastoreType type = (dsType == null) ? null : DatastoreType.getType(dsType);
      switch (type == null ? DatastoreType.OTHER : type) {
         case VSAN:
            diskType = DeltaDiskFormat.RedoLog;
            break;
         case VVOL:
            diskType = DeltaDiskFormat.Native;
            break;
         default:
            diskType = DeltaDiskFormat.SeSparse;
            break;
      }
      return diskType;
   }

   /**
    * Creates an AdvancedConfigurationSpec which can be used for building master VMs and for cloning. This method
    * provides the total configuration spec of a master VM for instant cloning.
    *
    * @param driver
    *    The VirtualCenterDriver managing the desktop pool to which the specified InstantCloneInformation instance relates
    * @param poolInfo
    *    The PoolInformation instance of the pool to which the VM belongs
    * @param vmInfo
    *    The VmInformation instance representing the VM
    * @param primingRpMorid
    *    MOID of resource pool being primed during clone preparation
    *
    * @return
    *    The constructed AdvancedConfigurationSpec instance
    */
   public static AdvancedConfigurationSpec buildAdvancedConfigurationSpecForCloning(VirtualCenterDriver driver,
         PoolInformation poolInfo, VmInformation vmInfo, String primingRpMorid) throws NotInCacheException {
      // Build the master VM config
      AdvancedConfigurationSpec masterVmAdvConfig = buildMasterAdvancedConfig(driver,
            poolInfo.getCurrentImage().getParentVmMOID(), poolInfo, vmInfo.getVmPath(), primingRpMorid);

      // Now get the clone specific extra configuration
      Map<String, String> ecMap = driver.getMachineIdExtraConfig(vmInfo, null);
      // Mark the machine as view managed
      ecMap.put("guestinfo.inter-agent.view.managed", "1");

      // vGPU keys are added to ecMap, so they are merged with the clone keys below.
      addVGPUConfiguration(poolInfo, ecMap);
      // enable guestinfo.shutdown.cleanup key
      ecMap.put(SHUTDOWN_CLEANUP_KEY, "1");

      // Pass the post customization and pre shutdown scripts when present
      if (StringUtils.isNotEmpty(poolInfo.getPostSyncScriptAndParams())) {
         ecMap.put(POST_CUSTOMIZATION_SCRIPT_KEY, poolInfo.getPostSyncScriptAndParams());
      }
      if (StringUtils.isNotEmpty(poolInfo.getPowerOffScriptAndParams())) {
         ecMap.put(PRE_SHUTDOWN_SCRIPT_KEY, poolInfo.getPowerOffScriptAndParams());
      }
      // Max Perf flag for vGPU enabled profiles with single profile
      if (driver.getMaxPerfForSingleGpuProfile() != null) {
         // These keys go straight into the master config map, while ecMap entries are merged in
         // last and win on any key collision.
         masterVmAdvConfig.configMap.put("cloneprep.vgpu.single.profile.max.performance", driver.getMaxPerfForSingleGpuProfile().toString());
      }

      if (driver.getPersistPCIPassThruParams()) {
         masterVmAdvConfig.configMap.put("cloneprep.clone.persist.pciPassThru.params", Boolean.TRUE.toString());
      }

      long agentShutdownTimeout = driver.getGuestOsShutdownToolsTimeout();

      // Written only when it differs from the 2-minute default, in whole minutes with truncation:
      // 300,000 ms gives "5", 150,000 ms gives "2".
      if (agentShutdownTimeout != (2 * 60 * 1000)) { // Defaults to 2 minutes
         ecMap.put("cloneprep.resync.shutdown.wait.timeout", Long.toString(agentShutdownTimeout/60/1000));
      }

      // Build out the advanced config object
      masterVmAdvConfig.configMap.putAll(ecMap);

      return masterVmAdvConfig;
   }

   /**
    * Creates an AdvancedConfigurationSpec which can be used for building master VMs. This method provides the total
    * configuration spec for a master VM.
    *
    * @param driver
    *    The VirtualCenterDriver managing the desktop pool to which the specified InstantCloneInformation instance relates
    * @param masterVmMoid
    *    MOID of the Master VM that is being customized
    * @param poolInfo
    *    The PoolInformation of the pool to which the VM belongs
    * @param vmPath
    *    vCenter based VM path for which the configuration is being prepared
    * @param primingRpMorid
    *    MOID of resource pool being primed during clone preparation
    *
    * @return
    *    The constructed AdvancedConfigurationSpec instance
    */
   private static AdvancedConfigurationSpec buildMasterAdvancedConfig(VirtualCenterDriver driver,
         String masterVmMoid, PoolInformation poolInfo, String vmPath, String primingRpMorid) throws NotInCacheException {
      AdvancedConfigurationSpec advConfig = new AdvancedConfigurationSpec();
      advConfig.configMap = new HashMap<String, String>();
      String guestOsId = null;
      String vmVersion = null;
      // Get the master to find out the config version.
      try {
         CachedVirtualMachine vm = CachedVirtualMachine.get(driver.getName(), masterVmMoid);
         vmVersion = vm.getConfigVersion();
         guestOsId = vm.getGuestId();
         // The running guest's ID is preferred; the configured guest ID is used when the guest
         // reports none.
         if (guestOsId == null) {
            guestOsId = vm.getConfigGuestId();
         }
      } catch (NotInCacheException ex) {
         LOG.error("Master vm " + masterVmMoid + " not present in cache");
         throw ex;
      }

      Map<String, String> extraConfig = new HashMap<String, String>();

      // Disable HPET
      extraConfig.putAll(driver.getHpetExtraConfig(poolInfo.getName(), vmPath, vmVersion, "true"));
      extraConfig.putAll(driver.getScreenDmaExtraConfig(true));
      // SVGA settings (vram size and graphics memory), based on the priming resource pool's cluster
      Map<String, String> svgaConfig = getSvgaSetting(driver, masterVmMoid, poolInfo, primingRpMorid);
      if (svgaConfig != null) {
         extraConfig.putAll(svgaConfig);
      }
      // Exact match against the IDs loaded from vc_desktopcontroller.properties.
      if (LINUX_GUEST_OS_IDS.contains(guestOsId)) {
         LOG.debug("This is a linux based VM. Setting cloneprep.os.linux in extraConfig.");
         extraConfig.put("cloneprep.os.linux", "true");
      }
      // extraConfig is merged in last, so its keys override these flags on any collision.
      if (driver.getFailReplicaOnCbrcMonf()) {
         advConfig.configMap.put("cloneprep.replica.cbrc.monf.fail", Boolean.TRUE.toString());
      }

      if (poolInfo.isAddVirtualTPM()) {
         advConfig.configMap.put("cloneprep.vtpm.enabled", Boolean.TRUE.toString());
      }

      if (PoolManager.GetPoolManager().getFullCloneTemplate()) {
         advConfig.configMap.put("cloneprep.template.fullclone", Boolean.TRUE.toString());
      }
      // Build out the advanced config object
      advConfig.configMap.putAll(extraConfig);
      return advConfig;
   }

   /**
    * Builds a GuestCustomizationSpec based on the specified InstantCloneInformation instance and specification.
    *
    * @param poolInfo
    *    The InstantCloneInformation instance to build the GuestCustomizationSpec from if there is no Image
    * @param image
    *    The Image instance to build the GuestCustomizationSpec from if specify
    *
    * @return
    *    The GuestCustomizationSpec
    */
   public static GuestCustomizationSpec buildGuestCustomizationSpec(PoolInformation poolInfo, DesktopPool.Image image) {
      GuestCustomizationSpec custSpec = null;
      boolean domainJoinEnabled = false;
      // With an image, domain join depends only on that image's SYSPREP_DOMAIN_JOIN strategy.
      // Without one, the pending image must have a customization spec and sysprep domain join must
      // be enabled globally or on the pool.
      if (image != null) {
         CustomizationStrategy customizationStrategy =
               CustomizationStrategy.fromString(image.getCustomizationStrategy());
         if (customizationStrategy.equals(CustomizationStrategy.SYSPREP_DOMAIN_JOIN)) {
            domainJoinEnabled= true;
         }
      } else {
         DesktopPool.Image pendingImage = poolInfo.getPendingImage();
         if (pendingImage != null && pendingImage.getVmTemplateCustomizeSpec() != null) {
            domainJoinEnabled = NgvcHelper.isSysprepDomainJoinEnabled(poolInfo);
         }
      }
      if (domainJoinEnabled) {
         custSpec = new GuestCustomizationSpec();
         custSpec.custType = GuestCustomizationSpec.CloneCustomizationType.SYSPREP;
         custSpec.joinType = GuestCustomizationSpec.DomainJoinType.MICROSOFT_SYSPREP;
      }
      // Null means no guest customization spec is sent.
      return custSpec;
   }

   public static CustomizationStrategy determineCustomizationStrategy(PoolInformation poolInfo) {
      GuestCustomizationSpec guestCustSpec = buildGuestCustomizationSpec(poolInfo, null);
      if (guestCustSpec == null) {
         return null;
      }

      return CustomizationStrategy.determineCustomizationStrategy(guestCustSpec);
   }

   public static boolean isSysprepDomainJoinEnabled(PoolInformation poolInfo) {
      PoolManager poolManager = PoolManager.GetPoolManager();
      // The global setting wins; the pool flag is consulted only when it is off, and a null pool
      // then gives false.
      if (poolManager != null && poolManager.isSysprepDomainJoinEnabled()) {
         return true;
      }

      return poolInfo != null && poolInfo.isSysprepDomainJoinEnabled();
   }

   public static void addVGPUConfiguration(PoolInformation poolInfo, Map<String, String> ecMap) {
      Boolean isGridEnabled = poolInfo.isGRIDEnabled();
      if (!isGridEnabled) {
         return;
      }
      Map<String, String> desktopEc = poolInfo.getExtraConfig();
      if (desktopEc != null) {
         String vgpuProfile = desktopEc.get(VGPU_PROFILE_KEY);
         // vGPU keys are added only when GRID is enabled and the pool has a non-blank
         // vgpu.Profile, so "cloneprep.vgpu.enabled" is always "true" when present.
         if (vgpuProfile != null && !vgpuProfile.trim().isEmpty()) {
            ecMap.put("cloneprep.vgpu.enabled", isGridEnabled.toString());
            ecMap.put("cloneprep.vgpu.profile.id", vgpuProfile);
            String threshold = poolInfo.getVgpuRamThreshold();
            if(StringUtils.isNotEmpty(threshold)){
               ecMap.put("cloneprep.vgpu.ram.threshold", threshold);
            }
         }
      }
   }

   /**
    * Graphics settings for the first host of the resource pool's cluster, rounded to the sizes VC
    * takes. Null when the cluster's hosts are not cached or none exist.
    */
   private static Map<String, String> getSvgaSetting(VirtualCenterDriver driver, String masterVmMoid,
         PoolInformation poolInfo, String rpMoid) {
      List<String> hostMoids = getHostMoidsOfResourcePool(driver, rpMoid);
      if (hostMoids == null || hostMoids.isEmpty()) {
         return null;
      }
      Map<String, String> svgaConfig = driver.getSVGAExtraConfigForNgvc(masterVmMoid, poolInfo, hostMoids.get(0));
      if (svgaConfig != null) {
         roundSvgaValue(svgaConfig, VRAM_SIZE_KEY, GraphicsMemoryUtil::roundTo64KBoundary);
         roundSvgaValue(svgaConfig, GRAPHICS_MEMORY_KEY, GraphicsMemoryUtil::roundTo4096KBoundary);
      }
      return svgaConfig;
   }

   /**
    * A negative value is only warned about; a value that is not a number is left out.
    */
   private static void roundSvgaValue(Map<String, String> svgaConfig, String key, LongUnaryOperator round) {
      String value = svgaConfig.get(key);
      if (value == null) {
         return;
      }
      try {
         long size = Long.parseLong(value);
         if (size < 0) {
            LOG.warn(key + " cannot be negative, was: " + size);
         } else {
            svgaConfig.put(key, Long.toString(round.applyAsLong(size)));
         }
      } catch (NumberFormatException e) {
         LOG.warn("The value provided for " + key + " must be a long. Ignoring passed value " + value);
         svgaConfig.remove(key);
      }
   }

   /**
    * Null when the resource pool or its owning compute resource is not in the VC cache.
    */
   private static List<String> getHostMoidsOfResourcePool(VirtualCenterDriver driver, String rpMoid) {
      try {
         String rpMoidVal = rpMoid;
         CachedResourcePool rp = CachedResourcePool.get(driver.getName(), rpMoidVal);
         return CachedComputeResource.get(driver.getName(), rp.getOwnerMoid()).getHostMoids();
      } catch (NotInCacheException e) {
         e.printStackTrace();
      }
      return null;
   }

   /**
    * Returns a fault only for FAILED; the request-level fault wins, otherwise the first clone's
    * fault. Any other state, CANCELLED included, gives null.
    */
   public static Fault getFault(RequestProgress progress) {
      Fault fault = null;
      if (progress.state == RequestProgressState.FAILED) {
         if (progress.fault != null) {
            fault = progress.fault;
         } else if (ArrayUtils.isNotEmpty(progress.cloneProgress)) {
            fault = progress.cloneProgress[0].fault;
         }
      }
      return fault;
   }

   public static RequestProgress waitForRequestToComplete(ClonePrepService service,
         String requestId, PoolInformation poolInfo, long waitFor) throws ClonePrepInvalidParamFault,
         ClonePrepProgressTimeoutFault, ClonePrepFault {
      int currIteration = 0;
      RequestProgressState state = RequestProgressState.RUNNING;
      int timeoutSecs = 0;
      // Each poll passes PROGRESS_WAIT_SECS as its wait only when an overall deadline is set; with
      // waitFor of 0 or less it passes 0 and the loop has no deadline of its own.
      if (waitFor > 0l) {
         timeoutSecs = NgvcHelper.PROGRESS_WAIT_SECS;
      }
      long startTime = System.currentTimeMillis();
      RequestProgress progress = null;
      // Use the last update timestamp to ensure progress updates in LDAP on longer requests
      long lastUpdateTimestamp = startTime;
      int lastPercent = 0;
      while (state == RequestProgressState.RUNNING) {
         if (waitFor > 0l && (System.currentTimeMillis() - startTime) > waitFor) {
            throw new ClonePrepProgressTimeoutFault(
                  "Timed out waiting for operation to complete. Total time waited " + (waitFor/NgvcHelper.MILLIS_PER_MIN) + " mins");
         }
         // A server-side progress timeout is swallowed, and the loop polls again while the
         // caller's deadline has not passed. When waitFor is 0 or less the elapsed time always
         // exceeds it, so the fault is rethrown at once.
         try {
            // The version from each reply is passed back on the next poll.
            progress = service.getRequestProgress(requestId, currIteration, timeoutSecs);
         } catch (ClonePrepProgressTimeoutFault e) {
            // If we have not timed out with our internal timeout, continue to try again
            // if the server has timed out
            if ((System.currentTimeMillis() - startTime) > waitFor) {
               throw new ClonePrepProgressTimeoutFault(
                     "Timed out waiting for operation to complete. Total time waited " + (waitFor/NgvcHelper.MILLIS_PER_MIN) + " mins");
            }
         }
         // progress stays null only until the first successful poll; after a swallowed timeout it
         // keeps the previous reply, so state keeps its last value.
         if (progress != null) {
            LOG.debug("Progress report update for " + progress.requestId + " : version=" + progress.version + " : "
                  + progress.state + " : " + progress.overallPercentage + "%");
            state = progress.state;
            currIteration = progress.version;
            int delta = Math.abs(lastPercent - progress.overallPercentage);
            // Pending-image progress is written to LDAP only for PRIME requests, and only when it
            // moved at least 5 points, or at least 1 point more than a minute after the last
            // write. lastPercent is the last written value. Example: 40% to 43% within 30 s writes
            // nothing; 43% seen 70 s after the write at 40% is written.
            if (progress.requestType == RequestType.PRIME &&
                  (delta >= 5 || (delta >= 1 && (System.currentTimeMillis() - lastUpdateTimestamp) > NgvcHelper.MILLIS_PER_MIN))) {
               poolInfo.updatePendingImageProgress(progress.overallPercentage);
               lastPercent = progress.overallPercentage;
               lastUpdateTimestamp = System.currentTimeMillis();
            }
         }
      }
      return progress;
   }

   /**
    * Deletes a clone in the specified resource pool. Occurs synchronously.
    *
    * @param driver
    *    The VirtualCenterDriver generating the clone
    * @param poolInfo
    *    The InstantCloneInformation of the pool to which the desktop belongs
    * @param vmInfo
    *    The VMInformation for the VM to be deleted
    *
    * @throws VmException25
    *    If an error occurs while deleting the clone VM
    */
   public static void deleteVmFromNgvc(VirtualCenterDriver driver, PoolInformation poolInfo,
                                       VmInformation vmInfo) throws VmException25 {
      long startTime = TimeUtil.getElapsedTimeMillis();
      try {
         CloneDeleteSpec deletionSpec = new CloneDeleteSpec();
         deletionSpec.vcConnSpec = NgvcHelper.buildVcConnectionSpec(driver);
         deletionSpec.adConnSpec = NgvcHelper.buildAdConnectionSpec(driver, poolInfo);
         // A missing ReuseComputerAccount flag gives false; Boolean.valueOf accepts "true" in any
         // letter case.
         if (!poolInfo.getServerPoolFlagsMap().isEmpty()) {
            String strPreserve = poolInfo.getServerPoolFlagsMap().get("ReuseComputerAccount");
            deletionSpec.preserveAdAccount = Boolean.valueOf(strPreserve);
         } else {
            deletionSpec.preserveAdAccount = false;
         }
         deletionSpec.cloneUUIDs = new String[] { vmInfo.getSviCloneId() };

         // A null image is passed on, and the customization spec is then derived from the pool's
         // pending image.
         DesktopPool.Image image = getCurrentImageForVM(vmInfo);
         if (image == null) {
            LOG.warn("Failed to determine current image for VM {} during deletion",
                  vmInfo.getName());
         }
         deletionSpec.guestCustSpec = NgvcHelper.buildGuestCustomizationSpec(poolInfo, image);

         ClonePrepService service = ServiceFactory.getInstance().getCloneService();

      // Detach user data disk
      if (vmInfo.isDetachUdd()) {
        // The detach spec stays on deletionSpec so the success path can read the datastore it
        // chose.
        PersistentDiskActionSpec diskActionSpec = new PersistentDiskActionSpec();
        DetachDiskSpec detachDiskSpec = buildUserDiskDetachSpec(vmInfo, poolInfo);
        diskActionSpec.detachDiskSpec = detachDiskSpec;
        deletionSpec.diskActionSpec = diskActionSpec;
      }

         String deleteRequestId = service.deleteClones(deletionSpec, null);
         RequestProgress deletionProgress = NgvcHelper.waitForRequestToComplete(service, deleteRequestId,
                 poolInfo, NgvcHelper.DELETE_TIMEOUT_MILLIS);
      // verifyDiskDetached runs before the fault is reported, so a disk that is still attached
      // fails with its own message instead.
      if (deletionProgress.state != RequestProgressState.SUCCEEDED) {
        Fault fault = deletionProgress.fault;
        verifyDiskDetached(vmInfo);
        if (fault != null) {
          String faultMessage = "Deletion of VM " + vmInfo.getName() + " has failed - " + fault.type
            + ": " + fault.message;
          LOG.error(faultMessage);
          if (LOG.isDebugEnabled()) {
            LOG.debug(faultMessage + " : " + fault.stackTrace);
          }
          throw new VmException25(faultMessage);
        } else {
          throw new VmException25("Deletion of VM " + vmInfo.getName() + " has failed - Unknown "
              + "provisioning error");
          }
        } else {
        // With a detach, the disk is recorded as detached on the chosen datastore; without one,
        // the VM's user disks are removed from LDAP.
        if (vmInfo.isDetachUdd()) {
          DetachableDiskInfo detachedDiskInfo = deletionSpec.diskActionSpec.detachDiskSpec.detachableDiskInfo;
          if (detachedDiskInfo != null) {
            vmInfo.markUddAsDetachedInLDAP(detachedDiskInfo.datastoreMoid);
          }
        } else {
          vmInfo.removeUddsFromLdap();
        }
      }

         if (PROFILING_LOG.isDebugEnabled()) {
            PROFILING_LOG.debug(ProfilingLog.message("CloneDeletion", "VmPath", vmInfo.getVmPath(), TimeUtil
                  .getElapsedTimeMillis() - startTime));
         }
      } catch (Exception ex) {
         // Every failure, including the VmException25 thrown above, is rewrapped with the VM name
         // and the original message.
         String emsg = "Caught exception deleting VM " + vmInfo.getName() + ". " + ex.getMessage();
         LOG.error(emsg);
         if (LOG.isDebugEnabled()) {
            LOG.debug(emsg + " : ", ex);
         }
         throw new VmException25(emsg);
      }
   }

  private static void verifyDiskDetached(VmInformation vmInfo) throws Exception {
    if (vmInfo.isDetachUdd()) {
      DataDisk detachableDataDisk = vmInfo.getSviOperationAdamDataDisk();
      if (detachableDataDisk != null && detachableDataDisk.getDiskType() != DataDisk.DataDiskType.UNATTACHED) {
        String faultMessage = "Detaching a disk " + detachableDataDisk.getName() + " from the VM " +
                vmInfo.getName() + " has failed.";
        LOG.error(faultMessage);
        throw new VmException25(faultMessage);
      }
    }
  }

   /**
    * Performs unprime operation on the specified cache pool and image. Retries on failure.
    *
    * @param image
    *    The image to cleanup after unpriming.
    * @param partial
    *    True if partial unpriming, False for full unpriming
    * @param ngvcOpName
    *    The name of the ngvc operation causing this operation.  Used for generating Events
    *
    * @return
    *    The RequestProgress structure detailing the outcome of the request
    */
   public static RequestProgress unprimeWithRetry(ClonePrepService service,
                                           PoolInformation poolInfo,
                                           VirtualCenterDriver driver, DesktopPool.Image image, boolean partial, String ngvcOpName) {
      RequestProgress progress = null;
      long attemptNum = 0;
      do {
         // No delay before the first attempt; each retry waits UNPRIME_RETRY_DELAY_MILLIS. With 3
         // attempts and 20 s delays the worst case adds 40 s of waiting on top of the requests
         // themselves.
         if (attemptNum > 0) {
            try {
               Thread.sleep(NgvcHelper.UNPRIME_RETRY_DELAY_MILLIS);
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
               break;
            }
         }
         progress = unprimeOnce(service, poolInfo, driver, image, partial);
         if (progress.state == RequestProgressState.SUCCEEDED) {
            break;
         }
         attemptNum++;
      } while (attemptNum < NgvcHelper.UNPRIME_MAX_ATTEMPTS);

      // One event is sent per call, for the final attempt's outcome only, not one per attempt.
      switch (progress.state) {
         case SUCCEEDED :
            LOG.info("Successfully " + (partial ? "partially" : "fully") + " unprimed pool " + poolInfo.getName());
            sendEvent(EventType.BROKER_PROVISIONING_UNPUBLISH_IMAGE_SUCCESS, poolInfo.getName(), ngvcOpName, image.toString());
            break;
         case FAILED :
         case CANCELLED :
            LOG.warn((partial ? "Partial" : "Full") + " Unpriming for pool failed " + poolInfo.getName());
            sendEvent(EventType.BROKER_PROVISIONING_UNPUBLISH_IMAGE_FAILED, poolInfo.getName(), ngvcOpName, image.toString());
            break;
      }
     return progress;
   }

   /**
    * Runs one unprime request and never throws: build, submit, timeout and wait failures all come
    * back as a FAILED progress, which is what lets unprimeWithRetry retry them.
    */
   private static RequestProgress unprimeOnce(ClonePrepService service,
         PoolInformation poolInfo, VirtualCenterDriver driver, DesktopPool.Image image, boolean partial) {
      RequestProgress unprimeProgress = null;
      try {
         ResourcePrimingSpec fullUnprimingSpec = buildUnprimingSpec(poolInfo, driver, image, partial);
         String unprimingRequestId = service.unprimeResources(fullUnprimingSpec, null);
         long timeoutMillisec = driver.getUnprimeImageTimeoutMillisec();
         try {
            unprimeProgress = NgvcHelper.waitForRequestToComplete(service, unprimingRequestId, poolInfo, timeoutMillisec);
         } catch (ClonePrepProgressTimeoutFault ex) {
            throw ex;
         }

         switch (unprimeProgress.state) {
            case SUCCEEDED:
               break;
            case FAILED:
            case CANCELLED:
               Fault fault = getFault(unprimeProgress);
               if (fault != null) {
                  String faultMessage = "Unprime of pool " + poolInfo.getName() + " has failed. - " + fault.type
                        + ": " + fault.message;
                  LOG.error(faultMessage);
                  if (LOG.isDebugEnabled()) {
                     LOG.debug(faultMessage + " : " + fault.stackTrace);
                  }
               } else {
                  LOG.error("Unprime of pool " + poolInfo.getName() + " has failed. - Unknown unpriming error");
               }
               break;
         }
      } catch (Exception ex) {
         String emsg = "Unprime of pool " + poolInfo.getName() + " has failed. " + ex.getMessage();
         LOG.error(emsg);
         if (LOG.isDebugEnabled()) {
            LOG.debug(emsg + " : ", ex);
         }
         unprimeProgress = toFailedProgress(ex);
      }
     return unprimeProgress;
   }

   /**
    * Performs prime operation on the specified pool. Does not retry.
    * LDAP pool progress is updated during the operation.
    *
    * @param ngvcOpName
    *    The name of the ngvc operation causing this operation.  Used for generating Events
    *
    * @return
    *    The RequestProgress structure detailing the outcome of the request
    */
   public static RequestProgress prime(ClonePrepService service,
            PoolInformation poolInfo, VirtualCenterDriver driver, String ngvcOpName) {
      RequestProgress progress;
      try {
         ResourcePrimingSpec fullPrimingSpec = buildPrimingSpec(poolInfo, driver);
         String primingRequestId = service.primeResources(fullPrimingSpec, null);
         int timoutMins = driver.GetPoolManager().getPublishImageTimeoutMins();
         // Example: 90 minutes gives 90 * 60 * 1000 = 5,400,000 ms.
         int timeoutMillis = timoutMins * 60 * 1000;
         try {
            progress = waitForRequestToComplete(service, primingRequestId, poolInfo, timeoutMillis);
         } catch (ClonePrepProgressTimeoutFault ex) {
           throw ex;
         } finally {
            // Reset the in progress marker
            poolInfo.updatePendingImageProgress(null);
         }

         // Only SUCCEEDED, FAILED and CANCELLED are handled. getFault returns a fault only for
         // FAILED, so a cancelled request logs the unknown-error message.
         switch (progress.state) {
            case SUCCEEDED:
               sendEvent(EventType.BROKER_PROVISIONING_PUBLISH_IMAGE_SUCCESS, poolInfo.getName(),
                       ngvcOpName, poolInfo.getPendingImage().toString());
               break;
            case FAILED:
            case CANCELLED:
               Fault fault = getFault(progress);
               if (fault != null) {
                  String faultMessage = "Priming of pool " + poolInfo.getName() + " has failed. - " + fault.type
                        + ": " + fault.message;
                  LOG.error(faultMessage);
                  if (LOG.isDebugEnabled()) {
                     LOG.debug(faultMessage + " : " + fault.stackTrace);
                  }
               } else {
                  LOG.error("Prime of pool " + poolInfo.getName() + " has failed. - Unknown priming error");
               }
               sendEvent(EventType.BROKER_PROVISIONING_PUBLISH_IMAGE_FAILED, poolInfo.getName(), ngvcOpName,
                       poolInfo.getPendingImage().toString());
               break;
         }
      } catch (Exception ex) {
         // Any exception, the timeout rethrown above included, becomes a FAILED progress and a
         // failure event, so callers always get a result back.
         String emsg = "Priming of pool " + poolInfo.getName() + " has failed. " + ex.getMessage();
         LOG.error(emsg);
         if (LOG.isDebugEnabled()) {
            LOG.debug(emsg + " : ", ex);
         }
         progress = toFailedProgress(ex);
         sendEvent(EventType.BROKER_PROVISIONING_PUBLISH_IMAGE_FAILED, poolInfo.getName(), ngvcOpName,
                 poolInfo.getPendingImage().toString());
      }
      return progress;
   }

   private static ResourcePrimingSpec buildPrimingSpec(PoolInformation poolInfo, VirtualCenterDriver driver) throws Exception {
      return buildResourcePrimingSpec(poolInfo, driver, poolInfo.getPendingImage(), PrepOp.PRIMING);
   }

   private static ResourcePrimingSpec buildUnprimingSpec(PoolInformation poolInfo, VirtualCenterDriver driver,
                                                         DesktopPool.Image image, boolean partial) throws Exception {
      return buildResourcePrimingSpec(poolInfo, driver, image, partial ? PrepOp.PARTIAL_UNPRIMING : PrepOp.UNPRIMING);
   }

   /**
    * Builds the spec shared by priming, full unpriming and partial unpriming. The operation
    * decides which cluster and datastores are used, which lookups may fail, and whether storage
    * profiles and an advanced config are sent.
    */
   private static ResourcePrimingSpec buildResourcePrimingSpec(PoolInformation poolInfo, VirtualCenterDriver driver,
         DesktopPool.Image image, PrepOp operation) throws Exception {
      ResourcePrimingSpec spec = new ResourcePrimingSpec();
      spec.adConnSpec = NgvcHelper.buildAdConnectionSpec(driver, poolInfo);
      spec.vcConnSpec = NgvcHelper.buildVcConnectionSpec(driver);
      // Partial unpriming targets the recorded unprimed cluster when one is set; otherwise the
      // pool's own resource pool is used.
      if(operation == PrepOp.PARTIAL_UNPRIMING && !StringUtils.isEmpty(poolInfo.getUnprimedCluster())) {
         // For partial unpriming, use the unprimed cluster
         spec.computeSpec = NgvcHelper.buildComputeSpecForPartialUnprime(poolInfo.getUnprimedCluster(), driver);
      } else {
       spec.computeSpec = NgvcHelper.buildComputeSpec(poolInfo.getVmResourcePool(), driver, poolInfo, operation);
      }
      spec.storageSpec = NgvcHelper.buildStorageSpec(poolInfo, driver, operation);
      if (operation == PrepOp.PRIMING && poolInfo.isUseVSAN()) {
         boolean isPersistent = poolInfo.getPoolType().isPersistent();
         // The compute spec must already be set here, because the profile lookup reads its
         // resource pool MOID.
         Map<ViewPolicyTypes, Profile> profileMap = NgvcHelper.getProfileMap(driver,
               isPersistent, spec.computeSpec.resourcePoolMoId);
         String diskProfileId = null;
         if (profileMap != null) {
            spec.replicaProfileId =
                  PendingOperation.getProfileID(profileMap, ViewPolicyTypes.REPLICA_DISK);
            spec.cloneProfileId = PendingOperation.getProfileID(profileMap, ViewPolicyTypes.VM_HOME);
            diskProfileId = PendingOperation.getProfileID(profileMap, (isPersistent ? ViewPolicyTypes.OS_DISK
                  : ViewPolicyTypes.OS_DISK_FLOATING));
         }
         // The OS disk's delta format follows the type of the first clone datastore.
         spec.cloneDiskSpecs = new ProvisioningDiskSpec[] {
            NgvcHelper.buildOsDiskProvisioningSpec(spec.storageSpec.cloneDatastoreMoIds[0], driver.getName(), diskProfileId)
         };
      } else {
         spec.cloneDiskSpecs = new ProvisioningDiskSpec[] {
            NgvcHelper.buildOsDiskProvisioningSpec(spec.storageSpec.cloneDatastoreMoIds[0], driver.getName(), null)
         };
      }
      spec.masterVmSpec = NgvcHelper.buildMasterVmSpec(image);
      // Only priming sends an advanced config, built from the pending image's parent VM with an
      // empty VM path.
      if (operation == PrepOp.PRIMING) {
         spec.advancedConfig =
               NgvcHelper.buildMasterAdvancedConfig(driver, poolInfo.getPendingImage().getParentVmMOID(),
                     poolInfo, "", spec.computeSpec.resourcePoolMoId);
      }
      // Prep computer name
      spec.itMachineName = poolInfo.getPrimingComputerAccount();
      spec.networkSpecs = buildNetworkSpecs(poolInfo, driver);
      spec.computeOrideSpecs = new ComputeOverrideSpec[] { NgvcHelper.buildComputeOverrideSpec(image) };
      spec.guestCustSpec = NgvcHelper.buildGuestCustomizationSpec(poolInfo, image);
      if (LOG.isDebugEnabled() && spec.guestCustSpec != null) {
         LOG.debug("Preparing instant clone pool {} for {} operation with {} customization strategy.",
               poolInfo.getName(), operation.toString(),
               CustomizationStrategy.determineCustomizationStrategy(spec.guestCustSpec));
      }
      return spec;
   }

   public static SmartSpec buildSmartSpec(PoolInformation poolInformation, VmInformation vmInformation) throws Exception {
      SmartSpec smartSpec = new SmartSpec();
      smartSpec.isRDSH = poolInformation.isAutomatedInstantCloneFarm();
      if (poolInformation.getPoolType().isOnRequest()) {
         smartSpec.poolSize = poolInformation.calculateTotalVMs();
      }
      // For a held pending image, size by the VMs on the image each VM resyncs to
      if (poolInformation.getPendingImage() != null
            && poolInformation.getPendingImage().getParentImageState() == ImageState.READY_HELD) {
         DesktopPool.Image resyncImage = determineResyncImage(poolInformation, vmInformation);
         smartSpec.poolSize = poolInformation.getVmCountByImage(resyncImage);
      } else {
         smartSpec.poolSize = poolInformation.getVmMaximumCount();
      }
      smartSpec.provisioningScheme = ProvisioningScheme.getProvisioningScheme(poolInformation.getProvisionScheme());
      return smartSpec;

    }

   /**
    * Parses only the first compute profile entry, e.g. "CPU=4,RAM=8192,CORES_PER_SOCKET=2", into
    * an override for the master VM. Returns null when no key was set or when any entry fails to
    * parse.
    */
   public static ComputeOverrideSpec buildComputeOverrideSpec(DesktopPool.Image image) throws Exception {
      ComputeOverrideSpec computeOride = new ComputeOverrideSpec();
      List<String> computeProfile = new ArrayList<>();
      boolean createOVerride = false;
      // Set the compute override values, if the compute profile exists
      if (image.getComputeProfile() != null && !image.getComputeProfile().isEmpty()) {
         String profile = image.getComputeProfile().get(0);
         try {
            String[] strs = profile.split(",");
            for (String str : strs) {
               String[] setStr = str.split("=");
               // Entries without exactly one '=' are skipped without error; keys must match CPU,
               // RAM or CORES_PER_SOCKET exactly, including case.
               if (setStr.length == 2) {
                  String value = setStr[1];
                  switch (setStr[0]) {
                  case CPU:
                     computeOride.numCPU = Integer.valueOf(value);
                     createOVerride = true;
                     break;
                  case RAM:
                     computeOride.memoryInMB = Integer.valueOf(value);
                     createOVerride = true;
                     break;
                  case CORES_PER_SOCKET:
                     computeOride.coresPerSocket = Integer.valueOf(value);
                     createOVerride = true;
                     break;
                  default:
                     // An unknown key, like a non-numeric value, drops the whole override,
                     // including values already parsed from earlier entries.
                     throw new Exception("Undefined compute profile identified");
                  }
               }
            }
         } catch (Exception ex) {
            createOVerride = false;
            LOG.debug("Failed to parse computeProfile {}, {}", profile, ex.toString());
            LOG.warn("Setting computeOride spec to null for Master VM snapshot {}. {}",
                  image.getParentVMSnapshotPath(), ex.toString());
         }
      }
      // No recognised key means no override; null is placed in the spec's array.
      if (!createOVerride) {
         computeOride = null;
      }
      return computeOride;
   }

   /**
    * Queries VC for the network labels of the VM's NICs and updates the machine's LDAP entry
    * if they have changed
    *
    * @param vmInfo
    *    The VmInformation instance of the VM to update
    */
   public static void updateNetworkLabels(VmInformation vmInfo) {
      PoolInformation poolInfo = vmInfo.getPoolInformation();
      VirtualCenterDriver driver = PoolManager.GetPoolManager().GetVirtualCenterDriver(poolInfo.getVmVCDN());
      try {
         String vmMoid = vmInfo.getMoid();
         List<VirtualEthernetCard> networks = driver.getServiceConnection25()
               .getObjectNetworks(vmInfo.getMoid(), "VirtualMachine");
         Map<String, String> networkLabelsByNic = new HashMap<String, String>();
         for (int i = 0; i < networks.size(); ++i) {
            VirtualEthernetCard veth = networks.get(i);
            VirtualDeviceBackingInfo backing = veth.getBacking();
            String label = null;
            String moid = null;
            if (backing == null) {
               LOG.trace("Cannot retrieve the backing for Vm name {}, VMmoid {}", vmInfo.getName(), vmMoid);
            } else {
               if (backing instanceof VirtualEthernetCardNetworkBackingInfo) {
                  moid = ((VirtualEthernetCardNetworkBackingInfo) backing).getNetwork().getValue();
               } else if (backing instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo) {
                  moid = ((VirtualEthernetCardDistributedVirtualPortBackingInfo) backing).getPort()
                        .getPortgroupKey();
               } else if (backing instanceof VirtualEthernetCardOpaqueNetworkBackingInfo) {
                  moid = ((VirtualEthernetCardOpaqueNetworkBackingInfo) backing).getOpaqueNetworkId();
               }
               // An unrecognised backing type leaves moid null, and the NIC is then stored with a
               // null label.
               label = findNetworkLabel(poolInfo, moid, driver);
               String nicName = veth.getDeviceInfo().getLabel();
               networkLabelsByNic.put(nicName, label);
               LOG.trace("Updating networklabels for machine {}, nicName {}, labelName {}", vmInfo.getName(), nicName,
                     label);
            }
         }
         if ((networkLabelsByNic != null) && (!networkLabelsByNic.isEmpty())) {
            // Store the labels sorted by NIC name
            Map<String, String> sortedMap = new TreeMap<String, String>(networkLabelsByNic);
            // Compared before sorting; map equality ignores order, so LDAP is written only when a
            // label actually changed.
            if (!networkLabelsByNic.equals(vmInfo.getNetworkLabelsByNic())) {
               vmInfo.setNetworkLabelsByNic(sortedMap);
               vmInfo.updateMachineAttrInLdap("pae-AutoAssignedNetworkLabels",
                     Util.nameValuePairAttrAsStringList(sortedMap, true));
            }
         }
      } catch (Exception ex) {
         LOG.error("Could not read networks on target VM: {}", ex);
      }
   }

   /**
    * Get the network label for the provided network moid.
    *
    * @return
    *    The network label, null if not found or on error
    */
   private static String findNetworkLabel(PoolInformation pi, String moid, VirtualCenterDriver driver)
         throws Exception {
      try {
         ServiceConnection25 sc = driver.getServiceConnection25();
         // get the compute resource that controls the resource pool where this pool resides
         CachedResourcePool cachedRp = CachedResourcePool.get(driver.getName(), pi.getRpMoid());
         ManagedObjectReference computeResourceMor = new ManagedObjectReference();
         if (cachedRp != null) {
            computeResourceMor.setValue(cachedRp.getOwnerMoid().toString());
            computeResourceMor.setType("ComputeResource");

            // Only networks visible to the compute resource that owns the pool's resource pool are
            // searched.
            Object networkObj = sc.getProperty(computeResourceMor, "network");
            if (networkObj instanceof ArrayOfManagedObjectReference) {
               ArrayOfManagedObjectReference objReferences = (ArrayOfManagedObjectReference) networkObj;
               List<ManagedObjectReference> networks = objReferences.getManagedObjectReference();
               if (networks != null) {
                  for (ManagedObjectReference ref : networks) {
                     Object psnobj = ref.getValue();
                     if (psnobj instanceof String) {
                        String psnStr = (String) psnobj;
                        if (psnStr.equals(moid)) {
                           String label = "";
                              Object valuesArray = sc.getProperty(ref, "name");
                              if (valuesArray instanceof String) {
                                 label = (String) valuesArray;
                              } else {
                                 throw new VmException25(
                                       "Could not get the network label name for network moid " + ref.getValue());
                              }
                           return label;
                        }
                     } else {
                        // A non-string MOID ends the search for all remaining networks.
                        throw new VmException25("Could not get the network name for network moid " + ref.getValue());
                     }
                  }
               }
            } else {
               throw new VmException25("Could not get networks for compute resource moid " + computeResourceMor.getValue());
            }
         } else {
            throw new VmException25(
                  "Could not get ResourcePool " + pi.getRpMoid() + " from CachedResourcePool");
         }
      } catch (Exception ex) {
         // Any failure is logged and null is returned instead of a label.
         LOG.error("Could not read networks on target VM {}.", ex);
      }
      return null;
   }

   /**
    * Get the network mor for the provided network label.
    *
    * @return
    *    The network mor, null if not found or on error
    */
   private static ManagedObjectReference findNetworkMoRef(PoolInformation pi, String label, VirtualCenterDriver driver)
         throws Exception {
      try {
         ServiceConnection25 sc = driver.getServiceConnection25();
         // get the compute resource that controls the resource pool where this pool resides
         CachedResourcePool cachedRp = CachedResourcePool.get(driver.getName(), pi.getRpMoid());
         ManagedObjectReference computeResourceMor = new ManagedObjectReference();
         if (cachedRp != null) {
            computeResourceMor.setValue(cachedRp.getOwnerMoid().toString());
            computeResourceMor.setType("ComputeResource");

            Object networkObj = sc.getProperty(computeResourceMor, "network");
            if (networkObj instanceof ArrayOfManagedObjectReference) {
               ArrayOfManagedObjectReference objReferences = (ArrayOfManagedObjectReference) networkObj;
               List<ManagedObjectReference> networks = objReferences.getManagedObjectReference();
               if (networks != null) {
                  for (ManagedObjectReference ref : networks) {
                     // One VC property call per network until a name matches; the first match
                     // wins.
                     Object nameObj = sc.getProperty(ref, "name");
                     if (nameObj instanceof String) {
                        String nameStr = (String) nameObj;
                        if (nameStr.equals(label)) {
                           return ref;
                        }
                     } else {
                        throw new VmException25("Could not get the network name for network moid " + ref.getValue());
                     }
                  }
               }
            } else {
               throw new VmException25("Could not get networks for compute resource moid " + computeResourceMor.getValue());
            }
         } else {
            throw new VmException25(
                  "Could not get ResourcePool " + pi.getRpMoid() + " from CachedResourcePool");
         }
      } catch (Exception ex) {
         LOG.error("Could not read networks on target cluster: " + ex.getMessage());
      }
      return null;
   }

   /**
    * Builds an array of network specs for the specified pool and driver.  Null if no network
    * labels defined or all network labels are invalid.
    *
    * @param poolInfo
    *    The InstantCloneInformation instance used to build the spec
    * @param driver
    *    The VirtualCenterDriver instance associated with the pool
    *
    * @return
    *    The built NetworkSpec, null if no network labels defined for the pool
    *
    * @throws Exception
    *    If an error occurs building the network spec
    */
   public static ResourceInfo.NetworkSpec[] buildNetworkSpecs(PoolInformation poolInfo, VirtualCenterDriver driver) throws Exception {
      List<ResourceInfo.NetworkSpec> specs = new ArrayList<ResourceInfo.NetworkSpec>();
      Map<String, List<NetworkLabelSpec>> networkLabelSpecs = poolInfo.getNetworkLabelAssigner().getNetworkLabelSpecs();
      if (networkLabelSpecs == null || networkLabelSpecs.isEmpty()) {
         LOG.debug("No network labels defined for pool " + poolInfo.getName());
         return null;
      }
      for (Map.Entry<String, List<NetworkLabelSpec>> entry : networkLabelSpecs.entrySet()) {
         List<NetworkLabelSpec> labelSpecs = entry.getValue();
         if (labelSpecs == null || labelSpecs.isEmpty()) {
            LOG.warn("Invalid NIC configuration for " + entry.getKey() + ", ignoring");
         } else {
            String currentNIC = entry.getKey();
            LOG.debug("Processing NIC " + currentNIC);
            // A NIC with several labels gets one spec per label that resolves in this vCenter.
            for (NetworkLabelSpec labelSpec : labelSpecs) {
               LOG.debug("Building network spec for " + labelSpec.toString());
               ManagedObjectReference moRef = findNetworkMoRef(poolInfo, labelSpec.getLabelName(), driver);
               if (moRef == null) {
                  // A network label may not exist in this vCenter
                  LOG.debug("Unable to get network for label " + labelSpec.getLabelName());
               } else {
                  String networkType = moRef.getType();
                  // Only distributed portgroups, opaque networks and standard networks are sent;
                  // any other type is dropped.
                  if (DVS_NETWORK_TYPE.equals(networkType) || OPAQUE_NETWORK_TYPE.equals(networkType)
                        || STANDARD_SWITCH_NETWORK_TYPE.equals(networkType)) {
                     String moid = moRef.getValue();
                     LOG.debug("Using network " + labelSpec.getLabelName() + ", MOID=" + moid + ", NIC=" + currentNIC);
                     ResourceInfo.NetworkSpec spec = new ResourceInfo.NetworkSpec();
                     spec.networkMoId = moid;
                     spec.nic = currentNIC;
                     specs.add(spec);
                  } else {
                     LOG.debug("Network type '" + networkType + "' is not supported, ignoring");
                  }
               }
            }
         }
      }
      // Null rather than an empty array when no label resolved.
      return specs.isEmpty() ? null : specs.toArray(new ResourceInfo.NetworkSpec[specs.size()]);
   }

   /**
    * Wraps a local exception as a FAILED progress with a fatal server fault, so local and remote
    * failures take the same path in callers.
    */
   private static RequestProgress toFailedProgress(Throwable ex) {
      RequestProgress progress = new RequestProgress();
      progress.state = RequestProgressState.FAILED;
      Fault fault = new Fault();
      fault.type = FaultType.SERVER_FAULT_FATAL;
      fault.message = ex.getMessage();
      fault.stackTrace = ExceptionUtils.getStackTrace(ex);
      progress.fault = fault;
      return progress;
   }

   /**
    * Create and send an Event of type EventType
    */
   private static void sendEvent(EventType type, String pool, String ngvcOp, String image) {
      Event e =  EVENT_LOGGER.create(type);
      e.put(EventAttribute.PROP_POOL_ID, pool);
      e.put(EventAttribute.PROP_NGVC_OP, ngvcOp);
      e.put(EventAttribute.PROP_IMAGE, image);
      EVENT_LOGGER.send(e);
   }

   /**
    * prefixStr is prepended as is, so the caller supplies any separator. A null fault still yields
    * a ClonePrepFault.
    */
   public static ClonePrepFault getClonePrepFaultFromFault(Fault fault, String prefixStr) {
      String message = "";
      if (fault == null) {
         message = "Unknown error, fault not set";
      } else if (fault.type == FaultType.AD_FAULT_AUTHENTICATION) {
         message = "Could not authenticate with domain administrator credentials";
      } else if (fault.type == FaultType.AD_FAULT_CANNOT_MOVE_MACHINE_ACCT) {
         message = "Pre-created machine accounts are not in the correct OU or domain administrator does not have privileges to move them to correct OU.";
      } else if (fault.type == FaultType.AD_FAULT_CONSTRAINT_VIOLATION) {
         message = "Could not create Active Directory account (constraint violation), ensure domain administrator has "
               + "sufficient privileges.";
      } else if (fault.type == FaultType.VC_FAULT_INSUFFICENT_VGPU) {
         message = "Insufficient VGPU capacity in cluster.";
      } else if (fault.type == FaultType.AD_FAULT_INSUFFICIENT_ACCESS_RIGHTS) {
         message = "Ensure that the domain administrator has sufficient privileges for the specified OU. - "
               + fault.message;
      } else if (!StringUtils.isEmpty(fault.message)) {
         message = "Fault type is " + fault.type + " - " + fault.message;
      } else {
         message = "Fault type is " + fault.type;
      }
      return new ClonePrepFault(prefixStr + message);
   }

   /**
    * Send the unprime task for the pending image to NGVC.
    * 1. This function ignores errors/status.
    * 2. Call this function when the pending image fails to publish.
    *
    * @param driver
    *    The instance of VC driver.
    * @param poolInformation
    *    The PoolInformation of the pool.
    *
    */
   public static void unprimePendingImage(VirtualCenterDriver driver,
         PoolInformation poolInformation) {

      ClonePrepService cloneprep = ServiceFactory.getInstance().getCloneService();

      if(LOG.isDebugEnabled()) {
         LOG.debug("Unprime called to clean the pending image "+
               poolInformation.getPendingImage().toString() + " that failed to publish." );
      }

      // Unprime the pending image
      try {
         // unpriming spec for pending
         ResourcePrimingSpec fullUnprimingSpec = buildUnprimingSpec(poolInformation,
               driver,poolInformation.getPendingImage(), false);

         // Only submits the request; the outcome is neither awaited nor checked.
         String unprimingRequestId = cloneprep.unprimeResources(fullUnprimingSpec, null);
         if(LOG.isDebugEnabled()) {
            LOG.debug("Started ngvc task with requestID=" + unprimingRequestId +
                  " to unprime pending image for pool "+ poolInformation.getName());
         }
      } catch (Exception ex) {
         String emsg = "Unpriming the pending image of pool " + poolInformation.getName() +
               " failed to launch. " + ex.getMessage();
         LOG.error(emsg);
         if (LOG.isDebugEnabled()) {
            LOG.debug(emsg + " : ", ex);
         }
      }
   }

   /**
    * Computes the next recurring maintenance time based on the pool's maintenance configuration.
    *
    * @param poolInfo
    *    The PoolInformation instance for the pool
    * @return
    *    The next recurring maintenance time, null if recurring maintenance is not configured
    *
    * @throws IllegalArgumentException
    *    If the recurring maintenance configuration of the pool is invalid
    */
   private static Date computeNextRecurringMaintenance(PoolInformation poolInfo) throws IllegalArgumentException {
     NgvcOperation ngvcOp = poolInfo.getNgvcOperation();

      String startTime = ngvcOp.getNgvcRecurringMaintenanceStartTime();
      NgvcRecurringMaintenancePeriod period = ngvcOp.getNgvcRecurringMaintenancePeriod();
      String startIntStr = ngvcOp.getNgvcRecurringMaintenanceStartInt();
      String everyIntStr = ngvcOp.getNgvcRecurringMaintenanceEveryInt();
      // Neither field set means no recurring schedule; exactly one set is rejected by the
      // validation below.
      if(startTime == null && period == null) {
         return null;
      }
      // Validation runs first, so the split and parses below see a start time with exactly one
      // colon and day values already range-checked.
      validateRecurringMaintenance(poolInfo);
      String[] timeParts = startTime.split(":");
      Integer startHours, startMinutes;
      try {
         startHours = Integer.valueOf(timeParts[0]);
         startMinutes = Integer.valueOf(timeParts[1]);
      } catch(NumberFormatException nfe) {
         throw new IllegalArgumentException("Invalid recurring maintenance start time: " + startTime);
      }
      int startInt = 0;
      // The day value is read only for weekly and monthly periods; for daily it stays 0 and is
      // ignored.
      if(startIntStr != null && (period == NgvcRecurringMaintenancePeriod.WEEKLY || period == NgvcRecurringMaintenancePeriod.MONTHLY)) {
         try {
            startInt = Integer.valueOf(startIntStr);
         } catch(NumberFormatException nfe) {
            throw new IllegalArgumentException("Invalid recurring maintenance start int: " + startIntStr);
         }
      }
      // An absent every value means every single period.
      int everyInt = 1;
      if(everyIntStr != null) {
         try {
            everyInt = Integer.valueOf(everyIntStr);
         } catch(NumberFormatException nfe) {
            throw new IllegalArgumentException("Invalid recurring maintenance every value: " + everyIntStr);
         }
      }
      // now uses the JVM default time zone, so the schedule is read as local server time.
      Calendar now = GregorianCalendar.getInstance();
      now.setTime(new Date());
      Calendar runAt = determineNextRecurringMaintenanceTime(startHours, startMinutes, period, startInt, everyInt, now);
      return runAt.getTime();
   }

   /**
    * Determines the next time to run an activity that recurs on the indicated schedule.
    *
    *
    * @param startHours
    *    The hour that the pool is scheduled to go into recurring maintenance, from 0 to 23
    * @param startMinutes
    *    The minute that the pool is scheduled to go into recurring maintenance, from 0 to 59
    * @param period
    *    The period at which the pool is scheduled to recur.  DAILY, WEEKLY, or MONTHLY.  See runScheduleInt,
    *    and everyInt parameters
    * @param runScheduleInt
    *    If period=='WEEKLY' then the day of the week that the pool is scheduled to undergo recurring maintenance.
    *    If period=='MONTHLY' then the day of the month that the pool is scheduled to undergo recurring maintenance.
    *    Whenever this value is treated as a day of the week, 1=Sunday, 2=Monday, etc.
    *    If period=='DAILY' then this value is ignored
    * @param everyInt
    *    If period=='WEEKLY' then means run every <everyInt> weeks
    *    If period=='MONTHLY' then means run every <everyInt> months
    *    If period=='DAILY' then means run every <everyInt> days
    * @param now
    *    A Calendar instance set to point to the current time
    *
    * @return
    *    Calendar instance pointing to the next time at which a job scheduled in this fashion should run
    */
   public static Calendar determineNextRecurringMaintenanceTime(int startHours, int startMinutes,
         NgvcRecurringMaintenancePeriod period, int runScheduleInt, int everyInt, Calendar now) throws IllegalArgumentException {
      //Figure out the dates of the next recurring maintenance update pass
      Calendar runAt = GregorianCalendar.getInstance(now.getTimeZone());
      // runAt starts as today at the scheduled hour and minute, in the caller's time zone, with
      // seconds and milliseconds zeroed; every branch below only moves its date. A start time
      // equal to now to the millisecond counts as not yet passed, because after() is strict.
      runAt.setTime(now.getTime());
      runAt.set(Calendar.HOUR_OF_DAY, startHours);
      runAt.set(Calendar.MINUTE, startMinutes);
      runAt.set(Calendar.SECOND, 0);
      runAt.set(Calendar.MILLISECOND, 0);
      switch(period) {
         case DAILY:
            //If today's start time has already passed, add everyInt day otherwise this will be the run date
            if(now.after(runAt)) {
               // Example: now 10:00, start 09:30, everyInt 2 gives 09:30 two days later; at 09:00
               // the same settings give 09:30 today.
               runAt.add(Calendar.DAY_OF_MONTH, everyInt);
            }
            break;
         case WEEKLY:
            int nowDayOfWeek = now.get(Calendar.DAY_OF_WEEK);
            //Validation that runScheduleInt between 1 and 7 assumed
            int days = runScheduleInt - nowDayOfWeek;
            // Days of the week run from 1 (Sunday) to 7 (Saturday). Example: now is Wednesday (4),
            // the schedule is Monday (2) and everyInt is 2. days is -2, so the run is 7 * 2 - 2 =
            // 12 days ahead, the Monday of the week after next. The interval counts from the
            // current week, and a later day this week (days > 0) ignores everyInt.
            if(days < 0) {
               //Scheduled date was earlier this week, go until next week at the appropriate week interval
               runAt.add(Calendar.DAY_OF_MONTH, (7 * everyInt) + days);
            } else if(days > 0) {
               //Scheduled date is later this week, so go to the scheduled date this week
               runAt.add(Calendar.DAY_OF_MONTH, days);
            } else {
               //Today is the scheduled day of the week
               if(now.after(runAt)) {
                  //But the time has passed, run again the appropriate number of weeks from now;
                  runAt.add(Calendar.DAY_OF_MONTH, 7 * everyInt);
               } else {
                  //Today is valid;
               }
            }
            break;
         case MONTHLY:
            int nowDayOfMonth = now.get(Calendar.DAY_OF_MONTH);
            // Length of the current month, e.g. 28 in a non-leap February; used to detect a
            // scheduled day this month cannot have.
            int lastDayOfMonth = now.getActualMaximum(Calendar.DAY_OF_MONTH);
            //Validation that runScheduleInt between 1 and 31 assumed
            int deltaDay = runScheduleInt - nowDayOfMonth;
            // Positive means the scheduled day is still ahead this month, zero means today,
            // negative means it has passed.
            if(deltaDay == 0) {
               //Today is the scheduled date
               if(now.after(runAt)) {
                  //But the time has passed, run again the appropriate number of months from now;
                  runAt.add(Calendar.MONTH, everyInt);
                  // Calendar.add clamps the day to the target month's length. Jan 31 plus one
                  // month gives Feb 28 in a non-leap year, which differs from 31, so one more day
                  // lands the run on Mar 1.
                  if(runAt.get(Calendar.DAY_OF_MONTH) != runScheduleInt) {
                     //If the next scheduled month is a shorter month, the date was clamped to its last day,
                     //so move on to the first of the following month
                     runAt.add(Calendar.DAY_OF_MONTH, 1);
                  }
               } else {
                  //Today is valid;
               }
            } else if(deltaDay > 0) {
               //Scheduled date is later this month
               if(runScheduleInt > lastDayOfMonth) {
                  //E.g. today is the 5th, and they are 30th so on February when there are only 28 days
                  // the scheduled day is invalid, so instead go to the 1st of NEXT month
                  runAt.set(Calendar.DAY_OF_MONTH, 1);
                  // Setting day 1 before adding the month keeps add from clamping. Example: Feb 5
                  // with the schedule on the 30th runs on Mar 1, and everyInt is not applied on
                  // this path.
                  runAt.add(Calendar.MONTH, 1);
               } else {
                  //Scheduled day is legitimately this month;
                  runAt.set(Calendar.DAY_OF_MONTH, runScheduleInt);
               }
            } else {
               //Scheduled day is earlier in the month so go back to the first and add everyInt months
               runAt.set(Calendar.DAY_OF_MONTH, 1);
               // Moving to day 1 first means adding months can never clamp. Example: now is Mar
               // 20, the schedule is the 31st and everyInt is 1. The date becomes Apr 1, April has
               // only 30 days, so the month moves once more and the run is May 1.
               runAt.add(Calendar.MONTH, everyInt);
               if(runScheduleInt > runAt.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                  //The scheduled month has fewer days and the scheduled date is invalid, so push the date to the NEXT
                  //month
                  runAt.add(Calendar.MONTH, 1);
               } else {
                  runAt.set(Calendar.DAY_OF_MONTH, runScheduleInt);
               }
            }
            break;
      }
      return runAt;
   }

   /**
    * Validates the recurring maintenance fields configured on the specified pool
    *
    * @param poolInfo
    *       The PoolInformation
    *
    * @throws IllegalArgumentException
    *    If the configration is invalid
    */
   private static void validateRecurringMaintenance(PoolInformation poolInfo) throws IllegalArgumentException {
      NgvcOperation ngvcOp = poolInfo.getNgvcOperation();
      String startTime = ngvcOp.getNgvcRecurringMaintenanceStartTime();
      NgvcRecurringMaintenancePeriod period = ngvcOp.getNgvcRecurringMaintenancePeriod();
      String startInt = ngvcOp.getNgvcRecurringMaintenanceStartInt();
      String everyInt = ngvcOp.getNgvcRecurringMaintenanceEveryInt();
      if(startTime == null && period == null) {
         return;
      }
      // Start time and period must be set together.
      if((startTime == null && period != null) || (period == null && startTime != null)) {
         throw new IllegalArgumentException("Invalid recurring maintenance configuration in " + poolInfo.getName() + ": startTime=" + startTime + ", period=" + period);
      }
      if(!startTime.contains(":")) {
         throw new IllegalArgumentException("Invalid start time: " + startTime);
      }
      String[] timeParts = startTime.split(":");
      // Exactly two parts, e.g. "22:30".
      if(timeParts.length != 2) {
         throw new IllegalArgumentException("Invalid recurring maintenance start time: " + startTime);
      }
      try {
         Integer.valueOf(timeParts[0]);
         Integer.valueOf(timeParts[1]);
      } catch(NumberFormatException nfe) {
         throw new IllegalArgumentException("Invalid recurring maintenance start time: " + startTime);
      }
      if(period == NgvcRecurringMaintenancePeriod.WEEKLY || period == NgvcRecurringMaintenancePeriod.MONTHLY) {
         if(startInt == null) {
            throw new IllegalArgumentException("Invalid recurring maintenance configuration in " + poolInfo.getName()
                  + ": startInt not defined for " + period.toString() + " schedule");
         }
         try {
            // The range exceptions thrown here are not NumberFormatException, so they pass the
            // catch below with their own message.
            int val = Integer.parseInt(startInt);
            if(period == NgvcRecurringMaintenancePeriod.WEEKLY) {
               if(val < 1 || val > 7) {
                  throw new IllegalArgumentException("Invalid start int, must be in weekly range 1-7: " + startInt);
               }
            } else if(period == NgvcRecurringMaintenancePeriod.MONTHLY) {
               if(val < 1 || val > 31) {
                  throw new IllegalArgumentException("Invalid start int, must be in montly range 1-31: " + startInt);
               }
            }
         } catch(NumberFormatException nfe) {
            throw new IllegalArgumentException("Invalid start int in " + poolInfo.getName() + ": " + startInt);
         }
      }
      if(everyInt != null) {
         try {
            int val = Integer.parseInt(everyInt);
            // Every value must lie in 1 to 100 for any period.
            if(val < 1 || val > 100) {
               throw new IllegalArgumentException("Invalid every int, must be in range 1-100: " + everyInt);
            }
         } catch(NumberFormatException nfe) {
            throw new IllegalArgumentException("Invalid every int in " + poolInfo.getName() + ": " + everyInt);
         }
      }
   }

  /**
   * Held machines are archived only when their VC has archival datastores; null tells callers to
   * skip the VM. All other machines get pushImage.
   */
  private static SVIConstants.SviOperation determineOperation(PoolInformation pi, VmInformation vmInfo) {
    if (vmInfo.getDesktopTracker().isMachineHeld(vmInfo.getCn())) {
      // Held machines are archived to the first archival datastore of the pool's VC
      String vcName = pi.getVmVCDN();
      List<String> datastores = PoolManager.GetPoolManager().GetVirtualCenterDriver(vcName).getArchivalDatastores();
      if(datastores != null && datastores.size() > 0) {
        LOG.debug("Preparing to archive held resource {} in datastore {}", vmInfo.getName(), datastores.get(0));
        return SVIConstants.SviOperation.archive;
      } else {
        return null;
      }
    }
    return SVIConstants.SviOperation.pushImage;
  }

   /**
    * Schedules the SVI Standby machines in the pool for push image
    * @param poolInfo
    * Pool to initiate Push Image
    */
   public static void initiatePushImageToVms(PoolInformation poolInfo, SviOperationPolicy operationPolicy) {
      DesktopPool.Image image = null;
      // One GUID is shared by every VM scheduled in this call.
      String guid = Utility.allocGUID();
      VDIContext ldapContext;
      Set<VmInformation> vmInfos = null;
      // The read lock covers only taking the VM set; the LDAP updates below run without it.
      if (poolInfo.lockForRead()) {
         try {
            vmInfos = poolInfo.getVms();
         } finally {
            poolInfo.releaseReadLock();
         }
         NgvcOperation opInfo = poolInfo.getNgvcOperation();
         image = poolInfo.getCurrentImage();
         ldapContext = null;
         try {
            ldapContext = VDIContextFactory.defaultVDIContext();
            for (VmInformation vmInfo : vmInfos) {
               try {
                  // A VM already on the pending image is only flagged as on the default image and
                  // is not scheduled.
                  if (!isImageNotPending(vmInfo)) {
                     vmInfo.setSviVmCurrentImage(VM.ImageType.DEFAULT_IMAGE.getType());
                     continue;
                  }
                  if (LOG.isDebugEnabled()) {
                     LOG.debug("Scheduling " + vmInfo.getName() + " for refit");
                  }

                  // Determine correct operation to perform (refit or archive)
                  SviOperation opToSchedule = determineOperation(poolInfo, vmInfo);

                  if (opToSchedule == null) {
                     LOG.warn("Archival datastore is not set for held VM {}, push image is being skipped for VM",
                             vmInfo.getName());
                     continue;
                  }

                  AdamVMManager.getInstance().updateNgvcVMOperationAttributes(ldapContext, vmInfo.getCn(),
                        opToSchedule, operationPolicy,
                        image.getParentVMPath(), image.getParentVMSnapshotPath(),
                        image.getParentVMSnapshotMOID(), image.getImageManagementStreamId(),
                        image.getImageManagementTagId(), opInfo.getOperationSchedule(), guid,
                        SviOperationStatus.scheduled.toString(), opInfo.getOperationFlags().isStopOnError(),
                        opInfo.getOperationFlags().isImmediateMaintenance());
               } catch (ADAMServerException e) {
                  LOG.warn("Unable to push image " + image + " to  vm " + vmInfo.getName()
                             + " in the pool " + poolInfo.getName() + ". " + e.getMessage());
                  continue;
               }
            }
         } catch (Exception e) {
            // Any failure other than a per-VM LDAP error stops scheduling for the remaining VMs.
            LOG.error("Unable to push image " + image + " to all vms in the pool " + poolInfo.getName()
                       + ". " + e.getMessage());
            if (LOG.isDebugEnabled()) {
               LOG.debug("Push Image failed for pool " + poolInfo.getName(), e);
            }
         } finally {
            VDIContext.release(ldapContext);
            ldapContext = null;
         }
      } else {
         LOG.warn("Unable to lock pool for read: " + poolInfo.getName());
         // When the lock cannot be taken, the scheduled operation is reset.
         poolInfo.resetScheduledNgvcOperation(false);
      }
   }

   /**
    * Schedules the SVI Standby machines in the pool for push image
    * @param poolInfo
    * Pool to initiate Push Image
    *
    */
   public static void initiatePushImageToSelectedVms(PoolInformation poolInfo, SviOperationPolicy operationPolicy) {
      @SuppressWarnings("unused")
      String guid = Utility.allocGUID();
      Set<VmInformation> vmInfos = null;
      if (poolInfo.lockForRead()) {
         try {
            // Only standby VMs are scheduled here, and only their status and operation are
            // written, unlike initiatePushImageToVms.
            vmInfos = poolInfo.getVMsBySviStatus(SviOperationStatus.standby);
         } finally {
            poolInfo.releaseReadLock();
         }
         DesktopPool.Image image = poolInfo.getPendingImage();
         VDIContext ldapContext = null;
         try {
            ldapContext = VDIContextFactory.defaultVDIContext();
            for (VmInformation vmInfo : vmInfos) {
               try {
                  if (LOG.isDebugEnabled()) {
                     LOG.debug("Scheduling {} for refit", vmInfo.getName());
                  }

                  // Determine correct operation to perform (refit or archive)
                  SviOperation opToSchedule = determineOperation(poolInfo, vmInfo);

                  if (opToSchedule == null) {
                     LOG.warn("Archival datastore is not set for held VM {}, push image is being skipped for VM",
                             vmInfo.getName());
                     continue;
                  }

                  AdamVMManager.getInstance().updateSviVMOperations(ldapContext, vmInfo.getCn(),
                     SviOperationStatus.scheduled.toString(), opToSchedule);
               } catch (ADAMServerException e) {
                  LOG.warn("Unable to push image {} to  vm {} in the pool {}. {}", image, vmInfo.getName(),
                        poolInfo.getName(), e.getMessage());
                  continue;
               }
            }
         } catch (Exception e) {
            LOG.error("Unable to push image {} to all vms in the pool {}. {}", image, poolInfo.getName(),
                  e.getMessage());
            if (LOG.isDebugEnabled()) {
               LOG.debug("Push Image failed for the pool.", e);
            }
         } finally {
            VDIContext.release(ldapContext);
            ldapContext = null;
         }
      } else {
         LOG.warn("Unable to lock pool for read: {}", poolInfo.getName());
         poolInfo.resetScheduledNgvcOperation(false);
      }
   }

   /**
    * Function to determine if the VM is running on pending image or current image
    * @param vmInfo
    *    The VmInformation of the VM to check
    * @return false: if VM is running on pending image true: otherwise, or if the image cannot be read
    */
   private static boolean isImageNotPending(VmInformation vmInfo) {
      try {
         int imageType = vmInfo.getSviVmCurrentImage();
         if (imageType == VM.ImageType.PENDING_IMAGE.getType()) {
            return false;
         }
         return true;
      } catch (Exception e) {
         LOG.warn("Unable to retrieve VM {}. {}", vmInfo.getName(), e.getMessage());
         // A read failure counts as not pending, so the VM is still scheduled.
         return true;
      }
   }

   public static  void clearPendingOpForSelectedVms(PoolInformation poolInfo, Set<VmInformation> selectedVms) {
      VDIContext ldapContext = null;
      try {
         // One try covers the whole loop, so the first failure leaves the remaining VMs unchanged.
         ldapContext = VDIContextFactory.defaultVDIContext();
         for (VmInformation vmInfo : selectedVms) {
            if (LOG.isDebugEnabled()) {
               LOG.debug("Clearing pending operations for {}", vmInfo.getName());
            }
            VM vm = AdamVMManager.getInstance().getByDN(ldapContext, vmInfo.getItemDn());
            vm.setSviOperationError(null);
            vm.setSviOperationSchedule(null);
            vm.setSviOperationId(null);
            vm.setSviPendingDeploymentGroup(null);
            vm.setSviPendingOperation(null);
            vm.setSviPendingOperationPolicy(null);
            vm.setSviPendingSnapshotMOID(null);
            vm.setSviPendingSnapshotPath(null);
            vm.setSviPendingVM(null);
            vm.setSviOperationStartTime(null);
            vm.setSviOperationFlags(null);
            vm.setSviOperationStatus(SVIConstants.SviOperationStatus.completed);
            AdamVMManager.getInstance().update(ldapContext, vm);
         }
      } catch (Exception e) {
         LOG.error("Unable to clear pending operation for VMs {} in the pool {}. {}", selectedVms.toString(),
                 poolInfo.getName(), e.getMessage());
      } finally {
         VDIContext.release(ldapContext);
         ldapContext = null;
      }
   }

   /**
    * Picks the pending image only when the VM's snapshot MOID equals the pending image's parent
    * snapshot MOID and the VM's image flag says pending; in every other case the current image. A
    * recorded pending SVI snapshot is checked in preference to the current SVI snapshot.
    */
   public static DesktopPool.Image determineResyncImage(PoolInformation poolInformation,
         VmInformation vmInformation) throws Exception {
      DesktopPool.Image stableImage = poolInformation.getCurrentImage();
      DesktopPool.Image image = poolInformation.getPendingImage();
      // With a pending snapshot recorded, the pending image flag is the one consulted; otherwise
      // the current image flag is.
      if (vmInformation.getSviVmPendingSnapshotMOID() != null) {
         if (image != null
               && vmInformation.getSviVmPendingSnapshotMOID().equals(image.getParentVMSnapshotMOID())) {
            if (vmInformation.getSviVmPendingImage() == VM.ImageType.PENDING_IMAGE.getType()) {
               // Pending svi snapshot matches the pending image snapshot
               image = image;                            
            } else {
               image = stableImage;
            }
         } else {
            image = stableImage;
         }
      } else if (vmInformation.getSviVmSnapshotMOID() == null || image == null
            || !vmInformation.getSviVmSnapshotMOID().equals(image.getParentVMSnapshotMOID())) {
         // Current svi snapshot does not match the pending image snapshot
         image = stableImage;
      } else {
         // current svi snapshot moid matched to pending image snapshot moid
         if (vmInformation.getSviVmCurrentImage() == VM.ImageType.PENDING_IMAGE.getType()) {
            image = image;
         } else {
            image = stableImage;
         }
      }
      return image;
   }

   public static DesktopPool.Image getCurrentImageForVM(VmInformation vmInfo) throws Exception {
      PoolInformation poolInformation;
      DesktopPool.Image image;
      if ((poolInformation = vmInfo.getPoolInformation()) == null) {
         return null;
      }
      if (vmInfo.getSviVmCurrentImage() == VM.ImageType.PENDING_IMAGE.getType()) {
         image = poolInformation.getPendingImage();
      } else {
         image = poolInformation.getCurrentImage();
      }
      return image;
   }

   /**
    * Set the next time at which push image will be "performed" if the parent image is a recurring maintenance
    * snapshot
    *
    * @param poolInfo
    *    The PoolInformation of the pool to update.
    */
   public static void updateNextRecurringMaintenanceTime(PoolInformation poolInfo) {
      try {
         NgvcOperation latestOp = poolInfo.getNgvcOperation();
         NgvcOperationType opType = latestOp.getOperationType();
         // Only recurring push-image operations are rescheduled.
         if(opType == null) {
            return;
         } else if(opType != NgvcOperationType.RecurringSchedulePushImage) {
            return;
         }
         //Compute the next scheduled recurring maintenance time and update the ngvc map
         Date nextRecurringMaintenance = computeNextRecurringMaintenance(poolInfo);
         if(nextRecurringMaintenance == null) {
            if (LOG.isDebugEnabled()) {
               LOG.debug("No recurring maintenance configuration for " + poolInfo.getName() + ", clearing schedule.");
            }
            //Clear the scheduled operation
            NgvcOperation updatedOp = new NgvcOperation();
            // Keep the flags and policy when the pending image is held
            DesktopPool.Image pi = poolInfo.getPendingImage();
            if (latestOp.isPendingParentImageHeld() ||
                    (pi != null && DesktopPool.ImageState.READY_HELD == pi.getParentImageState())) {
               updatedOp.setOperationFlags(latestOp.getOperationFlags());
               updatedOp.setOperationPolicy(latestOp.getOperationPolicy());
            }
            // A fresh operation replaces the old one, which clears its schedule.
            poolInfo.updateNgvcOperationInLdap(updatedOp);
         } else {
            boolean dirty = false;
           if (!nextRecurringMaintenance.equals(latestOp.getOperationSchedule())) {
             latestOp.setOperationSchedule(nextRecurringMaintenance);
             dirty = true;
           }
           // While immediate maintenance is set, maintenance mode is cleared and the operation
           // rewritten on every call.
           if(latestOp.getOperationFlags().isImmediateMaintenance()) {
             latestOp.getOperationFlags().setMaintenanceMode(null);
             dirty = true;
           }
           if(dirty) {
                   poolInfo.updateNgvcOperationInLdap(latestOp);
                   LOG.info("Configured next recurring maintenance time for " + poolInfo.getName() + " to " + nextRecurringMaintenance);
               } else {
                    LOG.trace("Recurring maintenance unchanged");
           }
         }
      } catch(IllegalArgumentException ex) {
         //Logging only
         LOG.error("Invalid recurring maintenance configuration: " + ex.getMessage());
      }
   }

   public static void handleVgpuProfileUpdate(PoolInformation poolInformation, VirtualCenterDriver driver) {
      Map<String, String> desktopEc = poolInformation.getExtraConfig();
      if (desktopEc != null) {
         String vgpuProfile = desktopEc.get(VGPU_PROFILE_KEY);
         if (vgpuProfile != null && !vgpuProfile.trim().isEmpty()) {
            String imageVgpuProfile = driver.getServiceConnection25().getVGpuProfileForSnapshot(poolInformation
                  .getPendingImage().getParentVMSnapshotMOID());
            // The snapshot's vGPU profile replaces the pool's when they differ ignoring case; a
            // snapshot without a profile leaves the pool as is.
            if (imageVgpuProfile != null && !vgpuProfile.equalsIgnoreCase(imageVgpuProfile)) {
               desktopEc.put(VGPU_PROFILE_KEY, imageVgpuProfile);
               poolInformation.updateExtraConfig(desktopEc);
            }
         }
      }
   }

   /**
    * This function updates the operation flag, when user toggles "add virtual tpm" flag
    *
    * @param poolInformation
    *    Pool to update VTPM flag
    *
    */
   public static void handleVTPMDeviceUpdate(PoolInformation poolInformation) {
      // Flipping only on mismatch leaves a matching flag untouched on repeated calls.
      if (poolInformation.getNgvcOperation().getOperationFlags().isAddVTPM() != poolInformation.isAddVirtualTPM()) {
         poolInformation.flipAddVTPMFlag();
      }
   }

   public static boolean shouldMarkAsPrimed(PoolInformation poolInfo) {
      if (!poolInfo.getMarkedForDelete() &&
            (poolInfo.getCurrentImage().getParentImageState() == DesktopPool.ImageState.READY)) {
         return true;
      }
      LOG.debug("Skipping markAsPrimed for {} as MarkForDelete={}, ImageState={}", poolInfo.getName(),
            poolInfo.getMarkedForDelete(), poolInfo.getCurrentImage().getParentImageState());
      return false;
   }

   /**
    * Checks if the networking of pending golden image is compatible with current image snapshot.
    *
    * @param driver
    *    The VirtualCenterDriver instance.
    * @param pendingVmMoid
    *    Moid of newly created Vm that gets primed as new golden image.
    * @param currentSnapshotMoid
    *    Moid of current parent snapshot
    *
    * @return
    *    True if Nics are compatible between pending and current snapshot; otherwise, false.
    *
    * @throws Exception
    *    If an error occurs while getting the networking of specified VMs.
    */
   public static boolean areNicsCompatible(VirtualCenterDriver driver,String pendingVmMoid,
                                          String currentSnapshotMoid) throws Exception {
      if (StringUtils.isEmpty(pendingVmMoid)){
         LOG.error("VM MoId of pending golden image is empty/null.");
         throw new IllegalArgumentException("VM MoId of pending golden image is empty/null.");
      }

      if (StringUtils.isEmpty(currentSnapshotMoid)) {
         LOG.error("Snapshot MoId of current image is empty/null.");
         throw new IllegalArgumentException("Snapshot MoId of current image is empty/null.");
      }

      List<VirtualEthernetCard> pendingVmNetworkings = driver.getServiceConnection25()
             .getObjectNetworks(pendingVmMoid, "VirtualMachine");
      List<VirtualEthernetCard> currentSnapshotNetworkings = driver.getServiceConnection25()
             .getObjectNetworks(currentSnapshotMoid, "VirtualMachineSnapshot");

      if (pendingVmNetworkings.size() != currentSnapshotNetworkings.size()) {
         LOG.debug("The number of NICs on pending golden image ({}) does not match " +
                         "the number of NICs on current Image snapshot ({}). The network settings will be reset.",
                 pendingVmNetworkings.size(), currentSnapshotNetworkings.size());
         return false;
      }

      // NICs are paired by list position, and only the backing class is compared, so two NICs on
      // different networks of the same kind count as compatible.
      for (int i = 0; i < pendingVmNetworkings.size(); ++i) {
         VirtualEthernetCard curNic = pendingVmNetworkings.get(i);
         VirtualDeviceBackingInfo backing = curNic.getBacking();
         if (backing == null) {
            LOG.debug("Cannot retrieve the backing of golden image {}'s vNic. The network settings will be reset.",
                    pendingVmMoid);
            return false;
         }

         VirtualEthernetCard curNicOnSnapshot = currentSnapshotNetworkings.get(i);
         VirtualDeviceBackingInfo backingOnSnapshot = curNicOnSnapshot.getBacking();

         if (backingOnSnapshot == null) {
            LOG.debug("Cannot retrieve the backing of current image's snapshot {}'s vNic. " +
                            "The network settings will be reset.", currentSnapshotMoid);
            return false;
         }

         if (!backing.getClass().equals(backingOnSnapshot.getClass())) {
            LOG.debug("Golden image {}'s vNic and current image's snapshot {}'s vNic have " +
                            "different network type. The network settings will be reset.",
                    pendingVmMoid, currentSnapshotMoid);
            return false;
         }
      }

      return true;
   }

   public static CloneArchiveSpec buildCloneArchiveSpec(VmInformation vmInfo, VirtualCenterDriver driver) throws ADAMServerException, AllDatastoresFullException25, IllegalArgumentException {
      AdamUserManager userManager = AdamUserManager.getInstance();
      SecurityPrincipal secPrin = userManager.getUpdatedSecurityPrincipal(vmInfo.getOwnerSid(), VDIContextFactory.defaultVDIContext());

      CloneArchiveSpec archiveSpec = new CloneArchiveSpec();
      archiveSpec.userName = secPrin.getDisplayName();
      // Only the first archival datastore is used.
      if(driver.getArchivalDatastores() != null && driver.getArchivalDatastores().size() > 0) {
         archiveSpec.archiveDS = DatastoreSelectorCached25.getDatastoreMoidByPath(driver.getArchivalDatastores().get(0),
                 driver.getName());
      }
      if (archiveSpec.archiveDS == null) {
         throw new IllegalArgumentException("Archival datastores not populated or path could not be resolved");
      }
      return archiveSpec;
   }

   /**
    * Returns null when none of the three settings applies, otherwise a map holding only the keys
    * that apply.
    */
   public static Map<String, String> getConfigManagerInitMap() {
        PoolManager poolManager = PoolManager.GetPoolManager();
        Map<String, String> config = null;
        boolean adFqdnExpansion = HorizonAdServiceClient.getInstance().isFeatureEnabled();

        if (adFqdnExpansion || poolManager.useManualKrb5Conf() ||
                poolManager.getDisableKrb5Referrals()) {
            config = new HashMap<>();

            // AD FQDN expansion or a manual krb5 configuration both turn off krb5.conf
            // auto-generation.
            if (adFqdnExpansion || poolManager.useManualKrb5Conf()) {
                config.put(PublicConfigKey.AD_AUTO_GENERATE_KRB5_CONF.name(),
                        Boolean.FALSE.toString());
            }
            if (poolManager.getDisableKrb5Referrals()) {
                NgvcHelper.LOG.debug("Disable KRB5 Referrals is set to : {}",
                        poolManager.getDisableKrb5Referrals());

                config.put(PublicConfigKey.KRB5_DISABLE_REFERRALS.name(),
                        poolManager.getDisableKrb5Referrals().toString());
            }
        }
        return config;
    }
}
