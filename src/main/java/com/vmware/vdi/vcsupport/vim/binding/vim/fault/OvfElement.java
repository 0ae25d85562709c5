package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base class for OVF element faults.
 */
@versionClass(version5.class)
@wsdlName("OvfElement")
@propertyOrder("name")
public class OvfElement extends OvfInvalidPackage {

   private static final long serialVersionUID = 1L;

   @versionClass(version5.class)
   private String name;

   public OvfElement() {
   }

   /**
    * Constructor which sets all properties.
    */
   public OvfElement(int lineNumber, String name) {
      // lineNumber is handed to OvfInvalidPackage and only name is kept here. Subclasses pass
      // their elementName parameter into this name.
      super(lineNumber);
      this.name = name;
   }

   /**
    * Element name
    */
   @versionClass(version5.class)
   public String getName() {
      return name;
   }

   @versionClass(version5.class)
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      StringBuilder r = new StringBuilder(40);
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfElement");
      r.append(":\n");
      r.append("name = ");
      // A null name prints "null", then the OvfInvalidPackage text follows.
      r.append(this.name);
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
