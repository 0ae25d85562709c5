/*
 * Adds three destination values, a path name, a managed object reference and a location, to the
 * source-side data that VmContextImpl keeps. The long constructor forwards cbData, prevOutput,
 * srcVmState and srcLocation to VmContextImpl and stores the three values here. The no-argument
 * constructor leaves them null to be filled through the setters. MigrateContextImpl extends this
 * class and reads these fields through the getters in its own toString.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.binding.vpx.vmprov.MobilityContext;
import com.vmware.vim.binding.vpx.vmprov.VmLocation;
import com.vmware.vim.binding.vpx.vmprov.VmState;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MobilityContextImpl extends VmContextImpl implements MobilityContext {
   /**
    * Each class in the chain declares its own stamp, and this one governs only this class's
    * serialized form.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stored as given, with no check on content; toString appends it directly, so a null path
    * prints as null.
    */
   private String dstVmPathName;

   private ManagedObjectReference dstVm;

   private VmLocation dstLocation;

   public MobilityContextImpl() {
      super();
   }

   /**
    * Java requires the super call to come first, so VmContextImpl stores the four source-side
    * arguments before the three destination values are assigned. No argument is checked for null.
    */
   public MobilityContextImpl(KeyAnyValue[] cbData,
      Action.Output[] prevOutput,
      VmState srcVmState,
      VmLocation srcLocation,
      String dstVmPathName,
      ManagedObjectReference dstVm,
      VmLocation dstLocation) {
      super(cbData, prevOutput, srcVmState, srcLocation);
      this.dstVmPathName = dstVmPathName;
      this.dstVm = dstVm;
      this.dstLocation = dstLocation;
   }

   public String getDstVmPathName() {
      return this.dstVmPathName;
   }

   public void setDstVmPathName(String dstVmPathName) {
      this.dstVmPathName = dstVmPathName;
   }

   public ManagedObjectReference getDstVm() {
      return this.dstVm;
   }

   public void setDstVm(ManagedObjectReference dstVm) {
      this.dstVm = dstVm;
   }

   public VmLocation getDstLocation() {
      return this.dstLocation;
   }

   public void setDstLocation(VmLocation dstLocation) {
      this.dstLocation = dstLocation;
   }

   /**
    * Repeats every inherited field and then adds the three destination fields. A subclass that
    * overrides this must list these fields itself, as MigrateContextImpl does, because nothing
    * here is reused through super.toString.
    */
   public String toString() {
      // Starting capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vpx.vmprov.MobilityContext) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if ( this.getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line with a comma after all but the last, so an empty
         // array prints just the two bracket lines.
         for (int i = 0; i < this.getDynamicProperty().length; i++ ) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if ( i < this.getDynamicProperty().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // cbData and prevOutput use the same element layout as dynamicProperty, differing only in
      // the type label printed before the bracket.
      objString.append("   ").append("cbData = ");
      if ( this.getCbData() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < this.getCbData().length; i++ ) {
            objString.append("      ").append(StringUtil.indent("" + this.getCbData()[i], true));
            if ( i < this.getCbData().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("prevOutput = ");
      if ( this.getPrevOutput() == null ) {
         objString.append("null");
      } else {
         objString.append("(vpx.vmprov.Output) [\n");
         for (int i = 0; i < this.getPrevOutput().length; i++ ) {
            objString.append("      ").append(StringUtil.indent("" + this.getPrevOutput()[i], true));
            if ( i < this.getPrevOutput().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("srcVmState = ");
      if ( this.getSrcVmState() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSrcVmState(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("srcLocation = ");
      if ( this.getSrcLocation() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSrcLocation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dstVmPathName = ");
      // StringBuilder.append prints a null String as null, so this field needs no explicit null
      // branch.
      objString.append(this.getDstVmPathName());
      objString.append(",\n");
      objString.append("   ").append("dstVm = ");
      if ( this.getDstVm() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDstVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dstLocation = ");
      if ( this.getDstLocation() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDstLocation(), false));
      }
      // The last field has no trailing comma, and the block closes on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
