package com.vmware.vim.binding.vim.modularity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.r15i3;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Defines the interface used to order/schedule discivlina operations for
 * system modularity and cooperative multitasking.  
 *  
 */
@managed
@versionClass(dev.class)
@wsdlName("VcenterScheduler")
public interface Scheduler extends ManagedObject
{
   /**
    * Constant names are what name() and toString() return, and LockRequirementSpec.toString()
    * prints them as is, so renaming one changes that output.
    */
   @versionClass(dev.class)
   @wsdlName("VcenterSchedulerLockType")
   @Deprecated
   public enum LockType
   {
      /**
       * shared and exclusive are the only two lock kinds a spec can name; ordinal() follows this
       * order, 0 then 1.
       */
      shared,
      exclusive
   }

   @versionClass(dev.class)
   @wsdlName("VcenterSchedulerLockRequirementSpec")
   @Deprecated
   @data
   @propertyOrder({"object", "lockType"})
   public static class LockRequirementSpec extends DynamicDataImpl
   {
      // Pinned explicitly; under Java serialization a changed value makes previously written
      // instances fail to load.
      private static final long serialVersionUID = 1L;
      public ManagedObjectReference object;
      public LockType lockType;

      // Leaves object and lockType null until they are set through the setters or the public
      // fields.
      public LockRequirementSpec() {}
      
      // Stores both arguments as given, with no null check, so a half-filled spec can be built.
      public LockRequirementSpec(ManagedObjectReference object, 
                                 LockType lockType)
      {
         this.object = object;
         this.lockType = lockType;
      }

