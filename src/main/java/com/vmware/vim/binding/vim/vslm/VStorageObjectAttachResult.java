/*
 * Holds the reported outcome for one volume: its volumeId, an optional diskUUID string and an
 * optional fault. It is a serializable data object whose property order and version are declared
 * by the class annotations. Its only behaviour beyond plain field access is a multi-line toString
 * dump.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.CNS_SHARED_DISK_SUPPORT;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(CNS_SHARED_DISK_SUPPORT.class)
@wsdlName("VStorageObjectAttachResult")
@data
@propertyOrder({"volumeId", "diskUUID", "fault"})
public class VStorageObjectAttachResult extends DynamicDataImpl {

   // An explicit serial version means Java serialization uses this value instead of deriving one
   // from the class shape.
   private static final long serialVersionUID = 1L;

   public ID volumeId;

   public String diskUUID;

   public Exception fault;

   // The no-argument constructor leaves all three fields null, so callers may fill them in through
   // the setters.
   public VStorageObjectAttachResult()
   {
   }

   // The arguments are stored as given with no checks, so null is accepted for each one. That
   // includes volumeId, whose accessors carry no @optional mark.
   public VStorageObjectAttachResult(
      ID volumeId,
      String diskUUID,
      Exception fault
   )
   {
      this.volumeId = volumeId;
      this.diskUUID = diskUUID;
      this.fault = fault;
   }

   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public ID getVolumeId() {
      return this.volumeId;
   }

   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setVolumeId(ID volumeId) {
      this.volumeId = volumeId;
   }

   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public String getDiskUUID() {
      return this.diskUUID;
   }

   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setDiskUUID(String diskUUID) {
      this.diskUUID = diskUUID;
   }

   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public Exception getFault() {
      return this.fault;
   }

   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity, and the builder grows if nested values print longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vslm.VStorageObjectAttachResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if ((getDynamicProperty() == null)) {
         objString.append("null");
      } else  {
         objString.append("(evdatix.DynamicProperty) [").append("\n");
         // Each entry is indented and gets a comma unless it is the last. With two entries, i = 0
         // gets a comma because 0 < 1, and i = 1 does not. An empty array prints the opening
         // bracket line and then "   ]".
         for (int i = 0; (i < getDynamicProperty().length); i ++) {
            objString.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
            if ((i < (getDynamicProperty().length - 1))) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("volumeId = ");
      if ((getVolumeId() == null)) {
         objString.append("null");
      } else  {
         // A nested value is passed through StringUtil.indent with false, unlike the array
         // entries, which pass true.
         objString.append(StringUtil.indent(("" + getVolumeId()), false));
      }
      objString.append(",").append("\n");
      // diskUUID is appended directly, so StringBuilder writes the text null when it is unset.
      objString.append("   ").append("diskUUID = ").append(getDiskUUID()).append(",").append("\n");
      objString.append("   ").append("fault = ");
      if ((getFault() == null)) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent(("" + getFault()), false));
      }
      // fault is the last property, so its line ends without the trailing comma the earlier lines
      // carry.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
