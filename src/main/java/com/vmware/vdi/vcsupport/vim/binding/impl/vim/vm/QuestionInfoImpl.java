package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.Message;
import com.vmware.vim.binding.vim.vm.QuestionInfo;

/**
 * T"Information about something that needs human intervention to proceed."
 */
public class QuestionInfoImpl extends QuestionInfo {

   private static final long serialVersionUID = 1L;


   public QuestionInfoImpl() {
   }

   /**
    * All four values are stored as given. The message array is kept by reference, so later edits
    * by the caller show through getMessage.
    */
   public QuestionInfoImpl(String id, String text, ChoiceOption choice, Message[] message) {
      super();
      this.id = id;
      this.text = text;
      this.choice = choice;
      this.message = message;
   }


   private String id;
   private String text;
   private ChoiceOption choice;
   private Message[] message;



   /**
    * [get] T"get QuestionId" [set] T"set QuestionId"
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
    * [get] T"get Text" [set] T"set Text"
    */
   @Override
   public String getText() {
      return text;
   }

   @Override
   public void setText(String text) {
      this.text = text;
   }


   /**
    * [get] T"get Choice" [set] T"set Choice"
    */
   @Override
   public ChoiceOption getChoice() {
      return choice;
   }

   @Override
   public void setChoice(ChoiceOption choice) {
      this.choice = choice;
   }


   /**
    * [get] T"get Message" [set] T"set Message"
    */
   @Override
   public Message[] getMessage() {
      return message;
   }

   @Override
   public void setMessage(Message[] message) {
      this.message = message;
   }

   // class com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.QuestionInfoImpl out of 4 properties
   @Override
   public String toString() {
      // 160 is 40 characters for each of the four properties. The builder grows past it if needed.
      StringBuilder buf = new StringBuilder(160);
      buf.append(QuestionInfoImpl.class.getName()).append(":").append('\n');
      buf.append("id").append(" = ").append(this.id).append(",").append('\n');
      buf.append("text").append(" = ").append(this.text).append(",").append('\n');
      // The choice is shown only by class name and hex hash code, so its options are not listed.
      // Null prints as "null".
      buf.append("choice").append(" = ").append((this.choice == null ? "null" : this.choice.getClass().getName() + "@" + Integer.toHexString(this.choice.hashCode()))).append(",").append('\n');
      // The message array prints as its type and identity hash, not as the messages' text.
      buf.append("message").append(" = ").append(this.message).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }


}
