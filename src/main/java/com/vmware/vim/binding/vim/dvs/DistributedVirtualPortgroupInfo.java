/*
 * Data object describing one distributed portgroup together with its owning switch. It holds the
 * switch name and identifier, the portgroup name, key and type, an uplink flag and a managed
 * object reference to the portgroup. Later-tagged optional fields add reservation support, backing
 * type, logical switch identifier and segment id. Values enter through the all-args constructor or
 * the setters and leave through the getters and toString, and none of these validate anything.
 * toString prints the inherited dynamic fields and then every property in propertyOrder order.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list, the field declarations and the order toString prints in all match, so a
 * new property has to go in the same position in all three to keep them in step.
 */
@data
@wsdlName("DistributedVirtualPortgroupInfo")
@propertyOrder({
    "switchName",
    "switchUuid",
    "portgroupName",
    "portgroupKey",
    "portgroupType",
    "uplinkPortgroup",
    "portgroup",
    "networkReservationSupported",
    "backingType",
    "logicalSwitchUuid",
    "segmentId",
})
@versionClass(version5.class)
public class DistributedVirtualPortgroupInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // --------------------------------------
   // All property fields
   // --------------------------------------
   public String switchName;
   public String switchUuid;
   public String portgroupName;
   public String portgroupKey;
   public String portgroupType;
   // Primitive, so it is false after the default constructor and can never be null, unlike
   // networkReservationSupported below.
   public boolean uplinkPortgroup;
   // Holds only a reference to the portgroup object, not its data; the accessor annotations name
   // DistributedVirtualPortgroup as the referenced type.
   public ManagedObjectReference portgroup;
   // Boxed Boolean: null stands for unset, which the optional annotation on its accessors allows.
   public Boolean networkReservationSupported;
   public String backingType;
   // The three v7_0-tagged fields are optional and stay null unless set.
   public String logicalSwitchUuid;
   public String segmentId;

   // --------------------------------------
   // Default constructor
   // --------------------------------------
   public DistributedVirtualPortgroupInfo() {}

   // --------------------------------------
   // All-args property constructor
   // --------------------------------------
   public DistributedVirtualPortgroupInfo(
      String switchName,
      String switchUuid,
      String portgroupName,
      String portgroupKey,
      String portgroupType,
      boolean uplinkPortgroup,
      ManagedObjectReference portgroup,
      Boolean networkReservationSupported,
      String backingType,
      String logicalSwitchUuid,
      String segmentId) {
      // Arguments are stored as passed, and passing null for networkReservationSupported leaves it
      // unset.
      this.switchName = switchName;
      this.switchUuid = switchUuid;
      this.portgroupName = portgroupName;
      this.portgroupKey = portgroupKey;
      this.portgroupType = portgroupType;
      this.uplinkPortgroup = uplinkPortgroup;
      this.portgroup = portgroup;
      this.networkReservationSupported = networkReservationSupported;
      this.backingType = backingType;
      this.logicalSwitchUuid = logicalSwitchUuid;
      this.segmentId = segmentId;
   }

   // --------------------------------------
   // Getter methods
   // --------------------------------------
   @versionClass(version5.class)
   public String getSwitchName() { return switchName; }
   @versionClass(version5.class)
   public String getSwitchUuid() { return switchUuid; }
   @versionClass(version5.class)
   public String getPortgroupName() { return portgroupName; }
   @versionClass(version5.class)
   public String getPortgroupKey() { return portgroupKey; }
   @versionClass(version5.class)
   public String getPortgroupType() { return portgroupType; }
   @versionClass(version5.class)
   public boolean isUplinkPortgroup() { return uplinkPortgroup; }
   @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
   @versionClass(version5.class)
   public ManagedObjectReference getPortgroup() { return portgroup; }
   // Deprecated twin of getNetworkReservationSupported. Both return the same field, so they always
   // agree, and toString calls this one.
   @versionClass(version10.class)
   @optional
   @Deprecated
   public Boolean isNetworkReservationSupported() { return networkReservationSupported; }
   @versionClass(version10.class)
   @optional
   public Boolean getNetworkReservationSupported() { return networkReservationSupported; }
   // The version tag sits on each accessor, so properties keep their own tags: version5 for the
   // first seven, version10 for reservation support and v7_0 for the last three.
   @versionClass(v7_0.class)
   @optional
   public String getBackingType() { return backingType; }
   @versionClass(v7_0.class)
   @optional
   public String getLogicalSwitchUuid() { return logicalSwitchUuid; }
   @versionClass(v7_0.class)
   @optional
   public String getSegmentId() { return segmentId; }

   // --------------------------------------
   // Setter methods
   // --------------------------------------
   @versionClass(version5.class)
   public void setSwitchName(String switchName) { this.switchName = switchName; }
   @versionClass(version5.class)
   public void setSwitchUuid(String switchUuid) { this.switchUuid = switchUuid; }
   @versionClass(version5.class)
   public void setPortgroupName(String portgroupName) { this.portgroupName = portgroupName; }
   @versionClass(version5.class)
   public void setPortgroupKey(String portgroupKey) { this.portgroupKey = portgroupKey; }
   @versionClass(version5.class)
   public void setPortgroupType(String portgroupType) { this.portgroupType = portgroupType; }
   @versionClass(version5.class)
   public void setUplinkPortgroup(boolean uplinkPortgroup) { this.uplinkPortgroup = uplinkPortgroup; }
   @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
   @versionClass(version5.class)
   public void setPortgroup(ManagedObjectReference portgroup) { this.portgroup = portgroup; }
   @versionClass(version10.class)
   @optional
   public void setNetworkReservationSupported(Boolean networkReservationSupported) { this.networkReservationSupported = networkReservationSupported; }
   @versionClass(v7_0.class)
   @optional
   public void setBackingType(String backingType) { this.backingType = backingType; }
   @versionClass(v7_0.class)
   @optional
   public void setLogicalSwitchUuid(String logicalSwitchUuid) { this.logicalSwitchUuid = logicalSwitchUuid; }
   @versionClass(v7_0.class)
   @optional
   public void setSegmentId(String segmentId) { this.segmentId = segmentId; }

   // --------------------------------------
   // Override toString()
   // --------------------------------------
   @Override
   public String toString() {
      // 520 is only a starting capacity sized for eleven properties; the builder grows past it as
      // needed.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.dvs.DistributedVirtualPortgroupInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
             // Each entry is turned into text through its own toString and passed through
             // StringUtil.indent with true before it is appended, with a comma after all but the
             // last.
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("switchName = ").append(this.getSwitchName()).append(",\n");
      objString.append("   ").append("switchUuid = ").append(this.getSwitchUuid()).append(",\n");
      objString.append("   ").append("portgroupName = ").append(this.getPortgroupName()).append(",\n");
      objString.append("   ").append("portgroupKey = ").append(this.getPortgroupKey()).append(",\n");
      objString.append("   ").append("portgroupType = ").append(this.getPortgroupType()).append(",\n");
      objString.append("   ").append("uplinkPortgroup = ").append(this.isUplinkPortgroup()).append(",\n");
      objString.append("   ").append("portgroup = ");
      // A null reference prints as null; otherwise the reference's text goes through
      // StringUtil.indent with false, unlike the true used for the dynamic property entries.
      if(this.getPortgroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPortgroup(), false));
      }
      objString.append(",\n");
      // Appending a null Boolean writes the text null, so an unset value prints as null, not
      // false.
      objString.append("   ").append("networkReservationSupported = ").append(this.isNetworkReservationSupported()).append(",\n");
      objString.append("   ").append("backingType = ").append(this.getBackingType()).append(",\n");
      objString.append("   ").append("logicalSwitchUuid = ").append(this.getLogicalSwitchUuid()).append(",\n");
      // segmentId is the last property, so a newline follows it instead of a comma.
      objString.append("   ").append("segmentId = ").append(this.getSegmentId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
