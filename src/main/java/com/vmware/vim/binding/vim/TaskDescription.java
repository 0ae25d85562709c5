/*
 * Groups three arrays: descriptions for methods, descriptions for states, and type descriptions
 * for reasons. The constructor and setters store each array reference as given, so later changes a
 * caller makes to its array show up here. toString prints the dynamic fields, then each array as a
 * labelled, bracketed, indented list, with every array handled the same way.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Descriptions of task methods, states and reasons.
 */
@versionClass(version1.class)
@wsdlName("TaskDescription")
@data
@propertyOrder({"methodInfo", "state", "reason"})
public class TaskDescription extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public ElementDescription[] methodInfo;
    public ElementDescription[] state;
    public TypeDescription[] reason;

    public TaskDescription() {
    }

    public TaskDescription(
        ElementDescription[] methodInfo,
        ElementDescription[] state,
        TypeDescription[] reason
    ) {
        // No copy is made, and null is accepted for any argument; toString prints a null array as
        // null.
        this.methodInfo = methodInfo;
        this.state = state;
        this.reason = reason;
    }

    // methodInfo and state carry @map on both getter and setter, while reason carries @list.
    @map
    @versionClass(version1.class)
    public ElementDescription[] getMethodInfo() {
        return methodInfo;
    }

    @map
    @versionClass(version1.class)
    public void setMethodInfo(ElementDescription[] methodInfo) {
        this.methodInfo = methodInfo;
    }

    @map
    @versionClass(version1.class)
    public ElementDescription[] getState() {
        return state;
    }

    @map
    @versionClass(version1.class)
    public void setState(ElementDescription[] state) {
        this.state = state;
    }

    @list
    @versionClass(version1.class)
    public TypeDescription[] getReason() {
        return reason;
    }

    @list
    @versionClass(version1.class)
    public void setReason(TypeDescription[] reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // 200 is only a starting capacity; three arrays of descriptions can easily exceed it, and
        // the builder grows to fit.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.TaskDescription) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Every section except the last ends with a comma and newline, so the sections read as a
        // comma-separated list inside the braces.
        objString.append(",\n");
        objString.append("   ").append("methodInfo = ");
        // A null array prints null; an empty one prints the label and brackets with no entries.
        // For example, two states a and b print as "(vim.ElementDescription) [", then "a," and "b"
        // on their own indented lines, then "]".
        if (getMethodInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.ElementDescription) [\n");
            for (int i = 0; i < getMethodInfo().length; ++i) {
                // getMethodInfo() is called again on each pass but returns the same field, so the
                // loop walks one array.
                objString.append("      ").append(StringUtil.indent("" + getMethodInfo()[i], true));
                if (i < getMethodInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("state = ");
        if (getState() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.ElementDescription) [\n");
            for (int i = 0; i < getState().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getState()[i], true));
                if (i < getState().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("reason = ");
        if (getReason() == null) {
            objString.append("null");
        } else {
            // Reason entries are labelled vim.TypeDescription, unlike the vim.ElementDescription
            // label used for methodInfo and state.
            objString.append("(vim.TypeDescription) [\n");
            for (int i = 0; i < getReason().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getReason()[i], true));
                if (i < getReason().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // reason is the last section, so it ends with a bare newline rather than a comma before
        // the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
