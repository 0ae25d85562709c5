/*
 * Builds clone-prep service specifications for a pool and drives priming, unpriming and
 * clone-deletion requests through that service. Connection specs come from the AD entry in LDAP
 * and from the VirtualCenterDriver, with decrypted passwords. Compute, storage, disk and
 * advanced-config specs come from pool information and vCenter cache lookups, and
 * buildResourceSpec assembles them according to a PrepOp. Each request is submitted to
 * ClonePrepService and then polled by waitForRequestToComplete until its state leaves RUNNING or a
 * deadline passes. prime and unprime turn any exception into a synthetic FAILED RequestProgress
 * and record publish or unpublish events, while deleteVmFromNgvc wraps failures in VmException25.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.daas.cloneprep.service.AdConfig;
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
import com.vmware.daas.cloneprep.service.Fault.FaultType;
import com.vmware.daas.cloneprep.service.ProvisioningDiskSpec;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.RequestProgress.RequestProgressState;
import com.vmware.daas.cloneprep.service.ResourceInfo.ComputeSpec;
import com.vmware.daas.cloneprep.service.ResourceInfo.StorageSpec;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.SourceTemplateSpec;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Image;
import com.vmware.vdi.commonutils.GraphicsMemoryUtil;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedResourcePool;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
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
import com.vmware.vdi.vcsupport.vim.binding.pbm.profile.Profile;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.SVIDatastore;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vlsivc.vsansupport.PBMException;
import com.vmware.vim25.ManagedObjectReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import net.calvero.pae.security.crypto.Manager;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;

/**
 * Stateless static helper; its only shared state is the event logger and the lowercase
 * datastore-type lookup map.
 */
public class NgvcHelper {
   private static final Logger log = Logger.getLogger(NgvcHelper.class);
   private static final Logger profilingLog = ProfilingLog.getLogger(NgvcHelper.class);
   /**
    * Seconds passed to each getRequestProgress call as its wait time when the caller gives a
    * positive overall timeout; with no timeout the call gets 0.
    */
   private static int DEFAULT_WAIT_TIME_FOR_REQUEST_PROGRESS_SECS = 60;
   /**
    * 300000 ms, so a timed-out delete reports 300000 / 60000 = 5 mins in its fault message.
    */
   private static int DELETE_TIMEOUT_MS = 300000; //5 minutes
   /**
    * 30 * 60 * 1000 = 1,800,000 ms, the overall deadline for each unprime attempt.
    */
   private static int UNPRIMING_TIMEOUT_MS = 30 * 60 * 1000;
   /**
    * Ninety minutes, exposed as a public constant; prime itself reads its deadline from the pool
    * manager instead.
    */
   public static int  DEF_PRIMING_TIMEOUT_MINS = 90;
   /**
    * Pause of 20 seconds before each unprime retry after the first attempt.
    */
   private static long WAIT_BEFORE_RETRY_MS = 20000;
   /**
    * Total number of unprime attempts, the first included, so at most two retries follow a
    * failure.
    */
   private static long MAX_RETRY_COUNT = 3;
   /**
    * Extra-config keys written into clone or priming VM configuration; the values are built in the
    * advanced-configuration methods below.
    */
   private static String VIEW_MANAGED_CLONE = "guestinfo.inter-agent.view.managed";
   private static String VIEW_POST_SYNC_SCRIPT = "guestinfo.scripts.PostCustomization";
   private static String VIEW_POWER_OFF_SCRIPT = "guestinfo.scripts.PreShutdown";
   private static String SVGA_VRAM_SIZE = "svga.vramSize";
   private static String SVGA_GRAPHICS_MEMORY_KB = "svga.graphicsMemoryKB";
   private static String CLEANUP_ON_SHUTDOWN = "guestinfo.shutdown.cleanup";


   /**
    * Selects which pool datastores, cluster, disk profiles and advanced config buildResourceSpec
    * puts into a request.
    */
   public enum PrepOp {
      PRIMING, UNPRIMING, PARTIAL_UNPRIMING
   };
   
   /**
    * Maps a datastore summary type string to a constant, ignoring case, so buildOsDiskSpec can
    * choose a delta disk format.
    */
   public enum DatastoreType {
      CIFS("CIFS"), NFS("NFS"), NFS41("NFS41"), OTHER("OTHER"), VFFS("VFFS"), VMFS(
            "VMFS"), VSAN("VSAN"), VVOL("VVOL");

      String val;

      /**
       * Each constant registers itself under its lowercased value while the enum initializes.
       * Referencing dsMap first initializes NgvcHelper, so the map already exists when the
       * constructors run.
       */
      DatastoreType(String val) {
         this.val = val;
         dsMap.put(val.toLowerCase(), this);
      }

      /**
       * Returns null for a string that matches no constant. A null argument would fail on
       * toLowerCase, which is why buildOsDiskSpec checks for null first.
       */
      public static DatastoreType getType(String type) {
         return dsMap.get(type.toLowerCase());
      }
   }

   /**
    * Filled only by the DatastoreType constructors and read only through getType.
    */
   private static Map<String, DatastoreType> dsMap = new HashMap<String, DatastoreType>();

   private static final EventLogger events = new EventLogger();

