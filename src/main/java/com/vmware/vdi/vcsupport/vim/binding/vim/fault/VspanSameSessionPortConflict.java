package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when there are conflicts with ports belonging to the
 * same vSpan session.
 */
@versionClass(version7.class)
@wsdlName("VspanSameSessionPortConflict")
@propertyOrder({"vspanSessionKey", "portKey"})
public class VspanSameSessionPortConflict extends DvsFault {
    
   private static final long serialVersionUID = 1L;
   
   
   
   // Declared in propertyOrder order: vspanSessionKey, then portKey.
   @versionClass(version7.class)
   private String vspanSessionKey;
   @versionClass(version7.class)
   private String portKey;
   // Leaves both keys null until set.
   public VspanSameSessionPortConflict() {
   }
   
   
   
   // Takes the session key first, matching propertyOrder. Since both are strings, a swapped call
   // still compiles. Null or empty values are kept.
   public VspanSameSessionPortConflict(String vspanSessionKey, String portKey) {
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
      // 80 is only a starting size; the builder grows as needed. Keys print in propertyOrder order
      // joined by ",\n"; for example, "s2" and "p5" give "vspanSessionKey = s2,\nportKey = p5".
      // Unset keys show as "null".
      final StringBuilder buffer = new StringBuilder(80);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VspanSameSessionPortConflict");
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
