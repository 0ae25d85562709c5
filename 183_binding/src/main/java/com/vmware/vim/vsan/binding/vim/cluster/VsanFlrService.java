/*
 * Declares the managed service object for these sessions. createSession builds one for a cluster
 * from a session spec, getState reads a session's health state, and destroySession takes a session
 * string. Each operation appears twice under one wsdlName: once taking a Future that receives the
 * result and returning void, and once returning the result directly and declaring the listed
 * faults as checked exceptions. createSession and destroySession both return a reference typed as
 * a Task, not a session reference.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@managed
@internal
@versionClass(version12.class)
@wsdlName("VsanFlrService")
public interface VsanFlrService extends ManagedObject {
   /**
    * The Future form holds the metadata: System.Read privilege, the NotFound and NotSupported
    * faults, and an optional session argument.
    */
   @versionClass(version12.class)
   @wsdlName("VsanFlrServiceGetState")
   @privilege("System.Read")
   @internal
   @faults({"NotFound", "NotSupported"})
   public void getState(
      @name("session") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.vsan.binding.vim.cluster.VsanFlrSession") ManagedObjectReference session,
      Future<VsanFlrHealthState> completionFuture);

   /**
    * Same operation as above, but it returns the health state directly. Its throws clause matches
    * the faults listed on the Future form.
    */
   @wsdlName("VsanFlrServiceGetState")
   public VsanFlrHealthState getState(ManagedObjectReference session)
         throws NotFound, NotSupported;

   /**
    * The session is passed here as a String, whereas getState takes a session object reference.
    */
   @versionClass(version12.class)
   @wsdlName("VsanFlrServiceDestroySession")
   @privilege("System.Read")
   @internal
   @faults({"NotFound", "NotSupported"})
   public void destroySession(
      @name("session") @versionClass(version12.class) String session,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completionFuture);

   @wsdlName("VsanFlrServiceDestroySession")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference destroySession(String session)
         throws NotFound, NotSupported;

   /**
    * Unlike the other two operations, this one puts the System.Read privilege on the cluster
    * parameter instead of the method. It also adds Timedout and InvalidArgument to its faults.
    */
   @versionClass(version12.class)
   @wsdlName("VsanFlrServiceCreateSession")
   @internal
   @faults({"NotFound", "NotSupported", "Timedout", "InvalidArgument"})
   public void createSession(
      @name("cluster") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("spec") @versionClass(version12.class) VsanFlrSessionSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completionFuture);

   /**
    * Returns a reference typed as a Task; the four checked exceptions match the Future form's
    * faults.
    */
   @wsdlName("VsanFlrServiceCreateSession")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createSession(ManagedObjectReference cluster, VsanFlrSessionSpec spec)
         throws NotFound, NotSupported, Timedout, InvalidArgument;
}
