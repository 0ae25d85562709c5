/*
 * Holds a host memory summary (total size in MB, board CPU number, slot count and operating
 * frequency) plus an array of VsanHcmPhysicalMemInfo entries, as a data object built on
 * DynamicDataImpl. Values arrive through the full constructor or the setters and are read back
 * through the getters. toString renders them after the inherited dynamicType and dynamicProperty,
 * in a fixed field order. No method checks or copies anything, so the object holds exactly what
 * was last stored.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmMemoryInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmPhysicalMemInfo;

public class VsanHcmMemoryInfoImpl extends DynamicDataImpl implements VsanHcmMemoryInfo {
      private static final long serialVersionUID = 1L;
      
      /**
       * Primitive, so an object made with the default constructor reports 0 here rather than null;
       * the boxed fields below start as null and can stand for a value that was never supplied.
       */
      private long totalMemoryMb;
      private Integer boardCpuNumber;
      private Integer totalMemSlots;
      private Long operatingFrequencyMhz;
      /**
       * Stored by reference; neither the constructor nor setPhysicalMemInfo copies it, so later
       * writes to the caller's array show up here and in toString.
       */
      private VsanHcmPhysicalMemInfo[] physicalMemInfo;

      /**
       * <p>
       * Default constructor for type vim.host.VsanHcmMemoryInfo
       * </p>
       */
      public VsanHcmMemoryInfoImpl()
      {
      }

      /**
       * <p>
       * Full constructor for type vim.host.VsanHcmMemoryInfo.
       * </p>
      */
      public VsanHcmMemoryInfoImpl(
         long totalMemoryMb,
         Integer boardCpuNumber,
         Integer totalMemSlots,
         Long operatingFrequencyMhz,
         VsanHcmPhysicalMemInfo[] physicalMemInfo)
      {
         // Plain assignments with no checks: null boxed values and a null or empty array are all
         // accepted as given.
         this.totalMemoryMb = totalMemoryMb;
         this.boardCpuNumber = boardCpuNumber;
         this.totalMemSlots = totalMemSlots;
         this.operatingFrequencyMhz = operatingFrequencyMhz;
         this.physicalMemInfo = physicalMemInfo;
      }

      @Override
      public long getTotalMemoryMb() {
         return this.totalMemoryMb;
      }

      @Override
      public void setTotalMemoryMb(long totalMemoryMb) {
         this.totalMemoryMb = totalMemoryMb;
      }

      @Override
      public Integer getBoardCpuNumber() {
         return this.boardCpuNumber;
      }

      @Override
      public void setBoardCpuNumber(Integer boardCpuNumber) {
         this.boardCpuNumber = boardCpuNumber;
      }

      @Override
      public Integer getTotalMemSlots() {
         return this.totalMemSlots;
      }

      @Override
      public void setTotalMemSlots(Integer totalMemSlots) {
         this.totalMemSlots = totalMemSlots;
      }

      @Override
      public Long getOperatingFrequencyMhz() {
         return this.operatingFrequencyMhz;
      }

      @Override
      public void setOperatingFrequencyMhz(Long operatingFrequencyMhz) {
         this.operatingFrequencyMhz = operatingFrequencyMhz;
      }

      @Override
      public VsanHcmPhysicalMemInfo[] getPhysicalMemInfo() {
         return this.physicalMemInfo;
      }

      @Override
      public void setPhysicalMemInfo(VsanHcmPhysicalMemInfo[] physicalMemInfo) {
         this.physicalMemInfo = physicalMemInfo;
      }

      /** 
      * <p>
      * Returns a <code>java.lang.</code>{@link String} object containing the formatted values of this DynamicData object.
      * </p>
      */
      @Override
      public String toString() {
         // 280 is only an initial capacity; the builder grows past it, so a long physicalMemInfo
         // list costs extra copying, not truncated output.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.host.VsanHcmMemoryInfo) {\n");
            objString.append("   ").append("dynamicType = ");
                                objString.append(getDynamicType()).append(",\n");

            objString.append("   ").append("dynamicProperty = ");
                     // A null array prints the word null, while an empty one prints its type tag,
                     // an opening bracket line and a closing bracket with nothing between.
                     if (getDynamicProperty() == null) {
                         objString.append("null");
                     }
                     else {
                         objString.append("(evdatix.DynamicProperty) [\n");
                         for (int i = 0; i < getDynamicProperty().length; i++) {
                              // Each element is first turned into text by string concatenation, so
                              // a null entry becomes the text null instead of throwing. That text
                              // is then passed to StringUtil.indent with the flag true.
                              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                              // A comma follows every element but the last: with two entries, i =
                              // 0 gets one and i = 1 does not.
                              if (i < getDynamicProperty().length - 1)
                                  objString.append(",");
                              objString.append("\n");
                           }
                           objString.append("   ").append("]");
                     }
                     objString.append(",\n");

            objString.append("   ").append("totalMemoryMb = ");
                                objString.append(getTotalMemoryMb()).append(",\n");

            objString.append("   ").append("boardCpuNumber = ");
                                // Boxed values go through StringBuilder.append(Object), which
                                // writes null for a missing value.
                                objString.append(getBoardCpuNumber()).append(",\n");

            objString.append("   ").append("totalMemSlots = ");
                                objString.append(getTotalMemSlots()).append(",\n");

            objString.append("   ").append("operatingFrequencyMhz = ");
                                objString.append(getOperatingFrequencyMhz()).append(",\n");

            objString.append("   ").append("physicalMemInfo = ");
                     if (getPhysicalMemInfo() == null) {
                         objString.append("null");
                     }
                     else {
                         objString.append("(vim.host.VsanHcmPhysicalMemInfo) [\n");
                         for (int i = 0; i < getPhysicalMemInfo().length; i++) {
                              objString.append("      ").append(StringUtil.indent("" + getPhysicalMemInfo()[i], true));
                              if (i < getPhysicalMemInfo().length - 1)
                                  objString.append(",");
                              objString.append("\n");
                           }
                           objString.append("   ").append("]");
                     }
                     // The last field ends with a bare newline instead of the comma-newline used
                     // above, so no trailing comma comes before the closing brace.
                     objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
}
