/*
 * Builds and reads the slash-separated entity id strings of the View API, and turns admin UI form
 * values into farm and desktop create specs, update clients, recompose, push-image and maintenance
 * specs. Each id is a type name, the cluster GUID and Base64URL-encoded components, so
 * extractInternalId can recover the last component and the update methods can compare stored ids
 * with the requested paths or names. Create methods fill fresh spec objects from their arguments
 * plus fixed defaults. Update methods load the current farm or desktop through ConnectionUtil,
 * wrap it in a client object and set only the fields whose values differ. VC inventory lookups
 * such as VM moids, datacenters and compute-resource paths go through the per-VC VcCachingManager
 * cache, and every member is static.
 */
package com.vmware.vdi.admin.ui.utils;

import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.NetworkLabelTO;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.config.SAMLAuthenticatorFormBean;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatacenter;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ADContainerId;
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageSnapshotId;
import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageVmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.CustomizationSpecId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatacenterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastoreId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GatewayAccessId;
import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.InstantCloneEngineDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.entity.NetworkInterfaceCardId;
import com.vmware.vdi.vlsi.binding.vdi.entity.NetworkLabelId;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ResourcePoolId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SAMLAuthenticatorId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ViewComposerDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VmFolderId;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SAMLAuthenticator;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.NetworkInterfaceCard;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.NetworkLabel;
import com.vmware.vdi.vlsi.client.vdi.infrastructure.SAMLAuthenticatorClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Helper class consisting of various utility functions to work with the View API inventories and
 * transform them according to need.
 */
@Deprecated
public class ViewAPIHelper {

   /**
    * Used only by toMaxResolution, to log resolution strings it does not recognise.
    */
   private static Logger logger = Logger.getLogger(ViewAPIHelper.class);
   /**
    * Port type that marks a network label as static. addFarmNetworkLabels and
    * addDesktopNetworkLabels compare it case-insensitively and assign only labels that match it,
    * and getSelectedNetworkLabels stamps it on every label it returns.
    */
   public static final String STATIC_PORT_TYPE = "static";
   public static final String DYNAMIC_PORT_TYPE = "dynamic";

   /**
    * Produces objType, then the Base64URL-encoded cluster GUID, then each component
    * Base64URL-encoded, joined by "/". The Base64URL alphabet has no "/", so a component that is
    * itself a VC path such as "/dc1/host/c1" cannot add separators, and decodeEntityId can split
    * on "/" and get back exactly one part per component. For example buildId("Datastore", vc,
    * dsPath) yields four parts: the plain type name and three encoded parts, with dsPath last.
    */
   private static String buildId(String objType, String... components) {
      StringBuilder buf = new StringBuilder();
      buf.append(objType).append("/");
      buf.append(Base64URL.encode(Util.getClusterGuid()));
      for (String component : components) {
         buf.append("/").append(Base64URL.encode(component));
      }
      return buf.toString();
   }

   /**
    * Returns null when the VC has no cache manager or the VM path is not cached. getBaseImageVmId
    * and getBaseImageSnapshotId then return null instead of an id, so an uncached base image gives
    * null parent VM and snapshot ids.
    */
   private static String findVmMoid(String vcId, String vmPath) {
      VcCachingManager cacheMgr = VcCachingManager.getInstance(vcId);
      if (cacheMgr != null) {
         CachedVirtualMachine cachedVm = cacheMgr.getVirtualMachineByPath(vmPath);
         if (cachedVm != null) {
            return cachedVm.getMoid();
         }
      }

      return null;
   }

   /**
    * Maps a datastore path to the full VC path of the compute resource the cache links to that
    * datastore, or null when the cache has none; getHostOrClusterId and the two update methods
    * build or compare host/cluster ids from this path.
    */
   private static String findComputeResourcePath(String vcId, String datastorePath) {
      VcCachingManager cacheMgr = VcCachingManager.getInstance(vcId);
      CachedComputeResource crCache = cacheMgr.getComputeResourceByDatastorePath(datastorePath);
      if (crCache != null) {
         return crCache.getFullVcPath();
      }

      return null;
   }

   /*
    * This function returns the list of unique identifiers that constructed this id.
    */
   public static List decodeEntityId(EntityId id) {
      // A null id gives null. Otherwise the first part is kept as the plain type name and each
      // later part is Base64URL-decoded, so the list is [type, clusterGuid, component1, ...]. An
      // id from buildId("Datastore", vc, "/dc/ds1") decodes to ["Datastore", guid, vc, "/dc/ds1"].
      if (id != null) {
         // The regex "[/]" matches a single slash; encoded components contain none, so each split
         // part is one whole component.
         String[] parts = id.getId().split("[/]");
         List elements = new ArrayList();
         elements.add(parts[0]);
         for (int i=1; i<parts.length; i++) {
            elements.add(Base64URL.decode(parts[i]));
         }
         return elements;
      }
      return null;
   }

   /**
    * Constructs AD container ID using VC instanceUuid, AD container fullPath
    * and domain admin name
    * @param instanceUuid - VC instance UUID identifying the related VC
    * @param domainAdministratorName - Name of the domain admin
    * @param adContainerPath - AD container fullPath
    */
   public static ADContainerId getADContainerId(String instanceUuid,
         String domainAdministratorName, String adContainerPath) {
      if (instanceUuid == null || domainAdministratorName == null || adContainerPath == null) {
         return null;
      }
      // The administrator id is built only so its last component can be read back: that component
      // is domainAdministratorName after a Base64URL round trip. It goes into the container id
      // between the VC uuid and the container path.
      ViewComposerDomainAdministratorId adminId = getViewComposerDomainAdministratorId(instanceUuid, domainAdministratorName);
      String adminIdStr = extractInternalId(adminId);
      if (adminIdStr == null) {
         return null;
      }
      // The container path is the last component, so extractInternalId on this id returns
      // adContainerPath, which is what the View Composer branch of the farm update compares with
      // the requested path.
      String internalId = buildId("ADContainer", instanceUuid, adminIdStr, adContainerPath);
      return new ADContainerId(internalId);
   }

   /**
    * Constructs BaseImageVm ID using VC instanceUuid and base image vm fullPath
    * @param instanceUuid - VC instance UUID identifying the related VC
    * @param baseImageVmPath - base image vm fullPath
    */
   public static BaseImageVmId getBaseImageVmId(String instanceUuid, String baseImageVmPath) {
      if (instanceUuid == null || baseImageVmPath == null) {
         return null;
      }
      // The VM must be in the VC cache; without its moid no id is made and null comes back.
      String moid = findVmMoid(instanceUuid, baseImageVmPath);
      if (moid != null) {
         // The moid is the last component, so extractInternalId on a stored parent VM id gives the
         // moid, which the farm update compares with findVmMoid of the requested base image.
         String internalId = buildId("BaseImageVm", instanceUuid,
                     baseImageVmPath, moid);
         return new BaseImageVmId(internalId);
      }
      return null;
   }

   /**
    * Constructs BaseImage Snapshot ID using VC instanceUuid, base image vm fullPath and the
    * two snapshot identifiers
    * @param instanceUuid - VC instance UUID identifying the related VC
    * @param vmFullPath - base image vm fullPath
    * @param snapshotFullPath - base image snapshot fullPath
    * @param snapshotName - base image snapshot name
    */
   public static BaseImageSnapshotId getBaseImageSnapshotId(String instanceUuid, String vmFullPath,
         String snapshotFullPath, String snapshotName) {
      if (instanceUuid == null || vmFullPath == null || snapshotFullPath == null ||
               snapshotName == null) {
         return null;
      }
      // As with getBaseImageVmId, a VM missing from the cache gives null.
      String moid = findVmMoid(instanceUuid, vmFullPath);
      if (moid != null) {
         // snapshotName is the last component. Callers in this class pass the snapshot moid in
         // that position, so extractInternalId on a stored snapshot id yields that moid, and the
         // farm update compares it with snapshotMoid.
         String internalId = buildId("BaseImageSnapshot", instanceUuid,
                  vmFullPath, moid, snapshotFullPath, snapshotName);
         return new BaseImageSnapshotId(internalId);
      }
      return null;
   }

   /**
    * Constructs CustomizationSpec ID using VC instanceUuid and customizationSpecName
    * @param vcId - VC instance UUID identifying the related VC
    * @param customSpecName - Name of Customization Spec
    */
   public static CustomizationSpecId getCustomizationSpecId(String vcId, String customSpecName) {
      if (vcId == null || customSpecName == null) {
         return null;
      }
      // Built from names alone with no cache lookup; the last component is the spec name, which
      // the farm update compares with the requested customizationSpec.
      String internalId = buildId("CustomizationSpec", vcId, customSpecName);
      return new CustomizationSpecId(internalId);
   }

   /**
    * Constructs Data center ID using VC instanceUuid and datastore fullPath
    * @param instanceUuid - VC instance UUID identifying the related VC
    * @param fullDsPath - Datastore fullPath
    */
   public static DatacenterId getDatacenterId(String instanceUuid, String fullDsPath) {
      if (instanceUuid == null || fullDsPath == null) {
         return null;
      }
      // Unlike getDatacenterIdFromPath, the second argument here is a datastore path: the
      // datacenter is found by looking up the datastore in the VC cache and asking the cache for
      // the datacenter that holds it.
      String dsCachingKey = fullDsPath;
      String vcId = instanceUuid;
      String dcPath = null;
      VcCachingManager cacheMgr = VcCachingManager.getInstance(instanceUuid);
      // Either lookup may miss; dcPath then stays null and the method returns null rather than an
      // id.
      CachedDatastore dsCache = cacheMgr.getDatastoreByPath(dsCachingKey);
      if (dsCache != null) {
         CachedDatacenter dcCache = cacheMgr.getDatacenterByDatastore(dsCache);
         if (dcCache != null) {
            dcPath = dcCache.getFullVcPath();
         }
      }
      if (dcPath != null) {
         // The id carries the datacenter's own path, so for the same datacenter it has the same
         // shape as the one getDatacenterIdFromPath builds.
         String internalId = buildId("Datacenter", vcId, dcPath);
         return new DatacenterId(internalId);
      }
      return null;
   }

   /**
    * Constructs Datastore ID using VC instanceUuid and datastore fullPath
    * @param instanceUuid - VC instance UUID identifying the related VC
    * @param fullDsPath - Datastore fullPath
    */
   public static DatastoreId getDatastoreId(String instanceUuid, String fullDsPath) {
      if (instanceUuid == null || fullDsPath == null) {
         return null;
      }
      // No cache lookup; the datastore path is the last component, so extractInternalId on a
      // stored datastore id gives the real path that the storage update methods compare.
      String internalId = buildId("Datastore", instanceUuid, fullDsPath);
      return new DatastoreId(internalId);
   }

   /**
    * Constructs Data center ID using VC instanceUuid and datacenter fullpath
    * @param instanceUuid - VC instance UUID identifying the related VC
    * @param fullDcPath - Datacenter fullPath
    */
   public static DatacenterId getDatacenterIdFromPath(String instanceUuid, String fullDcPath) {
      if(instanceUuid == null || fullDcPath == null){
         return null;
      }
      // Builds the id straight from a datacenter path, with no cache lookup.
      String internalId = buildId("Datacenter", instanceUuid, fullDcPath);
      return new DatacenterId(internalId);
   }

   /**
    * Constructs HostOrCluster ID using VC instanceUuid and the compute resource of a datastore
    * @param instanceUuid - VC instance UUID identifying the related VC
    * @param fullHostPath - datastore fullPath used to look up the compute resource
    */
   public static HostOrClusterId getHostOrClusterId(String instanceUuid, String fullHostPath) {
      if (instanceUuid == null || fullHostPath == null) {
         return null;
      }
      // The second argument is used as a datastore path: the host or cluster is whichever compute
      // resource the cache links to that datastore. The create and update methods pass the first
      // selected datastore's real path here.
      String crPath = findComputeResourcePath(instanceUuid, fullHostPath);
      if (crPath != null) {
         String internalId = buildId("HostOrCluster", instanceUuid, crPath);
         return new HostOrClusterId(internalId);
      }
      return null;
   }

   /**
    * Constructs HostOrCluster ID using VC instanceUuid and host fullPath
    * @param instanceUuid - VC instance UUID identifying the related VC
    * @param fullHostPath - host fullPath
    */
   public static HostOrClusterId getHostOrClusterByHostAndClusterPathOnly(String instanceUuid, String fullHostPath) {
      if (instanceUuid == null || fullHostPath == null) {
         return null;
      }
      // Builds the id from a host or cluster path directly, without the cache;
      // getSelectedNetworkLabels uses this to list labels of a given host.
      String internalId = buildId("HostOrCluster", instanceUuid, fullHostPath);
      return new HostOrClusterId(internalId);
   }

   /**
    * Constructs NetworkInterfaceCard ID using VC instanceUuid and
    * nic(network interface card) fullPath
    * @param instanceUuid - VC instance UUID identifying the related VC
    * @param nicFullPath - nic(network interface card) fullPath
    */
   public static NetworkInterfaceCardId getNetworkInterfaceCardId(String instanceUuid, String nicFullPath) {
      if (instanceUuid == null || nicFullPath == null) {
         return null;
      }
      String internalId = buildId("NetworkInterfaceCard", instanceUuid, nicFullPath);
      return new NetworkInterfaceCardId(internalId);
   }

   /**
    * Constructs NetworkLabel ID using VC instanceUuid and
    * networkLabel name
    * @param instanceUuid - VC instance UUID identifying the related VC
    * @param networkLabelName - network Name
    */
   public static NetworkLabelId getNetworkLabelId(String instanceUuid, String networkLabelName) {
      if (instanceUuid == null || networkLabelName == null) {
         return null;
      }
      // The label name is the last component; addFarmNetworkLabels and addDesktopNetworkLabels
      // build their assignment ids here.
      String internalId = buildId("NetworkLabel", instanceUuid, networkLabelName);
      return new NetworkLabelId(internalId);
   }

   /**
    * Constructs ResourcePool ID using VC instanceUuid and
    * resource pool fullPath
    * @param instanceUuid - VC instance UUID identifying the related VC
    * @param fullRpPath - resource pool fullPath
    */
   public static ResourcePoolId getResourcePoolId(String instanceUuid,
         String fullRpPath) {
      if (instanceUuid == null || fullRpPath == null) {
         return null;
      }
      String internalId = buildId("ResourcePool", instanceUuid, fullRpPath);
      return new ResourcePoolId(internalId);
   }

   /**
    * Constructs VirtualCenter ID using VC instanceUuid only
    * @param instanceUuid - VC instance UUID identifying the related VC
    */
   public static VirtualCenterId getVirtualCenterId(String instanceUuid) {
      if (instanceUuid == null) {
         return null;
      }
      // Apart from the cluster GUID, the VC uuid is the only component.
      String internalId = buildId("VirtualCenter", instanceUuid);
      return new VirtualCenterId(internalId);
   }

   /**
    * Constructs ViewComposerDomainAdministrator ID using VC instanceUuid and
    * domain administrator name
    * @param instanceUuid - VC instance UUID identifying the related VC
    * @param domainAdministratorName - Name of the domain admin
    */
   public static ViewComposerDomainAdministratorId getViewComposerDomainAdministratorId(
         String instanceUuid, String domainAdministratorName) {
      if (instanceUuid == null || domainAdministratorName == null) {
         return null;
      }
      String internalId = buildId("ViewComposerDomainAdministrator", instanceUuid, domainAdministratorName);
      return new ViewComposerDomainAdministratorId(internalId);
   }

   /**
    * Constructs VM folder ID using VC instanceUuid and
    * VM folder name
    * @param instanceUuid - VC instance UUID identifying the related VC
    * @param fullVmFolderPath - vm folder fullPath
    */
   public static VmFolderId getVmFolderId(String instanceUuid, String fullVmFolderPath) {
      if (instanceUuid == null || fullVmFolderPath == null) {
         return null;
      }
      String internalId = buildId("VmFolder", instanceUuid, fullVmFolderPath);
      return new VmFolderId(internalId);
   }

