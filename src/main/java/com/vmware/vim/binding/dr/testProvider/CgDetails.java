/*
 * Data type that extends ReplicationProviderCgDetails and adds no fields. Its only work is to pass
 * the vmMigrationSupported flag up to the superclass and to print itself: toString lists the
 * inherited dynamic type, the dynamic properties and that flag, in that order.
 */
package com.vmware.vim.binding.dr.testProvider;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Test provider specific Cg details
 *
 * @exportedApi
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class) @wsdlName("DrTestProviderCgDetails") @data
public class CgDetails extends com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup.ReplicationProviderCgDetails
{
    private static final long serialVersionUID = 1L;

    public CgDetails() {
    }

    /**
     * The flag is the only state, and it lives in the superclass, so passing it to super is the
     * whole of the initialisation.
     */
    public CgDetails(
            Boolean vmMigrationSupported
    ) {
        super(
            vmMigrationSupported
        );
    }


    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.testProvider.CgDetails) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as "null" with no brackets. An empty array prints the opening line
        // and then "   ]" with nothing between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      "). append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" 
                      + getDynamicProperty()[i], true));
                // A comma follows every element except the last. With three entries, commas come
                // after indices 0 and 1.
                if (i < getDynamicProperty().length - 1) 
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vmMigrationSupported = ").append(this.isVmMigrationSupported()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
