/*
 * Records one scan outcome for a host: the host reference, three strings for a name, a version and
 * an existing version, and four boolean flags. Values are only stored and read back; nothing in
 * the class compares the two versions or derives any flag from the others. toString prints the
 * inherited dynamic fields, then the host, the strings and the flags in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVibScanResult;

/**
 * Inherits dynamicType and dynamicProperty from DynamicDataImpl and adds the eight fields below,
 * each with a getter and a setter.
 */
public class VsanVibScanResultImpl extends DynamicDataImpl implements VsanVibScanResult
{
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference host;
   private String vibName;
   private String vibVersion;
   /**
    * Either version string may be null; toString then shows the word null for it.
    */
   private String existingVersion;
   /**
    * The four flags default to false with the no-argument constructor, so an unset flag and an
    * explicit false look the same to callers and in toString.
    */
   private boolean maintenanceModeRequired;
   private boolean rebootRequired;
   private boolean meetsSystemReq;
   private boolean pkgDepsMetByHost;

   public VsanVibScanResultImpl()
   {
   }

   /**
    * Eight positional arguments with four booleans in a row; maintenanceModeRequired,
    * rebootRequired, meetsSystemReq, pkgDepsMetByHost must be passed in that order, because a swap
    * still compiles.
    */
   public VsanVibScanResultImpl(ManagedObjectReference host, String vibName, String vibVersion,
         String existingVersion, boolean maintenanceModeRequired, boolean rebootRequired,
         boolean meetsSystemReq, boolean pkgDepsMetByHost)
   {
      this.host = host;
      this.vibName = vibName;
      this.vibVersion = vibVersion;
      this.existingVersion = existingVersion;
      this.maintenanceModeRequired = maintenanceModeRequired;
      this.rebootRequired = rebootRequired;
      this.meetsSystemReq = meetsSystemReq;
      this.pkgDepsMetByHost = pkgDepsMetByHost;
   }

   /**
    * @return VsanVibScanResult.host
    */
   public ManagedObjectReference getHost()
   {
      return this.host;
   }

   /**
    * @param host
    *           Value to assign to VsanVibScanResult.host
    */
   public void setHost(ManagedObjectReference host)
   {
      this.host = host;
   }

   /**
    * @return VsanVibScanResult.vibName
    */
   public String getVibName()
   {
      return this.vibName;
   }

   /**
    * @param vibName
    *           Value to assign to VsanVibScanResult.vibName
    */
   public void setVibName(String vibName)
   {
      this.vibName = vibName;
   }

   /**
    * @return VsanVibScanResult.vibVersion
    */
   public String getVibVersion()
   {
      return this.vibVersion;
   }

   /**
    * @param vibVersion
    *           Value to assign to VsanVibScanResult.vibVersion
    */
   public void setVibVersion(String vibVersion)
   {
      this.vibVersion = vibVersion;
   }

   /**
    * @return VsanVibScanResult.existingVersion
    */
   public String getExistingVersion()
   {
      return this.existingVersion;
   }

   /**
    * @param existingVersion
    *           Value to assign to VsanVibScanResult.existingVersion
    */
   public void setExistingVersion(String existingVersion)
   {
      this.existingVersion = existingVersion;
   }

   /**
    * @return VsanVibScanResult.maintenanceModeRequired
    */
   public boolean isMaintenanceModeRequired()
   {
      return this.maintenanceModeRequired;
   }

   /**
    * @param maintenanceModeRequired
    *           Value to assign to VsanVibScanResult.maintenanceModeRequired
    */
   public void setMaintenanceModeRequired(boolean maintenanceModeRequired)
   {
      this.maintenanceModeRequired = maintenanceModeRequired;
   }

   /**
    * @return VsanVibScanResult.rebootRequired
    */
   public boolean isRebootRequired()
   {
      return this.rebootRequired;
   }

   /**
    * @param rebootRequired
    *           Value to assign to VsanVibScanResult.rebootRequired
    */
   public void setRebootRequired(boolean rebootRequired)
   {
      this.rebootRequired = rebootRequired;
   }

   /**
    * @return VsanVibScanResult.meetsSystemReq
    */
   public boolean isMeetsSystemReq()
   {
      return this.meetsSystemReq;
   }

   /**
    * @param meetsSystemReq
    *           Value to assign to VsanVibScanResult.meetsSystemReq
    */
   public void setMeetsSystemReq(boolean meetsSystemReq)
   {
      this.meetsSystemReq = meetsSystemReq;
   }

   /**
    * @return VsanVibScanResult.pkgDepsMetByHost
    */
   public boolean isPkgDepsMetByHost()
   {
      return this.pkgDepsMetByHost;
   }

   /**
    * @param pkgDepsMetByHost
    *           Value to assign to VsanVibScanResult.pkgDepsMetByHost
    */
   public void setPkgDepsMetByHost(boolean pkgDepsMetByHost)
   {
      this.pkgDepsMetByHost = pkgDepsMetByHost;
   }

   /**
    * Generates a string representation of VsanVibScanResultImpl.
    *
    * @return a string representation of VsanVibScanResultImpl.
    */
   @Override
   public String toString()
   {
      // Starting capacity of 400 for eight fields plus the inherited ones; the builder expands if
      // the text is longer.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vsan.VsanVibScanResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints null; a non-null one, even empty, prints a typed
      // header line and a closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // With one dynamic property, index 0 equals length minus 1, so no comma is written;
            // commas only separate elements.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         // A null host is caught above, so StringUtil.indent receives text only for a non-null
         // host.
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vibName = ");
      // The three string fields are appended directly; StringBuilder writes a null String as null,
      // so none needs a guard.
      objString.append(this.getVibName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vibVersion = ");
      objString.append(this.getVibVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("existingVersion = ");
      objString.append(this.getExistingVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maintenanceModeRequired = ");
      // The flags are read through their is-getters, so a subclass that overrides a getter changes
      // what appears here.
      objString.append(this.isMaintenanceModeRequired());
      objString.append(",\n");
      objString.append("   ");
      objString.append("rebootRequired = ");
      objString.append(this.isRebootRequired());
      objString.append(",\n");
      objString.append("   ");
      objString.append("meetsSystemReq = ");
      objString.append(this.isMeetsSystemReq());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pkgDepsMetByHost = ");
      // pkgDepsMetByHost is the final field and so is followed by the newline and closing brace,
      // with no comma.
      objString.append(this.isPkgDepsMetByHost());
      objString.append("\n}");
      return objString.toString();
   }
}
