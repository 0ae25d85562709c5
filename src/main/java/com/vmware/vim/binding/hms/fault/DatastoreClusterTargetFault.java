/*
 * Reports that a datastore cluster target was found while configuring replication, and adds an
 * optional reference to that cluster to the fields HmsMethodFault supplies. The two-argument
 * constructor passes the original message to HmsMethodFault and stores the reference here. The
 * getter and setter share the field's annotations, which mark the reference as optional and as
 * pointing to a StoragePod. toString prints the inherited fields and then the reference in one
 * brace-enclosed block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version19;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Raised when a datastore cluster target is found for configuring replication
 * 
 */
@internal
@versionClass(version19.class)
@wsdlName("HmsDatastoreClusterTargetFault")
@propertyOrder({
    "dsCluster",
})
@fullyQualifiedEvdatixName("hms.fault.DatastoreClusterTargetFault")
public class DatastoreClusterTargetFault extends HmsMethodFault {
    // Serialization version tag; changing it breaks deserialization of instances written under the
    // old value.
    private static final long serialVersionUID = 1L;

    /**
     * Datastore Cluster target which has been found for replication
     * 
     */
    @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
    @optional
    @versionClass(version19.class)
    private ManagedObjectReference dsCluster;

    // dsCluster stays null here until setDsCluster is called.
    public DatastoreClusterTargetFault() {
        super();
    }

    public DatastoreClusterTargetFault(
        java.lang.String originalMessage,
        com.vmware.vim.binding.evdatix.ManagedObjectReference dsCluster) {
        super(originalMessage);
        // The reference is stored as passed; null is accepted because the field is optional.
        this.dsCluster = dsCluster;
    }

    @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
    @optional
    @versionClass(version19.class)
    public ManagedObjectReference getDsCluster() {
        return this.dsCluster;
    }

    @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
    @optional
    @versionClass(version19.class)
    public void setDsCluster(ManagedObjectReference dsCluster) {
        this.dsCluster = dsCluster;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity, not a limit on the output.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.DatastoreClusterTargetFault) {\n");
        objString.append("   ").append("faultCause = ")
            .append(
            getFaultCause() == null
                ? "null"
                : StringUtil.indent("" + getFaultCause(), false))
            .append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // One message per line, with a comma after each except the last; a zero-length array
            // prints only the brackets.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ")
                    .append(
                    StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ")
            .append(getOriginalMessage())
            .append(",\n");
        // Unlike the plain String fields, the reference is null-checked and, when present, its
        // text is run through StringUtil.indent; when absent the line reads "dsCluster = null".
        // This is the last field, so the line ends with a newline.
        objString.append("   ").append("dsCluster = ")
            .append(
            getDsCluster() == null
                ? "null"
                : StringUtil.indent("" + getDsCluster(), false))
            .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
