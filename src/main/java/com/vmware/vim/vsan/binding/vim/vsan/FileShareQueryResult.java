package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * It contains file share query result. The next offset can be used to iterate
 * over the file shares list to get all results.
 *
 */
@versionClass(version12.class)
@wsdlName("FileShareQueryResult")
@data
@propertyOrder({"fileShares", "nextOffset", "totalShareCount"})
public interface FileShareQueryResult extends DynamicData {
   /**
    * File share query result.
    *
    * @return
    */
   @list
   @optional
   @versionClass(version12.class)
   FileShare[] getFileShares();


   /**
    * File share query result.
    *
    * @param fileShares
    */
   @list
   @optional
   @versionClass(version12.class)
   void setFileShares(FileShare[] fileShares);

   /**
    * Next offset is present if there are more shares to query.
    *
    * @return
    */
   @optional
   @versionClass(version12.class)
   String getNextOffset();


   /**
    * Next offset is present if there are more shares to query.
    *
    * @param nextOffset
    */
   @optional
   @versionClass(version12.class)
   void setNextOffset(String nextOffset);

   /**
    * Total count of file shares.
    *
    * @return
    */
   @optional
   @versionClass(version12.class)
   Long getTotalShareCount();


   /**
    * Total count of file shares.
    *
    * @param totalShareCount
    */
   @optional
   @versionClass(version12.class)
   void setTotalShareCount(Long totalShareCount);
}
