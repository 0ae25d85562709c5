/*
 * Carries two arrays on top of VmNotDeployedImpl's state: references printed under the vim.Network
 * label, and plain name strings. The full constructor sets both together, and the setters set them
 * separately. Nothing here checks that their lengths match or links an entry in one to an entry in
 * the other. toString prints the inherited fields and then both arrays as one indented block.
 */
package com.vmware.vim.binding.impl.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.issue.cluster.agent.MissingClusterVmNetwork;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

public class MissingClusterVmNetworkImpl
   extends VmNotDeployedImpl
   implements MissingClusterVmNetwork {

   private static final long serialVersionUID = 1L;

   /**
    * Held by reference, not copied. A null array prints as null, and an empty one prints as an
    * empty bracket pair.
    */
   private ManagedObjectReference[] missingNetworks;
   /**
    * Independent of missingNetworks: the lengths may differ, and nothing ties index i of one array
    * to index i of the other.
    */
   private String[] networkNames;

   /**
    * Both arrays start null until they are set.
    */
   public MissingClusterVmNetworkImpl() {
   }

   public MissingClusterVmNetworkImpl(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      ManagedObjectReference cluster,
      ManagedObjectReference[] missingNetworks,
      String[] networkNames) {

      // Nine values go to the superclass, whose agency, agent and cluster parameters share one
      // type, so the order has to match.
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
      this.missingNetworks = missingNetworks;
      this.networkNames = networkNames;
   }

   public ManagedObjectReference[] getMissingNetworks() {
      return missingNetworks;
   }

   public void setMissingNetworks(ManagedObjectReference[] missingNetworks) {
      this.missingNetworks = missingNetworks;
   }

   public String[] getNetworkNames() {
      return networkNames;
   }

   public void setNetworkNames(String[] networkNames) {
      this.networkNames = networkNames;
   }

   public String toString() {
      // 520 covers the two array entries, and it is only an initial capacity.
      StringBuilder objString = new StringBuilder(
         520 /* approx sizeof data */
      );
      objString.append("(eam.issue.cluster.agent.MissingClusterVmNetwork) {\n");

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
      // A non-null agent is concatenated to text and indented with false.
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
      objString.append("missingNetworks");
      objString.append(" = ");
      // Network references are printed like the dynamic properties: one per line, indented with
      // true, with a comma after every element except the last.
      if (this.getMissingNetworks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Network) [\n");
         for (int i = 0; i < this.getMissingNetworks().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
               ("" + this.getMissingNetworks()[i]),
               true));
            if (i < this.getMissingNetworks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("networkNames");
      objString.append(" = ");
      // Unlike the other arrays, name strings skip StringUtil.indent and are appended raw, and a
      // null element prints as null. For names a and b, the lines read a, then b with no comma.
      if (this.getNetworkNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getNetworkNames().length; i++) {
            objString.append("      ");
            objString.append(this.getNetworkNames()[i]);
            if (i < this.getNetworkNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // networkNames is the final entry, so a newline and closing brace end the block.
      objString.append("\n}");

      return objString.toString();
   }

}
