/*
 * Holds the inputs for creating a new VM as a plain data object: the creation config spec, a
 * destination placement and VM reference, a no-folder flag and MAC assignment strings, plus the
 * callback data and previous action outputs that the constructor hands to ContextImpl. Values come
 * in through the full constructor, or through the no-argument constructor followed by setters, and
 * go out through getters. No method checks or transforms them. toString renders the inherited and
 * own fields in a fixed order as one indented, brace-wrapped text block.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.binding.vpx.vmprov.CreateContext;
import com.vmware.vim.binding.vpx.vmprov.VmLocation;

public
class CreateContextImpl
      extends ContextImpl
   implements CreateContext {

   /**
    * Fixed serialization version; changing it makes streams written with the old value fail to
    * deserialize into this class.
    */
   private static final long serialVersionUID = 1L;

   private ConfigSpec spec;

   private VmLocation dstLocation;

   private boolean noFolderOk;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference dstVm;

   /**
    * The setter and getter neither copy nor check this array, so later changes made through any
    * holder of the same reference show through here.
    */
   private String[] macAssignmentData;

   /**
    * Leaves this class's fields at Java defaults, references null and noFolderOk false, until
    * setters fill them.
    */
   public
   CreateContextImpl() {
   }

   public
   CreateContextImpl(
      KeyAnyValue[] cbData,
      Action.Output[] prevOutput,
      ConfigSpec spec,
      VmLocation dstLocation,
      boolean noFolderOk,
      com.vmware.vim.binding.evdatix.ManagedObjectReference dstVm,
      String[] macAssignmentData
   ) {
      // cbData and prevOutput go to ContextImpl; toString later reads them through getCbData and
      // getPrevOutput, which this class does not define.
      super(
         cbData,
         prevOutput
      );
      this.spec = spec;
      this.dstLocation = dstLocation;
      this.noFolderOk = noFolderOk;
      this.dstVm = dstVm;
      this.macAssignmentData = macAssignmentData;
   }

   /**
    * New VM Creation Config Spec.
    */
   public
   ConfigSpec getSpec() {
      return this.spec;
   }

   public
   void setSpec(ConfigSpec spec) {
      this.spec = spec;
   }

   /**
    * Placement location for the destination VM.
    */
   public
   VmLocation getDstLocation() {
      return this.dstLocation;
   }

   public
   void setDstLocation(VmLocation dstLocation) {
      this.dstLocation = dstLocation;
   }

   /**
    * a flag specifying if no folder can be chosen.
    */
   public
   boolean isNoFolderOk() {
      return this.noFolderOk;
   }

   public
   void setNoFolderOk(boolean noFolderOk) {
      this.noFolderOk = noFolderOk;
   }

   public
   com.vmware.vim.binding.evdatix.ManagedObjectReference getDstVm() {
      return this.dstVm;
   }

   public
   void setDstVm(com.vmware.vim.binding.evdatix.ManagedObjectReference dstVm) {
      this.dstVm = dstVm;
   }

   /**
    * Data for MAC address assignment
    */
   public
   String[] getMacAssignmentData() {
      return this.macAssignmentData;
   }

   public
   void setMacAssignmentData(String[] macAssignmentData) {
      this.macAssignmentData = macAssignmentData;
   }

   public
   String toString() {
      // 360 is only an initial capacity; the builder grows past it, so a long spec or many array
      // entries cost a reallocation, not a truncation.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vpx.vmprov.CreateContext) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Arrays print as a type label, then one element per line indented by six spaces with a
      // comma after each element but the last, then a closing bracket indented by three. For
      // entries a and b the body is '      a,' then '      b' then '   ]'. An empty array prints
      // the label line followed directly by '   ]', and a null array prints just null.
      if (null == getDynamicProperty()) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ");
              // Array elements go to StringUtil.indent with true, while the single object fields
              // below pass false; element + "" turns a null element into the text null instead of
              // throwing.
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "", true));
              if (i < getDynamicProperty().length-1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      // Each field block ends with a comma and newline, except the last, which gets only a newline
      // before the closing brace; a new field must keep that pattern.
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
      objString.append("spec = ");
      if (null == getSpec()) {
          objString.append("null");
      } else {
          objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getSpec() + "", false));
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
      objString.append("noFolderOk = ");
      // noFolderOk is a primitive, so it has no null branch and prints as true or false.
      objString.append(isNoFolderOk());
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
      objString.append("macAssignmentData = ");
      if (null == getMacAssignmentData()) {
          objString.append("null");
      } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMacAssignmentData().length; i++) {
              objString.append("      ");
              // Unlike the other arrays, MAC strings skip StringUtil.indent and are appended raw;
              // a null entry prints as null through StringBuilder.append.
              objString.append(getMacAssignmentData()[i]);
              if (i < getMacAssignmentData().length-1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
