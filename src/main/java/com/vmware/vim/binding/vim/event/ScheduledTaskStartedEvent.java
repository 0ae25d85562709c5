/*
 * Defines an event type that declares no fields beyond those of ScheduledTaskEvent and differs
 * only in the type name it uses for wsdlName and toString. Both argument-taking paths pass the
 * fifteen inherited values straight to the superclass. toString reads them back through the
 * inherited getters, ending with entity, to build an indented, multi-line dump.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * No propertyOrder annotation is present because the class declares no properties of its own.
 */
@versionClass(version1.class)
@wsdlName("ScheduledTaskStartedEvent")
@data
public class ScheduledTaskStartedEvent extends ScheduledTaskEvent {
   /**
    * Held at 1 for Java serialization; changing it makes already serialized instances unreadable
    * by this class.
    */
   private static final long serialVersionUID = 1L;



   /**
    * Inherited fields keep whatever the superclass no-argument constructor assigns.
    */
   public ScheduledTaskStartedEvent() {
   }

   /**
    * Forwards all fifteen arguments to ScheduledTaskEvent in order, with no checks.
    */
   public ScheduledTaskStartedEvent(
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
      ManagedEntityEventArgument entity)
   {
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
    * The leading type name distinguishes this dump from the other ScheduledTaskEvent subtypes,
    * which print the same field list.
    */
   @Override
   public String toString() {
      // The 680 passed here only sizes the first buffer; the builder expands for larger output.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.ScheduledTaskStartedEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // null prints as the word null. An empty array still prints its header and closing bracket,
      // with no element lines between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Elements are indented with StringUtil.indent(…, true), and the comma test i < length -
         // 1 leaves the last element without one; for a single element, 0 < 0 fails and no comma
         // is written.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ").append("createdTime = ");
      // createdTime is appended via the Calendar's own toString, and null appears as null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
      // Null-checked so that a missing argument prints as plain null. Otherwise the argument's
      // toString is indented with the false flag.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      // StringBuilder renders a null string as null, so plain string fields need no check.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ").append("scheduledTask = ");
      if (getScheduledTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getScheduledTask(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      // entity closes the dump, so it is followed by "\n}" rather than ",\n".
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
