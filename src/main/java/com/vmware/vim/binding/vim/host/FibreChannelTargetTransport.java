/*
 * Holds the two 64-bit world wide names of a Fibre Channel target, as a subtype of
 * TargetTransport. The annotations give its WSDL type name and put portWorldWideName before
 * nodeWorldWideName in the property order. The constructors and setters only store values, with no
 * checks. toString renders the inherited dynamic fields, then both names, as an indented
 * multi-line block.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes a Fibre Channel transport target.
 */
@versionClass(version1.class)
@wsdlName("HostFibreChannelTargetTransport")
@data
@propertyOrder({ "portWorldWideName", "nodeWorldWideName", })
public class FibreChannelTargetTransport extends TargetTransport {
    private static final long serialVersionUID = 1L;

    /**
     * World Wide Port Name for Fibre Channel transport.
     */
    public long               portWorldWideName;
    /**
     * World Wide Node Name for Fibre Channel transport.
     */
    public long               nodeWorldWideName;

    // Leaves both names at 0 until the setters are called.
    public FibreChannelTargetTransport() {
    }

    // Sets only these two names; any fields inherited from TargetTransport keep their defaults.
    public FibreChannelTargetTransport(
            final long portWorldWideName,
            final long nodeWorldWideName) {
        this.portWorldWideName = portWorldWideName;
        this.nodeWorldWideName = nodeWorldWideName;
    }

    /**
     * World Wide Port Name for Fibre Channel transport.
     */
    @versionClass(version1.class)
    public long getPortWorldWideName() {
        return this.portWorldWideName;
    }

    /**
     * World Wide Port Name for Fibre Channel transport.
     */
    @versionClass(version1.class)
    public void setPortWorldWideName(final long portWorldWideName) {
        this.portWorldWideName = portWorldWideName;
    }

    /**
     * World Wide Node Name for Fibre Channel transport.
     */
    @versionClass(version1.class)
    public long getNodeWorldWideName() {
        return this.nodeWorldWideName;
    }

    /**
     * World Wide Node Name for Fibre Channel transport.
     */
    @versionClass(version1.class)
    public void setNodeWorldWideName(final long nodeWorldWideName) {
        this.nodeWorldWideName = nodeWorldWideName;
    }

    @Override
    public String toString() {
        // 160 is only an initial capacity, and the builder grows when the text is longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.FibreChannelTargetTransport) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints the word null, but an empty array prints an opening bracket line and
        // a closing bracket with nothing between.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                // Only the last element has no comma after it, so three entries get commas after
                // indexes 0 and 1.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // append(long) writes signed decimal, so a name with its top bit set prints as a negative
        // number.
        objString.append("   ").append("portWorldWideName = ").append(getPortWorldWideName()).append(",\n");
        // No trailing comma here, because this is the last field before the closing brace.
        objString.append("   ").append("nodeWorldWideName = ").append(getNodeWorldWideName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
