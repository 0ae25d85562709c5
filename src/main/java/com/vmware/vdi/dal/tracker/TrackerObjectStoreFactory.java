/*
 * Resolves a named tracker instance once, then builds TrackerObjectStores over that instance, each
 * with its own default attributes.
 */
package com.vmware.vdi.dal.tracker;

import com.vmware.vdi.dal.AbstractDALObjectStoreFactory;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;

import java.util.Collection;

public class TrackerObjectStoreFactory extends AbstractDALObjectStoreFactory {

    private final static TrackerManager trackerManager = TrackerManager.getInstance();

    private final TrackerInstance instance;

    public TrackerObjectStoreFactory(String instanceName) {
        // The lookup runs once per factory, so every store this factory creates shares the same
        // instance.
        this.instance = trackerManager.getTrackerInstance(instanceName);
    }

    @Override
    public DALObjectStore createObjectStore(
            DALContext context,
            Collection<AttrDefn<?>> defaultAttrDefns)
    {
        return new TrackerObjectStore(instance, defaultAttrDefns);
    }
}
