package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("VMotionLinkDown")
@propertyOrder("network")
@SuppressWarnings("all")
public class VMotionLinkDown extends VMotionInterfaceIssue
{
   private static final long serialVersionUID = 1L;

   @versionClass(version2.class)
   private java.lang.String network;

   public VMotionLinkDown()
   {
   }

   /**
    * The first three arguments go to VMotionInterfaceIssue. Java requires that super call before
    * network is set.
    */
   public VMotionLinkDown(boolean atSourceHost, java.lang.String failedHost, ManagedObjectReference failedHostEntity, java.lang.String network)
   {
      super(atSourceHost, failedHost, failedHostEntity);
      this.network = network;
   }

   @versionClass(version2.class)
   public java.lang.String getNetwork()
   {
      return network;
   }

   @versionClass(version2.class)
   public void setNetwork(java.lang.String network)
   {
      this.network = network;
   }

   @Override
   public java.lang.String toString()
   {
      // network prints first. atSourceHost, failedHost and failedHostEntity follow in the parent's
      // text after "inherited from".
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VMotionLinkDown");
      builder.append(":\n");
      builder.append("network = ");
      builder.append(network);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
