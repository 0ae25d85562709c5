/*
 * Holds one metadata specification as a serializable data object. It carries a Guid string, a
 * metadata URL and an optional array of PlatformSpec entries, and its properties are ordered by
 * @propertyOrder and tied to version1 through @versionClass. Values are set through the
 * three-argument constructor or the setters and read back through the getters. toString renders
 * them after the dynamic type and dynamic properties inherited from DynamicDataImpl.
 */
package com.vmware.vim.binding.imagebuilder;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("DepotManagerMetadataSpec")
@data
@propertyOrder({"Guid", "metadataUrl", "softwarePlatform"})
public class MetadataSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public MetadataSpec() {}

   // Stores the array reference exactly as passed, so later changes the caller makes to that array
   // show through getSoftwarePlatform; no argument is checked for null.
   public MetadataSpec(String Guid, String metadataUrl, PlatformSpec[] softwarePlatform) {
      this.Guid = Guid;
      this.metadataUrl = metadataUrl;
      this.softwarePlatform = softwarePlatform;
   }

   public String Guid;

   @versionClass(version1.class)
   public String getGuid() { return Guid; }

   @versionClass(version1.class)
   public void setGuid(String Guid) { this.Guid = Guid; }

   public String metadataUrl;

   @versionClass(version1.class)
   public String getMetadataUrl() { return metadataUrl; }

   @versionClass(version1.class)
   public void setMetadataUrl(String metadataUrl) { this.metadataUrl = metadataUrl; }

   // Only this property is marked @list and @optional on its accessors; the no-argument
   // constructor leaves it null.
   public PlatformSpec[] softwarePlatform;

   @list
   @optional
   @versionClass(version1.class)
   public PlatformSpec[] getSoftwarePlatform() { return softwarePlatform; }

   @list
   @optional
   @versionClass(version1.class)
   public void setSoftwarePlatform(PlatformSpec[] softwarePlatform) { this.softwarePlatform = softwarePlatform; }

   // Builds a multi-line dump in a StringBuilder that starts at 200 characters and grows as
   // needed. Each array prints as null when absent, otherwise one element per line with a comma
   // after all but the last. Two platforms give "a," then "b" before the closing bracket, while an
   // empty array gives only the opening bracket line followed by "   ]".
   public String toString() {
      final  StringBuilder objString = new StringBuilder(200);
      objString.append("(imagebuilder.MetadataSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null instead of throwing.
            objString.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("Guid = ").append(getGuid()).append(",\n");
      objString.append("   ").append("metadataUrl = ").append(getMetadataUrl()).append(",\n");
      objString.append("   ").append("softwarePlatform = ");
      // The same null, empty and comma handling as the dynamic property list applies here, with
      // each PlatformSpec rendered by its own toString.
      if (getSoftwarePlatform() == null) {
         objString.append("null");
      } else {
         objString.append("(imagebuilder.PlatformSpec) [\n");
         for (int i = 0; i < getSoftwarePlatform().length; i++) {
            objString.append("      ").append(StringUtil.indent(("" + getSoftwarePlatform()[i]), true));
            if (i < getSoftwarePlatform().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
