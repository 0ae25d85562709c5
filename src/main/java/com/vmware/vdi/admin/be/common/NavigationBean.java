/*
 * Keeps a single breadcrumb label and link for page navigation, with static key strings for the
 * breadcrumb values. Setting the label is what makes a breadcrumb count as available, and
 * clearBreadCrumb removes both values together.
 */
package com.vmware.vdi.admin.be.common;

public class NavigationBean
{
	public static String BREADCRUMB_LABEL = "BREADCRUMB_LABEL";
	public static String BREADCRUMB_LINK = "BREADCRUMB_LINK";
	/**
	 * The stored text is BREADCRUMB_CLEAR, which does not match this field's name, so compare
	 * against the constant and not against its name.
	 */
	public static String CLEAR_BREADCRUMB = "BREADCRUMB_CLEAR";

	private String breadCrumbLabel = null;
	private String breadCrumbLink = null;
	
	public String getBreadCrumbLabel()
	{
		return breadCrumbLabel;
	}
	
	public void setBreadCrumbLabel(String breadCrumbLabel)
	{
		this.breadCrumbLabel = breadCrumbLabel;
	}
	
	public String getBreadCrumbLink()
	{
		return breadCrumbLink;
	}
	
	public void setBreadCrumbLink(String breadCrumbLink)
	{
		this.breadCrumbLink = breadCrumbLink;
	}
	
	/**
	 * Only the label is checked, so a link with a null or empty label gives false, and a label
	 * with no link gives true.
	 */
	public boolean isBreadCrumbAvailable()
	{
		if (breadCrumbLabel != null && breadCrumbLabel.length() > 0 )
		{
			return true;
		}
		return false;
	}
	
	public void clearBreadCrumb()
	{
		breadCrumbLabel = null;
		breadCrumbLink = null;
	}
}