      // The annotation declares the base ManagedObject as the target type, so the reference may
      // name any kind of managed object.
      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(dev.class)
      public ManagedObjectReference getObject() {
         return this.object;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(dev.class)
      public void setObject(ManagedObjectReference object) {
         this.object = object;
      }
      @versionClass(dev.class)
      public LockType getLockType() {
         return this.lockType;
      }

      @versionClass(dev.class)
      public void setLockType(LockType lockType) {
         this.lockType = lockType;
      }

      @Override
      public String toString()
      {
         // 160 is only the starting capacity; the builder grows as needed, so long property lists
         // still print in full.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.modularity.LockRequirementSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the word null, while an empty array prints an opening and
         // closing bracket with nothing between.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // getDynamicProperty() is read again on every pass and every test, so the loop relies
            // on it returning the same array throughout.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with the empty string turns a null element into the text null
               // instead of throwing.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Comma after every element but the last; three entries give two commas.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("object = ");
         // A missing object prints as plain null without going through indent.
         if (getObject() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getObject(), false));
         }
         objString.append(",\n");
         // Appended directly, so a null lockType prints as null. As the last field it ends with a
         // newline and no comma.
         objString.append("   ").append("lockType = ").append(getLockType()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Schedule a discipline operation using the specified locking requirement. This is invoked by
    * the client. When the operation can be scheduled, the callback to taskReady will be invoked by
    * the scheduler. The lease describes the length of time for which the Scheduler will
    * wait for taskReady to be invoked for a given lease.  The operation will be executed after the taskReady
    * callback occurs and before the lease expires. Notification of an expiration is generated by the Scheduler via
    * SchedulerLocksExpired. When all locks held by the server-side discipline operation have been released, the
    * SchedulerLocksReleased notification is generated ( from the ClientSchedulerCallbackHandler ).
    *
    * @param lock The locks requested to schedule the discipline operation. Caution: Cannot have an empty list
    */
   @versionClass(dev.class)
   @wsdlName("Acquire")
   @privilege("Global.VCServer")
   @Deprecated
   void acquire(@name("taskId") @versionClass(dev.class) String taskId, 
                @name("lockRequirement") @versionClass(dev.class) @list LockRequirementSpec[] lock, 
                Future<Void> _f);

   /**
    * Schedule a discipline operation using the specified locking requirement. This is invoked by
    * the client. When the operation can be scheduled, the callback to taskReady will be invoked by
    * the scheduler. The lease describes the length of time for which the Scheduler will
    * wait for taskReady to be invoked for a given lease.  The operation will be executed after the taskReady
    * callback occurs and before the lease expires. Notification of an expiration is generated by the Scheduler via
    * SchedulerLocksExpired. When all locks held by the server-side discipline operation have been released, the
    * SchedulerLocksReleased notification is generated ( from the ClientSchedulerCallbackHandler ).
    *
    * @param lockRequirement The locks requested to schedule the discipline operation. Caution: Cannot have an empty list
    */
   @wsdlName("Acquire")
   public void acquire(String taskId, LockRequirementSpec[] lockRequirement);

   /**
    * Schedule a discipline operation using the specified locking requirement.
    * <p>When the operation can be scheduled, the callback to <code>taskReady</code> will be invoked
    * by the scheduler. The lease describes the length of time for which
    * the Scheduler will wait for taskReady to be invoked for a given lease. The operation will
    * be executed after the <code>taskReady</code> callback occurs and before the lease expires.
    * <p>Notification of an expiration is generated by the Scheduler via
    * <code>SchedulerLocksExpired</code>. When all locks held by the server-side discipline operation
    * have been released, the <code>SchedulerLocksReleased</code> notification is generated
    * (from the ClientSchedulerCallbackHandler).
    *
    * @param lockRequirement LockRequirement spec to schedule the discipline operation.
    * Note: Cannot have an empty list.
    */
   @versionClass(r15i3.class)
   @wsdlName("AcquireLock")
   @privilege("Global.VCServer")
   void acquireLock(@name("requestId") @versionClass(r15i3.class) String requestId,
        @name("lockRequirement") @versionClass(r15i3.class) @list
        com.vmware.vim.binding.vim.modularity.LockRequirementSpec[] lockRequirement,
        Future<Void> _f);

   /**
    * Schedule a discipline operation using the specified locking requirement.
    * <p>When the operation can be scheduled, the callback to <code>taskReady</code> will be invoked
    * by the scheduler. The lease describes the length of time for which
    * the Scheduler will wait for taskReady to be invoked for a given lease. The operation will
    * be executed after the <code>taskReady</code> callback occurs and before the lease expires.
    * <p>Notification of an expiration is generated by the Scheduler via
    * <code>SchedulerLocksExpired</code>. When all locks held by the server-side discipline operation
    * have been released, the <code>SchedulerLocksReleased</code> notification is generated
    * (from the ClientSchedulerCallbackHandler).
    *
    * @param lockRequirement LockRequirement spec to schedule the discipline operation.
    * Note: Cannot have an empty list.
    */
   @wsdlName("AcquireLock")
   public void acquireLock(String requestId, com.vmware.vim.binding.vim.modularity.LockRequirementSpec[] lockRequirement);

   /**
    * Call to release the lease, this should be called after the client code
    * has successfully performed the operation.
    *
    * @param taskId Unique id of the task to be executed
    * @param leaseId Lease to be released
    */
   @versionClass(dev.class)
   @wsdlName("ReleaseLock")
   @privilege("Global.VCServer")
   void release(@name("taskId") @versionClass(dev.class) String taskId, 
                @name("leaseId") @versionClass(dev.class) String leaseId, 
                Future<Void> _f);

   /**
    * Synchronous call to release the lease, this should be called after the client code
    * has successfully performed the operation.
    *
    * @param taskId Unique id of the task to be executed
    * @param leaseId Lease to be released
    */
   @wsdlName("ReleaseLock")
   public void release(String taskId, String leaseId);

   /**
    * Extend the existing lease by another interval (the same duration as initial lease).
    * If this method is not called frequently enough, the scheduler will consider the client to have
    * died and will invoke SchedulerLocksExpired.
    *
    * @param leaseId Lease to be extended
    */
   @versionClass(dev.class)
   @wsdlName("ExtendLease")
   @privilege("Global.VCServer")
   void extendLease(@name("leaseId") @versionClass(dev.class) String leaseId, 
                    Future<Void> _f);

   /**
    * Extend the existing lease by another interval (the same duration as initial lease).
    * If this method is not called frequently enough, the scheduler will consider the client to have
    * died and will invoke SchedulerLocksExpired.
    *
    * @param leaseId Lease to be extended
    */
   @wsdlName("ExtendLease")
   public void extendLease(String leaseId);
}
