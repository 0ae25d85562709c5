/*
 * Data object carrying one optional UI flag, showApplianceConfigLink, which is its only serialized
 * property. The flag is a Boolean, so it can be true, false or unset (null). Two getters read the
 * same field. toString prints the inherited dynamic fields and then the flag.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version6.class)
@wsdlName("DrConfigUICapabilities")
@data()
@propertyOrder(value={"showApplianceConfigLink"})
public class UICapabilities
extends
	DynamicDataImpl
	
{
	private static final long serialVersionUID = 1L;
	// Boxed Boolean: null means the value was not supplied, which is distinct from false.
	public Boolean showApplianceConfigLink;
	public UICapabilities()
	{
	}
	
	public UICapabilities(
		Boolean showApplianceConfigLink)
	{
		this.showApplianceConfigLink = showApplianceConfigLink;
	}
	// Deprecated reader that returns the same field as getShowApplianceConfigLink; toString below
	// still calls it.
	@optional
	@versionClass(version6.class)
	@Deprecated
	public Boolean isShowApplianceConfigLink()
	{
		return this.showApplianceConfigLink;
	}
	@optional
	@versionClass(version6.class)
	public Boolean getShowApplianceConfigLink()
	{
		return this.showApplianceConfigLink;
	}
	@optional
	@versionClass(version6.class)
	public void setShowApplianceConfigLink(Boolean showApplianceConfigLink)
	{
		this.showApplianceConfigLink = showApplianceConfigLink;
	}

	public String toString()
	{
	    // 120 is a starting capacity only; the builder grows as needed.
	    StringBuilder objString = new StringBuilder(120);
	    objString.append("(drConfig.UICapabilities) {\n");
	
	    objString.append("   ");
	    objString.append("dynamicType = ");
	    objString.append(getDynamicType());
	    objString.append(",\n");
	    objString.append("   ");
	    objString.append("dynamicProperty = ");
	    // A null dynamic property array prints as null; otherwise entries are indented and
	    // separated by commas, with none after the last.
	    if (getDynamicProperty() == null)
	    {
	        objString.append("null");
	    }
	    else
	    {
	        objString.append("(evdatix.DynamicProperty) [\n");
	        for (int i = 0; i < getDynamicProperty().length; i++)
	        {
	            objString.append("      ");
	            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
	            if (i < getDynamicProperty().length - 1)
	            {
	                objString.append(",");
	            }
	            objString.append("\n");
	        }
	        objString.append("   ");
	        objString.append("]");
	    }
	    objString.append(",\n");
	    objString.append("   ");
	    objString.append("showApplianceConfigLink = ");
	    // Reads the flag through the deprecated getter; an unset flag prints as null.
	    objString.append(isShowApplianceConfigLink());
	    objString.append("\n");
	    objString.append("}");
	    return objString.toString();
	}
}
