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
 * Thrown if the recovered datastore wasn't present on the host.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveredDatastoreHostMissing")
@propertyOrder({"datastore", "dsName", "host", "hostName"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveredDatastoreHostMissing")
public class RecoveredDatastoreHostMissing extends DrFault
{
   private static final long serialVersionUID = 1L;

   // Leaves datastore, dsName, host and hostName null. toString shows "null" for each.
   public RecoveredDatastoreHostMissing() {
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
   public RecoveredDatastoreHostMissing(
      ManagedObjectReference datastore,
      String dsName,
      ManagedObjectReference host,
      String hostName)
   {
      // References and names are stored as given, with no check that a name belongs to its
      // reference.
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
      // @managedObjectType names Datastore as the expected type. The setter does not enforce it.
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
      // Changing the name does not touch the datastore reference.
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
      // @managedObjectType names HostSystem as the expected type. Any reference is accepted.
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
      // Changing the name does not touch the host reference.
      this.hostName = hostName;
   }

   // Base fault fields come first, then datastore, dsName, host and hostName, following
   // @propertyOrder.
   @Override
   public String toString() {
      // 240 is only a starting capacity for the four extra fields.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.storageProvider.fault.RecoveredDatastoreHostMissing) {\n");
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
      // A null reference prints "null". Otherwise it goes through StringUtil.indent, like
      // faultCause.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      // Strings need no null check, since StringBuilder writes "null" for a null String.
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
