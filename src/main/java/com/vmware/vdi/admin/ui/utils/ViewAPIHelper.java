/*
 * Builds the entity ids, create specs and edited update objects that the admin UI passes to the
 * remote farm, desktop and SAML authenticator APIs. Every id is a path string made by
 * buildEntityPath from an entity name, the Base64URL-encoded cluster guid and Base64URL-encoded
 * parts, and decodeEntityId and extractInternalId read the last part back so update methods can
 * compare a server reference with a plain form value. Some ids need lookups in the
 * VcCachingManager cache for the named vc, and the update methods, the AD container lookup, the
 * NIC listing and the network label listing make remote calls through
 * ConnectionUtil.getConnection(). The update methods fetch the current info, mostly set only the
 * fields whose form value differs, and return the edited object, while the create methods fill a
 * fresh spec from fixed defaults and the inputs. All members are static, and the only shared state
 * is the logger.
 */
package com.vmware.vdi.admin.ui.utils;

import com.vmware.vdi.vlsi.binding.impl.vdi.entity.VmFolderIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.VirtualCenterIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.ViewComposerDomainAdministratorIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.SAMLAuthenticatorIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.ResourcePoolIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.RDSServerIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.NetworkLabelIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.NetworkInterfaceCardIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.MachineIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.InstantCloneEngineDomainAdministratorIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.HostOrClusterIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.GatewayIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.GatewayAccessIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.FarmIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.DesktopIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.DatastoreIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.DatacenterIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.CustomizationSpecIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.BaseImageVmIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.BaseImageSnapshotIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.AccessGroupIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.ADContainerIdImpl;
import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.ui.DesktopBeanFlexAdapter;
import com.vmware.vdi.admin.ui.DesktopDetailBeanFlexAdapter;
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
import com.vmware.vdi.vlsi.binding.vdi.entity.GatewayId;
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
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.vdi.infrastructure.SAMLAuthenticatorClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

@Deprecated
public class ViewAPIHelper {

   /**
    * Written to only by toMonitorResolutionType, which logs at debug level when it falls back to
    * its default resolution.
    */
   private static Logger logger = Logger.getLogger(ViewAPIHelper.class);

   /**
    * Port type that assignDesktopNetworkLabels and assignFarmNetworkLabels accept, compared
    * case-insensitively, and that getSelectedNetworkLabels stamps on every label it returns, so
    * every label that method returns passes the assign filter.
    */
   public static final String STATIC_PORT_TYPE = "static";
   public static final String DYNAMIC_PORT_TYPE = "dynamic";

   /**
    * Session type that getInstantDesktopUpdateClient compares case-insensitively with its
    * supportedSessionType argument before running its entitlement checks.
    */
   public final static String APPLICATION = "Application";

   /**
    * Produces "entityName/enc(clusterGuid)/enc(id1)/enc(id2)..." where enc is Base64URL; the
    * entity name is the only part left unencoded. Encoding the parts stops the '/' characters
    * inside full paths from acting as separators when decodeEntityId later splits on '/'. For
    * example buildEntityPath("Datastore", vc, path) gives four segments, and extractInternalId on
    * the resulting id returns path. The cluster guid is read from Util on every call, so ids built
    * under different clusters never compare equal.
    */
   private static String buildEntityPath(String entityName, String... ids) {
     StringBuilder path = new StringBuilder();

     path.append(entityName)
         .append("/")
         .append(Base64URL.encode(Util.getClusterGuid()));

     // Parts are appended in argument order, and the order matters because extractInternalId
     // returns only the last one; callers put the value they later compare (name, path, moid) at
     // the end.
     for (String id : ids) {
       path.append("/")
           .append(Base64URL.encode(id));
     }

     return path.toString();
   }

   /**
    * Returns the moid of the VM at the given full path from the cache for vcName, or null when the
    * cache has no manager for that vc or no VM at that path. getBaseImageVmId and
    * getBaseImageSnapshotId turn a null here into a null id, and getAutomatedFarmUpdateClient
    * compares this moid with the last part of the current parent VM id.
    */
   private static String getVirtualMachineMoid(String vcName, String VmFullPath) {
     VcCachingManager cachingManager = VcCachingManager.getInstance(vcName);
     if (cachingManager != null) {
       CachedVirtualMachine vm = cachingManager.getVirtualMachineByPath(VmFullPath);
       if (vm != null) {
         return vm.getMoid();
       }
     }
     return null;
   }

   /**
    * Resolves the compute resource that owns the datastore at the given path and returns its full
    * path, or null when the cache has no such resource. The parameter holds a datastore path:
    * callers pass the real path of the first datastore in the form's list. The cache must hold a
    * manager for vcName, since no null check is made before using it.
    */
   private static String getComputeResourceFullPath(String vcName, String hostFullPath) {
     VcCachingManager cachingManager = VcCachingManager.getInstance(vcName);

     CachedComputeResource cachedComputeResource = cachingManager.getComputeResourceByDatastorePath(hostFullPath);
     if (cachedComputeResource != null) {
       return cachedComputeResource.getFullVcPath();
     }

     return null;
   }

   /**
    * Splits the id on '/' and keeps the first token (the entity name) as is, decoding every later
    * token. For a Farm id this yields ["Farm", clusterGuid, farmName]. A null id gives null rather
    * than an empty list, which extractInternalId passes on.
    */
   public static List decodeEntityId(EntityId entityId) {
     if (entityId != null) {
       String tokens[] = entityId.getId().split("[/]");
       List resultList = new ArrayList<String>();
       resultList.add(tokens[0]);
       for (int i = 1; i < tokens.length; i++) {
         resultList.add(Base64URL.decode(tokens[i]));
       }
       return resultList;
     } else {
       return null;
     }
   }

   /**
    * Returns null when any argument is null. The domain administrator id is built only to read its
    * last part back, which round-trips to domainName, so with non-null inputs the result is
    * "ADContainer" followed by vcName, domainName and the LDAP name, and its last part is
    * adContainerLDAPName. The non-instant-clone farm update compares that last part with the
    * form's OU.
    */
   public static ADContainerId getADContainerId(String vcName, String domainName, String adContainerLDAPName) {
     if (vcName == null || domainName == null || adContainerLDAPName == null) {
       return null;
     }

     ViewComposerDomainAdministratorId adminId = getViewComposerDomainAdministratorId(vcName, domainName);
     String adminName = extractInternalId(adminId);
     if (adminName != null) {
       return new ADContainerIdImpl(buildEntityPath("ADContainer", vcName, adminName, adContainerLDAPName));
     }
     return null;
   }

   /**
    * The id carries vc, the VM's full path and its moid, in that order, so extractInternalId on it
    * returns the moid. Returns null when either input is null or the cache does not know the VM.
    */
   public static BaseImageVmId getBaseImageVmId(String vc, String vmFullPath) {
     if (vc != null && vmFullPath != null) {
       String vmMoid = getVirtualMachineMoid(vc, vmFullPath);
       if (vmMoid != null) {
         return new BaseImageVmIdImpl(buildEntityPath("BaseImageVm", vc, vmFullPath, vmMoid));
       }
     }
     return null;
   }

   /**
    * Uses the same vc, VM path and moid prefix as getBaseImageVmId and adds the snapshot path and
    * the snapshot name, so the last part, and what update methods compare, is snapshotName. Null
    * when any input is null or the VM moid cannot be found.
    */
   public static BaseImageSnapshotId getBaseImageSnapshotId(String vc, String vmFullPath, String snapshotFullPath, String snapshotName) {
     if (vc != null && vmFullPath != null && snapshotFullPath != null && snapshotName != null) {
       String vmMoid = getVirtualMachineMoid(vc, vmFullPath);
       if (vmMoid != null) {
         return new BaseImageSnapshotIdImpl(buildEntityPath("BaseImageSnapshot", vc, vmFullPath, vmMoid, snapshotFullPath, snapshotName));
       }
     }
     return null;
   }

   /**
    * Last part is the spec name, which the non-instant-clone farm update compares with
    * custmizationSpec.
    */
   public static CustomizationSpecId getCustomizationSpecId(String vc, String specName) {
     if (vc != null && specName != null) {
       return new CustomizationSpecIdImpl(buildEntityPath("CustomizationSpec", vc, specName));
     }

     return null;
   }

   /**
    * Despite being a datacenter id, the second argument is a datastore path: the datastore is
    * looked up in the cache, then the datacenter that holds it, and the datacenter's full path
    * becomes the last part. Returns null when the datastore or its datacenter is not cached; the
    * cache must hold a manager for vc.
    */
   public static DatacenterId getDatacenterId(String vc, String datastoreFullPath) {
     if (vc != null && datastoreFullPath != null) {
       VcCachingManager cachingManager = VcCachingManager.getInstance(vc);
       CachedDatastore cachedDatastore = cachingManager.getDatastoreByPath(datastoreFullPath);
       String datacenterFullPath = null;
       if (cachedDatastore != null) {
         CachedDatacenter cachedDatacenter = cachingManager.getDatacenterByDatastore(cachedDatastore);
         if (cachedDatacenter != null) {
           datacenterFullPath = cachedDatacenter.getFullVcPath();
         }
       }

       if (datacenterFullPath != null)
         return new DatacenterIdImpl(buildEntityPath("Datacenter", vc, datacenterFullPath));
     }
     return null;
   }

   /**
    * Built from the path alone with no cache lookup, so it never checks that the datastore exists;
    * its last part is the datastore path, which the storage update methods compare with
    * DataStore.getRealPath().
    */
   public static DatastoreId getDatastoreId(String vc, String datastoreFullPath) {
     if (vc != null && datastoreFullPath != null) {
       return new DatastoreIdImpl(buildEntityPath("Datastore", vc, datastoreFullPath));
     }
     return null;
   }

   /**
    * Same id format as getDatacenterId, but uses the given datacenter path directly instead of
    * deriving it from a datastore through the cache.
    */
   public static DatacenterId getDatacenterIdFromPath(String vc, String datacenterFullPath) {
          if (vc != null && datacenterFullPath != null) {
              return new DatacenterIdImpl(
                         buildEntityPath("Datacenter", vc, datacenterFullPath));
          }
          return null;
      }

   /**
    * Takes a datastore path, resolves the owning compute resource through
    * getComputeResourceFullPath and uses that resource's path as the last part; null when the
    * cache cannot resolve it. Update methods compare the same resolved path with the last part of
    * the current host or cluster id.
    */
   public static HostOrClusterId getHostOrClusterId(String vc, String hostFullPath) {
     if (vc != null && hostFullPath != null) {
       String computeResourceFullPath = getComputeResourceFullPath(vc, hostFullPath);
       if (computeResourceFullPath != null)
         return new HostOrClusterIdImpl(buildEntityPath("HostOrCluster", vc, computeResourceFullPath));
     }
     return null;
   }

   /**
    * Unlike getHostOrClusterId, uses hostFullPath itself as the last part with no cache lookup;
    * getSelectedNetworkLabels relies on this to query labels for a host or cluster path it already
    * has.
    */
   public static HostOrClusterId getHostOrClusterByHostAndClusterPathOnly(String vc, String hostFullPath) {
     if (vc != null && hostFullPath != null) {
       return new HostOrClusterIdImpl(buildEntityPath("HostOrCluster", vc, hostFullPath));
     }
     return null;
   }

   public static NetworkInterfaceCardId getNetworkInterfaceCardId(String vc, String nicFullPath) {
     if (vc != null && nicFullPath != null) {
       return new NetworkInterfaceCardIdImpl(buildEntityPath("NetworkInterfaceCard", vc, nicFullPath));
     }
     return null;
   }

   /**
    * Last part is the label name; assignDesktopNetworkLabels and assignFarmNetworkLabels build one
    * of these per accepted NetworkLabelTO.
    */
   public static NetworkLabelId getNetworkLabelId(String vc, String networkName) {
     if (vc != null && networkName != null) {
       return new NetworkLabelIdImpl(buildEntityPath("NetworkLabel", vc, networkName));
     }
     return null;
   }

   /**
    * Last part is the resource pool path, compared by the update methods with the form's
    * serverFullPathORCLusterFullPathEtc.
    */
   public static ResourcePoolId getResourcePoolId(String vc, String resourcePoolFullPath) {
     if (vc != null && resourcePoolFullPath != null) {
       return new ResourcePoolIdImpl(buildEntityPath("ResourcePool", vc, resourcePoolFullPath));
     }
     return null;
   }

   public static VirtualCenterId getVirtualCenterId(String vc) {
     if (vc != null) {
       return new VirtualCenterIdImpl(buildEntityPath("VirtualCenter", vc));
     }

     return null;
   }

   /**
    * Last part is domainName, which the non-instant-clone farm update compares with adminDomain
    * and getADContainerId reads back as the admin name.
    */
   public static ViewComposerDomainAdministratorId getViewComposerDomainAdministratorId(String vc, String domainName) {
     if (vc != null && domainName != null) {
       return new ViewComposerDomainAdministratorIdImpl(buildEntityPath("ViewComposerDomainAdministrator", vc, domainName));
     }

     return null;
   }

   public static VmFolderId getVmFolderId(String vc, String vmFolderFullPath) {
     if (vc != null && vmFolderFullPath != null) {
       return new VmFolderIdImpl(buildEntityPath("VmFolder", vc, vmFolderFullPath));
     }

     return null;
   }

   /**
    * The farm name is the only part after the cluster guid, so getAutomatedFarmUpdateClient can
    * fetch a farm knowing only its name.
    */
   public static FarmId getFarmId(String farmName) {
     if (farmName != null) {
       return new FarmIdImpl(buildEntityPath("Farm", farmName));
     }

     return null;
   }

   public static RDSServerId getRDSServerId(String rdsServerName) {
     if (rdsServerName != null) {
       return new RDSServerIdImpl(buildEntityPath("RDSServer", rdsServerName));
     }

     return null;
   }

   /**
    * Maps the UI path "/" to the name "Root" and any other path p to "OU=" + p, so "Finance"
    * becomes "OU=Finance". getAccessGroupPath reverses this mapping, and the farm and desktop
    * update methods compare through it to decide whether the access group changed.
    */
   public static AccessGroupId getAccessGroupId(String accessGroupPath) {
     if (accessGroupPath != null) {
       String accessGroupName;
       if (accessGroupPath.equals("/")) {
         accessGroupName = "Root";
       } else {
         accessGroupName = "OU=" + accessGroupPath;
       }
       return new AccessGroupIdImpl(buildEntityPath("AccessGroup", accessGroupName));
     }

     return null;
   }



   /**
    * Returns the decoded last part of the id, which for the ids built here is the value placed
    * last by buildEntityPath (a path, name, moid or OU). A null id gives null, and callers that
    * call equals on the result need a non-null id.
    */
   public static String extractInternalId(EntityId entityId) {
     List entityIds = decodeEntityId(entityId);
     if (entityIds != null) {
       return (String) entityIds.get(entityIds.size() - 1);
     } else {
       return null;
     }
   }


   // For blackout times

   public static List convertToBlackoutTimes(List datastoreViewBlackout) {
     // Null or empty input returns null, not an empty list; updateSpaceReclamationSettings relies
     // on that null to tell "no blackout times" apart, and populateSpaceReclamationSettings skips
     // setting the array when it sees null. Each entry is parsed by CBRCBlackouts.fromStringList
     // and turned into one Farm.BlackoutTime.
     if (datastoreViewBlackout == null || datastoreViewBlackout.size() <= 0) {
       return null;
     }

     List<Farm.BlackoutTime> bTimes = new ArrayList<Farm.BlackoutTime>();

     List<CBRCBlackouts> daysnhours = CBRCBlackouts.fromStringList(datastoreViewBlackout);
     for (CBRCBlackouts blackoutEntry : daysnhours) {
       List<String> days = new ArrayList<String>();

       // Bit k of the byte stands for day k+1 with Monday as day 1, matching the masks in
       // convertToCBRCBlackouts; for example 0x11 lists MONDAY and FRIDAY.
       byte bday = blackoutEntry.getDays();
       // 127: all seven day bits set
       if( bday == 127) {
            days.add("ALL");
       } else {
            // Only bits 0 to 6 are examined, so bit 7 never yields a name. Because byte is signed,
            // a byte with all eight bits set is -1, not 127, and goes through this loop, listing
            // all seven day names instead of "ALL". Days come out in Monday-to-Sunday order, which
            // the element-by-element comparison in updateSpaceReclamationSettings depends on.
            for (int i = 1; i <= 7; i++) {
                if ((bday & (1 << (i - 1))) == 0)
                    continue;

                switch (i)
                {
                case 1:
                {
                    days.add("MONDAY");
                    break;
                }
                case 2:
                {
                    days.add("TUESDAY");
                    break;
                }
                case 3:
                {
                    days.add("WEDNESDAY");
                    break;
                }
                case 4:
                {
                    days.add("THURSDAY");
                    break;
                }
                case 5:
                {
                    days.add("FRIDAY");
                    break;
                }
                case 6:
                {
                    days.add("SATURDAY");
                    break;
                }
                case 7:
                {
                    days.add("SUNDAY");
                    break;
                }

                }

            }
       }

       // Times are written as hour, ':', then minutes padded to two digits when below 10, while
       // hours are never padded: 8 hours 5 minutes becomes "8:05" and 17 hours 30 minutes becomes
       // "17:30". convertToCBRCBlackouts splits on ':' and parses both parts, so these strings
       // read back to the same numbers.
       Farm.BlackoutTime bInfo = new Farm.BlackoutTime();
       bInfo.setDays( days.toArray(new String[days.size()]) );
       String fromString = ((blackoutEntry.getFromMin() > 9)? "" : "0" ) + blackoutEntry.getFromMin();
       bInfo.setStartTime(blackoutEntry.getFromHour()+ ":" + fromString);
       String toString = ((blackoutEntry.getToMin() > 9)? "" : "0" ) + blackoutEntry.getToMin();
       bInfo.setEndTime( blackoutEntry.getToHour() + ":" + toString );
       bTimes.add(bInfo);
     }

     return bTimes;
   }

