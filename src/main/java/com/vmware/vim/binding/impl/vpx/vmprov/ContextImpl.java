/*
 * Holds two arrays on top of the dynamic type and dynamic properties inherited from
 * DynamicDataImpl: key-value callback data, and the outputs returned by earlier actions. The
 * two-argument constructor or the setters fill them in, and the getters return the very same array
 * references, with no copying or validation. Any element of prevOutput may be one of the
 * Action.Output holder types, such as the ComputeSpecs outputs, and prints through its own
 * toString. toString writes the four values in the same bracketed, comma-separated, indented
 * layout as those output holders.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.binding.vpx.vmprov.Context;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ContextImpl extends DynamicDataImpl implements Context {
   private static final long serialVersionUID = 1L;

   /**
    * <code>vpx.vmprov.Context</code> constructor
    *
    */
   public ContextImpl() {
      super();
   }

   /**
    * <code>vpx.vmprov.Context</code> constructor
    *
    * @param cbData key-value callback data
    * @param prevOutput outputs of previous actions
    */
   public ContextImpl(KeyAnyValue[] cbData, Action.Output[] prevOutput) {
      // Stores both arrays as passed; null is accepted and later printed as "null".
      super();
      this.cbData = cbData;
      this.prevOutput = prevOutput;
   }

   private KeyAnyValue[] cbData;

   /**
    * {@inheritDoc}
    *
    * @return key-value callback data
    */
   @Override
   public KeyAnyValue[] getCbData() {
      return this.cbData;
   }

   /**
    * {@inheritDoc}
    *
    * @param cbData key-value callback data
    */
   @Override
   public void setCbData(KeyAnyValue[] cbData) {
      this.cbData = cbData;
   }

   /**
    * Declared with the interface type, so it can hold outputs of any concrete Action.Output class
    * at once.
    */
   private Action.Output[] prevOutput;

   /**
    * {@inheritDoc}
    *
    * @return outputs of previous actions
    */
   @Override
   public Action.Output[] getPrevOutput() {
      return this.prevOutput;
   }

   /**
    * {@inheritDoc}
    *
    * @param prevOutput outputs of previous actions
    */
   @Override
   public void setPrevOutput(Action.Output[] prevOutput) {
      this.prevOutput = prevOutput;
   }

   @Override
   public String toString() {
      // A starting capacity only; a long prevOutput list makes the builder grow instead of being
      // truncated.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vpx.vmprov.Context) {\n");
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
         for (int i=0; i < getDynamicProperty().length;++i) {
            objString.append("      ");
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
         // The label "(vpx.vmprov.Output)" names the data type, not the Java nested name
         // Action.Output, so tools that parse this text must match that label.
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
      // prevOutput is printed last, so it takes no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
