package com.vmware.vim.binding.impl.vim.vm;

   /**
    * Holds a question's id, text, choice option and messages, all null until set. Objects and the
    * message array are shared with the caller, not copied.
    */
   public class QuestionInfoImpl extends com.vmware.vim.binding.vim.vm.QuestionInfo {

      private static final long serialVersionUID = 1L;
      private java.lang.String id;
      private java.lang.String text;
      private com.vmware.vim.binding.vim.option.ChoiceOption choice;
      /**
       * A null array and an empty array are separate states; nothing here converts between them.
       */
      private com.vmware.vim.binding.vim.vm.Message[] message;

      public QuestionInfoImpl () {
      }

      public QuestionInfoImpl (
            final java.lang.String id,
            final java.lang.String text,
            final com.vmware.vim.binding.vim.option.ChoiceOption choice,
            final com.vmware.vim.binding.vim.vm.Message[] message) {
         this.id = id;
         this.text = text;
         this.choice = choice;
         this.message = message;
      }

      public java.lang.String getId() {
         return this.id;
      }

      public void setId(final java.lang.String id) {
         this.id = id;
      }

      public java.lang.String getText() {
         return this.text;
      }

      public void setText(final java.lang.String text) {
         this.text = text;
      }

      public com.vmware.vim.binding.vim.option.ChoiceOption getChoice() {
         return this.choice;
      }

      public void setChoice(
            final com.vmware.vim.binding.vim.option.ChoiceOption choice) {
         this.choice = choice;
      }

      /**
       * Returns the stored array itself; element changes made through it affect this object.
       */
      public com.vmware.vim.binding.vim.vm.Message[] getMessage() {
         return this.message;
      }

      public void setMessage(final com.vmware.vim.binding.vim.vm.Message[] message) {
         this.message = message;
      }

      @Override
      public java.lang.String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.vm.QuestionInfoImpl");
         objString.append(":\n");
         objString.append("id = ");
         objString.append(this.id);
         objString.append(",\n");
         objString.append("text = ");
         objString.append(this.text);
         objString.append(",\n");
         objString.append("choice = ");
         // The choice is printed as class name and hexadecimal hash only, not its contents, while
         // id and text print in full. The null branch avoids calling getClass on null.
         if (this.choice == null) {
            objString.append("null");
         } else {
            objString.append(this.choice.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.choice.hashCode()));
         }
         objString.append(",\n");
         objString.append("message = ");
         // The message array prints by type and identity hash, so message contents never reach
         // this output.
         objString.append(this.message);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }
