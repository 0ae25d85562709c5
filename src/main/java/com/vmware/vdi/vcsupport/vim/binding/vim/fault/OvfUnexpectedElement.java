package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An unexpected element was found in the OVF descriptor.
 */
@versionClass(version5.class)
@wsdlName("OvfUnexpectedElement")
public class OvfUnexpectedElement extends OvfElement {

   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfUnexpectedElement instance.
   */
  public OvfUnexpectedElement() {
  }

  /**
   * Initialize an OvfUnexpectedElement instance.
   *
   * @param line
   * @param name
   */
  public OvfUnexpectedElement(int line, String name) {
    // Line and element name are both held by OvfElement, so this class adds only a distinct fault
    // type.
    super(line, name);
  }

   /**
    * The field section is empty: the class name and ":\n", then the OvfElement text.
    */
   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder(0);
     sb.append(OvfUnexpectedElement.class.getName())
       .append(":\n")
       .append("\ninherited from ")
       .append(super.toString());
     return sb.toString();
   }
}
