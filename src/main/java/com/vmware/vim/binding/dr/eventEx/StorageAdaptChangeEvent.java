/*
 * Carries one event about a storage adapter, holding a reference to the adapter object together
 * with its name and version strings. It is filled through the full constructor, whose argument
 * order matches the property-order annotation, or through the setters and public fields after the
 * no-argument constructor. None of these check for null. toString renders the inherited dynamic
 * data and then the three fields as an indented block.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Storage Adapter installed or modified. Information about the storage adapter.
 */

@versionClass(version0.class)
@wsdlName("DrEventExStorageAdaptChangeEvent")
@data
@propertyOrder( { "adapter", "name", "version" })
public class StorageAdaptChangeEvent extends Event {


   private static final long serialVersionUID = 1L;

   // The public fields are the storage behind the accessors; writing one directly has the same
   // effect as calling its setter.
   public ManagedObjectReference adapter;
   public String name;
   public String version;



   public StorageAdaptChangeEvent() {
   }


   // Stores the three values as given; nothing checks that name or version match the referenced
   // adapter.
   public StorageAdaptChangeEvent(
         ManagedObjectReference adapter,
         String name,
         String version) {
      this.adapter = adapter;
      this.name = name;
      this.version = version;
   }


   // The annotation names a storage adapter type for this reference, but the getter does not check
   // the reference against that type.
   @managedObjectType("com.vmware.vim.binding.dr.storage.StorageAdapter")
   @versionClass(version0.class)
   public ManagedObjectReference getAdapter() {
      return adapter;
   }


   // Replaces the reference without checking it, so null is accepted.
   @managedObjectType("com.vmware.vim.binding.dr.storage.StorageAdapter")
   @versionClass(version0.class)
   public void setAdapter(ManagedObjectReference adapter) {
      this.adapter = adapter;
   }


   /**
    * Storage Adapter Name.
    */
   @versionClass(version0.class)
   public String getName() {
      return name;
   }


   /**
    * Storage Adapter Name.
    */
   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }


   /**
    * Adapter Version.
    */
   @versionClass(version0.class)
   public String getVersion() {
      return version;
   }


   /**
    * Adapter Version.
    */
   @versionClass(version0.class)
   public void setVersion(String version) {
      this.version = version;
   }


   /**
    * @return the string presentation of the StorageAdaptChangeEvent object.
    **/
   public String toString() {
      // 200 is a starting capacity only; the builder grows as the text requires.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.eventEx.StorageAdaptChangeEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is indented and followed by a comma, except the last one: for three
         // elements, indices 0 and 1 get commas and index 2 does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("adapter = ");
      // A null reference prints null; otherwise the reference's text is indented to sit inside
      // this block.
      if (getAdapter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getAdapter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // name and version go straight to append, so a null value shows as null.
      objString.append(getName()).append(",\n");
      objString.append("   ").append("version = ");
      // version is the last field, so a newline follows it in place of a comma.
      objString.append(getVersion()).append("\n");
      objString.append("}");
      return objString.toString();
   }


}
