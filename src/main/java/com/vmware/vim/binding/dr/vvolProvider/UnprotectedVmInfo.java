/*
 * Bundles one replication group's details, an optional reference to a protection group, and the
 * VMs reported as unprotected in that group, and renders them as indented text. It extends
 * DynamicDataImpl directly rather than FaultInfo, so it carries no warnings or errors of its own.
 * Any faults sit inside the nested ReplicationGroupInfo and in each VmInfo element. Construction
 * and accessors only store and return references. toString prints the inherited dynamic fields and
 * then the three fields in the order given by the propertyOrder annotation.
 */
package com.vmware.vim.binding.dr.vvolProvider;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * UnprotectedVmInfo contains replication group information together with
 * the unprotected VMs in it.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderUnprotectedVmInfo")
@data
@propertyOrder(value = {"replicationGroup", "protectionGroup", "unprotectedVms"})
public class UnprotectedVmInfo extends DynamicDataImpl  {
    // Fixed serialization version; changing it breaks reading instances serialized under the old
    // value.
    private static final long serialVersionUID = 1L;

    /**
     * Id and name of the replication group.
     */
    public ReplicationGroupInfo replicationGroup;

    /**
     * ManagedObjectReference of the protection group.
     */
    public ManagedObjectReference protectionGroup;

    /**
     * Unprotected VMs.
     */
    public VmInfo[] unprotectedVms;

    public UnprotectedVmInfo() {
    }

    // All three references are stored as given. The array is not copied, so later changes to the
    // caller's array show through this object.
    public UnprotectedVmInfo(ReplicationGroupInfo replicationGroup,
            ManagedObjectReference protectionGroup,
            VmInfo[] unprotectedVms) {
        this.replicationGroup = replicationGroup;
        this.protectionGroup = protectionGroup;
        this.unprotectedVms = unprotectedVms;
    }

    @versionClass(version15.class)
    public ReplicationGroupInfo getReplicationGroup() {
        return this.replicationGroup;
    }

    @versionClass(version15.class)
    public void setReplicationGroup(ReplicationGroupInfo replicationGroup) {
        this.replicationGroup = replicationGroup;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @optional
    @versionClass(version15.class)
    public ManagedObjectReference getProtectionGroup() {
        return this.protectionGroup;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @optional
    @versionClass(version15.class)
    public void setProtectionGroup(ManagedObjectReference protectionGroup) {
        this.protectionGroup = protectionGroup;
    }

    @map
    @optional
    @versionClass(version15.class)
    public VmInfo[] getUnprotectedVms() {
        // Returns the stored array itself, so writes into it change this object's contents.
        return this.unprotectedVms;
    }

    @map
    @optional
    @versionClass(version15.class)
    public void setUnprotectedVms(VmInfo[] unprotectedVms) {
        this.unprotectedVms = unprotectedVms;
    }

    @Override
    public String toString() {

        // Only a starting capacity; the builder expands when the nested objects print longer than
        // 200 characters.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.vvolProvider.UnprotectedVmInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(',').append('\n');
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // Concatenating with "" lets a null dynamic property element print as null instead
                // of reaching StringUtil.indent as a null reference.
                objString.append("      ").append(StringUtil.indent((""+this.getDynamicProperty()[i]),true));
                if (i < this.getDynamicProperty().length-1) {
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
            // The nested ReplicationGroupInfo prints through its own toString, so its warnings and
            // errors appear inside this block, passed through StringUtil.indent with false.
            objString.append(StringUtil.indent(""+this.getReplicationGroup(),false));
        }
        objString.append(',').append('\n');
        objString.append("   ").append("protectionGroup = ");
        if (this.getProtectionGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getProtectionGroup(),false));
        }
        objString.append(',').append('\n');
        objString.append("   ").append("unprotectedVms = ");
        if (this.getUnprotectedVms() == null) {
            objString.append("null");
        } else {
            // A null array prints null; an empty one prints only the header and a closing bracket.
            objString.append("(dr.vvolProvider.VmInfo) [\n");
            for (int i = 0; i < this.getUnprotectedVms().length; i++) {
                // Each VmInfo's multi-line text, including its own replication groups, goes
                // through StringUtil.indent with true after a six-space lead, and a comma follows
                // every element except the last.
                objString.append("      ").append(StringUtil.indent((""+this.getUnprotectedVms()[i]),true));
                if (i < this.getUnprotectedVms().length-1) {
                    objString.append(',');
                }
                objString.append('\n');
            }
            objString.append("   ").append(']');
        }
        // unprotectedVms is the final field, so its line ends without the comma the earlier fields
        // get.
        objString.append('\n');

        objString.append('}');
        return objString.toString();
    }
}
