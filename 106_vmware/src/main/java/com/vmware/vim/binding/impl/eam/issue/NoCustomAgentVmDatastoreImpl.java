/*
 * Extends the datastore issue with two arrays: customAgentVmDatastore holds references and
 * customAgentVmDatastoreName holds strings. The thirteen-argument constructor forwards the first
 * eleven values to NoAgentVmDatastoreImpl and stores both arrays as given. The getters and setters
 * read and replace each array independently of the other. toString lists both arrays and then
 * appends the superclass text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class NoCustomAgentVmDatastoreImpl
   extends com.vmware.vim.binding.impl.eam.issue.NoAgentVmDatastoreImpl
   implements com.vmware.vim.binding.eam.issue.NoCustomAgentVmDatastore
{
   private static final long serialVersionUID = 1L;

   /**
    * Nothing here requires this array and customAgentVmDatastoreName to have the same length or
    * matching positions. Either one may be null, and both stay null after the no-argument
    * constructor.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference[] customAgentVmDatastore;
   private String[] customAgentVmDatastoreName;

   public NoCustomAgentVmDatastoreImpl() {
   }

   public NoCustomAgentVmDatastoreImpl(final int key,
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
                                       final com.vmware.vim.binding.evdatix.ManagedObjectReference[] customAgentVmDatastore,
                                       final String[] customAgentVmDatastoreName)
   {
      super(key, description, time, agency, agencyName, solutionId, solutionName,
             agent, agentName, host, hostName
            );

      // The arrays are kept by reference, not copied, so later edits the caller makes to either
      // array show through the getters.
      this.customAgentVmDatastore = customAgentVmDatastore;
      this.customAgentVmDatastoreName = customAgentVmDatastoreName;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference[] getCustomAgentVmDatastore()
   {
      return this.customAgentVmDatastore;
   }

   public void setCustomAgentVmDatastore(final com.vmware.vim.binding.evdatix.ManagedObjectReference[] customAgentVmDatastore)
   {
      // Replaces only this array; the names array keeps its old value unless it is set separately.
      this.customAgentVmDatastore = customAgentVmDatastore;
   }

   public String[] getCustomAgentVmDatastoreName()
   {
      return this.customAgentVmDatastoreName;
   }

   public void setCustomAgentVmDatastoreName(final String[] customAgentVmDatastoreName)
   {
      this.customAgentVmDatastoreName = customAgentVmDatastoreName;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.eam.issue.NoCustomAgentVmDatastoreImpl:").append("\n");

      // Appending an array goes through String.valueOf, so each array prints as its type name and
      // hash, never its elements. For example, the names array looks like [Ljava.lang.String;
      // followed by @ and hex digits, and a null array prints null.
      objString.append("customAgentVmDatastore").append(" = ").append(this.customAgentVmDatastore).append(",").append("\n");
      objString.append("customAgentVmDatastoreName").append(" = ").append(this.customAgentVmDatastoreName);
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
