/*
 * Mutable holder for five load-balancing settings: four nullable Integer thresholds and one
 * free-form mode string. Values come in either all at once through the five-argument constructor
 * or one at a time through setters. Getters hand back exactly what was stored. No field is
 * checked, derived or kept in step with another. toString first prints the dynamicType and
 * dynamicProperty inherited from DynamicDataImpl, then the five fields in declaration order,
 * producing an indented multi-line block.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

public class IoLoadBalanceConfigImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig {

   private static final long serialVersionUID = 1L;

   /**
    * Boxed Integer rather than int, so null can mean "not set"; toString then prints the word null
    * for it.
    */
   private java.lang.Integer reservablePercentThreshold;
   private java.lang.Integer reservableIopsThreshold;
   /**
    * Any string is accepted, including null. Nothing here limits the mode to a fixed set of
    * values.
    */
   private java.lang.String reservableThresholdMode;
   private java.lang.Integer ioLatencyThreshold;
   private java.lang.Integer ioLoadImbalanceThreshold;


   /**
    * Default constructor.
    */
   public IoLoadBalanceConfigImpl() {
      // Leaves all five fields null until setters or the other constructor fill them.
      super();
   }

   /**
    * All-args constructor.
    */
   public IoLoadBalanceConfigImpl(
      final java.lang.Integer reservablePercentThreshold,
      final java.lang.Integer reservableIopsThreshold,
      final java.lang.String reservableThresholdMode,
      final java.lang.Integer ioLatencyThreshold,
      final java.lang.Integer ioLoadImbalanceThreshold
   ) {
      // Arguments are assigned without validation, so negative or null thresholds are stored
      // unchanged.
      super();
      this.reservablePercentThreshold = reservablePercentThreshold;
      this.reservableIopsThreshold = reservableIopsThreshold;
      this.reservableThresholdMode = reservableThresholdMode;
      this.ioLatencyThreshold = ioLatencyThreshold;
      this.ioLoadImbalanceThreshold = ioLoadImbalanceThreshold;
   }

  /**
   * Getter for IoLoadBalanceConfig <code>reservablePercentThreshold</code> property.
   */
   @Override
   public java.lang.Integer getReservablePercentThreshold() {
      return this.reservablePercentThreshold;
   }

  /**
   * Setter for IoLoadBalanceConfig <code>reservablePercentThreshold</code> property.
   */
   @Override
   public void setReservablePercentThreshold(java.lang.Integer reservablePercentThreshold) {
      this.reservablePercentThreshold = reservablePercentThreshold;
   }

  /**
   * Getter for IoLoadBalanceConfig <code>reservableIopsThreshold</code> property.
   */
   @Override
   public java.lang.Integer getReservableIopsThreshold() {
      return this.reservableIopsThreshold;
   }

  /**
   * Setter for IoLoadBalanceConfig <code>reservableIopsThreshold</code> property.
   */
   @Override
   public void setReservableIopsThreshold(java.lang.Integer reservableIopsThreshold) {
      this.reservableIopsThreshold = reservableIopsThreshold;
   }

  /**
   * Getter for IoLoadBalanceConfig <code>reservableThresholdMode</code> property.
   */
   @Override
   public java.lang.String getReservableThresholdMode() {
      return this.reservableThresholdMode;
   }

  /**
   * Setter for IoLoadBalanceConfig <code>reservableThresholdMode</code> property.
   */
   @Override
   public void setReservableThresholdMode(java.lang.String reservableThresholdMode) {
      this.reservableThresholdMode = reservableThresholdMode;
   }

  /**
   * Getter for IoLoadBalanceConfig <code>ioLatencyThreshold</code> property.
   */
   @Override
   public java.lang.Integer getIoLatencyThreshold() {
      return this.ioLatencyThreshold;
   }

  /**
   * Setter for IoLoadBalanceConfig <code>ioLatencyThreshold</code> property.
   */
   @Override
   public void setIoLatencyThreshold(java.lang.Integer ioLatencyThreshold) {
      this.ioLatencyThreshold = ioLatencyThreshold;
   }

  /**
   * Getter for IoLoadBalanceConfig <code>ioLoadImbalanceThreshold</code> property.
   */
   @Override
   public java.lang.Integer getIoLoadImbalanceThreshold() {
      return this.ioLoadImbalanceThreshold;
   }

  /**
   * Setter for IoLoadBalanceConfig <code>ioLoadImbalanceThreshold</code> property.
   */
   @Override
   public void setIoLoadImbalanceThreshold(java.lang.Integer ioLoadImbalanceThreshold) {
      this.ioLoadImbalanceThreshold = ioLoadImbalanceThreshold;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 280 is only the starting capacity. StringBuilder grows past it, so longer output or extra
      // fields need no change here.
      final StringBuilder sb = new StringBuilder(280);

      sb.append("(vim.storageDrs.IoLoadBalanceConfig) {\n");

      // The inherited properties are printed ahead of this class's own fields.
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // A null array prints as null. An empty array prints its header followed directly by the
      // closing bracket.
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns each element into text, and a null element becomes
            // "null" rather than throwing. That text is then passed to StringUtil.indent with
            // true.
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "", true));
            // Every element except the last gets a comma. For two elements a and b the block reads
            // "      a,\n      b\n   ]".
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("reservablePercentThreshold = ").append(this.getReservablePercentThreshold()).append(",\n");
      sb.append("   ").append("reservableIopsThreshold = ").append(this.getReservableIopsThreshold()).append(",\n");
      sb.append("   ").append("reservableThresholdMode = ").append(this.getReservableThresholdMode()).append(",\n");
      sb.append("   ").append("ioLatencyThreshold = ").append(this.getIoLatencyThreshold()).append(",\n");
      // The last field ends with a newline and closing brace instead of ",\n". A field added after
      // it must take over this terminator.
      sb.append("   ").append("ioLoadImbalanceThreshold = ").append(this.getIoLoadImbalanceThreshold()).append("\n}");

      return sb.toString();
   }

}
