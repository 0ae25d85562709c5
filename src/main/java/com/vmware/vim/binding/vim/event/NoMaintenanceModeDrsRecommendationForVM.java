/*
 * Event type for a virtual machine for which DRS produced no maintenance mode recommendation. It
 * declares no fields of its own, so its state is the values VmEvent holds, including the template
 * flag. It can be built empty or through the one full constructor, which forwards all fourteen
 * values to VmEvent. toString prints those inherited values, with template last.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Records that DRS made no maintenance mode recommendation for a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("NoMaintenanceModeDrsRecommendationForVM")
@data
public class NoMaintenanceModeDrsRecommendationForVM extends VmEvent {
    /**
     * Fixed serialization version; altering it makes previously serialized instances unreadable as
     * this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every inherited reference starts null, the ints start at 0 and template starts false until
     * set.
     */
    public NoMaintenanceModeDrsRecommendationForVM() {}

    /**
     * This is the only argument-taking constructor, and it requires the template flag in addition
     * to the thirteen shared event values.
     */
    public NoMaintenanceModeDrsRecommendationForVM(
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
        // Every argument, template included, is handed straight to VmEvent, because this class
        // stores nothing itself.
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
    }

    @Override
    public String toString() {
        // The capacity is a starting size for the buffer, not a limit on the output length.
        final StringBuilder objString = new StringBuilder(640);

        objString.append("(vim.event.NoMaintenanceModeDrsRecommendationForVM) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Elements are separated by commas only between them. A two-element array yields one
            // line ending in "," and one ending in a bare newline, then the indented "]".
            for (int i=0; i<this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // Absent arguments print "null". Present ones go through StringUtil.indent with false so
        // that nested lines line up under this block.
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
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
        // template is read through isTemplate and printed as true or false. As the last property,
        // its line ends without a comma.
        objString.append("   ").append("template = ").append(this.isTemplate()).append("\n");
        objString.append("}");

        return objString.toString();
    }

}
