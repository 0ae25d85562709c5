/*
 * Defines an issue type that adds no state of its own: every value, including vm, is inherited
 * from VmPoweredOffImpl and its ancestors. The full constructor forwards all ten arguments
 * unchanged. toString reads them back through inherited getters from dynamicType to vm and puts
 * them under this type's own header.
 */
package com.vmware.vim.binding.impl.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.issue.cluster.agent.InsufficientClusterResources;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

public class InsufficientClusterResourcesImpl
   extends VmPoweredOffImpl
   implements InsufficientClusterResources {

   private static final long serialVersionUID = 1L;

   /**
    * Does no initialisation of its own; any defaults come from the superclass constructors.
    */
   public InsufficientClusterResourcesImpl() {
   }

   public InsufficientClusterResourcesImpl(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      ManagedObjectReference cluster,
      ManagedObjectReference vm) {

      // This is a pure pass-through. Argument order must match the superclass constructor, because
      // agency, agent, cluster and vm all share one type, so a swapped pair still compiles and
      // stores references in the wrong fields.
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
   }


   public String toString() {
      // 480 rather than 440 leaves room for the extra vm entry. It is only an initial capacity,
      // and the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(
         480 /* approx sizeof data */
      );
      // The header is the only line that names this class; the field lines below depend only on
      // the values held.
      objString.append("(eam.issue.cluster.agent.InsufficientClusterResources) {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // Each dynamic property is indented with the flag true and followed by a comma unless it is
      // last, so with three elements commas follow the first and second only.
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
      // A null description, or a null time below, prints as the text null rather than throwing.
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
      // vm comes from an inherited getter. Like agent and cluster, a non-null value is
      // concatenated to text and indented with false.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            ("" +this.getVm()),
            false));
      }
      // The final entry ends with a newline and closing brace instead of a comma.
      objString.append("\n}");

      return objString.toString();
   }

}
