package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.sessionSpecific;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * TaskHistoryCollector provides a history of tasks which have occurred
 * or are occurring in the server.
 */
@managed
@wsdlName("TaskHistoryCollector")
@fullyQualifiedEvdatixName("vim.TaskHistoryCollector")
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@sessionSpecific
public interface TaskHistoryCollector extends com.vmware.vim.binding.vim.HistoryCollector {

   /**
    * The latest page of tasks in the collector.
    */
   @readonly
   @name("latestPage")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @optional
   @map
   void getLatestPage(
      @optional
      Future<TaskInfo[]> outResult);

   @name("latestPage")
   @optional
   @map
   TaskInfo[] getLatestPage();

   /**
    * Retrieve the next set of matching tasks from the collector.
    *
    * @param maxCount The requested maximum number of tasks to return.
    */
   @wsdlName("ReadNextTasks")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @map
   void readNext(
      @name("maxCount")
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      int maxCount,
      @optional
      @map
      Future<TaskInfo[]> outResult);

   @wsdlName("ReadNextTasks")
   @optional
   @map
   TaskInfo[] readNext(int maxCount);

   /**
    * Retrieve the previous set of matching tasks from the collector.
    *
    * @param maxCount The requested maximum number of tasks to return.
    */
   @wsdlName("ReadPreviousTasks")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @map
   void readPrev(
      @name("maxCount")
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      int maxCount,
      @optional
      @map
      Future<TaskInfo[]> outResult);

   @wsdlName("ReadPreviousTasks")
   @optional
   @map
   TaskInfo[] readPrev(int maxCount);
}
