/*
 * Holds one object's uuid and an array of VsanComponentSyncState entries as a data object
 * extending DynamicDataImpl, tagged with version7. The constructors and setters store the given
 * array reference itself, so a caller's later changes to that array show through getComponents and
 * toString. toString lists the dynamic properties and then the components in the same indented,
 * comma-separated layout, and prints null for either array when it is missing.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version7.class)
@wsdlName("VsanHostVsanObjectSyncState")
@data
@propertyOrder({"uuid", "components"})
public class VsanObjectSyncState extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String uuid;

    // A null array and a zero-length array print differently: null gives the word null, and an
    // empty array gives an opening bracket followed directly by the closing one.
    public VsanComponentSyncState[] components;

    public VsanObjectSyncState() {
    }

    public VsanObjectSyncState(
        String uuid,
        VsanComponentSyncState[] components) {
        this.uuid = uuid;
        this.components = components;
    }

    @versionClass(version7.class)
    public String getUuid() {
        return this.uuid;
    }

    @versionClass(version7.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @list
    @versionClass(version7.class)
    public VsanComponentSyncState[] getComponents() {
        return this.components;
    }

    @list
    @versionClass(version7.class)
    public void setComponents(VsanComponentSyncState[] components) {
        this.components = components;
    }

    @Override
    public String toString() {
        // Starts at 160 characters; longer component lists simply make the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.host.VsanObjectSyncState) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
        objString.append("   ").append("components = ");
        if (this.getComponents() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.host.VsanComponentSyncState) [\n");
            for (int i = 0; i < this.getComponents().length; i++) {
                // Each component's own toString text is nested through StringUtil.indent, giving
                // one indented block per entry.
                objString.append("      ").append(StringUtil.indent("" + this.getComponents()[i], true));
                // With two components, only the entry at i = 0 gets a trailing comma.
                if (i < this.getComponents().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Writes the final newline and the closing brace together, since components is the last
        // property printed.
        objString.append("\n}");
        return objString.toString();
    }
}
