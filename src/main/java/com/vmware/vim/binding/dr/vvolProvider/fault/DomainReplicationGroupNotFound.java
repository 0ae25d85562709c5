/*
 * Reports that a replication group could not be found within a fault domain. It adds the
 * provider's replication group identifier and name to the domain id and domain name stored by
 * VvolDomainFault. The four-argument constructor passes the domain values up and keeps the group
 * values here; otherwise the empty constructor is followed by setters. toString lists the
 * inherited cause, message, id and domainName, then these two fields in propertyOrder order.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The replicationGroupId could not be found.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultDomainReplicationGroupNotFound")
@propertyOrder({ "replicationGroupId", "replicationGroupName" })
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.DomainReplicationGroupNotFound")
public class DomainReplicationGroupNotFound extends VvolDomainFault {

    // Fixed serialization version, compared by Java serialization when reading a stream.
    private static final long serialVersionUID = 1L;

    /**   The provider's replicationGroupId of the missing replication group. */
    @versionClass(version15.class)
    private ReplicationGroupId replicationGroupId;

    /**   The provider's replicationGroupName of the missing replication group. */
    @versionClass(version15.class)
    private String replicationGroupName;

   public DomainReplicationGroupNotFound() {
   }

   public DomainReplicationGroupNotFound(
         FaultDomainId id,
         String domainName,
         ReplicationGroupId replicationGroupId,
         String replicationGroupName) {
      // The superclass stores id and domainName first. The identifier reference and the name are
      // then kept as given, without copying or null checks.
      super(id, domainName);
      this.replicationGroupId = replicationGroupId;
      this.replicationGroupName = replicationGroupName;
   }

   /**   The provider's replicationGroupId of the missing replication group. */
   @versionClass(version15.class)
   public ReplicationGroupId getReplicationGroupId() {
      return replicationGroupId;
   }

   /**   The provider's replicationGroupId of the missing replication group. */
   @versionClass(version15.class)
   public void setReplicationGroupId(ReplicationGroupId replicationGroupId) {
      this.replicationGroupId = replicationGroupId;
   }

   /**   The provider's replicationGroupName of the missing replication group. */
   @versionClass(version15.class)
   public String getReplicationGroupName() {
      return replicationGroupName;
   }

   /**   The provider's replicationGroupName of the missing replication group. */
   @versionClass(version15.class)
   public void setReplicationGroupName(String replicationGroupName) {
      this.replicationGroupName = replicationGroupName;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.vvolProvider.fault.DomainReplicationGroupNotFound) {\n");
      objString.append("   ").append("faultCause = ")
            .append(getFaultCause() == null ? "null" : StringUtil.indent("" + String.valueOf(getFaultCause()), false)).append(",\n")
            .append("   ").append("faultMessage = ");
      // A null message array prints as null. Otherwise each message gets its own indented line
      // between brackets, and an empty array yields just the two bracket lines.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // id and replicationGroupId are objects, so each is null-guarded and then passed through
      // StringUtil.indent. domainName and replicationGroupName are appended directly, and
      // StringBuilder writes null for a null String. The last field closes with a newline, not a
      // comma.
      objString.append("   ").append("id = ")
            .append(getId() == null ? "null" : StringUtil.indent("" + getId(), false)).append(",\n")
            .append("   ").append("domainName = ")
            .append(getDomainName()).append(",\n")
            .append("   ").append("replicationGroupId = ")
            .append(getReplicationGroupId() == null ? "null" : StringUtil.indent("" + getReplicationGroupId(), false)).append(",\n")
            .append("   ").append("replicationGroupName = ")
            .append(getReplicationGroupName()).append("\n")
            .append("}");

      return objString.toString();
   }
}
