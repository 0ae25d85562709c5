/*
 * Holds an issue record that adds one reference, network, to everything VmPoweredOffImpl already
 * stores, and renders itself as text. The full constructor hands the first twelve values to the
 * superclass and keeps only network here. The getter and setter read and replace that field
 * without checks, so null is accepted. toString prints this class's field first and then appends
 * the superclass text, so the output runs from this type outward.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class MissingAgentIpPoolImpl
   extends com.vmware.vim.binding.impl.eam.issue.VmPoweredOffImpl
   implements com.vmware.vim.binding.eam.issue.MissingAgentIpPool
{
   /**
    * Fixed serialization version; changing it stops instances serialized earlier from being read
    * back by standard Java deserialization.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference network;

   public MissingAgentIpPoolImpl() {
   }

   public MissingAgentIpPoolImpl(final int key,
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
                                 final com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
                                 final com.vmware.vim.binding.evdatix.ManagedObjectReference network)
   {
      super(key, description, time, agency, agencyName, solutionId, solutionName,
             agent, agentName, host, hostName,
            vm);

      // Stored as the same reference the caller passed; the no-argument constructor leaves it
      // null.
      this.network = network;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getNetwork()
   {
      return this.network;
   }

   public void setNetwork(final com.vmware.vim.binding.evdatix.ManagedObjectReference network)
   {
      this.network = network;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.eam.issue.MissingAgentIpPoolImpl:").append("\n");

      objString.append("network").append(" = ");
      if (this.network == null) {
         objString.append("null");
      } else {
         // Prints the class name, @ and the hex hashCode rather than the reference's own toString,
         // so its contents are not expanded. A reference whose hashCode is 255 ends in @ff, and a
         // null network shows as network = null.
         objString.append(this.network.getClass().getName()).append("@").append(Integer.toHexString(this.network.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
