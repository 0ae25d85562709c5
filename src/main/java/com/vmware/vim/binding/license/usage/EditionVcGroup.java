/*
 * Declares a record that groups VC identifiers under an edition name and a cost unit. It extends
 * DynamicData directly rather than Snapshot, so it carries no capacity or usage figures.
 */
package com.vmware.vim.binding.license.usage;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The vc group per edition.
 */
@versionClass(version1.class)
@wsdlName("UsageEditionVcGroup")
@data
@propertyOrder({"editionName", "costUnit", "vcIds"})
public interface EditionVcGroup extends DynamicData {
   /**
    * Edition name.
    */
   @versionClass(version1.class)
   String getEditionName();

   @versionClass(version1.class)
   void setEditionName(
       String editionName);

   /**
    * Cost unit for this edition group.
    */
   @versionClass(version1.class)
   String getCostUnit();

   // Like its getter, this carries no @optional mark, which matches every property of this type.
   @versionClass(version1.class)
   void setCostUnit(
       String costUnit);

   /**
    * List of VC GUIDs in this edition.
    */
   @versionClass(version1.class)
   @map
   String[] getVcIds();

   // Annotated @map like its getter, whereas the array properties of the snapshot types use @list.
   @versionClass(version1.class)
   @map
   void setVcIds(
       String[] vcIds);
}