   /**
    * Constructs Farm ID using farm name only
    * @param farmName - name of the farm
    */
   public static FarmId getFarmId(String farmName) {
      if(farmName == null) {
         return null;
      }
      // Farm ids depend only on the farm name; getAutomatedFarmUpdateClient fetches the stored
      // farm by this id.
      String internalId = buildId("Farm", farmName);
      return new FarmId(internalId);
   }

   /**
    * Constructs RDSServer ID using unqualified machineName
    * @param unqualifiedHostName - machine unqualified name without domain suffix
    */
   public static RDSServerId getRDSServerId(String unqualifiedHostName) {
      if(unqualifiedHostName == null) {
         return null;
      }
      // The host name is taken as given; no domain suffix is stripped here.
      String internalId = buildId("RDSServer", unqualifiedHostName);
      return new RDSServerId(internalId);
   }

   /**
    * Constructs AccessGroup ID using the access group path
    * @param accessGroupPath - "/" for the root group, otherwise the group path
    */
   public static AccessGroupId getAccessGroupId(String accessGroupPath) {
      if (accessGroupPath != null) {
         String internalId;
         // The root group "/" becomes the component "Root"; any other path gets an "OU=" prefix,
         // so "/Finance" becomes "OU=/Finance". getAccessGroupPath undoes both forms.
         if (accessGroupPath.equals("/")) {
            internalId = buildId("AccessGroup", "Root");
         } else {
            internalId = buildId("AccessGroup",
                     "OU=" + accessGroupPath);
         }
         return new AccessGroupId(internalId);
      }
      return null;
   }

   /**
    * Extracts the internal id (the last component) of the given entity id
    * @param id - input EntityId
    */
   public static String extractInternalId(EntityId id) {
      // Null in, null out, since decodeEntityId returns null for a null id.
      List elements = decodeEntityId(id);
      if (elements != null) {
         // The last element is the last component given to buildId: the path for Datastore,
         // ResourcePool and HostOrCluster ids, the moid for BaseImageVm, the snapshotName argument
         // for BaseImageSnapshot and "Root" or "OU=..." for AccessGroup. An id with only a type
         // and no "/" would return the type name itself.
         return (String)elements.get(elements.size()-1);
      }
      return null;
   }

   /**
    * Converts the raw blackout strings into BlackoutTime objects
    */
   public static List convertToBlackoutTimes(List rawBlackoutTimes) {
      
      // Null or empty input gives null rather than an empty list. buildFarmStorageSettings then
      // leaves the blackout times unset, and updateFarmSpaceReclamationSettings treats null
      // against a stored list as a change.
      if( rawBlackoutTimes == null || rawBlackoutTimes.size() <= 0){
         
         return null;
      }
      
      List<Farm.BlackoutTime> blackouts = new ArrayList<Farm.BlackoutTime>();
      
      // CBRCBlackouts entries carry a day bitmask plus from and to hour and minute, which the loop
      // below turns into day names and "H:MM" strings.
      List<CBRCBlackouts> cbrcBlackouts = CBRCBlackouts.fromStringList(rawBlackoutTimes);
      for(CBRCBlackouts cbrcBlackout : cbrcBlackouts)
      {
         List<String> days = new ArrayList<String>();
         byte b = cbrcBlackout.getDays();
         // 127 has all seven low bits set, so every weekday is collapsed into the single name
         // "ALL"; convertToCBRCBlackouts maps "ALL" back to 0x7F.
         if (b == (byte)127) {
           days.add("ALL"); //all days of the week
         } else{
            // Bit i-1 stands for day i, Monday first: bit 0 is Monday and bit 6 is Sunday. A mask
            // of 5 (binary 101) gives MONDAY and WEDNESDAY; bit 7 is never read.
            for (int i = 1; i <= 7; i++) {
               if ((b & (1 << (i - 1))) != 0) {
                  switch(i){
                  case 1: days.add("MONDAY");break;
                  case 2: days.add("TUESDAY");break;
                  case 3: days.add("WEDNESDAY");break;
                  case 4: days.add("THURSDAY");break;
                  case 5: days.add("FRIDAY");break;
                  case 6: days.add("SATURDAY");break;
                  case 7: days.add("SUNDAY");break;
                  default: break;
                  }
               }
            }
         }
         
         Farm.BlackoutTime blackout = new Farm.BlackoutTime();
         blackout.setDays(days.toArray(new String[days.size()]));
         
         // Minutes are padded to two digits but hours are not, so 9 hours 5 minutes becomes "9:05"
         // and 18:30 stays "18:30". updateFarmSpaceReclamationSettings compares these strings with
         // the stored ones, so a change of format would show up as a change.
         String fromMin = (cbrcBlackout.getFromMin()<=9? "0" : "") + cbrcBlackout.getFromMin();
         blackout.setStartTime(cbrcBlackout.getFromHour()+":"+fromMin);
         
         String toMin = (cbrcBlackout.getToMin()<=9? "0" : "") + cbrcBlackout.getToMin();
         blackout.setEndTime(cbrcBlackout.getToHour()+ ":" + toMin);
         
         blackouts.add(blackout);
         
         
      }
      
      return blackouts;
   }
  
   
   public static List convertToCBRCBlackouts(Farm.BlackoutTime[] blackouts){
      
      // Null gives null; otherwise each entry yields at most one CBRCBlackouts, so the result can
      // be shorter than the input.
      if( blackouts == null){
         return null;
      }
      
      List<CBRCBlackouts> cbrcBlackouts = new ArrayList<CBRCBlackouts>();
      
      for(Farm.BlackoutTime blackout : blackouts)
      {
         CBRCBlackouts out = new CBRCBlackouts();
         
         String[] days = blackout.getDays();
         byte day = 0;
         // Each day name ORs in its bit, so repeated names are harmless and unknown names add
         // nothing. ["MONDAY", "FRIDAY"] gives 0x11 (17), and "ALL" or all seven names give 0x7F.
         for(String d : days){
           switch(d){
           case "ALL": day |= 0x7F;break;
           case "MONDAY": day |= 0x1;break;
           case "TUESDAY": day |= 0x2;break;
           case "WEDNESDAY": day |= 0x4;break;
           case "THURSDAY": day |= 0x8;break;
           case "FRIDAY": day |= 0x10;break;
           case "SATURDAY": day |= 0x20;break;
           case "SUNDAY": day |= 0x40;break;
           default: break;
           }
         }
        
         String startTime = blackout.getStartTime();
         // The time must split into exactly two parts around ":"; any other shape skips the whole
         // entry through continue. "9:05" gives hour 9 and minute 5; a non-numeric part makes
         // Integer.parseInt throw NumberFormatException.
         String[] time = startTime.split(":");
         int fromHour = 0;
         int fromMin = 0;
         if( time != null && time.length == 2) 
         {
            fromHour = Integer.parseInt(time[0], 10);
            fromMin = Integer.parseInt(time[1], 10);
         }
         else
         {
            continue;
         }
         
         String endTime = blackout.getEndTime();
         // The end time follows the same rule, so an entry is kept only when both times have the
         // "H:MM" shape.
         time = endTime.split(":");
         int toHour = 0;
         int toMin = 0;
         if( time != null && time.length == 2) 
         {
            toHour = Integer.parseInt(time[0], 10);
            toMin = Integer.parseInt(time[1], 10);
         }
         else
         {
            continue;
         }
         
         // Fields are set only after both times parsed, so skipped entries never leave a partly
         // filled object in the list.
         out.setDays(day);
         
         out.setFromHour(fromHour);
         out.setFromMin(fromMin);
         
         
         out.setToHour(toHour);
         out.setToMin(toMin);
         
         
         
         cbrcBlackouts.add(out);
      }
      
      return cbrcBlackouts;
   }

