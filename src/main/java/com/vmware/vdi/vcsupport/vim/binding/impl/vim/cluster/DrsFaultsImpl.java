package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holds a reason string and per-VM fault entries. Every field may be null, since the no-argument
 * constructor sets nothing.
 */
public class DrsFaultsImpl extends DrsFaults {

   /**
    * Keep this value fixed. Changing it makes previously serialized instances fail to deserialize
    * with InvalidClassException.
    */
   private static final long    serialVersionUID = 1L;
   private java.lang.String     reason;
   private FaultsByVm[]         faultsByVm;

   public DrsFaultsImpl() {
   }

   public DrsFaultsImpl(java.lang.String reason, FaultsByVm[] faultsByVm) {

      this.reason     = reason;
      // The array is stored as given, not copied, so later changes by the caller show through
      // here.
      this.faultsByVm = faultsByVm;
   }

   public java.lang.String getReason() {
      return this.reason;
   }

   public void setReason(java.lang.String reason) {
      this.reason = reason;
   }

   public FaultsByVm[] getFaultsByVm() {
      return this.faultsByVm;
   }

   public void setFaultsByVm(FaultsByVm[] faultsByVm) {
      this.faultsByVm = faultsByVm;
   }


   public java.lang.String toString() {
      final StringBuilder sb = new StringBuilder(80);
      sb.append(DrsFaultsImpl.class.getCanonicalName() + ":\n");
      sb.append("reason = ").append(this.reason).append(",\n");
      // Appending an array prints its type and hash, not its elements.
      sb.append("faultsByVm = ").append(this.faultsByVm).append('\n');
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }

   /**
    * A per-VM fault entry that also names one disk. The VM and its faults are held by the
    * superclass.
    */
   public static class FaultsByVirtualDiskImpl extends FaultsByVirtualDisk {

      private static final long serialVersionUID = 1L;
      private VirtualDiskId     disk;

      public FaultsByVirtualDiskImpl() {
      }

      public FaultsByVirtualDiskImpl(ManagedObjectReference vm, Exception[] fault, VirtualDiskId disk) {
         // The superclass fields are set before disk. In toString the order is reversed: disk
         // prints first, then the superclass output.
         super(vm, fault, disk);
         this.disk = disk;
      }

      public VirtualDiskId getDisk() {
         return this.disk;
      }

      public void setDisk(VirtualDiskId disk) {
         this.disk = disk;
      }


      public java.lang.String toString() {
         final StringBuilder sb = new StringBuilder(40);
         sb.append(FaultsByVirtualDiskImpl.class.getCanonicalName() + ":\n");
         sb.append("disk = ");
         if (null == this.disk) {
            sb.append("null");
         } else {
            // Prints only the class name and hashCode in hex, so the disk's own toString is never
            // called.
            sb.append(this.disk.getClass().getName()).append("@").append(Integer.toHexString(this.disk.hashCode()));
         }
         sb.append('\n');
         sb.append("inherited from ").append(super.toString());
         return sb.toString();
      }
   }

   public static class FaultsByVmImpl extends FaultsByVm {

      private static final long    serialVersionUID = 1L;
      private ManagedObjectReference     vm;
      private Exception[]          fault;

      public FaultsByVmImpl() {
      }

      public FaultsByVmImpl(ManagedObjectReference vm, Exception[] fault) {

         this.vm    = vm;
         this.fault = fault;
      }

      public ManagedObjectReference getVm() {
         return this.vm;
      }

      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      public Exception[] getFault() {
         return this.fault;
      }

      public void setFault(Exception[] fault) {
         this.fault = fault;
      }


      public java.lang.String toString() {
         final StringBuilder sb = new StringBuilder(80);
         sb.append(FaultsByVmImpl.class.getCanonicalName() + ":\n");
         sb.append("vm = ");
         if (null == this.vm) {
            sb.append("null");
         } else {
            sb.append(this.vm.getClass().getName()).append("@").append(Integer.toHexString(this.vm.hashCode()));
         }
         sb.append(",\n");
         sb.append("fault = ").append(this.fault).append('\n');
         sb.append("inherited from ").append(super.toString());
         return sb.toString();
      }
   }

}
