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
 * The distributed port groups of the management server, by id.
 */
public class DvsPortGroupStore extends ObjectStore {

    private final Map<String, CPDvsPortGroup> moidCache = new HashMap<String, CPDvsPortGroup>();

    private enum PG_PROPS {
        DVS("config.distributedVirtualSwitch", String.class, "dvsMoid", Util.MOID_TRANSFORM),
        NUM_PORTS("config.numPorts", Integer.class, "numPorts", Util.NO_TRANSFORM),
        KEY("key", String.class, "portGroupKey", Util.NO_TRANSFORM),
        STATIC_BINDING("config.type", Boolean.class, "isStaticBinding", new Util.Transformable<Object, Boolean>() {
            @Override
            public Boolean transform(Object param) {
                // ports bound when a VM is configured: the only kind a clone can reserve ahead
                return "earlyBinding".equals(param);
            }
        }),
        AUTO_EXPAND("config.autoExpand", Boolean.class, "isAutoExpand", Util.NO_TRANSFORM);

        private final String val;
        private final Class<?> clazz;
        private final String propName;
        private final Util.Transformable<Object, ?> trans;

        PG_PROPS(final String val, final Class<?> clazz, final String propName, final Util.Transformable<Object, ?> tr) {
            this.val = val;
            this.clazz = clazz;
            this.propName = propName;
            this.trans = tr;
        }
    }

    private static final Map<String, PG_PROPS> BASIC_PROPS_MAP = new HashMap<String, PG_PROPS>();

    static {
        for (PG_PROPS prop : PG_PROPS.values()) {
            BASIC_PROPS_MAP.put(prop.val, prop);
        }
    }

    public DvsPortGroupStore(final CacheManager cm) {
        super(cm);
    }

    @Override
    protected String getType() {
        return MoType.DVS_PORT_GROUP.toString();
    }

    @Override
    protected Collection<String> getBasicPropsList() {
        return BASIC_PROPS_MAP.keySet();
    }

    /** A static-binding group also learns its free ports from the switch. */
    @Override
    protected CPDvsPortGroup handleObject(final ObjectContent obj) {
        final ManagedObjectReference mor = obj.getObj();
        CPDvsPortGroup co = moidCache.get(mor.getValue());
        if (co == null) {
            co = new CPDvsPortGroup(this, mor.getValue());
        }
        for (final DynamicProperty dProp : obj.getPropSet()) {
            if (BASIC_PROPS_MAP.containsKey(dProp.getName())) {
                final PG_PROPS prop = BASIC_PROPS_MAP.get(dProp.getName());
                setAttribute(co.basic, prop.propName, prop.clazz, prop.trans.transform(dProp.getVal()));
            } else {
                handleParentProperty(co, dProp);
            }
        }
        if (co.isStaticBinding() && co.getDvsMoid() != null && co.getPortGroupKey() != null) {
            try {
                co.basic.setNumFreePorts(cm.getDvsFreePorts(co.getDvsMoid(), co.getPortGroupKey()));
            } catch (CPVcException e) {
                log.warn("Unable to read the free ports of " + co.getMoid() + ": " + e.getMessage());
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
    public CPDvsPortGroup refreshObject(final String moid, boolean refreshAll) throws CPVcSubsystemException, CPVcException {
        return (CPDvsPortGroup) refreshObject(MoType.DVS_PORT_GROUP.getMoRef(moid), refreshAll);
    }

    public CPDvsPortGroup getDvsPortGroup(final String moid) throws CPVcSubsystemException, CPVcException {
        CPDvsPortGroup co = moidCache.get(moid);
        if (co == null) {
            co = refreshObject(moid, false);
        }
        return co;
    }
}
