/*
 * Holds one network mapping as three string identifiers: the source network, the network for
 * recovered VMs and the network for VMs in recovery tests. Only the two target identifiers carry
 * the optional annotation, so the source identifier is the one expected to be present. Each field
 * is public and mirrored by a getter and setter with no checks, and toString lists all three after
 * the inherited dynamic type and properties.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Network mapping.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteNetworkMapping")
@data
@propertyOrder({ "sourceNetworkId", "targetRecoveryNetworkId",
   "targetTestRecoveryNetworkId" })
public class NetworkMapping extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Not marked optional like the two targets, yet neither the constructor nor the setter rejects
   // null.
   public String sourceNetworkId;
   // Target for actual recovery, kept apart from the test target so that a recovery test can map
   // to a different network.
   public String targetRecoveryNetworkId;
   public String targetTestRecoveryNetworkId;

   public NetworkMapping() {
      // Default constructor
   }

   // Arguments are stored in the order given with no check, so swapping the two target identifiers
   // at a call site goes unnoticed.
   public NetworkMapping(
         final String sourceNetworkId,
         final String targetRecoveryNetworkId,
         final String targetTestRecoveryNetworkId) {
      this.sourceNetworkId = sourceNetworkId;
      this.targetRecoveryNetworkId = targetRecoveryNetworkId;
      this.targetTestRecoveryNetworkId = targetTestRecoveryNetworkId;
   }

   /**
    * Network identifier for the source network
    * 
    * @return The result value.
    */
   @versionClass(version7.class)
   public String getSourceNetworkId() {
      return sourceNetworkId;
   }

   /**
    * @param sourceNetworkId The value to be assigned to sourceNetworkId.
    */
   @versionClass(version7.class)
   public void setSourceNetworkId(final String sourceNetworkId) {
      this.sourceNetworkId = sourceNetworkId;
   }

   /**
    * Network identifier for network for recovered VMs
    * 
    * @return The result value.
    */
   @optional
   @versionClass(version7.class)
   public String getTargetRecoveryNetworkId() {
      return targetRecoveryNetworkId;
   }

   /**
    * @param targetRecoveryNetworkId The value to be assigned to targetRecoveryNetworkId.
    */
   @optional
   @versionClass(version7.class)
   public void setTargetRecoveryNetworkId(final String targetRecoveryNetworkId) {
      this.targetRecoveryNetworkId = targetRecoveryNetworkId;
   }

   /**
    * Network identifier for network for recovered VMs participating in
    * recovery tests
    * 
    * @return The result value.
    */
   @optional
   @versionClass(version7.class)
   public String getTargetTestRecoveryNetworkId() {
      return targetTestRecoveryNetworkId;
   }

   /**
    * @param targetTestRecoveryNetworkId The value to be assigned to targetTestRecoveryNetworkId.
    */
   @optional
   @versionClass(version7.class)
   public void setTargetTestRecoveryNetworkId(
         final String targetTestRecoveryNetworkId) {
      this.targetTestRecoveryNetworkId = targetTestRecoveryNetworkId;
   }

   @Override
   public String toString() {
      // The starting capacity of 200 is only a sizing hint; longer output simply grows the
      // builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.remote.NetworkMapping) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each dynamic property is turned into text by concatenation, which gives the text
            // null for a null entry, and is indented one level under the bracket.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Separator rule: with three entries, indices 0 and 1 get a trailing comma and index 2
            // does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The identifier fields are appended directly, so an unset one prints as null rather than
      // being skipped.
      objString.append("   ").append("sourceNetworkId = ").append(this.getSourceNetworkId()).append(",\n");
      objString.append("   ").append("targetRecoveryNetworkId = ").append(this.getTargetRecoveryNetworkId()).append(",\n");
      objString.append("   ").append("targetTestRecoveryNetworkId = ").append(this.getTargetTestRecoveryNetworkId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
