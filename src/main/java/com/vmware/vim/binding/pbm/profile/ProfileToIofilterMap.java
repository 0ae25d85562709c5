/*
 * Declares the version2 data interface PbmProfileToIofilterMap, which keys an optional list of
 * IofilterInfo entries and an optional Exception fault by a ProfileId.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("PbmProfileToIofilterMap")
@data
@propertyOrder({ "key", "iofilters", "fault" })
public interface ProfileToIofilterMap extends DynamicData {
   @versionClass(version2.class)
   ProfileId getKey();

   // The setter parameter is named profileId, but it sets the key property.
   @versionClass(version2.class)
   void setKey(ProfileId profileId);

   // Marked @list and @optional and returned as an array. IofilterInfo is not imported, so it
   // resolves within this package.
   @list
   @optional
   @versionClass(version2.class)
   IofilterInfo[] getIofilters();

   @list
   @optional
   @versionClass(version2.class)
   void setIofilters(IofilterInfo[] iofilters);

   @optional
   @versionClass(version2.class)
   Exception getFault();

   @optional
   @versionClass(version2.class)
   void setFault(Exception fault);
}
