/*
 * Defines a fault, derived from HbrProviderFault, that holds a reference to an hms.Group, that
 * group's name and an image id. The fields are filled either by the three-argument constructor or
 * by the no-argument constructor and then the setters. The accessors only read and write those
 * fields. toString prints the two inherited fields first and then the three own fields as one
 * brace-delimited block.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault that carries an hms.Group reference, its name and an image id. The wsdlName and
 * fullyQualifiedEvdatixName values name the type independently of the Java class name. propertyOrder
 * lists the fields in the order toString prints them.
 */
@versionClass(value=version0.class)
@wsdlName(value="DrHbrProviderFaultEmptyReplicationGroupImage")
@propertyOrder(value={"hmsGroup", "hmsGroupName", "imageId"})
@fullyQualifiedEvdatixName(value="dr.hbrProvider.fault.EmptyReplicationGroupImage")
public class EmptyReplicationGroupImage
extends HbrProviderFault {
   private static final long serialVersionUID = 1;
   // The managedObjectType value records the object type this reference stands for. The field,
   // getter and setter carry the same value, so a change to one must be made to all three.
   @managedObjectType(value="com.vmware.vim.binding.hms.Group")
   @versionClass(value=version0.class)
   private ManagedObjectReference hmsGroup;
   @versionClass(value=version0.class)
   private String hmsGroupName;
   @versionClass(value=version0.class)
   private String imageId;

   // Leaves every field null, and toString prints each unset field as null rather than failing.
   public EmptyReplicationGroupImage() {
   }

   // Assigns the arguments as given, with no checks.
   public EmptyReplicationGroupImage(ManagedObjectReference hmsGroup, String hmsGroupName, String imageId) {
      this.hmsGroup = hmsGroup;
      this.hmsGroupName = hmsGroupName;
      this.imageId = imageId;
   }

   @managedObjectType(value="com.vmware.vim.binding.hms.Group")
   @versionClass(value=version0.class)
   public ManagedObjectReference getHmsGroup() {
      return this.hmsGroup;
   }

   @managedObjectType(value="com.vmware.vim.binding.hms.Group")
   @versionClass(value=version0.class)
   public void setHmsGroup(ManagedObjectReference hmsGroup) {
      this.hmsGroup = hmsGroup;
   }

   @versionClass(value=version0.class)
   public String getHmsGroupName() {
      return this.hmsGroupName;
   }

   @versionClass(value=version0.class)
   public void setHmsGroupName(String hmsGroupName) {
      this.hmsGroupName = hmsGroupName;
   }

   @versionClass(value=version0.class)
   public String getImageId() {
      return this.imageId;
   }

   @versionClass(value=version0.class)
   public void setImageId(String imageId) {
      this.imageId = imageId;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows when nested values make the text
      // longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.hbrProvider.fault.EmptyReplicationGroupImage) {\n");
      objString.append("   ").append("faultCause = ");
      // faultCause and faultMessage come from the superclass chain and are printed ahead of the
      // fields listed in propertyOrder.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets its own line, and for three messages a comma follows the first and
         // second but not the third. An empty array prints only the opening line and the closing
         // bracket.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hmsGroup = ");
      if (this.getHmsGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHmsGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hmsGroupName = ");
      // StringBuilder.append writes a null String as the text null, so this field needs no
      // explicit null branch, unlike hmsGroup.
      objString.append(this.getHmsGroupName());
      objString.append(",\n");
      objString.append("   ").append("imageId = ");
      objString.append(this.getImageId());
      objString.append("\n}");
      return objString.toString();
   }
}
