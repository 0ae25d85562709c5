/*
 * Holds a scheduled-task event that adds a recipient string `to` and an Exception `reason` to the
 * fields it inherits from ScheduledTaskEvent and Event. An instance is made either empty and then
 * filled through setters, or through a constructor that hands every inherited value up the chain
 * and stores the two local ones. The public fields and the getter/setter pairs share the same
 * storage, so a write through either path changes what toString prints. toString writes every
 * inherited property first, then `to` and `reason`, in the order the property list annotation
 * gives.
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
 * The property order annotation names only the two fields declared in this class; inherited fields
 * are not repeated in it.
 */
@versionClass(version1.class)
@wsdlName("ScheduledTaskEmailFailedEvent")
@data
@propertyOrder({"to", "reason"})
public class ScheduledTaskEmailFailedEvent extends ScheduledTaskEvent {

   // Keeping this value fixed lets serialized instances be read back by this class; changing it
   // makes Java reject earlier streams.
   private static final long serialVersionUID = 1L;
   // Recipient text; any string or null is accepted, and null prints as "null" in toString.
   public String to;
   // Failure cause; any Exception subtype can be stored, and toString prints it through its own
   // string form.
   public Exception reason;


   // Leaves `to` and `reason` null; callers are expected to fill the object through the setters
   // afterwards.
   public ScheduledTaskEmailFailedEvent() {
   }

   // Takes only the fields that ScheduledTaskEvent holds: the form the Impl subclasses pass on.
   public ScheduledTaskEmailFailedEvent(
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
         ScheduledTaskEventArgument scheduledTask,
         ManagedEntityEventArgument entity) {
      // Passes all fifteen values on to the matching ScheduledTaskEvent constructor in the same
      // order; `to` and `reason` stay null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, scheduledTask, entity);
   }

   // Arguments bind by position, not by name, so the last two must be the recipient and then the
   // exception.
   public ScheduledTaskEmailFailedEvent(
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
      ScheduledTaskEventArgument scheduledTask,
      ManagedEntityEventArgument entity,
      String to,
      Exception reason) {
      // Java requires the superclass call to come first, so the inherited fields are set before
      // the two local ones.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, scheduledTask,
            entity);
      // Both references are stored as given, with no check, so null is allowed for either.
      this.to = to;
      this.reason = reason;
   }

   // Getters and setters read and write the public fields directly; toString reads through the
   // getters, so a subclass that overrides a getter changes the output.
   @versionClass(version1.class)
   public String getTo() {
      return this.to;
   }

   @versionClass(version1.class)
   public void setTo(String to) {
      this.to = to;
   }

   @versionClass(version1.class)
   public Exception getReason() {
      return this.reason;
   }

   @versionClass(version1.class)
   public void setReason(Exception reason) {
      this.reason = reason;
   }


   @Override
   public String toString() {
      // 760 is only the starting capacity; the builder grows if the text is longer, so the number
      // affects allocation and not the result.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.event.ScheduledTaskEmailFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word "null"; otherwise a bracketed list is opened.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          // Example: with two dynamic properties, index 0 gets a trailing comma because 0 < 1,
          // index 1 does not, and the list closes with "]" on its own line.
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
              // The element is turned into text with "" +, which gives "null" for a null element;
              // list items pass true, while single nested values further down pass false.
              objString.append("      ").append(StringUtil.indent(""+ this.getDynamicProperty()[i], true));
              if (i < (this.getDynamicProperty().length - 1)) {
                objString.append(",");
              }
              objString.append("\n");
          }

          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The int fields print as decimal numbers; createdTime is printed through Calendar's own
      // toString.
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("scheduledTask = ");
      if (this.getScheduledTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ this.getScheduledTask(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ this.getEntity(), false));
      }
      objString.append(",\n");
      // `to` is appended without a null branch because StringBuilder writes "null" for a null
      // String, which gives the same text as the explicit branches.
      objString.append("   ").append("to = ").append(this.getTo()).append(",\n");
      objString.append("   ").append("reason = ");
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ this.getReason(), false));
      }
      // The last field ends with a bare newline instead of ",\n"; any field added after `reason`
      // must change this terminator so the separators stay consistent.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
