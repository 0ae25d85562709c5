package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault for VM migration.
 */
@versionClass(version1.class)
@wsdlName("VmMigrationFault")
@propertyOrder({"vm","sourceHost","destinationHost"})
public class VmMigrationFault extends VcIntegrityFault {

   private static final long serialVersionUID = 1L;

   // Leaves all three hosts and the vm null, and toString prints each as "null".
   public VmMigrationFault() {}

   // All three parameters are String, so passing source and destination in the wrong order
   // compiles without error. Keep the order propertyOrder lists.
   public VmMigrationFault(String vm, String sourceHost, String destinationHost) {
     this.vm = vm;
     this.sourceHost = sourceHost;
     this.destinationHost = destinationHost;
   }
   
   /** Name of the VM */
   @versionClass(version1.class)
   private String vm;

   /** Source Host. */
   @versionClass(version1.class)
   private String sourceHost;

   /** Destination Host. */
   @versionClass(version1.class)
   private String destinationHost;
  
   /**
    * Get the vm property.
    *
    * Name of the VM
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getVm() {
      return this.vm;
   }

   /**
    * Set the vm property.
    *
    * Name of the VM
    *
    * @param vm String
    */
   @versionClass(version1.class)
   public void setVm(String vm) {
      this.vm = vm;
   }

   /**
    * Get the sourceHost property.
    *
    * Source Host.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getSourceHost() {
      return this.sourceHost;
   }

   /**
    * Set the sourceHost property.
    *
    * Source Host.
    *
    * @param sourceHost String
    */
   @versionClass(version1.class)
   public void setSourceHost(String sourceHost) {
      this.sourceHost = sourceHost;
   }

   /**
    * Get the destinationHost property.
    *
    * Destination Host.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getDestinationHost() {
      return this.destinationHost;
   }

   /**
    * Set the destinationHost property.
    *
    * Destination Host.
    *
    * @param destinationHost String
    */
   @versionClass(version1.class)
   public void setDestinationHost(String destinationHost) {
      this.destinationHost = destinationHost;
   }

  /**
   * Returns detailed description of this object.
   */
  @Override
  public String toString() {
    // Capacity 120 is about 40 characters for each of the three fields. It is only a starting
    // size.
    final StringBuilder objString = new StringBuilder(120);
    objString.append("com.vmware.vim.binding.integrity.fault.VmMigrationFault");
    objString.append(":\n");
    objString.append("vm = ");
    objString.append(this.vm);
    objString.append(",\n");
    objString.append("sourceHost = ");
    objString.append(this.sourceHost);
    // Each field except the last is followed by ",\n". destinationHost is followed directly by
    // "\ninherited from ".
    objString.append(",\n");
    objString.append("destinationHost = ");
    objString.append(this.destinationHost);
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
