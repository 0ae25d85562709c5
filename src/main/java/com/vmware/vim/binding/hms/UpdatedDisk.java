/*
 * Records one disk's update as a device key, a UUID string and an optional previous device key, in
 * a serializable data object whose property order matches the constructor's argument order. The
 * getters and setters just read and write the public fields, so code may also touch the fields
 * directly. toString gathers the inherited dynamic fields and the three values into one indented
 * block.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version16;
import com.vmware.vim.binding.hms.version.version20;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The UpdatedDisk data object type defines the disk update information.
 **/
@internal
@versionClass(version16.class)
@wsdlName("HmsUpdatedDisk")
@data
@propertyOrder({"deviceKey", "uuid", "oldDeviceKey"})
public class UpdatedDisk
   extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   // This is a primitive int, so an object built with the no-argument constructor reports 0 here
   // rather than null.
   public int deviceKey;
   public String uuid;
   // This is boxed so it can be absent. Its getter and setter are marked optional and carry a
   // later version class than deviceKey and uuid, and a null value prints as null in toString.
   public Integer oldDeviceKey;

   public UpdatedDisk() {
   }

   // Assigns all three values as given without checks, and oldDeviceKey may be null.
   public UpdatedDisk(
       int deviceKey,
       String uuid,
       Integer oldDeviceKey)
   {
      this.deviceKey = deviceKey;
      this.uuid = uuid;
      this.oldDeviceKey = oldDeviceKey;
   }

   /**
    * @return the deviceKey (type int)
    */
   @versionClass(version16.class)
   public int getDeviceKey() {
      return this.deviceKey;
   }

   /**
    * @param deviceKey Assign deviceKey to this.deviceKey (type int)
    */
   @versionClass(version16.class)
   public void setDeviceKey(final int deviceKey) {
      this.deviceKey = deviceKey;
   }

   /**
    * @return the uuid (type String)
    */
   @versionClass(version16.class)
   public String getUuid() {
      return this.uuid;
   }

   /**
    * @param uuid Assign uuid to this.uuid (type String)
    */
   @versionClass(version16.class)
   public void setUuid(final String uuid) {
      this.uuid = uuid;
   }

   /**
    * @return the oldDeviceKey (type Integer)
    */
   @optional
   @versionClass(version20.class)
   public Integer getOldDeviceKey() {
      return this.oldDeviceKey;
   }

   /**
    * @param oldDeviceKey Assign oldDeviceKey to this.oldDeviceKey (type Integer)
    */
   @optional
   @versionClass(version20.class)
   public void setOldDeviceKey(final Integer oldDeviceKey) {
      this.oldDeviceKey = oldDeviceKey;
   }

   @Override
   public String toString() {
      // The value 200 is only the starting capacity, and the builder grows if the dynamic
      // properties or the uuid make the text longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.UpdatedDisk) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // deviceKey appends as a plain number. oldDeviceKey, being an Integer, goes through
      // append(Object), so null shows as the word null.
      objString.append("   ").append("deviceKey = ").append(getDeviceKey()).append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("oldDeviceKey = ").append(getOldDeviceKey()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
