/*
 * Defines an event data type that extends VmRelocateSpecEvent with three more event arguments: a
 * source host, datacenter and datastore. The full constructor, the setters and direct assignment
 * can all write these public fields, and the getters and toString read them back. The shorter
 * constructor forwards only the inherited values and leaves the three source fields null. toString
 * does not call the parent's version; it repeats the rendering of every inherited value itself and
 * then appends the three source fields, so a change to the parent's output format does not carry
 * over here.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import java.util.Calendar;

/**
 * The property order lists sourceHost, sourceDatacenter and sourceDatastore in the same sequence
 * that the full constructor takes them and toString prints them.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("VmRelocatedEvent")
@data
@propertyOrder({
        "sourceHost", 
        "sourceDatacenter", 
        "sourceDatastore"
})
public class VmRelocatedEvent extends VmRelocateSpecEvent {
    
    // Serialization version of this class on its own. Changing it breaks reading instances that
    // were written before the change.
    private static final long serialVersionUID = 1L;
    // This field is public and also has a getter and setter, so it can be written either way.
    // toString reads it through the getter.
    public HostEventArgument sourceHost;
    public DatacenterEventArgument sourceDatacenter;
    // Like sourceDatacenter, this can stay null: the shorter and default constructors never set
    // it, and its accessors are marked @optional.
    public DatastoreEventArgument sourceDatastore;
    
    // Leaves the three source fields null. They can be filled in later through the setters or by
    // assigning the public fields.
    public VmRelocatedEvent() {
    }

    // Takes only the fields that VmRelocateSpecEvent holds: the form the Impl subclasses pass on.
    public VmRelocatedEvent(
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
        // Only the inherited values are stored, so an instance built this way prints sourceHost,
        // sourceDatacenter and sourceDatastore as null until they are set.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }
    
    public VmRelocatedEvent(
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
            HostEventArgument sourceHost, 
            DatacenterEventArgument sourceDatacenter, 
            DatastoreEventArgument sourceDatastore
    ) {
        // Forwards the first fourteen arguments by position before the source fields are stored.
        // Adjacent arguments of the same type, such as key and chainId, would swap without any
        // compile error.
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
        // Stores each reference exactly as given, including null. No check is made on any of the
        // three arguments.
        this.sourceHost = sourceHost;
        this.sourceDatacenter = sourceDatacenter;
        this.sourceDatastore = sourceDatastore;
    }
    
    // The sourceHost accessors carry version1 and have no @optional marker, unlike the datacenter
    // and datastore accessors below.
    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public HostEventArgument getSourceHost() {
        return this.sourceHost;
    }
    
    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setSourceHost(HostEventArgument sourceHost) {
        this.sourceHost = sourceHost;
    }
    
    // Marked @optional with version7. Callers must handle a null return, which is the value after
    // either the default or the shorter constructor.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public DatacenterEventArgument getSourceDatacenter() {
        return this.sourceDatacenter;
    }
    
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setSourceDatacenter(DatacenterEventArgument sourceDatacenter) {
        this.sourceDatacenter = sourceDatacenter;
    }
    
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public DatastoreEventArgument getSourceDatastore() {
        return this.sourceDatastore;
    }
    
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setSourceDatastore(DatastoreEventArgument sourceDatastore) {
        this.sourceDatastore = sourceDatastore;
    }
    
    @Override
    public String toString() {
        // The starting capacity of 760 is larger than the parent's 640 because three more fields
        // are printed. Going past it only makes the builder grow.
        StringBuilder objString = new StringBuilder(760);
        objString.append("(vim.event.VmRelocatedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Same dynamic property rendering as the parent: null prints as null, an empty array as an
        // empty bracket pair, and elements are comma-separated with no comma after the last.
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
        // Unlike in the parent, template ends with a comma here because the source fields follow
        // it.
        objString.append("   ").append("template = ").append(this.isTemplate()).append(",\n");
        objString.append("   ").append("sourceHost = ");
        // The value is read through the getter, so a subclass that overrides getSourceHost changes
        // what is printed.
        if(this.getSourceHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getSourceHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("sourceDatacenter = ");
        if(this.getSourceDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getSourceDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("sourceDatastore = ");
        if(this.getSourceDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getSourceDatastore(), false));
        }
        // sourceDatastore is the last field, so only the closing newline and brace follow it.
        objString.append("\n}");
        return objString.toString();
    }
}