   /**
    * A null array returns null; otherwise each BlackoutTime becomes one CBRCBlackouts holding the
    * day bits and parsed hours and minutes. The result can be shorter than the input because
    * entries with badly shaped times are skipped, and an entry whose day names are all unknown is
    * still kept with a days value of 0.
    */
   public static List convertToCBRCBlackouts(Farm.BlackoutTime[] timesArray) {
       if( timesArray == null) {
           return null;
       }

       List<CBRCBlackouts> blackouts = new ArrayList<CBRCBlackouts>();

       for( Farm.BlackoutTime time : timesArray) {

           CBRCBlackouts cbrc = new CBRCBlackouts();
           // Day names set the bits that convertToBlackoutTimes reads, for example MONDAY|FRIDAY
           // gives 0x11, and ALL gives 0x7F. Names not listed add no bit.
           byte days = 0;

            for (String dayItem : time.getDays()) {
                switch (dayItem) {
                case "MONDAY":
                    days |= 0X01;
                    break;
                case "TUESDAY":
                    days |= 0X02;
                    break;
                case "WEDNESDAY":
                    days |= 0X04;
                    break;
                case "THURSDAY":
                    days |= 0X08;
                    break;
                case "FRIDAY":
                    days |= 0X10;
                    break;
                case "SATURDAY":
                    days |= 0X20;
                    break;
                case "SUNDAY":
                    days |= 0X40;
                    break;
                case "ALL":
                    days |= 0X7F;
                    break;
                }
            }

            // Start and end times must be non-null, and their parts must be decimal integers, or
            // parseInt throws NumberFormatException; no range check is made on hours or minutes.
            String start = time.getStartTime();
            int fromHr;
            int fromMin;
            String timeVal[] = start.split(":");
            // split never returns null, so only the length test matters: "8:30" is accepted, while
            // "8:30:00" or "830" skips the whole entry, day bits included.
            if( timeVal != null && timeVal.length == 2 ) {
                fromHr = Integer.parseInt(timeVal[0], 10);
                fromMin = Integer.parseInt(timeVal[1], 10);
            } else {
                continue;
            }

            String end = time.getEndTime();
            int endHr;
            int endMin;
            timeVal = end.split(":");
            if( timeVal != null && timeVal.length == 2 ) {
                endHr = Integer.parseInt(timeVal[0], 10);
                endMin = Integer.parseInt(timeVal[1], 10);
            } else{
                continue;
            }

            cbrc.setDays(days);
            cbrc.setFromHour(fromHr);
            cbrc.setFromMin(fromMin);
            cbrc.setToHour(endHr);
            cbrc.setToMin(endMin);
            blackouts.add(cbrc);
       }

       return blackouts;
   }

    /**
     * Fetches the farm named farmName through the remote Farm API, wraps the result in a
     * FarmInfoClient and edits its data field by field against the form values, returning the
     * edited client. finalDatastoreList must hold DataStore objects and at least one entry, since
     * its first datastore decides the host or cluster. Many current values from the server are
     * dereferenced or unboxed without null checks, so they must be present. isInstantClone chooses
     * between the clone-prep and sysprep customization branches and whether the networking
     * settings are touched.
     */
    public static FarmClient.FarmInfoClient getAutomatedFarmUpdateClient(boolean isInstantClone,
            String farmName,
            String displayName,
            String description,
            String accessGroupPath,
            String defaultDisplayProtocol,
            boolean isAllowDisplayProtocolOverrideEnabled,
            boolean isHtmlAccessenabled,
            String disconnectSessionTimeoutPolicy,
            int disconnectSessionTime,
            String emptySessionTImeoutPolicy,
            int emptySessionTImeOut,
            String preLaunchSessionTimeoutPolicy,
            int preLaunchSessionTimeout,
            boolean isLogOffAfterTimeout,
            boolean isMirageOverride,
            String mirageUrl,
            String vc,
            String vmMoid,
            String serverFullPathORCLusterFullPathEtc,
            List finalDatastoreList,
            String baseImage,
            String baseImageSnapshotPath,
            String baseImageSnapshot,
            boolean isProvisionEnabled,
            boolean isStopProvisioningOnError,
            int numOfVmsOnVComposerMaintenance,
            boolean isVSanEnabled,
            boolean onlyOSDisk,
            String replicaFolder,
            boolean useNativeSnapshot,
            boolean reclaimVMDiskSpace,
            long diskSpaceReclaimGB,
            List blackoutTimes,
            String native_host_capacity_metrics,
            String namingPattern,
            int maxNumOfRDSServers,
            String pageSharingScope,
            String rdsHostsLimitStatus,
            int maxSessions,
            String adminDomain,
            String adOU,
            boolean useExistingAccounts,
            String custmizationSpec,
            String currentParentVm,
            String currentSnapshot,
            boolean useCurrentImage,
            String powerOff_script_name,
            String powerOff_script_parameters,
            String postSysPrep_script_name,
            String postSysPrep_script_parameters,
            List virtualTPMHosts,
            boolean isCollaborationEnabled,
            boolean isGRIDAccessEnabled,
            boolean isEnableAlgo,
            int cpuUsage,
            int memUsage,
            int diskQuedepth,
            int diskReadLacency,
            int diskWriteLatency,
            String primeAccounts) {

         Connection conn = ConnectionUtil.getConnection();
         Farm farm = conn.get(Farm.class);
         FarmId farmId = ViewAPIHelper.getFarmId(farmName);
         Farm.FarmInfo farmInfo = farm.get(farmId);
         FarmClient.FarmInfoClient ic = new FarmClient.FarmInfoClient(farmInfo);
         FarmClient.FarmDataClient data = ic.getData();

         // A description is written when the server value is non-null and differs (a null form
         // value then clears it), or when the server has none and the form gives non-empty text; a
         // null server value with an empty form is left null.
         if ((data.getDescription() != null && !data.getDescription().equals(description)) || (data.getDescription() == null && description != null && description.length() > 0)) {
           data.setDescription(description);
         }

         if (!data.getDisplayName().equals(displayName)) {
           data.setDisplayName(displayName);
         }

         // Compares in the form's terms: the current access group id is turned back into a UI path
         // by getAccessGroupPath, so "OU=Finance" on the server matches "Finance" from the form
         // and no new id is built.
         String currentAccessGroupPath = getAccessGroupPath(data.getAccessGroup());
         if (!currentAccessGroupPath.equals(accessGroupPath)) {
           data.setAccessGroup(ViewAPIHelper.getAccessGroupId(accessGroupPath));
         }

         FarmClient.DisplayProtocolSettingsClient display = data.getDisplayProtocolSettings();
         if (!display.getDefaultDisplayProtocol().equals(defaultDisplayProtocol)) {
           display.setDefaultDisplayProtocol(defaultDisplayProtocol);
         }

         // The Boolean getters in this block are unboxed, so the server must return non-null
         // display protocol flags.
         if (display.getAllowDisplayProtocolOverride().booleanValue() != isAllowDisplayProtocolOverrideEnabled) {
           display.setAllowDisplayProtocolOverride(isAllowDisplayProtocolOverrideEnabled);
         }

         if (display.getEnableHTMLAccess().booleanValue() != isHtmlAccessenabled) {
           display.setEnableHTMLAccess(isHtmlAccessenabled);
         }

         if(display.getEnableCollaboration().booleanValue() != isCollaborationEnabled) {
             display.setEnableCollaboration(isCollaborationEnabled);
         }

         FarmClient.SessionSettingsClient ss = data.getSettings();
         // A policy change to "NEVER" clears the stored minutes. The following "AFTER" check runs
         // whether or not the policy changed, so a new minute count with an unchanged "AFTER"
         // policy is still applied: current AFTER/30 with form AFTER/60 skips this block and the
         // next one sets 60.
         if (!ss.getDisconnectedSessionTimeoutPolicy().equals(disconnectSessionTimeoutPolicy)) {
           ss.setDisconnectedSessionTimeoutPolicy(disconnectSessionTimeoutPolicy);

           if (ss.getDisconnectedSessionTimeoutPolicy().equals("NEVER")) {
             ss.setDisconnectedSessionTimeoutMinutes(null);
           }
         }

         if (ss.getDisconnectedSessionTimeoutPolicy().equals("AFTER")) {
           ss.setDisconnectedSessionTimeoutMinutes(disconnectSessionTime);
         }

         if (!ss.getEmptySessionTimeoutPolicy().equals(emptySessionTImeoutPolicy)) {
           ss.setEmptySessionTimeoutPolicy(emptySessionTImeoutPolicy);

           if (ss.getEmptySessionTimeoutPolicy().equals("NEVER")) {
             ss.setEmptySessionTimeoutMinutes(null);
           }
         }

         if (ss.getEmptySessionTimeoutPolicy().equals("AFTER")) {
           ss.setEmptySessionTimeoutMinutes(emptySessionTImeOut);
         }

         // Same pattern as the two timeouts above, except that switching to "NEVER" stores 0
         // minutes instead of null.
         if (!ss.getPreLaunchSessionTimeoutPolicy().equals(preLaunchSessionTimeoutPolicy)) {
           ss.setPreLaunchSessionTimeoutPolicy(preLaunchSessionTimeoutPolicy);

           if (ss.getPreLaunchSessionTimeoutPolicy().equals("NEVER")) {
             ss.setPreLaunchSessionTimeoutMinutes(0);
           }
         }

         if (ss.getPreLaunchSessionTimeoutPolicy().equals("AFTER")) {
           ss.setPreLaunchSessionTimeoutMinutes(preLaunchSessionTimeout);
         }

         if (ss.getLogoffAfterTimeout() != isLogOffAfterTimeout) {
           ss.setLogoffAfterTimeout(isLogOffAfterTimeout);
         }

         FarmClient.MirageConfigurationOverridesClient mirage = data.getMirageConfigurationOverrides();
         // Turning the override off also disables it and clears the URL. With the override on, a
         // supplied URL enables it with that URL when it is currently off, and a null URL disables
         // it and clears the URL when it is currently on.
         if (mirage.getOverrideGlobalSetting() != isMirageOverride) {
           mirage.setOverrideGlobalSetting(isMirageOverride);

           if (!mirage.getOverrideGlobalSetting()) {
             mirage.setEnabled(Boolean.FALSE);
             mirage.setUrl(null);
           }
         }

         if (mirage.getOverrideGlobalSetting()) {
           if (mirageUrl != null) {
             if (!mirage.getEnabled()) {
               mirage.setEnabled(Boolean.TRUE);
               mirage.setUrl(mirageUrl);
             }
           }

           if (mirageUrl == null) {
             if (mirage.getEnabled()) {
               mirage.setEnabled(Boolean.FALSE);
               mirage.setUrl(null);
             }
           }
         }

         FarmClient.LoadBalancingSettingsClient loadBalanceClient = data.getLbSettings();
         // The flag named isGRIDAccessEnabled controls whether session count is included in the
         // load balancing metrics and isEnableAlgo controls the custom script flag; all five
         // thresholds are compared by unboxed value, so none of the current values may be null.
         if (loadBalanceClient.getLbMetricsSettings().getIncludeSessionCount().booleanValue() != isGRIDAccessEnabled) {
           loadBalanceClient.getLbMetricsSettings().setIncludeSessionCount(isGRIDAccessEnabled);
         }

         if (loadBalanceClient.getUseCustomScript().booleanValue() != isEnableAlgo) {
           loadBalanceClient.setUseCustomScript(isEnableAlgo);
         }

         if (loadBalanceClient.getLbMetricsSettings().getCpuThreshold().intValue() != cpuUsage) {
           loadBalanceClient.getLbMetricsSettings().setCpuThreshold(cpuUsage);
         }

         if (loadBalanceClient.getLbMetricsSettings().getMemThreshold().intValue() != memUsage) {
           loadBalanceClient.getLbMetricsSettings().setMemThreshold(memUsage);
         }

         if (loadBalanceClient.getLbMetricsSettings().getDiskQueueLengthThreshold().intValue() != diskQuedepth) {
           loadBalanceClient.getLbMetricsSettings().setDiskQueueLengthThreshold(diskQuedepth);
         }

         if (loadBalanceClient.getLbMetricsSettings().getDiskReadLatencyThreshold().intValue() != diskReadLacency) {
           loadBalanceClient.getLbMetricsSettings().setDiskReadLatencyThreshold(diskReadLacency);
         }

         if (loadBalanceClient.getLbMetricsSettings().getDiskWriteLatencyThreshold().intValue() != diskWriteLatency) {
           loadBalanceClient.getLbMetricsSettings().setDiskWriteLatencyThreshold(diskWriteLatency);
         }

         FarmClient.AutomatedFarmDataClient afData = ic.getAutomatedFarmData();
         FarmClient.VirtualCenterProvisioningSettingsClient provSettings = afData.getVirtualCenterProvisioningSettings();
         FarmClient.ProvisioningStatusDataClient provStatusData = afData.getProvisioningStatusData();

         // Provisioning flags and the minimum ready VM count are each written only when they
         // differ from the server's values.
         if (provSettings.getEnableProvisioning() != isProvisionEnabled) {
           provSettings.setEnableProvisioning(isProvisionEnabled);
         }

         if (provSettings.getStopProvisioningOnError() != isStopProvisioningOnError) {
           provSettings.setStopProvisioningOnError(isStopProvisioningOnError);
         }

         if (provSettings.getMinReadyVMsOnVComposerMaintenance() != numOfVmsOnVComposerMaintenance) {
           provSettings.setMinReadyVMsOnVComposerMaintenance(numOfVmsOnVComposerMaintenance);
         }

         // Virtual Center Provisioning data
         FarmClient.VirtualCenterProvisioningDataClient provisioningDataClient = provSettings.getVirtualCenterProvisioningData();

         // Only read in the instant clone branch below, where the pending image ids stand for the
         // current image.
         FarmClient.InstantCloneProvisioningStatusDataClient instantCloneStatus = provStatusData.getInstantCloneProvisioningStatusData();

         // The last parts are the compute resource path and the resource pool path, in the same
         // terms the form uses.
         String currProvHostORClusterPath = extractInternalId(provisioningDataClient.getHostOrCluster());
         String currRPName = extractInternalId(provisioningDataClient.getResourcePool());
         String currVMName = null;
         String currSnapshotName = null;

         // Decides what counts as the current image. Instant clone farms take the form's
         // currentParentVm and currentSnapshot when useCurrentImage is set and otherwise the
         // pending image ids from provisioning status; composer farms use the parent VM and
         // snapshot in the provisioning data. The values must be non-null, since equals is called
         // on them below.
         if (isInstantClone) {
           if (useCurrentImage) {
             currSnapshotName = currentSnapshot;
             currVMName = currentParentVm;
           } else {
             currSnapshotName = extractInternalId(instantCloneStatus.getPendingImageSnapshot());
             currVMName = extractInternalId(instantCloneStatus.getPendingImageParentVm());
           }
         } else {
           currSnapshotName = extractInternalId(provisioningDataClient.getSnapshot());
           currVMName = extractInternalId(provisioningDataClient.getParentVm());
         }

         // Despite its name this holds the base image VM's moid from the cache, which is what the
         // last part of a BaseImageVm id carries, so the comparison below is moid against moid.
         String baseImageFullPath = ViewAPIHelper.getVirtualMachineMoid(vc, baseImage);
         String baseImageSnapShotFullPath = baseImageSnapshotPath;
         // The first datastore's real path is resolved to its compute resource and compared with
         // the current host or cluster path; the cache must resolve it, or equals is called on
         // null. Only on a difference is a new HostOrCluster id built from the same datastore
         // path.
         String serverORCluster = ViewAPIHelper.getComputeResourceFullPath(vc, ((DataStore) finalDatastoreList.get(0)).getRealPath());
         if (!serverORCluster.equals(currProvHostORClusterPath)) {
           provisioningDataClient.setHostOrCluster(ViewAPIHelper.getHostOrClusterId(vc, ((DataStore) finalDatastoreList.get(0)).getRealPath()));
         }

         if (!currRPName.equals(serverFullPathORCLusterFullPathEtc)) {
           provisioningDataClient.setResourcePool(ViewAPIHelper.getResourcePoolId(vc, serverFullPathORCLusterFullPathEtc));
         }

         // A new parent VM also replaces the snapshot, since a snapshot id embeds the VM path and
         // moid. The snapshot name check below then runs as well and can write the same snapshot
         // id again.
         if (!currVMName.equals(baseImageFullPath)) {
           provisioningDataClient.setParentVm(ViewAPIHelper.getBaseImageVmId(vc, baseImage));
           provisioningDataClient.setSnapshot(ViewAPIHelper.getBaseImageSnapshotId(vc, baseImage, baseImageSnapShotFullPath, baseImageSnapshot));
         }

         if (!currSnapshotName.equals(baseImageSnapshot)) {
           provisioningDataClient.setSnapshot(ViewAPIHelper.getBaseImageSnapshotId(vc, baseImage, baseImageSnapShotFullPath, baseImageSnapshot));
         }
         // Set Storage Settings
         FarmClient.VirtualCenterStorageSettingsClient virtualCenterStorageSettings = provSettings.getVirtualCenterStorageSettings();

         // The isVSanEnabled argument lands in the helper's parameter named isGRIDAccessEnabled,
         // which drives the VSan flag there; the rest of the storage settings and blackout times
         // are handled in the helpers.
         updateVirtualCenterStorageSettings(virtualCenterStorageSettings, vc, isVSanEnabled, finalDatastoreList,
                 useNativeSnapshot, onlyOSDisk, replicaFolder,
                 reclaimVMDiskSpace, diskSpaceReclaimGB, blackoutTimes);

         if (isInstantClone) {
           // virtualTPMHosts holds NetworkLabelTO objects and is passed to
           // assignFarmNetworkLabels. Nothing changes when it is null and the farm has no nics;
           // the existing nic set must be non-null.
           FarmClient.VirtualCenterNetworkingSettingsClient vCenterNetworkingSettings = provSettings.getVirtualCenterNetworkingSettings();
           Set existingNicSettings = vCenterNetworkingSettings.getNics();
           Set newNicSettings = new HashSet();

           // An empty label list clears the nic settings
           if (virtualTPMHosts != null || !existingNicSettings.isEmpty()) {
               if (virtualTPMHosts == null || virtualTPMHosts.isEmpty()) {
                   vCenterNetworkingSettings.setNics(newNicSettings);

               } else if (existingNicSettings.isEmpty()) {
                   NetworkInterfaceCard nicAPI = ConnectionUtil.getConnection().get(NetworkInterfaceCard.class);

                   BaseImageSnapshotId snapShotId =
                           ViewAPIHelper.getBaseImageSnapshotId(vc, baseImage, baseImageSnapShotFullPath, baseImageSnapshot);

                   NetworkInterfaceCard.NetworkInterfaceCardInfo[] existingNicInfos = nicAPI.listBySnapshot(snapShotId);
                   if (existingNicInfos.length <= 0) {
                       throw new IllegalArgumentException("Base image selected does not have any network adapters(nics) configured.");
                   }

                   NetworkInterfaceCardId nic = existingNicInfos[0].id;
                   Farm.NetworkInterfaceCardSettings nicSettings = new Farm.NetworkInterfaceCardSettings();
                   nicSettings.nic = nic;

                   assignFarmNetworkLabels(vc, nicSettings, virtualTPMHosts);

                   newNicSettings.add(nicSettings);
                   vCenterNetworkingSettings.setNics(newNicSettings);
               } else {
                   // With existing nics, only the first entry the set's iterator yields is
                   // relabelled and kept; any other nic settings are dropped from the new set.
                   Iterator nicListIter = existingNicSettings.iterator();
                   if (nicListIter.hasNext()) {
                       Farm.NetworkInterfaceCardSettings nicSettings = (Farm.NetworkInterfaceCardSettings) nicListIter.next();
                       assignFarmNetworkLabels(vc, nicSettings, virtualTPMHosts);
                       newNicSettings.add(nicSettings);
                   }
                   vCenterNetworkingSettings.setNics(newNicSettings);
               }
           }

         }

         // Virtual Center Provisioning RDS
         FarmClient.RDSServerNamingSettingsClient rdsServerNamingSettings = afData.getRdsServerNamingSettings();

         // Only pattern naming is updated here; any other naming method leaves the naming settings
         // as they are.
         switch (rdsServerNamingSettings.getNamingMethod()) {
         case "PATTERN":
           if (!rdsServerNamingSettings.getPatternNamingSettings().getNamingPattern().equals(namingPattern)) {
             rdsServerNamingSettings.getPatternNamingSettings().setNamingPattern(namingPattern);
           }

           if (rdsServerNamingSettings.getPatternNamingSettings().getMaxNumberOfRDSServers() != maxNumOfRDSServers) {
             rdsServerNamingSettings.getPatternNamingSettings().setMaxNumberOfRDSServers(maxNumOfRDSServers);
           }
           break;
         default:
           break;
         }

         FarmClient.VirtualCenterManagedCommonSettingsClient managedCommonSettings = afData.getVirtualCenterManagedCommonSettings();

         if (!managedCommonSettings.getTransparentPageSharingScope().equals(pageSharingScope)) {
           managedCommonSettings.setTransparentPageSharingScope(pageSharingScope);
         }

         // getAdContainerIdForDomainAdmin makes a remote call and returns null when adminDomain or
         // adOU is null, and equals is called on the result's last part, so both must be non-null
         // for instant clone farms. The comparison is by OU, the last part of that id, and the id
         // is fetched a second time when it differs.
         if (isInstantClone) {
           FarmClient.CustomizationSettingsClient customSettings = afData.getCustomizationSettings();
           if (!ViewAPIHelper.extractInternalId(getAdContainerIdForDomainAdmin(adminDomain, adOU)).equals(
                   ViewAPIHelper.extractInternalId(customSettings.getAdContainer()))) {
             customSettings.setAdContainer(getAdContainerIdForDomainAdmin(adminDomain, adOU));
           }

           if (!ViewAPIHelper.extractInternalId(getInstantCloneEngineDomainAdministratorId(adminDomain)).equals(
                   ViewAPIHelper.extractInternalId(customSettings.getCloneprepCustomizationSettings().getInstantCloneEngineDomainAdministrator()))) {
             customSettings.getCloneprepCustomizationSettings().setInstantCloneEngineDomainAdministrator(ViewAPIHelper.getInstantCloneEngineDomainAdministratorId(adminDomain));
           }

           // The same null-aware rule as the description applies to both scripts and their
           // parameters: write when the server value is non-null and differs from the form, or
           // when the server value is null and the form value is non-empty.
           if (customSettings.getCloneprepCustomizationSettings().getPowerOffScriptName() != null &&
                   !customSettings.getCloneprepCustomizationSettings().getPowerOffScriptName().equals(powerOff_script_name)
                   || customSettings.getCloneprepCustomizationSettings().getPowerOffScriptName() == null && !StringUtils.isEmpty(powerOff_script_name)) {
             customSettings.getCloneprepCustomizationSettings().setPowerOffScriptName(powerOff_script_name);
           }

           if (customSettings.getCloneprepCustomizationSettings().getPowerOffScriptParameters() != null &&
                   !customSettings.getCloneprepCustomizationSettings().getPowerOffScriptParameters().equals(
                           powerOff_script_parameters)
                   || customSettings.getCloneprepCustomizationSettings().getPowerOffScriptParameters() == null
                   && !StringUtils.isEmpty(powerOff_script_parameters)) {
             customSettings.getCloneprepCustomizationSettings().setPowerOffScriptParameters( powerOff_script_parameters);
           }

           if (customSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptName() != null &&
                   !customSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptName().equals(
                           postSysPrep_script_name)
                   || customSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptName() == null
                   && !StringUtils.isEmpty(postSysPrep_script_name)) {
             customSettings.getCloneprepCustomizationSettings().setPostSynchronizationScriptName(
                     postSysPrep_script_name);
           }

           if (customSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters() != null &&
                   !customSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters().equals(
                           postSysPrep_script_parameters)
                   || customSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters() == null
                   && !StringUtils.isEmpty(postSysPrep_script_parameters)) {
             customSettings.getCloneprepCustomizationSettings().setPostSynchronizationScriptParameters(
                     postSysPrep_script_parameters);
           }

           // The priming computer account is compared and written only when existing accounts are
           // reused; otherwise the stored account is left untouched while the reuse flag below is
           // still written.
           if (useExistingAccounts
                   && (customSettings.getCloneprepCustomizationSettings().getPrimingComputerAccount() != null
                           && !customSettings.getCloneprepCustomizationSettings().getPrimingComputerAccount().equals(
                                   primeAccounts) || customSettings.getCloneprepCustomizationSettings().getPrimingComputerAccount() == null
                           && !StringUtils.isEmpty(primeAccounts))) {
             customSettings.getCloneprepCustomizationSettings().setPrimingComputerAccount(primeAccounts);
           }

           customSettings.setReusePreExistingAccounts(useExistingAccounts);
         } else {
           FarmClient.CustomizationSettingsClient customSettings = afData.getCustomizationSettings();

           // The last part of the domain administrator id is the domain name, so a farm without a
           // domain administrator would make equals run on null. A domain change also rebuilds the
           // AD container, because its id embeds the domain.
           String adminId = ViewAPIHelper.extractInternalId(customSettings.getDomainAdministrator());
           if (!adminId.equals(adminDomain)) {
             customSettings.setDomainAdministrator(ViewAPIHelper.getViewComposerDomainAdministratorId(vc, adminDomain));
             customSettings.setAdContainer(getADContainerId(vc, adminDomain, adOU));
           }

           // The AD container is rebuilt when its OU, the last part of its id, is missing or
           // differs, and also whenever adOU is null; in that case getADContainerId returns null
           // and the container is cleared.
           String adContainerId = ViewAPIHelper.extractInternalId(customSettings.getAdContainer());
           if (adContainerId == null || adOU == null || !adContainerId.equals(adOU)) {
             customSettings.setAdContainer(getADContainerId(vc, adminDomain, adOU));
           }

           if (customSettings.getReusePreExistingAccounts() != useExistingAccounts) {
             customSettings.setReusePreExistingAccounts(useExistingAccounts);
           }

           FarmClient.SysprepCustomizationSettingsClient prepSettings = customSettings.getSysprepCustomizationSettings();
           String tmpCustSpec = ViewAPIHelper.extractInternalId(prepSettings.getCustomizationSpec());
           if (!tmpCustSpec.equals(custmizationSpec)) {
             prepSettings.setCustomizationSpec(ViewAPIHelper.getCustomizationSpecId(vc, custmizationSpec));
           }
         }

         FarmClient.RDSServerMaxSessionsDataClient rdsHostLimit = afData.getRdsServerMaxSessionsData();
         // Switching to "UNLIMITED" clears the session cap. When the type is "LIMITED", after any
         // switch, the cap is written if it is missing or differs, so current LIMITED/null with
         // form LIMITED/50 stores 50.
         if (!rdsHostLimit.getMaxSessionsType().equals(rdsHostsLimitStatus)) {
           rdsHostLimit.setMaxSessionsType(rdsHostsLimitStatus);

           if (rdsHostLimit.getMaxSessionsType().equals("UNLIMITED")) {
             rdsHostLimit.setMaxSessions(null);
           }
         }

         if (rdsHostLimit.getMaxSessionsType().equals("LIMITED")) {
           if (rdsHostLimit.getMaxSessions() == null
                   || (rdsHostLimit.getMaxSessions().intValue() != maxSessions)) {
             rdsHostLimit.setMaxSessions(maxSessions);
           }
         }

         return ic;
     }

