package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A property has an invalid type.
 */
@versionClass(version5.class)
@wsdlName("OvfPropertyType")
public class OvfPropertyType extends OvfProperty {

   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfPropertyType instance.
   */
  public OvfPropertyType() {
  }

  /**
   * Initialize an OvfPropertyType instance.
   *
   * @param line
   * @param type
   * @param value
   */
  public OvfPropertyType(int line, String type, String value) {
    // Adds no state, so the type and value stored by OvfProperty carry the details.
    super(line, type, value);
  }

   /**
    * The field section is empty: the class name and ":\n", then "\ninherited from " and the
    * superclass text.
    */
   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder(0);
     sb.append(OvfPropertyType.class.getName())
       .append(":\n")
       .append("\ninherited from ")
       .append(super.toString());
     return sb.toString();
   }
}
