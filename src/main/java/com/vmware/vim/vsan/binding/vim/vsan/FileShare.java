/*
 * Holds one file share record, its uuid plus optional config and runtime objects, as a
 * serializable data object whose annotations give the wire name and the uuid, config, runtime
 * order. State lives in the public fields, and the constructors, getters and setters read and
 * write those fields directly. toString renders the record and nests the text of the config and
 * runtime objects inside it.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * VsanFileShare defines 'VsanFileShare' information.
 */
@versionClass(version12.class)
@wsdlName("VsanFileShare")
@data
@propertyOrder({
    "uuid",
    "config",
    "runtime"
})
public class FileShare extends DynamicDataImpl
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * uuid of the file share
     */
    public String uuid; // required

    /**
     * Config of the file share.
     */
    public FileShareConfig config; // optional

    /**
     * Runtime of the file share.
     */
    public FileShareRuntimeInfo runtime; // optional

    // Leaves all three fields null, so until uuid is set it prints as null in toString.
    public FileShare() {
    }

    // Stores the arguments as given, with no null checks; config and runtime are kept by
    // reference, so later changes to those objects show through the getters.
    public FileShare(
        String uuid,
        FileShareConfig config,
        FileShareRuntimeInfo runtime)
    {
        this.uuid = uuid;
        this.config = config;
        this.runtime = runtime;
    }

    // Unlike the config and runtime accessors, the uuid getter and setter carry no optional
    // annotation, which matches the field's required marking.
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

    // Returns the shared config object itself, or null when the share has none.
    @optional @versionClass(version12.class)
    public FileShareConfig getConfig()
    {
        return this.config;
    }

    @optional @versionClass(version12.class)
    public void setConfig(FileShareConfig config)
    {
        this.config = config;
    }

    @optional @versionClass(version12.class)
    public FileShareRuntimeInfo getRuntime()
    {
        return this.runtime;
    }

    @optional @versionClass(version12.class)
    public void setRuntime(FileShareRuntimeInfo runtime)
    {
        this.runtime = runtime;
    }

    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.FileShare) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each dynamic property's text goes through StringUtil.indent with true, and a comma
            // follows every element except the last.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("uuid = ");
        // The uuid is appended directly with no null branch, and StringBuilder writes a null
        // String as null.
        objString.append(getUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("config = ");
        // Config is rendered by its own toString, concatenated with "" to make a String, and then
        // passed through StringUtil.indent with false; a null config skips this and prints null.
        if (getConfig() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getConfig(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("runtime = ");
        // Runtime follows the same null check and indent path as config.
        if (getRuntime() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getRuntime(), false));
        }
        // Runtime is written last, so its entry is followed by a newline and the closing brace
        // instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }
}
