/*
 * A value object that holds filter criteria for a query over syncing objects: a resync type, a
 * resync status, a maximum result count and an offset. Callers fill it through the all-args
 * constructor or through the setters, and each getter returns the field as it was set. The getters
 * and setters carry `@optional`, and the `@propertyOrder` annotation fixes the property order.
 * `toString` renders the inherited dynamic fields followed by the four filter fields as an
 * indented multi-line text block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * Used to filter the list of syncing objects
 */
@versionClass(version10.class)
@wsdlName("VsanSyncingObjectFilter")
@data
@propertyOrder({ "resyncType", "resyncStatus", "numberOfObjects", "offset" })
public class VsanSyncingObjectFilter extends DynamicDataImpl {

   // Java serialization checks this value, so changing it makes instances serialized earlier fail
   // to deserialize.
   private static final long serialVersionUID = 1;

   /**
    * Resync type to filter on.
    */
   public String resyncType;

   /**
    * Resync status to filter on.
    */
   public String resyncStatus;

   /**
    * Maximum number of synced objects returned.
    */
   public Long numberOfObjects;

   /**
    * Offset into the sorted array of syncing objects
    */
   public Long offset;

   // Leaves every field null, so no criterion is set until a setter runs.
   public VsanSyncingObjectFilter() {
   }

   // Assigns the arguments as given, without checks, so any of them may be null.
   public VsanSyncingObjectFilter(
      String resyncType,
      String resyncStatus,
      Long numberOfObjects,
      Long offset)
   {
      this.resyncType = resyncType;
      this.resyncStatus = resyncStatus;
      // Both numeric fields are boxed `Long`, so they can hold null, which a primitive `long`
      // could not.
      this.numberOfObjects = numberOfObjects;
      this.offset = offset;
   }

   @optional
   @versionClass(version10.class)
   public String getResyncType() {

      return resyncType;

   }

   @optional
   @versionClass(version10.class)
   public void setResyncType(String resyncType) {

      this.resyncType = resyncType;

   }

   @optional
   @versionClass(version10.class)
   public String getResyncStatus() {

      return resyncStatus;

   }

   @optional
   @versionClass(version10.class)
   public void setResyncStatus(String resyncStatus) {

      this.resyncStatus = resyncStatus;

   }

   @optional
   @versionClass(version10.class)
   public Long getNumberOfObjects() {

      return numberOfObjects;

   }

   @optional
   @versionClass(version10.class)
   public void setNumberOfObjects(Long numberOfObjects) {

      this.numberOfObjects = numberOfObjects;

   }

   @optional
   @versionClass(version10.class)
   public Long getOffset() {

      return offset;

   }

   @optional
   @versionClass(version10.class)
   public void setOffset(Long offset) {

      this.offset = offset;

   }

   @Override
   public String toString() {
      // 240 is only an initial capacity, and the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(240);
      
      objString.append("(vim.cluster.VsanSyncingObjectFilter) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the literal `null` instead of an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes through string concatenation and `StringUtil.indent`, and every
         // element except the last gets a comma; with two elements, only the first is followed by
         // ",".
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resyncType = ");
      // `StringBuilder.append` writes `null` for a null `String` or `Long`, so unset criteria show
      // as `null`.
      objString.append(getResyncType()).append(",\n");
      objString.append("   ").append("resyncStatus = ");
      objString.append(getResyncStatus()).append(",\n");
      objString.append("   ").append("numberOfObjects = ");
      objString.append(getNumberOfObjects()).append(",\n");
      objString.append("   ").append("offset = ");
      // The last field ends with a newline and no comma, because the closing brace follows.
      objString.append(getOffset()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
