/*
 * One object's entry within a PropertyFilterUpdate: the update kind, whose values are modify,
 * enter or leave in ObjectUpdateKind, the object reference, its property changes, and any property
 * paths listed as missing. Both arrays can be read or set whole or by index.
 */
package com.vmware.core;

public interface ObjectUpdate extends DynamicData {

	public ObjectUpdateKind getKind();

	public void setKind(ObjectUpdateKind value);

	public ManagedObjectReference getObj();

	public void setObj(ManagedObjectReference value);

	public PropertyChange[] getChangeSet();
	
	public void setChangeSet(PropertyChange[] value);
	
    public PropertyChange getChangeSet(int index); 
	
    public void setChangeSet(int index, PropertyChange value); 

    public MissingProperty[] getMissingSet();
	
	public void setMissingSet(MissingProperty[] value);
	
    public MissingProperty getMissingSet(int index); 
	
    public void setMissingSet(int index, MissingProperty value); 
}
