package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmMessageEvent;

/**
 * Event holding a message text and its structured form as an array of Message, in addition to the
 * VmEventImpl fields.
 */
public
class VmMessageEventImpl
   extends VmMessageEvent
{
   /**
    * Fixed serialization id. Changing it stops instances serialized earlier from being
    * deserialized.
    */
   private static final long serialVersionUID = 1L;

   private String _message;
   private com.vmware.vim.binding.vim.vm.Message[] _messageInfo;

   /**
    * Default constructor.
    */
   public
   VmMessageEventImpl()
   {
      // No-op.
   }

   /**
    * Constructor.
    */
   public
   VmMessageEventImpl(
      int key,
      int chainId,
      java.util.Calendar createdTime,
      java.lang.String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag,
      boolean template,
      java.lang.String message,
      com.vmware.vim.binding.vim.vm.Message[] messageInfo)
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
         template);
      this._message = message;
      // The array is stored as passed, not copied, so later edits to its elements by the caller
      // show up in this event. Null and empty arrays are both accepted.
      this._messageInfo = messageInfo;
   }

   // Getters and setters.

   /**
    * Gets the message property.
    *
    * @return String value of property 'message'.
    */
   @Override
   public java.lang.String getMessage()
   {
      return this._message;
   }

   /**
    * Sets the message property.
    *
    * @param message Property value.
    */
   @Override
   public void setMessage(java.lang.String message)
   {
      this._message = message;
   }

   /**
    * Gets the messageInfo property.
    *
    * <p>
    * Structured representation of the message and its arguments.
    * <p>
    *
    * @return Message[] value of property 'messageInfo'.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.Message[] getMessageInfo()
   {
      // Returns the stored array itself, so writing to its elements changes this event.
      return this._messageInfo;
   }

   /**
    * Sets the messageInfo property.
    *
    * <p>
    * Structured representation of the message and its arguments.
    * <p>
    *
    * @param messageInfo Property value.
    */
   @Override
   public void setMessageInfo(com.vmware.vim.binding.vim.vm.Message[] messageInfo)
   {
      this._messageInfo = messageInfo;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmMessageEventImpl");
      objString.append(":\n");
      objString.append("message = "); //$NON-NLS-1$
      objString.append(this._message);
      objString.append(",\n");
      objString.append("messageInfo = "); //$NON-NLS-1$
      // An array is appended through Object.toString, which gives its type and hash code rather
      // than the messages it holds.
      objString.append(this._messageInfo);
      objString.append("\ninherited from "); //$NON-NLS-1$
      objString.append(super.toString());
      return objString.toString();
   }
}
