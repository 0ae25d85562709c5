package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when an application attempts to attach a vSpan session
 * to a promiscuous port.
 */
@versionClass(version7.class)
@wsdlName("VspanPromiscuousPortNotSupported")
@propertyOrder({"vspanSessionKey", "portKey"})
public class VspanPromiscuousPortNotSupported extends DvsFault {
    
   private static final long serialVersionUID = 1L;
   
   
   
   // Field order matches propertyOrder: vspanSessionKey, then portKey.
   @versionClass(version7.class)
   private String vspanSessionKey;
   @versionClass(version7.class)
   private String portKey;
   // Leaves both keys null until set.
   public VspanPromiscuousPortNotSupported() {
   }
   
   
   
   // The session key comes first, as in propertyOrder. Both are strings, so swapped arguments
   // compile unnoticed. Nulls are stored as given.
   public VspanPromiscuousPortNotSupported(String vspanSessionKey, String portKey) {
      this.vspanSessionKey = vspanSessionKey;
      this.portKey = portKey;
   }
   
   
   
   @versionClass(version7.class)
   public String getVspanSessionKey() {
        return this.vspanSessionKey;
   }
   
   
   
   @versionClass(version7.class)
   public void setVspanSessionKey(String vspanSessionKey) {
      this.vspanSessionKey = vspanSessionKey;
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
      // The class name plus ":\n" is 81 characters, so it already passes the 80 starting size and
      // the builder grows. Keys print separated by ",\n"; for example, "s1" and "p3" give
      // "vspanSessionKey = s1,\nportKey = p3". A null shows as "null".
      final StringBuilder buffer = new StringBuilder(80);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VspanPromiscuousPortNotSupported");
      buffer.append(":\n");
      buffer.append("vspanSessionKey = ");
      buffer.append(this.vspanSessionKey);
      buffer.append(",\n");
      buffer.append("portKey = ");
      buffer.append(this.portKey);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