   /**
    * Reverses getAccessGroupId: "Root" gives "/", "OU=Finance" gives "Finance", and any other name
    * is returned unchanged. The id must be non-null, since its extracted name is dereferenced.
    */
   private static String getAccessGroupPath(AccessGroupId accessGroupId) {
         String accessGroupObjectName = extractInternalId(accessGroupId);

         String accessGroup;
         if (accessGroupObjectName.equals("Root")) {
             accessGroup = "/";
         } else {
             if (accessGroupObjectName.startsWith("OU=")) {
                 accessGroup = accessGroupObjectName.substring("OU=".length());
             } else {
                 accessGroup = accessGroupObjectName;
             }
         }

         return accessGroup;
     }

   /**
    * Compares the datastore lists by position: same size, and at each index the same path and the
    * same overcommit after upper-casing the form's value. Any difference, including the same
    * datastores in another order, replaces the whole list. The parameter named isGRIDAccessEnabled
    * carries the caller's isVSanEnabled.
    */
   private static void updateVirtualCenterStorageSettings(
           FarmClient.VirtualCenterStorageSettingsClient virtualCenterStorageSettings,
           String vc, boolean isGRIDAccessEnabled, List finalDatastoreList,
           boolean useNativeSnapshot, boolean onlyOSDisk, String replicaFolder,
           boolean reclaimVMDiskSpace, long diskSpaceReclaimGB,
           List blackoutTimes) {

       if (virtualCenterStorageSettings.getUseVSan() != isGRIDAccessEnabled) {
         virtualCenterStorageSettings.setUseVSan(isGRIDAccessEnabled);
       }

       boolean isDSChanged = false;

       // toList turns a null array into an empty list, so a farm with no datastores and an empty
       // form list compare as equal and nothing is written.
       List<Farm.VirtualCenterDatastoreSettings> currDS = toList(virtualCenterStorageSettings.getDatastores());

       if (currDS.size() == finalDatastoreList.size()) {

         for (int dscount = 0; dscount < currDS.size(); dscount++) {
           String currDSFullPath = extractInternalId(currDS.get(dscount).getDatastore());
           String currStorageOvercommitVal = currDS.get(dscount).getStorageOvercommit();

           // For example, current A/"UNBOUNDED" against form A/"unbounded" counts as unchanged
           // because only the form side is upper-cased; the current overcommit value must be
           // non-null.
           if (!currDSFullPath.equals(((DataStore) finalDatastoreList.get(dscount)).getRealPath())
                   || !currStorageOvercommitVal.equals(((DataStore) finalDatastoreList.get(dscount)).getOverCommit().toUpperCase())) {

             isDSChanged = true;
             break;
           }
         }
       } else {
         isDSChanged = true;
       }

       if (isDSChanged) {
         List<Farm.VirtualCenterDatastoreSettings> datastoreSettingsList = new ArrayList<Farm.VirtualCenterDatastoreSettings>();
         for (DataStore ds : (List<DataStore>) finalDatastoreList) {
           DatastoreId dsId = getDatastoreId(vc, ds.getRealPath());
           datastoreSettingsList.add(new Farm.VirtualCenterDatastoreSettings(dsId, ds.getOverCommit().toUpperCase()));
         }
         virtualCenterStorageSettings.setDatastores(datastoreSettingsList.toArray(new Farm.VirtualCenterDatastoreSettings[0]));
       }

       FarmClient.ViewComposerStorageSettingsClient vcComposer = virtualCenterStorageSettings.getViewComposerStorageSettings();
       updateViewComposerStorageSettings(vcComposer, vc, useNativeSnapshot, onlyOSDisk, replicaFolder, reclaimVMDiskSpace, diskSpaceReclaimGB,
               blackoutTimes);
   }

   /**
    * Turning separate replica and OS disks off clears the replica datastore. While it is on, the
    * replica datastore is rewritten when absent or when its path differs from replicaFolder, which
    * must therefore be a datastore path.
    */
   private static void updateViewComposerStorageSettings(FarmClient.ViewComposerStorageSettingsClient vcComposer,
           String vc, boolean useNativeSnapshot, boolean onlyOSDisk,
           String replicaFolder, boolean reclaimVMDiskSpace,
           long diskSpaceReclaimGB, List blackoutTimes) {

       if (vcComposer.getUseNativeSnapshots() != useNativeSnapshot) {
           vcComposer.setUseNativeSnapshots(useNativeSnapshot);
       }

       if (vcComposer.getUseSeparateDatastoresReplicaAndOSDisks() != onlyOSDisk) {
         vcComposer.setUseSeparateDatastoresReplicaAndOSDisks(onlyOSDisk);
         if (!vcComposer.getUseSeparateDatastoresReplicaAndOSDisks()) {
           vcComposer.setReplicaDiskDatastore(null);
         }
       }

       if (vcComposer.getUseSeparateDatastoresReplicaAndOSDisks()) {
         String replicateDatastoreId = ViewAPIHelper.extractInternalId(vcComposer.getReplicaDiskDatastore());
         if (replicateDatastoreId == null || !replicateDatastoreId.equals(replicaFolder)) {
           vcComposer.setReplicaDiskDatastore(ViewAPIHelper.getDatastoreId(vc, replicaFolder));
         }
       }

       updateSpaceReclamationSettings(vcComposer.getSpaceReclamationSettings(), reclaimVMDiskSpace, diskSpaceReclaimGB,
               blackoutTimes);

   }

   /**
    * Turning reclamation off resets the threshold to 0. While on, the threshold is compared by
    * unboxed value, so the server must hold a non-null threshold. The blackout times are then
    * compared with the converted form values and replaced as a whole on any difference.
    */
   private static void updateSpaceReclamationSettings(FarmClient.SpaceReclamationSettingsClient spaceReclamationSettings,
           boolean reclaimVMDiskSpace, long diskSpaceReclaimGB, List blackoutTimes) {
       if (spaceReclamationSettings.getReclaimVmDiskSpace() != reclaimVMDiskSpace) {
           spaceReclamationSettings.setReclaimVmDiskSpace(reclaimVMDiskSpace);
           if (!spaceReclamationSettings.getReclaimVmDiskSpace()) {
               spaceReclamationSettings.setReclamationThresholdGB(0L);
           }
       }

       if (spaceReclamationSettings.getReclaimVmDiskSpace()) {
           if (diskSpaceReclaimGB != spaceReclamationSettings.getReclamationThresholdGB().longValue()) {
               spaceReclamationSettings.setReclamationThresholdGB(diskSpaceReclaimGB);
           }
       }

       boolean isBlackoutTimeChanged = false;
       List<Farm.BlackoutTime> currBlackOutTimes = spaceReclamationSettings.getBlackoutTimes() == null ? null : toList(spaceReclamationSettings.getBlackoutTimes());
       List<Farm.BlackoutTime> newblackOut= convertToBlackoutTimes(blackoutTimes);
       // When either side is null the test is reference inequality: both null means unchanged, one
       // null means changed. An empty array on the server becomes an empty list while an empty
       // form list becomes null, so that pair counts as changed and the stored array is set to
       // null.
       if (newblackOut == null || currBlackOutTimes == null) {
           isBlackoutTimeChanged = (newblackOut != currBlackOutTimes);
       } else {

           if (newblackOut.size() != currBlackOutTimes.size()) {
               isBlackoutTimeChanged = true;
           } else {

               // Entries are matched by position, and days inside an entry by position too, so
               // ["MONDAY","FRIDAY"] against ["FRIDAY","MONDAY"] is a change. Values produced by
               // convertToBlackoutTimes are always in Monday-to-Sunday order, so they compare
               // equal to themselves.
               for (int i = 0; i < newblackOut.size(); i++) {
                   if (currBlackOutTimes.get(i).days.length != newblackOut.get(i).days.length
                           || !currBlackOutTimes.get(i).getStartTime().equals(newblackOut.get(i).getStartTime())
                           || !currBlackOutTimes.get(i).getEndTime().equals(newblackOut.get(i).getEndTime())) {
                       isBlackoutTimeChanged = true;
                       break;
                   } else {
                       // Days of week is same, Check for different values
                       String[] days = currBlackOutTimes.get(i).getDays();
                       isBlackoutTimeChanged = false;
                       for (int k=0; k < days.length; k++) {
                           if (!days[k].equals(newblackOut.get(i).days[k])) {
                               isBlackoutTimeChanged = true;
                               break;
                           }
                       }
                       if( isBlackoutTimeChanged) {
                           break;
                       }
                   }
               }
           }
       }

       if (isBlackoutTimeChanged) {
           spaceReclamationSettings.setBlackoutTimes(newblackOut == null ? null : newblackOut.toArray(new Farm.BlackoutTime[0]));
       }
   }

