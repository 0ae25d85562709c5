package com.vmware.vim.cimmonitor.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.cim.CIMInstance;
import javax.cim.CIMProperty;

/**
 * Cache for CIM instances that have been filtered according to CIM
 * enumeration filters present in the sensor cim info file.
 *
 */
public class CimFilteredInstanceCache {

	private CimSensorInfo _info;
	private String _property;
	private HashMap<String,List<CIMInstance>> _map;

	public CimFilteredInstanceCache(CimSensorInfo info, String prop){
		_info = info;
		_property = prop;
		_map = new HashMap<String,List<CIMInstance>>();
	}

	/**
	 * Add a CIM instance to the cache for the given sensor.
	 */
	public void filterInstance(String sensor, CIMInstance instance){
		// read the value of the filter property
		String val = "";
		// A missing property or a null value is treated as "".
		CIMProperty prop = instance.getProperty(_property);
		if (null != prop){
			Object o = prop.getValue();
			val = (null == o) ? "" : o.toString();
		}

		// is this host value being filtered
		if (!_info.isFilterValue(sensor, val)){
			// Values not registered as filter values for this sensor are pooled under "".
			// getInstances("") then returns them along with instances lacking the property.
			val = "";
		}

		List<CIMInstance> instances = _map.get(val);
		if (null == instances){
			// Small initial capacity, sized for buckets that hold only a few instances.
			instances = new ArrayList<CIMInstance>(3);
			_map.put(val, instances);
		}

		instances.add(instance);
	}

	/**
	 * Get all cached CIM instances that have the property
	 * value in which callers are interested.
	 */
	public List<CIMInstance> getInstances(String value){
		// Returns null when no instance was cached under this value.
		return _map.get(value);
	}
}
