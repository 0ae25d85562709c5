/*
 * Collects the outcome of a recovery operation as eight parallel arrays of results: recovered and
 * failed device groups, devices, datastores and items typed RecoveredRdm or FailedRdm. It also has
 * two integer counts passed to the RecoveryOperationInfo superclass. Each array is a plain public
 * field with getter and setter, and none is checked, copied or cross-checked against the counts or
 * against each other. toString prints the counts through inherited getters, then each array in
 * @propertyOrder order. Every element is rendered through its own toString, so a
 * RecoveredDeviceGroup element brings its nested DeviceRecoveryInfo dumps along, giving three
 * levels of indentation.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.replication.RecoveryOperationInfo;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderRecoveredGroup")
@data
@propertyOrder({
  "deviceGroup",
  "failedDeviceGroup",
  "device",
  "failedDevice",
  "datastore",
  "failedDatastore",
  "rdm",
  "failedRdm",
})
public class RecoveredGroup extends RecoveryOperationInfo {
   // Fixed at 1 for Java serialization; changing it breaks reading instances serialized earlier.
   private static final long serialVersionUID = 1L;
   // The fields come in recovered and failed pairs of the same kind, and each pair is printed next
   // to each other, recovered first.
   public RecoveredDeviceGroup[] deviceGroup;
   public FailedDeviceGroup[]    failedDeviceGroup;
   // This device field holds RecoveredDevice elements, a different element type from the
   // DeviceRecoveryInfo array under the same name in RecoveredDeviceGroup.
   public RecoveredDevice[]      device;
   public FailedDevice[]         failedDevice;
   public RecoveredDatastore[]   datastore;
   public FailedDatastore[]      failedDatastore;
   public RecoveredRdm[]         rdm;
   public FailedRdm[]            failedRdm;

   
   // Leaves all eight arrays null; warningCnt and errorCnt take whatever RecoveryOperationInfo's
   // no-arg constructor gives them.
   public RecoveredGroup() {}
   
   
   
   // The two int arguments go to the superclass, and the eight arrays are stored by reference in
   // declaration order. The constructor takes the arrays without checking that their lengths have
   // anything to do with warningCnt or errorCnt.
   public RecoveredGroup(
                int               warningCnt,
                int               errorCnt,
                RecoveredDeviceGroup[]   deviceGroup,
                FailedDeviceGroup[]      failedDeviceGroup,
                RecoveredDevice[]        device,
                FailedDevice[]           failedDevice,
                RecoveredDatastore[]     datastore,
                FailedDatastore[]        failedDatastore,
                RecoveredRdm[]           rdm,
                FailedRdm[]              failedRdm
   ) {
     // Java requires the superclass call to come first, so the counts are set before any array
     // field is assigned.
     super(
                  warningCnt,
                  errorCnt
     );
     this.deviceGroup = deviceGroup;
     this.failedDeviceGroup = failedDeviceGroup;
     this.device = device;
     this.failedDevice = failedDevice;
     this.datastore = datastore;
     this.failedDatastore = failedDatastore;
     this.rdm = rdm;
     this.failedRdm = failedRdm;
   }
   
   

   
   
   
   // Like every getter here, returns the stored array itself, so edits to the returned array
   // change this object.
   @list
   @optional
   @versionClass(version0.class)
   public RecoveredDeviceGroup[] getDeviceGroup() {
       return this.deviceGroup;
   }
   
   // Every array setter here replaces the reference with no copy, so later changes to the caller's
   // array show through.
   @list
   @optional
   @versionClass(version0.class)
   public void setDeviceGroup(RecoveredDeviceGroup[] deviceGroup) {
       this.deviceGroup = deviceGroup;
   }
   
   
   @list
   @optional
   @versionClass(version0.class)
   public FailedDeviceGroup[] getFailedDeviceGroup() {
       return this.failedDeviceGroup;
   }
   
   @list
   @optional
   @versionClass(version0.class)
   public void setFailedDeviceGroup(FailedDeviceGroup[] failedDeviceGroup) {
       this.failedDeviceGroup = failedDeviceGroup;
   }
   
   
   @list
   @optional
   @versionClass(version0.class)
   public RecoveredDevice[] getDevice() {
       return this.device;
   }
   
   @list
   @optional
   @versionClass(version0.class)
   public void setDevice(RecoveredDevice[] device) {
       this.device = device;
   }
   
   
   @list
   @optional
   @versionClass(version0.class)
   public FailedDevice[] getFailedDevice() {
       return this.failedDevice;
   }
   
   @list
   @optional
   @versionClass(version0.class)
   public void setFailedDevice(FailedDevice[] failedDevice) {
       this.failedDevice = failedDevice;
   }
   
   
   @list
   @optional
   @versionClass(version0.class)
   public RecoveredDatastore[] getDatastore() {
       return this.datastore;
   }
   
   @list
   @optional
   @versionClass(version0.class)
   public void setDatastore(RecoveredDatastore[] datastore) {
       this.datastore = datastore;
   }
   
   
   @list
   @optional
   @versionClass(version0.class)
   public FailedDatastore[] getFailedDatastore() {
       return this.failedDatastore;
   }
   
   @list
   @optional
   @versionClass(version0.class)
   public void setFailedDatastore(FailedDatastore[] failedDatastore) {
       this.failedDatastore = failedDatastore;
   }
   
   
   @list
   @optional
   @versionClass(version0.class)
   public RecoveredRdm[] getRdm() {
       return this.rdm;
   }
   
   @list
   @optional
   @versionClass(version0.class)
   public void setRdm(RecoveredRdm[] rdm) {
       this.rdm = rdm;
   }
   
   
   @list
   @optional
   @versionClass(version0.class)
   public FailedRdm[] getFailedRdm() {
       return this.failedRdm;
   }
   
   @list
   @optional
   @versionClass(version0.class)
   public void setFailedRdm(FailedRdm[] failedRdm) {
       this.failedRdm = failedRdm;
   }
   
   
  // 480 is only the starting capacity of the StringBuilder; it grows as needed, so long arrays
  // still print in full.
  @Override
  public String toString() {
     StringBuilder objString = new StringBuilder(480);
     objString.append("(dr.storageProvider.RecoveredGroup) {\n");
     objString.append("   ");
     objString.append("dynamicType");
     objString.append(" = ");
     objString.append(getDynamicType());
     objString.append(",\n");
     objString.append("   ");
     objString.append("dynamicProperty");
     objString.append(" = ");
     if (this.getDynamicProperty() == null) {
        objString.append("null");
     } else {
        objString.append("(evdatix.DynamicProperty)");
        objString.append(" [\n");
        for (int i=0; i < this.getDynamicProperty().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent((""+this.getDynamicProperty()[i]), true));
           if (i < this.getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     // The two counts are read through the inherited getters and printed as plain ints, between
     // dynamicProperty and the first array.
     objString.append("warningCnt");
     objString.append(" = ");
     objString.append(getWarningCnt());
     objString.append(",\n");
     objString.append("   ");
     objString.append("errorCnt");
     objString.append(" = ");
     objString.append(getErrorCnt());
     objString.append(",\n");
     objString.append("   ");
     objString.append("deviceGroup");
     objString.append(" = ");
     // All eight arrays are @optional lists, so each branch here prints "null" for a missing array
     // and bracketed, comma-separated elements otherwise.
     if (this.getDeviceGroup() == null) {
        objString.append("null");
     } else {
        objString.append("(dr.storageProvider.RecoveredDeviceGroup)");
        objString.append(" [\n");
        for (int i=0; i < this.getDeviceGroup().length; i++) {
           objString.append("      ");
           // Each element's toString is the full RecoveredDeviceGroup dump, itself holding
           // indented DeviceRecoveryInfo dumps, and StringUtil.indent is applied again to the
           // whole text.
           objString.append(StringUtil.indent((""+this.getDeviceGroup()[i]), true));
           // With two elements, only index 0 gets a trailing comma; a single element gets none.
           if (i < this.getDeviceGroup().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("failedDeviceGroup");
     objString.append(" = ");
     if (this.getFailedDeviceGroup() == null) {
        objString.append("null");
     } else {
        objString.append("(dr.storageProvider.FailedDeviceGroup)");
        objString.append(" [\n");
        for (int i=0; i < this.getFailedDeviceGroup().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent((""+this.getFailedDeviceGroup()[i]), true));
           if (i < this.getFailedDeviceGroup().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("device");
     objString.append(" = ");
     if (this.getDevice() == null) {
        objString.append("null");
     } else {
        // This label names RecoveredDevice, matching this class's device field type and not the
        // DeviceRecoveryInfo label printed by RecoveredDeviceGroup.
        objString.append("(dr.storageProvider.RecoveredDevice)");
        objString.append(" [\n");
        for (int i=0; i < this.getDevice().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent((""+this.getDevice()[i]), true));
           if (i < this.getDevice().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("failedDevice");
     objString.append(" = ");
     if (this.getFailedDevice() == null) {
        objString.append("null");
     } else {
        objString.append("(dr.storageProvider.FailedDevice)");
        objString.append(" [\n");
        for (int i=0; i < this.getFailedDevice().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent((""+this.getFailedDevice()[i]), true));
           if (i < this.getFailedDevice().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("datastore");
     objString.append(" = ");
     if (this.getDatastore() == null) {
        objString.append("null");
     } else {
        objString.append("(dr.storageProvider.RecoveredDatastore)");
        objString.append(" [\n");
        for (int i=0; i < this.getDatastore().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent((""+this.getDatastore()[i]), true));
           if (i < this.getDatastore().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("failedDatastore");
     objString.append(" = ");
     if (this.getFailedDatastore() == null) {
        objString.append("null");
     } else {
        objString.append("(dr.storageProvider.FailedDatastore)");
        objString.append(" [\n");
        for (int i=0; i < this.getFailedDatastore().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent((""+this.getFailedDatastore()[i]), true));
           if (i < this.getFailedDatastore().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("rdm");
     objString.append(" = ");
     if (this.getRdm() == null) {
        objString.append("null");
     } else {
        objString.append("(dr.storageProvider.RecoveredRdm)");
        objString.append(" [\n");
        for (int i=0; i < this.getRdm().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent((""+this.getRdm()[i]), true));
           if (i < this.getRdm().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("failedRdm");
     objString.append(" = ");
     if (this.getFailedRdm() == null) {
        objString.append("null");
     } else {
        // Label text for failedRdm entries; it is fixed here, whatever runtime subclass an element
        // has.
        objString.append("(dr.storageProvider.FailedRdm)");
        objString.append(" [\n");
        for (int i=0; i < this.getFailedRdm().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent((""+this.getFailedRdm()[i]), true));
           if (i < this.getFailedRdm().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
     }
     // failedRdm is printed last, so it gets a bare newline instead of ",\n" before the closing
     // brace.
     objString.append("\n");
     objString.append("}");
     return objString.toString();
  }
   
}
