/*
 * A database version value sent under the HbrDistDbVersion wire name. It adds no fields of its own
 * to DatabaseVersion: it passes the two schema numbers to the parent constructor and overrides
 * toString. The printout lists dynamicType, dynamicProperty, then schemaMajorVersion and
 * schemaMinorVersion, read through the inherited getters.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version12.class)
@wsdlName("HbrDistDbVersion")
@data
public class DistDbVersion extends DatabaseVersion {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public DistDbVersion() {
    }

    /**
     * Data class constructor
     *
     * @param schemaMajorVersion
     * @param schemaMinorVersion
     */
    public DistDbVersion(long schemaMajorVersion, long schemaMinorVersion) {
        // The parameters are primitive longs, so neither number can be null; the parent
        // constructor receives them unchanged.
        super(schemaMajorVersion, schemaMinorVersion);
    }

    @Override
    public String toString() {
        // Only a starting capacity; longer text makes the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hbr.replica.DistDbVersion) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // The separator goes between entries only, so a one-entry array prints no comma at
                // all.
                if (i < this.getDynamicProperty().length - 1) {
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
        // The primitive long is appended as decimal digits, so a major version of 3 prints as 3.
        objString.append(this.getSchemaMajorVersion());
        objString.append(",\n");
        objString.append("   ");
        objString.append("schemaMinorVersion = ");
        objString.append(this.getSchemaMinorVersion());
        objString.append("\n}");
        return objString.toString();
    }
}
