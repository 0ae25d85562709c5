/*
 * Gives the custom-field events a common parent type, as CustomFieldValueChangedEvent shows by
 * extending it; it adds no properties of its own to Event. Its long constructor passes thirteen
 * arguments straight to Event in the same order. toString prints those inherited values as an
 * indented block tagged vim.event.CustomFieldEvent, with changeTag as the last line. The class is
 * tied to the version1 class and the wire name CustomFieldEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event is a layer of abstraction for the custom-field-related events.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomFieldEvent")
@data
public class CustomFieldEvent extends Event {
    /**
     * Fixed serialization version; altering it breaks deserialization of instances written with
     * the current value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All field values come from Event's no-argument constructor.
     */
    public CustomFieldEvent() {
    }

    /**
     * Adds no checks and no fields: every argument goes to Event unchanged and in the same
     * position. Any reordering of this parameter list must be matched in the super call, and in
     * the subclasses that call this constructor.
     */
    public CustomFieldEvent(int key,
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
                changeTag);
    }

    @Override
    public String toString() {
        // 600 is smaller than the 720 and 800 used by the subclasses because fewer properties are
        // printed; it is only an initial capacity.
        final StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.CustomFieldEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
                .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null arrays print as null so that the loop never dereferences a missing array.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // With one element x the loop prints six spaces, x and a newline with no comma,
            // because index 0 already equals length-1.
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if(i<this.getDynamicProperty().length-1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey())
                .append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId())
                .append(",\n");
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime())
                .append(",\n");
        objString.append("   ").append("userName = ").append(this.getUserName())
                .append(",\n");
        objString.append("   ").append("datacenter = ");
        // Nested arguments are printed through StringUtil.indent with false only when present;
        // otherwise the literal null is written.
        if (this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage())
                .append(",\n");
        // changeTag is the last property at this level, so it closes with a newline and brace. The
        // subclasses in this package print their own added properties after it, and they end this
        // line with ",\n" instead.
        objString.append("   ").append("changeTag = ").append(this.getChangeTag())
                .append("\n}");
        return objString.toString();
    }
}
