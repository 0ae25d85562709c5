package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.ToolsUnavailable;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The VirtualMachineBackupAgent managed object manages the backup agent.
 * Internal only.
 *
 */
@fullyQualifiedEvdatixName("vim.vm.BackupAgent")
@managed
@internal
@versionClass(version4.class)
@wsdlName("VirtualMachineBackupAgent")
public interface BackupAgent extends ExtensibleManagedObject {

   /**
    * This starts VSS backup for specified volumes in the VM.
    *
    * @param generateManifests
    *           Request quiesced view as well as backup manifests.
    * @param volumes
    *           The array of backup volume paths.
    * @see #waitForEvent(int)
    */
   @versionClass(version4.class)
   @wsdlName("StartBackup")
   @privilege("VirtualMachine.Interact.Backup")
   @internal
   @faults({ "InvalidState", "ToolsUnavailable" })
   void startBackup(
         @name("generateManifests") @versionClass(version4.class) boolean generateManifests,
         @name("volumes") @versionClass(version4.class) @optional @map String[] volumes,
         Future<Void> _completion);

   /**
    * This is the same StartBackup operation without the Future. The result comes back directly,
    * and InvalidState or ToolsUnavailable are thrown as checked exceptions. volumes is optional,
    * so the interface accepts null.
    */
   @wsdlName("StartBackup")
   void startBackup(boolean generateManifests, String[] volumes)
         throws InvalidState, ToolsUnavailable;

   /**
    * This aborts VSS backup.
    *
    * @param msg
    *           The message to return to the requestor.
    */
   @versionClass(version4.class)
   @wsdlName("AbortBackup")
   @privilege("VirtualMachine.Interact.Backup")
   @internal
   @faults({ "InvalidState", "ToolsUnavailable" })
   void abortBackup(
         @name("msg") @versionClass(version4.class) @optional String msg,
         Future<Void> _completion);

   /**
    * Synchronous AbortBackup. msg is marked optional, so null may be passed.
    */
   @wsdlName("AbortBackup")
   void abortBackup(String msg)
         throws InvalidState, ToolsUnavailable;

   /**
    * This indicates snapshot was taken.
    */
   @versionClass(version4.class)
   @wsdlName("NotifySnapshotCompletion")
   @privilege("VirtualMachine.Interact.Backup")
   @internal
   @faults({ "InvalidState", "ToolsUnavailable" })
   void notifySnapshotCompletion(
         Future<Void> _completion);

   /**
    * Synchronous NotifySnapshotCompletion. It takes no arguments and reports the same two faults
    * as the other backup calls.
    */
   @wsdlName("NotifySnapshotCompletion")
   void notifySnapshotCompletion()
         throws InvalidState, ToolsUnavailable;

   /**
    * This waits for events.
    *
    * @param timeout
    *           The timeout value. If timeout expired, Timedout is
    *           reported.
    * @see #startBackup(boolean, String[])
    */
   @versionClass(version4.class)
   @wsdlName("BackupProtocolEvent")
   @privilege("VirtualMachine.Interact.Backup")
   @internal
   @faults({ "Timedout", "InvalidState", "ToolsUnavailable" })
   void waitForEvent(
         @name("timeout") @versionClass(version4.class) int timeout,
         Future<BackupEventInfo> _completion);

   /**
    * Synchronous BackupProtocolEvent. The event arrives as the return value instead of through the
    * Future. Timedout joins the usual two faults for the case where timeout expires.
    */
   @wsdlName("BackupProtocolEvent")
   BackupEventInfo waitForEvent(int timeout)
         throws Timedout, InvalidState, ToolsUnavailable;

}
