package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.InstantCloneSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.binding.vpx.vmprov.ForkContext;
import com.vmware.vim.binding.vpx.vmprov.VmLocation;
import com.vmware.vim.binding.vpx.vmprov.VmState;

public
class ForkContextImpl
      extends CloneBaseContextImpl
   implements ForkContext {

   /**
    * Fixed serialization version; it must stay the same for previously serialized instances of
    * this class to read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Typed as InstantCloneSpec; toString prints it under the label spec, right after
    * macAssignmentData.
    */
   private InstantCloneSpec spec;

   private String forkGroupId;

   /**
    * Named location but typed RelocateSpec, distinct from the VmLocation values srcLocation and
    * dstLocation that go to the superclass.
    */
   private RelocateSpec location;

   /**
    * This array and extraConfig are stored as the caller's references, so changes made to them
    * after the constructor or setter runs show through the getters and toString.
    */
   private VirtualDeviceSpec[] forkDeviceSpec;

   private OptionValue[] extraConfig;

   /**
    * Leaves this class's five fields null.
    */
   public
   ForkContextImpl() {
   }

   public
   ForkContextImpl(
      KeyAnyValue[] cbData,
      Action.Output[] prevOutput,
      VmState srcVmState,
      VmLocation srcLocation,
      String dstVmPathName,
      com.vmware.vim.binding.evdatix.ManagedObjectReference dstVm,
      VmLocation dstLocation,
      String name,
      com.vmware.vim.binding.evdatix.ManagedObjectReference folder,
      String[] macAssignmentData,
      InstantCloneSpec spec,
      String forkGroupId,
      RelocateSpec location,
      VirtualDeviceSpec[] forkDeviceSpec,
      OptionValue[] extraConfig
   ) {
      // The first ten arguments go up in the order CloneBaseContextImpl takes them. Swapping two
      // of the same type, such as srcLocation and dstLocation or dstVm and folder, compiles but
      // stores them in the wrong slots.
      super(
         cbData,
         prevOutput,
         srcVmState,
         srcLocation,
         dstVmPathName,
         dstVm,
         dstLocation,
         name,
         folder,
         macAssignmentData
      );
      this.spec = spec;
      this.forkGroupId = forkGroupId;
      this.location = location;
      this.forkDeviceSpec = forkDeviceSpec;
      this.extraConfig = extraConfig;
   }

   public
   InstantCloneSpec getSpec() {
      return this.spec;
   }

   public
   void setSpec(InstantCloneSpec spec) {
      this.spec = spec;
   }

   /**
    * explicitly set fork group id
    */
   public
   String getForkGroupId() {
      return this.forkGroupId;
   }

   public
   void setForkGroupId(String forkGroupId) {
      this.forkGroupId = forkGroupId;
   }

   public
   RelocateSpec getLocation() {
      return this.location;
   }

   public
   void setLocation(RelocateSpec location) {
      this.location = location;
   }

   public
   VirtualDeviceSpec[] getForkDeviceSpec() {
      return this.forkDeviceSpec;
   }

   public
   void setForkDeviceSpec(VirtualDeviceSpec[] forkDeviceSpec) {
      this.forkDeviceSpec = forkDeviceSpec;
   }

   public
   OptionValue[] getExtraConfig() {
      return this.extraConfig;
   }

   public
   void setExtraConfig(OptionValue[] extraConfig) {
      this.extraConfig = extraConfig;
   }

   public
   String toString() {
      // 680 is an initial capacity only; the builder grows as needed for large specs or arrays.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vpx.vmprov.ForkContext) {\n");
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
          // Array blocks list one element per line with six leading spaces and a comma after each
          // element but the last. A one-element array prints that element with no comma, followed
          // by a line holding three spaces and ].
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ");
              // Each element is joined with an empty string before indenting, which turns a null
              // element into the text null instead of throwing.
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
      // dstVmPathName and name are plain strings appended directly, so a null one prints as null
      // without a separate branch.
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
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("folder = ");
      if (null == getFolder()) {
          objString.append("null");
      } else {
          objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getFolder() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("macAssignmentData = ");
      if (null == getMacAssignmentData()) {
          objString.append("null");
      } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMacAssignmentData().length; i++) {
              objString.append("      ");
              // MAC strings are appended raw, skipping the StringUtil.indent call that the other
              // arrays use.
              objString.append(getMacAssignmentData()[i]);
              if (i < getMacAssignmentData().length-1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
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
      objString.append("forkGroupId = ");
      // forkGroupId is appended like the other plain strings, so it needs no null branch.
      objString.append(getForkGroupId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("location = ");
      if (null == getLocation()) {
          objString.append("null");
      } else {
          objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getLocation() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("forkDeviceSpec = ");
      // forkDeviceSpec and extraConfig use the same bracketed layout, each with its own type
      // label. An empty array yields the label line followed directly by the closing bracket line.
      if (null == getForkDeviceSpec()) {
          objString.append("null");
      } else {
          objString.append("(vim.vm.device.VirtualDeviceSpec) [\n");
          for (int i = 0; i < getForkDeviceSpec().length; i++) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getForkDeviceSpec()[i] + "", true));
              if (i < getForkDeviceSpec().length-1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("extraConfig = ");
      if (null == getExtraConfig()) {
          objString.append("null");
      } else {
          objString.append("(vim.option.OptionValue) [\n");
          for (int i = 0; i < getExtraConfig().length; i++) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getExtraConfig()[i] + "", true));
              if (i < getExtraConfig().length-1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      // extraConfig is last, so it is followed only by a newline and the closing brace; a field
      // added after it must first append a comma and newline.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
