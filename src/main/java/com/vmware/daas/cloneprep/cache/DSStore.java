/*
 * Caches datastore objects by moid, one CPDatastore per datastore, and fills each one from a
 * vCenter property fetch. The DS_PROPS table names the datastore-specific property paths, and
 * ObjectStore's constructor joins them with the core paths to build the fetch. handleObject sends
 * each returned property either through its table transform into the object's basic attributes or
 * to the shared core handling. Lookups return the cached object when there is one and fall back to
 * a basic, non-extended refresh on a miss.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.vim25hic.ArrayOfDatastoreHostMount;
import com.vmware.vim25hic.DatastoreHostMount;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DSStore extends ObjectStore {

    public DSStore(CacheManager cm) {
        super(cm);
    }
    
    /**
     * Keyed by moid. An entry is created once, and later refreshes update the same object in
     * place, so references handed out earlier see the new values.
     */
    private final Map<String, CPDatastore> moidCache = new HashMap<String, CPDatastore>();
    
    /**
     * Each constant ties a vCenter property path (val) to a bean property on CPDatastore.basic,
     * the type the value must have, and a transform applied before the value is set. Constants
     * without a transform use Util.NO_TRANSFORM.
     */
    private enum DS_PROPS {
    	MULTIPLE_HOST_ACCESS("summary.multipleHostAccess", Boolean.class, "multipleHostAccess"),
        CAPACITY("summary.capacity", Long.class, "capacityInGB"),
        FREE_SPACE("summary.freeSpace", Long.class, "freeSpaceInGB"),
        TYPE("summary.type", String.class, "type"),
        /**
         * Turns the host mount array into the moids of the mounted hosts, in mount order; for
         * example, two mounts keyed host-1 and host-2 give {"host-1", "host-2"}.
         */
        HOST("host", String[].class, "hosts", new Util.Transformable<Object, String[]>() {
            @Override public String[] transform(Object param) {
            	ArrayOfDatastoreHostMount hostMountArray = (ArrayOfDatastoreHostMount) param;
            	DatastoreHostMount[] dsHostMounts = hostMountArray.getDatastoreHostMount().toArray(new DatastoreHostMount[0]);
            	if (dsHostMounts == null) {
            		return null;
            	}
            	int i = 0;
            	String hosts[] = new String[dsHostMounts.length];
            	for (DatastoreHostMount dsHostMount: dsHostMounts) {
            		hosts[i++] = dsHostMount.getKey().getValue();
            	}
            	return hosts;
            }
        });
        
        private String val;
        private Class<?> clazz;
        private String propName;
        private Util.Transformable<Object, ?> trans;
        private DS_PROPS(String val, Class<?> clazz, String propName) {
            this(val, clazz, propName, Util.NO_TRANSFORM);
        }
        
        private DS_PROPS(String val, Class<?> clazz, String propName, Util.Transformable<Object, ?> tr) {
            this.val = val;
            this.clazz = clazz;
            this.propName = propName;
            this.trans = tr;
        }
    }
    
    /**
     * Static so it is filled at class initialization, before ObjectStore's constructor calls
     * getBasicPropsList to build the path sets. An instance field would still be null at that
     * point.
     */
    private static final Map<String, DS_PROPS> BASIC_PROPS_MAP = new HashMap<String, DS_PROPS>();
    static {
        for (DS_PROPS prop: DS_PROPS.values()) {
            BASIC_PROPS_MAP.put(prop.val, prop);
        }
    }
    
    @Override protected String getType() {
        return MoType.DATASTORE.toString();
    }
    
    @Override protected Collection<String> getBasicPropsList() {
        return BASIC_PROPS_MAP.keySet();
    }
    
    /**
     * Only the find-or-create step runs under the write lock; the properties are applied after the
     * lock is released. Properties named in BASIC_PROPS_MAP go to the basic attributes after their
     * transform. Any other property goes to handleParentProperty, which sets the core name and
     * parent and warns about the rest.
     */
    @Override protected CPDatastore handleObject(ObjectContent obj) {
        ManagedObjectReference mor = obj.getObj();
        CPDatastore dsCO = null; 
        storeWriteLock.lock();
        try {
            dsCO = moidCache.get(mor.getValue());
            if (dsCO == null) {
                dsCO = new CPDatastore(this, mor.getValue());
                moidCache.put(dsCO.getMoid(), dsCO);
            }
        } finally {
            storeWriteLock.unlock();
        }
        
        // Populate the props
        DynamicProperty[] dProps = obj.getPropSet().toArray(new DynamicProperty[0]);
        
        for (DynamicProperty dProp: dProps) {
            if (BASIC_PROPS_MAP.containsKey(dProp.getName())) {
                DS_PROPS prop = BASIC_PROPS_MAP.get(dProp.getName());
                // setAttribute skips any value whose type does not match prop.clazz and logs a
                // warning; a null value is still set.
                setAttribute(dsCO.basic, prop.propName, prop.clazz, prop.trans.transform(dProp.getVal()));
            } else {
                handleParentProperty(dsCO, dProp);
            }
        }
        if (log.isDebugEnabled()) {
        	log.debug("After refresh stats " + dsCO.toString());
        }
        return dsCO;
    }

    /**
     * Convenience method for setting a Datastore property fetch
     *  
     * @param moid
     * @return
     * @throws CPVcSubsystemException
     * @throws CPVcException
     */
    @Override public CPDatastore refreshObject(String moid, boolean extended) throws CPVcSubsystemException, CPVcException {
        // The moid string is wrapped as a datastore reference, and extended chooses between the
        // basic and extended path sets.
        return (CPDatastore ) refreshObject(MoType.DATASTORE.getMoRef(moid), extended);
    }
    
    /**
     * Returns the cached object without a remote call when it is present. On a miss it does a
     * basic refresh, and handleObject also adds the result to moidCache.
     */
    public CPDatastore getDatastore(String dsMoid) throws CPVcSubsystemException, CPVcException {
        CPDatastore dsCO = moidCache.get(dsMoid);
        if (dsCO == null) {
        	dsCO = refreshObject(dsMoid, false);
        }
        return dsCO;
    }
    
    /**
     * Returns the map's live key set, so it holds only datastores already fetched and grows as
     * later refreshes add entries.
     */
    public Set<String> getAllDatastoreMoids() throws CPVcSubsystemException, CPVcException {
    	return moidCache.keySet();
    }
}
