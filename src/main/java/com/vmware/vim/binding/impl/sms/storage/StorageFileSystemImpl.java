package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.BackingConfig;
import com.vmware.vim.binding.sms.storage.FileSystemInfo;
import com.vmware.vim.binding.sms.storage.StorageFileSystem;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The StorageFileSystem class represents the FileSystem
 */
public class StorageFileSystemImpl extends DynamicDataImpl implements StorageFileSystem {
   /**
    * Fixed stream version. Changing it breaks deserialization of instances written before the
    * change.
    */
   private static final long serialVersionUID = 1L;

   private String uuid;
   private FileSystemInfo[] info;
   /**
    * Being primitive, this is false until set, so an unset value reads the same as an explicit
    * false.
    */
   private boolean nativeSnapshotSupported;
   private String thinProvisioningStatus;
   private String type;
   private String version;
   private BackingConfig backingConfig;

   // Constructors
   public StorageFileSystemImpl() {
   }

   /**
    * The info array and backingConfig are stored by reference, not copied. Changes the caller
    * makes to them afterwards show through the getters and toString.
    */
   public StorageFileSystemImpl(String uuid, FileSystemInfo[] info, boolean nativeSnapshotSupported,
         String thinProvisioningStatus, String type, String version, BackingConfig backingConfig) {
      this.uuid = uuid;
      this.info = info;
      this.nativeSnapshotSupported = nativeSnapshotSupported;
      this.thinProvisioningStatus = thinProvisioningStatus;
      this.type = type;
      this.version = version;
      this.backingConfig = backingConfig;
   }

   // Property accessors
   /**
    * Returns the uuid property.
    *
    * @return String
    */
   @Override
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Sets the uuid property.
    *
    * @param uuid
    *        the new value for the uuid property
    */
   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Returns the info property.
    *
    * @return FileSystemInfo[]
    */
   @Override
   public FileSystemInfo[] getInfo() {
      return this.info;
   }

   /**
    * Sets the info property.
    *
    * @param info
    *        the new value for the info property
    */
   @Override
   public void setInfo(FileSystemInfo[] info) {
      this.info = info;
   }

   /**
    * Returns the nativeSnapshotSupported property.
    *
    * @return boolean
    */
   @Override
   public boolean isNativeSnapshotSupported() {
      return this.nativeSnapshotSupported;
   }

   /**
    * Sets the nativeSnapshotSupported property.
    *
    * @param nativeSnapshotSupported
    *        the new value for the nativeSnapshotSupported property
    */
   @Override
   public void setNativeSnapshotSupported(boolean nativeSnapshotSupported) {
      this.nativeSnapshotSupported = nativeSnapshotSupported;
   }

   /**
    * Returns the thinProvisioningStatus property.
    *
    * @return String
    */
   @Override
   public String getThinProvisioningStatus() {
      return this.thinProvisioningStatus;
   }

   /**
    * Sets the thinProvisioningStatus property.
    *
    * @param thinProvisioningStatus
    *        the new value for the thinProvisioningStatus property
    */
   @Override
   public void setThinProvisioningStatus(String thinProvisioningStatus) {
      this.thinProvisioningStatus = thinProvisioningStatus;
   }

   /**
    * Returns the type property.
    *
    * @return String
    */
   @Override
   public String getType() {
      return this.type;
   }

   /**
    * Sets the type property.
    *
    * @param type
    *        the new value for the type property
    */
   @Override
   public void setType(String type) {
      this.type = type;
   }

   /**
    * Returns the version property.
    *
    * @return String
    */
   @Override
   public String getVersion() {
      return this.version;
   }

   /**
    * Sets the version property.
    *
    * @param version
    *        the new value for the version property
    */
   @Override
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * Returns the backingConfig property.
    *
    * @return BackingConfig
    */
   @Override
   public BackingConfig getBackingConfig() {
      return this.backingConfig;
   }

   /**
    * Sets the backingConfig property.
    *
    * @param backingConfig
    *        the new value for the backingConfig property
    */
   @Override
   public void setBackingConfig(BackingConfig backingConfig) {
      this.backingConfig = backingConfig;
   }

   /**
    * Override toString method to return state of StorageFileSystem
    */
   @Override
   public String toString() {
      // 360 is only a starting capacity; the builder grows when the nested entries are longer.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(sms.storage.StorageFileSystem) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // dynamicType and dynamicProperty come from DynamicDataImpl and are always printed before
      // this class's own fields.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" rather than failing.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("info = ");
      // A null info array prints "null". An empty one prints an opening "[" line and a closing "]"
      // with nothing between them.
      if (getInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.FileSystemInfo) [\n");

         // Each FileSystemInfo is passed through StringUtil.indent with true and placed on its own
         // line. A comma follows every entry but the last.
         for (int i = 0; i < getInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getInfo()[i], true));
            if (i < getInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("nativeSnapshotSupported = ");
      // The boolean is appended as "true" or "false".
      objString.append(isNativeSnapshotSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("thinProvisioningStatus = ");
      objString.append(getThinProvisioningStatus());
      objString.append(",\n");

      objString.append("   ");
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("version = ");
      objString.append(getVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("backingConfig = ");
      // The null check prints "null" directly, so StringUtil.indent only ever sees a non-null
      // backingConfig.
      if (getBackingConfig() == null) {
         objString.append("null");
      } else {
         // Unlike list entries, the single nested object follows the label on the same line and
         // uses the false flag.
         objString.append(StringUtil.indent("" + getBackingConfig(), false));
      }
      // backingConfig is the last field, so it ends with a bare newline and no comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
