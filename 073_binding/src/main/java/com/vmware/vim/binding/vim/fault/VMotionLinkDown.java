/*
 * A vMotion interface fault that adds a network name to the inherited source flag, host name and
 * host reference. The four-argument constructor sends the first three to VMotionInterfaceIssue and
 * stores only the network itself. The setters can later change any of the four values
 * independently.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VMotionLinkDown")
@propertyOrder("network")
public class VMotionLinkDown
   extends VMotionInterfaceIssue {

   private static final long serialVersionUID = 1L;

   /** 
    * Specifies network being used for vMotion.
    **/
   @versionClass(version1.class)
   private String network;

   public VMotionLinkDown() {
   }

   public VMotionLinkDown(boolean atSourceHost, String failedHost, ManagedObjectReference failedHostEntity, String network) {
      // Java requires the parent constructor to run first, so the inherited fields are filled
      // before the network is assigned. A null host reference is accepted here.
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
      objString.append("com.vmware.vim.binding.vim.fault.VMotionLinkDown");
      objString.append(":\n");
      objString.append("network = ");
      // A null network appears as the text null. The parent's three values are printed afterwards
      // through super.toString.
      objString.append(this.network);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
