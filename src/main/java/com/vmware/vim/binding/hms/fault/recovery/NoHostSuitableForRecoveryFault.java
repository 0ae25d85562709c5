/*
 * Extends PoolValidationFault, whose constructor takes the message and a pool reference. It adds
 * two fields: cluster, a ManagedObjectReference whose managedObjectType annotation names
 * ClusterComputeResource, and the string clusterName. Values come from the four-argument
 * constructor or from the setters. toString prints the inherited faultCause, faultMessage,
 * originalMessage and pool, then cluster and clusterName, as one brace-enclosed block with one
 * entry per line.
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
@wsdlName("HmsFaultRecoveryNoHostSuitableForRecoveryFault")
@propertyOrder({
        "cluster",
        "clusterName"
})
@fullyQualifiedEvdatixName("hms.fault.recovery.NoHostSuitableForRecoveryFault")
public class NoHostSuitableForRecoveryFault extends PoolValidationFault {
    // This is the explicit serialization version; changing it stops streams written with the old
    // value from deserializing into this class.
    private static final long serialVersionUID = 1L;

    // cluster and clusterName stay null until their setters run.
    public NoHostSuitableForRecoveryFault() {
    }

    public NoHostSuitableForRecoveryFault(String originalMessage, ManagedObjectReference pool, ManagedObjectReference cluster, String clusterName) {
        // pool is passed up to PoolValidationFault rather than stored here, and toString reads it
        // back through getPool.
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
        // This is a starting capacity only; the builder grows past 240 characters when the nested
        // references or messages need it.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(hms.fault.recovery.NoHostSuitableForRecoveryFault) {\n");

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
            // Commas follow every message except the last. An empty array prints the header line
            // and "   ]" with no entries.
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

        objString.append("   ").append("pool = ");
        // pool, and cluster below, get the same null handling as faultCause. A null reference
        // prints null; anything else is stringified and passed through StringUtil.indent with
        // false.
        if (this.getPool() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getPool(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("cluster = ");
        if (this.getCluster() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getCluster(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("clusterName = ");
        // clusterName is appended directly, so null prints as null. As the last entry, it closes
        // the block with a newline and brace.
        objString.append(this.getClusterName());
        objString.append("\n}");

        return objString.toString();
    }
}
