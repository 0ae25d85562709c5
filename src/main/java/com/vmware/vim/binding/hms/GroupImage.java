package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents the granularity of image, including time stamp, committed status, and a set of vm images.
 */
@internal
@versionClass(com.vmware.vim.binding.hms.version.version7.class)
@wsdlName("HmsGroupImage")
@data
@propertyOrder({ "id", "timestamp", "isTestBubbleImage", "isSnapshotPITImages",
      "vms", "instanceId", "committed"})
public class GroupImage extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   // Fixed serialization version; changing it stops instances serialized under the current value
   // from being deserialized.
   private static final long serialVersionUID = 1L;
   public String id;
   public String timestamp;
   // The three boolean properties are primitives, so an unset flag reads as false and cannot be
   // told apart from an explicit false.
   public boolean isTestBubbleImage;
   public boolean isSnapshotPITImages;
   // Only vms is marked optional, so it may be null. The constructor and setter keep the caller's
   // array itself, so later changes to that array show up here.
   public VirtualMachineImage[] vms;
   public String instanceId;
   public boolean committed;

   // Leaves every reference null and every flag false until the setters are called.
   public GroupImage() {
   }

   /**
    * @param id ID for this group image
    * @param timestamp Timestamp that this image is created
    * @param isTestBubbleImage boolean flag that indicates if disks for this group image were created using singleton disks in <code>testBubbleSpec</code>
    * @param isSnapshotPITImages boolean flag that indicates if this group image corresponds to a VM snapshot PIT
    * @param vms a set of vm images belonging to this group image
    * @param instanceId ID for group instance that keeps track of this image
    * @param committed True for a committed image.  False for a non-committed image.
    */
   public GroupImage(
      String id,
      String timestamp,
      boolean isTestBubbleImage,
      boolean isSnapshotPITImages,
      VirtualMachineImage[] vms,
      String instanceId,
      boolean committed)
   {
      this.id = id;
      this.timestamp = timestamp;
      this.isTestBubbleImage = isTestBubbleImage;
      this.isSnapshotPITImages = isSnapshotPITImages;
      // Stores the array reference as given, without copying it or checking it for null.
      this.vms = vms;
      this.instanceId = instanceId;
      this.committed = committed;
   }

   /**
    * ID for this group image
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public String getId()  {
      return this.id;
   }

   /**
    * Setter for property <code>id</code>.
    * @see #getId()
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setId(String val) {
      this.id = val;
   }

   /**
    * Timestamp that this image is created
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public String getTimestamp()  {
      return this.timestamp;
   }

   /**
    * Setter for property <code>timestamp</code>.
    * @see #getTimestamp()
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setTimestamp(String val) {
      this.timestamp = val;
   }

   /**
    * boolean flag that indicates if disks for this group image were created using singleton disks in <code>testBubbleSpec</code>.
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public boolean isIsTestBubbleImage()  {
      return this.isTestBubbleImage;
   }

   /**
    * Setter for property <code>isTestBubbleImage</code>.
    * @see #isIsTestBubbleImage()
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setIsTestBubbleImage(boolean val) {
      this.isTestBubbleImage = val;
   }

   /**
    * boolean flag that indicates if this group image corresponds to a VM snapshot PIT
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public boolean isIsSnapshotPITImages()  {
      return this.isSnapshotPITImages;
   }

   /**
    * Setter for property <code>isSnapshotPITImages</code>.
    * @see #isIsSnapshotPITImages()
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setIsSnapshotPITImages(boolean val) {
      this.isSnapshotPITImages = val;
   }

   /**
    * a set of vm images belonging to this group image
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public VirtualMachineImage[] getVms()  {
      return this.vms;
   }

   /**
    * Setter for property <code>vms</code>.
    * @see #getVms()
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setVms(VirtualMachineImage[] val) {
      this.vms = val;
   }

   /**
    * ID for group instance that keeps track of this image
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public String getInstanceId()  {
      return this.instanceId;
   }

   /**
    * Setter for property <code>instanceId</code>.
    * @see #getInstanceId()
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setInstanceId(String val) {
      this.instanceId = val;
   }

   /**
    * True for a committed image.  False for a non-committed image.
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public boolean isCommitted()  {
      return this.committed;
   }

   /**
    * Setter for property <code>committed</code>.
    * @see #isCommitted()
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setCommitted(boolean val) {
      this.committed = val;
   }

   // Prints the inherited dynamicType and dynamicProperty first, then the properties in the same
   // order as propertyOrder.
   @Override
   public String toString() {
      // 360 is only the starting capacity; longer output grows the builder.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(hms.GroupImage) {\n");
      // A null dynamicType is appended as the text "null" by StringBuilder.
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null array prints as "null", while an empty array prints as an opening line followed by
      // a closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i]+"", true));
            // The comma goes after every element but the last; with three elements, commas follow
            // indexes 0 and 1.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("id").append(" = ").append(getId()).append(",").append("\n");
      objString.append("   ").append("timestamp").append(" = ").append(getTimestamp()).append(",").append("\n");
      objString.append("   ").append("isTestBubbleImage").append(" = ").append(isIsTestBubbleImage()).append(",").append("\n");
      objString.append("   ").append("isSnapshotPITImages").append(" = ").append(isIsSnapshotPITImages()).append(",").append("\n");
      objString.append("   ").append("vms").append(" = ");
      // Same layout as dynamicProperty: a null vms prints "null", and each image is indented on
      // its own line.
      if (getVms() == null) {
         objString.append("null");
      } else {
         objString.append("(hms.VirtualMachineImage) [\n");
         for (int i=0; i < getVms().length; i++) {
            objString.append("      ").append(StringUtil.indent(getVms()[i]+"", true));
            if (i < getVms().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("instanceId").append(" = ").append(getInstanceId()).append(",").append("\n");
      // The last property has no trailing comma and closes the brace.
      objString.append("   ").append("committed").append(" = ").append(isCommitted()).append("\n}");
      return objString.toString();
   }
}
