package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.VMotionManager;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.binding.vpx.vmprov.FtSyncContext;
import com.vmware.vim.binding.vpx.vmprov.VmLocation;
import com.vmware.vim.binding.vpx.vmprov.VmState;

import java.util.Calendar;

public
class FtSyncContextImpl
      extends MigrateContextImpl
   implements FtSyncContext {

   /**
    * Fixed serialization version; keep it unchanged so serialized instances of this class still
    * read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The only field this class adds: a bare String with no path validation, and null is allowed.
    */
   private String dstCfgFile;

   /**
    * Leaves dstCfgFile null, which toString prints as null.
    */
   public
   FtSyncContextImpl() {
   }

   public
   FtSyncContextImpl(
      KeyAnyValue[] cbData,
      Action.Output[] prevOutput,
      VmState srcVmState,
      VmLocation srcLocation,
      String dstVmPathName,
      com.vmware.vim.binding.evdatix.ManagedObjectReference dstVm,
      VmLocation dstLocation,
      RelocateSpec spec,
      VirtualMachine.MovePriority priority,
      boolean drmRecommended,
      long migrationId,
      Boolean changeDiskDatastore,
      Calendar startTime,
      VMotionManager.VMotionResult dstResult,
      VMotionManager.SrcVMotionResult srcResult,
      Integer numVMotionDisks,
      String dstCfgFile
   ) {
      // The sixteen values pass through in MigrateContextImpl's parameter order. drmRecommended is
      // a primitive boolean and migrationId a primitive long, while changeDiskDatastore and
      // numVMotionDisks are boxed and may be null. srcLocation and dstLocation share VmLocation,
      // so swapping them compiles but stores them reversed.
      super(
         cbData,
         prevOutput,
         srcVmState,
         srcLocation,
         dstVmPathName,
         dstVm,
         dstLocation,
         spec,
         priority,
         drmRecommended,
         migrationId,
         changeDiskDatastore,
         startTime,
         dstResult,
         srcResult,
         numVMotionDisks
      );
      // Stored after the super call, since Java requires the superclass constructor to run first.
      this.dstCfgFile = dstCfgFile;
   }

   public
   String getDstCfgFile() {
      return this.dstCfgFile;
   }

   /**
    * Replaces the path with no check; this setter is the only way to change it after construction.
    */
   public
   void setDstCfgFile(String dstCfgFile) {
      this.dstCfgFile = dstCfgFile;
   }

   public
   String toString() {
      // 760 is an initial capacity hint; longer output still builds, with the builder
      // reallocating.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vpx.vmprov.FtSyncContext) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (null == getDynamicProperty()) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          // Arrays print one element per line with six-space indentation and commas between
          // entries; a null array prints null.
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "", true));
              if (i < getDynamicProperty().length-1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cbData = ");
      if (null == getCbData()) {
          objString.append("null");
      } else {
          objString.append("(evdatix.KeyAnyValue) [\n");
          for (int i = 0; i < getCbData().length; i++) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getCbData()[i] + "", true));
              if (i < getCbData().length-1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("prevOutput = ");
      if (null == getPrevOutput()) {
          objString.append("null");
      } else {
          objString.append("(vpx.vmprov.Output) [\n");
          for (int i = 0; i < getPrevOutput().length; i++) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getPrevOutput()[i] + "", true));
              if (i < getPrevOutput().length-1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("srcVmState = ");
      if (null == getSrcVmState()) {
          objString.append("null");
      } else {
          objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getSrcVmState() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("srcLocation = ");
      if (null == getSrcLocation()) {
          objString.append("null");
      } else {
          objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getSrcLocation() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dstVmPathName = ");
      objString.append(getDstVmPathName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dstVm = ");
      if (null == getDstVm()) {
          objString.append("null");
      } else {
          objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDstVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dstLocation = ");
      if (null == getDstLocation()) {
          objString.append("null");
      } else {
          objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDstLocation() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("spec = ");
      if (null == getSpec()) {
          objString.append("null");
      } else {
          objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getSpec() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("priority = ");
      // priority, drmRecommended, migrationId, changeDiskDatastore, startTime and numVMotionDisks
      // are appended without null checks; StringBuilder.append prints a null object as null, so
      // they need no separate branch.
      objString.append(getPriority());
      objString.append(",\n");
      objString.append("   ");
      objString.append("drmRecommended = ");
      objString.append(isDrmRecommended());
      objString.append(",\n");
      objString.append("   ");
      objString.append("migrationId = ");
      objString.append(getMigrationId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeDiskDatastore = ");
      objString.append(isChangeDiskDatastore());
      objString.append(",\n");
      objString.append("   ");
      objString.append("startTime = ");
      // startTime is appended through Calendar's own toString rather than a date format, so the
      // text is whatever that method yields.
      objString.append(getStartTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dstResult = ");
      // Result objects go through StringUtil.indent with false, as the other single object fields
      // do, and print null when absent.
      if (null == getDstResult()) {
          objString.append("null");
      } else {
          objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDstResult() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("srcResult = ");
      if (null == getSrcResult()) {
          objString.append("null");
      } else {
          objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getSrcResult() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("numVMotionDisks = ");
      objString.append(getNumVMotionDisks());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dstCfgFile = ");
      // dstCfgFile is the final field, so only a newline comes before the closing brace; a field
      // added after it needs a comma and newline before its label.
      objString.append(getDstCfgFile());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
