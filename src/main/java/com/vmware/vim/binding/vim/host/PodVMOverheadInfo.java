/*
 * Carries a host's PodVM overhead estimates: a flag for whether CRX page sharing is supported, and
 * two int estimates, one without and one with content-based page sharing. PodVMInfo holds an
 * instance of it in its podVMOverheadInfo field. The public fields can be read and written
 * directly or through accessors tagged with the 9.1.0 version class. The no-argument constructor
 * leaves the flag false and both estimates at 0, and the three-argument one sets all of them.
 * toString prints the inherited dynamic type and dynamic properties, then the three fields in
 * propertyOrder sequence.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <b>Since</b>
 * <p>9.1.0
 * <p>
 * PodVM overhead estimations.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("PodVMOverheadInfo")
@data
@propertyOrder({"crxPageSharingSupported", "podVMOverheadWithoutPageSharing",
                "podVMOverheadWithPageSharing",})
public class PodVMOverheadInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public PodVMOverheadInfo() {
   }

   // The arguments follow the propertyOrder sequence, so the flag comes first, then the estimate
   // without page sharing, then the one with it.
   public PodVMOverheadInfo(boolean crxPageSharingSupported, int podVMOverheadWithoutPageSharing,
                            int podVMOverheadWithPageSharing) {
      this.crxPageSharingSupported = crxPageSharingSupported;
      this.podVMOverheadWithoutPageSharing = podVMOverheadWithoutPageSharing;
      this.podVMOverheadWithPageSharing = podVMOverheadWithPageSharing;
   }

   /**
    * <b>Since</b>
    * <p>9.1.0
    * <p>
    * Whether the CRX page sharing is supported.
    */
   public boolean crxPageSharingSupported;

   @versionClass(v9_1_0_0.class)
   public boolean isCrxPageSharingSupported() { return crxPageSharingSupported; }

   @versionClass(v9_1_0_0.class)
   public void setCrxPageSharingSupported(boolean crxPageSharingSupported) {
      this.crxPageSharingSupported = crxPageSharingSupported;
   }

   /**
    * <b>Since</b>
    * <p>9.1.0
    * <p>
    * PodVM overhead estimation without content-based page sharing.
    */
   public int podVMOverheadWithoutPageSharing;

   @versionClass(v9_1_0_0.class)
   public int getPodVMOverheadWithoutPageSharing() { return podVMOverheadWithoutPageSharing; }

   @versionClass(v9_1_0_0.class)
   public void setPodVMOverheadWithoutPageSharing(int podVMOverheadWithoutPageSharing) {
      this.podVMOverheadWithoutPageSharing = podVMOverheadWithoutPageSharing;
   }

   /**
    * <b>Since</b>
    * <p>9.1.0
    * <p>
    * PodVM overhead estimation with content-based page sharing.
    */
   public int podVMOverheadWithPageSharing;

   @versionClass(v9_1_0_0.class)
   public int getPodVMOverheadWithPageSharing() { return podVMOverheadWithPageSharing; }

   @versionClass(v9_1_0_0.class)
   public void setPodVMOverheadWithPageSharing(int podVMOverheadWithPageSharing) {
      this.podVMOverheadWithPageSharing = podVMOverheadWithPageSharing;
   }

   @Override
   public String toString() {
      // Uses the same layout as PodVMInfo.toString, and that method embeds this output when it
      // prints its nested overhead object.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.PodVMOverheadInfo) {\n");
      objString.append("   ").append("dynamicType = "). append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null, and no brackets are written.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only the last element gets no comma, so with two properties the comma follows
            // element 0 alone.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("crxPageSharingSupported = ").append(isCrxPageSharingSupported()).append(",\n");
      // The estimates are primitives and need no null check, so an unset estimate prints as 0.
      objString.append("   ").append("podVMOverheadWithoutPageSharing = ").append(getPodVMOverheadWithoutPageSharing()).append(",\n");
      // This last field ends with a newline and no comma, so the closing brace comes next.
      objString.append("   ").append("podVMOverheadWithPageSharing = ").append(getPodVMOverheadWithPageSharing()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
