/*
 * Records one storage migration action as plain mutable state: which VM moves, the relocate spec
 * to apply, the source and destination references, the size transferred, and space utilization and
 * I/O latency figures. The full constructor hands every argument, including key and target, to the
 * superclass constructor. It then stores all but key and target again in the fields declared here.
 * The getters and setters read and write only these local fields. toString prints the local fields
 * one per line and appends the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.ActionImpl;
import com.vmware.vim.binding.vim.storageDrs.StorageMigrationAction;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public
class StorageMigrationActionImpl extends StorageMigrationAction {

   private static final long  serialVersionUID = 1;
   
   /**
    * The overridden getVm and setVm use only this field.
    */
   private          ManagedObjectReference    vm;
   private          RelocateSpec              relocateSpec;
   private          ManagedObjectReference    source;
   private          ManagedObjectReference    destination;
   /**
    * Primitive long, so it starts at 0 under the no-argument constructor and cannot be unset,
    * while the Float figures below start null.
    */
   private          long                      sizeTransferred;
   /**
    * Boxed Float, so null means the figure was not supplied; latency has only before-values for
    * source and destination, while space has before- and after-values for both ends.
    */
   private          Float                     spaceUtilSrcBefore;
   private          Float                     spaceUtilDstBefore;
   private          Float                     spaceUtilSrcAfter;
   private          Float                     spaceUtilDstAfter;
   private          Float                     ioLatencySrcBefore;
   private          Float                     ioLatencyDstBefore;

   /**
    * Leaves every reference and Float null and sizeTransferred at 0; key and target are not held
    * in this class at all.
    */
   public
   StorageMigrationActionImpl() {
   }

   public
   StorageMigrationActionImpl(
      final String                         key,
      final ManagedObjectReference         target,
      final ManagedObjectReference         vm,
      final RelocateSpec                   relocateSpec,
      final ManagedObjectReference         source,
      final ManagedObjectReference         destination,
      final long                           sizeTransferred,
      final Float                          spaceUtilSrcBefore,
      final Float                          spaceUtilDstBefore,
      final Float                          spaceUtilSrcAfter,
      final Float                          spaceUtilDstAfter,
      final Float                          ioLatencySrcBefore,
      final Float                          ioLatencyDstBefore) {

      // key and target go only to the superclass; the remaining arguments are passed there too and
      // then stored again below, so this object keeps its own references for its accessors.
      super(key, target, vm, relocateSpec, source, destination, sizeTransferred, spaceUtilSrcBefore, spaceUtilDstBefore, spaceUtilSrcAfter, spaceUtilDstAfter, ioLatencySrcBefore, ioLatencyDstBefore);
      this.vm                   = vm;
      this.relocateSpec         = relocateSpec;
      this.source               = source;
      this.destination          = destination;
      this.sizeTransferred      = sizeTransferred;
      this.spaceUtilSrcBefore   = spaceUtilSrcBefore;
      this.spaceUtilDstBefore   = spaceUtilDstBefore;
      this.spaceUtilSrcAfter    = spaceUtilSrcAfter;
      this.spaceUtilDstAfter    = spaceUtilDstAfter;
      this.ioLatencySrcBefore   = ioLatencySrcBefore;
      this.ioLatencyDstBefore   = ioLatencyDstBefore;
   }

   @Override
   public ManagedObjectReference getVm() {
      return vm;
   }

   @Override
   public void setVm(
      final ManagedObjectReference         vm) {

      this.vm = vm;
   }

   @Override
   public RelocateSpec getRelocateSpec() {
      return relocateSpec;
   }

   @Override
   public void setRelocateSpec(
      final RelocateSpec                   relocateSpec) {

      this.relocateSpec = relocateSpec;
   }

   @Override
   public ManagedObjectReference getSource() {
      return source;
   }

   @Override
   public void setSource(
      final ManagedObjectReference         source) {

      this.source = source;
   }

   @Override
   public ManagedObjectReference getDestination() {
      return destination;
   }

   /**
    * Stores the reference without comparing it with source, so equal source and destination are
    * accepted.
    */
   @Override
   public void setDestination(
      final ManagedObjectReference         destination) {

      this.destination = destination;
   }

   /**
    * Returns the stored count as given, with no unit conversion or sign check.
    */
   @Override
   public long getSizeTransferred() {
      return sizeTransferred;
   }

   @Override
   public void setSizeTransferred(
      final long                           sizeTransferred) {

      this.sizeTransferred = sizeTransferred;
   }

   /**
    * May return null; unboxing it to float while it is unset throws a NullPointerException.
    */
   @Override
   public Float getSpaceUtilSrcBefore() {
      return spaceUtilSrcBefore;
   }

   @Override
   public void setSpaceUtilSrcBefore(
      final Float                          spaceUtilSrcBefore) {

      this.spaceUtilSrcBefore = spaceUtilSrcBefore;
   }

   @Override
   public Float getSpaceUtilDstBefore() {
      return spaceUtilDstBefore;
   }

   @Override
   public void setSpaceUtilDstBefore(
      final Float                          spaceUtilDstBefore) {

      this.spaceUtilDstBefore = spaceUtilDstBefore;
   }

   @Override
   public Float getSpaceUtilSrcAfter() {
      return spaceUtilSrcAfter;
   }

   @Override
   public void setSpaceUtilSrcAfter(
      final Float                          spaceUtilSrcAfter) {

      this.spaceUtilSrcAfter = spaceUtilSrcAfter;
   }

   @Override
   public Float getSpaceUtilDstAfter() {
      return spaceUtilDstAfter;
   }

   @Override
   public void setSpaceUtilDstAfter(
      final Float                          spaceUtilDstAfter) {

      this.spaceUtilDstAfter = spaceUtilDstAfter;
   }

   @Override
   public Float getIoLatencySrcBefore() {
      return ioLatencySrcBefore;
   }

   @Override
   public void setIoLatencySrcBefore(
      final Float                          ioLatencySrcBefore) {

      this.ioLatencySrcBefore = ioLatencySrcBefore;
   }

   @Override
   public Float getIoLatencyDstBefore() {
      return ioLatencyDstBefore;
   }

   @Override
   public void setIoLatencyDstBefore(
      final Float                          ioLatencyDstBefore) {

      this.ioLatencyDstBefore = ioLatencyDstBefore;
   }

   @Override
   public String
   toString() {
      // 440 is the builder's initial capacity; longer output just grows it.
      final StringBuilder str = new StringBuilder(440);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.StorageMigrationActionImpl");
      str.append(":\n");
      str.append("vm = ");
      // References and the relocate spec print as class name, "@" and hex hash code, so a
      // reference whose hashCode is 26 shows as its class name followed by @1a.
      if (this.vm == null) {
         str.append("null");
      } else {
         str.append(this.vm.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.vm.hashCode()));
      }
      str.append(",\n");
      str.append("relocateSpec = ");
      if (this.relocateSpec == null) {
         str.append("null");
      } else {
         str.append(this.relocateSpec.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.relocateSpec.hashCode()));
      }
      str.append(",\n");
      str.append("source = ");
      if (this.source == null) {
         str.append("null");
      } else {
         str.append(this.source.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.source.hashCode()));
      }
      str.append(",\n");
      str.append("destination = ");
      if (this.destination == null) {
         str.append("null");
      } else {
         str.append(this.destination.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.destination.hashCode()));
      }
      str.append(",\n");
      str.append("sizeTransferred = ");
      // The long prints in decimal, so 1073741824 appears as that same digit string.
      str.append(this.sizeTransferred);
      str.append(",\n");
      str.append("spaceUtilSrcBefore = ");
      // Float values print through Float.toString, so 0.5 shows as 0.5 and an unset value shows as
      // null.
      str.append(this.spaceUtilSrcBefore);
      str.append(",\n");
      str.append("spaceUtilDstBefore = ");
      str.append(this.spaceUtilDstBefore);
      str.append(",\n");
      str.append("spaceUtilSrcAfter = ");
      str.append(this.spaceUtilSrcAfter);
      str.append(",\n");
      str.append("spaceUtilDstAfter = ");
      str.append(this.spaceUtilDstAfter);
      str.append(",\n");
      str.append("ioLatencySrcBefore = ");
      str.append(this.ioLatencySrcBefore);
      str.append(",\n");
      str.append("ioLatencyDstBefore = ");
      str.append(this.ioLatencyDstBefore);
      str.append("\n");
      // The superclass text comes last, after all local fields.
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }
}
