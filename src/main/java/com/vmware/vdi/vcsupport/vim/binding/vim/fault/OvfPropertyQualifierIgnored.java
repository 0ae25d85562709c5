package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A qualifier given for a property was ignored.
 */
@versionClass(version5.class)
@wsdlName("OvfPropertyQualifierIgnored")
@propertyOrder("qualifier")
public class OvfPropertyQualifierIgnored extends OvfProperty {
   /**
    * The given qualifier.
    */
   @versionClass(version5.class)
   private String qualifier;

   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfPropertyQualifierIgnored instance.
   */
  public OvfPropertyQualifierIgnored() {
  }

  /**
   * Initialize an OvfPropertyQualifierIgnored instance.
   *
   * @param line
   * @param type
   * @param value
   * @param qualifier
   */
  public OvfPropertyQualifierIgnored(int line, String type, String value, String qualifier) {
    // Shares OvfProperty's line, type and value, and the ignored qualifier is the only field added
    // here.
    super(line, type, value);
    this.qualifier = qualifier;
  }

   /**
    * The given qualifier.
    *
    * @return qualifier property value.
    */
   @versionClass(version5.class)
   public String getQualifier() {
      return qualifier;
   }

   /**
    * The given qualifier.
    *
    * @param qualifier property value to be assigned.
    */
   @versionClass(version5.class)
   public void setQualifier(String qualifier) {
      this.qualifier = qualifier;
   }

   /**
    * The qualifier block is followed by OvfProperty's type and value block, then further inherited
    * text.
    */
   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder(40);
     sb.append(OvfPropertyQualifierIgnored.class.getName())
       .append(":\n")
       .append("qualifier = ")
       .append(this.qualifier)
       .append("\ninherited from ")
       .append(super.toString());
     return sb.toString();
   }
}
