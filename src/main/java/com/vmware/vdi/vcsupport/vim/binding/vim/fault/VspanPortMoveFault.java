package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when the source or destination portgroup is removed
 * during a port move.
 */
@versionClass(version7.class)
@wsdlName("VspanPortMoveFault")
@propertyOrder({"srcPortgroupName", "destPortgroupName", "portKey"})
public class VspanPortMoveFault extends DvsFault {
    
   private static final long serialVersionUID = 1L;
   
   
   
   // Declared in propertyOrder order: srcPortgroupName, destPortgroupName, portKey.
   @versionClass(version7.class)
   private String srcPortgroupName;
   @versionClass(version7.class)
   private String destPortgroupName;
   @versionClass(version7.class)
   private String portKey;
   // Leaves both portgroup names and portKey null until set.
   public VspanPortMoveFault() {
   }
   
   
   
   // Source comes before destination, matching propertyOrder. All three are strings, so a swapped
   // call compiles silently. Null or empty names are stored unchanged.
   public VspanPortMoveFault(String srcPortgroupName, String destPortgroupName,
                             String portKey) {
      this.srcPortgroupName = srcPortgroupName;
      this.destPortgroupName = destPortgroupName;
      this.portKey = portKey;
   }
   
   
   
   @versionClass(version7.class)
   public String getSrcPortgroupName() {
        return this.srcPortgroupName;
   }
   
   
   
   @versionClass(version7.class)
   public void setSrcPortgroupName(String srcPortgroupName) {
      this.srcPortgroupName = srcPortgroupName;
   }
   
   
   
   @versionClass(version7.class)
   public String getDestPortgroupName() {
        return this.destPortgroupName;
   }
   
   
   
   @versionClass(version7.class)
   public void setDestPortgroupName(String destPortgroupName) {
      this.destPortgroupName = destPortgroupName;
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
      // Fields print in propertyOrder order with ",\n" between them; a null shows as "null". For
      // example, "pgA", "pgB" and "12" give "srcPortgroupName = pgA,\ndestPortgroupName =
      // pgB,\nportKey = 12". 120 is only a starting capacity.
      final StringBuilder buffer = new StringBuilder(120);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VspanPortMoveFault");
      buffer.append(":\n");
      buffer.append("srcPortgroupName = ");
      buffer.append(this.srcPortgroupName);
      buffer.append(",\n");
      buffer.append("destPortgroupName = ");
      buffer.append(this.destPortgroupName);
      buffer.append(",\n");
      buffer.append("portKey = ");
      buffer.append(this.portKey);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
