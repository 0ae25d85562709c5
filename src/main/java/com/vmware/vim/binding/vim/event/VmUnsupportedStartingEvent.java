/*
 * Records that a virtual machine with an incompatible guest operating system is starting, as a
 * VmStartingEvent subclass that adds one string, guestId. Both fourteen-argument paths hand the
 * inherited values to VmStartingEvent. Only the fifteen-argument constructor also fills guestId,
 * so objects built any other way hold null there until setGuestId runs. guestId is a public field
 * as well as a getter/setter pair, so code can also change it directly without checks. toString
 * prints the inherited values and then guestId in one multi-line block.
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
 * This event records when a virtual machine with an
 * incompatible GuestOS is starting.
 */
@versionClass(version1.class)
@wsdlName("VmUnsupportedStartingEvent")
@data
@propertyOrder({
    "guestId",
})
public class VmUnsupportedStartingEvent extends VmStartingEvent {
    // Serialization version fixed at 1L; altering it stops data written with the current number
    // from deserializing.
    private static final long serialVersionUID = 1L;
    // Public and unvalidated: null or empty identifiers are accepted, and direct writes skip
    // setGuestId entirely.
    public String guestId;

    // Nothing is assigned here, so guestId starts null and the inherited values are whatever the
    // VmStartingEvent no-argument constructor sets.
    public VmUnsupportedStartingEvent() {
    }

    // Takes only the fields that VmStartingEvent holds: the form the Impl subclasses pass on.
    public VmUnsupportedStartingEvent(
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
        // guestId is left untouched on this path and stays null; callers that need it must call
        // setGuestId afterwards.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public VmUnsupportedStartingEvent(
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
            String guestId) {
        // Java requires the superclass call first, and guestId is set only after it returns.
        // Several parameters share a type (two int, three String), so the argument order has to
        // mirror the superclass signature or values silently land in the wrong fields.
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
            template);
        // Stored as given: no trimming, copying or null check.
        this.guestId = guestId;
    }

    /**
     * Identifier of incompatible GuestOS.
     */
    @versionClass(version1.class)
    public String getGuestId() {
        // Returns the field exactly as stored, null included; no default is substituted.
        return this.guestId;
    }

    /**
     * Identifier of incompatible GuestOS.
     */
    @versionClass(version1.class)
    public void setGuestId(String guestId) {
        // Overwrites without checks; passing null clears the value, which toString then prints as
        // null.
        this.guestId = guestId;
    }

    @Override
    public String toString() {
        // 680 is just an initial size for the builder; longer output, for example from many
        // dynamic properties, makes it expand.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.VmUnsupportedStartingEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Null and empty differ in the output: null gives the single word null, while a
        // zero-length array gives an empty bracketed list.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
                // The comma goes on every entry except index length-1, so a one-element array
                // prints its only entry with no comma.
                if(i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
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
        // No date formatting here: the Calendar contributes its own toString text, or null.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Each nested argument is null-tested before its text is indented with false; a non-null
        // value relies on its own toString for the nested block.
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("net = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getDvs(), false));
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
        // template is not last here, so it gets ',\n' like the others, and guestId closes the
        // block with the newline and brace.
        objString.append(",\n");
        objString.append("   ");
        objString.append("guestId = ");
        // Read through getGuestId rather than the field, so the printed value follows any override
        // of the getter; a null prints as null.
        objString.append(getGuestId());
        objString.append("\n}");
        return objString.toString();
    }

}
