/*
 * Carries one entry of an array update for per-VM HA settings. The inherited operation and
 * removeKey say what to do with the array, and info holds the DasVmConfigInfo the entry adds or
 * edits. Constructors, getters and setters only read and write the public fields. toString renders
 * every field as an indented text block, inherited ones first and info last.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DasVmConfigSpec data object contains information used to specify the HA
 * specific virtual machine settings.
 */
@versionClass(version1.class)
@wsdlName("ClusterDasVmConfigSpec")
@data
@propertyOrder({"info",})
public class DasVmConfigSpec extends ArrayUpdateSpec {

    // Fixed version id for Java serialization; changing it stops earlier serialized forms of this
    // class from loading.
    private static final long serialVersionUID = 1L;
    // Public, yet toString reads it through getInfo, so a direct write to the field shows in the
    // printed form; null prints as the word null.
    public DasVmConfigInfo info;

    /**
     * Creates an unset instance.
     */
    public DasVmConfigSpec() {
    }

    // Takes only the fields that ArrayUpdateSpec holds: the form the Impl subclasses pass on.
    public DasVmConfigSpec(
            ArrayUpdateSpec.Operation operation,
            Object removeKey) {
        // info stays null after this constructor until setInfo is called or the field is written
        // directly.
        super(operation, removeKey);
    }

    /**
     * Creates a fully initialized instance.
     * @param operation
     * @param removeKey
     * @param info
     */
    public DasVmConfigSpec(
        ArrayUpdateSpec.Operation operation,
        Object removeKey,
        DasVmConfigInfo info) {
        // The superclass constructor must run first, so operation and removeKey are set before
        // info.
        super(operation, removeKey);
        this.info = info;
    }

    /**
     * VM specific per-virtual machine HA settings.
     * @return DasVmConfigInfo
     */
    @optional
    @versionClass(version1.class)
    public DasVmConfigInfo getInfo() {
        return this.info;
    }

    /**
     * VM specific per-virtual machine HA settings.
     * @param val DasVmConfigInfo
     */
    @optional
    @versionClass(version1.class)
    public void setInfo(DasVmConfigInfo val) {
        this.info = val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // 200 is only the starting capacity; the builder grows when nested values are longer.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.DasVmConfigSpec) {\n");
        objString.append("   ").append("dynamicType = ")
            .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints as null; an empty one prints the opening tag line
        // followed by a closing bracket.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
                // Comma after every element but the last: with two properties the first line ends
                // in a comma and the second does not.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("operation = ")
            .append(this.getOperation()).append(",\n");
        objString.append("   ").append("removeKey = ");
        if (this.getRemoveKey() == null) {
            objString.append("null");
        } else {
            // Concatenating with an empty string turns the key into text through its own toString
            // before it is indented.
            objString.append(
                StringUtil.indent("" + this.getRemoveKey(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("info = ");
        if (this.getInfo() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + this.getInfo(), false));
        }
        // info is the last field, so its entry ends with a newline and the closing brace instead
        // of a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
