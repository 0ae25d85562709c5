package com.vmware.vim.binding.vim.modularity;

import com.vmware.vim.binding.vim.apiproxy.ServiceInfo;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.r15i3;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Defines the interface used for discipline locking and notifications.
 */
@managed
@versionClass(dev.class)
@wsdlName("StateLockManager")
public interface StateLockManager extends ManagedObject {
   /**
    * Acquires lock to perfrom operation.
    *
    * @param id Unique id for the operation.
    * @param spec Specification of the lock required.
    * @param info of the entity on behalf of which lock should be acquired.
    */
   @versionClass(dev.class)
   @wsdlName("AcquireStateLock")
   @privilege("Global.VCServer")
   @Deprecated
   void acquireStateLock(@name("id") @versionClass(dev.class) String id, 
                         @name("spec") @versionClass(dev.class) @list Scheduler.LockRequirementSpec[] spec, 
                         @name("info") @versionClass(dev.class) ServiceInfo info, 
                         Future<Boolean> _f);

   /**
    * Acquires lock to perfrom operation.
    *
    * @param id Unique id for the operation.
    * @param spec Specification of the lock required.
    * @param info of the entity on behalf of which lock should be acquired.
    */
   @wsdlName("AcquireStateLock")
   public boolean acquireStateLock(String id, Scheduler.LockRequirementSpec[] spec, ServiceInfo info);

   /**
    * Acknowledgment that locks can be released after the an operation has
    * successfully completed.
    * @param id Unique id for the operation.
    */
   @versionClass(dev.class)
   @wsdlName("ReleaseStateLock")
   @privilege("Global.VCServer")
   @Deprecated
   void releaseStateLock(@name("id") @versionClass(dev.class) String id, 
                         @name("targets") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") @map ManagedObjectReference[] targets, 
                         Future<Void> _f);

   /**
    * Acknowledgment that locks can be released after the an operation has
    * successfully completed.
    * @param id Unique id for the operation.
    */
   @wsdlName("ReleaseStateLock")
   public void releaseStateLock(String id, ManagedObjectReference[] targets);

   /**
    * Acquires lock to perfrom operation.
    * @param requestId Unique id for the request.
    * @param lockRequirement Specification of the lock required.
    */
   @versionClass(r15i3.class)
   @wsdlName("AcquireLockSLM")
   @privilege("Global.VCServer")
   void acquire(@name("requestId") @versionClass(r15i3.class) String requestId,
        @name("spec")
        @versionClass(r15i3.class) @list LockRequirementSpec[] lockRequirement,
        Future<String> _f);

   /**
    * Acquires lock to perfrom operation.
    * @param requestId Unique id for the request.
    * @param lockRequirement Specification of the lock required.
    */
   @wsdlName("AcquireLockSLM")
   public String acquire(String requestId, LockRequirementSpec[] lockRequirement);

   /**
    * Acknowledgment that locks can be released after the an operation has
    * successfully completed.
    *
    * @param leaseId Unique is returned to the client by StateServer.
    */
   @versionClass(r15i3.class)
   @wsdlName("Release")
   @privilege("Global.VCServer")
   void release(@name("leaseId") @versionClass(r15i3.class) String leaseId,
                Future<Void> _f);

   /**
    * Acknowledgment that locks can be released after the an operation has
    * successfully completed.
    *
    * @param leaseId Unique is returned to the client by StateServer.
    */
   @wsdlName("Release")
   public void release(String leaseId);

   /**
    * Extend the lease time for the operation.
    *
    * @param id Unique is returned to the client by StateServer.
    */
   @versionClass(dev.class)
   @wsdlName("ExtendLockLease")
   @privilege("Global.VCServer")
   void extendLockLease(@name("id") @versionClass(dev.class) String id, 
                        Future<Void> _f);

   /**
    * Extend the lease time for the operation.
    * The passed id should be leaseId.
    * @param id Unique is returned to the client by StateServer.
    */
   @wsdlName("ExtendLockLease")
   public void extendLockLease(String id);
}
