/*
 * Turns the plain strings the admin UI works with (names, vCenter UUIDs, inventory paths) into
 * typed entity ids and into farm, desktop, recompose and SAML authenticator request objects, and
 * reads such ids back. buildId encodes a type prefix, the cluster GUID and the arguments into one
 * slash-separated id. decodeEntityId and extractInternalId recover the last argument, so stored
 * references can be compared with UI values. Some ids need a lookup first: VM moids, compute
 * resource paths and datacenters come from the per-vCenter VcCachingManager, and instant-clone AD
 * containers come from a server read. The create methods build new specs from their arguments,
 * while the update methods fetch the current object through ConnectionUtil and change a field only
 * when the requested value differs. Blackout periods move between the CBRCBlackouts string form
 * and Farm$BlackoutTime through one shared Monday-first day bitmap.
 */
package com.vmware.vdi.admin.ui.utils;

import com.vmware.vdi.adamwrapper.objects.SVIConstants$SviOperationPolicy;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.config.SAMLAuthenticatorFormBean;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatacenter;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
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
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SAMLAuthenticator$SAMLAuthenticatorInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$AutomatedDesktopSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$CustomizationSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$DesktopInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$DesktopSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$DesktopSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$NonPersistentDiskSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$PersistentDiskSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$PushImageSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$SpaceReclamationSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$VirtualCenterDatastoreSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$VirtualCenterManagedCommonSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$VirtualCenterProvisioningData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$VirtualCenterStorageSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$AutomatedFarmSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$BlackoutTime;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$CustomizationSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$DisplayProtocolSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$FarmData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$FarmInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$FarmSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$MirageConfigurationOverrides;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$PatternNamingSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$RDSServerMaxSessionsData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$RDSServerNamingSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$RecomposeSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$SessionSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$SpaceReclamationSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$SysprepCustomizationSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$ViewComposerStorageSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$VirtualCenterDatastoreSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$VirtualCenterManagedCommonSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$VirtualCenterProvisioningData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$VirtualCenterProvisioningSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$VirtualCenterStorageSettings;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator$InstantCloneEngineDomainAdministratorInfo;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.vdi.infrastructure.SAMLAuthenticatorClient$SAMLAuthenticatorInfoClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$AdobeFlashSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$AutomatedDesktopDataClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$AutomatedDesktopSpecClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$CloneprepCustomizationSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$CustomizationSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$DesktopBaseClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$DesktopInfoClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$DesktopSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$DesktopSpecClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$DisplayProtocolSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$LogoffSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$MirageConfigurationOverridesClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$PCoIPDisplaySettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$PatternNamingSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$PushImageSpecClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$UserAssignmentClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$ViewComposerStorageSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$VirtualCenterManagedCommonSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$VirtualCenterProvisioningDataClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$VirtualCenterProvisioningSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$VirtualCenterStorageSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$AutomatedFarmDataClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$AutomatedFarmSpecClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$CustomizationSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$DisplayProtocolSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$FarmDataClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$FarmInfoClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$FarmSpecClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$MirageConfigurationOverridesClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$RDSServerMaxSessionsDataClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$RDSServerNamingSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$RecomposeSpecClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$SessionSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$SpaceReclamationSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$SysprepCustomizationSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$ViewComposerStorageSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$VirtualCenterManagedCommonSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$VirtualCenterProvisioningDataClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$VirtualCenterProvisioningSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient$VirtualCenterStorageSettingsClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * All members are static and the only field is the logger, so calls share no state except the
 * cluster GUID and the vCenter caches they read. Every id built here reflects the GUID that Util
 * reports at the moment of that call.
 */
@Deprecated
public class ViewAPIHelper {
    /**
     * Written to only by toMonitorResolution, when it meets a resolution string it has no mapping
     * for.
     */
    private static Logger logger = Logger.getLogger(ViewAPIHelper.class);

