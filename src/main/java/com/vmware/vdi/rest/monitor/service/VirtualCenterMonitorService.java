/*
 * Serves read-only monitoring views of registered virtual center servers, in three response
 * versions. Every public method first checks the caller's privileges. It then loads
 * connection-server records from the store, grouped by virtual center guid, and reads virtual
 * center records from `vcStore`. For each virtual center it builds an info object from the
 * record's mapped attributes, a desktop pool and farm count, its host and datastore lists, and its
 * group of connection-server records. The versions differ only in model classes, the count setter
 * and, for V3, the host mapping.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.coreadmin.vccache.CachedDatacenter;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.MappingUtils;
import com.vmware.vdi.rest.monitor.entity.VirtualCenterMonitorEntityDefinition;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfo;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfo.VCMonitorConnectionServer;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfo.VCMonitorDatastore;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfo.VCMonitorHost;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfoV2;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfoV2.VCMonitorConnectionServerV2;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfoV3;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfoV3.VCMonitorHostV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.BooleanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VirtualCenterMonitorService {
    private static final Logger           LOGGER                     = Logger.getLogger(VirtualCenterMonitorService.class);
    private static final String           OBJECT_NOT_FOUND_ERROR_MSG = "Unable to find the Virtual Center";
    private final DefaultDALContext       dalContext;
    private final VDIContext              vdiContext;
    private final PermissionHelper        permissionHelper;
    /**
     * Bound to the virtual center info entity definition. It is assigned only in the constructor
     * and shared by every list and get method.
     */
    private DALObjectStore                vcStore;

    @Autowired
    public VirtualCenterMonitorService(DefaultDALContext dalContext, VDIContext vdiContext,
            PermissionHelper permissionHelper) {
        this.dalContext = dalContext;
        this.vdiContext = vdiContext;
        this.permissionHelper = permissionHelper;
        this.vcStore = VirtualCenterMonitorEntityDefinition.VCH_INFO_ED.getObjectStore(dalContext);
    }

    /**
     * The connection-server scan runs once with a null guid, so it covers all virtual centers. It
     * is not repeated per virtual center. An empty store gives an empty list.
     */
    public List<VirtualCenterMonitorInfo> listVirtualCenterMonitors() {
        this.enforcePrivilegeForVCMonitor();

        List<VirtualCenterMonitorInfo> result = new ArrayList<VirtualCenterMonitorInfo>();

        Map<String, List<VCMonitorConnectionServer>> guidToCSData = getConnectionPOs(VCMonitorConnectionServer.class,
                VirtualCenterMonitorEntityDefinition.VCH_CS_COMMON_ENTITY_DEFINITION, null);

        // try-with-resources closes the paged result even if building one entry throws.
        try (DALPagedResult pr = this.vcStore.list()) {
            pr.forEach(po -> {
                result.add(this.getVirtualCenterMonitorInfo(po, guidToCSData));
            });
        }
        return result;
    }

    /**
     * Same flow as the first version, but with V2 connection-server and info models; host data
     * still comes from getHostData.
     */
    public List<VirtualCenterMonitorInfoV2> listVirtualCenterMonitorsV2() {
        this.enforcePrivilegeForVCMonitor();

        List<VirtualCenterMonitorInfoV2> result = new ArrayList<VirtualCenterMonitorInfoV2>();

        Map<String, List<VCMonitorConnectionServerV2>> guidToCSData = getConnectionPOs(VCMonitorConnectionServerV2.class,
                VirtualCenterMonitorEntityDefinition.VCH_CS_COMMON_ENTITY_DEFINITION_V2, null);

        try (DALPagedResult pr = this.vcStore.list()) {
            pr.forEach(po -> {
                result.add(this.getVirtualCenterMonitorInfoV2(po, guidToCSData));
            });
        }
        return result;
    }

    /**
     * The connection-server scan is limited to this record's guid, so the map holds at most that
     * one key. The original ObjectNotFound is logged at debug, then surfaced as an
     * EntityNotFoundException carrying the requested id.
     */
    public VirtualCenterMonitorInfoV2 getVirtualCenterMonitorInfo(String id) {
        this.enforcePrivilegeForVCMonitor();

        try {
            DALPartialObject po = this.vcStore.getByObjectGUID(id);

            return this.getVirtualCenterMonitorInfoV2(po,
                    getConnectionPOs(VCMonitorConnectionServerV2.class,
                            VirtualCenterMonitorEntityDefinition.VCH_CS_COMMON_ENTITY_DEFINITION_V2, po.getObjectId()));

        } catch (ObjectNotFound e) {
            LOGGER.debug(OBJECT_NOT_FOUND_ERROR_MSG, e);
            throw new EntityNotFoundException("monitor.virtual-center.find.error", null, id, new ObjectNotFound());
        }
    }

    /**
     * Scans every connection-server record and groups it by the virtual center guid embedded in
     * its object id. A null vcGuid keeps all records; otherwise only ids whose guid matches,
     * ignoring case, are kept. A virtual center with no records never becomes a key, so callers
     * get null from get() for it.
     */
    private <T extends VCMonitorConnectionServer> Map<String, List<T>> getConnectionPOs(Class<T> clazz,
            DALEntityDefinition csEntityDef, String vcGuid) {
        Map<String, List<T>> result = new HashMap<String, List<T>>();
        DALObjectStore csStore = csEntityDef.getObjectStore(this.dalContext);
        try (DALPagedResult pr = csStore.list()) {
            for (DALPartialObject po : pr) {
                // objectId is the connection broker name + vc guid
                String[] splitObjectId = po.getObjectId().split("\\|");
                String cbName = splitObjectId[0];
                String curVcGuid = splitObjectId[1];
                if (vcGuid != null && !vcGuid.equalsIgnoreCase(curVcGuid)) {
                    continue;
                }
                // Lists are created lazily on the first record for a guid, so every key maps to a
                // non-empty list.
                List<T> list = result.get(curVcGuid);
                if (list == null) {
                    list = new ArrayList<>();
                    result.put(curVcGuid, list);
                }

                T csData;
                try {
                    // clazz must have an accessible no-arg constructor; any reflection failure is
                    // wrapped in UnexpectedServerException and ends the whole scan.
                    csData = clazz.getDeclaredConstructor().newInstance();
                } catch (Exception ex) {
                    throw new UnexpectedServerException("monitor.create.instance.unexpected.error", null, ex);
                }
                // The name comes from the object id, not from the mapped attributes.
                csData.setName(cbName);
                MappingUtils.read(csData, csEntityDef, po);
                // Validity is set only when mapping produced a certificate. isTrue treats a
                // missing attribute as false, as it also does for the thumbprint flag below.
                if (csData.getCertificate() != null) {
                    csData.getCertificate().setValid(
                            BooleanUtils.isTrue(po.get(VirtualCenterMonitorEntityDefinition.VCH_CS_CERT_VALID)));
                }
                csData.setThumbprintAccepted(
                        BooleanUtils.isTrue(po.get(VirtualCenterMonitorEntityDefinition.VCH_CS_THUMBPRINTACCEPTED)));
                list.add(csData);
            }
        }
        return result;
    }

    /**
     * Finds the datacenter whose datastore set contains this datastore's id, using the first
     * match. It then builds the path from the cached datacenter's full path plus "/" plus the
     * datastore name. For example, a full path "X" and name "ds1" give "X/ds1".
     */
    private String getDatastorePath(DALObjectStore datacenterStore, DALPartialObject datastorePO, String vcGuid) {
        Set<String> datastoreSet = Collections.singleton(datastorePO.getObjectId());
        AttrFilter filter = AttrFilter.Contains(VirtualCenterMonitorEntityDefinition.VCH_DATACENTER_DATASTORES,
                datastoreSet);
        try (DALPagedResult pr = datacenterStore.filter(filter)) {
            String datacenterMoid = pr.next(1).get(0).getObjectId();
            CachedDatacenter dc = CachedDatacenter.get(vcGuid, datacenterMoid);
            return dc.getFullVcPath() + "/"
                    + datastorePO.get(VirtualCenterMonitorEntityDefinition.VCH_DATASTORE_NAME);
        } catch (NoSuchElementException | NotInCacheException e) {
            LOGGER.debug(OBJECT_NOT_FOUND_ERROR_MSG, e);
            LOGGER.error("Failed to find datastore path for datastore: " + datastorePO.getObjectId());
        }
        return null;
    }

    /**
     * The store definitions are per virtual center, chosen by vcGuid. The datacenter store is
     * opened once and reused by each datastore's path lookup, which runs one filter query per
     * datastore.
     */
    private List<VCMonitorDatastore> getDatastoreData(String vcGuid) {
        List<VCMonitorDatastore> datastoreList = new ArrayList<>();

        DALObjectStore datacenterStore = VirtualCenterMonitorEntityDefinition.getDatacenterDefn(vcGuid)
                .getObjectStore(this.dalContext);
        DALEntityDefinition datastoreED = VirtualCenterMonitorEntityDefinition.getDatastoreDefn(vcGuid);
        DALObjectStore datastoreStore = datastoreED.getObjectStore(this.dalContext);

        try (DALPagedResult pr = datastoreStore.list()) {
            pr.forEach(po -> {
                VCMonitorDatastore data = new VCMonitorDatastore();
                MappingUtils.read(data, datastoreED, po);
                // Runs after mapping, so the derived path replaces whatever the mapped details
                // held; it may be null.
                data.getDetails().setPath(getDatastorePath(datacenterStore, po, vcGuid));
                datastoreList.add(data);
            });
        }
        return datastoreList;
    }

    /**
     * Maps each host record of this virtual center. The vGPU types attribute is read as a Set and
     * copied into a List through raw casts. A host record must carry that attribute, since a null
     * value would throw NullPointerException at stream().
     */
    private List<VCMonitorHost> getHostData(String vcGuid) {
        List<VCMonitorHost> hostList = new ArrayList<>();

        DALEntityDefinition hostDef = VirtualCenterMonitorEntityDefinition.getHostDefn(vcGuid);
        DALObjectStore hostStore = hostDef.getObjectStore(this.dalContext);
        try (DALPagedResult pr = hostStore.list()) {
            pr.forEach(po -> {
                VCMonitorHost data = new VCMonitorHost();
                MappingUtils.read(data, hostDef, po);

                data.getDetails()
                        .setVgpuTypes((List) ((Set) po.get(VirtualCenterMonitorEntityDefinition.VCH_HOST_VGPUTYPES))
                        .stream().collect(Collectors.toList()));
                hostList.add(data);
            });
        }

        return hostList;
    }

    /**
     * Same as getHostData but uses the V2 host definition and the VCMonitorHostV2 model.
     */
    private List<VCMonitorHostV2> getHostDataV2(String vcGuid) {
        List<VCMonitorHostV2> hostList = new ArrayList<>();

        DALEntityDefinition hostDefnV2 = VirtualCenterMonitorEntityDefinition.getHostDefnV2(vcGuid);
        DALObjectStore hostStore = hostDefnV2.getObjectStore(this.dalContext);
        try (DALPagedResult pr = hostStore.list()) {
            pr.forEach(po -> {
                VCMonitorHostV2 data = new VCMonitorHostV2();
                MappingUtils.read(data, hostDefnV2, po);

                data.getDetails()
                        .setVgpuTypes((List) ((Set) po.get(VirtualCenterMonitorEntityDefinition.VCH_HOST_VGPUTYPES))
                        .stream().collect(Collectors.toList()));
                hostList.add(data);
            });
        }

        return hostList;
    }

    /**
     * The record's object id is the virtual center guid that keys every per-center lookup below,
     * including the connection-server map.
     */
    private VirtualCenterMonitorInfo getVirtualCenterMonitorInfo(DALPartialObject po,
            Map<String, List<VCMonitorConnectionServer>> guidToCSData) {
        String vcGuid = po.getObjectId();
        // fill in the object
        VirtualCenterMonitorInfo info = new VirtualCenterMonitorInfo();
        MappingUtils.read(info, VirtualCenterMonitorEntityDefinition.VCH_INFO_ED, po);

        // Each virtual center triggers its own pool scan, host listing and datastore listing. A
        // list call therefore costs work in proportion to the number of virtual centers.
        info.setDesktopsCount(getNumDesktopPoolsAndFarms(vcGuid));
        info.setHosts(getHostData(vcGuid));
        info.setDatastores(getDatastoreData(vcGuid));
        // Null when no connection-server record names this guid.
        List<VCMonitorConnectionServer> csData = guidToCSData.get(vcGuid);
        info.setConnectionServers(csData);
        return info;
    }

    /**
     * Differs from the first builder only in the info model, the count setter and the
     * connection-server type.
     */
    private VirtualCenterMonitorInfoV2 getVirtualCenterMonitorInfoV2(DALPartialObject po,
            Map<String, List<VCMonitorConnectionServerV2>> guidToCSData) {
        String vcGuid = po.getObjectId();
        // fill in the object
        VirtualCenterMonitorInfoV2 info = new VirtualCenterMonitorInfoV2();
        MappingUtils.read(info, VirtualCenterMonitorEntityDefinition.VCH_INFO_ED, po);

        info.setDesktopPoolsAndFarmsCount(getNumDesktopPoolsAndFarms(vcGuid));
        info.setHosts(getHostData(vcGuid));
        info.setDatastores(getDatastoreData(vcGuid));
        List<VCMonitorConnectionServerV2> csData = guidToCSData.get(vcGuid);
        info.setConnectionServers(csData);
        return info;
    }

    /**
     * V3 response: same flow as V2, but each entry carries V2 host data.
     */
    public List<VirtualCenterMonitorInfoV3> listVirtualCenterMonitorsV3() {
        this.enforcePrivilegeForVCMonitor();

        List<VirtualCenterMonitorInfoV3> result = new ArrayList<VirtualCenterMonitorInfoV3>();

        Map<String, List<VCMonitorConnectionServerV2>> guidToCSData = getConnectionPOs(VCMonitorConnectionServerV2.class,
                VirtualCenterMonitorEntityDefinition.VCH_CS_COMMON_ENTITY_DEFINITION_V2, null);

        try (DALPagedResult pr = this.vcStore.list()) {
            pr.forEach(po -> {
                result.add(this.getVirtualCenterMonitorInfoV3(po, guidToCSData));
            });
        }

        return result;
    }

    /**
     * Single-record counterpart of listVirtualCenterMonitorsV3, with the same not-found handling
     * as the V2 lookup.
     */
    public VirtualCenterMonitorInfoV3 getVirtualCenterMonitorInfoV3(String id) {
        this.enforcePrivilegeForVCMonitor();

        try {
            DALPartialObject po = this.vcStore.getByObjectGUID(id);

            return this.getVirtualCenterMonitorInfoV3(po,
                    getConnectionPOs(VCMonitorConnectionServerV2.class,
                            VirtualCenterMonitorEntityDefinition.VCH_CS_COMMON_ENTITY_DEFINITION_V2, po.getObjectId()));

        } catch (ObjectNotFound e) {
            LOGGER.debug(OBJECT_NOT_FOUND_ERROR_MSG, e);
            throw new EntityNotFoundException("monitor.virtual-center.find.error", null, id, new ObjectNotFound());
        }
    }

    /**
     * Uses setHostsV2 with getHostDataV2; all other fields are filled as in the V2 builder.
     */
    private VirtualCenterMonitorInfoV3 getVirtualCenterMonitorInfoV3(DALPartialObject po,
            Map<String, List<VCMonitorConnectionServerV2>> guidToCSData) {
        String vcGuid = po.getObjectId();
        // fill in the object
        VirtualCenterMonitorInfoV3 info = new VirtualCenterMonitorInfoV3();
        MappingUtils.read(info, VirtualCenterMonitorEntityDefinition.VCH_INFO_ED, po);

        info.setDesktopPoolsAndFarmsCount(getNumDesktopPoolsAndFarms(vcGuid));
        info.setHostsV2(getHostDataV2(vcGuid));
        info.setDatastores(getDatastoreData(vcGuid));
        List<VCMonitorConnectionServerV2> csData = guidToCSData.get(vcGuid);
        info.setConnectionServers(csData);
        return info;
    }

    /**
     * Counts the tracked pools whose VM virtual center DN equals this guid's DN, ignoring case. If
     * the DN lookup returns null, no pool matches and the count is 0. For example, with three
     * pools of which two match, the result is 2. The long count is narrowed to int.
     */
    private int getNumDesktopPoolsAndFarms(String vcGuid) {
        Set<PoolInformation> pools = DesktopTracker.getInstance().getAllPools();
        String vcDN = AdamVCManager.getInstance().getDN(this.vdiContext, vcGuid);
        return (int) pools.stream().filter(pool -> vcDN != null && vcDN.equalsIgnoreCase(pool.getVmVCDN())).count();
    }

    /**
     * Called first by each public method, before any store is read. Either GLOBAL_CONFIG_VIEW or
     * VC_CONFIG_VIEW suffices, and the message key identifies the read-permission error.
     */
    private void enforcePrivilegeForVCMonitor() {
        this.permissionHelper.enforceAtLeastOnePrivilege("monitor.virtual-center.read.permission.error", null,
                null, List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW, AdminPrivilege.VC_CONFIG_VIEW));

    }

}
