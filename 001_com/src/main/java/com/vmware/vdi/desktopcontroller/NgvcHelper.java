/*
 * Builds the request specs for the NGVC clone-prep service and drives its priming, unpriming and
 * clone-deletion requests, and also schedules recurring image-push maintenance for pools.
 * Connection specs come from LDAP entries and the VC driver. Compute, storage, disk and
 * advanced-config specs come from pool information and the VC cache, and buildResourceSpec
 * assembles them for prime and unprime. Each request returns an ID that waitForRequestToComplete
 * polls until the state leaves RUNNING; prime and unprime turn exceptions into a synthetic FAILED
 * progress instead of throwing. The scheduling helpers validate the pool's recurring maintenance
 * attributes, compute the next run from the current time and write it back through the pool's
 * LDAP-backed operation.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.daas.cloneprep.service.AdConfig.AdConnectionId;
import com.vmware.daas.cloneprep.service.AdConfig.AdConnectionSpec;
import com.vmware.daas.cloneprep.service.AdvancedConfigurationSpec;
import com.vmware.daas.cloneprep.service.CloneDeleteSpec;
import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ClonePrepInvalidParamFault;
import com.vmware.daas.cloneprep.service.ClonePrepProgressTimeoutFault;
import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.DiskInfo.DeltaDiskFormatInfo;
import com.vmware.daas.cloneprep.service.DiskInfo.DeltaDiskFormatInfo.DeltaDiskFormat;
import com.vmware.daas.cloneprep.service.DiskInfo.DiskType;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.service.ProvisioningDiskSpec;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.RequestProgress.RequestProgressState;
import com.vmware.daas.cloneprep.service.ResourceInfo.ComputeSpec;
import com.vmware.daas.cloneprep.service.ResourceInfo.NetworkSpec;
import com.vmware.daas.cloneprep.service.ResourceInfo.StorageSpec;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.SourceTemplateSpec;
import com.vmware.daas.cloneprep.service.VcConfig.VcConnectionId;
import com.vmware.daas.cloneprep.service.VcConfig.VcConnectionSpec;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Image;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation.NgvcRecurringMaintenancePeriod;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperationType;
import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperation;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationPolicy;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationStatus;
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
import com.vmware.vdi.ssl.ThumbprintManager;
import com.vmware.vdi.vcsupport.vim.binding.pbm.profile.Profile;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.SVIDatastore;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vlsivc.vsansupport.PBMException;
import com.vmware.vim25.ManagedObjectReference;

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
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;

public class NgvcHelper
{
   private static final Logger log = Logger.getLogger(NgvcHelper.class);
   /**
    * Separate timing logger; in this class it only records how long a clone deletion took, and
    * only when debug is enabled.
    */
   private static final Logger profilingLog = ProfilingLog.getLogger(NgvcHelper.class);

   /**
    * Seconds passed as the wait argument of each getRequestProgress call when the caller gives a
    * positive timeout; with no timeout the wait argument stays 0.
    */
   private static int DEFAULT_WAIT_TIME_FOR_REQUEST_PROGRESS_SECS = 60;
   /**
    * Overall deadlines handed to waitForRequestToComplete: this one by deleteVmFromNgvc, the next
    * by unprime.
    */
   private static int DELETE_TIMEOUT_MS = 5 * 60 * 1000; // 5 minutes
   private static int UNPRIMING_TIMEOUT_MS = 30 * 60 * 1000; // 30 minutes
   /**
    * Public default in minutes; prime itself takes its deadline from the pool manager's
    * publish-image timeout, not from this field.
    */
   public static int DEF_PRIMING_TIMEOUT_MINS = 90;

   /**
    * unprimeWithRetry makes at most MAX_RETRY_COUNT attempts and sleeps this long before every
    * attempt after the first, so three failures cost two 20-second pauses.
    */
   private static long WAIT_BEFORE_RETRY_MS = 20*1000; // 20 seconds
   private static long MAX_RETRY_COUNT = 3;

   /**
    * Guest-info keys written into each clone's extra config by
    * buildAdvancedConfigurationSpecForCloning; the script keys are only set when the pool defines
    * a non-empty script.
    */
   private static String VIEW_MANAGED_CLONE = "guestinfo.inter-agent.view.managed";
   private static String VIEW_POST_SYNC_SCRIPT = "guestinfo.scripts.PostCustomization";
   private static String VIEW_POWER_OFF_SCRIPT = "guestinfo.scripts.PreShutdown";
   /**
    * Graphics keys whose values getSvgaSetting parses and rounds before they reach the service.
    */
   private static String SVGA_VRAM_SIZE = "svga.vramSize";
   private static String SVGA_GRAPHICS_MEMORY_KB = "svga.graphicsMemoryKB";
   private static String CLEANUP_ON_SHUTDOWN = "guestinfo.shutdown.cleanup"; // performs cleanup as part of VM shutdown
   /**
    * Keys written by addVGPUConfiguration; POOL_CONFIG_PROFILE_KEY is the key in the pool's own
    * extra config that holds the profile and that handleVgpuProfileUpdate keeps current.
    */
   private static String VGPU_ENABLED = "cloneprep.vgpu.enabled";
   private static String VGPU_PROFILE_ID = "cloneprep.vgpu.profile.id";
   private static String POOL_CONFIG_PROFILE_KEY = "vgpu.Profile";

   private static final String ATTR_PAE_DISABLED = "pae-Disabled";
   public static final String DVS_NETWORK_TYPE = "DistributedVirtualPortgroup";
   /**
    * Extra-config marker set to "true" when the master VM's guest ID is in linuxOsGuestIdsSet.
    */
   private static final String OS_LINUX = "cloneprep.os.linux";
   /**
    * The property below holds a comma-separated list of guest IDs treated as Linux.
    */
   private static final String PROPERTIES_FILE = "vc_desktopcontroller.properties";
   private static final String PROP_DESKTOP_LINUX_OS = "svi.desktop.linux.GuestOS";

   /**
    * Filled once during class initialization; later edits to the properties file are not seen
    * until the class is loaded again.
    */
   private static final Set<String> linuxOsGuestIdsSet = loadLinuxOsGuestIds();
   /**
    * Splits the property on commas and trims each entry, so " a , b" yields {"a", "b"}. A missing
    * or blank property gives an empty set, in which case no guest is treated as Linux.
    */
   private static Set<String> loadLinuxOsGuestIds() {
	  Set<String> linuxOsGuestIdsSet = new HashSet<String>();
	  Properties properties = Utility.loadProperties(PROPERTIES_FILE);
	  String linuxOs = properties.getProperty(PROP_DESKTOP_LINUX_OS);

	  if (org.apache.commons.lang.StringUtils.isNotBlank(linuxOs)) {
	     String[] linuxOsGuestIds = linuxOs.split(",");
	     for (String linuxOsGuestId : linuxOsGuestIds) {
	        linuxOsGuestIdsSet.add(linuxOsGuestId.trim());
	     }
	  }

	  return linuxOsGuestIdsSet;
   }

   /**
    * Selects which datastores, cluster and optional spec parts buildResourceSpec and
    * buildStorageSpec use; PARTIAL_UNPRIMING prefers the pool's unprimed datastores and cluster.
    */
   public static enum PrepOp
   {
      PRIMING,
      UNPRIMING,
      PARTIAL_UNPRIMING
   }

   /**
    * Datastore summary types that buildOsDiskSpec maps to a delta-disk format. Each constant's
    * constructor registers its lower-cased name in dsMap, which is what makes getType
    * case-insensitive.
    */
   public static enum DatastoreType {
      CIFS("CIFS"),             // CIFS/SMB type.
      NFS("NFS"),               // NFS 3.x
      NFS41("NFS41"),           // NFS 4.1.
      OTHER("OTHER"),           // VAAI
      VFFS("VFFS"),             // VFFS datastore
      VMFS("VMFS"),             // VMFS types
      VSAN("VSAN"),             // VSAN datastore
      VVOL("VVOL");             // VVOL datastore

      String val;

      private DatastoreType(String val) {
         this.val = val;
         dsMap.put(val.toLowerCase(), this);
      }

      /**
       * Lower-cases the input before the lookup, so "vsan" and "VSAN" both give VSAN; a string
       * that no constant registered gives null.
       */
      public static DatastoreType getType(String type) {
         return dsMap.get(type.toLowerCase());
      }
   }

   /**
    * Lower-cased type name to constant, filled only by the DatastoreType constructors.
    */
   private static Map<String, DatastoreType> dsMap = new HashMap<>();

   /**
    * Shared event client used by logImageEvent for publish and unpublish success or failure
    * events.
    */
   private static final EventLogger events = new EventLogger();

   /**
    * Convert AD data from ADAM into and AdConnectionSpec to pass to NGVC.
    * @param ngvcAdDN DN of AD source entry
    * @param containerPathRDN container path RDN
    * @return constructed spec
    * @throws NamingException on LDAP error
    */
   public static AdConnectionSpec buildAdConnectionSpec(String ngvcAdDN, String containerPathRDN)
      throws NamingException
   {
      Attributes adEntry = null;
      DirContext context = null;
      LdapContextManager ldap = null;

      try {
         ldap = LdapContextManager.getInstance();
         // The context is obtained before the lookup so that the finally block can close it on
         // every path, including a failed lookup.
         context = ldap.getLdapContext();

         // Lookup AD data in ADAM
         String adRdn = Util.dnToRdn(ngvcAdDN, ldap.getBaseDN());
         adEntry = context.getAttributes(adRdn);

         AdConnectionSpec adConnSpec = new AdConnectionSpec();
         adConnSpec.containerPath = containerPathRDN;

         // The domain password is stored encrypted in LDAP and is decrypted here, so the spec
         // carries it in clear text.
         String password = Util.processStringAttr(adEntry, ngvcAdDN, "pae-AdDomainPassword", true);
         adConnSpec.password = SecurityManagerUtil.decryptAsText(password);

         AdConnectionId adConnId = new AdConnectionId();
         adConnId.fqdn = Util.processStringAttr(adEntry, ngvcAdDN, "pae-AdDomainFQDN", true);
         adConnId.userName = Util.processStringAttr(adEntry, ngvcAdDN, "pae-AdDomainUsername", true);
         // Site and domain controllers are read with the flag set to false, unlike the fqdn, user
         // name and password.
         adConnId.site = Util.processStringAttr(adEntry, ngvcAdDN, "pae-AdDomainSite", false);
         List<String> dcs = Util.processMultiStringAttr(adEntry, ngvcAdDN, "pae-AdDomainControllers", false);
         // Controllers list is may be null
         if (dcs != null) {
            // With no controllers attribute the array field is left unset rather than set to an
            // empty array.
            adConnId.domainControllers = dcs.toArray(new String[dcs.size()]);
         }

         adConnSpec.adConnId = adConnId;

         return adConnSpec;
      } catch (NamingException e) {
         // Logs which AD entry failed and rethrows, so the caller still sees the original
         // NamingException.
         log.error("AD entry for " + ngvcAdDN + " is no longer in LDAP");
         throw e;
      } finally {
         Util.closeContext(context, false);
      }
   }

   /**
    * Convert VC data into a VcConnectionSpec to pass to NGVC.
    * @param vcd VCDriver for this vCenter
    * @return constructed spec
    */
   public static VcConnectionSpec buildVcConnectionSpec(VirtualCenterDriver vcd)
   {
      VcConnectionSpec vcConnSpec = new VcConnectionSpec();

      VcConnectionId vcConnId = new VcConnectionId();
      vcConnId.urlEndPoint = vcd.getVcUrl();
      vcConnId.userName = vcd.getVcUsername();
      vcConnSpec.vcConnId = vcConnId;

      // The stored VC password is decrypted, the spec always marks the connection as not VMC and
      // leaves the certificate thumbprint null.
      vcConnSpec.password = SecurityManagerUtil.decryptAsText(vcd.getVcPassword());
      vcConnSpec.isVmc = false;
      vcConnSpec.isVapiEnabled = vcd.isVapiEnabled();
      vcConnSpec.sslCertThumbprint = null;
      URL vcUrl = null;
	      // A malformed endpoint URL is only logged; the spec is still returned with the endpoint
	      // string as given.
	      try{
	    	  vcUrl = new URL(vcConnId.urlEndPoint);
	      } catch (MalformedURLException e) {
	    	  log.error("VC url is invalid", e);
	      }

      return vcConnSpec;
   }

   private static ThumbprintManager getThumbprintManager()
   {
      return ThumbprintManager.getDefault();
   }

   /**
    * Build the master VM spec to pass to NGVC.
    * @param currentImage current image information
    * @return constructed spec
    */
   public static SourceTemplateSpec buildMasterVmSpec(DesktopPool.Image currentImage)
   {
      SourceTemplateSpec masterVmSpec = new SourceTemplateSpec();

      // The image's parent VM instance UUID and snapshot ID together name the source that clones
      // are made from.
      masterVmSpec.vmInstanceUuid = currentImage.getParentVmInstanceUuid();
      masterVmSpec.snapshotId = currentImage.getParentVMSnapshotId();

      return masterVmSpec;
   }

   /**
    * Build the compute spec to pass to NGVC.
    * @param vmResourcePool the resource pool to clone into
    * @param vcd VCDriver for this vCenter
    * @return constructed spec
    * @throws VmException25 on VC error
    */
   public static ComputeSpec buildComputeSpec (String vmResourcePool, VirtualCenterDriver vcd, PoolInformation poolInfo)
      throws VmException25
   {
      ComputeSpec computeSpec = new ComputeSpec();

      // The CBRC setting comes from the pool here, whereas the partial-unprime variant takes it
      // from the VC driver.
      computeSpec.enableCBRC = poolInfo.isCbrcEnabled();

      // The resource pool path is resolved through the VC connection, and only the MOID string of
      // the resulting reference goes into the spec.
      ManagedObjectReference resourcePoolMoRef = vcd.getServiceConnection25().findManagedObject(vmResourcePool);
      computeSpec.resourcePoolMoId = resourcePoolMoRef.getValue();

      return computeSpec;
   }

   /**
    * Build the compute spec to pass to NGVC.
    * @param unprimedClusterPath path of the unprimed cluster
    * @param vcd VCDriver for this vCenter
    * @return constructed spec
    * @throws VmException25 on VC error
    */
   public static ComputeSpec buildComputeSpecForPartialUnprime (String unprimedClusterPath, VirtualCenterDriver vcd)
      throws VmException25, NotInCacheException
   {
      ComputeSpec computeSpec = new ComputeSpec();
      // CBRC comes from the VC driver, not the pool, for partial unpriming.
      computeSpec.enableCBRC = vcd.isCbrcEnabled();
      ManagedObjectReference unprimedClusterMor = vcd.getServiceConnection25().findManagedObject(unprimedClusterPath);
      // If the cluster path does not resolve, resourcePoolMoId stays unset; buildResourceSpec
      // later reads that field for priming only, not for unpriming.
      if (unprimedClusterMor != null) {
         // The cluster's root resource pool is read from the VC cache, so a cluster not yet cached
         // raises NotInCacheException to the caller.
         CachedComputeResource cachedCompute = CachedComputeResource.get(vcd.getName(), unprimedClusterMor.getValue());
         computeSpec.resourcePoolMoId = cachedCompute.getResourcePoolMoid();
      }
      return computeSpec;
   }

   /**
    * Build the storage spec to pass to NGVC.
    * @param poolInfo of the source pool
    * @param vcd VCDriver for this vCenter
    * @param op type of prepOp whether for priming/unpriming
    * @return constructed spec
    * @throws Exception on error
    */
   public static StorageSpec buildStorageSpec(PoolInformation poolInfo, VirtualCenterDriver vcd, PrepOp op)
      throws Exception
   {
      StorageSpec sSpec = new StorageSpec();

      // Datastore lookups run while holding the driver's cloneLock; the finally block releases it
      // even when one of the exceptions below is thrown.
      vcd.cloneLock.lock();
      try {
         // Proceed with building replica and clone datastore specs.
	      List<SVIDatastore> datastoresList;
	      // Partial unpriming uses the pool's unprimed datastores only when that list is
	      // non-empty; an empty list falls back to the pool's regular datastores.
	      if (op == PrepOp.PARTIAL_UNPRIMING && poolInfo.getUnprimedDatastores().size() != 0) {
	         datastoresList = poolInfo.getUnprimedDatastores();   
	      } else {
		      datastoresList = poolInfo.getSviDatastores();
	      }

	      sSpec.cloneDatastoreMoIds = DatastoreSelectorCached25.getDatastoreMoids(datastoresList, vcd.getName());
	      // A null result means no datastore MOIDs could be resolved; failing here matters because
	      // buildResourceSpec reads the first clone datastore without checking.
	      if (sSpec.cloneDatastoreMoIds == null) {
	         throw new Exception("No datastores available for the pool: " + poolInfo.getName());
	      }

	      String replicaDS;
	      // Same choice for the replica datastore: the unprimed replica datastore is used only for
	      // partial unpriming and only when it is set.
	      if (op == PrepOp.PARTIAL_UNPRIMING && poolInfo.getUnprimedReplicaDatastore() != null) {
	         replicaDS = poolInfo.getUnprimedReplicaDatastore();
		} else {
	      	replicaDS = poolInfo.getSviReplicaDatastore();
		}

      	// With no replica datastore configured, tieringDatastoreMoId is left unset; a configured
      	// path that does not resolve is an error instead.
      	if (replicaDS != null) {
         	String replicaMoid = DatastoreSelectorCached25.getDatastoreMoidByPath(replicaDS, vcd.getName());
         	if (replicaMoid == null) {
            	throw new Exception("Non-existent replica datasore selected for tiered storage for pool: " + poolInfo.getName());
         	}

        	sSpec.tieringDatastoreMoId = replicaMoid;
      	}
      } finally {
         vcd.cloneLock.unlock();
      }
      return sSpec;
   }

   /**
    * Returns profiles keyed by policy type; the set of policy types depends on whether the pool is
    * persistent, and the profiles are created or enumerated for this cluster's GUID. Throws
    * PBMException when the driver has no PBM client.
    */
   public static Map<VsanPolicyUtil.ViewPolicyTypes, Profile> getProfileMap(VirtualCenterDriver vcd, boolean isPersistent)
      throws PBMException
   {
      Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap = null;
      if (vcd.pbmClient == null) {
         throw new PBMException("PBM Subsystem couldn't be initialized.");
      }

      List<ViewPolicyTypes> policyTypes = VsanPolicyUtil.getInstance().getViewPolicyTypesForLC(isPersistent);
      profileMap = SPBMUtils.enumerateAndCreateProfiles(vcd, policyTypes, DesktopTracker.getInstance().getClusterGuid());
      return profileMap;
   }

   /**
    * Picks the delta-disk format from the cached datastore's summary type: "vsan" gives RedoLog,
    * "VVOL" gives Native, and VMFS, NFS, any unregistered string or a null type give SeSparse.
    * Always returns a one-element array for the OS disk; a null osProfileID leaves the disk
    * profile unset.
    */
   public static ProvisioningDiskSpec[] buildOsDiskSpec(String dsMoid, String vcId, String osProfileID) throws com.vmware.vdi.coreadmin.vccache.NotInCacheException {
      // Fetch the cached datastore.
      String datastoreType = null;
      CachedDatastore cachedDS = CachedDatastore.get(vcId, dsMoid);
      datastoreType = cachedDS.getSummaryType();
      DeltaDiskFormat format;

      // A null or unknown summary type becomes OTHER so the switch never receives null and falls
      // to the SeSparse default.
      DatastoreType dsType = (datastoreType == null) ? null : DatastoreType.getType(datastoreType);
      switch (dsType == null ? DatastoreType.OTHER : dsType) {
         case VSAN:
            format = DeltaDiskFormat.RedoLog;
            break;

         case VVOL:
            format = DeltaDiskFormat.Native;
            break;

         default:
            format = DeltaDiskFormat.SeSparse;
            break;
      }

      ProvisioningDiskSpec diskSpec = new ProvisioningDiskSpec();
      diskSpec.diskType = DiskType.OS_PERSISTENT;
      DeltaDiskFormatInfo formatInfo = new DeltaDiskFormatInfo();
      formatInfo.deltaDiskFormat = format;
      formatInfo.grainSize = 4;
      diskSpec.deltaDiskFormat = formatInfo;
      if( osProfileID != null) {
          diskSpec.diskProfileId = osProfileID;
      }
      return new ProvisioningDiskSpec[] { diskSpec };
   }

   /**
    * Build the extra config spec to pass to NGVC for cloning
    * @param vcd VCDriver for this vCenter
    * @param poolInfo of the source pool
    * @param vmInfo of the VM to be created to collect additional extra config from
    * @param rpMoid MOID of the resource pool
    * @return constructed spec
    * @throws NotInCacheException
    */
   public static AdvancedConfigurationSpec buildAdvancedConfigurationSpecForCloning
                       (VirtualCenterDriver vcd, PoolInformation poolInfo, VmInformation vmInfo, String rpMoid) throws NotInCacheException
   {
      // Cloning reuses the priming settings but for the pool's current image, not the pending one
      // that priming uses.
      String masterVmMoid = poolInfo.getCurrentImage().getParentVmMOID();

      // The VM path is passed on so the HPET settings can be built for this specific clone.
      AdvancedConfigurationSpec advConfigs = buildAdvancedConfigurationSpecForPriming(vcd, masterVmMoid, poolInfo, vmInfo.getVmPath(), rpMoid);

      // Machine-identity keys for this VM come from the driver; the keys below are then added to
      // the same map.
      Map<String, String> extraConfig = vcd.getMachineIdExtraConfig(vmInfo, null);
      extraConfig.put(VIEW_MANAGED_CLONE, "1");
      // Adds the vGPU keys only when GRID is enabled and the pool carries a non-blank profile.
      addVGPUConfiguration(poolInfo, extraConfig);
      extraConfig.put(CLEANUP_ON_SHUTDOWN, "1");
      if (StringUtils.isNotEmpty(poolInfo.getPostSyncScriptAndParams())) {
         extraConfig.put(VIEW_POST_SYNC_SCRIPT, poolInfo.getPostSyncScriptAndParams());
      }
      if (StringUtils.isNotEmpty(poolInfo.getPowerOffScriptAndParams())) {
         extraConfig.put(VIEW_POWER_OFF_SCRIPT, poolInfo.getPowerOffScriptAndParams());
      }

      // This flag goes into configMap directly, unlike the per-clone keys that are collected in
      // extraConfig first.
      if (vcd.getMaxPerfForSingleGpuProfile()) {
         advConfigs.configMap.put("cloneprep.vgpu.single.profile.max.performance", Boolean.TRUE.toString());
      }

      // Merged last, so any per-clone key that also appeared in the priming settings overwrites
      // that priming value.
      advConfigs.configMap.putAll(extraConfig);
      return advConfigs;
   }

   /**
    * Build the extra config spec to pass to NGVC for priming
    * @param vcd VCDriver for this vCenter
    * @param masterVmMoid of the source VM to use for priming
    * @param poolInfo of the source pool
    * @param vmPath of the VM to be pirmed to collect additional extra config from
    * @return constructed spec
    * @throws NotInCacheException on error accessing source VM
    */
   private static AdvancedConfigurationSpec buildAdvancedConfigurationSpecForPriming
               (VirtualCenterDriver vcd, String masterVmMoid, PoolInformation poolInfo, String vmPath, String rpMoid) throws NotInCacheException
   {
      // Collects the settings shared by replica priming and cloning: HPET, screen DMA, SVGA, the
      // Linux marker and the CBRC failure flag. A master VM missing from the VC cache is logged
      // and rethrown.
      AdvancedConfigurationSpec advConfigs = new AdvancedConfigurationSpec();
      advConfigs.configMap = new HashMap<String, String> ();

      // Check if the master VM is linux or not
      String vmVersion = null;
      String guestId = null;
      try{
          CachedVirtualMachine masterVm = CachedVirtualMachine.get(vcd.getName(), masterVmMoid);
          vmVersion = masterVm.getConfigVersion();
          // The runtime guest ID is preferred; the configured guest ID is the fallback when the
          // runtime value is null.
          guestId = masterVm.getGuestId();
          if (guestId == null) {
        	  guestId = masterVm.getConfigGuestId();
          }
      }
      catch (NotInCacheException e) {
         log.error("Master vm " + masterVmMoid + " not present in cache");
         throw e;
      }

      Map <String,String> extraConfig = new HashMap<String, String>();
      // The HPET keys depend on the master VM's config version read above, which is why the cache
      // lookup must run first.
      extraConfig.putAll(vcd.getHpetExtraConfig(poolInfo.getName(), vmPath, vmVersion, "true"));
      extraConfig.putAll(vcd.getScreenDmaExtraConfig(true));
      // SVGA keys are optional; a null result means no host or no graphics settings were found and
      // nothing is added.
      Map<String, String> svgaExtraConfig = getSvgaSetting(vcd, masterVmMoid, poolInfo, rpMoid);
      if (svgaExtraConfig != null) {
         extraConfig.putAll(svgaExtraConfig);
      }

      // A null guest ID is simply not found in the set, so the VM is then not marked as Linux.
      if(linuxOsGuestIdsSet.contains(guestId))
      {
    	  log.debug("This is a linux based VM. Setting cloneprep.os.linux in extraConfig.");
         extraConfig.put(OS_LINUX, "true");
      }

      if (vcd.getFailReplicaOnCbrcMonf()) {
         advConfigs.configMap.put("cloneprep.replica.cbrc.monf.fail", Boolean.TRUE.toString());
      }

      advConfigs.configMap.putAll(extraConfig);
      return advConfigs;
   }

   /**
    * Reads graphics settings using the first host of the cluster that owns rpMoid, then normalizes
    * the two size keys. Returns null when there are no hosts or the driver returns no settings. A
    * non-numeric value removes its key; a negative value is logged and left unchanged; any other
    * value is replaced by its rounded form.
    */
   private static Map<String, String> getSvgaSetting(VirtualCenterDriver vcd, String masterVmMoid, PoolInformation poolInfo, String rpMoid) {
      List<String> hostMoids = getHostsForHomogeneousCluster(vcd, rpMoid);
      if (hostMoids == null || hostMoids.isEmpty()) {
         return null;
      }
      // Get extraconfig for graphics related settings
      Map<String, String> svgaExtraConfig = vcd.getSVGAExtraConfigForNgvc(masterVmMoid, poolInfo, hostMoids.get(0));

      if (svgaExtraConfig == null) {
         return null;
      }

      Long vramSizeValue = null;
      Long graphicsMemoryKBValue = null;

      String vram = svgaExtraConfig.get(SVGA_VRAM_SIZE);
      if (vram != null) {
          try {
            vramSizeValue = Long.parseLong(vram);
            if (vramSizeValue < 0) {
                log.warn(SVGA_VRAM_SIZE + " cannot be negative, was: " + vramSizeValue);
            } else {
                // VRAM size is rounded to a 64 KB boundary and written back as a decimal string.
                vramSizeValue = GraphicsMemoryUtil.roundTo64KBoundary(vramSizeValue);
                svgaExtraConfig.put(SVGA_VRAM_SIZE, vramSizeValue.toString());
            }
          } catch (Exception e) {
               log.warn("The value provided for " + SVGA_VRAM_SIZE + " must be a long. Ignoring passed value " + vram);
               svgaExtraConfig.remove(SVGA_VRAM_SIZE);
          }
      }

      String memory = svgaExtraConfig.get(SVGA_GRAPHICS_MEMORY_KB);
      if (memory != null) {
          try {
                graphicsMemoryKBValue = Long.parseLong(memory);
                if (graphicsMemoryKBValue < 0) {
                    log.warn(SVGA_GRAPHICS_MEMORY_KB + " cannot be negative, was: " + graphicsMemoryKBValue);
                } else {
                    // Graphics memory in KB is rounded to a 4096 KB boundary and written back.
                    graphicsMemoryKBValue = GraphicsMemoryUtil.roundTo4096KBoundary(graphicsMemoryKBValue);
                    svgaExtraConfig.put(SVGA_GRAPHICS_MEMORY_KB, graphicsMemoryKBValue.toString());
                }
          } catch (Exception e) {
               log.warn("The value provided for " + SVGA_GRAPHICS_MEMORY_KB + " must be a long. Ignoring passed value " + memory);
               svgaExtraConfig.remove(SVGA_GRAPHICS_MEMORY_KB);
          }
      }

      return svgaExtraConfig;
   }

   /**
    * Adds vGPU keys to extraConfig only when the pool has GRID enabled and a non-blank profile
    * under POOL_CONFIG_PROFILE_KEY; then VGPU_ENABLED is "true" and VGPU_PROFILE_ID is the profile
    * string as stored. Otherwise the map is left untouched.
    */
   public static void addVGPUConfiguration(PoolInformation poolInfo, Map<String, String> extraConfig) {
      Boolean gridEnabled = poolInfo.isGRIDEnabled();
      if (!gridEnabled) {
         // Vgpu not enabled, return
         return;
      }

      Map<String, String> poolExtraConfig = poolInfo.getExtraConfig();

      if (poolExtraConfig != null) {
         String profile = poolExtraConfig.get(POOL_CONFIG_PROFILE_KEY);
         if (profile != null && !profile.trim().isEmpty()) {
            // If the extraConfig contains the profile then extract the profile info
            extraConfig.put(VGPU_ENABLED, gridEnabled.toString());
            extraConfig.put(VGPU_PROFILE_ID, profile);
         }
      }
   }

   /**
    * Looks up the resource pool's owning compute resource in the VC cache and returns its host
    * MOIDs. A cache miss prints the stack trace and returns null, which getSvgaSetting treats as
    * having no graphics settings.
    */
   private static List<String> getHostsForHomogeneousCluster(VirtualCenterDriver vcd, String rpMoid) {
      try {
         CachedResourcePool rp = CachedResourcePool.get(vcd.getName(), rpMoid);
         CachedComputeResource compute = CachedComputeResource.get(vcd.getName(), rp.getOwnerMoid());
         return compute.getHostMoids();
      } catch (NotInCacheException e) {
         e.printStackTrace();
      }
      return null;
   }

   /**
    * Extract the fault if there is one from the progress block.
    * @return fault field or null if no fault to be found
    */
   public static Fault getFault(RequestProgress progress)
   {
      // Only a FAILED state yields a fault: the top-level fault wins, else the first clone's
      // fault, else null. A CANCELLED state returns null, so callers then log an unknown error.
      if (progress.state == RequestProgressState.FAILED)
      {
         return (progress.fault != null) ? progress.fault : ArrayUtils.isNotEmpty(progress.cloneProgress) ? progress.cloneProgress[0].fault : null;
      }

      return null;
   }

   /**
    * Wait for a request to complete, polling the service
    *
    * @param ngvcService ClonePrep service to use in making progress queries
    * @param requestId the request ID to be queried
    * @param timeout timeout in ms, 0 or less waits indefinitely
    * @return final request state when it completes
    * @throws ClonePrepInvalidParamFault bad request ID
    * @throws ClonePrepProgressTimeoutFault operation timed-out
    * @throws ClonePrepFault other ClonePrep error
    */
   public static RequestProgress waitForRequestToComplete(ClonePrepService ngvcService, String requestId, long timeout)
      throws
         ClonePrepInvalidParamFault,
         ClonePrepProgressTimeoutFault,
         ClonePrepFault
   {
      // Polls until the reported state leaves RUNNING. Each call passes the last version seen,
      // starting at 0. With a positive timeout, each call waits up to 60 seconds and the loop
      // stops once the elapsed time passes the timeout; for DELETE_TIMEOUT_MS of 300000 the
      // message reads "5 mins".
      int hasVersion = 0;
      RequestProgressState state = RequestProgressState.RUNNING;
      int waitTime = 0;

      if(timeout > 0) {
         waitTime = DEFAULT_WAIT_TIME_FOR_REQUEST_PROGRESS_SECS;
      }

      long startTime = System.currentTimeMillis();
      RequestProgress progress = null;

      while(state == RequestProgressState.RUNNING)
      {
         // if(!timeout) means infinite timeout
         if(timeout > 0 && System.currentTimeMillis() - startTime > timeout) {
        	 throw new ClonePrepProgressTimeoutFault("Timed out waiting for operation to complete. Total time waited " + timeout/60000 + " mins");
         }

         try
         {
            // A timeout fault from a single poll is swallowed while the overall deadline has not
            // passed, and the loop polls again with the same version; other ClonePrep faults
            // propagate to the caller.
            progress = ngvcService.getRequestProgress(requestId, hasVersion, waitTime);
         } catch(ClonePrepProgressTimeoutFault ex) {
        	 if(System.currentTimeMillis() - startTime > timeout) { // propagate the fault if timeout expired
        		 throw new ClonePrepProgressTimeoutFault("Timed out waiting for operation to complete. Total time waited " + timeout/60000 + " mins");
        	 }
         }
         // A poll that threw leaves progress as it was, so the state and version from the last
         // successful poll are kept.
         if (progress != null) {
            log.debug("Progress report update for " + progress.requestId +
                  " : version=" + progress.version + " : " +
                  progress.state + " : " + progress.overallPercentage + "%");
            state = progress.state;
            hasVersion = progress.version;
         }
      }

      return progress;
   }

   /**
    * Ask NGVC to delete corresponding NGVC clone for the given VM
    * @param vcd VCDriver for this vCenter
    * @param poolInfo of the source pool
    * @param vmInfo of the VM to be deleted (to get clone id, etc)
    * @throws VmException25 on VC failure
    */
   public static void deleteVmFromNgvc(VirtualCenterDriver vcd, PoolInformation poolInfo, VmInformation vmInfo)
      throws VmException25
   {
      // Monotonic start time, used only for the profiling log at the end.
      long taskStarted = TimeUtil.getElapsedTimeMillis();
      try {
         CloneDeleteSpec deleteSpec = new CloneDeleteSpec();
         deleteSpec.vcConnSpec = buildVcConnectionSpec(vcd);
         deleteSpec.adConnSpec = NgvcHelper.buildAdConnectionSpec(poolInfo.getNgvcDomainConnectionDN(), poolInfo.getContainerPathRDN());
         // preserveAdAccount follows the pool's "ReuseComputerAccount" flag: Boolean.valueOf gives
         // true only for "true" in any letter case, and false for a missing key or any other text.
         // An empty flags map also gives false.
         if (!poolInfo.getServerPoolFlagsMap().isEmpty())
         {
             deleteSpec.preserveAdAccount = Boolean.valueOf((String) poolInfo.getServerPoolFlagsMap().get("ReuseComputerAccount"));
         }
         else
         {
             deleteSpec.preserveAdAccount = false;
         }
         // Exactly one clone, identified by the VM's SVI clone ID, is deleted per request.
         deleteSpec.cloneUUIDs = new String[] { vmInfo.getSviCloneId() };

         ClonePrepService ngvcService = ServiceFactory.getInstance().getCloneService();
         String requestId = ngvcService.deleteClones(deleteSpec, null);
         RequestProgress progress = NgvcHelper.waitForRequestToComplete(ngvcService, requestId, DELETE_TIMEOUT_MS);

         // Any final state other than SUCCEEDED is an error; this reads progress.fault directly
         // rather than calling getFault.
         if (progress.state != RequestProgressState.SUCCEEDED) {
            Fault fault = progress.fault;
            if(fault != null) {
               String msg = "Deletion of VM " + vmInfo.getName() + " has failed - " + fault.type + ": " + fault.message;
               log.error(msg);
               if(log.isDebugEnabled()) {
                  log.debug(msg + " : " + fault.stackTrace);
               }
               throw new VmException25(msg);
            } else {
               throw new VmException25("Deletion of VM " + vmInfo.getName() + " has failed - Unknown provisioning error");
            }
         }
         if(profilingLog.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.message("CloneDeletion", "VmPath", vmInfo.getVmPath(), TimeUtil.getElapsedTimeMillis()-taskStarted));
         }
      }
      catch (Exception e) {
         // Every failure, including the VmException25 thrown just above, is rethrown as a new
         // VmException25 whose message carries the cause's message; the full stack trace is logged
         // only at debug level.
         String msg = "Caught exception deleting VM " + vmInfo.getName() + ". " + e.getMessage();
         log.error(msg);
         if(log.isDebugEnabled()) {
            log.debug(msg + " : ", e);
         }
         throw new VmException25(msg);
      }
   }

   /**
    * Makes up to MAX_RETRY_COUNT unprime attempts, stopping at the first SUCCEEDED. For fail,
    * fail, succeed it pauses twice (40 seconds) and logs a success event. An interrupt during a
    * pause restores the interrupt flag and stops retrying, returning the last attempt's result.
    * Only the final outcome is logged as an event.
    */
   public static RequestProgress unprimeWithRetry(ClonePrepService ngvcService, PoolInformation poolInfo, VirtualCenterDriver vcd, Image image, boolean isPartialUnprime, String initiatingOp) {
      int count = 0;
      RequestProgress unprimeProgress;
      do {
         if(count > 0) {
            try { Thread.sleep(WAIT_BEFORE_RETRY_MS); } catch (InterruptedException ie) { Thread.currentThread().interrupt(); break; }
         }
         unprimeProgress =
            unprime(ngvcService, poolInfo, vcd, image, isPartialUnprime);
         if (unprimeProgress.state == RequestProgressState.SUCCEEDED) {
            // Success
            break;
         }
         count++;
      } while(count < MAX_RETRY_COUNT);

      // The last attempt decides the event; states other than SUCCEEDED, FAILED and CANCELLED log
      // no event.
      switch (unprimeProgress.state) {
         case SUCCEEDED:
            log.info("Successfully " + (isPartialUnprime?"partially":"fully") + " unprimed pool " + poolInfo.getName());
            NgvcHelper.logImageEvent(EventType.BROKER_PROVISIONING_UNPUBLISH_IMAGE_SUCCESS,
                  poolInfo.getName(), initiatingOp, image.toString());
            break;

         case FAILED:
            // fall through
         case CANCELLED:
            log.warn((isPartialUnprime?"Partial":"Full") + " Unpriming for pool failed " + poolInfo.getName());
            NgvcHelper.logImageEvent(EventType.BROKER_PROVISIONING_UNPUBLISH_IMAGE_FAILED,
                  poolInfo.getName(), initiatingOp, image.toString());
            break;

         default:
            break;
      }
      return unprimeProgress;
   }

   /**
    * Performs one full or partial unprime and waits up to UNPRIMING_TIMEOUT_MS. Any exception from
    * building the spec, starting the request or waiting, including a timeout, is logged and turned
    * into a synthetic FAILED progress, so this method does not throw. It logs errors but sends no
    * events; unprimeWithRetry does that.
    */
   private static RequestProgress unprime(ClonePrepService ngvcService, PoolInformation poolInfo,
         VirtualCenterDriver vcd, Image image, boolean isPartialUnprime) {
      RequestProgress progress;
      try {
         ResourcePrimingSpec unprimeSpec = buildResourceUnprimingSpec(poolInfo, vcd, image, isPartialUnprime);
         String requestId = ngvcService.unprimeResources(unprimeSpec, null);
         try{
            progress = NgvcHelper.waitForRequestToComplete(ngvcService, requestId, UNPRIMING_TIMEOUT_MS);
         }catch(ClonePrepProgressTimeoutFault e) {
            throw e;
         }

         switch (progress.state) {
            case FAILED:
               // fall through
            case CANCELLED:
               // getFault returns null for CANCELLED, so a cancelled unprime always logs the
               // unknown-error message.
               Fault fault = getFault(progress);
               if(fault != null) {
                  String msg = "Unprime of pool " + poolInfo.getName() + " has failed. - " + fault.type + ": " + fault.message;
                  log.error(msg);
                  if(log.isDebugEnabled()) {
                     log.debug(msg + " : " + fault.stackTrace);
                  }
               } else {
                  log.error("Unprime of pool " + poolInfo.getName() + " has failed. - Unknown unpriming error");
               }
               break;

            default:
               break;
         }
      }
      catch (Exception e) {
         String msg = "Unprime of pool " + poolInfo.getName() + " has failed. " + e.getMessage();
         log.error(msg);
         if(log.isDebugEnabled()) {
            log.debug(msg + " : ", e);
         }
         progress = buildRequestProgress(e);
      }
      return progress;
   }

   /**
    * Run the priming operation against NGVC given the supplied connection information
    * @param ngvcService ClonePrep service to use for priming
    * @param poolInfo information for the pool to be primed
    * @param vcd VCDriver for this vCenter
    * @paran initiatingOp what triggered the prime op (e.g. initial, operation type, etc.) - used for logging
    * @return final request state when it completes
    */
   public static RequestProgress prime(ClonePrepService ngvcService, PoolInformation poolInfo,
         VirtualCenterDriver vcd, String initiatingOp)
   {
      // Primes the pool's pending image and reports the outcome as an event. A SUCCEEDED state
      // logs a success event; FAILED, CANCELLED or any exception logs a failure event. Exceptions
      // are converted into a synthetic FAILED progress rather than thrown.
      RequestProgress progress;
      try
      {
         ResourcePrimingSpec primeSpec = buildResourcePrimingSpec(poolInfo, vcd);

         String requestId = ngvcService.primeResources(primeSpec, null);

         // The deadline is the pool manager's publish-image timeout in minutes converted to
         // milliseconds; 90 minutes gives 5,400,000 ms.
         int primingTimeoutMS = vcd.GetPoolManager().getPublishImageTimeoutMins() * 60 * 1000;
         try {
            progress = NgvcHelper.waitForRequestToComplete(ngvcService, requestId, primingTimeoutMS);
         } catch(ClonePrepProgressTimeoutFault e) {
            throw e;
         }

         switch (progress.state) {
            case SUCCEEDED:
               NgvcHelper.logImageEvent(EventType.BROKER_PROVISIONING_PUBLISH_IMAGE_SUCCESS,
                                        poolInfo.getName(), initiatingOp, poolInfo.getPendingImage().toString());
               break;

            case FAILED:
               // fall through
            case CANCELLED:
               Fault fault = getFault(progress);
               if(fault != null) {
                  String msg = "Priming of pool " + poolInfo.getName() + " has failed. - " + fault.type + ": " + fault.message;
                  log.error(msg);
                  if(log.isDebugEnabled()) {
                     log.debug(msg + " : " + fault.stackTrace);
                  }
               } else {
                  log.error("Prime of pool " + poolInfo.getName() + " has failed. - Unknown priming error");
               }
               // The event names the pending image, because that is the image being primed.
               NgvcHelper.logImageEvent(EventType.BROKER_PROVISIONING_PUBLISH_IMAGE_FAILED,
                     poolInfo.getName(), initiatingOp, poolInfo.getPendingImage().toString());
               break;

            default:
               break;
         }
      }
      catch (Exception e) {
         String msg = "Priming of pool " + poolInfo.getName() + " has failed. " + e.getMessage();
         log.error(msg);
         if(log.isDebugEnabled()) {
            log.debug(msg + " : ", e);
         }
         progress = buildRequestProgress(e);
         NgvcHelper.logImageEvent(EventType.BROKER_PROVISIONING_PUBLISH_IMAGE_FAILED,
               poolInfo.getName(), initiatingOp, poolInfo.getPendingImage().toString());
      }
      return progress;
   }

   private static ResourcePrimingSpec buildResourcePrimingSpec(PoolInformation poolInfo, VirtualCenterDriver vcd)
      throws Exception
   {
      // Priming always targets the pool's pending image.
      ResourcePrimingSpec primeSpec = buildResourceSpec(poolInfo, vcd, poolInfo.getPendingImage(), PrepOp.PRIMING);
      return primeSpec;
   }

   private static ResourcePrimingSpec buildResourceUnprimingSpec(PoolInformation poolInfo, VirtualCenterDriver vcd,
         Image image, boolean isPartialUnprime)
            throws Exception {
      // The partial flag selects PARTIAL_UNPRIMING, which switches both the compute and the
      // storage choices to the pool's unprimed resources.
      ResourcePrimingSpec unprimeSpec = buildResourceSpec(
            poolInfo, vcd, image, isPartialUnprime ? PrepOp.PARTIAL_UNPRIMING : PrepOp.UNPRIMING);
      return unprimeSpec;
   }

   private static ResourcePrimingSpec buildResourceSpec(PoolInformation poolInfo, VirtualCenterDriver vcd,
         Image image, PrepOp op)
            throws Exception {
      // Order matters: the storage spec must exist before the disk spec reads its first clone
      // datastore, and the compute spec must exist before the priming config reads its resource
      // pool MOID.
      ResourcePrimingSpec resourceSpec = new ResourcePrimingSpec();

      resourceSpec.adConnSpec = buildAdConnectionSpec(poolInfo.getNgvcDomainConnectionDN(), poolInfo.getContainerPathRDN());
      resourceSpec.vcConnSpec = buildVcConnectionSpec(vcd);
      // Partial unpriming uses the unprimed cluster only when one is recorded; otherwise it uses
      // the pool's own resource pool like the other operations.
      if (op == PrepOp.PARTIAL_UNPRIMING && StringUtils.isNotEmpty(poolInfo.getUnprimedCluster())) {
         resourceSpec.computeSpec = buildComputeSpecForPartialUnprime(poolInfo.getUnprimedCluster(), vcd);
      } else {
         resourceSpec.computeSpec = buildComputeSpec(poolInfo.getVmResourcePool(), vcd, poolInfo);
      }
      resourceSpec.storageSpec = buildStorageSpec(poolInfo, vcd, op);

      // If use vsan, then generate the profile list to be used for priming.
      // Based on whether the pool is persistent, proper profiles will be selected.
      if (op == PrepOp.PRIMING && poolInfo.isUseVSAN()) {
         // VSAN storage profiles are only requested when priming; unpriming and non-VSAN pools get
         // a disk spec with no profile.
         boolean isPersistent = poolInfo.getPoolType().isPersistent();
         Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap = NgvcHelper.getProfileMap(vcd, isPersistent);

         resourceSpec.replicaProfileId = PendingOperation.getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.REPLICA_DISK);
         resourceSpec.cloneProfileId = PendingOperation.getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.VM_HOME);
         // Persistent pools use the OS_DISK policy and non-persistent pools use OS_DISK_FLOATING.
         String osProfileID = PendingOperation.getProfileID(profileMap, isPersistent ? VsanPolicyUtil.ViewPolicyTypes.OS_DISK : VsanPolicyUtil.ViewPolicyTypes.OS_DISK_FLOATING);
         // The disk format is chosen from the type of the first clone datastore only.
         resourceSpec.cloneDiskSpecs = NgvcHelper.buildOsDiskSpec(resourceSpec.storageSpec.cloneDatastoreMoIds[0], vcd.getName(), osProfileID);

      }
      else {
         resourceSpec.cloneDiskSpecs = NgvcHelper.buildOsDiskSpec(resourceSpec.storageSpec.cloneDatastoreMoIds[0], vcd.getName(), null);
      }
      resourceSpec.masterVmSpec = buildMasterVmSpec(image);
      // Only priming carries advanced config; the empty VM path and the compute spec's resource
      // pool MOID feed the HPET and SVGA lookups.
      if (op == PrepOp.PRIMING) {
         resourceSpec.advancedConfig = buildAdvancedConfigurationSpecForPriming
        		                       (vcd, poolInfo.getPendingImage().getParentVmMOID(), poolInfo,"", resourceSpec.computeSpec.resourcePoolMoId);
      }
      return resourceSpec;
   }

   /**
    * Maps each NIC name to network specs built from its label list, resolving labels through the
    * current image's parent VM. Returns null, never an empty array, when no labels are defined or
    * none resolve. For example, NIC "nic1" with a standard-network label and a distributed
    * portgroup label yields a single spec, for the portgroup.
    */
   public static NetworkSpec[] buildNetworkSpecs(PoolInformation poolInfo, VirtualCenterDriver vcd)
      throws Exception
   {
      List<NetworkSpec> networkSpecs = new ArrayList<NetworkSpec>();

      Map<String, List<NetworkLabelSpec>> specMap = poolInfo.getNetworkLabelAssigner().getNetworkLabelSpecs();
      if (specMap == null || specMap.isEmpty())
      {
         log.debug("No network labels defined for pool " + poolInfo.getName());
         return null;
      }

      VmController25 vmController = new VmController25(poolInfo.getCurrentImage().getParentVMPath(), vcd.getServiceConnection25());

      for (Entry<String, List<NetworkLabelSpec>> entry : specMap.entrySet())
      {
         // A NIC entry with a null or empty label list is skipped, not treated as an error.
         if (entry.getValue() == null || entry.getValue().isEmpty())
         {
            log.warn("Invalid NIC configuration for " + entry.getKey() + ", ignoring");
            continue;
         }

         String nicName = entry.getKey();
         log.debug("Processing NIC " + nicName);

         List<NetworkLabelSpec> labelSpecs = entry.getValue();
         for (NetworkLabelSpec labelSpec : labelSpecs)
         {
            log.debug("Building network spec for " + labelSpec.toString());

            ManagedObjectReference network = vmController.getNetworkFromLabelName(labelSpec.getLabelName());
            if (network == null) {
               log.debug("Unable to get network for label " + labelSpec.getLabelName());
               continue;
            }

            // Only distributed portgroups are supported
            String type = network.getType();
            // Labels that resolve to any network type other than a distributed portgroup are
            // skipped.
            if (!DVS_NETWORK_TYPE.equals(type)) {
               log.debug("Network type '" + type + "' is not supported, ignoring");
               continue;
            }

            String portgroupKey;
            try {
               // The portgroup's "key" property, not the reference's MOID, is sent as networkMoId;
               // a failed property read skips only this label.
               portgroupKey = (String) vcd.getServiceConnection25().getProperty(network, "key");
            } catch (Exception e) {
               log.warn("Could not get network key for " + labelSpec.getLabelName());
               continue;
            }

            log.debug("Using network " + labelSpec.getLabelName() + ", MOID=" + portgroupKey + ", NIC=" + nicName);

            NetworkSpec networkSpec = new NetworkSpec();
            networkSpec.networkMoId = portgroupKey;
            networkSpec.nic = nicName;
            networkSpecs.add(networkSpec);
         }
      }

      if (networkSpecs.isEmpty())
      {
         return null;
      }

      return networkSpecs.toArray(new NetworkSpec[networkSpecs.size()]);
   }

   /**
    * Wraps an exception as a FAILED progress with a fatal server fault holding the message and the
    * stack trace, so getFault and callers handle it like a service-reported failure.
    */
   private static RequestProgress buildRequestProgress(Throwable e) {
      RequestProgress progress = new RequestProgress();
      progress.state = RequestProgressState.FAILED;
      Fault fault = new Fault();
      fault.type = Fault.FaultType.SERVER_FAULT_FATAL;
      fault.message = e.getMessage();
      fault.stackTrace = ExceptionUtils.getStackTrace(e);
      progress.fault = fault;
      return progress;
   }

   /**
    * Log an image-based event with the specified parameters
    * @param eventType type of the event
    * @param poolId ID of the pool
    * @param ngvcOp String describing the supported NgvcOperation,
    *        see DesktopPool.NgvcOperationType
    * @param imageStr String describing the image
    */
   private static void logImageEvent(EventType eventType, String poolId, String ngvcOp, String imageStr) {
      // Builds one event carrying the pool ID, the initiating operation and the image description,
      // and sends it through the shared event client.
      Event event = events.create(eventType);
      event.put(EventAttribute.PROP_POOL_ID, poolId);
      event.put(EventAttribute.PROP_NGVC_OP, ngvcOp);
      event.put(EventAttribute.PROP_IMAGE, imageStr);
      events.send(event);
   }

   /**
    * Chooses a message by fault type: fixed texts for AD authentication, AD constraint violation
    * and insufficient vGPU, otherwise the type plus the message when present. The prefix is joined
    * with no separator, so "Prime failed: " with an AD authentication fault gives "Prime failed:
    * Could not authenticate with domain administrator credentials".
    */
   public static ClonePrepFault getClonePrepFaultFromFault(Fault fault, String messagePrefix) {
      String message;
      if (fault == null) {
         message = "Unknown error, fault not set";
      } else if (fault.type == Fault.FaultType.AD_FAULT_AUTHENTICATION) {
         message = "Could not authenticate with domain administrator credentials";
      } else if (fault.type == Fault.FaultType.AD_FAULT_CONSTRAINT_VIOLATION) {
         message = "Could not create Active Directory account (constraint violation), ensure domain administrator has sufficient privileges.";
      } else if (fault.type == Fault.FaultType.VC_FAULT_INSUFFICENT_VGPU) {
    	 message = "Insufficient VGPU capacity in cluster.";
      } else if (!StringUtils.isEmpty(fault.message)) {
         message = "Fault type is " + fault.type + " - " + fault.message;
      } else {
         message = "Fault type is " + fault.type;
      }

      return new ClonePrepFault(messagePrefix + message);
   }

   /**
    * Starts a full unprime of the pending image and does not wait for it; only the request ID is
    * logged. Failures to build or start the request are logged and not rethrown, so callers get no
    * result.
    */
   public static void unprimePendingImage(VirtualCenterDriver vcd, PoolInformation poolInfo) {
      ClonePrepService ngvcService = ServiceFactory.getInstance().getCloneService();
      if (log.isDebugEnabled()) {
      	log.debug("Unprime called to clean the pending image " + poolInfo.getPendingImage().toString() + " that failed to publish.");
      }
      try
      {
         ResourcePrimingSpec unprimeSpec = buildResourceUnprimingSpec(poolInfo, vcd, poolInfo.getPendingImage(), false);
         String requestId = ngvcService.unprimeResources(unprimeSpec, null);
         if (log.isDebugEnabled()) {
            log.debug("Started ngvc task with requestID=" + requestId + " to unprime pending image for pool " + poolInfo.getName());
         }
      }
      catch (Exception e) {
         String msg = "Unpriming the pending image of pool " + poolInfo.getName() + " failed to launch. " + e.getMessage();
         log.error(msg);
         if(log.isDebugEnabled()) {
            log.debug(msg + " : ", e);
         }
      }
   }

   /**
    * Returns null when both the start time and the period are unset. Otherwise it validates first,
    * which guarantees the start time splits into exactly two integers, then parses the values and
    * computes the next run from now in the default time zone. The start index applies only to
    * WEEKLY and MONTHLY; "every" defaults to 1.
    */
   private static Date determineNextRecurringMaintenanceTime(PoolInformation poolInfo) throws IllegalArgumentException {
      NgvcOperation ngvcOp = poolInfo.getNgvcOperation();

      String startTime = ngvcOp.getNgvcRecurringMaintenanceStartTime();

      NgvcRecurringMaintenancePeriod period = ngvcOp.getNgvcRecurringMaintenancePeriod();
      String startInt = ngvcOp.getNgvcRecurringMaintenanceStartInt();
      String everyInt = ngvcOp.getNgvcRecurringMaintenanceEveryInt();

      // If the LDAP attrs are clear, then bail
      if (startTime == null && period == null) {
         return null;
      }

      // Throws IllegalArgumentException for a partial or malformed configuration before any
      // parsing is attempted.
      validateRecurringMaintenanceConfiguration(poolInfo);

      String[] timeSplit = startTime.split(":");
      Integer hours;
      Integer minutes;

      try {
         hours = Integer.valueOf(timeSplit[0]);
         minutes = Integer.valueOf(timeSplit[1]);
      } catch (NumberFormatException e) {
         throw new IllegalArgumentException("Invalid recurring maintenance start time: " +
            startTime);
      }

      int start = 0;
      // Valid range of start int is validated above for WEEKLY and MONTHLY
      if (startInt != null &&
         (period == NgvcRecurringMaintenancePeriod.WEEKLY ||
          period == NgvcRecurringMaintenancePeriod.MONTHLY)
          ) {
         try {
            start = Integer.valueOf(startInt);
         } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid recurring maintenance start int: " +
               startInt);
         }
      }

      int every = 1;
      if (everyInt != null) {
         try {
            every = Integer.valueOf(everyInt);
         } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid recurring maintenance every value: " +
               everyInt);
         }
      }

      Calendar currentTime = GregorianCalendar.getInstance();
      currentTime.setTime(new Date());

      Calendar scheduleTime = determineNextRecurringMaintenanceTime(hours, minutes, period,
         start, every, currentTime);

      // At this point we are guaranteed to have a configuration to work with
      return scheduleTime.getTime();
   }

   /**
    * Puts the given hours and minutes, with zero seconds, on the current date in the current
    * time's zone, then moves forward by period. DAILY: at 10:00 with a start of 09:30 and every of
    * 2, the result is two days later at 09:30. Any other period leaves today's date at that time,
    * even if it has passed.
    */
   public static Calendar determineNextRecurringMaintenanceTime(int hours, int minutes,
      NgvcRecurringMaintenancePeriod period, int startIndex,
      int every, Calendar currentTime) throws IllegalArgumentException {

      Calendar scheduleTime = GregorianCalendar.getInstance(currentTime.getTimeZone());
      scheduleTime.setTime(currentTime.getTime());
      scheduleTime.set(Calendar.HOUR_OF_DAY, hours);
      scheduleTime.set(Calendar.MINUTE, minutes);
      scheduleTime.set(Calendar.SECOND, 0);
      scheduleTime.set(Calendar.MILLISECOND, 0);

      // We walk backwards, determining each what to do if the resultant date is before now
      switch(period) {
      case DAILY:
         if (currentTime.after(scheduleTime)) {
            scheduleTime.add(Calendar.DAY_OF_MONTH, every);
         }
         break;

      case WEEKLY:
         {
            // DAY_OF_WEEK counts 1 for Sunday to 7 for Saturday. On Thursday (5) with a start of
            // Monday (2) and every of 1, diff is -3 and 4 days are added. A positive diff adds
            // only diff days, ignoring every.
            int today = currentTime.get(Calendar.DAY_OF_WEEK);
            int diff = startIndex - today;
            if (diff < 0) {
               scheduleTime.add(Calendar.DAY_OF_MONTH, every * 7 + diff);
            } else if (diff > 0) {
               scheduleTime.add(Calendar.DAY_OF_MONTH, diff);
            } else {
               // The days are the same, apply time rule
               if (currentTime.after(scheduleTime)) {
                  scheduleTime.add(Calendar.DAY_OF_MONTH, every * 7);
               }
            }
         }
         break;

      case MONTHLY:
         {
            // Only when the day is today does the time of day matter; on any other day the target
            // falls on a different date.
            int today = currentTime.get(Calendar.DAY_OF_MONTH);
            int lastDayOfThisMonth = currentTime.getActualMaximum(
               Calendar.DAY_OF_MONTH);
            int diff = startIndex - today;

            if (diff == 0) {
               // Same day as today, execute based on time
               if (currentTime.after(scheduleTime)) {
                  // On January 31 after the start time with a start of 31 and every of 1, adding a
                  // month clamps to February 28 or 29; that differs from 31, so one day is added,
                  // giving March 1.
                  scheduleTime.add(Calendar.MONTH, every);

                  // If the day doesn't exist in that month (e.g. if startInt is 31), move to the next day
                  if (scheduleTime.get(Calendar.DAY_OF_MONTH) != startIndex) {
                     scheduleTime.add(Calendar.DAY_OF_MONTH, 1);
                  }
               }
            } else if (diff > 0) {
               // Day rolls over this month
               if (startIndex <= lastDayOfThisMonth) {
                  // Nothing to do, this month
                  scheduleTime.set(Calendar.DAY_OF_MONTH, startIndex);
               } else {
                  // Shared next month issue - day doesn't exist this month, set to first day
                  scheduleTime.set(Calendar.DAY_OF_MONTH, 1);
                  scheduleTime.add(Calendar.MONTH, 1);
               }
            } else {
               // Set up next interval
               scheduleTime.set(Calendar.DAY_OF_MONTH, 1);
               scheduleTime.add(Calendar.MONTH, every);

               // Apply relative to new calendar
               int lastDayOfMonth = scheduleTime.getActualMaximum(
                  Calendar.DAY_OF_MONTH);
               if (startIndex <= lastDayOfMonth) {
                  scheduleTime.set(Calendar.DAY_OF_MONTH, startIndex);
               } else {
                  // Shared next month issue - day doesn't exist this month, set to
                  // first day of next month (we already did add above)
                  scheduleTime.add(Calendar.MONTH, 1);
               }
            }
         }
         break;

      default:
         break;
      }

      return scheduleTime;
   }

   /**
    * Accepts a configuration with both the start time and the period unset; otherwise both must be
    * set. The start time must be exactly two integers around ':', so "10:30:00" and "10:" are
    * rejected. WEEKLY requires a start of 1-7 and MONTHLY a start of 1-31. An "every" value, when
    * present, must be 1-100. Each failure is an IllegalArgumentException that names the bad value.
    */
   private static void validateRecurringMaintenanceConfiguration(PoolInformation poolInfo) throws IllegalArgumentException {
      NgvcOperation ngvcOp = poolInfo.getNgvcOperation();

      String startTime = ngvcOp.getNgvcRecurringMaintenanceStartTime();

      NgvcRecurringMaintenancePeriod period = ngvcOp.getNgvcRecurringMaintenancePeriod();
      String startInt = ngvcOp.getNgvcRecurringMaintenanceStartInt();
      String everyInt = ngvcOp.getNgvcRecurringMaintenanceEveryInt();

      // If the LDAP attrs are clear, then bail
      if (startTime == null && period == null) {
         return;
      }

      if ((startTime == null && period != null) ||
          (period == null && startTime != null)) {
         throw new IllegalArgumentException("Invalid recurring maintenance configuration in " +
            poolInfo.getName() + ": startTime=" + startTime + ", period=" + period);
      }

      if (!startTime.contains(":")) {
         throw new IllegalArgumentException("Invalid start time: " + startTime);
      }

      String[] timeSplit = startTime.split(":");
      if (timeSplit.length != 2) {
         throw new IllegalArgumentException("Invalid recurring maintenance start time: " +
            startTime);
      }

      try {
         Integer.valueOf(timeSplit[0]);
         Integer.valueOf(timeSplit[1]);
      } catch (NumberFormatException e) {
         throw new IllegalArgumentException("Invalid recurring maintenance start time: " +
            startTime);
      }

      if (period == NgvcRecurringMaintenancePeriod.WEEKLY ||
         period == NgvcRecurringMaintenancePeriod.MONTHLY) {
         if (startInt == null) {
            throw new IllegalArgumentException("Invalid recurring maintenance configuration in " +
               poolInfo.getName() + ": startInt not defined for " + period.toString() + " schedule");
         }

         try {
            int start = Integer.parseInt(startInt);
            if (period == NgvcRecurringMaintenancePeriod.WEEKLY) {
               if (start < 1 || start > 7) {
                  throw new IllegalArgumentException("Invalid start int, must be in weekly range 1-7: " +
                     startInt);
               }
            } else if (period == NgvcRecurringMaintenancePeriod.MONTHLY) {
               if (start < 1 || start > 31) {
                  throw new IllegalArgumentException("Invalid start int, must be in montly range 1-31: " +
                     startInt);
               }
            }
         } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid start int in " + poolInfo.getName() + ": " +
               startInt);
         }
      }

      if (everyInt != null) {
         try {
            int every = Integer.parseInt(everyInt);
            if (every < 1 || every > 100) {
               throw new IllegalArgumentException("Invalid every int, must be in range 1-100: " +
                  everyInt);
            }
         } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid every int in " + poolInfo.getName() + ": " +
               everyInt);
         }
      }
   }
   public static void initiatePushImageToVms(PoolInformation poolInfo, SviOperationPolicy operationPolicy)
   {
      // One task ID is shared by every VM scheduled in this call.
      String taskId = Utility.allocGUID();
      // The VM set is read under the pool's read lock, which is released before the per-VM LDAP
      // writes. If the lock cannot be taken, the pool's scheduled operation is reset instead of
      // being left pending.
      if (poolInfo.lockForRead()) {
         Set<VmInformation> vmInfos;
         try {
            vmInfos = poolInfo.getVms();
         } finally {
            poolInfo.releaseReadLock();
         }

         NgvcOperation ngvcOp = poolInfo.getNgvcOperation();
         Image newImage = poolInfo.getCurrentImage();

         VDIContext defaultCtx= null;
         try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            for (VmInformation vmInfo: vmInfos) {
               try {
                  if (log.isDebugEnabled()) {
            	  	 log.debug("Scheduling " + vmInfo.getName() + " for refit");
                  }
                  // Each VM's LDAP entry receives a scheduled pushImage pointing at the current
                  // image's parent VM and snapshot, with the pool's schedule and its stop-on-error
                  // and immediate-maintenance flags.
                  AdamVMManager.getInstance().updateNgvcVMOperationAttributes(defaultCtx, vmInfo.getCn(), SviOperation.pushImage,
                        operationPolicy,
                        newImage.getParentVMPath(),
                        newImage.getParentVMSnapshotPath(),
                        newImage.getParentVMSnapshotMOID(),
                        ngvcOp.getOperationSchedule(),
                        taskId,
                        SviOperationStatus.scheduled.toString(),
                        ngvcOp.getOperationFlags().isStopOnError(),
                        ngvcOp.getOperationFlags().isImmediateMaintenance());
               } catch (ADAMServerException ex) {
                  // A failed write for one VM is logged and the loop continues with the next VM.
                  log.warn("Unable to push image " + newImage + " to  vm " + vmInfo.getName() + " in the pool " + poolInfo.getName() + ". " + ex.getMessage());
               }
            }
         } catch (Exception e) {
            // Any other exception stops scheduling the remaining VMs; VMs already updated stay
            // scheduled.
            log.error("Unable to push image " + newImage + " to all vms in the pool " + poolInfo.getName() + ". " + e.getMessage());
            if(log.isDebugEnabled()) {
               log.debug("Push Image failed for pool " + poolInfo.getName(), e);
            }
            return;
         } finally {
            // The finally block releases the LDAP context on success, on the early return and on
            // exceptions.
            VDIContext.release(defaultCtx);
            defaultCtx = null;
         }
      } else {
         log.warn("Unable to lock pool for read: " + poolInfo.getName());
         poolInfo.resetScheduledNgvcOperation(false);
      }
   }

   /**
    * Acts only on RecurringSchedulePushImage operations. If no recurring configuration remains, a
    * fresh empty operation is written, which clears the schedule. Otherwise LDAP is written only
    * when the next time changed or the immediate-maintenance flag had to be cleared. An invalid
    * configuration is logged and LDAP is left untouched.
    */
   public static void updateNextRecurringMaintenanceTime(PoolInformation poolInfo) {
      try {
         NgvcOperation operation = poolInfo.getNgvcOperation();
         NgvcOperationType ngvcOperationType = operation.getOperationType();
         if (ngvcOperationType == null || ngvcOperationType != NgvcOperationType.RecurringSchedulePushImage) {
            return;
         }
         Date nextTime = determineNextRecurringMaintenanceTime(poolInfo);

         if (nextTime == null) {
            if (log.isDebugEnabled()) {
               log.debug("No recurring maintenance configuration for " + poolInfo.getName() + ", clearing schedule");
            }
            operation = new NgvcOperation();
            poolInfo.updateNgvcOperationInLdap(operation);
         } else {
            boolean changed = false;

            if (!nextTime.equals(operation.getOperationSchedule())) {
               operation.setOperationSchedule(nextTime);
               changed = true;
            }

            // We need to clear the maintenance mode, since this is a new REC
            // interval
            if (operation.getOperationFlags().isImmediateMaintenance()) {
               operation.getOperationFlags().setMaintenanceMode(null);
               changed = true;
            }

            if (changed) {
               // Update the LDAP entry
               poolInfo.updateNgvcOperationInLdap(operation);

               log.info("Configured next recurring maintenance time for " +
                  poolInfo.getName() + " to " + nextTime);
            } else {
               log.trace("Recurring maintenance unchanged");
            }
         }
      } catch (IllegalArgumentException e) {
         log.error("Invalid recurring maintenance configuration: " + e.getMessage());
      }
   }

   /**
    * Refreshes the pool's vGPU profile from the pending image's snapshot, but only for pools that
    * already have a non-blank profile. A null profile from VC or one equal to the current profile
    * when case is ignored leaves the pool as it is; otherwise the new profile is stored and the
    * pool's extra config is updated.
    */
   public static void handleVgpuProfileUpdate(PoolInformation poolInfo, VirtualCenterDriver myVcDriver) {
      Map <String, String> poolExtraConfig = poolInfo.getExtraConfig();

      if (poolExtraConfig != null) {
         String currentProfile = poolExtraConfig.get(POOL_CONFIG_PROFILE_KEY);

         if (currentProfile != null && !currentProfile.trim().isEmpty()) {
            String newProfile = myVcDriver.getServiceConnection25().getVGpuProfileForSnapshot(poolInfo.getPendingImage().getParentVMSnapshotMOID());

            if (newProfile != null && !currentProfile.equalsIgnoreCase(newProfile)) {
               poolExtraConfig.put(POOL_CONFIG_PROFILE_KEY, newProfile);
               poolInfo.updateExtraConfig(poolExtraConfig);
            }
         }
      }
   }

   public static void handleVTPMDeviceUpdate(PoolInformation poolInfo) {
      // If the operation's vTPM flag differs from what the pool already has, flip the pool flag
      // so that it matches the newly published image.
      if (poolInfo.getNgvcOperation().getOperationFlags().isAddVTPM() != poolInfo.isAddVirtualTPM()) {
         poolInfo.flipAddVTPMFlag();
      }
   }
}
