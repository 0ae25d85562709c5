package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault indicates that you are trying to use a feature that is not
 * covered by the current license edition.
 */
@versionClass(version2.class)
@wsdlName("InvalidEditionLicense")
@propertyOrder("feature")
public class InvalidEditionLicense extends NotEnoughLicenses
{

	/**
	 * Fixed at 1L to stay compatible with data serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	@versionClass(version2.class)
	private String feature;
	
	/**
	 * Default constructor, does nothing
	 */
	public InvalidEditionLicense()
	{}
	
	/**
	 * Creates a new InvalidEditionLicense with the given values
	 * @param feature the unlicensed feature
	 */
	public InvalidEditionLicense(String feature)
	{
		// No message is passed up. The implicit no-argument constructor of NotEnoughLicenses runs,
		// and only feature is set here.
		this.feature = feature;
	}
	
	/**
	 * The unlicensed feature that is used
	 * @return the feature
	 */
	@versionClass(version2.class)
	public String getFeature()
	{
		return this.feature;
	}
	
	/**
	 * The unlicensed feature that is used
	 * @param feature the feature
	 */
	@versionClass(version2.class)
	public void setFeature(String feature)
	{
		this.feature = feature;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// feature prints first, then the NotEnoughLicenses text. A null feature shows as "feature
		// = null".
		StringBuilder sb = new StringBuilder(40);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidEditionLicense");
		sb.append(":\n");
		sb.append("feature = "); sb.append(this.feature);
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
