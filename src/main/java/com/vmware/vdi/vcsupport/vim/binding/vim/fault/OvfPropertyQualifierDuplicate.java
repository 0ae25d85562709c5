package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A property qualifier is duplicated.
 */
@versionClass(version5.class)
@wsdlName("OvfPropertyQualifierDuplicate")
@propertyOrder("qualifier")
public class OvfPropertyQualifierDuplicate extends OvfProperty {
   /**
    * The given qualifier.
    */
   @versionClass(version5.class)
   private String qualifier;

   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfPropertyQualifierDuplicate instance.
   */
  public OvfPropertyQualifierDuplicate() {
  }

  /**
   * Initialize an OvfPropertyQualifierDuplicate instance.
   *
   * @param line
   * @param type
   * @param value
   * @param qualifier
   */
  public OvfPropertyQualifierDuplicate(int line, String type, String value, String qualifier) {
    // Type and value are held by OvfProperty. This class adds only the duplicated qualifier; it
    // has the same shape as OvfPropertyQualifier but does not extend it.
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
    * The qualifier line comes first, then the full OvfProperty text. A null qualifier prints as
    * "null".
    */
   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder(40);
     sb.append(OvfPropertyQualifierDuplicate.class.getName())
       .append(":\n")
       .append("qualifier = ")
       .append(this.qualifier)
       .append("\ninherited from ")
       .append(super.toString());
     return sb.toString();
   }
}
