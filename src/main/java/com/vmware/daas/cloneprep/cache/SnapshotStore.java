/*
 * Caches snapshot objects by their managed object id and fills them from vCenter
 * property-collector results. getBasicPropertySpec asks only for the paths in BASIC_PROPS_MAP on
 * snapshot-type objects and records them in ssPathSet. handleObject finds or creates the
 * CPSnapshot for a returned object, then routes each returned property either through a transform
 * and setAttribute into its basic attributes or to the inherited parent-property handler.
 * getSnapshot serves a cached object and otherwise fetches it through refreshObject.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.vim25hic.ArrayOfVirtualDevice;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.PropertySpec;
import com.vmware.vim25hic.VirtualDevice;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Manage operations and event handling for snapshot's events.
 *
 */
public class SnapshotStore extends ObjectStore {

    /**
     * Keyed by the MOR value string; handleObject adds an entry the first time a snapshot id is
     * seen, and later results for that id update the same object.
     */
    private final Map<String, CPSnapshot> moidCache = new HashMap<String, CPSnapshot> ();

    /**
     * Each constant ties a vCenter property path (val) to the attribute name, expected type and
     * transform used to store it; adding a constant adds its path to the fetched set through
     * BASIC_PROPS_MAP.
     */
    private enum SS_PROPS {
        DEVICES ("config.hardware.device", VirtualDevice[].class, "devices", new Util.Transformable<Object, VirtualDevice[]>() {
            @Override
            public VirtualDevice[] transform(Object param) {
                // The raw value for this path arrives as an ArrayOfVirtualDevice wrapper; any
                // other type fails here with a ClassCastException.
                ArrayOfVirtualDevice deviceArray = (ArrayOfVirtualDevice) param;
                // Copies the wrapped list into a plain array, so an empty device list gives a
                // zero-length array.
                return deviceArray.getVirtualDevice().toArray(new VirtualDevice[0]);
            }
        }); // VirtualDevice
        
        private String val;
        private Class<?> clazz;
        private String propName;
        private Util.Transformable<Object, ?> trans;

        SS_PROPS(final String val, final Class<?> clazz, final String propName, final Util.Transformable<Object,?> tr) {
            this.val = val;
            this.clazz = clazz;
            this.propName = propName;
            this.trans = tr;
        }
    }

    /*
     * Map containing properties for snapshot which needs to be stored in an attribute.
     */
    private final static Map<String, SS_PROPS> BASIC_PROPS_MAP;

    static {
        BASIC_PROPS_MAP = new HashMap<String, SS_PROPS> ();
        // Keyed by val, the property path, because handleObject matches on DynamicProperty names,
        // which are those paths; with the single constant the key set is just
        // config.hardware.device.
        for(SS_PROPS prop : SS_PROPS.values()) {
            BASIC_PROPS_MAP.put(prop.val, prop);
        }
    }

    /**
     * Set only by getBasicPropertySpec; until that has run, getBasicPathSet returns null.
     */
    private String []ssPathSet;

    public SnapshotStore(final CacheManager cm) {
        super(cm);
    }

    @Override
    protected String getType() {
        return MoType.SNAPSHOT.toString();
    }

    @Override
    protected Collection<String> getBasicPropsList() {
        return BASIC_PROPS_MAP.keySet();
    }

    @Override
    protected PropertySpec getBasicPropertySpec() {
        final List<String> propsList = new LinkedList<String> ();
        propsList.addAll(getBasicPropsList());
        // Side effect: remembers the path array so getBasicPathSet can return it later.
        ssPathSet = propsList.toArray(new String[propsList.size()]);
        final PropertySpec ps = new PropertySpec();
        // all=false makes vCenter return only the listed paths rather than every property of the
        // object.
        ps.setAll(Boolean.FALSE);
        ps.setType(getType());
        ps.getPathSet().addAll(java.util.Arrays.asList(ssPathSet));
        return ps;
    }

    @Override
    protected String[] getBasicPathSet() {
        return ssPathSet;

    }

    @Override
    protected CPSnapshot handleObject(final ObjectContent obj) {
        final ManagedObjectReference mor = obj.getObj();
        CPSnapshot ssCO = null;
        // Lookup and insert happen under one lock hold, so two concurrent results for the same id
        // end with a single cached CPSnapshot.
        this.storeWriteLock.lock();
        try {
            ssCO = moidCache.get(mor.getValue());
            if (ssCO == null) {
                ssCO = new CPSnapshot(this, mor.getValue());
                moidCache.put(ssCO.getMoid(), ssCO);
            }
        } finally {
            this.storeWriteLock.unlock();
        }

        // Properties are applied after the lock is released, onto the object that is already in
        // the cache.
        for (final DynamicProperty dProp : obj.getPropSet()) {
            if (BASIC_PROPS_MAP.containsKey(dProp.getName())) {
                // Handle the basic properties for snapshot
                final SS_PROPS prop = BASIC_PROPS_MAP.get(dProp.getName());
                // Example: a config.hardware.device value becomes a VirtualDevice[] and is stored
                // as the devices attribute of ssCO.basic.
                setAttribute(ssCO.basic, prop.propName, prop.clazz, prop.trans.transform(dProp.getVal()));
            } else {
                 // Handle parent's properties
                 handleParentProperty(ssCO, dProp);
            }
        }

        return ssCO;
    }

    @Override
    public CPSnapshot refreshObject(final String moid, boolean refreshAll) throws CPVcSubsystemException, CPVcException {
        // Builds a snapshot-type reference from the id and hands it to the inherited
        // refreshObject, casting its result to CPSnapshot.
        return (CPSnapshot) refreshObject(MoType.SNAPSHOT.getMoRef(moid), refreshAll);
    }

    /**
     * Get a VM snapshot.
     * @param ssMoid The snapshot MOR object value
     * @return The snapshot object containing the MOR
     */
    public CPSnapshot getSnapshot(final String ssMoid) throws CPVcSubsystemException, CPVcException {
        CPSnapshot ssCO = moidCache.get(ssMoid);

        // A cache miss fetches from vCenter with refreshAll false.
        if (ssCO == null) {
            // Not cached yet, fetch the snapshot from vCenter
            ssCO = refreshObject(ssMoid, false);
        }
        return ssCO;
    }
}
