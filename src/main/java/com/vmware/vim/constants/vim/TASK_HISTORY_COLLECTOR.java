/*
 * Names the task history collector's properties as root paths with no scope. The latestPage array
 * has a base path, two length paths and a TASK_INFO builder rooted at "latestPage". That builder
 * is created once when the class loads and is shared by all users.
 */
package com.vmware.vim.constants.vim;

public final class TASK_HISTORY_COLLECTOR
{
   public static final String NS_TYPE_ = "vim25:TaskHistoryCollector";

   public static final String TYPE_ = "TaskHistoryCollector";

   public static final String FILTER = "filter";

   public static final String LATEST_PAGE = "latestPage";
   public static final String LATEST_PAGE_LENGTH_ = "latestPage._length";
   public static final String LATEST_PAGE_LENGTH_PC = "latestPage.length";
   public static final TASK_INFO LATEST_PAGE_
         = new TASK_INFO("latestPage");
}
