package com.vmware.cis.notif.client;

/**
 * Represents a collection of object selectors and property selectors
 * 
 * 
 * @see PropertySelector and ObjectSelector
 */
public interface Filter {

	/**
	 * Returns the value selectors associated with this filter.
	 * 
	 * @return a set of filter value selectors associated with the filter.
	 */
	public ValueSelector[] getValueSelectors();

	/**
	 * Returns the property selectors associated with this filter.
	 * 
	 * @return a set of PropertySelector objects associated with the filter.
	 *
	 * @see PropertySelector
	 */
	public PropertySelector[] getPropertySelectors();

	/**
	 * Returns the object selectors associated with this filter
	 * 
	 * @return a set of ObjectSelector objects that identify the managed entities
	 *         that will receive updates.
	 * 
	 * @see ObjectSelector
	 * 
	 */
	public ObjectSelector[] getObjectSelectors();
}
