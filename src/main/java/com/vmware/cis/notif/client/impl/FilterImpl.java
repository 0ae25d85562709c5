/*
 * Holds the property, object and value selector arrays of one subscription filter, storing and
 * returning each array reference as given, with no copying or checks.
 */
package com.vmware.cis.notif.client.impl;

import com.vmware.cis.notif.client.Filter;
import com.vmware.cis.notif.client.ObjectSelector;
import com.vmware.cis.notif.client.PropertySelector;
import com.vmware.cis.notif.client.ValueSelector;

public class FilterImpl implements Filter {
	PropertySelector _propertySelectors[];
	ObjectSelector _objectSelectors[];
	ValueSelector _valueSelectors[];

	/**
	 * The two-argument form leaves value selectors null, so getValueSelectors returns null rather
	 * than an empty array for such filters.
	 */
	public FilterImpl(PropertySelector propSelectors[],	ObjectSelector objSelectors[]) {
	    this(propSelectors, objSelectors, null);
	}

	public FilterImpl(PropertySelector propSelectors[],	ObjectSelector objSelectors[], ValueSelector valueSelectors[]) {	
		_propertySelectors = propSelectors;
		_objectSelectors = objSelectors;
		_valueSelectors = valueSelectors;
	}

	@Override
	public PropertySelector[] getPropertySelectors() {
		return _propertySelectors;
	}

	@Override
	public ObjectSelector[] getObjectSelectors() {
		return _objectSelectors;
	}

	@Override
	public ValueSelector[] getValueSelectors() {
		return _valueSelectors;
	}

}
