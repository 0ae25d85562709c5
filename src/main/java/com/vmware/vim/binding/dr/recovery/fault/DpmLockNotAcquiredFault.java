/*
 * Defines a fault type that holds a managed object reference typed as a ClusterComputeResource,
 * and an int clusterToken. Both are set through the two-argument constructor or the setters.
 * toString prints faultCause, faultMessage, then the reference as an indented block and the token
 * as a number.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrRecoveryFaultDpmLockNotAcquiredFault")
@propertyOrder({ "cluster", "clusterToken" })
@fullyQualifiedEvdatixName("dr.recovery.fault.DpmLockNotAcquiredFault")
public class DpmLockNotAcquiredFault extends DrFault {
   // Pinned stream version for Java serialization.
   private static final long serialVersionUID = 1L;

   // The same @managedObjectType annotation appears on the getter and setter. Keep all three in
   // step if the referenced type changes.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version0.class)
   private ManagedObjectReference cluster;

   // Because this is an int, it is 0 until set. It is printed here but never checked.
   @versionClass(version0.class)
   private int clusterToken;

   public DpmLockNotAcquiredFault() {
   }

   // Stores the reference itself and the token, with no null or range check.
   public DpmLockNotAcquiredFault(final ManagedObjectReference cluster, final int clusterToken) {
      this.cluster = cluster;
      this.clusterToken = clusterToken;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version0.class)
   public ManagedObjectReference getCluster() {
      return cluster;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version0.class)
   public void setCluster(final ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   @versionClass(version0.class)
   public int getClusterToken() {
      return clusterToken;
   }

   @versionClass(version0.class)
   public void setClusterToken(final int clusterToken) {
      this.clusterToken = clusterToken;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.recovery.fault.DpmLockNotAcquiredFault) {\n");
      /* Print faultCause */
      objString.append("   ").append("faultCause").append(" = ");
      // A null cause prints as null. Otherwise its string form is indented with the flag false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");;

      /* Print faultMessage */
      objString.append("   ").append("faultMessage").append(" = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each element gets six spaces and the true flag. Only the last element has no comma
         // after it.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");;

      /* Print cluster */
      objString.append("   ").append("cluster").append(" = ");
      // The reference is null-checked and then indented like faultCause. clusterToken, below, is
      // appended as a plain decimal; for example, 7 prints as clusterToken = 7 with no trailing
      // comma.
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getCluster() + "", false));
      }
      objString.append(",\n");;

      /* Print clusterToken */
      objString.append("   ").append("clusterToken").append(" = ");
      objString.append(getClusterToken()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
