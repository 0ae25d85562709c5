/*
 * Caches host objects by moid and by name, and fills each one from a vCenter property fetch.
 * HOST_PROPS maps host property paths to CPHost basic attributes with optional transforms,
 * including one that reads a maintenance custom field whose key comes from the CacheManager at
 * construction. handleObject finds or creates the cached host, applies each returned property,
 * records the host under its name, and logs when the host is not available for provisioning. The
 * lookup and list methods use the cache and fall back to a basic refresh for hosts not yet
 * fetched.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.vim25hic.ArrayOfCustomFieldValue;
import com.vmware.vim25hic.ArrayOfManagedObjectReference;
import com.vmware.vim25hic.CustomFieldStringValue;
import com.vmware.vim25hic.CustomFieldValue;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.HostSystemConnectionState;
import com.vmware.vim25hic.HostSystemPowerState;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostStore extends ObjectStore {

    public HostStore(CacheManager cm) {
        super(cm);
        // The key goes into a static field because the VALUE transform inside the static enum
        // reads it. Constructing another HostStore overwrites it for every instance.
        customFieldKey = cm.getCustomFieldKey();
    }
    
    /**
     * One CPHost per moid, created on the first refresh and updated in place afterwards.
     */
    private final Map<String, CPHost> moidCache = new HashMap<String, CPHost>();
    /**
     * Filled at the end of each handleObject from the name just set, and points at the same object
     * as moidCache.
     */
    private final Map<String, CPHost> nameCache = new HashMap<String, CPHost>();
    
    /**
     * Plays the same role as the other stores' tables: a property path, a bean property on
     * CPHost.basic, the required value type and an optional transform.
     */
    private enum HOST_PROPS {
        PROD_VERSION("config.product.version", String.class, "productVersion"),
        NUM_OF_CORES("hardware.cpuInfo.numCpuCores", Short.class, "numOfCores"),
        /**
         * The hz and memorySize values are stored as fetched; this table does no unit conversion.
         */
        TOTAL_CPU_HZ("hardware.cpuInfo.hz", Long.class, "totalCpuInMHzPerCore"),
        TOTAL_MEM_MB("hardware.memorySize", Long.class, "totalMemInMB"),
        OVERALL_CPU_USAGE("summary.quickStats.overallCpuUsage", Integer.class, "overallCpuUsageInMHz"),
        OVERALL_MEM_USAGE("summary.quickStats.overallMemoryUsage", Integer.class, "overallMemUsageInMB"),
        /**
         * Stores only the count of VM references; for example, three references give 3.
         */
        NUM_OF_VMS("vm", Integer.class, "numOfVms", new Util.Transformable<Object, Integer>() {
            @Override public Integer transform(Object param) {
                ArrayOfManagedObjectReference vmArray = (ArrayOfManagedObjectReference) param;
                ManagedObjectReference[] vmMors = vmArray.getManagedObjectReference().toArray(new ManagedObjectReference[0]);
                if (vmMors != null) {
                    return vmMors.length;
                }
                return 0;
            }
            }),
        DATASTORE("datastore", String[].class, "datastores", Util.MOR_ARRAY_TRANSFORM),
        CONNECTION_STATE("runtime.connectionState", HostSystemConnectionState.class, "connectionState"),
        POWER_STATE("runtime.powerState", HostSystemPowerState.class, "powerState"),
        IN_MAINTENANCE_MODE("runtime.inMaintenanceMode", Boolean.class, "inMaintenanceMode"),
        /**
         * Scans the host's custom field values for the entry whose key equals customFieldKey and
         * parses its string as an integer. For example, "1" gives 1, which matches
         * ADMIN_REQUESTED_MAINTENANCE. A missing array, no matching entry and a non-numeric value
         * all give 0.
         */
        VALUE("value", Integer.class, "adminRequestedMaintenanceValue", new Util.Transformable<Object, Integer>() {
            @Override public Integer transform(Object param) {
            	ArrayOfCustomFieldValue fieldValueArray = (ArrayOfCustomFieldValue) param;
            	if (fieldValueArray == null || fieldValueArray.getCustomFieldValue() == null) {
            		return 0;
            	}
            	for (CustomFieldValue fieldValue: fieldValueArray.getCustomFieldValue()) {
            		CustomFieldStringValue fieldStringValue = (CustomFieldStringValue) fieldValue;
            		if (fieldStringValue.getKey() == customFieldKey) {
            			try {
            				return Integer.valueOf(fieldStringValue.getValue());
            			} catch (NumberFormatException nfEx) {
            				return 0;
            			}
            		}
            	}
            	return 0;
            }
        });
        
        private String val;
        private Class<?> clazz;
        private String propName;
        private Util.Transformable<Object, ?> trans;
        private HOST_PROPS(String val, Class<?> clazz, String propName) {
            this(val, clazz, propName, Util.NO_TRANSFORM);
        }
        
        private HOST_PROPS(String val, Class<?> clazz, String propName, Util.Transformable<Object, ?> tr) {
            this.val = val;
            this.clazz = clazz;
            this.propName = propName;
            this.trans = tr;
        }
    }
    
    /**
     * Static for the same reason as in the other stores: ObjectStore's constructor reads it
     * through getBasicPropsList before the instance fields are set.
     */
    private static final Map<String, HOST_PROPS> BASIC_PROPS_MAP = new HashMap<String, HOST_PROPS>();
    
    static {
        for (HOST_PROPS prop: HOST_PROPS.values()) {
            BASIC_PROPS_MAP.put(prop.val, prop);
        }
    }
    
    public static final String CUSTOM_FIELD_NAME_FOR_MAINTENANCE = "InstantClone.Maintenance";
    public static int ADMIN_REQUESTED_MAINTENANCE = 1;
    public static int READY_FOR_ADMIN_REQUESTED_MAINTENANCE = 2;
    private static int customFieldKey;
    
    @Override protected String getType() {
        return MoType.HOST.toString();
    }
    
    @Override protected Collection<String> getBasicPropsList() {
        return BASIC_PROPS_MAP.keySet();
    }
    
    /**
     * Finds or creates the host under the write lock, as the other stores do; the properties are
     * then applied outside the lock.
     */
    @Override protected CPHost handleObject(ObjectContent obj) {
        ManagedObjectReference mor = obj.getObj();
        CPHost hCO = null; 
        storeWriteLock.lock();
        try {
            hCO = moidCache.get(mor.getValue());
            if (hCO == null) {
                hCO = new CPHost(this, mor.getValue());
                moidCache.put(hCO.getMoid(), hCO);
            }
        } finally {
            storeWriteLock.unlock();
        }
        
        // Populate the props
        DynamicProperty[] dProps = obj.getPropSet().toArray(new DynamicProperty[0]);
        
        for (DynamicProperty dProp: dProps) {
            if (BASIC_PROPS_MAP.containsKey(dProp.getName())) {
                HOST_PROPS prop = BASIC_PROPS_MAP.get(dProp.getName());
                setAttribute(hCO.basic, prop.propName, prop.clazz, prop.trans.transform(dProp.getVal()));
            } else {
                handleParentProperty(hCO, dProp);
            }
        }
        
        // The name index is updated only after the properties are applied, so it uses the name
        // from this fetch. The write lock is taken again just for this map.
        storeWriteLock.lock();
        try {
            nameCache.put(hCO.getName(), hCO);
        } finally {
            storeWriteLock.unlock();
        }
        
        // The warning reports the connection, power, maintenance, admin-requested maintenance and
        // failure state read back from the host object.
        if (!hCO.isAvailableForProvisioning()) {
        	log.warn("Host: " + hCO.getMoid() + " not available for provisioning. " +
        			"ConnectionState=" + hCO.getConnectionState().toString() +
        			", PowerState=" + hCO.getPowerState().toString() +
        			", MaintenanceMode=" + hCO.isInMaintenanceMode() +
        			", AdminRequestedMaintenance=" + hCO.getAdminRequestedMaintenanceValue() +
        			", MarkedAsFailed=" + hCO.isMarkAsFailed());
        }

        return hCO;
    }

    /**
     * Convenience method for setting a Host property fetch
     *  
     * @param moid
     * @return
     * @throws CPVcSubsystemException
     * @throws CPVcException
     */
    @Override public CPHost refreshObject(String moid, boolean extended) throws CPVcSubsystemException, CPVcException {
        // The moid string is wrapped as a host reference, and extended chooses between the basic
        // and extended path sets.
        return (CPHost ) refreshObject(MoType.HOST.getMoRef(moid), extended);
    }

    /**
     * Get a CachedHost for a moid. There are two ways to get a CachedHost. Either through the
     * moidCache which will contain all the hosts in the resource that was harvested or through the
     * hostStore directly. In the case of the first scenario, we just return the hostCO obtained from
     * the moid Cache. In the latter, we would need to update the moid cache with this host CachedObject
     * so that the next set of refreshes don't have to do remote calls to vCenter.
     * @param hostMoid
     * @return
     * @throws CPVcSubsystemException
     * @throws CPVcException
     */
    public CPHost getHost(String hostMoid) throws CPVcSubsystemException, CPVcException {
        CPHost hostCO = moidCache.get(hostMoid);
        if (hostCO == null) {
            hostCO = refreshObject(hostMoid, false);
        }
        return hostCO;
    }
    

    /**
     * Package-private lookup that never contacts vCenter; it returns null when the host has not
     * been fetched yet.
     */
    CPHost getHostNoRefresh(String hostMoid) {
        return moidCache.get(hostMoid);
    }
    
    /**
     * A null array gives null. Otherwise the list has one entry per moid, in input order and with
     * duplicates kept, and each entry is resolved through getHost, so uncached hosts are fetched.
     */
    public List<CPHost> getAllHostsByMoids(String[] moids) throws CPVcSubsystemException, CPVcException {
    	if (moids == null) {
    		return null;
    	}
    	
        List<CPHost> ret = new ArrayList<CPHost>();
        for (String moid: moids) {
        	ret.add(getHost(moid));
        }
        return ret;
    }
    
    /**
     * Keeps only hosts that are neither in maintenance mode nor flagged by isMaintenanceRequested,
     * in input order. A null array gives null.
     */
    public List<CPHost> getAllNonMaintenanceHosts(String[] moids) throws CPVcSubsystemException, CPVcException {
    	if (moids == null) {
    		return null;
    	}
    	
        List<CPHost> ret = new ArrayList<CPHost>();
        for (String moid: moids) {
        	CPHost hostCO = getHost(moid);
        	if (!hostCO.isInMaintenanceMode() && !hostCO.isMaintenanceRequested()) {
        		ret.add(getHost(moid));
        	}
        }
        return ret;
    }

    /** Every host in the cache. */
    public List<CPHost> getAllHosts() {
        // The values are copied under the read lock, so hosts added to the cache later do not
        // appear in the returned list. The host objects in it are still the shared cached ones.
        storeReadLock.lock();
        try {
            return new ArrayList<CPHost>(moidCache.values());
        } finally {
            storeReadLock.unlock();
        }
    }
}
