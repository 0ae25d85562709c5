/*
 * A serializable data object that carries one optional array of per-host failure results, read and
 * written through a getter and setter or set by the second constructor. toString renders it as
 * indented text: the type name, then the inherited dynamic type and dynamic properties, then each
 * entry of the array.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** Result of a lifecycle operation. */
@internal
@versionClass(v7_0.class)
@wsdlName("LifecycleOperationResult")
@data
@propertyOrder("unsupportedHosts")
public class LifecycleOperationResult extends DynamicDataImpl {
    /**
     * Leaves unsupportedHosts null, which toString prints as "null" rather than an empty list.
     */
    public LifecycleOperationResult() {
    }
    /**
     * Result of the operation for unsupported hosts.
     */
    @list
    @optional
    @versionClass(v7_0.class)
    public Folder.FailedHostResult[] getUnsupportedHosts() {
        return this.unsupportedHosts;
    }

    /**
     * Result of the operation for unsupported hosts.
     */
    @list
    @optional
    @versionClass(v7_0.class)
    public void setUnsupportedHosts(Folder.FailedHostResult[] unsupportedHosts) {
        // Stores the caller's array reference as given, so later changes to that array show
        // through the getter.
        this.unsupportedHosts = unsupportedHosts;
    }


    private static final long serialVersionUID = 1L;
    /**
     * Result of the operation for unsupported hosts.
     */
    public Folder.FailedHostResult[] unsupportedHosts;

    /**
     * @param unsupportedHosts Result of the operation for unsupported hosts.
     */
    public LifecycleOperationResult(
        Folder.FailedHostResult[] unsupportedHosts
    ) {
        super();
        // A null argument is accepted and means no unsupported hosts were reported.
        this.unsupportedHosts = unsupportedHosts;
    }

    public String toString() {
        // 120 is only the starting capacity; the builder grows as needed for long arrays.
        StringBuilder out = new StringBuilder(120);
        out.append("(").append("vim.LifecycleOperationResult").append(") {\n");
        out.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        // When the array is null this prints "null" and the block below is skipped, giving
        // "dynamicProperty = null,".
        out.append("   ").append("dynamicProperty = ").append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
        if (this.getDynamicProperty() != null)  {
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // Concatenating with "" turns a null element into the text "null" instead of
                // failing.
                out.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // The comma goes after every element but the last: with two elements the lines end
                // "a," and "b", then "]".
                if (i < this.getDynamicProperty().length - 1) {
                   out.append(",");
                }
                out.append("\n");
            }
            out.append("   ").append("]");
        }
        out.append(",\n");
        // Uses the same pattern as the dynamic properties.
        out.append("   ").append("unsupportedHosts").append(" = ").append((this.getUnsupportedHosts() == null) ? "null" : "(vim.FailedHostResult) [\n");
        if (this.getUnsupportedHosts() != null)  {
            for (int i = 0; i < this.getUnsupportedHosts().length; i++) {
                out.append("      ").append(StringUtil.indent("" + this.getUnsupportedHosts()[i], true));
                if (i < this.getUnsupportedHosts().length - 1) {
                   out.append(",");
                }
                out.append("\n");
            }
            out.append("   ").append("]");
        }
        // No comma follows this last field, unlike the one after dynamicProperty.
        out.append("\n");
        out.append("}");
        return out.toString();
    }

}
