package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ConfigSpec;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.host.ProfileManager;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

/**
 * Container for the ProfileManager nested data object implementations
 */
public class ProfileManager_Impl {

   /**
    * Internal static implementation of the {@link ProfileManager.AnswerFileCreateSpec}.
    */
   public static class AnswerFileCreateSpecImpl extends ProfileManager.AnswerFileCreateSpec {
      /**
       * If instances go through Java serialization, changing this value makes streams written with
       * the old value fail to read back.
       */
      private static final long serialVersionUID = 1L;
      public AnswerFileCreateSpecImpl(
         ) {
      }
      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         // This class holds no fields of its own. The output is the header, an empty line, then
         // the superclass text. A capacity of zero only makes the builder grow on the first
         // append.
         StringBuilder sb = new StringBuilder(0);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.ProfileManager_Impl.AnswerFileCreateSpecImpl").append(":\n");
         sb.append("").append("\n");
         // Each level appends its parent's toString after this line, so the output stacks from the
         // most derived class upward.
         sb.append("inherited from ").append(super.toString());
         return sb.toString();
      }
   }


   /**
    * Internal static implementation of the {@link ProfileManager.AnswerFileOptionsCreateSpec}.
    */
   public static class AnswerFileOptionsCreateSpecImpl extends ProfileManager.AnswerFileOptionsCreateSpec {
      private static final long serialVersionUID = 1L;
      /**
       * The same array reference is stored and returned, never copied, so changes a caller makes
       * to its elements show through this object. It is null until set.
       */
      private DeferredPolicyOptionParameter[] userInput;
      public AnswerFileOptionsCreateSpecImpl(
         ) {
      }
      public AnswerFileOptionsCreateSpecImpl(
            DeferredPolicyOptionParameter[] userInput
         ) {
         this.userInput = userInput;
      }
      public DeferredPolicyOptionParameter[] getUserInput() {
         return this.userInput;
      }
      public void setUserInput(DeferredPolicyOptionParameter[] userInput) {
         this.userInput = userInput;
      }
      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(40);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.ProfileManager_Impl.AnswerFileOptionsCreateSpecImpl").append(":\n");
         // Appending an array prints its type and identity hash, not its elements.
         sb.append("userInput = ").append(this.userInput).append("\n");
         sb.append("inherited from ").append(super.toString());
         return sb.toString();
      }
   }


   /**
    * Internal static implementation of the {@link ProfileManager.AnswerFileSerializedCreateSpec}.
    */
   public static class AnswerFileSerializedCreateSpecImpl extends ProfileManager.AnswerFileSerializedCreateSpec {
      private static final long serialVersionUID = 1L;
      private String answerFileConfigString;
      public AnswerFileSerializedCreateSpecImpl(
         ) {
      }
      public AnswerFileSerializedCreateSpecImpl(
            String answerFileConfigString
         ) {
         this.answerFileConfigString = answerFileConfigString;
      }
      public String getAnswerFileConfigString() {
         return this.answerFileConfigString;
      }
      public void setAnswerFileConfigString(String answerFileConfigString) {
         this.answerFileConfigString = answerFileConfigString;
      }
      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(40);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.ProfileManager_Impl.AnswerFileSerializedCreateSpecImpl").append(":\n");
         sb.append("answerFileConfigString = ").append(this.answerFileConfigString).append("\n");
         sb.append("inherited from ").append(super.toString());
         return sb.toString();
      }
   }


   /**
    * Internal static implementation of the {@link ProfileManager.ConfigTaskList}.
    */
   public static class ConfigTaskListImpl extends ProfileManager.ConfigTaskList {
      private static final long serialVersionUID = 1L;
      private ConfigSpec configSpec;
      private LocalizableMessage[] taskDescription;
      public ConfigTaskListImpl(
         ) {
      }
      /**
       * Fields keep whatever is passed, including null, with no check or copy.
       */
      public ConfigTaskListImpl(
            ConfigSpec configSpec,
            LocalizableMessage[] taskDescription
         ) {
         this.configSpec = configSpec;
         this.taskDescription = taskDescription;
      }
      public ConfigSpec getConfigSpec() {
         return this.configSpec;
      }
      public void setConfigSpec(ConfigSpec configSpec) {
         this.configSpec = configSpec;
      }
      public LocalizableMessage[] getTaskDescription() {
         return this.taskDescription;
      }
      public void setTaskDescription(LocalizableMessage[] taskDescription) {
         this.taskDescription = taskDescription;
      }
      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.ProfileManager_Impl.ConfigTaskListImpl").append(":\n");
         // A set configSpec is shown as class name and hex hash code rather than through its own
         // toString, so its contents never appear here.
         sb.append("configSpec = ");
         if (this.configSpec == null) {
            sb.append("null");
         } else {
            sb.append(this.configSpec.getClass().getName()).append("@")
               .append(Integer.toHexString(this.configSpec.hashCode()));
         }
         // Fields are separated by a comma and newline. The last one ends with a plain newline
         // before the superclass text.
         sb.append(",\n");
         // taskDescription also prints as an array identity, not as its messages.
         sb.append("taskDescription = ").append(this.taskDescription).append("\n");
         sb.append("inherited from ").append(super.toString());
         return sb.toString();
      }
   }


}