   public static FarmClient.FarmInfoClient getAutomatedFarmUpdateClient(
         boolean useInstantCloneEngine, String farmName, String displayName,
         String description, String accessGroup,
         String defaultDisplayProtocol, boolean allowDisplayProtocolOverride,
         boolean enableHTMLAccess,
         String disconnectedSessionTimeoutPolicy,
         int disconnectedSessionTimeoutMinutes,
         String emptySessionTimeoutPolicy, int emptySessionTimeoutMinutes,
         String preLaunchSessionTimeoutPolicy,
         int preLaunchSessionTimeoutMinutes, boolean logoffAfterTimeout,
         boolean overrideGlobalMirageSetting, String mirageUrl,
         String vCenterId, String vmFolder, String resourcePool,
         List dataStores, String baseImageVm, String snapshot,
         String snapshotMoid, boolean provisioningEnabled,
         boolean stopProvisioningOnError, int minVmsOnComposerMaintenance,
         boolean useVsan, boolean useSeparateVmDatastore,
         String viewComposerDiskDatastore,
         boolean useNativeSnapshots, boolean reclaimDiskSpace,
         long reclaimThresholdGB, List cbrcBlackouts,
         String namingMethod, String namingPattern,
         int maxRdsServers, String transparentPageSharing,
         String sessionLimit, int sessionLimitAmount,
         String domain, String adContainerPath,
         boolean reUsePreExistingADAccounts, String customizationSpec,
         String currentParentVm, String currentSnapshot, boolean useCurrentImage,
         String powerOffScriptName, String powerOffScriptParameters,
         String postSynchronizationScriptName, String postSynchronizationScriptParameters,
         List networkLabels, boolean enableCollaboration) {

      // The farm is fetched by its name-based id. The client starts from the stored values, and
      // only the setters called below change it, so untouched fields keep their stored values.
      Farm.FarmInfo farmInfo = ((Farm) ConnectionUtil.getConnection().get(Farm.class)).get(getFarmId(farmName));

      FarmClient.FarmInfoClient farmUpdateClient = new FarmClient.FarmInfoClient(farmInfo);
      FarmClient.FarmDataClient farmData = farmUpdateClient.getData();
      // The description is written when the stored one differs, or when none is stored and the
      // request is non-empty. A missing stored description with a null or empty request is left
      // alone.
      if ((farmData.getDescription() != null && !farmData.getDescription().equals(description))
            || (farmData.getDescription() == null && description != null && description.length() > 0))
         farmData.setDescription(description);
      // The stored display name is dereferenced directly, so a stored farm is expected to have
      // one.
      if (!farmData.getDisplayName().equals(displayName))
         farmData.setDisplayName(displayName);
      // The stored access group id is turned back into path form ("/" or the plain path) so it can
      // be compared with the UI value.
      String currentAccessGroup = getAccessGroupPath(farmData.getAccessGroup());
      if (!currentAccessGroup.equals(accessGroup))
         farmData.setAccessGroup(getAccessGroupId(accessGroup));

      //displayProtocolSettings
      FarmClient.DisplayProtocolSettingsClient displayProtocolSettings = farmData.getDisplayProtocolSettings();
      // The display protocol fields follow the same rule: each is written only when it differs
      // from the stored value.
      if (!displayProtocolSettings.getDefaultDisplayProtocol().equals(defaultDisplayProtocol))
         displayProtocolSettings.setDefaultDisplayProtocol(defaultDisplayProtocol);
      if (displayProtocolSettings.getAllowDisplayProtocolOverride().booleanValue() != allowDisplayProtocolOverride)
         displayProtocolSettings.setAllowDisplayProtocolOverride(allowDisplayProtocolOverride);
      if (displayProtocolSettings.getEnableHTMLAccess() != enableHTMLAccess)
         displayProtocolSettings.setEnableHTMLAccess(enableHTMLAccess);
      if (displayProtocolSettings.getEnableCollaboration().booleanValue() != enableCollaboration)
         displayProtocolSettings.setEnableCollaboration(enableCollaboration);

      //session settings
      FarmClient.SessionSettingsClient ss = farmData.getSettings();
      // Switching the disconnected policy to NEVER also clears its minutes. With policy AFTER the
      // minutes are written on every call, whether or not the policy changed, so an edit of the
      // minutes alone still applies.
      if (!ss.getDisconnectedSessionTimeoutPolicy().equals(disconnectedSessionTimeoutPolicy)) {
         ss.setDisconnectedSessionTimeoutPolicy(disconnectedSessionTimeoutPolicy);
         if (ss.getDisconnectedSessionTimeoutPolicy().equals("NEVER"))
            ss.setDisconnectedSessionTimeoutMinutes(null);
      }
      if (ss.getDisconnectedSessionTimeoutPolicy().equals("AFTER"))
         ss.setDisconnectedSessionTimeoutMinutes(disconnectedSessionTimeoutMinutes);
      // The empty-session timeout follows the same rule as the disconnected one, clearing to null
      // on NEVER.
      if (!ss.getEmptySessionTimeoutPolicy().equals(emptySessionTimeoutPolicy)) {
         ss.setEmptySessionTimeoutPolicy(emptySessionTimeoutPolicy);
         if (ss.getEmptySessionTimeoutPolicy().equals("NEVER"))
            ss.setEmptySessionTimeoutMinutes(null);
      }
      if (ss.getEmptySessionTimeoutPolicy().equals("AFTER"))
         ss.setEmptySessionTimeoutMinutes(emptySessionTimeoutMinutes);
      if (!ss.getPreLaunchSessionTimeoutPolicy().equals(preLaunchSessionTimeoutPolicy)) {
         ss.setPreLaunchSessionTimeoutPolicy(preLaunchSessionTimeoutPolicy);
         // Unlike the two timeouts above, switching the pre-launch policy to NEVER stores 0
         // minutes instead of null.
         if (ss.getPreLaunchSessionTimeoutPolicy().equals("NEVER"))
            ss.setPreLaunchSessionTimeoutMinutes(0);
      }
      if (ss.getPreLaunchSessionTimeoutPolicy().equals("AFTER"))
         ss.setPreLaunchSessionTimeoutMinutes(preLaunchSessionTimeoutMinutes);
      if (ss.getLogoffAfterTimeout() != logoffAfterTimeout)
         ss.setLogoffAfterTimeout(logoffAfterTimeout);

      //mirage
      FarmClient.MirageConfigurationOverridesClient mirage = farmData.getMirageConfigurationOverrides();
      // Turning the override off also disables mirage and clears its URL.
      if (mirage.getOverrideGlobalSetting() != overrideGlobalMirageSetting) {
         mirage.setOverrideGlobalSetting(overrideGlobalMirageSetting);
         if (!mirage.getOverrideGlobalSetting()) {
            mirage.setEnabled(false);
            mirage.setUrl(null);
         }
      }
      // With the override on, a non-null URL enables mirage and stores the URL when it was
      // disabled, and a null URL disables it and clears the URL when it was enabled.
      if (mirage.getOverrideGlobalSetting()) {
         if (mirageUrl != null && !mirage.getEnabled()) {
            mirage.setEnabled(true);
            mirage.setUrl(mirageUrl);
         }
         if (mirageUrl == null && mirage.getEnabled()) {
            mirage.setEnabled(false);
            mirage.setUrl(null);
         }
      }

      //Automated farm settings
      FarmClient.AutomatedFarmDataClient afd = farmUpdateClient.getAutomatedFarmData();
      FarmClient.VirtualCenterProvisioningSettingsClient vps = afd.getVirtualCenterProvisioningSettings();
      FarmClient.ProvisioningStatusDataClient psClient = afd.getProvisioningStatusData();
      // Each provisioning flag and the maintenance minimum are written only when they differ from
      // the stored ones.
      if (vps.getEnableProvisioning() != provisioningEnabled)
         vps.setEnableProvisioning(provisioningEnabled);
      if (vps.getStopProvisioningOnError() != stopProvisioningOnError)
         vps.setStopProvisioningOnError(stopProvisioningOnError);
      if (vps.getMinReadyVMsOnVComposerMaintenance() != minVmsOnComposerMaintenance)
         vps.setMinReadyVMsOnVComposerMaintenance(minVmsOnComposerMaintenance);

      //vc provisioning data
      FarmClient.VirtualCenterProvisioningDataClient prov = vps.getVirtualCenterProvisioningData();
      FarmClient.InstantCloneProvisioningStatusDataClient icStatus = psClient.getInstantCloneProvisioningStatusData();
      // Stored ids are reduced to their last component: the compute-resource path for host/cluster
      // and the resource pool path, which are compared with the request below.
      String hostOrClusterPath = extractInternalId(prov.getHostOrCluster());
      String resourcePoolPath = extractInternalId(prov.getResourcePool());
      String snapshotId;
      String parentVmId;
      // The current image depends on engine and mode: instant clone with useCurrentImage takes
      // currentSnapshot and currentParentVm as given, instant clone otherwise takes the pending
      // image from the provisioning status, and View Composer takes the parent and snapshot from
      // the provisioning data. The last components are the VM moid and the snapshot moid.
      if (useInstantCloneEngine) {
         if (useCurrentImage) {
            snapshotId = currentSnapshot;
            parentVmId = currentParentVm;
         } else {
            snapshotId = extractInternalId(icStatus.getPendingImageSnapshot());
            parentVmId = extractInternalId(icStatus.getPendingImageParentVm());
         }
      } else {
         snapshotId = extractInternalId(prov.getSnapshot());
         parentVmId = extractInternalId(prov.getParentVm());
      }
      String baseImageVmMoid = findVmMoid(vCenterId, baseImageVm);
      // The host or cluster is derived from the first datastore's compute resource, so dataStores
      // needs at least one DataStore element; a mismatch with the stored path rewrites the
      // host/cluster id.
      String computeResourcePath = findComputeResourcePath(vCenterId, ((DataStore) dataStores.get(0)).getRealPath());
      if (!computeResourcePath.equals(hostOrClusterPath))
         prov.setHostOrCluster(getHostOrClusterId(vCenterId, ((DataStore) dataStores.get(0)).getRealPath()));
      if (!resourcePoolPath.equals(resourcePool))
         prov.setResourcePool(getResourcePoolId(vCenterId, resourcePool));
      // A different parent VM also resets the snapshot, since the snapshot id embeds the VM path
      // and moid; the next check may then write the same snapshot id again.
      if (!parentVmId.equals(baseImageVmMoid)) {
         prov.setParentVm(getBaseImageVmId(vCenterId, baseImageVm));
         prov.setSnapshot(getBaseImageSnapshotId(vCenterId, baseImageVm, snapshot, snapshotMoid));
      }
      // A changed snapshot on the same parent VM only replaces the snapshot id.
      if (!snapshotId.equals(snapshotMoid))
         prov.setSnapshot(getBaseImageSnapshotId(vCenterId, baseImageVm, snapshot, snapshotMoid));

      //StorageSettings
      updateFarmStorageSettings(vps.getVirtualCenterStorageSettings(), vCenterId, useVsan, dataStores,
            useNativeSnapshots, useSeparateVmDatastore, viewComposerDiskDatastore,
            reclaimDiskSpace, reclaimThresholdGB, cbrcBlackouts);

      // NIC and network label changes apply only to instant-clone farms.
      if (useInstantCloneEngine)
      {
         FarmClient.VirtualCenterNetworkingSettingsClient netSettings = vps.getVirtualCenterNetworkingSettings();
         Set<Farm.NetworkInterfaceCardSettings> nicsToAdd = netSettings.getNics();
         Set<Farm.NetworkInterfaceCardSettings> nicSettings = new HashSet<Farm.NetworkInterfaceCardSettings>();
         // The block runs when a label list is given or the farm already has NICs. Labels are
         // applied only for a non-empty list; otherwise nicSettings stays empty and the empty set
         // is written, so the farm ends up with no NIC settings.
         if (networkLabels != null || !nicsToAdd.isEmpty())
         {
            if (networkLabels != null && !networkLabels.isEmpty())
            {
               // With no stored NIC, the first NIC of the requested base image snapshot gets the
               // labels; a snapshot with no NICs makes the update throw IllegalArgumentException.
               if (nicsToAdd.isEmpty())
               {
                  NetworkInterfaceCard.NetworkInterfaceCardInfo[] baseImageNics =
                     ConnectionUtil.getConnection().get(NetworkInterfaceCard.class)
                        .listBySnapshot(getBaseImageSnapshotId(vCenterId, baseImageVm, snapshot, snapshotMoid));
                  if (baseImageNics.length <= 0) {
                     throw new IllegalArgumentException("Base image selected does not have any network adapters(nics) configured.");
                  }
                  Farm.NetworkInterfaceCardSettings nicSetting = new Farm.NetworkInterfaceCardSettings();
                  nicSetting.nic = baseImageNics[0].id;
                  addFarmNetworkLabels(vCenterId, nicSetting, networkLabels);
                  nicSettings.add(nicSetting);
               }
               else
               {
                  // With stored NICs, the labels go on whichever element the set's iterator
                  // returns first; the other stored NICs are not added to nicSettings and so are
                  // left out of the set written below.
                  Iterator<Farm.NetworkInterfaceCardSettings> nicsIter = nicsToAdd.iterator();
                  if (nicsIter.hasNext())
                  {
                     // All labels are assigned to the first NIC.
                     Farm.NetworkInterfaceCardSettings aNicSetting = nicsIter.next();
                     addFarmNetworkLabels(vCenterId, aNicSetting, networkLabels);
                     nicSettings.add(aNicSetting);
                  }
               }
            }
            // Replaces the farm's whole NIC set with nicSettings.
            netSettings.setNics(nicSettings);
         }
      }

      //RDS server naming
      FarmClient.RDSServerNamingSettingsClient rdsNaming = afd.getRdsServerNamingSettings();
      // The switch is on the stored naming method, not the namingMethod argument; only farms
      // already named by pattern get their pattern and server maximum updated.
      switch (rdsNaming.getNamingMethod()) {
      case "PATTERN":
         if (!rdsNaming.getPatternNamingSettings().getNamingPattern().equals(namingPattern))
            rdsNaming.getPatternNamingSettings().setNamingPattern(namingPattern);
         if (rdsNaming.getPatternNamingSettings().getMaxNumberOfRDSServers() != maxRdsServers)
            rdsNaming.getPatternNamingSettings().setMaxNumberOfRDSServers(maxRdsServers);
         break;
      default:
         break;
      }

      //managedCommonSettings
      FarmClient.VirtualCenterManagedCommonSettingsClient vms = afd.getVirtualCenterManagedCommonSettings();
      // The stored scope is dereferenced directly and replaced when it differs.
      if (!vms.getTransparentPageSharingScope().equals(transparentPageSharing))
         vms.setTransparentPageSharingScope(transparentPageSharing);

      //customization
      if (useInstantCloneEngine)
      {
         FarmClient.CustomizationSettingsClient cust = afd.getCustomizationSettings();
         // Both sides are reduced to the last component, the container path here and the
         // administrator name below. getInstantCloneAdContainerId queries the domain administrator
         // service each time it is called, so a change costs two lookups.
         if (!extractInternalId(getInstantCloneAdContainerId(domain, adContainerPath)).equals(extractInternalId(cust.getAdContainer())))
            cust.setAdContainer(getInstantCloneAdContainerId(domain, adContainerPath));
         if (!extractInternalId(getInstantCloneEngineDomainAdministratorId(domain)).equals(extractInternalId(cust.getCloneprepCustomizationSettings().getInstantCloneEngineDomainAdministrator())))
            cust.getCloneprepCustomizationSettings().setInstantCloneEngineDomainAdministrator(getInstantCloneEngineDomainAdministratorId(domain));
         // Each script field is written when the stored value differs, or when nothing is stored
         // and the request is non-empty; a missing stored value with a null or empty request is
         // left alone.
         if ((cust.getCloneprepCustomizationSettings().getPowerOffScriptName() != null && !cust.getCloneprepCustomizationSettings().getPowerOffScriptName().equals(powerOffScriptName)) || (cust.getCloneprepCustomizationSettings().getPowerOffScriptName() == null && !StringUtils.isEmpty(powerOffScriptName)))
            cust.getCloneprepCustomizationSettings().setPowerOffScriptName(powerOffScriptName);
         if ((cust.getCloneprepCustomizationSettings().getPowerOffScriptParameters() != null && !cust.getCloneprepCustomizationSettings().getPowerOffScriptParameters().equals(powerOffScriptParameters)) || (cust.getCloneprepCustomizationSettings().getPowerOffScriptParameters() == null && !StringUtils.isEmpty(powerOffScriptParameters)))
            cust.getCloneprepCustomizationSettings().setPowerOffScriptParameters(powerOffScriptParameters);
         if ((cust.getCloneprepCustomizationSettings().getPostSynchronizationScriptName() != null && !cust.getCloneprepCustomizationSettings().getPostSynchronizationScriptName().equals(postSynchronizationScriptName)) || (cust.getCloneprepCustomizationSettings().getPostSynchronizationScriptName() == null && !StringUtils.isEmpty(postSynchronizationScriptName)))
            cust.getCloneprepCustomizationSettings().setPostSynchronizationScriptName(postSynchronizationScriptName);
         if ((cust.getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters() != null && !cust.getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters().equals(postSynchronizationScriptParameters)) || (cust.getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters() == null && !StringUtils.isEmpty(postSynchronizationScriptParameters)))
            cust.getCloneprepCustomizationSettings().setPostSynchronizationScriptParameters(postSynchronizationScriptParameters);
         // In the instant-clone branch the reuse flag is written on every call without a
         // comparison.
         cust.setReusePreExistingAccounts(reUsePreExistingADAccounts);
      }
      else
      {
         FarmClient.CustomizationSettingsClient cust = afd.getCustomizationSettings();
         // The last component of the stored administrator id is the administrator name, compared
         // with the domain argument.
         String domainAdmin = extractInternalId(cust.getDomainAdministrator());
         // A new administrator also gets a new container id, because the View Composer container
         // id embeds the administrator name.
         if (!domainAdmin.equals(domain)) {
            cust.setDomainAdministrator(getViewComposerDomainAdministratorId(vCenterId, domain));
            cust.setAdContainer(getADContainerId(vCenterId, domain, adContainerPath));
         }
         // The container is checked again after a possible administrator change: a missing stored
         // container, a null requested path or a different path all rewrite it.
         String adContainer = extractInternalId(cust.getAdContainer());
         if (adContainer == null || adContainerPath == null || !adContainer.equals(adContainerPath))
            cust.setAdContainer(getADContainerId(vCenterId, domain, adContainerPath));
         if (cust.getReusePreExistingAccounts() != reUsePreExistingADAccounts)
            cust.setReusePreExistingAccounts(reUsePreExistingADAccounts);
         FarmClient.SysprepCustomizationSettingsClient scs = cust.getSysprepCustomizationSettings();
         String customSpec = extractInternalId(scs.getCustomizationSpec());
         // The last component of the stored customization spec id is the spec name.
         if (!customSpec.equals(customizationSpec))
            scs.setCustomizationSpec(getCustomizationSpecId(vCenterId, customizationSpec));
      }

      //RDS max sessions
      FarmClient.RDSServerMaxSessionsDataClient max = afd.getRdsServerMaxSessionsData();
      // Switching to UNLIMITED clears the session count. With LIMITED the amount is written when
      // none is stored or it differs, so it applies whether or not the type changed.
      if (!max.getMaxSessionsType().equals(sessionLimit)) {
         max.setMaxSessionsType(sessionLimit);
         if (max.getMaxSessionsType().equals("UNLIMITED"))
            max.setMaxSessions(null);
      }
      if (max.getMaxSessionsType().equals("LIMITED")
            && (max.getMaxSessions() == null || max.getMaxSessions().intValue() != sessionLimitAmount))
         max.setMaxSessions(sessionLimitAmount);
      return farmUpdateClient;
   }

   /**
    * Converts an AccessGroup ID back into the access group path ("/" for the root group).
    */
   private static String getAccessGroupPath(AccessGroupId accessGroupId) {
      // Reverses getAccessGroupId: "Root" becomes "/", "OU=/Finance" becomes "/Finance", and any
      // other component is returned unchanged.
      String path = extractInternalId(accessGroupId);
      if (path.equals("Root")) {
         path = "/";
      } else if (path.startsWith("OU=")) {
         path = path.substring(3);
      }
      return path;
   }

