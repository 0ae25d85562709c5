/*
 * Records a VM issue that names two resource pool references, the pool the VM is in and the pool
 * required for it, on top of the vm and shared values kept by VmIssueImpl and its superclasses.
 * The full constructor sends twelve values up through super and stores the two pools here. The
 * no-argument constructor leaves both pools null until their setters are called. toString prints
 * both pools as type-and-hash labels, separated by ",\n", ahead of the inherited text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings({"unused","deprecation"})
public class VmWrongResourcePoolImpl
   extends com.vmware.vim.binding.impl.eam.issue.VmIssueImpl
   implements com.vmware.vim.binding.eam.issue.VmWrongResourcePool {

   public VmWrongResourcePoolImpl() {
   }

   public VmWrongResourcePoolImpl(
      int key,
      java.lang.String description,
      java.util.Calendar time,
      com.vmware.vim.binding.evdatix.ManagedObjectReference agency,
      java.lang.String agencyName,
      java.lang.String solutionId,
      java.lang.String solutionName,
      com.vmware.vim.binding.evdatix.ManagedObjectReference agent,
      java.lang.String agentName
   ,
      com.vmware.vim.binding.evdatix.ManagedObjectReference host
   ,
      java.lang.String hostName
,
      com.vmware.vim.binding.evdatix.ManagedObjectReference vm
,
      com.vmware.vim.binding.evdatix.ManagedObjectReference currentResourcePool
,
      com.vmware.vim.binding.evdatix.ManagedObjectReference requiredResourcePool) {
      // VmIssueImpl receives the first twelve values, ending with vm; the two pool references are
      // kept by this class.
      super(
         key
   ,
         description
   ,
         time
   ,
         agency
   ,
         agencyName
   ,
         solutionId
   ,
         solutionName
   ,
         agent
   ,
         agentName
   ,
         host
   ,
         hostName
   ,
         vm);
      // The two references are assigned without a null check or a comparison, so a missing pool or
      // identical current and required pools are stored as given.
      this.currentResourcePool = currentResourcePool;
      this.requiredResourcePool = requiredResourcePool;
   }

   private static final long serialVersionUID = 1L;

   // Filled by the constructor or setCurrentResourcePool, and null when neither has run.
   private com.vmware.vim.binding.evdatix.ManagedObjectReference currentResourcePool;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getCurrentResourcePool() {
      return this.currentResourcePool;
   }
   public void setCurrentResourcePool(com.vmware.vim.binding.evdatix.ManagedObjectReference val) {
      this.currentResourcePool = val;
   }

   // Set separately from currentResourcePool; the two fields can hold any mix of null and non-null
   // values.
   private com.vmware.vim.binding.evdatix.ManagedObjectReference requiredResourcePool;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getRequiredResourcePool() {
      return this.requiredResourcePool;
   }
   public void setRequiredResourcePool(com.vmware.vim.binding.evdatix.ManagedObjectReference val) {
      this.requiredResourcePool = val;
   }

   public java.lang.String toString() {
      // Capacity 80 is an initial size only; longer output makes the builder grow.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VmWrongResourcePoolImpl");
      objString.append(":\n");
      objString.append("currentResourcePool = ");
      // Guarding against null keeps getClass and hashCode from being called on a missing pool;
      // such a pool prints as "currentResourcePool = null".
      if (this.currentResourcePool == null)
      {
         objString.append("null");
      }
      else
      {
         // Written as class-name@hex-hash: a hash code of 4095 shows as "fff" after the "@", and
         // the pool's own toString is not called.
         objString.append(this.currentResourcePool.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.currentResourcePool.hashCode()));
      }
      // The comma and newline separate the two pool lines; no comma follows the second line.
      objString.append(",\n");
      objString.append("requiredResourcePool = ");
      // This uses the same null handling as the current pool, so each line is null or a label on
      // its own.
      if (this.requiredResourcePool == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(this.requiredResourcePool.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.requiredResourcePool.hashCode()));
      }
      // After the two pool lines comes the VmIssueImpl text, which shows vm and then appends its
      // superclass output in turn.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
