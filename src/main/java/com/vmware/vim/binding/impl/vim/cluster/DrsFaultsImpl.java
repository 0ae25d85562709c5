/*
 * Holds DrsFaults data: a reason string with an array of per-VM fault groups, plus two nested
 * record types. FaultsByVmImpl pairs a VM reference with an array of exceptions.
 * FaultsByVirtualDiskImpl extends the nested FaultsByVirtualDisk type, passes vm and fault to its
 * constructor and adds a disk id. Every field holds its reference exactly as given. Each toString
 * prints its own fields, showing object references by identity and arrays in default form, then
 * appends the superclass's toString.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@SuppressWarnings("all")
public class DrsFaultsImpl extends DrsFaults {
   private static final long serialVersionUID = 1L;
   private String reason;
   /**
    * This is typed as the nested FaultsByVm type, so FaultsByVmImpl instances or other subtypes
    * can be stored.
    */
   private DrsFaults.FaultsByVm[] faultsByVm;

   public DrsFaultsImpl() {
      super();
   }

   public DrsFaultsImpl(String reason, DrsFaults.FaultsByVm[] faultsByVm) {
      super();
      this.reason = reason;
      this.faultsByVm = faultsByVm;
   }

   public static class FaultsByVmImpl extends DrsFaults.FaultsByVm {
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference vm;
      /**
       * Holds the faults as plain Exception objects; the array may be null, and toString never
       * lists its elements.
       */
      private Exception[] fault;

      public FaultsByVmImpl() {
         super();
      }

      public FaultsByVmImpl(ManagedObjectReference vm, Exception[] fault) {
         super();
         this.vm = vm;
         this.fault = fault;
      }

      public ManagedObjectReference getVm() {
         return vm;
      }

      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      public Exception[] getFault() {
         return fault;
      }

      public void setFault(Exception[] fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.cluster.DrsFaultsImpl.FaultsByVmImpl");
         objString.append(":\n");
         objString.append("vm = ");
         // The null check is needed because getClass() on a null reference would throw
         // NullPointerException.
         if (this.vm == null) {
            objString.append("null");
         } else {
            objString.append(this.vm.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vm.hashCode()));
         }
         objString.append(",\n");

         objString.append("fault = ");
         // The array prints as its type name and hex identity hash, or as "null".
         objString.append(this.fault);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Extends the nested FaultsByVirtualDisk type rather than FaultsByVmImpl, and declares only the
    * disk id itself.
    */
   public static class FaultsByVirtualDiskImpl extends DrsFaults.FaultsByVirtualDisk {
      private static final long serialVersionUID = 1L;
      private VirtualDiskId disk;

      public FaultsByVirtualDiskImpl() {
         super();
      }

      public FaultsByVirtualDiskImpl(ManagedObjectReference vm, Exception[] fault, VirtualDiskId disk) {
         // vm and fault are handed to the superclass constructor, which decides how they are kept;
         // this class stores only disk.
         super(vm, fault);
         this.disk = disk;
      }

      public VirtualDiskId getDisk() {
         return disk;
      }

      public void setDisk(VirtualDiskId disk) {
         this.disk = disk;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.cluster.DrsFaultsImpl.FaultsByVirtualDiskImpl");
         objString.append(":\n");
         objString.append("disk = ");
         if (this.disk == null) {
            objString.append("null");
         } else {
            objString.append(this.disk.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.disk.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         // vm and fault are not printed here; they appear in the output only if the superclass's
         // toString prints them.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public String getReason() {
      return reason;
   }

   public void setReason(String reason) {
      this.reason = reason;
   }

   public DrsFaults.FaultsByVm[] getFaultsByVm() {
      return faultsByVm;
   }

   public void setFaultsByVm(DrsFaults.FaultsByVm[] faultsByVm) {
      this.faultsByVm = faultsByVm;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.DrsFaultsImpl");
      objString.append(":\n");
      objString.append("reason = ");
      objString.append(this.reason);
      objString.append(",\n");

      objString.append("faultsByVm = ");
      // As in the nested records, the array is shown as a single identity string and not as its
      // FaultsByVm entries.
      objString.append(this.faultsByVm);
      objString.append("\n");
      objString.append("inherited from ");
      // The superclass text comes last, after the local fields.
      objString.append(super.toString());
      return objString.toString();
   }
}
