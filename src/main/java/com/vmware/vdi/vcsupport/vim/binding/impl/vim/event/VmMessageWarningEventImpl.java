package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmMessageWarningEvent;
import com.vmware.vim.binding.vim.vm.Message;

import java.util.Calendar;

public class VmMessageWarningEventImpl extends VmMessageWarningEvent {
   private static final long serialVersionUID = 1L;

   /*
    * Property: message
    */
   private String message;

   /*
    * Property: messageInfo
    */
   private Message[] messageInfo;

   public VmMessageWarningEventImpl() {
   }

   public VmMessageWarningEventImpl(int key,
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
                                    boolean template,
                                    String message,
                                    Message[] messageInfo) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, message, messageInfo);
      this.message = message;
      this.messageInfo = messageInfo;
   }

   public String getMessage() {
      return this.message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public Message[] getMessageInfo() {
      return this.messageInfo;
   }

   public void setMessageInfo(Message[] messageInfo) {
      this.messageInfo = messageInfo;
   }

   // overrides VmEventImpl.toString
   public String toString() {
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmMessageWarningEventImpl");
      sb.append(":\n");
      sb.append("message = ");
      sb.append(message);
      sb.append(",\n");
      sb.append("messageInfo = ");
      sb.append(messageInfo);
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());

      return sb.toString();
   }
}
