/*
 * Describes one change to a list of per-machine DRS settings. It adds a DrsVmConfigInfo payload to
 * the operation and removeKey held by ArrayUpdateSpec. The three constructors differ only in
 * whether the payload is set, and the two-argument one passes the inherited pair to the superclass
 * and leaves info null. toString prints the inherited dynamic data, then operation, removeKey and
 * info, showing each null value as the word null.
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
 * Specification details for DRS virtual machine configuration entries.
 */
@versionClass(version1.class)
@wsdlName("ClusterDrsVmConfigSpec")
@data @propertyOrder("info")
public class DrsVmConfigSpec extends ArrayUpdateSpec {
    private static final long serialVersionUID = 1L;

    /**
     * Optional; stays null when the spec is built with the no-argument or two-argument constructor
     * and setInfo is never called.
     */
    public DrsVmConfigInfo info;

    public DrsVmConfigSpec() {
    }

    // Takes only the fields that ArrayUpdateSpec holds: the form the Impl subclasses pass on.
    public DrsVmConfigSpec(
            ArrayUpdateSpec.Operation operation,
            Object removeKey) {
        // info is not touched here, so it keeps its default of null.
        super(operation, removeKey);
    }

    public DrsVmConfigSpec(
        Operation operation,
        Object removeKey,
        DrsVmConfigInfo info) {
        super(operation, removeKey);
        // Java requires the superclass call to come first, so info is assigned only after
        // operation and removeKey are in place.
        this.info = info;
    }

    /**
     * @return Configuration information for DRS virtual machine settings.
     */
    @optional
    @versionClass(version1.class)
    public DrsVmConfigInfo getInfo() {
        return this.info;
    }

    /**
     * @param info Configuration information for DRS virtual machine settings.
     */
    @optional
    @versionClass(version1.class)
    public void setInfo(DrsVmConfigInfo info) {
        this.info = info;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.DrsVmConfigSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i=0; i<getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i<getDynamicProperty().length-1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        // operation is appended directly, so a null operation prints as null without a separate
        // check.
        objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
        objString.append("   ").append("removeKey = ");
        if (getRemoveKey() == null) {
           objString.append("null");
        } else {
           // removeKey is a plain Object, so its text comes from the toString of whatever runtime
           // class it has.
           objString.append(StringUtil.indent("" + getRemoveKey(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("info = ");
        if (getInfo() == null) {
           objString.append("null");
        } else {
           // A non-null info prints through DrsVmConfigInfo.toString and is then indented, which
           // nests its braces inside this object's dump.
           objString.append(StringUtil.indent("" + getInfo(), false));
        }
        // The last property gets a bare newline instead of a comma before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
     }
}
