/*
 * Carries the details of two storage arrays reported under the same id: the array id, the SRA UUID
 * and localized SRA name, and references to the two ArrayManager objects involved. It extends
 * DrFault directly and keeps all five values in its own fields. These fields are filled either by
 * the full constructor or by the setters after the no-argument constructor. The propertyOrder
 * annotation fixes the sequence of these properties, and toString prints them in that same
 * sequence after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.storage.LocalizableString;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when two arrays are reported with the same id.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateArray")
@propertyOrder({
   "arrayId",
   "sraUuid",
   "sraName",
   "arrayManager",
   "anotherArrayManager",})
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateArray")
public class DuplicateArray extends DrFault {

   // Fixed serialization version; changing it breaks deserialization of instances written with the
   // old value.
   private static final long serialVersionUID = 1L;
   @versionClass(version0.class)
   private String arrayId;

   @versionClass(version0.class)
   private String sraUuid;

   @versionClass(version0.class)
   private LocalizableString sraName;

   // This reference is marked optional, while anotherArrayManager has no such annotation.
   // managedObjectType ties both references to the ArrayManager type.
   @managedObjectType("com.vmware.vim.binding.dr.storage.ArrayManager")
   @optional
   @versionClass(version0.class)
   private ManagedObjectReference arrayManager;

   @managedObjectType("com.vmware.vim.binding.dr.storage.ArrayManager")
   @versionClass(version0.class)
   private ManagedObjectReference anotherArrayManager;

   // Constructors
   public DuplicateArray() {
      super();
   }

   // Calls the no-argument DrFault constructor, so faultCause and faultMessage are not set here.
   // All five values are stored as given, with no null check or validation.
   public DuplicateArray(String arrayId, String sraUuid,
         LocalizableString sraName, ManagedObjectReference arrayManager,
         ManagedObjectReference anotherArrayManager) {
      super();
      this.arrayId = arrayId;
      this.sraUuid = sraUuid;
      this.sraName = sraName;
      this.arrayManager = arrayManager;
      this.anotherArrayManager = anotherArrayManager;
   }

   /**
    *  Id of the duplicated array.
    */
   @versionClass(version0.class)
   public String getArrayId() {
      return this.arrayId;
   }

   @versionClass(version0.class)
   public void setArrayId(String arrayId) {
      this.arrayId = arrayId;
   }

   /**
    *  SRA UUID.
    */
   @versionClass(version0.class)
   public String getSraUuid() {
      return this.sraUuid;
   }

   @versionClass(version0.class)
   public void setSraUuid(String sraUuid) {
      this.sraUuid = sraUuid;
   }

   /**
    *  name of sraName.
    */
   @versionClass(version0.class)
   public LocalizableString getSraName() {
      return this.sraName;
   }

   @versionClass(version0.class)
   public void setSraName(LocalizableString sraName) {
      this.sraName = sraName;
   }

   /**
    *  reference of the arrayManager. This is optional.
    */
   @managedObjectType("com.vmware.vim.binding.dr.storage.ArrayManager")
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference getArrayManager() {
      return this.arrayManager;
   }

   // The setter repeats the getter's managedObjectType, optional and versionClass annotations;
   // change both together if the property's type or optionality changes.
   @managedObjectType("com.vmware.vim.binding.dr.storage.ArrayManager")
   @optional
   @versionClass(version0.class)
   public void setArrayManager(ManagedObjectReference arrayManager) {
      this.arrayManager = arrayManager;
   }

   /**
    *  reference of the array manager of the duplicate array.
    */
   @managedObjectType("com.vmware.vim.binding.dr.storage.ArrayManager")
   @versionClass(version0.class)
   public ManagedObjectReference getAnotherArrayManager() {
      return this.anotherArrayManager;
   }

   @managedObjectType("com.vmware.vim.binding.dr.storage.ArrayManager")
   @versionClass(version0.class)
   public void setAnotherArrayManager(ManagedObjectReference anotherArrayManager) {
      this.anotherArrayManager = anotherArrayManager;
   }

   @Override
   public String toString() {
      // The initial capacity is larger than in the id-only faults because five extra fields follow
      // faultCause and faultMessage; it is a sizing hint only.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.storage.fault.DuplicateArray) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line, with a comma after every entry except the last. An
         // empty array yields only the bracket lines.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i] + "",
                  true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("arrayId = ");
      // The String fields arrayId and sraUuid are appended directly; StringBuilder writes null as
      // the text null.
      objString.append(this.getArrayId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sraUuid = ");
      objString.append(this.getSraUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sraName = ");
      // The object-valued fields sraName, arrayManager and anotherArrayManager use the same
      // pattern as faultCause: the literal null when absent, otherwise their string form passed
      // through StringUtil.indent with false.
      if (this.getSraName() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSraName() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("arrayManager = ");
      if (this.getArrayManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getArrayManager() + "",
               false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("anotherArrayManager = ");
      // anotherArrayManager is the last property, so its value is followed by the closing "\n}"
      // instead of a comma.
      if (this.getAnotherArrayManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getAnotherArrayManager() + "", false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
