/*
 * Holds a pair of cluster managed-object id strings, one local and one peer, as a data object
 * built on DynamicDataImpl. It offers public fields, matching getters and setters, and a
 * multi-line toString.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version22;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The object is tagged version22. Its propertyOrder puts localClusterMoId before peerClusterMoId,
 * and toString prints them in the same order.
 */
@internal
@versionClass(version22.class)
@wsdlName("ReplicationMapping")
@data
@propertyOrder({ "localClusterMoId", "peerClusterMoId" })
public class ReplicationMapping extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String localClusterMoId;

   public String peerClusterMoId;

   public ReplicationMapping() {
   }

   // Neither id is checked, so null or empty strings are stored as given.
   public ReplicationMapping(String localClusterMoId,
                             String peerClusterMoId) {
      this.localClusterMoId = localClusterMoId;
      this.peerClusterMoId = peerClusterMoId;
   }

   @versionClass(version22.class)
   public String getLocalClusterMoId() {
      return this.localClusterMoId;
   }

   @versionClass(version22.class)
   public void setLocalClusterMoId(String localClusterMoId) {
      this.localClusterMoId = localClusterMoId;
   }

   @versionClass(version22.class)
   public String getPeerClusterMoId() {
      return this.peerClusterMoId;
   }

   @versionClass(version22.class)
   public void setPeerClusterMoId(String peerClusterMoId) {
      this.peerClusterMoId = peerClusterMoId;
   }

   // Ends the dynamicProperty block with a comma, then prints both ids. Only peerClusterMoId ends
   // its line without a comma because it is the last property, and a null id prints as null.
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.ReplicationMapping) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("localClusterMoId = ").append(this.getLocalClusterMoId()).append(",\n");
      objString.append("   ").append("peerClusterMoId = ").append(this.getPeerClusterMoId()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
