/*
 * Attaches a TaskInfo to an event. A public info field joins the values Event already carries. The
 * fourteen-argument constructor passes the first thirteen values to Event and keeps info itself.
 * The thirteen-argument constructor leaves info null. getInfo and setInfo read and write the same
 * public field that callers can also reach directly. toString prints the Event fields first and
 * the nested TaskInfo last.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

/**
 * Event carrying information about a task.
 */
@versionClass(version1.class)
@wsdlName("TaskEvent")
@data
@propertyOrder("info")
public class TaskEvent extends Event
 {
   /**
    * Serialization version. Java compares it when reading a stored TaskEvent, so changing it
    * breaks data written with the earlier value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Public and also exposed through getInfo and setInfo, so both routes see one value. It stays
    * null after the no-argument or thirteen-argument constructor until something assigns it.
    */
   public TaskInfo info;

   /**
    * No argument constructor.
    */
   public TaskEvent() {}

   // Takes only the fields that Event holds: the form the Impl subclasses pass on.
   public TaskEvent(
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
      // Only Event's state is set; info is left null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Thirteen values go to Event in declared order, and the fourteenth, info, is stored here as
    * given, null included.
    */
   public TaskEvent(
      int key,
      int chainId,
      java.util.Calendar createdTime,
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
      TaskInfo info)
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
      changeTag);
      // Stores the reference as is, after the superclass has been built.
      this.info = info;
   }

   @versionClass(version1.class)
   public TaskInfo getInfo() {
      // Returns the stored reference, which may be null and may have been set directly through the
      // public field.
      return this.info;
   }

   @versionClass(version1.class)
   public void setInfo(TaskInfo info) {
      // Replaces the reference with no checks; passing null clears it.
      this.info = info;
   }

   /**
    * Same per-field layout as the other events. The Event fields come first, and the nested
    * TaskInfo is printed last through its own toString and StringUtil.indent.
    */
   @Override
   public String toString() {
      // Initial capacity only; the builder grows past 640 if the nested TaskInfo text is long.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.TaskEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // "" + element turns each dynamic property into text, printing null for a null
            // element, before indenting it with true.
            objString.append("      " + (com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true)));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      objString.append(",\n");
      objString.append("   " + "key = ").append(getKey()).append(",\n");
      objString.append("   " + "chainId = ").append(getChainId()).append(",\n");
      objString.append("   " + "createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   " + "userName = ").append(getUserName()).append(",\n");
      objString.append("   " + "datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatacenter(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComputeResource(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDs(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNet(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDvs(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // Still comma-terminated, because info follows as the final field.
      objString.append("   " + "changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   " + "info = ");
      // A null info prints as null. Otherwise its toString text is indented with false, like the
      // event arguments above.
      if (getInfo() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getInfo(), false)));
      }
      // Ends the info line with a plain newline, no comma, since info is the last field.
      objString.append("\n");
      objString.append( "}" );
      return objString.toString();
   }

}
