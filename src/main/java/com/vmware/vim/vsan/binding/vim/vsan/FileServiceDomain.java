/*
 * Holds a uuid string and an optional FileServiceDomainConfig, read and written through plain
 * getters and setters and rendered by toString as an indented multi-line block. The annotations
 * tag the class and each accessor with version12, set the wire name and fix the property order as
 * uuid, then config.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanFileServiceDomain")
@data
@propertyOrder({"uuid", "config"})

public class FileServiceDomain extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;
    // Both fields are public, so callers can change them without going through the setters.
    public String uuid;
    public FileServiceDomainConfig config;

    public FileServiceDomain()
    {
    }

    // Stores both arguments exactly as given; either may be null.
    public FileServiceDomain(String uuid, FileServiceDomainConfig config)
    {
        this.uuid = uuid;
        this.config = config;
    }

    @versionClass(version12.class)
    public String getUuid()
    {
        return this.uuid;
    }

    @versionClass(version12.class)
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    // Only the config accessors carry @optional, so config may be absent while uuid carries no
    // such mark.
    @optional
    @versionClass(version12.class)
    public FileServiceDomainConfig getConfig()
    {
        return this.config;
    }

    @optional
    @versionClass(version12.class)
    public void setConfig(FileServiceDomainConfig config)
    {
        this.config = config;
    }

    @Override
    public String toString()
    {
        // 160 is only the starting capacity; the builder grows as the text gets longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.FileServiceDomain) {\n");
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
            // Each dynamic property gets its own line, with a comma after every one except the
            // last; with two entries, only the first line ends in ','.
            for (int i = 0; i < getDynamicProperty().length ; i++)
            {
                objString.append("      ");
                // Concatenating with "" turns a null element into the text "null" instead of
                // throwing.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(',');
                }
                objString.append('\n');
            }
            objString.append("   ");
            objString.append(']');
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("uuid = ");
        // A null uuid is printed as "null" by StringBuilder.append.
        objString.append(getUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("config = ");
        if (getConfig() == null)
        {
            objString.append("null");
        }
        else
        {
            // The config's own toString text is indented so it nests inside this block.
            objString.append(StringUtil.indent("" + getConfig(), false));
        }
        objString.append('\n');
        objString.append('}');
        return objString.toString();
    }
}
