package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The library returned an invalid response.
 */
@versionClass(version5.class)
@wsdlName("InvalidLibraryResponse")
@propertyOrder({"reason"})
public class InvalidLibraryResponse extends LibraryFault
{
	private static final long serialVersionUID = 1L;
	// reason is @optional, so null is allowed. It then prints as "reason = null".
	@optional
	@versionClass(version5.class)
	private String reason;
	
	/**
	 * Default constructor, does nothing
	 */
	public InvalidLibraryResponse()
	{}
	
	/**
	 * Creates a new InvalidLibraryResponse with the given values
	 * @param reason exception information returned from the library
	 */
	public InvalidLibraryResponse(String reason)
	{
		// Only reason is set. The LibraryFault no-argument constructor runs implicitly, with no
		// message.
		this.reason = reason;
	}
	
	/**
	 * Exception information returned from the library
	 * @return reason
	 */
	@optional
	@versionClass(version5.class)
	public String getReason()
	{
		return this.reason;
	}
	
	/**
	 * Exception information returned from the library
	 * @param reason the reason
	 */
	@optional
	@versionClass(version5.class)
	public void setReason(String reason)
	{
		this.reason = reason;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// The library's reason text prints first, then the LibraryFault output after "inherited
		// from".
		StringBuilder sb = new StringBuilder(40);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidLibraryResponse");
		sb.append(":\n");
		sb.append("reason = "); sb.append(this.reason);
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
