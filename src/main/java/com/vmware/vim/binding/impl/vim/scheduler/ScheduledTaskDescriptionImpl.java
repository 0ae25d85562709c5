/*
 * Bundles five description arrays named action, schedulerInfo, state, dayOfWeek and weekOfMonth
 * into one object. The nested SchedulerDetailImpl adds a frequency string to a label, summary and
 * key. Arrays go in and out by reference: the constructor and setters keep the caller's array and
 * the getters return that same array, so element edits on either side are shared. toString names
 * each field, but a Java array has no content-aware toString, so each array shows as its type and
 * hash code rather than its elements.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.impl.vim.TypeDescriptionImpl;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.TypeDescription;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription;
import com.vmware.vim.binding.evdatix.TypeName;

public class ScheduledTaskDescriptionImpl extends ScheduledTaskDescription
{
   private static final long serialVersionUID = 1L;

   /**
    * May be null or empty; nothing here checks its length or contents, and null elements are kept
    * as they are.
    */
   private TypeDescription[] action;

   private ScheduledTaskDescription.SchedulerDetail[] schedulerInfo;

   private ElementDescription[] state;

   private ElementDescription[] dayOfWeek;

   private ElementDescription[] weekOfMonth;

   /**
    * Leaves all five arrays null, and toString prints each of them as null.
    */
   public ScheduledTaskDescriptionImpl()
   {
   }

   /**
    * Arguments are assigned in order with no null or length checks, and the arrays themselves are
    * not copied.
    */
   public ScheduledTaskDescriptionImpl(TypeDescription[] action,
                                       ScheduledTaskDescription.SchedulerDetail[] schedulerInfo,
                                       ElementDescription[] state,
                                       ElementDescription[] dayOfWeek,
                                       ElementDescription[] weekOfMonth)
   {
      this.action = action;
      this.schedulerInfo = schedulerInfo;
      this.state = state;
      this.dayOfWeek = dayOfWeek;
      this.weekOfMonth = weekOfMonth;
   }

   public TypeDescription[] getAction()
   {
      return action;
   }

   public void setAction(TypeDescription[] action)
   {
      this.action = action;
   }

   public ScheduledTaskDescription.SchedulerDetail[] getSchedulerInfo()
   {
      return schedulerInfo;
   }

   public void setSchedulerInfo(ScheduledTaskDescription.SchedulerDetail[] schedulerInfo)
   {
      this.schedulerInfo = schedulerInfo;
   }

   public ElementDescription[] getState()
   {
      return state;
   }

   public void setState(ElementDescription[] state)
   {
      this.state = state;
   }

   public ElementDescription[] getDayOfWeek()
   {
      return dayOfWeek;
   }

   public void setDayOfWeek(ElementDescription[] dayOfWeek)
   {
      this.dayOfWeek = dayOfWeek;
   }

   public ElementDescription[] getWeekOfMonth()
   {
      return weekOfMonth;
   }

   public void setWeekOfMonth(ElementDescription[] weekOfMonth)
   {
      this.weekOfMonth = weekOfMonth;
   }

   /**
    * Static nested class, so it can be created without an enclosing ScheduledTaskDescriptionImpl;
    * its constructor sends label, summary and key to ScheduledTaskDescription.SchedulerDetail and
    * keeps only frequency.
    */
   public static class SchedulerDetailImpl extends ScheduledTaskDescription.SchedulerDetail
   {
      private static final long serialVersionUID = 1L;

      /**
       * Free-form text with no parsing or validation; null is allowed and prints as null.
       */
      private String frequency;

      public SchedulerDetailImpl()
      {
      }

      public SchedulerDetailImpl(String label,
                                 String summary,
                                 TypeName key,
                                 String frequency)
      {
         super(label,
               summary,
               key);

         this.frequency = frequency;
      }

      public String getFrequency()
      {
         return frequency;
      }

      public void setFrequency(String frequency)
      {
         this.frequency = frequency;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         
         objString.append("com.vmware.vim.binding.impl.vim.scheduler.ScheduledTaskDescriptionImpl.SchedulerDetailImpl");
         objString.append(":\n");

         objString.append("frequency = ");
         objString.append(frequency);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   public String toString() {
      // Capacity 200 is only a starting size; the builder expands if the text runs longer.
      StringBuilder objString = new StringBuilder(200);
      
      objString.append("com.vmware.vim.binding.impl.vim.scheduler.ScheduledTaskDescriptionImpl");
      objString.append(":\n");

      objString.append("action = ");
      // An array goes through String.valueOf, so this prints a type tag such as [L followed by the
      // element class name, an @ and a hex hash code, not the entries; a null array prints null.
      objString.append(action);
      objString.append(",\n");
      objString.append("schedulerInfo = ");
      objString.append(schedulerInfo);
      objString.append(",\n");
      objString.append("state = ");
      objString.append(state);
      objString.append(",\n");
      objString.append("dayOfWeek = ");
      objString.append(dayOfWeek);
      objString.append(",\n");
      objString.append("weekOfMonth = ");
      objString.append(weekOfMonth);

      objString.append("\ninherited from ");
      // The parent's text is appended last, after an inherited-from line, the same layout as the
      // other classes in this package.
      objString.append(super.toString());

      return objString.toString();
   }
}
