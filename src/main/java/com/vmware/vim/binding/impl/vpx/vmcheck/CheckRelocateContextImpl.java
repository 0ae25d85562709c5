/*
 * Extends the provisioning check context with one more value, a RelocateSpec, and renders the
 * whole context as indented text. The full constructor hands cbData, prevOutput and result to the
 * superclass and keeps only the spec itself. toString reads the inherited values back through
 * their getters, so the dump lists them in a fixed order with relocateSpec last. No method checks
 * its arguments, so any of these values may be null.
 */
package com.vmware.vim.binding.impl.vpx.vmcheck;

import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.check.Result;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.vpx.vmcheck.CheckRelocateContext;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CheckRelocateContextImpl extends CheckProvisionContextImpl
      implements CheckRelocateContext
{
   /**
    * Fixed at 1, so the serialized form stays compatible only while the field layout does.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Held by reference: the constructor and setter store the caller's object, so changes the
    * caller later makes to it show up here and in toString.
    */
   private RelocateSpec relocateSpec;

   /**
    * Leaves relocateSpec null, and the inherited values are left to the superclass's no-argument
    * constructor.
    */
   public CheckRelocateContextImpl()
   {
   }

   public CheckRelocateContextImpl(KeyAnyValue[] cbData, Action.Output[] prevOutput, Result[] result, RelocateSpec relocateSpec)
   {
      // The three arrays pass to the superclass unchanged; this class adds nothing to them.
      super(cbData, prevOutput, result);
      this.relocateSpec = relocateSpec;
   }

   public RelocateSpec getRelocateSpec()
   {
      return relocateSpec;
   }

   public void setRelocateSpec( RelocateSpec relocateSpec )
   {
      this.relocateSpec = relocateSpec;
   }

   public String toString()
   {
      // 240 is only a starting capacity; the builder grows as needed, so long nested values are
      // never cut off.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vpx.vmcheck.CheckRelocateContext) {\n");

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
            // Each element goes on its own line, with a comma after all but the last. For two
            // elements the output is the header, then elem0 with a comma, then elem1, then the
            // closing bracket. An empty array prints the header followed directly by the closing
            // bracket line.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+ getDynamicProperty()[i], true));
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
         if (getCbData() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.KeyAnyValue) [\n");
            for (int i = 0; i < getCbData().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+ getCbData()[i], true));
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
         if (getPrevOutput() == null) {
            objString.append("null");
         } else {
            objString.append("(vpx.vmprov.Output) [\n");
            for (int i = 0; i < getPrevOutput().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+ getPrevOutput()[i], true));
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
         objString.append("result = ");
         if (getResult() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.check.Result) [\n");
            for (int i = 0; i < getResult().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+ getResult()[i], true));
               if (i < getResult().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("relocateSpec = ");
         if (getRelocateSpec() == null) {
            objString.append("null");
         } else {
            // A single nested value goes through StringUtil.indent with flag false, while array
            // elements pass true, and it gets no type header.
            objString.append(StringUtil.indent(""+ getRelocateSpec(), false));
         }
         // The last field ends without a trailing comma, and the brace closes on its own line.
         objString.append("\n}");
      return objString.toString();
   }

}
