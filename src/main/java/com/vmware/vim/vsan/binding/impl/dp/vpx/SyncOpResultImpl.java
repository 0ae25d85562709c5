/*
 * Holds the result of a sync operation as a single array of KeyValue entries. The array is set
 * through the one-argument constructor or the setter and is returned as the same array reference.
 * toString prints the inherited dynamic fields and then the entries, one per line, inside a
 * bracketed block.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.SyncOpResult;

public class SyncOpResultImpl extends DynamicDataImpl
   implements SyncOpResult {

   private static final long           serialVersionUID = 1L;
   /**
    * No copy is made on set or get, so changes to the array after setting appear in this object
    * and in its printed form.
    */
   private KeyValue[] transportProviderResults;

   public SyncOpResultImpl() {
   }

   public SyncOpResultImpl(KeyValue[] transportProviderResults) {
      this.transportProviderResults = transportProviderResults;
   }


   public KeyValue[] getTransportProviderResults() {
      return this.transportProviderResults;
   }

   public void setTransportProviderResults(KeyValue[] transportProviderResults) {
      this.transportProviderResults = transportProviderResults;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.SyncOpResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ").append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("transportProviderResults = ");
      if (getTransportProviderResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         // Each KeyValue is converted with the empty-string concatenation, so a null entry prints
         // null, and is then passed through StringUtil.indent. A comma follows all but the last
         // entry, so two entries give exactly one comma.
         for (int i = 0; i < getTransportProviderResults().length; i ++) {
            objString.append("      ").append(StringUtil.indent("" +
                  getTransportProviderResults()[i], true));
            if (i < getTransportProviderResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace follows the array block directly, since this is the only own field.
      objString.append("\n}");
      return objString.toString();
   }
}
