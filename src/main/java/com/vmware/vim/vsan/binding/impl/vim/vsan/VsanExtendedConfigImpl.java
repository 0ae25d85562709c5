/*
 * Carries seven optional cluster settings: a Long timer value, three Boolean flags and three
 * nested configuration objects. Every field is a reference type, so each can be left null, and
 * toString prints a null field as the word null. The three flags each have an is and a get
 * accessor that return the same field, and toString reads them through the is form. Nested objects
 * are held by reference and printed through their own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.CapacityReservationInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ObjectScrubConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ProactiveRebalanceInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig;

public class VsanExtendedConfigImpl extends DynamicDataImpl implements VsanExtendedConfig {
   private static final long serialVersionUID = 1L;
   /**
    * A Long rather than a long, so the no-argument constructor leaves it null instead of 0.
    */
   private Long objectRepairTimer;
   private Boolean disableSiteReadLocality;
   private Boolean enableCustomizedSwapObject;
   private Boolean largeScaleClusterSupport;
   private ProactiveRebalanceInfo proactiveRebalanceInfo;
   private CapacityReservationInfo capacityReservationInfo;
   private ObjectScrubConfig objectScrubConfig;

   public VsanExtendedConfigImpl() {
   }

   /**
    * Three Boolean parameters sit in a row, so passing them in the wrong order still compiles;
    * values are stored unchecked.
    */
   public VsanExtendedConfigImpl(Long objectRepairTimer, Boolean disableSiteReadLocality, Boolean enableCustomizedSwapObject, Boolean largeScaleClusterSupport, ProactiveRebalanceInfo proactiveRebalanceInfo, CapacityReservationInfo capacityReservationInfo, ObjectScrubConfig objectScrubConfig) {
      this.objectRepairTimer = objectRepairTimer;
      this.disableSiteReadLocality = disableSiteReadLocality;
      this.enableCustomizedSwapObject = enableCustomizedSwapObject;
      this.largeScaleClusterSupport = largeScaleClusterSupport;
      this.proactiveRebalanceInfo = proactiveRebalanceInfo;
      this.capacityReservationInfo = capacityReservationInfo;
      this.objectScrubConfig = objectScrubConfig;
   }

   @Override
   public Long getObjectRepairTimer() {
      return this.objectRepairTimer;
   }
   @Override
   public void setObjectRepairTimer(Long objectRepairTimer) {
      this.objectRepairTimer = objectRepairTimer;
   }

   /**
    * Returns the Boolean wrapper, not a primitive; assigning a null result to a boolean unboxes it
    * and throws NullPointerException.
    */
   @Override
   public Boolean isDisableSiteReadLocality() {
      return disableSiteReadLocality;
   }
   /**
    * Same field as isDisableSiteReadLocality; the two can never differ.
    */
   @Override
   public Boolean getDisableSiteReadLocality() {
      return this.disableSiteReadLocality;
   }
   @Override
   public void setDisableSiteReadLocality(Boolean disableSiteReadLocality) {
      this.disableSiteReadLocality = disableSiteReadLocality;
   }

   @Override
   public Boolean isEnableCustomizedSwapObject() {
      return enableCustomizedSwapObject;
   }
   @Override
   public Boolean getEnableCustomizedSwapObject() {
      return this.enableCustomizedSwapObject;
   }
   @Override
   public void setEnableCustomizedSwapObject(Boolean enableCustomizedSwapObject) {
      this.enableCustomizedSwapObject = enableCustomizedSwapObject;
   }

   @Override
   public Boolean isLargeScaleClusterSupport() {
      return largeScaleClusterSupport;
   }
   @Override
   public Boolean getLargeScaleClusterSupport() {
      return this.largeScaleClusterSupport;
   }
   @Override
   public void setLargeScaleClusterSupport(Boolean largeScaleClusterSupport) {
      this.largeScaleClusterSupport = largeScaleClusterSupport;
   }

   @Override
   public ProactiveRebalanceInfo getProactiveRebalanceInfo() {
      return proactiveRebalanceInfo;
   }

   @Override
   public void setProactiveRebalanceInfo(ProactiveRebalanceInfo proactiveRebalanceInfo) {
      this.proactiveRebalanceInfo = proactiveRebalanceInfo;
   }

   @Override
   public CapacityReservationInfo getCapacityReservationInfo() {
      return capacityReservationInfo;
   }

   @Override
   public void setCapacityReservationInfo(CapacityReservationInfo capacityReservationInfo) {
      this.capacityReservationInfo = capacityReservationInfo;
   }

   @Override
   public ObjectScrubConfig getObjectScrubConfig() {
      return objectScrubConfig;
   }

   @Override
   public void setObjectScrubConfig(ObjectScrubConfig objectScrubConfig) {
      this.objectScrubConfig = objectScrubConfig;
   }

   @Override
   public String toString() {
      // 360 is a starting capacity only; nested objects can make the output longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vsan.VsanExtendedConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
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
      // append(Object) is used for the Long, so a null timer prints null instead of throwing.
      objString.append("   ").append("objectRepairTimer = ").append(getObjectRepairTimer()).append(",\n");
      // Read through the is accessor; the output is the same as through get.
      objString.append("   ").append("disableSiteReadLocality = ").append(isDisableSiteReadLocality()).append(",\n");
      objString.append("   ").append("enableCustomizedSwapObject = ").append(isEnableCustomizedSwapObject()).append(",\n");
      objString.append("   ").append("largeScaleClusterSupport = ").append(isLargeScaleClusterSupport()).append(",\n");
      objString.append("   ").append("proactiveRebalanceInfo = ");
      // Nested objects are checked for null first, and only non-null ones go through
      // StringUtil.indent with false.
      if(getProactiveRebalanceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProactiveRebalanceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("capacityReservationInfo = ");
      if(getCapacityReservationInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCapacityReservationInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("objectScrubConfig = ");
      if(getObjectScrubConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getObjectScrubConfig(), false));
      }
      // The scrub configuration is last, so it carries no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
