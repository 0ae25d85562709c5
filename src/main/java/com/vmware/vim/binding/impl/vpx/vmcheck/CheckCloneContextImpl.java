/*
 * Adds a CloneSpec to the provisioning check context, so a clone check carries callback data,
 * earlier action outputs, check results and the clone request in one mutable object. The three
 * inherited values are stored by the parent constructors, and this class keeps only cloneSpec. Its
 * toString does not call the parent's version but repeats the printing of every inherited field
 * before cloneSpec. A change to what the parent prints must therefore also be made here to keep
 * the two outputs alike.
 */
package com.vmware.vim.binding.impl.vpx.vmcheck;

import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.vim.vm.check.Result;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.vpx.vmcheck.CheckCloneContext;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CheckCloneContextImpl
      extends CheckProvisionContextImpl
   implements CheckCloneContext {

   private static final long serialVersionUID = 1L;

   //------< Members >---------------------------------------------------------

   private CloneSpec               cloneSpec;

   //------< Constructors >----------------------------------------------------

   public CheckCloneContextImpl() {
   }

   /**
    * The first three arguments go up the chain through super, which Java requires as the first
    * statement. cloneSpec is then stored as given, null included.
    */
   public CheckCloneContextImpl(KeyAnyValue[] cbData,
                                Action.Output[] prevOutput,
                                Result[] result,
                                CloneSpec cloneSpec) {
      super(cbData, prevOutput, result);
      this.cloneSpec = cloneSpec;
   }

   //------< Accessors >-------------------------------------------------------
   //--- Begin CheckCloneContext ---

   public CloneSpec getCloneSpec() {
      return cloneSpec;
   }

   public void setCloneSpec(CloneSpec cloneSpec) {
      this.cloneSpec = cloneSpec;
   }

   //--- End CheckCloneContext ---
   //------< Public >----------------------------------------------------------

   public String toString() {
      // The builder starts at 240 characters and grows as needed for the nested arrays.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vpx.vmcheck.CheckCloneContext) {\n");

      objString.append("   " + "dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   " + "dynamicProperty = ");

      if( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for( int i = 0 ; i < getDynamicProperty().length ; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if( i < getDynamicProperty().length - 1)
               objString.append(",");

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   " + "cbData = ");

      // cbData, prevOutput and result are read through inherited getters and follow one pattern:
      // null prints as null, otherwise each prints as a bracketed list typed by its element, with
      // commas between items.
      if( getCbData() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");

         for( int i = 0 ; i < getCbData().length ; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getCbData()[i], true));
            if( i < getCbData().length - 1)
               objString.append(",");

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   " + "prevOutput = ");

      if( getPrevOutput() == null ) {
         objString.append("null");
      } else {
         objString.append("(vpx.vmprov.Output) [\n");

         for( int i = 0 ; i < getPrevOutput().length ; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getPrevOutput()[i], true));
            if( i < getPrevOutput().length - 1)
               objString.append(",");

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   " + "result = ");

      if( getResult() == null ) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.check.Result) [\n");

         for( int i = 0 ; i < getResult().length ; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getResult()[i], true));
            if( i < getResult().length - 1)
               objString.append(",");

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   " + "cloneSpec = ");

      if( getCloneSpec() == null ) {
         objString.append("null");
      } else {
         // The nested CloneSpec is printed through its own toString and indented with false, like
         // the other single nested objects in these classes.
         objString.append(StringUtil.indent("" + getCloneSpec(), false));
      }

      // cloneSpec is the last field, so it gets a plain newline and no comma.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
