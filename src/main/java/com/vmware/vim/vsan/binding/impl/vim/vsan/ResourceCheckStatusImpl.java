/*
 * Records the state of a resource check. It holds a status string, the overall
 * ResourceCheckResult, the details of the task and of its parent task, and an array of
 * per-component results. The object is a plain holder, filled by the full constructor or by
 * setters with no validation, so any field may be null. toString prints each field through its
 * getter in declaration order. It nests the text of the result and both tasks, and lists component
 * results as a bracketed array.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckComponentResult;
import com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckStatus;
import com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckTaskDetails;

/**
 * Extends DynamicDataImpl directly rather than the entity-details class. Apart from dynamicType
 * and dynamicProperty, it prints only its own five fields.
 */
public class ResourceCheckStatusImpl extends DynamicDataImpl implements ResourceCheckStatus {

   private static final long serialVersionUID = 1L;
   private String status;
   private ResourceCheckResult result;
   private ResourceCheckTaskDetails task;
   /**
    * Has the same type as task, so the constructor cannot catch the two being passed in the wrong
    * order.
    */
   private ResourceCheckTaskDetails parentTask;
   private ResourceCheckComponentResult[] componentResults;

   public ResourceCheckStatusImpl() {
   }

   /**
    * Assigns each argument to the field of the same name. Arrays and objects are stored by
    * reference, not copied.
    */
   public ResourceCheckStatusImpl(String status, ResourceCheckResult result, ResourceCheckTaskDetails task, ResourceCheckTaskDetails parentTask, ResourceCheckComponentResult[] componentResults) {
      this.status = status;
      this.result = result;
      this.task = task;
      this.parentTask = parentTask;
      this.componentResults = componentResults;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public ResourceCheckResult getResult() {
      return this.result;
   }

   public void setResult(ResourceCheckResult result) {
      this.result = result;
   }

   public ResourceCheckTaskDetails getTask() {
      return this.task;
   }

   public void setTask(ResourceCheckTaskDetails task) {
      this.task = task;
   }

   public ResourceCheckTaskDetails getParentTask() {
      return this.parentTask;
   }

   public void setParentTask(ResourceCheckTaskDetails parentTask) {
      this.parentTask = parentTask;
   }

   public ResourceCheckComponentResult[] getComponentResults() {
      return this.componentResults;
   }

   public void setComponentResults(ResourceCheckComponentResult[] componentResults) {
      // The caller's array is kept as is, so later edits to it change what getComponentResults and
      // toString return.
      this.componentResults = componentResults;
   }

   /**
    * Returns a text block headed by the type name, with one indented line per field and a comma
    * between fields. Values come from the getters, so overriding a getter in a subclass changes
    * the output.
    */
   public String toString() {
      // 280 is an initial capacity hint only. A nested result can make the text much longer, and
      // the builder grows as needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.ResourceCheckStatus) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      objString.append(this.getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("result = ");
      if(this.getResult() == null) {
         objString.append("null");
      } else {
         // If result is a ResourceCheckResultImpl, that class's whole multi-line toString block is
         // nested here after passing through StringUtil.indent with the flag false.
         objString.append(StringUtil.indent("" + this.getResult(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("task = ");
      if(this.getTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getTask(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("parentTask = ");
      if(this.getParentTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getParentTask(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("componentResults = ");
      if(this.getComponentResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.ResourceCheckComponentResult) [\n");

         // Prints each component result's own toString on a new line. A null entry prints the word
         // null instead of throwing, because of the empty-string concatenation.
         for(int i = 0; i < this.getComponentResults().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getComponentResults()[i], true));
            // Only elements before the last one get a trailing comma. With three entries, i=0 and
            // i=1 get one and i=2 does not.
            if(i < this.getComponentResults().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // componentResults is printed last, so the block closes without a comma after it.
      objString.append("\n}");
      return objString.toString();
   }
}
