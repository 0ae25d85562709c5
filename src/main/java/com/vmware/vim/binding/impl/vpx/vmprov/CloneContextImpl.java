package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.binding.vpx.vmprov.CloneContext;
import com.vmware.vim.binding.vpx.vmprov.VmLocation;
import com.vmware.vim.binding.vpx.vmprov.VmState;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Clone-specific context: the ten base values go to CloneBaseContextImpl, and this class adds the
 * clone spec, sanitized name, temporary snapshot name, checkpoint file name and vApp flag.
 */
public class CloneContextImpl extends CloneBaseContextImpl implements CloneContext {
   private static final long serialVersionUID = 1L;

   /**
    * <code>vpx.vmprov.CloneContext</code> constructor
    *
    */
   public CloneContextImpl() {
      super();
   }

   /**
    * <code>vpx.vmprov.CloneContext</code> constructor
    *
    * @param cbData key-value callback data
    * @param prevOutput outputs of previous actions
    * @param srcVmState state of the source virtual machine
    * @param srcLocation location of source
    * @param dstVmPathName path to the destination virtual machine's
    *   configuration file
    * @param dstVm the destination virtual machine
    * @param dstLocation location of the destination virtual machine
    * @param name the name of the destination virtual machine
    * @param folder the folder of the cloned virtual machine
    * @param macAssignmentData MAC address assignment data
    * @param spec clone specification
    * @param sanitizedName sanitized name of the destination virtual machine
    * @param tempSnapshotName name of temporary snapshot
    * @param checkpointFileName name of the checkpoint file
    * @param vAppClone whether the clone is part of a vApp provisioning
    */
   public CloneContextImpl(KeyAnyValue[] cbData, Action.Output[] prevOutput,
           VmState srcVmState, VmLocation srcLocation, String dstVmPathName,
           ManagedObjectReference dstVm, VmLocation dstLocation, String name,
           ManagedObjectReference folder, String[] macAssignmentData,
           CloneSpec spec, String sanitizedName, String tempSnapshotName,
           String checkpointFileName, Boolean vAppClone) {
      // Arguments are passed on by position. Several neighbours share a type (dstVmPathName and
      // name are both String; srcLocation and dstLocation are both VmLocation), so swapping them
      // still compiles but stores values in the wrong fields.
      super(cbData, prevOutput, srcVmState, srcLocation, dstVmPathName, dstVm, dstLocation, name, folder, macAssignmentData);
      // Values are stored as given, not copied, so later changes the caller makes to the spec
      // object are seen through getSpec().
      this.spec = spec;
      this.sanitizedName = sanitizedName;
      this.tempSnapshotName = tempSnapshotName;
      this.checkpointFileName = checkpointFileName;
      this.vAppClone = vAppClone;
   }

   private CloneSpec spec;

   /**
    * {@inheritDoc}
    *
    * @return clone specification
    */
   @Override
   public CloneSpec getSpec() {
      return this.spec;
   }

   /**
    * {@inheritDoc}
    *
    * @param spec clone specification
    */
   @Override
   public void setSpec(CloneSpec spec) {
      this.spec = spec;
   }

   private String sanitizedName;

   /**
    * {@inheritDoc}
    *
    * @return sanitized name of the destination virtual machine
    */
   @Override
   public String getSanitizedName() {
      return this.sanitizedName;
   }

   /**
    * {@inheritDoc}
    *
    * @param sanitizedName sanitized name of the destination virtual machine
    */
   @Override
   public void setSanitizedName(String sanitizedName) {
      this.sanitizedName = sanitizedName;
   }

   private String tempSnapshotName;

   /**
    * {@inheritDoc}
    *
    * @return name of temporary snapshot
    */
   @Override
   public String getTempSnapshotName() {
      return this.tempSnapshotName;
   }

