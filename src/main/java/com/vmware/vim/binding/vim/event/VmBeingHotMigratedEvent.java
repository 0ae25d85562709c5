/*
 * Extends VmEvent with three destination fields for the event: a host, a datacenter and a
 * datastore argument. Instances come from an empty constructor, a constructor for the inherited
 * fields only, or one that sets the inherited and destination fields together. The public fields
 * can also be changed directly or through the accessors. Values are kept by reference with no
 * checks, so any of the three may be null. toString writes the inherited fields followed by the
 * three destination fields, in propertyOrder order, as one multi-line block.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("VmBeingHotMigratedEvent")
@data
@propertyOrder({
                   "destHost", 
                   "destDatacenter", 
                   "destDatastore", 
               })
public class VmBeingHotMigratedEvent extends com.vmware.vim.binding.vim.event.VmEvent {
    // Fixed serialization version; if the parents make this class serializable, changing it stops
    // older serialized instances from loading.
    private static final long serialVersionUID = 1L;

    /*
        Destination host.
    */
    public com.vmware.vim.binding.vim.event.HostEventArgument destHost;

    /*
        Destination datacenter.
    */
    public com.vmware.vim.binding.vim.event.DatacenterEventArgument destDatacenter;

    /*
        Destination datastore.
    */
    public com.vmware.vim.binding.vim.event.DatastoreEventArgument destDatastore;

    // All three destination fields start as null; inherited ones come from VmEvent's no-argument
    // constructor.
    public VmBeingHotMigratedEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmBeingHotMigratedEvent(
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
        // Forwards the fourteen inherited values unchanged and leaves the destination fields null.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    // The first fourteen parameters are those of the shorter form; destHost, destDatacenter and
    // destDatastore follow in the same order as propertyOrder.
    public VmBeingHotMigratedEvent(
            int key,
            int chainId,
            Calendar createdTime,
            String userName,
            com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
            com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
            com.vmware.vim.binding.vim.event.HostEventArgument host,
            com.vmware.vim.binding.vim.event.VmEventArgument vm,
            com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
            com.vmware.vim.binding.vim.event.NetworkEventArgument net,
            com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
            String fullFormattedMessage,
            String changeTag,
            boolean template,
            com.vmware.vim.binding.vim.event.HostEventArgument destHost,
            com.vmware.vim.binding.vim.event.DatacenterEventArgument destDatacenter,
            com.vmware.vim.binding.vim.event.DatastoreEventArgument destDatastore) {
        // The parent call must come before the field assignments, as Java requires for super
        // calls.
        super(key,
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
            template);
        // Each of the three is stored as passed, so the event shares the caller's argument objects
        // rather than holding copies.
        this.destHost = destHost;
        this.destDatacenter = destDatacenter;
        this.destDatastore = destDatastore;
    }

    // The destHost accessors share the type's version1 marker and carry no optional annotation,
    // while the datacenter and datastore accessors below are optional and marked version7.
    @versionClass(version1.class)
    public com.vmware.vim.binding.vim.event.HostEventArgument getDestHost() {
        return this.destHost;
    }

    @versionClass(version1.class)
    public void setDestHost(com.vmware.vim.binding.vim.event.HostEventArgument destHost) {
        this.destHost = destHost;
    }

    // Marked optional under version7, a version class distinct from the type's version1; null is a
    // normal value, and toString prints it as null.
    @optional
    @versionClass(version7.class)
    public com.vmware.vim.binding.vim.event.DatacenterEventArgument getDestDatacenter() {
        return this.destDatacenter;
    }

    @optional
    @versionClass(version7.class)
    public void setDestDatacenter(com.vmware.vim.binding.vim.event.DatacenterEventArgument destDatacenter) {
        this.destDatacenter = destDatacenter;
    }

    // Same annotations as the datacenter pair; the setter overwrites the field with whatever it
    // receives, null included.
    @optional
    @versionClass(version7.class)
    public com.vmware.vim.binding.vim.event.DatastoreEventArgument getDestDatastore() {
        return this.destDatastore;
    }

    @optional
    @versionClass(version7.class)
    public void setDestDatastore(com.vmware.vim.binding.vim.event.DatastoreEventArgument destDatastore) {
        this.destDatastore = destDatastore;
    }

    @Override
    public String toString() {
        // 760 sets only the starting capacity, between the 680 used with one added field and the
        // 800 used with four; the builder grows if needed.
        StringBuilder objString = new StringBuilder(760);
        objString.append("(vim.event.VmBeingHotMigratedEvent) {\n");
        objString.append("   ");objString.append("dynamicType = ");objString.append(this.getDynamicType());objString.append(",\n");
        // A null array prints as null. Otherwise each element goes on its own line through
        // StringUtil.indent with true, and a comma follows every element except the last, as
        // checked by i0 < length - 1.
        objString.append("   ");objString.append("dynamicProperty = ");if(this.getDynamicProperty() == null) {objString.append("null");} else {objString.append("(evdatix.DynamicProperty) [\n");for(int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {objString.append("      ");objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i0],true));if(i0 <this.getDynamicProperty().length - 1) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");};objString.append(",\n");
        // The int fields print as numbers; createdTime, userName and the later strings print the
        // word null when absent, as StringBuilder does for null references.
        objString.append("   ");objString.append("key = ");objString.append(this.getKey());objString.append(",\n");
        objString.append("   ");objString.append("chainId = ");objString.append(this.getChainId());objString.append(",\n");
        objString.append("   ");objString.append("createdTime = ");objString.append(this.getCreatedTime());objString.append(",\n");
        objString.append("   ");objString.append("userName = ");objString.append(this.getUserName());objString.append(",\n");
        // Event-argument fields are null-tested; a present value is converted with ""+ and
        // indented through StringUtil.indent with false.
        objString.append("   ");objString.append("datacenter = ");if(this.getDatacenter() == null) {objString.append("null");} else {objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDatacenter(),false));};objString.append(",\n");
        objString.append("   ");objString.append("computeResource = ");if(this.getComputeResource() == null) {objString.append("null");} else {objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getComputeResource(),false));};objString.append(",\n");
        objString.append("   ");objString.append("host = ");if(this.getHost() == null) {objString.append("null");} else {objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getHost(),false));};objString.append(",\n");
        objString.append("   ");objString.append("vm = ");if(this.getVm() == null) {objString.append("null");} else {objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getVm(),false));};objString.append(",\n");
        objString.append("   ");objString.append("ds = ");if(this.getDs() == null) {objString.append("null");} else {objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDs(),false));};objString.append(",\n");
        objString.append("   ");objString.append("net = ");if(this.getNet() == null) {objString.append("null");} else {objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getNet(),false));};objString.append(",\n");
        objString.append("   ");objString.append("dvs = ");if(this.getDvs() == null) {objString.append("null");} else {objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDvs(),false));};objString.append(",\n");
        objString.append("   ");objString.append("fullFormattedMessage = ");objString.append(this.getFullFormattedMessage());objString.append(",\n");
        objString.append("   ");objString.append("changeTag = ");objString.append(this.getChangeTag());objString.append(",\n");
        objString.append("   ");objString.append("template = ");objString.append(this.isTemplate());objString.append(",\n");
        // The three destination fields follow the inherited ones in the order propertyOrder lists
        // them.
        objString.append("   ");objString.append("destHost = ");if(this.getDestHost() == null) {objString.append("null");} else {objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDestHost(),false));};objString.append(",\n");
        objString.append("   ");objString.append("destDatacenter = ");if(this.getDestDatacenter() == null) {objString.append("null");} else {objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDestDatacenter(),false));};objString.append(",\n");
        // destDatastore closes the block with a newline and brace instead of a comma, so any field
        // added after it needs that terminator moved.
        objString.append("   ");objString.append("destDatastore = ");if(this.getDestDatastore() == null) {objString.append("null");} else {objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDestDatastore(),false));};objString.append("\n}");
        return objString.toString();
    }
}
