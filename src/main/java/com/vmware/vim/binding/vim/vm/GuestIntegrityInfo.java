/*
 * Holds one optional Boolean flag as a data object built on DynamicDataImpl, with an empty
 * constructor and one that sets the flag. isEnabled and getEnabled return the same field, and
 * setEnabled replaces it. toString renders the inherited dynamic type and properties, then the
 * flag.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("VirtualMachineGuestIntegrityInfo")
@data
@propertyOrder("enabled")
public class GuestIntegrityInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
    * The field is public and boxed, so callers can bypass the setter and it can hold null to mean
    * unset.
    */
   public Boolean enabled;

   public GuestIntegrityInfo() {
   }

   public GuestIntegrityInfo(
      Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Whether guest integrity is enabled; null when unset.
   **/
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isEnabled() {
      return enabled;
   }

   /**
    * Whether guest integrity is enabled; null when unset.
   **/
   @optional
   @versionClass(version11.class)
   public Boolean getEnabled() {
      return enabled;
   }

   /**
    * Whether guest integrity is enabled; null when unset.
   **/
   @optional
   @versionClass(version11.class)
   public void setEnabled(Boolean newValue) {
      this.enabled = newValue;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity; the builder grows when dynamic properties make the text
      // longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.GuestIntegrityInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, not as an empty bracket list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each property's own text is indented so nested multi-line output lines up inside the
            // brackets; concatenating with the empty string turns a null element into the text
            // null.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element but the last gets a comma: with two properties, index 0 gets one and
            // index 1 does not.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled = ");
      // Reads the field through isEnabled, which returns the same value as getEnabled; an unset
      // flag prints as null.
      objString.append(isEnabled());
      objString.append("\n}");
      return objString.toString();
   }
}