   /**
    * {@inheritDoc}
    *
    * @param tempSnapshotName name of temporary snapshot
    */
   @Override
   public void setTempSnapshotName(String tempSnapshotName) {
      this.tempSnapshotName = tempSnapshotName;
   }

   private String checkpointFileName;

   /**
    * {@inheritDoc}
    *
    * @return name of the checkpoint file
    */
   @Override
   public String getCheckpointFileName() {
      return this.checkpointFileName;
   }

   /**
    * {@inheritDoc}
    *
    * @param checkpointFileName name of the checkpoint file
    */
   @Override
   public void setCheckpointFileName(String checkpointFileName) {
      this.checkpointFileName = checkpointFileName;
   }

   /**
    * Boxed Boolean, so it is null after the no-arg constructor or when null is passed. Unboxing
    * the result of either getter into a boolean then throws NullPointerException.
    */
   private Boolean vAppClone;

   /**
    * {@inheritDoc}
    *
    * @return whether the clone is part of a vApp provisioning
    */
   @Override
   public Boolean isVAppClone() {
      // Reads the same field as getVAppClone(). toString() uses this getter, so keep the two
      // accessors returning the same value.
      return this.vAppClone;
   }

   /**
    * {@inheritDoc}
    *
    * @return whether the clone is part of a vApp provisioning
    */
   @Override
   public Boolean getVAppClone() {
      return this.vAppClone;
   }

   /**
    * {@inheritDoc}
    *
    * @param vAppClone whether the clone is part of a vApp provisioning
    */
   @Override
   public void setVAppClone(Boolean vAppClone) {
      this.vAppClone = vAppClone;
   }

   @Override
   public String toString() {
      // 680 is only an initial capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(680);
      // Fields are printed in a fixed order: dynamic fields, then the base context and clone-base
      // fields, then this class's own fields, with vAppClone last.
      objString.append("(vpx.vmprov.CloneContext) {\n");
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
         // Each element goes on its own line, with a comma after every element but the last. For
         // two elements a and b the result is "[\n      a,\n      b\n   ]".
         for (int i=0; i < getDynamicProperty().length;++i) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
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
      objString.append("cbData = ");
      if (getCbData() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i=0; i < getCbData().length;++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getCbData()[i], true));
            if (i < getCbData().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("prevOutput = ");
      if (getPrevOutput() == null) {
         objString.append("null");
      } else {
         objString.append("(vpx.vmprov.Output) [\n");
         for (int i=0; i < getPrevOutput().length;++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getPrevOutput()[i], true));
            if (i < getPrevOutput().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("srcVmState = ");
      if (getSrcVmState() == null) {
         objString.append("null");
      } else {
         // Single nested values get no type label or brackets, only indent with false. Array
         // elements above use true.
         objString.append(StringUtil.indent("" + getSrcVmState(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("srcLocation = ");
      if (getSrcLocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSrcLocation(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dstVmPathName = ");
      // Strings are appended raw and unquoted, so a null field and the literal text "null" print
      // the same.
      objString.append(getDstVmPathName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dstVm = ");
      if (getDstVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDstVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dstLocation = ");
      if (getDstLocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDstLocation(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("folder = ");
      if (getFolder() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFolder(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("macAssignmentData = ");
      if (getMacAssignmentData() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i < getMacAssignmentData().length;++i) {
            objString.append("      ");
            // MAC assignment strings are appended as they are, without StringUtil.indent. A null
            // element prints as "null".
            objString.append(getMacAssignmentData()[i]);
            if (i < getMacAssignmentData().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("spec = ");
      if (getSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("sanitizedName = ");
      objString.append(getSanitizedName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("tempSnapshotName = ");
      objString.append(getTempSnapshotName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("checkpointFileName = ");
      objString.append(getCheckpointFileName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vAppClone = ");
      // Last field, so it is followed by the closing brace rather than a comma. A null flag prints
      // as "null".
      objString.append(isVAppClone());
      objString.append("\n}");
      return objString.toString();
   }
}
