/*
 * Extends the provisioning ContextImpl with an array of check results, so a check step carries
 * callback data, earlier action outputs and its results together. The constructor hands cbData and
 * prevOutput to ContextImpl and keeps result here. CheckCloneContextImpl builds on this class by
 * passing those three up and adding a clone spec. toString writes the dynamic fields, the two
 * inherited arrays and then result, each array as a typed bracketed list.
 */
package com.vmware.vim.binding.impl.vpx.vmcheck;

import com.vmware.vim.binding.impl.vpx.vmprov.ContextImpl;
import com.vmware.vim.binding.vim.vm.check.Result;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.vpx.vmcheck.CheckProvisionContext;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CheckProvisionContextImpl
      extends ContextImpl
   implements CheckProvisionContext {

   private static final long serialVersionUID = 1L;

   //------< Members >---------------------------------------------------------

   private Result[]                result;

   //------< Constructors >----------------------------------------------------

   public CheckProvisionContextImpl() {
   }

   /**
    * Passes cbData and prevOutput to the parent constructor, then stores result by reference, with
    * no copy or null check.
    */
   public CheckProvisionContextImpl(KeyAnyValue[] cbData,
                                    Action.Output[] prevOutput,
                                    Result[] result) {
      super(cbData, prevOutput);
      this.result = result;
   }

   //------< Accessors >-------------------------------------------------------
   //--- Begin CheckProvisionContext ---

   public Result[] getResult() {
      // Returns the stored array itself, so writes into it by a caller change this context.
      return result;
   }

   public void setResult(Result[] result) {
      this.result = result;
   }

   //--- End CheckProvisionContext ---
   //------< Public >----------------------------------------------------------

   public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vpx.vmcheck.CheckProvisionContext) {\n");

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

      // cbData and prevOutput belong to the parent but are printed here by the same null-or-list
      // rule used for result.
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

      // With two results, the output has an opening line typed vim.vm.check.Result, then one
      // indented line per result with a comma after the first only, then the closing bracket.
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

      // result closes the block with a newline instead of a comma; a subclass that prints more
      // fields after it must write a comma here, as CheckCloneContextImpl does.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
