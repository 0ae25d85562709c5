package com.vmware.vim.binding.impl.vim.profile.host;

public
class AnswerFileImpl
   extends com.vmware.vim.binding.vim.profile.host.AnswerFile
{
   private final static long serialVersionUID = 1L;

   public
   AnswerFileImpl()
   {
   }

   /**
    * All three values are stored as given, with no null check or copy, so the array stays shared
    * with the caller.
    */
   public
   AnswerFileImpl(
      com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter [] userInput,
      java.util.Calendar createdTime,
      java.util.Calendar modifiedTime)
   {
      this.userInput = userInput;
      this.createdTime = createdTime;
      this.modifiedTime = modifiedTime;
   }

   private com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter [] userInput;

   public com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter []
   getUserInput()
   {
      return this.userInput;
   }

   public void
   setUserInput(
      com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter [] userInput)
   {
      this.userInput = userInput;
   }

   private java.util.Calendar createdTime;

   public java.util.Calendar
   getCreatedTime()
   {
      return this.createdTime;
   }

   public void
   setCreatedTime(
      java.util.Calendar createdTime)
   {
      this.createdTime = createdTime;
   }

   private java.util.Calendar modifiedTime;

   public java.util.Calendar
   getModifiedTime()
   {
      return this.modifiedTime;
   }

   public void
   setModifiedTime(
      java.util.Calendar modifiedTime)
   {
      this.modifiedTime = modifiedTime;
   }

   public String
   toString()
   {
      // 120 is only an initial size; longer output just grows the buffer.
      final StringBuilder sb = new StringBuilder(120);
      sb.append(AnswerFileImpl.class.getName());
      sb.append(":\n");

      // Arrays append as their type and identity hash, not their elements, so userInput shows no
      // contents.
      sb.append("userInput = ");
      sb.append(this.userInput);
      sb.append(",\n");
      sb.append("createdTime = ");
      sb.append(this.createdTime);
      sb.append(",\n");
      sb.append("modifiedTime = ");
      sb.append(this.modifiedTime);
      // The superclass text follows after a blank line, labelled as inherited.
      sb.append(
 "\ninherited from " + super.toString());

      return sb.toString();
   }
}
