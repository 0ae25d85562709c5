/*
 * Maps vCenter task state and task reason objects onto their vslm binding counterparts, exposed as
 * two Function constants. Neither function keeps state, so one instance can be shared by any
 * number of callers, e.g. passed to Stream.map.
 */
package com.vmware.vslm.util;

import com.vmware.vim.binding.impl.vslm.TaskReasonAlarmImpl;
import com.vmware.vim.binding.impl.vslm.TaskReasonImpl;
import com.vmware.vim.binding.impl.vslm.TaskReasonScheduleImpl;
import com.vmware.vim.binding.impl.vslm.TaskReasonSystemImpl;
import com.vmware.vim.binding.impl.vslm.TaskReasonUserImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskReason;
import com.vmware.vim.binding.vim.TaskReasonAlarm;
import com.vmware.vim.binding.vim.TaskReasonSchedule;
import com.vmware.vim.binding.vim.TaskReasonSystem;
import com.vmware.vim.binding.vim.TaskReasonUser;

import java.util.function.Function;

public class TypeConverter {

   /**
    * TaskInfo State converter
    */
   public static final Function<TaskInfo.State, com.vmware.vim.binding.vslm.TaskInfo.State> vslmTaskInfoStateConverter = new Function<TaskInfo.State, com.vmware.vim.binding.vslm.TaskInfo.State>() {

      public com.vmware.vim.binding.vslm.TaskInfo.State apply(TaskInfo.State vpxdTaskInfoSate) {
         com.vmware.vim.binding.vslm.TaskInfo.State vslmTaskInfoState = null;

         // A switch on a null enum throws NullPointerException, so a null state is not converted.
         switch (vpxdTaskInfoSate) {
         case queued:
            vslmTaskInfoState = com.vmware.vim.binding.vslm.TaskInfo.State.queued;
            break;
         case running:
            vslmTaskInfoState = com.vmware.vim.binding.vslm.TaskInfo.State.running;
            break;
         case error:
            vslmTaskInfoState = com.vmware.vim.binding.vslm.TaskInfo.State.error;
            break;
         case success:
            vslmTaskInfoState = com.vmware.vim.binding.vslm.TaskInfo.State.success;
            break;
         // Any other constant is reported as error rather than left null, so a non-null input
         // always yields a non-null state.
         default:
            vslmTaskInfoState = com.vmware.vim.binding.vslm.TaskInfo.State.error;
            break;
         }

         return vslmTaskInfoState;
      }
   };

   /**
    * TaskReason converter
    */
   public static final Function<TaskReason, com.vmware.vim.binding.vslm.TaskReason> vslmTaskReasonConverter = new Function<TaskReason, com.vmware.vim.binding.vslm.TaskReason>() {
      public com.vmware.vim.binding.vslm.TaskReason apply(TaskReason vimTaskReason) {
         com.vmware.vim.binding.vslm.TaskReason vslmTaskReason = null;

         // The types are tested in a fixed order and the first match wins. Because instanceof is
         // false for null, a null input reaches the final else and yields a plain TaskReasonImpl.
         if (vimTaskReason instanceof TaskReasonSystem) {
            // A system reason carries no fields, so nothing is copied.
            vslmTaskReason = new TaskReasonSystemImpl();
         } else if (vimTaskReason instanceof TaskReasonUser) {
            TaskReasonUser vimTaskReasonUser = (TaskReasonUser) vimTaskReason;
            vslmTaskReason = new TaskReasonUserImpl(vimTaskReasonUser.getUserName());
         } else if (vimTaskReason instanceof TaskReasonAlarm) {
            TaskReasonAlarm vimTaskReasonAlarm = (TaskReasonAlarm) vimTaskReason;
            // Copies alarm name, alarm reference, entity name and entity reference, in that
            // constructor order.
            vslmTaskReason = new TaskReasonAlarmImpl(vimTaskReasonAlarm.getAlarmName(),
                  vimTaskReasonAlarm.getAlarm(), vimTaskReasonAlarm.getEntityName(), vimTaskReasonAlarm.getEntity());
         } else if (vimTaskReason instanceof TaskReasonSchedule) {
            TaskReasonSchedule vimTaskReasonSchedule = (TaskReasonSchedule) vimTaskReason;
            // Copies the scheduled task's name and its reference.
            vslmTaskReason = new TaskReasonScheduleImpl(vimTaskReasonSchedule.getName(),
                  vimTaskReasonSchedule.getScheduledTask());
         } else {
            // Subtypes not tested above also end here, losing any extra fields they carry.
            vslmTaskReason = new TaskReasonImpl();
         }
         return vslmTaskReason;
      }
   };

}
