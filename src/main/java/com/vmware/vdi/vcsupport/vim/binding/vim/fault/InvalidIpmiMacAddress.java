package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The MAC address provided by the user does not match the MAC 
 * address observed at the target address.
 */
@versionClass(version5.class)
@wsdlName("InvalidIpmiMacAddress")
@propertyOrder({"userProvidedMacAddress","observedMacAddress"})
public class InvalidIpmiMacAddress extends VimFault
{
	private static final long serialVersionUID = 1L;
	// Both addresses are plain Strings, with no format checked here. Either may be null.
	@versionClass(version5.class)
	private String userProvidedMacAddress;
	@versionClass(version5.class)
	private String observedMacAddress;
	
	/**
	 * Default constructor, does nothing
	 */
	public InvalidIpmiMacAddress()
	{}
	
	/**
	 * Creates a new InvalidIpmiMacAddress with the given values
	 * @param userProvidedMacAddress the MAC address provided by the user
	 * @param observedMacAddress the MAC address actually observed at the BMC during validation
	 */
	public InvalidIpmiMacAddress(String userProvidedMacAddress, String observedMacAddress)
	{
		// Both parameters are Strings, so passing them in swapped order still compiles. The user's
		// value must come first.
		this.userProvidedMacAddress = userProvidedMacAddress;
		this.observedMacAddress = observedMacAddress;
	}
	
	/**
	 * The MAC address provided by the user.
	 * @return MAC address
	 */
	@versionClass(version5.class)
	public String getUserProvidedMacAddress()
	{
		return this.userProvidedMacAddress;
	}
	
	/**
	 * The MAC address provided by the user.
	 * @param userProvidedMacAddress MAC address
	 */
	@versionClass(version5.class)
	public void setUserProvidedMacAddress(String userProvidedMacAddress)
	{
		this.userProvidedMacAddress = userProvidedMacAddress;
	}
	
	/**
	 * The MAC address actually observed at the BMC during validation.
	 * @return MAC address
	 */
	@versionClass(version5.class)
	public String getObservedMacAddress()
	{
		return this.observedMacAddress;
	}
	
	/**
	 * The MAC address actually observed at the BMC during validation.
	 * @param observedMacAddress MAC address
	 */
	@versionClass(version5.class)
	public void setObservedMacAddress(String observedMacAddress)
	{
		this.observedMacAddress = observedMacAddress;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// The user-provided address prints before the observed one, matching @propertyOrder and
		// the constructor order.
		StringBuilder sb = new StringBuilder(80);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidIpmiMacAddress");
		sb.append(":\n");
		sb.append("userProvidedMacAddress = "); sb.append(this.userProvidedMacAddress);
		sb.append(",\n");
		sb.append("observedMacAddress = "); sb.append(this.observedMacAddress);
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
