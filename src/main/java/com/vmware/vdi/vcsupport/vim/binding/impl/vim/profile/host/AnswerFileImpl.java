package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

/**
 * This data object type represents answer file of a host. 
 *
 */
public class AnswerFileImpl extends com.vmware.vim.binding.vim.profile.host.AnswerFile {
   /**
    * serial version id
    */
   private static final long serialVersionUID = 1L;
   /**
    * Arrays and calendars are stored by reference and never copied, so later changes by the caller
    * show through here.
    */
   private com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter[] userInput;
   private java.util.Calendar createdTime;
   private java.util.Calendar modifiedTime;

   /**
    * Fields stay null until set, and toString then prints "null" for each one.
    */
   public AnswerFileImpl() {}

   public AnswerFileImpl(
      com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter[] userInput, 
      java.util.Calendar createdTime,
      java.util.Calendar modifiedTime) {
      this.userInput = userInput;
      this.createdTime = createdTime;
      this.modifiedTime = modifiedTime;
   }

   public com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter[] getUserInput() {
      return this.userInput;
   }

   public void setUserInput(
            com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter[] userInput) {
      this.userInput=userInput;
   }

   public java.util.Calendar getCreatedTime() {
      return this.createdTime;
   }

   public void setCreatedTime(java.util.Calendar createdTime) {
      this.createdTime=createdTime;
   }

   public java.util.Calendar getModifiedTime() {
      return this.modifiedTime;
   }

   public void setModifiedTime(java.util.Calendar modifiedTime) {
      this.modifiedTime=modifiedTime;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(120);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.AnswerFileImpl");
      sb.append(":\n");
   
      sb.append("userInput = ");
      // Appending an array prints its type and identity hash, not its elements.
      sb.append(this.userInput);
      sb.append(",\n");
      sb.append("createdTime = ");
      sb.append(this.createdTime);
      sb.append(",\n");
      sb.append("modifiedTime = ");
      sb.append(this.modifiedTime);
      // No comma comes before the inherited part; the superclass text follows on a new line.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
