/*
 * Carries the result of committing a restore as one array of KeyValue entries, alongside the
 * inherited dynamic data. The array is stored and returned by reference, so later changes the
 * caller makes to its elements are visible through this object. toString prints the inherited
 * values and then each KeyValue entry indented inside brackets.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.CommitRestoreOpResult;

/**
 * The result of dp.vpx.Provider.commitRestore.
 */
public class CommitRestoreOpResultImpl extends DynamicDataImpl implements CommitRestoreOpResult
{
   private static final long serialVersionUID = 1L;

   @SuppressWarnings("hiding")
   private KeyValue[] transportProviderResults;

   public CommitRestoreOpResultImpl() {
      super();
   }

   /**
    * Keeps the caller's array itself, not a copy, and accepts null.
    */
   public CommitRestoreOpResultImpl(KeyValue[] transportProviderResults) {
      super();
      this.transportProviderResults = transportProviderResults;
   }

   public KeyValue[] getTransportProviderResults() {
      return this.transportProviderResults;
   }

   public void setTransportProviderResults(KeyValue[] transportProviderResults) {
      this.transportProviderResults = transportProviderResults;
   }

   /**
    * Returns the string representation of the CommitRestoreOpResult.
    */
   public String toString() {
      // The capacity of 120 is only an initial size for the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append(
         "(dp.vpx.CommitRestoreOpResult) {\n"
      );
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The separator is written after the dynamicProperty block whether that block was null or a
      // list.
      objString.append(",\n");
      objString.append("   ").append("transportProviderResults = ");
      // A null array prints as null. An empty array prints as a bracket pair labelled with the
      // vim.KeyValue type.
      if (getTransportProviderResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getTransportProviderResults().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getTransportProviderResults()[i], true));
            // Only the last entry has no trailing comma. With three entries, indexes 0 and 1 get
            // one and index 2 does not.
            if (i < getTransportProviderResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing newline and brace follow the last field directly, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
