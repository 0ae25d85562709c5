/*
 * Carries a message as three independent mutable fields: an identifier, an argument array and a
 * text. Its toString lists them and then appends the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * Contains a message including its ID, arguments and text.
 */
public class MessageImpl
   extends
      DynamicDataImpl
   implements
      com.vmware.vim.binding.vim.vm.Message {
   private static final long serialVersionUID = 1L;

   private String id;
   private Object[] argument;
   private String text;

   public MessageImpl() {
   }

   /**
    * The argument array is stored as the same reference the caller passes, so later changes to
    * that array's elements are visible through getArgument.
    */
   public MessageImpl(String id, Object[] argument, String text) {
      this.id = id;
      this.argument = argument;
      this.text = text;
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public Object[] getArgument() {
      return this.argument;
   }

   public void setArgument(Object[] argument) {
      this.argument = argument;
   }

   public String getText() {
      return this.text;
   }

   public void setText(String text) {
      this.text = text;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.vm.MessageImpl");
      objString.append(":\n");
      objString.append("id = ");
      objString.append(this.id);
      objString.append(",\n");
      objString.append("argument = ");
      // Appending an Object array uses its default identity form, such as [Ljava.lang.Object;
      // followed by @ and a hash, rather than its elements; a null array prints as null.
      objString.append(this.argument);
      objString.append(",\n");
      objString.append("text = ");
      objString.append(this.text);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }

}
