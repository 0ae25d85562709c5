package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A property in the OVF package is invalid.
 */
@versionClass(version5.class)
@wsdlName("OvfProperty")
@propertyOrder({"type", "value"})
public class OvfProperty extends OvfInvalidPackage {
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

   // Java serialization compares this value, so changing it makes earlier serialized instances of
   // this class unreadable.
   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfProperty instance.
   */
  public OvfProperty() {
  }

  /**
   * Initialize an OvfProperty instance.
   *
   * @param line
   * @param type
   * @param value
   */
  public OvfProperty(int line, String type, String value) {
    // The line number is stored by the superclass, and subclasses pass it through this
    // constructor.
    super(line);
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

   // The output looks like "...OvfProperty:\ntype = a,\nvalue = b\ninherited from " followed by
   // the superclass text. Null fields print as "null" and do not throw.
   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder(80);
     sb.append(OvfProperty.class.getName())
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
