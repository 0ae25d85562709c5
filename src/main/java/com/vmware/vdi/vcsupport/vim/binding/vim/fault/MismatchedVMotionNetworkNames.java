package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Migration fault holding two network names, one for the source side and one for the destination
 * side.
 */
@versionClass(version2.class)
@wsdlName("MismatchedVMotionNetworkNames")
@propertyOrder({
   "sourceNetwork",
   "destNetwork"
   })
public class MismatchedVMotionNetworkNames extends MigrationFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version2.class)
   private String sourceNetwork;

   @versionClass(version2.class)
   private String destNetwork;

   public MismatchedVMotionNetworkNames()
   {
      super();
   }

   // Both parameters are Strings, so swapping the arguments still compiles but records the names
   // reversed.
   public MismatchedVMotionNetworkNames(
      String sourceNetwork,
      String destNetwork)
   {
      super();
      this.sourceNetwork = sourceNetwork;
      this.destNetwork = destNetwork;
   }

   @versionClass(version2.class)
   public String getSourceNetwork()
   {
      return this.sourceNetwork;
   }

   @versionClass(version2.class)
   public void setSourceNetwork(String sourceNetwork)
   {
      this.sourceNetwork = sourceNetwork;
   }

   @versionClass(version2.class)
   public String getDestNetwork()
   {
      return this.destNetwork;
   }

   @versionClass(version2.class)
   public void setDestNetwork(String destNetwork)
   {
      this.destNetwork = destNetwork;
   }

   public String toString()
   {
      final int capacity = 80;
      StringBuilder buf = new StringBuilder(capacity);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MismatchedVMotionNetworkNames");
      buf.append(":\n");
      // A null name prints as "null".
      buf.append("sourceNetwork = ");
      buf.append(this.sourceNetwork);
      buf.append(",\n");
      buf.append("destNetwork = ");
      buf.append(this.destNetwork);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
