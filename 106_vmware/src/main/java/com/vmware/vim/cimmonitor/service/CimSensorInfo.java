package com.vmware.vim.cimmonitor.service;

import com.vmware.vim.cimmonitor.util.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sensor info object. Used for bulk access.
 *
 */
public class CimSensorInfo {
	/**
	 * Default namespace in which sensor resides.
	 */
	public static final String DEFAULT_CIM_NS = "root/cimv2";
	/**
	 * createSensorKey joins with this separator and splitSensorKey splits on it. A sensor or
	 * namespace containing ":" therefore splits into more than two parts.
	 */
	public static final String separator = ":";
	
    /**
     * Groups mapped to set of sensors
     */
	private LinkedHashMap<String,Set<String>> _groups;
	
	/**
	 * Sensors mapped to sensor impl-defined properties
	 */
	private LinkedHashMap<String,Set<String>> _sensors;
	
	/**
	 * Sensor names for which sensors do not allow property list to be sent.
	 */
	private LinkedHashSet<String> _noPropertyList;
	
	/**
	 * Statically-defined properties that are shared among all sensors in
	 * this configuration.
	 */
	private Set<String> _commonProperties;
	
	/**
	 * Map from sensor-key to a set of group-name to filter. The first array
	 * element is the property key to use for the filter; the other array
	 * elements are the property values to filter on.
	 */
	private Map<String,Map<String,String[]>> _filters;
	
	/**
	 * Per sensor, the set of property values that are being filtered,
	 * taken from the filter arrays (see above).
	 */
	private Map<String,Set<String>> _filterValues;
	
	/**
	 * Per sensor, the CIM property names that uniquely identify the
	 * CIM objects associated with the sensor.
	 */
	private Map<String,Set<String>> _keys;
	
	
	public CimSensorInfo(){
        _groups = new LinkedHashMap<String,Set<String>>();
        _sensors = new LinkedHashMap<String,Set<String>>();
        _commonProperties = new LinkedHashSet<String>();
        _noPropertyList = new LinkedHashSet<String>();
        _filters = new HashMap<String,Map<String,String[]>>();
        _filterValues = new HashMap<String,Set<String>>();
        _keys = new HashMap<String,Set<String>>();
	}

	/**
	 * Returns the live set, so changes through it alter this configuration.
	 */
	public synchronized Set<String> getCommonProperties(){
		return _commonProperties;
	}
    
	/**
	 * A live key view in insertion order, the order groups were first added.
	 */
	public synchronized Set<String> getGroups(){
		return _groups.keySet();
	}
	
    /**
     * Returns null for an unknown group, and an empty set for a group created by addGroup with no
     * sensors yet.
     */
    public synchronized Set<String> getSensors(String group){
    	return _groups.get(group);
    }
	
    public synchronized boolean hasLocalProperty(String sensor, String property){
    	Set<String> props = _sensors.get(sensor);
    	if (null == props){
    		return false;
    	}
    	return props.contains(property);
    }
    
    public synchronized Set<String> getLocalProperties(String sensor){
    	return _sensors.get(sensor);
    }

    /**
     * Get list of properties that can be queried for a given sensor.
     * 
     * @param sensor
     * @return combination of common and local properties.
     */
    public synchronized Set<String> getProperties(String sensor){
    	// returns a new copy of the properties on every call
    	Set<String> props = new LinkedHashSet<String>();
    	props.addAll(_commonProperties);
    	// The sensor must have had at least one property added with addProperty. Otherwise this
    	// set is null and addAll throws NullPointerException.
    	props.addAll(_sensors.get(sensor));
    	return props;
    }
    
    public void addSensor(String group, String sensor){
    	// Creates the group if absent. Adding the same sensor twice leaves one entry.
    	addToMap(_groups, group, sensor);
    }
    
    /**
     * Create the map key representing the sensor in a unique way.
     * 
     * @param sensor
     * @param ns
     */
    public static String createSensorKey(String sensor, String ns){
    	// if the namespace is whitespace, use default ns
    	if (Utils.isWhitespace(ns)){
    		// E.g. createSensorKey("CIM_Fan", " ") gives "CIM_Fan:root/cimv2".
    		ns = DEFAULT_CIM_NS;
    	}
    	StringBuffer sb = new StringBuffer(sensor);
    	sb.append(separator);
    	sb.append(ns);
    	return sb.toString();
    }
    
