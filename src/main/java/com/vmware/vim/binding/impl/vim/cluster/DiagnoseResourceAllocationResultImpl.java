/*
 * Holds the result of a resource-allocation diagnosis as three arrays: recommendations, DrsFaults
 * entries and per-VM static entitlements. It also holds the nested VmStaticEntitlementImpl record,
 * which pairs a VM reference with an array of per-resource values. Both classes store array
 * references exactly as passed, so the caller and this object share the same arrays and neither
 * copies elements. Each toString writes its own fields and then appends the superclass's toString
 * output. Arrays are appended as plain objects, so they print in Java's default type-and-hash form
 * rather than listing their elements.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DiagnoseResourceAllocationResult;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.PerResourceValue;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@SuppressWarnings("all")
public class DiagnoseResourceAllocationResultImpl extends DiagnoseResourceAllocationResult {
   private static final long serialVersionUID = 1L;
   private Recommendation[] recommendation;
   private DrsFaults[] fault;
   /**
    * This is declared as the superclass's nested type, so VmStaticEntitlementImpl instances or any
    * other subtype of it can be stored.
    */
   private DiagnoseResourceAllocationResult.VmStaticEntitlement[] entitlement;

   public DiagnoseResourceAllocationResultImpl() {
      super();
   }

   /**
    * Keeps the three array references as given; a null array stays null and does not become an
    * empty one.
    */
   public DiagnoseResourceAllocationResultImpl(Recommendation[] recommendation, DrsFaults[] fault, DiagnoseResourceAllocationResult.VmStaticEntitlement[] entitlement) {
      super();
      this.recommendation = recommendation;
      this.fault = fault;
      this.entitlement = entitlement;
   }

   /**
    * Pairs one managed-object reference with its static entitlement values. It extends the nested
    * type declared on DiagnoseResourceAllocationResult, so it fits in the outer class's
    * entitlement array.
    */
   public static class VmStaticEntitlementImpl extends DiagnoseResourceAllocationResult.VmStaticEntitlement {
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference vm;
      private PerResourceValue[] staticEntitlement;

      public VmStaticEntitlementImpl() {
         super();
      }

      public VmStaticEntitlementImpl(ManagedObjectReference vm, PerResourceValue[] staticEntitlement) {
         super();
         this.vm = vm;
         this.staticEntitlement = staticEntitlement;
      }

      public ManagedObjectReference getVm() {
         return vm;
      }

      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      public PerResourceValue[] getStaticEntitlement() {
         return staticEntitlement;
      }

      public void setStaticEntitlement(PerResourceValue[] staticEntitlement) {
         this.staticEntitlement = staticEntitlement;
      }

      @Override
      public String toString() {
         // 80 is only the starting capacity; the builder grows as needed.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.cluster.DiagnoseResourceAllocationResultImpl.VmStaticEntitlementImpl");
         objString.append(":\n");
         objString.append("vm = ");
         // The reference is printed by identity, as class name, "@" and hex hashCode, and not
         // through its own toString; the null branch avoids calling getClass() on null.
         if (this.vm == null) {
            objString.append("null");
         } else {
            objString.append(this.vm.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vm.hashCode()));
         }
         objString.append(",\n");

         objString.append("staticEntitlement = ");
         // An array passed to append goes through String.valueOf, so this prints "null" or the
         // array's type name and hex identity hash, never the elements.
         objString.append(this.staticEntitlement);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public Recommendation[] getRecommendation() {
      return recommendation;
   }

   public void setRecommendation(Recommendation[] recommendation) {
      this.recommendation = recommendation;
   }

   public DrsFaults[] getFault() {
      return fault;
   }

   public void setFault(DrsFaults[] fault) {
      this.fault = fault;
   }

   public DiagnoseResourceAllocationResult.VmStaticEntitlement[] getEntitlement() {
      return entitlement;
   }

   public void setEntitlement(DiagnoseResourceAllocationResult.VmStaticEntitlement[] entitlement) {
      this.entitlement = entitlement;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.DiagnoseResourceAllocationResultImpl");
      objString.append(":\n");
      objString.append("recommendation = ");
      // This follows the same rule for all three arrays, so an empty array and a full one differ
      // in the output only by their hash.
      objString.append(this.recommendation);
      objString.append(",\n");

      objString.append("fault = ");
      objString.append(this.fault);
      objString.append(",\n");

      objString.append("entitlement = ");
      objString.append(this.entitlement);
      objString.append("\n");
      objString.append("inherited from ");
      // The superclass's own toString is appended after the local fields, so inherited state
      // appears at the end of the dump.
      objString.append(super.toString());
      return objString.toString();
   }
}
