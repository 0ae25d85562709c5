/*
 * Holds a cluster event with no fields beyond those inherited from ClusterEvent. The constructors
 * only forward values upward, and toString prints the dynamic fields, the scalar fields and the
 * seven event arguments in a fixed order inside a block labelled vim.event.FailoverLevelRestored.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that the failover level of a cluster was restored.
 */
@versionClass(version1.class)
@wsdlName("FailoverLevelRestored")
@data
public class FailoverLevelRestored extends ClusterEvent {

    /**
     * Serialization version. Keeping it unchanged lets previously serialized instances still be
     * read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>Creates an empty event.</p>
     */
    public FailoverLevelRestored() {
    }

    /**
     * Full-state constructor. It does no validation and simply delegates every argument, so any
     * value the superclass accepts, including null references, is kept as passed.
     */
    public FailoverLevelRestored(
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
        // Arguments must stay in the superclass's parameter order. Several neighbours share a type
        // (two ints, three Strings), so the compiler would not catch a swap.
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
        // The initial capacity of 600 is a sizing hint, not a limit on the output length.
        final StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.FailoverLevelRestored) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
        objString.append("   ").append("dynamicProperty = ");
        // The dynamicProperty array has three renderings: null prints null, an empty array prints
        // an empty bracket pair on two lines, and otherwise each element gets its own line.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // An element that is null becomes the text null through string concatenation, so
                // the loop never dereferences it.
                objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i]+"", true));
                // Separator rule: for a three-element array, indexes 0 and 1 get a trailing comma
                // and index 2 does not, because only 0 and 1 are less than length - 1 = 2.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",").append("\n");
        objString.append("   ").append("chainId = ").append(this.getChainId()).append(",").append("\n");
        // The Calendar is printed with its own toString, which dumps all of its fields rather than
        // producing a readable timestamp.
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",").append("\n");
        objString.append("   ").append("userName = ").append(this.getUserName()).append(",").append("\n");
        objString.append("   ").append("datacenter = ");
        // Event-argument fields are null-checked explicitly so that a missing argument prints null
        // instead of being handed to StringUtil.indent.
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
        // As the final entry, changeTag ends with a bare newline. Every earlier entry ends with a
        // comma, which keeps the printed list well-formed.
        objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
