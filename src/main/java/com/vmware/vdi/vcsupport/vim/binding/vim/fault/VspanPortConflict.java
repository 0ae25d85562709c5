package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when there are conflicts with ports.
 */
@versionClass(version7.class)
@wsdlName("VspanPortConflict")
@propertyOrder({"vspanSessionKey1", "vspanSessionKey2", "portKey"})
public class VspanPortConflict extends DvsFault {
    
   private static final long serialVersionUID = 1L;
   
   
   
   // Field order matches propertyOrder: the two session keys first, then portKey.
   @versionClass(version7.class)
   private String vspanSessionKey1;
   @versionClass(version7.class)
   private String vspanSessionKey2;
   @versionClass(version7.class)
   private String portKey;
   // Leaves vspanSessionKey1, vspanSessionKey2 and portKey null until set.
   public VspanPortConflict() {
   }
   
   
   
   // Takes the keys in propertyOrder order. Since all are strings, passing them in a different
   // order compiles but stores them under the wrong names. Nulls are kept.
   public VspanPortConflict(String vspanSessionKey1, String vspanSessionKey2,
                            String portKey) {
      this.vspanSessionKey1 = vspanSessionKey1;
      this.vspanSessionKey2 = vspanSessionKey2;
      this.portKey = portKey;
   }
   
   
   
   @versionClass(version7.class)
   public String getVspanSessionKey1() {
        return this.vspanSessionKey1;
   }
   
   
   
   @versionClass(version7.class)
   public void setVspanSessionKey1(String vspanSessionKey1) {
      this.vspanSessionKey1 = vspanSessionKey1;
   }
   
   
   
   @versionClass(version7.class)
   public String getVspanSessionKey2() {
        return this.vspanSessionKey2;
   }
   
   
   
   @versionClass(version7.class)
   public void setVspanSessionKey2(String vspanSessionKey2) {
      this.vspanSessionKey2 = vspanSessionKey2;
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
      // Prints the keys in propertyOrder order, separated by ",\n". An unset key shows as "null".
      // For example, "a", "b" and "9" give "vspanSessionKey1 = a,\nvspanSessionKey2 = b,\nportKey
      // = 9". The builder grows past 120 when needed.
      final StringBuilder buffer = new StringBuilder(120);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VspanPortConflict");
      buffer.append(":\n");
      buffer.append("vspanSessionKey1 = ");
      buffer.append(this.vspanSessionKey1);
      buffer.append(",\n");
      buffer.append("vspanSessionKey2 = ");
      buffer.append(this.vspanSessionKey2);
      buffer.append(",\n");
      buffer.append("portKey = ");
      buffer.append(this.portKey);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