   /**
    * Will attempt to build a connection spec
    * from a dn of the entry.
    * 
    * @param ngvcAdDN
    *           The DN of the entry.
    * @param containerPathRDN
    *           The RDN of the container for clones.
    * @return A new connection specification.
    * @throws NamingException
    *            Thrown if the AD is no longer present in LDAP
    */
   public static AdConfig.AdConnectionSpec buildAdConnectionSpec(
         String ngvcAdDN, String containerPathRDN) throws NamingException {
      // Declared outside the try so the finally block can close the context whether the lookup
      // succeeds or throws.
      Attributes adEntry = null;
      DirContext context = null;
      LdapContextManager ldap = null;
      try {
         ldap = LdapContextManager.getInstance();
         context = ldap.getLdapContext();
         // The full DN is reduced to an RDN relative to the LDAP base DN, because the attribute
         // lookup is relative to the pooled context.
         String adRdn = Util.dnToRdn(ngvcAdDN, ldap.getBaseDN());
         adEntry = context.getAttributes(adRdn);

         AdConfig.AdConnectionSpec adConnSpec = new AdConfig.AdConnectionSpec();
         adConnSpec.containerPath = containerPathRDN;
         // The domain password is held encrypted in LDAP and is decrypted just below, so the spec
         // sent to the service carries plain text.
         String password = Util.processStringAttr(adEntry, ngvcAdDN,
               "pae-AdDomainPassword", true);
         Manager securityManager = new Manager();
         adConnSpec.password = securityManager.decrypt(password);

         AdConfig.AdConnectionId adConnId = new AdConfig.AdConnectionId();
         adConnId.fqdn = Util.processStringAttr(adEntry, ngvcAdDN,
               "pae-AdDomainFQDN", true);
         adConnId.userName = Util.processStringAttr(adEntry, ngvcAdDN,
               "pae-AdDomainUsername", true);
         adConnId.site = Util.processStringAttr(adEntry, ngvcAdDN,
               "pae-AdDomainSite", false);
         List<String> dcs = Util.processMultiStringAttr(adEntry, ngvcAdDN,
               "pae-AdDomainControllers", false);
         // Without a domain-controllers attribute the array stays unset, not empty.
         if (dcs != null) {
            adConnId.domainControllers = dcs.toArray(new String[dcs.size()]);
         }

         adConnSpec.adConnId = adConnId;

         return adConnSpec;
      } catch (NamingException e) {
         log.error("AD entry for " + ngvcAdDN + " is no longer in LDAP");
         throw e;
      } finally {
         // Returns the context to the manager on every path; the false flag is passed as the code
         // requires.
         Util.closeContext(context, false);
      }
   }

   /**
    * Copies the URL and user name from the driver and decrypts its stored password. The SSL
    * thumbprint is explicitly left null.
    */
   public static VcConfig.VcConnectionSpec buildVcConnectionSpec(
         VirtualCenterDriver vcd) {
      VcConfig.VcConnectionSpec vcConnSpec = new VcConfig.VcConnectionSpec();
      VcConfig.VcConnectionId vcConnId = new VcConfig.VcConnectionId();
      vcConnId.urlEndPoint = vcd.getVcUrl();
      vcConnId.userName = vcd.getVcUsername();
      vcConnSpec.vcConnId = vcConnId;

      Manager securityManager = new Manager();
      vcConnSpec.password = securityManager.decrypt(vcd.getVcPassword());
      vcConnSpec.sslCertThumbprint = null;
      return vcConnSpec;
   }

   /**
    * Identifies the clone source by the parent VM instance UUID and snapshot id recorded on the
    * image.
    */
   public static SourceTemplateSpec buildMasterVmSpec(Image currentImage) {
      SourceTemplateSpec masterVmSpec = new SourceTemplateSpec();
      masterVmSpec.vmInstanceUuid = currentImage.getParentVmInstanceUuid();
      masterVmSpec.snapshotId = currentImage.getParentVMSnapshotId();
      
      return masterVmSpec;
   }

   /**
    * Resolves the pool's resource-pool path to a managed object and keeps only its moid. The CBRC
    * flag follows the driver's setting.
    */
   public static ComputeSpec buildComputeSpec(String vmResourcePool,
         VirtualCenterDriver vcd) throws VmException25 {
      ComputeSpec computeSpec = new ComputeSpec();
      computeSpec.enableCBRC = vcd.isCbrcEnabled();
      ManagedObjectReference resourcePoolMoRef = vcd.getServiceConnection25()
            .findManagedObject(vmResourcePool);
      computeSpec.resourcePoolMoId = resourcePoolMoRef.get_value();

      return computeSpec;
   }

   /**
    * Build a compute spec for partial unprimed datastores.
    * 
    * @param unprimedClusterPath
    *           The cluster moref path associated with
    *           the unprimed replica datastore.
    * @param vcd
    *           A VirtualCenterDriver for the pool.
    * @return A new compute spec for the datastores.
    * @throws VmException25
    *            Thrown if fails to get the cluster moref.
    * @throws NotInCacheException
    *            Thrown if the cluster info is no longer in cache.
    */

   public static ComputeSpec buildComputeSpecForPartialUnprime(
         String unprimedClusterPath, VirtualCenterDriver vcd)
         throws VmException25, NotInCacheException {
      ComputeSpec computeSpec = new ComputeSpec();
      computeSpec.enableCBRC = vcd.isCbrcEnabled();

      ManagedObjectReference unprimedClusterMor = vcd.getServiceConnection25()
            .findManagedObject(unprimedClusterPath);

      // If the cluster path cannot be resolved, resourcePoolMoId stays unset and the spec still
      // goes out with only the CBRC flag. Otherwise the cluster's own resource pool is read from
      // the vCenter cache, which throws NotInCacheException on a miss.
      if (unprimedClusterMor != null) {
         CachedComputeResource cachedCompute = CachedComputeResource.get(
               vcd.getName(), unprimedClusterMor.get_value());
         computeSpec.resourcePoolMoId = cachedCompute.getResourcePoolMoid();
      }

      return computeSpec;
   }

