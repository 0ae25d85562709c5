package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AnswerFileUpdateFailed;
import com.vmware.vim.binding.vim.host.ConfigSpec;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.host.ProfileManager;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

/**
 * Holder for the ProfileManager data-object implementations, which are static nested classes here;
 * it has no state of its own.
 */
public class ProfileManager_Impl {

   /**
    * Base for the options and serialized create specs. It declares no fields, so its only state is
    * what DynamicDataImpl holds, and its only constructor is the implicit no-argument one.
    */
   public static class AnswerFileCreateSpecImpl extends ProfileManager.AnswerFileCreateSpec {
      /**
       * Fixed explicitly so the serialization identity does not come from the computed default;
       * changing it makes previously serialized instances fail to deserialize.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Returns a string representation of the object.
       * @return A string representation of the object. 
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.ProfileManager_Impl.AnswerFileCreateSpecImpl")
            .append(":\n");
         // With no fields here, the dump is the class name followed directly by the
         // DynamicDataImpl dump.
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }
   public static class AnswerFileOptionsCreateSpecImpl extends ProfileManager.AnswerFileOptionsCreateSpec {
      private static final long serialVersionUID = 1L;
      /**
       * Stays null after the default constructor. The constructor and setter keep the caller's
       * array reference, so later changes to that array show through this object.
       */
      private DeferredPolicyOptionParameter[] userInput;
      /**
       * Default constructor
       */
      public AnswerFileOptionsCreateSpecImpl() {
         super();
      }
      public AnswerFileOptionsCreateSpecImpl(final DeferredPolicyOptionParameter[] userInput) {
         super();
         this.userInput = userInput;
      }
      /**
       * Given user input for each option to be configured in a Host.
       */
      public DeferredPolicyOptionParameter[] getUserInput() {
         return this.userInput;
      }
      /**
       * Given user input for each option to be configured in a Host.
       */
      public void setUserInput(final DeferredPolicyOptionParameter[] userInput) {
         this.userInput = userInput;
      }
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.ProfileManager_Impl.AnswerFileOptionsCreateSpecImpl")
            .append(":\n");
         // Appending an array prints its type and identity hash code, not its elements; a null
         // array prints "null".
         objString.append("userInput").append(" = ").append(this.userInput);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }
   public static class AnswerFileSerializedCreateSpecImpl extends ProfileManager.AnswerFileSerializedCreateSpec {
      private static final long serialVersionUID = 1L;
      private String answerFileConfigString;
      /**
       * Default constructor
       */
      public AnswerFileSerializedCreateSpecImpl() {
         super();
      }
      public AnswerFileSerializedCreateSpecImpl(final String answerFileConfigString) {
         super();
         this.answerFileConfigString = answerFileConfigString;
      }
      /**
       * Serialized answer file configuration.
       */
      public String getAnswerFileConfigString() {
         return this.answerFileConfigString;
      }
      /**
       * Serialized answer file configuration.
       */
      public void setAnswerFileConfigString(final String answerFileConfigString) {
         this.answerFileConfigString = answerFileConfigString;
      }
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.ProfileManager_Impl.AnswerFileSerializedCreateSpecImpl")
            .append(":\n");
         // The serialized configuration is printed verbatim, so a long string makes the whole dump
         // long.
         objString.append("answerFileConfigString").append(" = ").append(this.answerFileConfigString);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }
   public static class ConfigTaskListImpl extends ProfileManager.ConfigTaskList {
      private static final long serialVersionUID = 1L;
      private ConfigSpec configSpec;
      /**
       * Kept as passed in, with no check that its length matches the number of tasks or of
       * requirements.
       */
      private LocalizableMessage[] taskDescription;
      private String[] taskListRequirement;
      /**
       * Default constructor
       */
      public ConfigTaskListImpl() {
         super();
      }
      public ConfigTaskListImpl(
            final ConfigSpec configSpec, 
            final LocalizableMessage[] taskDescription,
            final String[] taskListRequirement) {
         super();
         this.configSpec = configSpec;
         this.taskDescription = taskDescription;
         this.taskListRequirement = taskListRequirement;
      }
      /**
       * Configuration settings to be applied.
       */
      public ConfigSpec getConfigSpec() {
         return this.configSpec;
      }
      /**
       * Configuration settings to be applied.
       */
      public void setConfigSpec(final ConfigSpec configSpec) {
         this.configSpec = configSpec;
      }
      /**
       * A localizable message detailed description for each task in the task list.
       */
      public LocalizableMessage[] getTaskDescription() {
         return this.taskDescription;
      }
      /**
       * A localizable message detailed description for each task in the task list.
       */
      public void setTaskDescription(final LocalizableMessage[] taskDescription) {
         this.taskDescription = taskDescription;
      }
      /**
       * Requirements among the tasks in the task list.
       */
      public String[] getTaskListRequirement() {
         return this.taskListRequirement;
      }
      /**
       * Requirements among the tasks in the task list.
       */
      public void setTaskListRequirement(final String[] taskListRequirement) {
         this.taskListRequirement = taskListRequirement;
      }
      public String toString() {
         // The capacity is only a sizing hint; the builder grows past it as needed.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.ProfileManager_Impl.ConfigTaskListImpl")
            .append(":\n");
         objString.append("configSpec").append(" = ");
         // The nested spec is printed as class name and hex hash code rather than through its own
         // toString, so the dump does not expand it. The null branch is needed because calling
         // getClass on null would throw.
         if (this.configSpec == null) {
            objString.append("null").append(",\n");
         } else {
            objString.append(this.configSpec.getClass().getName()).append("@").append(Integer.toHexString(this.configSpec.hashCode())).append(",\n");
         }
         // Each field except the last is followed by ",\n"; the last one runs straight into the
         // "inherited from" line.
         objString.append("taskDescription").append(" = ").append(this.taskDescription).append(",\n");
         objString.append("taskListRequirement").append(" = ").append(this.taskListRequirement);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }
   public static class AnswerFileValidationResultImpl extends ProfileManager.AnswerFileValidationResult {
      private static final long serialVersionUID = 1L;
      /**
       * Stored as given; nothing here checks the value.
       */
      private String status;
      private AnswerFileUpdateFailed.UpdateFailure[] error;
      /**
       * Default constructor
       */
      public AnswerFileValidationResultImpl() {
         super();
      }
      public AnswerFileValidationResultImpl(
            final String status, 
            final AnswerFileUpdateFailed.UpdateFailure[] error) {
         super();
         this.status = status;
         this.error = error;
      }
      /**
       * Status of the answer file.
       */
      public String getStatus() {
         return this.status;
      }
      /**
       * Status of the answer file.
       */
      public void setStatus(final String status) {
         this.status = status;
      }
      /**
       * Errors in an answer file.
       */
      public AnswerFileUpdateFailed.UpdateFailure[] getError() {
         return this.error;
      }
      /**
       * Errors in an answer file.
       */
      public void setError(final AnswerFileUpdateFailed.UpdateFailure[] error) {
         this.error = error;
      }
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.ProfileManager_Impl.AnswerFileValidationResultImpl")
            .append(":\n");
         objString.append("status").append(" = ").append(this.status).append(",\n");
         // Only the array's identity is printed, so the individual failures do not appear in the
         // dump.
         objString.append("error").append(" = ").append(this.error);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }
}
