/*
 * Fault raised when a replication group cannot be found in a replication domain. It extends
 * VvolDomainFault, which keeps the domain id and name, and adds a private ReplicationGroupId and
 * group name behind getters and setters. propertyOrder places replicationGroupId before
 * replicationGroupName. toString prints the inherited faultCause, faultMessage, id and domainName
 * first, then the two group properties. The id gets a null check and goes through
 * StringUtil.indent, while the name is appended as plain text.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("SrmVvolFaultDomainReplicationGroupNotFound")
@propertyOrder({
      "replicationGroupId",
      "replicationGroupName"
})
@fullyQualifiedEvdatixName("drextapi.vvol.fault.DomainReplicationGroupNotFound")
public class DomainReplicationGroupNotFound
   extends com.vmware.vim.binding.drextapi.vvol.fault.VvolDomainFault
{
   // Fixed at 1L. Java compares this value on read, so a change makes earlier serialized faults
   // fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Private, so code outside this class reaches it only through getReplicationGroupId and
   // setReplicationGroupId.
   @versionClass(version10.class)
   private com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId replicationGroupId;
   @versionClass(version10.class)
   private String replicationGroupName;

   public DomainReplicationGroupNotFound() {
   }

   // The first two arguments go to VvolDomainFault, and the last two are kept here. All are stored
   // by reference without checks, so nulls are accepted.
   public DomainReplicationGroupNotFound(
      final com.vmware.vim.binding.vim.vm.replication.FaultDomainId id,
      final String domainName,
      final com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId replicationGroupId,
      final String replicationGroupName) {
      // Must come first, as Java requires, so the domain id and name are in place before the group
      // fields are set.
      super(
         id,
         domainName
      );
      this.replicationGroupId = replicationGroupId;
      this.replicationGroupName = replicationGroupName;
   }

   /**
    * @return the value of the replicationGroupId property.
    */
   @versionClass(version10.class)
   public com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId getReplicationGroupId() {
      return this.replicationGroupId;
   }

   @versionClass(version10.class)
   public void setReplicationGroupId(com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId replicationGroupId) {
      this.replicationGroupId = replicationGroupId;
   }

   /**
    * @return the value of the replicationGroupName property.
    */
   @versionClass(version10.class)
   public String getReplicationGroupName() {
      return this.replicationGroupName;
   }

   @versionClass(version10.class)
   public void setReplicationGroupName(String replicationGroupName) {
      this.replicationGroupName = replicationGroupName;
   }

   @Override
   public String toString() {
      // 240 is the initial capacity. Nested fault causes or messages can need more, and the
      // builder then grows.
      final StringBuilder objString = new StringBuilder( 240);
      objString.append("(drextapi.vvol.fault.DomainReplicationGroupNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause() , false));
      }
      objString.append( ",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ").append(
               StringUtil.indent("" + getFaultMessage()[i], true));
            // Comma only between entries. With one message, the loop adds no comma at all.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append( ",\n");
      objString.append("   ").append("id = ");
      if (getId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getId() , false));
      }
      objString.append( ",\n");
      objString.append("   ").append("domainName = ").append(getDomainName()).append(",\n");
      objString.append("   ").append("replicationGroupId = ");
      // A null id prints as null. Otherwise its own toString text is passed through
      // StringUtil.indent, the same as the inherited id above.
      if (getReplicationGroupId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getReplicationGroupId() , false));
      }
      objString.append( ",\n");
      // The group name is appended without a null check, so null prints as the text null. As the
      // last property, it has no trailing comma.
      objString.append("   ").append("replicationGroupName = ").append(getReplicationGroupName());
      objString.append("\n}");
      return objString.toString();
   }

}
