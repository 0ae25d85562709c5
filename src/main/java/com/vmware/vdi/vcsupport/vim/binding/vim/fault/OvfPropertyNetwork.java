package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A network property is invalid.
 */
@versionClass(version5.class)
@wsdlName("OvfPropertyNetwork")
public class OvfPropertyNetwork extends OvfProperty {

   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfPropertyNetwork instance.
   */
  public OvfPropertyNetwork() {
  }

  /**
   * Initialize an OvfPropertyNetwork instance.
   *
   * @param line
   * @param type
   * @param value
   */
  public OvfPropertyNetwork(int line, String type, String value) {
    super(line, type, value);
  }

   /**
    * With no fields of its own, the output is the class name, a blank line, then the superclass
    * text: "...OvfPropertyNetwork:\n\ninherited from ...". Capacity 0 just lets the builder grow.
    */
   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder(0);
     sb.append(OvfPropertyNetwork.class.getName())
       .append(":\n")
       .append("\ninherited from ")
       .append(super.toString());
     return sb.toString();
   }
}
