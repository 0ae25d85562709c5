/*
 * Adds a single pair payload, info, to the operation and removeKey values that the ArrayUpdateSpec
 * superclass holds. The two-argument superclass constructor receives operation and removeKey, and
 * info is stored after it. toString prints the dynamic fields, then operation, removeKey and info,
 * nesting the pair's own multi-line toString output.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Array update spec for a monitored VM / preemptible VM pair.
 */
@versionClass(v8_0_0_1.class)
@wsdlName("ClusterPreemptibleVmPairSpec")
@data
@propertyOrder("info")
public class PreemptibleVmPairSpec extends ArrayUpdateSpec {

    private static final long serialVersionUID = 1L;

    public PreemptibleVmPairInfo info;

    public PreemptibleVmPairSpec() {
    }

    public PreemptibleVmPairSpec(Operation operation, Object removeKey, PreemptibleVmPairInfo info) {
        super(operation, removeKey);
        this.info = info;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public PreemptibleVmPairInfo getInfo() {
        return this.info;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public void setInfo(PreemptibleVmPairInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.PreemptibleVmPairSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("operation = ").append(this.getOperation()).append(",\n");
        objString.append("   ").append("removeKey = ");
        // removeKey is typed Object, so any key value prints through its own toString after string
        // concatenation. A null key prints as the text null.
        if (this.getRemoveKey() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getRemoveKey(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("info = ");
        if (this.getInfo() == null) {
            objString.append("null");
        } else {
            // Prints the nested PreemptibleVmPairInfo with its full toString, so its braces and
            // fields appear indented inside this spec's output.
            objString.append(StringUtil.indent(""+this.getInfo(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
