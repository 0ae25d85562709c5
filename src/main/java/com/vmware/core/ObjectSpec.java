/*
 * Names a starting object for a PropertyFilterSpec, a skip flag, and the selection specs to apply
 * from it. Skip is a boxed Boolean, so it can be null as well as true or false.
 */
package com.vmware.core;

public interface ObjectSpec extends DynamicData {
	public ManagedObjectReference getObj();

	public void setObj(ManagedObjectReference value);

	public Boolean getSkip();

	public void setSkip(Boolean value);

	public SelectionSpec[] getSelectSet();

	public void setSelectSet(SelectionSpec[] value);

    public SelectionSpec getSelectSet(int index); 
	
    public void setSelectSet(int index, SelectionSpec value); 

}
