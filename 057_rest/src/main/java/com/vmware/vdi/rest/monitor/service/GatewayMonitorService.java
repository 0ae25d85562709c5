/*
 * Serves gateway health data to REST callers in three response shapes (V1, V2, V3), all built from
 * the same gateway-health object store. Each list or get method reads only entries whose gateway
 * type attribute is 1 and passes each entry to one generic builder. The builder creates the
 * requested class, fills the name and id from the entry, then loads live figures through a
 * GWMonitor keyed by the entry's object id. Data-layer failures become UnexpectedServerException,
 * and a missing or wrong-type id becomes EntityNotFoundException.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.coreadmin.monitor.GWMonitor;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.monitor.entity.GatewayMonitorEntityDefinition;
import com.vmware.vdi.rest.monitor.model.GatewayMonitorEnums;
import com.vmware.vdi.rest.monitor.model.GatewayMonitorInfo;
import com.vmware.vdi.rest.monitor.model.GatewayMonitorInfoV2;
import com.vmware.vdi.rest.monitor.model.GatewayMonitorInfoV3;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * GatewayMonitorService class is responsible for calling the Gateway Monitor source and convert the
 * Gateway Monitor objects into JSON Serialisable GatewayMonitorInfo object and return to the caller
 *
 */
@Service
public class GatewayMonitorService {

    private static final Logger LOGGER = Logger.getLogger(GatewayMonitorService.class);

    /**
     * Matched against the gateway zone ignoring case, so a zone of "INTERNAL" or "internal" also
     * marks the gateway as internal.
     */
    private static final String INTERNAL = "Internal";

    /**
     * Shared by every method; bound once in the constructor and never reassigned.
     */
    private DALObjectStore store;

    @Autowired
    public GatewayMonitorService(DefaultDALContext ctx) {

        // The store is taken from the gateway health entity definition, so every query below runs
        // against gateway health entries only.
        this.store = GatewayMonitorEntityDefinition.GATEWAY_HEALTH_INFO_ENTITY.getObjectStore(ctx);
    }

    /**
     * Method to list all gateway monitor information v1 details
     *
     * @return Gateway information
     */
    public List<GatewayMonitorInfo> listGatewayMonitorInfoV1() {
        // Stays empty, not null, when no entry matches the filter.
        List<GatewayMonitorInfo> gatewayInfoList = new ArrayList<>();
        // Only entries with gateway type 1 are listed; try-with-resources closes the paged result
        // even if mapping an entry throws.
        try (DALObjectStore.DALPagedResult pr = this.store.filter(AttrFilter.Equals(GatewayMonitorEntityDefinition.GATEWAY_TYPE, 1))) {
            for (DALObjectStore.DALPartialObject po : pr) {
                gatewayInfoList.add(getGatewayMonitorInfo(GatewayMonitorInfo.class, po));
            }
        } catch (DataLayerException e) {
            // Any data-layer failure while filtering or paging is reported as a generic server
            // error, so the caller never gets a partial list.
            throw new UnexpectedServerException("monitor.server.unexpected.error", null, e);
        }
        LOGGER.trace("Gateway list size  {}", gatewayInfoList.size());
        return gatewayInfoList;
    }

    /**
     * Method to list all gateway monitor information v2 details
     *
     * @return Gateway information
     */
    public List<GatewayMonitorInfoV2> listGatewayMonitorInfoV2() {
        // Same query and error handling as the V1 list; only the built class differs, which adds
        // the last-updated timestamp.
        List<GatewayMonitorInfoV2> gatewayInfoList = new ArrayList<>();
        try (DALObjectStore.DALPagedResult pr = this.store.filter(AttrFilter.Equals(GatewayMonitorEntityDefinition.GATEWAY_TYPE, 1))) {
            for (DALObjectStore.DALPartialObject po : pr) {
                gatewayInfoList.add(getGatewayMonitorInfo(GatewayMonitorInfoV2.class, po));
            }
        } catch (DataLayerException e) {
            throw new UnexpectedServerException("monitor.server.unexpected.error", null, e);
        }
        LOGGER.trace("Gateway list size  {}", gatewayInfoList.size());
        return gatewayInfoList;
    }

