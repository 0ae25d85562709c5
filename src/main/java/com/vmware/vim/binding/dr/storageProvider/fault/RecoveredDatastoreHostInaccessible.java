package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown if a recovered datastore is not accessible by a host.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveredDatastoreHostInaccessible")
@propertyOrder({"datastore", "dsName", "host", "hostName"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveredDatastoreHostInaccessible")
public class RecoveredDatastoreHostInaccessible extends DrFault
{
   private static final long serialVersionUID = 1L;

   // All four fields stay null. toString prints "null" for each.
   public RecoveredDatastoreHostInaccessible() {
   }

   /**
    * Constructor which sets all the fields of the object.
    *
    * Superclass constructor: {@link DrFault DrFault}
    *
    * @param datastore reference to the datastore
    * @param dsName name of the datastore
    * @param host reference to the host
    * @param hostName name of the host
    */
   public RecoveredDatastoreHostInaccessible(
      ManagedObjectReference datastore,
      String dsName,
      ManagedObjectReference host,
      String hostName)
   {
      // Each reference and its name are stored independently and unchecked, so a name need not
      // match the object its reference points to.
      this.datastore = datastore;
      this.dsName = dsName;
      this.host = host;
      this.hostName = hostName;
   }

   /**
    * reference to the datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   private ManagedObjectReference datastore;

   /**
    * reference to the datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }
   /**
    * reference to the datastore
    *
    * @param datastore New value.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      // @managedObjectType records Datastore as the expected type, but this setter does not check
      // the reference against it.
      this.datastore = datastore;
   }

   /**
    * name of the datastore
    */
   @versionClass(version0.class)
   private String dsName;

   /**
    * name of the datastore
    */
   @versionClass(version0.class)
   public String getDsName() {
      return this.dsName;
   }
   /**
    * name of the datastore
    *
    * @param dsName New value.
    */
   @versionClass(version0.class)
   public void setDsName(String dsName) {
      // Only the name is set. The datastore reference is left as it was.
      this.dsName = dsName;
   }

   /**
    * reference to the host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   private ManagedObjectReference host;

   /**
    * reference to the host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }
   /**
    * reference to the host
    *
    * @param host New value.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public void setHost(ManagedObjectReference host) {
      // @managedObjectType records HostSystem as the expected type. Any reference is still
      // accepted here.
      this.host = host;
   }

   /**
    * name of the host
    */
   @versionClass(version0.class)
   private String hostName;

   /**
    * name of the host
    */
   @versionClass(version0.class)
   public String getHostName() {
      return this.hostName;
   }
   /**
    * name of the host
    *
    * @param hostName New value.
    */
   @versionClass(version0.class)
   public void setHostName(String hostName) {
      // Only the name changes. The host reference is left as it was.
      this.hostName = hostName;
   }

   // Prints the base fault fields, then datastore, dsName, host and hostName in the same order as
   // @propertyOrder.
   @Override
   public String toString() {
      // 240 is a starting capacity for four extra fields. The builder grows past it if needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.storageProvider.fault.RecoveredDatastoreHostInaccessible) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      // References are checked for null first and otherwise passed through StringUtil.indent, like
      // faultCause.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      // Names are appended directly. A null name prints as "null".
      objString.append("   ").append("dsName = ").append(getDsName());
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostName = ").append(getHostName());
      objString.append("\n}");
      return objString.toString();
   }
}
