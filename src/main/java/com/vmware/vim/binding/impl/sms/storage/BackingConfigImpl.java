/*
 * Carries five settings for a storage backing (two identifier strings, an auto-tiering flag and
 * two numeric values) and renders them as a labelled text block after the inherited dynamic type
 * and properties. Every field uses a boxed type, so each may be null, and a null value prints as
 * the word null instead of failing. Constructors and setters store values unchanged, and nothing
 * relates the fields to each other.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.BackingConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class BackingConfigImpl extends DynamicDataImpl implements BackingConfig
{
   private static final long             serialVersionUID = 1L;

   private String                        thinProvisionBackingIdentifier;
	 private String                        deduplicationBackingIdentifier;
	 private Boolean                       autoTieringEnabled;
	 private Long                          deduplicationEfficiency;
	 private Long                          performanceOptimizationInterval;

   public BackingConfigImpl()
   {
   }

   /**
    * Assigns each argument to the field of the same name, and any of them may be null. A caller
    * needing only some values can use the empty constructor plus the setters instead.
    */
   public BackingConfigImpl(String thinProvisionBackingIdentifier,
                            String deduplicationBackingIdentifier,
                            Boolean autoTieringEnabled,
                            Long deduplicationEfficiency,
                            Long performanceOptimizationInterval)
   {
      this.thinProvisionBackingIdentifier = thinProvisionBackingIdentifier;
      this.deduplicationBackingIdentifier = deduplicationBackingIdentifier;
      this.autoTieringEnabled = autoTieringEnabled;
      this.deduplicationEfficiency = deduplicationEfficiency;
      this.performanceOptimizationInterval = performanceOptimizationInterval;
   }

   public String getThinProvisionBackingIdentifier()
   {
      return this.thinProvisionBackingIdentifier;
   }

   public void setThinProvisionBackingIdentifier(String thinProvisionBackingIdentifier)
   {
      this.thinProvisionBackingIdentifier = thinProvisionBackingIdentifier;
   }

   public String getDeduplicationBackingIdentifier()
   {
      return this.deduplicationBackingIdentifier;
   }

   public void setDeduplicationBackingIdentifier(String deduplicationBackingIdentifier)
   {
      this.deduplicationBackingIdentifier = deduplicationBackingIdentifier;
   }

   /**
    * Returns the same Boolean as getAutoTieringEnabled, so the two readers can never disagree.
    * Either may return null, and unboxing that null to a primitive boolean would throw.
    */
   public Boolean isAutoTieringEnabled()
   {
      return this.autoTieringEnabled;
   }

   public Boolean getAutoTieringEnabled()
   {
      return this.autoTieringEnabled;
   }

   /**
    * Storing null is allowed and makes both readers return null.
    */
   public void setAutoTieringEnabled(Boolean autoTieringEnabled)
   {
      this.autoTieringEnabled = autoTieringEnabled;
   }

   public Long getDeduplicationEfficiency()
   {
      return this.deduplicationEfficiency;
   }

   public void setDeduplicationEfficiency(Long deduplicationEfficiency)
   {
      this.deduplicationEfficiency = deduplicationEfficiency;
   }

   public Long getPerformanceOptimizationInterval()
   {
      return this.performanceOptimizationInterval;
   }

   public void setPerformanceOptimizationInterval(Long performanceOptimizationInterval)
   {
      this.performanceOptimizationInterval = performanceOptimizationInterval;
   }

   public String toString()
   {
      // Initial capacity 280 is only a size hint; longer output grows the builder.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(sms.storage.BackingConfig) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints null. Otherwise each element is turned into text by string
      // concatenation, so a null element becomes the text null, and then passes through
      // StringUtil.indent.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes after every element except the last: for a length of 3, indices 0 and
            // 1 get one and index 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("thinProvisionBackingIdentifier = ");
      objString.append(this.getThinProvisionBackingIdentifier());
      objString.append(",\n");

      objString.append("   ");
      objString.append("deduplicationBackingIdentifier = ");
      objString.append(this.getDeduplicationBackingIdentifier());
      objString.append(",\n");

      objString.append("   ");
      objString.append("autoTieringEnabled = ");
      // Uses the is-form reader; a null flag appends null because StringBuilder.append of a null
      // object writes that word.
      objString.append(this.isAutoTieringEnabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("deduplicationEfficiency = ");
      objString.append(this.getDeduplicationEfficiency());
      objString.append(",\n");

      objString.append("   ");
      objString.append("performanceOptimizationInterval = ");
      objString.append(this.getPerformanceOptimizationInterval());
      // The final field ends with a bare newline instead of a comma, so the closing brace follows
      // on its own line.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
