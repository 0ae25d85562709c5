/*
 * Holds the data of a failed suspend event for a virtual machine: every VmEvent property plus one
 * exception, reason. The public field and getReason/setReason read and write the same value. An
 * instance is filled by the no-argument constructor plus setters, or by one of two argument
 * constructors that forward the inherited properties to VmEvent; only the longer one also sets
 * reason. toString renders all properties as an indented multi-line block, inherited ones first
 * and reason last.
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
 * This event records a suspend operation that failed.
 */
@versionClass(version1.class)
@wsdlName("VmFailedToSuspendEvent")
@data
@propertyOrder("reason")
public class VmFailedToSuspendEvent extends VmEvent {
   /**
    * Fixed at 1; if it changes, Java serialization rejects streams written with the current value.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Detailed reason for the failure.
    */
   public java.lang.Exception reason;


   /**
    * Leaves reason null; inherited properties keep whatever VmEvent's no-argument constructor
    * gives them until set.
    */
   public VmFailedToSuspendEvent() {
   }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmFailedToSuspendEvent(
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
      // Forwards every argument unchanged and in the same order; reason is not assigned here and
      // stays null until setReason is called or the field is written.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }


   /**
    * Same as the fourteen-argument form plus reason, which is stored only after the superclass has
    * been initialised.
    */
   public VmFailedToSuspendEvent(int key, int chainId, Calendar createdTime,
                                 String userName, DatacenterEventArgument datacenter,
                                 ComputeResourceEventArgument computeResource,
                                 HostEventArgument host, VmEventArgument vm,
                                 DatastoreEventArgument ds, NetworkEventArgument net,
                                 DvsEventArgument dvs, String fullFormattedMessage,
                                 String changeTag, boolean template, java.lang.Exception reason) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      // Stores the reference as given, with no copy; null is accepted and toString later prints it
      // as null.
      this.reason = reason;
   }

   /**
    * Detailed reason for the failure.
    */
   @versionClass(version1.class)
   public java.lang.Exception getReason() {
      // Returns the stored reference itself, so a value written through the public field or
      // setReason is what this returns.
      return this.reason;
   }

   /**
    * Detailed reason for the failure.
    */
   @versionClass(version1.class)
   public void setReason(java.lang.Exception reason) {
      // No check is made: null is accepted and replaces any earlier reason.
      this.reason = reason;
   }


   public String toString() {
      // 680 is only the starting capacity; the builder grows as needed, so longer output is never
      // cut off.
      StringBuilder objString = new StringBuilder(680);
      // Each property line below starts with three spaces and ends with a comma and newline,
      // except the final reason line.
      objString.append("(vim.event.VmFailedToSuspendEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null; an empty array prints the opening bracket line
      // followed directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            // Each element is prefixed by six spaces and passed through StringUtil.indent with
            // true, while the single nested values below pass false.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts a comma after every element but the last: with two elements the output is the
            // first element and a comma, a newline, the second element, a newline, then the
            // closing bracket.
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
      // Each event argument follows the same pattern: null prints as null, otherwise its text goes
      // through StringUtil.indent before being placed after the property name.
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
      objString.append("   ").append("template = ").append(this.isTemplate()).append(",\n");
      objString.append("   ").append("reason = ");
      // A null reason prints as null; otherwise the exception's own toString text is indented the
      // same way as the nested arguments above.
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      // reason is the last property, so its line ends with a bare newline rather than a comma
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