    /**
     * Method to get gateway monitor information v2 details
     *
     * @param id the gateway id
     * @return {@link  GatewayMonitorInfoV2  gatewayMonitorInfoV2}
     */
    public GatewayMonitorInfoV2 getGatewayMonitorInfo(String id) {
        try {
            // The lookup is by object GUID; the type check on the next line rejects entries that
            // exist but are not type 1.
            DALObjectStore.DALPartialObject po = this.store.getByObjectGUID(id);
            // A null entry and a type other than 1 are both reported as not found, so a caller
            // cannot tell them apart.
            if (po == null || (int) po.get(GatewayMonitorEntityDefinition.GATEWAY_TYPE) != 1) {
                throw new EntityNotFoundException("monitor.gateway.find.error", null, id, new ObjectNotFound());
            }
            return getGatewayMonitorInfo(GatewayMonitorInfoV2.class, po);
        } catch (ObjectNotFound e) {
            // ObjectNotFound thrown by the store lookup becomes the same not-found error as a
            // failed type check, keyed by the requested id.
            throw new EntityNotFoundException("monitor.gateway.find.error", null, id, e);
        } catch (DataLayerException e) {
            throw new UnexpectedServerException("monitor.server.unexpected.error", null, e);
        }
    }

    /**
     * Method to list all gateway monitor information v3 details
     *
     * @return Gateway information
     */
    public List<GatewayMonitorInfoV3> listGatewayMonitorInfoV3() {
        // Same query and error handling as the V1 list, built as V3 so the unrecognized-request
        // counters are filled in too.
        List<GatewayMonitorInfoV3> gatewayInfoList = new ArrayList<>();
        try (DALObjectStore.DALPagedResult pr = this.store.filter(AttrFilter.Equals(GatewayMonitorEntityDefinition.GATEWAY_TYPE, 1))) {
            for (DALObjectStore.DALPartialObject po : pr) {
                gatewayInfoList.add(getGatewayMonitorInfo(GatewayMonitorInfoV3.class, po));
            }
        } catch (DataLayerException e) {
            throw new UnexpectedServerException("monitor.server.unexpected.error", null, e);
        }
        LOGGER.trace("Gateway list size  {}", gatewayInfoList.size());
        return gatewayInfoList;
    }

    /**
     * Method to get gateway monitor information v3 details
     *
     * @param id the gateway id
     * @return {@link GatewayMonitorInfoV3  gatewayMonitorInfoV3}
     */
    public GatewayMonitorInfoV3 getGatewayMonitorInfoV2(String id) {
        // Same lookup and not-found rules as getGatewayMonitorInfo(String), but the result is
        // built as GatewayMonitorInfoV3.
        try {
            DALObjectStore.DALPartialObject po = this.store.getByObjectGUID(id);
            if (po == null || (int) po.get(GatewayMonitorEntityDefinition.GATEWAY_TYPE) != 1) {
                throw new EntityNotFoundException("monitor.gateway.find.error", null, id, new ObjectNotFound());
            }
            return getGatewayMonitorInfo(GatewayMonitorInfoV3.class, po);
        } catch (ObjectNotFound e) {
            throw new EntityNotFoundException("monitor.gateway.find.error", null, id, e);
        } catch (DataLayerException e) {
            throw new UnexpectedServerException("monitor.server.unexpected.error", null, e);
        }
    }

    /**
     * Method to create GatewayMonitorInfo instance and get all other details of gateway monitor from appropriate sources.
     *
     * @param <T> the gateway monitor info type
     * @param clazz the class to instantiate
     * @param po the gateway health info entry
     * @return the filled gateway monitor info
     */
    private <T extends GatewayMonitorInfo> T getGatewayMonitorInfo(Class<T> clazz, DALObjectStore.DALPartialObject po) {
        T info;
        try {
            // Every requested class needs an accessible no-argument constructor; any reflective
            // failure is wrapped as a server error.
            info = clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new UnexpectedServerException("monitor.create.instance.unexpected.error", null, e);
        }
        info.setName((String) po.get(GatewayMonitorEntityDefinition.BASE_DISPLAY_NAME));
        info.setId((String) po.get(GatewayMonitorEntityDefinition.GATEWAY_OBJECT_GUID));
        // Live figures are loaded by the entry's object id; the name and id above come straight
        // from the stored entry.
        GWMonitor gwMonitor = new GWMonitor(po.getObjectId());
        if (Objects.nonNull(gwMonitor)) {
            setGatewayMonitorinfo(info, gwMonitor);
        }
        return info;
    }

