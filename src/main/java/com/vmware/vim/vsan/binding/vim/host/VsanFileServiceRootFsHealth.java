/*
 * Holds one health record for a file-service root filesystem: whether it was created, a health
 * string and a description, all optional and possibly null. Each property is exposed as a public
 * field with matching getter and setter, and both read and write the same storage. The dynamic
 * type and dynamic properties come from the DynamicDataImpl base class, and toString renders them
 * together with the three fields as an indented text block.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
@wsdlName("VsanFileServiceRootFsHealth")
@data
@propertyOrder({"created","health","description"})
public class VsanFileServiceRootFsHealth extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Leaves all three fields null, which the optional markers allow, so callers fill them later
   // through the setters or the public fields.
   public VsanFileServiceRootFsHealth () {}
   public VsanFileServiceRootFsHealth (
          Boolean created,
          String health,
          String description) {
      super();
      // Arguments are stored exactly as passed, with no null checks or copying.
      this.created = created;
      this.health = health;
      this.description = description;
   }

   /**
    * Does rootfs exist
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   @Deprecated
   public Boolean isCreated() {
      // Returns the same field as getCreated; toString reads created through this deprecated
      // accessor.
      return this.created;
   }

   /**
    * Does rootfs exist
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public Boolean getCreated() {
      return this.created;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public void setCreated(Boolean created) {
       // Passing null clears the flag, which then prints as null.
       this.created=created;
   }

   /**
    * Health of rootfs
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public String getHealth() {
      return this.health;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public void setHealth(String health) {
       this.health=health;
   }

   /**
    * Description
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public String getDescription() {
      return this.description;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public void setDescription(String description) {
       this.description=description;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanFileServiceRootFsHealth)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as the word null instead of an empty bracket list.
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null before it is indented.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma only between elements, so with two elements the first line ends in a
            // comma and the last does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("created = ").append(isCreated()).append(",\n");
      objString.append("   ").append("health = ").append(getHealth()).append(",\n");
      // Description is the last entry, so it ends with a plain newline and no comma.
      objString.append("   ").append("description = ").append(getDescription()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * Does rootfs exist
    */
   public Boolean created;

   /**
    * Health of rootfs
    */
   public String health;

   /**
    * Description
    */
   public String description;

}
