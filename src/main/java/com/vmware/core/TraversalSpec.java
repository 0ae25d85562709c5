/*
 * Selection step holding a type, a path, a boxed skip flag and nested selection specs, which may
 * themselves be TraversalSpecs since this type extends SelectionSpec.
 */
package com.vmware.core;

public interface TraversalSpec extends SelectionSpec {

	public String getType();

	public void setType(String value);

	public String getPath();

	public void setPath(String value);

	public Boolean getSkip();

	public void setSkip(Boolean value);

	public SelectionSpec[] getSelectSet();

	public void setSelectSet(SelectionSpec[] value);
	
    public SelectionSpec getSelectSet(int index); 
	
    public void setSelectSet(int index, SelectionSpec value); 
}
