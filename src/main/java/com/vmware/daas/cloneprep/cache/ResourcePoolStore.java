package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Manage operations and event handling for resource pool
 */
public class ResourcePoolStore extends ObjectStore {

    /**
     * Cache of resource pools keyed by moid value. Writes happen under storeWriteLock; lookups
     * here read it without the lock.
     */
    private final Map<String, CPResourcePool> moidCache = new HashMap<String, CPResourcePool> ();

    private enum RP_PROPS {
        RP_OWNER ("owner", String.class, "owner", Util.MOID_TRANSFORM); // ComputeResource
        
        private String val;
        private Class<?> clazz;
        private String propName;
        private Util.Transformable<Object, ?> trans;

        RP_PROPS(final String val, final Class<?> clazz, final String propName, final Util.Transformable<Object,?> tr) {
            this.val = val;
            this.clazz = clazz;
            this.propName = propName;
            this.trans = tr;
        }
    }
    /*
     Map from the vCenter property path to its RP_PROPS entry (attribute name, class type and value transform)
     */
    private final static Map<String, RP_PROPS> BASIC_PROPS_MAP;

    static {
        BASIC_PROPS_MAP = new HashMap<String, RP_PROPS> ();
        for(RP_PROPS prop : RP_PROPS.values()) {
            // Keyed by the vCenter property path, so getBasicPropsList hands exactly these paths
            // to the property request. Two entries with the same path would leave only the later
            // one.
            BASIC_PROPS_MAP.put(prop.val, prop);
        }
    }

    public ResourcePoolStore(final CacheManager cm) {
        super(cm);
    }

    @Override
    protected String getType() {
        return MoType.RESOURCE_POOL.toString();
    }

    @Override
    protected Collection<String> getBasicPropsList() {
        return BASIC_PROPS_MAP.keySet();
    }

    @Override
    protected CPResourcePool handleObject(final ObjectContent obj) {
        final ManagedObjectReference mor = obj.getObj();
        // An already cached pool is reused, so callers holding it see the new property values on
        // the same instance.
        CPResourcePool rpCO = moidCache.get(mor.getValue());
        if (rpCO == null) {
            rpCO = new CPResourcePool(this, mor.getValue());
        }
        for (final DynamicProperty dProp : obj.getPropSet()) {
            // Paths not listed in RP_PROPS are not dropped; they go to the generic handling in the
            // parent store.
            if (BASIC_PROPS_MAP.containsKey(dProp.getName())) {
                // Handle the basic properties for resource pool
                final RP_PROPS prop = BASIC_PROPS_MAP.get(dProp.getName());
                setAttribute(rpCO.basic, prop.propName, prop.clazz, prop.trans.transform(dProp.getVal()));
            } else {
                // Handle parent's properties
                handleParentProperty(rpCO, dProp);
            }
        }

        this.storeWriteLock.lock();
        try {
            // The pool is cached only after all its properties have been applied. If a transform
            // throws, a new pool never enters the cache.
            moidCache.put(rpCO.getMoid(), rpCO);
        } finally {
            this.storeWriteLock.unlock();
        }

        return rpCO;
    }

    @Override
    public CPResourcePool refreshObject(final String moid, boolean refreshAll) throws CPVcSubsystemException, CPVcException {
        // Builds a RESOURCE_POOL MoRef from the moid and delegates to the base overload.
        return (CPResourcePool) refreshObject(MoType.RESOURCE_POOL.getMoRef(moid), refreshAll);
    }

    /**
     * Get the resource pool by its managed object id.
     *
     * @return The ResourcePool object, fetched from vCenter if it is not
     * cached yet for <rpMoid>.
     */
    public CPResourcePool getResourcePool(final String rpMoid) throws CPVcSubsystemException, CPVcException {
        CPResourcePool rpCO = moidCache.get(rpMoid);

        // A miss fetches from vCenter through refreshObject and does not fail; repeated misses for
        // the same moid fetch again each time.
        if (rpCO == null) {
            /* Not cached yet, fetch the resource pool from vCenter */
            rpCO = refreshObject(rpMoid, false);
        }
        return rpCO;
    }

}
