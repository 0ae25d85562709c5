package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.Message;

/**
 * T"Message"
 */
public class MessageImpl extends Message {

   /**
    * Keep this value fixed. Changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;


   public MessageImpl() {
   }

   /**
    * The argument array is stored by reference, not copied, so later edits to the caller's array
    * show through getArgument.
    */
   public MessageImpl(String id, Object[] argument, String text) {
      super();
      this.id = id;
      this.argument = argument;
      this.text = text;
   }


   private String id;
   private Object[] argument;
   private String text;



   /**
    * [get] T"get MessageId" [set] T"set MessageId"
    */
   @Override
   public String getId() {
      return id;
   }

   @Override
   public void setId(String id) {
      this.id = id;
   }


   /**
    * [get] T"get Argument" [set] T"set Argument"
    */
   @Override
   public Object[] getArgument() {
      return argument;
   }

   @Override
   public void setArgument(Object[] argument) {
      this.argument = argument;
   }


   /**
    * [get] T"get MsgText" [set] T"set MsgText"
    */
   @Override
   public String getText() {
      return text;
   }

   @Override
   public void setText(String text) {
      this.text = text;
   }

   @Override
   public String toString() {
      // 120 is about 40 characters for each of the three properties. The builder grows if the
      // output is longer.
      StringBuilder buf = new StringBuilder(120);
      buf.append(MessageImpl.class.getName()).append(":").append('\n');
      buf.append("id").append(" = ").append(this.id).append(",").append('\n');
      // Arrays have no content-aware toString, so this prints the array's type and identity hash,
      // not the argument values.
      buf.append("argument").append(" = ").append(this.argument).append(",").append('\n');
      buf.append("text").append(" = ").append(this.text).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }


}
