package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * On the wire this type is named PerfInterval, not HistoricalInterval. Renaming the class leaves
 * serialized data unchanged, but editing wsdlName changes it. The class is version1, while the
 * key, level and enabled accessors are marked version2.
 */
@versionClass(version1.class)
@wsdlName("PerfInterval")
@data
@propertyOrder({
    "key",
    "samplingPeriod",
    "name",
    "length",
    "level",
    "enabled"
})
public class HistoricalInterval extends DynamicDataImpl
{
   // Fixed at 1; changing it makes HistoricalInterval objects serialized under the old value fail
   // to deserialize.
   private static final long serialVersionUID = 1L;
   
   /**
    * Identifier of the historical interval.
    *
    */
   public int key;
   
   /**
    * Length of time between samples.
    *
    */
   public int samplingPeriod;
   
   /**
    * Name of the historical interval.
    *
    */
   public String name;
   
   /**
    * Length of time samples are kept.
    *
    */
   public int length;
   
   /**
    * Statistics level of the interval.
    *
    */
   public Integer level;
   
   /**
    * Determines if the metrics in this interval are enabled.
    *
    */
   public boolean enabled;
   
   // Leaves key, samplingPeriod and length at 0, enabled false and level null. Only level can be
   // told apart from an explicitly set zero value.
   public HistoricalInterval()
   {
   }
   
   public HistoricalInterval(
      int key,
      int samplingPeriod,
      String name,
      int length,
      Integer level,
      boolean enabled)
   {
      // Values are stored as given with no range checks, so zero or negative periods and lengths
      // pass through unchanged.
      this.key = key;
      this.samplingPeriod = samplingPeriod;
      this.name = name;
      this.length = length;
      this.level = level;
      this.enabled = enabled;
   }
   
   /**
    * Identifier of the historical interval.
    *
    */
   @versionClass(version2.class)
   public int getKey()
   {
      return this.key;
   }
   
   /**
    * Identifier of the historical interval.
    *
    */
   @versionClass(version2.class)
   public void setKey(int key)
   {
      this.key = key;
   }
   
   /**
    * Length of time between samples.
    *
    */
   @versionClass(version1.class)
   public int getSamplingPeriod()
   {
      return this.samplingPeriod;
   }
   
   /**
    * Length of time between samples.
    *
    */
   @versionClass(version1.class)
   public void setSamplingPeriod(int samplingPeriod)
   {
      this.samplingPeriod = samplingPeriod;
   }
   
   /**
    * Name of the historical interval.
    *
    */
   @versionClass(version1.class)
   @localizable
   public String getName()
   {
      return this.name;
   }
   
   /**
    * Name of the historical interval.
    *
    */
   @versionClass(version1.class)
   @localizable
   public void setName(String name)
   {
      this.name = name;
   }
   
   /**
    * Length of time samples are kept.
    *
    */
   @versionClass(version1.class)
   public int getLength()
   {
      return this.length;
   }
   
   /**
    * Length of time samples are kept.
    *
    */
   @versionClass(version1.class)
   public void setLength(int length)
   {
      this.length = length;
   }
   
   /**
    * Statistics level of the interval.
    *
    */
   @optional
   @versionClass(version2.class)
   public Integer getLevel()
   {
      // level is an Integer marked optional, so null means not set. The int and boolean fields
      // cannot express absence and default to 0 or false.
      return this.level;
   }
   
   /**
    * Statistics level of the interval.
    *
    */
   @optional
   @versionClass(version2.class)
   public void setLevel(Integer level)
   {
      this.level = level;
   }
   
   /**
    * Determines if the metrics in this interval are enabled.
    *
    */
   @versionClass(version2.class)
   public boolean isEnabled()
   {
      return this.enabled;
   }
   
   /**
    * Determines if the metrics in this interval are enabled.
    *
    */
   @versionClass(version2.class)
   public void setEnabled(boolean enabled)
   {
      this.enabled = enabled;
   }
   
   /**
    * @return A string representation of the object.
    *
    */
   @Override
   public String toString()
   {
      // 320 is only the starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.HistoricalInterval) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [");
         objString.append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // An unset key prints as 0, the same as an explicit 0.
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("samplingPeriod = ").append(this.getSamplingPeriod()).append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("length = ").append(this.getLength()).append(",\n");
      // A null level prints as the text null.
      objString.append("   ").append("level = ").append(this.getLevel()).append(",\n");
      objString.append("   ").append("enabled = ").append(this.isEnabled()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
