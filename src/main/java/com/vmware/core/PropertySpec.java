/*
 * Selects properties of one object type using an all flag and a set of path strings; the flag is a
 * boxed Boolean and may be null.
 */
package com.vmware.core;

public interface PropertySpec extends DynamicData {

	public String getType();

	public void setType(String value);

	public Boolean getAll();

	public void setAll(Boolean value);

	public String[] getPathSet();

	public void setPathSet(String[] value);

    public String getPathSet(int index); 
	
    public void setPathSet(int index, String value); 
}