    /**
     * Set Gateway monitor details
     *
     * @param <T> the gateway monitor info type
     * @param gatewayMonitorInfo the info to fill
     * @param gwMonitor the gateway monitor source
     */
    private <T extends GatewayMonitorInfo> void setGatewayMonitorinfo(T gatewayMonitorInfo, GWMonitor gwMonitor) {
        GatewayMonitorInfo.GatewayMonitorDetails details = new GatewayMonitorInfo.GatewayMonitorDetails();
        details.setAddress(gwMonitor.getGatewayAddr());
        details.setVersion(gwMonitor.getGatewayVersion());
        // Internal is true only when the zone equals "Internal" ignoring case; any other zone,
        // including an empty one, gives false.
        details.setInternal(INTERNAL.equalsIgnoreCase(gwMonitor.getGatewayZone()));
        details.setType(GatewayMonitorEnums.GatewayType.getValueOf(gwMonitor.getGatewayType()));
        gatewayMonitorInfo.setDetails(details);

        // The three connection counts are set only when the data is fresh; for stale data they
        // keep the info object's defaults.
        if (!gwMonitor.isInfoStale()) {
            gatewayMonitorInfo.setActiveConnectionCount(gwMonitor.getNumActiveConnections());
            gatewayMonitorInfo.setPcoipConnectionCount(gwMonitor.getNumPCOIPConnections());
            gatewayMonitorInfo.setBlastConnectionCount(gwMonitor.getNumBlastConnections());
        }
        gatewayMonitorInfo.setStatus(this.getStatus(gwMonitor));
        // Version-specific fields are added by runtime type checks, so a plain GatewayMonitorInfo
        // gets only the common fields.
        if (gatewayMonitorInfo instanceof GatewayMonitorInfoV2) {
            ((GatewayMonitorInfoV2) gatewayMonitorInfo).setLastUpdatedTimestamp(gwMonitor.getLastUpdateTime());
        }
        if (gatewayMonitorInfo instanceof GatewayMonitorInfoV3) {
            ((GatewayMonitorInfoV3) gatewayMonitorInfo).setUnrecognizedPcoipRequestsCount(gwMonitor.getUnrecognizedPcoipRequestsCount());
            ((GatewayMonitorInfoV3) gatewayMonitorInfo).setUnrecognizedTunnelRequestsCount(gwMonitor.getUnrecognizedTunnelRequestsCount());
            ((GatewayMonitorInfoV3) gatewayMonitorInfo).setUnrecognizedXMLApiRequestsCount(gwMonitor.getUnrecognizedXMLApiRequestsCount());
        }
    }

    /**
     * Get Gateway health status
     *
     * @param gwMonitor the gateway monitor source
     * @return GatewayStatus
     */
    private GatewayMonitorEnums.GatewayStatus getStatus(GWMonitor gwMonitor) {
        // The checks run in order: a blank address gives NOT_CONTACTED even if the data is also
        // stale, and staleness outranks the reported status.
        if (RestStringUtils.isBlank(gwMonitor.getGatewayAddr())) {
            return GatewayMonitorEnums.GatewayStatus.NOT_CONTACTED;
        }

        if (gwMonitor.isInfoStale()) {
            return GatewayMonitorEnums.GatewayStatus.STALE;
        }
        // Only a reported status equal to "OK" ignoring case gives OK; anything else, such as "ok"
        // matching but "WARN" not, falls through to PROBLEM.
        if (GatewayMonitorEnums.GatewayStatus.OK.toString().equalsIgnoreCase(gwMonitor.getGatewayStatus())) {
            return GatewayMonitorEnums.GatewayStatus.OK;
        }
        return GatewayMonitorEnums.GatewayStatus.PROBLEM;
    }
}
