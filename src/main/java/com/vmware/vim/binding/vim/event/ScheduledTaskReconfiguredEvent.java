/*
 * Defines a record type for a scheduled-task event that adds one optional field, configChanges, to
 * the fifteen fields it inherits from ScheduledTaskEvent. The constructors pass those fifteen
 * values unchanged to the superclass. Only the longer constructor also sets configChanges, so the
 * shorter one and the no-argument one leave it null. The public field, its getter and its setter
 * all read and write the same storage. toString reads every value back through the getters to
 * build an indented, multi-line dump.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The class carries version1 while the configChanges accessors carry version11, so keep the two
 * annotations distinct when editing. propertyOrder lists configChanges alone because it is the
 * only field this class declares.
 */
@versionClass(version1.class)
@wsdlName("ScheduledTaskReconfiguredEvent")
@data
@propertyOrder("configChanges")
public class ScheduledTaskReconfiguredEvent extends ScheduledTaskEvent {
   /**
    * Held at 1 so that Java serialization accepts streams written by compatible builds of this
    * class; changing it makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Public, and also reached through getConfigChanges and setConfigChanges, which touch this same
    * field. It stays null unless the sixteen-argument constructor or the setter assigns it.
    */
   public ChangesInfoEventArgument configChanges;



   /**
    * Leaves configChanges null; the inherited fields get whatever the superclass no-argument
    * constructor gives them.
    */
   public ScheduledTaskReconfiguredEvent() {
   }

   // Takes only the fields that ScheduledTaskEvent holds: the form the Impl subclasses pass on.
   public ScheduledTaskReconfiguredEvent(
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
      // configChanges is not assigned on this path, so toString prints configChanges = null until
      // setConfigChanges is called.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, scheduledTask, entity);
   }

   /**
    * The first fifteen arguments go to the superclass in the same order and the last is stored as
    * configChanges; no argument is checked for null.
    */
   public ScheduledTaskReconfiguredEvent(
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
      ChangesInfoEventArgument configChanges)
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
      // Assigned only after super returns, because Java requires the superclass constructor call
      // to come first.
      this.configChanges = configChanges;
   }

   /**
    * Marked optional, so callers must allow for a null result; toString checks for null before
    * formatting the value.
    */
   @optional
   @versionClass(version11.class)
   public ChangesInfoEventArgument getConfigChanges() {
      return this.configChanges;
   }

   /**
    * Overwrites any earlier value, including one given to the constructor; passing null clears it.
    */
   @optional
   @versionClass(version11.class)
   public void setConfigChanges(ChangesInfoEventArgument configChanges) {
      this.configChanges = configChanges;
   }



   /**
    * Appends the inherited values first in a fixed order and configChanges last, each on its own
    * line prefixed by three spaces. Every field except the last ends with a comma and a newline,
    * and the closing brace follows the final field.
    */
   @Override
   public String toString() {
      // 720 is only the starting capacity; StringBuilder grows when the dump is longer, so this
      // number affects allocation, not output.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.ScheduledTaskReconfiguredEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints the header followed
      // directly by a bare closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes through StringUtil.indent with true and gets a comma only if another
         // element follows. For a length-2 array, i=0 passes 0 < 1 and gets a comma, and i=1 fails
         // 1 < 1 and gets none.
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
      // Appending the Calendar prints its own toString rather than a formatted date; a null value
      // prints as null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is null-checked first so that null prints as the bare word. Otherwise
      // its toString is passed through StringUtil.indent with false, unlike the true used for
      // dynamicProperty elements.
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
      // Strings are appended directly, and StringBuilder prints a null string as null, so no check
      // is needed.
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
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      // configChanges is printed last, so it is followed by the closing newline and brace instead
      // of a comma; a field added after it must take over that terminator.
      objString.append("   ").append("configChanges = ");
      if (getConfigChanges() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConfigChanges(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
