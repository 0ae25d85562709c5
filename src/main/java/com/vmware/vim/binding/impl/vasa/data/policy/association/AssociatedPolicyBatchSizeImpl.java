/*
 * Pairs a string key with an int batch size and prints both after the dynamic-data fields. Both
 * values are set by the two-argument constructor or by the setters and are returned unchanged.
 * Nothing here uses the batch size to split any work.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.association;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.policy.association.AssociatedPolicyBatchSize;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssociatedPolicyBatchSizeImpl extends DynamicDataImpl implements
                AssociatedPolicyBatchSize {
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   /**
    * May be null, and then it prints as null.
    */
   private String key;
   /**
    * Defaults to 0, and any int is accepted, including zero or a negative value.
    */
   private int batchSize;

   public AssociatedPolicyBatchSizeImpl() {
   }

   public AssociatedPolicyBatchSizeImpl(String key, int batchSize) {
      this.key = key;
      this.batchSize = batchSize;
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public int getBatchSize() {
      return batchSize;
   }

   public void setBatchSize(int batchSize) {
      this.batchSize = batchSize;
   }

   public String toString() {
      // 160 is only an initial capacity, and the builder grows if the output is longer.
      StringBuilder objString = new StringBuilder(160);
      objString
                      .append("(vasa.data.policy.association.AssociatedPolicyBatchSize) {\n");
      objString.append("   ").append("dynamicType = ")
                      .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString
                         .append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property ends its own line, with a comma after every one but the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                            + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey())
                      .append(",\n");
      // batchSize is the final field, so its line closes the block with the brace instead of a
      // comma.
      objString.append("   ").append("batchSize = ")
                      .append(getBatchSize()).append("\n}");
      return objString.toString();
   }
}
