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
 * The datastore clusters of the management server, by id.
 */
public class DSClusterStore extends ObjectStore {

    private final Map<String, CPDatastoreCluster> moidCache = new HashMap<String, CPDatastoreCluster>();

    public DSClusterStore(final CacheManager cm) {
        super(cm);
    }

    @Override
    protected String getType() {
        return MoType.DATASTORE_CLUSTER.toString();
    }

    @Override
    protected CPDatastoreCluster handleObject(final ObjectContent obj) {
        final ManagedObjectReference mor = obj.getObj();
        CPDatastoreCluster co = moidCache.get(mor.getValue());
        if (co == null) {
            co = new CPDatastoreCluster(this, mor.getValue());
        }
        for (final DynamicProperty dProp : obj.getPropSet()) {
            handleParentProperty(co, dProp);
        }
        this.storeWriteLock.lock();
        try {
            moidCache.put(co.getMoid(), co);
        } finally {
            this.storeWriteLock.unlock();
        }
        return co;
    }

    @Override
    public CPDatastoreCluster refreshObject(final String moid, boolean refreshAll) throws CPVcSubsystemException, CPVcException {
        return (CPDatastoreCluster) refreshObject(MoType.DATASTORE_CLUSTER.getMoRef(moid), refreshAll);
    }

    public CPDatastoreCluster getDatastoreCluster(final String moid) throws CPVcSubsystemException, CPVcException {
        CPDatastoreCluster co = moidCache.get(moid);
        if (co == null) {
            co = refreshObject(moid, false);
        }
        return co;
    }
}
