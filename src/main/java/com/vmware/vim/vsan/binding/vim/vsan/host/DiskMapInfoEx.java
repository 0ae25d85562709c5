/*
 * Extends a disk group's DiskMapping with state flags for mounted, unlocked-encrypted, all-flash
 * and data-efficiency, plus encryption and data-efficiency configs and capability strings. Its
 * properties carry different version classes: version10 for the core fields, version3 for
 * encryption, version14 for the data-efficiency config and version19 for capabilities, so the
 * class on each accessor, not the one on the interface, marks the version a property belongs to.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version10.class)
@wsdlName("VimVsanHostDiskMapInfoEx")
@data
@propertyOrder({"mapping", "isMounted", "unlockedEncrypted", "isAllFlash", "isDataEfficiency", "encryptionInfo", "dataEfficiencyConfig", "diskgroupCapability" })
public interface DiskMapInfoEx
         extends DynamicData {
   @versionClass(version10.class)
   public com.vmware.vim.binding.vim.vsan.host.DiskMapping getMapping();

   @versionClass(version10.class)
   public void setMapping(com.vmware.vim.binding.vim.vsan.host.DiskMapping mapping);

   // Primitive boolean, so isIsMounted never returns null; the doubled Is comes from the property
   // being named isMounted.
   @versionClass(version10.class)
   public boolean isIsMounted();

   @versionClass(version10.class)
   public void setIsMounted(boolean isMounted);

   // Deprecated is-style accessor declared alongside getUnlockedEncrypted for the same optional
   // property; both return Boolean, so either can yield null.
   @Deprecated
   @optional
   @versionClass(version3.class)
   public Boolean isUnlockedEncrypted();

   @optional
   @versionClass(version3.class)
   public Boolean getUnlockedEncrypted();

   @optional
   @versionClass(version3.class)
   public void setUnlockedEncrypted(Boolean unlockedEncrypted);

   @versionClass(version10.class)
   public boolean isIsAllFlash();

   @versionClass(version10.class)
   public void setIsAllFlash(boolean isAllFlash);

   // Deprecated is-style accessor paired with getIsDataEfficiency; the Boolean it returns may be
   // null because the property is optional.
   @Deprecated
   @optional
   @versionClass(version10.class)
   public Boolean isIsDataEfficiency();

   @optional
   @versionClass(version10.class)
   public Boolean getIsDataEfficiency();

   @optional
   @versionClass(version10.class)
   public void setIsDataEfficiency(Boolean isDataEfficiency);

   @optional
   @versionClass(version3.class)
   public com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig getEncryptionInfo();

   @optional
   @versionClass(version3.class)
   public void setEncryptionInfo(com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig encryptionInfo);

   @optional
   @versionClass(version14.class)
   public com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig getDataEfficiencyConfig();

   @optional
   @versionClass(version14.class)
   public void setDataEfficiencyConfig(com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig dataEfficiencyConfig);

   // Capability values as an optional String array tagged @map, and the only property here under
   // version19.
   @map
   @optional
   @versionClass(version19.class)
   public String[] getDiskgroupCapability();

   @map
   @optional
   @versionClass(version19.class)
   public void setDiskgroupCapability(String[] diskgroupCapability);
}
