/*
 * Fault raised when a storage container cannot be found within a replication domain. It extends
 * VvolDomainFault, which holds the domain id and domainName, and adds the container's id and name
 * as private fields reached only through accessors. propertyOrder fixes those two after the
 * inherited ones. toString prints faultCause, faultMessage, id and domainName from the
 * superclasses, then storageContainerId and storageContainerName.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("SrmVvolFaultDomainDatastoreNotFound")
@propertyOrder({
      "storageContainerId",
      "storageContainerName"
})
@fullyQualifiedEvdatixName("drextapi.vvol.fault.DomainDatastoreNotFound")
public class DomainDatastoreNotFound
   extends com.vmware.vim.binding.drextapi.vvol.fault.VvolDomainFault
{
   // Left at 1L. Altering it breaks deserialization of instances serialized earlier, since Java
   // compares this value on read.
   private static final long serialVersionUID = 1L;

   // Private, unlike the public fields of the data classes. Only the getter and setter can reach
   // this value from outside.
   @versionClass(version10.class)
   private String storageContainerId;
   @versionClass(version10.class)
   private String storageContainerName;

   public DomainDatastoreNotFound() {
   }

   // The domain id and name go up to VvolDomainFault. The two container strings are stored here as
   // given, and any of the four may be null.
   public DomainDatastoreNotFound(
      final com.vmware.vim.binding.vim.vm.replication.FaultDomainId id,
      final String domainName,
      final String storageContainerId,
      final String storageContainerName) {
      // Runs first, as Java requires, so the inherited id and domainName are set before the
      // container fields.
      super(
         id,
         domainName
      );
      this.storageContainerId = storageContainerId;
      this.storageContainerName = storageContainerName;
   }

   /**
    * @return the value of the storageContainerId property.
    */
   @versionClass(version10.class)
   public String getStorageContainerId() {
      return this.storageContainerId;
   }

   @versionClass(version10.class)
   public void setStorageContainerId(String storageContainerId) {
      this.storageContainerId = storageContainerId;
   }

   /**
    * @return the value of the storageContainerName property.
    */
   @versionClass(version10.class)
   public String getStorageContainerName() {
      return this.storageContainerName;
   }

   @versionClass(version10.class)
   public void setStorageContainerName(String storageContainerName) {
      this.storageContainerName = storageContainerName;
   }

   @Override
   public String toString() {
      // 240 is an initial capacity. Long fault messages or causes make the builder grow beyond it.
      final StringBuilder objString = new StringBuilder( 240);
      objString.append("(drextapi.vvol.fault.DomainDatastoreNotFound) {\n");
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
            // Separates faultMessage entries with commas. For three messages, indexes 0 and 1 get
            // one and index 2 does not.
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
      // domainName and the two container strings are appended without null checks, so a null value
      // appears as the text null.
      objString.append("   ").append("domainName = ").append(getDomainName()).append(",\n");
      objString.append("   ").append("storageContainerId = ").append(getStorageContainerId()).append(",\n");
      // The final property has no trailing comma. "\n}" then closes the block.
      objString.append("   ").append("storageContainerName = ").append(getStorageContainerName());
      objString.append("\n}");
      return objString.toString();
   }

}
