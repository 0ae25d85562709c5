package com.vmware.vim.binding.impl.vpx.compatChecker;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vpx.compatChecker.CpuFeatures;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The CpuFeatures data object represent a Cpu compatibility information.
 * A user perspective of CPU compatibility information is captured in the
 * "evcModeKey" field, describing a consistent CPU feature set.
 *
 */
public class CpuFeaturesImpl extends DynamicDataImpl
      implements CpuFeatures {
   private static final long serialVersionUID = 1L;
   private String evcModeKey;
   /**
    * A boxed Boolean, so the value can be unset (null). A caller that unboxes either getter's
    * result gets a NullPointerException in that case.
    */
   private Boolean passiveSpoofingSupported;

   public CpuFeaturesImpl() {
   }

   /**
    * Creates a Cpu Features data object with the specified key and support
    *  of passive mode.
    * @param evcModeKey - key used to identify the Cpu's feature set.
    * @param passiveSpoofingSupported - If the CPUs support passive cpu feature
    *    masking through CPUID instructions.
    */
   public CpuFeaturesImpl(String evcModeKey, Boolean passiveSpoofingSupported) {
      // Both values are stored as given, and null is accepted for either.
      this.evcModeKey = evcModeKey;
      this.passiveSpoofingSupported = passiveSpoofingSupported;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuFeatures#getEvcModeKey()
    */
   public String getEvcModeKey() {
      return evcModeKey;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuFeatures #setEvcModeKey()
    */
   public void setEvcModeKey(String evcModeKey) {
      this.evcModeKey = evcModeKey;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuFeatures#isPassiveSpoofingSupported()
    */
   public Boolean isPassiveSpoofingSupported() {
      // Returns the same field as getPassiveSpoofingSupported, so the two must stay in step if the
      // storage changes.
      return passiveSpoofingSupported;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuFeatures #getPassiveSpoofingSupported()
    */
   public Boolean getPassiveSpoofingSupported() {
      return passiveSpoofingSupported;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuFeatures #setPassiveSpoofingSupported()
    */
   public void setPassiveSpoofingSupported(Boolean passiveSpoofingSupported) {
      this.passiveSpoofingSupported = passiveSpoofingSupported;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // The capacity is only a starting size, and the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vpx.compatChecker.CpuFeatures) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints only the header and the closing bracket.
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

      objString.append("   ");
      // The subclasses copy these lines into their own toString, so changes here do not reach
      // them.
      objString.append("evcModeKey = ");
      objString.append(this.getEvcModeKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("passiveSpoofingSupported = ");
      objString.append(this.isPassiveSpoofingSupported());
      // The last field ends with "\n}" instead of ",\n".
      objString.append("\n}");

      return objString.toString();
   }
}
