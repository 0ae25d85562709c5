/*
 * Declares a remote managed interface for looking up task references. Each call delivers its
 * result asynchronously through a Future of ManagedObjectReference arrays instead of a return
 * value. Both calls carry the same privilege annotation and a later version class than the
 * interface itself, so they belong to a newer version of the type.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version17;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

@fullyQualifiedEvdatixName("hms.TaskManager")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsTaskManager")
public interface TaskManager
   extends ManagedObject
{

   @versionClass(version17.class)
   @wsdlName("HmsTaskManagerGetUnfinishedTasks")
   @privilege("Host.Hbr.HbrManagement")
   @internal
   @list
   void getUnfinishedTasks(
         @optional
         @managedObjectType("com.vmware.vim.binding.hms.HmsTask")
         @list
         Future<ManagedObjectReference[]> tasks);

   /**
    * Takes a Calendar start point and a nullable Integer limit marked optional. The matching
    * references arrive through the tasks Future, whose annotation names the task object type.
    */
   @versionClass(version17.class)
   @wsdlName("HmsTaskManagerGetTasksCreatedSince")
   @privilege("Host.Hbr.HbrManagement")
   @internal
   @list
   void getTasksCreatedSince(
         @versionClass(version17.class)
         @name("since")
         Calendar since,
         @versionClass(version17.class)
         @optional
         @name("limit")
         Integer limit,
         @optional
         @managedObjectType("com.vmware.vim.binding.hms.HmsTask")
         @list
         Future<ManagedObjectReference[]> tasks);
}
