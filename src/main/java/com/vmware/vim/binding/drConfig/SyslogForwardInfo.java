/*
 * Data object giving a syslog forwarding target: a host, a port and a protocol name, serialized in
 * the order host, port, protocol. Values come from the constructor or the setters, which store
 * them unchanged. toString prints them after the inherited dynamic type and dynamic properties as
 * an indented block.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("DrConfigSyslogForwardInfo")
@data()
@propertyOrder(value={"host", "port", "protocol"})
public class SyslogForwardInfo
extends
	DynamicDataImpl
	
{
	private static final long serialVersionUID = 1L;
	// Names the protocols tcp, udp and relp; the protocol field below is a plain String, and its
	// setter stores any value without comparing it to these constants.
	@versionClass(version0.class)
	@wsdlName("DrConfigSyslogForwardInfoProtocol")
	public static enum Protocol
	{
		tcp,
		udp,
		relp,
	}
	public String host;
	// Primitive int, so a default-constructed object reports port 0 rather than an absent value.
	public int port;
	public String protocol;
	public SyslogForwardInfo()
	{
	}
	
	public SyslogForwardInfo(
		String host,
		int port,
		String protocol)
	{
		this.host = host;
		this.port = port;
		this.protocol = protocol;
	}
	@versionClass(version1.class)
	public String getHost()
	{
		return this.host;
	}
	@versionClass(version1.class)
	public void setHost(String host)
	{
		this.host = host;
	}
	@versionClass(version1.class)
	public int getPort()
	{
		return this.port;
	}
	@versionClass(version1.class)
	public void setPort(int port)
	{
		this.port = port;
	}
	@versionClass(version1.class)
	public String getProtocol()
	{
		return this.protocol;
	}
	@versionClass(version1.class)
	public void setProtocol(String protocol)
	{
		this.protocol = protocol;
	}

	public String toString()
	{
	    // Builds a multi-line dump; 200 is only the starting capacity, and the builder grows if
	    // the text is longer.
	    StringBuilder objString = new StringBuilder(200);
	    objString.append("(drConfig.SyslogForwardInfo) {\n");
	
	    objString.append("   ");
	    objString.append("dynamicType = ");
	    objString.append(getDynamicType());
	    objString.append(",\n");
	    objString.append("   ");
	    objString.append("dynamicProperty = ");
	    // A null dynamic property array prints as null. Otherwise each entry is indented and every
	    // entry but the last gets a trailing comma, so two entries print as one line ending in a
	    // comma followed by one without.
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
	    objString.append("host = ");
	    // StringBuilder appends a null host or protocol as the text null.
	    objString.append(getHost());
	    objString.append(",\n");
	    objString.append("   ");
	    objString.append("port = ");
	    objString.append(getPort());
	    objString.append(",\n");
	    objString.append("   ");
	    objString.append("protocol = ");
	    objString.append(getProtocol());
	    objString.append("\n");
	    objString.append("}");
	    return objString.toString();
	}
}
