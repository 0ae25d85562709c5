/*
 * Mutable pair of a managed object reference and its property map keyed by property name;
 * ManagedObjectDeserializer fills both through the setters once parsing has finished.
 */
package com.vmware.cis.notif.client.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.HashMap;

public class ManagedObjectContainer {
	
	private ManagedObjectReference _moref;
	private HashMap<String,Object> _props;
	
	public void setMoRef(ManagedObjectReference moref){
		_moref = moref;
	}
	public void setProps(HashMap<String,Object> props){
		_props = props;
	}
	
	public ManagedObjectReference getMoRef() {
		return _moref;
	}
	
	public HashMap<String,Object> getProps() {
		return _props;
	}		
}
