/*
 * Holds a callout's description and uuid as a data object, with public fields mirrored by getter
 * and setter pairs. toString prints the inherited dynamicType and dynamicProperty first, then
 * description and uuid, inside a brace block with each line indented. Command extends this class
 * and reuses its two fields.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * \xA1See {@link drextapi}{@code .version} for version information.
 */
@versionClass(version3.class)
@wsdlName("SrmCallout")
@data
@propertyOrder({ "description", "uuid", })
public class Callout extends DynamicDataImpl {

   // The serial version is pinned at 1L, so the serialized form is not tied to a computed hash of
   // the class shape.
   private static final long serialVersionUID = 1L;

   // Public and unvalidated, so it can be set directly or through setDescription, and null is
   // accepted.
   public String description;

   public String uuid;

   // Leaves both fields null until the setters or direct assignment fill them.
   public Callout(){
   }

   public Callout(
      final String description,
      final String uuid)
   {
      this.description = description;
      this.uuid = uuid;
   }

   @versionClass(version3.class)
   @localizable
   public String getDescription() {
      return this.description;
   }

   @versionClass(version3.class)
   @localizable
   public void setDescription(final String description) {
      this.description = description;
   }

   @versionClass(version3.class)
   public String getUuid() {
      return this.uuid;
   }

   @versionClass(version3.class)
   public void setUuid(final String uuid) {
      this.uuid = uuid;
   }

   // Output looks like "(drextapi.Callout) {\n   dynamicType = ...,\n   dynamicProperty = null,\n
   // description = ...,\n   uuid = ...\n}", with each field on its own line.
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.Callout) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null instead of an empty bracket list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each entry goes through StringUtil.indent so that multi-line nested text lines up,
            // and the "" + concatenation turns a null element into "null".
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes only between entries: with two entries, the first line ends in ","
            // and the last does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      // StringBuilder.append writes a null String as "null", so unset fields still print.
      objString.append(getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append("\n}");
      return objString.toString();
   }

}
