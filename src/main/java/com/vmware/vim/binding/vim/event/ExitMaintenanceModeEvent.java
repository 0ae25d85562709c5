/*
 * Holds a host event that adds no fields of its own. Both constructors only pass values up to
 * HostEvent, and toString renders every inherited field, one per line, inside a brace block headed
 * by the vim.event.ExitMaintenanceModeEvent type name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that a host is exiting maintenance mode.
 */
@versionClass(version1.class)
@wsdlName("ExitMaintenanceModeEvent")
@data
public class ExitMaintenanceModeEvent extends HostEvent {

    /**
     * Fixed serialization version. Changing it makes Java serialization reject instances that were
     * written with the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>Creates an empty event.</p>
     */
    public ExitMaintenanceModeEvent() {
    }

    /**
     * Hands all thirteen values to the superclass unchanged. Nothing is checked, copied or
     * defaulted at this level, so null references are passed on as they are.
     */
    public ExitMaintenanceModeEvent(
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
            String changeTag) {
        // The order must match the superclass constructor exactly. key and chainId are both int,
        // and userName, fullFormattedMessage and changeTag are all String, so swapping any two of
        // them still compiles but assigns the wrong values.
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
            changeTag);
    }

    @Override
    public String toString() {
        // 600 is only the starting capacity. StringBuilder grows past it as needed, so a longer
        // rendering is never cut short.
        final StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.ExitMaintenanceModeEvent) {\n");
        // Scalar values need no null check: StringBuilder.append writes a null reference as the
        // text null.
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null. An empty array prints the header line and then the indented
        // closing bracket with nothing between them.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // Concatenating with an empty string turns a null element into the text null
                // instead of throwing. Elements are indented with true, while the event arguments
                // below use false.
                objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i]+"", true));
                // A comma follows every element except the last. With two elements, i = 0 gets one
                // because 0 < 1, and i = 1 does not because 1 < 1 is false.
                if (i < this.getDynamicProperty().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",").append("\n");
        objString.append("   ").append("chainId = ").append(this.getChainId()).append(",").append("\n");
        // createdTime is appended through Calendar.toString, which prints the calendar's internal
        // field dump rather than a formatted date.
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",").append("\n");
        objString.append("   ").append("userName = ").append(this.getUserName()).append(",").append("\n");
        objString.append("   ").append("datacenter = ");
        // Each event argument follows the same steps: null prints as null, otherwise its own
        // toString is passed through StringUtil.indent with false before being appended.
        if (this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getDatacenter()+"", false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getComputeResource()+"", false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getHost()+"", false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getVm()+"", false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("ds = ");
        if (this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getDs()+"", false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("net = ");
        if (this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getNet()+"", false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getDvs()+"", false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",").append("\n");
        // changeTag is the last field, so it alone ends without a comma before the closing brace.
        // A field added after it must give this line a comma.
        objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
