package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;

/**
 * The configuration of a host: the host it describes, the product that runs on it, the file
 * systems it mounts, its network configuration and the services its VMkernel adapters carry.
 */
@versionClass(version1.class)
@wsdlName("HostConfigInfo")
@data
@propertyOrder({"host", "product", "fileSystemVolume", "storageDevice", "network", "virtualNicManagerInfo"})
public class ConfigInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public ManagedObjectReference host;
   public com.vmware.vim.binding.vim.AboutInfo product;
   public FileSystemVolumeInfo fileSystemVolume;
   public StorageDeviceInfo storageDevice;
   public NetworkInfo network;
   public VirtualNicManagerInfo virtualNicManagerInfo;

   public ConfigInfo() {
   }

   public ConfigInfo(ManagedObjectReference host, com.vmware.vim.binding.vim.AboutInfo product) {
      this.host = host;
      this.product = product;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version1.class)
   public ManagedObjectReference getHost() {
      return host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version1.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass(version1.class)
   public com.vmware.vim.binding.vim.AboutInfo getProduct() {
      return product;
   }

   @versionClass(version1.class)
   public void setProduct(com.vmware.vim.binding.vim.AboutInfo product) {
      this.product = product;
   }

   @optional
   @versionClass(version1.class)
   public NetworkInfo getNetwork() {
      return network;
   }

   @versionClass(version1.class)
   public void setNetwork(NetworkInfo network) {
      this.network = network;
   }

   @optional
   @versionClass(version1.class)
   public FileSystemVolumeInfo getFileSystemVolume() {
      return fileSystemVolume;
   }

   @versionClass(version1.class)
   public void setFileSystemVolume(FileSystemVolumeInfo fileSystemVolume) {
      this.fileSystemVolume = fileSystemVolume;
   }

   @optional
   @versionClass(version1.class)
   public StorageDeviceInfo getStorageDevice() {
      return storageDevice;
   }

   @versionClass(version1.class)
   public void setStorageDevice(StorageDeviceInfo storageDevice) {
      this.storageDevice = storageDevice;
   }

   @optional
   @versionClass(version5.class)
   public VirtualNicManagerInfo getVirtualNicManagerInfo() {
      return virtualNicManagerInfo;
   }

   @versionClass(version5.class)
   public void setVirtualNicManagerInfo(VirtualNicManagerInfo virtualNicManagerInfo) {
      this.virtualNicManagerInfo = virtualNicManagerInfo;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.ConfigInfo) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("host = ");
      if (getHost() == null) { objString.append("null"); } else { objString.append(getHost().getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(getHost().hashCode())); }
      objString.append(",\n");
      objString.append("   "); objString.append("product = ");
      if (getProduct() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getProduct(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("network = ");
      objString.append(getNetwork() == null ? "null"
            : com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNetwork(), false));
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
