package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when the promiscuous mode of the port has changed.
 */
@versionClass(version7.class)
@wsdlName("VspanPortPromiscChangeFault")
@propertyOrder("portKey")
public class VspanPortPromiscChangeFault extends DvsFault {
    
   private static final long serialVersionUID = 1L;
   
   
   
   @versionClass(version7.class)
   private String portKey;
   /**
    * Leaves portKey null until set.
    */
   public VspanPortPromiscChangeFault() {
   }
   
   
   
   /**
    * Null or empty keys are stored as given.
    */
   public VspanPortPromiscChangeFault(String portKey) {
      this.portKey = portKey;
   }
   
   
   
   @versionClass(version7.class)
   public String getPortKey() {
        return this.portKey;
   }
   
   
   
   @versionClass(version7.class)
   public void setPortKey(String portKey) {
      this.portKey = portKey;
   }
   
   
   
   /**
    * This method returns a string representation of this object.
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      // A null portKey prints as "portKey = null". The 74-character class name alone exceeds 40,
      // so the builder grows. The parent's text follows "\ninherited from ".
      final StringBuilder buffer = new StringBuilder(40);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VspanPortPromiscChangeFault");
      buffer.append(":\n");
      buffer.append("portKey = ");
      buffer.append(this.portKey);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
