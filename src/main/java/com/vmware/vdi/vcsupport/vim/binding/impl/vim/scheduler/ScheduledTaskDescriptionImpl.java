package com.vmware.vdi.vcsupport.vim.binding.impl.vim.scheduler;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.TypeDescriptionImpl;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.TypeDescription;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Holds the lookup tables for scheduled tasks: action types, scheduler kinds, states, days of week
 * and weeks of month. All five arrays are kept by reference. Neither the constructor nor the
 * setters copy them, so the caller and this object share the same elements.
 */
public class ScheduledTaskDescriptionImpl extends ScheduledTaskDescription {
   private static final long serialVersionUID = 1L;

   private TypeDescription[] action;
   private SchedulerDetail[] schedulerInfo;
   private ElementDescription[] state;
   private ElementDescription[] dayOfWeek;
   private ElementDescription[] weekOfMonth;

   /**
    * Every array starts as null, not empty, so readers must handle both cases.
    */
   public ScheduledTaskDescriptionImpl() {
   }

   public ScheduledTaskDescriptionImpl(TypeDescription[] action,
                                 SchedulerDetail[] schedulerInfo,
                                 ElementDescription[] state,
                                 ElementDescription[] dayOfWeek,
                                 ElementDescription[] weekOfMonth) {

      // There are no null or length checks. Arrays of different lengths are accepted, and nothing
      // here links positions in one array to positions in another.
      this.action = action;
      this.schedulerInfo = schedulerInfo;
      this.state = state;
      this.dayOfWeek = dayOfWeek;
      this.weekOfMonth = weekOfMonth;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription#getAction
    */
   @Override
   public TypeDescription[] getAction() {
      // Returns the stored array itself, so writing into it changes this object.
      return action;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription#setAction
    */
   @Override
   public void setAction(TypeDescription[] action) {
      this.action = action;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription#getSchedulerInfo
    */
   @Override
   public SchedulerDetail[] getSchedulerInfo() {
      return schedulerInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription#setSchedulerInfo
    */
   @Override
   public void setSchedulerInfo(SchedulerDetail[] schedulerInfo) {
      this.schedulerInfo = schedulerInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription#getState
    */
   @Override
   public ElementDescription[] getState() {
      return state;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription#setState
    */
   @Override
   public void setState(ElementDescription[] state) {
      this.state = state;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription#getDayOfWeek
    */
   @Override
   public ElementDescription[] getDayOfWeek() {
      return dayOfWeek;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription#setDayOfWeek
    */
   @Override
   public void setDayOfWeek(ElementDescription[] dayOfWeek) {
      this.dayOfWeek = dayOfWeek;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription#getWeekOfMonth
    */
   @Override
   public ElementDescription[] getWeekOfMonth() {
      return weekOfMonth;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription#setWeekOfMonth
    */
   @Override
   public void setWeekOfMonth(ElementDescription[] weekOfMonth) {
      this.weekOfMonth = weekOfMonth;
   }

   @Override
   public String toString() {
      // Appending an array prints only its type and identity hash, not its elements. The output
      // shows which arrays are set but not what they hold.
      StringBuilder sb = new StringBuilder(200);

      sb.append(ScheduledTaskDescriptionImpl.class.getName()).append(":\n");

      sb.append("action = ").append(action).append(",\n");

      sb.append("schedulerInfo = ").append(schedulerInfo).append(",\n");

      sb.append("state = ").append(state).append(",\n");

      sb.append("dayOfWeek = ").append(dayOfWeek).append(",\n");

      sb.append("weekOfMonth = ").append(weekOfMonth).append("\n");

      sb.append("inherited from ").append(super.toString());

      return sb.toString();
   }

   /**
    * Describes one scheduler kind. It adds a frequency string to the wsdlName, version and name
    * passed to TypeDescriptionImpl.
    */
   public static class SchedulerDetailImpl extends SchedulerDetail {
      private static final long serialVersionUID = 1L;

      private String frequency;

      public SchedulerDetailImpl() {
      }

      public SchedulerDetailImpl(String wsdlName,
                                 String version,
                                 TypeName name,
                                 String frequency) {
         super(wsdlName, version, name, frequency);

         this.frequency = frequency;
      }

      /**
       * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription.SchedulerDetail#getFrequency
       */
      @Override
      public String getFrequency() {
         return frequency;
      }

      /**
       * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription.SchedulerDetail#setFrequency
       */
      @Override
      public void setFrequency(String frequency) {
         this.frequency = frequency;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(40);

         // The header is built as outer name, a dot, then the simple name, giving
         // "...ScheduledTaskDescriptionImpl.SchedulerDetailImpl" instead of the "$" form that
         // getName returns for a nested class.
         sb.append(ScheduledTaskDescriptionImpl.class.getName()).append(".").append(SchedulerDetailImpl.class.getSimpleName()).append(":\n");

         sb.append("frequency = ").append(frequency).append("\n");

         sb.append("inherited from ").append(super.toString());

         return sb.toString();
      }
   }
}
