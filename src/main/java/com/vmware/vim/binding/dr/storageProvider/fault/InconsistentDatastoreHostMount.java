/*
 * Extends the CannotProtectDatastore fault with two host-and-path pairs, host with mountPath and
 * anotherHost with anotherMountPath, kept beside the datastore and dsName held by the superclass.
 * The six-argument constructor hands datastore and dsName to the superclass and stores the other
 * four itself, and setters can later replace single fields. toString prints the inherited
 * faultCause, faultMessage, datastore and dsName first, then the four fields of this class in the
 * order of the propertyOrder annotation, which lists only the fields declared here.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultInconsistentDatastoreHostMount")
@propertyOrder({
   "mountPath",
   "host",
   "anotherMountPath",
   "anotherHost"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.InconsistentDatastoreHostMount")
public class InconsistentDatastoreHostMount
         extends CannotProtectDatastore
{
   private static final long serialVersionUID = 1L;
   // Path string that precedes host in every ordering here; nothing ties the two, so either can be
   // set or left null on its own.
   @versionClass(version0.class)
   private String mountPath;
   // Single reference that the annotation types as a HostSystem; unlike the arrays in
   // GroupHasPiggyBackVms it carries no optional or map annotation.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   private ManagedObjectReference host;
   @versionClass(version0.class)
   private String anotherMountPath;
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   private ManagedObjectReference anotherHost;

   // Leaves the inherited datastore and dsName unset, along with the four fields declared here.
   public InconsistentDatastoreHostMount()
   {
   }

   public InconsistentDatastoreHostMount(
            ManagedObjectReference datastore,
            String dsName,
            String mountPath,
            ManagedObjectReference host,
            String anotherMountPath,
            ManagedObjectReference anotherHost)
   {
      // Java requires the superclass call to come first, so the inherited datastore and dsName are
      // set before the fields of this class.
      super(datastore, dsName);
      this.mountPath = mountPath;
      this.host = host;
      this.anotherMountPath = anotherMountPath;
      this.anotherHost = anotherHost;
   }

   @versionClass(version0.class)
   public String getMountPath()
   {
      return this.mountPath;
   }

   @versionClass(version0.class)
   public void setMountPath(String mountPath)
   {
      this.mountPath = mountPath;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public ManagedObjectReference getHost()
   {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public void setHost(ManagedObjectReference host)
   {
      this.host = host;
   }

   @versionClass(version0.class)
   public String getAnotherMountPath()
   {
      return this.anotherMountPath;
   }

   @versionClass(version0.class)
   public void setAnotherMountPath(String anotherMountPath)
   {
      this.anotherMountPath = anotherMountPath;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public ManagedObjectReference getAnotherHost()
   {
      return this.anotherHost;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public void setAnotherHost(ManagedObjectReference anotherHost)
   {
      this.anotherHost = anotherHost;
   }

   public String toString()
   {
      // 320 is only a starting capacity; the builder grows when the printed values are longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append(
               "(dr.storageProvider.fault.InconsistentDatastoreHostMount) "
                        + "{\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < (getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         // Single references go through StringUtil.indent with false, as faultCause does; a null
         // reference prints the text null instead.
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dsName = ");
      // dsName is appended straight from the superclass getter; StringBuilder writes a null String
      // as the text null, so no check is needed.
      objString.append(getDsName());
      objString.append(",\n");
      objString.append("   ").append("mountPath = ");
      objString.append(getMountPath());
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("anotherMountPath = ");
      objString.append(getAnotherMountPath());
      objString.append(",\n");
      objString.append("   ").append("anotherHost = ");
      if (getAnotherHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAnotherHost(), false));
      }
      // anotherHost is the last property, so the block ends with a newline and brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
