/*
 * Updates from one filter within an UpdateSet: the filter's reference, per-object updates, and the
 * objects reported as missing, with both arrays reachable whole or by index. The filter reference
 * can be compared with PropertyFilter.getFilter to find the handle it belongs to.
 */
package com.vmware.core;

public interface PropertyFilterUpdate extends DynamicData {

	public ManagedObjectReference getFilter();

	public void setFilter(ManagedObjectReference value);

	public ObjectUpdate[] getObjectSet();

	public void setObjectSet(ObjectUpdate[] value);

	public ObjectUpdate getObjectSet(int index); 
	
    public void setObjectSet(int index, ObjectUpdate value); 
    
    public MissingObject[] getMissingSet();

	public void setMissingSet(MissingObject[] value);

	public MissingObject getMissingSet(int index); 
	
    public void setMissingSet(int index, MissingObject value);
}
