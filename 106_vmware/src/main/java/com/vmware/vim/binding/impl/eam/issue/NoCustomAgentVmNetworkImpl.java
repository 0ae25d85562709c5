/*
 * Extends the network issue with two arrays: customAgentVmNetwork holds references and
 * customAgentVmNetworkName holds strings. The thirteen-argument constructor passes the first
 * eleven values to NoAgentVmNetworkImpl and keeps both arrays exactly as received. Each array has
 * its own getter and setter, and neither setter touches the other array. toString prints both
 * arrays before the superclass text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class NoCustomAgentVmNetworkImpl
   extends com.vmware.vim.binding.impl.eam.issue.NoAgentVmNetworkImpl
   implements com.vmware.vim.binding.eam.issue.NoCustomAgentVmNetwork
{
   private static final long serialVersionUID = 1L;

   /**
    * No code here ties this array's length or order to customAgentVmNetworkName. Either may be
    * null, which is their state after the no-argument constructor.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference[] customAgentVmNetwork;
   private String[] customAgentVmNetworkName;

   public NoCustomAgentVmNetworkImpl() {
   }

   public NoCustomAgentVmNetworkImpl(final int key,
                                     final String description,
                                     final java.util.Calendar time,
                                     final com.vmware.vim.binding.evdatix.ManagedObjectReference agency,
                                     final String agencyName,
                                     final String solutionId,
                                     final String solutionName,
                                     final com.vmware.vim.binding.evdatix.ManagedObjectReference agent,
                                     final String agentName,
                                     final com.vmware.vim.binding.evdatix.ManagedObjectReference host,
                                     final String hostName,
                                     final com.vmware.vim.binding.evdatix.ManagedObjectReference[] customAgentVmNetwork,
                                     final String[] customAgentVmNetworkName)
   {
      super(key, description, time, agency, agencyName, solutionId, solutionName,
             agent, agentName, host, hostName
            );

      // Both arrays are stored by reference without copying, so the caller and this object share
      // them afterwards.
      this.customAgentVmNetwork = customAgentVmNetwork;
      this.customAgentVmNetworkName = customAgentVmNetworkName;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference[] getCustomAgentVmNetwork()
   {
      return this.customAgentVmNetwork;
   }

   public void setCustomAgentVmNetwork(final com.vmware.vim.binding.evdatix.ManagedObjectReference[] customAgentVmNetwork)
   {
      // Changes only the reference array; the name array is left as it was.
      this.customAgentVmNetwork = customAgentVmNetwork;
   }

   public String[] getCustomAgentVmNetworkName()
   {
      return this.customAgentVmNetworkName;
   }

   public void setCustomAgentVmNetworkName(final String[] customAgentVmNetworkName)
   {
      this.customAgentVmNetworkName = customAgentVmNetworkName;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.eam.issue.NoCustomAgentVmNetworkImpl:").append("\n");

      // Arrays are appended through String.valueOf, so the text shows the array type and a hex
      // hash, not the entries. A two-element name array still prints as a single token like
      // [Ljava.lang.String;@ plus hex digits, and null prints null.
      objString.append("customAgentVmNetwork").append(" = ").append(this.customAgentVmNetwork).append(",").append("\n");
      objString.append("customAgentVmNetworkName").append(" = ").append(this.customAgentVmNetworkName);
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
