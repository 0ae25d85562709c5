/*
 * Guest CPU compatibility requirement given as an array of CpuIdInfo entries, extending the
 * field-less GuestCpuCompatRequirementsImpl base. The constructor or setCpuFeatureMask stores the
 * array, and the getter returns that same reference, so later changes a caller makes to its
 * elements show here too. toString prints the inherited dynamic data, then each mask entry on its
 * own line inside a bracketed list.
 */
package com.vmware.vim.binding.impl.vpx.compatChecker;

import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vpx.compatChecker.GuestCpuCompatRequirementsExplicit;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Explicit guest CPU compatibility requirements, given as a CPUID
 * feature mask.
 *
 */
public class GuestCpuCompatRequirementsExplicitImpl
      extends GuestCpuCompatRequirementsImpl
      implements GuestCpuCompatRequirementsExplicit {
   private static final long serialVersionUID = 1L;
   /**
    * Null and an empty array print differently: null gives the word null, while an empty array
    * gives the header line followed by a closing bracket.
    */
   private CpuIdInfo[] cpuFeatureMask;

   /**
    * Creates a GuestCpuCompatRequirementsExplicit data object.
    */
   public GuestCpuCompatRequirementsExplicitImpl() {
   }

   /**
    * Creates a GuestCpuCompatRequirementsExplicit data object with the
    *    specified parameters.
    * @param cpuFeatureMask - cpu feature mask.
    */
   public GuestCpuCompatRequirementsExplicitImpl(
         CpuIdInfo[] cpuFeatureMask) {
      // The caller's array is kept as is, with no copy and no null check.
      this.cpuFeatureMask = cpuFeatureMask;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.GuestCpuCompatRequirementsExplicit#getCpuFeatureMask()
    */
   public CpuIdInfo[] getCpuFeatureMask() {
      return cpuFeatureMask;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.GuestCpuCompatRequirementsExplicit#setCpuFeatureMask(com.vmware.vim.binding.vim.host.CpuIdInfo[])
    */
   public void setCpuFeatureMask(CpuIdInfo[] cpuFeatureMask) {
      this.cpuFeatureMask = cpuFeatureMask;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Only a starting capacity; a long mask array makes the builder grow.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vpx.compatChecker.GuestCpuCompatRequirementsExplicit) {\n");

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
      objString.append("   ");
      objString.append("cpuFeatureMask = ");
      if (this.getCpuFeatureMask() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.CpuIdInfo) [\n");
         // Entries are joined with commas only between them: three entries produce two commas,
         // after indices 0 and 1.
         for (int i = 0; i < this.getCpuFeatureMask().length; i++) {
            objString.append("      ");
            // The concatenation passes each entry through String.valueOf, so a null entry prints
            // as null instead of throwing.
            objString.append(StringUtil
                  .indent("" + this.getCpuFeatureMask()[i], true));
            if (i < this.getCpuFeatureMask().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The mask list is the last field, so the block closes here without a separating comma.
      objString.append("\n}");

      return objString.toString();
   }
}
