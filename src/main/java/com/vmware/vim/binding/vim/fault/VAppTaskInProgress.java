/*
 * Describes a TaskInProgress subtype that adds no state and gives it a text form. Its constructor
 * passes the task reference to the superclass, and toString prints faultCause, faultMessage and
 * then that task, read back through the inherited getTask.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("VAppTaskInProgress")
@fullyQualifiedEvdatixName("vim.fault.VAppTaskInProgress")
public class VAppTaskInProgress extends TaskInProgress
{
   private static final long serialVersionUID = 1L;

   public VAppTaskInProgress()
   {
   }

   /**
    * The task reference is stored by the superclass; a null argument is not checked here.
    */
   public VAppTaskInProgress(ManagedObjectReference task)
   {
      super(task);
   }

   @Override
   public String toString()
   {
      // Starts at 120 characters because a third property follows the two inherited ones.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.fault.VAppTaskInProgress) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {

         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("task = ");
      // Task is a ManagedObjectReference, so it is null-checked like faultCause and, when present,
      // its toString output goes through StringUtil.indent rather than being appended directly as
      // the plain strings are.
      if (getTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTask(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }
}
