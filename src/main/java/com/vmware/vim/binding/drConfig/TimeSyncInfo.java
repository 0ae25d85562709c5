/*
 * Data object describing time synchronization: a mode and an optional list of NTP servers,
 * serialized in that order. The mode is kept as a String next to the TimeSyncMode enum of
 * DISABLED, NTP and HOST. The server list is an array held by reference. toString prints the
 * inherited dynamic fields, then the mode, then the servers one per line.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3.class)
@wsdlName("DrConfigTimeSyncInfo")
@data()
@propertyOrder(value={"timeSyncMode", "ntpServers"})
public class TimeSyncInfo
extends
	DynamicDataImpl
	
{
	private static final long serialVersionUID = 1L;
	// Tagged version0 while the enclosing class is version3; the timeSyncMode field holds text,
	// and its setter accepts any string.
	@versionClass(version0.class)
	@wsdlName("DrConfigTimeSyncInfoTimeSyncMode")
	public static enum TimeSyncMode
	{
		DISABLED,
		NTP,
		HOST,
	}
	public String timeSyncMode;
	// Optional and may stay null; the constructor and setter keep the caller's array itself, so
	// later writes to that array show up here.
	public String[] ntpServers;
	public TimeSyncInfo()
	{
	}
	
	public TimeSyncInfo(
		String timeSyncMode,
		String[] ntpServers)
	{
		this.timeSyncMode = timeSyncMode;
		this.ntpServers = ntpServers;
	}
	@versionClass(version3.class)
	public String getTimeSyncMode()
	{
		return this.timeSyncMode;
	}
	@versionClass(version3.class)
	public void setTimeSyncMode(String timeSyncMode)
	{
		this.timeSyncMode = timeSyncMode;
	}
	@map
	@optional
	@versionClass(version3.class)
	public String[] getNtpServers()
	{
		return this.ntpServers;
	}
	@map
	@optional
	@versionClass(version3.class)
	public void setNtpServers(String[] ntpServers)
	{
		this.ntpServers = ntpServers;
	}

	public String toString()
	{
	    // 160 is a starting capacity only; longer server lists make the builder grow.
	    StringBuilder objString = new StringBuilder(160);
	    objString.append("(drConfig.TimeSyncInfo) {\n");
	
	    objString.append("   ");
	    objString.append("dynamicType = ");
	    objString.append(getDynamicType());
	    objString.append(",\n");
	    objString.append("   ");
	    objString.append("dynamicProperty = ");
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
	    objString.append("timeSyncMode = ");
	    objString.append(getTimeSyncMode());
	    objString.append(",\n");
	    objString.append("   ");
	    objString.append("ntpServers = ");
	    // A null server list prints as null; an empty array prints the opening bracket line
	    // followed directly by the closing bracket.
	    if (getNtpServers() == null)
	    {
	        objString.append("null");
	    }
	    else
	    {
	        objString.append("(STRING) [\n");
	        // Servers are appended as-is, without StringUtil.indent. With servers a and b the
	        // lines read a, then b, with the comma only after a.
	        for (int i = 0; i < getNtpServers().length; i++)
	        {
	            objString.append("      ");
	            objString.append(getNtpServers()[i]);
	            if (i < getNtpServers().length - 1)
	            {
	                objString.append(",");
	            }
	            objString.append("\n");
	        }
	        objString.append("   ");
	        objString.append("]");
	    }
	    // The last property ends with a bare newline, not a comma, before the closing brace.
	    objString.append("\n");
	    objString.append("}");
	    return objString.toString();
	}
}
