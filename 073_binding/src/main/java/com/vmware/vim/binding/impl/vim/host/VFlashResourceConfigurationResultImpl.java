/*
 * Holds three result values as a plain data bean: an array of device paths, one VffsVolume and an
 * array of DiskConfigurationResult. The values come in through the full constructor or the setters
 * and go back out through the getters. toString lists them and then the inherited DynamicDataImpl
 * text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskConfigurationResult;
import com.vmware.vim.binding.vim.host.VFlashResourceConfigurationResult;
import com.vmware.vim.binding.vim.host.VffsVolume;

@SuppressWarnings("all")
public
class VFlashResourceConfigurationResultImpl
   extends DynamicDataImpl
   implements VFlashResourceConfigurationResult
{
   private static final long serialVersionUID = 1L;

   public
   VFlashResourceConfigurationResultImpl()
   {
   }

   public
   VFlashResourceConfigurationResultImpl(
      String[] devicePath,
      VffsVolume vffs,
      DiskConfigurationResult[] diskConfigurationResult
   )
   {
      // The caller's arrays and volume are stored by reference with no copy or null check, so
      // later edits to a passed array show through the getters.
      this.devicePath =
         devicePath;
      this.vffs =
         vffs;
      this.diskConfigurationResult =
         diskConfigurationResult;
   }

   private String[] devicePath;

   public String[]
   getDevicePath()
   {
      return this.devicePath;
   }

   public void
   setDevicePath(
      String[] devicePath
   )
   {
      this.devicePath =
         devicePath;
   }

   private VffsVolume vffs;

   public VffsVolume
   getVffs()
   {
      return this.vffs;
   }

   public void
   setVffs(
      VffsVolume vffs
   )
   {
      this.vffs =
         vffs;
   }

   private DiskConfigurationResult[] diskConfigurationResult;

   public DiskConfigurationResult[]
   getDiskConfigurationResult()
   {
      return this.diskConfigurationResult;
   }

   public void
   setDiskConfigurationResult(
      DiskConfigurationResult[] diskConfigurationResult
   )
   {
      this.diskConfigurationResult =
         diskConfigurationResult;
   }

   /**
    * Custom toString() to include super.toString() output
    */
   @Override
   public String
   toString() {
      // 120 is only the starting capacity; the builder grows past it when the field text is
      // longer.
      final StringBuilder sb = new StringBuilder(120);
      sb.append("com.vmware.vim.binding.impl.vim.host.VFlashResourceConfigurationResultImpl");
      sb.append(":\n");
      // Appending an array uses Object.toString, so this prints something of the form
      // [Ljava.lang.String;@ plus a hex hash, not the paths themselves; a null array prints as
      // null.
      sb.append("devicePath").append(" = ").append(this.devicePath).append(",\n");
      sb.append("vffs").append(" = ");
      // The volume is shown as its class name, @ and its hashCode in hex rather than by its own
      // toString, so its fields are not expanded here.
      if (this.vffs == null)
         sb.append("null");
      else
         sb.append(this.vffs.getClass().getName()).append("@").append(Integer.toHexString(this.vffs.hashCode()));
      sb.append(",\n");
      sb.append("diskConfigurationResult").append(" = ").append(this.diskConfigurationResult).append("\n");
      // The superclass output comes last, after the newline ending the previous field.
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }

}
