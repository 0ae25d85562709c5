package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An element cannot be converted to OVF XML.
 */
@versionClass(version5.class)
@wsdlName("OvfToXmlUnsupportedElement")
@propertyOrder({"name"})
public class OvfToXmlUnsupportedElement extends OvfSystemFault {
   // Marked optional, so name may be null, and toString then prints "null".
   @optional
   @versionClass(version5.class)
   private String name;

   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfToXmlUnsupportedElement instance.
   */
  public OvfToXmlUnsupportedElement() {
  }

  /**
   * Initialize an OvfToXmlUnsupportedElement instance.
   *
   * @param name
   */
  public OvfToXmlUnsupportedElement(String name) {
    // The implicit no-arg superclass constructor runs. OvfSystemFault declares no fields, so name
    // is the only value set here.
    this.name = name;
  }

   /**
    * The name of the unsupported element.
    *
    * @return name property value.
    */
   @optional
   @versionClass(version5.class)
   public String getName() {
      return name;
   }

   /**
    * The name of the unsupported element.
    *
    * @param name property value to be assigned.
    */
   @optional
   @versionClass(version5.class)
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder(40);
     sb.append(OvfToXmlUnsupportedElement.class.getName())
       .append(":\n")
       .append("name = ")
       .append(this.name)
       .append("\ninherited from ")
       .append(super.toString());
     return sb.toString();
   }
}
