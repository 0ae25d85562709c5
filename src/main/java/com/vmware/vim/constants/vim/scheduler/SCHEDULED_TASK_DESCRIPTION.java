/*
 * Builds the property paths of a ScheduledTaskDescription under a parent path. For each of its
 * five described properties (action, scheduler info, state, day of week and week of month) it
 * keeps the plain path, two length-path spellings and a nested builder. Each nested builder gets
 * the same plain path as its parent, so paths chain one level deeper. All fields are final and set
 * once in the constructor.
 */
package com.vmware.vim.constants.vim.scheduler;

import com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION;
import com.vmware.vim.constants.vim.TYPE_DESCRIPTION;

public final class SCHEDULED_TASK_DESCRIPTION {
   public static final String TYPE_ = "ScheduledTaskDescription";
   public static final String NS_TYPE_ = "vim25:ScheduledTaskDescription";

   public final String DYNAMIC_TYPE;
   public final String ACTION;
   public final String ACTION_LENGTH_;
   public final String ACTION_LENGTH_PC;
   public final TYPE_DESCRIPTION ACTION_;
   public final String SCHEDULER_INFO;
   public final String SCHEDULER_INFO_LENGTH_;
   public final String SCHEDULER_INFO_LENGTH_PC;
   public final SCHEDULED_TASK_DESCRIPTION_SCHEDULER_DETAIL SCHEDULER_INFO_;
   public final String STATE;
   public final String STATE_LENGTH_;
   public final String STATE_LENGTH_PC;
   public final ELEMENT_DESCRIPTION STATE_;
   public final String DAY_OF_WEEK;
   public final String DAY_OF_WEEK_LENGTH_;
   public final String DAY_OF_WEEK_LENGTH_PC;
   public final ELEMENT_DESCRIPTION DAY_OF_WEEK_;
   public final String WEEK_OF_MONTH;
   public final String WEEK_OF_MONTH_LENGTH_;
   public final String WEEK_OF_MONTH_LENGTH_PC;
   public final ELEMENT_DESCRIPTION WEEK_OF_MONTH_;

   /**
    * Every group repeats one pattern: parent ".x", ".x._length", ".x.length", and a builder for
    * ".x".
    */
   public SCHEDULED_TASK_DESCRIPTION(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      ACTION = parent + ".action";
      ACTION_LENGTH_ = parent + ".action._length";
      ACTION_LENGTH_PC = parent + ".action.length";
      // Passes parent + ".action" to TYPE_DESCRIPTION, the same string stored in ACTION.
      ACTION_ = new TYPE_DESCRIPTION(parent + ".action");
      SCHEDULER_INFO = parent + ".schedulerInfo";
      SCHEDULER_INFO_LENGTH_ = parent + ".schedulerInfo._length";
      SCHEDULER_INFO_LENGTH_PC = parent + ".schedulerInfo.length";
      // With parent "description", SCHEDULER_INFO_.FREQUENCY becomes
      // "description.schedulerInfo.frequency" and SCHEDULER_INFO_.KEY becomes
      // "description.schedulerInfo.key".
      SCHEDULER_INFO_ = new SCHEDULED_TASK_DESCRIPTION_SCHEDULER_DETAIL(parent + ".schedulerInfo");
      STATE = parent + ".state";
      STATE_LENGTH_ = parent + ".state._length";
      STATE_LENGTH_PC = parent + ".state.length";
      // State, day of week and week of month each get an ELEMENT_DESCRIPTION builder rooted at
      // their own path.
      STATE_ = new ELEMENT_DESCRIPTION(parent + ".state");
      DAY_OF_WEEK = parent + ".dayOfWeek";
      DAY_OF_WEEK_LENGTH_ = parent + ".dayOfWeek._length";
      DAY_OF_WEEK_LENGTH_PC = parent + ".dayOfWeek.length";
      DAY_OF_WEEK_ = new ELEMENT_DESCRIPTION(parent + ".dayOfWeek");
      WEEK_OF_MONTH = parent + ".weekOfMonth";
      WEEK_OF_MONTH_LENGTH_ = parent + ".weekOfMonth._length";
      WEEK_OF_MONTH_LENGTH_PC = parent + ".weekOfMonth.length";
      WEEK_OF_MONTH_ = new ELEMENT_DESCRIPTION(parent + ".weekOfMonth");
   }

}
