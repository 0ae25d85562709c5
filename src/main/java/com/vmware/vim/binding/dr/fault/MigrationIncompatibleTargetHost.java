/*
 * Holds the details of a refused recovery placement: the target host, the target cluster and the
 * VM, each kept twice, once as a managed object reference and once as a display name, alongside
 * the fault cause and messages that DrFault supplies. The constructors and setters only store
 * values, so any of the six fields may be null, and nothing checks that a reference and its name
 * describe the same object. toString reads every value back through the getters and builds an
 * indented text block. It prints the fields in the order that the propertyOrder annotation lists
 * them.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is given when trying to restore a VM to a target host that is
 * "incompatible".
 */

@versionClass(version0.class)
@wsdlName("DrFaultMigrationIncompatibleTargetHost")
@propertyOrder({"host","hostName","targetCluster","targetClusterName","vm","vmName"})
@fullyQualifiedEvdatixName("dr.fault.MigrationIncompatibleTargetHost")
public class MigrationIncompatibleTargetHost extends DrFault {

    // Fixed serialization version. If it changes, instances serialized before the change can no
    // longer be deserialized into this class.
    private static final long serialVersionUID = 1L;

    // The managedObjectType annotation names the kind of object this reference should point to,
    // but setHost stores any reference without checking it.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    private ManagedObjectReference host;

    // Kept apart from host, so the two can disagree; nothing here derives one from the other.
    @versionClass(version0.class)
    private String hostName;

    // Reference to the cluster the VM was to land in. Like host, it is not checked against its
    // declared type when it is stored.
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @versionClass(version0.class)
    private ManagedObjectReference targetCluster;

    @versionClass(version0.class)
    private String targetClusterName;

    // Reference to the VM itself. vmName carries its name independently and is never filled from
    // this reference.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    private ManagedObjectReference vm;

    @versionClass(version0.class)
    private String vmName;

    // All six fields stay null until a setter is called, and toString then prints each of them as
    // null.
    public MigrationIncompatibleTargetHost() {
    }

    // The arguments come in the same order as propertyOrder. Each value is stored as given, nulls
    // included, with no validation.
    public MigrationIncompatibleTargetHost(ManagedObjectReference host, String hostName,
            ManagedObjectReference targetCluster, String targetClusterName, ManagedObjectReference vm,
            String vmName) {
        this.host = host;
        this.hostName = hostName;
        this.targetCluster = targetCluster;
        this.targetClusterName = targetClusterName;
        this.vm = vm;
        this.vmName = vmName;
    }

    /**
     * target host of the recovered VM
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    public ManagedObjectReference getHost() {
        return this.host;
    }

    /**
     * target host of the recovered VM
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    /**
     * name of the target host
     */
    @versionClass(version0.class)
    public String getHostName() {
        return this.hostName;
    }

    /**
     * name of the target host
     */
    @versionClass(version0.class)
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * target cluster of the recovered VM
     */
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @versionClass(version0.class)
    public ManagedObjectReference getTargetCluster() {
        return this.targetCluster;
    }

    /**
     * target cluster of the recovered VM
     */
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @versionClass(version0.class)
    public void setTargetCluster(ManagedObjectReference targetCluster) {
        this.targetCluster = targetCluster;
    }

    /**
     * name of the target cluster
     */
    @versionClass(version0.class)
    public String getTargetClusterName() {
        return this.targetClusterName;
    }

    /**
     * name of the target cluster
     */
    @versionClass(version0.class)
    public void setTargetClusterName(String targetClusterName) {
        this.targetClusterName = targetClusterName;
    }

    /**
     * vm to be recovered
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    /**
     * vm to be recovered
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * name of the VM to be recovered
     */
    @versionClass(version0.class)
    public String getVmName() {
        return this.vmName;
    }

    /**
     * name of the VM to be recovered
     */
    @versionClass(version0.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    // Prints the two inherited fields first and then the six own fields, one property per line
    // with a three-space indent, then a closing brace on its own line.
    @Override
    public String toString() {
        // 320 is only a starting capacity; the builder grows if the text turns out longer.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(dr.fault.MigrationIncompatibleTargetHost) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints as the word null. Otherwise its text passes through
        // StringUtil.indent before it is appended.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // A null message array prints as null. An empty array prints the type header and the
        // closing bracket with no lines between them.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line after six spaces. For two messages the output is
            // the header, then the first message followed by a comma, then the second message with
            // no comma, then the bracket.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString
                    .append("      ")
                    .append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
                // Only elements before the last get a trailing comma, so the list never ends with
                // one.
                if (i < this.getFaultMessage().length - 1) { 
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        // References get the same treatment as the fault cause: the word null, or the reference's
        // text passed through StringUtil.indent.
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("hostName = ");
        // No null check is needed here, because StringBuilder.append of a null String appends the
        // text null.
        objString.append(this.getHostName());
        objString.append(",\n");
        objString.append("   ").append("targetCluster = ");
        if (this.getTargetCluster() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getTargetCluster(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("targetClusterName = ");
        objString.append(this.getTargetClusterName());
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        objString.append(this.getVmName());
        // vmName is the last property, so it is followed by the closing brace instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
