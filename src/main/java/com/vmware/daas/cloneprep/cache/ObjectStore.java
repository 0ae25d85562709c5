package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.PropertySpec;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

/**
 * Base for the per-type caches. It builds the property path sets, fetches an object's properties
 * through the CacheManager and writes them onto the cached object's core and basic beans.
 */
public abstract class ObjectStore {
    
    protected static final Logger log = Logger.getLogger(ObjectStore.class);
    
    private String[] basicPathSet;
    private String[] extendedPathSet;

    // Core properties shared by every CachedObject
    private static enum CORE_PROPS {
        NAME("name", String.class, "name"),
        PARENT("parent", CachedObject.ParentAttr.class, "parentAttr", new Util.Transformable<Object, CachedObject.ParentAttr>() {
        	@Override public CachedObject.ParentAttr transform(Object param) {
            	ManagedObjectReference mor = (ManagedObjectReference) param;
            	return new CachedObject.ParentAttr(mor.getValue(), mor.getType());
        	}
        });
        
        private String val;
        private Class<?> clazz;
        private String propName;
        private Util.Transformable<Object, ?> trans;
        
        private CORE_PROPS(String val, Class<?> clazz, String propName) {
            this(val, clazz, propName, Util.NO_TRANSFORM);
        }
        
        private CORE_PROPS(String val, Class<?> clazz, String propName, Util.Transformable<Object, ?> tr) {
            this.val = val;
            this.clazz = clazz;
            this.propName = propName;
            this.trans = tr;
        }
    }
    
    /**
     * Keyed by property path so handleParentProperty can match returned properties by name.
     */
    private static Map<String, CORE_PROPS> CORE_PROPS_MAP = new HashMap<String, CORE_PROPS>();
    
    static {
        for (CORE_PROPS prop: CORE_PROPS.values()) {
            CORE_PROPS_MAP.put(prop.val, prop);
        }
    }
    
    /**
     * ObjectStore Lock used to control concurrent access to the ObjectStore.
     */
    protected final ReentrantReadWriteLock storeLock = new ReentrantReadWriteLock();
    
    /**
     * Shorthand for the Lock used for read from the ObjectStore 
     */
    protected final Lock storeReadLock = storeLock.readLock();
    
    /**
     * Shorthand for the Lock used for write to the ObjectStore
     */
    protected final Lock storeWriteLock = storeLock.writeLock();
    
    protected final CacheManager cm; 
    
    /**
     * getBasicPropsList and getExtendedPropsList are called here, before subclass fields are
     * initialized, so overrides may rely only on static state, as the static BASIC_PROPS_MAPs do.
     */
    public ObjectStore(CacheManager cm) {
        this.cm = cm;
        List<String> propsList = new LinkedList<String>();
        propsList.addAll(CORE_PROPS_MAP.keySet());
        propsList.addAll(getBasicPropsList());
        // Paths are ordered core first, then basic. The extended set reuses the same list, so it
        // always begins with the whole basic set.
        basicPathSet = propsList.toArray(new String[propsList.size()]);
        propsList.addAll(getExtendedPropsList());
        extendedPathSet = propsList.toArray(new String[propsList.size()]);
    }
    
    /**
     * Default implementation - return the property spec for the core and basic
     * properties on the Cached Object.
     * 
     * @return
     */
    protected PropertySpec getBasicPropertySpec() {
        PropertySpec ps = new PropertySpec();
        // With all set to false, only the paths in pathSet are retrieved.
        ps.setAll(Boolean.FALSE);
        ps.setType(getType());
        ps.getPathSet().addAll(java.util.Arrays.asList(basicPathSet));
        return ps;
    }
    
    protected String[] getBasicPathSet() {
        return basicPathSet;
    }
    
    public String[] getExtendedPathSet() {
        return extendedPathSet;
    }

    /**
     * This is a shorthand for adding additional basic properties that extend the {@code CachedObject}. If you
     * have custom properties you wish to add to the class, please override this method. 
     * 
     * @return
     */
    protected Collection<String> getBasicPropsList() {
        return Collections.emptyList();
    }
    
    /**
     * Conservatively return an emptyList. If you need to return more than what is in the base class, override
     * this method. 
     * 
     * @return
     */
    protected Collection<String> getExtendedPropsList() {
        return Collections.emptyList();
    }
    
    /**
     * The type of the Managed Object we refer to. For example, HostSystem or VirtualMachine
     *  
     * @return
     */
    protected abstract String getType();
    
    /**
     * Break down parsing the core properties so that it can be shared among all subclasses
     * 
     * @param co
     * @param dProp
     */
    protected void handleParentProperty(CachedObject co, DynamicProperty dProp) {
        // Unknown names are logged and dropped rather than failing the refresh.
        if (CORE_PROPS_MAP.containsKey(dProp.getName())) {
            CORE_PROPS prop = CORE_PROPS_MAP.get(dProp.getName());
            setAttribute(co.core, prop.propName, prop.clazz, prop.trans.transform(dProp.getVal()));
        } else {
            log.warn("Unknown property type " + dProp.getName() + ". Ignoring.");
        }
    }
    
    /**
     * All properties are set on the _basic_ and core objects via this utility method
     * 
     * @param obj
     * @param propName
     * @param clazz
     * @param val
     */
    protected void setAttribute(Object obj, String propName, Class<?> clazz, Object val) {
        try {
            // A null value is always set. A value of another type is logged and skipped, leaving
            // the previous value in place. Reflection failures go to Assert.fail.
            if (val == null || clazz.isAssignableFrom(val.getClass())) {
                BeanUtils.setProperty(obj, propName, clazz.cast(val));
            } else {
                log.warn("Property type for " + propName + " not of correct type. Ignoring.");
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            Assert.fail("Unable to set " + propName, e);
        }
    }
    
    // Callback used by the refresh calls to populate the cached object
    protected abstract CachedObject handleObject(ObjectContent obj);
    
    public abstract CachedObject refreshObject(String moid, boolean extended) 
    	throws CPVcSubsystemException, CPVcException;
    
    /**
     * Refresh a specific object indexed by its managed object reference. This is the core pull
     * method for all refresh operations.  
     * 
     * @param moRef
     * @return
     * @throws CPVcSubsystemException
     * @throws CPVcException
     */
    protected CachedObject refreshObject(ManagedObjectReference moRef, boolean extended) 
    	throws CPVcSubsystemException, CPVcException {
        String[] pathSet;
        // Either path set includes the core and basic paths, so both modes update them.
        if (extended) {
        	pathSet = getExtendedPathSet();
        } else {
        	pathSet = getBasicPathSet();
        }
        // The returned content is handed straight to the subclass, which caches the object and
        // writes every property it contains.
        ObjectContent obj = cm.populateProperties(moRef, pathSet);
        return handleObject(obj);
    }
    
    /**
     * Convenience method to get the CachedObject for a moid, delegated to the cacheManager.
     *  
     * @param type
     * @param moid
     * @return
     * @throws CPVcSubsystemException
     * @throws CPVcException
     */
    public CachedObject getObject(String type, String moid) throws CPVcSubsystemException, CPVcException {
        return cm.getObject(type, moid);
    }
 
}
