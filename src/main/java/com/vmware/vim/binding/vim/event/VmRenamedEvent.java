/*
 * Defines an event data type that extends VmEvent with two strings, oldName and newName. The full
 * constructor forwards the fourteen inherited values to VmEvent and then stores both names; the
 * shorter one forwards only the inherited values and leaves both names null. The names are public
 * fields that the setters also write and the getters and toString read. toString prints every
 * inherited value the same way the other event types in this package do, and ends with the two
 * names, written as plain strings with no null branch.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import java.util.Calendar;

/**
 * The property order lists oldName before newName, the same order the full constructor takes them
 * and toString prints them.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("VmRenamedEvent")
@data
@propertyOrder({
        "oldName", 
        "newName"
})
public class VmRenamedEvent extends VmEvent {
    
    // Serialization version. Changing it makes instances written under the current value
    // unreadable.
    private static final long serialVersionUID = 1L;
    // Public and also written by its setter. Nothing ties it to newName, so the two can be equal,
    // and either or both can be null.
    public String oldName;
    public String newName;
    
    // Leaves both names null until they are set through a setter or the public fields.
    public VmRenamedEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmRenamedEvent(
            int key,
            int chainId,
            Calendar createdTime,
            String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host,
            VmEventArgument vm,
            DatastoreEventArgument ds,
            NetworkEventArgument net,
            DvsEventArgument dvs,
            String fullFormattedMessage,
            String changeTag,
            boolean template) {
        // Only the inherited values are forwarded, so oldName and newName stay null and print as
        // null.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }
    
    public VmRenamedEvent(
            int key, 
            int chainId, 
            java.util.Calendar createdTime, 
            String userName, 
            DatacenterEventArgument datacenter, 
            ComputeResourceEventArgument computeResource, 
            HostEventArgument host, 
            VmEventArgument vm, 
            DatastoreEventArgument ds, 
            NetworkEventArgument net, 
            DvsEventArgument dvs, 
            String fullFormattedMessage, 
            String changeTag,
            boolean template,
            String oldName, 
            String newName
    ) {
        // Forwards the fourteen inherited values by position. Same-typed neighbours such as key
        // and chainId, or the String arguments, would swap silently if reordered.
        super(
                key, 
                chainId, 
                createdTime, 
                userName, 
                datacenter, 
                computeResource, 
                host, 
                vm, 
                ds, 
                net, 
                dvs, 
                fullFormattedMessage, 
                changeTag, 
                template
        );
        // The names are assigned only after the super call, because Java requires the superclass
        // constructor to run first.
        this.oldName = oldName;
        this.newName = newName;
    }
    
    // All four name accessors carry version1 and none is marked @optional.
    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public String getOldName() {
        return this.oldName;
    }
    
    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setOldName(String oldName) {
        this.oldName = oldName;
    }
    
    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public String getNewName() {
        return this.newName;
    }
    
    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setNewName(String newName) {
        this.newName = newName;
    }
    
    @Override
    public String toString() {
        // The starting capacity of 720 is only a hint. Longer output, such as long names, makes
        // the builder grow.
        StringBuilder objString = new StringBuilder(720);
        objString.append("(vim.event.VmRenamedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Same dynamic property rendering as the other event types: null prints as null, an empty
        // array as an empty bracket pair, and there is no comma after the last element.
        if(this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if(i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        if(this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if(this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if(this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if(this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if(this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if(this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if(this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
        // template ends with a comma here because the two names follow it.
        objString.append("   ").append("template = ").append(this.isTemplate()).append(",\n");
        // The names need no null branch: appending a null String to a StringBuilder writes the
        // text null, and no indenting is applied to strings.
        objString.append("   ").append("oldName = ").append(this.getOldName()).append(",\n");
        // newName is printed last, so it closes with the newline and brace. Any field added after
        // it must take over this terminator.
        objString.append("   ").append("newName = ").append(this.getNewName()).append("\n}");
        return objString.toString();
    }
}