   /**
    * Builds a new AUTOMATED farm spec from scratch, with no remote read of an existing farm. The
    * farm is created disabled when isAddPage is true. rdsNamingMethod and rdsHostsLimitStatus must
    * be non-null, and finalDatastoreList must be non-empty, since its first datastore supplies the
    * datacenter and host or cluster.
    */
   public static Farm.FarmSpec getAutomatedFarmCreateSpec(boolean isInstantClone,
            String farmName,
            String displayName,
            String description,
            String accessGroupPath,
            boolean isAddPage,
            String defaultDisplayProtocol,
            boolean isAllowDisplayProtocolOverrideEnabled,
            boolean isHtmlAccessenabled,
            String disconnectSessionTimeoutPolicy,
            int disconnectSessionTime,
            String emptySessionTImeoutPolicy,
            int emptySessionTImeOut,
            String preLaunchSessionTimeoutPolicy,
            int preLaunchSessionTimeout,
            boolean isLogOffAfterTimeout,
            boolean isMirageOverride,
            String mirageUrl,
            String vc,
            String vmMoid,
            String serverFullPathORCLusterFullPathEtc,
            List finalDatastoreList,
            String baseImage,
            String baseImageSnapshotpath,
            String baseImageSnapshot,
            boolean isProvisionEnabled,
            boolean isStopProvisioningOnError,
            int numOfVmsOnVComposerMaintenance,
            boolean isVSanEnabled,
            boolean onlyOSDisk,
            String replicaFolder,
            boolean useNativeSnapshot,
            boolean reclaimVMDiskSpace,
            long diskSpaceReclaimGB,
            List blackoutTimes,
            String rdsNamingMethod,
            String namingPattern,
            int maxNumOfRDSServers,
            String[] serverNames,
            String pageSharingScope,
            String rdsHostsLimitStatus,
            int maxSessions,
            String adminDomain,
            String adOU,
            boolean isReusePreExistingAccounts,
            String custmizationSpec,
            String powerOff_script_name,
            String powerOff_script_parameters,
            String postSysPrep_script_name,
            String postSysPrep_script_parameters,
            List virtualTPMHosts,
            boolean isCollaborationEnabled,
            boolean isGRIDAccessEnabled,
            boolean isEnableAlgo,
            int cpuUsage,
            int memUsage,
            int diskQuedepth,
            int diskReadLacency,
            int diskWriteLatency,
            String primeAccounts) {

       Farm.FarmSpec farmInfo = FarmClient.FarmSpecClient.create();
       farmInfo.setType("AUTOMATED");
       Farm.FarmData data = farmInfo.getData();

       data.setName(farmName);
       data.setDisplayName(displayName);
       data.setDescription(description);
       AccessGroupId parentAccess = ViewAPIHelper.getAccessGroupId(accessGroupPath);
       data.setAccessGroup(parentAccess);
       data.setEnabled(!isAddPage);

       data.displayProtocolSettings = FarmClient.DisplayProtocolSettingsClient.create();
       Farm.DisplayProtocolSettings displayClient = data.getDisplayProtocolSettings();

       // Each session and protocol setting starts from a fixed default that a non-null input
       // replaces, and minutes are set only when the resulting policy is "AFTER"; for example a
       // null disconnect policy stays "NEVER" and disconnectSessionTime is ignored.
       displayClient.setDefaultDisplayProtocol("PCOIP");
       if (defaultDisplayProtocol != null) {
         displayClient.setDefaultDisplayProtocol(defaultDisplayProtocol);
       }

       displayClient.setAllowDisplayProtocolOverride(isAllowDisplayProtocolOverrideEnabled);

       displayClient.setEnableHTMLAccess(isHtmlAccessenabled);

       displayClient.setEnableCollaboration(isCollaborationEnabled);

       data.settings = FarmClient.SessionSettingsClient.create();
       Farm.SessionSettings loadSettings = data.getSettings();
       loadSettings.setDisconnectedSessionTimeoutPolicy("NEVER");
       if (disconnectSessionTimeoutPolicy != null) {
         loadSettings.setDisconnectedSessionTimeoutPolicy(disconnectSessionTimeoutPolicy);
       }
       if (loadSettings.getDisconnectedSessionTimeoutPolicy().equals("AFTER")) {
         loadSettings.setDisconnectedSessionTimeoutMinutes(disconnectSessionTime);
       }

       loadSettings.setEmptySessionTimeoutPolicy("AFTER");
       if (emptySessionTImeoutPolicy != null) {
         loadSettings.setEmptySessionTimeoutPolicy(emptySessionTImeoutPolicy);
       }
       if (loadSettings.getEmptySessionTimeoutPolicy().equals("AFTER")) {
         loadSettings.setEmptySessionTimeoutMinutes(emptySessionTImeOut);
       }

       loadSettings.setPreLaunchSessionTimeoutPolicy("AFTER");
       if (preLaunchSessionTimeoutPolicy != null) {
         loadSettings.setPreLaunchSessionTimeoutPolicy(preLaunchSessionTimeoutPolicy);
       }

       if (loadSettings.getPreLaunchSessionTimeoutPolicy().equals("AFTER")) {
         loadSettings.setPreLaunchSessionTimeoutMinutes(preLaunchSessionTimeout);
       }

       loadSettings.setLogoffAfterTimeout(isLogOffAfterTimeout);

       data.mirageConfigurationOverrides = FarmClient.MirageConfigurationOverridesClient.create();
       Farm.MirageConfigurationOverrides mirage = data.getMirageConfigurationOverrides();
       // The override flag always comes from isMirageOverride, while enabled and URL are set only
       // when a URL is given; with a null URL they keep whatever
       // MirageConfigurationOverridesClient.create() put there.
       mirage.setOverrideGlobalSetting(isMirageOverride);

       // With a URL supplied, Mirage is enabled with that URL.
       if (mirageUrl != null) {
         mirage.setEnabled(Boolean.TRUE);
         mirage.setUrl(mirageUrl);
       }

       // Load balancing settings
       data.lbSettings = (FarmClient.LoadBalancingSettingsClient.create());
       Farm.LoadBalancingSettings loadBalanceSettings = data.getLbSettings();
       loadBalanceSettings.setUseCustomScript(isEnableAlgo);
       loadBalanceSettings.lbMetricsSettings = new Farm.LoadBalancingMetricsSettings();
       loadBalanceSettings.lbMetricsSettings.setIncludeSessionCount(isGRIDAccessEnabled);
       loadBalanceSettings.lbMetricsSettings.setCpuThreshold(cpuUsage);
       loadBalanceSettings.lbMetricsSettings.setMemThreshold(memUsage);
       loadBalanceSettings.lbMetricsSettings.setDiskQueueLengthThreshold(diskQuedepth);
       loadBalanceSettings.lbMetricsSettings.setDiskReadLatencyThreshold(diskReadLacency);
       loadBalanceSettings.lbMetricsSettings.setDiskWriteLatencyThreshold(diskWriteLatency);

       farmInfo.automatedFarmSpec = FarmClient.AutomatedFarmSpecClient.create();
       Farm.AutomatedFarmSpec farmSpec = farmInfo.getAutomatedFarmSpec();

       if (isInstantClone) {
         farmSpec.setProvisioningType("INSTANT_CLONE_ENGINE");
       } else {
         farmSpec.setProvisioningType("VIEW_COMPOSER");
       }

       // Provisioning Settings (VC)
       farmSpec.setVirtualCenter(ViewAPIHelper.getVirtualCenterId(vc));

       // RDS Server Naming
       Farm.RDSServerNamingSpec spec = farmSpec.getRdsServerNamingSpec();
       spec.setNamingMethod(rdsNamingMethod);

       // Pattern settings are attached only for the "PATTERN" method; for any other method
       // namingPattern and maxNumOfRDSServers are ignored.
       if (rdsNamingMethod.equals("PATTERN")) {
         Farm.PatternNamingSettings settings = new Farm.PatternNamingSettings();

         settings.setNamingPattern(namingPattern);
         settings.setMaxNumberOfRDSServers(maxNumOfRDSServers);
         spec.setPatternNamingSettings(settings);
       }

       Farm.VirtualCenterProvisioningSettings provSettings = farmSpec.getVirtualCenterProvisioningSettings();
       provSettings.setEnableProvisioning(isProvisionEnabled);
       provSettings.setStopProvisioningOnError(isStopProvisioningOnError);
       provSettings.setMinReadyVMsOnVComposerMaintenance(numOfVmsOnVComposerMaintenance);

       Farm.VirtualCenterProvisioningData provDataSettings = provSettings.getVirtualCenterProvisioningData();
       // Provisioning Settings (VCData)

       // Same Host for Datastore 0
       String hostPath = ((DataStore) finalDatastoreList.get(0)).getRealPath();
       // Datacenter and host or cluster are both resolved through the cache from the first
       // datastore's path and may be null if the cache lacks them. The vmMoid argument is used as
       // the VM folder path.
       provDataSettings.setDatacenter(ViewAPIHelper.getDatacenterId(vc, hostPath));
       provDataSettings.setHostOrCluster(ViewAPIHelper.getHostOrClusterId(vc, hostPath));
       provDataSettings.setResourcePool(ViewAPIHelper.getResourcePoolId(vc, serverFullPathORCLusterFullPathEtc));
       provDataSettings.setVmFolder(ViewAPIHelper.getVmFolderId(vc, vmMoid));
       provDataSettings.setParentVm(ViewAPIHelper.getBaseImageVmId(vc, baseImage));
       provDataSettings.setSnapshot(ViewAPIHelper.getBaseImageSnapshotId(vc, baseImage, baseImageSnapshotpath, baseImageSnapshot));

       Farm.VirtualCenterStorageSettings storageSettings = provSettings.getVirtualCenterStorageSettings();
       // The final argument, isInstantClone, fills the parameter named useViewStorageAccelerator,
       // so the accelerator settings are added only for instant clone farms.
       populateVirtualCenterStorageSettings(storageSettings, vc, isVSanEnabled, finalDatastoreList, onlyOSDisk, replicaFolder, useNativeSnapshot, reclaimVMDiskSpace, diskSpaceReclaimGB, blackoutTimes,
                                            isInstantClone);

       // listNetworkInterfaceCardInfos throws when the snapshot has no nics, so the length check
       // below always passes once reached. Only the first nic is configured, with the labels
       // accepted by assignFarmNetworkLabels.
       if( isInstantClone && !isNullOrEmptyList(virtualTPMHosts) ) {
           Farm.VirtualCenterNetworkingSettings vNetworkSettings = provSettings.getVirtualCenterNetworkingSettings();
           NetworkInterfaceCard.NetworkInterfaceCardInfo[] existingNicInfos = listNetworkInterfaceCardInfos(vc, baseImage, baseImageSnapshotpath, baseImageSnapshot);

           List<Farm.NetworkInterfaceCardSettings> newNicSettings = new ArrayList<Farm.NetworkInterfaceCardSettings>();
           if( existingNicInfos.length > 0 ) {
               NetworkInterfaceCard.NetworkInterfaceCardInfo nicInfo = existingNicInfos[0];
               Farm.NetworkInterfaceCardSettings nicSettings = new Farm.NetworkInterfaceCardSettings();
               nicSettings.nic = nicInfo.id;
               assignFarmNetworkLabels(vc, nicSettings, virtualTPMHosts);
               newNicSettings.add(nicSettings);
           }

           vNetworkSettings.nics = newNicSettings.toArray(new Farm.NetworkInterfaceCardSettings[newNicSettings.size()]);
       }

       Farm.VirtualCenterManagedCommonSettings commonSettings = farmSpec.getVirtualCenterManagedCommonSettings();
       commonSettings.setTransparentPageSharingScope(pageSharingScope);

       // Instant clone farms get clone-prep customization with the AD container found through the
       // administrator's domain, while other farms get sysprep with a domain administrator id, an
       // AD container built from vc and domain, and a customization spec id.
       if (isInstantClone) {
         Farm.CustomizationSettings customsettings = farmSpec.getCustomizationSettings();

         customsettings.setCustomizationType("CLONE_PREP");
         customsettings.setCloneprepCustomizationSettings(new Farm.CloneprepCustomizationSettings());
         customsettings.setAdContainer(getAdContainerIdForDomainAdmin(adminDomain, adOU));

         customsettings.getCloneprepCustomizationSettings().setInstantCloneEngineDomainAdministrator(ViewAPIHelper.getInstantCloneEngineDomainAdministratorId(adminDomain));
         customsettings.getCloneprepCustomizationSettings().setPowerOffScriptName(powerOff_script_name);
         customsettings.getCloneprepCustomizationSettings().setPowerOffScriptParameters(powerOff_script_parameters);
         customsettings.getCloneprepCustomizationSettings().setPostSynchronizationScriptName(postSysPrep_script_name);
         customsettings.getCloneprepCustomizationSettings().setPostSynchronizationScriptParameters(postSysPrep_script_parameters);
         customsettings.setReusePreExistingAccounts(isReusePreExistingAccounts);

         if (isReusePreExistingAccounts) {
           customsettings.getCloneprepCustomizationSettings().setPrimingComputerAccount(primeAccounts);
         }
       } else {

         Farm.CustomizationSettings customsettings = farmSpec.getCustomizationSettings();
         ViewComposerDomainAdministratorId administratorId = ViewAPIHelper.getViewComposerDomainAdministratorId(vc, adminDomain);
         customsettings.setAdContainer(getADContainerId(vc, adminDomain, adOU));
         customsettings.setDomainAdministrator(administratorId);
         customsettings.setReusePreExistingAccounts(isReusePreExistingAccounts);

         customsettings.setCustomizationType("SYS_PREP");
         CustomizationSpecId specId = ViewAPIHelper.getCustomizationSpecId(vc, custmizationSpec);
         Farm.SysprepCustomizationSettings sysprepSecttings = new Farm.SysprepCustomizationSettings();
         sysprepSecttings.setCustomizationSpec(specId);
         customsettings.setSysprepCustomizationSettings(sysprepSecttings);
       }

       Farm.RDSServerMaxSessionsData applicationSettings = farmSpec.getRdsServerMaxSessionsData();

       applicationSettings.setMaxSessionsType(rdsHostsLimitStatus);

       // The session cap is set only for "LIMITED"; other types leave it unset.
       if (rdsHostsLimitStatus.equals("LIMITED")) {
         applicationSettings.setMaxSessions(maxSessions);
       }

       return farmInfo;
   }

   /**
    * Writes the datastores in list order with upper-cased overcommit values, then creates and
    * fills fresh composer storage settings. Accelerator settings are added only when the flag is
    * true and Util.isVcCbrcCapable reports support for vc.
    */
   private static void populateVirtualCenterStorageSettings(Farm.VirtualCenterStorageSettings storageSettings,
           String vc, boolean useVSan,
           List finalDatastoreList, boolean onlyOSDisk,
           String replicaFolder, boolean useNativeSnapshot,
           boolean reclaimVMDiskSpace, long diskSpaceReclaimGB,
           List blackoutTimes, boolean useViewStorageAccelerator) {
       storageSettings.setUseVSan(useVSan);

       // Datastores
       Farm.VirtualCenterDatastoreSettings dsPopulator[] = new Farm.VirtualCenterDatastoreSettings[finalDatastoreList.size()];

         for (int i = 0; i < finalDatastoreList.size(); i++) {
           DatastoreId dsId = ViewAPIHelper.getDatastoreId(vc, ((DataStore) finalDatastoreList.get(i)).getRealPath());
           dsPopulator[i] = new Farm.VirtualCenterDatastoreSettings();
           dsPopulator[i].setDatastore(dsId);
           dsPopulator[i].setStorageOvercommit(((DataStore) finalDatastoreList.get(i)).getOverCommit().toUpperCase());
         }

         storageSettings.setDatastores(dsPopulator);

         storageSettings.viewComposerStorageSettings = FarmClient.ViewComposerStorageSettingsClient.create();

         populateViewComposerStorageSettings(storageSettings.getViewComposerStorageSettings(), vc, onlyOSDisk, replicaFolder,
             useNativeSnapshot, reclaimVMDiskSpace, diskSpaceReclaimGB, blackoutTimes);

       if (useViewStorageAccelerator) {
         if( Util.isVcCbrcCapable(vc)) {
             storageSettings.viewStorageAcceleratorSettings = FarmClient.ViewStorageAcceleratorSettingsClient.create();
             storageSettings.viewStorageAcceleratorSettings.useViewStorageAccelerator = Boolean.TRUE;
         }
       }
   }

   private static void populateViewComposerStorageSettings(Farm.ViewComposerStorageSettings vcStorageSettings,
           String vc, boolean onlyOSDisk,
           String replicaFolder, boolean useNativeSnapshot,
           boolean reclaimVMDiskSpace, long diskSpaceReclaimGB,
           List blackoutTimes) {

       // Set use nativesnapshot
       vcStorageSettings.setUseNativeSnapshots(useNativeSnapshot);

       // Set Separate ReplicaFolder
       vcStorageSettings.setUseSeparateDatastoresReplicaAndOSDisks(onlyOSDisk);
       // The replica datastore is set only when separate replica and OS disks are requested.
       if (onlyOSDisk) {
         vcStorageSettings.setReplicaDiskDatastore(ViewAPIHelper.getDatastoreId(vc, replicaFolder));
       }

       populateSpaceReclamationSettings(vcStorageSettings.getSpaceReclamationSettings(), reclaimVMDiskSpace, diskSpaceReclaimGB,
               blackoutTimes);
   }

   /**
    * The threshold is set only when reclamation is on, and the blackout array only when the input
    * list is non-empty, since convertToBlackoutTimes returns null otherwise.
    */
   private static void populateSpaceReclamationSettings(Farm.SpaceReclamationSettings srSettings, boolean reclaimVMDiskSpace,
           long diskSpaceReclaimGB, List blackoutTimes) {
       srSettings.setReclaimVmDiskSpace(reclaimVMDiskSpace);
       if (reclaimVMDiskSpace) {
           srSettings.setReclamationThresholdGB(diskSpaceReclaimGB);
       }

       List<Farm.BlackoutTime> blackOut = convertToBlackoutTimes(blackoutTimes);
       if (blackOut != null) {
           srSettings.setBlackoutTimes(blackOut.toArray(new Farm.BlackoutTime[blackOut.size()]));
       }
   }

