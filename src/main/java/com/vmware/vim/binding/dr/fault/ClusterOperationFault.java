/*
 * Describes a failed cluster operation as a DrFault carrying one reference to the cluster
 * involved, annotated with the ClusterComputeResource managed type. The reference is supplied
 * through the one-argument constructor or setCluster, returned by getCluster, and printed last by
 * toString after the inherited fault cause and messages.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Generic cluster operation error.
 */

@versionClass(version0.class)
@wsdlName("DrFaultClusterOperationFault")
@propertyOrder("cluster")
@fullyQualifiedEvdatixName("dr.fault.ClusterOperationFault")
public class ClusterOperationFault extends DrFault {
   /**
    * Held at 1 so serialized instances stay compatible while the class is unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * cluster
    *
    * <p>
    * ManagedObjectReference to the cluster
    */

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version0.class)
   private ManagedObjectReference cluster;

   /**
    * cluster stays null here, and toString then prints "cluster = null".
    */
   public ClusterOperationFault() {
   }

   /**
    * {@link #cluster}
    *
    * @param cluster ManagedObjectReference to the cluster
    */

   public ClusterOperationFault(ManagedObjectReference cluster) {
      // The reference is stored as given, with no null check or type check against the annotated
      // managed type.
      this.cluster = cluster;
   }

   /**
    * ManagedObjectReference to the cluster
    * </ul>
    */

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version0.class)
   public ManagedObjectReference getCluster() {
      return cluster;
   }

   /**
    * ManagedObjectReference to the cluster
    * </ul>
    */

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version0.class)
   public void setCluster(ManagedObjectReference cluster) {
      // Replaces the stored reference outright, and passing null clears it.
      this.cluster = cluster;
   }

   @Override
   public String toString() {
      // 120 covers the three-field output as a starting capacity, and the builder grows past it if
      // needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.fault.ClusterOperationFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The null check comes first so StringUtil.indent only sees a real cause.
      if (getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + (getFaultCause() + ""), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      }
      else{
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages print one per line, with commas between elements but none after the last. One
         // message gets no comma, and an empty array gives just the brackets.
         for (int index = 0; index < getFaultMessage().length; index++){
            objString.append("      ");
            objString.append(StringUtil.indent("" + (getFaultMessage()[index] + ""), true));
            if (index < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cluster = ");
      // A null reference prints as literal text. Otherwise the reference's own toString output is
      // indented by StringUtil before the closing brace.
      if (getCluster() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + (getCluster() + ""), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
