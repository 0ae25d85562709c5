/*
 * Gives the time type, begin time and end time paths of a by-time task filter beneath a parent
 * scope. TASK_FILTER_SPEC builds one with its own scope plus ".time", so BEGIN_TIME there ends in
 * ".time.beginTime".
 */
package com.vmware.vim.constants.vim;

public final class TASK_FILTER_SPEC_BY_TIME
{
   public static final String NS_TYPE_ = "vim25:TaskFilterSpecByTime";

   public static final String TYPE_ = "TaskFilterSpecByTime";

   public final String DYNAMIC_TYPE;
   public final String TIME_TYPE;
   public final String BEGIN_TIME;
   public final String END_TIME;

   public TASK_FILTER_SPEC_BY_TIME(String parentScope)
   {
       DYNAMIC_TYPE = parentScope + ".dynamicType";
       TIME_TYPE = parentScope + ".timeType";
       BEGIN_TIME = parentScope + ".beginTime";
       END_TIME = parentScope + ".endTime";
   }
}
