/*
 * Counts objects in the local LDAP-backed stores and reports the totals in one GLOBAL record keyed
 * by the cluster GUID, at low frequency. sample opens one DAL context and counts virtual centers,
 * VMs, unmanaged machines, desktop and application pools, farms and server entries. It writes each
 * total into the record body under a fixed key. The context closes before the record is added to
 * the returned list.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;

import java.util.Map;

public class GlobalCountCollector implements ICollector {

    /**
     * The two server queries in sample use this with Equals and NotEquals on the value 1 to split
     * server property entries into security servers and connection servers.
     */
    private static final AttrDefn<Integer> typeAttrDefn = new AttrDefn<>("$type", "pae-VDMSecurityServer",
            LDAPAttrTransform.INT, 0);

    @Override
    public Frequency getFrequency() {
        return Frequency.LOW;
    }

    /**
     * Opens a store with an empty attribute selection, because only the matching count is needed;
     * each call creates a new store on the shared context.
     */
    private int countObjectsWithFilter(DALContext ctx, DALObjectStoreFactory osFactory, AttrFilter filter) {
        DALObjectStore store = osFactory.createObjectStore(ctx, AttrDefn.emptyCollection());
        return store.countWithFilter(filter);
    }

    /**
     * Counts every entry of the factory's store without a filter.
     */
    private int countObjects(DALContext ctx, DALObjectStoreFactory osFactory) {
        DALObjectStore store = osFactory.createObjectStore(ctx, AttrDefn.emptyCollection());
        return store.count();
    }

    @Override
    public IRecordList sample() {
        RecordFactory f = RecordFactory.getInstance();
        IRecordList recorList = f.getRecordList();
        // All counts go into this single record's body, which is added to the list only after the
        // context closes.
        IRecord record = f.getRecord(IRecord.EntityType.GLOBAL, CEIP.getClusterGuid());
        Map<String, Object> body = record.getBody();

        // Try-with-resources closes the context even if a count fails; such an exception leaves
        // sample before any record is added.
        try (DefaultDALContext ctx = DefaultDALContext.get();) {
            int num = countObjects(ctx, LocalLDAPObjectStoreFactories.VIRTUAL_CENTER);
            ScrubUtil.addProp(body, num, "numVirtualCenterServers", ScrubUtil.getNullScrubber());

            int numVms = countObjects(ctx, LocalLDAPObjectStoreFactories.VM);
            ScrubUtil.addProp(body, numVms, "numVirtualMachines", ScrubUtil.getNullScrubber());

            int numPms = countObjects(ctx, LocalLDAPObjectStoreFactories.PM);
            ScrubUtil.addProp(body, numPms, "numUnmanagedMachines", ScrubUtil.getNullScrubber());

            // Derived rather than queried: for example, 40 VMs and 5 unmanaged machines give 45.
            ScrubUtil.addProp(body, (numVms + numPms), "numMachines", ScrubUtil.getNullScrubber());

            int numDpools = countObjects(ctx, LocalLDAPObjectStoreFactories.DESKTOP_ENTITLEMENT);
            ScrubUtil.addProp(body, numDpools, "numDesktopPools", ScrubUtil.getNullScrubber());

            int numApools = countObjects(ctx, LocalLDAPObjectStoreFactories.APPLICATION);
            ScrubUtil.addProp(body, numApools, "numApplicationPools", ScrubUtil.getNullScrubber());

            num = countObjects(ctx, LocalLDAPObjectStoreFactories.FARM);
            ScrubUtil.addProp(body, num, "numFarms", ScrubUtil.getNullScrubber());

            // type 1 marks a security server; every other type is a connection server
            num = countObjectsWithFilter(ctx, LocalLDAPObjectStoreFactories.SERVER_PROPERTIES,
                    AttrFilter.NotEquals(typeAttrDefn, 1));
            ScrubUtil.addProp(body, num, "numConnectionServers",
                    ScrubUtil.getNullScrubber());

            num = countObjectsWithFilter(ctx, LocalLDAPObjectStoreFactories.SERVER_PROPERTIES,
                    AttrFilter.Equals(typeAttrDefn, 1));
            ScrubUtil.addProp(body, num, "numSecurityServers",
                    ScrubUtil.getNullScrubber());
        } 

        // Exactly one record is returned.
        recorList.add(record);
        return recorList;
    }

}
