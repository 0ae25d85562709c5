package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.version.LiveUpdate;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The {@code com.vmware.vim.binding.vim.host.MaintenanceManager} managed object exposes methods such as enter/exit partial maintenance mode.
 */
@fullyQualifiedEvdatixName("vim.host.MaintenanceManager")
@managed
@versionClass(LiveUpdate.class)
@wsdlName("HostMaintenanceManager")
public interface MaintenanceManager extends ManagedObject {
   /**
    * This method causes the host to enter partial maintenance mode.
    * 
    * @param id Partial maintenance mode id
    * @param timeout Timeout
    * @throws Timedout If the operation times out
    * @throws NotSupported If this host does not support this method
    */

   @versionClass(LiveUpdate.class)
   @wsdlName("EnterPartialMaintenanceMode_Task")
   @privilege("Host.Config.Maintenance")
   @task
   @faults({ "NotSupported", "InvalidState", "Timedout" })
   void enterPartialMaintenanceMode(
      @name("id")
      @versionClass(LiveUpdate.class)
      String id,
      @name("timeout")
      @versionClass(LiveUpdate.class)
      @optional
      Integer timeout,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> continuation);

   /**
    * Blocking form. It returns a reference to a Task managed object rather than waiting for the
    * mode change, and timeout is optional, so null may be passed.
    */
   @wsdlName("EnterPartialMaintenanceMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference enterPartialMaintenanceMode(
      String id,
      Integer timeout)
      throws NotSupported,
             InvalidState,
             Timedout;

   /**
    * This method causes the host to exit partial maintenance mode.
    * 
    * @param id Partial maintenance mode id
    * @param timeout Timeout
    * @throws Timedout If the operation times out
    * @throws NotSupported If this host does not support this method
    */

   @versionClass(LiveUpdate.class)
   @wsdlName("ExitPartialMaintenanceMode_Task")
   @privilege("Host.Config.Maintenance")
   @task
   @faults({ "NotSupported", "InvalidState", "Timedout" })
   void exitPartialMaintenanceMode(
      @name("id")
      @versionClass(LiveUpdate.class)
      String id,
      @name("timeout")
      @versionClass(LiveUpdate.class)
      @optional
      Integer timeout,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> continuation);

   /**
    * Blocking form of the exit call. Like the enter call, it returns a Task reference and accepts
    * a null timeout; InvalidState is declared in addition to the two documented faults.
    */
   @wsdlName("ExitPartialMaintenanceMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference exitPartialMaintenanceMode(
      String id,
      Integer timeout)
      throws NotSupported,
             InvalidState,
             Timedout;
}
