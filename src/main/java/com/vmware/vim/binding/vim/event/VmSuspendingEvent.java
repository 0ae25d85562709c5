/*
 * Represents a virtual machine that is in the middle of being suspended, as a VmEvent subclass
 * that declares no data of its own. One constructor sets nothing itself. The other passes all
 * fourteen inherited values straight up to VmEvent in the same order. toString reads every value
 * back through the inherited getters and builds a brace-delimited text with one property per line,
 * nesting object values and listing dynamic properties as an indented array.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The <code>VmSuspendingEvent</code> event records that the given virtual machine is in
 * the process of being suspended.
 */
@versionClass(version1.class)
@wsdlName("VmSuspendingEvent")
@data
public class VmSuspendingEvent extends VmEvent {
    /**
     * Pinned serialization version. Changing it makes streams written with the old number fail
     * with InvalidClassException when they are read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Assigns nothing here, so every inherited value stays as the superclass no-argument
     * constructor leaves it until a setter is called.
     */
    public VmSuspendingEvent() {
    }

    public VmSuspendingEvent(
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
        // Arguments must keep the superclass order exactly. key and chainId are both int, and
        // userName, fullFormattedMessage and changeTag are all String, so a swap still compiles
        // but lands values in the wrong fields. This class does no validation or null check.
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
    }

    /**
     * The text starts with the type name in parentheses, so it names this class even when the
     * object is held as a plain VmEvent. Each property line after it is indented by three spaces.
     */
    @Override
    public String toString() {
        // 640 is only a starting capacity; the builder grows on its own when long nested values
        // make the text exceed it.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.VmSuspendingEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as the word null. A non-null empty array still prints the opening
        // bracket line, then three spaces and ']' with no entries between.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with "" turns each element into text, so a null element prints as
                // null instead of throwing.
                objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
                // Only entries before the last get a comma: with length 3, indexes 0 and 1 end
                // with ',' and index 2 does not.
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
        // Appending the Calendar uses its own toString, so no date formatting is applied; a null
        // createdTime prints as null.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Object-valued arguments follow one pattern: an explicit null test, otherwise their
        // toString passed through StringUtil.indent with false instead of the true used for array
        // entries.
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
        // template is the last property, so it ends with a newline and the closing brace instead
        // of ',\n'. Anything printed after it must take over that terminator.
        objString.append(isTemplate());
        objString.append("\n}");
        return objString.toString();
    }

}
