/*
 * Holds the data of a virtual machine creation event and adds no fields beyond those it inherits
 * from VmEvent, so the class itself and the type name in its printed header are all that set it
 * apart. Values enter through the fourteen-argument constructor, which hands them unchanged and in
 * order to VmEvent. They come back out through the inherited getters when toString builds an
 * indented text block with one "name = value" line per property. Nothing here keeps state between
 * calls, and no call order is required.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Event recording that a Virtual Machine or Virtual Machine template was
 * created.
 *
 */
@versionClass(version1.class)
@wsdlName("VmCreatedEvent")
@data public class VmCreatedEvent
    extends VmEvent
{

    /**
     * Java serialization uses this as the class version id; keeping it fixed at 1L stops the id
     * from shifting when members of this class change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sets nothing itself, so every inherited value keeps whatever VmEvent's no-argument
     * constructor leaves in it.
     */
    public VmCreatedEvent() {
    }

    public VmCreatedEvent(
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
            boolean template)
    {
        // The order must match VmEvent's constructor exactly: swapping two arguments of the same
        // type, such as key and chainId or fullFormattedMessage and changeTag, still compiles but
        // files each value under the other's name.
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
    }

    @Override
    public String toString() {
        // 640 is only the starting capacity; the builder grows by itself when the rendered event
        // runs longer.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.VmCreatedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        // A null array prints as the word null, while an empty array prints an opening bracket
        // line followed at once by the closing bracket, so the two cases can still be told apart.
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Concatenating with "" turns a null element into the text null instead of
                // throwing.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Each element except the last gets a trailing comma; with two elements the output
                // is the opening line, element 0 with a comma, element 1 without one, then "]".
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
        // Argument objects go through StringUtil.indent with the flag false, whereas the array
        // elements above pass true; a null argument is written as null without calling indent.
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
        // template is the last property here, so no comma follows it before the closing brace.
        objString.append("   ").append("template = ").append(isTemplate());
        objString.append("\n}");
        return objString.toString();
    }

}
