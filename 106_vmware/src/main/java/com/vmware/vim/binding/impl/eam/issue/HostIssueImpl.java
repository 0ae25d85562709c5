/*
 * Holds an issue about a single host reference on top of IssueImpl's key, description and time.
 * Unlike AgentIssueImpl, it carries no host name and none of the agency or agent data. The full
 * constructor passes the first three values up and stores the host.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class HostIssueImpl extends com.vmware.vim.binding.impl.eam.issue.IssueImpl implements com.vmware.vim.binding.eam.issue.HostIssue {
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;
   public HostIssueImpl() {
   }
   /**
    * The host is stored without checks, so null is accepted and later printed as null.
    */
   public HostIssueImpl(int key, java.lang.String description, java.util.Calendar time, com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
      super(key, description, time);
      this.host = host;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
      return this.host;
   }
   public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
      this.host = host;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.eam.issue.HostIssueImpl");
      objString.append(":\n");
      objString.append("host = ");
      // The host prints as class name, '@' and hex hash code, so its own toString is not used.
      if (this.host == null) {
         objString.append("null");
      } else {
         objString.append(this.host.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.host.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
