/*
 * Declares the host-side remote interface for reading the status of registered tasks and
 * cancelling a task. Each operation appears twice: as a blocking call and as a form that delivers
 * its outcome through a Future, both bound to the same WSDL operation name. The annotations on the
 * Future forms carry the version, privilege and list/optional metadata.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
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
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * The fully qualified name and wsdlName bind this interface to the vim.host.VsanTaskTracker
 * managed type at version11.
 */
@fullyQualifiedEvdatixName("vim.host.VsanTaskTracker")
@managed
@internal
@versionClass(version11.class)
@wsdlName("VsanTaskTracker")
public interface VsanTaskTracker extends ManagedObject {

   /**
    * get the current registered task information on host
    *
    * @since version11
    */
   @wsdlName("VsanGetTaskStatus")
   @optional
   PropertyCollector.ObjectContent[] getTaskStatus();

   @versionClass(version11.class)
   @wsdlName("VsanGetTaskStatus")
   @privilege("System.Read")
   @internal
   @list
   void getTaskStatus(
      @optional
      @list
      Future<PropertyCollector.ObjectContent[]> _result);

   /**
    * cancel task on host
    *
    * @since version14
    *
    * @param task Task managed object reference
    */
   @wsdlName("VsanCancelTask")
   void cancelTask(
      ManagedObjectReference task);

   /**
    * Cancelling needs Host.Config.Storage, a stronger privilege than reading status, and belongs
    * to version14 rather than the interface's version11; _result carries no value and only signals
    * completion or a fault.
    */
   @versionClass(version14.class)
   @wsdlName("VsanCancelTask")
   @privilege("Host.Config.Storage")
   @internal
   void cancelTask(
      @name("task")
      @versionClass(version14.class)
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      ManagedObjectReference task,
      Future<Void> _result);

}
