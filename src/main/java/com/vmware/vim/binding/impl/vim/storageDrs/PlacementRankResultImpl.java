/*
 * Mutable record of one ranked placement candidate. It holds a string key, a candidate reference,
 * three space figures in MB, a utilization double and an array of exceptions. The space and
 * utilization fields are primitives that start at 0, while the key, candidate and faults start
 * null. No value is derived from another: utilization is whatever was stored, not computed from
 * the space fields. toString lists the inherited dynamic fields and then these seven fields,
 * expanding the candidate and each fault into indented text.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

public class PlacementRankResultImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.vim.storageDrs.PlacementRankResult {

   private static final long serialVersionUID = 1L;

   /**
    * Stored as given. Nothing checks for uniqueness or non-null.
    */
   private java.lang.String key;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference candidate;
   /**
    * The three MB figures are independent longs. No rule keeps used or reserved at or below total.
    */
   private long reservedSpaceMB;
   private long usedSpaceMB;
   private long totalSpaceMB;
   /**
    * A plain double with no range check, so any value, including negatives or NaN, is kept.
    */
   private double utilization;
   /**
    * Held by reference, so the caller's array and this object share the same elements.
    */
   private java.lang.Exception[] faults;


   /**
    * Default constructor.
    */
   public PlacementRankResultImpl() {
      // Numeric fields start at 0 and reference fields at null until set.
      super();
   }

   /**
    * All-args constructor.
    */
   public PlacementRankResultImpl(
      final java.lang.String key,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference candidate,
      final long reservedSpaceMB,
      final long usedSpaceMB,
      final long totalSpaceMB,
      final double utilization,
      final java.lang.Exception[] faults
   ) {
      // All seven arguments are assigned as they are, with no checks on sign or consistency.
      super();
      this.key = key;
      this.candidate = candidate;
      this.reservedSpaceMB = reservedSpaceMB;
      this.usedSpaceMB = usedSpaceMB;
      this.totalSpaceMB = totalSpaceMB;
      this.utilization = utilization;
      this.faults = faults;
   }

  /**
   * Getter for PlacementRankResult <code>key</code> property.
   *
   * Key for this result.
   */
   @Override
   public java.lang.String getKey() {
      return this.key;
   }

  /**
   * Setter for PlacementRankResult <code>key</code> property.
   *
   * Key for this result.
   */
   @Override
   public void setKey(java.lang.String key) {
      this.key = key;
   }

  /**
   * Getter for PlacementRankResult <code>candidate</code> property.
   */
   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getCandidate() {
      return this.candidate;
   }

  /**
   * Setter for PlacementRankResult <code>candidate</code> property.
   */
   @Override
   public void setCandidate(com.vmware.vim.binding.evdatix.ManagedObjectReference candidate) {
      this.candidate = candidate;
   }

  /**
   * Getter for PlacementRankResult <code>reservedSpaceMB</code> property.
   */
   @Override
   public long getReservedSpaceMB() {
      long value = this.reservedSpaceMB;
      return value;
   }

   /**
   * Setter for PlacementRankResult <code>reservedSpaceMB</code> property.
   */
   @Override
   public void setReservedSpaceMB(long reservedSpaceMB) {
      this.reservedSpaceMB = reservedSpaceMB;
   }

  /**
   * Getter for PlacementRankResult <code>usedSpaceMB</code> property.
   */
   @Override
   public long getUsedSpaceMB() {
      long value = this.usedSpaceMB;
      return value;
   }

   /**
   * Setter for PlacementRankResult <code>usedSpaceMB</code> property.
   */
   @Override
   public void setUsedSpaceMB(long usedSpaceMB) {
      this.usedSpaceMB = usedSpaceMB;
   }

  /**
   * Getter for PlacementRankResult <code>totalSpaceMB</code> property.
   */
   @Override
   public long getTotalSpaceMB() {
      long value = this.totalSpaceMB;
      return value;
   }

   /**
   * Setter for PlacementRankResult <code>totalSpaceMB</code> property.
   */
   @Override
   public void setTotalSpaceMB(long totalSpaceMB) {
      this.totalSpaceMB = totalSpaceMB;
   }

  /**
   * Getter for PlacementRankResult <code>utilization</code> property.
   */
   @Override
   public double getUtilization() {
      // Returns the stored double unchanged. It is not recalculated from usedSpaceMB or
      // totalSpaceMB.
      double value = this.utilization;
      return value;
   }

   /**
   * Setter for PlacementRankResult <code>utilization</code> property.
   */
   @Override
   public void setUtilization(double utilization) {
      this.utilization = utilization;
   }

  /**
   * Getter for PlacementRankResult <code>faults</code> property.
   */
   @Override
   public java.lang.Exception[] getFaults() {
      // Returns the stored array itself, so edits to it change this object.
      return this.faults;
   }

  /**
   * Setter for PlacementRankResult <code>faults</code> property.
   */
   @Override
   public void setFaults(java.lang.Exception[] faults) {
      this.faults = faults;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 360 is a starting capacity. Long fault texts simply make the builder grow.
      final StringBuilder sb = new StringBuilder(360);

      sb.append("(vim.storageDrs.PlacementRankResult) {\n");

      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("key = ").append(this.getKey()).append(",\n");
      sb.append("   ").append("candidate = ");
      // A null candidate prints null. Otherwise its text is indented with false.
      if (getCandidate() == null) {
         sb.append("null");
      } else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getCandidate() + "", false));
      }
      sb.append(",\n");
      // Each MB figure prints as a plain decimal, for example 1024.
      sb.append("   ").append("reservedSpaceMB = ").append(this.getReservedSpaceMB()).append(",\n");
      sb.append("   ").append("usedSpaceMB = ").append(this.getUsedSpaceMB()).append(",\n");
      sb.append("   ").append("totalSpaceMB = ").append(this.getTotalSpaceMB()).append(",\n");
      // The double is formatted by Java's default conversion: 0.25 prints as 0.25, and 1.0E7
      // appears in exponent form.
      sb.append("   ").append("utilization = ").append(this.getUtilization()).append(",\n");
      sb.append("   ").append("faults = ");
      // A null array prints null. An empty one prints the header followed directly by the closing
      // bracket.
      if (getFaults() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getFaults().length; i++) {
            // Each fault's own toString supplies the text, and a null element becomes "null"
            // through the + "" concatenation.
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getFaults()[i] + "", true));
            // Every fault except the last gets a comma, matching the other array blocks.
            if (i < getFaults().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      // Faults is the final field, so it closes with a newline and brace.
      sb.append("\n}");

      return sb.toString();
   }

}
