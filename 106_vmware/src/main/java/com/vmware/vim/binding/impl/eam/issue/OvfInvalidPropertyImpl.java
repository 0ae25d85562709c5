/*
 * Extends VmIssueImpl with an error array of Exception values. Unlike OvfInvalidFormatImpl, which
 * derives from the not-deployed issue, this constructor takes a vm reference as its twelfth value.
 * It forwards those twelve values to the superclass before storing error as given. The getter and
 * setter share that one array reference, and toString prints it ahead of the superclass text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class OvfInvalidPropertyImpl
   extends com.vmware.vim.binding.impl.eam.issue.VmIssueImpl
   implements com.vmware.vim.binding.eam.issue.OvfInvalidProperty
{
   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-argument constructor. The array is neither copied nor validated, so a
    * caller that changes it later also changes what getError returns.
    */
   private Exception[] error;

   public OvfInvalidPropertyImpl() {
   }

   public OvfInvalidPropertyImpl(final int key,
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
                                 final Exception[] error)
   {
      super(key, description, time, agency, agencyName, solutionId, solutionName,
             agent, agentName, host, hostName,
            vm);

      this.error = error;
   }

   public Exception[] getError()
   {
      return this.error;
   }

   public void setError(final Exception[] error)
   {
      this.error = error;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.eam.issue.OvfInvalidPropertyImpl:").append("\n");

      // The array prints as its type name and hash rather than its elements, and as null when
      // unset.
      objString.append("error").append(" = ").append(this.error);
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
