/*
 * Describes a data protection image as a versioned data object. It records the image key, the
 * protection-group identity and name, where the image was created from, how it was created and
 * quiesced, whether it already existed, and two metadata bags. The nested RecoveredObject pairs a
 * protected-object key with its StorageObjectInfo, and an array of these forms the image's object
 * list. Nested values are themselves data objects, so toString hands them to their own toString
 * and indents the result. Every property is a public field with a plain accessor, and nothing here
 * validates the values or links them to each other.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * vsan data protection image info
 * 
 */
@versionClass(version11.class)
@wsdlName("VsanDpImageInfo")
@data
@propertyOrder({
    "key",
    "object",
    "initiatorId",
    "createdFrom",
    "name",
    "creationType",
    "quiesced",
    "quiescedSnapshotName",
    "existingImage",
    "cgMetadata",
    "instanceMetadata",
})
public class ImageInfo extends DynamicDataImpl {
   // Covers ImageInfo only; the nested RecoveredObject is a separate serializable class with its
   // own value.
   private static final long serialVersionUID = 1L;

   /**
    * An object being recovered as part of the image.
    */
   @versionClass(version11.class)
   @wsdlName("VsanDpImageInfoRecoveredObject")
   @data
   @propertyOrder({
       "key",
       "protectedObject",
       "info",
   })
   public static class RecoveredObject extends DynamicDataImpl {
      // RecoveredObject lists its properties in the order key, protectedObject, info, and all its
      // accessors use version11 with none marked optional.
      private static final long serialVersionUID = 1L;

      /**
       * Protected object key
       * 
       */
      public String key;

      /**
       * Protected objects info
       * 
       */
      public String protectedObject;

      /**
       * protected object info
       * 
       */
      public StorageObjectInfo info;

      public RecoveredObject() {
         super();
      }

      // Assigns the three values as given; info is kept by reference, so a later change to that
      // StorageObjectInfo shows through here.
      public RecoveredObject(String key, String protectedObject,
            StorageObjectInfo info) {
         super();
         this.key = key;
         this.protectedObject = protectedObject;
         this.info = info;
      }

