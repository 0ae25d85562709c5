/*
 * Describes a group by key, display name, optional owner and an optional array of
 * StorageObjectInfo members, as a data object built on DynamicDataImpl. It is tagged version11,
 * while the archival types are tagged future. Values arrive through the four-argument constructor,
 * the setters or the public fields, with no checks. toString prints the dynamic fields, the three
 * strings inline, and each member as an indented element of a bracketed list.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.linkable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Every accessor below carries the same version11 tag as the class.
 */
@versionClass(version11.class)
@wsdlName("VsanDpCgBasicInfo")
@data
@propertyOrder({
   "key",
   "displayName",
   "owner",
   "member"
})
public class CgBasicInfo extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public CgBasicInfo()
   {
   }

   public CgBasicInfo(
      String key,
      String displayName,
      String owner,
      StorageObjectInfo[] member)
   {
      this.key = key;
      this.displayName = displayName;
      this.owner = owner;
      this.member = member;
   }

   // Only owner and member are marked optional; key and displayName are not, yet no code here
   // rejects null for any of them.
   public String key;
   public String displayName;
   public String owner;
   // Both the constructor and setMember store the member array by reference.
   public StorageObjectInfo[] member;

   @versionClass(version11.class)
   public String getKey()
   {
      return key;
   }

   @versionClass(version11.class)
   public void setKey(String key)
   {
      this.key = key;
   }

   @versionClass(version11.class)
   public String getDisplayName()
   {
      return displayName;
   }

   @versionClass(version11.class)
   public void setDisplayName(String displayName)
   {
      this.displayName = displayName;
   }

   @optional
   @versionClass(version11.class)
   public String getOwner()
   {
      return owner;
   }

   @optional
   @versionClass(version11.class)
   public void setOwner(String owner)
   {
      this.owner = owner;
   }

   // member is the only property tagged linkable and map; the getter and setter carry identical
   // annotations.
   @linkable
   @map
   @optional
   @versionClass(version11.class)
   public StorageObjectInfo[] getMember()
   {
      return member;
   }

   @linkable
   @map
   @optional
   @versionClass(version11.class)
   public void setMember(StorageObjectInfo[] member)
   {
      this.member = member;
   }

   @Override
   public String toString()
   {
      // The capacity of 240 is only a starting size.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsandp.CgBasicInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("displayName = ").append(getDisplayName()).append(",\n");
      // owner may be null, which StringBuilder appends as the text null.
      objString.append("   ").append("owner = ").append(getOwner()).append(",\n");
      objString.append("   ").append("member = ");
      if (getMember() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsandp.StorageObjectInfo) [\n");
         // Members are separated by commas, with none after the last: three members get commas
         // after the first two. Each member's own text goes through StringUtil.indent with true.
         for (int i = 0; i < getMember().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getMember()[i], true));
            if (i < getMember().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
