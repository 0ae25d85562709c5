/*
 * Carries the settings for creating a TCP HBA, adding one instance field, pnic, to whatever
 * HbaCreateSpec holds. The field is public and can also be read or written through its getter and
 * setter, and neither one checks the value, so null or any string is kept as given. toString
 * renders the inherited dynamicType and dynamicProperty, then pnic, in an indented,
 * brace-delimited text block.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * TcpHbaCreateSpec data contains parameters specific to TCP HBAs.
 *
 * It is used to store the parameters that need to be specified to create a new
 * instance of this HBA type.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("HostTcpHbaCreateSpec")
@data
@propertyOrder("pnic")
public class TcpHbaCreateSpec extends HbaCreateSpec {
   /**
    * Fixed serialization version; changing it makes earlier serialized instances fail to
    * deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   public String pnic;

   public TcpHbaCreateSpec() {};

   public TcpHbaCreateSpec(
       String pnic) {
      this.pnic = pnic;
   }

   @versionClass(v7_0_3_0.class)
   public String getPnic() {
      return this.pnic;
   }

   @versionClass(v7_0_3_0.class)
   public void setPnic(String pnic) {
      this.pnic = pnic;
   }

   @Override
   public String toString() {
      // 120 is only a starting capacity; the builder grows when the dynamic properties or pnic
      // make the text longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.TcpHbaCreateSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i1 = 0; i1 < this.getDynamicProperty().length; i1++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i1], true));
            // A comma follows every entry but the last: with three properties, commas come after
            // the first and second only.
            if ( i1 < this.getDynamicProperty().length -1 ) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // pnic is the last entry, so it ends with a bare newline and no comma; a null pnic prints as
      // the text null.
      objString.append("   ").append("pnic = ").append(this.getPnic()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
