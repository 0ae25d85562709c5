/*
 * Holds one host event recording that a user's password was changed, with the affected login as
 * its only field added to those inherited from HostEvent. An instance is built empty, with only
 * the inherited values, or with all of them plus userLogin. The public field and its accessors
 * then share storage with no checks. toString prints every inherited event field and then
 * userLogin as indented multi-line text.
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
 * This event records that a user's password has been changed.
 */
@versionClass(version1.class)
@wsdlName("UserPasswordChanged")
@data
@propertyOrder( { "userLogin" })
public class UserPasswordChanged extends HostEvent {
   // Fixed at 1L so the serialized form keeps a steady version ID; a changed value makes earlier
   // serialized instances fail to deserialize with InvalidClassException.
   private static final long serialVersionUID = 1L;
   /**
    * Name of the user whose password has been changed
    */
   public String             userLogin;

   // userLogin stays null until setUserLogin or a direct field write supplies it.
   public UserPasswordChanged() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public UserPasswordChanged(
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

   // Fourteen parameters: the thirteen inherited values go to super first, as Java requires, then
   // userLogin is stored unchanged, null included.
   public UserPasswordChanged(int key, int chainId, Calendar createdTime,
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
                              String userLogin) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds,
           net, dvs, fullFormattedMessage, changeTag);
      this.userLogin = userLogin;
   }

   /**
    * Name of the user whose password has been changed
    */
   @versionClass(version1.class)
   public String getUserLogin() {
      return this.userLogin;
   }

   @versionClass(version1.class)
   public void setUserLogin(String userLogin) {
      this.userLogin = userLogin;
   }

   public String toString() {
      // 640 is only the starting capacity; the builder grows automatically when the message or
      // nested arguments need more room.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.UserPasswordChanged) {\n");
      objString.append("   " + "dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   " + "dynamicProperty = ");
      // A null array prints as null; otherwise each element is indented by StringUtil.indent onto
      // its own line between brackets.
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0; i<this.getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // Every element but the last gets a trailing comma; with one element, no comma is
               // written at all.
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
      // Plain values go straight to append, which writes null for null references; Calendar shows
      // its full toString text.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   " + "userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   " + "datacenter = ");
      // Nested arguments print null when missing; otherwise their own text is indented by
      // StringUtil.indent with false, where dynamic property elements use true.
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
      // userLogin comes last, as in @propertyOrder, and a null login prints as the word null.
      objString.append("   " + "userLogin = ");
      objString.append(this.getUserLogin());
      // The final field ends with a newline and brace rather than a comma, closing the block the
      // header opened.
      objString.append("\n}");
      return objString.toString();
   }
}
