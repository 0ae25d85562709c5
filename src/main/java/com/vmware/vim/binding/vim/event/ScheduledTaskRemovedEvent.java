/*
 * Defines an event type that adds no fields of its own to ScheduledTaskEvent and differs only in
 * the type name it uses for wsdlName and toString. Its constructors forward the fifteen inherited
 * values unchanged to the superclass. toString reads them back through the inherited getters and
 * produces an indented, multi-line dump that ends with entity.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Declares no fields, so unlike ScheduledTaskReconfiguredEvent it carries no propertyOrder
 * annotation.
 */
@versionClass(version1.class)
@wsdlName("ScheduledTaskRemovedEvent")
@data
public class ScheduledTaskRemovedEvent extends ScheduledTaskEvent {
   /**
    * Kept at 1 so that Java serialization accepts streams from compatible builds; changing it
    * breaks deserialization of instances already stored.
    */
   private static final long serialVersionUID = 1L;



   /**
    * Leaves every inherited field as the superclass no-argument constructor sets it.
    */
   public ScheduledTaskRemovedEvent() {
   }

   /**
    * Passes every argument to ScheduledTaskEvent in the same order; nothing is checked or stored
    * here.
    */
   public ScheduledTaskRemovedEvent(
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
    * The type name printed first is the only way a dump of this event differs from a sibling
    * ScheduledTaskEvent subtype, since the fields print the same.
    */
   @Override
   public String toString() {
      // 680 is a capacity hint only; longer output just makes the builder grow.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.ScheduledTaskRemovedEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null, while an empty one prints the header and a closing bracket with
      // nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // A comma goes after every element but the last. With three elements, i=0 and i=1 pass
            // i < 2 and get commas, while i=2 does not.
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
      // The Calendar is appended through its own toString; null prints as null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
      // Null arguments print the bare word null. Others are formatted by their own toString and
      // indented by StringUtil.indent with false.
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
      // Strings go in unchecked, because StringBuilder already writes null as null.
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
      // entity is the final field, so the "\n}" terminator follows it in place of a comma.
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
