package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * DuplicateArray: Some SRAs discovered the same array
 */
@versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
@wsdlName("SrmFaultDuplicateArray")
@propertyOrder({"arrayId", "sraUuid", "sraName", "arrayManager", "anotherArrayManager",})
@fullyQualifiedEvdatixName("drextapi.fault.DuplicateArray")
public class DuplicateArray extends com.vmware.vim.binding.evdatix.RuntimeFault {

   // The serialization version stays at 1. Changing it breaks deserialization of instances
   // serialized earlier.
   private static final long serialVersionUID = 1L;

   /**
    * The array ID
    */
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private String arrayId;

   /**
    * The SRA UUID
    */
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private String sraUuid;

   /**
    * The SRA name
    */
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private com.vmware.vim.binding.drextapi.LocalizableString sraName;

   /**
    * The recorded manager, if any
    */
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.drextapi.ArrayManager") @com.vmware.vim.binding.evdatix.optional @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference arrayManager;

   /**
    * The manager that we tried to add
    */
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.drextapi.ArrayManager") @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference anotherArrayManager;

   /**
    * Default constructor for DuplicateArray.
    */
   public DuplicateArray() {
      // Leaves all five properties null. Only arrayManager is marked optional; the other four are
      // not.
      super();
   }

   /**
    * Constructor for DuplicateArray.
    *
    * @param arrayId (String)
    * @param sraUuid (String)
    * @param sraName (com.vmware.vim.binding.drextapi.LocalizableString)
    * @param arrayManager (com.vmware.vim.binding.drextapi.ArrayManager)
    * @param anotherArrayManager (com.vmware.vim.binding.drextapi.ArrayManager)
    */
   public DuplicateArray(String arrayId, String sraUuid, com.vmware.vim.binding.drextapi.LocalizableString sraName, com.vmware.vim.binding.evdatix.ManagedObjectReference arrayManager, com.vmware.vim.binding.evdatix.ManagedObjectReference anotherArrayManager) {
      super();
      this.arrayId = arrayId;
      this.sraUuid = sraUuid;
      this.sraName = sraName;
      this.arrayManager = arrayManager;
      // Values are stored as given with no checks. arrayManager may be null when no manager was
      // recorded, while anotherArrayManager is the manager whose addition ran into the duplicate.
      this.anotherArrayManager = anotherArrayManager;
   }

   /**
    * Gets the value for the arrayId property.
    *
    * @return the (String) value of the arrayId property
    */
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public String getArrayId() {
      return arrayId;
   }

   /**
    * Sets the value of the arrayId property.
    *
    * @param arrayId (String) value for the arrayId property
    */
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setArrayId(String arrayId) {
      this.arrayId = arrayId;
   }

   /**
    * Gets the value for the sraUuid property.
    *
    * @return the (String) value of the sraUuid property
    */
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public String getSraUuid() {
      return sraUuid;
   }

   /**
    * Sets the value of the sraUuid property.
    *
    * @param sraUuid (String) value for the sraUuid property
    */
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setSraUuid(String sraUuid) {
      this.sraUuid = sraUuid;
   }

   /**
    * Gets the value for the sraName property.
    *
    * @return the (com.vmware.vim.binding.drextapi.LocalizableString) value of the sraName property
    */
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public com.vmware.vim.binding.drextapi.LocalizableString getSraName() {
      return sraName;
   }

   /**
    * Sets the value of the sraName property.
    *
    * @param sraName (com.vmware.vim.binding.drextapi.LocalizableString) value for the sraName property
    */
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setSraName(com.vmware.vim.binding.drextapi.LocalizableString sraName) {
      this.sraName = sraName;
   }

   /**
    * Gets the value for the arrayManager property.
    *
    * @return the (com.vmware.vim.binding.drextapi.ArrayManager) value of the arrayManager property
    */
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.drextapi.ArrayManager") @com.vmware.vim.binding.evdatix.optional @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getArrayManager() {
      // Returns a managed-object reference, not an ArrayManager itself. The managedObjectType
      // annotation records which type it points to, and null means no manager was recorded.
      return arrayManager;
   }

   /**
    * Sets the value of the arrayManager property.
    *
    * @param arrayManager (com.vmware.vim.binding.drextapi.ArrayManager) value for the arrayManager property
    */
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.drextapi.ArrayManager") @com.vmware.vim.binding.evdatix.optional @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setArrayManager(com.vmware.vim.binding.evdatix.ManagedObjectReference arrayManager) {
      this.arrayManager = arrayManager;
   }

   /**
    * Gets the value for the anotherArrayManager property.
    *
    * @return the (com.vmware.vim.binding.drextapi.ArrayManager) value of the anotherArrayManager property
    */
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.drextapi.ArrayManager") @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getAnotherArrayManager() {
      // Unlike arrayManager, this property is not marked optional.
      return anotherArrayManager;
   }

   /**
    * Sets the value of the anotherArrayManager property.
    *
    * @param anotherArrayManager (com.vmware.vim.binding.drextapi.ArrayManager) value for the anotherArrayManager property
    */
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.drextapi.ArrayManager") @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setAnotherArrayManager(com.vmware.vim.binding.evdatix.ManagedObjectReference anotherArrayManager) {
      this.anotherArrayManager = anotherArrayManager;
   }

   /**
    * Returns a string representation of this object; includes the values of all
    * properties.
    *
    * @return a string representation of this object
    */
   public String toString() {
      // 280 is only a starting capacity. The inherited fields print first, then the five own
      // properties in propertyOrder order.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(drextapi.fault.DuplicateArray) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages go one per line, with a comma after every element except the last. An empty
         // array prints brackets with nothing between them.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("arrayId = ");
      // arrayId and sraUuid are plain Strings appended without checks, so a null prints as "null".
      objString.append(this.getArrayId());
      objString.append(",\n");
      objString.append("   ").append("sraUuid = ");
      objString.append(this.getSraUuid());
      objString.append(",\n");
      objString.append("   ").append("sraName = ");
      // sraName is a LocalizableString object, so it is null-checked and its toString output goes
      // through StringUtil.indent like the other nested values.
      if (this.getSraName() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getSraName(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("arrayManager = ");
      // This null check matters most here, since arrayManager is optional and stays null whenever
      // no manager was recorded.
      if (this.getArrayManager() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getArrayManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("anotherArrayManager = ");
      if (this.getAnotherArrayManager() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getAnotherArrayManager(), false));
      }
      // The last property ends with a bare newline rather than ",\n". A property added after it
      // must switch this terminator.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
