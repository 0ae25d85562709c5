/*
 * Holds one host's CIM monitoring results: an overall health string, health strings per group,
 * sensor data maps per group and a list of errors. Setters fill these and clearData empties them.
 */
package com.vmware.vim.cimmonitor.service;

import com.vmware.vim.cimmonitor.vc.host.Host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CimData {
	
	/**
	 * Starts as "0", the string form of HealthState.UNKNOWN, until a health state is set.
	 */
	private String _hostHealth = CimConstants.HealthState.UNKNOWN.toString();
	private Map<String,String> _groupHealth = new HashMap<String,String>();
	private Map<String,Map<String,List<CimSensorData>>> _sensorData = new HashMap<String,Map<String,List<CimSensorData>>>();
	private List<CimError> _errors = new ArrayList<CimError>();
	
	
	public CimData(Host host){
	}
	
	public String getHostHealthState(){
		return _hostHealth;
	}
	public void setHostHealthState(String healthState){
		_hostHealth = healthState;
	}
	
	public String getGroupHealthState(String group){
		String health = _groupHealth.get(group);
		// An unknown group yields an empty string, and that empty entry is stored, so the group is
		// present afterward.
		if (null == health){
			health = "";
			_groupHealth.put(group, health);
		}
		return health;
	}
	public void setGroupHealthState(String group, String healthState){
		if (null == _groupHealth){
			_groupHealth = new HashMap<String,String>();
		}
		_groupHealth.put(group, healthState);
	}
	
	public Map<String,List<CimSensorData>> getSensorData(String group){
		return _sensorData.get(group);
	}
	
	public List<CimError> getErrors(){
		return _errors;
	}

	public void setSensorData(String group, Map<String,List<CimSensorData>> data){
		_sensorData.put(group, data);
	}

	/**
	 * Clears only errors and sensor data; host and group health states keep their last values.
	 */
	public void clearData(){
		if (null != _errors){
			_errors.clear();
		}
		if (null != _sensorData){
			_sensorData.clear();
		}
	}

}
