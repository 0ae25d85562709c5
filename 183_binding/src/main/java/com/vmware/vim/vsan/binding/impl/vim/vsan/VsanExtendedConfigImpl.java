/*
 * Holds a set of optional vSAN settings as a data object: a repair timer, three on/off flags and a
 * nested rebalance object, plus the dynamic type and properties inherited from DynamicDataImpl.
 * Values come in through the five-argument constructor or the setters and are stored as given,
 * with no checks. Each Boolean flag has both an is-getter and a get-getter that read the same
 * field. toString reads every value back through those getters and builds a brace-delimited block
 * with one "name = value" line per field.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.ProactiveRebalanceInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig;

/**
 * Various additional configurable vSAN settings.
 *
 */
public class VsanExtendedConfigImpl extends DynamicDataImpl implements VsanExtendedConfig {
   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A Long wrapper rather than a primitive long, so null means "not set", which is distinct from
    * an explicit 0.
    */
   private Long objectRepairTimer;
   /**
    * Each Boolean flag has three states: TRUE, FALSE or null for unset, and the getters return
    * null as is.
    */
   private Boolean disableSiteReadLocality;
   private Boolean enableCustomizedSwapObject;
   private Boolean largeScaleClusterSupport;
   private ProactiveRebalanceInfo proactiveRebalanceInfo;

   /**
    * Leaves every field null, so an object built this way reports all settings as unset until its
    * setters are called.
    */
   public VsanExtendedConfigImpl() {
   }

   /**
    * Assigns each argument directly with no validation, so null is accepted for any of the five
    * settings.
    */
   public VsanExtendedConfigImpl(Long objectRepairTimer, Boolean disableSiteReadLocality,
            Boolean enableCustomizedSwapObject, Boolean largeScaleClusterSupport,
            ProactiveRebalanceInfo proactiveRebalanceInfo) {
      this.objectRepairTimer = objectRepairTimer;
      this.disableSiteReadLocality = disableSiteReadLocality;
      this.enableCustomizedSwapObject = enableCustomizedSwapObject;
      this.largeScaleClusterSupport = largeScaleClusterSupport;
      this.proactiveRebalanceInfo = proactiveRebalanceInfo;
   }

   /**
    * @return objectRepairTimer value of field.
    */
   public Long getObjectRepairTimer() {
      return this.objectRepairTimer;
   }

   /**
    * @param objectRepairTimer new value.
    */
   public void setObjectRepairTimer(Long objectRepairTimer) {
      this.objectRepairTimer = objectRepairTimer;
   }

   /**
    * @return disableSiteReadLocality value of field.
    */
   public Boolean isDisableSiteReadLocality() {
      return this.disableSiteReadLocality;
   }

   /**
    * Same as {@link #isDisableSiteReadLocality()}
    */
   public Boolean getDisableSiteReadLocality() {
      // Reads the same field as isDisableSiteReadLocality, so both getters always agree.
      return this.disableSiteReadLocality;
   }

   /**
    * @param disableSiteReadLocality new value.
    */
   public void setDisableSiteReadLocality(Boolean disableSiteReadLocality) {
      this.disableSiteReadLocality = disableSiteReadLocality;
   }

   /**
    * @return enableCustomizedSwapObject value of field.
    */
   public Boolean isEnableCustomizedSwapObject() {
      return this.enableCustomizedSwapObject;
   }

   /**
    * Same as {@link #isEnableCustomizedSwapObject()}
    */
   public Boolean getEnableCustomizedSwapObject() {
      return this.enableCustomizedSwapObject;
   }

   /**
    * @param enableCustomizedSwapObject new value.
    */
   public void setEnableCustomizedSwapObject(Boolean enableCustomizedSwapObject) {
      this.enableCustomizedSwapObject = enableCustomizedSwapObject;
   }

   /**
    * @return largeScaleClusterSupport value of field.
    */
   public Boolean isLargeScaleClusterSupport() {
      return this.largeScaleClusterSupport;
   }

   /**
    * Same as {@link #isLargeScaleClusterSupport()}
    */
   public Boolean getLargeScaleClusterSupport() {
      return this.largeScaleClusterSupport;
   }

   /**
    * @param largeScaleClusterSupport new value.
    */
   public void setLargeScaleClusterSupport(Boolean largeScaleClusterSupport) {
      this.largeScaleClusterSupport = largeScaleClusterSupport;
   }

   /**
    * @return proactiveRebalanceInfo value of field.
    */
   public ProactiveRebalanceInfo getProactiveRebalanceInfo() {
      return this.proactiveRebalanceInfo;
   }

   /**
    * @param proactiveRebalanceInfo new value.
    */
   public void setProactiveRebalanceInfo(ProactiveRebalanceInfo proactiveRebalanceInfo) {
      this.proactiveRebalanceInfo = proactiveRebalanceInfo;
   }

   public String toString() {
      // 280 is only the starting capacity; StringBuilder grows as needed when the nested values
      // are longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.VsanExtendedConfig) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

      // A null array prints as the word null, while an empty array prints an opening and closing
      // bracket with no elements between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         // A comma follows every element except the last: with two properties, i=0 gets a comma
         // because 0 < 1, and i=1 does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing,
            // before it is indented.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("objectRepairTimer = ");
      // StringBuilder.append(Object) writes "null" for an unset timer, so no null check is needed
      // here.
      objString.append(getObjectRepairTimer());
      objString.append(",\n");

      objString.append("   ");
      objString.append("disableSiteReadLocality = ");
      objString.append(isDisableSiteReadLocality());
      objString.append(",\n");

      objString.append("   ");
      objString.append("enableCustomizedSwapObject = ");
      objString.append(isEnableCustomizedSwapObject());
      objString.append(",\n");

      objString.append("   ");
      objString.append("largeScaleClusterSupport = ");
      objString.append(isLargeScaleClusterSupport());
      objString.append(",\n");

      objString.append("   ");
      objString.append("proactiveRebalanceInfo = ");
      if (getProactiveRebalanceInfo() == null) {
         objString.append("null");
      } else {
         // The nested object goes through StringUtil.indent with false, whereas array elements
         // above use true.
         objString.append(StringUtil.indent("" + getProactiveRebalanceInfo(), false));
      }
      // The last field takes no trailing comma, and the block closes on its own line.
      objString.append("\n}");

      return objString.toString();
   }
}
