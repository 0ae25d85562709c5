/*
 * Holds the description of one vGPU profile: name and configuration tags go to TargetInfo, and
 * five local fields carry the profile name, vendor id, frame-buffer size, sharing mode and profile
 * class. The two nested enums name the values for the sharing and class settings, but both fields
 * are declared as String, so the setters and constructor accept any text and nothing here converts
 * to or from the enums. An enum constant's name() gives the matching text; for example,
 * ProfileSharing.timeSliced.name() yields "timeSliced". toString prints the inherited data and
 * then the local fields in propertyOrder order.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type contains information of the target capabilities for
 * a vGPU profile.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("VirtualMachineVgpuProfileInfo")
@data
@propertyOrder({"profileName", "deviceVendorId", "fbSizeInGib", "profileSharing", "profileClass"})
public class VgpuProfileInfo extends TargetInfo {
// Lists the sharing values as constants; the profileSharing field holds their names as plain
// strings rather than holding the enum values themselves.
@versionClass(v7_0_3_0.class)
   @wsdlName("VirtualMachineVgpuProfileInfoProfileSharing")
   public enum ProfileSharing {
      timeSliced,
      mig,
   }
   // Same pattern for profileClass: compute.name() gives "compute" and quadro.name() gives
   // "quadro".
   @versionClass(v7_0_3_0.class)
   @wsdlName("VirtualMachineVgpuProfileInfoProfileClass")
   public enum ProfileClass {
      compute,
      quadro,
   }

   // Kept at 1L so serialized instances stay compatible with this class.
   private static final long serialVersionUID = 1L;

   /**
    * The name of this vGPU profile.
    */
   public String profileName;
   /**
    * This vGPU profile vendor id.
    */
   public long deviceVendorId;
   /**
    * The size of the frame buffer in GB used by vGPU device with this
    * profile.
    */
   public long fbSizeInGib;
   /**
    * The profile sharing setting.
    */
   public String profileSharing;
   /**
    * The profile class setting.
    */
   public String profileClass;

   // Leaves profileName, profileSharing and profileClass null and both numeric fields 0 until set.
   public VgpuProfileInfo() {
   }

   public VgpuProfileInfo(
      String name,
      String[] configurationTag,
      String profileName,
      long deviceVendorId,
      long fbSizeInGib,
      String profileSharing,
      String profileClass)
   {
      // TargetInfo keeps the name and tags; toString reads them back through the inherited
      // getters.
      super(
         name,
         configurationTag);
      this.profileName = profileName;
      this.deviceVendorId = deviceVendorId;
      this.fbSizeInGib = fbSizeInGib;
      // Both strings are stored without checking them against the enum constants, so any text,
      // including null, is kept.
      this.profileSharing = profileSharing;
      this.profileClass = profileClass;
   }

   @versionClass(v7_0_3_0.class)
   public String getProfileName() {
      return this.profileName;
   }

   @versionClass(v7_0_3_0.class)
   public void setProfileName(String profileName) {
      this.profileName = profileName;
   }

   @versionClass(v7_0_3_0.class)
   public long getDeviceVendorId() {
      return this.deviceVendorId;
   }

   @versionClass(v7_0_3_0.class)
   public void setDeviceVendorId(long deviceVendorId) {
      this.deviceVendorId = deviceVendorId;
   }

   @versionClass(v7_0_3_0.class)
   public long getFbSizeInGib() {
      return this.fbSizeInGib;
   }

   @versionClass(v7_0_3_0.class)
   public void setFbSizeInGib(long fbSizeInGib) {
      this.fbSizeInGib = fbSizeInGib;
   }

   @versionClass(v7_0_3_0.class)
   public String getProfileSharing() {
      return this.profileSharing;
   }

   @versionClass(v7_0_3_0.class)
   public void setProfileSharing(String profileSharing) {
      this.profileSharing = profileSharing;
   }

   @versionClass(v7_0_3_0.class)
   public String getProfileClass() {
      return this.profileClass;
   }

   @versionClass(v7_0_3_0.class)
   public void setProfileClass(String profileClass) {
      this.profileClass = profileClass;
   }

   public String toString() {
      // Starting capacity only; the builder grows for longer output.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vm.VgpuProfileInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints as the word null, and an empty array prints as an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            // The empty-string concatenation makes a null element print as null before
            // StringUtil.indent is applied.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // Adds a comma after every element except the last.
            if (i<getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getConfigurationTag().length; i++) {
            objString.append("      ").append(getConfigurationTag()[i]);
            if (i<getConfigurationTag().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profileName = ").append(getProfileName()).append(",\n");
      objString.append("   ").append("deviceVendorId = ").append(getDeviceVendorId()).append(",\n");
      objString.append("   ").append("fbSizeInGib = ").append(getFbSizeInGib()).append(",\n");
      // The sharing value is printed as its raw stored string, so unexpected text appears exactly
      // as stored.
      objString.append("   ").append("profileSharing = ").append(getProfileSharing()).append(",\n");
      // The last field, so it is followed by a newline with no comma.
      objString.append("   ").append("profileClass = ").append(getProfileClass()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
