/*
 * Describes the fault raised when a datastore is already protected by a protection group at the
 * peer site. It records a reference and a name for both the local group and the peer group, on top
 * of the datastore reference and name passed to DatastoreProtectionIssue. Every own member is
 * tagged version18, unlike the version0 tags on the other faults here. The six-argument
 * constructor sets everything at once; otherwise the no-argument constructor and the four setter
 * pairs fill the fields one by one. toString prints the inherited fields first, then the four own
 * fields in the order listed by propertyOrder.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version18;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown if the datastore has already been protected by the peer site's group
 *
 * @version 18
 */
@versionClass(version18.class)
@wsdlName("DrStorageProviderFaultDatastoreProtectedByPeerSiteProtectionGroup")
@propertyOrder({"localGroup", "localGroupName", "peerGroup", "peerGroupName"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.DatastoreProtectedByPeerSiteProtectionGroup")
public class DatastoreProtectedByPeerSiteProtectionGroup extends DatastoreProtectionIssue {
    // Fixed at 1; a different value makes deserialization reject previously serialized instances.
    private static final long                  serialVersionUID = 1L;

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version18.class)
    private ManagedObjectReference localGroup;

    @versionClass(version18.class)
    private String             localGroupName;

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version18.class)
    private ManagedObjectReference peerGroup;

    @versionClass(version18.class)
    private String             peerGroupName;

    // Leaves all four group fields null until the setters are called.
    public DatastoreProtectedByPeerSiteProtectionGroup() {
    }

    public DatastoreProtectedByPeerSiteProtectionGroup(
             ManagedObjectReference datastore
             , String dsName
            , ManagedObjectReference localGroup
            , String localGroupName
            , ManagedObjectReference peerGroup
            , String peerGroupName
    ) {
        // The datastore reference and name go to DatastoreProtectionIssue first. The four own
        // fields are then assigned in the same order as propertyOrder: localGroup, localGroupName,
        // peerGroup, peerGroupName.
        super(datastore, dsName);
        this.localGroup = localGroup;
        this.localGroupName = localGroupName;
        this.peerGroup = peerGroup;
        this.peerGroupName = peerGroupName;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version18.class)
    public ManagedObjectReference getLocalGroup() {
        return localGroup;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version18.class)
    public void setLocalGroup(ManagedObjectReference localGroup) {
        this.localGroup = localGroup;
    }

    @versionClass(version18.class)
    public String getLocalGroupName() {
        return localGroupName;
    }

    @versionClass(version18.class)
    public void setLocalGroupName(String localGroupName) {
        this.localGroupName = localGroupName;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version18.class)
    public ManagedObjectReference getPeerGroup() {
        return peerGroup;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version18.class)
    public void setPeerGroup(ManagedObjectReference peerGroup) {
        this.peerGroup = peerGroup;
    }

    @versionClass(version18.class)
    public String getPeerGroupName() {
        return peerGroupName;
    }

    @versionClass(version18.class)
    public void setPeerGroupName(String peerGroupName) {
        this.peerGroupName = peerGroupName;
    }

    @Override
    public String toString() {
        // 320 is only an initial capacity; longer names or references simply grow the builder.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(dr.storageProvider.fault.DatastoreProtectedByPeerSiteProtectionGroup) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows every message except the one at index length - 1, so three messages
            // produce two commas. An empty array prints just the bracket lines.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("datastore = ");
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dsName = ");
        // String fields are appended directly because StringBuilder writes a null String as null.
        objString.append(getDsName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("localGroup = ");
        if (getLocalGroup() == null) {
            objString.append("null");
        } else {
            // References are null-checked first because only non-null ones are passed to
            // StringUtil.indent.
            objString.append(StringUtil.indent("" + getLocalGroup(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("localGroupName = ");
        // The name is appended without any check; a null name prints as null.
        objString.append(getLocalGroupName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("peerGroup = ");
        if (getPeerGroup() == null) {
            objString.append("null");
        } else {
            // Same null guard as localGroup, applied to the peer reference.
            objString.append(StringUtil.indent("" + getPeerGroup(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("peerGroupName = ");
        objString.append(getPeerGroupName());
        // peerGroupName is the last field, so a newline ends it instead of a comma before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
