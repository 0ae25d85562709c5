/*
 * Describes one ScsiDisk as a data object on top of DynamicDataImpl: a vsanUuid string, an
 * optional Exception, three tri-state Boolean flags, a dekId string and a disk type string. The
 * constructor or the setters fill the fields, and the getters return them unchanged. Each Boolean
 * field has both an is-prefixed and a get-prefixed accessor, and both read the same field.
 * toString prints nested objects through their own toString via StringUtil.indent, and prints
 * scalars directly, using the is-prefixed accessors for the flags.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDiskInfo;

/**
 * <code>StoragePoolDiskInfo</code> implementation.
 */
public class StoragePoolDiskInfoImpl extends DynamicDataImpl
   implements StoragePoolDiskInfo {

   private static final long serialVersionUID = 1L;

   private ScsiDisk disk;
   private String vsanUuid;
   /**
    * The Exception is kept as a value rather than thrown; it is reported through the getter and
    * printed through its own toString.
    */
   private Exception error;
   /**
    * Boolean wrapper with three states: true, false or null for not supplied. The same applies to
    * isMounted and isEncrypted.
    */
   private Boolean degraded;
   private Boolean isMounted;
   private Boolean isEncrypted;
   private String dekId;
   private String diskType;

   public StoragePoolDiskInfoImpl() {
      this.disk = null;
      this.vsanUuid = null;
      this.error = null;
      this.degraded = null;
      this.isMounted = null;
      this.isEncrypted = null;
      this.dekId = null;
      this.diskType = null;
   }

   /**
    * Arguments are stored in field order exactly as passed, so swapping two Boolean or two String
    * arguments compiles but fills the wrong fields.
    */
   public StoragePoolDiskInfoImpl(ScsiDisk disk,
                                  String vsanUuid,
                                  Exception error,
                                  Boolean degraded,
                                  Boolean isMounted,
                                  Boolean isEncrypted,
                                  String dekId,
                                  String diskType) {
      this.disk = disk;
      this.vsanUuid = vsanUuid;
      this.error = error;
      this.degraded = degraded;
      this.isMounted = isMounted;
      this.isEncrypted = isEncrypted;
      this.dekId = dekId;
      this.diskType = diskType;
   }

   @Override
   public ScsiDisk getDisk() {
      return this.disk;
   }

   @Override
   public void setDisk(ScsiDisk disk) {
      this.disk = disk;
   }

   @Override
   public String getVsanUuid() {
      return this.vsanUuid;
   }

   @Override
   public void setVsanUuid(String vsanUuid) {
      this.vsanUuid = vsanUuid;
   }

   @Override
   public Exception getError() {
      return this.error;
   }

   @Override
   public void setError(Exception error) {
      this.error = error;
   }

   /**
    * May return null; unboxing the result into a primitive boolean throws NullPointerException
    * when the flag was never set.
    */
   @Override
   public Boolean isDegraded() {
      return this.degraded;
   }

   /**
    * Returns the same field as isDegraded, so the two accessors always agree.
    */
   @Override
   public Boolean getDegraded() {
      return this.degraded;
   }

   @Override
   public void setDegraded(Boolean degraded) {
      this.degraded = degraded;
   }

   /**
    * Same pattern as degraded: isIsMounted and getIsMounted read one field, and either may return
    * null.
    */
   @Override
   public Boolean isIsMounted() {
      return this.isMounted;
   }

   @Override
   public Boolean getIsMounted() {
      return this.isMounted;
   }

   @Override
   public void setIsMounted(Boolean isMounted) {
      this.isMounted = isMounted;
   }

   /**
    * Same pattern again for isEncrypted; both accessors share the field.
    */
   @Override
   public Boolean isIsEncrypted() {
      return this.isEncrypted;
   }

   @Override
   public Boolean getIsEncrypted() {
      return this.isEncrypted;
   }

   @Override
   public void setIsEncrypted(Boolean isEncrypted) {
      this.isEncrypted = isEncrypted;
   }

   @Override
   public String getDekId() {
      return this.dekId;
   }

   @Override
   public void setDekId(String dekId) {
      this.dekId = dekId;
   }

   @Override
   public String getDiskType() {
      return this.diskType;
   }

   @Override
   public void setDiskType(String diskType) {
      this.diskType = diskType;
   }

   /**
    * Prints the header, dynamicType, dynamicProperty and then the eight fields in declaration
    * order, each on its own line.
    */
   @Override
   public String toString() {
      // Initial capacity only; a long disk or error description makes the builder grow.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vsan.host.StoragePoolDiskInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows each property except the last one.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("disk = ");
      // A null disk prints as null; otherwise the ScsiDisk's own text is indented before it is
      // appended.
      if (this.getDisk() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDisk(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vsanUuid = ").append(this.getVsanUuid()).append(",\n");
      objString.append("   ").append("error = ");
      // The error is handled the same way as disk: null prints null, otherwise its toString output
      // goes through StringUtil.indent.
      if (this.getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getError(), false));
      }
      objString.append(",\n");
      // The flags are read through the is-prefixed accessors; an unset flag appends as null.
      objString.append("   ").append("degraded = ").append(this.isDegraded()).append(",\n");
      objString.append("   ").append("isMounted = ").append(this.isIsMounted()).append(",\n");
      objString.append("   ").append("isEncrypted = ").append(this.isIsEncrypted()).append(",\n");
      objString.append("   ").append("dekId = ").append(this.getDekId()).append(",\n");
      objString.append("   ").append("diskType = ").append(this.getDiskType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