    /**
     * Split the sensor key into an array consisting of a CIM class name
     * and its namespace.
     * @param key Sensor key, not null or empty.
     * @return An array containing the CIM class name and CIM namespace,
     *  or null if the key has no separator.
     */
    public static String[] splitSensorKey(String key){
    	// A key without the separator returns null instead of a one-element array.
    	int idx = key.indexOf(separator);
    	if (-1 == idx){
    		return null;
    	}
    	// E.g. "CIM_Fan:root/cimv2" gives {"CIM_Fan", "root/cimv2"}. split takes a regex, and ":"
    	// has no special meaning in one.
    	return key.split(separator);
    }
    
    public synchronized void addProperty(String sensor, String property){
    	addToMap(_sensors, sensor, property);
    }
    
    private void addToMap(LinkedHashMap<String,Set<String>> map, String key, String value){
    	Set<String> props = map.get(key);
    	if (props == null){
    		// LinkedHashSet keeps insertion order and drops duplicate values.
    		props = new LinkedHashSet<String>();
    		map.put(key, props);
    	}
    	props.add(value);
    }
    
    public void addCommonProperty(String property){
    	_commonProperties.add(property);
    }
    
    public void addGroup(String group){
    	// An existing group keeps its sensors and its position in the order.
    	if (!_groups.containsKey(group)){
    		_groups.put(group, new LinkedHashSet<String>());
    	}
    }
    
    public synchronized boolean disallowsPropertyList(String sensor){
    	return _noPropertyList.contains(sensor);
    }
    public void setDisallowsPropertyList(String sensor, boolean disallow){
    	if (disallow){
    		_noPropertyList.add(sensor);
    	} else {
    		_noPropertyList.remove(sensor);
    	}
    }
    
    /**
     * Add a filter for the sensor/group pair.
     * 
     * @param sensor
     * @param group
     * @param prop
     * @param values
     */
    public void addFilter(String sensor, String group, String prop, List<String> values){
    	Map<String,String[]> groupFilters = _filters.get(sensor);
    	if (null == groupFilters){
    		groupFilters = new HashMap<String,String[]>();
    		_filters.put(sensor, groupFilters);
    	}
    	
    	// fill the array with the property name followed by values.
    	String[] keyVal = new String[1 + values.size()];
    	// E.g. prop "Type" with values ["1","2"] gives {"Type","1","2"}. An empty value list gives
    	// {"Type"}.
    	keyVal[0] = prop;
    	for (int i=1; i < keyVal.length; i++){
    		keyVal[i] = values.get(i-1);
        	// add the values to the filter map so that we can determine
        	// if a given instance needs to be filtered
    		addFilterValue(sensor, keyVal[i]);
    	}
    	// A second filter for the same sensor and group replaces this array. Values from the
    	// earlier filter stay in the sensor's filter values.
    	groupFilters.put(group, keyVal);
    }
    
    /**
     * Values are pooled per sensor across all its groups, not kept per group.
     */
    private void addFilterValue(String sensor, String value){
    	Set<String> values = _filterValues.get(sensor);
    	if (null == values){
    		values = new HashSet<String>();
    		_filterValues.put(sensor, values);
    	}
    	values.add(value);
    }
    
    /**
     * Are certain instances being filtered out of the enumeration results?
     * @param sensor
     */
    public synchronized boolean isFiltered(String sensor){
    	Map<String,String[]> sensorFilters = _filters.get(sensor);
    	// A filter added with an empty value list still makes the sensor count as filtered.
    	return null != sensorFilters && sensorFilters.size() > 0;
    }
    
    public synchronized String[] getFilter(String sensor, String group){
    	Map<String,String[]> sensorFilters = _filters.get(sensor);
    	if (null == sensorFilters){
    		return null;
    	}
    	String[] filter = sensorFilters.get(group);
    	// Returns null when either the sensor or the group has no filter.
    	return filter;
    }
    
    /**
     * Determine if this host value is being filtered.
     * 
     * @param sensor
     * @param value
     */
    public synchronized boolean isFilterValue(String sensor, String value){
    	Set<String> values = _filterValues.get(sensor);
    	if (null == values){
    	    return false;	
    	}
    	return values.contains(value);
    }
    
    /**
     * Get the unique keys for a CIM object associated with a sensor.
     * 
     * @param sensor
     */
    public synchronized Set<String> getKeys(String sensor){
    	return _keys.get(sensor);
    }
    
    /**
     * Set the key properties that uniquely identify the CIMInstance
     *  associated with this sensor. These definitions do not specifically
     *  require a "key" qualifier in the CIM class. However, they should
     *  contain properties that uniquely identify the CIMInstance.
     * @param sensor Sensor, not null or empty.
     * @param keys Property names that uniquely identify the CIMInstance,
     *  not null or empty.
     */
    public void setKeys(String sensor, Set<String> keys){
    	// Stores the given set itself and replaces any earlier keys for the sensor.
    	_keys.put(sensor, keys);
    }
}