   /**
    * Turns the recompose policy into a logoff setting (immediate gives "FORCE_LOGOFF", nextLogoff
    * gives "WAIT_FOR_LOGOFF", any other value throws) and then emits one RecomposeSpec per batch
    * of RDS servers. Every spec shares the same parent VM id, snapshot id and start Calendar; a
    * null startTime leaves the start time null. rdsServerIds must hold RDSServerId objects.
    */
   public static List getAutomatedFarmRecomposeSpec(String vcName, String parentVmPath, String snapshotPath,
           String snapshotName, List rdsServerIds, Date startTime, SVIConstants.SviOperationPolicy recomposePolicy, boolean stopOnError) {

       String logoffSetting;
       switch (recomposePolicy) {
       case immediate:
           logoffSetting = "FORCE_LOGOFF";
           break;
       case nextLogoff:
           logoffSetting = "WAIT_FOR_LOGOFF";
           break;
       default:
           throw new IllegalArgumentException("Invalid SviOperationPolicy value!");
       }

       BaseImageVmId parentVm = ViewAPIHelper.getBaseImageVmId(vcName, parentVmPath);
       BaseImageSnapshotId snapshot = ViewAPIHelper.getBaseImageSnapshotId(vcName, parentVmPath, snapshotPath, snapshotName);

       Calendar scheduleTime = null;

       if (startTime != null) {
           scheduleTime = Calendar.getInstance();
           scheduleTime.setTime(startTime);
       }

       List<Farm.RecomposeSpec> farmSpecs = new ArrayList<Farm.RecomposeSpec>();
       int size = rdsServerIds.size();

       // At most 1000 RDS servers per recompose spec
       int batchSize = 1000;
       // With 2500 servers the batches hold 1000, 1000 and 500 ids; an empty list produces an
       // empty result and no spec at all.
       for ( int i = 0; i < size; i += batchSize) {
           List<RDSServerId> partialRDSserverIds = rdsServerIds.subList(i, Math.min(i + batchSize, size));
           RDSServerId[] rdsServerIdArray = partialRDSserverIds.toArray(new RDSServerId[partialRDSserverIds.size()]);

           Farm.RecomposeSpec spec = FarmClient.RecomposeSpecClient.create();
           spec.setStopOnFirstError(stopOnError);
           spec.setLogoffSetting(logoffSetting);
           spec.setParentVm(parentVm);
           spec.setSnapshot(snapshot);
           spec.setStartTime(scheduleTime);
           spec.setRdsServers(rdsServerIdArray);

           farmSpecs.add(spec);
       }

       return farmSpecs;
   }

   public static SAMLAuthenticatorId getSAMLAuthenticatorId(String id) {
     if (id != null) {
       return new SAMLAuthenticatorIdImpl(buildEntityPath("SAMLAuthenticator", id));
     }

     return null;
   }

   /**
    * Fetches the authenticator by the form's id, wraps it, and copies each form field only when it
    * is non-null and differs from the current value, so a null form field keeps the server value.
    * Returns the edited client.
    */
   public static SAMLAuthenticatorClient.SAMLAuthenticatorInfoClient getSAMLAuthenticatorInfoClient(SAMLAuthenticatorFormBean formBean) {
       Connection connection = ConnectionUtil.getConnection();
       SAMLAuthenticator samlAuthenticatorAPI = connection.get(SAMLAuthenticator.class);
       SAMLAuthenticatorId samlAuthenticatorId = ViewAPIHelper.getSAMLAuthenticatorId(formBean.getId());
       SAMLAuthenticator.SAMLAuthenticatorInfo samlAuthenticatorInfo = samlAuthenticatorAPI.get(samlAuthenticatorId);
       SAMLAuthenticatorClient.SAMLAuthenticatorInfoClient samlAuthenticatorInfoClient = new SAMLAuthenticatorClient.SAMLAuthenticatorInfoClient(samlAuthenticatorInfo);

       if ((formBean.getDescription() != null && !formBean.getDescription().equals(samlAuthenticatorInfoClient.getGeneral().getDescription())))
       {
           // An empty description is turned into null on the form bean itself before being copied,
           // so clearing the field stores null instead of an empty string; the caller's bean is
           // changed as a side effect.
           if (StringUtils.isEmpty(formBean.getDescription())) {
               formBean.setDescription(null);
           }
           samlAuthenticatorInfoClient.getGeneral().setDescription(formBean.getDescription());
       }

       if (formBean.getLabel() != null && !formBean.getLabel().equals(samlAuthenticatorInfoClient.getGeneral().getLabel())) {
           samlAuthenticatorInfoClient.getGeneral().setLabel(formBean.getLabel());
       }

       if (formBean.getSamlMetadataUrl() != null && !formBean.getSamlMetadataUrl().equals(samlAuthenticatorInfoClient.getServer().getMetadataURL())) {
           samlAuthenticatorInfoClient.getServer().setMetadataURL(formBean.getSamlMetadataUrl());
       }

       if (formBean.getSamlAdminUrl() != null && !formBean.getSamlAdminUrl().equals(samlAuthenticatorInfoClient.getServer().getAdministratorURL())) {
           samlAuthenticatorInfoClient.getServer().setAdministratorURL(formBean.getSamlAdminUrl());
       }

       if (formBean.getSamlMetadataXml() != null && !formBean.getSamlMetadataXml().equals(samlAuthenticatorInfoClient.getServer().getStaticMetadata())) {
           samlAuthenticatorInfoClient.getServer().setStaticMetadata(formBean.getSamlMetadataXml());
       }

       return samlAuthenticatorInfoClient;
   }

   /**
    * Builds a new AUTOMATED instant clone desktop spec from the form values without reading
    * anything from the server except the AD container lookup and the nic listing.
    * disconnectPolicy, defaultThreeDimentionRenderer, supportedSessionType,
    * emptySessionTimeoutPolicy, connecionServerList and finalDatastoreList must be non-null, and
    * the numeric strings are parsed with Integer.parseInt, which throws NumberFormatException on
    * bad input.
    */
   public static Desktop.DesktopSpec getInstantDesktopSpec(String desktopName,
           String displayName,
           String description,
           String accessGroupPath,
           boolean isEnabled,
           String disconnectPolicy,
           String disconnectSessionTime,
           boolean isMultiSession,
           boolean isReset,
           String flashQuality,
           String flashThreshold,
           String displayProtocol,
           boolean isAllowUsrOverride,
           String defaultThreeDimentionRenderer,
           String maxNumOfMonitors,
           String maxSolution,
           String vGPuVal,
           Boolean isGRIDAccessEnabled,
           boolean isHTMLAccess,
           boolean isMirageOverride,
           String logOffSession,
           String vc,
           String vmFolderPath,
           String serverFullPathORCLusterFullPathEtc,
           List finalDatastoreList,
           String baseImage,
           String baseImageSnapshotFullPath,
           String baseImageSnapshotName,
           boolean provisionState,
           boolean isProvisionError,
           boolean isVSanEnabled,
           boolean onlyOSDisk,
           String replicaFolder,
           boolean useNativeSnapshot,
           boolean reclaimVMDiskSpace,
           long diskSpaceReclaimGB,
           List blackoutTimes,
           String namingPattern,
           String provSize,
           String maxProvisionAllowed,
           String virtualMachinesProvisioned,
           boolean isUpFrontProvisioning,
           String transparentScope,
           String adminDomain,
           String adContainer,
           boolean isReusePreExistingAccounts,
           String custSpecName,
           String poweroff_script_name,
           String poweroff_script_params,
           String postpolicy_script_name,
           String postpolicy_script_params,
           boolean useViewStorageAccelerator,
           List connecionServerList,
           List virtualTPMHosts,
           boolean isFloatingAssignment,
           boolean isAutomaticAssignment,
           String categoryTypeSelected,
           boolean isCollaborationEnabled,
           List shortcutValue,
           boolean addvTPM,
           String primeAccounts,
           String refreshMode,
           String refreshPeriodDays,
           String refreshThresholdPercent,
           String supportedSessionType,
           String emptySessionTimeoutPolicy,
           String emptySessionTimeoutMinutes,
           boolean isLogOffAfterTimeout) {

       Desktop.DesktopSpec desktopSpec = DesktopClient.DesktopSpecClient.create();
       desktopSpec.setType("AUTOMATED");
       desktopSpec.base.setName(desktopName);
       desktopSpec.base.setDisplayName(displayName);
       desktopSpec.base.setDescription(description);

       AccessGroupId accessGroup = getAccessGroupId(accessGroupPath);

       desktopSpec.base.setAccessGroup(accessGroup);

       desktopSpec.desktopSettings = (DesktopClient.DesktopSettingsClient.create());
       desktopSpec.desktopSettings.setConnectionServerRestrictions((String[]) connecionServerList.toArray(new String[connecionServerList.size()]));
       desktopSpec.desktopSettings.setCategoryFolderName(categoryTypeSelected);

       // Shortcut locations are set only when a category folder is chosen; with no category
       // shortcutValue is ignored and may be null.
       if( StringUtils.isNotEmpty(categoryTypeSelected) ) {
           desktopSpec.desktopSettings.setShortcutLocations( (String[])shortcutValue.toArray(new String[shortcutValue.size()]));
       }
       desktopSpec.desktopSettings.displayProtocolSettings = (DesktopClient.DisplayProtocolSettingsClient.create());
       desktopSpec.desktopSettings.mirageConfigurationOverrides = (DesktopClient.MirageConfigurationOverridesClient.create());
       desktopSpec.desktopSettings.displayProtocolSettings.pcoipDisplaySettings = (DesktopClient.PCoIPDisplaySettingsClient.create());

       desktopSpec.desktopSettings.logoffSettings = (DesktopClient.LogoffSettingsClient.create());
       desktopSpec.desktopSettings.flashSettings = (DesktopClient.AdobeFlashSettingsClient.create());

       Desktop.DesktopSettings settings = desktopSpec.getDesktopSettings();

       String strAutoLogoffPolicy = disconnectPolicy.toUpperCase();
       // strLogoffMode holds the upper-cased 3D renderer choice and is later passed to
       // setRenderer3D.
       String strLogoffMode = defaultThreeDimentionRenderer.toUpperCase();
       String strSupportType = supportedSessionType.toUpperCase();
       String strAutoLogoffTimeoutPoliciy = emptySessionTimeoutPolicy.toUpperCase();

       settings.setEnabled(isEnabled);
       settings.setSupportedSessionType(strSupportType);

       // Starts at "NEVER" and then matches the upper-cased policy, so "after" from the form works
       // and an unknown value stays "NEVER"; minutes are parsed only for "AFTER". This policy uses
       // "IMMEDIATELY" while the empty-session policy below uses "IMMEDIATE".
       settings.logoffSettings.setAutomaticLogoffPolicy("NEVER");

       if ("NEVER".equals(strAutoLogoffPolicy)) {
         settings.logoffSettings.setAutomaticLogoffPolicy("NEVER");
       } else if ("IMMEDIATELY".equals(strAutoLogoffPolicy)) {
         settings.logoffSettings.setAutomaticLogoffPolicy("IMMEDIATELY");
       } else if ("AFTER".equalsIgnoreCase(strAutoLogoffPolicy)) {
         settings.logoffSettings.setAutomaticLogoffPolicy("AFTER");
         settings.logoffSettings.setAutomaticLogoffMinutes(Integer.parseInt(disconnectSessionTime));
       }

       settings.logoffSettings.setLogoffAfterTimeout(isLogOffAfterTimeout);

       // Unlike the logoff policy, an unknown empty-session policy leaves the value null rather
       // than "NEVER".
       settings.logoffSettings.setEmptySessionTimeoutPolicy(null);
       if ("NEVER".equals(strAutoLogoffTimeoutPoliciy)) {
         settings.logoffSettings.setEmptySessionTimeoutPolicy("NEVER");
       } else if ("IMMEDIATE".equals(strAutoLogoffTimeoutPoliciy)) {
         settings.logoffSettings.setEmptySessionTimeoutPolicy("IMMEDIATE");
       } else if ("AFTER".equalsIgnoreCase(strAutoLogoffTimeoutPoliciy)) {
         settings.logoffSettings.setEmptySessionTimeoutPolicy("AFTER");
         settings.logoffSettings.setEmptySessionTimeoutMinutes(Integer.parseInt(emptySessionTimeoutMinutes));
       }

       // Refresh-on-logoff settings apply only to dedicated assignment, and floating assignment
       // instead deletes machines after logoff.
       if (!isFloatingAssignment) {
           applyLogoffRefreshSettings(settings.getLogoffSettings(), refreshMode, refreshPeriodDays, refreshThresholdPercent);
       }

       settings.logoffSettings.setAllowMultipleSessionsPerUser(isMultiSession);
       settings.logoffSettings.setAllowUsersToResetMachines(isReset);

       // Add Delete Machine after logoff options
       if (isFloatingAssignment) {
           settings.logoffSettings.deleteOrRefreshMachineAfterLogoff = "DELETE";
       }

       settings.logoffSettings.powerPolicy = ("ALWAYS_POWERED_ON");

       settings.flashSettings.setQuality(flashQuality); // Flash Types
       settings.flashSettings.setThrottling(flashThreshold);

       // Maps the UI protocol name to the API value through toDisplayProtocolType, so "PC-over-IP"
       // becomes "PCOIP".
       String displayProtocolType = toDisplayProtocolType(displayProtocol);
       settings.getDisplayProtocolSettings().setDefaultDisplayProtocol(displayProtocolType);
       settings.getDisplayProtocolSettings().setAllowUsersToChooseProtocol(isAllowUsrOverride);
       settings.mirageConfigurationOverrides.setEnabled(isMirageOverride);
       settings.displayProtocolSettings.pcoipDisplaySettings.setRenderer3D(strLogoffMode);
       settings.displayProtocolSettings.pcoipDisplaySettings.setMaxNumberOfMonitors(Integer.parseInt(maxNumOfMonitors));
       settings.displayProtocolSettings.pcoipDisplaySettings.setMaxResolutionOfAnyOneMonitor(toMonitorResolutionType(maxSolution));
       settings.displayProtocolSettings.pcoipDisplaySettings.setEnableGRIDvGPUs(isGRIDAccessEnabled);
       settings.displayProtocolSettings.pcoipDisplaySettings.setVGPUGridProfile(vGPuVal);
       settings.displayProtocolSettings.setEnableHTMLAccess(isHTMLAccess);

       settings.displayProtocolSettings.setEnableCollaboration(isCollaborationEnabled);

       desktopSpec.automatedDesktopSpec = DesktopClient.AutomatedDesktopSpecClient.create();

       desktopSpec.automatedDesktopSpec.virtualCenterProvisioningSettings = DesktopClient.VirtualCenterProvisioningSettingsClient.create();
       desktopSpec.automatedDesktopSpec.userAssignment = DesktopClient.UserAssignmentClient.create();
       desktopSpec.automatedDesktopSpec.vmNamingSpec.patternNamingSettings = DesktopClient.PatternNamingSettingsClient.create();

       Desktop.AutomatedDesktopSpec automatedDesktopSpec = desktopSpec.getAutomatedDesktopSpec();
       automatedDesktopSpec.getVirtualCenterProvisioningSettings().setEnableProvisioning(provisionState);
       automatedDesktopSpec.getVirtualCenterProvisioningSettings().setStopProvisioningOnError(isProvisionError);
       automatedDesktopSpec.getVirtualCenterProvisioningSettings().setAddVirtualTPM(addvTPM);
       automatedDesktopSpec.setProvisioningType("INSTANT_CLONE_ENGINE");

       if (isFloatingAssignment) {
         automatedDesktopSpec.userAssignment.setUserAssignment("FLOATING");
       } else {
         automatedDesktopSpec.userAssignment.setUserAssignment("DEDICATED");
       }

       automatedDesktopSpec.userAssignment.setAutomaticAssignment(isAutomaticAssignment);

       automatedDesktopSpec.setVirtualCenter(ViewAPIHelper.getVirtualCenterId(vc));

       automatedDesktopSpec.getVmNamingSpec().getPatternNamingSettings().setNamingPattern(namingPattern);
       automatedDesktopSpec.getVmNamingSpec().setNamingMethod("PATTERN");

       // The spare machine count comes from the parameter named virtualMachinesProvisioned.
       automatedDesktopSpec.getVmNamingSpec().getPatternNamingSettings().setMaxNumberOfMachines(Integer.parseInt(maxProvisionAllowed));
       automatedDesktopSpec.getVmNamingSpec().getPatternNamingSettings().setNumberOfSpareMachines(Integer.parseInt(virtualMachinesProvisioned));

       // A minimum machine count is set only for on-demand provisioning, parsed from provSize.
       if( isUpFrontProvisioning) {
           automatedDesktopSpec.getVmNamingSpec().getPatternNamingSettings().setProvisioningTime("UP_FRONT");
       } else{
           automatedDesktopSpec.getVmNamingSpec().getPatternNamingSettings().setProvisioningTime("ON_DEMAND");
           automatedDesktopSpec.getVmNamingSpec().getPatternNamingSettings().setMinNumberOfMachines(Integer.parseInt(provSize));
       }

       Desktop.VirtualCenterManagedCommonSettings settings2 = desktopSpec.getAutomatedDesktopSpec().getVirtualCenterManagedCommonSettings();
       if (!settings2.getTransparentPageSharingScope().equals(transparentScope)) {
         settings2.setTransparentPageSharingScope(transparentScope);
       }

       // Set Storage Settings
       desktopSpec.automatedDesktopSpec.virtualCenterProvisioningSettings.virtualCenterStorageSettings = DesktopClient.VirtualCenterStorageSettingsClient.create();
       desktopSpec.automatedDesktopSpec.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings = DesktopClient.ViewComposerStorageSettingsClient.create();

       // The provisioning type was set to instant clone just above, so this test reduces to
       // floating assignment, which forces reclaimVMDiskSpace to false whatever the form said and
       // so also skips the threshold below.
       if( desktopSpec.automatedDesktopSpec.getProvisioningType().equals("INSTANT_CLONE_ENGINE")
               && desktopSpec.automatedDesktopSpec.userAssignment.userAssignment.equals("FLOATING")){
           // Floating instant clones do not reclaim disk space
           reclaimVMDiskSpace = false;
       }

       Desktop.VirtualCenterStorageSettings storageSettings = desktopSpec.getAutomatedDesktopSpec().getVirtualCenterProvisioningSettings().getVirtualCenterStorageSettings();

       // Datastores are written in list order with upper-cased overcommit values, as in the farm
       // create path.
       Desktop.VirtualCenterDatastoreSettings dsPopulator[] = new Desktop.VirtualCenterDatastoreSettings[finalDatastoreList.size()];

       for (int i = 0; i < finalDatastoreList.size(); i++) {
         DatastoreId dsId = ViewAPIHelper.getDatastoreId(vc, ((DataStore) finalDatastoreList.get(i)).getRealPath());
         dsPopulator[i] = new Desktop.VirtualCenterDatastoreSettings();
         dsPopulator[i].setDatastore(dsId);
         dsPopulator[i].setStorageOvercommit(((DataStore) finalDatastoreList.get(i)).getOverCommit().toUpperCase());
       }
       storageSettings.setDatastores(dsPopulator);
       storageSettings.setUseVSan(isVSanEnabled);

       storageSettings.viewComposerStorageSettings.setUseSeparateDatastoresReplicaAndOSDisks(onlyOSDisk);
       // The replica datastore id is set even when onlyOSDisk is false; getDatastoreId returns
       // null when replicaFolder is null.
       storageSettings.viewComposerStorageSettings.setReplicaDiskDatastore(ViewAPIHelper.getDatastoreId(vc, replicaFolder));

       storageSettings.viewComposerStorageSettings.setUseNativeSnapshots(useNativeSnapshot);

       Desktop.SpaceReclamationSettings srSettings = new Desktop.SpaceReclamationSettings();
       srSettings.setReclaimVmDiskSpace(reclaimVMDiskSpace);
       if (reclaimVMDiskSpace) {
           srSettings.setReclamationThresholdGB(diskSpaceReclaimGB);
       }

       storageSettings.viewComposerStorageSettings.spaceReclamationSettings = srSettings;
       // Persistent and non-persistent disk settings are fixed with redirection off; the
       // accelerator settings that follow use fixed OS disk type and regeneration days.
       Desktop.PersistentDiskSettings pDiskSettings = new Desktop.PersistentDiskSettings();
       pDiskSettings.setRedirectWindowsProfile(false);
       pDiskSettings.setUseSeparateDatastoresPersistentAndOSDisks(Boolean.FALSE);

       storageSettings.viewComposerStorageSettings.persistentDiskSettings = pDiskSettings;
       Desktop.NonPersistentDiskSettings npSettings = new Desktop.NonPersistentDiskSettings();
       npSettings.setRedirectDisposableFiles(false);
       storageSettings.viewComposerStorageSettings.nonPersistentDiskSettings = npSettings;

       storageSettings.viewStorageAcceleratorSettings.setUseViewStorageAccelerator(useViewStorageAccelerator);
       storageSettings.viewStorageAcceleratorSettings.setViewComposerDiskTypes("OS_DISKS");
       storageSettings.viewStorageAcceleratorSettings.setRegenerateViewStorageAcceleratorDays(7);

       desktopSpec.automatedDesktopSpec.virtualCenterProvisioningSettings.virtualCenterProvisioningData = (DesktopClient.VirtualCenterProvisioningDataClient.create());
       Desktop.VirtualCenterProvisioningData provData = desktopSpec.getAutomatedDesktopSpec().getVirtualCenterProvisioningSettings().getVirtualCenterProvisioningData();
       provData.setParentVm(ViewAPIHelper.getBaseImageVmId(vc, baseImage));
       provData.setSnapshot(ViewAPIHelper.getBaseImageSnapshotId(vc, baseImage, baseImageSnapshotFullPath, baseImageSnapshotName));
       provData.setVmFolder(ViewAPIHelper.getVmFolderId(vc, vmFolderPath));
       // Host or cluster and datacenter are both resolved through the cache from the first
       // datastore's path.
       provData.setHostOrCluster(ViewAPIHelper.getHostOrClusterId(vc, ((DataStore) finalDatastoreList.get(0)).getRealPath()));
       provData.setResourcePool(ViewAPIHelper.getResourcePoolId(vc, serverFullPathORCLusterFullPathEtc));
       provData.setDatacenter(ViewAPIHelper.getDatacenterId(vc, ((DataStore) finalDatastoreList.get(0)).getRealPath()));

       // As in the farm create path, only the first nic of the snapshot is configured, and
       // listNetworkInterfaceCardInfos throws when the snapshot has none.
       if( virtualTPMHosts != null && !virtualTPMHosts.isEmpty()) {
           Desktop.VirtualCenterProvisioningSettings provSettings = desktopSpec.automatedDesktopSpec.virtualCenterProvisioningSettings;
           provSettings.virtualCenterNetworkingSettings = DesktopClient.VirtualCenterNetworkingSettingsClient.create();

           Desktop.VirtualCenterNetworkingSettings vNetworkSettings = provSettings.getVirtualCenterNetworkingSettings();
           NetworkInterfaceCard.NetworkInterfaceCardInfo[] existingNicInfos = listNetworkInterfaceCardInfos(vc, baseImage, baseImageSnapshotFullPath, baseImageSnapshotName);

           List<Desktop.NetworkInterfaceCardSettings> newNicSettings = new ArrayList<Desktop.NetworkInterfaceCardSettings>();
           if( existingNicInfos.length > 0 ) {
               NetworkInterfaceCard.NetworkInterfaceCardInfo nicInfo = existingNicInfos[0];
               Desktop.NetworkInterfaceCardSettings nicSettings = new Desktop.NetworkInterfaceCardSettings();
               nicSettings.nic = nicInfo.id;
               assignDesktopNetworkLabels(vc, nicSettings, virtualTPMHosts);
               newNicSettings.add(nicSettings);
           }

           vNetworkSettings.nics = newNicSettings.toArray(new Desktop.NetworkInterfaceCardSettings[newNicSettings.size()]);
       }

       desktopSpec.automatedDesktopSpec.customizationSettings = (DesktopClient.CustomizationSettingsClient.create());
       desktopSpec.automatedDesktopSpec.customizationSettings.cloneprepCustomizationSettings = (DesktopClient.CloneprepCustomizationSettingsClient.create());

       Desktop.CustomizationSettings customsettings = desktopSpec.getAutomatedDesktopSpec().getCustomizationSettings();
       customsettings.setCustomizationType("CLONE_PREP");

       // The AD container comes from the instant clone administrator's domain and is null when
       // adminDomain or adContainer is null; the priming account is set only when existing
       // accounts are reused.
       customsettings.setAdContainer(getAdContainerIdForDomainAdmin(adminDomain, adContainer));
       customsettings.getCloneprepCustomizationSettings().setInstantCloneEngineDomainAdministrator(ViewAPIHelper.getInstantCloneEngineDomainAdministratorId(adminDomain));
       customsettings.getCloneprepCustomizationSettings().setPowerOffScriptName(poweroff_script_name);
       customsettings.getCloneprepCustomizationSettings().setPowerOffScriptParameters(poweroff_script_params);
       customsettings.getCloneprepCustomizationSettings().setPostSynchronizationScriptName(postpolicy_script_name);
       customsettings.getCloneprepCustomizationSettings().setPostSynchronizationScriptParameters(postpolicy_script_params);
       customsettings.setReusePreExistingAccounts(isReusePreExistingAccounts);

       if (isReusePreExistingAccounts) {
           customsettings.getCloneprepCustomizationSettings().setPrimingComputerAccount(primeAccounts);
       }

       return desktopSpec;
   }

