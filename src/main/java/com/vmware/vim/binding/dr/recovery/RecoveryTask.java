/*
 * Describes a recovery task as a remote interface that extends Task, adding the plan it runs, the
 * user prompts it has raised and a localized status message. As elsewhere in these bindings, each
 * call returns void and reports through its Future argument. Open prompts arrive as PromptRecord
 * entries; answerUserPrompt names a prompt by a key string, the same kind of value PromptRecord
 * holds, and takes an optional response and a flag to also cancel the pending VM recovery.
 * cancelRecovery takes no arguments besides its Future, and its faults annotation names
 * InvalidState, while answering names DrFaultNotFound.
 */
package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.LocalizableMessage;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This interface represents a recovery task.
 **/
@fullyQualifiedEvdatixName("dr.recovery.RecoveryTask")
@wsdlName("DrRecoveryRecoveryTask")
@versionClass(version0.class)
@managed
public interface RecoveryTask extends Task {
   /**
    * Holds one raised prompt: its key, the time it was raised and the Prompt itself, serialized in
    * that order.
    */
   @data
   @propertyOrder({ "key", "raisedTime", "prompt" })
   @wsdlName("DrRecoveryRecoveryTaskPromptRecord")
   @versionClass(version0.class)
   public class PromptRecord extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String key;
      // Calendar is mutable and is stored and returned by reference, so a caller that changes the
      // object it got from getRaisedTime also changes this record.
      public Calendar raisedTime;
      public Prompt prompt;

      public PromptRecord() {
      }

      // Stores all three arguments as given, with no null checks.
      public PromptRecord(String key, Calendar raisedTime, Prompt prompt) {
         this.key = key;
         this.raisedTime = raisedTime;
         this.prompt = prompt;
      }

      @versionClass(version0.class)
      public String getKey() { return this.key; }

      @versionClass(version0.class)
      public void setKey(String key) { this.key = key; }

      @versionClass(version0.class)
      public Calendar getRaisedTime() { return this.raisedTime; }

      @versionClass(version0.class)
      public void setRaisedTime(Calendar raisedTime) { this.raisedTime = raisedTime; }

      @versionClass(version0.class)
      public Prompt getPrompt() { return this.prompt; }

      @versionClass(version0.class)
      public void setPrompt(Prompt prompt) { this.prompt = prompt; }

      // Same layout as the other data classes here: dynamicType, dynamic properties, then key,
      // raisedTime and prompt, one per line.
      @Override
      public String toString() {
         // 200 is only the starting capacity, sized for the extra time field.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.recovery.PromptRecord) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         objString.append(this.getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("raisedTime = ");
         // Appended directly, so the output is Calendar's own toString rather than a formatted
         // date, and a null time prints as null.
         objString.append(this.getRaisedTime());
         objString.append(",\n");

         objString.append("   ");
         objString.append("prompt = ");
         // prompt is nested, so it is null-checked and its text indented through
         // StringUtil.indent.
         if (this.getPrompt() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getPrompt() + "", false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Gets the recovery plan managed object.
    **/
   @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
   @readonly
   @name("plan")
   @versionClass(version0.class)
   public void getPlan(
      @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
      Future<ManagedObjectReference> returnval);

   /**
    * Gets the currently open user prompts
    * for this recovery task.
    **/
   @map
   @readonly
   @name("userPrompt")
   @versionClass(version0.class)
   @privilege("System.View")
   @optional
   public void getUserPrompt(
      @optional
      Future<PromptRecord [] > returnval);

   /**
   * Gets the recovery status for this recovery task.
   **/
   @name("recoveryStatus")
   @readonly
   @versionClass(version0.class)
   @privilege("System.View")
   public void getRecoveryStatus(Future<LocalizableMessage> returnval);

   /**
    * Answers the user prompt and optionally cancels pending VM
    * recovery operation.
    */
   @wsdlName("AnswerRecoveryPrompt")
   @versionClass(version0.class)
   @privilege("dynamic")
   @faults("DrFaultNotFound")
   public void answerUserPrompt(
      @name("key")
      @versionClass(version0.class)
      String key,
      @name("cancelVmRecovery")
      @versionClass(version0.class)
      boolean cancelVmRecovery,
      @name("response")
      @versionClass(version0.class)
      @optional
      String response,
      Future<Void> returnval);

   /**
    * Cancels an in-progress recovery operation.
    **/
   @wsdlName("CancelRecoveryTask")
   @versionClass(version0.class)
   @privilege("dynamic")
   @faults("InvalidState")
   public void cancelRecovery(Future<Void> returnval);
}
