/*
 * Holds an issue about one agent in one cluster by adding two object references to the fields
 * inherited from AgencyIssueImpl, and renders every value as one indented text block. The full
 * constructor passes the first seven values to the superclass and keeps agent and cluster here.
 * The no-argument constructor leaves both references null until the setters fill them. toString
 * reads every field back through its getter, inherited ones included, in a fixed order from
 * dynamicType to cluster.
 */
package com.vmware.vim.binding.impl.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.issue.cluster.agent.AgentIssue;
import com.vmware.vim.binding.impl.eam.issue.AgencyIssueImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

public class AgentIssueImpl extends AgencyIssueImpl implements AgentIssue {

   private static final long serialVersionUID = 1L;

   /**
    * Reference to the agent; it is null unless the full constructor or setAgent supplied one.
    */
   private ManagedObjectReference agent;
   /**
    * May be null, and toString prints that case as the literal text null.
    */
   private ManagedObjectReference cluster;

   public AgentIssueImpl() {
   }

   public AgentIssueImpl(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      ManagedObjectReference cluster) {

      // The superclass has to be initialised before agent and cluster are stored, so the seven
      // inherited values go up first; both references are kept as given, not copied.
      super(
         key,
         description,
         time,
         agency,
         agencyName,
         solutionId,
         solutionName);
      this.agent = agent;
      this.cluster = cluster;
   }

   public ManagedObjectReference getAgent() {
      return agent;
   }

   public void setAgent(ManagedObjectReference agent) {
      this.agent = agent;
   }

   public ManagedObjectReference getCluster() {
      return cluster;
   }

   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   public String toString() {
      // 440 is only the starting capacity: longer output makes the builder grow, so a low estimate
      // costs a reallocation and never truncates.
      StringBuilder objString = new StringBuilder(
         440 /* approx sizeof data */
      );
      objString.append("(eam.issue.cluster.agent.AgentIssue) {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // A null array prints as null. Otherwise each element goes on its own line inside brackets
      // with a comma after every element but the last, so two properties give a comma after the
      // first only, and an empty array prints just the opening and closing bracket lines.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
               ("" + this.getDynamicProperty()[i]),
               true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("key");
      objString.append(" = ");
      // key is a primitive int, so it prints as plain digits and needs no null check.
      objString.append(this.getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("description");
      objString.append(" = ");
      // Strings and the Calendar below are appended without a null check, because StringBuilder
      // writes a null as the text null; a Calendar prints through its own toString.
      objString.append(this.getDescription());
      objString.append(",\n");

      objString.append("   ");
      objString.append("time");
      objString.append(" = ");
      objString.append(this.getTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("agency");
      objString.append(" = ");
      // A non-null reference is turned into text by concatenation and passed through
      // StringUtil.indent with false, where array elements use true.
      if (this.getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            ("" +this.getAgency()),
            false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("agencyName");
      objString.append(" = ");
      objString.append(this.getAgencyName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("solutionId");
      objString.append(" = ");
      objString.append(this.getSolutionId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("solutionName");
      objString.append(" = ");
      objString.append(this.getSolutionName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("agent");
      objString.append(" = ");
      if (this.getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            ("" +this.getAgent()),
            false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("cluster");
      objString.append(" = ");
      if (this.getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            ("" +this.getCluster()),
            false));
      }
      // The last field closes with a newline and brace instead of a comma, so the block has no
      // trailing separator.
      objString.append("\n}");

      return objString.toString();
   }

}