    /**
     * Fetches the instant clone domain administrator for adminDomain through the remote API and
     * reads its domain id's last part. The result is "ADContainer" followed by that domain id and
     * the OU, so its last part is adContainerOU, which the update methods compare. Returns null
     * when either argument is null or the domain id cannot be read.
     */
    private static ADContainerId getAdContainerIdForDomainAdmin( String adminDomain, String adContainerOU)
    {
        if( adminDomain != null && adContainerOU != null) {
            Connection connection = ConnectionUtil.getConnection();
            InstantCloneEngineDomainAdministrator instantCloneEngineDomainAdministrator = connection.get(InstantCloneEngineDomainAdministrator.class);
            InstantCloneEngineDomainAdministratorId instantCloneEngineDomainAdministratorId = getInstantCloneEngineDomainAdministratorId(adminDomain );
            InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo instantCloneEngineDomainAdministratorInfo = instantCloneEngineDomainAdministrator.get(instantCloneEngineDomainAdministratorId);
            String domainId = ViewAPIHelper.extractInternalId(instantCloneEngineDomainAdministratorInfo.getBase().getDomain());

            if( domainId != null ) {
                return new ADContainerIdImpl( ViewAPIHelper.buildEntityPath("ADContainer", domainId, adContainerOU));
            }
        }
        return null;
    }

    /**
     * Each element of nicHostNames must be a NetworkLabelTO. Only labels whose port type is
     * "static" in any case, or whose network type is "NSX_NETWORK_SWITCH", become assignments,
     * each unlimited and enabled. The resulting array replaces the nic's previous assignments, so
     * a list with no qualifying label leaves the nic with an empty array.
     */
    private static void assignDesktopNetworkLabels( String vcName, Desktop.NetworkInterfaceCardSettings nicSettings, List nicHostNames) {
        List<Desktop.NetworkLabelAssignmentSpec> assignmentSpecs = new ArrayList<Desktop.NetworkLabelAssignmentSpec>();
        Iterator nicListIter = nicHostNames.iterator();
        while (nicListIter.hasNext()) {
            NetworkLabelTO nicData = (NetworkLabelTO) nicListIter.next();
            if( STATIC_PORT_TYPE.equalsIgnoreCase(nicData.getPortType()) || "NSX_NETWORK_SWITCH".equals(nicData.getNetworkType())){
                Desktop.NetworkLabelAssignmentSpec assignmentSpec = new Desktop.NetworkLabelAssignmentSpec();
                assignmentSpec.setNetworkLabel(getNetworkLabelId(vcName, nicData.getName()));
                assignmentSpec.setMaxLabelType("UNLIMITED");
                assignmentSpec.setEnabled(true);
                assignmentSpecs.add(assignmentSpec);
            }
        }
        nicSettings.networkLabelAssignmentSpecs = assignmentSpecs.toArray(new Desktop.NetworkLabelAssignmentSpec[assignmentSpecs.size()]);
    }

    /**
     * Farm counterpart of assignDesktopNetworkLabels with the same filter and fixed values,
     * writing Farm binding types.
     */
    private static void assignFarmNetworkLabels( String vcName, Farm.NetworkInterfaceCardSettings nicSettings, List nicHostNames) {
        List<Farm.NetworkLabelAssignmentSpec> assignmentSpecs = new ArrayList<Farm.NetworkLabelAssignmentSpec>() ;
    Iterator nicListIter = nicHostNames.iterator();
    while (nicListIter.hasNext()) {
          NetworkLabelTO nicData = (NetworkLabelTO) nicListIter.next();


          if (STATIC_PORT_TYPE.equalsIgnoreCase(nicData.getPortType())
              || "NSX_NETWORK_SWITCH".equals(nicData.getNetworkType())) {
            Farm.NetworkLabelAssignmentSpec assignmentSpec = new Farm.NetworkLabelAssignmentSpec();
            assignmentSpec.setNetworkLabel(getNetworkLabelId(vcName, nicData
                    .getName()));
            assignmentSpec.setMaxLabelType("UNLIMITED");
            assignmentSpec.setEnabled(true);
           assignmentSpecs.add(assignmentSpec);
          }
    }
    nicSettings.networkLabelAssignmentSpecs = assignmentSpecs
        .toArray(new Farm.NetworkLabelAssignmentSpec[assignmentSpecs.size()]);
    }

    /**
     * Null returns null, which lets getInstantDesktopUpdateClient keep the current resolution. The
     * four known sizes map to API names; anything else, such as "1920x1080", is logged at debug
     * level and treated as "WUXGA".
     */
    private static String toMonitorResolutionType(final String horizonResolutionString) {

        if (horizonResolutionString == null) {
            return null;
        }

        String monitorResolutionType;
        switch (horizonResolutionString) {
        case "1680x1050":
            monitorResolutionType = "WSXGA_PLUS";
            break;
        case "1920x1200":
            monitorResolutionType = "WUXGA";
            break;
        case "2560x1600":
            monitorResolutionType = "WQXGA";
            break;
        case "3840x2160":
            monitorResolutionType = "UHD";
            break;
        default:
            logger.debug("Unknown monitor resolution dimension: " + horizonResolutionString);
            monitorResolutionType = "WUXGA";
            break;
        }

        return monitorResolutionType;
    }

