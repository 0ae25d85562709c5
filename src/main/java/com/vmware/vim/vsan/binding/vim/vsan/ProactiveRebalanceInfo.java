/*
 * A serializable data object that holds two optional values, an enabled flag and an integer
 * threshold, each with a getter and setter. The class annotations give it the wire name
 * VsanProactiveRebalanceInfo and fix the property order. toString renders the inherited dynamic
 * type and dynamic properties, then both fields.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@versionClass(version11.class)
@wsdlName("VsanProactiveRebalanceInfo")
@data
@propertyOrder(value = {"enabled", "threshold" })
public class ProactiveRebalanceInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // Both fields are boxed types, so they can be null; the accessors and toString pass a null
    // through unchanged.
    public Boolean enabled;
    public Integer threshold;

    // Leaves both fields null.
    public ProactiveRebalanceInfo() {
    }

    public ProactiveRebalanceInfo(Boolean enabled, Integer threshold) {
        this.enabled = enabled;
        this.threshold = threshold;
    }

    @optional
    @versionClass(version11.class)
    @Deprecated
    public Boolean isEnabled() {
        // Returns the same field as getEnabled.
        return this.enabled;
    }

    @optional
    @versionClass(version11.class)
    public Boolean getEnabled() {
        return this.enabled;
    }

    @optional
    @versionClass(version11.class)
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @optional
    @versionClass(version11.class)
    public Integer getThreshold() {
        return this.threshold;
    }

    @optional
    @versionClass(version11.class)
    public void setThreshold(Integer threshold) {
        this.threshold = threshold;
    }

    @Override
    public String toString() {
        // The 160 is only an initial capacity; the builder grows as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.ProactiveRebalanceInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic property array is printed as the literal text null rather than as an
        // empty list.
        if (this.getDynamicProperty() == null)
           objString.append("null");
        else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i=0; i<this.getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
              // Puts a comma after every element except the last, so a two-element array gets a
              // comma only after index 0.
              if (i<this.getDynamicProperty().length-1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Goes through the deprecated isEnabled, which yields the same value as getEnabled.
        objString.append("   ").append("enabled = ").append(this.isEnabled()).append(",\n");
        objString.append("   ").append("threshold = ").append(this.getThreshold()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
