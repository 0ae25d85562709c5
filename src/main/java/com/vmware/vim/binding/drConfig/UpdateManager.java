/*
 * Exposes the update service as a remote managed object. It can point the service at a repository
 * (UpdateRepoInfo), list the known repositories, check for updates and install an UpdateInfo. Each
 * operation comes in two forms: a void form whose last argument is a Future that receives the
 * result or fault later, and a blocking form that returns the result directly and throws the
 * declared faults. checkForUpdates and installUpdate return a ConfigurationTask reference that
 * tracks the work. getRunningTask, added in version4, and the deprecated currentTask property both
 * report such a task.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.fault.ServiceBusy;
import com.vmware.vim.binding.drConfig.fault.UpdateNotAvailableFault;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("drConfig.UpdateManager")
@managed
@versionClass(version3.class)
@wsdlName("DrConfigUpdateManager")
public interface UpdateManager extends ManagedObject {


   /**
    *  This is deprecated.
    *  DrConfigUpdateManager;.currentTask
    */
   @SuppressWarnings({"unchecked","rawtypes"})
   @readonly
   @name("currentTask")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version3.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
   @Deprecated
   void getCurrentTask(
      @optional
      final @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask") Future<ManagedObjectReference> _returnFuture_
   );

   @name("currentTask")
   public ManagedObjectReference getCurrentTask();


   /**
    * Update the repository location URL.
    * DrConfigUpdateManager;UpdateRepository
    */
   @SuppressWarnings({"unchecked","rawtypes"})
   @versionClass(version3.class)
   @wsdlName("UpdateRepository")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @faults({"InvalidArgument", "SystemError"})
   void updateRepository(
      final @name("info") @versionClass(version3.class) UpdateRepoInfo info,
      final Future<Void> _returnFuture_
   );

   /**
    * Update the repository location URL.
    *
    */
   @wsdlName("UpdateRepository")
   public void updateRepository(final UpdateRepoInfo info)
      throws InvalidArgument,
             SystemError;


   /**
    * DrConfigUpdateManager;GetRunningTask
    */
   @SuppressWarnings({"unchecked","rawtypes"})
   @versionClass(version4.class)
   @wsdlName("DrConfigUpdateManager_GetRunningTask")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   void getRunningTask(
      @optional
      final @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask") Future<ManagedObjectReference> _returnFuture_
   );

   /**
    * Check if there is task running in backend
    *
    * <p>Returns the current running task.
    */
   @wsdlName("DrConfigUpdateManager_GetRunningTask")
   @optional
   @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
   public ManagedObjectReference getRunningTask();


   /**
    * Check for updates.
    * DrConfigUpdateManager;DrConfigCheckForUpdates
    */
   @SuppressWarnings({"unchecked","rawtypes"})
   @versionClass(version3.class)
   @wsdlName("DrConfigCheckForUpdates")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @faults({"DrConfigFaultServiceBusy"})
   void checkForUpdates(
      final @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask") Future<ManagedObjectReference> _returnFuture_
   );

   /**
    * Check for updates.
    *
    * <p>Returns the DrConfigTask that tracks the update check
    */
   @wsdlName("DrConfigCheckForUpdates")
   @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
   public ManagedObjectReference checkForUpdates()
      throws ServiceBusy;


   /**
    * Install an update.
    * DrConfigUpdateManager;InstallUpdate
    */
   @SuppressWarnings({"unchecked","rawtypes"})
   @versionClass(version3.class)
   @wsdlName("InstallUpdate")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @faults({"DrConfigFaultUpdateNotAvailableFault", "InvalidArgument"})
   void installUpdate(
      final @name("info") @versionClass(version3.class) @optional UpdateInfo info,
      final @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask") Future<ManagedObjectReference> _returnFuture_
   );

   /**
    * Install an update
    *
    * <p>Returns the DrConfigTask that tracks the installation
    */
   @wsdlName("InstallUpdate")
   @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
   public ManagedObjectReference installUpdate(final UpdateInfo info)
      throws UpdateNotAvailableFault,
             InvalidArgument;


   /**
    * Get the list of local and remote repositories.
    * DrConfigUpdateManager;GetRepositories
    */
   @SuppressWarnings({"unchecked","rawtypes"})
   @versionClass(version3.class)
   @wsdlName("GetRepositories")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @list
   void getRepositories(
      @optional
      final @list Future<UpdateRepoInfo[]> _returnFuture_
   );

   /**
    * Get the list of local and remote repositories.
    *
    * <p>Returns the list of repositories
    */
   @wsdlName("GetRepositories")
   @optional
   public UpdateRepoInfo[] getRepositories();

}