    /**
     * Fetches the desktop by name through the remote API, wraps it in a DesktopInfoClient and
     * edits it against the form values, returning the edited client. disconnectSessionPolicy,
     * supportedSessionType, emptySessionTimeoutPolicy, defaultRenderControl, displayProtocol,
     * accessPath, namingPattern and finalDatastoreList must be non-null, and the numeric strings
     * are parsed with Integer.parseInt. Some fields are written unconditionally, the rest only
     * when they differ.
     */
    public static DesktopClient.DesktopInfoClient getInstantDesktopUpdateClient( String name,
           String displayName,
           String description,
           String accessPath,
           boolean isEnabled,
           String disconnectSessionPolicy,
           String disconnectSessionTime,
           boolean isMultiSession,
           boolean isReset,
           String flashQuality,
           String flashThreshold,
           String displayProtocol,
           boolean isAllowUsrProtocolOverride,
           String defaultRenderControl,
           String maxNumOfMonitors,
           String maxSolution,
           String vgpuProfile,
           boolean isHTMLAccessEnabled,
           boolean isMirageOverride,
           String mirageUrl,
           String vc,
           String vmMoid,
           String serverFullPathORCLusterFullPathEtc,
           List finalDatastoreList,
           String baseImage,
           String baseImageSnapshotPath,
           String baseImageSnapshot,
           boolean provisionState,
           boolean isProvisionError,
           boolean isVSanEnabled,
           boolean onlyOSDisk,
           String replicaFolder,
           boolean useNativeSnapshot,
           boolean reclaimVMDiskSpace,
           long diskSpaceReclaimGB,
           List blackoutTimes,
           String namingPattern,
           String provSize,
           String maxProvisionAllowed,
           String numOfSpareMachines,
           boolean isUpFrontProvisioning,
           String transparentScope,
           String adminDomain,
           String adContainer,
           boolean isReusePreExistingAccounts,
           String custSpecName,
           String poweroff_script_name,
           String poweroff_script_params,
           String postpolicy_script_name,
           String postpolicy_script_params,
           boolean useViewStorageAccelerator,
           List connectorList,
           List virtualTPMHosts,
           String categoryTypeSelected,
           boolean isCollaborationEnabled,
           List shortCutLocationValue,
           boolean isAutomaticAssignment,
           String primeAccounts,
           String refreshMode,
           String refreshPeriodDays,
           String refreshThresholdPercent,
           boolean isFloatingAssignment,
           String supportedSessionType,
           String emptySessionTimeoutPolicy,
           String emptySessionTimeoutMinutes,
           boolean isLogOffAfterTimeout) {

       Connection connection = ConnectionUtil.getConnection();
       Desktop desktopAPI = connection.get(Desktop.class);
       DesktopId desktopId = ViewAPIHelper.getDesktopId(name);
       Desktop.DesktopInfo original = desktopAPI.get(desktopId);

       DesktopClient.DesktopInfoClient desktopInfo = new DesktopClient.DesktopInfoClient(original);

       DesktopClient.DesktopBaseClient base = desktopInfo.getBase();


       // Display name and description use the null-aware rule: write when the server value is
       // non-null and differs, or when it is null and the form value is non-empty.
       if ((base.getDisplayName() != null && !base.getDisplayName().equals(displayName))
               || (base.getDisplayName() == null && !StringUtils.isEmpty(displayName))) {
         base.setDisplayName(displayName);
       }

       if ((base.getDescription() != null && !base.getDescription().equals(description))
               || (base.getDescription() == null && !StringUtils.isEmpty(description))) {
         base.setDescription(description);
       }

       String boundName = getAccessGroupPath(base.getAccessGroup());
       if (!accessPath.equals(boundName)) {

         AccessGroupId parentAccess = ViewAPIHelper.getAccessGroupId(accessPath);
         base.setAccessGroup(parentAccess);
       }

       // Whenever the form asks for the Application session type, even if unchanged, the desktop
       // must have no entitled users and no global entitlement; otherwise
       // UnsupportedOperationException is thrown before any further field is edited.
       if (APPLICATION.equalsIgnoreCase(supportedSessionType)) {
           DesktopBeanFlexAdapter desktopBeanFlexAdapter = new DesktopBeanFlexAdapter();
           List listOfUsers = desktopBeanFlexAdapter.getUserList(name);
           if (!listOfUsers.isEmpty()) {
               throw new UnsupportedOperationException("DeleteDesktopEntitlementsForSupportedSessionTypeApplication");
           }
           DesktopDetailBeanFlexAdapter desktopDetailFlexAdapter = new DesktopDetailBeanFlexAdapter();
           Desktop.DesktopSummaryView desktopSummaryView = desktopDetailFlexAdapter.getDesktopSummaryView(name);
           if ( desktopSummaryView.desktopSummaryData.globalEntitlement!= null) {
               throw new UnsupportedOperationException("CannotChangeSessionTypeToApplicationForGDEDesktops");
           }
       }

       if (isAutomaticAssignment != desktopInfo.getAutomatedDesktopData().getUserAssignment().getAutomaticAssignment().booleanValue()) {
           desktopInfo.getAutomatedDesktopData().getUserAssignment().setAutomaticAssignment(isAutomaticAssignment);
       }

       DesktopClient.DesktopSettingsClient settings = desktopInfo.getDesktopSettings();
       String strAutoLogoffPolicy = disconnectSessionPolicy.toUpperCase();
       String strSupportType = supportedSessionType.toUpperCase();
       String strAutoLogoffTimeoutPoliciy = emptySessionTimeoutPolicy.toUpperCase();


       if (settings.getEnabled() != isEnabled) {
         settings.setEnabled(isEnabled);
       }

       // Connection server restrictions and the session type are written without comparison.
       settings.setConnectionServerRestrictions(connectorList);
       settings.setSupportedSessionType(strSupportType);

       // The block runs when the policy changes, when the form policy is "AFTER" (so new minutes
       // are applied even with an unchanged policy), or when the server has none and the form
       // gives one. Example: current AFTER/30 with form AFTER/60 enters and stores 60. Inside, an
       // unknown policy ends as "NEVER".
       if (settings.getLogoffSettings().getAutomaticLogoffPolicy() != null
               && (!settings.getLogoffSettings().getAutomaticLogoffPolicy().equals(strAutoLogoffPolicy) || "AFTER".equals(strAutoLogoffPolicy))
               || (settings.getLogoffSettings().getAutomaticLogoffPolicy() == null && !StringUtils.isEmpty(strAutoLogoffPolicy))) {

         settings.getLogoffSettings().setAutomaticLogoffPolicy("NEVER");

         if ("NEVER".equals(strAutoLogoffPolicy)) {
           settings.getLogoffSettings().setAutomaticLogoffPolicy("NEVER");
         } else if ("IMMEDIATELY".equals(strAutoLogoffPolicy)) {
           settings.getLogoffSettings().setAutomaticLogoffPolicy("IMMEDIATELY");
         } else if ("AFTER".equalsIgnoreCase(strAutoLogoffPolicy)) {
           settings.getLogoffSettings().setAutomaticLogoffPolicy("AFTER");
           settings.getLogoffSettings().setAutomaticLogoffMinutes(Integer.parseInt(disconnectSessionTime));
         }
       }

       // Same rule for the empty-session policy, except that here an unknown value ends as "NEVER"
       // after the reset, where the create path would leave it null.
       if (settings.getLogoffSettings().getEmptySessionTimeoutPolicy() != null
               && (!settings.getLogoffSettings().getEmptySessionTimeoutPolicy().equals(strAutoLogoffTimeoutPoliciy) || "AFTER"
                       .equals(strAutoLogoffTimeoutPoliciy))
               || (settings.getLogoffSettings().getEmptySessionTimeoutPolicy() == null && !StringUtils
                       .isEmpty(strAutoLogoffTimeoutPoliciy))) {

         settings.getLogoffSettings().setEmptySessionTimeoutPolicy("NEVER");
         if ("NEVER".equals(strAutoLogoffTimeoutPoliciy)) {
           settings.getLogoffSettings().setEmptySessionTimeoutPolicy("NEVER");
         } else if ("IMMEDIATE".equals(strAutoLogoffTimeoutPoliciy)) {
           settings.getLogoffSettings().setEmptySessionTimeoutPolicy("IMMEDIATE");
         } else if ("AFTER".equalsIgnoreCase(strAutoLogoffTimeoutPoliciy)) {
           settings.getLogoffSettings().setEmptySessionTimeoutPolicy("AFTER");
           settings.getLogoffSettings().setEmptySessionTimeoutMinutes(Integer.parseInt(emptySessionTimeoutMinutes));
         }
       }

       // Dedicated desktops get refresh settings; the logoff flags below are written every time.
       if (!isFloatingAssignment) {
           applyLogoffRefreshSettings(settings.getLogoffSettings(), refreshMode, refreshPeriodDays, refreshThresholdPercent);
       }

       settings.getLogoffSettings().setLogoffAfterTimeout(isLogOffAfterTimeout);
       settings.getLogoffSettings().setAllowMultipleSessionsPerUser(isMultiSession);
       settings.getLogoffSettings().setAllowUsersToResetMachines(isReset);

       if ((settings.getFlashSettings().getQuality() != null && !settings.getFlashSettings().getQuality().equals(flashQuality))
               || (settings.getFlashSettings().getQuality() == null && !StringUtils.isEmpty(flashQuality))) {
         settings.getFlashSettings().setQuality(flashQuality);
       }

       if ((settings.getFlashSettings().getThrottling() != null && !settings.getFlashSettings().getThrottling().equals(flashThreshold))
               || (settings.getFlashSettings().getThrottling() == null && !StringUtils.isEmpty(flashThreshold))) {
         settings.getFlashSettings().setThrottling(flashThreshold);
       }
       // The category folder is written every time, and shortcut locations are cleared when no
       // category is chosen.
       settings.setCategoryFolderName( categoryTypeSelected );
       if( StringUtils.isNotEmpty(categoryTypeSelected)) {
           settings.setShortcutLocations( shortCutLocationValue );
       } else {
           settings.setShortcutLocations((String[]) null);
       }

       DesktopClient.DesktopSettingsClient displaySettings = desktopInfo.getDesktopSettings();
       String strDisplayType = defaultRenderControl.toUpperCase();

       String displayProtocolType = toDisplayProtocolType(displayProtocol);
       if (!displayProtocolType.equals(displaySettings.getDisplayProtocolSettings().getDefaultDisplayProtocol())) {
         displaySettings.getDisplayProtocolSettings().setDefaultDisplayProtocol(displayProtocolType);
       }

       if (isAllowUsrProtocolOverride != displaySettings.getDisplayProtocolSettings().getAllowUsersToChooseProtocol()) {
         displaySettings.getDisplayProtocolSettings().setAllowUsersToChooseProtocol(isAllowUsrProtocolOverride);
       }

       // The override flag is written when it differs or when the server has no value at all.
       if ((displaySettings.getMirageConfigurationOverrides().getEnabled() != null && displaySettings.getMirageConfigurationOverrides().getEnabled()
               .booleanValue() != isMirageOverride)
               || (displaySettings.getMirageConfigurationOverrides().getEnabled() == null)) {
         displaySettings.getMirageConfigurationOverrides().setEnabled(isMirageOverride);
       }

       if (!strDisplayType.equals(displaySettings.getDisplayProtocolSettings().getPcoipDisplaySettings().getRenderer3D())) {
         displaySettings.getDisplayProtocolSettings().getPcoipDisplaySettings().setRenderer3D(strDisplayType);
       }

       // The form's monitor count is parsed and boxed so it can be compared with the server's
       // Integer, which may be null without an exception.
       if (!Integer.valueOf(Integer.parseInt(maxNumOfMonitors)).equals(
               displaySettings.getDisplayProtocolSettings().getPcoipDisplaySettings().getMaxNumberOfMonitors())) {
         displaySettings.getDisplayProtocolSettings().getPcoipDisplaySettings().setMaxNumberOfMonitors(Integer.parseInt(maxNumOfMonitors));
       }

       // A null maxSolution leaves the current resolution alone; an unknown size still falls back
       // to "WUXGA" and replaces the current value.
       String getMonitorResolutionType = toMonitorResolutionType(maxSolution);
       if (getMonitorResolutionType != null) {

           if (!getMonitorResolutionType.equals(displaySettings.getDisplayProtocolSettings().getPcoipDisplaySettings().getMaxResolutionOfAnyOneMonitor())) {
               displaySettings.getDisplayProtocolSettings().getPcoipDisplaySettings().setMaxResolutionOfAnyOneMonitor(
                       toMonitorResolutionType(maxSolution));
           }
       }

       if (isHTMLAccessEnabled != displaySettings.getDisplayProtocolSettings().getEnableHTMLAccess().booleanValue()) {
         displaySettings.getDisplayProtocolSettings().setEnableHTMLAccess(isHTMLAccessEnabled);
       }

       if (isCollaborationEnabled != displaySettings.getDisplayProtocolSettings().getEnableCollaboration().booleanValue()) {
         displaySettings.getDisplayProtocolSettings().setEnableCollaboration(isCollaborationEnabled);
       }

       DesktopClient.AutomatedDesktopDataClient automatedDesktopData = desktopInfo.getAutomatedDesktopData();
       if (!namingPattern.equals(automatedDesktopData.getVmNamingSettings().getPatternNamingSettings().getNamingPattern())) {
           automatedDesktopData.getVmNamingSettings().getPatternNamingSettings().setNamingPattern(namingPattern);
       }

       if( provisionState != automatedDesktopData.getVirtualCenterProvisioningSettings().getEnableProvisioning()){
           automatedDesktopData.getVirtualCenterProvisioningSettings().setEnableProvisioning(provisionState);
       }

       if( isProvisionError != automatedDesktopData.getVirtualCenterProvisioningSettings().getStopProvisioningOnError() ) {
                 automatedDesktopData.getVirtualCenterProvisioningSettings().setStopProvisioningOnError(isProvisionError);
       }

       if (automatedDesktopData.getVmNamingSettings().getPatternNamingSettings().getMaxNumberOfMachines() != Integer.parseInt(maxProvisionAllowed)) {
         automatedDesktopData.getVmNamingSettings().getPatternNamingSettings().setMaxNumberOfMachines(Integer.parseInt(maxProvisionAllowed));
       }

       if (automatedDesktopData.getVmNamingSettings().getPatternNamingSettings().getNumberOfSpareMachines() != Integer.parseInt(numOfSpareMachines)) {
         automatedDesktopData.getVmNamingSettings().getPatternNamingSettings().setNumberOfSpareMachines(Integer.parseInt(numOfSpareMachines));
       }

       // Up-front provisioning only switches the timing and leaves any stored minimum untouched;
       // on-demand also writes the minimum when it is missing or differs from provSize.
       if( isUpFrontProvisioning ){
           if (!"UP_FRONT".equals(automatedDesktopData.getVmNamingSettings().getPatternNamingSettings().getProvisioningTime())) {
             automatedDesktopData.getVmNamingSettings().getPatternNamingSettings().setProvisioningTime("UP_FRONT");
           }

       } else {
           if (!"ON_DEMAND".equals(automatedDesktopData.getVmNamingSettings().getPatternNamingSettings().getProvisioningTime())) {
             automatedDesktopData.getVmNamingSettings().getPatternNamingSettings().setProvisioningTime("ON_DEMAND");
           }

           if (automatedDesktopData.getVmNamingSettings().getPatternNamingSettings().getMinNumberOfMachines() == null
                   || automatedDesktopData.getVmNamingSettings().getPatternNamingSettings().getMinNumberOfMachines().intValue() != Integer
                   .parseInt(provSize)) {
             automatedDesktopData.getVmNamingSettings().getPatternNamingSettings().setMinNumberOfMachines(Integer.parseInt(provSize));
           }
       }

       DesktopClient.VirtualCenterStorageSettingsClient virtualCenterStorageSettingsClient = desktopInfo.getAutomatedDesktopData()
       .getVirtualCenterProvisioningSettings().getVirtualCenterStorageSettings();

       // The helper replaces the space reclamation settings with a new object built from the flag
       // and threshold; blackoutTimes is not passed.
       updateDesktopVirtualCenterStorageSettings(virtualCenterStorageSettingsClient, finalDatastoreList, vc, isVSanEnabled, onlyOSDisk, replicaFolder,
               useViewStorageAccelerator, reclaimVMDiskSpace, diskSpaceReclaimGB, desktopInfo.getAutomatedDesktopData()
               .getVirtualCenterProvisioningSettings().getVirtualCenterStorageSettings().getViewComposerStorageSettings());

       DesktopClient.VirtualCenterProvisioningDataClient data = desktopInfo.getAutomatedDesktopData().getVirtualCenterProvisioningSettings().getVirtualCenterProvisioningData();

       String currProvHostORClusterPath = ViewAPIHelper.extractInternalId(data.getHostOrCluster());
       String currRPName = ViewAPIHelper.extractInternalId(data.getResourcePool());

       // Same host or cluster test as the farm update. The resource pool test calls equals on the
       // form value, so a missing current pool counts as a change rather than an error.
       String serverORCluster = ViewAPIHelper.getComputeResourceFullPath(vc, ((DataStore) finalDatastoreList.get(0)).getRealPath());
       if (!serverORCluster.equals(currProvHostORClusterPath)) {
         data.setHostOrCluster(ViewAPIHelper.getHostOrClusterId(vc, ((DataStore) finalDatastoreList.get(0)).getRealPath()));
       }
       if (!serverFullPathORCLusterFullPathEtc.equals(currRPName)) {
         data.setResourcePool(ViewAPIHelper.getResourcePoolId(vc, serverFullPathORCLusterFullPathEtc));
       }

       DesktopClient.ProvisioningStatusDataClient provStatusData  = desktopInfo.getAutomatedDesktopData().getProvisioningStatusData();

       DesktopClient.VirtualCenterNetworkingSettingsClient vCenterNetworkingSettings = desktopInfo.getAutomatedDesktopData().getVirtualCenterProvisioningSettings()
                                                                        .getVirtualCenterNetworkingSettings();
       Set<Desktop.NetworkInterfaceCardSettings> currNicSettings = vCenterNetworkingSettings.getNics();
       Set<Desktop.NetworkInterfaceCardSettings> newNicSettings = new HashSet<Desktop.NetworkInterfaceCardSettings>();

       // Follows the farm update: clear nic settings with no labels, relabel the first existing
       // nic, or, with no nics yet, take the first nic of a snapshot.
       if( !isNullOrEmptyList(virtualTPMHosts) || !currNicSettings.isEmpty()) {

           if( isNullOrEmptyList(virtualTPMHosts) ) {
               // no network labels -- so clear all the nicsettings
               vCenterNetworkingSettings.setNics(newNicSettings);
           } else {

               if (currNicSettings.isEmpty()) {

                   NetworkInterfaceCard nicAPI = ConnectionUtil.getConnection().get(NetworkInterfaceCard.class);

                   NetworkInterfaceCard.NetworkInterfaceCardInfo[] existingNicInfos;
                   BaseImageSnapshotId snapShotId;

                   // The snapshot comes from the form only when VM path, snapshot path and
                   // snapshot name are all given; otherwise the pending image snapshot from
                   // provisioning status is used.
                   if (baseImage != null && baseImageSnapshotPath != null && baseImageSnapshot != null) {
                       snapShotId = ViewAPIHelper.getBaseImageSnapshotId(vc, baseImage, baseImageSnapshotPath, baseImageSnapshot);
                   }
                   else {
                       Desktop.ProvisioningStatusData provData = provStatusData.getVlsi();
                       snapShotId = provData.instantCloneProvisioningStatusData.pendingImageSnapshot;
                   }

                   existingNicInfos = nicAPI.listBySnapshot(snapShotId);
                   if ( existingNicInfos.length <= 0 ) {
                       throw new IllegalArgumentException("Base image selected does not have any network adapters(nics) configured.");
                   }

                   NetworkInterfaceCardId nic = existingNicInfos[0].id;
                   Desktop.NetworkInterfaceCardSettings nicSettings = new Desktop.NetworkInterfaceCardSettings();
                   nicSettings.nic = nic;
                   assignDesktopNetworkLabels(vc, nicSettings, virtualTPMHosts);
                   newNicSettings.add(nicSettings);
                   vCenterNetworkingSettings.setNics(newNicSettings);


               } else {
                   Iterator nicListIter = currNicSettings.iterator();
                   if (nicListIter.hasNext()) {
                        Desktop.NetworkInterfaceCardSettings nicSettings = (Desktop.NetworkInterfaceCardSettings) nicListIter.next();
                        assignDesktopNetworkLabels(vc, nicSettings, virtualTPMHosts);
                        newNicSettings.add(nicSettings);
                   }
                   vCenterNetworkingSettings.setNics(newNicSettings);
               }
           }
       }

       DesktopClient.CustomizationSettingsClient customSettings = desktopInfo.getAutomatedDesktopData().getCustomizationSettings();

       // Same customization checks as the instant clone farm update, so adminDomain and
       // adContainer must be non-null; the reuse flag is written unconditionally afterwards.
       if (!ViewAPIHelper.extractInternalId(getAdContainerIdForDomainAdmin(adminDomain, adContainer)).equals(
            ViewAPIHelper.extractInternalId(customSettings.getAdContainer()))) {
           customSettings.setAdContainer(getAdContainerIdForDomainAdmin(adminDomain, adContainer));
       }

       if (!ViewAPIHelper.extractInternalId(getInstantCloneEngineDomainAdministratorId(adminDomain)).equals(
            ViewAPIHelper.extractInternalId(customSettings.getCloneprepCustomizationSettings().getInstantCloneEngineDomainAdministrator()))) {
           customSettings.getCloneprepCustomizationSettings().setInstantCloneEngineDomainAdministrator(ViewAPIHelper.getInstantCloneEngineDomainAdministratorId(adminDomain));
       }

       if (customSettings.getCloneprepCustomizationSettings().getPowerOffScriptName() != null &&
            !customSettings.getCloneprepCustomizationSettings().getPowerOffScriptName().equals(poweroff_script_name)
            || customSettings.getCloneprepCustomizationSettings().getPowerOffScriptName() == null && !StringUtils.isEmpty(poweroff_script_name)) {
           customSettings.getCloneprepCustomizationSettings().setPowerOffScriptName(poweroff_script_name);
       }

       if (customSettings.getCloneprepCustomizationSettings().getPowerOffScriptParameters() != null &&
            !customSettings.getCloneprepCustomizationSettings().getPowerOffScriptParameters().equals(poweroff_script_params)
            || customSettings.getCloneprepCustomizationSettings().getPowerOffScriptParameters() == null && !StringUtils.isEmpty(poweroff_script_params)) {
           customSettings.getCloneprepCustomizationSettings().setPowerOffScriptParameters( poweroff_script_params);
       }

       if (customSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptName() != null &&
           !customSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptName().equals(
                postpolicy_script_name)
                || customSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptName() == null
                && !StringUtils.isEmpty(postpolicy_script_name)) {
           customSettings.getCloneprepCustomizationSettings().setPostSynchronizationScriptName(
                postpolicy_script_name);
       }

       if (customSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters() != null &&
                !customSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters().equals(
                postpolicy_script_params)
                || customSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters() == null
                && !StringUtils.isEmpty(postpolicy_script_params)) {
           customSettings.getCloneprepCustomizationSettings().setPostSynchronizationScriptParameters(
               postpolicy_script_params);
       }

       if (isReusePreExistingAccounts
            && (customSettings.getCloneprepCustomizationSettings().getPrimingComputerAccount() != null
                && !customSettings.getCloneprepCustomizationSettings().getPrimingComputerAccount().equals(
                        primeAccounts) || customSettings.getCloneprepCustomizationSettings().getPrimingComputerAccount() == null
                && !StringUtils.isEmpty(primeAccounts))) {
           customSettings.getCloneprepCustomizationSettings().setPrimingComputerAccount(primeAccounts);
       }

       customSettings.setReusePreExistingAccounts(isReusePreExistingAccounts);


       DesktopClient.VirtualCenterManagedCommonSettingsClient virtualMngSettings = desktopInfo.getAutomatedDesktopData().getVirtualCenterManagedCommonSettings();
       // Page sharing scope uses the null-aware rule; the create path instead compares against the
       // new spec's value.
       if ( (virtualMngSettings.getTransparentPageSharingScope() != null && !virtualMngSettings.getTransparentPageSharingScope().equals(transparentScope))
               || (virtualMngSettings.getTransparentPageSharingScope() == null && !StringUtils.isEmpty(transparentScope))  ) {
         virtualMngSettings.setTransparentPageSharingScope(transparentScope);
       }

       return desktopInfo;
   }

