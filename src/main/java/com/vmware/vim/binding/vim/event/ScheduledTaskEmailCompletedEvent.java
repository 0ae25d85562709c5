/*
 * Extends ScheduledTaskEvent with a single String field, to, which is the only state this class
 * declares. The field is set by the longer constructor, by setTo, or by writing the public field
 * directly; the shorter constructor and the no-argument one leave it null. toString prints every
 * inherited field in the same order as the other scheduled-task events, then to as the last line.
 * Nothing checks the value, so null or empty text is stored and printed as it is.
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
 * This event records that sending email for a scheduled task has completed.
 */
@versionClass(version1.class)
@wsdlName("ScheduledTaskEmailCompletedEvent")
@data
@propertyOrder("to")
public class ScheduledTaskEmailCompletedEvent extends ScheduledTaskEvent {
   /**
    * Declared explicitly so the serialization identity is not the default Java would derive from
    * the class's members, which would change whenever a field such as to is added.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Public, so writes can bypass setTo; getTo and toString read this same field and see them
    * either way.
    */
   public String to;

   /**
    * Leaves to null until setTo or a direct field write sets it; toString then prints it as null.
    */
   public ScheduledTaskEmailCompletedEvent() {
   }

   // Takes only the fields that ScheduledTaskEvent holds: the form the Impl subclasses pass on.
   public ScheduledTaskEmailCompletedEvent(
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
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, scheduledTask, entity);
   }

   /**
    * Forwards the first fifteen arguments, unchanged and in the same order, to ScheduledTaskEvent,
    * and keeps only the sixteenth itself.
    */
   public ScheduledTaskEmailCompletedEvent(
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
        String to) {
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
            scheduledTask,
            entity);
      // Assigned only after the super call returns, because Java requires the superclass
      // constructor to run first.
      this.to = to;
   }

   @versionClass(version1.class)
   public String getTo() {
      return this.to;
   }

   @versionClass(version1.class)
   public void setTo(String to) {
      // No format or emptiness check: any String, including null, replaces the current value.
      this.to = to;
   }

   /**
    * 720 is a starting capacity for the builder, slightly larger than that of the sibling classes
    * to leave room for the extra line, and it grows when exceeded. The label is a fixed literal,
    * so subclasses that do not override toString keep printing this class's name.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.ScheduledTaskEmailCompletedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // null prints as the word null. Otherwise each element goes on its own six-space-indented
      // line with a comma after all but the last, and "   ]" closes the list even when the array
      // is empty.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {         
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // The "" concatenation turns a null element into the text null before
            // StringUtil.indent sees it.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));   
            if (i < getDynamicProperty().length - 1) {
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
      // Calendar is appended through its own toString, giving its internal field listing; a null
      // time prints null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments are checked for null first, then passed through StringUtil.indent with
      // false, while array elements use true.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getDatacenter(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getComputeResource(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getHost(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getVm(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getDs(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getNet(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getDvs(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      // Plain strings skip the null check, because StringBuilder.append writes a null String as
      // the four letters null.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("scheduledTask = ");
      if (getScheduledTask() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getScheduledTask(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getEntity(), false));   
      }
      // entity is no longer the last field here, so it gets the ",\n" separator before to is
      // printed.
      objString.append(",\n");
      objString.append("   ");
      objString.append("to = ");
      // to is appended unquoted, so a null value prints null and an empty one leaves nothing after
      // "to = ".
      objString.append(getTo());
      // As the final field, to is followed only by a newline and the closing brace, with no
      // trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
