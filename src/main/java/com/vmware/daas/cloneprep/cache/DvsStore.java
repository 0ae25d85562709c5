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
 * The distributed virtual switches of the management server, by id.
 */
public class DvsStore extends ObjectStore {

    private final Map<String, CPDvs> moidCache = new HashMap<String, CPDvs>();

    private enum DVS_PROPS {
        UUID("uuid", String.class, "uuid", Util.NO_TRANSFORM);

        private final String val;
        private final Class<?> clazz;
        private final String propName;
        private final Util.Transformable<Object, ?> trans;

        DVS_PROPS(final String val, final Class<?> clazz, final String propName, final Util.Transformable<Object, ?> tr) {
            this.val = val;
            this.clazz = clazz;
            this.propName = propName;
            this.trans = tr;
        }
    }

    private static final Map<String, DVS_PROPS> BASIC_PROPS_MAP = new HashMap<String, DVS_PROPS>();

    static {
        for (DVS_PROPS prop : DVS_PROPS.values()) {
            BASIC_PROPS_MAP.put(prop.val, prop);
        }
    }

    public DvsStore(final CacheManager cm) {
        super(cm);
    }

    @Override
    protected String getType() {
        return MoType.DVS.toString();
    }

    @Override
    protected Collection<String> getBasicPropsList() {
        return BASIC_PROPS_MAP.keySet();
    }

    @Override
    protected CPDvs handleObject(final ObjectContent obj) {
        final ManagedObjectReference mor = obj.getObj();
        CPDvs co = moidCache.get(mor.getValue());
        if (co == null) {
            co = new CPDvs(this, mor.getValue());
        }
        for (final DynamicProperty dProp : obj.getPropSet()) {
            if (BASIC_PROPS_MAP.containsKey(dProp.getName())) {
                final DVS_PROPS prop = BASIC_PROPS_MAP.get(dProp.getName());
                setAttribute(co.basic, prop.propName, prop.clazz, prop.trans.transform(dProp.getVal()));
            } else {
                handleParentProperty(co, dProp);
            }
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
    public CPDvs refreshObject(final String moid, boolean refreshAll) throws CPVcSubsystemException, CPVcException {
        return (CPDvs) refreshObject(MoType.DVS.getMoRef(moid), refreshAll);
    }

    public CPDvs getDvs(final String moid) throws CPVcSubsystemException, CPVcException {
        CPDvs co = moidCache.get(moid);
        if (co == null) {
            co = refreshObject(moid, false);
        }
        return co;
    }
}
