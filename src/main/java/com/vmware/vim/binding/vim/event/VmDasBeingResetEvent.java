/*
 * Holds the data of a virtual machine reset event, extending VmEvent with one optional string,
 * reason. There are two full constructors: one forwards the fourteen VmEvent values and leaves
 * reason null, and the other forwards the same values and then stores reason. The nested
 * ReasonCode enum lists reason constants, but reason is held as a plain String, and nothing in
 * this class checks a value against the enum or converts between them. toString writes every
 * inherited property and then reason as an indented text block headed by the type name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("VmDasBeingResetEvent")
@data
@propertyOrder("reason")
public class VmDasBeingResetEvent extends VmEvent
{

    /**
     * The serialization version id stays at 1L even though this class adds a field of its own.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The reason for doing vm reset.
     */
    @versionClass(version6.class)
    @wsdlName("VmDasBeingResetEventReasonCode")
    public enum ReasonCode
    {
        /**
         * vmtools heartbeat failure
         */
        vmtoolsHeartbeatFailure
        ,
        /**
         * App heartbeat failure
         */
        appHeartbeatFailure
        ,
        /**
         * App request to immediately reset
         */
        appImmediateResetRequest
        ,
        /**
         * VMCP reset on APD Cleared
         */
        vmcpResetApdCleared
        ,
        /**
         * Guest os panic error failure
         */
        guestOsCrashFailure
        ;
    }

    /**
     * The reason for doing vm reset.
     */
    public String reason;
    /**
     * Returns the field as stored, with no lookup in ReasonCode; it stays null until setReason or
     * the fifteen-argument constructor assigns it.
     */
    @optional
    @versionClass(version6.class)
    public String getReason() {
        return this.reason;
    }
    /**
     * Accepts any string, including null or text that matches no ReasonCode constant, and stores
     * it without checking.
     */
    @optional
    @versionClass(version6.class)
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Leaves reason at null and every inherited value at VmEvent's no-argument defaults.
     */
    public VmDasBeingResetEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmDasBeingResetEvent(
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
        // This has the same call shape as the fifteen-argument constructor below, without its last
        // step, so reason stays null here.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public VmDasBeingResetEvent(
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
            String reason)
    {
        // The fourteen inherited values must follow VmEvent's parameter order; same-typed
        // neighbours such as key and chainId would silently trade places if swapped.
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
        // Assigned only after super returns, because Java requires the superclass constructor call
        // to come first.
        this.reason = reason;
    }

    @Override
    public String toString() {
        // The starting capacity of 680 is 40 more than the events without a reason field use; it
        // is only a sizing hint and the builder grows when needed.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.VmDasBeingResetEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null, and an empty one prints as an opening bracket line straight
        // followed by "]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Elements pass through StringUtil.indent with flag true, and the "" concatenation
                // prints a null element as null.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The comma goes after every element but the last; a single-element array gets
                // none.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
        objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
        // Each argument object is skipped when null, printing null, and otherwise goes through
        // StringUtil.indent with flag false.
        objString.append("   ").append("datacenter = ");
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
        // Unlike the events that have no extra field, template ends in a comma here because reason
        // follows as the last property.
        objString.append("   ").append("template = ").append(isTemplate()).append(",\n");
        // StringBuilder.append writes a null String as the text null, so an unset reason shows as
        // "reason = null".
        objString.append("   ").append("reason = ").append(getReason());
        objString.append("\n}");
        return objString.toString();
    }

}
