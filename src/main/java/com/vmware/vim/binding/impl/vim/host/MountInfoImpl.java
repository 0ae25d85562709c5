package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MountInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A data object to store file system mount point information.
 *
 */
public class MountInfoImpl
      extends MountInfo {

   /**
    * Fixed serial version. Changing it stops previously serialized mount records from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

   /** Path where file system is mounted */
   private String path;

   /** Access mode for mounted file system. */
   private String accessMode;

   /** Whether file system is currently mounted */
   private Boolean mounted;

   /** Whether underlying storage location is accessible */
   private Boolean accessible;

   /** Optional text giving reason for inaccessibility. */
   private String inaccessibleReason;

   /**
    * All fields start null. The Boolean wrappers keep an unknown state distinct from false.
    */
   public MountInfoImpl() {
   }

   /**
    * Values are stored as given. inaccessibleReason is kept even when accessible is true.
    */
   public MountInfoImpl(
            final String path,
            final String accessMode,
            final Boolean mounted,
            final Boolean accessible,
            final String inaccessibleReason) {
      this.path = path;
      this.accessMode = accessMode;
      this.mounted = mounted;
      this.accessible = accessible;
      this.inaccessibleReason = inaccessibleReason;
   }

   @Override
   public String getPath() {
      return this.path;
   }

   @Override
   public void setPath(final String path) {
      this.path = path;
   }

   @Override
   public String getAccessMode() {
      return this.accessMode;
   }

   @Override
   public void setAccessMode(final String accessMode) {
      this.accessMode = accessMode;
   }

   /**
    * isMounted and getMounted return the same field. Either may return null, and unboxing that
    * null into a boolean throws NullPointerException.
    */
   @Override
   public Boolean isMounted() {
      return this.mounted;
   }

   @Override
   public Boolean getMounted() {
      return this.mounted;
   }

   @Override
   public void setMounted(final Boolean mounted) {
      this.mounted = mounted;
   }

   /**
    * Same pairing as mounted. A null result means the accessibility is unknown, and unboxing it
    * throws.
    */
   @Override
   public Boolean isAccessible() {
      return this.accessible;
   }

   @Override
   public Boolean getAccessible() {
      return this.accessible;
   }

   @Override
   public void setAccessible(final Boolean accessible) {
      this.accessible = accessible;
   }

   @Override
   public String getInaccessibleReason() {
      return this.inaccessibleReason;
   }

   @Override
   public void setInaccessibleReason(final String inaccessibleReason) {
      this.inaccessibleReason = inaccessibleReason;
   }

   @Override
   public String toString() {
      final StringBuilder buf = new StringBuilder(280);
      buf.append("(vim.host.MountInfo) {\n");
      buf.append("   ");
      buf.append("dynamicType = ");
      buf.append(this.getDynamicType());
      buf.append(",\n");
      buf.append("   ");
      buf.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int idx0=0; idx0<this.getDynamicProperty().length; idx0++) {
            buf.append("      ");
            buf.append(StringUtil.indent("" + this.getDynamicProperty()[idx0], true));
            if (idx0<this.getDynamicProperty().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");
      buf.append("   ");
      buf.append("path = ");
      buf.append(this.getPath());
      buf.append(",\n");
      buf.append("   ");
      buf.append("accessMode = ");
      buf.append(this.getAccessMode());
      buf.append(",\n");
      buf.append("   ");
      buf.append("mounted = ");
      // Output uses the is-accessors. A null flag prints as null, not false.
      buf.append(this.isMounted());
      buf.append(",\n");
      buf.append("   ");
      buf.append("accessible = ");
      buf.append(this.isAccessible());
      buf.append(",\n");
      buf.append("   ");
      buf.append("inaccessibleReason = ");
      buf.append(this.getInaccessibleReason());
      buf.append("\n}");
      return buf.toString();
   }
}
