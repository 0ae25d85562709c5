/*
 * Query description passed to createFilter and retrieveProperties: the properties to read as
 * PropertySpecs and the objects to start from as ObjectSpecs, each array reachable whole or by
 * index.
 */
package com.vmware.core;

public interface PropertyFilterSpec extends DynamicData {
	

	public PropertySpec[] getPropSet();

	public void setPropSet(PropertySpec[] value);
	
    public PropertySpec getPropSet(int index); 
	
    public void setPropSet(int index, PropertySpec value); 

    public ObjectSpec[] getObjectSet();
	
	public void setObjectSet(ObjectSpec[] value);
	
    public ObjectSpec getObjectSet(int index); 
	
    public void setObjectSet(int index, ObjectSpec value); 
	
	
}
