/*
 * Holds one progress record for a deployment run as a mutable bean with eight fields: a phase
 * name, a percentage, a message, a success flag, an error, an update counter, a task id and a
 * machine reference. Values arrive through the all-fields constructor or the setters and are read
 * back unchanged through the getters, so no call order is required. toString puts these fields
 * after the inherited dynamic type and dynamic properties in a brace-delimited, indented text
 * block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

public
class VsanVcsaDeploymentProgressImpl extends com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaDeploymentProgress {

   /**
    * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
    * adding or removing fields needs care to keep stored streams readable.
    */
   private static final long serialVersionUID = 1L;

   private String phase;
   /**
    * A plain long with no bounds check anywhere here, so values outside 0 to 100 are stored as
    * given.
    */
   private long progressPct;
   private String message;
   private boolean success;
   private java.lang.Exception error;
   /**
    * Nothing in this class increments the counter; it only changes when a caller sets it.
    */
   private long updateCounter;
   private String taskId;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;


   /**
    * Leaves the reference fields null, progressPct and updateCounter at 0, and success false.
    */
   public
   VsanVcsaDeploymentProgressImpl()
   {
   }


   /**
    * Stores each argument exactly as passed, with no validation or defaulting.
    */
   public
   VsanVcsaDeploymentProgressImpl(String phase,
                                    long progressPct,
                                    String message,
                                    boolean success,
                                    java.lang.Exception error,
                                    long updateCounter,
                                    String taskId,
                                    com.vmware.vim.binding.evdatix.ManagedObjectReference vm)
   {
      this.phase = phase;
      this.progressPct = progressPct;
      this.message = message;
      this.success = success;
      this.error = error;
      this.updateCounter = updateCounter;
      this.taskId = taskId;
      this.vm = vm;
   }


   public String
   getPhase()
   {
      return this.phase;
   }


   public void
   setPhase(String phase)
   {
      this.phase = phase;
   }


   public long
   getProgressPct()
   {
      return this.progressPct;
   }


   public void
   setProgressPct(long progressPct)
   {
      this.progressPct = progressPct;
   }


   public String
   getMessage()
   {
      return this.message;
   }


   public void
   setMessage(String message)
   {
      this.message = message;
   }


   public boolean
   isSuccess()
   {
      return this.success;
   }


   public void
   setSuccess(boolean success)
   {
      this.success = success;
   }


   public java.lang.Exception
   getError()
   {
      return this.error;
   }


   public void
   setError(java.lang.Exception error)
   {
      this.error = error;
   }


   public long
   getUpdateCounter()
   {
      return this.updateCounter;
   }


   public void
   setUpdateCounter(long updateCounter)
   {
      this.updateCounter = updateCounter;
   }


   public String
   getTaskId()
   {
      return this.taskId;
   }


   public void
   setTaskId(String taskId)
   {
      this.taskId = taskId;
   }


   public com.vmware.vim.binding.evdatix.ManagedObjectReference
   getVm()
   {
      return this.vm;
   }


   public void
   setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference vm)
   {
      this.vm = vm;
   }


   @Override
   public String
   toString()
   {
      // 400 is only the initial capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vsan.VsanVcsaDeploymentProgress) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while a present array prints as a bracketed list
      // even when it is empty.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts a comma after every element but the last; with three properties, commas follow
            // indexes 0 and 1 only.
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("phase = ").append(this.getPhase()).append(",\n");
      objString.append("   ").append("progressPct = ").append(this.getProgressPct()).append(",\n");
      objString.append("   ").append("message = ").append(this.getMessage()).append(",\n");
      objString.append("   ").append("success = ").append(this.isSuccess()).append(",\n");
      // The null check keeps StringUtil.indent from being called on a missing error, and the text
      // null is printed instead.
      objString.append("   ").append("error = ").append(this.getError() == null ? "null" :
         com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getError(), false)).append(",\n");
      objString.append("   ").append("updateCounter = ").append(this.getUpdateCounter()).append(",\n");
      objString.append("   ").append("taskId = ").append(this.getTaskId()).append(",\n");
      // vm is the last field, so its line ends with a bare newline rather than a comma, leaving
      // the closing brace on its own line.
      objString.append("   ").append("vm = ").append(this.getVm() == null ? "null" :
         com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVm(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
