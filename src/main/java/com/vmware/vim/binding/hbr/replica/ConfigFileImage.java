/*
 * Describes one VM configuration file in a replication image as an evdatix data object with a type
 * and a base file name, in that property order. FileType lists kinds of file, but the type
 * property itself is a plain String, so the class keeps whatever text it is given. Constructors,
 * getters and setters read and write the public fields directly, and toString prints them after
 * the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes a replicated VM configuration file inside the replication image.
 */
@versionClass(version5.class)
@wsdlName("HbrConfigFileImage")
@data
@propertyOrder( { "type", "baseFileName" } )
public class ConfigFileImage extends DynamicDataImpl
{
    private static final long   serialVersionUID = 1L;


    // The six constants carry no fields; FileType.nvram.name() gives the text nvram, which is the
    // kind of value the String type property can hold.
    @versionClass(version5.class)
    @wsdlName("HbrConfigFileImageFileType")
    public static enum FileType
    {
        /**
         * A basic VM configuration file.
         */
        config,

        /**
         * An extended VM configuration file.
         */
        extendedConfig,

        /**
         * BIOS NVRAM file.
         */
        nvram,

        /**
         * Memory snapshot file.
         */
        vmsn,

        /**
         * Snapshot metadata file.
         */
        vmsd,

        /**
         * Unrecognized file.
         */
        unknown
    }

    // No check ties this text to the FileType names, so any string, null included, is stored as
    // is.
    public String               type;
    public String               baseFileName;

    public ConfigFileImage()
    {
    }

    // Both arguments are stored unchecked, in the same type-then-baseFileName order as the
    // property order.
    public ConfigFileImage(String type, String baseFileName)
    {
        this.type = type;
        this.baseFileName = baseFileName;
    }

    @versionClass(version5.class)
    public String getType()
    {
        return type;
    }

    @versionClass(version5.class)
    public void setType(String type)
    {
        this.type = type;
    }

    @versionClass(version5.class)
    public String getBaseFileName()
    {
        return baseFileName;
    }

    @versionClass(version5.class)
    public void setBaseFileName(String baseFileName)
    {
        this.baseFileName = baseFileName;
    }

    public String toString()
    {
        // 160 is an initial capacity; longer dumps make the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hbr.replica.ConfigFileImage) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        getDynamicProperty()[i] + "",
                        true));

                // Comma after every dynamic property except the last, so two entries yield exactly
                // one comma.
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
        objString.append("type = ");
        // A null type or baseFileName prints as null, since StringBuilder.append renders a null
        // String that way.
        objString.append(getType());
        objString.append(",\n");
                objString.append("   ");
        objString.append("baseFileName = ");
        objString.append(getBaseFileName());
        objString.append("\n}");
        return objString.toString();
    }
}
