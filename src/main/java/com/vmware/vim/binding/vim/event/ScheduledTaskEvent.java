/*
 * Base data type for scheduled-task events: it adds a ScheduledTaskEventArgument and a
 * ManagedEntityEventArgument to the thirteen values Event takes. ScheduledTaskFailedEvent and
 * ScheduledTaskEmailFailedEvent extend it, call its constructors and then reprint these same
 * fields in their own toString. The short constructor forwards only Event's values; the long one
 * also stores the two local fields. The public fields and the accessors share storage, and
 * toString reads everything through the getters.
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
 * The property order lists only `scheduledTask` and `entity`, the fields declared in this class,
 * in the order they are declared.
 */
@versionClass(version1.class)
@wsdlName("ScheduledTaskEvent")
@data
@propertyOrder({"scheduledTask", "entity"})
public class ScheduledTaskEvent extends Event {

   // A fixed serial version keeps serialized instances of this class readable by the same class
   // definition.
   private static final long serialVersionUID = 1L;
   // Argument naming the scheduled task; the subclasses print it through getScheduledTask as a
   // nested value.
   public ScheduledTaskEventArgument scheduledTask;
   // Argument naming the managed entity; it is printed after scheduledTask both here and in the
   // subclasses.
   public ManagedEntityEventArgument entity;


   // Leaves both local fields null, ready to be filled through the setters.
   public ScheduledTaskEvent() {
   }

   // Takes only the fields that Event holds: the form the Impl subclasses pass on.
   public ScheduledTaskEvent(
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
      // Forwards the thirteen Event values unchanged; `scheduledTask` and `entity` stay null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // Both subclass constructors call this form, so changing the order of its parameters affects
   // them too.
   public ScheduledTaskEvent(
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
      // The superclass call must come first, as Java requires, before the two local fields are
      // assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // Both references are stored as given, with no copy and no null check.
      this.scheduledTask = scheduledTask;
      this.entity = entity;
   }

   // Accessors touch the public fields directly and do no validation.
   @versionClass(version1.class)
   public ScheduledTaskEventArgument getScheduledTask() {
      return this.scheduledTask;
   }

   @versionClass(version1.class)
   public void setScheduledTask(ScheduledTaskEventArgument scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   @versionClass(version1.class)
   public ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   @versionClass(version1.class)
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }


   @Override
   public String toString() {
      // 680 is an initial capacity only; the builder grows as needed, so a longer result is still
      // complete.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.ScheduledTaskEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A missing dynamic property array prints "null" instead of an empty list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          // Example: three properties produce commas after indexes 0 and 1 only, since the test is
          // i < length - 1, that is i < 2.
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
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      // createdTime uses Calendar's own string form; key and chainId print as plain decimal ints.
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
      // Each nested argument is printed through its own toString and passed through
      // StringUtil.indent with false; a null argument prints "null".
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
      // This output ends after `entity` with a bare newline; the subclasses do not call this
      // method but rebuild the whole text, writing ",\n" here before their extra fields.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
