/*
 * Defines four result holders, each a static nested subclass of Action_Impl.OutputImpl that
 * implements one nested interface of ComputeSpecs. They hold, in turn: a configuration spec with a
 * register flag, an array of copy specs with an array of disk strings, a single VMotion spec, and
 * an array of snapshot layout specs. Every class is a plain holder with no checks. The no-argument
 * constructor leaves fields at Java defaults, the other constructor sets each declared field, and
 * setters may replace fields in any order. Each toString prints the inherited dynamicType and
 * dynamicProperty first, then its own fields, in one shared bracketed and indented layout.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.nfc.CopySpec;
import com.vmware.vim.binding.vim.host.LowLevelProvisioningManager;
import com.vmware.vim.binding.vim.host.VMotionManager;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vpx.vmprov.ComputeSpecs;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no fields or methods of its own and only groups the four nested classes. Because they are
 * static, each can be created without an instance of this outer class.
 */
public class ComputeSpecs_Impl {
   /**
    * Pairs a configuration spec with a flag telling whether the virtual machine is to be
    * registered.
    */
   public static class ConfigSpecOutputImpl
           extends Action_Impl.OutputImpl
           implements ComputeSpecs.ConfigSpecOutput {
      /**
       * An explicit serial version stops Java from computing one from the class shape, so later
       * field changes do not by themselves make older serialized instances unreadable.
       */
      private static final long serialVersionUID = 1L;

      /**
       * <code>vpx.vmprov.ConfigSpecOutput</code> constructor
       *
       */
      public ConfigSpecOutputImpl() {
         // Leaves configSpec null and registerVm false until the setters are called.
         super();
      }

      /**
       * <code>vpx.vmprov.ConfigSpecOutput</code> constructor
       *
       * @param configSpec configuration specification
       * @param registerVm whether the virtual machine is to be registered
       */
      public ConfigSpecOutputImpl(ConfigSpec configSpec, boolean registerVm) {
         // Inherited fields such as dynamicType and dynamicProperty keep whatever the base
         // no-argument constructor gives them; only the two fields declared here are set.
         super();
         this.configSpec = configSpec;
         this.registerVm = registerVm;
      }

      private ConfigSpec configSpec;

      /**
       * {@inheritDoc}
       *
       * @return configuration specification
       */
      @Override
      public ConfigSpec getConfigSpec() {
         return this.configSpec;
      }

      /**
       * {@inheritDoc}
       *
       * @param configSpec configuration specification
       */
      @Override
      public void setConfigSpec(ConfigSpec configSpec) {
         this.configSpec = configSpec;
      }

      /**
       * A primitive, so it can never be null and is false unless set.
       */
      private boolean registerVm;

      /**
       * {@inheritDoc}
       *
       * @return whether the virtual machine is to be registered
       */
      @Override
      public boolean isRegisterVm() {
         return this.registerVm;
      }

      /**
       * {@inheritDoc}
       *
       * @param registerVm whether the virtual machine is to be registered
       */
      @Override
      public void setRegisterVm(boolean registerVm) {
         this.registerVm = registerVm;
      }

      @Override
      public String toString() {
         // The value 160 is only a starting capacity; the builder grows as needed, so long nested
         // specs cost extra copying but are never cut off.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vpx.vmprov.ConfigSpecOutput) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints "null", while an empty array prints the label followed by an empty
         // bracket, because the loop body never runs.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length;++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element except the last, so two elements a and b give "a,"
               // on one line and "b" on the next.
               if (i < getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("configSpec = ");
         if (getConfigSpec() == null) {
            objString.append("null");
         } else {
            // Single nested values go through StringUtil.indent with false, whereas array elements
            // above use true; both are first turned into text by the string concatenation, which
            // calls their toString.
            objString.append(StringUtil.indent("" + getConfigSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("registerVm = ");
         // Appending a primitive boolean writes the literal true or false.
         objString.append(isRegisterVm());
         // The last field has no trailing comma, and the closing brace goes on its own line.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds the copy specs worked out for a copy, plus the disk names to be reparented away from.
    */
   public static class CopySpecOutputImpl
           extends Action_Impl.OutputImpl
           implements ComputeSpecs.CopySpecOutput {
      private static final long serialVersionUID = 1L;

      /**
       * <code>vpx.vmprov.CopySpecOutput</code> constructor
       *
       */
      public CopySpecOutputImpl() {
         super();
      }

      /**
       * <code>vpx.vmprov.CopySpecOutput</code> constructor
       *
       * @param copySpec copy specification
       * @param disksReparentAwayFrom disks reparented away from
       */
      public CopySpecOutputImpl(CopySpec[] copySpec,
              String[] disksReparentAwayFrom) {
         super();
         // The arrays are stored as given, not copied, so a caller that later changes an element
         // changes what this object returns and prints.
         this.copySpec = copySpec;
         this.disksReparentAwayFrom = disksReparentAwayFrom;
      }

      /**
       * May be null or empty, and toString prints these two cases differently.
       */
      private CopySpec[] copySpec;

      /**
       * {@inheritDoc}
       *
       * @return copy specification
       */
      @Override
      public CopySpec[] getCopySpec() {
         return this.copySpec;
      }

      /**
       * {@inheritDoc}
       *
       * @param copySpec copy specification
       */
      @Override
      public void setCopySpec(CopySpec[] copySpec) {
         this.copySpec = copySpec;
      }

      private String[] disksReparentAwayFrom;

      /**
       * {@inheritDoc}
       *
       * @return disks reparented away from
       */
      @Override
      public String[] getDisksReparentAwayFrom() {
         return this.disksReparentAwayFrom;
      }

      /**
       * {@inheritDoc}
       *
       * @param disksReparentAwayFrom disks reparented away from
       */
      @Override
      public void setDisksReparentAwayFrom(String[] disksReparentAwayFrom) {
         this.disksReparentAwayFrom = disksReparentAwayFrom;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vpx.vmprov.CopySpecOutput) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length;++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("copySpec = ");
         // With two specs this prints the "(nfc.CopySpec) [" label, then each spec indented on its
         // own line with a comma after the first only, then "   ]".
         if (getCopySpec() == null) {
            objString.append("null");
         } else {
            objString.append("(nfc.CopySpec) [\n");
            for (int i=0; i < getCopySpec().length;++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getCopySpec()[i], true));
               if (i < getCopySpec().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("disksReparentAwayFrom = ");
         // String elements are appended as they are, with no StringUtil.indent call, because they
         // have no nested structure to indent.
         if (getDisksReparentAwayFrom() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i=0; i < getDisksReparentAwayFrom().length;++i) {
               objString.append("      ");
               // A null element prints as the text null, since StringBuilder appends a null String
               // that way.
               objString.append(getDisksReparentAwayFrom()[i]);
               if (i < getDisksReparentAwayFrom().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // No comma comes before the closing brace, because disksReparentAwayFrom is the last
         // field.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds one VMotion spec, which is printed as a nested value rather than as an array.
    */
   public static class VMotionSpecOutputImpl
           extends Action_Impl.OutputImpl
           implements ComputeSpecs.VMotionSpecOutput {
      private static final long serialVersionUID = 1L;

      /**
       * <code>vpx.vmprov.VMotionSpecOutput</code> constructor
       *
       */
      public VMotionSpecOutputImpl() {
         super();
      }

      /**
       * <code>vpx.vmprov.VMotionSpecOutput</code> constructor
       *
       * @param vmotionSpec VMotion specification
       */
      public VMotionSpecOutputImpl(VMotionManager.Spec vmotionSpec) {
         super();
         // Only vmotionSpec is set here; the inherited dynamic fields stay at the base defaults.
         this.vmotionSpec = vmotionSpec;
      }

      private VMotionManager.Spec vmotionSpec;

      /**
       * {@inheritDoc}
       *
       * @return VMotion specification
       */
      @Override
      public VMotionManager.Spec getVmotionSpec() {
         return this.vmotionSpec;
      }

      /**
       * {@inheritDoc}
       *
       * @param vmotionSpec VMotion specification
       */
      @Override
      public void setVmotionSpec(VMotionManager.Spec vmotionSpec) {
         this.vmotionSpec = vmotionSpec;
      }

      @Override
      public String toString() {
         // A smaller starting capacity than the two-field classes, since this class prints only
         // one field of its own; it is not a size limit.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vpx.vmprov.VMotionSpecOutput) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length;++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("vmotionSpec = ");
         // A null spec prints "null", and otherwise the spec's own toString output is indented
         // beneath the field label.
         if (getVmotionSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVmotionSpec(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds an array of snapshot layout specs, stored by reference in the same way as the copy
    * specs.
    */
   public static class SnapshotLayoutSpecOutputImpl
           extends Action_Impl.OutputImpl
           implements ComputeSpecs.SnapshotLayoutSpecOutput {
      private static final long serialVersionUID = 1L;

      /**
       * <code>vpx.vmprov.SnapshotLayoutSpecOutput</code> constructor
       *
       */
      public SnapshotLayoutSpecOutputImpl() {
         super();
      }

      /**
       * <code>vpx.vmprov.SnapshotLayoutSpecOutput</code> constructor
       *
       * @param layoutSpec layout specification
       */
      public SnapshotLayoutSpecOutputImpl(
              LowLevelProvisioningManager.SnapshotLayoutSpec[] layoutSpec) {
         super();
         // Stores the caller's array itself, not a copy, so later edits to its elements are
         // visible here.
         this.layoutSpec = layoutSpec;
      }

      private LowLevelProvisioningManager.SnapshotLayoutSpec[] layoutSpec;

      /**
       * {@inheritDoc}
       *
       * @return layout specification
       */
      @Override
      public LowLevelProvisioningManager.SnapshotLayoutSpec[] getLayoutSpec() {
         return this.layoutSpec;
      }

      /**
       * {@inheritDoc}
       *
       * @param layoutSpec layout specification
       */
      @Override
      public void setLayoutSpec(
              LowLevelProvisioningManager.SnapshotLayoutSpec[] layoutSpec) {
         this.layoutSpec = layoutSpec;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vpx.vmprov.SnapshotLayoutSpecOutput) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length;++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("layoutSpec = ");
         if (getLayoutSpec() == null) {
            objString.append("null");
         } else {
            // The label is the evdatix type name "vim.host.SnapshotLayoutSpec", not the Java nested
            // class name LowLevelProvisioningManager.SnapshotLayoutSpec.
            objString.append("(vim.host.SnapshotLayoutSpec) [\n");
            // Each layout spec is indented as an array element, and the separating comma is
            // skipped after the last one.
            for (int i=0; i < getLayoutSpec().length;++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getLayoutSpec()[i], true));
               if (i < getLayoutSpec().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // The layout ends with the array's closing bracket, then a newline and the object's
         // closing brace.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
