/*
 * Holds one host event recording that a user login was put into a group, as two strings added to
 * the fields inherited from HostEvent. An instance starts either empty, with only the inherited
 * values, or with every value at once. After that, the public fields and the getter/setter pairs
 * read and write the same storage with no checks. toString prints the inherited event fields and
 * then userLogin and group, in the order listed in @propertyOrder, as indented multi-line text.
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
 * This event records that a given user has been assigned to a group.
 */
@versionClass(version1.class)
@wsdlName("UserAssignedToGroup")
@data
@propertyOrder({ "userLogin", "group" })
public class UserAssignedToGroup extends HostEvent {
   // Fixed at 1L so the serialized form keeps one version ID; changing it makes instances
   // serialized under the old value fail to read back with InvalidClassException.
   private static final long serialVersionUID = 1L;
   /**
    * Name of the user assigned
    */
   public String                userLogin;
   /**
    * Group to which the user has been assigned
    */
   public String                group;

   // Leaves userLogin and group null until a setter or a direct field write fills them.
   public UserAssignedToGroup() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public UserAssignedToGroup(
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

   // Passes the thirteen inherited values to the superclass first, as Java requires, then stores
   // userLogin and group exactly as given, so null arguments stay null.
   public UserAssignedToGroup(int key, int chainId, Calendar createdTime,
                              String userName,
                              DatacenterEventArgument datacenter,
                              ComputeResourceEventArgument computeResource,
                              HostEventArgument host, VmEventArgument vm,
                              DatastoreEventArgument ds,
                              NetworkEventArgument net,
                              DvsEventArgument dvs,
                              String fullFormattedMessage,
                              String changeTag,
                              String userLogin,
                              String group) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds,
           net, dvs, fullFormattedMessage, changeTag);
      this.userLogin = userLogin;
      this.group = group;
   }

   /**
    * Name of the user assigned
    */
   @versionClass(version1.class)
   public String getUserLogin() {
      return this.userLogin;
   }

   @versionClass(version1.class)
   public void setUserLogin(String userLogin) {
      this.userLogin = userLogin;
   }

   /**
    * Group to which the user has been assigned
    */
   @versionClass(version1.class)
   public String getGroup() {
      return this.group;
   }

   @versionClass(version1.class)
   public void setGroup(String group) {
      this.group = group;
   }

   public String toString() {
      // 680 is only the starting capacity; the builder grows on its own when long messages or
      // nested arguments push the text past it.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.UserAssignedToGroup) {\n");
      objString.append("   " + "dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   " + "dynamicProperty = ");
      // A null array prints as the word null; otherwise each element goes on its own line,
      // indented through StringUtil.indent, inside square brackets.
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0; i<this.getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // Adds a comma after every element except the last; with three elements, commas
               // follow elements 0 and 1 and none follows element 2.
               if(i < this.getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   " + "key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   " + "chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      objString.append("   " + "createdTime = ");
      // Plain values go straight to append, which writes null for a null reference; a Calendar
      // prints its full toString text rather than a formatted date.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   " + "userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   " + "datacenter = ");
      // Each nested event argument prints null when absent; otherwise its own toString output is
      // passed through StringUtil.indent with false, unlike the true used for dynamic property
      // elements.
      if (this.getDatacenter() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   " + "computeResource = ");
      if (this.getComputeResource() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   " + "host = ");
      if (this.getHost() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   " + "vm = ");
      if (this.getVm() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   " + "ds = ");
      if (this.getDs() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   " + "net = ");
      if (this.getNet() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   " + "dvs = ");
      if (this.getDvs() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   " + "fullFormattedMessage = ");
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   " + "changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");
      // Own fields come last, in the same order as @propertyOrder; keep this sequence in step with
      // that list when adding or moving a field.
      objString.append("   " + "userLogin = ");
      objString.append(this.getUserLogin());
      objString.append(",\n");
      objString.append("   " + "group = ");
      objString.append(this.getGroup());
      // The final field is closed with a newline and brace instead of the comma-newline used
      // between fields.
      objString.append("\n}");
      return objString.toString();
   }
}