   public static StorageSpec buildStorageSpec(PoolInformation poolInfo,
         VirtualCenterDriver vcd, PrepOp op) throws Exception {
      StorageSpec sSpec = new StorageSpec();
      List<SVIDatastore> datastoresList;
      // Datastore selection runs under the driver's cloneLock; the finally block releases it even
      // when no datastore is found.
      vcd.cloneLock.lock();
      try {
         // Partial unpriming targets the datastores left unprimed only when that list is
         // non-empty; otherwise, and for every other op, the pool's SVI datastores are used.
         if (op == PrepOp.PARTIAL_UNPRIMING
               && poolInfo.getUnprimedDatastores().size() != 0) {
            datastoresList = poolInfo.getUnprimedDatastores();
         } else {
            datastoresList = poolInfo.getSviDatastores();
         }
         sSpec.cloneDatastoreMoIds = DatastoreSelectorCached25.getDatastoreMoids(
               datastoresList, vcd.getName());
         // A null moid list aborts the build. buildResourceSpec later reads element 0 of this
         // array.
         if (sSpec.cloneDatastoreMoIds == null) {
            throw new Exception("No datastores available for the pool: "
                  + poolInfo.getName());
         }

         String replicaDS = null;
         // The replica (tiering) datastore follows the same rule: the unprimed replica datastore
         // for a partial unprime when it is set, otherwise the pool's SVI replica datastore.
         if (op == PrepOp.PARTIAL_UNPRIMING
               && poolInfo.getUnprimedReplicaDatastore() != null) {
            replicaDS = poolInfo.getUnprimedReplicaDatastore();
         } else {
            replicaDS = poolInfo.getSviReplicaDatastore();
         }
         // With no replica datastore configured, tieringDatastoreMoId is left unset. A configured
         // path that no longer resolves is an error, not a silent fallback.
         if (replicaDS != null) {
            String replicaMoid = DatastoreSelectorCached25.getDatastoreMoidByPath(
                  replicaDS, vcd.getName());
            if (replicaMoid == null) {
               throw new Exception(
                     "Non-existent replica datasore selected for tiered storage for pool: "
                           + poolInfo.getName());
            } else {
               sSpec.tieringDatastoreMoId = replicaMoid;
            }
         }
      } finally {
         vcd.cloneLock.unlock();
      }
      return sSpec;
   }

   public static Map<ViewPolicyTypes, Profile> getProfileMap(
         VirtualCenterDriver vcd, boolean isPersistent) throws PBMException {
      Map<ViewPolicyTypes, Profile> profileMap = null;
      // Storage policy profiles can only be listed when the driver's PBM client was created, so a
      // missing client fails fast.
      if (vcd.pbmClient == null) {
         throw new PBMException("PBM Subsystem couldn't be initialized.");
      }
      // Get the resource types based on persistent/floating
      List<ViewPolicyTypes> policyTypes = VsanPolicyUtil.getInstance()
            .getViewPolicyTypesForLC(isPersistent);
      // Policy types differ for persistent and floating pools, and the profiles are enumerated or
      // created under the current cluster GUID.
      profileMap = SPBMUtils.enumerateAndCreateProfiles(vcd, policyTypes,
            DesktopTracker.getInstance().getClusterGuid());

      return profileMap;
   }

   public static ProvisioningDiskSpec[] buildOsDiskSpec(String dsMoid,
         String vcId, String osProfileID) throws NotInCacheException {
      String datastoreType = null;
      // The datastore must be in the vCenter cache; a miss throws NotInCacheException to the
      // caller.
      CachedDatastore cachedDS = CachedDatastore.get(vcId, dsMoid);
      datastoreType = cachedDS.getSummaryType();

      // VSAN uses redo log, VVOL native, everything else SE Sparse.
      DeltaDiskFormat format;
      // Any other type, for example NFS, VMFS or one not listed, selects SE Sparse.
      DatastoreType dsType = (datastoreType == null) ? null : DatastoreType.getType(datastoreType);
      // A null or unrecognised summary type is treated as OTHER. For example, the type "vsan"
      // matches VSAN through the case-insensitive lookup and selects RedoLog, while "VMFS" falls
      // to the default and selects SeSparse.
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
      // The grain size is fixed at 4 for every format.
      formatInfo.grainSize = 4;
      diskSpec.deltaDiskFormat = formatInfo;
      // Without a profile id the disk spec carries no storage policy; only priming of a vSAN pool
      // passes one.
      if (osProfileID != null) {
         diskSpec.diskProfileId = osProfileID;  
      }
      // The array always holds exactly one OS disk spec.
      return new ProvisioningDiskSpec[] { diskSpec };
   }

   /**
    * Build the complete AdvancedConfigurationSpec for cloning a desktop from a master VM snapshot.
    * @param vcd
    *           The vcd for the pool.
    * @param poolInfo
    *           Information about the pool from ADAM.
    * @param vmInfo
    *           Information about the clone.
    * @param rpMoid
    *           The resource pool moid of the clone.
    * @return The advanced configuration spec.
    * @throws NotInCacheException 
    *            Thrown if the master VM is not in cache.
    */
   public static AdvancedConfigurationSpec buildAdvancedConfigurationSpecForCloning(VirtualCenterDriver vcd, PoolInformation poolInfo, VmInformation vmInfo, String rpMoid) throws NotInCacheException {
      // The master VM is taken from the pool's current image, not its pending image.
      String masterVmMoid = poolInfo.getCurrentImage().getParentVmMOID();
      // Priming settings are built first and clone-only keys are merged over them afterwards, so
      // on a key collision the clone value wins.
      AdvancedConfigurationSpec advConfigs = buildAdvancedConfigurationSpecForPriming(vcd, masterVmMoid, poolInfo, vmInfo.getVmPath(), rpMoid);
      
      // Add extra config parameters applicable only to clones.
      Map<String, String> extraConfig= vcd.getMachineIdExtraConfig(vmInfo, null);
      extraConfig.put(VIEW_MANAGED_CLONE, "1");
      // Set cleanup on shutdown to true.
      extraConfig.put(CLEANUP_ON_SHUTDOWN, "1");
      // Script keys are added only for non-empty values, so a pool without scripts leaves those
      // keys absent rather than empty.
      if (StringUtils.isNotEmpty(poolInfo.getPostSyncScriptAndParams())) {
         extraConfig.put(VIEW_POST_SYNC_SCRIPT, poolInfo.getPostSyncScriptAndParams());
      }
      if (StringUtils.isNotEmpty(poolInfo.getPowerOffScriptAndParams())) {
         extraConfig.put(VIEW_POWER_OFF_SCRIPT, poolInfo.getPowerOffScriptAndParams());
      }
      
      advConfigs.configMap.putAll(extraConfig);
      
      return advConfigs;
   }

