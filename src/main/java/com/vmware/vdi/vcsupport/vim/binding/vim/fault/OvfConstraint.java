package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * OVF constraint.
 */
@versionClass(version6.class)
@wsdlName("OvfConstraint")
@propertyOrder("name")
public class OvfConstraint extends OvfInvalidPackage {
   private static final long serialVersionUID = 1L;
   /**
    * The name of the constraint.
    */
   @versionClass(version6.class)
   private String name;
   /**
    * No-argument constructor.
    */
   public OvfConstraint() {
   }
   /**
    * Parameterized constructor.
    * @param lineNumber
    * @param name
    */
   public OvfConstraint(
      int lineNumber,
      String name) {
      // The line number belongs to OvfInvalidPackage and is set there; only the constraint name is
      // held here.
      super(lineNumber);
      this.name = name;
   }
   /**
    * The name of the constraint.
    */
   @versionClass(version6.class)
   public String getName() {
      return this.name;
   }
   /**
    * The name of the constraint.
    *
    * @param name
    */
   @versionClass(version6.class)
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // The name line comes before the inherited text, which carries the line number. A null name
      // prints as "null".
      final StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfConstraint");
      buf.append(":\n");
      buf.append("name = ");
      buf.append(name);

      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
