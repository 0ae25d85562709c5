/*
 * Describes one software platform as a data object made of a product name, an optional version and
 * an optional locale, ordered by @propertyOrder and tied to version1. It is set through the
 * constructor or setters and printed by toString. MetadataSpec holds an array of these and embeds
 * each one's toString output in its own dump.
 */
package com.vmware.vim.binding.imagebuilder;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("DepotManagerPlatformSpec")
@data
@propertyOrder({"product", "version", "locale"})
public class PlatformSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public PlatformSpec() {}

   // Assigns the three strings directly with no checks, so any of them, including the required
   // product, may be null.
   public PlatformSpec(String product, String version, String locale) {
      this.product = product;
      this.version = version;
      this.locale = locale;
   }

   public String product;

   @versionClass(version1.class)
   public String getProduct() { return product; }

   @versionClass(version1.class)
   public void setProduct(String product) { this.product = product; }

   // The accessors of this field and of locale carry @optional, but product's accessors do not.
   public String version;

   @optional
   @versionClass(version1.class)
   public String getVersion() { return version; }

   @optional
   @versionClass(version1.class)
   public void setVersion(String version) { this.version = version; }

   public String locale;

   @optional
   @versionClass(version1.class)
   public String getLocale() { return locale; }

   @optional
   @versionClass(version1.class)
   public void setLocale(String locale) { this.locale = locale; }

   // Prints the inherited dynamic fields first and then product, version and locale, one per line.
   // Appending a null String to a StringBuilder writes the text null, so an unset version shows as
   // "version = null". The last field ends with a newline before the closing brace, which matches
   // the "\n}" ending of the other data objects.
   public String toString() {
      final  StringBuilder objString = new StringBuilder(200);
      objString.append("(imagebuilder.PlatformSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("product = ").append(getProduct()).append(",\n");
      objString.append("   ").append("version = ").append(getVersion()).append(",\n");
      objString.append("   ").append("locale = ").append(getLocale()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
