/*
 * Holds an event record that adds one string, message, to the values kept by Event, and renders it
 * as indented text. The shorter filled constructor and the no-argument one leave message null. The
 * longer filled constructor forwards the thirteen shared values to Event and then stores message.
 * message is public, so direct access, getMessage and setMessage share one slot. toString prints
 * the inherited values in a fixed order and puts message last.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

/**
 * propertyOrder lists only message, the single property declared here; a new field is not in that
 * list unless it is added there.
 */
@versionClass(version1.class)
@wsdlName("UpgradeEvent")
@data
@propertyOrder("message")
public class UpgradeEvent extends Event {
   /**
    * Changing this value makes instances serialized under the current value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Kept apart from fullFormattedMessage, which goes to Event; toString prints both. Any string
    * or null is accepted, and null prints as null.
    */
   public java.lang.String message;

   /**
    * Sets nothing itself; message stays null.
    */
   public UpgradeEvent() {
   }

   // Takes only the fields that Event holds: the form the Impl subclasses pass on.
   public UpgradeEvent(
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
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Passes the first thirteen arguments to Event, then stores message. fullFormattedMessage,
    * changeTag and message are all Strings, so mixing up their order compiles without complaint.
    */
   public UpgradeEvent(
      int key,
      int chainId,
      java.util.Calendar createdTime,
      java.lang.String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag,
      java.lang.String message) {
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

      this.message = message;
   }

   @versionClass(version1.class)
   public java.lang.String getMessage() {
      return this.message;
   }

   @versionClass(version1.class)
   public void setMessage(java.lang.String message) {
      this.message = message;
   }

   public java.lang.String toString() {
      // 640 is only where the builder starts; longer output grows it, and the text is the same
      // either way.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(640);
      objString.append("(vim.event.UpgradeEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null prints as null. An empty but non-null array still prints the bracket header and a
      // closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element gets a line six spaces in, after StringUtil.indent with true. With two
         // elements only index 0 is followed by a comma, so the last entry never has one.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < (getDynamicProperty().length - 1)) {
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
      // The Calendar is printed through its own toString, and null prints as null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Checking for null first means StringUtil.indent only receives the text of an existing
      // object; each argument object below follows the same pattern.
      if (getDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDvs() + "", false));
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
      // message is the last entry, so the next append is a plain newline rather than a comma
      // before the closing brace.
      objString.append("message = ");
      objString.append(getMessage());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
