/*
 * Holds one physical memory module's details: location, size in MB, maximum operating frequency
 * and memory type. These sit on top of the model, manufacturer, health, error, serial number and
 * SKU kept by VsanHardwareCommonInfoImpl. VsanHcmMemoryInfoImpl keeps an array of these in its
 * physicalMemInfo field and prints each one with this class's toString. Values come from the full
 * constructor or the setters; toString lists the inherited fields first and then the four own
 * ones.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmPhysicalMemInfo;

public class VsanHcmPhysicalMemInfoImpl extends VsanHardwareCommonInfoImpl implements VsanHcmPhysicalMemInfo {
      private static final long serialVersionUID = 1L;
      
      private String location;
      /**
       * Primitive long, so it is 0 after the default constructor, while maxOperatingFrequencyMhz
       * is a Long that stays null.
       */
      private long sizeMb;
      private Long maxOperatingFrequencyMhz;
      private String memoryType;

      /**
       * <p>
       * Default constructor for type vim.host.VsanHcmPhysicalMemInfo
       * </p>
       */
      public VsanHcmPhysicalMemInfoImpl()
      {
          // The explicit super() leaves the inherited fields at their initial values as well.
          super();
      }

      /**
       * <p>
       * Full constructor for type vim.host.VsanHcmPhysicalMemInfo.
       * </p>
      */
      public VsanHcmPhysicalMemInfoImpl(
         String model,
         String manufacturer,
         String health,
         Exception error,
         String serialNumber,
         String sku,
         String location,
         long sizeMb,
         Long maxOperatingFrequencyMhz,
         String memoryType)
      {
         // The six shared values go to the superclass by position, and the four own fields are set
         // afterwards; swapping two String arguments would compile but fill the wrong fields.
         super(model, manufacturer, health, error, serialNumber, sku);
         this.location = location;
         this.sizeMb = sizeMb;
         this.maxOperatingFrequencyMhz = maxOperatingFrequencyMhz;
         this.memoryType = memoryType;
      }

      @Override
      public String getLocation() {
         return this.location;
      }

      @Override
      public void setLocation(String location) {
         this.location = location;
      }

      @Override
      public long getSizeMb() {
         return this.sizeMb;
      }

      @Override
      public void setSizeMb(long sizeMb) {
         this.sizeMb = sizeMb;
      }

      @Override
      public Long getMaxOperatingFrequencyMhz() {
         return this.maxOperatingFrequencyMhz;
      }

      @Override
      public void setMaxOperatingFrequencyMhz(Long maxOperatingFrequencyMhz) {
         this.maxOperatingFrequencyMhz = maxOperatingFrequencyMhz;
      }

      @Override
      public String getMemoryType() {
         return this.memoryType;
      }

      @Override
      public void setMemoryType(String memoryType) {
         this.memoryType = memoryType;
      }

      /** 
      * <p>
      * Returns a <code>java.lang.</code>{@link String} object containing the formatted values of this DynamicData object.
      * </p>
      */
      @Override
      public String toString() {
         // 480 is only a starting capacity; the builder grows if a module's text runs longer.
         StringBuilder objString = new StringBuilder(480);
         objString.append("(vim.host.VsanHcmPhysicalMemInfo) {\n");
            objString.append("   ").append("dynamicType = ");
                                objString.append(getDynamicType()).append(",\n");

            objString.append("   ").append("dynamicProperty = ");
                     if (getDynamicProperty() == null) {
                         objString.append("null");
                     }
                     else {
                         objString.append("(evdatix.DynamicProperty) [\n");
                         for (int i = 0; i < getDynamicProperty().length; i++) {
                              // Null entries print as null through concatenation, and the comma is
                              // skipped after the last entry.
                              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                              if (i < getDynamicProperty().length - 1)
                                  objString.append(",");
                              objString.append("\n");
                           }
                           objString.append("   ").append("]");
                     }
                     objString.append(",\n");

            objString.append("   ").append("model = ");
                                objString.append(getModel()).append(",\n");

            objString.append("   ").append("manufacturer = ");
                                objString.append(getManufacturer()).append(",\n");

            objString.append("   ").append("health = ");
                                objString.append(getHealth()).append(",\n");

            objString.append("   ").append("error = ");
                     // error is the one inherited field not appended directly: null prints null,
                     // otherwise its text is passed to StringUtil.indent with the flag false.
                     if (getError() == null) {
                         objString.append("null");
                     }
                     else {
                         objString.append(StringUtil.indent("" + getError(), false));
                     }
                     objString.append(",\n");

            objString.append("   ").append("serialNumber = ");
                                objString.append(getSerialNumber()).append(",\n");

            objString.append("   ").append("sku = ");
                                objString.append(getSku()).append(",\n");

            objString.append("   ").append("location = ");
                                objString.append(getLocation()).append(",\n");

            objString.append("   ").append("sizeMb = ");
                                objString.append(getSizeMb()).append(",\n");

            objString.append("   ").append("maxOperatingFrequencyMhz = ");
                                // A missing maxOperatingFrequencyMhz prints as null, while sizeMb,
                                // being primitive, always prints a number such as 0.
                                objString.append(getMaxOperatingFrequencyMhz()).append(",\n");

            objString.append("   ").append("memoryType = ");
                                // memoryType is the last field and ends with a bare newline, so no
                                // trailing comma comes before the closing brace.
                                objString.append(getMemoryType()).append("\n");
         objString.append("}");
         return objString.toString();
      }
}
