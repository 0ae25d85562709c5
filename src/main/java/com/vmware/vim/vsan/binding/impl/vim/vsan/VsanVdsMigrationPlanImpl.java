/*
 * Describes a planned move to a distributed switch as a mutable bean: a switch creation spec, an
 * array of port-group migration specs, and two arrays of machine references. It builds on
 * DynamicDataImpl for the dynamic type and properties. Data goes in through the constructor or the
 * setters and comes back out unchanged through the getters, which return the stored arrays
 * themselves. toString turns each field into a nested, indented block, with each array printed as
 * a labelled list.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

public
class VsanVdsMigrationPlanImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanVdsMigrationPlan
{

   /**
    * A constant serial version, so Java serialization does not derive one from the class shape.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.DistributedVirtualSwitch.CreateSpec vdsSpec;
   /**
    * Each element is a nested spec; the array itself is held by reference and may be null.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.VsanVdsPgMigrationSpec[] pgs;
   /**
    * Both reference arrays are kept exactly as given; no de-duplication happens, so the same
    * reference could be listed in both.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference[] inaccessibleVms;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference[] infraVms;


   /**
    * All four fields start null, so toString prints null for each until they are set.
    */
   public
   VsanVdsMigrationPlanImpl()
   {
   }


   /**
    * Stores the four arguments without copying or checking them.
    */
   public
   VsanVdsMigrationPlanImpl(com.vmware.vim.binding.vim.DistributedVirtualSwitch.CreateSpec vdsSpec,
                              com.vmware.vim.vsan.binding.vim.vsan.VsanVdsPgMigrationSpec[] pgs,
                              com.vmware.vim.binding.evdatix.ManagedObjectReference[] inaccessibleVms,
                              com.vmware.vim.binding.evdatix.ManagedObjectReference[] infraVms)
   {
      this.vdsSpec = vdsSpec;
      this.pgs = pgs;
      this.inaccessibleVms = inaccessibleVms;
      this.infraVms = infraVms;
   }


   public com.vmware.vim.binding.vim.DistributedVirtualSwitch.CreateSpec
   getVdsSpec()
   {
      return this.vdsSpec;
   }


   public void
   setVdsSpec(com.vmware.vim.binding.vim.DistributedVirtualSwitch.CreateSpec vdsSpec)
   {
      this.vdsSpec = vdsSpec;
   }


   public com.vmware.vim.vsan.binding.vim.vsan.VsanVdsPgMigrationSpec[]
   getPgs()
   {
      return this.pgs;
   }


   /**
    * Replaces the array reference; entries in the old array are not changed.
    */
   public void
   setPgs(com.vmware.vim.vsan.binding.vim.vsan.VsanVdsPgMigrationSpec[] pgs)
   {
      this.pgs = pgs;
   }


   public com.vmware.vim.binding.evdatix.ManagedObjectReference[]
   getInaccessibleVms()
   {
      return this.inaccessibleVms;
   }


   public void
   setInaccessibleVms(com.vmware.vim.binding.evdatix.ManagedObjectReference[] inaccessibleVms)
   {
      this.inaccessibleVms = inaccessibleVms;
   }


   public com.vmware.vim.binding.evdatix.ManagedObjectReference[]
   getInfraVms()
   {
      return this.infraVms;
   }


   public void
   setInfraVms(com.vmware.vim.binding.evdatix.ManagedObjectReference[] infraVms)
   {
      this.infraVms = infraVms;
   }


   @Override
   public String
   toString()
   {
      // 240 is the starting capacity; the builder expands for large plans.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanVdsMigrationPlan) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null switch spec is printed as null; otherwise its multi-line text is indented with the
      // flag false.
      objString.append("   ").append("vdsSpec = ").append(this.getVdsSpec() == null ? "null" :
         com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVdsSpec(), false)).append(",\n");
      objString.append("   ").append("pgs = ");
      if (this.getPgs() == null) {
         objString.append("null");
      } else {
         // A non-null array opens with the element type label, even when it has no entries.
         objString.append("(vim.vsan.VsanVdsPgMigrationSpec) [\n");
         for (int i = 0; i < this.getPgs().length; i++) {
            // "" + turns a null element into the text null before it is indented, so a hole in the
            // array does not throw here.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getPgs()[i], true));
            // For a plan with two port groups, a comma follows only the first entry.
            if (i < this.getPgs().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("inaccessibleVms = ");
      if (this.getInaccessibleVms() == null) {
         objString.append("null");
      } else {
         // Both machine lists use the label vim.VirtualMachine while holding
         // ManagedObjectReference values.
         objString.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < this.getInaccessibleVms().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getInaccessibleVms()[i], true));
            if (i < this.getInaccessibleVms().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("infraVms = ");
      if (this.getInfraVms() == null) {
         objString.append("null");
      } else {
         // infraVms is laid out the same way as inaccessibleVms, but because it is the last field
         // it is followed by no comma.
         objString.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < this.getInfraVms().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getInfraVms()[i], true));
            if (i < this.getInfraVms().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This newline ends the last field, so the closing brace starts on its own line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
