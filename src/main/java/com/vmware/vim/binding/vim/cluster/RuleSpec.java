/*
 * Describes one change to a list of cluster rules. The inherited operation and removal key say
 * what to do and to which entry, and the info field carries the rule object itself. The full
 * constructor passes the operation and key up to the parent before storing the info. toString
 * prints all three values and writes null for an absent key or info.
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
 * Specification for a ClusterRule.
 *
 */
@versionClass(version1.class)
@wsdlName("ClusterRuleSpec")
@data
@propertyOrder("info")
public class RuleSpec extends ArrayUpdateSpec {
    private static final long serialVersionUID = 1L;


    /**
     * Specification of the rule object.
     *
     */
    public RuleInfo info;

    public RuleSpec() {
    }

    // Takes only the fields that ArrayUpdateSpec holds: the form the Impl subclasses pass on.
    public RuleSpec(
            ArrayUpdateSpec.Operation operation,
            Object removeKey) {
        super(operation, removeKey);
    }

    /**
     * Same as the two-argument form plus the rule info; passing null for info gives the same
     * object the shorter constructor builds.
     */
    public RuleSpec(
            ArrayUpdateSpec.Operation operation,
            Object removeKey,
            RuleInfo info) {
        super(operation, removeKey);
        this.info = info;
    }

    @optional
    @versionClass(version1.class)
    public RuleInfo getInfo() {
        return info;
    }

    @optional
    @versionClass(version1.class)
    public void setInfo(RuleInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.RuleSpec) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if(getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], /* omitFirstLine */ true));
                if(i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("operation = ");
        // Operation and removeKey come from the inherited getters. The operation is appended
        // directly, so a null operation prints as null.
        objString.append(getOperation());
        objString.append(",\n");
        objString.append("   ");
        objString.append("removeKey = ");
        if(getRemoveKey() == null) {
            objString.append("null");
        } else {
            // The key is an Object of any type, so it prints through its own toString. It is
            // indented with omitFirstLine false, unlike the dynamic-property entries, which pass
            // true.
            objString.append(StringUtil.indent("" + getRemoveKey(), /* omitFirstLine */ false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("info = ");
        // A null rule info skips the indent call and prints the literal null.
        if(getInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getInfo(), /* omitFirstLine */ false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
