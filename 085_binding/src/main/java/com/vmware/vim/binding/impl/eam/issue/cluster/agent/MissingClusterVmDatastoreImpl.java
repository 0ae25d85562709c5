/*
 * Carries an array of references, printed under the vim.Datastore label, on top of the agency,
 * agent and cluster state inherited from VmNotDeployedImpl. The full constructor forwards nine
 * values to the superclass and keeps the array. getMissingDatastores and setMissingDatastores
 * expose the array directly. toString prints the inherited fields first and the array last.
 */
package com.vmware.vim.binding.impl.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.issue.cluster.agent.MissingClusterVmDatastore;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

public class MissingClusterVmDatastoreImpl
   extends VmNotDeployedImpl
   implements MissingClusterVmDatastore {

   private static final long serialVersionUID = 1L;

   /**
    * The array is held by reference: the constructor and setter keep the caller's array and the
    * getter returns the same one, so later writes to it change both this issue's contents and its
    * text.
    */
   private ManagedObjectReference[] missingDatastores;

   /**
    * missingDatastores starts null, which toString prints as null and not as an empty list.
    */
   public MissingClusterVmDatastoreImpl() {
   }

   public MissingClusterVmDatastoreImpl(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      ManagedObjectReference cluster,
      ManagedObjectReference[] missingDatastores) {

      // Argument order must match the superclass constructor, since agency, agent and cluster
      // share one type and a swap would still compile.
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
      this.missingDatastores = missingDatastores;
   }

   public ManagedObjectReference[] getMissingDatastores() {
      return missingDatastores;
   }

   public void setMissingDatastores(ManagedObjectReference[] missingDatastores) {
      this.missingDatastores = missingDatastores;
   }

   public String toString() {
      // 480 leaves room for the datastore list beyond the 440 used without it; if the list is long
      // the builder simply grows.
      StringBuilder objString = new StringBuilder(
         480 /* approx sizeof data */
      );
      objString.append("(eam.issue.cluster.agent.MissingClusterVmDatastore) {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // Each dynamic property is indented with true and followed by a comma unless it is last.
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
      // The Calendar prints through its own toString, and a null prints as the text null.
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
      // A non-null cluster is concatenated to text and indented with false.
      if (this.getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            ("" +this.getCluster()),
            false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("missingDatastores");
      objString.append(" = ");
      // Null and empty arrays print differently: null gives the word null, while an empty array
      // gives the vim.Datastore label and a bracket pair on separate lines.
      if (this.getMissingDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         // Each element is indented with true, like the dynamic properties. With three datastores,
         // commas follow the first two only, and a null element prints as the text null through
         // concatenation.
         for (int i = 0; i < this.getMissingDatastores().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
               ("" + this.getMissingDatastores()[i]),
               true));
            if (i < this.getMissingDatastores().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The array block is the last entry, so the closing brace follows with no comma.
      objString.append("\n}");

      return objString.toString();
   }

}
