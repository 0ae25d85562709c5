/*
 * Bundles what the peer site needs to replicate a failback group: a vCenter replication spec, a
 * list of ID specs, the group's managed object id, an optional operation id, the replication
 * server UUID, and the address and port for replication traffic. Values arrive through the
 * seven-argument constructor or the setters, which store them without checks. toString writes nine
 * properties, one per line, starting with the two inherited dynamic ones.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The data object which contains replication information for a
 * failback group on the peer site.
 * 
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsPeerFailbackReplicationSpec")
@data
@propertyOrder({    "replicationSpec",
                    "replicationIdSpec",
                    "groupMoId",
                    "operationId",
                    "vrServerUuid",
                    "replicationTrafficAddress",
                    "replicationTrafficPort"
})
public class PeerFailbackReplicationSpec extends DynamicDataImpl {
    // Java serialization compares this value when reading an instance back; changing it makes
    // earlier serialized forms unreadable.
    private static final long serialVersionUID = 1L;
    
    // The vCenter replication specification.
    public Group.VcReplicationSpec             replicationSpec;
    
    // The list of ID specifications.
    public Group.IdSpec[]                      replicationIdSpec;
    
    // The managed object identifier of the protection group.
    public String                              groupMoId;
    
    // An optional operation identifier.
    public String                              operationId;
    
    // The vSphere Replication server instance UUID.
    public String                              vrServerUuid;
    
    // The address of the replication traffic.
    public String                              replicationTrafficAddress;
    
    // The port of the replication traffic.
    public int                                 replicationTrafficPort;
    
    //
    // Essentials
    //
    public PeerFailbackReplicationSpec() {}

    // The arguments are stored in declared order. The ID spec array is kept by reference, and the
    // port is taken as any int, with no range check.
    public PeerFailbackReplicationSpec( Group.VcReplicationSpec replicationSpec,
                                        Group.IdSpec[] replicationIdSpec,
                                        String groupMoId,
                                        String operationId,
                                        String vrServerUuid,
                                        String replicationTrafficAddress,
                                        int replicationTrafficPort) {
        this.replicationSpec = replicationSpec;
        this.replicationIdSpec = replicationIdSpec;
        this.groupMoId = groupMoId;
        this.operationId = operationId;
        this.vrServerUuid = vrServerUuid;
        this.replicationTrafficAddress = replicationTrafficAddress;
        this.replicationTrafficPort = replicationTrafficPort;
    }

    //
    // VC replication specification
    //
    @versionClass(version7.class)
    public Group.VcReplicationSpec getReplicationSpec() {
        return replicationSpec;
    }

    @versionClass(version7.class)
    public void setReplicationSpec(Group.VcReplicationSpec replicationSpec) { 
        this.replicationSpec = replicationSpec;
    }
   
    //
    // ID specifications
    //
    @list
    @versionClass(version7.class)
    public Group.IdSpec[] getReplicationIdSpec() {
        return replicationIdSpec;
    }

    @list
    @versionClass(version7.class)
    public void setReplicationIdSpec(Group.IdSpec[] replicationIdSpec) { 
        // Keeps the caller's array itself, so later edits to it by the caller show through
        // getReplicationIdSpec and toString.
        this.replicationIdSpec = replicationIdSpec;
    }

    //
    // Group identifier
    //
    @versionClass(version7.class)
    public String getGroupMoId() {
        return groupMoId;
    }

    @versionClass(version7.class)
    public void setGroupMoId(String groupMoId) {
        this.groupMoId = groupMoId;
    }
    
    //
    // Operation identifier
    //
    @optional
    @versionClass(version7.class)
    public String getOperationId() {
        return operationId;
    }

    @optional
    @versionClass(version7.class)
    public void setOperationId(String operationId) {
        // Among the string properties, only operationId carries the optional annotation. The other
        // strings are stored the same way, and since nothing here rejects null, they may still be
        // null.
        this.operationId = operationId;
    }
    
    //
    // Replication server instance UUID
    //
    @versionClass(version7.class)
    public String getVrServerUuid() {
        return vrServerUuid;
    }

    @versionClass(version7.class)
    public void setVrServerUuid(String vrServerUuid) {
        this.vrServerUuid = vrServerUuid;
    }
    
    //
    // Replication traffic address
    //
    @versionClass(version7.class)
    public String getReplicationTrafficAddress() {
        return replicationTrafficAddress;
    }

    @versionClass(version7.class)
    public void setReplicationTrafficAddress(String replicationTrafficAddress) {
        // The address is kept as free text; nothing here parses or validates it as a host name or
        // IP address.
        this.replicationTrafficAddress = replicationTrafficAddress;
    }
    
    //
    // Replication traffic port
    //
    @versionClass(version7.class)
    public int getReplicationTrafficPort() {
        // A primitive int, so it is never null. An object built with the no-argument constructor
        // reports port 0 until setReplicationTrafficPort is called.
        return replicationTrafficPort;
    }

    @versionClass(version7.class)
    public void setReplicationTrafficPort(int replicationTrafficPort) {
        // Any int is accepted, including negative values or values above 65535; nothing here
        // limits it to the 0 to 65535 TCP port range.
        this.replicationTrafficPort = replicationTrafficPort;
    }
    
    // Prints, in order, dynamicType, dynamicProperty, replicationSpec, replicationIdSpec,
    // groupMoId, operationId, vrServerUuid, replicationTrafficAddress and replicationTrafficPort.
    // Each gets its own three-space-indented line with a trailing comma, except the last.
    @Override
    public String toString() {
        // 360 is only the starting capacity; StringBuilder grows when the nested replication spec
        // text is longer.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(hms.PeerFailbackReplicationSpec) {\n");

        objString.append("   ");
        objString.append("dynamicType = "); 
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = "); 
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < (getDynamicProperty().length-1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("replicationSpec = "); 
        if (getReplicationSpec() == null) {
            objString.append("null");
        }
        else {
            // A non-null replication spec is rendered by its own toString and passed to
            // StringUtil.indent with false.
            objString.append(StringUtil.indent("" + getReplicationSpec(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("replicationIdSpec = "); 
        // A null ID spec array prints as null. An empty array prints only the (hms.IdSpec) [
        // header and the closing bracket.
        if (getReplicationIdSpec() == null) {
            objString.append("null");
        }
        else {
            objString.append("(hms.IdSpec) [\n");
            for (int i = 0; i < getReplicationIdSpec().length; i++) {
                objString.append("      ");
                // Each ID spec is indented with true. With three entries, commas follow indexes 0
                // and 1 only, as index 2 equals length-1.
                objString.append(StringUtil.indent("" + getReplicationIdSpec()[i], true));
                if (i < (getReplicationIdSpec().length-1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("groupMoId = "); 
        // The string properties are appended with no null check, so a missing value, such as an
        // unset operationId, shows as the word null.
        objString.append(getGroupMoId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("operationId = "); 
        objString.append(getOperationId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("vrServerUuid = "); 
        objString.append(getVrServerUuid());
        objString.append(",\n");

        objString.append("   ");
        objString.append("replicationTrafficAddress = "); 
        objString.append(getReplicationTrafficAddress());
        objString.append(",\n");

        objString.append("   ");
        objString.append("replicationTrafficPort = "); 
        // The int is appended as decimal text, so an unset port prints as 0. This last property
        // closes the block with the brace instead of a comma.
        objString.append(getReplicationTrafficPort());
        objString.append("\n}");

        return objString.toString();
    }
}
