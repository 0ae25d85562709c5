/*
 * Caches compute-resource objects by managed-object id and fills them from property-collector
 * results. handleObject finds or creates the CPComputeResource under the store write lock, and
 * copies each known property through its transform into the object's basic attributes. It passes
 * other properties to the parent handler and marks cluster types. getComputeResource returns the
 * cached object, or loads it through refreshObject on a miss.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ComputeResourceStore extends ObjectStore {
	
	ComputeResourceStore(CacheManager cm) {
		super(cm);
	}

	private final Map<String, CPComputeResource> moidCache = new HashMap<String, CPComputeResource>();
	/**
	 * Keyed by server property name. Its key set is the basic property list requested for this
	 * type.
	 */
	private static final Map<String, CR_PROPS> BASIC_PROPS_MAP = new HashMap<String, CR_PROPS>();

	static {
		for(CR_PROPS prop : CR_PROPS.values()) {
			BASIC_PROPS_MAP.put(prop.val, prop);
		}
	}

	private enum CR_PROPS {
		/**
		 * Each entry has the server property name, the target attribute type, the attribute name
		 * and a converter. DATASTORE turns the reference array into a set, which drops duplicates.
		 */
		HOST("host", String[].class, "hosts", Util.MOR_ARRAY_TRANSFORM),
		DATASTORE("datastore", Set.class, "datastores", new Util.Transformable<Object, Set<String>>() {
			@Override
			public Set<String> transform(Object param) {
				return new HashSet<String>(Arrays.asList(Util.MOR_ARRAY_TRANSFORM.transform(param)));
			}
		});

		private String val;
		private Class<?> clazz;
		private String propName;
		private Util.Transformable<Object, ?> trans;

		private CR_PROPS(String val, Class<?> clazz, String propName, Util.Transformable<Object, ?> tr) {
			this.val = val;
			this.clazz = clazz;
			this.propName = propName;
			this.trans = tr;
		}
	}

	@Override
	protected String getType() {
		return MoType.COMPUTE_RESOURCE.toString();
	}

	@Override
	protected Collection<String> getBasicPropsList() {
		return BASIC_PROPS_MAP.keySet();
	}

	@Override
	protected CPComputeResource handleObject(ObjectContent obj) {
		ManagedObjectReference mor = obj.getObj();
		CPComputeResource crCO = null;
		// Lookup and insert share one locked block, so concurrent handling of the same id yields
		// one instance.
		storeWriteLock.lock();
		try {
			crCO = moidCache.get(mor.getValue());
			if(crCO == null) {
				crCO = new CPComputeResource(this, mor.getValue());
				moidCache.put(crCO.getMoid(), crCO);
			}
		} finally {
			storeWriteLock.unlock();
		}
		// Properties are applied outside the lock, after the object is registered in the cache.
		for(DynamicProperty dProp : obj.getPropSet()) {
			if(BASIC_PROPS_MAP.containsKey(dProp.getName())) {
				CR_PROPS prop = BASIC_PROPS_MAP.get(dProp.getName());
				setAttribute(crCO.basic, prop.propName, prop.clazz, prop.trans.transform(dProp.getVal()));
			} else {
				handleParentProperty(crCO, dProp);
			}
		}
		// The cluster flag is set from the reference's own type and is never cleared here.
		if(MoType.CLUSTER_COMPUTE_RESOURCE.toString().equals(mor.getType())) {
			crCO.setCluster(true);
		}
		return crCO;
	}

	@Override
	public CPComputeResource refreshObject(String moid, boolean extended) throws CPVcSubsystemException, CPVcException {
		return (CPComputeResource) refreshObject(MoType.COMPUTE_RESOURCE.getMoRef(moid), extended);
	}

	public CPComputeResource getComputeResource(String crMoid) throws CPVcSubsystemException, CPVcException {
		CPComputeResource crCO = moidCache.get(crMoid); 
		if(crCO == null) {
			// A cache miss loads the object without extended properties.
			crCO = refreshObject(crMoid, false);
		}
		return crCO;
	}
}