      @versionClass(version11.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(version11.class)
      public void setKey(String key) {
         this.key = key;
      }

      @versionClass(version11.class)
      public String getProtectedObject() {
         return this.protectedObject;
      }

      @versionClass(version11.class)
      public void setProtectedObject(String protectedObject) {
         this.protectedObject = protectedObject;
      }

      /**
       * display info on the protected object
       * 
       */
      @versionClass(version11.class)
      public StorageObjectInfo getInfo() {
         return this.info;
      }

      /**
       * display info on the protected object
       * 
       */
      @versionClass(version11.class)
      public void setInfo(StorageObjectInfo info) {
         this.info = info;
      }

      /*
       * Return a string representation of the RecoveredObject data object.
       */
      @Override
      public String toString() {
         // 200 is only a starting capacity; the nested info output can make the text longer, and
         // the builder grows to fit.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vsandp.RecoveredObject) {\n");
         // Append dynamic type name and dynamic properties.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
           objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Append vim.vsandp.RecoveredObject properties.
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("protectedObject = ").append(getProtectedObject()).append(",\n");
         objString.append("   ").append("info = ");
         // A single nested object is printed through its own toString and indented with the flag
         // false, while array elements pass true; a null info is written as the word null.
         if (getInfo() == null) {
           objString.append("null");
         } else {
            objString.append(StringUtil.indent(getInfo() + "", false));
         }
         // info is the last property, so a bare newline follows instead of a comma.
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * image key
    * 
    */
   public String key;

   /**
    * Objects being recovered members of the protection group
    * 
    */
   public RecoveredObject[] object;

   /**
    * stable ID of the protection group
    * 
    */
   public String initiatorId;

   /**
    * display info on series parent group instance and service version in which
    * it was captured
    * 
    */
   public InstanceLocation createdFrom;

   /**
    * user meaningful name of the protection group
    * 
    */
   public String name;

   // Held as a String rather than the ImageCreationType enum, so the type system does not restrict
   // which value is stored here.
   public String creationType;

   // Also a String rather than a boolean, and its accessors carry no @optional, unlike those of
   // quiescedSnapshotName.
   public String quiesced;

   public String quiescedSnapshotName;

   // A primitive boolean cannot be null and starts as false after the no-argument constructor, so
   // an unset value reads the same as false.
   public boolean existingImage;

   /**
    * Key-value A bag of metadata that is scoped to the CG or instance
    * 
    */
   public KeyValue[] cgMetadata;

   /**
    * A bag of metadata that is scoped to the instance
    * 
    */
   public KeyValue[] instanceMetadata;

   public ImageInfo() {
      super();
   }

   // Assigns all eleven values as given; the three arrays and createdFrom are stored by reference,
   // not copied, so a caller that changes them afterwards changes this image too.
   public ImageInfo(String key, RecoveredObject[] object, String initiatorId,
         InstanceLocation createdFrom, String name, String creationType,
         String quiesced, String quiescedSnapshotName, boolean existingImage,
         KeyValue[] cgMetadata, KeyValue[] instanceMetadata) {
      super();
      this.key = key;
      this.object = object;
      this.initiatorId = initiatorId;
      this.createdFrom = createdFrom;
      this.name = name;
      this.creationType = creationType;
      this.quiesced = quiesced;
      this.quiescedSnapshotName = quiescedSnapshotName;
      this.existingImage = existingImage;
      this.cgMetadata = cgMetadata;
      this.instanceMetadata = instanceMetadata;
   }

   @versionClass(version11.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version11.class)
   public void setKey(String key) {
      this.key = key;
   }

   // Returns the stored array itself, not a copy, so writing into its elements changes this image;
   // it may be null, which toString handles.
   @map
   @optional
   @versionClass(version11.class)
   public RecoveredObject[] getObject() {
      return this.object;
   }

   @map
   @optional
   @versionClass(version11.class)
   public void setObject(RecoveredObject[] object) {
      this.object = object;
   }

   @versionClass(version11.class)
   public String getInitiatorId() {
      return this.initiatorId;
   }

   @versionClass(version11.class)
   public void setInitiatorId(String initiatorId) {
      this.initiatorId = initiatorId;
   }

   /**
    * display info on series parent group instance and service version in which
    * it was captured
    * 
    */
   @versionClass(version11.class)
   public InstanceLocation getCreatedFrom() {
      return this.createdFrom;
   }

   /**
    * display info on series parent group instance and service version in which
    * it was captured
    * 
    */
   @versionClass(version11.class)
   public void setCreatedFrom(InstanceLocation createdFrom) {
      this.createdFrom = createdFrom;
   }

   @versionClass(version11.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version11.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version11.class)
   public String getCreationType() {
      return this.creationType;
   }

   @versionClass(version11.class)
   public void setCreationType(String creationType) {
      this.creationType = creationType;
   }

   @versionClass(version11.class)
   public String getQuiesced() {
      return this.quiesced;
   }

   @versionClass(version11.class)
   public void setQuiesced(String quiesced) {
      this.quiesced = quiesced;
   }

   @optional
   @versionClass(version11.class)
   public String getQuiescedSnapshotName() {
      return this.quiescedSnapshotName;
   }

   @optional
   @versionClass(version11.class)
   public void setQuiescedSnapshotName(String quiescedSnapshotName) {
      this.quiescedSnapshotName = quiescedSnapshotName;
   }

   @versionClass(version11.class)
   public boolean isExistingImage() {
      return this.existingImage;
   }

   @versionClass(version11.class)
   public void setExistingImage(boolean existingImage) {
      this.existingImage = existingImage;
   }

   /**
    * Key-value A bag of metadata that is scoped to the CG or instance
    * 
    */
   @map
   @optional
   @versionClass(future.class)
   public KeyValue[] getCgMetadata() {
      return this.cgMetadata;
   }

   /**
    * Key-value A bag of metadata that is scoped to the CG or instance
    * 
    */
   @map
   @optional
   @versionClass(future.class)
   public void setCgMetadata(KeyValue[] cgMetadata) {
      this.cgMetadata = cgMetadata;
   }

   /**
    * A bag of metadata that is scoped to the instance
    * 
    */
   @map
   @optional
   @versionClass(future.class)
   public KeyValue[] getInstanceMetadata() {
      return this.instanceMetadata;
   }

   /**
    * A bag of metadata that is scoped to the instance
    * 
    */
   @map
   @optional
   @versionClass(future.class)
   public void setInstanceMetadata(KeyValue[] instanceMetadata) {
      this.instanceMetadata = instanceMetadata;
   }

   /*
    * Return a string representation of the ImageInfo data object.
    */
   @Override
   public String toString() {
      // 520 is only a starting capacity; nested objects and arrays can push the text past it, and
      // the builder then expands.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.vsandp.ImageInfo) {\n");
      // Append dynamic type name and dynamic properties.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Append vim.vsandp.ImageInfo properties.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      // Each array prints as a type label followed by one indented element per line, and a null
      // array prints as null; two RecoveredObjects, for example, get a comma after the first only.
      objString.append("   ").append("object = ");
      if (getObject() == null) {
        objString.append("null");
      } else {
         objString.append("(vim.vsandp.RecoveredObject) [\n");
         for (int i = 0; i < getObject().length; i++) {
            // Each element is joined with "", so a null element prints as null instead of
            // throwing.
            objString.append("      ").append(StringUtil.indent(getObject()[i] + "", true));
            if (i < getObject().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("initiatorId = ").append(getInitiatorId()).append(",\n");
      // createdFrom is a single nested object, so it is indented with false and gets no bracketed
      // list.
      objString.append("   ").append("createdFrom = ");
      if (getCreatedFrom() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent(getCreatedFrom() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("creationType = ").append(getCreationType()).append(",\n");
      objString.append("   ").append("quiesced = ").append(getQuiesced()).append(",\n");
      objString.append("   ").append("quiescedSnapshotName = ").append(getQuiescedSnapshotName()).append(",\n");
      // Prints true or false and never null, because the field is primitive.
      objString.append("   ").append("existingImage = ").append(isExistingImage()).append(",\n");
      // Both metadata arrays follow the same bracketed layout as object, labelled vim.KeyValue.
      objString.append("   ").append("cgMetadata = ");
      if (getCgMetadata() == null) {
        objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getCgMetadata().length; i++) {
            objString.append("      ").append(StringUtil.indent(getCgMetadata()[i] + "", true));
            if (i < getCgMetadata().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("instanceMetadata = ");
      if (getInstanceMetadata() == null) {
        objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getInstanceMetadata().length; i++) {
            objString.append("      ").append(StringUtil.indent(getInstanceMetadata()[i] + "", true));
            if (i < getInstanceMetadata().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // instanceMetadata is the last property, so a bare newline, not a comma, comes before the
      // closing brace.
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
