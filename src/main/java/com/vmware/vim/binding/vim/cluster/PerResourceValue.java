/*
 * Holds one resource-type and threshold pair as a plain data object: a string naming the resource
 * type and an optional integer threshold. Both can be reached through the public fields or through
 * the matching getters and setters. The class annotations supply the wire name and the property
 * order, and toString prints the inherited dynamic fields followed by the two own fields in that
 * same order. Nothing checks or links the two fields, so the object carries whatever the caller
 * stores.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * "vim.cluster.PerResourceValue" specifies the threshold that corresponds to
 * a vm resource type.
 */
@versionClass(disabled.class)
@wsdlName("ClusterPerResourceValue")
@data
@propertyOrder({
    "resourceType",
    "value"
})
public class PerResourceValue extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * The resource type, expressed as a literal string.
     *
     * @see ResourceType
     */
    public String resourceType;
    /**
     * The current vm resource threshold.
     */
    public Integer value;

    public PerResourceValue() {
    }

    // Stores both arguments as given. A null value is kept, and resourceType is not checked
    // against the ResourceType constants.
    public PerResourceValue(String resourceType, Integer value) {
        this.resourceType = resourceType;
        this.value = value;
    }

    // The resourceType field is a String, not this enum, so a caller passes a constant's name
    // (ResourceType.cpu.name() gives "cpu"), and any other text is stored unchanged.
    @versionClass(disabled.class)
    @wsdlName("ResourceType")
    public enum ResourceType {

        /**
         * The vm cpu resource
         */
        cpu,
        /**
         * The vm memory resource
         */
        memory
    }

    @versionClass(disabled.class)
    public String getResourceType() {
        return this.resourceType;
    }

    @versionClass(disabled.class)
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    @optional
    @versionClass(disabled.class)
    public Integer getValue() {
        return this.value;
    }

    @optional
    @versionClass(disabled.class)
    public void setValue(Integer value) {
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.PerResourceValue) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
                // Adds a comma after every element but the last. With three dynamic properties,
                // indexes 0 and 1 get one and index 2 does not. An empty array prints the opening
                // bracket line followed directly by the closing bracket.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("resourceType = ").append(this.getResourceType()).append(",\n");
        objString.append("   ").append("value = ").append(this.getValue()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
