/*
 * Holds the figures from one what-if check of a vSAN cluster losing hosts. Ten values are set
 * through the constructor or the setters, read back through the getters, and written out by
 * toString as an indented multi-line text block. Seven long fields carry counts and sizes, and
 * three String fields carry health labels. Nothing here checks that a used value stays at or below
 * its total, or that a label comes from a fixed set. No method reads one field to compute another,
 * and the inherited dynamic type and dynamic properties are printed ahead of the ten fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterWhatifHostFailuresResult;

/**
 * What-if resource check result for vSAN cluster host failures.
 */
public class VsanClusterWhatifHostFailuresResultImpl extends DynamicDataImpl
        implements VsanClusterWhatifHostFailuresResult {
   /**
    * Java serialization compares this identifier when reading an instance back, so a stream
    * written under a different value is rejected.
    */
   private static final long serialVersionUID = 1L;

   // Number of failures
   private long numFailures;
   // Total used capacity in bytes
   private long totalUsedCapacityB;
   // Total capacity in bytes
   private long totalCapacityB;
   // Total reservation capacity in bytes
   private long totalRcReservationB;
   // Total available reservation in bytes
   private long totalRcSizeB;
   // Currently used vSAN components
   private long usedComponents;
   // Total vSAN components
   private long totalComponents;
   // vSAN component limit health
   private String componentLimitHealth;
   // vSAN disk free space health
   private String diskFreeSpaceHealth;
   // vSAN RC reservation health
   private String rcFreeReservationHealth;

   /**
    * Default constructor.
    */
   public VsanClusterWhatifHostFailuresResultImpl() {
   }

   /**
    * Fully initializing constructor
    *
    * @param numFailures
    *           Initialization value for property 'numFailures'.
    * @param totalUsedCapacityB
    *           Initialization value for property 'totalUsedCapacityB'.
    * @param totalCapacityB
    *           Initialization value for property 'totalCapacityB'.
    * @param totalRcReservationB
    *           Initialization value for property 'totalRcReservationB'.
    * @param totalRcSizeB
    *           Initialization value for property 'totalRcSizeB'.
    * @param usedComponents
    *           Initialization value for property 'usedComponents'.
    * @param totalComponents
    *           Initialization value for property 'totalComponents'.
    * @param componentLimitHealth
    *           Initialization value for property 'componentLimitHealth'.
    * @param diskFreeSpaceHealth
    *           Initialization value for property 'diskFreeSpaceHealth'.
    * @param rcFreeReservationHealth
    *           Initialization value for property 'rcFreeReservationHealth'.
    */
   public VsanClusterWhatifHostFailuresResultImpl(
           long numFailures,
           long totalUsedCapacityB,
           long totalCapacityB,
           long totalRcReservationB,
           long totalRcSizeB,
           long usedComponents,
           long totalComponents,
           String componentLimitHealth,
           String diskFreeSpaceHealth,
           String rcFreeReservationHealth) {
      // Each argument is stored as given, in parameter order. The seven long parameters share one
      // type, so swapping two of them at a call site still compiles and stores the wrong figures,
      // for example passing totalCapacityB where totalUsedCapacityB belongs.
      this.numFailures  = numFailures;
      this.totalUsedCapacityB  = totalUsedCapacityB;
      this.totalCapacityB  = totalCapacityB;
      this.totalRcReservationB  = totalRcReservationB;
      this.totalRcSizeB  = totalRcSizeB;
      this.usedComponents  = usedComponents;
      this.totalComponents  = totalComponents;
      this.componentLimitHealth  = componentLimitHealth;
      this.diskFreeSpaceHealth  = diskFreeSpaceHealth;
      this.rcFreeReservationHealth  = rcFreeReservationHealth;
   }

   /**
    * Getters and setters are plain field access with no validation, so negative counts, or a used
    * value above its total, are kept as they are. The no-argument constructor leaves every long at
    * 0 and every String at null until a setter runs.
    */
   public long getNumFailures() {
      return numFailures;
   }

   public void setNumFailures(long numFailures) {
      this.numFailures = numFailures;
   }

   public long getTotalUsedCapacityB() {
      return totalUsedCapacityB;
   }

   public void setTotalUsedCapacityB(long totalUsedCapacityB) {
      this.totalUsedCapacityB = totalUsedCapacityB;
   }

   public long getTotalCapacityB() {
      return totalCapacityB;
   }

   public void setTotalCapacityB(long totalCapacityB) {
      this.totalCapacityB = totalCapacityB;
   }

   public long getTotalRcReservationB() {
      return totalRcReservationB;
   }

   public void setTotalRcReservationB(long totalRcReservationB) {
      this.totalRcReservationB = totalRcReservationB;
   }

   public long getTotalRcSizeB() {
      return totalRcSizeB;
   }

   public void setTotalRcSizeB(long totalRcSizeB) {
      this.totalRcSizeB = totalRcSizeB;
   }

   public long getUsedComponents() {
      return usedComponents;
   }

   public void setUsedComponents(long usedComponents) {
      this.usedComponents = usedComponents;
   }

   public long getTotalComponents() {
      return totalComponents;
   }

   public void setTotalComponents(long totalComponents) {
      this.totalComponents = totalComponents;
   }

   public String getComponentLimitHealth() {
      return componentLimitHealth;
   }

   public void setComponentLimitHealth(String componentLimitHealth) {
      this.componentLimitHealth = componentLimitHealth;
   }

   public String getDiskFreeSpaceHealth() {
      return diskFreeSpaceHealth;
   }

   public void setDiskFreeSpaceHealth(String diskFreeSpaceHealth) {
      this.diskFreeSpaceHealth = diskFreeSpaceHealth;
   }

   public String getRcFreeReservationHealth() {
      return rcFreeReservationHealth;
   }

   public void setRcFreeReservationHealth(String rcFreeReservationHealth) {
      this.rcFreeReservationHealth = rcFreeReservationHealth;
   }

   /**
    * String representation of this object
    */
   public String toString() {
      // 480 is only the builder's starting capacity. StringBuilder grows on its own when the text
      // is longer, so this number affects allocation, not output.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.cluster.VsanClusterWhatifHostFailuresResult) {\n");
      objString.append("   ").append("dynamicType = ");
      // A null dynamic type is written as the word null by StringBuilder.append rather than
      // causing an exception.
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints null, while an empty array prints the bracketed header and
      // the closing bracket with no entries between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is turned into text with "" + element, which yields null for a null
         // element. The result then goes through StringUtil.indent and gets a six-space prefix.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every entry except the last. With three properties, entries 0 and 1
            // get a trailing comma and entry 2 does not.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("numFailures = ");
      // Long values are written as plain decimal digits with no unit or grouping; a capacity of
      // 1073741824 prints as exactly those digits.
      objString.append(getNumFailures());
      objString.append(",\n");
      objString.append("   ").append("totalUsedCapacityB = ");
      objString.append(getTotalUsedCapacityB());
      objString.append(",\n");
      objString.append("   ").append("totalCapacityB = ");
      objString.append(getTotalCapacityB());
      objString.append(",\n");
      objString.append("   ").append("totalRcReservationB = ");
      objString.append(getTotalRcReservationB());
      objString.append(",\n");
      objString.append("   ").append("totalRcSizeB = ");
      objString.append(getTotalRcSizeB());
      objString.append(",\n");
      objString.append("   ").append("usedComponents = ");
      objString.append(getUsedComponents());
      objString.append(",\n");
      objString.append("   ").append("totalComponents = ");
      objString.append(getTotalComponents());
      objString.append(",\n");
      objString.append("   ").append("componentLimitHealth = ");
      // Health strings are appended without quotes, and a null one prints as null. An empty string
      // therefore shows as nothing after the equals sign, which tells it apart from a missing
      // label.
      objString.append(getComponentLimitHealth());
      objString.append(",\n");
      objString.append("   ").append("diskFreeSpaceHealth = ");
      objString.append(getDiskFreeSpaceHealth());
      objString.append(",\n");
      objString.append("   ").append("rcFreeReservationHealth = ");
      objString.append(getRcFreeReservationHealth());
      // The last field has no trailing comma, and the closing brace sits on its own line at column
      // zero.
      objString.append("\n}");
      return objString.toString();
   }
}
