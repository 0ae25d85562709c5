/*
 * Declares the operations on a scheduled task: read its info, remove it, reconfigure it from a
 * spec, and run it. Each operation appears twice, once taking a Future that receives the result
 * and once as a direct call that returns the value or throws the faults it declares. The names in
 * each faults annotation match the exceptions that the direct form throws.
 */
package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("vim.scheduler.ScheduledTask")
@managed
@versionClass(version1.class)
@wsdlName("ScheduledTask")
public interface ScheduledTask extends com.vmware.vim.binding.vim.ExtensibleManagedObject {

   /**
    * This form returns nothing directly; the ScheduledTaskInfo is delivered through the Future
    * passed in.
    */
   @name("info")
   @versionClass(version1.class)
   @readonly
   void getInfo(
      Future<com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo> result
   );

   /**
    * The direct form of the same info property: it returns the value and declares no checked
    * exception.
    */
   @name("info")
   com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo getInfo();

   @wsdlName("RemoveScheduledTask")
   @versionClass(version1.class)
   @faults({ "InvalidState" })
   @privilege("ScheduledTask.Delete")
   void remove(
      Future<Void> result
   );

   /**
    * The direct form of remove declares InvalidState, the only fault listed for the Future form.
    */
   @wsdlName("RemoveScheduledTask")
   void remove() throws InvalidState;

   @wsdlName("ReconfigureScheduledTask")
   @versionClass(version1.class)
   @faults({ "InvalidState", "InvalidName", "DuplicateName" })
   @privilege("ScheduledTask.Edit")
   void reconfigure(
      @name("spec")
      @versionClass(version1.class)
      com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec spec,
      Future<Void> result
   );

   /**
    * The direct form throws the same three faults the Future form lists: InvalidState, InvalidName
    * and DuplicateName.
    */
   @wsdlName("ReconfigureScheduledTask")
   void reconfigure(
      com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec spec
   ) throws InvalidState,
            InvalidName,
            DuplicateName;

   @wsdlName("RunScheduledTask")
   @versionClass(version1.class)
   @faults({ "InvalidState" })
   @privilege("ScheduledTask.Run")
   void run(
      Future<Void> result
   );

   /**
    * The direct form of run declares only InvalidState, matching the fault list of the Future
    * form.
    */
   @wsdlName("RunScheduledTask")
   void run() throws InvalidState;

}
