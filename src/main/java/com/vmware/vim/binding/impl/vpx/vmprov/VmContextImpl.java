/*
 * Extends the shared context type with the source VM state and source location, alongside the
 * callback data and previous outputs that the constructor hands to the ContextImpl base. Fields
 * are set either all at once through the four-argument constructor or one at a time through
 * setters, with no validation. The toString method reads the two arrays back through inherited
 * getters and prints them as bracketed lists. It then prints the two fields of its own, producing
 * one indented listing.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.binding.vpx.vmprov.VmContext;
import com.vmware.vim.binding.vpx.vmprov.VmLocation;
import com.vmware.vim.binding.vpx.vmprov.VmState;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmContextImpl extends ContextImpl implements VmContext {
   private static final long serialVersionUID = 1L;
   private VmState srcVmState;
   private VmLocation srcLocation;

   public VmContextImpl() {
      super();
   }

   /**
    * cbData and prevOutput go to the base constructor; srcVmState and srcLocation are stored here
    * as given, and any of the four may be null.
    */
   public VmContextImpl(KeyAnyValue[] cbData, Action.Output[] prevOutput, 
         VmState srcVmState, VmLocation srcLocation) {
      super(cbData, prevOutput);
      this.srcVmState = srcVmState;
      this.srcLocation = srcLocation;
   }

   public VmState getSrcVmState() {
      return this.srcVmState;
   }

   public void setSrcVmState(VmState srcVmState) {
      this.srcVmState = srcVmState;
   }

   public VmLocation getSrcLocation() {
      return this.srcLocation;
   }

   public void setSrcLocation(VmLocation srcLocation) {
      this.srcLocation = srcLocation;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vpx.vmprov.VmContext) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length -1) {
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
      if (this.getCbData() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         // Each key/value entry is printed on its own indented line; a null element in the array
         // shows as null because string concatenation converts it.
         for(int i = 0; i < this.getCbData().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getCbData()[i], true));
            if (i < this.getCbData().length -1) {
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
      if (this.getPrevOutput() == null) {
         objString.append("null");
      } else {
         objString.append("(vpx.vmprov.Output) [\n");
         // Previous outputs are listed in array order; for three entries, commas follow indices 0
         // and 1 only.
         for(int i = 0; i < this.getPrevOutput().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getPrevOutput()[i], true));
            if (i < this.getPrevOutput().length -1) {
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
      if (this.getSrcVmState() == null) {
         objString.append("null");
      } else {
         // Only the nested state and location objects use the false flag of StringUtil.indent; the
         // array elements above use true.
         objString.append(StringUtil.indent("" + this.getSrcVmState(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("srcLocation = ");
      if (this.getSrcLocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSrcLocation(), false));
      }
      // The final field has no trailing comma, so the closing brace follows it on a new line.
      objString.append("\n}");
      return objString.toString();
   }
}
