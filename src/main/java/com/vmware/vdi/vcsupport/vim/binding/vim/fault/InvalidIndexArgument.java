package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The specified index is not a valid index in the given context.
 */
@versionClass(version5.class)
@wsdlName("InvalidIndexArgument")
@propertyOrder({"key"})
public class InvalidIndexArgument extends InvalidArgument
{
	private static final long serialVersionUID = 1L;
	// key is a String even for numeric subscripts, so an array index such as 3 is held as "3".
	@versionClass(version5.class)
	private String key;
	
	/**
	 * Default constructor, does nothing
	 */
	public InvalidIndexArgument()
	{}
	
	/**
	 * Creates a new InvalidIndexArgument with the given values
	 * @param msg localized message 
	 * @param key the key argument with a bad index (array subscript, key in a map, etc.)
	 */
	public InvalidIndexArgument(String msg, String key)
	{
		// InvalidArgument keeps the message. This class stores only the offending key.
		super(msg);
		this.key = key;
	}
	
	/**
	 * The key argument with a bad index (array subscript, key in a map, etc.)
	 * @return the key
	 */
	@versionClass(version5.class)
	public String getKey()
	{
		return this.key;
	}
	
	/**
	 * The key argument with a bad index (array subscript, key in a map, etc.)
	 * @param key the key
	 */
	@versionClass(version5.class)
	public void setKey(String key)
	{
		this.key = key;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// key is appended as it is, so a null key prints "key = null".
		StringBuilder sb = new StringBuilder(40);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidIndexArgument");
		sb.append(":\n");
		sb.append("key = "); sb.append(this.key);
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
