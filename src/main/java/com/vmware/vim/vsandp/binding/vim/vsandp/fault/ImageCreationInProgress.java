package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The image creation operation is being performed by another DP client
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultImageCreationInProgress")
@propertyOrder({"imageId", "creator", "createImageOp"})
public class ImageCreationInProgress
   extends VsanDpFault
{
   // Fixed serial form version. Changing it breaks deserialization of instances written earlier.
   private static final long serialVersionUID = 1L;
   /**
    * The ID of this image
    */
   @versionClass(version11.class)
   private String imageId;
   /**
    * The caller identity (IP address) of the current holder of the image
    */
   @versionClass(version11.class)
   private String creator;
   /**
    * The task corresponding to the image creation operation in progress, can
    *       be null
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version11.class)
   private ManagedObjectReference createImageOp;

   public ImageCreationInProgress() { }

   // createImageOp is @optional and may be passed as null. imageId and creator are stored as
   // given, with no check.
   public ImageCreationInProgress(
         String imageId,
         String creator,
         ManagedObjectReference createImageOp) {
      this.imageId = imageId;
      this.creator = creator;
      this.createImageOp = createImageOp;
   }

   /**
    * The ID of this image
    */
   @versionClass(version11.class)
   public String getImageId() {
      return this.imageId;
   }

   /**
    * The ID of this image
    */
   @versionClass(version11.class)
   public void setImageId(String imageId) {
      this.imageId = imageId;
   }

   /**
    * The caller identity (IP address) of the current holder of the image
    */
   @versionClass(version11.class)
   public String getCreator() {
      return this.creator;
   }

   /**
    * The caller identity (IP address) of the current holder of the image
    */
   @versionClass(version11.class)
   public void setCreator(String creator) {
      this.creator = creator;
   }

   /**
    * The task corresponding to the image creation operation in progress, can
    *       be null
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getCreateImageOp() {
      return this.createImageOp;
   }

   /**
    * The task corresponding to the image creation operation in progress, can
    *       be null
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version11.class)
   public void setCreateImageOp(ManagedObjectReference createImageOp) {
      // Null is allowed here, matching the @optional mark, and toString then prints "null".
      this.createImageOp = createImageOp;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity, and longer output grows the builder.
      StringBuilder objString = new StringBuilder(200);
      // Output order follows @propertyOrder (imageId, creator, createImageOp), after the two
      // inherited fault fields.
      objString.append("(vim.vsandp.fault.ImageCreationInProgress) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      };
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               // Three messages print commas after the first two only.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      };
      objString.append(",\n");
      objString.append("   ").append("imageId = ");
      // append(String) writes "null" for a null value, so the string fields need no explicit
      // check, unlike the reference below.
      objString.append(getImageId());
      objString.append(",\n");
      objString.append("   ").append("creator = ");
      objString.append(getCreator());
      objString.append(",\n");
      objString.append("   ").append("createImageOp = ");
      // The reference goes through StringUtil.indent, like faultCause, and a null one prints as a
      // bare "null".
      if (getCreateImageOp() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getCreateImageOp(), false));
      };
      objString.append("\n}");

      return objString.toString();
   }
}
