/*
 * Holds an object type and the property names selected for it. The no-argument constructor leaves
 * both null, and with no setters such an instance always reports nulls.
 */
package com.vmware.cis.notif.client.impl;

import com.vmware.cis.notif.client.PropertySelector;

import javax.xml.namespace.QName;

public class PropertySelectorImpl implements PropertySelector {
	
	public PropertySelectorImpl() {
		
	}
	
	public PropertySelectorImpl(QName objType, QName propertyNames[]) {
		_objectType = objType;
		_propertyNames = propertyNames;
	}

	private QName _objectType;
	private QName _propertyNames[];

	@Override
	public QName getObjectType() {
		return _objectType;
	}

	@Override
	public QName[] getPropertyNames() {
		return _propertyNames;
	}

}
