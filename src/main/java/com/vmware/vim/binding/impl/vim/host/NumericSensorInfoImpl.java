package com.vmware.vim.binding.impl.vim.host;

/**
 * Value holder for one numeric sensor reading. Every setter stores its argument unchecked, so any
 * null string or any long or int value is accepted as is.
 */
public class NumericSensorInfoImpl extends com.vmware.vim.binding.vim.host.NumericSensorInfo {
   private static final long serialVersionUID = 1L;

   private java.lang.String name;
   private com.vmware.vim.binding.vim.ElementDescription healthState;
   private long currentReading;
   private int unitModifier;
   private java.lang.String baseUnits;
   private java.lang.String rateUnits;
   private java.lang.String sensorType;

   /**
    * The no-arg form leaves the strings and healthState null and currentReading and unitModifier
    * at 0. A real reading of 0 looks the same as one never set.
    */
   public NumericSensorInfoImpl() { }

   public NumericSensorInfoImpl(java.lang.String name, com.vmware.vim.binding.vim.ElementDescription healthState,
      long currentReading, int unitModifier, java.lang.String baseUnits, java.lang.String rateUnits,
      java.lang.String sensorType)
   {
      this.name = name;
      this.healthState = healthState;
      this.currentReading = currentReading;
      this.unitModifier = unitModifier;
      this.baseUnits = baseUnits;
      this.rateUnits = rateUnits;
      this.sensorType = sensorType;
   }

   @Override
   public java.lang.String getName() {
      return name;
   }

   @Override
   public void setName(java.lang.String name) {
      this.name = name;
   }

   @Override
   public com.vmware.vim.binding.vim.ElementDescription getHealthState() {
      return healthState;
   }

   @Override
   public void setHealthState(com.vmware.vim.binding.vim.ElementDescription healthState) {
      this.healthState = healthState;
   }

   @Override
   public long getCurrentReading() {
      return currentReading;
   }

   @Override
   public void setCurrentReading(long currentReading) {
      this.currentReading = currentReading;
   }

   @Override
   public int getUnitModifier() {
      return unitModifier;
   }

   @Override
   public void setUnitModifier(int unitModifier) {
      this.unitModifier = unitModifier;
   }

   @Override
   public java.lang.String getBaseUnits() {
      return baseUnits;
   }

   @Override
   public void setBaseUnits(java.lang.String baseUnits) {
      this.baseUnits = baseUnits;
   }

   @Override
   public java.lang.String getRateUnits() {
      return rateUnits;
   }

   @Override
   public void setRateUnits(java.lang.String rateUnits) {
      this.rateUnits = rateUnits;
   }

   @Override
   public java.lang.String getSensorType() {
      return sensorType;
   }

   @Override
   public void setSensorType(java.lang.String sensorType) {
      this.sensorType = sensorType;
   }

   @Override
   public java.lang.String toString() {
      // 280 is only a starting capacity; the builder grows when the field values are longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("com.vmware.vim.binding.impl.vim.host.NumericSensorInfoImpl");
      objString.append(":\n");
      objString.append("name");
      objString.append(" = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("healthState");
      objString.append(" = ");
      // healthState is written as class name plus hex hash rather than its own text, so the
      // description's contents never appear in this output. A null reference prints "null".
      if (this.healthState == null) {
         objString.append("null");
      } else {
         objString.append(this.healthState.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.healthState.hashCode()));
      }
      objString.append(",\n");
      objString.append("currentReading");
      objString.append(" = ");
      objString.append(this.currentReading);
      objString.append(",\n");
      objString.append("unitModifier");
      objString.append(" = ");
      objString.append(this.unitModifier);
      objString.append(",\n");
      objString.append("baseUnits");
      objString.append(" = ");
      objString.append(this.baseUnits);
      objString.append(",\n");
      objString.append("rateUnits");
      objString.append(" = ");
      objString.append(this.rateUnits);
      objString.append(",\n");
      objString.append("sensorType");
      objString.append(" = ");
      objString.append(this.sensorType);
      objString.append("\n");
      // Only a bare newline separates this class's fields from the parent's text, which always
      // comes last.
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
