/*
 * Carries the requested vSAN Max enabled setting for a cluster as a dynamic data object, annotated
 * with a version and WSDL name. The one nullable Boolean field is shared by the public field, both
 * getters and the setter, none of which validate it, and toString formats it after the inherited
 * dynamic type and each dynamic property.
 */
package com.vmware.vim.binding.vim.vsan.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v9_0_0_0.class)
@wsdlName("VsanClusterCoreConfigSpec")
@data
@propertyOrder({"vsanMaxEnabled"})
public class CoreConfigSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Left null when the spec does not set the flag; direct assignment and setVsanMaxEnabled change
   // the same value.
   public Boolean vsanMaxEnabled;

   public CoreConfigSpec() {
   }

   public CoreConfigSpec(
      final Boolean vsanMaxEnabled) {
      this.vsanMaxEnabled = vsanMaxEnabled;
   }

   /**
    * Flag to indicate if vSAN Max is enabled.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isVsanMaxEnabled() {
      return vsanMaxEnabled;
   }

   /**
    * Flag to indicate if vSAN Max is enabled.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getVsanMaxEnabled() {
      return vsanMaxEnabled;
   }

   /**
    * Flag to indicate if vSAN Max is enabled.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setVsanMaxEnabled(Boolean vsanMaxEnabled) {
      this.vsanMaxEnabled = vsanMaxEnabled;
   }

   /**
    * Get the string representation of this object
    */
   @Override
   public String toString() {
      // StringBuilder expands beyond this initial 120 characters as needed, so long property lists
      // are not cut off.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.cluster.CoreConfigSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Only a null array prints null; a zero-length array still produces brackets with no entries
      // between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
              // Each property's own string is indented before it is appended, so multi-line
              // entries stay nested under the bracket.
              objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Reads the field through the deprecated getter, which gives the same value as
      // getVsanMaxEnabled.
      objString.append("   ").append("vsanMaxEnabled = ").append(isVsanMaxEnabled()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
