/*
 * Extends the agency issue with the agent and the host involved, keeping a reference to each plus
 * its name. The full constructor passes the seven agency-level values up to AgencyIssueImpl, which
 * hands key, description and time on to IssueImpl. It stores only the last four itself. toString
 * prints this level's fields, then the AgencyIssueImpl block, which ends with the IssueImpl block,
 * giving three nested sections.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class AgentIssueImpl extends com.vmware.vim.binding.impl.eam.issue.AgencyIssueImpl implements com.vmware.vim.binding.eam.issue.AgentIssue {
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference agent;
   private java.lang.String agentName;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;
   private java.lang.String hostName;
   public AgentIssueImpl() {
   }
   /**
    * The agency, agent and host parameters share one type, and all the names are Strings, so a
    * swapped argument still compiles. Keep the order in step with the superclass constructor.
    */
   public AgentIssueImpl(int key, java.lang.String description, java.util.Calendar time, com.vmware.vim.binding.evdatix.ManagedObjectReference agency, java.lang.String agencyName, java.lang.String solutionId, java.lang.String solutionName, com.vmware.vim.binding.evdatix.ManagedObjectReference agent, java.lang.String agentName, com.vmware.vim.binding.evdatix.ManagedObjectReference host, java.lang.String hostName) {
      super(key, description, time, agency, agencyName, solutionId, solutionName);
      this.agent = agent;
      this.agentName = agentName;
      this.host = host;
      this.hostName = hostName;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getAgent() {
      return this.agent;
   }
   public void setAgent(com.vmware.vim.binding.evdatix.ManagedObjectReference agent) {
      this.agent = agent;
   }

   public java.lang.String getAgentName() {
      return this.agentName;
   }
   public void setAgentName(java.lang.String agentName) {
      this.agentName = agentName;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
      return this.host;
   }
   public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
      this.host = host;
   }

   public java.lang.String getHostName() {
      return this.hostName;
   }
   public void setHostName(java.lang.String hostName) {
      this.hostName = hostName;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.eam.issue.AgentIssueImpl");
      objString.append(":\n");
      objString.append("agent = ");
      // Like the agency, the agent and host references show only class name and hex hash code,
      // never their contents. Two strings that differ here therefore say nothing about the
      // references' data.
      if (this.agent == null) {
         objString.append("null");
      } else {
         objString.append(this.agent.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.agent.hashCode()));
      }
      objString.append(",\n");
      objString.append("agentName = ");
      objString.append(this.agentName);
      objString.append(",\n");
      objString.append("host = ");
      if (this.host == null) {
         objString.append("null");
      } else {
         objString.append(this.host.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.host.hashCode()));
      }
      objString.append(",\n");
      objString.append("hostName = ");
      objString.append(this.hostName);
      // A fully set agent issue prints its own block, then 'inherited from' and the
      // AgencyIssueImpl block, then again 'inherited from' and the IssueImpl block, and finally
      // the text DynamicDataImpl.toString produces.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
