/*
 * Adds one untyped error value to the agency, agent, cluster and vm data inherited from
 * VmIssueImpl. The full constructor sends the first ten arguments up the chain and keeps error
 * locally. The no-argument form leaves error null until setError is called. toString renders all
 * eleven values in a fixed order, ending with error, the only entry specific to this class.
 */
package com.vmware.vim.binding.impl.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.issue.cluster.agent.InvalidConfig;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

public class InvalidConfigImpl
   extends VmIssueImpl
   implements InvalidConfig {

   private static final long serialVersionUID = 1L;

   /**
    * Declared as Object, so any value is accepted with no compile-time check. Callers must cast
    * what getError returns, and toString relies only on the value's string form.
    */
   private Object error;

   public InvalidConfigImpl() {
   }

   public InvalidConfigImpl(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      ManagedObjectReference cluster,
      ManagedObjectReference vm,
      Object error) {

      // Superclass initialisation runs first; error is then stored as given, not copied.
      super(
         key,
         description,
         time,
         agency,
         agencyName,
         solutionId,
         solutionName,
         agent,
         cluster,
         vm);
      this.error = error;
   }

   public Object getError() {
      return error;
   }

   public void setError(Object error) {
      this.error = error;
   }

   public String toString() {
      // 520 allows for the vm and error entries beyond AgentIssueImpl's 440, and it is only an
      // initial size.
      StringBuilder objString = new StringBuilder(
         520 /* approx sizeof data */
      );
      objString.append("(eam.issue.cluster.agent.InvalidConfig) {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // Each dynamic property is indented with true and separated by commas except after the last;
      // a null array prints as null.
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
      objString.append(this.getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("description");
      objString.append(" = ");
      // A null description, time or name prints as the text null, because these appends have no
      // null check.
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
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm");
      objString.append(" = ");
      // vm is read through an inherited getter and rendered like the other references: the literal
      // null, or concatenated text indented with false.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            ("" +this.getVm()),
            false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("error");
      objString.append(" = ");
      // A non-null error is converted by concatenation, which calls its toString, and then
      // indented with false. A null error short-circuits to the literal null, so indent is never
      // given it.
      if (this.getError() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            ("" +this.getError()),
            false));
      }
      // error is the final entry, so a newline and closing brace replace the comma.
      objString.append("\n}");

      return objString.toString();
   }

}