   public static Farm.FarmSpec getAutomatedFarmCreateSpec(
         boolean useInstantCloneEngine, String farmName, String displayName,
         String description, String accessGroup, boolean disabled,
         String defaultDisplayProtocol, boolean allowDisplayProtocolOverride,
         boolean enableHTMLAccess,
         String disconnectedSessionTimeoutPolicy,
         int disconnectedSessionTimeoutMinutes,
         String emptySessionTimeoutPolicy, int emptySessionTimeoutMinutes,
         String preLaunchSessionTimeoutPolicy,
         int preLaunchSessionTimeoutMinutes, boolean logoffAfterTimeout,
         boolean overrideGlobalMirageSetting, String mirageUrl,
         String vCenterId, String vmFolder, String resourcePool,
         List dataStores, String baseImageVm, String snapshot,
         String snapshotMoid, boolean provisioningEnabled,
         boolean stopProvisioningOnError, int minVmsOnComposerMaintenance,
         boolean useVsan, boolean useSeparateVmDatastore,
         String viewComposerDiskDatastore,
         boolean useNativeSnapshots, boolean reclaimDiskSpace,
         long reclaimThresholdGB, List cbrcBlackouts,
         String namingMethod, String namingPattern,
         int maxRdsServers,
         String rdsServerMaxSessionsSpec[], String transparentPageSharing,
         String sessionLimit, int sessionLimitAmount,
         String domain, String adContainerPath,
         boolean reUsePreExistingADAccounts, String customizationSpec, 
         String powerOffScriptName, String powerOffScriptParameters,
         String postSynchronizationScriptName, String postSynchronizationScriptParameters,
         List networkLabels, boolean enableCollaboration) {

         // Builds a new automated farm spec from the arguments alone, without reading any stored
         // farm.
         Farm.FarmSpec farmSpec = FarmClient.FarmSpecClient.create();
         farmSpec.setType("AUTOMATED");
         Farm.FarmData farmData = farmSpec.getData();

         farmData.setName(farmName);
         farmData.setDisplayName(displayName);
         farmData.setDescription(description);
         farmData.setAccessGroup(getAccessGroupId(accessGroup));
         // The UI passes a disabled flag, so the enabled value is its negation.
         farmData.setEnabled(!disabled);

         //displayProtocolSettings
         farmData.displayProtocolSettings = FarmClient.DisplayProtocolSettingsClient.create();
         Farm.DisplayProtocolSettings displayProtocolSettings = farmData.getDisplayProtocolSettings();
         // PCOIP is the default and is replaced only by a non-null requested protocol.
         displayProtocolSettings.setDefaultDisplayProtocol("PCOIP");
         if (defaultDisplayProtocol != null) {
            displayProtocolSettings.setDefaultDisplayProtocol(defaultDisplayProtocol);
         }
         displayProtocolSettings.setAllowDisplayProtocolOverride(allowDisplayProtocolOverride);
         displayProtocolSettings.setEnableHTMLAccess(enableHTMLAccess);
         displayProtocolSettings.setEnableCollaboration(enableCollaboration);

         //session settings
         farmData.settings = FarmClient.SessionSettingsClient.create();
         Farm.SessionSettings ss = farmData.getSettings();
         // Defaults are NEVER for disconnected and AFTER for empty and pre-launch, each replaced
         // by a non-null argument. Minutes are set only when the effective policy is AFTER, so a
         // null emptySessionTimeoutPolicy still stores emptySessionTimeoutMinutes.
         ss.setDisconnectedSessionTimeoutPolicy("NEVER");
         if(disconnectedSessionTimeoutPolicy != null) {  ss.setDisconnectedSessionTimeoutPolicy(disconnectedSessionTimeoutPolicy); }
         if(ss.getDisconnectedSessionTimeoutPolicy().equals("AFTER"))  ss.setDisconnectedSessionTimeoutMinutes(disconnectedSessionTimeoutMinutes);
         ss.setEmptySessionTimeoutPolicy("AFTER");
         if(emptySessionTimeoutPolicy != null ) {ss.setEmptySessionTimeoutPolicy(emptySessionTimeoutPolicy);}
         if(ss.getEmptySessionTimeoutPolicy().equals("AFTER"))  ss.setEmptySessionTimeoutMinutes(emptySessionTimeoutMinutes);
         ss.setPreLaunchSessionTimeoutPolicy("AFTER");
         if(preLaunchSessionTimeoutPolicy != null)  { ss.setPreLaunchSessionTimeoutPolicy(preLaunchSessionTimeoutPolicy);}
         if(ss.getPreLaunchSessionTimeoutPolicy().equals("AFTER")) ss.setPreLaunchSessionTimeoutMinutes(preLaunchSessionTimeoutMinutes);
         ss.setLogoffAfterTimeout(logoffAfterTimeout);

         //mirage
          farmData.mirageConfigurationOverrides =
          FarmClient.MirageConfigurationOverridesClient.create();
          Farm.MirageConfigurationOverrides mirage =
          farmData.getMirageConfigurationOverrides();
          // The override flag is stored as given, while mirage is enabled, with the URL, only when
          // a URL is supplied.
          mirage.setOverrideGlobalSetting(overrideGlobalMirageSetting);
          if(mirageUrl != null) {
            mirage.setEnabled(true);
            mirage.setUrl(mirageUrl);
          }

         //Automated farm settings
         farmSpec.automatedFarmSpec = FarmClient.AutomatedFarmSpecClient.create();
         Farm.AutomatedFarmSpec afs = farmSpec.getAutomatedFarmSpec();

         // The engine flag chooses the provisioning type here and, further down, the customization
         // type and the network and accelerator handling.
         if( useInstantCloneEngine)
         {
            afs.setProvisioningType("INSTANT_CLONE_ENGINE");
         }
         else
         {
            afs.setProvisioningType("VIEW_COMPOSER");
         }

         afs.setVirtualCenter(getVirtualCenterId(vCenterId));

         Farm.RDSServerNamingSpec rdsServerNamingSpec = afs.getRdsServerNamingSpec();
         rdsServerNamingSpec.setNamingMethod(namingMethod);
         // Pattern settings are attached only for "PATTERN"; namingMethod must not be null because
         // equals is called on it.
         if (namingMethod.equals("PATTERN")) {
            Farm.PatternNamingSettings pns = new Farm.PatternNamingSettings();
            pns.setNamingPattern(namingPattern);
            pns.setMaxNumberOfRDSServers(maxRdsServers);
            rdsServerNamingSpec.setPatternNamingSettings(pns);
         }

         Farm.VirtualCenterProvisioningSettings vps =
         afs.getVirtualCenterProvisioningSettings();
         vps.setEnableProvisioning(provisioningEnabled);
         vps.setStopProvisioningOnError(stopProvisioningOnError);
         vps.setMinReadyVMsOnVComposerMaintenance(minVmsOnComposerMaintenance);

         //vc provisioning data
         Farm.VirtualCenterProvisioningData prov = vps.getVirtualCenterProvisioningData();

         // Datacenter and host/cluster are both derived from the first datastore through the VC
         // cache, so either can be null when that datastore or its parents are not cached.
         prov.setDatacenter(getDatacenterId(vCenterId,((DataStore)dataStores.get(0)).getRealPath()));
         prov.setHostOrCluster(getHostOrClusterId(vCenterId,((DataStore)dataStores.get(0)).getRealPath()));
         prov.setResourcePool(getResourcePoolId(vCenterId,resourcePool));
         prov.setVmFolder(getVmFolderId(vCenterId,vmFolder));
         prov.setParentVm(getBaseImageVmId(vCenterId,baseImageVm));
         // The snapshot id embeds the base image path and moid, and the moid is its last
         // component.
         prov.setSnapshot(getBaseImageSnapshotId(vCenterId,baseImageVm,snapshot,snapshotMoid));

         //StorageSettings
         buildFarmStorageSettings(vps.getVirtualCenterStorageSettings(), vCenterId,
         useVsan, dataStores, useSeparateVmDatastore, viewComposerDiskDatastore,
         useNativeSnapshots, reclaimDiskSpace, reclaimThresholdGB, cbrcBlackouts, useInstantCloneEngine);
         
         // Only the first NIC of the base image is configured.
         if(useInstantCloneEngine && !isNullOrEmpty(networkLabels))
         {
            Farm.VirtualCenterNetworkingSettings netSettings = vps.getVirtualCenterNetworkingSettings();
            // listBaseImageNics throws IllegalArgumentException when the base image snapshot has
            // no NICs, so a label list cannot be saved for an image without network adapters.
            NetworkInterfaceCard.NetworkInterfaceCardInfo[] baseImageNics = listBaseImageNics(vCenterId, baseImageVm,
                     snapshot, snapshotMoid);

            List<Farm.NetworkInterfaceCardSettings> nicSettingsList = new ArrayList<Farm.NetworkInterfaceCardSettings>();

            if(baseImageNics.length > 0) 
            {
               NetworkInterfaceCard.NetworkInterfaceCardInfo nicInfo = baseImageNics[0];
               Farm.NetworkInterfaceCardSettings nicSettings = new Farm.NetworkInterfaceCardSettings();
               nicSettings.nic = nicInfo.id;
               // Only static labels from networkLabels are attached to this NIC.
               addFarmNetworkLabels(vCenterId, nicSettings, networkLabels);
               nicSettingsList.add(nicSettings);
            }

            netSettings.nics = nicSettingsList.toArray(new Farm.NetworkInterfaceCardSettings[nicSettingsList.size()]);
         }

         //managedCommonSettings
         Farm.VirtualCenterManagedCommonSettings vms = afs.getVirtualCenterManagedCommonSettings();
         // The page-sharing scope is stored as given.
         vms.setTransparentPageSharingScope(transparentPageSharing);

         //customization
          Farm.CustomizationSettings cust =
          afs.getCustomizationSettings();
         // Instant clone uses CLONE_PREP with the instant-clone domain administrator and a
         // container id found through the administrator service; View Composer uses SYS_PREP with
         // the customization spec and ids built from the VC uuid and administrator name.
         if( useInstantCloneEngine)
         {
            cust.setCustomizationType("CLONE_PREP");
            cust.setCloneprepCustomizationSettings(new Farm.CloneprepCustomizationSettings());
            // Null domain or container path gives a null container id here.
            cust.setAdContainer(getInstantCloneAdContainerId(domain, adContainerPath));
            cust.getCloneprepCustomizationSettings().setInstantCloneEngineDomainAdministrator(getInstantCloneEngineDomainAdministratorId(domain));
            cust.getCloneprepCustomizationSettings().setPowerOffScriptName(powerOffScriptName);
            cust.getCloneprepCustomizationSettings().setPowerOffScriptParameters(powerOffScriptParameters);
            cust.getCloneprepCustomizationSettings().setPostSynchronizationScriptName(postSynchronizationScriptName);
            cust.getCloneprepCustomizationSettings().setPostSynchronizationScriptParameters(postSynchronizationScriptParameters);
            cust.setReusePreExistingAccounts(reUsePreExistingADAccounts);
         }
         else
         {
            CustomizationSpecId customSpecId = getCustomizationSpecId(vCenterId, customizationSpec);
            Farm.SysprepCustomizationSettings scs = new Farm.SysprepCustomizationSettings();
            scs.setCustomizationSpec(customSpecId);
            cust.setCustomizationType("SYS_PREP");
            cust.setSysprepCustomizationSettings(scs);
   
            cust.setDomainAdministrator(getViewComposerDomainAdministratorId(vCenterId, domain));
            cust.setAdContainer(getADContainerId(vCenterId, domain, adContainerPath));
            cust.setReusePreExistingAccounts(reUsePreExistingADAccounts);
         }

         //RDS max sessions
         Farm.RDSServerMaxSessionsData max = afs.getRdsServerMaxSessionsData();
         // sessionLimit must be non-null; the amount is set only for LIMITED, so other types leave
         // no session count.
         max.setMaxSessionsType(sessionLimit);
         if(sessionLimit.equals("LIMITED"))
         {
            max.setMaxSessions(sessionLimitAmount);
         }
         return farmSpec;
   }


   /*
   * Updates the farm storage settings where they differ from the requested values.
   */
   @SuppressWarnings("unchecked")
   private static void updateFarmStorageSettings(FarmClient.VirtualCenterStorageSettingsClient storageSettings,
            String vCenterId,
            boolean useVsan, List dataStores,
            boolean useNativeSnapshots, boolean useSeparateVmDatastore,
            String viewComposerDiskDatastore, boolean reclaimDiskSpace,
            long reclaimThresholdGB, List cbrcBlackouts)
   {
      // Each field of the stored storage settings is written only when it differs from the
      // request.
      if (storageSettings.getUseVSan() != useVsan)
      {
         storageSettings.setUseVSan(useVsan);
      }

      // Look for new data storages added in the request and that are not yet in the database.
      List<Farm.VirtualCenterDatastoreSettings> dsSettings = storageSettings.getDatastores();
      boolean isDifferent = false;
      // Datastores are compared position by position on real path and upper-cased overcommit, so
      // the same datastores in another order count as different. Any difference, or a different
      // count, rewrites the whole list from the request.
      if( dsSettings.size() == dataStores.size())
      {
         for( int i = 0; i < dsSettings.size(); i++ )
         {
            // The last component of a stored datastore id is its real path.
            String dsId = extractInternalId(dsSettings.get(i).getDatastore());
            String dsOvercommit = dsSettings.get(i).getStorageOvercommit();
            if (!dsId.equals(((DataStore)dataStores.get(i)).getRealPath()) ||
                !dsOvercommit.equals(((DataStore)dataStores.get(i)).getOverCommit().toUpperCase()))
            {
               isDifferent = true;
               break;
            }
         }
      }
      else
      {
         isDifferent = true;
      }

      if( isDifferent )
      {
         List<Farm.VirtualCenterDatastoreSettings> datastores = new ArrayList<Farm.VirtualCenterDatastoreSettings>();
         for( DataStore dataStore : (List<DataStore>)dataStores )
         {
            DatastoreId id = getDatastoreId(vCenterId, dataStore.getRealPath());
            // Overcommit is upper-cased before storing, so "moderate" becomes "MODERATE", the form
            // the comparison above expects.
            datastores.add(new Farm.VirtualCenterDatastoreSettings( id, dataStore.getOverCommit().toUpperCase() ));
         }
         storageSettings.setDatastores(datastores);
      }

      FarmClient.ViewComposerStorageSettingsClient cStorage = storageSettings.getViewComposerStorageSettings();
      if (cStorage.getUseNativeSnapshots() != useNativeSnapshots)
      {
         cStorage.setUseNativeSnapshots(useNativeSnapshots);
      }

      // Turning separate replica datastores off also clears the replica datastore.
      if( cStorage.getUseSeparateDatastoresReplicaAndOSDisks() != useSeparateVmDatastore)
      {
         cStorage.setUseSeparateDatastoresReplicaAndOSDisks(useSeparateVmDatastore);
         if ( !cStorage.getUseSeparateDatastoresReplicaAndOSDisks())
         {
            cStorage.setReplicaDiskDatastore(null);
         }
      }

      // While separate datastores are on, whether just switched on or already on, the replica
      // datastore is set when none is stored or its path differs.
      if( cStorage.getUseSeparateDatastoresReplicaAndOSDisks())
      {
         String object = extractInternalId(cStorage.getReplicaDiskDatastore());
         if (object == null || !object.equals(viewComposerDiskDatastore))
            cStorage.setReplicaDiskDatastore(getDatastoreId(vCenterId, viewComposerDiskDatastore));
      }

      // Space reclamation and blackout times are updated through
      // updateFarmSpaceReclamationSettings.
      updateFarmSpaceReclamationSettings(cStorage.getSpaceReclamationSettings(), reclaimDiskSpace,
            reclaimThresholdGB, cbrcBlackouts);
   }

   /**
    * This function builds Virtual Center Storage Settings Client side object that sets various configuration for the storage
    */
   @SuppressWarnings("unchecked")
   private static void buildFarmStorageSettings(
            Farm.VirtualCenterStorageSettings storageSettings, String vCenterId,
            boolean useVSAN,List datastores, boolean useSeparateVmDatastore,
            String viewComposerDiskDatastore,boolean useNativeSnapshots,
            boolean reclaimDiskSpace, long reclaimThresholdGB, List cbrcBlackouts, boolean useViewStorageAccelerator) {
      // Fills the storage settings of a new farm spec from the arguments, without comparing to
      // anything.
      storageSettings.setUseVSan(useVSAN);
      
      // One settings entry per datastore, in the order given.
      Farm.VirtualCenterDatastoreSettings[] dsSettings= new Farm.VirtualCenterDatastoreSettings[datastores.size()];
      for( int i = 0; i < datastores.size(); i++)
      {
         DatastoreId id = getDatastoreId(vCenterId, ((DataStore) datastores.get(i)).getRealPath());
         dsSettings[i] = new Farm.VirtualCenterDatastoreSettings();
         dsSettings[i].setDatastore(id);
         dsSettings[i].setStorageOvercommit(((DataStore)datastores.get(i)).getOverCommit().toUpperCase());
      }
      
      storageSettings.setDatastores(dsSettings);

         
      // A fresh View Composer storage object replaces any that the spec held before its fields are
      // set.
      storageSettings.viewComposerStorageSettings = FarmClient.ViewComposerStorageSettingsClient.create();
      Farm.ViewComposerStorageSettings cStorage = storageSettings.getViewComposerStorageSettings();
      cStorage.setUseNativeSnapshots(useNativeSnapshots);
      cStorage.setUseSeparateDatastoresReplicaAndOSDisks(useSeparateVmDatastore);

      // A replica datastore is set only when separate datastores are requested.
      if(useSeparateVmDatastore)
      {
         cStorage.setReplicaDiskDatastore(getDatastoreId(vCenterId,viewComposerDiskDatastore));
      }
         
      Farm.SpaceReclamationSettings reclaim = cStorage.getSpaceReclamationSettings();
      reclaim.setReclaimVmDiskSpace(reclaimDiskSpace);
      // The threshold is set only with reclamation on.
      if (reclaimDiskSpace)
      {
         reclaim.setReclamationThresholdGB(reclaimThresholdGB);
      }

      // Null from convertToBlackoutTimes, meaning no raw blackouts, leaves the blackout times
      // unset.
      List blackoutTimes = convertToBlackoutTimes(cbrcBlackouts);
      if( blackoutTimes != null )
      {
         reclaim.setBlackoutTimes((Farm.BlackoutTime[])blackoutTimes.toArray(new Farm.BlackoutTime[blackoutTimes.size()]));
      }

      // Turn on View Storage Accelerator
      if( useViewStorageAccelerator && Util.isVcCbrcCapable(vCenterId) )
      {
         // The accelerator object is created only when the flag is set and Util reports the VC as
         // CBRC capable; the create method passes its instant-clone flag here.
         storageSettings.viewStorageAcceleratorSettings = FarmClient.ViewStorageAcceleratorSettingsClient.create();
         storageSettings.viewStorageAcceleratorSettings.useViewStorageAccelerator = true;
      }
   }

