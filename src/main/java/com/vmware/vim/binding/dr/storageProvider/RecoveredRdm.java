/*
 * Holds six strings for one recovered item: two values named as LUN uuids, a device with its
 * optional name, and an optional device group with its optional name. Its arrays fill
 * RecoveredGroup's rdm property. Constructors and setters store values unchecked and getters
 * return them unchanged. toString prints them one per line after the inherited dynamicType and
 * dynamicProperty.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderRecoveredRdm")
@data
@propertyOrder({
  "protectedLunUuid",
  "recoveredLunUuid",
  "device",
  "deviceName",
  "deviceGroup",
  "deviceGroupName",
})
public class RecoveredRdm extends DynamicDataImpl {
   // Fixed at 1 for Java serialization; keep it unchanged so earlier serialized instances still
   // load.
   private static final long serialVersionUID = 1L;
   // protectedLunUuid, recoveredLunUuid and device have accessors without @optional; the last
   // three fields are marked @optional on their accessors.
   public String protectedLunUuid;
   public String recoveredLunUuid;
   public String device;
   public String deviceName;
   public String deviceGroup;
   public String deviceGroupName;

   
   // All six strings start null until set.
   public RecoveredRdm() {}
   
   
   
   // Assigns the six strings in declaration order; since all are Strings, swapped arguments
   // compile without error and only show up as wrong values.
   public RecoveredRdm(
                String protectedLunUuid,
                String recoveredLunUuid,
                String device,
                String deviceName,
                String deviceGroup,
                String deviceGroupName
   ) {
     this.protectedLunUuid = protectedLunUuid;
     this.recoveredLunUuid = recoveredLunUuid;
     this.device = device;
     this.deviceName = deviceName;
     this.deviceGroup = deviceGroup;
     this.deviceGroupName = deviceGroupName;
   }
   
   

   
   
   
   // Getters and setters here just read or write the public field; nothing is trimmed, validated
   // or defaulted.
   @versionClass(version0.class)
   public String getProtectedLunUuid() {
       return this.protectedLunUuid;
   }
   
   @versionClass(version0.class)
   public void setProtectedLunUuid(String protectedLunUuid) {
       this.protectedLunUuid = protectedLunUuid;
   }
   
   
   @versionClass(version0.class)
   public String getRecoveredLunUuid() {
       return this.recoveredLunUuid;
   }
   
   @versionClass(version0.class)
   public void setRecoveredLunUuid(String recoveredLunUuid) {
       this.recoveredLunUuid = recoveredLunUuid;
   }
   
   
   @versionClass(version0.class)
   public String getDevice() {
       return this.device;
   }
   
   @versionClass(version0.class)
   public void setDevice(String device) {
       this.device = device;
   }
   
   
   @optional
   @versionClass(version0.class)
   public String getDeviceName() {
       return this.deviceName;
   }
   
   @optional
   @versionClass(version0.class)
   public void setDeviceName(String deviceName) {
       this.deviceName = deviceName;
   }
   
   
   // deviceGroup and deviceGroupName are both @optional, and nothing here requires that they be
   // set together.
   @optional
   @versionClass(version0.class)
   public String getDeviceGroup() {
       return this.deviceGroup;
   }
   
   @optional
   @versionClass(version0.class)
   public void setDeviceGroup(String deviceGroup) {
       this.deviceGroup = deviceGroup;
   }
   
   
   @optional
   @versionClass(version0.class)
   public String getDeviceGroupName() {
       return this.deviceGroupName;
   }
   
   @optional
   @versionClass(version0.class)
   public void setDeviceGroupName(String deviceGroupName) {
       this.deviceGroupName = deviceGroupName;
   }
   
   
  // The six properties print in the same order as the @propertyOrder list, each on its own line. A
  // null string prints as the text "null", since StringBuilder.append(String) writes that text for
  // null.
  @Override
  public String toString() {
     StringBuilder objString = new StringBuilder(320);
     objString.append("(dr.storageProvider.RecoveredRdm) {\n");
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
     objString.append("protectedLunUuid");
     objString.append(" = ");
     objString.append(getProtectedLunUuid());
     objString.append(",\n");
     objString.append("   ");
     objString.append("recoveredLunUuid");
     objString.append(" = ");
     objString.append(getRecoveredLunUuid());
     objString.append(",\n");
     objString.append("   ");
     objString.append("device");
     objString.append(" = ");
     objString.append(getDevice());
     objString.append(",\n");
     objString.append("   ");
     objString.append("deviceName");
     objString.append(" = ");
     objString.append(getDeviceName());
     objString.append(",\n");
     objString.append("   ");
     objString.append("deviceGroup");
     objString.append(" = ");
     objString.append(getDeviceGroup());
     objString.append(",\n");
     objString.append("   ");
     objString.append("deviceGroupName");
     objString.append(" = ");
     objString.append(getDeviceGroupName());
     // deviceGroupName is the last property, so it ends with a bare newline instead of a comma.
     objString.append("\n");
     objString.append("}");
     return objString.toString();
  }
   
}
