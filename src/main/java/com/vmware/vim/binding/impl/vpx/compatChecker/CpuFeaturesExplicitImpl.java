package com.vmware.vim.binding.impl.vpx.compatChecker;

import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vpx.compatChecker.CpuFeaturesExplicit;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The CpuFeaturesExplicit data object represents an explicit Cpu compatibility
 * information. A user perspective of CPU compatibility information is captured
 * in the "evcModeKey" field, describing a consistent CPU feature set. The
 * explicit "translation" of that key into a specific CPUID instruction set is
 * the "cpuFeature" field. The "vendor" field describes the CPU vendor.
 *
 */
public class CpuFeaturesExplicitImpl extends CpuFeaturesImpl
      implements CpuFeaturesExplicit {
   /**
    * Java serialization checks this value, so changing it makes instances serialized earlier fail
    * to load.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The array is shared by reference through the constructor, the setter and the getter, so
    * editing it in place changes this object.
    */
   private CpuIdInfo[] cpuFeature;
   private String vendor;

   public CpuFeaturesExplicitImpl() {
   }

   /**
    * Creates a CpuFeaturesExplicit object with the specified parameters.
    * @param evcModeKey - key used to identify the Cpu's feature set.
    * @param passiveSpoofingSupported - If the CPUs support passive Cpu feature
    *    masking through CPUID instructions.
    * @param cpuFeature - explicit Cpu features data.
    * @param vendor - Vendor of Cpu.
    */
   public CpuFeaturesExplicitImpl(
         String evcModeKey,
         Boolean passiveSpoofingSupported,
         CpuIdInfo[] cpuFeature,
         String vendor) {
      // Sets evcModeKey and passiveSpoofingSupported in the base class. The no-argument
      // constructor leaves both null.
      super(evcModeKey, passiveSpoofingSupported);
      this.cpuFeature = cpuFeature;
      this.vendor = vendor;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuFeaturesExplicit#getCpuFeature()
    */
   public CpuIdInfo[] getCpuFeature() {
      return cpuFeature;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuFeaturesExplicit# setCpuFeature(CpuIdInfo[])
    */
   public void setCpuFeature(CpuIdInfo[] cpuFeature) {
      this.cpuFeature = cpuFeature;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuFeaturesExplicit#getVendor()
    */
   public String getVendor() {
      return vendor;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuFeaturesExplicit#setVendor(String)
    */
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vpx.compatChecker.CpuFeaturesExplicit) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // The base fields are written here directly rather than through the base toString, so a
      // change to the base layout must be repeated here.
      objString.append("   ");
      objString.append("evcModeKey = ");
      objString.append(this.getEvcModeKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("passiveSpoofingSupported = ");
      // A Boolean prints "true" or "false", or "null" when the value is unset.
      objString.append(this.isPassiveSpoofingSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("cpuFeature = ");
      // A null array prints "null". A null entry inside it also prints "null", since "" + null
      // yields that text.
      if (this.getCpuFeature() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.CpuIdInfo) [\n");
         for (int i = 0; i < this.getCpuFeature().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getCpuFeature()[i], true));
            // Commas go only between entries, so a one-entry array has none.
            if (i < this.getCpuFeature().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vendor = ");
      objString.append(this.getVendor());
      // The last field ends with "\n}" instead of ",\n".
      objString.append("\n}");

      return objString.toString();
   }
}
