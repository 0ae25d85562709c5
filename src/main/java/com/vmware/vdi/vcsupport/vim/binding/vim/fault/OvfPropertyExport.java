package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A property cannot be exported.
 */
@versionClass(version5.class)
@wsdlName("OvfPropertyExport")
@propertyOrder({"type", "value"})
public class OvfPropertyExport extends OvfExport {
   /**
    * The type of the property.
    */
   @versionClass(version5.class)
   private String type;
   /**
    * The value of the property.
    */
   @versionClass(version5.class)
   private String value;

   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfPropertyExport instance.
   */
  public OvfPropertyExport() {
  }

  /**
   * Initialize an OvfPropertyExport instance.
   *
   * @param type
   * @param value
   */
  public OvfPropertyExport(String type, String value) {
    // There is no explicit super call, so the implicit no-arg superclass constructor runs and
    // inherited fields keep the defaults it sets. Only type and value are filled here.
    this.type = type;
    this.value = value;
  }

   /**
    * The type of the property.
    *
    * @return type property value.
    */
   @versionClass(version5.class)
   public String getType() {
      return type;
   }

   /**
    * The type of the property.
    *
    * @param type property value to be assigned.
    */
   @versionClass(version5.class)
   public void setType(String type) {
      this.type = type;
   }

   /**
    * The value of the property.
    *
    * @return value property value.
    */
   @versionClass(version5.class)
   public String getValue() {
      return value;
   }

   /**
    * The value of the property.
    *
    * @param value property value to be assigned.
    */
   @versionClass(version5.class)
   public void setValue(String value) {
      this.value = value;
   }

   // The layout matches OvfProperty's text, but the inherited part comes from OvfExport, because
   // this class does not extend OvfProperty.
   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder(80);
     sb.append(OvfPropertyExport.class.getName())
       .append(":\n")
       .append("type = ")
       .append(this.type)
       .append(",\n")
       .append("value = ")
       .append(this.value)
       .append("\ninherited from ")
       .append(super.toString());
     return sb.toString();
   }
}
