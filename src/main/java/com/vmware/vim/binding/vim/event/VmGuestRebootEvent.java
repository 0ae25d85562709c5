/*
 * Records a guest OS reboot of a virtual machine using only the properties inherited from VmEvent;
 * it adds no fields of its own. Instances are built either empty through the no-argument
 * constructor or with every inherited value forwarded to VmEvent, and toString renders those
 * values as an indented multi-line block.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records a guest OS reboot for a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VmGuestRebootEvent")
@data
public class VmGuestRebootEvent extends VmEvent {
   /**
    * Fixed at 1; if it changes, Java serialization rejects streams written with the current value.
    */
   private static final long serialVersionUID = 1L;




   /**
    * Leaves every inherited property at whatever VmEvent's no-argument constructor gives it.
    */
   public VmGuestRebootEvent() {
   }


   public VmGuestRebootEvent(int key, int chainId, Calendar createdTime,
                             String userName, DatacenterEventArgument datacenter,
                             ComputeResourceEventArgument computeResource,
                             HostEventArgument host, VmEventArgument vm,
                             DatastoreEventArgument ds, NetworkEventArgument net,
                             DvsEventArgument dvs, String fullFormattedMessage,
                             String changeTag, boolean template) {
      // Passes all fourteen arguments to VmEvent unchanged and in the same order; nothing else is
      // stored.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }


   public String toString() {
      // 640 is only the starting capacity, smaller than in event types that also print a reason;
      // the builder grows if needed.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmGuestRebootEvent) {\n");
      // Each property line starts with three spaces and ends with a comma and newline, except the
      // last one, template.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; an empty array prints the opening bracket line followed
      // directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            // Each element is prefixed by six spaces and passed through StringUtil.indent with
            // true, while the single nested values below pass false.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts a comma after every element but the last: with two elements only the first line
            // ends in a comma.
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
      // The Calendar is appended through its own toString, not as a formatted date.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each event argument follows the same pattern: null prints as null, otherwise its text is
      // indented by StringUtil.indent before being placed after the property name.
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
      // template is the last property, so its line ends with a bare newline instead of a comma
      // before the closing brace.
      objString.append("   ").append("template = ").append(this.isTemplate()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
