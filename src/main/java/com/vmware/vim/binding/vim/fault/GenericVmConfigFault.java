/*
 * Fault type for VM configuration failures, carrying a reason string and an array of Message
 * objects. Both fields can be set through the two-argument constructor or through the setters. The
 * reason is tagged with version2, while messageInfo and its accessors carry the logan version
 * class. toString emits reason, then messageInfo, then the superclass's text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.vm.Message;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("GenericVmConfigFault")
@propertyOrder({"reason", "messageInfo"})
public class GenericVmConfigFault extends VmConfigFault {

   private static final long serialVersionUID = 1L;

   public GenericVmConfigFault() {
   }

   public GenericVmConfigFault(String reason,
                               Message[] messageInfo) {
      this.reason = reason;
      this.messageInfo = messageInfo;
   }

   @versionClass(version2.class)
   private String reason;

   // messageInfo is stored by reference with no null check, and the no-argument constructor leaves
   // both fields null.
   @optional
   @list
   @versionClass(logan.class)
   private Message[] messageInfo;

   @versionClass(version2.class)
   public String getReason() {
      return this.reason;
   }
   @versionClass(version2.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   @optional
   @list
   @versionClass(logan.class)
   public Message[] getMessageInfo() {
      return this.messageInfo;
   }
   @optional
   @list
   @versionClass(logan.class)
   public void setMessageInfo(Message[] messageInfo) {
      this.messageInfo = messageInfo;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      // messageInfo is appended as an array object, so its type and hash appear instead of each
      // Message.
      objString.append("com.vmware.vim.binding.vim.fault.GenericVmConfigFault").append(":\n")
         .append("reason").append(" = ").append(this.reason).append(",\n")
         .append("messageInfo").append(" = ").append(this.messageInfo).append("\n")
         .append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
