/*
 * Describes a named group of iSCSI initiators and the targets it can reach. The three-argument
 * constructor or the setters fill it, and the getters return the stored arrays themselves, so
 * later changes a caller makes to those arrays show through this object. The empty constructor
 * leaves all fields null. toString prints the inherited dynamic fields, the name, and then both
 * arrays one element per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiInitiatorGroup;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetBasicInfo;

public class VsanIscsiInitiatorGroupImpl extends DynamicDataImpl
    implements
        VsanIscsiInitiatorGroup {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * null and an empty array are kept apart, and toString prints them differently.
     */
    private String[] initiators;
    private VsanIscsiTargetBasicInfo[] targets;

    public VsanIscsiInitiatorGroupImpl() {
    }

    /**
     * Keeps the caller's arrays rather than copies, and accepts null for any argument.
     */
    public VsanIscsiInitiatorGroupImpl(String name,
                                       String[] initiators,
                                       VsanIscsiTargetBasicInfo[] targets)
    {
        this.name = name;
        this.initiators = initiators;
        this.targets = targets;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored array itself, so writing into it changes this group.
     */
    public String[] getInitiators() {
        return this.initiators;
    }

    public void setInitiators(String[] initiators) {
        this.initiators = initiators;
    }

    public VsanIscsiTargetBasicInfo[] getTargets() {
        return this.targets;
    }

    public void setTargets(VsanIscsiTargetBasicInfo[] targets) {
        this.targets = targets;
    }

    @Override
    public String toString() {
        // Starting capacity only; large groups make the builder grow.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanIscsiInitiatorGroup) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // One dynamic property per line, with a comma after all but the last.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ")
                         .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        objString.append("   ").append("initiators = ");
        if (getInitiators() == null) {
            objString.append("null");
        } else {
            // Initiators are plain strings appended as is, without the StringUtil.indent call used
            // for object arrays; a null element prints as null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getInitiators().length; i++) {
                objString.append("      ").append(getInitiators()[i]);
                // With initiators a and b, the output lines are "a," and then "b", so the last
                // entry never ends in a comma.
                if (i < getInitiators().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("targets = ");
        if (getTargets() == null) {
            objString.append("null");
        } else {
            // Targets are objects, so each one goes through StringUtil.indent and keeps its nested
            // lines inside this list.
            objString.append("(vim.cluster.VsanIscsiTargetBasicInfo) [\n");
            for (int i = 0; i < getTargets().length; i++) {
                objString.append("      ")
                         .append(StringUtil.indent("" + getTargets()[i], true));
                if (i < getTargets().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // targets is the last field, so its block ends with a newline and no comma before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
