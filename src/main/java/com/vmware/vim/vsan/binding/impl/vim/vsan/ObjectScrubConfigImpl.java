/*
 * Carries two optional integer settings for object scrub, objectScrubRate and objectScrubRateBase.
 * Either can be left null, and no relation between the two is enforced here. toString lists both
 * values after the dynamic properties.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.ObjectScrubConfig;

/**
 * Configuration related to object scrub in VSAN.
 */
public class ObjectScrubConfigImpl extends DynamicDataImpl implements ObjectScrubConfig {
   private static final long serialVersionUID = 1L;
   /**
    * Boxed Integer, so null means the value was never set; the no-argument constructor leaves both
    * fields null.
    */
   private Integer objectScrubRate;
   /**
    * Also nullable and independent of objectScrubRate; any int value, including zero or a negative
    * number, is accepted unchecked.
    */
   private Integer objectScrubRateBase;


   public ObjectScrubConfigImpl() {
   }

   public ObjectScrubConfigImpl(
           Integer objectScrubRate,
           Integer objectScrubRateBase) {
      super();
      this.objectScrubRate = objectScrubRate;
      this.objectScrubRateBase = objectScrubRateBase;
   }

   public Integer getObjectScrubRate() {
      return this.objectScrubRate;
   }

   public void setObjectScrubRate(Integer objectScrubRate) {
      this.objectScrubRate = objectScrubRate;
   }

   public Integer getObjectScrubRateBase() {
      return this.objectScrubRateBase;
   }

   public void setObjectScrubRateBase(Integer objectScrubRateBase) {
      this.objectScrubRateBase = objectScrubRateBase;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      // 160 is just the builder's starting capacity.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.ObjectScrubConfig) {\n");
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
      // A null Integer prints as null rather than throwing, because StringBuilder.append(Object)
      // writes null for a null argument.
      objString.append("   ").append("objectScrubRate = ").append(getObjectScrubRate()).append(",\n");
      objString.append("   ").append("objectScrubRateBase = ").append(getObjectScrubRateBase()).append("\n");
      objString.append("}");
      return objString.toString();

   }
}
