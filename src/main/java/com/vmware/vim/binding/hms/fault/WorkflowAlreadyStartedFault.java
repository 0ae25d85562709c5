/*
 * Defines a fault type that names a workflow and, optionally, refers to an existing task managed
 * object. The three-argument constructor or the setters fill workflowName and existingTask, while
 * originalMessage is handed to HmsMethodFault. toString lists the inherited fields, then
 * workflowName, then existingTask. Because existingTask may be absent, it is null-checked before
 * being indented, unlike the plain workflowName string.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version16;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version16.class)
@wsdlName("HmsFaultWorkflowAlreadyStartedFault")
@propertyOrder({"workflowName", "existingTask"})
@fullyQualifiedEvdatixName("hms.fault.WorkflowAlreadyStartedFault")
public class WorkflowAlreadyStartedFault extends HmsMethodFault {
   private static final long serialVersionUID = 1L;

   // Both added fields start null, and existingTask may legitimately stay null because it is
   // marked optional.
   public WorkflowAlreadyStartedFault() {
   }

   /**
    * @param originalMessage Value to assign to .originalMessage
    * @param workflowName Value to assign to .workflowName
    * @param existingTask Value to assign to .existingTask
    */
   public WorkflowAlreadyStartedFault(
      String originalMessage,
      String workflowName,
      ManagedObjectReference existingTask
   ) {
      // existingTask may be passed as null, since the field is optional.
      super(originalMessage);
      this.workflowName = workflowName;
      this.existingTask = existingTask;
   }

   @versionClass(version16.class)
   private String workflowName;


   // The managedObjectType annotation types this reference as pointing to an HmsTask object, and
   // @optional allows it to be absent.
   @managedObjectType("com.vmware.vim.binding.hms.HmsTask")
   @optional
   @versionClass(version16.class)
   private ManagedObjectReference existingTask;


   @versionClass(version16.class)
   public String getWorkflowName() {
      return this.workflowName;
   }

   @versionClass(version16.class)
   public void setWorkflowName(String workflowName) {
      this.workflowName = workflowName;
   }

   @managedObjectType("com.vmware.vim.binding.hms.HmsTask")
   @optional
   @versionClass(version16.class)
   public ManagedObjectReference getExistingTask() {
      return this.existingTask;
   }

   @managedObjectType("com.vmware.vim.binding.hms.HmsTask")
   @optional
   @versionClass(version16.class)
   public void setExistingTask(ManagedObjectReference existingTask) {
      // Passing null here clears the reference, which the optional marking permits.
      this.existingTask = existingTask;
   }

   @Override
   public String toString() {
      // The initial capacity is 200; a long task reference only makes the builder grow.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.WorkflowAlreadyStartedFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message is indented through its own toString, with a comma after every element
         // except the last.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",\n");
      objString.append("   ").append("workflowName = ");
      // workflowName is a plain string and is appended as it is, so a null value prints as null.
      objString.append(this.getWorkflowName());
      objString.append(",\n");
      objString.append("   ").append("existingTask = ");
      // Unlike workflowName, the reference is checked for null first, so that a present reference
      // can be indented as a nested block.
      if (this.getExistingTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getExistingTask(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