   /**
    * Build AdvancedConfigurationSpec for cloning from a vm snapshot.
    * This is a subset of parameters that will be passed to the VM of the clone.
    * 
    * @param vcd
    *           The vcd for the pool.
    * @param masterVmMoid
    *           The moid of the master VM.
    * @param poolInfo
    *           Information about the pool from ADAM.
    * @param vmPath
    *           The path of the VM.
    * @param rpMoid
    *           The resource pool moid.
    * @return The advanced configuration spec.
    * @throws NotInCacheException 
    *            Thrown if the master VM is not in cache.
    */
   private static AdvancedConfigurationSpec buildAdvancedConfigurationSpecForPriming(
         VirtualCenterDriver vcd, String masterVmMoid, PoolInformation poolInfo,
         String vmPath, String rpMoid) throws NotInCacheException {
      AdvancedConfigurationSpec advConfigs = new AdvancedConfigurationSpec();
      advConfigs.configMap = new HashMap<String,String>();
      
      // The master VM's configuration version is needed by the HPET settings below; a cache miss
      // is logged and rethrown so no spec is built.
      String vmVersion = null;
      try {
         CachedVirtualMachine masterVm = CachedVirtualMachine.get(vcd.getName(), masterVmMoid);
         vmVersion = masterVm.getConfigVersion();
      } catch (NotInCacheException e) {
         log.error("Master vm " + masterVmMoid + " not present in cache");
         throw e;
      }

      // Settings are merged in order (HPET, screen DMA, SVGA); a later group replaces an earlier
      // one for the same key.
      Map<String, String> extraConfig = new HashMap<String,String>();

      // HPET settings
      extraConfig.putAll(vcd.getHpetExtraConfig(poolInfo.getName(), vmPath, vmVersion, "true"));

      // Screen DMA settings
      extraConfig.putAll(vcd.getScreenDmaExtraConfig(true));
      
      // SVGA settings - based on cluster (svga vram and graphics memory)
      Map<String, String> svgaConfig = getSvgaSetting(vcd, masterVmMoid, poolInfo, rpMoid);
      // SVGA settings are skipped entirely when the cluster's hosts cannot be found.
      if (svgaConfig != null) {
         extraConfig.putAll(svgaConfig);
      }
      
      advConfigs.configMap.putAll(extraConfig);

      return advConfigs;
   }
   
   /**
    * Returns SVGA settings computed against a reference host of the resource pool's cluster, or
    * null when no host is known. Parsed sizes are rounded with GraphicsMemoryUtil before being
    * written back as strings.
    */
   private static Map<String, String> getSvgaSetting(
         VirtualCenterDriver vcd, String masterVmMoid, PoolInformation poolInfo, String rpMoid) {
      // Only the first host is passed on, so every host in the cluster is treated as equivalent.
      List<String> hostMoids = getHostsForHomogeneousCluster(vcd, rpMoid);
      if (hostMoids != null && !hostMoids.isEmpty()) {
         // Use first host in the cluster for reference.
         Map<String, String> svgaExtraConfig = vcd.getSVGAExtraConfigForNgvc(masterVmMoid, poolInfo, hostMoids.get(0));
         Long vramSizeValue = null;
         Long graphicsMemoryKBValue = null;
         String vram = svgaExtraConfig.get(SVGA_VRAM_SIZE);
         if (vram != null) {
            try {
               vramSizeValue = Long.parseLong(vram);
               // A negative value is logged but left in the map unchanged; only a non-negative
               // value is rounded and replaced.
               if (vramSizeValue < 0) {
                  log.warn(SVGA_VRAM_SIZE + " cannot be negative, was: " + vramSizeValue);
               } else {
                  vramSizeValue = GraphicsMemoryUtil.roundTo64KBoundary(vramSizeValue);
                  svgaExtraConfig.put(SVGA_VRAM_SIZE, vramSizeValue.toString());
               }
            } catch (Exception e) {
               log.warn("The value provided for " + SVGA_VRAM_SIZE + 
                        " must be a long. " + "Ignoring passed value " + vram);
               svgaExtraConfig.remove(SVGA_VRAM_SIZE);
            }   
         }

         String memory = svgaExtraConfig.get(SVGA_GRAPHICS_MEMORY_KB);
         if (memory != null) {
            try {
               graphicsMemoryKBValue = Long.parseLong(memory);
               // The graphics memory value follows the same rules as the VRAM size: negatives are
               // kept with a warning and non-negatives are rounded to the 4096 KB boundary helper.
               if (graphicsMemoryKBValue < 0) {
                  log.warn(SVGA_GRAPHICS_MEMORY_KB + " cannot be negative, was: " + graphicsMemoryKBValue);
               } else {
                  graphicsMemoryKBValue = GraphicsMemoryUtil.roundTo4096KBoundary(graphicsMemoryKBValue);
                  svgaExtraConfig.put(SVGA_GRAPHICS_MEMORY_KB, graphicsMemoryKBValue.toString());
               }
            } catch (Exception e) {
               log.warn("The value provided for " + SVGA_GRAPHICS_MEMORY_KB + 
                        " must be a long. " + "Ignoring passed value " + memory);
               svgaExtraConfig.remove(SVGA_GRAPHICS_MEMORY_KB);
            }
         }
         // The returned map is the one the driver supplied, changed in place.
         return svgaExtraConfig;
      } else {
         return null;
      }
   }

