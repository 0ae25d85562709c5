/*
 * Holds processor details for a host hardware report. The shared hardware fields are handed to the
 * superclass constructor, and this class keeps its own speed, core and thread counts. toString
 * renders all of these in a fixed brace-delimited layout. The id and speedMHz fields are separate:
 * neither constructor sets them, and only their own accessors read or write them.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmProcessorInfo;

public class VsanHcmProcessorInfoImpl extends VsanHardwareCommonInfoImpl
   implements
      VsanHcmProcessorInfo {

      private static final long serialVersionUID = 1L;
   private int id;
   /**
    * Boxed, so it starts as null rather than 0 until setSpeedMHz is called.
    */
   private java.lang.Long speedMHz;

   private Long maxSpeedMHz;

   /**
    * Primitive, unlike maxSpeedMHz and totalThreads, so it can never be null and is 0 after the
    * no-argument constructor.
    */
   private long totalCores;

   private Long totalThreads;


   public VsanHcmProcessorInfoImpl() {
      super();
   }

   /**
    * Java requires the superclass call to run first, so the six shared fields go up before the
    * three processor counts are assigned; id and speedMHz keep their defaults of 0 and null.
    */
   public VsanHcmProcessorInfoImpl(
         String model,
         String manufacturer,
         String health,
         Exception error,
         String serialNumber,
         String sku,
         Long maxSpeedMHz,
         long totalCores,
         Long totalThreads
   ) {
      super(
            model,
            manufacturer,
            health,
            error,
            serialNumber,
            sku
      );
      this.maxSpeedMHz = maxSpeedMHz;
      this.totalCores = totalCores;
      this.totalThreads = totalThreads;
   }

   public Long getMaxSpeedMHz() {
      return this.maxSpeedMHz;
   }
   public void setMaxSpeedMHz(Long maxSpeedMHz) {
      this.maxSpeedMHz = maxSpeedMHz;
   }

   public long getTotalCores() {
      return this.totalCores;
   }
   public void setTotalCores(long totalCores) {
      this.totalCores = totalCores;
   }

   public Long getTotalThreads() {
      return this.totalThreads;
   }
   public void setTotalThreads(Long totalThreads) {
      this.totalThreads = totalThreads;
   }

   @Override
   public String toString() {
      // 440 is only an initial capacity; the builder grows when nested dynamic properties or an
      // error make the text longer.
      final StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.host.VsanHcmProcessorInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Every element except the last is followed by a comma, so with three properties commas
         // follow indexes 0 and 1. An empty array still prints the opening bracket line and a
         // closing bracket, which keeps it distinct from null.
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("model = ").append(getModel()).append(",\n");
      objString.append("   ").append("manufacturer = ").append(getManufacturer()).append(",\n");
      objString.append("   ").append("health = ").append(getHealth()).append(",\n");
      objString.append("   ").append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("serialNumber = ").append(getSerialNumber()).append(",\n");
      objString.append("   ").append("sku = ").append(getSku()).append(",\n");
      // A null boxed value prints as the text null, while totalCores always prints a number.
      objString.append("   ").append("maxSpeedMHz = ").append(getMaxSpeedMHz()).append(",\n");
      objString.append("   ").append("totalCores = ").append(getTotalCores()).append(",\n");
      // The last field ends without a comma, so any field added after it must move the comma onto
      // this line.
      objString.append("   ").append("totalThreads = ").append(getTotalThreads()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   public int getId() {
      return id;
   }

   public void setId(int toSet) {
      this.id = toSet;
   }

   public java.lang.Long getSpeedMHz() {
      return speedMHz;
   }

   public void setSpeedMHz(java.lang.Long toSet) {
      this.speedMHz = toSet;
   }
}
