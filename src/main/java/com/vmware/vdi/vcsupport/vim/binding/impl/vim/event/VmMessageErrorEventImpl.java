package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmMessageErrorEvent;
import com.vmware.vim.binding.vim.vm.Message;

import java.util.Calendar;

/**
 * Event that adds a message text and an array of Message entries to the fields kept by
 * VmEventImpl.
 */
public class VmMessageErrorEventImpl extends VmMessageErrorEvent {
   /**
    * Kept fixed so that data serialized earlier can still be read; changing it makes that data
    * unreadable.
    */
   private static final long serialVersionUID = 1L;

   /*
    * Property: message
    */
   private String message;

   /*
    * Property: messageInfo
    */
   private Message[] messageInfo;

   /**
    * Both fields stay null until the setters run.
    */
   public VmMessageErrorEventImpl() {
   }

   public VmMessageErrorEventImpl(int key,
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
      // Arguments go up in the parent's exact order. Several share a type (two ints, three
      // Strings), so a swap would still compile.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, message, messageInfo);
      this.message = message;
      // The array is stored by reference and not copied, so later changes by the caller show in
      // this event.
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
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmMessageErrorEventImpl");
      sb.append(":\n");
      sb.append("message = ");
      sb.append(message);
      sb.append(",\n");
      sb.append("messageInfo = ");
      // Appends the array's type and hash, not its elements; a null field appears as "null".
      sb.append(messageInfo);
      sb.append("\n");
      // Own fields print first, then the parent's text, so the output runs from this class down to
      // the base.
      sb.append("inherited from ");
      sb.append(super.toString());

      return sb.toString();
   }
}
