/*
 * Extends PoolValidationFault, passing the message and pool reference up to its constructor. It
 * adds a cluster ManagedObjectReference, annotated with managedObjectType ClusterComputeResource,
 * and a clusterName string. Both are set by the four-argument constructor or by the setters.
 * toString emits the four inherited values and the two own ones in a fixed order as a
 * brace-enclosed block, one "name = value" entry per line.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryNoHostsInClusterFault")
@propertyOrder({
        "cluster",
        "clusterName"
})
@fullyQualifiedEvdatixName("hms.fault.recovery.NoHostsInClusterFault")
public class NoHostsInClusterFault extends PoolValidationFault {
    // This is the explicit serialization version; altering it makes previously serialized
    // instances fail to read back.
    private static final long serialVersionUID = 1L;

    // Leaves cluster and clusterName null; only the setters fill them afterwards.
    public NoHostsInClusterFault() {
    }
    public NoHostsInClusterFault(String originalMessage, ManagedObjectReference pool, ManagedObjectReference cluster, String clusterName) {
        // Only the message and pool go to PoolValidationFault; cluster and clusterName are stored
        // here unchecked, so null is accepted.
        super(originalMessage, pool);
        this.cluster = cluster;
        this.clusterName = clusterName;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @versionClass(version7.class)
    private ManagedObjectReference cluster;

    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @versionClass(version7.class)
    public ManagedObjectReference getCluster() {
        return cluster;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @versionClass(version7.class)
    public void setCluster(ManagedObjectReference cluster) {
        this.cluster = cluster;
    }

    @versionClass(version7.class)
    private String clusterName;

    @versionClass(version7.class)
    public String getClusterName() {
        return clusterName;
    }

    @versionClass(version7.class)
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }


    /**
     * obtain printing string representation of this object.
     *
     */
    @Override
    public String toString() {
        // 240 is an initial capacity, not a limit on the output length.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(hms.fault.recovery.NoHostsInClusterFault) {\n");

        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [");
            objString.append("\n");
            // The comma test i < length - 1 puts a comma after every element except the last. With
            // three messages, commas follow elements 0 and 1.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("originalMessage = ");
        objString.append(this.getOriginalMessage());
        objString.append(",\n");

        // The inherited pool is read through getPool and printed before the own fields. Null
        // prints as null; anything else goes through StringUtil.indent.
        objString.append("   ").append("pool = ");
        if (this.getPool() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getPool(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("cluster = ");
        // The cluster reference gets the same null-or-indent handling as pool.
        if (this.getCluster() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getCluster(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("clusterName = ");
        // A null clusterName appends as null. This last entry ends the block with a newline and
        // brace instead of a comma.
        objString.append(this.getClusterName());
        objString.append("\n}");

        return objString.toString();
    }
}
