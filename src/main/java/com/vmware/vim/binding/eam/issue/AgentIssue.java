/*
 * Extends the agency issue with the agent involved and the host it concerns: a reference and a
 * name for each. The full constructor passes the first seven values up through the agency level
 * and then stores its own four. toString prints agent, agentName, host and hostName, then the
 * agency-level text, then that class's own superclass text. The result is one chained dump,
 * ordered from the most specific class to the least.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The property list holds only the four fields added here; the agency fields are listed on the
 * superclass.
 */
@versionClass(version2.class) 
@wsdlName("AgentIssue") 
@data 
@propertyOrder({
      "agent",
      "agentName",
      "host",
      "hostName"
   }) 
public class AgentIssue
   extends AgencyIssue
{

   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.eam.Agent") 
   public ManagedObjectReference getAgent() {
      // Returns the stored reference unchanged; no copy is made.
      return agent;
   }

   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.eam.Agent") 
   public void setAgent(
      ManagedObjectReference agent) {
      this.agent = agent;
   }

   @versionClass(version2.class) 
   public String getAgentName() {
      return agentName;
   }

   @versionClass(version2.class) 
   public void setAgentName(
      String agentName) {
      this.agentName = agentName;
   }

   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") 
   public ManagedObjectReference getHost() {
      // The host is kept as a reference; the separate hostName field is not derived from it, so
      // the two can disagree if only one is set.
      return host;
   }

   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") 
   public void setHost(
      ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass(version2.class) 
   public String getHostName() {
      return hostName;
   }

   @versionClass(version2.class) 
   public void setHostName(
      String hostName) {
      this.hostName = hostName;
   }

   // Public like the inherited fields, so direct writes skip the setters, which do nothing extra
   // anyway.
   public ManagedObjectReference agent;
   public String agentName;
   public ManagedObjectReference host;
   public String hostName;

   /**
    * Create an issue with empty properties.
    */

   public AgentIssue() {
      // Every field at every level stays null here, and the key holds whatever value the
      // superclass default constructor leaves.
      super();
   }


   /**
    * Create an issue with all required properties specified.
    */

   public AgentIssue(
      int key,
      String fullFormattedMessage,
      Calendar createdTime,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      String agentName,
      ManagedObjectReference host,
      String hostName) {
      // The argument order must match the superclass constructor exactly: key, message, time,
      // agency, agencyName, solutionId, solutionName. Swapping the two String pairs would compile
      // but store the wrong values.
      super(
         key,
         fullFormattedMessage,
         createdTime,
         agency,
         agencyName,
         solutionId,
         solutionName);
      // None of the four values is checked, and nulls are stored as is.
      this.agent = agent;
      this.agentName = agentName;
      this.host = host;
      this.hostName = hostName;
   }

   public String toString() {
      StringBuilder str = new StringBuilder(160);
      str.append("com.vmware.vim.binding.eam.issue.AgentIssue");
      str.append(":\n");
      str.append("agent = ");
      // Null references print as null; any other reference prints as class name plus @ and its
      // hash code in hex.
      if (this.agent == null) {
         str.append("null");
      } else {
         str.append(this.agent.getClass().getName() + "@");
         str.append(Integer.toHexString(this.agent.hashCode()));
      }
      str.append(",\n");
      str.append("agentName = ");
      str.append(this.agentName);
      str.append(",\n");
      str.append("host = ");
      if (this.host == null) {
         str.append("null");
      } else {
         str.append(this.host.getClass().getName() + "@");
         str.append(Integer.toHexString(this.host.hashCode()));
      }
      str.append(",\n");
      str.append("hostName = ");
      str.append(this.hostName);
      // The text from the agency level, and what it appends in turn, comes after this class's four
      // lines.
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

   // This serialization version identifier must stay fixed, or stored instances will not
   // deserialize.
   private static final long serialVersionUID = 1L;

}
