/*
 * Holds one host entry of a migration request: a managed object reference to a host, a host name,
 * an array of device-name strings and an array of per-VM entries, all set by plain assignment with
 * no checks. Instances sit in the hosts array of VsanVdsPgMigrationSpecImpl, and each vmVnics
 * element is a VsanVdsPgMigrationVmInfo, so the three classes form a spec-to-host-to-VM tree.
 * toString walks that tree through each element's own toString, so a spec prints its hosts and
 * each host prints its VM entries as nested blocks.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVdsPgMigrationHostInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVdsPgMigrationVmInfo;

/**
 * Inherits dynamicType and dynamicProperty from DynamicDataImpl; toString reads both through their
 * getters and prints them before this class's own fields.
 */
public class VsanVdsPgMigrationHostInfoImpl extends DynamicDataImpl implements VsanVdsPgMigrationHostInfo
{
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference host;
   private String hostname;
   /**
    * Stored as given, and getVmknicDevices hands back this same array, so a write into it by
    * either side is seen by both.
    */
   private String[] vmknicDevices;
   private VsanVdsPgMigrationVmInfo[] vmVnics;

   public VsanVdsPgMigrationHostInfoImpl()
   {
   }

   /**
    * Takes each argument as is, including null or arrays the caller still holds; the no-argument
    * constructor leaves all four fields null.
    */
   public VsanVdsPgMigrationHostInfoImpl(ManagedObjectReference host, String hostname,
         String[] vmknicDevices, VsanVdsPgMigrationVmInfo[] vmVnics)
   {
      this.host = host;
      this.hostname = hostname;
      this.vmknicDevices = vmknicDevices;
      this.vmVnics = vmVnics;
   }

   /**
    * @return VsanVdsPgMigrationHostInfo.host
    */
   public ManagedObjectReference getHost()
   {
      return this.host;
   }

   /**
    * @param host
    *           Value to assign to VsanVdsPgMigrationHostInfo.host
    */
   public void setHost(ManagedObjectReference host)
   {
      this.host = host;
   }

   /**
    * @return VsanVdsPgMigrationHostInfo.hostname
    */
   public String getHostname()
   {
      return this.hostname;
   }

   /**
    * @param hostname
    *           Value to assign to VsanVdsPgMigrationHostInfo.hostname
    */
   public void setHostname(String hostname)
   {
      this.hostname = hostname;
   }

   /**
    * @return VsanVdsPgMigrationHostInfo.vmknicDevices
    */
   public String[] getVmknicDevices()
   {
      return this.vmknicDevices;
   }

   /**
    * @param vmknicDevices
    *           Value to assign to VsanVdsPgMigrationHostInfo.vmknicDevices
    */
   public void setVmknicDevices(String[] vmknicDevices)
   {
      this.vmknicDevices = vmknicDevices;
   }

   /**
    * @return VsanVdsPgMigrationHostInfo.vmVnics
    */
   public VsanVdsPgMigrationVmInfo[] getVmVnics()
   {
      return this.vmVnics;
   }

   /**
    * @param vmVnics
    *           Value to assign to VsanVdsPgMigrationHostInfo.vmVnics
    */
   public void setVmVnics(VsanVdsPgMigrationVmInfo[] vmVnics)
   {
      this.vmVnics = vmVnics;
   }

   /**
    * Generates a string representation of VsanVdsPgMigrationHostInfoImpl.
    *
    * @return a string representation of VsanVdsPgMigrationHostInfoImpl.
    */
   @Override
   public String toString()
   {
      // 240 is only the starting capacity; the builder grows when host or VM entries make the text
      // longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanVdsPgMigrationHostInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints the word null, while an empty one prints the header
      // line followed directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma goes after every element but the last: with two properties, index 0 gets a
            // comma and index 1 does not, since 1 equals length minus 1.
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
         // The host reference goes through StringUtil.indent with the flag false, while array
         // elements pass true.
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostname = ");
      // A null hostname needs no check because StringBuilder appends a null String as the text
      // null.
      objString.append(this.getHostname());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmknicDevices = ");
      if (this.getVmknicDevices() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getVmknicDevices().length; ++i) {
            objString.append("      ");
            // Device names are appended raw, without StringUtil.indent; a null element prints as
            // null.
            objString.append(this.getVmknicDevices()[i]);
            if (i < this.getVmknicDevices().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmVnics = ");
      if (this.getVmVnics() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanVdsPgMigrationVmInfo) [\n");
         for (int i = 0; i < this.getVmVnics().length; ++i) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing; the result then goes through StringUtil.indent.
            objString.append(StringUtil.indent("" + this.getVmVnics()[i], true));
            if (i < this.getVmVnics().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field is followed by a newline and closing brace instead of a comma, ending the
      // block opened by the header.
      objString.append("\n}");
      return objString.toString();
   }
}
