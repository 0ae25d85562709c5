package com.vmware.vim.binding.impl.vpx.compatChecker;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.compatChecker.CpuFeaturesVm;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The CpuFeaturesVm data object represents an implicit Cpu compatibility
 * information inherited from a virtual machine.
 * A user perspective of CPU compatibility information is captured in the
 * "evcModeKey" field, which describes a consistent CPU feature set.
 * The virtual machine with information about this feature set is specified by
 * the "vm" field.
 *
 */
public class CpuFeaturesVmImpl extends CpuFeaturesImpl
      implements CpuFeaturesVm {
   /**
    * Java serialization checks this value, so changing it makes instances serialized earlier fail
    * to load.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Held as given and may be null. The setter replaces it without any check.
    */
   private ManagedObjectReference vm;

   public CpuFeaturesVmImpl() {
   }

   /**
    * Creates a CpuFeaturesVm object with the specified parameter and
    * reference to a VirtualMachine-managed object.
    * @param evcModeKey - key used to identify the Cpu's feature set.
    * @param passiveSpoofingSupported - If the CPUs support passive cpu feature
    *    masking through cpuid instructions.
    * @param vm - reference to a VirtualMachine managed object with
    *    the same feature mask.
    */
   public CpuFeaturesVmImpl(
         String evcModeKey,
         Boolean passiveSpoofingSupported,
         ManagedObjectReference vm) {
      // Sets evcModeKey and passiveSpoofingSupported in the base class. The no-argument
      // constructor leaves them null.
      super(evcModeKey, passiveSpoofingSupported);
      this.vm = vm;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuFeaturesVm#getVm()
    */
   public ManagedObjectReference getVm() {
      return vm;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuFeaturesVm#setVm(ManagedObjectReference)
    */
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vpx.compatChecker.CpuFeaturesVm) {\n");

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
      objString.append("vm = ");
      // A null vm prints "null". Otherwise its text is indented with false, while array entries
      // pass true.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      // The last field ends with "\n}" instead of ",\n".
      objString.append("\n}");

      return objString.toString();
   }
}
