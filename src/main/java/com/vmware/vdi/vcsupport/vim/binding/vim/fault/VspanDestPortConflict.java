package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when there are conflicts with destination ports.
 */
@versionClass(version7.class)
@wsdlName("VspanDestPortConflict")
@propertyOrder({"vspanSessionKey1", "vspanSessionKey2", "portKey"})
public class VspanDestPortConflict extends DvsFault {
    
   private static final long serialVersionUID = 1L;
   
   
   
   // The three fields are declared in the same order as propertyOrder: vspanSessionKey1,
   // vspanSessionKey2, portKey.
   @versionClass(version7.class)
   private String vspanSessionKey1;
   @versionClass(version7.class)
   private String vspanSessionKey2;
   @versionClass(version7.class)
   private String portKey;
   // Leaves all three keys null until set.
   public VspanDestPortConflict() {
   }
   
   
   
   // Arguments follow propertyOrder order. All three are strings, so swapping two still compiles.
   // Null values are stored as given.
   public VspanDestPortConflict(String vspanSessionKey1, String vspanSessionKey2,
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
      // Fields print in propertyOrder order, with ",\n" between them. A null key prints as "null".
      // For example, keys "s1", "s2" and "p7" give "vspanSessionKey1 = s1,\nvspanSessionKey2 =
      // s2,\nportKey = p7". 120 is only a starting capacity.
      final StringBuilder buffer = new StringBuilder(120);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VspanDestPortConflict");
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