   /**
    * Updates the space reclamation settings and replaces the blackout times
    * if they differ from the requested ones.
    */
   private static void updateFarmSpaceReclamationSettings(
            FarmClient.SpaceReclamationSettingsClient reclaim,
            boolean reclaimDiskSpace, long reclaimThresholdGB,
            List cbrcBlackouts)
   {
      // Turning reclamation off also sets the threshold to 0.
      if (reclaim.getReclaimVmDiskSpace() != reclaimDiskSpace)
      {
         reclaim.setReclaimVmDiskSpace(reclaimDiskSpace);
         if (!reclaim.getReclaimVmDiskSpace())
         {
            reclaim.setReclamationThresholdGB(new Long(0L));
         }
      }

      // While reclamation is on, the threshold is compared and replaced; the stored threshold is
      // unboxed here, so it must be non-null.
      if (reclaim.getReclaimVmDiskSpace() && reclaimThresholdGB != reclaim.getReclamationThresholdGB().longValue())
      {
         reclaim.setReclamationThresholdGB(reclaimThresholdGB);
      }

      boolean isDifferent = false;
      List currentBlackouts = reclaim.getBlackoutTimes();
      // The requested times go through convertToBlackoutTimes so they have the same "H:MM" strings
      // and day names as the stored ones.
      List requestedBlackouts = convertToBlackoutTimes(cbrcBlackouts);
      if (requestedBlackouts != null && currentBlackouts != null)
      {
         // A different count is a change. Equal counts are compared entry by entry in order:
         // number of days, start and end time, then each day name in position.
         if (requestedBlackouts.size() == currentBlackouts.size())
         {
            for (int i = 0; i < requestedBlackouts.size(); i++)
            {
               Farm.BlackoutTime current = (Farm.BlackoutTime) currentBlackouts.get(i);
               Farm.BlackoutTime requested = (Farm.BlackoutTime) requestedBlackouts.get(i);
               // A length or time mismatch ends the loop at once.
               if (current.days.length != requested.days.length
                     || !current.getStartTime().equals(requested.getStartTime())
                     || !current.getEndTime().equals(requested.getEndTime()))
               {
                  isDifferent = true;
                  break;
               }
               String[] days = current.getDays();
               boolean daysDiffer = false;
               for (int j = 0; j < days.length; j++)
               {
                  // Day names must match position by position, so the same days in a different
                  // order count as different.
                  if (!days[j].equals(requested.days[j]))
                  {
                     daysDiffer = true;
                     break;
                  }
               }
               if (daysDiffer)
               {
                  isDifferent = true;
                  break;
               }
            }
         }
         else
         {
            isDifferent = true;
         }
      }
      else if (requestedBlackouts != currentBlackouts)
      {
         // Exactly one side null is a change; with both null the references are equal and nothing
         // is written.
         isDifferent = true;
      }

      if (isDifferent)
      {
         // Replaces the whole list, with null when no blackouts were requested.
         reclaim.setBlackoutTimes(requestedBlackouts);
      }
   }

   /**
    * This function returns a List of RecomposeSpec objects given the input list of RDSServers,
    * with at most 1000 RDS servers per spec.
    */
   public static List getAutomatedFarmRecomposeSpec(String vc,
            String baseImageVm, String snapshot, String snapshotMoid,
            List rdsServerIds, Date startDate,
            SVIConstants.SviOperationPolicy operationPolicy,
            boolean stopOnFirstError) {

      // Only immediate and nextLogoff are accepted, mapped to FORCE_LOGOFF and WAIT_FOR_LOGOFF;
      // any other policy throws IllegalArgumentException.
      String logoffSetting = null;
      switch(operationPolicy) {
      case immediate:
         logoffSetting = "FORCE_LOGOFF";
         break;
      case nextLogoff:
         logoffSetting = "WAIT_FOR_LOGOFF";
         break;
      default:
         throw new IllegalArgumentException("Invalid SviOperationPolicy value!");
      }

      // Parent VM and snapshot ids are built once and shared by every spec, and both are null when
      // the base image is not in the VC cache.
      BaseImageVmId baseImageVmId = getBaseImageVmId(vc, baseImageVm);
      BaseImageSnapshotId snapshotId = getBaseImageSnapshotId(vc, baseImageVm, snapshot, snapshotMoid);
      
      // A null startDate leaves the start time null in every spec.
      Calendar time = null;
      if( startDate != null )
      {
         time = Calendar.getInstance();
         time.setTime(startDate);
      }
      
      List<Farm.RecomposeSpec> recomposeSpecList = new ArrayList<Farm.RecomposeSpec>();
      // RDS servers are split into batches of 1000 per recompose spec.
      int serversNumber = rdsServerIds.size();
      // Servers are split into slices of at most 1000: 2500 ids give specs of 1000, 1000 and 500,
      // and an empty list gives an empty result.
      for(int i = 0; i < serversNumber; i += 1000){
         List rdssSublist = rdsServerIds.subList(i, Math.min(i + 1000, serversNumber));

         Farm.RecomposeSpec recomposeSpec = FarmClient.RecomposeSpecClient.create();
         recomposeSpec.setStopOnFirstError(stopOnFirstError);
         recomposeSpec.setLogoffSetting(logoffSetting);
         recomposeSpec.setParentVm(baseImageVmId);
         recomposeSpec.setSnapshot(snapshotId);
         recomposeSpec.setStartTime(time);
         // Each element must be an RDSServerId; toArray into that array type throws
         // ArrayStoreException otherwise.
         recomposeSpec.setRdsServers((RDSServerId[])rdssSublist.toArray(new RDSServerId[rdssSublist.size()]));
         recomposeSpecList.add(recomposeSpec);
      }

      return recomposeSpecList;
   }

   /**
    * Construct SAMLAuthenticator ID using SAMLAuthenticator name
    * @param samlAuthenticatorName - SAMLAuthenticator name
    */
   public static SAMLAuthenticatorId getSAMLAuthenticatorId(String samlAuthenticatorName) {
      if (samlAuthenticatorName != null) {
         // The authenticator name is the only component after the cluster GUID.
         String internalId = buildId("SAMLAuthenticator", samlAuthenticatorName);
         return new SAMLAuthenticatorId(internalId);
      }
      return null;
   }

   public static SAMLAuthenticatorClient.SAMLAuthenticatorInfoClient getSAMLAuthenticatorInfoClient(SAMLAuthenticatorFormBean bean){
      // Loads the stored authenticator by the bean's id and wraps it; only bean values that are
      // non-null and differ from the stored ones are copied in, so null bean fields leave stored
      // values unchanged.
      SAMLAuthenticator samlAuthenticatorService = ConnectionUtil.getConnection().get(SAMLAuthenticator.class);
      SAMLAuthenticator.SAMLAuthenticatorInfo data = samlAuthenticatorService.get(getSAMLAuthenticatorId(bean.getId()));
      SAMLAuthenticatorClient.SAMLAuthenticatorInfoClient newInfo = new SAMLAuthenticatorClient.SAMLAuthenticatorInfoClient(data);

      // An empty description that differs from the stored one is stored as null, and the bean
      // itself is changed to null too.
      if (bean.getDescription() != null && !bean.getDescription().equals(newInfo.getGeneral().getDescription())) {
         // If empty string, then pass a null value
         if (StringUtils.isEmpty(bean.getDescription())) {
            bean.setDescription(null);
         }
         newInfo.getGeneral().setDescription(bean.getDescription());
      }

      // Label and the three server fields follow the same non-null-and-different rule, with no
      // empty-to-null step.
      if (bean.getLabel() != null && !bean.getLabel().equals(newInfo.getGeneral().getLabel())) {
         newInfo.getGeneral().setLabel(bean.getLabel());
      }

      if(bean.getSamlMetadataUrl() != null && !bean.getSamlMetadataUrl().equals(newInfo.getServer().getMetadataURL())) {
         newInfo.getServer().setMetadataURL(bean.getSamlMetadataUrl());
      }
      if(bean.getSamlAdminUrl() != null && !bean.getSamlAdminUrl().equals(newInfo.getServer().getAdministratorURL())) {
         newInfo.getServer().setAdministratorURL(bean.getSamlAdminUrl());
      }
      if(bean.getSamlMetadataXml() != null && !bean.getSamlMetadataXml().equals(newInfo.getServer().getStaticMetadata())) {
         newInfo.getServer().setStaticMetadata(bean.getSamlMetadataXml());
      }
      return newInfo;
   }

