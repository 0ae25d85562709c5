/*
 * Data object describing one log bundle: a key, a type, a creation time, a size, an md5 value and
 * a url, serialized in that order. The constructor and setters store values unchanged. url is
 * optional and tagged version5, while the other fields are version3. toString lists every field
 * after the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.drConfig.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version3.class)
@wsdlName("DrConfigSystemLogBundleInfo")
@data()
@propertyOrder(value={"key", "type", "timeCreated", "size", "md5", "url"})
public class SystemLogBundleInfo
extends
	DynamicDataImpl
	
{
	private static final long serialVersionUID = 1L;
	public String key;
	public String type;
	// The Calendar is held by reference, and the getter returns that same instance, so changing it
	// changes this object.
	public Calendar timeCreated;
	// Primitive long, so a bundle built with the no-argument constructor reports size 0.
	public long size;
	public String md5;
	public String url;
	public SystemLogBundleInfo()
	{
	}
	
	public SystemLogBundleInfo(
		String key,
		String type,
		Calendar timeCreated,
		long size,
		String md5,
		String url)
	{
		this.key = key;
		this.type = type;
		this.timeCreated = timeCreated;
		this.size = size;
		this.md5 = md5;
		this.url = url;
	}
	@versionClass(version3.class)
	public String getKey()
	{
		return this.key;
	}
	@versionClass(version3.class)
	public void setKey(String key)
	{
		this.key = key;
	}
	@versionClass(version3.class)
	public String getType()
	{
		return this.type;
	}
	@versionClass(version3.class)
	public void setType(String type)
	{
		this.type = type;
	}
	@versionClass(version3.class)
	public Calendar getTimeCreated()
	{
		return this.timeCreated;
	}
	@versionClass(version3.class)
	public void setTimeCreated(Calendar timeCreated)
	{
		this.timeCreated = timeCreated;
	}
	@versionClass(version3.class)
	public long getSize()
	{
		return this.size;
	}
	@versionClass(version3.class)
	public void setSize(long size)
	{
		this.size = size;
	}
	@versionClass(version3.class)
	public String getMd5()
	{
		return this.md5;
	}
	@versionClass(version3.class)
	public void setMd5(String md5)
	{
		this.md5 = md5;
	}
	// The only optional property here, tagged version5; a bundle built without it keeps url null.
	@optional
	@versionClass(version5.class)
	public String getUrl()
	{
		return this.url;
	}
	@optional
	@versionClass(version5.class)
	public void setUrl(String url)
	{
		this.url = url;
	}

	public String toString()
	{
	    // 320 is only a sizing hint; the builder grows past it when needed.
	    StringBuilder objString = new StringBuilder(320);
	    objString.append("(drConfig.SystemLogBundleInfo) {\n");
	
	    objString.append("   ");
	    objString.append("dynamicType = ");
	    objString.append(getDynamicType());
	    objString.append(",\n");
	    objString.append("   ");
	    objString.append("dynamicProperty = ");
	    // Uses the same layout as the sibling data classes: a null array prints as null, otherwise
	    // each entry is indented, with commas between entries.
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
	    objString.append("key = ");
	    objString.append(getKey());
	    objString.append(",\n");
	    objString.append("   ");
	    objString.append("type = ");
	    objString.append(getType());
	    objString.append(",\n");
	    objString.append("   ");
	    objString.append("timeCreated = ");
	    // Appends the result of Calendar.toString(), the calendar's full field dump rather than a
	    // formatted date.
	    objString.append(getTimeCreated());
	    objString.append(",\n");
	    objString.append("   ");
	    objString.append("size = ");
	    objString.append(getSize());
	    objString.append(",\n");
	    objString.append("   ");
	    objString.append("md5 = ");
	    objString.append(getMd5());
	    objString.append(",\n");
	    objString.append("   ");
	    objString.append("url = ");
	    // The last field ends with a bare newline instead of a comma; an unset url prints as null.
	    objString.append(getUrl());
	    objString.append("\n");
	    objString.append("}");
	    return objString.toString();
	}
}
