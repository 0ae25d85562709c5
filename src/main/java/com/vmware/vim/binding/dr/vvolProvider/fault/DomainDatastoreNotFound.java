/*
 * Reports that the datastore of a fault domain could not be found. It adds the storage container's
 * id and name to the domain id and domain name kept by VvolDomainFault. The four-argument
 * constructor hands the domain values to the superclass and keeps the container values itself; the
 * empty constructor plus setters is the other way to fill it. toString prints the inherited cause,
 * message, id and domainName before the two container fields.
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
 * The datastore of the fault domain could not be found.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultDomainDatastoreNotFound")
@propertyOrder({ "storageContainerId", "storageContainerName" })
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.DomainDatastoreNotFound")
public class DomainDatastoreNotFound extends VvolDomainFault {

    // Fixed serialization version. Java serialization matches it between stream and class.
    private static final long serialVersionUID = 1L;

    /**   The storageContainerId of the missing datastore. */
    @versionClass(version15.class)
    private String storageContainerId;

    /**   The storageContainerName of the missing datastore. */
    @versionClass(version15.class)
    private String storageContainerName;

   public DomainDatastoreNotFound() {
   }

   public DomainDatastoreNotFound(
         FaultDomainId id,
         String domainName,
         String storageContainerId,
         String storageContainerName) {
      // The superclass constructor runs first and stores id and domainName. The two container
      // strings are then stored as given, with no checks.
      super(id, domainName);
      this.storageContainerId = storageContainerId;
      this.storageContainerName = storageContainerName;
   }

   /**   The storageContainerId of the missing datastore. */
   @versionClass(version15.class)
   public String getStorageContainerId() {
      return storageContainerId;
   }

   /**   The storageContainerId of the missing datastore. */
   @versionClass(version15.class)
   public void setStorageContainerId(String storageContainerId) {
      this.storageContainerId = storageContainerId;
   }

   /**   The storageContainerName of the missing datastore. */
   @versionClass(version15.class)
   public String getStorageContainerName() {
      return storageContainerName;
   }

   /**   The storageContainerName of the missing datastore. */
   @versionClass(version15.class)
   public void setStorageContainerName(String storageContainerName) {
      this.storageContainerName = storageContainerName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.vvolProvider.fault.DomainDatastoreNotFound) {\n");
      objString.append("   ").append("faultCause = ")
            .append(getFaultCause() == null ? "null" : StringUtil.indent("" + String.valueOf(getFaultCause()), false)).append(",\n")
            .append("   ").append("faultMessage = ");
      // A null message array prints as null. Otherwise each message sits on its own indented line
      // between brackets, with commas after all but the last.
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
      // Only id is null-guarded and passed through StringUtil.indent. domainName and both
      // container strings are appended directly, and StringBuilder renders each as null when it is
      // null. With id null, the first of these lines reads id = null followed by a comma.
      objString.append("   ").append("id = ")
            .append(getId() == null ? "null" : StringUtil.indent("" + getId(), false)).append(",\n")
            .append("   ").append("domainName = ")
            .append(getDomainName()).append(",\n")
            .append("   ").append("storageContainerId = ")
            .append(getStorageContainerId()).append(",\n")
            .append("   ").append("storageContainerName = ")
            .append(getStorageContainerName()).append("\n")
            .append("}");

      return objString.toString();
   }
}
