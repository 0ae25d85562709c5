/*
 * Describes a label search request: key and value prefix strings and a result limit. The two
 * prefixes may be null, while maxNumberOfResults is a primitive long that defaults to 0 after the
 * no-argument constructor. Setters and getters store and return values unchanged, with no range
 * checks. toString prints the dynamic data and then the three fields in declared order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.SearchLabelSpec;

/**
 * vim.cns.SearchLabelSpec
 */
public class SearchLabelSpecImpl extends SearchLabelSpec {

   private static final long serialVersionUID = 1L;
   /**
    * May be null; toString then prints "null" for it.
    */
   private String keyPrefix;
   private String valuePrefix;
   /**
    * Accepts any long value, including 0 and negative numbers, since nothing here checks its
    * range.
    */
   private long maxNumberOfResults;

   public SearchLabelSpecImpl() {
   }

   /**
    * All three values are assigned directly; nothing is trimmed or checked.
    */
   public SearchLabelSpecImpl(String keyPrefix,
                             String valuePrefix,
                             long maxNumberOfResults) {
      this.keyPrefix = keyPrefix;
      this.valuePrefix = valuePrefix;
      this.maxNumberOfResults = maxNumberOfResults;
   }

   @Override
   public String getKeyPrefix() {
      return this.keyPrefix;
   }

   @Override
   public void setKeyPrefix(String keyPrefix) {
      this.keyPrefix = keyPrefix;
   }

   @Override
   public String getValuePrefix() {
      return this.valuePrefix;
   }

   @Override
   public void setValuePrefix(String valuePrefix) {
      this.valuePrefix = valuePrefix;
   }

   @Override
   public long getMaxNumberOfResults() {
      return this.maxNumberOfResults;
   }

   @Override
   public void setMaxNumberOfResults(long maxNumberOfResults) {
      this.maxNumberOfResults = maxNumberOfResults;
   }

   @Override
   public String toString() {
      // 200 is a starting capacity for the three flat fields plus the dynamic data.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.SearchLabelSpec) {\n");
      // getDynamicType and getDynamicProperty are inherited from SearchLabelSpec, the superclass
      // of this class.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("keyPrefix = ").append(getKeyPrefix()).append(",\n");
      objString.append("   ").append("valuePrefix = ").append(getValuePrefix()).append(",\n");
      // The long prints as decimal digits, for example 50 as "50"; as the last field it ends with
      // "\n" and no comma.
      objString.append("   ").append("maxNumberOfResults = ").append(getMaxNumberOfResults()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
