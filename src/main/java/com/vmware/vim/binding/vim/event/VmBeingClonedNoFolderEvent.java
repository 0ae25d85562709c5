/*
 * Extends VmCloneEvent with four public destination fields: the target name plus host, datacenter
 * and datastore arguments. An instance is built in one of three ways: empty, with only the
 * inherited event fields, or with the inherited fields and the destination fields together. The
 * public fields can also be set later, either directly or through the accessors. No step checks or
 * copies the values, so any field may hold null and shares the caller's object. toString reads
 * each inherited field through its getter, then the four added ones in the order propertyOrder
 * lists them, and builds one multi-line text block.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version6.class)
@wsdlName("VmBeingClonedNoFolderEvent")
@data
@propertyOrder({
                   "destName", 
                   "destHost", 
                   "destDatacenter", 
                   "destDatastore", 
               })
public class VmBeingClonedNoFolderEvent extends com.vmware.vim.binding.vim.event.VmCloneEvent {
    // If the parents make this class serializable, Java serialization compares this fixed value
    // with the one recorded in a stream, so changing it stops earlier serialized instances from
    // loading.
    private static final long serialVersionUID = 1L;

    /*
        Name of the destination virtual machine.
    */
    public String destName;

    /*
        Destination host.
    */
    public com.vmware.vim.binding.vim.event.HostEventArgument destHost;

    /*
        Destination datacenter. This may or may not be specified.
    */
    public com.vmware.vim.binding.vim.event.DatacenterEventArgument destDatacenter;

    /*
        Destination datastore. This may or may not be specified.
    */
    public com.vmware.vim.binding.vim.event.DatastoreEventArgument destDatastore;

    // Leaves all four destination fields null and every inherited field at whatever the parent's
    // no-argument constructor sets; callers fill them in through the setters or the public fields
    // afterward.
    public VmBeingClonedNoFolderEvent() {
    }

    // Takes only the fields that VmCloneEvent holds: the form the Impl subclasses pass on.
    public VmBeingClonedNoFolderEvent(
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
        // Passes the fourteen inherited values straight to the parent in its declared order; the
        // four destination fields stay null, so toString prints them as null until they are set.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    // Full form: the first fourteen parameters match the shorter constructor and go to the parent,
    // and the last four fill this class's own fields.
    public VmBeingClonedNoFolderEvent(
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
            String destName,
            com.vmware.vim.binding.vim.event.HostEventArgument destHost,
            com.vmware.vim.binding.vim.event.DatacenterEventArgument destDatacenter,
            com.vmware.vim.binding.vim.event.DatastoreEventArgument destDatastore) {
        // The parent call must come first, as Java requires, so the destination fields are
        // assigned only after every inherited field is in place.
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
        // Each reference is stored as given, with no null check or copy, so later changes the
        // caller makes to a passed argument object show through this event.
        this.destName = destName;
        this.destHost = destHost;
        this.destDatacenter = destDatacenter;
        this.destDatastore = destDatastore;
    }

    // The destName and destHost accessors carry only the version6 marker, unlike the datacenter
    // and datastore accessors below, which are also annotated optional.
    @versionClass(version6.class)
    public String getDestName() {
        return this.destName;
    }

    @versionClass(version6.class)
    public void setDestName(String destName) {
        this.destName = destName;
    }

    @versionClass(version6.class)
    public com.vmware.vim.binding.vim.event.HostEventArgument getDestHost() {
        return this.destHost;
    }

    @versionClass(version6.class)
    public void setDestHost(com.vmware.vim.binding.vim.event.HostEventArgument destHost) {
        this.destHost = destHost;
    }

    // These accessors carry @optional and a different version class, ProvisioningEventRefresh,
    // which fits the field comments saying the value may be absent; a null return is an expected
    // state here.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.ProvisioningEventRefresh.class)
    public com.vmware.vim.binding.vim.event.DatacenterEventArgument getDestDatacenter() {
        return this.destDatacenter;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.ProvisioningEventRefresh.class)
    public void setDestDatacenter(com.vmware.vim.binding.vim.event.DatacenterEventArgument destDatacenter) {
        this.destDatacenter = destDatacenter;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.ProvisioningEventRefresh.class)
    public com.vmware.vim.binding.vim.event.DatastoreEventArgument getDestDatastore() {
        return this.destDatastore;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.ProvisioningEventRefresh.class)
    public void setDestDatastore(com.vmware.vim.binding.vim.event.DatastoreEventArgument destDatastore) {
        this.destDatastore = destDatastore;
    }

    // Builds a text block that opens with the type name in parentheses and then gives one "   name
    // = value" line per field, inherited fields first.
    @Override
    public String toString() {
        // 800 is only the starting capacity; the builder grows on its own if the text runs longer.
        StringBuilder objString = new StringBuilder(800);
        objString.append("(vim.event.VmBeingClonedNoFolderEvent) {\n");
        objString.append("   ");objString.append("dynamicType = ");objString.append(this.getDynamicType());objString.append(",\n");
        // A null array prints as null. Otherwise each element goes on its own line, indented by
        // StringUtil.indent with true, and a comma follows every element but the last: with two
        // elements, index 0 gets a comma because 0 < 1, and index 1 does not.
        objString.append("   ");objString.append("dynamicProperty = ");if(this.getDynamicProperty() == null) {objString.append("null");} else {objString.append("(evdatix.DynamicProperty) [\n");for(int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {objString.append("      ");objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i0],true));if(i0 <this.getDynamicProperty().length - 1) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");};objString.append(",\n");
        objString.append("   ");objString.append("key = ");objString.append(this.getKey());objString.append(",\n");
        objString.append("   ");objString.append("chainId = ");objString.append(this.getChainId());objString.append(",\n");
        // createdTime and userName are appended without a null test; StringBuilder writes the word
        // null for a null reference, so a missing value still yields a readable line.
        objString.append("   ");objString.append("createdTime = ");objString.append(this.getCreatedTime());objString.append(",\n");
        objString.append("   ");objString.append("userName = ");objString.append(this.getUserName());objString.append(",\n");
        // Each event-argument field gets an explicit null test; a present one is converted to text
        // and passed through StringUtil.indent with false.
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
        // destName is a plain string, so it is appended directly, as userName is.
        objString.append("   ");objString.append("destName = ");objString.append(this.getDestName());objString.append(",\n");
        objString.append("   ");objString.append("destHost = ");if(this.getDestHost() == null) {objString.append("null");} else {objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDestHost(),false));};objString.append(",\n");
        objString.append("   ");objString.append("destDatacenter = ");if(this.getDestDatacenter() == null) {objString.append("null");} else {objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDestDatacenter(),false));};objString.append(",\n");
        // The last field ends with a newline and closing brace instead of a comma, so adding a
        // field after it means moving that terminator.
        objString.append("   ");objString.append("destDatastore = ");if(this.getDestDatastore() == null) {objString.append("null");} else {objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDestDatastore(),false));};objString.append("\n}");
        return objString.toString();
    }
}
