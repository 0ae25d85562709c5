/*
 * Describes one I/O filter as plain data: a required identifier string plus an optional
 * filter-type string, serialized in the order given by the property list. The type is held as a
 * String rather than as the nested FilterType enum, so the compiler does not check that a stored
 * value matches one of its constants. The enum is versioned at version1 while the interface that
 * holds it is version2.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Iofilter information.
 */
@versionClass(version2.class)
@wsdlName("PbmIofilterInfo")
@data
@propertyOrder({ "vibId", "filterType" })
public interface IofilterInfo extends DynamicData {

   /**
    * Vib Id.
    * 
    * @version pbm.version.version2
    */
   @versionClass(version2.class)
   public String getVibId();

   /**
    * @version pbm.version.version2
    */
   @versionClass(version2.class)
   public void setVibId(String vibId);

   /**
    * Filter type.
    * 
    * @see FilterType
    * 
    * @version pbm.version.version2
    */
   @optional
   @versionClass(version2.class)
   public String getFilterType();

   /**
    * @version pbm.version.version2
    */
   @optional
   @versionClass(version2.class)
   public void setFilterType(String filterType);

   /**
    * Possible values for {@link IofilterInfo#getFilterType()}.
    * 
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   @wsdlName("PbmIofilterInfoFilterType")
   public enum FilterType {
      /**
       * Declaration order fixes each constant's ordinal(), so inserting or reordering constants
       * changes the ordinals of every later one.
       */
      INSPECTION,
      COMPRESSION,
      ENCRYPTION,
      REPLICATION,
      CACHE,
      DATAPROVIDER,
      DATASTOREIOCONTROL
   }
}
