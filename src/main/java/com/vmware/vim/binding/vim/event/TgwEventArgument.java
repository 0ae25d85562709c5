/*
 * Holds an entity name, inherited from EntityEventArgument, plus a managed object reference, tgw,
 * that annotations tie to the TransitGateway type and to version v9_1_0_0. The two-argument
 * constructor passes the name up and stores the reference, the accessors read and replace the
 * public field, and toString renders all fields as indented multi-line text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type encapsulates data about a TransitGateway.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("TgwEventArgument")
@data
@propertyOrder({"tgw"})
public class TgwEventArgument extends EntityEventArgument {
    // Fixed serial version for Java serialization of this data object.
    private static final long serialVersionUID = 1L;

    /**
     *  Reference to the TransitGateway.
     */
    public ManagedObjectReference tgw;

    /**
     * Construct <code>TgwEventArgument</code>.
     */
    public TgwEventArgument() { }

    /**
     * Construct <code>TgwEventArgument</code>.
     * @param name Name of the entity.
     * @param tgw Reference to the TransitGateway.
     */
    public TgwEventArgument(String name, ManagedObjectReference tgw) {
        // The parent class keeps the name, which toString later reads back through getName.
        super(name);
        this.tgw = tgw;
    }

    /**
     *  Reference to the TransitGateway.
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.TransitGateway")
    @versionClass(v9_1_0_0.class)
    public ManagedObjectReference getTgw() {
        return this.tgw;
    }

    // Carries the same type and version annotations as the getter, so both accessors describe one
    // property.
    @managedObjectType(value = "com.vmware.vim.binding.vim.TransitGateway")
    @versionClass(v9_1_0_0.class)
    public void setTgw(ManagedObjectReference tgw) {
        this.tgw = tgw;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows for longer output.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.event.TgwEventArgument) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null, while a present one, even empty, prints as a bracketed
        // list.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                // Commas go only between elements, so with two properties the first gets a comma
                // and the second does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        objString.append("   ").append("tgw = ");
        // A null reference prints as the literal null rather than going through StringUtil.indent.
        if (getTgw() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getTgw() + "", false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
