/*
 * Pairs one ReplicationCapabilities value with the fault and managed object key that it inherits
 * from MoKeyedValue, so a per-object capabilities result keeps its object reference and any fault
 * together. It is filled either through the three-argument constructor or through the no-argument
 * constructor followed by setValue. toString renders the dynamic type, the dynamic properties, the
 * inherited fields and then value, in a fixed order, as a bracketed text block.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Keyed value holding replication capabilities.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsReplicationCapabilitiesKeyedValue")
@data
@propertyOrder("value")
public class ReplicationCapabilitiesKeyedValue extends
        MoKeyedValue {

    /**
     * This is the fixed Java serialization version id; changing it makes instances serialized
     * before the change fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public ReplicationCapabilities value;

    /**
     * Leaves value null and the inherited fields unset until setters assign them.
     */
    public ReplicationCapabilitiesKeyedValue() {
    }

    /**
     * @param fault Fault thrown
     * @param key Object Reference of VM
     * @param value Replication capabilities
     */
    public ReplicationCapabilitiesKeyedValue(
            Exception fault,
            ManagedObjectReference key,
            ReplicationCapabilities value) {
        // The superclass constructor stores the fault and key and must run first by Java rules;
        // value is assigned only after that.
        super(fault, key);
        this.value = value;
    }

    /**
     * @return Replication capabilities
     */
    @optional
    @versionClass(version7.class)
    public ReplicationCapabilities getValue() {
        // Can return null because value is optional; toString then prints the literal text null
        // for it.
        return this.value;
    }

    /**
     * @param value Replication capabilities
     */
    @optional
    @versionClass(version7.class)
    public void setValue(ReplicationCapabilities value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // 200 is only a starting capacity; the builder grows when nested values produce longer
        // text.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.ReplicationCapabilitiesKeyedValue) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Every dynamic property except the last gets a trailing comma: with three entries, i
            // = 0 and i = 1 satisfy i < 2 and get commas, and i = 2 does not. An empty array
            // prints the opening bracket line followed directly by the closing bracket.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Each field except the last ends with a comma and newline; value is followed only by a
        // newline and the closing brace.
        objString.append(",\n");
        objString.append("   ").append("fault = ");
        if (this.getFault() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFault(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("key = ");
        if (this.getKey() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getKey(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("value = ");
        if (this.getValue() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getValue(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
