package com.vmware.vim.binding.impl.vim.host;

/**
 * Data object holding the outcome of creating a VFFS volume: the chosen device paths, the volume
 * and the per-disk results. Nothing here validates the fields, so any of them may be null.
 */
public
class VFlashResourceConfigurationResultImpl
    extends com.vmware.vim.binding.vim.host.VFlashResourceConfigurationResult
{
   /**
    * Fixed serial version. Changing it makes instances serialized earlier unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every field null until the setters fill them.
    */
   public VFlashResourceConfigurationResultImpl() {
   }

   public VFlashResourceConfigurationResultImpl(
         String[] devicePath,
         com.vmware.vim.binding.vim.host.VffsVolume vffs,
         com.vmware.vim.binding.vim.host.DiskConfigurationResult[] diskConfigurationResult) {
      super();
      // The arrays are stored as given, not copied, so later changes to the caller's array show
      // through this object and the reverse.
      this.devicePath = devicePath;
      this.vffs = vffs;
      this.diskConfigurationResult = diskConfigurationResult;
   }

   private String[] devicePath;

   /**
    * The devicePath property contains the device paths of the disks that
    * were selected to create the VFFS volume.
    *
    * @return the current value of the <code>devicePath</code> property
    * @see #setDevicePath
    */
   @Override
   public String[] getDevicePath() {
      return this.devicePath;
   }

   /**
    * The devicePath property contains the device paths of the disks that
    * were selected to create the VFFS volume.
    *
    * @param devicePath new value for the <code>devicePath</code> property
    * @see #getDevicePath
    */
   @Override
   public void setDevicePath(String[] devicePath) {
      this.devicePath = devicePath;
   }

   private com.vmware.vim.binding.vim.host.VffsVolume vffs;

   /**
    * The vffs property contains the VFFS volume that was created.
    *
    * @return the current value of the <code>vffs</code> property
    * @see #setVffs
    */
   @Override
   public com.vmware.vim.binding.vim.host.VffsVolume getVffs() {
      return this.vffs;
   }

   /**
    * The vffs property contains the VFFS volume that was created.
    *
    * @param vffs new value for the <code>vffs</code> property
    * @see #getVffs
    */
   @Override
   public void setVffs(
      com.vmware.vim.binding.vim.host.VffsVolume vffs) {
      this.vffs = vffs;
   }

   private com.vmware.vim.binding.vim.host.DiskConfigurationResult[] diskConfigurationResult;

   /**
    * The diskConfigurationResult property contains an array of per-disk
    * configuration results.
    *
    * @return the current value of the <code>diskConfigurationResult</code> property
    * @see #setDiskConfigurationResult
    */
   @Override
   public com.vmware.vim.binding.vim.host.DiskConfigurationResult[] getDiskConfigurationResult() {
      return this.diskConfigurationResult;
   }

   /**
    * The diskConfigurationResult property contains an array of per-disk
    * configuration results.
    *
    * @param diskConfigurationResult new value for the <code>diskConfigurationResult</code> property
    * @see #getDiskConfigurationResult
    */
   @Override
   public void setDiskConfigurationResult(
      com.vmware.vim.binding.vim.host.DiskConfigurationResult[] diskConfigurationResult) {
      this.diskConfigurationResult = diskConfigurationResult;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows if the text runs longer.
      final StringBuilder buf__ = new StringBuilder(200);

      buf__.append("(vim.host.VFlashResourceConfigurationResult) {\n");
      buf__.append("   ");
      buf__.append("dynamicType = ");
      buf__.append(this.getDynamicType());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("dynamicProperty = ");
      // A null array prints as "null", while an empty one prints as the opening bracket line
      // followed by "   ]".
      if (getDynamicProperty() == null) {
         buf__.append("null");
      } else {
         buf__.append("(evdatix.DynamicProperty) [\n");
         for (int i__ = 0; i__ < getDynamicProperty().length; ++i__) {
            buf__.append("      ");
            buf__.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  getDynamicProperty()[i__] + "",
                  true));
            // Commas go only between elements, so for three entries the first two get one and the
            // last does not.
            if (i__ < getDynamicProperty().length - 1) {
               buf__.append(",");
            }
            buf__.append("\n");
         }
         buf__.append("   ");
         buf__.append("]");
      }
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("devicePath = ");
      if (getDevicePath() == null) {
         buf__.append("null");
      } else {
         buf__.append("(STRING) [\n");
         for (int i__ = 0; i__ < getDevicePath().length; ++i__) {
            buf__.append("      ");
            // Device paths are appended raw, without indentation, and a null path prints as
            // "null".
            buf__.append(getDevicePath()[i__]);
            if (i__ < getDevicePath().length - 1) {
               buf__.append(",");
            }
            buf__.append("\n");
         }
         buf__.append("   ");
         buf__.append("]");
      }
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("vffs = ");
      if (getVffs() == null) {
         buf__.append("null");
      } else {
         buf__.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(
               getVffs() + "",
               false));
      }
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("diskConfigurationResult = ");
      if (getDiskConfigurationResult() == null) {
         buf__.append("null");
      } else {
         buf__.append("(vim.host.DiskConfigurationResult) [\n");
         for (int i__ = 0; i__ < getDiskConfigurationResult().length; ++i__) {
            buf__.append("      ");
            buf__.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  getDiskConfigurationResult()[i__] + "",
                  true));
            if (i__ < getDiskConfigurationResult().length - 1) {
               buf__.append(",");
            }
            buf__.append("\n");
         }
         buf__.append("   ");
         buf__.append("]");
      }
      // The last field ends with a bare newline rather than ",\n", so a field added after it must
      // change this separator.
      buf__.append("\n");

      buf__.append("}");
      return buf__.toString();
   }

}
