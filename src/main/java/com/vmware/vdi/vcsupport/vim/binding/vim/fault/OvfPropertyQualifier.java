package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A property contains an invalid qualifier.
 */
@versionClass(version5.class)
@wsdlName("OvfPropertyQualifier")
@propertyOrder("qualifier")
public class OvfPropertyQualifier extends OvfProperty {
   /**
    * The qualifiers specified.
    */
   @versionClass(version5.class)
   private String qualifier;

   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfPropertyQualifier instance.
   */
  public OvfPropertyQualifier() {
  }

  /**
   * Initialize an OvfPropertyQualifier instance.
   *
   * @param line
   * @param type
   * @param value
   * @param qualifier
   */
  public OvfPropertyQualifier(int line, String type, String value, String qualifier) {
    // Type and value are stored in OvfProperty, so only the qualifier is kept here.
    super(line, type, value);
    this.qualifier = qualifier;
  }

   /**
    * The qualifiers specified.
    *
    * @return qualifier property value.
    */
   @versionClass(version5.class)
   public String getQualifier() {
      return qualifier;
   }

   /**
    * The qualifiers specified.
    *
    * @param qualifier property value to be assigned.
    */
   @versionClass(version5.class)
   public void setQualifier(String qualifier) {
      this.qualifier = qualifier;
   }

   /**
    * Prints the qualifier, then OvfProperty's text, which prints type and value and then its own
    * superclass, so the blocks nest further down.
    */
   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder(40);
     sb.append(OvfPropertyQualifier.class.getName())
       .append(":\n")
       .append("qualifier = ")
       .append(this.qualifier)
       .append("\ninherited from ")
       .append(super.toString());
     return sb.toString();
   }
}
