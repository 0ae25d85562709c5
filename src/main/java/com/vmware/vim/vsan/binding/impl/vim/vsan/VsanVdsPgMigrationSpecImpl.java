/*
 * Describes a migration request as two port-group names, a port configuration policy, a type
 * string, an array of per-host entries and a collisionRename flag, each set by plain assignment
 * with no validation. The hosts array holds VsanVdsPgMigrationHostInfo entries, which in turn hold
 * per-VM entries, so this class is the root of a three-level tree. toString prints the inherited
 * dynamic fields first and then every own field in declaration order, delegating to each host
 * entry's toString for the nested blocks.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVdsPgMigrationHostInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVdsPgMigrationSpec;

public class VsanVdsPgMigrationSpecImpl extends DynamicDataImpl implements VsanVdsPgMigrationSpec
{
   private static final long serialVersionUID = 1L;
   private String vssPgName;
   private String dvPgName;
   private VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy vdsPgSetting;
   private String vdsPgType;
   private VsanVdsPgMigrationHostInfo[] hosts;
   /**
    * A primitive, so the no-argument constructor leaves it false and toString prints true or
    * false, never null.
    */
   private boolean collisionRename;

   public VsanVdsPgMigrationSpecImpl()
   {
   }

   /**
    * Stores the hosts array reference itself, so later changes the caller makes to that array show
    * through getHosts and toString.
    */
   public VsanVdsPgMigrationSpecImpl(String vssPgName, String dvPgName,
         VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy vdsPgSetting, String vdsPgType, VsanVdsPgMigrationHostInfo[] hosts,
         boolean collisionRename)
   {
      this.vssPgName = vssPgName;
      this.dvPgName = dvPgName;
      this.vdsPgSetting = vdsPgSetting;
      this.vdsPgType = vdsPgType;
      this.hosts = hosts;
      this.collisionRename = collisionRename;
   }

   /**
    * @return VsanVdsPgMigrationSpec.vssPgName
    */
   public String getVssPgName()
   {
      return this.vssPgName;
   }

   /**
    * @param vssPgName
    *           Value to assign to VsanVdsPgMigrationSpec.vssPgName
    */
   public void setVssPgName(String vssPgName)
   {
      this.vssPgName = vssPgName;
   }

   /**
    * @return VsanVdsPgMigrationSpec.dvPgName
    */
   public String getDvPgName()
   {
      return this.dvPgName;
   }

   /**
    * @param dvPgName
    *           Value to assign to VsanVdsPgMigrationSpec.dvPgName
    */
   public void setDvPgName(String dvPgName)
   {
      this.dvPgName = dvPgName;
   }

   /**
    * @return VsanVdsPgMigrationSpec.vdsPgSetting
    */
   public VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy getVdsPgSetting()
   {
      return this.vdsPgSetting;
   }

   /**
    * @param vdsPgSetting
    *           Value to assign to VsanVdsPgMigrationSpec.vdsPgSetting
    */
   public void setVdsPgSetting(VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy vdsPgSetting)
   {
      this.vdsPgSetting = vdsPgSetting;
   }

   /**
    * @return VsanVdsPgMigrationSpec.vdsPgType
    */
   public String getVdsPgType()
   {
      return this.vdsPgType;
   }

   /**
    * @param vdsPgType
    *           Value to assign to VsanVdsPgMigrationSpec.vdsPgType
    */
   public void setVdsPgType(String vdsPgType)
   {
      this.vdsPgType = vdsPgType;
   }

   /**
    * @return VsanVdsPgMigrationSpec.hosts
    */
   public VsanVdsPgMigrationHostInfo[] getHosts()
   {
      // Returns the stored array, not a copy, so a caller writing into it changes this spec.
      return this.hosts;
   }

   /**
    * @param hosts
    *           Value to assign to VsanVdsPgMigrationSpec.hosts
    */
   public void setHosts(VsanVdsPgMigrationHostInfo[] hosts)
   {
      this.hosts = hosts;
   }

   /**
    * @return VsanVdsPgMigrationSpec.collisionRename
    */
   public boolean isCollisionRename()
   {
      return this.collisionRename;
   }

   /**
    * @param collisionRename
    *           Value to assign to VsanVdsPgMigrationSpec.collisionRename
    */
   public void setCollisionRename(boolean collisionRename)
   {
      this.collisionRename = collisionRename;
   }

   /**
    * Generates a string representation of VsanVdsPgMigrationSpecImpl.
    *
    * @return a string representation of VsanVdsPgMigrationSpecImpl.
    */
   @Override
   public String toString()
   {
      // Starting capacity only; the builder grows as needed when several hosts, each listing VMs,
      // make the output longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.VsanVdsPgMigrationSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("vssPgName = ");
      // vssPgName and dvPgName go in without a null check because StringBuilder appends a null
      // String as the text null.
      objString.append(this.getVssPgName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvPgName = ");
      objString.append(this.getDvPgName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vdsPgSetting = ");
      // The policy is printed through its own toString; a null policy takes this branch and prints
      // null before StringUtil.indent is reached.
      if (this.getVdsPgSetting() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVdsPgSetting(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vdsPgType = ");
      objString.append(this.getVdsPgType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hosts = ");
      // Null hosts prints null; zero hosts prints the header line and then a bare closing bracket;
      // with three hosts, indexes 0 and 1 get trailing commas and index 2 does not.
      if (this.getHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanVdsPgMigrationHostInfo) [\n");
         for (int i = 0; i < this.getHosts().length; ++i) {
            objString.append("      ");
            // Each host entry's multi-line toString, which itself contains its VM entries, is
            // nested here through StringUtil.indent with the flag true.
            objString.append(StringUtil.indent("" + this.getHosts()[i], true));
            if (i < this.getHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("collisionRename = ");
      // The boolean is the final field, so it is followed by the closing newline and brace instead
      // of a comma.
      objString.append(this.isCollisionRename());
      objString.append("\n}");
      return objString.toString();
   }
}