   public static Desktop.DesktopSpec getInstantDesktopSpec(String desktopId, String displayName,
                                                   String description, String accessGroup, boolean enabled,
                                                   String logoffPolicy, String logoffTime, boolean usersCanOpenMultipleSessions,
                                                   boolean usersCanResetMachine, String flashQuality, String flashThrottling,
                                                   String defaultDisplayProtocol, boolean allowProtocolOverride,
                                                   String renderer3D, String maxMonitors, String maxResolutionOfMonitors,
                                                   String vGPUProfile, Boolean enableGRIDvGPUs, boolean enableHTMLAccess, boolean mirage, String url,
                                                   String vCenterId, String vmFolder, String resourcePool, List dataStores,
                                                   String baseImageVM, String snapshotPath, String snapshotMoid,
                                                   boolean provisioningEnabled, boolean stopProvisioningOnError, boolean useVSAN,
                                                   boolean useSeparateVmDatastore, String viewComposerDiskDatastore,
                                                   boolean useNativeSnapshots, boolean reclaimDiskSpace, long reclaimTriggerGB,
                                                   List cbrcBlackouts, String namingPattern, String minimumMachines,
                                                   String maximumMachines, String numberOfSpareMachines, boolean upFrontProvisioning,
                                                   String transparentPageSharing, String domain, String adContainerPath,
                                                   boolean useExistingAccounts, String customizationSpec,
                                                   String powerOffScriptName, String powerOffScriptParameters,
                                                   String postSynchronizationScriptName, String postSynchronizationScriptParameters,
                                                   boolean useViewStorageAccelerator, List restrictToServers, List networkLabels,
                                                   boolean floatingAssignment, boolean automaticAssignment, String folderName,
                                                   boolean enableCollaboration, List shortcutLocations, boolean enableTpmDevice) {

      // Builds a new automated desktop spec for instant clones from the arguments alone, without
      // reading a stored desktop.
      Desktop.DesktopSpec spec = DesktopClient.DesktopSpecClient.create();
      spec.setType("AUTOMATED");
      spec.base.setName(desktopId);
      spec.base.setDisplayName(displayName);
      spec.base.setDescription(description);
      spec.base.setAccessGroup(getAccessGroupId(accessGroup));

      spec.desktopSettings = DesktopClient.DesktopSettingsClient.create();
      // restrictToServers must not be null, since its size is read; an empty list gives an empty
      // restriction array.
      spec.desktopSettings.setConnectionServerRestrictions(
         (String[]) restrictToServers.toArray(new String[restrictToServers.size()]));
      spec.desktopSettings.setCategoryFolderName(folderName);
      // Shortcut locations are stored only with a non-empty folder name, so shortcutLocations may
      // be null when folderName is empty.
      if (StringUtils.isNotEmpty(folderName)) {
         spec.desktopSettings.setShortcutLocations(
            (String[])shortcutLocations.toArray(new String[shortcutLocations.size()]));
      }

      // These sub-objects are created before the accessors below, which would otherwise return the
      // spec's empty fields.
      spec.desktopSettings.displayProtocolSettings =
         DesktopClient.DisplayProtocolSettingsClient.create();
      spec.desktopSettings.mirageConfigurationOverrides = 
         DesktopClient.MirageConfigurationOverridesClient.create();
      spec.desktopSettings.displayProtocolSettings.pcoipDisplaySettings = DesktopClient.PCoIPDisplaySettingsClient.create();
      spec.desktopSettings.logoffSettings = DesktopClient.LogoffSettingsClient.create();
      spec.desktopSettings.flashSettings = DesktopClient.AdobeFlashSettingsClient.create();

      Desktop.DesktopSettings desktopSettings = spec.getDesktopSettings();

      // Both strings must be non-null; upper-casing lets "after" match the policy checks below.
      logoffPolicy = logoffPolicy.toUpperCase();
      renderer3D = renderer3D.toUpperCase();

      desktopSettings.setEnabled(enabled);
      // NEVER is the default and also what an unrecognised policy leaves in place. For AFTER,
      // logoffTime is parsed as whole minutes, so "30" gives 30 and a non-numeric value throws
      // NumberFormatException.
      desktopSettings.logoffSettings.setAutomaticLogoffPolicy("NEVER");
      if ("NEVER".equals(logoffPolicy)) {
         desktopSettings.logoffSettings.setAutomaticLogoffPolicy("NEVER");
      } else if ("IMMEDIATELY".equals(logoffPolicy)) {
         desktopSettings.logoffSettings.setAutomaticLogoffPolicy("IMMEDIATELY");
      } else if ("AFTER".equalsIgnoreCase(logoffPolicy)) {
         desktopSettings.logoffSettings.setAutomaticLogoffPolicy("AFTER");
         int time = Integer.parseInt(logoffTime);
         desktopSettings.logoffSettings.setAutomaticLogoffMinutes(time);
      }
      desktopSettings.logoffSettings.setAllowMultipleSessionsPerUser(usersCanOpenMultipleSessions);
      desktopSettings.logoffSettings.setAllowUsersToResetMachines(usersCanResetMachine);
      // Floating pools delete the machine after logoff and get FLOATING assignment below;
      // dedicated pools leave this field unset.
      if (floatingAssignment)
        desktopSettings.logoffSettings.deleteOrRefreshMachineAfterLogoff = "DELETE";
      // Every pool built here gets ALWAYS_POWERED_ON.
      desktopSettings.logoffSettings.powerPolicy = "ALWAYS_POWERED_ON";
      desktopSettings.flashSettings.setQuality(flashQuality);
      desktopSettings.flashSettings.setThrottling(flashThrottling);

      // The UI label is mapped to the API name: "PC-over-IP" to PCOIP, RDP and BLAST as is,
      // anything else to PCOIP.
      defaultDisplayProtocol = toDisplayProtocol(defaultDisplayProtocol);
      desktopSettings.getDisplayProtocolSettings().setDefaultDisplayProtocol(defaultDisplayProtocol);
      desktopSettings.getDisplayProtocolSettings().setAllowUsersToChooseProtocol(allowProtocolOverride);
      desktopSettings.mirageConfigurationOverrides.setEnabled(mirage);
      desktopSettings.displayProtocolSettings.pcoipDisplaySettings.setRenderer3D(renderer3D);
      // maxMonitors is parsed as a decimal integer and must be numeric.
      desktopSettings.displayProtocolSettings.pcoipDisplaySettings.setMaxNumberOfMonitors(Integer.parseInt(maxMonitors));
      // Known resolutions map to names such as "2560x1600" to WQXGA; unknown ones fall back to
      // WUXGA.
      desktopSettings.displayProtocolSettings.pcoipDisplaySettings.setMaxResolutionOfAnyOneMonitor(toMaxResolution(maxResolutionOfMonitors));
      desktopSettings.displayProtocolSettings.pcoipDisplaySettings.setEnableGRIDvGPUs(enableGRIDvGPUs);
      desktopSettings.displayProtocolSettings.pcoipDisplaySettings.setVGPUGridProfile(vGPUProfile);
      desktopSettings.displayProtocolSettings.setEnableHTMLAccess(enableHTMLAccess);
      desktopSettings.displayProtocolSettings.setEnableCollaboration(enableCollaboration);

      spec.automatedDesktopSpec = DesktopClient.AutomatedDesktopSpecClient.create();
      spec.automatedDesktopSpec.virtualCenterProvisioningSettings = DesktopClient.VirtualCenterProvisioningSettingsClient.create();
      spec.automatedDesktopSpec.userAssignment = DesktopClient.UserAssignmentClient.create();
      // The naming spec's pattern settings are created so the naming calls below have an object to
      // fill.
      spec.automatedDesktopSpec.vmNamingSpec.patternNamingSettings = DesktopClient.PatternNamingSettingsClient.create();

      Desktop.AutomatedDesktopSpec automatedSpec = spec.getAutomatedDesktopSpec();

      // Instant clone Specifics.
      automatedSpec.getVirtualCenterProvisioningSettings().setEnableProvisioning(provisioningEnabled);
      automatedSpec.getVirtualCenterProvisioningSettings().setStopProvisioningOnError(stopProvisioningOnError);
      automatedSpec.getVirtualCenterProvisioningSettings().setAddVirtualTPM(enableTpmDevice);
      automatedSpec.setProvisioningType("INSTANT_CLONE_ENGINE");
      if (floatingAssignment) {
        automatedSpec.userAssignment.setUserAssignment("FLOATING");
      } else {
        automatedSpec.userAssignment.setUserAssignment("DEDICATED");
      }
      automatedSpec.userAssignment.setAutomaticAssignment(automaticAssignment);
      automatedSpec.setVirtualCenter(getVirtualCenterId(vCenterId));
      // Naming settings.
      automatedSpec.getVmNamingSpec().getPatternNamingSettings().setNamingPattern(namingPattern);
      automatedSpec.getVmNamingSpec().setNamingMethod("PATTERN");
      // Maximum and spare counts are parsed from strings; the minimum is parsed and stored only
      // for on-demand provisioning.
      automatedSpec.getVmNamingSpec().getPatternNamingSettings().setMaxNumberOfMachines(Integer.parseInt(maximumMachines));
      automatedSpec.getVmNamingSpec().getPatternNamingSettings().setNumberOfSpareMachines(Integer.parseInt(numberOfSpareMachines));
      if (upFrontProvisioning) {
         automatedSpec.getVmNamingSpec().getPatternNamingSettings().setProvisioningTime("UP_FRONT");
      } else {
         automatedSpec.getVmNamingSpec().getPatternNamingSettings().setProvisioningTime("ON_DEMAND");
         automatedSpec.getVmNamingSpec().getPatternNamingSettings().setMinNumberOfMachines(Integer.parseInt(minimumMachines));
      }
  
      Desktop.VirtualCenterManagedCommonSettings virtualCenterManagedCommonSettings = spec.getAutomatedDesktopSpec().getVirtualCenterManagedCommonSettings();
      // The scope is set when it differs from the value the new spec already holds.
      if (!virtualCenterManagedCommonSettings.getTransparentPageSharingScope().equals(transparentPageSharing)) {
         virtualCenterManagedCommonSettings.setTransparentPageSharingScope(transparentPageSharing);
      }

      // Storage Type
      spec.automatedDesktopSpec.virtualCenterProvisioningSettings.virtualCenterStorageSettings = DesktopClient.VirtualCenterStorageSettingsClient.create();
      // Fresh storage objects are created before the datastores and flags below are set on them.
      spec.automatedDesktopSpec.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings = DesktopClient.ViewComposerStorageSettingsClient.create();
      Desktop.VirtualCenterStorageSettings vcStorageSettings = spec.getAutomatedDesktopSpec().getVirtualCenterProvisioningSettings().getVirtualCenterStorageSettings();

      // Datastores
      Desktop.VirtualCenterDatastoreSettings[] dsSettings= new Desktop.VirtualCenterDatastoreSettings[dataStores.size()];
      // One datastore entry per selected datastore in the given order, overcommit upper-cased.
      for( int i = 0; i < dataStores.size(); i++)
      {
         DatastoreId id = getDatastoreId(vCenterId, ((DataStore) dataStores.get(i)).getRealPath());
         dsSettings[i] = new Desktop.VirtualCenterDatastoreSettings();
         dsSettings[i].setDatastore(id);
         dsSettings[i].setStorageOvercommit(((DataStore)dataStores.get(i)).getOverCommit().toUpperCase());
      }

      vcStorageSettings.setDatastores(dsSettings);
      vcStorageSettings.setUseVSan(useVSAN);
      vcStorageSettings.viewComposerStorageSettings.setUseSeparateDatastoresReplicaAndOSDisks(useSeparateVmDatastore);
      // The replica datastore is set whatever useSeparateVmDatastore says; getDatastoreId returns
      // null for a null datastore name.
      vcStorageSettings.viewComposerStorageSettings.setReplicaDiskDatastore(getDatastoreId(vCenterId, viewComposerDiskDatastore));
      vcStorageSettings.viewComposerStorageSettings.setUseNativeSnapshots(useNativeSnapshots);
      
      // Space reclamation, persistent disks and disposable-file redirection are all switched off
      // for the new pool.
      Desktop.SpaceReclamationSettings spaceReclamation = new Desktop.SpaceReclamationSettings();
      spaceReclamation.setReclaimVmDiskSpace(false);
      vcStorageSettings.viewComposerStorageSettings.spaceReclamationSettings = spaceReclamation;
      
      Desktop.PersistentDiskSettings persistentDiskSettings = new Desktop.PersistentDiskSettings();
      persistentDiskSettings.setRedirectWindowsProfile(false);
      persistentDiskSettings.setUseSeparateDatastoresPersistentAndOSDisks(false);
      vcStorageSettings.viewComposerStorageSettings.persistentDiskSettings = persistentDiskSettings;
      
      Desktop.NonPersistentDiskSettings nonPersistentDiskSettings = new Desktop.NonPersistentDiskSettings();
      nonPersistentDiskSettings.setRedirectDisposableFiles(false);
      vcStorageSettings.viewComposerStorageSettings.nonPersistentDiskSettings = nonPersistentDiskSettings;

      // The accelerator covers OS disks and is set to regenerate every 7 days.
      vcStorageSettings.viewStorageAcceleratorSettings.setUseViewStorageAccelerator(useViewStorageAccelerator);
      vcStorageSettings.viewStorageAcceleratorSettings.setViewComposerDiskTypes("OS_DISKS");
      vcStorageSettings.viewStorageAcceleratorSettings.setRegenerateViewStorageAcceleratorDays(7);

      spec.automatedDesktopSpec.virtualCenterProvisioningSettings.virtualCenterProvisioningData = DesktopClient.VirtualCenterProvisioningDataClient.create();
      Desktop.VirtualCenterProvisioningData provisioningData = spec.getAutomatedDesktopSpec().getVirtualCenterProvisioningSettings().getVirtualCenterProvisioningData();

      // The parent VM and snapshot ids need the base image in the VC cache; host/cluster and
      // datacenter come from the first datastore, so dataStores needs at least one element.
      provisioningData.setParentVm(getBaseImageVmId(vCenterId, baseImageVM));
      provisioningData.setSnapshot(getBaseImageSnapshotId(vCenterId, baseImageVM, snapshotPath, snapshotMoid));
      provisioningData.setVmFolder(getVmFolderId(vCenterId, vmFolder));
      provisioningData.setHostOrCluster(getHostOrClusterId(vCenterId, ((DataStore) dataStores.get(0)).getRealPath()));
      provisioningData.setResourcePool(getResourcePoolId(vCenterId, resourcePool));
      provisioningData.setDatacenter(getDatacenterId(vCenterId, ((DataStore) dataStores.get(0)).getRealPath()));

      // Networking settings are created only when labels are given; listBaseImageNics throws when
      // the snapshot has no NICs, and the static labels go on its first NIC.
      if (!isNullOrEmpty(networkLabels)) {
         spec.automatedDesktopSpec.virtualCenterProvisioningSettings.virtualCenterNetworkingSettings =
            DesktopClient.VirtualCenterNetworkingSettingsClient.create();
         Desktop.VirtualCenterNetworkingSettings netSettings =
            spec.automatedDesktopSpec.virtualCenterProvisioningSettings.getVirtualCenterNetworkingSettings();
         NetworkInterfaceCard.NetworkInterfaceCardInfo[] baseImageNics = listBaseImageNics(vCenterId, baseImageVM,
                  snapshotPath, snapshotMoid);

         List<Desktop.NetworkInterfaceCardSettings> nicSettingsList = new ArrayList<Desktop.NetworkInterfaceCardSettings>();
         if(baseImageNics.length > 0) {
            NetworkInterfaceCard.NetworkInterfaceCardInfo nicInfo = baseImageNics[0];
            Desktop.NetworkInterfaceCardSettings nicSettings = new Desktop.NetworkInterfaceCardSettings();
            nicSettings.nic = nicInfo.id;
            addDesktopNetworkLabels(vCenterId, nicSettings, networkLabels);
            nicSettingsList.add(nicSettings);
         }

         netSettings.nics = nicSettingsList.toArray(new Desktop.NetworkInterfaceCardSettings[nicSettingsList.size()]);
      }

      spec.automatedDesktopSpec.customizationSettings = DesktopClient.CustomizationSettingsClient.create();
      spec.automatedDesktopSpec.customizationSettings.cloneprepCustomizationSettings =
        DesktopClient.CloneprepCustomizationSettingsClient.create();
      Desktop.CustomizationSettings cust = spec.getAutomatedDesktopSpec().getCustomizationSettings();
      // Desktops built here always use CLONE_PREP; the container id is found through the
      // instant-clone administrator service.
      cust.setCustomizationType("CLONE_PREP");
      cust.setAdContainer(getInstantCloneAdContainerId(domain, adContainerPath));
      cust.getCloneprepCustomizationSettings().setInstantCloneEngineDomainAdministrator(getInstantCloneEngineDomainAdministratorId(domain));
      cust.getCloneprepCustomizationSettings().setPowerOffScriptName(powerOffScriptName);
      cust.getCloneprepCustomizationSettings().setPowerOffScriptParameters(powerOffScriptParameters);
      cust.getCloneprepCustomizationSettings().setPostSynchronizationScriptName(postSynchronizationScriptName);
      cust.getCloneprepCustomizationSettings().setPostSynchronizationScriptParameters(postSynchronizationScriptParameters);
      cust.setReusePreExistingAccounts(useExistingAccounts);

      return spec;
   }

   /**
    * Null administrator name or container path gives null. The administrator record is fetched
    * from the service on each call, and a null domain component in it also gives null.
    */
   private static ADContainerId getInstantCloneAdContainerId(String domainAdminName, String adContainerPath) {
      if (domainAdminName == null || adContainerPath == null) {
         return null;
      }
      ADContainerId result = null;
      InstantCloneEngineDomainAdministrator domainAdminService = ConnectionUtil.getConnection().get(InstantCloneEngineDomainAdministrator.class);
      InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo data = domainAdminService.get(getInstantCloneEngineDomainAdministratorId(domainAdminName));
      String domainId = extractInternalId(data.getBase().getDomain());
      if (domainId != null) {
         // Components are the domain's last component and the container path, with no VC uuid, so
         // extractInternalId returns the container path.
         String internalId = buildId("ADContainer", domainId, adContainerPath);
         result = new ADContainerId(internalId);
      }
      return result;
   }

   /**
    * Replaces the NIC's whole assignment array with one entry per static label, each enabled with
    * UNLIMITED max label type; dynamic labels are dropped. One static and one dynamic label give
    * an array of one, and all-dynamic labels give an empty array.
    */
   private static void addDesktopNetworkLabels(String vCenterId, Desktop.NetworkInterfaceCardSettings nicSettings, List networkLabels)
   {
      List<Desktop.NetworkLabelAssignmentSpec> result = new ArrayList<Desktop.NetworkLabelAssignmentSpec>();
      for (NetworkLabelTO aNetworkLabel: (List<NetworkLabelTO>)networkLabels)
      {
         // Only assign static labels.
         if (STATIC_PORT_TYPE.equalsIgnoreCase(aNetworkLabel.getPortType()))
         {
            Desktop.NetworkLabelAssignmentSpec assignmentSpec = new Desktop.NetworkLabelAssignmentSpec();
            assignmentSpec.setNetworkLabel(getNetworkLabelId(vCenterId, aNetworkLabel.getName()));
            assignmentSpec.setMaxLabelType("UNLIMITED");
            assignmentSpec.setEnabled(true);
            result.add(assignmentSpec);
         }
      }

      // The array is replaced, not merged, so labels assigned earlier on this NIC are not kept.
      nicSettings.networkLabelAssignmentSpecs = result.toArray(new Desktop.NetworkLabelAssignmentSpec[result.size()]);
   }

   /**
    * Farm counterpart of addDesktopNetworkLabels: only static labels, each enabled with UNLIMITED
    * max label type, and the NIC's assignment array is replaced.
    */
   private static void addFarmNetworkLabels(String vCenterId, Farm.NetworkInterfaceCardSettings nicSettings, List networkLabels)
   {
      List<Farm.NetworkLabelAssignmentSpec> result = new ArrayList<Farm.NetworkLabelAssignmentSpec>();
      for (NetworkLabelTO aNetworkLabel: (List<NetworkLabelTO>)networkLabels)
      {
         // Only assign static labels.
         if (STATIC_PORT_TYPE.equalsIgnoreCase(aNetworkLabel.getPortType()))
         {
            Farm.NetworkLabelAssignmentSpec assignmentSpec = new Farm.NetworkLabelAssignmentSpec();
            assignmentSpec.setNetworkLabel(getNetworkLabelId(vCenterId, aNetworkLabel.getName()));
            assignmentSpec.setMaxLabelType("UNLIMITED");
            assignmentSpec.setEnabled(true);
            result.add(assignmentSpec);
         }
      }

      nicSettings.networkLabelAssignmentSpecs = result.toArray(new Farm.NetworkLabelAssignmentSpec[result.size()]);
   }

   /**
    * Null gives null, which the desktop update treats as leaving the stored resolution alone.
    * Known sizes map to names, for example "3840x2160" to UHD; any other string such as "1024x768"
    * is logged and becomes WUXGA.
    */
   private static String toMaxResolution(String resolution) {
      if (resolution == null) {
         return null;
      }
      String result = null;
      switch (resolution) {
         case "1680x1050":
            result = "WSXGA_PLUS";
            break;
         case "1920x1200":
            result = "WUXGA";
            break;
         case "2560x1600":
            result = "WQXGA";
            break;
         case "3840x2160":
            result = "UHD";
            break;
         default: {
            logger.debug("Unknown monitor resolution dimension: " + resolution);
            result = "WUXGA";
         }
      }
      return result;
   }

