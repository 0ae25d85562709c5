/*
 * Extends the not-deployed issue with an error array of Exception values. The twelve-argument
 * constructor forwards eleven values to VmNotDeployedImpl and stores the array as given. The
 * getter and setter expose that same array reference. toString prints the array before the
 * superclass text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class OvfInvalidFormatImpl
   extends com.vmware.vim.binding.impl.eam.issue.VmNotDeployedImpl
   implements com.vmware.vim.binding.eam.issue.OvfInvalidFormat
{
   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-argument constructor. Entries are not checked, so null elements or an empty
    * array are kept exactly as passed.
    */
   private Exception[] error;

   public OvfInvalidFormatImpl() {
   }

   public OvfInvalidFormatImpl(final int key,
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
                               final Exception[] error)
   {
      super(key, description, time, agency, agencyName, solutionId, solutionName,
             agent, agentName, host, hostName
            );

      // The caller's array is kept, not copied, so the caller's later changes to it are seen here.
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
      objString.append("com.vmware.vim.binding.impl.eam.issue.OvfInvalidFormatImpl:").append("\n");

      // String.valueOf on an array yields its type name and hash, such as [Ljava.lang.Exception;
      // then @ and hex digits. Individual exception messages therefore do not appear, and a null
      // array prints null.
      objString.append("error").append(" = ").append(this.error);
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
