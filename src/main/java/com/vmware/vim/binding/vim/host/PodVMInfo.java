/*
 * Holds what a host reports about PodVMs: a flag for page sharing among running PodVMs and a
 * nested PodVMOverheadInfo with overhead estimates. Both fields are public and can also be reached
 * through getter and setter pairs tagged with the 9.1.0 version class. The no-argument constructor
 * leaves the flag false and the nested object null, while the two-argument one sets both. toString
 * prints the inherited dynamic type and dynamic properties first, then the two fields in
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
 * PodVM related info from the host
 */
@versionClass(v9_1_0_0.class)
@wsdlName("PodVMInfo")
@data
@propertyOrder({"hasPageSharingPodVM", "podVMOverheadInfo",})
public class PodVMInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public PodVMInfo() {
   }

   // Stores both values as given, and podVMOverheadInfo may be null, which toString later prints
   // as the word null.
   public PodVMInfo(boolean hasPageSharingPodVM, PodVMOverheadInfo podVMOverheadInfo) {
      this.hasPageSharingPodVM = hasPageSharingPodVM;
      this.podVMOverheadInfo = podVMOverheadInfo;
   }

   /**
    * <b>Since</b>
    * <p>9.1.0
    * <p>
    * Whether any running PodVMs has page sharing enabled
    */
   public boolean hasPageSharingPodVM;

   @versionClass(v9_1_0_0.class)
   public boolean isHasPageSharingPodVM() { return hasPageSharingPodVM; }

   @versionClass(v9_1_0_0.class)
   public void setHasPageSharingPodVM(boolean hasPageSharingPodVM) {
      this.hasPageSharingPodVM = hasPageSharingPodVM;
   }

   /**
    * <b>Since</b>
    * <p>9.1.0
    * <p>
    * PodVM overhead estimations.
    */
   public PodVMOverheadInfo podVMOverheadInfo;

   @versionClass(v9_1_0_0.class)
   public PodVMOverheadInfo getPodVMOverheadInfo() { return podVMOverheadInfo; }

   @versionClass(v9_1_0_0.class)
   public void setPodVMOverheadInfo(PodVMOverheadInfo podVMOverheadInfo) {
      this.podVMOverheadInfo = podVMOverheadInfo;
   }

   @Override
   public String toString() {
      // Each field goes on its own line, indented three spaces, after a header naming the type.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.PodVMInfo) {\n");
      objString.append("   ").append("dynamicType = "). append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null rather than as an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every element but the last, so with three properties only
            // elements 0 and 1 get one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hasPageSharingPodVM = ").append(isHasPageSharingPodVM()).append(",\n");
      objString.append("   ").append("podVMOverheadInfo = ");
      if (getPodVMOverheadInfo() == null) {
         objString.append("null");
      } else {
         // The nested text comes from the nested object's own toString, passed through
         // StringUtil.indent with false, unlike the true used for dynamic properties.
         objString.append(StringUtil.indent("" + getPodVMOverheadInfo(), false));
      }
      // The last field gets no trailing comma, so the closing brace follows right after it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
