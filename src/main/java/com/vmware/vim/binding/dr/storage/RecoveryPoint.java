/*
 * Holds one recovery point as a mutable record: an id, an optional name, a timestamp and a flag
 * for quiesced VM images. Values go in through the constructor or setters and come out through the
 * public fields or getters, with no checking or copying in between. toString renders them in the
 * same order that @propertyOrder lists them, after the inherited dynamic type and properties.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version0.class)
@wsdlName("DrStorageRecoveryPoint")
@data
@propertyOrder({"id", "name", "timestamp", "quiescedVmImages"})
public class RecoveryPoint extends DynamicDataImpl {
   // If instances go through Java serialization, the reader compares this id, so changing it stops
   // data written with the old value from loading.
   private static final long serialVersionUID = 1L;


   public String id;
   public String name;
   public Calendar timestamp;
   // Primitive, so it is false after the no-argument constructor and can never be null, unlike the
   // Boolean flags in the other storage records.
   public boolean quiescedVmImages;

   public RecoveryPoint() {
   }

   // Stores each argument as given; timestamp keeps the caller's Calendar reference, so later
   // changes to that Calendar show up in this object.
   public RecoveryPoint(String id,
                        String name,
                        Calendar timestamp,
                        boolean quiescedVmImages) {
      this.id = id;
      this.name = name;
      this.timestamp = timestamp;
      this.quiescedVmImages = quiescedVmImages;
   }


   @versionClass(version0.class)
   public String getId() {
      return this.id;
   }

   @versionClass(version0.class)
   public void setId(String id) {
      this.id = id;
   }

   @optional
   @versionClass(version0.class)
   public String getName() {
      return this.name;
   }

   @optional
   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version0.class)
   public Calendar getTimestamp() {
      return this.timestamp;
   }

   @versionClass(version0.class)
   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }

   @versionClass(version0.class)
   public boolean isQuiescedVmImages() {
      return this.quiescedVmImages;
   }

   @versionClass(version0.class)
   public void setQuiescedVmImages(boolean quiescedVmImages) {
      this.quiescedVmImages = quiescedVmImages;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows if the dynamic properties make the
      // text longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.storage.RecoveryPoint) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Writes each dynamic property on its own line and puts a comma after all but the last:
         // with two entries the output is the first entry, a comma and a newline, then the second
         // entry and a newline.
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ").append(getId()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("timestamp = ").append(getTimestamp()).append(",\n");
      // The last field ends with a bare newline instead of a comma and newline, so no trailing
      // comma comes before the closing brace.
      objString.append("   ").append("quiescedVmImages = ").append(isQuiescedVmImages()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