   /**
    * Walks from the resource pool to its owning compute resource in the vCenter cache and returns
    * that resource's host moids.
    */
   private static List<String> getHostsForHomogeneousCluster(
         VirtualCenterDriver vcd, String rpMoid) {
      CachedComputeResource compute;
      try {
         CachedResourcePool rp = CachedResourcePool.get(vcd.getName(), rpMoid);
         compute = CachedComputeResource.get(vcd.getName(), rp.getOwnerMoid());
         return compute.getHostMoids();
      } catch (NotInCacheException e) {
         e.printStackTrace();
      }
      return null;
   }

   /**
    * Returns a fault only for a FAILED request. It prefers the request-level fault and falls back
    * to the first clone's fault. For CANCELLED or any other state it returns null, so callers log
    * their unknown-error message.
    */
   public static Fault getFault(RequestProgress progress) {
      if (progress.state == RequestProgressState.FAILED) {
         if (progress.fault != null) {
            return progress.fault;
         } else if (ArrayUtils.isNotEmpty(progress.cloneProgress)) {
            return progress.cloneProgress[0].fault;
         }
      }
      return null;
   }

   /**
    * Polls the request until its state is no longer RUNNING and returns the last progress seen. A
    * timeout of 0 or less means no overall deadline and a per-call wait of 0.
    */
   public static RequestProgress waitForRequestToComplete(
         ClonePrepService ngvcService, String requestId, long timeout)
         throws ClonePrepInvalidParamFault, ClonePrepProgressTimeoutFault,
         ClonePrepFault {
      // The last version received is sent back on each call so the service can report changes
      // beyond it; it starts at 0.
      int hasVersion = 0;
      RequestProgressState state = RequestProgressState.RUNNING;
      int waitTime = 0;
     
      if (timeout > 0 ) {
        waitTime = DEFAULT_WAIT_TIME_FOR_REQUEST_PROGRESS_SECS;
      }
     
      long startTime = System.currentTimeMillis();
      RequestProgress progress = null;
      while (state == RequestProgressState.RUNNING) {
         // Check timeout (0 means no timeout)
         if ((timeout > 0) && (System.currentTimeMillis() - startTime > timeout))
            throw new ClonePrepProgressTimeoutFault("Timed out waiting for operation to complete. Total time waited "
                   + (timeout / 60000) + " mins");
         try {
            // Wait for getRequestProgress() call to exit
            progress = ngvcService.getRequestProgress(requestId, hasVersion, waitTime);
         }
         catch (ClonePrepProgressTimeoutFault ex)
         {
           if (System.currentTimeMillis() - startTime > timeout)
              throw new ClonePrepProgressTimeoutFault("Timed out waiting for operation to complete. Total time waited "
              + (timeout / 60000) + " mins");
         }

         // State and version change only when a progress object has been received; until then the
         // loop keeps the initial RUNNING state.
         if (progress != null) {
            log.debug("Progress report update for " + progress.requestId
                  + " : " + "version=" + progress.version + " : "
                  + progress.state + " : " + progress.overallPercentage + "%");
            state = progress.state;
            hasVersion = progress.version;
         }
      }

      return progress;
   }

