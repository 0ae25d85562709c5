/*
 * Gathers the outcome of a protection-group storage operation into four independent, optional
 * arrays: device results, failed devices, device-group results and failed device groups. The
 * object is built empty or from all four arrays at once, and each getter and setter reads or
 * replaces one array reference without copying or checking it. GroupReverseReplicationResult,
 * GroupSyncResult and GroupTestCleanupResult each hold an instance as storageOpResult and embed
 * its toString output inside their own. Nothing links entries across the arrays, so any of them
 * may be null, empty or of a different length from the rest.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This is the result of a ProtectionGroup level storage operation.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderGroupStorageOpResult")
@data
@propertyOrder({"device", "failedDevice", "deviceGroup", "failedDeviceGroup"})
public class GroupStorageOpResult
   extends DynamicDataImpl
{
  // Fixed serialization version; changing it makes instances serialized before the change fail to
  // deserialize.
  private static final long serialVersionUID = 1L;
  
  // Each of these four arrays may be null independently of the others, and toString prints null
  // for a null one.
  public DeviceStorageOpResult[]               device;
  public FailedDevice[]                        failedDevice;
  public DeviceGroupStorageOpResult[]          deviceGroup;
  public FailedDeviceGroup[]                   failedDeviceGroup;
  
  // Leaves all four arrays null, which toString shows as null rather than as empty brackets.
  public GroupStorageOpResult()
  {
  }
  
  // Each argument is stored by reference, so the four arrays stay shared with the caller.
  public GroupStorageOpResult(
      DeviceStorageOpResult[] device, 
      FailedDevice[] failedDevice, 
      DeviceGroupStorageOpResult[] deviceGroup, 
      FailedDeviceGroup[] failedDeviceGroup)
  {
    this.device = device;
    this.failedDevice = failedDevice;
    this.deviceGroup = deviceGroup;
    this.failedDeviceGroup = failedDeviceGroup;
  }
     
  @list
  @optional
  @versionClass(version0.class)
  public DeviceStorageOpResult[] getDevice()
  {
    return this.device;
  }
  
  @list
  @optional
  @versionClass(version0.class)
  public void setDevice(DeviceStorageOpResult[] device)
  {
    this.device = device;
  }
    
  @list
  @optional
  @versionClass(version0.class)
  public FailedDevice[] getFailedDevice()
  {
    return this.failedDevice;
  }
  
  @list
  @optional
  @versionClass(version0.class)
  public void setFailedDevice(FailedDevice[] failedDevice)
  {
    this.failedDevice = failedDevice;
  }
    
  @list
  @optional
  @versionClass(version0.class)
  public DeviceGroupStorageOpResult[] getDeviceGroup()
  {
    return this.deviceGroup;
  }
  
  @list
  @optional
  @versionClass(version0.class)
  public void setDeviceGroup(DeviceGroupStorageOpResult[] deviceGroup)
  {
    this.deviceGroup = deviceGroup;
  }
    
  @list
  @optional
  @versionClass(version0.class)
  public FailedDeviceGroup[] getFailedDeviceGroup()
  {
    return this.failedDeviceGroup;
  }
  
  @list
  @optional
  @versionClass(version0.class)
  public void setFailedDeviceGroup(FailedDeviceGroup[] failedDeviceGroup)
  {
    this.failedDeviceGroup = failedDeviceGroup;
  }

  // Emits dynamicType and dynamicProperty, then the four arrays in propertyOrder order. Each
  // non-null array is written as a labelled bracket list with one element per line.
  public String toString()
  {
    // 240 is a starting capacity only; StringBuilder expands as needed for long result lists.
    StringBuilder objString = new StringBuilder(240);
    objString.append("(dr.storageProvider.GroupStorageOpResult) {\n");
    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(this.getDynamicType());
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
        objString.append("      ");
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            this.getDynamicProperty()[i] + "", true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("device = ");
    if (this.getDevice() == null) {
      objString.append("null");
    } else {
      objString.append("(dr.storageProvider.DeviceStorageOpResult) [\n");
      for (int i = 0; i < this.getDevice().length; i++) {
        objString.append("      ");
        // Each element is turned into text by string concatenation, so a null entry prints as
        // null; the text is then passed to StringUtil.indent with true.
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            this.getDevice()[i] + "", true));
        // For a list of two devices, i=0 passes 0 < 1 and gets a comma, and i=1 fails 1 < 1 and
        // ends the list without one.
        if (i < this.getDevice().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("failedDevice = ");
    if (this.getFailedDevice() == null) {
      objString.append("null");
    } else {
      objString.append("(dr.storageProvider.FailedDevice) [\n");
      // An empty failedDevice array prints as its label line followed straight by the closing
      // bracket, which differs from the null output.
      for (int i = 0; i < this.getFailedDevice().length; i++) {
        objString.append("      ");
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            this.getFailedDevice()[i] + "", true));
        if (i < this.getFailedDevice().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("deviceGroup = ");
    if (this.getDeviceGroup() == null) {
      objString.append("null");
    } else {
      objString.append("(dr.storageProvider.DeviceGroupStorageOpResult) [\n");
      for (int i = 0; i < this.getDeviceGroup().length; i++) {
        objString.append("      ");
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            this.getDeviceGroup()[i] + "", true));
        if (i < this.getDeviceGroup().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("failedDeviceGroup = ");
    if (this.getFailedDeviceGroup() == null) {
      objString.append("null");
    } else {
      objString.append("(dr.storageProvider.FailedDeviceGroup) [\n");
      for (int i = 0; i < this.getFailedDeviceGroup().length; i++) {
        objString.append("      ");
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            this.getFailedDeviceGroup()[i] + "", true));
        if (i < this.getFailedDeviceGroup().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    // Only the last array is followed by a bare newline instead of a comma, which keeps the
    // closing brace free of a trailing separator.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
