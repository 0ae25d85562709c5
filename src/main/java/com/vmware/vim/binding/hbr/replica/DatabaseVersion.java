/*
 * Holds a database schema version as two long numbers, major then minor, in an evdatix data
 * object. The values are primitives, so an instance from the no-argument constructor reports 0 and
 * 0 rather than null, and no constructor or setter rejects negative values or a minor larger than
 * the major. toString prints both numbers after the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version12;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Database Version info
 */
@versionClass(version12.class)
@wsdlName("HbrDatabaseVersion")
@data
@propertyOrder( { "schemaMajorVersion", "schemaMinorVersion" } )
public class DatabaseVersion extends DynamicDataImpl
{
    // Java serialization checks this value on reading, so changing it breaks loading of instances
    // serialized before the change.
    private static final long   serialVersionUID = 1L;

    /**
     * Schema Major version id.
     */
    public long                 schemaMajorVersion;

    /**
     * Schema Minor version id.
     */
    public long                 schemaMinorVersion;

    /**
     * Default constructor
     */
    public DatabaseVersion()
    {
    }

    /**
     * Constructor for required properties
     *
     * @param schemaMajorVersion Value for schemaMajorVersion property
     * @param schemaMinorVersion Value for schemaMinorVersion property
     */
    public DatabaseVersion(long schemaMajorVersion,
        long schemaMinorVersion)
    {
        // Values are taken as given with no range check; DatabaseVersion(3, 1) later prints
        // schemaMajorVersion = 3 and schemaMinorVersion = 1.
        this.schemaMajorVersion = schemaMajorVersion;
        this.schemaMinorVersion = schemaMinorVersion;
    }

    @versionClass(version12.class)
    public long getSchemaMajorVersion()
    {
        return schemaMajorVersion;
    }

    @versionClass(version12.class)
    public void setSchemaMajorVersion(long schemaMajorVersion)
    {
        this.schemaMajorVersion = schemaMajorVersion;
    }

    @versionClass(version12.class)
    public long getSchemaMinorVersion()
    {
        return schemaMinorVersion;
    }

    @versionClass(version12.class)
    public void setSchemaMinorVersion(long schemaMinorVersion)
    {
        this.schemaMinorVersion = schemaMinorVersion;
    }

    public String toString()
    {
        // 160 is only the starting capacity; the builder expands if the dump runs longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hbr.replica.DatabaseVersion) {\n");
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

                // Commas go between dynamic properties and never after the last one.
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
        objString.append("schemaMajorVersion = ");
        // append(long) writes the number in decimal, and a field never set shows 0 because a
        // primitive cannot be null.
        objString.append(getSchemaMajorVersion());
        objString.append(",\n");
                objString.append("   ");
        objString.append("schemaMinorVersion = ");
        objString.append(getSchemaMinorVersion());
        objString.append("\n}");
        return objString.toString();
    }
}
