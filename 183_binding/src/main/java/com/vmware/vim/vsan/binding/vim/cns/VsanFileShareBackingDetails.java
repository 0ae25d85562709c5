package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * VSAN FileService based file share details.
 *
 */
@versionClass(version12.class)
@wsdlName("CnsVsanFileShareBackingDetails")
@data
@propertyOrder({ "name", "accessPoints", })
public interface VsanFileShareBackingDetails extends FileBackingDetails
{
   /**
    * Name of the VSAN FileService file share.
    * @return Value of the field.
    */
   @optional
   @versionClass(version12.class)
   public String getName();

   /**
    * Name of the VSAN FileService file share.
    * @param _val New value of the field.
    */
   @optional
   @versionClass(version12.class)
   public void setName(final String _val);

   /**
    * Access points of the VSAN FileService based file share.
    * @return Value of the field.
    */
   @map
   @optional
   @versionClass(version12.class)
   public KeyValue[] getAccessPoints();

   /**
    * Access points of the VSAN FileService based file share.
    * @param _val New value of the field.
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setAccessPoints(final KeyValue[] _val);
}
