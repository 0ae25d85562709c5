package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The AdapterMapping data object type defines a mapping between a given virtual network interface card in the deployed
 * virtual machine guest operating system, and its IP settings.
 */
@versionClass(version1.class)
@wsdlName("CustomizationAdapterMapping")
@data
@propertyOrder({ "macAddress", "adapter" })
public class AdapterMapping extends DynamicDataImpl {
    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    public String macAddress;

    public IPSettings adapter;

    public AdapterMapping(){}

    // Both references are stored as given. Null is accepted for either, including adapter, which
    // the annotations mark as required.
    public AdapterMapping(String macAddress, IPSettings adapter){
        this.macAddress = macAddress;
        this.adapter = adapter;
    }

    /**
     * Identifies the virtual network interface card that this mapping refers to by its MAC address.
     */
    @optional
    @versionClass(version1.class)
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Identifies the virtual network interface card that this mapping refers to by its MAC address.
     */
    @optional
    @versionClass(version1.class)
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * The IP setting of the guest network adapter.
     */
    @versionClass(version1.class)
    public IPSettings getAdapter() {
        return adapter;
    }

    /**
     * The IP setting of the guest network adapter.
     */
    @versionClass(version1.class)
    public void setAdapter(IPSettings adapter) {
        // There is no null check here. The required status of adapter is declared only by
        // annotation and is not enforced.
        this.adapter = adapter;
    }

    /**
     * Returns a string representation of the object.
     */
    public String toString() {
        // 160 is only an initial capacity; the builder grows past it when the nested adapter text
        // is longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vm.customization.AdapterMapping) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // A comma follows every element except the last. Three properties print two
                // commas, and an empty array prints only the brackets.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Properties are printed in the @propertyOrder sequence, macAddress then adapter. A null
        // MAC address prints as "null".
        objString.append("   ").append("macAddress = ").append(getMacAddress()).append(",\n");
        // A null adapter is written as "null" explicitly. A non-null one is rendered with its own
        // toString and passed through StringUtil.indent.
        objString.append("   ").append("adapter = ").append(getAdapter() == null ? "null" : StringUtil.indent("" + getAdapter(), false)).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
