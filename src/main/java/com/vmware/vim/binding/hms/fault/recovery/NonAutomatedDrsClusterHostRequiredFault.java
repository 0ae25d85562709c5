/*
 * Fault object naming a cluster, as a managed object reference tagged ClusterComputeResource plus
 * its display name, added to the originalMessage and pool that the constructor hands to
 * PoolValidationFault. Values come in through the full constructor, or through the setters after
 * the empty constructor, and the getters return them unchanged. toString builds an indented
 * multi-line description from the inherited faultCause, faultMessage, originalMessage and pool,
 * followed by cluster and clusterName.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Only the two fields declared in this class are listed; pool belongs to the superclass, and
 * toString prints it before these two.
 */
@propertyOrder( { "cluster", "clusterName" })
@fullyQualifiedEvdatixName("hms.fault.recovery.NonAutomatedDrsClusterHostRequiredFault")
@wsdlName("HmsFaultRecoveryNonAutomatedDrsClusterHostRequiredFault")
@versionClass(version7.class)
@internal
public class NonAutomatedDrsClusterHostRequiredFault
      extends PoolValidationFault
{
   private static final long serialVersionUID = 1L;

   // Leaves cluster and clusterName null until the setters fill them.
   public NonAutomatedDrsClusterHostRequiredFault() {
   }

   public NonAutomatedDrsClusterHostRequiredFault(String originalMessage,
                                                  ManagedObjectReference pool,
                                                  ManagedObjectReference cluster,
                                                  String clusterName)
   {
      // pool goes to the superclass together with the message, so toString reads it back through
      // getPool rather than from a field here.
      super(originalMessage, pool);

      this.cluster = cluster;
      this.clusterName = clusterName;
   }

   // The annotation ties this reference to the ClusterComputeResource type, and it is repeated on
   // the getter and setter.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version7.class)
   private ManagedObjectReference cluster;

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version7.class)
   public ManagedObjectReference getCluster() {
      return cluster;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version7.class)
   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   @versionClass(version7.class)
   private String clusterName;

   @versionClass(version7.class)
   public String getClusterName() {
      return clusterName;
   }

   @versionClass(version7.class)
   public void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }

   @Override
   public String toString() {
      // 240 is an initial capacity only, and longer output simply grows the builder.
      final StringBuilder objString = new StringBuilder(240);
      objString
         .append("(hms.fault.recovery.NonAutomatedDrsClusterHostRequiredFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints null; otherwise its text is indented to nest under this block.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         String causeString = StringUtil.indent("" + String.valueOf(getFaultCause()), false);
         objString.append(causeString);
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         // Elements are printed one per line with six leading spaces and a comma after each
         // element except the last; a null array prints null, and an empty one prints only the
         // brackets.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            final String faultMessageString =
               StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true);
            objString.append(faultMessageString);
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pool = ");
      // The inherited pool reference gets the same null guard and indentation as the cluster
      // reference below it.
      if (getPool() == null) {
         objString.append("null");
      } else {
         final String poolString = StringUtil.indent("" + getPool(), false);
         objString.append(poolString);
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cluster = ");
      if (getCluster() == null) {
         objString.append("null");
      } else {
         final String clusterString = StringUtil.indent("" + getCluster(), false);
         objString.append(clusterString);
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("clusterName = ");
      // clusterName is appended directly, so a null name prints as "null"; as the last field it is
      // followed by a newline rather than a comma.
      objString.append(getClusterName());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
