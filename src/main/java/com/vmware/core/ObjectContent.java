/*
 * One result entry of retrieveProperties: an object reference, the properties fetched for it, and
 * the property paths listed as missing. Each array can be read or set whole or one element at a
 * time by index.
 */
package com.vmware.core;

public interface ObjectContent extends DynamicData {
	

	public ManagedObjectReference getObj();

	public void setObj(ManagedObjectReference value);

	public DynamicProperty[] getPropSet();

	public void setPropSet(DynamicProperty[] value);
	
    public DynamicProperty getPropSet(int index); 
	
    public void setPropSet(int index, DynamicProperty value); 

    public MissingProperty[] getMissingSet();
	
	public void setMissingSet(MissingProperty[] value);
	
    public MissingProperty getMissingSet(int index); 
	
    public void setMissingSet(int index, MissingProperty value); 
	
	
}
