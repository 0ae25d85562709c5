/*
 * Bundles the state of a resource check: a status string, an optional result object and two
 * task-detail objects, one for the task itself and one for a parent task. Each property is a
 * private field with a plain getter and setter and no validation. toString prints the inherited
 * dynamic data first and then these four fields in order, with each nested object rendered as
 * indented text.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckStatus;
import com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckTaskDetails;

/**
* The {@code vim.vsan.ResourceCheckStatus} data class.
*/
public class ResourceCheckStatusImpl
   extends DynamicDataImpl
   implements ResourceCheckStatus
{
   /**
    * Fixed serialization version; changing it makes previously serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   private String status;
   
   private ResourceCheckResult result;
   
   private ResourceCheckTaskDetails task;
   
   private ResourceCheckTaskDetails parentTask;
   
   /**
    * Default constructor for ResourceCheckStatusImpl.
    */
   public ResourceCheckStatusImpl() {
   }
   
   /**
    * Initialize all properties.
    */
   public ResourceCheckStatusImpl(
         String status,
         ResourceCheckResult result,
         ResourceCheckTaskDetails task,
         ResourceCheckTaskDetails parentTask) {
      // Stores the given references as they are; the result and both task objects stay shared with
      // the caller.
      this.status = status;
      this.result = result;
      this.task = task;
      this.parentTask = parentTask;
   }
   
   @Override
   public String getStatus() {
      return status;
   }
   
   /**
    * Set the property value.
    * @see #getStatus
    */
   @Override
   public void setStatus(String status) {
      this.status = status;
   }
   
   @Override
   public ResourceCheckResult getResult() {
      // May be null, both after the default constructor and whenever a caller sets it that way;
      // toString handles that case explicitly.
      return result;
   }
   
   /**
    * Set the property value.
    * @see #getResult
    */
   @Override
   public void setResult(ResourceCheckResult result) {
      this.result = result;
   }
   
   @Override
   public ResourceCheckTaskDetails getTask() {
      return task;
   }
   
   /**
    * Set the property value.
    * @see #getTask
    */
   @Override
   public void setTask(ResourceCheckTaskDetails task) {
      this.task = task;
   }
   
   @Override
   public ResourceCheckTaskDetails getParentTask() {
      return parentTask;
   }
   
   /**
    * Set the property value.
    * @see #getParentTask
    */
   @Override
   public void setParentTask(ResourceCheckTaskDetails parentTask) {
      this.parentTask = parentTask;
   }
   
   @Override
   public String toString() {
      // 240 is an initial capacity only; a large nested result makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
   
      objString.append("(vim.vsan.ResourceCheckStatus) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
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
      // Each nested object is null-checked before it is rendered; a null one prints as null and is
      // never passed to indent.
      if (this.getResult() == null) {
         objString.append("null");
      }
      else {
         // The nested result's own multi-line dump is indented with the false flag and begins on
         // the same line as its label.
         objString.append(StringUtil.indent("" + this.getResult(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("task = ");
      if (this.getTask() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getTask(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("parentTask = ");
      if (this.getParentTask() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getParentTask(), false));
      }
      // parentTask is the last field, so it ends with a newline and brace rather than a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
