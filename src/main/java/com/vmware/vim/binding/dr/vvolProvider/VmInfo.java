/*
 * Describes a VM by its reference and name, together with the replication groups it belongs to. It
 * also carries the warning and error arrays that FaultInfo keeps. Each element of the group array
 * is a ReplicationGroupInfo, which extends FaultInfo as well, so every group can carry faults
 * separate from the VM's own. The full constructor sends the fault arrays to FaultInfo and stores
 * the rest, and the accessors read and write the public fields. toString prints the inherited
 * fields first and then key, name and the groups, nesting each group's complete text.
 */
package com.vmware.vim.binding.dr.vvolProvider;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VmInfo defines VM information together with its replication groups.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderVmInfo")
@data
@propertyOrder(value = {"key", "name", "replicationGroups"})
public class VmInfo extends FaultInfo {
    // Fixed serialization version; changing it makes streams written with the old value fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Id of the VM.
     */
    public ManagedObjectReference key;

    /**
     * Name of the VM.
     */
    public String name;

    /**
     * Replication groups of the VM.
     */
    public ReplicationGroupInfo[] replicationGroups;

    public VmInfo() {
    }

    // Warnings and errors are passed up to FaultInfo unchanged. The key, name and group array are
    // stored as given, and the array is kept by reference.
    public VmInfo(Exception[] warnings,
            Exception[] errors,
            ManagedObjectReference key,
            String name,
            ReplicationGroupInfo[] replicationGroups) {
        super(warnings,
              errors);
        this.key = key;
        this.name = name;
        this.replicationGroups = replicationGroups;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version15.class)
    public ManagedObjectReference getKey() {
        return this.key;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version15.class)
    public void setKey(ManagedObjectReference key) {
        this.key = key;
    }

    @versionClass(version15.class)
    public String getName() {
        return this.name;
    }

    @versionClass(version15.class)
    public void setName(String name) {
        this.name = name;
    }

    @list
    @optional
    @versionClass(version15.class)
    public ReplicationGroupInfo[] getReplicationGroups() {
        // Returns the stored array itself rather than a copy, so changes to it alter this VM's
        // group list.
        return this.replicationGroups;
    }

    @list
    @optional
    @versionClass(version15.class)
    public void setReplicationGroups(ReplicationGroupInfo[] replicationGroups) {
        this.replicationGroups = replicationGroups;
    }

    @Override
    public String toString() {

        // 280 is a starting capacity; the builder grows when the nested groups print longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.vvolProvider.VmInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(',').append('\n');
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // The "" + conversion makes a null element print as null rather than passing null
                // into StringUtil.indent.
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
            // Warnings and errors use the same layout as dynamic properties. Each element sits on
            // its own line with a six-space lead and a comma after every element except the last.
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
        objString.append("   ").append("key = ");
        if (this.getKey() == null) {
            objString.append("null");
        } else {
            // The VM reference is a single nested value, so it is indented with false; a null key
            // prints null.
            objString.append(StringUtil.indent(""+this.getKey(),false));
        }
        objString.append(',').append('\n');
        // A null name is appended as the text null.
        objString.append("   ").append("name = ").append(this.getName()).append(',').append('\n');
        objString.append("   ").append("replicationGroups = ");
        if (this.getReplicationGroups() == null) {
            objString.append("null");
        } else {
            // Each group prints its full text, including its own warnings and errors, passed
            // through StringUtil.indent with true. An empty array prints this header followed
            // directly by the closing bracket.
            objString.append("(dr.vvolProvider.ReplicationGroupInfo) [\n");
            for (int i = 0; i < this.getReplicationGroups().length; i++) {
                objString.append("      ").append(StringUtil.indent((""+this.getReplicationGroups()[i]),true));
                if (i < this.getReplicationGroups().length-1) {
                    objString.append(',');
                }
                objString.append('\n');
            }
            objString.append("   ").append(']');
        }
        // replicationGroups is the final field, so no comma precedes the closing brace.
        objString.append('\n');

        objString.append('}');
        return objString.toString();
    }
}