   public static DesktopClient.DesktopInfoClient getInstantDesktopUpdateClient(String desktopId, String displayName,
                                                           String description, String accessGroup, boolean enabled,
                                                           String logoffPolicy, String logoffTime, boolean usersCanOpenMultipleSessions,
                                                           boolean usersCanResetMachine, String flashQuality, String flashThrottling,
                                                           String defaultDisplayProtocol, boolean allowProtocolOverride,
                                                           String renderer3D, String maxMonitors, String maxResolutionOfMonitors,
                                                           String vGPUProfile, boolean enableHTMLAccess, boolean mirage, String url,
                                                           String vCenterId, String vmFolder, String resourcePool, List dataStores,
                                                           String baseImageVM, String snapshotPath, String snapshotMoid,
                                                           boolean provisioningEnabled, boolean stopProvisioningOnError, boolean useVSAN,
                                                           boolean useSeparateVmDatastore, String viewComposerDiskDatastore,
                                                           boolean useNativeSnapshots, boolean reclaimDiskSpace, long reclaimTriggerGB,
                                                           List cbrcBlackouts,
                                                           String namingPattern, String minimumMachines, String maximumMachines,
                                                           String numberOfSpareMachines, boolean upFrontProvisioning,
                                                           String transparentPageSharing, String domain, String adContainerPath,
                                                           boolean useExistingAccounts, String customizationSpec,
                                                           String powerOffScriptName, String powerOffScriptParameters,
                                                           String postSynchronizationScriptName,String postSynchronizationScriptParameters,
                                                           boolean useViewStorageAccelerator, List restrictToServers, List networkLabels,
                                                           String folderName, boolean enableCollaboration, List shortcutLocations,
                                                           boolean automaticAssignment) {
      // The desktop is fetched by its name-based id; only setters called below change the wrapped
      // client.
      Desktop.DesktopInfo desktopInfo = ((Desktop) ConnectionUtil.getConnection().get(Desktop.class)).get(getDesktopId(desktopId));

      DesktopClient.DesktopInfoClient desktopUpdateClient = new DesktopClient.DesktopInfoClient(desktopInfo);
      DesktopClient.DesktopBaseClient desktopBaseClient = desktopUpdateClient.getBase();
      // Display name and description are written when the stored value differs, or when none is
      // stored and the request is non-empty.
      if ((desktopBaseClient.getDisplayName() != null && !desktopBaseClient.getDisplayName().equals(displayName)) || (desktopBaseClient.getDisplayName() == null && !StringUtils.isEmpty(displayName)))
         desktopBaseClient.setDisplayName(displayName);
      if ((desktopBaseClient.getDescription() != null && !desktopBaseClient.getDescription().equals(description)) || (desktopBaseClient.getDescription() == null && !StringUtils.isEmpty(description)))
         desktopBaseClient.setDescription(description);
      // accessGroup must be non-null; it is compared with the stored group turned back into path
      // form.
      if (!accessGroup.equals(getAccessGroupPath(desktopBaseClient.getAccessGroup())))
         desktopBaseClient.setAccessGroup(getAccessGroupId(accessGroup));

      // The stored automatic-assignment flag is unboxed, so it must be present.
      if (automaticAssignment != desktopUpdateClient.getAutomatedDesktopData().getUserAssignment().getAutomaticAssignment().booleanValue())
         desktopUpdateClient.getAutomatedDesktopData().getUserAssignment().setAutomaticAssignment(automaticAssignment);

      DesktopClient.DesktopSettingsClient desktopSettingsClient = desktopUpdateClient.getDesktopSettings();

      // Upper-casing lets the request match the stored policy names, which are upper case.
      logoffPolicy = logoffPolicy.toUpperCase();
      if (desktopSettingsClient.getEnabled() != enabled)
         desktopSettingsClient.setEnabled(enabled);

      // Server restrictions are written on every call without a comparison.
      desktopSettingsClient.setConnectionServerRestrictions(restrictToServers);

      // Logoff settings are rewritten when the stored policy differs, when the request is AFTER
      // (so a minutes change still applies) or when none is stored and the request is non-empty.
      // Inside, NEVER is set first, so an unrecognised policy ends as NEVER.
      if (desktopSettingsClient.getLogoffSettings().getAutomaticLogoffPolicy() != null && ((!desktopSettingsClient.getLogoffSettings().getAutomaticLogoffPolicy().equals(logoffPolicy)) || "AFTER".equals(logoffPolicy)) ||
              (desktopSettingsClient.getLogoffSettings().getAutomaticLogoffPolicy() == null && !StringUtils.isEmpty(logoffPolicy))) {
         desktopSettingsClient.getLogoffSettings().setAutomaticLogoffPolicy("NEVER");
         if ("NEVER".equals(logoffPolicy)) {
            desktopSettingsClient.getLogoffSettings().setAutomaticLogoffPolicy("NEVER");
         } else if ("IMMEDIATELY".equals(logoffPolicy)) {
            desktopSettingsClient.getLogoffSettings().setAutomaticLogoffPolicy("IMMEDIATELY");
         } else if ("AFTER".equalsIgnoreCase(logoffPolicy)) {
            desktopSettingsClient.getLogoffSettings().setAutomaticLogoffPolicy("AFTER");
            int time = Integer.parseInt(logoffTime);
            desktopSettingsClient.getLogoffSettings().setAutomaticLogoffMinutes(time);
         }
      }

      // The session and reset flags are written on every call.
      desktopSettingsClient.getLogoffSettings().setAllowMultipleSessionsPerUser(usersCanOpenMultipleSessions);
      desktopSettingsClient.getLogoffSettings().setAllowUsersToResetMachines(usersCanResetMachine);
      // Flash quality and throttling follow the null-aware differ rule used for the display name.
      if ((desktopSettingsClient.getFlashSettings().getQuality() != null && !desktopSettingsClient.getFlashSettings().getQuality().equals(flashQuality)) || (desktopSettingsClient.getFlashSettings().getQuality() == null && !StringUtils.isEmpty(flashQuality)))
         desktopSettingsClient.getFlashSettings().setQuality(flashQuality);
      if ((desktopSettingsClient.getFlashSettings().getThrottling() != null && !desktopSettingsClient.getFlashSettings().getThrottling().equals(flashThrottling)) || (desktopSettingsClient.getFlashSettings().getThrottling() == null && !StringUtils.isEmpty(flashThrottling)))
         desktopSettingsClient.getFlashSettings().setThrottling(flashThrottling);

      // Without a folder name the shortcut locations are cleared.
      desktopSettingsClient.setCategoryFolderName(folderName);
      if (StringUtils.isNotEmpty(folderName)) {
         desktopSettingsClient.setShortcutLocations(shortcutLocations);
      } else {
         desktopSettingsClient.setShortcutLocations(null);
      }

      // Re-reads the settings client from desktopUpdateClient before the display settings are
      // compared.
      desktopSettingsClient = desktopUpdateClient.getDesktopSettings();
      renderer3D = renderer3D.toUpperCase();

      // The mapped protocol is compared with the stored one; toDisplayProtocol never returns null,
      // so the equals call is on a value.
      defaultDisplayProtocol = toDisplayProtocol(defaultDisplayProtocol);
      if (!defaultDisplayProtocol.equals(desktopSettingsClient.getDisplayProtocolSettings().getDefaultDisplayProtocol()))
         desktopSettingsClient.getDisplayProtocolSettings().setDefaultDisplayProtocol(defaultDisplayProtocol);
      if (allowProtocolOverride != desktopSettingsClient.getDisplayProtocolSettings().getAllowUsersToChooseProtocol())
         desktopSettingsClient.getDisplayProtocolSettings().setAllowUsersToChooseProtocol(allowProtocolOverride);
      // Mirage is written when nothing is stored or the stored flag differs.
      if ((desktopSettingsClient.getMirageConfigurationOverrides().getEnabled() != null && desktopSettingsClient.getMirageConfigurationOverrides().getEnabled().booleanValue() != mirage) || (desktopSettingsClient.getMirageConfigurationOverrides().getEnabled() == null))
         desktopSettingsClient.getMirageConfigurationOverrides().setEnabled(mirage);
      if (!renderer3D.equals(desktopSettingsClient.getDisplayProtocolSettings().getPcoipDisplaySettings().getRenderer3D()))
         desktopSettingsClient.getDisplayProtocolSettings().getPcoipDisplaySettings().setRenderer3D(renderer3D);
      // maxMonitors is parsed and boxed so it compares with the stored Integer by value.
      if (!Integer.valueOf(Integer.parseInt(maxMonitors)).equals(desktopSettingsClient.getDisplayProtocolSettings().getPcoipDisplaySettings().getMaxNumberOfMonitors()))
         desktopSettingsClient.getDisplayProtocolSettings().getPcoipDisplaySettings().setMaxNumberOfMonitors(Integer.parseInt(maxMonitors));
      String resolution = toMaxResolution(maxResolutionOfMonitors);
      // A null resolution, only from a null request, leaves the stored value alone.
      if (resolution != null && !resolution.equals(desktopSettingsClient.getDisplayProtocolSettings().getPcoipDisplaySettings().getMaxResolutionOfAnyOneMonitor()))
         desktopSettingsClient.getDisplayProtocolSettings().getPcoipDisplaySettings().setMaxResolutionOfAnyOneMonitor(toMaxResolution(maxResolutionOfMonitors));
      if (enableHTMLAccess != desktopSettingsClient.getDisplayProtocolSettings().getEnableHTMLAccess())
         desktopSettingsClient.getDisplayProtocolSettings().setEnableHTMLAccess(enableHTMLAccess);
      if (enableCollaboration != desktopSettingsClient.getDisplayProtocolSettings().getEnableCollaboration().booleanValue())
         desktopSettingsClient.getDisplayProtocolSettings().setEnableCollaboration(enableCollaboration);

      DesktopClient.AutomatedDesktopDataClient automatedDesktopDataClient = desktopUpdateClient.getAutomatedDesktopData();
      if (!namingPattern.equals(automatedDesktopDataClient.getVmNamingSettings().getPatternNamingSettings().getNamingPattern()))
         automatedDesktopDataClient.getVmNamingSettings().getPatternNamingSettings().setNamingPattern(namingPattern);
      if (provisioningEnabled != automatedDesktopDataClient.getVirtualCenterProvisioningSettings().getEnableProvisioning())
         automatedDesktopDataClient.getVirtualCenterProvisioningSettings().setEnableProvisioning(provisioningEnabled);
      if (stopProvisioningOnError != automatedDesktopDataClient.getVirtualCenterProvisioningSettings().getStopProvisioningOnError())
         automatedDesktopDataClient.getVirtualCenterProvisioningSettings().setStopProvisioningOnError(stopProvisioningOnError);
      // Maximum and spare counts are parsed from strings and compared as ints.
      if (automatedDesktopDataClient.getVmNamingSettings().getPatternNamingSettings().getMaxNumberOfMachines() != Integer.parseInt(maximumMachines))
         automatedDesktopDataClient.getVmNamingSettings().getPatternNamingSettings().setMaxNumberOfMachines(Integer.parseInt(maximumMachines));
      if (automatedDesktopDataClient.getVmNamingSettings().getPatternNamingSettings().getNumberOfSpareMachines() != Integer.parseInt(numberOfSpareMachines))
         automatedDesktopDataClient.getVmNamingSettings().getPatternNamingSettings().setNumberOfSpareMachines(Integer.parseInt(numberOfSpareMachines));

      // The provisioning time is written only when it differs; the minimum matters only for
      // on-demand pools.
      if (upFrontProvisioning) {
         if (!"UP_FRONT".equals(automatedDesktopDataClient.getVmNamingSettings().getPatternNamingSettings().getProvisioningTime()))
            automatedDesktopDataClient.getVmNamingSettings().getPatternNamingSettings().setProvisioningTime("UP_FRONT");
      } else {
         if (!"ON_DEMAND".equals(automatedDesktopDataClient.getVmNamingSettings().getPatternNamingSettings().getProvisioningTime()))
            automatedDesktopDataClient.getVmNamingSettings().getPatternNamingSettings().setProvisioningTime("ON_DEMAND");
         // A pool created up front stores no minimum, so a null minimum is set too.
         if (automatedDesktopDataClient.getVmNamingSettings().getPatternNamingSettings().getMinNumberOfMachines() == null
               || automatedDesktopDataClient.getVmNamingSettings().getPatternNamingSettings().getMinNumberOfMachines().intValue() != Integer.parseInt(minimumMachines))
            automatedDesktopDataClient.getVmNamingSettings().getPatternNamingSettings().setMinNumberOfMachines(Integer.parseInt(minimumMachines));
      }

      DesktopClient.VirtualCenterStorageSettingsClient vcsc = desktopUpdateClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings().getVirtualCenterStorageSettings();
      // Datastores, vSAN, replica datastore and accelerator are updated in
      // updateDesktopStorageSettings.
      updateDesktopStorageSettings(vcsc, dataStores, vCenterId, useVSAN, useSeparateVmDatastore, viewComposerDiskDatastore, useViewStorageAccelerator);

      DesktopClient.VirtualCenterProvisioningDataClient vcProvisioningData = desktopUpdateClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings().getVirtualCenterProvisioningData();
      String hostOrClusterPath = extractInternalId(vcProvisioningData.getHostOrCluster());
      String resourcePoolPath = extractInternalId(vcProvisioningData.getResourcePool());
      // The compute resource of the first datastore is compared with the stored host/cluster path,
      // as in the farm update.
      String computeResourcePath = findComputeResourcePath(vCenterId, ((DataStore) dataStores.get(0)).getRealPath());
      if (!computeResourcePath.equals(hostOrClusterPath))
         vcProvisioningData.setHostOrCluster(getHostOrClusterId(vCenterId, ((DataStore) dataStores.get(0)).getRealPath()));
      // resourcePool must be non-null because equals is called on it.
      if (!resourcePool.equals(resourcePoolPath))
         vcProvisioningData.setResourcePool(getResourcePoolId(vCenterId, resourcePool));

      DesktopClient.ProvisioningStatusDataClient psClient = desktopUpdateClient.getAutomatedDesktopData().getProvisioningStatusData();
      DesktopClient.VirtualCenterNetworkingSettingsClient virtualCenterNetworkingSettingsClient =
         desktopUpdateClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings().getVirtualCenterNetworkingSettings();
      Set<Desktop.NetworkInterfaceCardSettings> nicsToAdd = virtualCenterNetworkingSettingsClient.getNics();
      Set<Desktop.NetworkInterfaceCardSettings> nicSettings = new HashSet<Desktop.NetworkInterfaceCardSettings>();
      // The NIC block runs when labels are given or NICs are stored; without labels, nicSettings
      // stays empty and the empty set is written.
      if (!isNullOrEmpty(networkLabels) || !nicsToAdd.isEmpty())
      {
         if (!isNullOrEmpty(networkLabels))
         {
            if (nicsToAdd.isEmpty())
            {
               NetworkInterfaceCard nicService = ConnectionUtil.getConnection().get(NetworkInterfaceCard.class);
               BaseImageSnapshotId snapshotId = null;
               // The snapshot comes from the arguments when all three are non-null; otherwise the
               // pending image snapshot from the provisioning status is used.
               if (baseImageVM != null && snapshotPath != null && snapshotMoid != null)
                  snapshotId = getBaseImageSnapshotId(vCenterId, baseImageVM, snapshotPath, snapshotMoid);
               else {
                  snapshotId = psClient.getVlsi().instantCloneProvisioningStatusData.pendingImageSnapshot;
               }
               NetworkInterfaceCard.NetworkInterfaceCardInfo[] baseImageNics = nicService.listBySnapshot(snapshotId);
               // A snapshot without NICs makes the update throw IllegalArgumentException.
               if (baseImageNics.length > 0)
               {
                  NetworkInterfaceCard.NetworkInterfaceCardInfo nicInfo = baseImageNics[0];
                  Desktop.NetworkInterfaceCardSettings nicSetting = new Desktop.NetworkInterfaceCardSettings();
                  nicSetting.nic = nicInfo.id;
                  addDesktopNetworkLabels(vCenterId, nicSetting, networkLabels);
                  nicSettings.add(nicSetting);
               } else {
                  throw new IllegalArgumentException("Base image selected does not have any network adapters(nics) configured.");
               }
            }
            else
            {
               // With stored NICs, only the first element the set's iterator yields is kept, with
               // the new labels.
               Iterator<Desktop.NetworkInterfaceCardSettings> nicsIter = nicsToAdd.iterator();
               if (nicsIter.hasNext())
               {
                  // All labels are assigned to the first NIC.
                  Desktop.NetworkInterfaceCardSettings aNicSetting = nicsIter.next();
                  addDesktopNetworkLabels(vCenterId, aNicSetting, networkLabels);
                  nicSettings.add(aNicSetting);
               }
            }
         }
         // Replaces the whole NIC set.
         virtualCenterNetworkingSettingsClient.setNics(nicSettings);
      }

      DesktopClient.CustomizationSettingsClient customizationSettingsClient = desktopUpdateClient.getAutomatedDesktopData().getCustomizationSettings();
      // Both sides are reduced to their last components, the container path and the administrator
      // name, as in the farm update.
      if (!extractInternalId(getInstantCloneAdContainerId(domain, adContainerPath)).equals(extractInternalId(customizationSettingsClient.getAdContainer())))
        customizationSettingsClient.setAdContainer(getInstantCloneAdContainerId(domain, adContainerPath));
      if (!extractInternalId(getInstantCloneEngineDomainAdministratorId(domain)).equals(extractInternalId(customizationSettingsClient.getCloneprepCustomizationSettings().getInstantCloneEngineDomainAdministrator())))
        customizationSettingsClient.getCloneprepCustomizationSettings().setInstantCloneEngineDomainAdministrator(getInstantCloneEngineDomainAdministratorId(domain));
      // Script fields are written when the stored value differs, or when nothing is stored and the
      // request is non-empty.
      if ((customizationSettingsClient.getCloneprepCustomizationSettings().getPowerOffScriptName() != null && !customizationSettingsClient.getCloneprepCustomizationSettings().getPowerOffScriptName().equals(powerOffScriptName)) || (customizationSettingsClient.getCloneprepCustomizationSettings().getPowerOffScriptName() == null && !StringUtils.isEmpty(powerOffScriptName)))
         customizationSettingsClient.getCloneprepCustomizationSettings().setPowerOffScriptName(powerOffScriptName);
      if ((customizationSettingsClient.getCloneprepCustomizationSettings().getPowerOffScriptParameters() != null && !customizationSettingsClient.getCloneprepCustomizationSettings().getPowerOffScriptParameters().equals(powerOffScriptParameters)) || (customizationSettingsClient.getCloneprepCustomizationSettings().getPowerOffScriptParameters() == null && !StringUtils.isEmpty(powerOffScriptParameters)))
         customizationSettingsClient.getCloneprepCustomizationSettings().setPowerOffScriptParameters(powerOffScriptParameters);
      if ((customizationSettingsClient.getCloneprepCustomizationSettings().getPostSynchronizationScriptName() != null && !customizationSettingsClient.getCloneprepCustomizationSettings().getPostSynchronizationScriptName().equals(postSynchronizationScriptName)) || (customizationSettingsClient.getCloneprepCustomizationSettings().getPostSynchronizationScriptName() == null && !StringUtils.isEmpty(postSynchronizationScriptName)))
         customizationSettingsClient.getCloneprepCustomizationSettings().setPostSynchronizationScriptName(postSynchronizationScriptName);
      if ((customizationSettingsClient.getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters() != null && !customizationSettingsClient.getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters().equals(postSynchronizationScriptParameters)) || (customizationSettingsClient.getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters() == null && !StringUtils.isEmpty(postSynchronizationScriptParameters)))
         customizationSettingsClient.getCloneprepCustomizationSettings().setPostSynchronizationScriptParameters(postSynchronizationScriptParameters);
      // The reuse flag is written on every call.
      customizationSettingsClient.setReusePreExistingAccounts(useExistingAccounts);

      DesktopClient.VirtualCenterManagedCommonSettingsClient vcmcsc = desktopUpdateClient.getAutomatedDesktopData().getVirtualCenterManagedCommonSettings();
      // Page-sharing scope follows the same null-aware differ rule.
      if ((vcmcsc.getTransparentPageSharingScope() != null && !vcmcsc.getTransparentPageSharingScope().equals(transparentPageSharing)) || (vcmcsc.getTransparentPageSharingScope() == null && !StringUtils.isEmpty(transparentPageSharing)))
         vcmcsc.setTransparentPageSharingScope(transparentPageSharing);
      return desktopUpdateClient;
   }

