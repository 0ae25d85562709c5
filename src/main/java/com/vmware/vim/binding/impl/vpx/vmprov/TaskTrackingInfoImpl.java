package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.TaskTrackingInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Internal type used for tracking tasks
 */
@SuppressWarnings("all")
public class TaskTrackingInfoImpl extends DynamicDataImpl
      implements TaskTrackingInfo {

   private static final long serialVersionUID = 1L;

   /**
    * task being monitored
    */
   private ManagedObjectReference task;

   /**
    * the host related to the task
    */
   private ManagedObjectReference host;

   /**
    * the amount to report for progress when completed
    */
   private int contribution;

   /**
    * should the entire group of tasks be aborted if this task fails
    */
   private boolean abortOnFailure;

   /**
    * the return result from the task in the case of success
    */
   private Object result;

   /**
    * the error from task in the case of failure
    */
   private Exception error;

   /**
    * contribution starts at 0 and abortOnFailure at false until set.
    */
   public TaskTrackingInfoImpl() {
   }

   /**
    * result and error are independent fields; nothing here stops both from being set or both from
    * staying null.
    */
   public TaskTrackingInfoImpl(ManagedObjectReference task, ManagedObjectReference host, int contribution, boolean abortOnFailure, Object result, Exception error) {
      this.task = task;
      this.host = host;
      this.contribution = contribution;
      this.abortOnFailure = abortOnFailure;
      this.result = result;
      this.error = error;
   }

   /**
    * task being monitored
    */
   public ManagedObjectReference getTask() {
      return this.task;
   }

   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   /**
    * the host related to the task
    */
   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * the amount to report for progress when completed
    */
   public int getContribution() {
      return this.contribution;
   }

   public void setContribution(int contribution) {
      this.contribution = contribution;
   }

   /**
    * should the entire group of tasks be aborted if this task fails
    */
   public boolean isAbortOnFailure() {
      return this.abortOnFailure;
   }

   public void setAbortOnFailure(boolean abortOnFailure) {
      this.abortOnFailure = abortOnFailure;
   }

   /**
    * the return result from the task in the case of success
    */
   public Object getResult() {
      return this.result;
   }

   public void setResult(Object result) {
      this.result = result;
   }

   /**
    * the error from task in the case of failure
    */
   public Exception getError() {
      return this.error;
   }

   public void setError(Exception error) {
      this.error = error;
   }

   @Override
   public String toString() {
      // Size hint only; the result and error text may be much longer.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vpx.vmprov.TaskTrackingInfo) {\n");

      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n"); objString.append("   "); objString.append("task = "); if (getTask() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getTask(), false)); }objString.append(",\n");
      objString.append("   "); objString.append("host = "); if (getHost() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getHost(), false)); }objString.append(",\n");
      // contribution prints as a plain int with no range check; negative values print as given.
      objString.append("   "); objString.append("contribution = "); objString.append(getContribution()); objString.append(",\n");
      objString.append("   "); objString.append("abortOnFailure = "); objString.append(isAbortOnFailure()); objString.append(",\n");
      // result may be any object and prints through its own toString.
      objString.append("   "); objString.append("result = "); if (getResult() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getResult(), false)); }objString.append(",\n");
      // Exception.toString gives the class name and message without the stack trace. error is the
      // last field, so its line ends in "\n".
      objString.append("   "); objString.append("error = "); if (getError() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getError(), false)); }objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
