package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v7_0_3_0.class)
@wsdlName("HostQualifiedName")
@data
@propertyOrder({"value", "type"})
public class QualifiedName extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public QualifiedName() {
   }

   // No checks here. value is not parsed against the nqn format, and type is not validated against
   // Type.
   public QualifiedName(String value, String type) {
      this.value = value;
      this.type = type;
   }

   /**
    * Indicates the type of qualified name.
    * 
    * <dl>
    * <dt>{@code nvmeQualifiedName}</dt>
    * <dd>The name is an NVMe device qualified name.</dd>
    * <dt>{@code vvolNvmeQualifiedName}</dt>
    * <dd>The name is a VVol NVMe device qualified name.</dd>
    * </dl>
    */

   @versionClass(v7_0_3_0.class)
   @wsdlName("HostQualifiedNameType")
   public enum Type {
      /**
       * type holds one of these names as a String. Per the value notes, a VVol name is the NVMe
       * form followed by "#v-" and an id.
       */
      nvmeQualifiedName,
      vvolNvmeQualifiedName,
   }

   /**
    * Indicates the value of qualified name. The format is
    * 
    * nqn.yyyy-mm.naming-authority:unique-name
    * 
    * nqn.yyyy-mm.naming-authority:unique-name#v-vvolid The first example is an NVMe name. The second example is a VVol
    * NVMe name.
    */
   public String value;

   /**
    * Indicates the type of qualified name.
    */
   public String type;

   /**
    * Indicates the value of qualified name. The format is
    * 
    * nqn.yyyy-mm.naming-authority:unique-name
    * 
    * nqn.yyyy-mm.naming-authority:unique-name#v-vvolid The first example is an NVMe name. The second example is a VVol
    * NVMe name.
    */
   @versionClass(v7_0_3_0.class)
   public String getValue() {
      return this.value;
   }

   /**
    * Indicates the value of qualified name. The format is
    * 
    * nqn.yyyy-mm.naming-authority:unique-name
    * 
    * nqn.yyyy-mm.naming-authority:unique-name#v-vvolid The first example is an NVMe name. The second example is a VVol
    * NVMe name.
    */
   @versionClass(v7_0_3_0.class)
   public void setValue(String value) {
      this.value = value;
   }

   /**
    * Indicates the type of qualified name.
    */
   @versionClass(v7_0_3_0.class)
   public String getType() {
      return this.type;
   }

   /**
    * Indicates the type of qualified name.
    */
   @versionClass(v7_0_3_0.class)
   public void setType(String type) {
      this.type = type;
   }

   // Dynamic properties print first, then value and type in @propertyOrder order. type is last, so
   // no comma follows it.
   public String toString() {
      // 160 is an initial capacity only; long names grow the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.QualifiedName) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if(i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("value = ").append(getValue())
               .append(",").append("\n");
      objString.append("   ").append("type = ").append(getType())
               .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
