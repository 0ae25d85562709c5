/*
 * Holds the figures of one what-if result for host failures (counts, byte totals, health strings
 * and two nested objects) and renders them as a labelled text block. The no-argument constructor
 * leaves every primitive at 0 and every object field null, so callers fill it through the setters;
 * the full constructor assigns all thirteen fields at once in declaration order. Getters and
 * setters read and write the fields directly with no checks. toString reads back through the
 * getters, so a subclass that overrides a getter changes the printed text too.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterWhatifHostFailuresResult;
import com.vmware.vim.vsan.binding.vim.vsan.CapacityReservationInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;

public class VsanClusterWhatifHostFailuresResultImpl extends DynamicDataImpl implements VsanClusterWhatifHostFailuresResult {

   /**
    * Fixed serialization version; changing it makes streams written with the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The seven long fields are primitives, so an unset one reads as 0 and cannot be told apart
    * from a real zero.
    */
   private long numFailures;
   private long totalUsedCapacityB;
   private long totalCapacityB;
   private long totalRcReservationB;
   private long totalRcSizeB;
   private long usedComponents;
   private long totalComponents;
   /**
    * The three health values are free-form strings; nothing here checks them against a set of
    * allowed values.
    */
   private String componentLimitHealth;
   private String diskFreeSpaceHealth;
   private String rcFreeReservationHealth;
   /**
    * Boxed Long, unlike the long fields above, so it can be null to mean absent; toString prints
    * that as the text null.
    */
   private Long slackSpaceCapRequired;
   private VsanHealthThreshold diskSpaceThreshold;
   private CapacityReservationInfo capacityReservationInfo;

   public VsanClusterWhatifHostFailuresResultImpl() {
      super();
   }

   /**
    * Argument order matches field declaration order; swapping any two of the seven adjacent long
    * parameters still compiles, so keep the order when adding a field.
    */
   public VsanClusterWhatifHostFailuresResultImpl(long numFailures, long totalUsedCapacityB, long totalCapacityB, long totalRcReservationB, long totalRcSizeB, long usedComponents, long totalComponents, String componentLimitHealth, String diskFreeSpaceHealth, String rcFreeReservationHealth, Long slackSpaceCapRequired, VsanHealthThreshold diskSpaceThreshold, CapacityReservationInfo capacityReservationInfo) {
      super();
      this.numFailures = numFailures;
      this.totalUsedCapacityB = totalUsedCapacityB;
      this.totalCapacityB = totalCapacityB;
      this.totalRcReservationB = totalRcReservationB;
      this.totalRcSizeB = totalRcSizeB;
      this.usedComponents = usedComponents;
      this.totalComponents = totalComponents;
      this.componentLimitHealth = componentLimitHealth;
      this.diskFreeSpaceHealth = diskFreeSpaceHealth;
      this.rcFreeReservationHealth = rcFreeReservationHealth;
      this.slackSpaceCapRequired = slackSpaceCapRequired;
      this.diskSpaceThreshold = diskSpaceThreshold;
      this.capacityReservationInfo = capacityReservationInfo;
   }

   public long getNumFailures() {
      return this.numFailures;
   }

   public void setNumFailures(long numFailures) {
      this.numFailures = numFailures;
   }

   public long getTotalUsedCapacityB() {
      return this.totalUsedCapacityB;
   }

   public void setTotalUsedCapacityB(long totalUsedCapacityB) {
      this.totalUsedCapacityB = totalUsedCapacityB;
   }

   public long getTotalCapacityB() {
      return this.totalCapacityB;
   }

   public void setTotalCapacityB(long totalCapacityB) {
      this.totalCapacityB = totalCapacityB;
   }

   public long getTotalRcReservationB() {
      return this.totalRcReservationB;
   }

   public void setTotalRcReservationB(long totalRcReservationB) {
      this.totalRcReservationB = totalRcReservationB;
   }

   public long getTotalRcSizeB() {
      return this.totalRcSizeB;
   }

   public void setTotalRcSizeB(long totalRcSizeB) {
      this.totalRcSizeB = totalRcSizeB;
   }

   public long getUsedComponents() {
      return this.usedComponents;
   }

   public void setUsedComponents(long usedComponents) {
      this.usedComponents = usedComponents;
   }

   public long getTotalComponents() {
      return this.totalComponents;
   }

   public void setTotalComponents(long totalComponents) {
      this.totalComponents = totalComponents;
   }

   public String getComponentLimitHealth() {
      return this.componentLimitHealth;
   }

   public void setComponentLimitHealth(String componentLimitHealth) {
      this.componentLimitHealth = componentLimitHealth;
   }

   public String getDiskFreeSpaceHealth() {
      return this.diskFreeSpaceHealth;
   }

   public void setDiskFreeSpaceHealth(String diskFreeSpaceHealth) {
      this.diskFreeSpaceHealth = diskFreeSpaceHealth;
   }

   public String getRcFreeReservationHealth() {
      return this.rcFreeReservationHealth;
   }

   public void setRcFreeReservationHealth(String rcFreeReservationHealth) {
      this.rcFreeReservationHealth = rcFreeReservationHealth;
   }

   public Long getSlackSpaceCapRequired() {
      return this.slackSpaceCapRequired;
   }

   public void setSlackSpaceCapRequired(Long slackSpaceCapRequired) {
      this.slackSpaceCapRequired = slackSpaceCapRequired;
   }

   public VsanHealthThreshold getDiskSpaceThreshold() {
      return this.diskSpaceThreshold;
   }

   public void setDiskSpaceThreshold(VsanHealthThreshold diskSpaceThreshold) {
      this.diskSpaceThreshold = diskSpaceThreshold;
   }

   public CapacityReservationInfo getCapacityReservationInfo() {
      return this.capacityReservationInfo;
   }

   public void setCapacityReservationInfo(CapacityReservationInfo capacityReservationInfo) {
      this.capacityReservationInfo = capacityReservationInfo;
   }

   public String toString() {
       // 600 is only the starting capacity; the StringBuilder grows if the text is longer.
       final StringBuilder objString = new StringBuilder(600);
       objString.append("(vim.cluster.VsanClusterWhatifHostFailuresResult) {\n");
       // Each field line starts with three spaces and ends with ",\n", except the last field,
       // giving a brace-wrapped block.
       objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
       objString.append("   "); objString.append("dynamicProperty = ");
       // A null array prints as the word null, while an empty array prints an opening line and a
       // closing "   ]" with nothing between them.
       if (this.getDynamicProperty() == null) {
        objString.append("null");
       } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++ ) {
            // Each element is turned to text with "" + element, so a null element becomes "null"
            // rather than throwing, and that text then passes through StringUtil.indent with the
            // flag true.
            objString.append("      "); objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma goes after every element but the last: with two elements, i = 0 gets a comma
            // since 0 < 1, and i = 1 does not.
            if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
       }
       objString.append(",\n");
       objString.append("   "); objString.append("numFailures = "); objString.append(this.getNumFailures()); objString.append(",\n");
       objString.append("   "); objString.append("totalUsedCapacityB = "); objString.append(this.getTotalUsedCapacityB()); objString.append(",\n");
       objString.append("   "); objString.append("totalCapacityB = "); objString.append(this.getTotalCapacityB()); objString.append(",\n");
       objString.append("   "); objString.append("totalRcReservationB = "); objString.append(this.getTotalRcReservationB()); objString.append(",\n");
       objString.append("   "); objString.append("totalRcSizeB = "); objString.append(this.getTotalRcSizeB()); objString.append(",\n");
       objString.append("   "); objString.append("usedComponents = "); objString.append(this.getUsedComponents()); objString.append(",\n");
       objString.append("   "); objString.append("totalComponents = "); objString.append(this.getTotalComponents()); objString.append(",\n");
       objString.append("   "); objString.append("componentLimitHealth = "); objString.append(this.getComponentLimitHealth()); objString.append(",\n");
       objString.append("   "); objString.append("diskFreeSpaceHealth = "); objString.append(this.getDiskFreeSpaceHealth()); objString.append(",\n");
       objString.append("   "); objString.append("rcFreeReservationHealth = "); objString.append(this.getRcFreeReservationHealth()); objString.append(",\n");
       // Appending a null Long gives the text null, so an absent value shows up without a separate
       // check.
       objString.append("   "); objString.append("slackSpaceCapRequired = "); objString.append(this.getSlackSpaceCapRequired()); objString.append(",\n");
       objString.append("   "); objString.append("diskSpaceThreshold = ");
       // Nested objects are null-checked; a non-null one is printed through its own toString and
       // then StringUtil.indent with false, unlike array elements, which use true.
       if (this.getDiskSpaceThreshold() == null) {
        objString.append("null");
       } else {
         objString.append(StringUtil.indent("" + this.getDiskSpaceThreshold(), false));
       }
       objString.append(",\n");
       objString.append("   "); objString.append("capacityReservationInfo = ");
       if (this.getCapacityReservationInfo() == null) {
        objString.append("null");
       } else {
         objString.append(StringUtil.indent("" + this.getCapacityReservationInfo(), false));
       }
       // capacityReservationInfo is the last field, so it ends with a bare newline before the
       // closing brace instead of ",\n"; a field added after it must move that separator.
       objString.append("\n}");
       return objString.toString();
   }

}