    /**
     * Produces prefix/enc(guid)/enc(arg1)/enc(arg2)..., with the prefix in clear text and
     * everything else Base64URL-encoded. For prefix Datastore and arguments (vc, path) the result
     * is Datastore/enc(guid)/enc(vc)/enc(path). decodeEntityId splits on '/', so this layout only
     * round-trips while no encoded part contains a '/'.
     */
    private static String buildId(String prefix, String... args) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix).append("/");
        // The cluster GUID is always the second segment, so the same object named under two
        // different cluster GUIDs gets two different ids.
        sb.append(Base64URL.encode(Util.getClusterGuid()));
        // Arguments keep their call order. extractInternalId later reads back only the last one,
        // for example the moid of a BaseImageVm id or the path of a Datastore id.
        for (String arg : args) {
            sb.append("/").append(Base64URL.encode(arg));
        }
        return sb.toString();
    }

    /**
     * Looks the VM up by inventory path in the VcCachingManager for this vCenter UUID and returns
     * its managed object id. Returns null when no manager exists for the UUID or the path is not
     * cached. getBaseImageVmId and getBaseImageSnapshotId return null whenever this does.
     */
    private static String getVirtualMachineMoid(final String vCenterUuid, String vmPath) {
        VcCachingManager cachingManager = VcCachingManager.getInstance(vCenterUuid);
        if (cachingManager != null) {
            CachedVirtualMachine vm = cachingManager.getVirtualMachineByPath(vmPath);
            if (vm != null) {
                return vm.getMoid();
            }
        }
        return null;
    }

    /**
     * Maps a datastore path to the full vCenter path of the compute resource the cache associates
     * with it, or null when no resource is found. Unlike getVirtualMachineMoid, it expects
     * VcCachingManager.getInstance to return a manager for vCenterUuid.
     */
    private static String getComputeResourcePath(final String vCenterUuid, String datastorePath) {
        VcCachingManager cachingManager = VcCachingManager.getInstance(vCenterUuid);
        CachedComputeResource resource = cachingManager.getComputeResourceByDatastorePath(datastorePath);
        if (resource != null) {
            return resource.getFullVcPath();
        }
        return null;
    }

    /**
     * Decode the internal id of the given EntityId and then convert it into a
     * list of un-encoded strings.
     *
     * @return a list of un-encoded ID parts if entityId is not null, null
     *         otherwise.
     */
    public static List decodeEntityId(EntityId entityId) {
        // Element 0 of the result is the type prefix, element 1 the cluster GUID, and the rest are
        // the buildId arguments in order. For Datastore/enc(guid)/enc(vc)/enc(path) the list is
        // [Datastore, guid, vc, path].
        if (entityId != null) {
            String encoded = entityId.getId();
            String[] parts = encoded.split("[/]");
            List result = new ArrayList<String>();
            // buildId appended the prefix without encoding, so it is the one segment copied
            // without decoding.
            result.add(parts[0]);
            for (int i = 1; i < parts.length; ++i) {
                String decoded = Base64URL.decode(parts[i]);
                result.add(decoded);
            }
            return result;
        }
        return null;
    }

    public static ADContainerId getADContainerId(final String vCenterUuid, final String domainAdminName,
            String dnOrSpecialString) {
        // Returns null if any input is null, or if the domain administrator id yields no internal
        // id.
        if (vCenterUuid != null && domainAdminName != null && dnOrSpecialString != null) {
            // The composer administrator id is built only to read its last segment back.
            // getViewComposerDomainAdministratorId puts userName last, so domainUserUuid is
            // domainAdminName encoded and decoded again.
            EntityId domainAdminId = getViewComposerDomainAdministratorId(vCenterUuid, domainAdminName);
            final String domainUserUuid = extractInternalId(domainAdminId);
            if (domainUserUuid != null) {
                // The DN or special string is the last segment, so extractInternalId on this id
                // returns it. getAutomatedFarmUpdateClient compares that value with adContainerDN.
                // The admin name sits inside the id, so changing the admin changes the container
                // id too.
                String id = buildId("ADContainer", vCenterUuid, domainUserUuid, dnOrSpecialString);
                return new ADContainerId(id);
            }
        }
        return null;
    }

    /**
     * Returns null unless both arguments are given and the cache knows a VM at vmPath. The moid is
     * appended last, so extractInternalId on this id gives the moid. getAutomatedFarmUpdateClient
     * compares that moid with the moid of the requested base image path.
     */
    public static BaseImageVmId getBaseImageVmId(final String vCenterUuid, String vmPath) {
        if (vCenterUuid != null && vmPath != null) {
            String moid = getVirtualMachineMoid(vCenterUuid, vmPath);
            if (moid != null) {
                String id = buildId("BaseImageVm", vCenterUuid, vmPath, moid);
                return new BaseImageVmId(id);
            }
        }
        return null;
    }

    /**
     * Needs all four arguments and a cached VM moid, otherwise returns null. snapshotName is the
     * last segment and is what extractInternalId reads back. The VM path and moid are embedded
     * ahead of it, so the id also names the VM the snapshot belongs to.
     */
    public static BaseImageSnapshotId getBaseImageSnapshotId(final String vCenterUuid, String vmPath,
            String snapshotPath, String snapshotName) {
        if (vCenterUuid != null && vmPath != null && snapshotPath != null && snapshotName != null) {
            String moid = getVirtualMachineMoid(vCenterUuid, vmPath);
            if (moid != null) {
                String id = buildId("BaseImageSnapshot", vCenterUuid, vmPath, moid, snapshotPath, snapshotName);
                return new BaseImageSnapshotId(id);
            }
        }
        return null;
    }

    /**
     * No lookup is made: any non-null spec name produces an id, whether or not such a spec exists
     * in the vCenter.
     */
    public static CustomizationSpecId getCustomizationSpecId(final String vCenterUuid, String specName) {
        if (vCenterUuid != null && specName != null) {
            String id = buildId("CustomizationSpec", vCenterUuid, specName);
            return new CustomizationSpecId(id);
        }
        return null;
    }

    /**
     * Walks datastore path, then cached datastore, then its datacenter, and builds the id from the
     * datacenter's full vCenter path. A datastore or datacenter absent from the cache makes the
     * result null. As in getComputeResourcePath, a manager is expected to exist for the UUID.
     */
    public static DatacenterId getDatacenterId(final String vCenterUuid, String datastorePath) {
        if (vCenterUuid != null && datastorePath != null) {
            String datacenterPath = null;

            VcCachingManager cachingManager = VcCachingManager.getInstance(vCenterUuid);
            CachedDatastore datastore = cachingManager.getDatastoreByPath(datastorePath);
            if (datastore != null) {
                CachedDatacenter datacenter = cachingManager.getDatacenterByDatastore(datastore);
                if (datacenter != null) {
                    datacenterPath = datacenter.getFullVcPath();
                }
            }
            // datacenterPath is still null here when either cache lookup found nothing, and the
            // method then falls through to return null.
            if (datacenterPath != null) {
                String id = buildId("Datacenter", vCenterUuid, datacenterPath);
                return new DatacenterId(id);
            }
        }
        return null;
    }

    /**
     * The datastore path itself is the last segment, so extractInternalId on this id returns the
     * same path. Both storage update methods rely on that when they compare stored datastores with
     * DataStore.getRealPath().
     */
    public static DatastoreId getDatastoreId(final String vCenterUuid, String datastorePath) {
        if (vCenterUuid != null && datastorePath != null) {
            String id = buildId("Datastore", vCenterUuid, datastorePath);
            return new DatastoreId(id);
        }
        return null;
    }

    /**
     * hostPath is treated as a datastore path by getComputeResourcePath, and every caller in this
     * class passes the first DataStore's real path. The id stores the resolved compute resource
     * path, not the argument. If the cache has no resource for it, the result is null.
     */
    public static HostOrClusterId getHostOrClusterId(final String vCenterUuid, String hostPath) {
        if (vCenterUuid != null && hostPath != null) {
            String path = getComputeResourcePath(vCenterUuid, hostPath);
            if (path != null) {
                String id = buildId("HostOrCluster", vCenterUuid, path);
                return new HostOrClusterId(id);
            }
        }
        return null;
    }

    /**
     * Built from the name as given with no lookup. A null UUID or name gives null.
     */
    public static NetworkInterfaceCardId getNetworkInterfaceCardId(final String vCenterUuid, String realName) {
        if (vCenterUuid != null && realName != null) {
            String id = buildId("NetworkInterfaceCard", vCenterUuid, realName);
            return new NetworkInterfaceCardId(id);
        }
        return null;
    }

    /**
     * The label is stored as given, after the vCenter UUID, with no check that such a network
     * exists.
     */
    public static NetworkLabelId getNetworkLabelId(final String vCenterUuid, String label) {
        if (vCenterUuid != null && label != null) {
            String id = buildId("NetworkLabel", vCenterUuid, label);
            return new NetworkLabelId(id);
        }
        return null;
    }

    /**
     * The pool path is the last segment. Both update methods compare extractInternalId of the
     * current pool with resourcePoolPath to decide whether to replace it.
     */
    public static ResourcePoolId getResourcePoolId(final String vCenterUuid, String path) {
        if (vCenterUuid != null && path != null) {
            String id = buildId("ResourcePool", vCenterUuid, path);
            return new ResourcePoolId(id);
        }
        return null;
    }

    /**
     * Only the vCenter UUID follows the cluster GUID, so the internal id of this id is the UUID
     * itself.
     */
    public static VirtualCenterId getVirtualCenterId(final String vCenterUuid) {
        if (vCenterUuid != null) {
            String id = buildId("VirtualCenter", vCenterUuid);
            return new VirtualCenterId(id);
        }
        return null;
    }

    /**
     * userName is the last segment. getADContainerId and getAutomatedFarmUpdateClient read it back
     * through extractInternalId and get the same name.
     */
    public static ViewComposerDomainAdministratorId getViewComposerDomainAdministratorId(final String vCenterUuid,
            String userName) {
        if (vCenterUuid != null && userName != null) {
            String id = buildId("ViewComposerDomainAdministrator", vCenterUuid, userName);
            return new ViewComposerDomainAdministratorId(id);
        }
        return null;
    }

    /**
     * The folder path is stored last, with no lookup. A null path gives null, which the create
     * methods then set as the folder.
     */
    public static VmFolderId getVmFolderId(final String vCenterUuid, String path) {
        if (vCenterUuid != null && path != null) {
            String id = buildId("VmFolder", vCenterUuid, path);
            return new VmFolderId(id);
        }
        return null;
    }

    /**
     * Farm ids carry no vCenter UUID, only the cluster GUID and the farm name.
     * getAutomatedFarmUpdateClient uses this to fetch the farm by name.
     */
    public static FarmId getFarmId(String name) {
        if (name != null) {
            String id = buildId("Farm", name);
            return new FarmId(id);
        }
        return null;
    }

    /**
     * Like farm ids, RDS server ids hold only the cluster GUID and the server name.
     */
    public static RDSServerId getRDSServerId(String name) {
        if (name != null) {
            String id = buildId("RDSServer", name);
            return new RDSServerId(id);
        }
        return null;
    }

    /**
     * Converts the UI access group name to its stored form before encoding: "/" becomes Root and
     * any other name gets an OU= prefix, so Sales is stored as OU=Sales. getAccessGroupName undoes
     * this mapping.
     */
    public static AccessGroupId getAccessGroupId(String name) {
        if (name != null) {
            if (name.equals("/")) {
                name = "Root";
            } else {
                name = "OU=" + name;
            }
            String id = buildId("AccessGroup", name);
            return new AccessGroupId(id);
        }
        return null;
    }

    /**
     * Returns the last decoded segment, or null for a null id. Each builder in this class appends
     * at least one argument, so the result is never the cluster GUID for ids made here.
     */
    public static String extractInternalId(EntityId id) {
        String uuid = null;
        List parts = decodeEntityId(id);
        if (parts != null) {
            // the internal id is the last component of the entity id
            uuid = (String) parts.get(parts.size() - 1);
        }
        return uuid;
    }

    /**
     * Parses the stored blackout strings with CBRCBlackouts.fromStringList and turns each into a
     * Farm$BlackoutTime, in the same order. A null or empty list gives null, not an empty list.
     * updateSpaceReclamation and createFarmVirtualCenterStorage both take that null to mean there
     * are no blackout times.
     */
    public static List convertToBlackoutTimes(List blackoutStrings) {
        List blackoutTimes = null;
        if (blackoutStrings != null && blackoutStrings.size() > 0) {
            blackoutTimes = new ArrayList();
            final List<CBRCBlackouts> cbrcBlackouts = CBRCBlackouts.fromStringList(blackoutStrings);
            for (CBRCBlackouts cbrc : cbrcBlackouts) {
                List<String> daysInWeek = new ArrayList<String>();
                byte dayBitmap = cbrc.getDays();
                // A bitmap with all seven low bits set (0x7F) is reported as the single name ALL
                // instead of seven day names. convertToCBRCBlackouts maps ALL back to 0x7F.
                if (dayBitmap == 0x7F) {
                    daysInWeek.add("ALL");
                } else {
                    // CHECKSTYLE:OFF
                    for (int i = 1; i <= 0x7; ++i) {
                        // Bit i-1 stands for day i, with Monday at bit 0 and Sunday at bit 6. For
                        // example, 0x05 yields MONDAY and WEDNESDAY, and 0x60 yields SATURDAY and
                        // SUNDAY. Only bits 0 to 6 are tested.
                        if ((dayBitmap & (1 << (i - 1))) != 0) {
                            switch (i) {
                            case 1:
                                daysInWeek.add("MONDAY");
                                break;
                            case 2:
                                daysInWeek.add("TUESDAY");
                                break;
                            case 3:
                                daysInWeek.add("WEDNESDAY");
                                break;
                            case 4:
                                daysInWeek.add("THURSDAY");
                                break;
                            case 5:
                                daysInWeek.add("FRIDAY");
                                break;
                            case 6:
                                daysInWeek.add("SATURDAY");
                                break;
                            case 7:
                                daysInWeek.add("SUNDAY");
                                break;
                            default:
                                break;
                            }
                        }
                    }
                    // CHECKSTYLE:ON
                }
                Farm$BlackoutTime vmBlackout = new Farm$BlackoutTime();
                vmBlackout.setDays(daysInWeek.toArray(new String[daysInWeek.size()]));
                // Minutes below 10 get a leading zero but hours never do. So 8 hours 5 minutes
                // becomes 8:05 and 14:30 stays 14:30. convertToCBRCBlackouts parses both forms
                // with parseInt.
                String fromMin = (cbrc.getFromMin() > 9) ? "" + cbrc.getFromMin() : "0" + cbrc.getFromMin();
                String toMin = (cbrc.getToMin() > 9) ? "" + cbrc.getToMin() : "0" + cbrc.getToMin();
                vmBlackout.setStartTime("" + cbrc.getFromHour() + ":" + fromMin);
                vmBlackout.setEndTime("" + cbrc.getToHour() + ":" + toMin);
                blackoutTimes.add(vmBlackout);
            }
        }
        return blackoutTimes;
    }

    /**
     * This is the reverse of convertToBlackoutTimes. A null array gives null, and an empty array
     * gives an empty list. ALL sets every day bit. Other day names outside MONDAY to SUNDAY add no
     * bit, so they leave days at 0 if nothing else matches.
     */
    public static List convertToCBRCBlackouts(final Farm$BlackoutTime[] blackoutTimes) {
        if (blackoutTimes == null) {
            return null;
        }
        List result = new ArrayList<CBRCBlackouts>();
        for (Farm$BlackoutTime periods : blackoutTimes) {
            CBRCBlackouts blackout = new CBRCBlackouts();
            // Day names are ORed into one bitmap with the same layout convertToBlackoutTimes
            // reads. [MONDAY, FRIDAY] gives 0x11, and a repeated name sets the same bit again
            // without effect.
            byte days = 0;
            // Expects getDays() to return an array; the for-each over it needs a non-null value.
            for (String day : periods.getDays()) {
                switch (day) {
                case "MONDAY":
                    days |= 0x01;
                    break;
                case "TUESDAY":
                    days |= 0x02;
                    break;
                case "WEDNESDAY":
                    days |= 0x04;
                    break;
                case "THURSDAY":
                    days |= 0x08;
                    break;
                case "FRIDAY":
                    days |= 0x10;
                    break;
                case "SATURDAY":
                    days |= 0x20;
                    break;
                case "SUNDAY":
                    days |= 0x40;
                    break;
                case "ALL":
                    days |= 0x7F;
                    break;
                default:
                    break;
                }
            }
            String from = periods.getStartTime();
            int fromHour;
            int fromMin;
            // A time must split into exactly two parts around ':'. Anything else, such as 8 or
            // 8:05:00, skips the whole entry through continue, so the result can hold fewer
            // entries than the input. Each part is parsed in base 10, and a non-numeric part
            // throws NumberFormatException out of the method.
            String[] fromTimes = from.split(":");
            if (fromTimes != null && fromTimes.length == 2) {
                fromHour = Integer.parseInt(fromTimes[0], 10);
                fromMin = Integer.parseInt(fromTimes[1], 10);
            } else {
                continue;
            }
            String to = periods.getEndTime();
            int toHour;
            int toMin;
            String[] toTimes = to.split(":");
            if (toTimes != null && toTimes.length == 2) {
                toHour = Integer.parseInt(toTimes[0], 10);
                toMin = Integer.parseInt(toTimes[1], 10);
            } else {
                continue;
            }
            // The fields are set only after both times have parsed, so a skipped entry never
            // leaves a partly filled CBRCBlackouts in the result.
            blackout.setDays(days);
            blackout.setFromHour(fromHour);
            blackout.setFromMin(fromMin);
            blackout.setToHour(toHour);
            blackout.setToMin(toMin);
            result.add(blackout);
        }
        return result;
    }

    /**
     * @param isDisabled
     *            true to disable the farm
     * @param disconnectedSessionTimeoutPolicy
     *            can be "AFTER" or "NEVER"
     * @param emptySessionTimeoutPolicy
     *            can be "AFTER" or "NEVER"
     * @param miragePlatformUrl
     *            if null, disable the mirage platform.
     * @param datastoreInfoList
     *            the first datastore info will be used for hostOrCluster
     *            lookup.
     * @param rdsHostSessionMode
     *            can be "UNLIMITED" or "LIMITED"
     */
    public static FarmClient$FarmInfoClient getAutomatedFarmUpdateClient(final String farmName,
            final String displayName,
            final String description,
            final String accessGroup,
            final boolean isDisabled,
            final String defaultDisplayProtocol,
            final boolean allowDisplayProtocolOverride,
            final boolean enableHTMLAccess,
            final String disconnectedSessionTimeoutPolicy,
            int disconnectedSessionTimeoutMinutes,
            final String emptySessionTimeoutPolicy,
            final int emptySessionTimeoutMinutes,
            final boolean logoffAfterTimeout,
            boolean overrideGlobalSetting,
            final String miragePlatformUrl,
            final String vCenterUuid,
            final String vmFolderPath,
            final String resourcePoolPath,
            final List<DataStore> datastoreInfoList,
            final String baseImageVmId,
            final String snapshotPath,
            final String snapshotName,
            final boolean compose,
            final boolean stopOnProvisioningError,
            final int spareCount,
            final boolean useVSanDatastore,
            final boolean useSeparateDatastoreReplicaOSDisk,
            final String replicaDiskDatastorePath,
            final boolean useReplicaDisposableDifference,
            final boolean reclaimVmDiskSpace,
            final long reclamationThresholdGb,
            final List vmDiskBlackoutTimes,
            final String vmNamingMethod,
            final String vmNameTemplate,
            final int maxNumberOfRdsHosts,
            final String transparentPageSharingScope,
            final String rdsHostSessionMode,
            final int rdsHostSessionCount,
            final String domainAdminId,
            final String adContainerDN,
            final boolean reusePreexistingAccounts,
            final String customizationSpecId) {

        // Fetches the farm's current state from the server by name and wraps it. Every later step
        // writes a field only when the requested value differs from what the wrapper holds, so
        // unchanged settings keep their stored values.
        Connection connection = ConnectionUtil.getConnection();
        Farm$FarmInfo farmInfo = connection.get(Farm.class).get(getFarmId(farmName));
        FarmClient$FarmInfoClient farmInfoClient = new FarmClient$FarmInfoClient(farmInfo);
        FarmClient$FarmDataClient farmDataClient = farmInfoClient.getData();
        // Farm common settings
        if (farmDataClient.getEnabled() != !isDisabled) {
            farmDataClient.setEnabled(!isDisabled);
        }
        // The description is written when the stored one differs from the new one, or when none is
        // stored and a non-empty one is given. A null or empty description against a null stored
        // one leaves it unset. A null description against a stored one clears it.
        if (farmDataClient.getDescription() != null && !farmDataClient.getDescription().equals(description)
                || farmDataClient.getDescription() == null && description != null && description.length() > 0) {
            farmDataClient.setDescription(description);
        }
        // equals is called on the stored display name, so the farm is expected to have one.
        if (!farmDataClient.getDisplayName().equals(displayName)) {
            farmDataClient.setDisplayName(displayName);
        }
        // The comparison is done in UI form: a stored OU=Sales reads as Sales and Root reads as
        // "/". So accessGroup Sales against OU=Sales makes no update.
        String currentAccessGroup = getAccessGroupName(farmDataClient.getAccessGroup());
        if (!currentAccessGroup.equals(accessGroup)) {
            farmDataClient.setAccessGroup(getAccessGroupId(accessGroup));
        }
        FarmClient$DisplayProtocolSettingsClient displayProtocolSettingsClient = farmDataClient
                .getDisplayProtocolSettings();
        if (!displayProtocolSettingsClient.getDefaultDisplayProtocol().equals(defaultDisplayProtocol)) {
            displayProtocolSettingsClient.setDefaultDisplayProtocol(defaultDisplayProtocol);
        }
        if (displayProtocolSettingsClient.getAllowDisplayProtocolOverride() != allowDisplayProtocolOverride) {
            displayProtocolSettingsClient.setAllowDisplayProtocolOverride(allowDisplayProtocolOverride);
        }
        if (displayProtocolSettingsClient.getEnableHTMLAccess() != enableHTMLAccess) {
            displayProtocolSettingsClient.setEnableHTMLAccess(enableHTMLAccess);
        }
        FarmClient$SessionSettingsClient sessionSettingsClient = farmDataClient.getSettings();
        // The policy is switched first, and the minutes then follow the resulting policy. Moving
        // to NEVER clears the minutes to null. Whenever the policy ends up as AFTER, the given
        // minutes are written, even when the policy itself did not change.
        if (!sessionSettingsClient.getDisconnectedSessionTimeoutPolicy().equals(disconnectedSessionTimeoutPolicy)) {
            sessionSettingsClient.setDisconnectedSessionTimeoutPolicy(disconnectedSessionTimeoutPolicy);
            if (sessionSettingsClient.getDisconnectedSessionTimeoutPolicy().equals("NEVER")) {
                sessionSettingsClient.setDisconnectedSessionTimeoutMinutes(null);
            }
        }
        if (sessionSettingsClient.getDisconnectedSessionTimeoutPolicy().equals("AFTER")) {
            sessionSettingsClient.setDisconnectedSessionTimeoutMinutes(disconnectedSessionTimeoutMinutes);
        }

        // Same two-step handling as the disconnected timeout, here for sessions left empty: NEVER
        // clears the minutes, and AFTER writes emptySessionTimeoutMinutes.
        if (!sessionSettingsClient.getEmptySessionTimeoutPolicy().equals(emptySessionTimeoutPolicy)) {
            sessionSettingsClient.setEmptySessionTimeoutPolicy(emptySessionTimeoutPolicy);
            if (sessionSettingsClient.getEmptySessionTimeoutPolicy().equals("NEVER")) {
                sessionSettingsClient.setEmptySessionTimeoutMinutes(null);
            }
        }
        if (sessionSettingsClient.getEmptySessionTimeoutPolicy().equals("AFTER")) {
            sessionSettingsClient.setEmptySessionTimeoutMinutes(emptySessionTimeoutMinutes);
        }
        if (sessionSettingsClient.getLogoffAfterTimeout() != logoffAfterTimeout) {
            sessionSettingsClient.setLogoffAfterTimeout(logoffAfterTimeout);
        }
        FarmClient$MirageConfigurationOverridesClient mirageSettingsClient = farmDataClient
                .getMirageConfigurationOverrides();
        // Turning the Mirage override off also disables Mirage for this farm and clears its URL,
        // so no per-farm URL remains once the global setting applies again.
        if (mirageSettingsClient.getOverrideGlobalSetting() != overrideGlobalSetting) {
            mirageSettingsClient.setOverrideGlobalSetting(overrideGlobalSetting);
            if (!mirageSettingsClient.getOverrideGlobalSetting()) {
                mirageSettingsClient.setEnabled(false);
                mirageSettingsClient.setUrl(null);
            }
        }
        // With the override on, a non-null miragePlatformUrl enables Mirage with that URL if it
        // was off. A null URL disables Mirage and clears the URL if it was on.
        if (mirageSettingsClient.getOverrideGlobalSetting()) {
            if (miragePlatformUrl != null) {
                if (!mirageSettingsClient.getEnabled()) {
                    mirageSettingsClient.setEnabled(true);
                    mirageSettingsClient.setUrl(miragePlatformUrl);
                }
            } else {
                if (mirageSettingsClient.getEnabled()) {
                    mirageSettingsClient.setEnabled(false);
                    mirageSettingsClient.setUrl(null);
                }
            }
        }
        // Automated farm data
        FarmClient$AutomatedFarmDataClient automatedFarmDataClient = farmInfoClient.getAutomatedFarmData();
        // VirtualCenterProvisioningSettings
        FarmClient$VirtualCenterProvisioningSettingsClient provisioningSettingsClient = automatedFarmDataClient
                .getVirtualCenterProvisioningSettings();
        // compose drives enableProvisioning, and spareCount is stored as the minimum number of
        // ready VMs kept during composer maintenance. Each is written only on a change.
        if (provisioningSettingsClient.getEnableProvisioning() != compose) {
            provisioningSettingsClient.setEnableProvisioning(compose);
        }
        if (provisioningSettingsClient.getStopProvisioningOnError() != stopOnProvisioningError) {
            provisioningSettingsClient.setStopProvisioningOnError(stopOnProvisioningError);
        }
        if (provisioningSettingsClient.getMinReadyVMsOnVComposerMaintenance() != spareCount) {
            provisioningSettingsClient.setMinReadyVMsOnVComposerMaintenance(spareCount);
        }
        // VirtualCenterProvisioningData
        FarmClient$VirtualCenterProvisioningDataClient provisioningDataClient = provisioningSettingsClient
                .getVirtualCenterProvisioningData();
        // Each current reference is reduced to its last id segment: the compute resource path, the
        // resource pool path, the snapshot name and the parent VM moid. The comparisons below call
        // equals on these, so each reference is expected to be present.
        String hostOrClusterId = extractInternalId(provisioningDataClient.getHostOrCluster());
        String resourcePoolId = extractInternalId(provisioningDataClient.getResourcePool());
        String snapshotId = extractInternalId(provisioningDataClient.getSnapshot());
        String parentVmId = extractInternalId(provisioningDataClient.getParentVm());
        // baseImageVmId holds a VM inventory path here. It is turned into a moid through the cache
        // so it can be compared with the moid stored at the end of the current parent VM id.
        String vmMoid = getVirtualMachineMoid(vCenterUuid, baseImageVmId);
        // The first entry of datastoreInfoList decides the host or cluster, so the list must have
        // at least one entry.
        String path = getComputeResourcePath(vCenterUuid, datastoreInfoList.get(0).getRealPath());
        if (!path.equals(hostOrClusterId)) {
            provisioningDataClient.setHostOrCluster(getHostOrClusterId(vCenterUuid,
                    datastoreInfoList.get(0).getRealPath()));
        }
        if (!resourcePoolId.equals(resourcePoolPath)) {
            provisioningDataClient.setResourcePool(getResourcePoolId(vCenterUuid, resourcePoolPath));
        }
        // A new parent VM also replaces the snapshot, because a snapshot id embeds its VM path and
        // moid. The snapshot check below may then write the same value again.
        if (!parentVmId.equals(vmMoid)) {
            provisioningDataClient.setParentVm(getBaseImageVmId(vCenterUuid, baseImageVmId));
            provisioningDataClient.setSnapshot(getBaseImageSnapshotId(vCenterUuid, baseImageVmId, snapshotPath,
                    snapshotName));
        }
        // Snapshots are compared by name only, since the name is the last segment of a snapshot
        // id; the snapshot path is not part of this comparison.
        if (!snapshotId.equals(snapshotName)) {
            provisioningDataClient.setSnapshot(getBaseImageSnapshotId(vCenterUuid, baseImageVmId, snapshotPath,
                    snapshotName));
        }
        // VirtualCenterStorageSettings
        updateFarmVirtualCenterStorage(provisioningSettingsClient.getVirtualCenterStorageSettings(), vCenterUuid,
                useVSanDatastore, datastoreInfoList, useReplicaDisposableDifference,
                useSeparateDatastoreReplicaOSDisk, replicaDiskDatastorePath, reclaimVmDiskSpace,
                reclamationThresholdGb, vmDiskBlackoutTimes);
        // RDSServerNamingSettingsClient
        FarmClient$RDSServerNamingSettingsClient rdsServerNamingSettingsClient = automatedFarmDataClient
                .getRdsServerNamingSettings();
        // Only pattern naming is updated here. Under any other naming method, vmNameTemplate and
        // maxNumberOfRdsHosts are not applied.
        switch (rdsServerNamingSettingsClient.getNamingMethod()) {
        case "PATTERN":
            if (!rdsServerNamingSettingsClient.getPatternNamingSettings().getNamingPattern().equals(vmNameTemplate)) {
                rdsServerNamingSettingsClient.getPatternNamingSettings().setNamingPattern(vmNameTemplate);
            }
            if (rdsServerNamingSettingsClient.getPatternNamingSettings().getMaxNumberOfRDSServers() != maxNumberOfRdsHosts) {
                rdsServerNamingSettingsClient.getPatternNamingSettings().setMaxNumberOfRDSServers(maxNumberOfRdsHosts);
            }
            break;
        default:
            break;
        }
        // VirtualCenterManagedCommonSettings
        FarmClient$VirtualCenterManagedCommonSettingsClient commonSettingsClient = automatedFarmDataClient
                .getVirtualCenterManagedCommonSettings();
        // The page sharing scope is written only when it differs from the stored one, which is
        // expected to be set.
        if (!commonSettingsClient.getTransparentPageSharingScope().equals(transparentPageSharingScope)) {
            commonSettingsClient.setTransparentPageSharingScope(transparentPageSharingScope);
        }
        // CustomizationSettings
        FarmClient$CustomizationSettingsClient customSettingsClient = automatedFarmDataClient
                .getCustomizationSettings();
        // The stored administrator's last segment is its user name, so domainAdminId is compared
        // as a name. When it differs, the AD container is rebuilt as well, because an ADContainer
        // id embeds the administrator name.
        String id = extractInternalId(customSettingsClient.getDomainAdministrator());
        if (!id.equals(domainAdminId)) {
            customSettingsClient.setDomainAdministrator(getViewComposerDomainAdministratorId(vCenterUuid, domainAdminId));
            customSettingsClient
                    .setAdContainer(getADContainerId(vCenterUuid, domainAdminId, adContainerDN));
        }
        // The container DN is checked on its own too, since it can change while the administrator
        // stays the same. A null DN always passes this test, and getADContainerId then returns
        // null, which clears the container.
        String adContainerId = extractInternalId(customSettingsClient.getAdContainer());
        if (adContainerId == null || adContainerDN == null || !adContainerId.equals(adContainerDN)) {
            customSettingsClient
                    .setAdContainer(getADContainerId(vCenterUuid, domainAdminId, adContainerDN));
        }
        // The reuse flag for existing computer accounts is a plain boolean and is written only
        // when it differs.
        if (customSettingsClient.getReusePreExistingAccounts() != reusePreexistingAccounts) {
            customSettingsClient.setReusePreExistingAccounts(reusePreexistingAccounts);
        }
        FarmClient$SysprepCustomizationSettingsClient sysprepCustomSettingsClient = customSettingsClient
                .getSysprepCustomizationSettings();
        // A customization spec id ends with the spec name, so customizationSpecId is compared and
        // rebuilt as a spec name within this vCenter.
        String customizationSpecUuid = extractInternalId(sysprepCustomSettingsClient.getCustomizationSpec());
        if (!customizationSpecUuid.equals(customizationSpecId)) {
            sysprepCustomSettingsClient.setCustomizationSpec(getCustomizationSpecId(vCenterUuid, customizationSpecId));
        }
        FarmClient$RDSServerMaxSessionsDataClient rdsServerMaxSessionsDataClient = automatedFarmDataClient
                .getRdsServerMaxSessionsData();
        // Same pattern as the session timeouts. Switching to UNLIMITED clears the count. Under
        // LIMITED, the count is written when none is stored or it differs; a stored 5 with
        // rdsHostSessionCount 8 becomes 8.
        if (!rdsServerMaxSessionsDataClient.getMaxSessionsType().equals(rdsHostSessionMode)) {
            rdsServerMaxSessionsDataClient.setMaxSessionsType(rdsHostSessionMode);
            if (rdsServerMaxSessionsDataClient.getMaxSessionsType().equals("UNLIMITED")) {
                rdsServerMaxSessionsDataClient.setMaxSessions(null);
            }
        }
        if (rdsServerMaxSessionsDataClient.getMaxSessionsType().equals("LIMITED")) {
            if (rdsServerMaxSessionsDataClient.getMaxSessions() == null
                    || rdsServerMaxSessionsDataClient.getMaxSessions().intValue() != rdsHostSessionCount) {
                rdsServerMaxSessionsDataClient.setMaxSessions(rdsHostSessionCount);
            }
        }
        // Returns the wrapper with every differing field changed; fields that already matched keep
        // their fetched values.
        return farmInfoClient;
    }

    /**
     * Reverses getAccessGroupId: Root becomes "/", OU=Sales becomes Sales, and any other stored
     * value is returned unchanged.
     */
    private static String getAccessGroupName(AccessGroupId accessGroupId) {
        String result = extractInternalId(accessGroupId);
        if (result.equals("Root")) {
            result = "/";
        } else if (result.startsWith("OU=")) {
            result = result.substring(3);
        }
        return result;
    }

    private static void updateFarmVirtualCenterStorage(final FarmClient$VirtualCenterStorageSettingsClient settingsClient,
            final String vCenterUuid,
            final boolean useVSanDatastore,
            final List<DataStore> datastoreInfoList,
            final boolean useReplicaDisposableDifference,
            final boolean useSeparateDatastoreReplicaOSDisk,
            final String replicaDiskDatastorePath,
            final boolean reclaimVmDiskSpace,
            final long reclamationThresholdGb,
            final List vmDiskBlackoutTimes) {
        // The vSAN flag is written only when it differs from the stored one.
        if (settingsClient.getUseVSan() != useVSanDatastore) {
            settingsClient.setUseVSan(useVSanDatastore);
        }
        boolean needUpdate = false;
        // Datastores are compared position by position, by path and by upper-cased overcommit. A
        // different count, a different order or a changed overcommit rewrites the whole list from
        // datastoreInfoList. For example, stored [A, B] against requested [B, A] counts as a
        // change.
        List<Farm$VirtualCenterDatastoreSettings> settings = settingsClient.getDatastores();
        if (settings.size() != datastoreInfoList.size()) {
            needUpdate = true;
        } else {
            for (int i = 0; i < settings.size(); ++i) {
                String id = extractInternalId(settings.get(i).getDatastore());
                String overcommit = settings.get(i).getStorageOvercommit();
                // Overcommit values are written upper-cased, so the requested one is upper-cased
                // before comparing; moderate then matches a stored MODERATE.
                if (!id.equals(datastoreInfoList.get(i).getRealPath())
                        || !overcommit.equals(datastoreInfoList.get(i).getOverCommit().toUpperCase())) {
                    needUpdate = true;
                    break;
                }
            }
        }
        if (needUpdate) {
            // The replacement list keeps the order of datastoreInfoList and builds each
            // DatastoreId from the real path.
            List<Farm$VirtualCenterDatastoreSettings> newDatastoreSettings = new ArrayList<Farm$VirtualCenterDatastoreSettings>();
            for (DataStore dataStore : datastoreInfoList) {
                final DatastoreId datastoreId = getDatastoreId(vCenterUuid, dataStore.getRealPath());
                newDatastoreSettings.add(new Farm$VirtualCenterDatastoreSettings(datastoreId,
                        dataStore.getOverCommit().toUpperCase()));
            }
            settingsClient.setDatastores(newDatastoreSettings);
        }
        FarmClient$ViewComposerStorageSettingsClient viewComposerStorageSettingsClient = settingsClient
                .getViewComposerStorageSettings();
        // useReplicaDisposableDifference is stored as the native snapshot flag, written only on a
        // change.
        if (viewComposerStorageSettingsClient.getUseNativeSnapshots() != useReplicaDisposableDifference) {
            viewComposerStorageSettingsClient.setUseNativeSnapshots(useReplicaDisposableDifference);
        }
        // Turning separate replica disks off clears the replica datastore. When the setting ends
        // up on, the replica datastore is written if none is stored or its path differs from
        // replicaDiskDatastorePath.
        if (viewComposerStorageSettingsClient.getUseSeparateDatastoresReplicaAndOSDisks() != useSeparateDatastoreReplicaOSDisk) {
            viewComposerStorageSettingsClient.setUseSeparateDatastoresReplicaAndOSDisks(useSeparateDatastoreReplicaOSDisk);
            if (!viewComposerStorageSettingsClient.getUseSeparateDatastoresReplicaAndOSDisks()) {
                viewComposerStorageSettingsClient.setReplicaDiskDatastore(null);
            }
        }
        if (viewComposerStorageSettingsClient.getUseSeparateDatastoresReplicaAndOSDisks()) {
            final String replicaDiskDatastoreId = extractInternalId(viewComposerStorageSettingsClient
                    .getReplicaDiskDatastore());
            if (replicaDiskDatastoreId == null || !replicaDiskDatastoreId.equals(replicaDiskDatastorePath)) {
                viewComposerStorageSettingsClient
                        .setReplicaDiskDatastore(getDatastoreId(vCenterUuid, replicaDiskDatastorePath));
            }
        }
        // Space reclamation sits under the composer storage settings and is handed on to
        // updateSpaceReclamation with the three reclamation arguments.
        FarmClient$SpaceReclamationSettingsClient spaceReclamationSettingsClient = viewComposerStorageSettingsClient
                .getSpaceReclamationSettings();
        updateSpaceReclamation(spaceReclamationSettingsClient, reclaimVmDiskSpace,
                reclamationThresholdGb, vmDiskBlackoutTimes);
    }

    private static void updateSpaceReclamation(final FarmClient$SpaceReclamationSettingsClient spaceReclamationSettingsClient,
            final boolean reclaimVmDiskSpace,
            final long reclamationThresholdGb,
            final List vmDiskBlackoutTimes) {
        // Turning reclamation off also resets the threshold to 0. When reclamation ends up on, the
        // threshold is written only if it differs, which expects a stored threshold to be present.
        if (spaceReclamationSettingsClient.getReclaimVmDiskSpace() != reclaimVmDiskSpace) {
            spaceReclamationSettingsClient.setReclaimVmDiskSpace(reclaimVmDiskSpace);
            if (!spaceReclamationSettingsClient.getReclaimVmDiskSpace()) {
                spaceReclamationSettingsClient.setReclamationThresholdGB(new Long(0));
            }
        }
        if (spaceReclamationSettingsClient.getReclaimVmDiskSpace()) {
            if (reclamationThresholdGb != spaceReclamationSettingsClient.getReclamationThresholdGB()
                    .longValue()) {
                spaceReclamationSettingsClient.setReclamationThresholdGB(reclamationThresholdGb);
            }
        }
        final List<Farm$BlackoutTime> vmDiskBlackoutTimeInfo = spaceReclamationSettingsClient.getBlackoutTimes();
        boolean needUpdate = false;
        // The requested strings are converted into the same type as the stored list, so the two
        // can be compared entry by entry. An empty vmDiskBlackoutTimes becomes null here.
        List<Farm$BlackoutTime> blackoutTimes = convertToBlackoutTimes(vmDiskBlackoutTimes);

        // When both lists exist, any difference in size, number of days, start time, end time or
        // day name at the same position triggers a full replacement. Day names are compared in
        // order, so [MONDAY, TUESDAY] against [TUESDAY, MONDAY] counts as a change.
        if (blackoutTimes != null && vmDiskBlackoutTimeInfo != null) {
            if (blackoutTimes.size() != vmDiskBlackoutTimeInfo.size()) {
                needUpdate = true;
            } else {
                for (int i = 0; i < blackoutTimes.size(); ++i) {
                    if (vmDiskBlackoutTimeInfo.get(i).days.length != blackoutTimes.get(i).days.length
                            || !vmDiskBlackoutTimeInfo.get(i).getStartTime().equals(blackoutTimes.get(i).getStartTime())
                            || !vmDiskBlackoutTimeInfo.get(i).getEndTime().equals(blackoutTimes.get(i).getEndTime())) {
                        needUpdate = true;
                        break;
                    } else {
                        String[] da1 = vmDiskBlackoutTimeInfo.get(i).getDays();
                        boolean daysDiff = false;
                        for (int j = 0; j < da1.length; ++j) {
                            if (!da1[j].equals(blackoutTimes.get(i).days[j])) {
                                daysDiff = true;
                                break;
                            }
                        }
                        if (daysDiff) {
                            needUpdate = true;
                            break;
                        }
                    }
                }
            }
        } else {
            // In this branch at least one side is null, so reference inequality means exactly one
            // is null. Clearing stored blackouts with an empty list and adding blackouts where
            // none were stored both set needUpdate. Both null leaves it false.
            if (blackoutTimes != vmDiskBlackoutTimeInfo) {
                needUpdate = true;
            }
        }
        if (needUpdate) {
            // The whole list is replaced, with null when the requested list was null or empty,
            // which removes all blackouts.
            spaceReclamationSettingsClient.setBlackoutTimes(blackoutTimes);
        }
    }

    /**
     * @param isDisabled
     *            true to create the farm disabled
     * @param disconnectedSessionTimeoutPolicy
     *            can be "AFTER" or "NEVER"
     * @param emptySessionTimeoutPolicy
     *            can be "AFTER" or "NEVER"
     * @param datastoreInfoList
     *            the first datastore info will be used for
     *            hostOrCluster/datacenter lookup.
     * @param rdsHostSessionMode
     *            can be "UNLIMITED" or "LIMITED"
     */
    public static Farm$FarmSpec getAutomatedFarmCreateSpec(final String farmName,
            final String displayName,
            final String description,
            final String accessGroup,
            final boolean isDisabled,
            final String defaultDisplayProtocol,
            final boolean allowDisplayProtocolOverride,
            final boolean enableHTMLAccess,
            final String disconnectedSessionTimeoutPolicy,
            int disconnectedSessionTimeoutMinutes,
            final String emptySessionTimeoutPolicy,
            final int emptySessionTimeoutMinutes,
            final boolean logoffAfterTimeout,
            boolean overrideGlobalSetting,
            final String miragePlatformUrl,
            final String vCenterUuid,
            final String vmFolderPath,
            final String resourcePoolPath,
            final List<DataStore> datastoreInfoList,
            final String baseImageVmId,
            final String snapshotPath,
            final String snapshotName,
            final boolean compose,
            final boolean stopOnProvisioningError,
            final int spareCount,
            final boolean useVSanDatastore,
            final boolean useSeparateDatastoreReplicaOSDisk,
            final String replicaDiskDatastorePath,
            final boolean useReplicaDisposableDifference,
            final boolean reclaimVmDiskSpace,
            final long reclamationThresholdGb,
            final List vmDiskBlackoutTimes,
            final String vmNamingMethod,
            final String vmNameTemplate,
            final int maxNumberOfRdsHosts,
            final String[] csvFiles,
            final String transparentPageSharingScope,
            final String rdsHostSessionMode,
            final int rdsHostSessionCount,
            final String domainAdminId,
            final String adContainerDN,
            final boolean reusePreexistingAccounts,
            final String customizationSpecId) {
        // Builds a new AUTOMATED farm spec from the arguments alone; unlike
        // getAutomatedFarmUpdateClient, no current farm is read.
        Farm$FarmSpec farmSpecClient = FarmClient$FarmSpecClient.create();
        farmSpecClient.setType("AUTOMATED");
        Farm$FarmData farmData = farmSpecClient.getData();
        farmData.setName(farmName);
        farmData.setDisplayName(displayName);
        farmData.setDescription(description);
        // The UI access group name goes through getAccessGroupId, so "/" is stored as Root and
        // Sales as OU=Sales.
        farmData.setAccessGroup(getAccessGroupId(accessGroup));
        farmData.setEnabled(!isDisabled);
        // Each nested settings object is made with its client factory and assigned to the field
        // first, then read back through its getter to be filled in.
        farmData.displayProtocolSettings = FarmClient$DisplayProtocolSettingsClient.create();
        Farm$DisplayProtocolSettings displayProtocolSettings = farmData.getDisplayProtocolSettings();
        // PCOIP is the default display protocol and is replaced only by a non-null argument.
        displayProtocolSettings.setDefaultDisplayProtocol("PCOIP");
        if (defaultDisplayProtocol != null) {
            displayProtocolSettings.setDefaultDisplayProtocol(defaultDisplayProtocol);
        }
        displayProtocolSettings.setAllowDisplayProtocolOverride(allowDisplayProtocolOverride);
        displayProtocolSettings.setEnableHTMLAccess(enableHTMLAccess);
        farmData.settings = FarmClient$SessionSettingsClient.create();
        Farm$SessionSettings sessionSettings = farmData.getSettings();
        // Defaults are NEVER for disconnected sessions and AFTER for empty ones, and a null policy
        // argument keeps the default. Minutes are stored only for AFTER, so with both policies
        // null only emptySessionTimeoutMinutes is applied.
        sessionSettings.setDisconnectedSessionTimeoutPolicy("NEVER");
        if (disconnectedSessionTimeoutPolicy != null) {
            sessionSettings.setDisconnectedSessionTimeoutPolicy(disconnectedSessionTimeoutPolicy);
        }
        if (sessionSettings.getDisconnectedSessionTimeoutPolicy().equals("AFTER")) {
            sessionSettings.setDisconnectedSessionTimeoutMinutes(disconnectedSessionTimeoutMinutes);
        }
        sessionSettings.setEmptySessionTimeoutPolicy("AFTER");
        if (emptySessionTimeoutPolicy != null) {
            sessionSettings.setEmptySessionTimeoutPolicy(emptySessionTimeoutPolicy);
        }
        if (sessionSettings.getEmptySessionTimeoutPolicy().equals("AFTER")) {
            sessionSettings.setEmptySessionTimeoutMinutes(emptySessionTimeoutMinutes);
        }
        sessionSettings.setLogoffAfterTimeout(logoffAfterTimeout);
        farmData.mirageConfigurationOverrides = FarmClient$MirageConfigurationOverridesClient.create();
        Farm$MirageConfigurationOverrides mirageConfigOverrides = farmData.getMirageConfigurationOverrides();
        // The override flag is stored as given, while Mirage is enabled only when a URL is
        // supplied. A null URL leaves the enabled flag and URL at the new object's defaults.
        mirageConfigOverrides.setOverrideGlobalSetting(overrideGlobalSetting);
        if (miragePlatformUrl != null) {
            mirageConfigOverrides.setEnabled(true);
            mirageConfigOverrides.setUrl(miragePlatformUrl);
        }
        farmSpecClient.automatedFarmSpec = FarmClient$AutomatedFarmSpecClient.create();
        Farm$AutomatedFarmSpec automatedFarmSpec = farmSpecClient.getAutomatedFarmSpec();
        // Farms created here always use VIEW_COMPOSER provisioning, against the vCenter given by
        // vCenterUuid.
        automatedFarmSpec.setProvisioningType("VIEW_COMPOSER");
        final VirtualCenterId virtualCenterId = getVirtualCenterId(vCenterUuid);
        automatedFarmSpec.setVirtualCenter(virtualCenterId);
        Farm$RDSServerNamingSpec rdsServerNamingSpec = automatedFarmSpec.getRdsServerNamingSpec();
        rdsServerNamingSpec.setNamingMethod(vmNamingMethod);
        // vmNamingMethod must be non-null. Only PATTERN adds pattern settings with the name
        // template and the host cap; other methods get none.
        if (vmNamingMethod.equals("PATTERN")) {
            Farm$PatternNamingSettings pattern = new Farm$PatternNamingSettings();
            pattern.setNamingPattern(vmNameTemplate);
            pattern.setMaxNumberOfRDSServers(maxNumberOfRdsHosts);
            rdsServerNamingSpec.setPatternNamingSettings(pattern);
        }
        Farm$VirtualCenterProvisioningSettings provisioningSettings = automatedFarmSpec
                .getVirtualCenterProvisioningSettings();
        // compose becomes the provisioning switch, and spareCount the minimum ready VMs during
        // composer maintenance, as in the update path.
        provisioningSettings.setEnableProvisioning(compose);
        provisioningSettings.setStopProvisioningOnError(stopOnProvisioningError);
        provisioningSettings.setMinReadyVMsOnVComposerMaintenance(spareCount);
        Farm$VirtualCenterProvisioningData provisioningData = provisioningSettings.getVirtualCenterProvisioningData();
        // Datacenter and host or cluster both come from the first datastore's path, so
        // datastoreInfoList needs at least one entry. The other entries only matter for the
        // datastore list.
        final DatacenterId datacenterId = getDatacenterId(vCenterUuid, datastoreInfoList.get(0).getRealPath());
        final HostOrClusterId hostOrClusterId = getHostOrClusterId(vCenterUuid, datastoreInfoList.get(0).getRealPath());
        final ResourcePoolId resourcePoolId = getResourcePoolId(vCenterUuid, resourcePoolPath);
        final VmFolderId vmFolderId = getVmFolderId(vCenterUuid, vmFolderPath);
        // The base image and snapshot ids need the VM to be in the vCenter cache; otherwise both
        // are null and are set as null.
        final BaseImageVmId baseImageVm = getBaseImageVmId(vCenterUuid, baseImageVmId);
        final BaseImageSnapshotId baseImageSnapshot = getBaseImageSnapshotId(vCenterUuid, baseImageVmId, snapshotPath,
                snapshotName);
        provisioningData.setDatacenter(datacenterId);
        provisioningData.setHostOrCluster(hostOrClusterId);
        provisioningData.setResourcePool(resourcePoolId);
        provisioningData.setVmFolder(vmFolderId);
        provisioningData.setParentVm(baseImageVm);
        provisioningData.setSnapshot(baseImageSnapshot);
        // Argument order differs from updateFarmVirtualCenterStorage: here
        // useSeparateDatastoreReplicaOSDisk and replicaDiskDatastorePath come before
        // useReplicaDisposableDifference.
        createFarmVirtualCenterStorage(provisioningSettings.getVirtualCenterStorageSettings(), vCenterUuid,
                useVSanDatastore, datastoreInfoList, useSeparateDatastoreReplicaOSDisk,
                replicaDiskDatastorePath, useReplicaDisposableDifference, reclaimVmDiskSpace,
                reclamationThresholdGb, vmDiskBlackoutTimes);
        Farm$VirtualCenterManagedCommonSettings commonSettings = automatedFarmSpec
                .getVirtualCenterManagedCommonSettings();
        commonSettings.setTransparentPageSharingScope(transparentPageSharingScope);
        Farm$CustomizationSettings customSetting = automatedFarmSpec.getCustomizationSettings();
        // The administrator is given by name. The AD container id is built from the same name and
        // the DN, and it is null if either of them is null.
        ViewComposerDomainAdministratorId domainAdminIdObj = getViewComposerDomainAdministratorId(vCenterUuid,
                domainAdminId);
        customSetting.setAdContainer(getADContainerId(vCenterUuid, domainAdminId, adContainerDN));
        customSetting.setDomainAdministrator(domainAdminIdObj);
        customSetting.setReusePreExistingAccounts(reusePreexistingAccounts);
        // Farm customization is always SYS_PREP, with a fresh sysprep settings object holding the
        // spec id built from customizationSpecId.
        customSetting.setCustomizationType("SYS_PREP");
        CustomizationSpecId specId = getCustomizationSpecId(vCenterUuid, customizationSpecId);
        Farm$SysprepCustomizationSettings specSettgins = new Farm$SysprepCustomizationSettings();
        specSettgins.setCustomizationSpec(specId);
        customSetting.setSysprepCustomizationSettings(specSettgins);
        Farm$RDSServerMaxSessionsData maxSession = automatedFarmSpec.getRdsServerMaxSessionsData();
        // rdsHostSessionMode must be non-null, and the session count is stored only for LIMITED.
        maxSession.setMaxSessionsType(rdsHostSessionMode);
        if (rdsHostSessionMode.equals("LIMITED")) {
            maxSession.setMaxSessions(rdsHostSessionCount);
        }
        return farmSpecClient;
    }

    /**
     * Fills a newly created storage settings object. Datastores are added in list order with
     * upper-cased overcommit. The replica datastore is set only when separate disks are used, and
     * the threshold only when reclamation is on.
     */
    private static void createFarmVirtualCenterStorage(final Farm$VirtualCenterStorageSettings vcStorageSettings,
            final String vCenterUuid,
            final boolean useVSanDatastore,
            final List<DataStore> datastoreInfoList,
            final boolean useSeparateDatastoreReplicaOSDisk,
            final String replicaDiskDatastorePath,
            final boolean useReplicaDisposableDifference,
            final boolean reclaimVmDiskSpace,
            final long reclamationThresholdGb,
            final List vmDiskBlackoutTimes) {
        vcStorageSettings.setUseVSan(useVSanDatastore);
        // The array is sized from the list, so an empty list gives an empty datastore array.
        Farm$VirtualCenterDatastoreSettings[] datastores = new Farm$VirtualCenterDatastoreSettings[datastoreInfoList
                .size()];
        for (int i = 0; i < datastoreInfoList.size(); ++i) {
            final DatastoreId datastoreId = getDatastoreId(vCenterUuid, datastoreInfoList.get(i).getRealPath());
            datastores[i] = new Farm$VirtualCenterDatastoreSettings();
            datastores[i].setDatastore(datastoreId);
            datastores[i].setStorageOvercommit(datastoreInfoList.get(i).getOverCommit().toUpperCase());
        }
        vcStorageSettings.setDatastores(datastores);
        vcStorageSettings.viewComposerStorageSettings = FarmClient$ViewComposerStorageSettingsClient.create();
        Farm$ViewComposerStorageSettings viewComposerStorageSettings = vcStorageSettings
                .getViewComposerStorageSettings();
        viewComposerStorageSettings.setUseNativeSnapshots(useReplicaDisposableDifference);
        viewComposerStorageSettings.setUseSeparateDatastoresReplicaAndOSDisks(useSeparateDatastoreReplicaOSDisk);
        if (useSeparateDatastoreReplicaOSDisk) {
            viewComposerStorageSettings.setReplicaDiskDatastore(getDatastoreId(vCenterUuid, replicaDiskDatastorePath));
        }
        Farm$SpaceReclamationSettings spaceReclamationSettings = viewComposerStorageSettings
                .getSpaceReclamationSettings();
        spaceReclamationSettings.setReclaimVmDiskSpace(reclaimVmDiskSpace);
        if (reclaimVmDiskSpace) {
            spaceReclamationSettings.setReclamationThresholdGB(reclamationThresholdGb);
        }
        // Blackout times are set only when convertToBlackoutTimes returns a list, so a null or
        // empty vmDiskBlackoutTimes leaves them unset.
        List<Farm$BlackoutTime> blackoutTimes = convertToBlackoutTimes(vmDiskBlackoutTimes);
        if (blackoutTimes != null) {
            spaceReclamationSettings.setBlackoutTimes(blackoutTimes
                    .toArray(new Farm$BlackoutTime[blackoutTimes.size()]));
        }
    }

    public static List getAutomatedFarmRecomposeSpec(final String vCenterUuid,
            final String vmPath,
            final String snapshotDatastorePath,
            final String snapshotRelativePath,
            final List rdsServers,
            final Date recomposeDate,
            final SVIConstants$SviOperationPolicy schedulePolicy, boolean stopOnError) {
        String logoffSetting;
        // Maps the schedule policy to a logoff setting: immediate forces logoff and nextLogoff
        // waits for it. Any other policy throws IllegalArgumentException before anything else is
        // built.
        switch (schedulePolicy) {
        case immediate:
            logoffSetting = "FORCE_LOGOFF";
            break;
        case nextLogoff:
            logoffSetting = "WAIT_FOR_LOGOFF";
            break;
        default:
            throw new IllegalArgumentException("Invalid SviOperationPolicy value!");
        }
        // Parent and snapshot ids are built once and shared by every batch. They are null if the
        // VM at vmPath is not in the cache.
        final BaseImageVmId parentVmId = getBaseImageVmId(vCenterUuid, vmPath);
        final BaseImageSnapshotId snapshotId = getBaseImageSnapshotId(vCenterUuid, vmPath, snapshotDatastorePath,
                snapshotRelativePath);
        // A null date leaves the start time null in every spec.
        Calendar calendar = null;
        if (recomposeDate != null) {
            calendar = Calendar.getInstance();
            calendar.setTime(recomposeDate);
        }
        final List result = new ArrayList();
        // Servers are split into batches of at most 1000, with one spec per batch. For example,
        // 2500 servers give specs of 1000, 1000 and 500, and an empty list gives an empty result.
        final int batchSize = 1000;
        final int farmSize = rdsServers.size();
        for (int i = 0; i < farmSize; i += batchSize) {
            final List serverId = rdsServers.subList(i, Math.min(i + batchSize, farmSize));
            // Elements of rdsServers must be RDSServerId objects, since toArray into an
            // RDSServerId array throws ArrayStoreException otherwise.
            final RDSServerId[] servers = (RDSServerId[]) serverId.toArray(new RDSServerId[serverId.size()]);
            final Farm$RecomposeSpec recomposeSpec = FarmClient$RecomposeSpecClient.create();
            recomposeSpec.setStopOnFirstError(stopOnError);
            recomposeSpec.setLogoffSetting(logoffSetting);
            recomposeSpec.setParentVm(parentVmId);
            recomposeSpec.setSnapshot(snapshotId);
            // Every spec receives the same Calendar instance.
            recomposeSpec.setStartTime(calendar);
            recomposeSpec.setRdsServers(servers);
            result.add(recomposeSpec);
        }
        return result;
    }

    /**
     * The id is built from the authenticator id string alone, with no vCenter part.
     */
    public static SAMLAuthenticatorId getSAMLAuthenticatorId(String samlAuthenticatorId) {
        if (samlAuthenticatorId != null) {
            String id = buildId("SAMLAuthenticator", samlAuthenticatorId);
            return new SAMLAuthenticatorId(id);
        }
        return null;
    }

    /**
     * Returns a SAMLAuthenticatorInfoClient for the authenticator of the given
     * form bean, with the changed values of the form bean applied to it.
     */
    public static SAMLAuthenticatorClient$SAMLAuthenticatorInfoClient getSAMLAuthenticatorInfoClient(final SAMLAuthenticatorFormBean authenticatorFormBean) {
        // Reads the current authenticator and copies each form value that is non-null and differs
        // from the stored one. A null form value leaves the stored value unchanged.
        Connection connection = ConnectionUtil.getConnection();
        SAMLAuthenticator$SAMLAuthenticatorInfo authenticatorInfo = connection.get(SAMLAuthenticator.class).get(
                getSAMLAuthenticatorId(authenticatorFormBean.getId()));
        SAMLAuthenticatorClient$SAMLAuthenticatorInfoClient authenticatorClient = new SAMLAuthenticatorClient$SAMLAuthenticatorInfoClient(
                authenticatorInfo);
        if (authenticatorFormBean.getDescription() != null
                && !authenticatorFormBean.getDescription().equals(authenticatorClient.getGeneral().getDescription())) {
            // An empty description is set to null on the form bean itself before being applied. It
            // therefore clears the stored description, and the caller sees null in the bean
            // afterwards.
            if (StringUtils.isEmpty(authenticatorFormBean.getDescription())) {
                authenticatorFormBean.setDescription(null);
            }
            authenticatorClient.getGeneral().setDescription(authenticatorFormBean.getDescription());
        }
        if (authenticatorFormBean.getLabel() != null
                && !authenticatorFormBean.getLabel().equals(authenticatorClient.getGeneral().getLabel())) {
            authenticatorClient.getGeneral().setLabel(authenticatorFormBean.getLabel());
        }
        // The metadata URL, administrator URL and static metadata XML follow the same rule: a null
        // field in the form keeps the stored value.
        if (authenticatorFormBean.getSamlMetadataUrl() != null
                && !authenticatorFormBean.getSamlMetadataUrl().equals(authenticatorClient.getServer().getMetadataURL())) {
            authenticatorClient.getServer().setMetadataURL(authenticatorFormBean.getSamlMetadataUrl());
        }
        if (authenticatorFormBean.getSamlAdminUrl() != null
                && !authenticatorFormBean.getSamlAdminUrl().equals(authenticatorClient.getServer().getAdministratorURL())) {
            authenticatorClient.getServer().setAdministratorURL(authenticatorFormBean.getSamlAdminUrl());
        }
        if (authenticatorFormBean.getSamlMetadataXml() != null
                && !authenticatorFormBean.getSamlMetadataXml().equals(authenticatorClient.getServer().getStaticMetadata())) {
            authenticatorClient.getServer().setStaticMetadata(authenticatorFormBean.getSamlMetadataXml());
        }
        return authenticatorClient;
    }

    /**
     * Builds a new AUTOMATED desktop spec for instant-clone provisioning from the arguments alone.
     * It makes one server call, through getInstantCloneADContainerId. Numeric values arrive as
     * decimal strings and are parsed, so a non-numeric monitor count or machine count throws
     * NumberFormatException. A non-numeric logoff minutes value throws only when the policy is
     * AFTER.
     */
    public static Desktop$DesktopSpec getInstantDesktopSpec(final String id,
            final String displayName,
            final String description,
            final String accessGroup,
            final boolean isEnabled,
            final String sessionLogoffPolicy,
            final String sessionLogoffMinutes,
            final boolean multiSessionAllowed,
            final String adobeFlashQuality,
            final String adobeFlashThrottling,
            final String defaultDisplayProtocol,
            boolean override,
            final String renderer3D,
            final String pcoipMonitorNum,
            final String pcoipMaxResolution,
            final boolean enableHTMLAccess,
            boolean enablePerSessionMirage,
            final String datacenterPath,
            final String vCenterUuid,
            final String folderPath,
            final String resourcePoolPath,
            final List<DataStore> datastoreInfoList,
            final String baseImageVmId,
            final String snapshotPath,
            final String snapshotName,
            final boolean enableProvisioning,
            final boolean stopOnProvisioningError,
            final boolean useVSanDatastore,
            final boolean useSeparateDatastoreReplicaOSDisk,
            final String replicaDiskDatastorePath,
            final boolean useReplicaDisposableDifference,
            final boolean reclaimVmDiskSpace,
            final long reclamationThresholdGb,
            final List vmDiskBlackoutTimes,
            final String vmNameTemplate,
            final String minimumCount,
            final String maximumCount,
            final String spareCount,
            final boolean provisionUpFront,
            final String transparentPageSharingScope,
            final String domainAdminIdForCustomization,
            final String adContainerForCustomization,
            final boolean reusePreexistingAccounts,
            final String customizationSpecId,
            final String powerOffScriptName,
            final String powerOffScriptParameters,
            final String postSynchronizationScriptName,
            final String postSynchronizationScriptParameters,
            boolean useViewStorageAccelerator,
            final List connectionServerRestrictions) {
        Desktop$DesktopSpec desktopSpecClient = DesktopClient$DesktopSpecClient.create();
        desktopSpecClient.setType("AUTOMATED");
        desktopSpecClient.base.setName(id);
        desktopSpecClient.base.setDisplayName(displayName);
        desktopSpecClient.base.setDescription(description);
        desktopSpecClient.base.setAccessGroup(getAccessGroupId(accessGroup));
        desktopSpecClient.desktopSettings = DesktopClient$DesktopSettingsClient.create();
        // connectionServerRestrictions must be a non-null list of strings; it is copied into a
        // String array.
        desktopSpecClient.desktopSettings
                .setConnectionServerRestrictions((String[]) connectionServerRestrictions
                        .toArray(new String[connectionServerRestrictions.size()]));
        // The nested settings objects are created and assigned to their fields up front, so the
        // setters below fill these new objects.
        desktopSpecClient.desktopSettings.displayProtocolSettings = DesktopClient$DisplayProtocolSettingsClient
                .create();
        desktopSpecClient.desktopSettings.mirageConfigurationOverrides = DesktopClient$MirageConfigurationOverridesClient
                .create();
        desktopSpecClient.desktopSettings.displayProtocolSettings.pcoipDisplaySettings = DesktopClient$PCoIPDisplaySettingsClient
                .create();
        desktopSpecClient.desktopSettings.logoffSettings = DesktopClient$LogoffSettingsClient.create();
        desktopSpecClient.desktopSettings.flashSettings = DesktopClient$AdobeFlashSettingsClient.create();
        Desktop$DesktopSettings desktopSettings = desktopSpecClient.getDesktopSettings();
        // sessionLogoffPolicy and renderer3D are upper-cased, so both must be non-null; never,
        // Never and NEVER all select NEVER.
        final String logoffPolicy = sessionLogoffPolicy.toUpperCase();
        final String renderer = renderer3D.toUpperCase();
        desktopSettings.setEnabled(isEnabled);
        // CHECKSTYLE:OFF
        desktopSettings.logoffSettings.setAutomaticLogoffPolicy("NEVER");
        // The policy starts as NEVER and stays so for any value other than NEVER, IMMEDIATELY or
        // AFTER. Only AFTER parses sessionLogoffMinutes, so "30" gives 30 minutes.
        if ("NEVER".equals(logoffPolicy)) {
            desktopSettings.logoffSettings.setAutomaticLogoffPolicy("NEVER");
        } else if ("IMMEDIATELY".equals(logoffPolicy)) {
            desktopSettings.logoffSettings.setAutomaticLogoffPolicy("IMMEDIATELY");
        } else if ("AFTER".equalsIgnoreCase(logoffPolicy)) {
            desktopSettings.logoffSettings.setAutomaticLogoffPolicy("AFTER");
            desktopSettings.logoffSettings.setAutomaticLogoffMinutes(Integer.parseInt(sessionLogoffMinutes));
        }
        desktopSettings.logoffSettings.setAllowMultipleSessionsPerUser(multiSessionAllowed);
        // Machines are always deleted after logoff and kept powered on; neither value comes from
        // the arguments.
        desktopSettings.logoffSettings.deleteOrRefreshMachineAfterLogoff = "DELETE";
        desktopSettings.logoffSettings.powerPolicy = "ALWAYS_POWERED_ON";
        desktopSettings.flashSettings.setQuality(adobeFlashQuality);
        desktopSettings.flashSettings.setThrottling(adobeFlashThrottling);
        // The UI protocol label is translated by toDisplayProtocol, so PC-over-IP becomes PCOIP.
        final String defaultProtocolString = toDisplayProtocol(defaultDisplayProtocol);
        desktopSettings.getDisplayProtocolSettings().setDefaultDisplayProtocol(defaultProtocolString);
        desktopSettings.getDisplayProtocolSettings().setAllowUsersToChooseProtocol(override);
        desktopSettings.mirageConfigurationOverrides.setEnabled(enablePerSessionMirage);
        desktopSettings.displayProtocolSettings.pcoipDisplaySettings.setRenderer3D(renderer);
        // pcoipMonitorNum is a decimal string, so "2" sets two monitors.
        desktopSettings.displayProtocolSettings.pcoipDisplaySettings.setMaxNumberOfMonitors(Integer
                .parseInt(pcoipMonitorNum));
        // The UI resolution such as 2560x1600 is turned into its API name, WQXGA here.
        desktopSettings.displayProtocolSettings.pcoipDisplaySettings.setMaxResolutionOfAnyOneMonitor(toMonitorResolution(pcoipMaxResolution));
        desktopSettings.displayProtocolSettings.setEnableHTMLAccess(enableHTMLAccess);
        desktopSpecClient.automatedDesktopSpec = DesktopClient$AutomatedDesktopSpecClient.create();
        desktopSpecClient.automatedDesktopSpec.virtualCenterProvisioningSettings = DesktopClient$VirtualCenterProvisioningSettingsClient
                .create();
        desktopSpecClient.automatedDesktopSpec.userAssignment = DesktopClient$UserAssignmentClient.create();
        desktopSpecClient.automatedDesktopSpec.vmNamingSpec.patternNamingSettings = DesktopClient$PatternNamingSettingsClient
                .create();
        Desktop$AutomatedDesktopSpec automatedDesktopSpec = desktopSpecClient.getAutomatedDesktopSpec();
        automatedDesktopSpec.getVirtualCenterProvisioningSettings().setEnableProvisioning(enableProvisioning);
        automatedDesktopSpec.getVirtualCenterProvisioningSettings().setStopProvisioningOnError(
                stopOnProvisioningError);
        // Desktops made here always use INSTANT_CLONE_ENGINE with floating, automatically assigned
        // users.
        automatedDesktopSpec.setProvisioningType("INSTANT_CLONE_ENGINE");
        automatedDesktopSpec.userAssignment.setUserAssignment("FLOATING");
        automatedDesktopSpec.userAssignment.setAutomaticAssignment(true);
        final VirtualCenterId virtualCenterId = getVirtualCenterId(vCenterUuid);
        automatedDesktopSpec.setVirtualCenter(virtualCenterId);
        // Naming is always PATTERN, with maximumCount and spareCount parsed from decimal strings.
        automatedDesktopSpec.getVmNamingSpec().getPatternNamingSettings().setNamingPattern(vmNameTemplate);
        automatedDesktopSpec.getVmNamingSpec().setNamingMethod("PATTERN");
        // set up max Machine count
        automatedDesktopSpec.getVmNamingSpec().getPatternNamingSettings()
                .setMaxNumberOfMachines(Integer.parseInt(maximumCount));
        automatedDesktopSpec.getVmNamingSpec().getPatternNamingSettings()
                .setNumberOfSpareMachines(Integer.parseInt(spareCount));
        // Up-front provisioning does not use minimumCount. On-demand provisioning also parses
        // minimumCount and stores it as the minimum machine count.
        if (provisionUpFront) {
            automatedDesktopSpec.getVmNamingSpec().getPatternNamingSettings().setProvisioningTime("UP_FRONT");
        } else {
            automatedDesktopSpec.getVmNamingSpec().getPatternNamingSettings().setProvisioningTime("ON_DEMAND");
            automatedDesktopSpec.getVmNamingSpec().getPatternNamingSettings()
                    .setMinNumberOfMachines(Integer.parseInt(minimumCount));
        }
        Desktop$VirtualCenterManagedCommonSettings commonSettings = desktopSpecClient.getAutomatedDesktopSpec()
                .getVirtualCenterManagedCommonSettings();
        // Compared with the value the newly created settings object already holds, and written
        // only if different.
        if (!commonSettings.getTransparentPageSharingScope().equals(transparentPageSharingScope)) {
            commonSettings.setTransparentPageSharingScope(transparentPageSharingScope);
        }
        desktopSpecClient.automatedDesktopSpec.virtualCenterProvisioningSettings.virtualCenterStorageSettings = DesktopClient$VirtualCenterStorageSettingsClient
                .create();
        desktopSpecClient.automatedDesktopSpec.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings = DesktopClient$ViewComposerStorageSettingsClient
                .create();
        Desktop$VirtualCenterStorageSettings vcStorageSetting = desktopSpecClient.getAutomatedDesktopSpec()
                .getVirtualCenterProvisioningSettings()
                .getVirtualCenterStorageSettings();
        // the first datastore info will be used for datacenter/host lookup
        Desktop$VirtualCenterDatastoreSettings[] vcDatastoreSettings = new Desktop$VirtualCenterDatastoreSettings[datastoreInfoList
                .size()];
        // One datastore setting per entry, in list order, with overcommit upper-cased. The loop is
        // separate from the first-entry lookups below.
        for (int i = 0; i < datastoreInfoList.size(); ++i) {
            final DatastoreId dsId = getDatastoreId(vCenterUuid, datastoreInfoList.get(i).getRealPath());
            vcDatastoreSettings[i] = new Desktop$VirtualCenterDatastoreSettings();
            vcDatastoreSettings[i].setDatastore(dsId);
            vcDatastoreSettings[i].setStorageOvercommit(datastoreInfoList.get(i).getOverCommit().toUpperCase());
        }
        vcStorageSetting.setDatastores(vcDatastoreSettings);
        vcStorageSetting.setUseVSan(useVSanDatastore);
        vcStorageSetting.viewComposerStorageSettings
                .setUseSeparateDatastoresReplicaAndOSDisks(useSeparateDatastoreReplicaOSDisk);
        // The replica datastore is set whether or not separate replica disks are on;
        // getDatastoreId returns null for a null path.
        vcStorageSetting.viewComposerStorageSettings.setReplicaDiskDatastore(getDatastoreId(
                vCenterUuid,
                replicaDiskDatastorePath));
        vcStorageSetting.viewComposerStorageSettings.setUseNativeSnapshots(useReplicaDisposableDifference);
        // Space reclamation, persistent disk redirection and disposable file redirection are all
        // switched off on new objects created here.
        vcStorageSetting.viewComposerStorageSettings.spaceReclamationSettings = new Desktop$SpaceReclamationSettings();
        vcStorageSetting.viewComposerStorageSettings.spaceReclamationSettings.setReclaimVmDiskSpace(false);
        vcStorageSetting.viewComposerStorageSettings.persistentDiskSettings = new Desktop$PersistentDiskSettings();
        vcStorageSetting.viewComposerStorageSettings.persistentDiskSettings.setRedirectWindowsProfile(false);
        vcStorageSetting.viewComposerStorageSettings.persistentDiskSettings
                .setUseSeparateDatastoresPersistentAndOSDisks(false);
        vcStorageSetting.viewComposerStorageSettings.nonPersistentDiskSettings = new Desktop$NonPersistentDiskSettings();
        vcStorageSetting.viewComposerStorageSettings.nonPersistentDiskSettings.setRedirectDisposableFiles(false);
        // The storage accelerator follows the argument, covers OS disks and is regenerated every 7
        // days.
        vcStorageSetting.viewStorageAcceleratorSettings.setUseViewStorageAccelerator(useViewStorageAccelerator);
        vcStorageSetting.viewStorageAcceleratorSettings.setViewComposerDiskTypes("OS_DISKS");
        vcStorageSetting.viewStorageAcceleratorSettings.setRegenerateViewStorageAcceleratorDays(7);
        desktopSpecClient.automatedDesktopSpec.virtualCenterProvisioningSettings.virtualCenterProvisioningData = DesktopClient$VirtualCenterProvisioningDataClient
                .create();
        Desktop$VirtualCenterProvisioningData virtualCenterProvisioningData = desktopSpecClient
                .getAutomatedDesktopSpec().getVirtualCenterProvisioningSettings().getVirtualCenterProvisioningData();
        final BaseImageVmId parentVmId = getBaseImageVmId(vCenterUuid, baseImageVmId);
        final BaseImageSnapshotId snapshotId = getBaseImageSnapshotId(vCenterUuid, baseImageVmId, snapshotPath,
                snapshotName);
        final VmFolderId vmFolderId = getVmFolderId(vCenterUuid, folderPath);
        // Datacenter and host or cluster both come from the first datastore, so datastoreInfoList
        // needs at least one entry.
        final DatacenterId datacenterId = getDatacenterId(vCenterUuid, datastoreInfoList.get(0).getRealPath());
        virtualCenterProvisioningData.setParentVm(parentVmId);
        virtualCenterProvisioningData.setSnapshot(snapshotId);
        virtualCenterProvisioningData.setVmFolder(vmFolderId);
        // use the first datastore to look up the host/cluster path
        virtualCenterProvisioningData.setHostOrCluster(getHostOrClusterId(
                vCenterUuid,
                datastoreInfoList.get(0).getRealPath()));
        virtualCenterProvisioningData.setResourcePool(getResourcePoolId(vCenterUuid, resourcePoolPath));
        virtualCenterProvisioningData.setDatacenter(datacenterId);
        desktopSpecClient.automatedDesktopSpec.customizationSettings = DesktopClient$CustomizationSettingsClient.create();
        desktopSpecClient.automatedDesktopSpec.customizationSettings.cloneprepCustomizationSettings = DesktopClient$CloneprepCustomizationSettingsClient
                .create();
        final Desktop$CustomizationSettings customizationSettings = desktopSpecClient.getAutomatedDesktopSpec()
                .getCustomizationSettings();
        // Customization is CLONE_PREP. The AD container is resolved through the instant-clone
        // domain administrator, which getInstantCloneADContainerId reads from the server.
        customizationSettings.setCustomizationType("CLONE_PREP");
        final ADContainerId adContainerId = getInstantCloneADContainerId(domainAdminIdForCustomization,
                adContainerForCustomization);
        customizationSettings.setAdContainer(adContainerId);
        customizationSettings.getCloneprepCustomizationSettings().setInstantCloneEngineDomainAdministrator(
                getInstantCloneEngineDomainAdministratorId(domainAdminIdForCustomization));
        // Script names and parameters are passed through as given, including null.
        customizationSettings.getCloneprepCustomizationSettings().setPowerOffScriptName(powerOffScriptName);
        customizationSettings.getCloneprepCustomizationSettings().setPowerOffScriptParameters(
                powerOffScriptParameters);
        customizationSettings.getCloneprepCustomizationSettings().setPostSynchronizationScriptName(
                postSynchronizationScriptName);
        customizationSettings.getCloneprepCustomizationSettings().setPostSynchronizationScriptParameters(
                postSynchronizationScriptParameters);
        return desktopSpecClient;
    }

    /**
     * Returns null when either argument is null.
     */
    private static ADContainerId getInstantCloneADContainerId(String adminId, String adContainer) {
        if (adminId == null || adContainer == null) {
            return null;
        }
        // Fetches the domain administrator from the server to find its domain. The container id is
        // then built from the domain's internal id and the container string, with no vCenter UUID,
        // unlike getADContainerId.
        Connection connection = ConnectionUtil.getConnection();
        InstantCloneEngineDomainAdministrator$InstantCloneEngineDomainAdministratorInfo ivmda = connection
                .get(InstantCloneEngineDomainAdministrator.class)
                .get(getInstantCloneEngineDomainAdministratorId(adminId));
        String domainId = ViewAPIHelper.extractInternalId(ivmda.getBase().getDomain());
        if (domainId != null) {
            String id = buildId("ADContainer", domainId, adContainer);
            return new ADContainerId(id);
        }
        return null;
    }

    /**
     * Convert the UI resolution string (e.g. "1920x1200") to the monitor
     * resolution name; unknown values map to "WUXGA".
     */
    private static String toMonitorResolution(final String vClientMaxResolution) {
        // CHECKSTYLE:OFF
        switch (vClientMaxResolution) {
        // A switch on a null string throws NullPointerException, so the resolution must be
        // non-null.
        case "1920x1200":
            return "WUXGA";
        case "2560x1600":
            return "WQXGA";
        case "3840x2160":
            return "UHD";
        case "1680x1050":
            return "WSXGA_PLUS";
        // Unknown strings, including other sizes such as 1280x1024, fall back to WUXGA and are
        // only logged at debug level.
        default:
            logger.debug("Unknown monitor resolution dimension: " + vClientMaxResolution);
            return "WUXGA";
        }
        // CHECKSTYLE:ON
    }

    /**
     * Update counterpart of getInstantDesktopSpec: reads the current desktop and writes a value
     * only where it differs, with the exceptions noted below. Like the create path, it parses
     * numeric strings and reads the AD container's domain from the server.
     */
    public static DesktopClient$DesktopInfoClient getInstantDesktopUpdateClient(final String desktopId,
            final String displayName,
            final String description,
            final String accessGroup,
            final boolean isEnabled,
            final String sessionLogoffPolicy,
            final String sessionLogoffMinutes,
            final boolean multiSessionAllowed,
            final String adobeFlashQuality,
            final String adobeFlashThrottling,
            final String defaultDisplayProtocol,
            boolean override,
            final String renderer3D,
            final String pcoipMonitorNum,
            final String pcoipMaxResolution,
            final boolean enableHTMLAccess,
            boolean enablePerSessionMirage,
            final String datacenterPath,
            final String vCenterUuid,
            final String folderPath,
            final String resourcePoolPath,
            final List<DataStore> datastoreInfoList,
            final String baseImageVmId,
            final String snapshotPath,
            final String snapshotName,
            final boolean enableProvisioning,
            final boolean stopOnProvisioningError,
            final boolean useVSanDatastore,
            final boolean useSeparateDatastoreReplicaOSDisk,
            final String replicaDiskDatastorePath,
            final boolean useReplicaDisposableDifference,
            final boolean reclaimVmDiskSpace,
            final long reclamationThresholdGb,
            final List vmDiskBlackoutTimes,
            final String vmNameTemplate,
            final String minimumCount,
            final String maximumCount,
            final String spareCount,
            final boolean provisionUpFront,
            final String transparentPageSharingScope,
            final String domainAdminIdForCustomization,
            final String adContainerForCustomization,
            final boolean reusePreexistingAccounts,
            final String customizationSpecId,
            final String powerOffScriptName,
            final String powerOffScriptParameters,
            final String postSynchronizationScriptName,
            final String postSynchronizationScriptParameters,
            boolean useViewStorageAccelerator,
            final List connectionServerRestrictions) {
        // Fetches the current desktop by name and wraps it, so unchanged fields keep their stored
        // values.
        Connection connection = ConnectionUtil.getConnection();
        Desktop$DesktopInfo desktopInfo = connection.get(Desktop.class).get(ViewAPIHelper.getDesktopId(desktopId));
        DesktopClient$DesktopInfoClient desktopInfoClient = new DesktopClient$DesktopInfoClient(desktopInfo);
        // Desktop common settings
        DesktopClient$DesktopBaseClient desktopBaseClient = desktopInfoClient.getBase();
        // The display name is written when the stored one differs, or when none is stored and a
        // non-empty one is given. StringUtils.isEmpty treats null and "" alike.
        if ((desktopBaseClient.getDisplayName() != null && !desktopBaseClient.getDisplayName().equals(displayName))
                || (desktopBaseClient.getDisplayName() == null && !StringUtils.isEmpty(displayName))) {
            desktopBaseClient.setDisplayName(displayName);
        }
        if (desktopBaseClient.getDescription() != null && !desktopBaseClient.getDescription().equals(description)
                || desktopBaseClient.getDescription() == null && !StringUtils.isEmpty(description)) {
            desktopBaseClient.setDescription(description);
        }
        // accessGroup must be non-null. It is compared in UI form via getAccessGroupName, so Sales
        // matches a stored OU=Sales.
        if (!accessGroup.equals(getAccessGroupName(desktopBaseClient.getAccessGroup()))) {
            desktopBaseClient.setAccessGroup(getAccessGroupId(accessGroup));
        }
        DesktopClient$DesktopSettingsClient desktopSettingsClient = desktopInfoClient.getDesktopSettings();
        final String logoffPolicy = sessionLogoffPolicy.toUpperCase();
        // The enabled flag is written only on a change, and sessionLogoffPolicy is upper-cased
        // first, so it must be non-null.
        if (desktopSettingsClient.getEnabled() != isEnabled) {
            desktopSettingsClient.setEnabled(isEnabled);
        }
        // Connection server restrictions are written on every call, without comparing.
        desktopSettingsClient.setConnectionServerRestrictions(connectionServerRestrictions);
        // CHECKSTYLE:OFF
        if (desktopSettingsClient.getLogoffSettings().getAutomaticLogoffPolicy() != null
                && !desktopSettingsClient.getLogoffSettings().getAutomaticLogoffPolicy().equals(logoffPolicy)
                || desktopSettingsClient.getLogoffSettings().getAutomaticLogoffPolicy() == null
                && !StringUtils.isEmpty(logoffPolicy)) {
            // Only when the policy differs is it reset to NEVER and then set from logoffPolicy, so
            // an unrecognised value ends as NEVER. Minutes are parsed and written only on a switch
            // to AFTER.
            desktopSettingsClient.getLogoffSettings().setAutomaticLogoffPolicy("NEVER");
            if ("NEVER".equals(logoffPolicy)) {
                desktopSettingsClient.getLogoffSettings().setAutomaticLogoffPolicy("NEVER");
            } else if ("IMMEDIATELY".equals(logoffPolicy)) {
                desktopSettingsClient.getLogoffSettings()
                        .setAutomaticLogoffPolicy("IMMEDIATELY");
            } else if ("AFTER".equalsIgnoreCase(logoffPolicy)) {
                desktopSettingsClient.getLogoffSettings().setAutomaticLogoffPolicy("AFTER");
                desktopSettingsClient.getLogoffSettings().setAutomaticLogoffMinutes(
                        Integer.parseInt(sessionLogoffMinutes));
            }
        }
        // CHECKSTYLE:ON
        desktopSettingsClient.getLogoffSettings().setAllowMultipleSessionsPerUser(multiSessionAllowed);
        // Flash quality and throttling follow the same null-aware rule as the display name.
        if (desktopSettingsClient.getFlashSettings().getQuality() != null
                && !desktopSettingsClient.getFlashSettings().getQuality().equals(adobeFlashQuality)
                || desktopSettingsClient.getFlashSettings().getQuality() == null
                && !StringUtils.isEmpty(adobeFlashQuality)) {
            desktopSettingsClient.getFlashSettings().setQuality(adobeFlashQuality);
        }
        if (desktopSettingsClient.getFlashSettings().getThrottling() != null
                && !desktopSettingsClient.getFlashSettings().getThrottling().equals(adobeFlashThrottling)
                || desktopSettingsClient.getFlashSettings().getThrottling() == null
                && !StringUtils.isEmpty(adobeFlashThrottling)) {
            desktopSettingsClient.getFlashSettings().setThrottling(adobeFlashThrottling);
        }

        desktopSettingsClient = desktopInfoClient.getDesktopSettings();
        final String renderer = renderer3D.toUpperCase();
        final String defaultProtocolString = toDisplayProtocol(defaultDisplayProtocol);
        // Compared in API form, so PC-over-IP matches a stored PCOIP without an update.
        if (!defaultProtocolString.equals(desktopSettingsClient.getDisplayProtocolSettings().getDefaultDisplayProtocol())) {
            desktopSettingsClient.getDisplayProtocolSettings().setDefaultDisplayProtocol(defaultProtocolString);
        }
        if (override != desktopSettingsClient.getDisplayProtocolSettings().getAllowUsersToChooseProtocol()) {
            desktopSettingsClient.getDisplayProtocolSettings().setAllowUsersToChooseProtocol(override);
        }
        // Mirage is written when no value is stored or it differs, so a missing stored value is
        // always filled in.
        if (desktopSettingsClient.getMirageConfigurationOverrides().getEnabled() != null
                && desktopSettingsClient.getMirageConfigurationOverrides().getEnabled().booleanValue() != enablePerSessionMirage
                || desktopSettingsClient.getMirageConfigurationOverrides().getEnabled() == null) {
            desktopSettingsClient.getMirageConfigurationOverrides().setEnabled(enablePerSessionMirage);
        }

        if (!renderer.equals(desktopSettingsClient.getDisplayProtocolSettings().getPcoipDisplaySettings().getRenderer3D())) {
            desktopSettingsClient.getDisplayProtocolSettings().getPcoipDisplaySettings().setRenderer3D(renderer);
        }
        // The stored monitor count must be present. pcoipMonitorNum "2" against a stored 1 writes
        // 2.
        if (desktopSettingsClient.getDisplayProtocolSettings().getPcoipDisplaySettings().getMaxNumberOfMonitors()
                .intValue() != Integer.parseInt(pcoipMonitorNum)) {
            desktopSettingsClient.getDisplayProtocolSettings().getPcoipDisplaySettings()
                    .setMaxNumberOfMonitors(Integer.parseInt(pcoipMonitorNum));
        }
        // Compared in API form, so 2560x1600 becomes WQXGA first and matches a stored WQXGA
        // without an update.
        if (!toMonitorResolution(pcoipMaxResolution).equals(
                desktopSettingsClient.getDisplayProtocolSettings().getPcoipDisplaySettings().getMaxResolutionOfAnyOneMonitor())) {
            desktopSettingsClient.getDisplayProtocolSettings().getPcoipDisplaySettings()
                    .setMaxResolutionOfAnyOneMonitor(toMonitorResolution(pcoipMaxResolution));
        }
        if (enableHTMLAccess != desktopSettingsClient.getDisplayProtocolSettings().getEnableHTMLAccess()) {
            desktopSettingsClient.getDisplayProtocolSettings().setEnableHTMLAccess(enableHTMLAccess);
        }
        // Automated Desktop data
        DesktopClient$AutomatedDesktopDataClient automatedDesktopDataClient = desktopInfoClient
                .getAutomatedDesktopData();
        // naming settings
        DesktopClient$PatternNamingSettingsClient patternNamingClient = automatedDesktopDataClient
                .getVmNamingSettings().getPatternNamingSettings();
        // vmNameTemplate must be non-null, since equals is called on it.
        if (!vmNameTemplate.equals(patternNamingClient.getNamingPattern())) {
            patternNamingClient.setNamingPattern(vmNameTemplate);
        }
        if (enableProvisioning != automatedDesktopDataClient.getVirtualCenterProvisioningSettings()
                .getEnableProvisioning()) {
            automatedDesktopDataClient.getVirtualCenterProvisioningSettings().setEnableProvisioning(
                    enableProvisioning);
        }
        if (stopOnProvisioningError != automatedDesktopDataClient.getVirtualCenterProvisioningSettings()
                .getStopProvisioningOnError()) {
            automatedDesktopDataClient.getVirtualCenterProvisioningSettings()
                    .setStopProvisioningOnError(stopOnProvisioningError);
        }
        // maximumCount and spareCount are decimal strings compared with the stored counts.
        if (patternNamingClient.getMaxNumberOfMachines() != Integer.parseInt(maximumCount)) {
            patternNamingClient.setMaxNumberOfMachines(Integer.parseInt(maximumCount));
        }
        if (patternNamingClient.getNumberOfSpareMachines() != Integer.parseInt(spareCount)) {
            patternNamingClient.setNumberOfSpareMachines(Integer.parseInt(spareCount));
        }
        // UP_FRONT leaves the stored minimum untouched. ON_DEMAND writes minimumCount when no
        // minimum is stored or it differs.
        if (provisionUpFront) {
            if (!"UP_FRONT".equals(patternNamingClient.getProvisioningTime())) {
                patternNamingClient.setProvisioningTime("UP_FRONT");
            }
        } else {
            if (!"ON_DEMAND".equals(patternNamingClient.getProvisioningTime())) {
                patternNamingClient.setProvisioningTime("ON_DEMAND");
            }
            if (patternNamingClient.getMinNumberOfMachines() == null
                    || patternNamingClient.getMinNumberOfMachines().intValue() != Integer.parseInt(minimumCount)) {
                patternNamingClient.setMinNumberOfMachines(Integer.parseInt(minimumCount));
            }
        }

        // update storage settings
        updateDesktopVirtualCenterStorage(desktopInfoClient.getAutomatedDesktopData()
                .getVirtualCenterProvisioningSettings().getVirtualCenterStorageSettings(), datastoreInfoList,
                vCenterUuid, useVSanDatastore, useSeparateDatastoreReplicaOSDisk, replicaDiskDatastorePath,
                useViewStorageAccelerator);
        // The host or cluster is compared as the compute resource path derived from the first
        // datastore, and the resource pool is compared as a path.
        DesktopClient$VirtualCenterProvisioningDataClient provisioningData = desktopInfoClient
                .getAutomatedDesktopData().getVirtualCenterProvisioningSettings().getVirtualCenterProvisioningData();
        String hostOrClusterId = extractInternalId(provisioningData.getHostOrCluster());
        String resourcePoolId = extractInternalId(provisioningData.getResourcePool());
        final String path = getComputeResourcePath(vCenterUuid, datastoreInfoList.get(0).getRealPath());
        if (!path.equals(hostOrClusterId)) {
            provisioningData.setHostOrCluster(getHostOrClusterId(vCenterUuid,
                    datastoreInfoList.get(0).getRealPath()));
        }
        if (!resourcePoolPath.equals(resourcePoolId)) {
            provisioningData.setResourcePool(getResourcePoolId(vCenterUuid, resourcePoolPath));
        }
        DesktopClient$CustomizationSettingsClient customizationSettings = desktopInfoClient.getAutomatedDesktopData()
                .getCustomizationSettings();
        // The AD container is compared by its last segment, the container string. The wanted id is
        // first built through a server lookup of the administrator's domain.
        final String adId = extractInternalId(customizationSettings.getAdContainer());
        final ADContainerId adContainerId = getInstantCloneADContainerId(domainAdminIdForCustomization,
                adContainerForCustomization);
        if (!extractInternalId(adContainerId).equals(adId)) {
            customizationSettings.setAdContainer(adContainerId);
        }
        // The administrator's last segment is the administrator name, so names are compared, and a
        // different name replaces the reference.
        final InstantCloneEngineDomainAdministratorId domainAdminId = getInstantCloneEngineDomainAdministratorId(domainAdminIdForCustomization);
        final String domainId = extractInternalId(domainAdminId);
        if (!domainId.equals(extractInternalId(customizationSettings.getCloneprepCustomizationSettings()
                .getInstantCloneEngineDomainAdministrator()))) {
            customizationSettings.getCloneprepCustomizationSettings().setInstantCloneEngineDomainAdministrator(
                    domainAdminId);
        }
        // Each script field follows the same rule as the description: it is written when the
        // stored value differs, or when none is stored and the new one is non-empty.
        if (customizationSettings.getCloneprepCustomizationSettings().getPowerOffScriptName() != null
                && !customizationSettings.getCloneprepCustomizationSettings().getPowerOffScriptName()
                .equals(powerOffScriptName)
                || customizationSettings.getCloneprepCustomizationSettings().getPowerOffScriptName() == null
                && !StringUtils.isEmpty(powerOffScriptName)) {
            customizationSettings.getCloneprepCustomizationSettings().setPowerOffScriptName(
                    powerOffScriptName);
        }
        if (customizationSettings.getCloneprepCustomizationSettings().getPowerOffScriptParameters() != null
                && !customizationSettings.getCloneprepCustomizationSettings().getPowerOffScriptParameters()
                        .equals(powerOffScriptParameters)
                || customizationSettings.getCloneprepCustomizationSettings().getPowerOffScriptParameters() == null
                && !StringUtils.isEmpty(powerOffScriptParameters)) {
            customizationSettings.getCloneprepCustomizationSettings().setPowerOffScriptParameters(
                    powerOffScriptParameters);
        }
        if (customizationSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptName() != null
                && !customizationSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptName()
                .equals(postSynchronizationScriptName)
                || customizationSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptName() == null
                && !StringUtils.isEmpty(postSynchronizationScriptName)) {
            customizationSettings.getCloneprepCustomizationSettings().setPostSynchronizationScriptName(
                    postSynchronizationScriptName);
        }
        if (customizationSettings.getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters() != null
                && !customizationSettings.getCloneprepCustomizationSettings()
                        .getPostSynchronizationScriptParameters()
                        .equals(postSynchronizationScriptParameters)
                || customizationSettings.getCloneprepCustomizationSettings()
                        .getPostSynchronizationScriptParameters() == null
                && !StringUtils.isEmpty(postSynchronizationScriptParameters)) {
            customizationSettings.getCloneprepCustomizationSettings().setPostSynchronizationScriptParameters(
                    postSynchronizationScriptParameters);
        }
        DesktopClient$VirtualCenterManagedCommonSettingsClient commonSettingsClient = desktopInfoClient
                .getAutomatedDesktopData().getVirtualCenterManagedCommonSettings();
        // Unlike the farm update, a missing stored page sharing scope is handled: it is filled
        // only with a non-empty argument.
        if (commonSettingsClient.getTransparentPageSharingScope() != null
                && !commonSettingsClient.getTransparentPageSharingScope().equals(transparentPageSharingScope)
                || commonSettingsClient.getTransparentPageSharingScope() == null
                && !StringUtils.isEmpty(transparentPageSharingScope)) {
            commonSettingsClient.setTransparentPageSharingScope(transparentPageSharingScope);
        }
        return desktopInfoClient;
    }

    /**
     * Maps UI protocol labels to API names: PC-over-IP becomes PCOIP, RDP and BLAST pass through,
     * and any other string also becomes PCOIP. A null label throws NullPointerException on equals.
     */
    private static String toDisplayProtocol(final String uiString) {
        // CHECKSTYLE:OFF
        if (uiString.equals("PC-over-IP")) {
            return "PCOIP";
        }
        if (uiString.equals("RDP")) {
            return "RDP";
        }
        if (uiString.equals("BLAST")) {
            return "BLAST";
        }
        return "PCOIP";
        // CHECKSTYLE:ON
    }

    /**
     * Applies the same datastore and replica disk rules as updateFarmVirtualCenterStorage, plus
     * the storage accelerator flag. It has no native snapshot or space reclamation step.
     */
    private static void updateDesktopVirtualCenterStorage(final DesktopClient$VirtualCenterStorageSettingsClient managedDatastoreClient,
            final List<DataStore> datastoreInfoList,
            final String vCenterUuid,
            final boolean useVSanDatastore,
            final boolean useSeparateReplicaOSDisk,
            final String replicaDiskDatastorePath,
            final boolean useViewStorageAccelerator) {
        if (managedDatastoreClient.getUseVSan() != useVSanDatastore) {
            managedDatastoreClient.setUseVSan(useVSanDatastore);
        }
        boolean needUpdate = false;
        // Position-by-position comparison as in the farm version: a different count, order, path
        // or upper-cased overcommit rewrites the whole list.
        List<Desktop$VirtualCenterDatastoreSettings> settings = managedDatastoreClient.getDatastores();
        if (settings.size() != datastoreInfoList.size()) {
            needUpdate = true;
        } else {
            for (int i = 0; i < settings.size(); ++i) {
                String id = extractInternalId(settings.get(i).getDatastore());
                String overcommit = settings.get(i).getStorageOvercommit();
                if (!id.equals(datastoreInfoList.get(i).getRealPath())
                        || !overcommit.equals(datastoreInfoList.get(i).getOverCommit().toUpperCase())) {
                    needUpdate = true;
                    break;
                }
            }
        }
        if (needUpdate) {
            List<Desktop$VirtualCenterDatastoreSettings> newDatastoreSettings = new ArrayList<Desktop$VirtualCenterDatastoreSettings>();
            for (DataStore dataStore : datastoreInfoList) {
                final DatastoreId datastoreId = getDatastoreId(vCenterUuid, dataStore.getRealPath());
                newDatastoreSettings.add(new Desktop$VirtualCenterDatastoreSettings(datastoreId,
                        dataStore.getOverCommit().toUpperCase()));
            }
            managedDatastoreClient.setDatastores(newDatastoreSettings);
        }
        // Turning separate replica disks off clears the replica datastore. When the setting ends
        // up on, a missing or different replica path is replaced.
        if (managedDatastoreClient.getViewComposerStorageSettings()
                .getUseSeparateDatastoresReplicaAndOSDisks() != useSeparateReplicaOSDisk) {
            managedDatastoreClient.getViewComposerStorageSettings().setUseSeparateDatastoresReplicaAndOSDisks(
                    useSeparateReplicaOSDisk);
            if (!managedDatastoreClient.getViewComposerStorageSettings()
                    .getUseSeparateDatastoresReplicaAndOSDisks()) {
                managedDatastoreClient.getViewComposerStorageSettings().setReplicaDiskDatastore(null);
            }
        }
        if (managedDatastoreClient.getViewComposerStorageSettings()
                .getUseSeparateDatastoresReplicaAndOSDisks()) {
            final String replicaDiskId = extractInternalId(managedDatastoreClient
                    .getViewComposerStorageSettings().getReplicaDiskDatastore());
            if (replicaDiskId == null || !replicaDiskId.equals(replicaDiskDatastorePath)) {
                managedDatastoreClient.getViewComposerStorageSettings().setReplicaDiskDatastore(
                        getDatastoreId(vCenterUuid, replicaDiskDatastorePath));
            }
        }
        // The storage accelerator flag is written only when it differs.
        if (useViewStorageAccelerator != managedDatastoreClient.getViewStorageAcceleratorSettings()
                .getUseViewStorageAccelerator()) {
            managedDatastoreClient.getViewStorageAcceleratorSettings().setUseViewStorageAccelerator(
                    useViewStorageAccelerator);
        }
    }

    public static DesktopId getDesktopId(String desktopId) {
        if (desktopId != null) {
            // The desktop name is the only argument, so extractInternalId on this id gives the
            // name back.
            String id = buildId("Desktop", desktopId);
            return new DesktopId(id);
        }
        return null;
    }

    public static MachineId getAssignedMachineId(final String machineId) {
        if (machineId != null) {
            // AssignedMachine is an extra encoded segment between the cluster GUID and the machine
            // id. The internal id is still machineId because it stays last.
            String id = buildId("Machine", "AssignedMachine", machineId);
            return new MachineId(id);
        }
        return null;
    }

    public static InstantCloneEngineDomainAdministratorId getInstantCloneEngineDomainAdministratorId(final String adminName) {
        if (adminName != null) {
            // Unlike the composer administrator id, this id carries no vCenter UUID, only the
            // administrator name.
            String id = buildId("InstantCloneEngineDomainAdministrator", adminName);
            return new InstantCloneEngineDomainAdministratorId(id);
        }
        return null;
    }

    /**
     * Returns the text after the first '=': CN=Computers gives Computers, OU=a,DC=b gives a,DC=b,
     * and CN= gives an empty string. A string with no '=' or one that starts with '=' comes back
     * unchanged, and null or empty gives null.
     */
    public static String getCn(final String adContainerId) {
        if (StringUtils.isEmpty(adContainerId)) {
            return null;
        }
        int index = adContainerId.indexOf("=");
        int length = adContainerId.length();
        if (index > 0 && length > index) {
            return adContainerId.substring(index + 1, length);
        }
        return adContainerId;
    }

    public static Desktop$PushImageSpec recomposeDesktopPushImageSpec(String vCenterUuid,
            String vmPath,
            String parentFullPath,
            String snapshotDatastorePath,
            String snapshotRelativePath,
            Date date,
            boolean isImmediate,
            boolean stopOnError) {
        // isImmediate picks FORCE_LOGOFF, otherwise WAIT_FOR_LOGOFF, matching the two policies of
        // getAutomatedFarmRecomposeSpec.
        String logoffSetting;
        if (isImmediate) {
            logoffSetting = "FORCE_LOGOFF";
        } else {
            logoffSetting = "WAIT_FOR_LOGOFF";
        }
        // The parent and snapshot ids are built from parentFullPath and are null if that VM is not
        // in the cache.
        final BaseImageVmId parentVmId = getBaseImageVmId(vCenterUuid, parentFullPath);
        final BaseImageSnapshotId snapshotId = getBaseImageSnapshotId(vCenterUuid, parentFullPath,
                snapshotDatastorePath,
                snapshotRelativePath);
        // A null date leaves the start time null.
        Calendar calendar = null;
        if (date != null) {
            calendar = Calendar.getInstance();
            calendar.setTime(date);
        }
        final Desktop$PushImageSpec spec = DesktopClient$PushImageSpecClient.create();
        spec.setParentVm(parentVmId);
        spec.setSnapshot(snapshotId);
        spec.getSettings().setLogoffSetting(logoffSetting);
        spec.getSettings().setStartTime(calendar);
        spec.getSettings().setStopOnFirstError(stopOnError);
        return spec;
    }

    public static GatewayAccessId getGatewayAccessId(String gatewayId) {
        if (gatewayId != null) {
            // The gateway id is lower-cased before encoding, so GW1 and gw1 give the same id.
            String id = buildId("GatewayAccess", gatewayId.toLowerCase());
            return new GatewayAccessId(id);
        }
        return null;
    }
}
