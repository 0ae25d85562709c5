/*
 * Groups several fault domain specs with one witness spec into a single configuration object. Both
 * values are stored as given by the constructor or the setters. toString nests the text of each
 * fault domain and of the witness inside its own indented output, so each nested spec's toString
 * output appears within this one.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainsConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanWitnessSpec;

/**
 * This data object defines fault domains and witness for VSAN cluster.
 */
public class VsanFaultDomainsConfigSpecImpl
extends
   DynamicDataImpl
implements
    VsanFaultDomainsConfigSpec
{
   private static final long serialVersionUID = 1L;

   /**
    * Kept by reference with no copying, validation or duplicate check. A null array and an empty
    * array stay distinct and print differently.
    */
   private VsanFaultDomainSpec[] faultDomains;
   /**
    * May be null, in which case toString prints null rather than calling into it.
    */
   private VsanWitnessSpec witness;

   public VsanFaultDomainsConfigSpecImpl() {
   }

   public VsanFaultDomainsConfigSpecImpl(VsanFaultDomainSpec[] faultDomains, VsanWitnessSpec witness) {
      this.faultDomains = faultDomains;
      this.witness = witness;
   }

   public VsanFaultDomainSpec[] getFaultDomains() {
      return this.faultDomains;
   }

   public void setFaultDomains(VsanFaultDomainSpec[] faultDomains) {
      this.faultDomains = faultDomains;
   }

   public VsanWitnessSpec getWitness() {
      return this.witness;
   }

   public void setWitness(VsanWitnessSpec witness) {
      this.witness = witness;
   }

   @Override
   public String toString() {
      // 160 is just the initial capacity; the builder grows when nested specs make the text
      // longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanFaultDomainsConfigSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("faultDomains = ");
      if (getFaultDomains() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanFaultDomainSpec) [\n");
         for (int i = 0; i < getFaultDomains().length; i++) {
            // Each fault domain's own toString output is passed to StringUtil.indent with true,
            // the same call used for dynamic properties, so nested specs line up under the array
            // header.
            objString.append("      ").append(StringUtil.indent("" + getFaultDomains()[i], true));
            if (i < getFaultDomains().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      // The witness uses StringUtil.indent with false, as single-object fields do in these
      // classes. It ends with a newline rather than a comma because it is the last field.
      objString.append("   ").append("witness = ").append((getWitness() == null) ? "null" : StringUtil.indent("" + getWitness(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
