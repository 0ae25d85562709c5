/*
 * DvsFault subtype that carries the name of one portgroup. The name enters through the
 * one-argument constructor or setPortgroupName, is returned unchanged by getPortgroupName, and is
 * printed by toString before the parent's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when the promiscuous mode of the portgroup has changed.
 */
@versionClass(version7.class)
@wsdlName("VspanPortgroupPromiscChangeFault")
@propertyOrder("portgroupName")
public class VspanPortgroupPromiscChangeFault extends DvsFault {
    
   private static final long serialVersionUID = 1L;
   
   
   
   /**
    * Left null by the no-argument constructor. No check is made for null, empty or duplicate
    * names, so the value is stored exactly as given.
    */
   @versionClass(version7.class)
   private String portgroupName;
   public VspanPortgroupPromiscChangeFault() {
   }
   
   
   
   public VspanPortgroupPromiscChangeFault(String portgroupName) {
      this.portgroupName = portgroupName;
   }
   
   
   
   @versionClass(version7.class)
   public String getPortgroupName() {
        return this.portgroupName;
   }
   
   
   
   @versionClass(version7.class)
   public void setPortgroupName(String portgroupName) {
      this.portgroupName = portgroupName;
   }
   
   
   
   /**
    * This method returns a string representation of this object.
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      final StringBuilder buffer = new StringBuilder(40);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VspanPortgroupPromiscChangeFault");
      buffer.append(":\n");
      buffer.append("portgroupName = ");
      // A null name is appended as the four characters null, so toString still works on an
      // instance built with the no-argument constructor.
      buffer.append(this.portgroupName);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
