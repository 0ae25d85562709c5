/*
 * DvsFault subtype holding a single portgroup name. The field is filled by the one-argument
 * constructor or setPortgroupName, and read by getPortgroupName and toString, which prints it
 * before the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when the portgroup type changes between vSpan and
 * non-vSpan.
 */
@versionClass(version7.class)
@wsdlName("VspanPortgroupTypeChangeFault")
@propertyOrder("portgroupName")
public class VspanPortgroupTypeChangeFault extends DvsFault {
    
   private static final long serialVersionUID = 1L;
   
   
   
   @versionClass(version7.class)
   private String portgroupName;
   public VspanPortgroupTypeChangeFault() {
   }
   
   
   
   /**
    * Stores the given reference directly. A later setPortgroupName call replaces it, and
    * getPortgroupName returns whichever value was set last.
    */
   public VspanPortgroupTypeChangeFault(String portgroupName) {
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
      // Capacity 40 is only a starting size, since the builder grows. For portgroupName pg1, the
      // result holds the class name, a colon and newline, portgroupName = pg1, a newline, then
      // inherited from and the parent's text.
      final StringBuilder buffer = new StringBuilder(40);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VspanPortgroupTypeChangeFault");
      buffer.append(":\n");
      buffer.append("portgroupName = ");
      buffer.append(this.portgroupName);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
