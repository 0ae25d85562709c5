/*
 * Holds a capacity reservation setting together with a health threshold as a serializable data
 * object built on DynamicDataImpl, and renders both as indented text. Values arrive through the
 * two-argument constructor or the setters and are read back by the getters. toString reads only
 * through the getters, so overriding a getter also changes the printed output. Nothing is checked,
 * so either field may be null.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanWhatifCapacityHealthThreshold;
import com.vmware.vim.vsan.binding.vim.vsan.CapacityReservationInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;

public class VsanWhatifCapacityHealthThresholdImpl extends DynamicDataImpl
   implements VsanWhatifCapacityHealthThreshold {

   /**
    * Declared explicitly so Java serialization does not derive the version number from the class
    * structure.
    */
   private static final long serialVersionUID = 1L;

   private CapacityReservationInfo capacityReservationInfo;
   private VsanHealthThreshold whatifCapacityHealthThreshold;

   public VsanWhatifCapacityHealthThresholdImpl() {
   }

   /**
    * Stores both references as given, with no copying or null checks. The no-argument constructor
    * leaves both fields null until the setters run.
    */
   public VsanWhatifCapacityHealthThresholdImpl(
      CapacityReservationInfo capacityReservationInfo,
      VsanHealthThreshold whatifCapacityHealthThreshold) {
      this.capacityReservationInfo = capacityReservationInfo;
      this.whatifCapacityHealthThreshold = whatifCapacityHealthThreshold;
   }

   @Override
   public CapacityReservationInfo getCapacityReservationInfo() {
      return capacityReservationInfo;
   }

   @Override
   public void setCapacityReservationInfo(
      CapacityReservationInfo capacityReservationInfo) {
      this.capacityReservationInfo = capacityReservationInfo;
   }

   @Override
   public VsanHealthThreshold getWhatifCapacityHealthThreshold() {
      return whatifCapacityHealthThreshold;
   }

   @Override
   public void setWhatifCapacityHealthThreshold(
      VsanHealthThreshold whatifCapacityHealthThreshold) {
      this.whatifCapacityHealthThreshold = whatifCapacityHealthThreshold;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity. The builder grows past it when nested objects print
      // long text.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanWhatifCapacityHealthThreshold)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints the word null, while an empty array prints an opening and a
      // closing bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes after every element but the last: with three properties, elements 0 and
            // 1 get one and element 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("capacityReservationInfo = ");
      // Nested objects are turned into text by their own toString and re-indented by
      // StringUtil.indent. The false flag here differs from the true flag used for array elements.
      if (getCapacityReservationInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCapacityReservationInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("whatifCapacityHealthThreshold = ");
      if (getWhatifCapacityHealthThreshold() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getWhatifCapacityHealthThreshold(), false));
      }
      // The last field takes no trailing comma; a newline and a brace close the block.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
