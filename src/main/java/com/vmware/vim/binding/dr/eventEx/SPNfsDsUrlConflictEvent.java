/*
 * Holds an event record that pairs two datastores, each given by a reference, a name, a URL, a
 * remoteHost and a remotePath, and adds a deviceId and deviceName. The second datastore's
 * properties use the other prefix and mirror the first set field for field. All twelve properties
 * are set either by the full constructor or by setters after the no-argument constructor, and none
 * are validated. toString prints the inherited dynamic fields and then the twelve properties in
 * the propertyOrder sequence: device fields, then the first datastore, then the other one.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list runs device, first datastore, then other datastore. The constructor
 * parameters and toString keep this exact sequence, so any change to one must be copied to both of
 * the others.
 */
@versionClass(version0.class)
@wsdlName("DrEventExSPNfsDsUrlConflictEvent")
@data
@propertyOrder(value = {"deviceId", "deviceName", "datastore", "dsName",
"dsUrl", "remoteHost", "remotePath", "otherDatastore", "otherDsName", "otherDsUrl",
"otherRemoteHost", "otherRemotePath"
})
public class SPNfsDsUrlConflictEvent extends com.vmware.vim.binding.dr.eventEx.Event {
   private static final long serialVersionUID = 1L;
   public String deviceId;
   public String deviceName;
   public ManagedObjectReference datastore;
   public String dsName;
   public String dsUrl;
   public String remoteHost;
   public String remotePath;
   public ManagedObjectReference otherDatastore;
   public String otherDsName;
   public String otherDsUrl;
   public String otherRemoteHost;
   public String otherRemotePath;

   public SPNfsDsUrlConflictEvent() {
   }

   // Takes twelve positional arguments. Many are Strings that sit next to each other, such as
   // dsUrl, remoteHost and remotePath, so swapping two compiles without error. Each value is
   // stored exactly as passed.
   public SPNfsDsUrlConflictEvent(
      final String deviceId,
      final String deviceName,
      final ManagedObjectReference datastore,
      final String dsName,
      final String dsUrl,
      final String remoteHost,
      final String remotePath,
      final ManagedObjectReference otherDatastore,
      final String otherDsName,
      final String otherDsUrl,
      final String otherRemoteHost,
      final String otherRemotePath
   )
   {
      this.deviceId = deviceId;
      this.deviceName = deviceName;
      this.datastore = datastore;
      this.dsName = dsName;
      this.dsUrl = dsUrl;
      this.remoteHost = remoteHost;
      this.remotePath = remotePath;
      this.otherDatastore = otherDatastore;
      this.otherDsName = otherDsName;
      this.otherDsUrl = otherDsUrl;
      this.otherRemoteHost = otherRemoteHost;
      this.otherRemotePath = otherRemotePath;
   }

   @versionClass(version0.class)
   public String getDeviceId()
   {
      return deviceId;
   }

   @versionClass(version0.class)
   public void setDeviceId(String deviceId)
   {
      this.deviceId = deviceId;
   }

   @versionClass(version0.class)
   public String getDeviceName()
   {
      return deviceName;
   }

   @versionClass(version0.class)
   public void setDeviceName(String deviceName)
   {
      this.deviceName = deviceName;
   }

   // Both reference properties, datastore and otherDatastore, carry the Datastore managed object
   // type mark on their getters and setters.
   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore()
   {
      return datastore;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore)
   {
      this.datastore = datastore;
   }

   @versionClass(version0.class)
   public String getDsName()
   {
      return dsName;
   }

   @versionClass(version0.class)
   public void setDsName(String dsName)
   {
      this.dsName = dsName;
   }

   @versionClass(version0.class)
   public String getDsUrl()
   {
      return dsUrl;
   }

   @versionClass(version0.class)
   public void setDsUrl(String dsUrl)
   {
      this.dsUrl = dsUrl;
   }

   @versionClass(version0.class)
   public String getRemoteHost()
   {
      return remoteHost;
   }

   @versionClass(version0.class)
   public void setRemoteHost(String remoteHost)
   {
      this.remoteHost = remoteHost;
   }

   @versionClass(version0.class)
   public String getRemotePath()
   {
      return remotePath;
   }

   @versionClass(version0.class)
   public void setRemotePath(String remotePath)
   {
      this.remotePath = remotePath;
   }

   // otherDatastore mirrors datastore. It has the same annotation and the same null handling in
   // toString.
   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getOtherDatastore()
   {
      return otherDatastore;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setOtherDatastore(ManagedObjectReference otherDatastore)
   {
      this.otherDatastore = otherDatastore;
   }

   @versionClass(version0.class)
   public String getOtherDsName()
   {
      return otherDsName;
   }

   @versionClass(version0.class)
   public void setOtherDsName(String otherDsName)
   {
      this.otherDsName = otherDsName;
   }

   @versionClass(version0.class)
   public String getOtherDsUrl()
   {
      return otherDsUrl;
   }

   @versionClass(version0.class)
   public void setOtherDsUrl(String otherDsUrl)
   {
      this.otherDsUrl = otherDsUrl;
   }

   @versionClass(version0.class)
   public String getOtherRemoteHost()
   {
      return otherRemoteHost;
   }

   @versionClass(version0.class)
   public void setOtherRemoteHost(String otherRemoteHost)
   {
      this.otherRemoteHost = otherRemoteHost;
   }

   @versionClass(version0.class)
   public String getOtherRemotePath()
   {
      return otherRemotePath;
   }

   @versionClass(version0.class)
   public void setOtherRemotePath(String otherRemotePath)
   {
      this.otherRemotePath = otherRemotePath;
   }

   @Override
   public String toString() {
      // The starting capacity of 560 scales with the twelve properties. The builder still grows if
      // URLs or paths make the text longer.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(dr.eventEx.SPNfsDsUrlConflictEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null. Otherwise each element is indented on its own line and commas
      // separate the elements but do not follow the last one. For example, a single element prints
      // with no comma.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i0x = 0; i0x < getDynamicProperty().length; i0x++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i0x], true));
            if (i0x < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The device fields come before the first datastore, matching propertyOrder.
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceId = ");
      objString.append(getDeviceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceName = ");
      objString.append(getDeviceName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      // Only the two reference properties get an explicit null branch. The null branch writes null
      // and skips StringUtil.indent, while the String properties rely on StringBuilder printing
      // null.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dsName = ");
      objString.append(getDsName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dsUrl = ");
      objString.append(getDsUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remoteHost = ");
      objString.append(getRemoteHost());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remotePath = ");
      objString.append(getRemotePath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherDatastore = ");
      // The same null-or-indent choice as for datastore, applied to the other reference.
      if (getOtherDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getOtherDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherDsName = ");
      objString.append(getOtherDsName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherDsUrl = ");
      objString.append(getOtherDsUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherRemoteHost = ");
      objString.append(getOtherRemoteHost());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherRemotePath = ");
      objString.append(getOtherRemotePath());
      // otherRemotePath is last, so it is followed by the closing brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
