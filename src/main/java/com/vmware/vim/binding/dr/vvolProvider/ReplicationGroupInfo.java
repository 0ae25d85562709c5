/*
 * Holds a replication group's id and name on top of the warning and error arrays kept by
 * FaultInfo, and renders all of them as indented multi-line text. The full constructor passes
 * warnings and errors up to FaultInfo before setting its own two fields, while the no-argument
 * constructor leaves every reference null for later filling through setters or the public fields.
 * The accessors only read and write those fields. toString reads everything back through getters,
 * including the inherited dynamic type, dynamic property, warning and error getters, so overriding
 * any of those changes the printed text.
 */
package com.vmware.vim.binding.dr.vvolProvider;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ReplicationGroupInfo is FaultInfo carrying the name and id of a
 * replication group.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderReplicationGroupInfo")
@data
@propertyOrder(value = {"replicationGroup", "name"})
public class ReplicationGroupInfo extends FaultInfo {
    // Fixed serialization version; changing it makes streams written with the old value fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Id of the replication group.
     */
    public ReplicationGroupId replicationGroup;

    /**
     * Name of the replication group.
     */
    public String name;

    public ReplicationGroupInfo() {
    }

    // Both fault arrays go to FaultInfo unchanged; the id and name are stored as given, with no
    // null check and no copy.
    public ReplicationGroupInfo(Exception[] warnings,
            Exception[] errors,
            ReplicationGroupId replicationGroup,
            String name) {
        super(warnings,
              errors);
        this.replicationGroup = replicationGroup;
        this.name = name;
    }

    @versionClass(version15.class)
    public ReplicationGroupId getReplicationGroup() {
        return this.replicationGroup;
    }

    @versionClass(version15.class)
    public void setReplicationGroup(ReplicationGroupId replicationGroup) {
        this.replicationGroup = replicationGroup;
    }

    @optional
    @versionClass(version15.class)
    public String getName() {
        return this.name;
    }

    @optional
    @versionClass(version15.class)
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {

        // The capacity is only a sizing hint; the builder grows past 240 characters when the
        // nested values print longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.vvolProvider.ReplicationGroupInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(',').append('\n');
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints the word null, while an empty one prints its header followed by a
        // closing bracket at three spaces. Two elements a and b print as "[", "      a,", "
        // b", "   ]" on separate lines, with the comma skipped after the last element.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // The "" + concatenation turns a null element into the text null before
                // StringUtil.indent receives it.
                objString.append("      ").append(StringUtil.indent((""+this.getDynamicProperty()[i]),true));
                if (i < this.getDynamicProperty().length-1) {
                    objString.append(',');
                }
                objString.append('\n');
            }
            objString.append("   ").append(']');
        }
        objString.append(',').append('\n');
        objString.append("   ").append("warnings = ");
        if (this.getWarnings() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < this.getWarnings().length; i++) {
                objString.append("      ").append(StringUtil.indent((""+this.getWarnings()[i]),true));
                if (i < this.getWarnings().length-1) {
                    objString.append(',');
                }
                objString.append('\n');
            }
            objString.append("   ").append(']');
        }
        objString.append(',').append('\n');
        objString.append("   ").append("errors = ");
        if (this.getErrors() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < this.getErrors().length; i++) {
                objString.append("      ").append(StringUtil.indent((""+this.getErrors()[i]),true));
                if (i < this.getErrors().length-1) {
                    objString.append(',');
                }
                objString.append('\n');
            }
            objString.append("   ").append(']');
        }
        objString.append(',').append('\n');
        objString.append("   ").append("replicationGroup = ");
        if (this.getReplicationGroup() == null) {
            objString.append("null");
        } else {
            // The group id is a single nested value, so it is passed to StringUtil.indent with
            // false, unlike array elements, which use true.
            objString.append(StringUtil.indent(""+this.getReplicationGroup(),false));
        }
        objString.append(',').append('\n');
        // A null name prints as null. This is the last field, so it ends with a newline and no
        // comma before the closing brace.
        objString.append("   ").append("name = ").append(this.getName()).append('\n');

        objString.append('}');
        return objString.toString();
    }
}
