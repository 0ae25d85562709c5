/*
 * Extends VmEvent with a single extra field, a ConfigSpec, and otherwise takes the same shape: an
 * empty constructor, one that fills only the inherited fields, one that fills those plus
 * configSpec, an accessor pair and a toString. The ConfigSpec is held by reference, and neither
 * the constructor nor the setter checks or copies it. Its accessors are marked optional, so null
 * is a normal value. toString writes the inherited fields and then configSpec as one multi-line
 * block.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("VmBeingCreatedEvent")
@data
@propertyOrder({
                   "configSpec", 
               })
public class VmBeingCreatedEvent extends com.vmware.vim.binding.vim.event.VmEvent {
    // Fixed serialization version; if the parents make this class serializable, changing it stops
    // older serialized instances from loading.
    private static final long serialVersionUID = 1L;

    // Public, so it can be set directly as well as through setConfigSpec; both routes write the
    // same field, and toString prints null while it is unset.
    public com.vmware.vim.binding.vim.vm.ConfigSpec configSpec;

    // Leaves configSpec null; inherited fields get whatever VmEvent's no-argument constructor
    // gives them.
    public VmBeingCreatedEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmBeingCreatedEvent(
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
        // Forwards the fourteen inherited values unchanged in VmEvent's order and leaves
        // configSpec null.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    // Takes the same fourteen leading parameters as the shorter form, with configSpec last.
    public VmBeingCreatedEvent(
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
            com.vmware.vim.binding.vim.vm.ConfigSpec configSpec) {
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
        // Assigned after the parent call, which Java requires to run first; the reference is kept
        // exactly as given.
        this.configSpec = configSpec;
    }

    // Both accessors are marked optional under version1, the same version class as the type
    // itself.
    @optional
    @versionClass(version1.class)
    public com.vmware.vim.binding.vim.vm.ConfigSpec getConfigSpec() {
        return this.configSpec;
    }

    @optional
    @versionClass(version1.class)
    public void setConfigSpec(com.vmware.vim.binding.vim.vm.ConfigSpec configSpec) {
        this.configSpec = configSpec;
    }

    @Override
    public String toString() {
        // 680 is only an initial capacity, smaller than the 800 used where four fields follow; the
        // builder grows past it as needed.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.VmBeingCreatedEvent) {\n");
        objString.append("   ");objString.append("dynamicType = ");objString.append(this.getDynamicType());objString.append(",\n");
        // A null array prints as null. Otherwise each element sits on its own indented line with a
        // comma after all but the last, so a single element gets no comma because 0 < 0 is false.
        objString.append("   ");objString.append("dynamicProperty = ");if(this.getDynamicProperty() == null) {objString.append("null");} else {objString.append("(evdatix.DynamicProperty) [\n");for(int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {objString.append("      ");objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i0],true));if(i0 <this.getDynamicProperty().length - 1) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");};objString.append(",\n");
        objString.append("   ");objString.append("key = ");objString.append(this.getKey());objString.append(",\n");
        objString.append("   ");objString.append("chainId = ");objString.append(this.getChainId());objString.append(",\n");
        // Calendar and String values are appended without a test; StringBuilder writes the word
        // null for a null reference.
        objString.append("   ");objString.append("createdTime = ");objString.append(this.getCreatedTime());objString.append(",\n");
        objString.append("   ");objString.append("userName = ");objString.append(this.getUserName());objString.append(",\n");
        // Event-argument fields are tested for null and, when present, passed through
        // StringUtil.indent with false before being appended.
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
        // configSpec is the final entry, so it closes the block with a newline and brace instead
        // of a trailing comma.
        objString.append("   ");objString.append("configSpec = ");if(this.getConfigSpec() == null) {objString.append("null");} else {objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getConfigSpec(),false));};objString.append("\n}");
        return objString.toString();
    }
}