   /**
    * protocol must not be null. "PC-over-IP" and any unrecognised value give "PCOIP", "RDP" and
    * "BLAST" pass through, so "HDX" becomes "PCOIP".
    */
   private static String toDisplayProtocol(String protocol) {
      String result = "PCOIP";
      if (protocol.equals("PC-over-IP")) {
         result = "PCOIP";
      } else if (protocol.equals("RDP")) {
         result = "RDP";
      } else if (protocol.equals("BLAST")) {
         result = "BLAST";
      }
      return result;
   }

   @SuppressWarnings("unchecked")
   private static void updateDesktopStorageSettings(DesktopClient.VirtualCenterStorageSettingsClient vcsc, List dataStores,
                                                    String vCenterId, boolean useVSAN, boolean useSeparateVmDatastore,
                                                    String viewComposerDiskDatastore, boolean useViewStorageAccelerator){
      // Desktop counterpart of updateFarmStorageSettings, with each value written only when it
      // differs.
      if (vcsc.getUseVSan() != useVSAN) {
         vcsc.setUseVSan(useVSAN);
      }

      // Look for new data storages added in the request and that are not yet in the database.
      List<Desktop.VirtualCenterDatastoreSettings> dsSettings = vcsc.getDatastores();
      boolean isDifferent = false;
      // Position-by-position comparison of real path and upper-cased overcommit; a different order
      // or count rewrites the whole datastore list.
      if( dsSettings.size() == dataStores.size())
      {
         for( int i = 0; i < dsSettings.size(); i++ )
         {
            String dsId = extractInternalId(dsSettings.get(i).getDatastore());
            String dsOvercommit = dsSettings.get(i).getStorageOvercommit();
            if (!dsId.equals(((DataStore)dataStores.get(i)).getRealPath()) ||
                !dsOvercommit.equals(((DataStore)dataStores.get(i)).getOverCommit().toUpperCase()))
            {
               isDifferent = true;
               break;
            }
         }
      }
      else
      {
         isDifferent = true;
      }

      if( isDifferent )
      {
         List<Desktop.VirtualCenterDatastoreSettings> datastores = new ArrayList<Desktop.VirtualCenterDatastoreSettings>();
         for( DataStore dataStore : (List<DataStore>) dataStores)
         {
            DatastoreId id = getDatastoreId(vCenterId, dataStore.getRealPath());
            // Every new entry gets Boolean.FALSE as its middle constructor argument together with
            // the upper-cased overcommit.
            datastores.add(new Desktop.VirtualCenterDatastoreSettings( id, Boolean.valueOf(false),dataStore.getOverCommit().toUpperCase() ));
         }
         vcsc.setDatastores(datastores);
      }

      // Turning separate replica datastores off also clears the replica datastore.
      if( vcsc.getViewComposerStorageSettings().getUseSeparateDatastoresReplicaAndOSDisks() != useSeparateVmDatastore)
      {
         vcsc.getViewComposerStorageSettings().setUseSeparateDatastoresReplicaAndOSDisks(useSeparateVmDatastore);
         if ( !vcsc.getViewComposerStorageSettings().getUseSeparateDatastoresReplicaAndOSDisks())
         {
            vcsc.getViewComposerStorageSettings().setReplicaDiskDatastore(null);
         }
      }

      // While separate datastores are on, the replica datastore is set when none is stored or its
      // path differs.
      if( vcsc.getViewComposerStorageSettings().getUseSeparateDatastoresReplicaAndOSDisks())
      {
         String object = extractInternalId(vcsc.getViewComposerStorageSettings().getReplicaDiskDatastore());
         if (object == null || !object.equals(viewComposerDiskDatastore))
            vcsc.getViewComposerStorageSettings().setReplicaDiskDatastore(getDatastoreId(vCenterId, viewComposerDiskDatastore));
      }

      // The accelerator flag is compared with the stored one and written only on a change.
      if (useViewStorageAccelerator != vcsc.getViewStorageAcceleratorSettings().getUseViewStorageAccelerator()) {
         vcsc.getViewStorageAcceleratorSettings().setUseViewStorageAccelerator(useViewStorageAccelerator);
      }
   }

   public static DesktopId getDesktopId(String desktopName) {
      if(desktopName != null) {
         // The desktop name is the only component after the cluster GUID.
         String internalId = buildId("Desktop", desktopName);
         return new DesktopId(internalId);
      }
      return null;
   }

   public static MachineId getAssignedMachineId(String machineName) {
      if(machineName != null) {
         // The constant "AssignedMachine" sits between the cluster GUID and the machine name, so
         // extractInternalId still returns the machine name.
         String internalId = buildId("Machine", "AssignedMachine", machineName);
         return new MachineId(internalId);
      }
      return null;
   }

   public static InstantCloneEngineDomainAdministratorId getInstantCloneEngineDomainAdministratorId(String baseCloneDaId) {
      String internalId = null;
      // Null name gives null; otherwise the name is the only component after the cluster GUID.
      if (baseCloneDaId != null) {
         internalId = buildId("InstantCloneEngineDomainAdministrator", baseCloneDaId);
         return new InstantCloneEngineDomainAdministratorId(internalId);
      }
      return null;
   }

   /**
    * Return cn from full distinguished name dn; if no "=" occurs, return dn itself;
    * returns null for an empty dn.
    */
   public static String getCn(String dn) {
      // Returns null for null or empty input. When "=" appears after the first character,
      // everything after the first "=" is returned, so "CN=Admins" gives "Admins"; otherwise dn
      // comes back unchanged.
      if (StringUtils.isEmpty(dn)) {
         return null;
      }
      int pos = dn.indexOf("=");
      int length = dn.length();
      String cn = dn;
      if ((pos > 0) && (length > pos)) {
         cn = dn.substring((pos + 1), length);
      }
      return cn;
   }

   public static Desktop.PushImageSpec recomposeDesktopPushImageSpec(String vc, String datacenter,
                                                             String baseImageVm, String snapshot,
                                                             String snapshotMoid, Date startDate,
                                                             boolean forceLogoff, boolean stopOnError, boolean skipMissingVms) {

      // forceLogoff true gives FORCE_LOGOFF, false gives WAIT_FOR_LOGOFF.
      String logoffSetting = null;
      if(forceLogoff) {
         logoffSetting = "FORCE_LOGOFF";
      } else {
         logoffSetting = "WAIT_FOR_LOGOFF";
      }

      // Both ids are null when the base image is not in the VC cache.
      BaseImageVmId baseImageVmId = getBaseImageVmId(vc, baseImageVm);
      BaseImageSnapshotId snapshotId = getBaseImageSnapshotId(vc, baseImageVm, snapshot, snapshotMoid);

      // A null startDate leaves the start time null.
      Calendar time = null;
      if(startDate != null)
      {
         time = Calendar.getInstance();
         time.setTime(startDate);
      }

      Desktop.PushImageSpec pushImageSpec = DesktopClient.PushImageSpecClient.create();
      pushImageSpec.setParentVm(baseImageVmId);
      pushImageSpec.setSnapshot(snapshotId);

      pushImageSpec.getSettings().setLogoffSetting(logoffSetting);
      pushImageSpec.getSettings().setStartTime(time);
      pushImageSpec.getSettings().setStopOnFirstError(stopOnError);

      return pushImageSpec;
   }

   public static GatewayAccessId getGatewayAccessId(String desktopName) {
      if(desktopName != null) {
         // The name is lower-cased first, so "Pool1" and "pool1" give the same gateway access id.
         String internalId = buildId("GatewayAccess", desktopName.toLowerCase());
         return new GatewayAccessId(internalId);
      }
      return null;
   }

   public static Farm.MaintenanceSpec getFarmScheduleMaintenanceSpec(String vc, String scheduleType,
      int everyInt, int startInt, String startTime, Date scheduledDate, String baseImageVm,
      String snapshot, String snapshotMoid, boolean forceLogoff, boolean stopOnError,
      boolean imageMaintenance, boolean maintenanceNow) {
      Farm.MaintenanceSpec maintenance = FarmClient.MaintenanceSpecClient.create();
      // scheduleType goes in as the maintenance mode and also decides below whether recurring
      // settings are added.
      maintenance.setMaintenanceMode(scheduleType);

      Date actualTime;

      // A missing date or the maintenanceNow flag schedules for the current time.
      if ((scheduledDate == null) || maintenanceNow) {
         actualTime=new Date();
      } else {
         actualTime=scheduledDate;
      }
      Calendar now = Calendar.getInstance();
      now.setTime(actualTime);
      maintenance.setScheduledTime(now);

      String logotype;
      if (forceLogoff) {
         logotype = "FORCE_LOGOFF";
      } else {
         logotype = "WAIT_FOR_LOGOFF";
      }
      maintenance.setLogoffSetting(logotype);
      maintenance.setStopOnFirstError(stopOnError);

      // Recurring settings are added for "RECURRING" in any case; startTime is stored as the
      // maintenance period.
      if ("RECURRING".equalsIgnoreCase(scheduleType)) {
         Farm.RecurringMaintenanceSettings recurring =
            FarmClient.RecurringMaintenanceSettingsClient.create();
         recurring.setStartInt(startInt);
         recurring.setEveryInt(everyInt);
         recurring.setMaintenancePeriod(startTime);
         // Hour and minute come from the scheduled time in the default time zone.
         int hour=now.get(Calendar.HOUR_OF_DAY);
         int minute=now.get(Calendar.MINUTE);
         // The start time is set as an "H:MM" string.
         String minuteString = "";
         if (minute < 10) {
            minuteString = "0";
         }
         // Minutes under 10 get a leading zero but hours do not: 9:05 gives "9:05" and 14:30 gives
         // "14:30".
         recurring.setStartTime(hour + ":" + minuteString + minute);

         maintenance.recurringMaintenanceSettings = recurring;
      }

      // Image maintenance adds the parent VM and snapshot ids, both null when the base image is
      // not in the VC cache.
      if (imageMaintenance) {
         Farm.ImageMaintenanceSettings updateImage =
            FarmClient.ImageMaintenanceSettingsClient.create();

         BaseImageVmId baseImageVmId = getBaseImageVmId(vc, baseImageVm);
         BaseImageSnapshotId snapshotId = getBaseImageSnapshotId(vc, baseImageVm, snapshot, snapshotMoid);
         updateImage.setSnapshot(snapshotId);
         updateImage.setParentVm(baseImageVmId);

         maintenance.imageMaintenanceSettings = updateImage;
      }
      return maintenance;
   }

   // Looks up the network labels of the host or cluster and returns those whose names are in the given label specs,
   // filled with their port counts.
   public static List getSelectedNetworkLabels(List networkLabels, String vc, String host) {

      // networkLabels holds NetworkLabelSpec elements; the result holds NetworkLabelTO entries for
      // those labels of the host that match by name.
      List<NetworkLabelTO> result = new ArrayList<NetworkLabelTO>();

      if (networkLabels != null && !networkLabels.isEmpty()) {
         // The host is addressed by its path directly, without the cache.
         HostOrClusterId hostId = getHostOrClusterByHostAndClusterPathOnly(vc, host);
         NetworkLabel networkLabelService = ConnectionUtil.getConnection().get(NetworkLabel.class);
         NetworkLabel.NetworkLabelInfo[] allSelectedNetworkLabels = networkLabelService.listByHostOrCluster(hostId);

         // Collections.emptyList returns an immutable list, so callers cannot add to the result in
         // this case or for an empty request.
         if (allSelectedNetworkLabels == null) return Collections.emptyList();

         // A set of requested names makes each membership check constant time; repeated names
         // collapse.
         Set<String> labelNames = new HashSet<String>();
         for (Object anObject : networkLabels) {
            labelNames.add(((NetworkLabelSpec)anObject).getLabelName());
         }

         for (NetworkLabel.NetworkLabelInfo aNetworkLabelElement : allSelectedNetworkLabels) {
            // Output follows the service's order, not the request's, and requested names the host
            // lacks are skipped.
            if (labelNames.contains(aNetworkLabelElement.data.name)) {
               NetworkLabelTO aTO = new NetworkLabelTO();
               aTO.setName(aNetworkLabelElement.data.name);
               aTO.setAvailablePorts(aNetworkLabelElement.data.availablePorts);
               aTO.setTotalPorts(aNetworkLabelElement.data.maxNumOfPort);
               // Every returned label is marked static, so the label helpers assign all of them.
               aTO.setPortType(STATIC_PORT_TYPE);
               result.add(aTO);
            }
         }
      } else {
         result = Collections.emptyList();
      }

      return result;
   }

   // Add up total available port count.
   public static String getTotalAvailablePortCount(List networkLabelsTO) {
      // Null or empty input gives the empty string; otherwise the decimal sum, so labels with 3
      // and 5 free ports give "8".
      String result = "";

      if (networkLabelsTO != null && !networkLabelsTO.isEmpty()) {
         int availablePorts = 0;
         for(NetworkLabelTO aNetworkLabelTO : (List<NetworkLabelTO>) networkLabelsTO)
         {
            availablePorts += aNetworkLabelTO.getAvailablePorts();
         }
         result = Integer.toString(availablePorts);
      }
      return result;
   }

   private static boolean isNullOrEmpty(List aList) {
     // True for null or an empty list; the desktop methods use it for the label list.
     return (aList == null || aList.isEmpty());
   }

   private static NetworkInterfaceCard.NetworkInterfaceCardInfo[] listBaseImageNics(String vc, String baseImageVm, String snapshot, String snapshotMoid) {
     // The snapshot id needs the base image in the VC cache. A snapshot with no NICs throws
     // IllegalArgumentException, so callers receive an array with at least one element.
     BaseImageSnapshotId snapshotId = getBaseImageSnapshotId(vc, baseImageVm, snapshot, snapshotMoid);
     NetworkInterfaceCard nicService = ConnectionUtil.getConnection().get(NetworkInterfaceCard.class);
     NetworkInterfaceCard.NetworkInterfaceCardInfo[] baseImageNics = nicService.listBySnapshot(snapshotId);
     if (baseImageNics.length <= 0) {
         throw new IllegalArgumentException("Base image selected does not have any network adapters(nics) configured.");
     }
     return baseImageNics;
   }
}
