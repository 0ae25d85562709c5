/*
 * Represents a virtual machine event that adds two values to VmEvent: conflictedVm, a second VM
 * argument, and mac, a String. One constructor fills only the inherited values and leaves both new
 * fields null. The other also assigns them once VmEvent has stored the rest. The new fields are
 * public and also reachable through getter and setter pairs. toString reads everything through
 * getters, putting the inherited values first and conflictedVm and mac last, in the order the
 * propertyOrder annotation lists.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that the static mac of a virtual machine is in conflict
 * with an already existing static mac on another virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VmStaticMacConflictEvent")
@propertyOrder({
    "conflictedVm",
    "mac",
})
@data
public class VmStaticMacConflictEvent extends VmEvent {
    // Fixed at 1 so the serialized form's identifier does not depend on a compiler-computed
    // default; changing it stops earlier serialized instances from deserializing.
    private static final long serialVersionUID = 1L;
    
    /**
     * The virtual machine that has static mac conflict with this event's VM.
     * 
     * 
     * This is the other VM that this event's VM has conflicting static macs
     * with.
     */
     public VmEventArgument conflictedVm;
    
    /**
     * The conflicting static mac.
     * 
     * 
     * Note that both conflict vms share this same static mac.
     */
     public String mac;

    // Leaves conflictedVm and mac null and the inherited state to VmEvent's implicitly called
    // no-argument constructor.
    public VmStaticMacConflictEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmStaticMacConflictEvent(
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
        // Forwards the fourteen inherited values unchanged; conflictedVm and mac stay null until a
        // setter or direct field write fills them.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    // Shares its first fourteen parameters with the shorter overload, so the two differ only by
    // the trailing conflictedVm and mac.
    public VmStaticMacConflictEvent(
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
        boolean template,
        VmEventArgument conflictedVm,
        String mac
    ) {
        // Positional hand-off to VmEvent: key and chainId are both int, and fullFormattedMessage
        // and changeTag are both String, so swapping either pair compiles but stores wrong values.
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
        // Assigned only after super returns, since Java requires the superclass constructor call
        // first; both values are stored as given, null included.
        this.conflictedVm = conflictedVm;
        this.mac = mac;
    }
    @versionClass(version1.class)
    public VmEventArgument getConflictedVm() {
        return conflictedVm;
    }

    // Accepts null; toString then prints conflictedVm as null instead of indenting it.
    @versionClass(version1.class)
    public void setConflictedVm(VmEventArgument conflictedVm) {
        this.conflictedVm = conflictedVm;
    }
    @versionClass(version1.class)
    public String getMac() {
        return mac;
    }

    // Stores any String as given, with no format check on the mac text.
    @versionClass(version1.class)
    public void setMac(String mac) {
        this.mac = mac;
    }

    // Renders eighteen values: dynamicType, dynamicProperty, the fourteen inherited constructor
    // values, then conflictedVm and mac. The rendering reads them through getters, so an override
    // of a getter changes the output.
    @Override
    public String toString() {
        // 720 leaves more starting room than the 640 used by the other events here, to fit the two
        // extra fields; the builder still grows past it if needed.
        StringBuilder objString = new StringBuilder(720);
        objString.append("(vim.event.VmStaticMacConflictEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null, while an empty array prints the header and then the closing
        // bracket with nothing between.
        if(getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The comma goes after every element but the last: with two elements, only the
                // first line ends in a comma.
                if(i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("chainId = ");
        objString.append(getChainId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("createdTime = ");
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        if(getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("computeResource = ");
        if(getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        if(getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ");
        if(getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ds = ");
        if(getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("net = ");
        if(getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dvs = ");
        if(getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("fullFormattedMessage = ");
        objString.append(getFullFormattedMessage());
        objString.append(",\n");
        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(getChangeTag());
        objString.append(",\n");
        objString.append("   ");
        objString.append("template = ");
        objString.append(isTemplate());
        // Unlike the events without extra fields, template is followed by a comma here because
        // conflictedVm and mac come after it.
        objString.append(",\n");
        objString.append("   ");
        objString.append("conflictedVm = ");
        // conflictedVm is checked for null first so that only a real object's text goes through
        // StringUtil.indent, matching the inherited nested arguments above.
        if(getConflictedVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getConflictedVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("mac = ");
        // mac is appended directly; a null mac prints as null through StringBuilder.append.
        objString.append(getMac());
        // mac is the last field, so the block closes with a newline and brace and no comma.
        objString.append("\n}");

        return objString.toString();
    }
}
