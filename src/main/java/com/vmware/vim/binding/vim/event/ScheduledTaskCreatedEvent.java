/*
 * Adds no fields to ScheduledTaskEvent. Its members are a constructor that forwards every
 * inherited value and a toString that prints them under this class's own label. An instance made
 * with the no-argument constructor is filled through setters inherited from the parent classes.
 * Apart from the label, toString produces exactly the layout of the completed-task class beside
 * it: dynamicType through changeTag first, then scheduledTask and entity.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that a scheduled task has been created.
 * 
 */
@versionClass(version1.class)
@wsdlName("ScheduledTaskCreatedEvent")
@data
public class ScheduledTaskCreatedEvent extends ScheduledTaskEvent {
   /**
    * Set explicitly so the serialization identity stays fixed instead of being computed by Java
    * from the class's members.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Nothing of its own to initialise; the inherited setters supply values afterwards.
    */
   public ScheduledTaskCreatedEvent() {
   }

   /**
    * Hands all fifteen arguments, unchanged and in the same order, to ScheduledTaskEvent; this
    * class keeps no state of its own.
    */
   public ScheduledTaskCreatedEvent(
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
   }

   /**
    * The capacity of 680 only sizes the first buffer, and longer output makes the builder grow.
    * The hard-coded label means a subclass that does not override toString would still print this
    * class's name.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.ScheduledTaskCreatedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // null gives the literal null; otherwise every element goes on its own six-space-indented
      // line, with commas on all but the last, and "   ]" closes the list even when it is empty.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {         
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null, so StringUtil.indent
            // is never handed a null.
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
      // Calendar's toString is used as is, which yields its internal field dump rather than a
      // formatted timestamp; a missing time prints null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Every nested argument is tested for null first; a present one is printed through
      // StringUtil.indent with the false flag, unlike the true used for array elements.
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
      // StringBuilder.append prints a null String as null, which is why plain string fields need
      // no check.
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
      // entity is printed last, so a bare newline replaces the comma-and-newline that follows each
      // earlier field.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
