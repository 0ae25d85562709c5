package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A network property cannot be exported.
 */
@versionClass(version7.class)
@wsdlName("OvfPropertyNetworkExport")
@propertyOrder({"network"})
public class OvfPropertyNetworkExport extends OvfExport {
   /**
    * The name of the network.
    */
   @versionClass(version7.class)
   private String network;

   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfPropertyNetworkExport instance.
   */
  public OvfPropertyNetworkExport() {
  }

  /**
   * Initialize an OvfPropertyNetworkExport instance.
   *
   * @param network
   */
  public OvfPropertyNetworkExport(String network) {
    // Tagged version7 while its sibling faults use version5. The implicit no-arg superclass
    // constructor runs, so only network is set here.
    this.network = network;
  }

   /**
    * The name of the network.
    *
    * @return network property value.
    */
   @versionClass(version7.class)
   public String getNetwork() {
      return network;
   }

   /**
    * The name of the network.
    *
    * @param network property value to be assigned.
    */
   @versionClass(version7.class)
   public void setNetwork(String network) {
      this.network = network;
   }

   // Output is the class name, then "network = " with the value, then the OvfExport text. A null
   // network prints as "null".
   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder(40);
     sb.append(OvfPropertyNetworkExport.class.getName())
       .append(":\n")
       .append("network = ")
       .append(this.network)
       .append("\ninherited from ")
       .append(super.toString());
     return sb.toString();
   }
}
