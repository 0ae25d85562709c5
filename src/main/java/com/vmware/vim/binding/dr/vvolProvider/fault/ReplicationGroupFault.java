/*
 * Builds a version16 fault value naming a replication group by both a String name and a
 * ReplicationGroupId, layered on the faultCause and faultMessage of VvolProviderFault.
 * Construction happens either through the no-arg constructor plus setters, or through the
 * two-argument constructor, which takes the name first. The getters and setters touch only their
 * own field. toString emits the inherited fields, then the name and the id, in the order declared
 * by @propertyOrder.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A {@code ReplicationGroupFault} reports a fault concerning a replication
 * group.
 */
@versionClass(version16.class)
@wsdlName("DrVvolProviderFaultReplicationGroupFault")
@propertyOrder({"replicationGroupName", "replicationGroupId"})
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.ReplicationGroupFault")
public class ReplicationGroupFault extends VvolProviderFault {
    // A fixed id keeps serialized instances readable across rebuilds that keep the fields
    // compatible.
    private static final long serialVersionUID = 1L;
    
    @versionClass(version16.class)
    private String replicationGroupName;
    
    @versionClass(version16.class)
    private ReplicationGroupId replicationGroupId;
    
    /**
     * {@code ReplicationGroupFault}'s explicit no-arg constructor for
     * deserialization
     */
    public ReplicationGroupFault() {
    }
    
    /**
     * {@code ReplicationGroupFault}'s convenience constructor
     */
    public ReplicationGroupFault(final String replicationGroupName,
                                 final ReplicationGroupId replicationGroupId) {
        // The constructor's argument order (name, then id) matches @propertyOrder; both are stored
        // without validation.
        this.replicationGroupName = replicationGroupName;
        this.replicationGroupId = replicationGroupId;
    }
    
    /**
     * The group name.
     */
    @versionClass(version16.class)
    public String getReplicationGroupName() {
        return this.replicationGroupName;
    }
    
    /**
     * The group name.
     */
    @versionClass(version16.class)
    public void setReplicationGroupName(final String replicationGroupName) {
        this.replicationGroupName = replicationGroupName;
    }
    
    /**
     * The group id.
     */
    @versionClass(version16.class)
    public ReplicationGroupId getReplicationGroupId() {
        return this.replicationGroupId;
    }
    
    /**
     * The group id.
     */
    @versionClass(version16.class)
    public void setReplicationGroupId(final ReplicationGroupId replicationGroupId) {
        this.replicationGroupId = replicationGroupId;
    }
    
    @Override
    public String toString() {
        // 160 is the starting size; longer output makes the builder reallocate.
        final StringBuilder objString_ = new StringBuilder(160);
        objString_.append("(dr.vvolProvider.fault.ReplicationGroupFault) {\n");
        objString_.append("   ").append("faultCause").append(" = ");
        // The cause is rendered with its own toString and indented with false, or as null when
        // absent.
        if (getFaultCause() == null) {
            objString_.append("null");
        } else {
            objString_.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString_.append(",\n");
        objString_.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString_.append("null");
        } else {
            objString_
                .append("(evdatix.LocalizableMessage) [\n");
            // Example: with one message, the output is "[", a six-space-indented line with no
            // comma, then "   ]"; the comma check compares idx to length minus one.
            for (int idx = 0; idx < getFaultMessage().length; ++idx) {
                objString_.append("      ");
                objString_.append(StringUtil.indent("" + getFaultMessage()[idx], true));
                if (idx < getFaultMessage().length - 1) {
                    objString_.append(",");
                }
                objString_.append("\n");
            }
            objString_.append("   ").append("]");
        }
        objString_.append(",\n");
        objString_.append("   ").append("replicationGroupName").append(" = ");
        // The name takes no null branch, because appending a null String yields the text null.
        objString_.append(getReplicationGroupName());
        objString_.append(",\n");
        objString_.append("   ").append("replicationGroupId").append(" = ");
        // The id, being an object, is null-checked and otherwise indented like the cause.
        if (getReplicationGroupId() == null) {
            objString_.append("null");
        } else {
            objString_.append(StringUtil.indent("" + getReplicationGroupId(), false));
        }
        // The id is the last field, so it is followed by the closing brace instead of a comma.
        objString_.append("\n}");
        return objString_.toString();
    }
}
