/*
 * Caches datacenter objects by moid. No datacenter-specific properties are declared, so the fetch
 * covers only ObjectStore's core paths, and every returned property goes through
 * handleParentProperty. Lookups return the cached object first and fall back to a basic refresh.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;

import java.util.HashMap;
import java.util.Map;

public class DatacenterStore extends ObjectStore {

    DatacenterStore(CacheManager cm) {
        super(cm);
    }
    
    /**
     * One entry per moid, created on the first refresh and updated in place afterwards, so earlier
     * references stay current.
     */
    private final Map<String, CPDatacenter> moidCache = new HashMap<String, CPDatacenter>();
    @Override protected String getType() {
        return MoType.DATACENTER.toString();
    }
    
    /**
     * Only the find-or-create step is guarded by the write lock; the core name and parent values
     * are written after it is released.
     */
    @Override protected CPDatacenter handleObject(ObjectContent obj) {
        ManagedObjectReference mor = obj.getObj();
        CPDatacenter dcCO = null; 
        storeWriteLock.lock();
        try {
            dcCO = moidCache.get(mor.getValue());
            if (dcCO == null) {
                dcCO = new CPDatacenter(this, mor.getValue());
                moidCache.put(dcCO.getMoid(), dcCO);
            }
        } finally {
            storeWriteLock.unlock();
        }
        
        // Populate the props
        DynamicProperty[] dProps = obj.getPropSet().toArray(new DynamicProperty[0]);
        
        for (DynamicProperty dProp: dProps) {
            handleParentProperty(dcCO, dProp);
        }
        return dcCO;
    }
    
    /**
     * A cache hit returns without a remote call. A miss fetches the basic path set, and
     * handleObject stores the result for later lookups.
     */
    public CPDatacenter getDatacenter(String dcMoid) throws CPVcSubsystemException, CPVcException {
        CPDatacenter dcCO = moidCache.get(dcMoid);
        if (dcCO == null) {
            dcCO = refreshObject(dcMoid, false);
        }
        return dcCO;
    }
    
    @Override public CPDatacenter refreshObject(String moid, boolean extended) throws CPVcSubsystemException, CPVcException {
        return (CPDatacenter ) refreshObject(MoType.DATACENTER.getMoRef(moid), extended);
    }
    
}
