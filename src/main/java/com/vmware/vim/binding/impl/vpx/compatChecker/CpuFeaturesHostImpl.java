package com.vmware.vim.binding.impl.vpx.compatChecker;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.compatChecker.CpuFeaturesHost;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The CpuFeaturesHost data object represents an implicit Cpu compatibility
 * information inherited from a compatible host.
 * A user perspective of CPU compatibility information is captured in the
 * "evcModeKey" field, which describes a consistent CPU feature set. The host
 * carrying this feature set is specified by the "host" field.
 *
 */
public class CpuFeaturesHostImpl extends CpuFeaturesImpl
      implements CpuFeaturesHost {
   /**
    * Java serialization checks this value, so changing it makes instances serialized earlier fail
    * to load.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Held as given and may be null. The setter replaces it without any check.
    */
   private ManagedObjectReference host;

   public CpuFeaturesHostImpl() {
   }

   /**
    * Creates a CpuFeaturesHost object with the specified parameters.
    * @param evcModeKey - key used to identify the Cpu's feature set.
    * @param passiveSpoofingSupported - If the CPUs support passive Cpu feature
    *    masking through CPUID instructions.
    * @param host - reference to a host with the same feature set.
    */
   public CpuFeaturesHostImpl(
         String evcModeKey,
         Boolean passiveSpoofingSupported,
         ManagedObjectReference host) {
      // Sets evcModeKey and passiveSpoofingSupported in the base class. The no-argument
      // constructor leaves them null.
      super(evcModeKey, passiveSpoofingSupported);
      this.host = host;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuFeaturesHost# getHost()
    */
   public ManagedObjectReference getHost() {
      return host;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuFeaturesHost# setHost(ManagedObjectReference)
    */
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vpx.compatChecker.CpuFeaturesHost) {\n");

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

      // The base fields are repeated here instead of calling the base toString, so both must
      // change together.
      objString.append("   ");
      objString.append("evcModeKey = ");
      objString.append(this.getEvcModeKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("passiveSpoofingSupported = ");
      objString.append(this.isPassiveSpoofingSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      // A null host prints "null". Otherwise its text is indented with false, as for other single
      // nested objects, while array entries pass true.
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      // The last field ends with "\n}" instead of ",\n".
      objString.append("\n}");

      return objString.toString();
   }
}
