/*
 * Holds the outcome for a single object: an identifier string, an untyped result value and an
 * exception, each set through the full constructor or the setters and read back unchanged. Nothing
 * links result and fault, so both, one or neither may be set. toString prints the inherited
 * dynamicType and dynamicProperty entries first, then these three fields, in a fixed
 * brace-delimited layout.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanEpicObjectResult;

public class VsanEpicObjectResultImpl extends DynamicDataImpl implements VsanEpicObjectResult {
   private static final long serialVersionUID = 1L;
   private String objectId;
   /**
    * Typed as Object, so any value can be stored; toString renders it through string
    * concatenation, which uses that value's own toString.
    */
   private Object result;
   /**
    * Only stored and returned; no method here throws it.
    */
   private Exception fault;

   public VsanEpicObjectResultImpl() {
   }

   /**
    * Arguments are stored without checks, so any may be null; the no-argument constructor leaves
    * all three null until setters run.
    */
   public VsanEpicObjectResultImpl(String objectId, Object result, Exception fault) {
      this.objectId = objectId;
      this.result = result;
      this.fault = fault;
   }

   @Override
   public String getObjectId() {
      return this.objectId;
   }
   @Override
   public void setObjectId(String objectId) {
      this.objectId = objectId;
   }

   @Override
   public Object getResult() {
      return this.result;
   }
   @Override
   public void setResult(Object result) {
      this.result = result;
   }

   @Override
   public Exception getFault() {
      return this.fault;
   }
   @Override
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanEpicObjectResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null; otherwise each element goes on its own line six spaces
      // in, with a comma after all but the last, so two elements put a comma only on the first
      // line.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectId = ").append(getObjectId()).append(",\n");
      objString.append("   ").append("result = ");
      if(getResult() == null) {
         objString.append("null");
      } else {
         // Single nested values pass false to StringUtil.indent, while array elements pass true.
         objString.append(StringUtil.indent("" + getResult(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if(getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      // The last field has no trailing comma; the block closes with a newline and a brace.
      objString.append("\n}");
      return objString.toString();
   }

}
