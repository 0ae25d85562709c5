/*
 * Builds a tree of named counts in which a parent's count is the running sum of the children added
 * to it. Children are stored in a map under Integer keys, and getChildren reads them back by
 * index.
 */
package com.vmware.vdi.admin.be.common;

import java.util.HashMap;
import java.util.Map;

public class StateCounter
{
	private Map children;
	private String name;
	private int    count;
	
	/**
	 * Creates a root counter, the count is incremented as children are added.
	 * @param name
	 */
	public StateCounter(String name)
	{
		this.name = name;
		this.count = 0;
		this.children = new HashMap();
	}
	
	/**
	 * Creates a leaf counter
	 * @param name
	 * @param count
	 */
	public StateCounter(String name, Integer count)
{
		this.name = name;
		this.count = count; 
		this.children = new HashMap();
	}

	
	/**
	 * Adds the child's count at the moment it is added, and a null child is ignored. A repeated
	 * key replaces the stored child, but its count is still added again. For example, children
	 * with counts 3 and 5 give 8.
	 */
	public void addChild(Integer key, StateCounter child)
	{
		if(child!=null)
		{
			this.children.put(key,child);
			this.count  += child.getCount();
		}
	}
	
	/**
	 * Looks up the keys 0 to size-1 in order. For the array to be complete, the keys must run from
	 * 0 with no gaps. With keys 0 and 2, slot 1 is null and the child under key 2 is left out.
	 */
	public StateCounter[] getChildren()
	{
		StateCounter[] arrayChildren = new StateCounter[this.children.size()];
		for (int i=0; i<this.children.size(); i++)
		{
			arrayChildren[i] = (StateCounter)(children.get(i));
		}
		return arrayChildren;
	}
	
	public String getName()
	{
		return this.name;
	}

	public int getCount()
	{
		return this.count;
	}
	
	public void incrementCount()
	{
		this.count++;
	}
	
	/**
	 * Swaps in the map without recomputing the count, so the count keeps whatever it held before.
	 */
	public void setChildren(Map children)
	{
		this.children = children;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public void setCount(int count)
	{
		this.count = count;
	}
}
