/*
 * Defines an issue type on top of VmNotDeployedImpl without adding fields, so all of its state is
 * inherited. The full constructor forwards nine arguments unchanged. toString reads them back
 * through getters and prints them under this type's header, ending with cluster; unlike
 * InsufficientClusterResourcesImpl, the output has no vm entry.
 */
package com.vmware.vim.binding.impl.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.issue.cluster.agent.InsufficientClusterSpace;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

public class InsufficientClusterSpaceImpl
   extends VmNotDeployedImpl
   implements InsufficientClusterSpace {

   private static final long serialVersionUID = 1L;

   /**
    * Does no initialisation here; any defaults come from the superclass chain.
    */
   public InsufficientClusterSpaceImpl() {
   }

   public InsufficientClusterSpaceImpl(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      ManagedObjectReference cluster) {

      // Order matters here: agency, agent and cluster share one type, so a misordered call still
      // compiles but stores references in the wrong fields.
      super(
         key,
         description,
         time,
         agency,
         agencyName,
         solutionId,
         solutionName,
         agent,
         cluster);
   }


   public String toString() {
      // Uses the same 440 starting capacity as AgentIssueImpl, since the rendered field set is the
      // same; longer output only makes the builder grow.
      StringBuilder objString = new StringBuilder(
         440 /* approx sizeof data */
      );
      objString.append("(eam.issue.cluster.agent.InsufficientClusterSpace) {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // A null array prints as null. Otherwise each element is indented with true on its own line,
      // with commas after all but the last element.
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
      objString.append(this.getDescription());
      objString.append(",\n");

      objString.append("   ");
      objString.append("time");
      objString.append(" = ");
      // The Calendar is appended through its own toString, and a null prints as the text null.
      objString.append(this.getTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("agency");
      objString.append(" = ");
      // A non-null reference is concatenated to text and then indented with false; a null
      // reference short-circuits to the literal null.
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
      // cluster is the last entry here, so the block closes without a trailing comma.
      objString.append("\n}");

      return objString.toString();
   }

}