   /**
    * Deletes one clone, together with its AD account, and blocks until the request finishes or
    * DELETE_TIMEOUT_MS runs out.
    */
   public static void deleteVmFromNgvc(VirtualCenterDriver vcd,
         PoolInformation poolInfo, VmInformation vmInfo) throws VmException25 {
      long taskStarted = TimeUtil.getElapsedTimeMillis();
      try {
         CloneDeleteSpec deleteSpec = new CloneDeleteSpec();
         deleteSpec.vcConnSpec = NgvcHelper.buildVcConnectionSpec(vcd);
         deleteSpec.adConnSpec = NgvcHelper.buildAdConnectionSpec(
               poolInfo.getNgvcDomainConnectionDN(),
               poolInfo.getContainerPathRDN());
         // The clone's AD account is removed along with the VM.
         deleteSpec.preserveAdAccount = false;
         deleteSpec.cloneUUIDs = new String[] { vmInfo.getSviCloneId() };

         ClonePrepService ngvcService = ServiceFactory.getInstance()
               .getCloneService();
         String requestId = ngvcService.deleteClones(deleteSpec, null);

         RequestProgress progress = waitForRequestToComplete(ngvcService,
               requestId, DELETE_TIMEOUT_MS);

         // Any end state other than SUCCEEDED counts as failure. Unlike the priming paths, only
         // the request-level fault is read here, not a clone's fault.
         switch (progress.state) {
         case SUCCEEDED:
            break;
         default:
            Fault fault = progress.fault;
            if (fault != null) {
               String msg = "Deletion of VM " + vmInfo.getName()
                     + " has failed - " + fault.type + ": " + fault.message;
               log.error(msg);
               if (log.isDebugEnabled()) {
                  log.debug(msg + " : " + fault.stackTrace);
               }
               throw new VmException25(msg);
            } else {
               throw new VmException25("Deletion of VM " + vmInfo.getName()
                     + " has failed - Unknown provisioning error");
            }
         }
         // Elapsed time is logged to the profiling log only after a successful delete.
         if (profilingLog.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.message("CloneDeletion",
                  "VmPath", vmInfo.getVmPath(),
                  TimeUtil.getElapsedTimeMillis() - taskStarted));
         }
      } catch (Exception e) {
         String msg = "Caught exception deleting VM " + vmInfo.getName() + ". "
               + e.getMessage();
         log.error(msg);
         if (log.isDebugEnabled()) {
            log.debug(msg + " : ", e);
         }
         throw new VmException25(msg);
      }
   }

   /**
    * Launch an unprime request and retry if the operation fails.
    * 
    * @param ngvcService
    *           A service helper for calling the methods of the ngvc API.
    * @param poolInfo
    *           Pool information from ADAM.
    * @param vcd
    *           A virtual center driver for the pool.
    * @param image
    *           The image to be unprimed.
    * @return A progress report object
    */
   public static RequestProgress unprimeWithRetry(ClonePrepService ngvcService,
         PoolInformation poolInfo, VirtualCenterDriver vcd, Image image, boolean isPartialUnprime, String initiatingOp) {
      // Runs up to MAX_RETRY_COUNT unprime attempts and stops at the first SUCCEEDED. Three
      // failures give attempts at roughly 0 s, 20 s and 40 s plus each attempt's own run time.
      int count = 0;
      RequestProgress unprimeProgress;
      do {
         if (count > 0) {
            try {
               // An interrupt during the pause restores the thread's interrupt flag and stops
               // retrying; the result of the previous attempt is then reported.
               Thread.sleep(WAIT_BEFORE_RETRY_MS);
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
               break;
            }
         }
         // unprime never throws; a local failure comes back as a FAILED progress, so the state
         // check is always valid.
         unprimeProgress = unprime(ngvcService, poolInfo, vcd, image, isPartialUnprime);
         if (unprimeProgress.state == RequestProgressState.SUCCEEDED) {
            break;
         }
         count++;
      } while (count < MAX_RETRY_COUNT);

      // An event is recorded only for SUCCEEDED, FAILED or CANCELLED; any other final state is
      // returned without logging.
      switch (unprimeProgress.state) {
      case SUCCEEDED:
         log.info("Successfully "+ (isPartialUnprime ? "partially" : "fully") +" unprimed pool " + poolInfo.getName());
         logImageEvent(EventType.BROKER_PROVISIONING_UNPUBLISH_IMAGE_SUCCESS,
               poolInfo.getName(), initiatingOp, image.toString());
         break;
      case FAILED:
      case CANCELLED:
         log.warn(((isPartialUnprime ? "Partial" : "Full") + " Unpriming for pool failed " + poolInfo.getName()));
         logImageEvent(EventType.BROKER_PROVISIONING_UNPUBLISH_IMAGE_FAILED,
               poolInfo.getName(), initiatingOp, image.toString());
         break;
      default:
         break;
      }

      return unprimeProgress;
   }

   /**
    * Launch an unprime request.
    * 
    * @param ngvcService
    *           A service helper for calling the methods of the ngvc API.
    * @param poolInfo
    *           Pool information from ADAM.
    * @param vcd
    *           A virtual center driver for the pool.
    * @param image
    *           The image to be unprimed.
    * @return A progress report object
    */
   private static RequestProgress unprime(ClonePrepService ngvcService,
         PoolInformation poolInfo, VirtualCenterDriver vcd, Image image, boolean isPartialUnprime) {
      // Builds the unpriming spec, submits it and waits up to UNPRIMING_TIMEOUT_MS. Failures are
      // logged; nothing is thrown.
      RequestProgress progress;
      try {
         ResourcePrimingSpec unprimeSpec = buildResourceUnprimingSpec(
               poolInfo, vcd, image, isPartialUnprime);
         String requestId = ngvcService.unprimeResources(unprimeSpec, null);

         try {
            progress = NgvcHelper.waitForRequestToComplete(ngvcService,
                  requestId, UNPRIMING_TIMEOUT_MS);
         } catch (ClonePrepProgressTimeoutFault e) {
            throw e;
         }

         // Only FAILED and CANCELLED are logged here; success is reported by unprimeWithRetry.
         switch (progress.state) {
         case FAILED:
         case CANCELLED:
            Fault fault = NgvcHelper.getFault(progress);
            if (fault != null) {
               String msg = "Unprime of pool " + poolInfo.getName()
                     + " has failed. " + "- " + fault.type + ": "
                     + fault.message;
               log.error(msg);
               if (log.isDebugEnabled()) {
                  log.debug(msg + " : " + fault.stackTrace);
               }
            } else {
               log.error("Unprime of pool " + poolInfo.getName()
                     + " has failed. - Unknown unpriming error");
            }
            break;
         }
      } catch (Exception e) {
         String msg = "Unprime of pool " + poolInfo.getName() + " has failed. "
               + e.getMessage();
         log.error(msg);
         if (log.isDebugEnabled()) {
            log.debug(msg + " : ", e);
         }
         // A spec-building, submission or timeout failure becomes a synthetic FAILED progress with
         // SERVER_FAULT_FATAL, so callers handle it like a service-side failure.
         progress = NgvcHelper.buildRequestProgress(e);
      }

      return progress;
   }

   /**
    * Launch a priming operation for the specified pool.
    * 
    * @param ngvcService
    *           A service helper for calling the methods of the ngvc API.
    * @param poolInfo
    *           Pool information from ADAM, including the image to be primed.
    * @param vcd
    *           A virtual center driver for the pool.
    * @return A progress report object.
    */
   public static RequestProgress prime(ClonePrepService ngvcService,
         PoolInformation poolInfo, VirtualCenterDriver vcd, String initiatingOp) {
      // Primes the pool's pending image and blocks until the request ends. A publish success or
      // failure event is recorded for each completed or failed attempt.
      RequestProgress progress;
      try {
         ResourcePrimingSpec primeSpec = buildResourcePrimingSpec(poolInfo, vcd);
         String requestId = ngvcService.primeResources(primeSpec, null);
         // Converts the pool manager's minutes to milliseconds, for example 90 minutes gives 90 *
         // 60 * 1000 = 5,400,000 ms. A value of 0 removes the deadline in
         // waitForRequestToComplete.
         int primingTimeoutMS = vcd.GetPoolManager().getPublishImageTimeoutMins()*60*1000; 
         try
         {
           progress = NgvcHelper.waitForRequestToComplete(ngvcService,
                  requestId, primingTimeoutMS);
         }
         catch (ClonePrepProgressTimeoutFault e)
         {
           throw e;
         }

         switch (progress.state) {
         case SUCCEEDED:
            logImageEvent(EventType.BROKER_PROVISIONING_PUBLISH_IMAGE_SUCCESS,
                  poolInfo.getName(), initiatingOp, poolInfo.getPendingImage().toString());
            break;
         case FAILED:
         case CANCELLED:
            Fault fault = NgvcHelper.getFault(progress);
            if (fault != null) {
               String msg = "Priming of pool " + poolInfo.getName()
                     + " has failed. " + "- " + fault.type + ": "
                     + fault.message;
               log.error(msg);
               if (log.isDebugEnabled()) {
                  log.debug(msg + " : " + fault.stackTrace);
               }
            } else {
               log.error("Prime of pool " + poolInfo.getName()
                     + " has failed. - Unknown priming error");
            }
            logImageEvent(EventType.BROKER_PROVISIONING_PUBLISH_IMAGE_FAILED,
                  poolInfo.getName(), initiatingOp, poolInfo.getPendingImage().toString());
            break;
         }
      } catch (Exception e) {
         String msg = "Priming of pool " + poolInfo.getName()
               + " has failed. " + e.getMessage();
         log.error(msg);
         if (log.isDebugEnabled()) {
            log.debug(msg + " : ", e);
         }

         // Local failures, timeouts included, return a synthetic FAILED progress and still record
         // the publish-failed event.
         progress = NgvcHelper.buildRequestProgress(e);
         logImageEvent(EventType.BROKER_PROVISIONING_PUBLISH_IMAGE_FAILED,
               poolInfo.getName(), initiatingOp, poolInfo.getPendingImage().toString());
      }
      return progress;
   }

   /**
    * Build a complete priming spec from the specified pool information and vcd.
    * Used for performing the initial prime.
    * 
    * @param poolInfo
    *           Information about the pool from ADAM.
    * @param vcd
    *           The vcd for the pool.
    * @return The resource priming spec.
    * @throws Exception
    *            Passes through exception from the construction of
    *            the resource spec from builders.
    */
   private static ResourcePrimingSpec buildResourcePrimingSpec(
         PoolInformation poolInfo, VirtualCenterDriver vcd) throws Exception {

      // Priming always uses the pool's pending image and the full PRIMING variant of each builder.
      ResourcePrimingSpec primeSpec = buildResourceSpec(poolInfo, vcd,
            poolInfo.getPendingImage(), PrepOp.PRIMING);
      return primeSpec;
   }

   /**
    * Build a complete resource unpriming spec from the specified
    * pool information, vcd, and image.
    * 
    * @param poolInfo
    *           Information about the pool from ADAM.
    * @param vcd
    *           The vcd for the pool.
    * @param image
    *           Current image in use by the pool.
    * @return The resource unpriming spec.
    * @throws Exception
    *            Thrown from the builders.
    */
   private static ResourcePrimingSpec buildResourceUnprimingSpec(
         PoolInformation poolInfo, VirtualCenterDriver vcd, Image image, boolean isPartialUnprime)
         throws Exception {
      // The flag chooses between PARTIAL_UNPRIMING, which can target unprimed datastores and
      // cluster, and a full UNPRIMING of the pool's regular resources.
      ResourcePrimingSpec unprimeSpec = buildResourceSpec(poolInfo, vcd, image, isPartialUnprime? PrepOp.PARTIAL_UNPRIMING: PrepOp.UNPRIMING);
      return unprimeSpec;
   }

   private static ResourcePrimingSpec buildResourceSpec(
         PoolInformation poolInfo, VirtualCenterDriver vcd, Image image, PrepOp op)
         throws Exception {
      // Assembles the whole request: AD and VC connections, compute, storage, disk specs, source
      // VM and, for priming only, advanced config. Storage must be built before the disk specs,
      // which read its first datastore moid.
      ResourcePrimingSpec resourceSpec = new ResourcePrimingSpec();
      resourceSpec.adConnSpec = NgvcHelper.buildAdConnectionSpec(
            poolInfo.getNgvcDomainConnectionDN(),
            poolInfo.getContainerPathRDN());
      resourceSpec.vcConnSpec = NgvcHelper.buildVcConnectionSpec(vcd);
      // The unprimed cluster is used only for a partial unprime that names one; otherwise the
      // pool's resource pool is used.
      if (op == PrepOp.PARTIAL_UNPRIMING 
            && StringUtils.isNotEmpty(poolInfo.getUnprimedCluster())) {
         resourceSpec.computeSpec = NgvcHelper.buildComputeSpecForPartialUnprime(
               poolInfo.getUnprimedCluster(), vcd);
      } else {
         resourceSpec.computeSpec = NgvcHelper.buildComputeSpec(
               poolInfo.getVmResourcePool(), vcd);
      }
      resourceSpec.storageSpec = NgvcHelper.buildStorageSpec(poolInfo, vcd, op);
      // Storage policy profiles are resolved only when priming a vSAN pool; every other case
      // builds the OS disk spec without a profile.
      if (op == PrepOp.PRIMING && poolInfo.isUseVSAN()) {
         boolean isPersistent = poolInfo.getPoolType().isPersistent();
         Map<ViewPolicyTypes, Profile> profileMap = NgvcHelper.getProfileMap(vcd, isPersistent);
         // Replica and VM home profiles go on the request itself, while the OS disk profile is
         // chosen by pool type and goes on the disk spec.
         resourceSpec.replicaProfileId = PendingOperation.getProfileID(
               profileMap, ViewPolicyTypes.REPLICA_DISK);
         resourceSpec.cloneProfileId = PendingOperation.getProfileID(
               profileMap, ViewPolicyTypes.VM_HOME);
         // get $os profile id
         String osProfileID = PendingOperation.getProfileID(
               profileMap, (isPersistent) ? ViewPolicyTypes.OS_DISK
                     : ViewPolicyTypes.OS_DISK_FLOATING);
         // The delta disk format is chosen from the type of the first clone datastore only.
         resourceSpec.cloneDiskSpecs = NgvcHelper.buildOsDiskSpec(
               resourceSpec.storageSpec.cloneDatastoreMoIds[0], vcd.getName(),
               osProfileID);
      } else {
         resourceSpec.cloneDiskSpecs = NgvcHelper.buildOsDiskSpec(
               resourceSpec.storageSpec.cloneDatastoreMoIds[0], vcd.getName(), null);
      }
      resourceSpec.masterVmSpec = NgvcHelper.buildMasterVmSpec(image);
      // Advanced config is attached only for priming. It uses the pending image's master VM, an
      // empty VM path and the resource pool moid chosen by the compute spec.
      if (op == PrepOp.PRIMING) {
         resourceSpec.advancedConfig = NgvcHelper.buildAdvancedConfigurationSpecForPriming(
               vcd, poolInfo.getPendingImage().getParentVmMOID(), poolInfo, "", resourceSpec.computeSpec.resourcePoolMoId);
      }
      return resourceSpec;
   }

   /**
    * Build a RequestProgress for failed priming or unpriming request if
    * something happened when building the priming or unpriming spec.
    * 
    * @param e
    *           The Exception
    * @return A RequestProgress with the exception details.
    */
   private static RequestProgress buildRequestProgress(Throwable e) {
      // Only state and fault are filled; other progress fields keep their defaults.
      RequestProgress progress = new RequestProgress();
      progress.state = RequestProgressState.FAILED;
      // The fault message is the exception message, which can be null; the full stack trace is
      // kept separately.
      com.vmware.daas.cloneprep.service.Fault fault = new com.vmware.daas.cloneprep.service.Fault();
      fault.type = FaultType.SERVER_FAULT_FATAL;
      fault.message = e.getMessage();
      fault.stackTrace = ExceptionUtils.getStackTrace(e);
      progress.fault = fault;
      return progress;
   }

   /**
    * @param eventType
    *           The type of the event to be logged.
    * @param poolId
    *           The id of the pool related to the event.
    * @param ngvcOp
    *           The ngvc operation that caused the event to happen.
    * @param imageStr
    *           A string representation of the image.
    */
   private static void logImageEvent(EventType eventType, String poolId,
         String ngvcOp, String imageStr) {
      // Each call creates and sends one event tagged with the pool, the initiating operation and
      // the image text.
      Event event = events.create(eventType);
      event.put(EventAttribute.PROP_POOL_ID, poolId);
      event.put(EventAttribute.PROP_NGVC_OP, ngvcOp);
      event.put(EventAttribute.PROP_IMAGE, imageStr);
      NgvcHelper.events.send(event);
   }

   /**
    * Create a ClonePrepFault from the fault that came from a ClonePrepService
    * call.
    * 
    * @param fault
    *           The initial fault.
    * @param messagePrefix
    *           The message prefix if desired.
    * @return A new ClonePrepFault with a nice, custom error message.
    */
   public static ClonePrepFault getClonePrepFaultFromFault(Fault fault,
         String messagePrefix) {

      String message;
      // Authentication and constraint-violation faults get fixed messages; any other fault reports
      // its type, plus its message when that is non-empty.
      if (fault == null) {
         message = "Unknown error, fault not set";
      } else if (fault.type == FaultType.AD_FAULT_AUTHENTICATION) {
         message = "Could not authenticate with domain administrator credentials";
      } else if (fault.type == FaultType.AD_FAULT_CONSTRAINT_VIOLATION) {
         message = "Could not create Active Directory account (constraint violation), ensure domain administrator has sufficient privileges.";
      } else if (!StringUtils.isEmpty(fault.message)) {
         message = "Fault type is " + fault.type + " - " + fault.message;
      } else {
         message = "Fault type is " + fault.type;
      }

      // The prefix is concatenated as given with no separator; a null prefix would appear as the
      // text "null".
      return new ClonePrepFault(messagePrefix + message);
   }
   
   /**
    * Starts a full unprime of the pool's pending image and returns without waiting for it to
    * finish. A failure to build or submit the request is only logged.
    */
   public static void unprimePendingImage(VirtualCenterDriver vcd, PoolInformation poolInfo){
      ClonePrepService ngvcService = ServiceFactory.getInstance().getCloneService();
      if(log.isDebugEnabled()){
         log.debug("Unprime called to clean the pending image " + poolInfo.getPendingImage().toString() + " that failed to publish.");
      }
      try{
         // false selects full UNPRIMING; the pending image, not the current one, supplies the
         // source VM.
         ResourcePrimingSpec unprimeSpec = buildResourceUnprimingSpec(poolInfo, vcd, poolInfo.getPendingImage(), false);
         String requestId = ngvcService.unprimeResources(unprimeSpec, null);

         if(log.isDebugEnabled()){
            // The request id is only logged at debug level; its progress is not tracked here.
            log.debug("Started ngvc task with requestID=" + requestId + " to unprime pending image for pool " + poolInfo.getName());
         }
      } catch(Exception e){
         String msg = "Unpriming the pending image of pool " + poolInfo.getName() + " failed to launch. "
               + e.getMessage();
         log.error(msg);
         if (log.isDebugEnabled()) {
            log.debug(msg + " : ", e);
         }
      }
   }
}
