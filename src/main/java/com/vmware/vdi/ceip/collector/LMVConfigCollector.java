/*
 * Reports linked-mode configuration at low frequency. The constructor builds five DALCollectorUtil
 * instances once and reuses them on every sample. sample first reads the local global linked-mode
 * properties and always emits a GLOBAL record with the enabled flag. Only when linked mode is
 * enabled does it add the local cluster id to that record. It then runs the federation config,
 * site, pod, endpoint and entitlement collectors in that order, each appending its records to the
 * same list.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;

import java.util.ArrayList;
import java.util.Collection;

public class LMVConfigCollector implements ICollector {

    /**
     * Set once in the constructor and never reassigned; each holds its store factory, entity type,
     * key attribute and selected attributes.
     */
    private DALCollectorUtil configCollector;
    private DALCollectorUtil siteCollector;
    private DALCollectorUtil podCollector;
    private DALCollectorUtil endpointCollector;
    private DALCollectorUtil entitlementCollector;

    public LMVConfigCollector() {
        configCollector = createConfigCollector();
        siteCollector = createSiteCollector();
        podCollector = createPodCollector();
        endpointCollector = createEndpointCollector();
        entitlementCollector = createEntitlementCollector();
    }

    @Override
    public Frequency getFrequency() {
        return Frequency.LOW;
    }

    @Override
    public IRecordList sample() {
        RecordFactory f = RecordFactory.getInstance();
        IRecordList records = f.getRecordList();

        DALObjectStore.DALPartialObject globalPartialObj = fetchGlobalProperties();
        // lmvEnabled is unboxed in both if statements below, so the store must supply a non-null
        // value.
        Boolean lmvEnabled = globalPartialObj.get(LMVEntityDefinition.AD_LMV_ENABLED);
        IRecord lmvBasicRecord = f.getRecord(IRecord.EntityType.GLOBAL, CEIP.getClusterGuid());
        // The enabled flag is reported even when it is false.
        lmvBasicRecord.getBody().put(LMVEntityDefinition.CEIP_LMV_ENABLED, lmvEnabled);
        if (lmvEnabled) {
            // The local cluster id is added only when linked mode is enabled, so a disabled
            // cluster's record holds just the flag.
            String localClusterId = globalPartialObj.get(LMVEntityDefinition.AD_LMV_LOCAL_CLUSTER_ID);
            lmvBasicRecord.getBody().put(LMVEntityDefinition.CEIP_LMV_LOCAL_CLUSTER_ID, localClusterId);
        }
        records.add(lmvBasicRecord);

        // When linked mode is disabled, the list returned holds only the basic record.
        if (lmvEnabled) {
            configCollector.sample(records);
            siteCollector.sample(records);
            podCollector.sample(records);
            endpointCollector.sample(records);
            entitlementCollector.sample(records);
        }
        return records;
    }

    /**
     * Selects only the enabled flag and the local cluster id, then calls get with a null id. The
     * partial object it returns is read by sample after this context has closed.
     */
    private DALObjectStore.DALPartialObject fetchGlobalProperties() {
        try (DefaultDALContext ctx = DefaultDALContext.get()) {
            Collection<AttrDefn<?>> attrSelections = new ArrayList<AttrDefn<?>>();
            attrSelections.add(LMVEntityDefinition.AD_LMV_ENABLED);
            attrSelections.add(LMVEntityDefinition.AD_LMV_LOCAL_CLUSTER_ID);
            DALObjectStore os = LocalLDAPObjectStoreFactories.COMMON_GLOBAL_LMV_PROPERTIES.createObjectStore(
                    ctx, attrSelections);
            DALObjectStore.DALPartialObject obj = os.get(null);
            return obj;
        }
    }

    /**
     * Single-entry collector over the common config store that emits a POD_FEDERATION record keyed
     * by the cluster id under "configuration", with the health check interval and max pod time
     * difference added.
     */
    private DALCollectorUtil createConfigCollector() {
        DALCollectorUtil configCollector = DALCollectorUtil.createSingletonCollector(
                GlobalLDAPObjectStoreFactories.COMMON_CONFIG, null, IRecord.EntityType.POD_FEDERATION,
                LMVEntityDefinition.AD_LMV_CLUSTER_ID, ScrubUtil.getNullScrubber(), "configuration");
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_HEALTH_CHECK_INTERVAL, ScrubUtil.getNullScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_MAX_POD_TIME_DIFF, ScrubUtil.getNullScrubber());
        return configCollector;
    }

    /**
     * One SITE record per site, keyed by cn, with no extra attributes.
     */
    private DALCollectorUtil createSiteCollector() {
        DALCollectorUtil configCollector = DALCollectorUtil.createListCollector(
                GlobalLDAPObjectStoreFactories.SITE, IRecord.EntityType.SITE, LMVEntityDefinition.AD_CN,
                ScrubUtil.getNullScrubber(), "configuration");
        return configCollector;
    }

    /**
     * One POD record per pod, keyed by cn, carrying the site cn resolved from the pod's site DN
     * and its active global entitlement set.
     */
    private DALCollectorUtil createPodCollector() {
        DALCollectorUtil configCollector = DALCollectorUtil.createListCollector(
                GlobalLDAPObjectStoreFactories.POD, IRecord.EntityType.POD, LMVEntityDefinition.AD_CN,
                ScrubUtil.getNullScrubber(), "configuration");
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_POD_SITE_CN, ScrubUtil.getNullScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_POD_ACTIVE_GES, ScrubUtil.getNullScrubber());
        return configCollector;
    }

    /**
     * Passes no key definition and uses the hash scrubber for the endpoint cn, while the pod cn
     * taken from the endpoint's DN goes through the null scrubber.
     */
    private DALCollectorUtil createEndpointCollector() {
        DALCollectorUtil configCollector = DALCollectorUtil.createListCollector(
                GlobalLDAPObjectStoreFactories.POD_ENDPOINT, IRecord.EntityType.POD_ENDPOINT, null,
                ScrubUtil.getHashScrubber(), "configuration");
        configCollector.addAttrDefn(LMVEntityDefinition.AD_CN, ScrubUtil.getHashScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_ENDPOINT_POD_CN, ScrubUtil.getNullScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_ENDPOINT_DISABLED, ScrubUtil.getNullScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_ENDPOINT_WEIGHT, ScrubUtil.getNullScrubber());
        return configCollector;
    }

    /**
     * One GLOBAL_ENTITLEMENT record per entitlement, keyed by cn, with eleven policy and protocol
     * attributes added below.
     */
    private DALCollectorUtil createEntitlementCollector() {
        DALCollectorUtil configCollector = DALCollectorUtil.createListCollector(
                GlobalLDAPObjectStoreFactories.GLOBAL_ENTITLEMENT, IRecord.EntityType.GLOBAL_ENTITLEMENT,
                LMVEntityDefinition.AD_CN, ScrubUtil.getNullScrubber(), "configuration");
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_GE_DISABLED, ScrubUtil.getNullScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_GE_ENTITLEMENT_TYPE, ScrubUtil.getNullScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_GE_FROM_HOME, ScrubUtil.getNullScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_GE_MULTI_SESS_AUTO_CLEAN, ScrubUtil.getNullScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_GE_PLACEMENT_POLICY, ScrubUtil.getNullScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_GE_REQUIRE_HOMESITE, ScrubUtil.getNullScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_GE_VISIBILITY_POLICY, ScrubUtil.getNullScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_GE_SUPPORTED_PROTOCOLS, ScrubUtil.getNullScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_GE_DEFAULT_PROTOCOL, ScrubUtil.getNullScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_GE_PROTOCOL_ORIDE_ALLOWED, ScrubUtil.getNullScrubber());
        configCollector.addAttrDefn(LMVEntityDefinition.AD_LMV_GE_RESET_ALLOWED, ScrubUtil.getNullScrubber());
        return configCollector;
    }
}
