package com.vmware.sdk.toolkit.view;

import com.vmware.core.ManagedObject;

/**
 * Content with exactly one root object. Methods without an object argument act on that root.
 */
public interface ObjectViewContent extends ViewContentBase {

   /**
    * Returns all property names and values
    * 
    * 
    * @return {@link ViewProperty}[]
    */
	public ViewProperty[] getProperty();

	
	/**
	 * Returns root ManagedObject
	 * 
	 * @return ManagedObject
	 */
	public ManagedObject getRoot();
	
	
	/**
	 * Returns value of a given property path
	 * 
	 * This method returns only one value for given property path.
	 * If the property path contains array, this method returns 
	 * only first value.
	 * 
	 * 
	 * @param propertyPath
	 * 
	 * @return  String, Integer, etc.. whatever possible from CloneUtil
	 */
	public Object getValue(String propertyPath);
	
	/**
	 * Returns all values of array identified by given property path
	 * 
	 * 
	 * Returns null if the propertyPath does not identifies array or
	 * the property path did not match any.
	 * 
	 * 
	 * @param propertyPath
	 * 
	 * @return  List &lt;String, Integer, etc.. whatever possible from CloneUtil &gt;
	 */
	public Object getValues(String propertyPath);

}
