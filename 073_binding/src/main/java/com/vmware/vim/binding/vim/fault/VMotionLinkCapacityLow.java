/*
 * A vMotion interface fault that adds the name of the network used for migration to the inherited
 * source flag, host name and host reference. The four-argument constructor passes the first three
 * up to VMotionInterfaceIssue and keeps only the network here. toString shows the network, then
 * the parent's fields.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VMotionLinkCapacityLow")
@propertyOrder("network")
public class VMotionLinkCapacityLow
   extends VMotionInterfaceIssue {

   private static final long serialVersionUID = 1L;

   /** 
    * Specifies network being used for vMotion.
    **/
   @versionClass(version1.class)
   private String network;

   public VMotionLinkCapacityLow() {
   }

   public VMotionLinkCapacityLow(boolean atSourceHost, String failedHost, ManagedObjectReference failedHostEntity, String network) {
      // The super call must come first. A null host reference is accepted, and the parent's
      // toString prints it as null instead of failing.
      super(atSourceHost, failedHost, failedHostEntity);
      this.network = network;
   }

   /** 
    * Gets Specifies network being used for vMotion.
    **/
   @versionClass(version1.class)
   public String getNetwork() {
      return this.network;
   }

   /** 
    * Sets Specifies network being used for vMotion.
    **/
   @versionClass(version1.class)
   public void setNetwork(String network) {
      this.network = network;
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.fault.VMotionLinkCapacityLow");
      objString.append(":\n");
      objString.append("network = ");
      // A null network prints as the text null. The parent's three values follow after the
      // inherited-from marker.
      objString.append(this.network);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
