/*
 * Holds one storage placement action as a plain data object: a VM reference, a relocate spec, a
 * destination reference and three Float measurements, each with a getter and setter. The full
 * constructor hands every value to the parent constructor and also keeps its own copy in the
 * fields here. The getters, setters and toString read and write only these local fields. toString
 * prints each field in a fixed order and then appends the parent's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.ActionImpl;
import com.vmware.vim.binding.vim.storageDrs.StoragePlacementAction;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@SuppressWarnings("all")
public class StoragePlacementActionImpl extends StoragePlacementAction {
   private static final long serialVersionUID = 1L;

   /**
    * References are stored as given, with no copy or check, so null is accepted and stays null.
    */
   private ManagedObjectReference vim___vm;
   private RelocateSpec vim___relocateSpec;
   private ManagedObjectReference vim___destination;
   /**
    * Boxed Float rather than float, so each measurement can be null when unset; the no-argument
    * constructor leaves all six fields null.
    */
   private Float vim___spaceUtilBefore;
   private Float vim___spaceUtilAfter;
   private Float vim___ioLatencyBefore;

   // Constructors
   public StoragePlacementActionImpl() {
   }

   public StoragePlacementActionImpl(String key,
                                     ManagedObjectReference target,
                                     ManagedObjectReference vm,
                                     RelocateSpec relocateSpec,
                                     ManagedObjectReference destination,
                                     Float spaceUtilBefore,
                                     Float spaceUtilAfter,
                                     Float ioLatencyBefore) {
      // The parent receives the same values that the fields below keep; key and target go only to
      // the parent and are not stored in this class.
      super(key, target, vm, relocateSpec, destination, spaceUtilBefore, spaceUtilAfter, ioLatencyBefore);
      this.vim___vm = vm;
      this.vim___relocateSpec = relocateSpec;
      this.vim___destination = destination;
      this.vim___spaceUtilBefore = spaceUtilBefore;
      this.vim___spaceUtilAfter = spaceUtilAfter;
      this.vim___ioLatencyBefore = ioLatencyBefore;
   }

   public ManagedObjectReference getVm() {
      return vim___vm;
   }

   /**
    * Each setter assigns only the field declared here and makes no call to the parent, so a later
    * change is not passed to whatever the parent constructor stored.
    */
   public void setVm(ManagedObjectReference vim___vm) {
      this.vim___vm = vim___vm;
   }

   public RelocateSpec getRelocateSpec() {
      return vim___relocateSpec;
   }

   public void setRelocateSpec(RelocateSpec vim___relocateSpec) {
      this.vim___relocateSpec = vim___relocateSpec;
   }

   public ManagedObjectReference getDestination() {
      return vim___destination;
   }

   public void setDestination(ManagedObjectReference vim___destination) {
      this.vim___destination = vim___destination;
   }

   public Float getSpaceUtilBefore() {
      return vim___spaceUtilBefore;
   }

   public void setSpaceUtilBefore(Float vim___spaceUtilBefore) {
      this.vim___spaceUtilBefore = vim___spaceUtilBefore;
   }

   public Float getSpaceUtilAfter() {
      return vim___spaceUtilAfter;
   }

   public void setSpaceUtilAfter(Float vim___spaceUtilAfter) {
      this.vim___spaceUtilAfter = vim___spaceUtilAfter;
   }

   public Float getIoLatencyBefore() {
      return vim___ioLatencyBefore;
   }

   public void setIoLatencyBefore(Float vim___ioLatencyBefore) {
      this.vim___ioLatencyBefore = vim___ioLatencyBefore;
   }

   public java.lang.String toString() {
      // 240 is only the starting capacity; StringBuilder grows if the output is longer.
      StringBuilder sbuilder = new StringBuilder(240);
      sbuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.StoragePlacementActionImpl").append(":\n");

      sbuilder.append("vm").append(" = ");
      if (vim___vm == null) {
         sbuilder.append("null");
      } else {
         // A reference prints as its class name, '@' and its hashCode in hex, not through its own
         // toString; a hashCode of 255 shows as the class name followed by @ff.
         sbuilder.append(vim___vm.getClass().getName()).append("@").append(Integer.toHexString(vim___vm.hashCode()));
      }
      sbuilder.append(",").append("\n");

      sbuilder.append("relocateSpec").append(" = ");
      if (vim___relocateSpec == null) {
         sbuilder.append("null");
      } else {
         sbuilder.append(vim___relocateSpec.getClass().getName()).append("@").append(Integer.toHexString(vim___relocateSpec.hashCode()));
      }
      sbuilder.append(",").append("\n");

      sbuilder.append("destination").append(" = ");
      if (vim___destination == null) {
         sbuilder.append("null");
      } else {
         sbuilder.append(vim___destination.getClass().getName()).append("@").append(Integer.toHexString(vim___destination.hashCode()));
      }
      sbuilder.append(",").append("\n");

      sbuilder.append("spaceUtilBefore").append(" = ");
      // Appending a Float goes through append(Object), so null prints as "null" without a check
      // and 0.5f prints as 0.5.
      sbuilder.append(vim___spaceUtilBefore);
      sbuilder.append(",").append("\n");

      sbuilder.append("spaceUtilAfter").append(" = ");
      sbuilder.append(vim___spaceUtilAfter);
      sbuilder.append(",").append("\n");

      sbuilder.append("ioLatencyBefore").append(" = ");
      sbuilder.append(vim___ioLatencyBefore);
      // The last field gets no trailing comma; the parent's toString text follows on the same line
      // as "inherited from ".
      sbuilder.append("\n").append("inherited from ").append(super.toString());

      return sbuilder.toString();
   }
}
