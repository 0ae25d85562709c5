/*
 * Reports that the storage container of a fault domain could not be found. It adds the storage
 * array id to the domain id and domain name held by VvolDomainFault. Values come unchecked from
 * the three-argument constructor, or from the setters after the empty constructor. toString prints
 * the inherited cause, message, id and domainName, then storageArrayId last.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The storage container of the fault domain could not be found.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultDomainScNotFound")
@propertyOrder("storageArrayId")
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.DomainScNotFound")
public class DomainScNotFound extends VvolDomainFault {

    /**
     * Fixed serialization version, compared by Java serialization when reading a stream.
     */
    private static final long serialVersionUID = 1L;

    /**   The storage array Id of the missing storage container. */
    @versionClass(version15.class)
    private String storageArrayId;

   public DomainScNotFound() {
   }

   public DomainScNotFound(
         FaultDomainId id,
         String domainName,
         String storageArrayId) {
      // The superclass stores id and domainName; storageArrayId is then kept as given and may be
      // null.
      super(id, domainName);
      this.storageArrayId = storageArrayId;
   }

   /**   The storage array Id of the missing storage container. */
   @versionClass(version15.class)
   public String getStorageArrayId() {
      return storageArrayId;
   }

   /**   The storage array Id of the missing storage container. */
   @versionClass(version15.class)
   public void setStorageArrayId(String storageArrayId) {
      this.storageArrayId = storageArrayId;
   }

   @Override
   public String toString() {
      // 200 is only the initial capacity; the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.vvolProvider.fault.DomainScNotFound) {\n");
      objString.append("   ").append("faultCause = ")
            .append(getFaultCause() == null ? "null" : StringUtil.indent("" + String.valueOf(getFaultCause()), false)).append(",\n")
            .append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               // A comma follows every message except the last, so a single message prints with no
               // comma at all.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // storageArrayId is the final line, so it ends with a plain newline rather than a comma
      // before the closing brace. A null value prints as null.
      objString.append("   ").append("id = ")
            .append(getId() == null ? "null" : StringUtil.indent("" + getId(), false)).append(",\n")
            .append("   ").append("domainName = ")
            .append(getDomainName()).append(",\n")
            .append("   ").append("storageArrayId = ")
            .append(getStorageArrayId()).append("\n")
            .append("}");

      return objString.toString();
   }
}
