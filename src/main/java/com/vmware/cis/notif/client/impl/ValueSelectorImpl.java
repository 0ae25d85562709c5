/*
 * Mutable holder of an object type, attribute name, property name and filter values. Unlike the
 * other selectors it has a setter for every field, so an instance built with the no-argument
 * constructor can be filled in later.
 */
package com.vmware.cis.notif.client.impl;

import com.vmware.cis.notif.client.ValueSelector;

import javax.xml.namespace.QName;

public class ValueSelectorImpl implements ValueSelector {
	
	public ValueSelectorImpl() {		
	}
	
	public ValueSelectorImpl(QName objectType, QName attributeName, QName propertyName, String values[]) {
		_objectType = objectType;
		_attributeName = attributeName;
		_propertyName = propertyName;
		_values = values;
	}
	
	private QName _objectType;
	private QName _attributeName;
	private QName _propertyName;
	/**
	 * Stored by reference in both the constructor and setValues, so later writes to the caller's
	 * array show up in getValues.
	 */
	private String _values[];
	
	@Override
	public QName getObjectType() {
		return _objectType;
	}

	@Override
	public QName getAttributeName() {
		return _attributeName;
	}
	
	@Override
	public QName getPropertyName() {
		return _propertyName;
	}
	
	@Override
	public String[] getValues() {
		return _values;
	}

	@Override
	public void setObjectType(QName value) {
		_objectType = value;		
	}

	@Override
	public void setAttributeName(QName value) {
		_attributeName = value;
	}

	@Override
	public void setPropertyName(QName value) {
		_propertyName = value;
	}

	@Override
	public void setValues(String[] values) {
		_values = values;
	}

}
