/*
 * Scheduled-task event that adds a single Exception `reason` to the fields it inherits from
 * ScheduledTaskEvent and Event. It is built empty and filled through setters, or through a
 * constructor that forwards every inherited value and optionally stores `reason`. toString
 * rebuilds the full field list itself instead of calling the superclass version, then adds
 * `reason` last.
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
 * The property order names only `reason`, the single field declared in this class.
 */
@versionClass(version1.class)
@wsdlName("ScheduledTaskFailedEvent")
@data
@propertyOrder("reason")
public class ScheduledTaskFailedEvent extends ScheduledTaskEvent {

   /**
    * Keeping the serial version fixed lets earlier serialized instances of this class still be
    * read.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Failure cause; any Exception or null can be stored, and toString prints it nested or as
    * "null".
    */
   public Exception reason;


   /**
    * Leaves `reason` null; the setters are expected to fill the object.
    */
   public ScheduledTaskFailedEvent() {
   }

   // Takes only the fields that ScheduledTaskEvent holds: the form the Impl subclasses pass on.
   public ScheduledTaskFailedEvent(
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
      // All fifteen values go unchanged to ScheduledTaskEvent; `reason` stays null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, scheduledTask, entity);
   }

   /**
    * The final parameter is the only local field; the others are bound by position to the
    * superclass constructor.
    */
   public ScheduledTaskFailedEvent(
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
      Exception reason) {
      // The superclass call has to come first under Java's rules, before `reason` is assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, scheduledTask,
            entity);
      // Stored as given, with no copy and no null check.
      this.reason = reason;
   }

   /**
    * Reads the public field directly; toString goes through this getter, so an override here
    * changes the printed reason.
    */
   @versionClass(version1.class)
   public Exception getReason() {
      return this.reason;
   }

   /**
    * Replaces the stored exception, including with null.
    */
   @versionClass(version1.class)
   public void setReason(Exception reason) {
      this.reason = reason;
   }


   @Override
   public String toString() {
      // 720 sets only the initial capacity; the builder grows if needed, so the output is never
      // cut short.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.ScheduledTaskFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints "null"; otherwise each element goes on its own
      // indented line.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          // Example: a single property gets no comma, because 0 < 0 is false, and the list closes
          // straight after it.
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent(""+ this.getDynamicProperty()[i], true));
              if (i < (this.getDynamicProperty().length - 1)) {
                objString.append(",");
              }
              objString.append("\n");
          }

          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The int fields print as decimal numbers, and createdTime uses Calendar's own toString.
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
      // The inherited nested arguments are each printed through their own toString and indented
      // with the false flag; null arguments print "null".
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
      // `entity` is no longer the last field here, so it is followed by ",\n" instead of the bare
      // newline ScheduledTaskEvent uses.
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ this.getReason(), false));
      }
      // `reason` closes the object with a bare newline; a field added after it must turn this into
      // ",\n" to keep the separators consistent.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