   /**
    * Case-sensitive mapping of the UI protocol name: "PC-over-IP" gives "PCOIP", "RDP" and "BLAST"
    * pass through, and anything else, such as "Blast", falls back to "PCOIP". The argument must be
    * non-null.
    */
   private static String toDisplayProtocolType(final String horizonDisplayProtocol) {

       if (horizonDisplayProtocol.equals("PC-over-IP")) {
           return "PCOIP";
       } else if (horizonDisplayProtocol.equals("RDP")) {
           return "RDP";
       } else if (horizonDisplayProtocol.equals("BLAST")) {
           return "BLAST";
       } else {
           return "PCOIP";
       }
   }

   /*
    * Applies refresh on logoff settings for both client and binding logoff settings objects
    */
   private static void applyLogoffRefreshSettings(
           Object settingsObject,
           String refreshMode,
           String refreshPeriodDays,
           String refreshThresholdPercent) {

       // Either a client wrapper or a binding object is accepted; any other type leaves both
       // references null and nothing is written. refreshMode must be non-null for the switch, its
       // labels match case-sensitively, and any unlisted mode, such as "never", becomes "ALWAYS".
       DesktopClient.LogoffSettingsClient fluentObject = null;
       Desktop.LogoffSettings ravenObject = null;
       if (settingsObject instanceof DesktopClient.LogoffSettingsClient) {
           fluentObject = (DesktopClient.LogoffSettingsClient) settingsObject;
       } else if (settingsObject instanceof Desktop.LogoffSettings) {
           ravenObject = (Desktop.LogoffSettings) settingsObject;
       }

       switch (refreshMode) {
       case "At":
           if (ravenObject != null) {
               ravenObject.setRefreshOsDiskAfterLogoff("AT_SIZE");
           } else if (fluentObject != null) {
               fluentObject.setRefreshOsDiskAfterLogoff("AT_SIZE");
           }

           // The percentage and the day count are parsed only when non-empty, so an empty value
           // keeps the stored number while the mode still changes.
           if (!StringUtils.isEmpty(refreshThresholdPercent)) {
               if (ravenObject != null) {
                   ravenObject.setRefreshThresholdPercentageForReplicaOsDisk(Integer.parseInt(refreshThresholdPercent));
               } else if (fluentObject != null) {
                   fluentObject.setRefreshThresholdPercentageForReplicaOsDisk(Integer.parseInt(refreshThresholdPercent));
               }
           }
           break;
       case "Every":
           if (ravenObject != null) {
               ravenObject.setRefreshOsDiskAfterLogoff("EVERY");
           } else if (fluentObject != null) {
               fluentObject.setRefreshOsDiskAfterLogoff("EVERY");
           }

           if (!StringUtils.isEmpty(refreshPeriodDays)) {
               if (ravenObject != null) {
                   ravenObject.setRefreshPeriodDaysForReplicaOsDisk(Integer.parseInt(refreshPeriodDays));
               } else if (fluentObject != null) {
                   fluentObject.setRefreshPeriodDaysForReplicaOsDisk(Integer.parseInt(refreshPeriodDays));
               }
           }
           break;
       case "Never":
           if (ravenObject != null) {
               ravenObject.setRefreshOsDiskAfterLogoff("NEVER");
           } else if (fluentObject != null) {
               fluentObject.setRefreshOsDiskAfterLogoff("NEVER");
           }
           break;
       default:
           if (ravenObject != null) {
               ravenObject.setRefreshOsDiskAfterLogoff("ALWAYS");
           } else if (fluentObject != null) {
               fluentObject.setRefreshOsDiskAfterLogoff("ALWAYS");
           }
           break;
       }
   }

   /**
    * Datastores follow the same positional comparison as the farm update, and the replica
    * datastore and accelerator flag are written only on a difference. The space reclamation
    * settings are always replaced with a new object holding just the flag and, when enabled, the
    * threshold.
    */
   private static void updateDesktopVirtualCenterStorageSettings(DesktopClient.VirtualCenterStorageSettingsClient storageSettings,
           List finalDataStoreList, String vcName, boolean isEnableVSan, boolean isUseSeparateReplicaAndOSDisks, String replicaDataStoreDatastore,
           boolean isViewStorageAcceleratorSelected, boolean isReclaimSpaceEnabled, long reclaimThresholdGB,
           DesktopClient.ViewComposerStorageSettingsClient viewComposerStorageSettings) {

       if (storageSettings.getUseVSan() != isEnableVSan) {
           storageSettings.setUseVSan(isEnableVSan);
       }

       boolean isDSChanged = false;

       List<Desktop.VirtualCenterDatastoreSettings> currDS = toList(storageSettings.getDatastores());

       if (currDS.size() == finalDataStoreList.size()) {
           for (int dscount = 0; dscount < currDS.size(); dscount++) {
               String currDSFullPath = ViewAPIHelper.extractInternalId(currDS.get(dscount).getDatastore());
               String currStorageOvercommitVal = currDS.get(dscount).getStorageOvercommit();

               if (!currDSFullPath.equals(((DataStore) finalDataStoreList.get(dscount)).getRealPath())
                       || !currStorageOvercommitVal.equals(((DataStore) finalDataStoreList.get(dscount)).getOverCommit().toUpperCase())) {

                   isDSChanged = true;
                   break;
               }
           }
       } else {
           isDSChanged = true;
       }

       if (isDSChanged) {
           List<Desktop.VirtualCenterDatastoreSettings> datastoreSettingsList = new ArrayList<Desktop.VirtualCenterDatastoreSettings>();
           for (DataStore ds : (List<DataStore>) finalDataStoreList) {
               DatastoreId dsId = getDatastoreId(vcName, ds.getRealPath());
               datastoreSettingsList.add(new Desktop.VirtualCenterDatastoreSettings(dsId, ds.getOverCommit().toUpperCase()));
           }
           storageSettings.setDatastores(datastoreSettingsList.toArray(new Desktop.VirtualCenterDatastoreSettings[0]));
       }

       // Separate ReplicaFolder
       if (storageSettings.getViewComposerStorageSettings().getUseSeparateDatastoresReplicaAndOSDisks() != isUseSeparateReplicaAndOSDisks) {
           storageSettings.getViewComposerStorageSettings().setUseSeparateDatastoresReplicaAndOSDisks(isUseSeparateReplicaAndOSDisks);
           if (!storageSettings.getViewComposerStorageSettings().getUseSeparateDatastoresReplicaAndOSDisks()) {
               storageSettings.getViewComposerStorageSettings().setReplicaDiskDatastore(null);
           }
       }

       if (storageSettings.getViewComposerStorageSettings().getUseSeparateDatastoresReplicaAndOSDisks()) {
           String replicateDatastoreId = ViewAPIHelper.extractInternalId(storageSettings.getViewComposerStorageSettings().getReplicaDiskDatastore());
           if (replicateDatastoreId == null || !replicateDatastoreId.equals(replicaDataStoreDatastore)) {
               storageSettings.getViewComposerStorageSettings().setReplicaDiskDatastore(ViewAPIHelper.getDatastoreId(vcName, replicaDataStoreDatastore));
           }
       }

       if (isViewStorageAcceleratorSelected != storageSettings.getViewStorageAcceleratorSettings().getUseViewStorageAccelerator()) {
           storageSettings.getViewStorageAcceleratorSettings().setUseViewStorageAccelerator(isViewStorageAcceleratorSelected);
       }

       Desktop.SpaceReclamationSettings spaceReclamationSettings = new Desktop.SpaceReclamationSettings();

       spaceReclamationSettings.setReclaimVmDiskSpace(isReclaimSpaceEnabled);
       if (isReclaimSpaceEnabled) {
           spaceReclamationSettings.setReclamationThresholdGB(reclaimThresholdGB);
       }

       viewComposerStorageSettings.setSpaceReclamationSettings(spaceReclamationSettings);
   }

   public static DesktopId getDesktopId(String id) {
     if (id != null) {
       return new DesktopIdImpl(buildEntityPath("Desktop", id));
     }

     return null;
   }

   public static GatewayId getGatewayId(String id) {
     if (id != null) {
       return new GatewayIdImpl(buildEntityPath("Gateway", id));
     }

     return null;
   }

   /**
    * The literal "AssignedMachine" is encoded as a path part like any id, so the id's last part is
    * the given id.
    */
   public static MachineId getAssignedMachineId(String id) {
     if (id != null) {
       return new MachineIdImpl(buildEntityPath("Machine", "AssignedMachine", id));
     }

     return null;
   }

   public static InstantCloneEngineDomainAdministratorId getInstantCloneEngineDomainAdministratorId(String id) {
       if( id != null) {
           return new InstantCloneEngineDomainAdministratorIdImpl(buildEntityPath("InstantCloneEngineDomainAdministrator", id));
       }

       return null;
  }

    /**
     * Returns everything after the first '=' rather than only the first attribute value:
     * "CN=Sales,OU=East" gives "Sales,OU=East". Null or empty input gives null, "=abc" comes back
     * unchanged because the '=' is at index 0, and "CN=" gives an empty string.
     */
    public static String getCn(String name) {
        if (StringUtils.isEmpty(name)) {
            return null;
        }

        int index = name.indexOf("=");
        int nameLength = name.length();

        if (index > 0 && nameLength > index) {
            return name.substring(index + 1, nameLength);
        }

        return name;
    }

   /**
    * Builds a push-image spec for the given base image VM and snapshot; a null startTime leaves
    * the start time null, and the parent VM or snapshot id is null when the cache cannot find the
    * VM's moid.
    */
   public static Desktop.PushImageSpec recomposeDesktopPushImageSpec(String vcName, String desktopName, String parentVmPath,
           String snapshotPath, String snapshotName, Date startTime, boolean waitForLogoff, boolean stopOnError, 
           boolean enableTPM) {

       String logoffSetting;
       if (waitForLogoff) {
           logoffSetting = "FORCE_LOGOFF";
       } else {
           logoffSetting = "WAIT_FOR_LOGOFF";
       }


       BaseImageVmId parentVm = ViewAPIHelper.getBaseImageVmId(vcName, parentVmPath);
       BaseImageSnapshotId snapshot = ViewAPIHelper.getBaseImageSnapshotId(vcName, parentVmPath, snapshotPath, snapshotName);

       Calendar scheduleTime = null;

       if (startTime != null) {
           scheduleTime = Calendar.getInstance();
           scheduleTime.setTime(startTime);
       }

       Desktop.PushImageSpec spec = DesktopClient.PushImageSpecClient.create();

       spec.setParentVm(parentVm);
       spec.setSnapshot(snapshot);
       spec.getSettings().setLogoffSetting(logoffSetting);
       spec.getSettings().setStartTime(scheduleTime);
       spec.getSettings().setStopOnFirstError(stopOnError);
       spec.getSettings().setAddVirtualTPM(enableTPM);

       return spec;
   }


   /**
    * The name is lower-cased before encoding, so "GW1" and "gw1" produce the same id.
    */
   public static GatewayAccessId getGatewayAccessId(String name) {
       if (name != null) {
           return new GatewayAccessIdImpl(buildEntityPath("GatewayAccess", name.toLowerCase()));
       }

       return null;
   }

   /**
    * Builds a maintenance spec whose mode is the addOrEdit value; a missing start date or the
    * schedule-now option uses the current time. Recurring mode also gets recurring settings, and
    * useImageRadio adds image settings in which vcName names the vc and the parameter named vc is
    * the base image VM path.
    */
   public static Farm.MaintenanceSpec getFarmScheduleMaintenanceSpec(String vcName, String addOrEdit, int daysOfMonth, int daysOfWeek,
           String whichDay, Date maintenanceStartDate, String vc, String snapshotPath,
           String snapshotName, boolean waitForLogOff, boolean stopOnError, boolean useImageRadio,
           boolean isScheduleNowCheckbox) {

       Farm.MaintenanceSpec spec = FarmClient.MaintenanceSpecClient.create();

       spec.setMaintenanceMode(addOrEdit);

       if (maintenanceStartDate == null || isScheduleNowCheckbox) {
           maintenanceStartDate = new Date();
       }

       Calendar scheduleTime = Calendar.getInstance();
       scheduleTime.setTime(maintenanceStartDate);
       spec.setScheduledTime(scheduleTime);

       spec.setLogoffSetting((waitForLogOff) ? "FORCE_LOGOFF" : "WAIT_FOR_LOGOFF");
       spec.setStopOnFirstError(stopOnError);

       if ( "RECURRING".equalsIgnoreCase(addOrEdit))  {

           Farm.RecurringMaintenanceSettings rSettings = FarmClient.RecurringMaintenanceSettingsClient.create();
           // startInt is filled from daysOfWeek and everyInt from daysOfMonth, as the parameters
           // are named.
           rSettings.setStartInt(daysOfWeek);
           rSettings.setEveryInt(daysOfMonth);
           rSettings.setMaintenancePeriod(whichDay);
           int hrs = scheduleTime.get(Calendar.HOUR_OF_DAY);
           int min = scheduleTime.get(Calendar.MINUTE);
           // The start time uses the scheduled time's 24-hour hour and two-digit minutes, so 9:05
           // becomes "9:05".
           rSettings.setStartTime(hrs + ":" + ((min < 10) ? "0" : "") + min);

           spec.recurringMaintenanceSettings = rSettings;
       }

       if ( useImageRadio) {
           Farm.ImageMaintenanceSettings iSettings = FarmClient.ImageMaintenanceSettingsClient.create();
           BaseImageVmId vmId = getBaseImageVmId(vcName, vc);
           BaseImageSnapshotId snapshotId = getBaseImageSnapshotId(vcName, vc, snapshotPath, snapshotName);

           iSettings.setSnapshot(snapshotId);
           iSettings.setParentVm(vmId);

           spec.imageMaintenanceSettings = iSettings;
       }

       return spec;
   }

    /**
     * Returns an immutable empty list for no specs or no labels. Otherwise queries the remote API
     * for the labels of the host or cluster at hostFullPath and keeps those named in networkSpecs,
     * in the server's order, marking each with the static port type and its switch type. Names
     * listed in the specs but absent on the host are dropped, and duplicate names collapse in the
     * set.
     */
    public static List getSelectedNetworkLabels(List networkSpecs, String vcName, String hostFullPath) {
        if ( networkSpecs == null || networkSpecs.isEmpty()) {
            return Collections.emptyList();
        }

        HostOrClusterId hostOrClusterId = getHostOrClusterByHostAndClusterPathOnly(vcName, hostFullPath);
        Connection connection = ConnectionUtil.getConnection();
        NetworkLabel networkLabelAPI = connection.get(NetworkLabel.class);
        NetworkLabel.NetworkLabelInfo[] networkLabels = networkLabelAPI.listByHostOrCluster(hostOrClusterId);
        if (networkLabels == null) {
            return Collections.emptyList();
        }

        List<NetworkLabelTO> selectedLabels = new ArrayList<NetworkLabelTO>();
        Set<String> selectedLabelName = new HashSet<String>();

        for (NetworkLabelSpec labelSpec : (List<NetworkLabelSpec>) networkSpecs) {
            selectedLabelName.add(labelSpec.getLabelName());
        }

        for (NetworkLabel.NetworkLabelInfo networkLabel : networkLabels) {
            if (selectedLabelName.contains(networkLabel.data.name)) {
                NetworkLabelTO selectedLabel = new NetworkLabelTO();
                selectedLabel.setName(networkLabel.data.name);
                selectedLabel.setAvailablePorts(networkLabel.data.availablePorts);
                selectedLabel.setTotalPorts(networkLabel.data.maxNumOfPort);
                selectedLabel.setPortType(STATIC_PORT_TYPE);
                selectedLabel.setNetworkType(networkLabel.data.switchType);
                selectedLabels.add(selectedLabel);
            }
        }

        return selectedLabels;
    }



    /**
     * Sums the available ports of NetworkLabelTO entries as an int; null or empty input gives 0.
     */
    public static int getTotalAvailablePortCount(List selectedNetworkLabels) {
        int totalCount = 0;
        if (selectedNetworkLabels != null && !selectedNetworkLabels.isEmpty()) {
            Iterator labelIter = selectedNetworkLabels.iterator();
            while (labelIter.hasNext()) {
                NetworkLabelTO networkLabelData = (NetworkLabelTO) labelIter.next();
                totalCount += networkLabelData.getAvailablePorts().intValue();
            }
        }

        return totalCount;
    }

    private static boolean isNullOrEmptyList(List listVal) {
        boolean retVal = false;
        if (listVal == null || listVal.isEmpty()) {
            retVal = true;
        }
        return retVal;
    }

    /**
     * Builds the snapshot id from the cache and lists its nics through the remote API. The
     * returned array always has at least one entry, since an empty result throws
     * IllegalArgumentException.
     */
    private static NetworkInterfaceCard.NetworkInterfaceCardInfo[] listNetworkInterfaceCardInfos(String vcName, final String vmFullMoidPath,
            final String baseImageSnapshotFullPath, final String snapshotName){
        BaseImageSnapshotId snapShotId = getBaseImageSnapshotId(vcName, vmFullMoidPath, baseImageSnapshotFullPath, snapshotName);
        NetworkInterfaceCard nicAPI  = ConnectionUtil.getConnection().get(NetworkInterfaceCard.class);
        NetworkInterfaceCard.NetworkInterfaceCardInfo[] existingNicInfos = nicAPI.listBySnapshot(snapShotId);
        if (existingNicInfos.length <= 0) {
            throw new IllegalArgumentException("Base image selected does not have any network adapters(nics) configured.");
        }

        return existingNicInfos;
    }

   /** The members of an array of the API's data as a list the caller may change; an empty one for none. */
   private static <T> List<T> toList(T[] array) {
     return array == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(array));
   }
}
