/*
 * Declares the paging state held by both QueryFilter and QueryResult: a required offset, a
 * required limit and an optional total record count.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@data
@versionClass(version11.class)
@wsdlName("CnsCursor")
@propertyOrder({
   "offset",
   "limit",
   "totalRecords",
})
public interface Cursor extends DynamicData {

   // offset and limit are primitive longs without the optional marking, so each always has a value
   // and neither can be null.
   @versionClass(version11.class)
   long  getOffset();

   @versionClass(version11.class)
   void setOffset(long  offset);

   @versionClass(version11.class)
   long  getLimit();

   @versionClass(version11.class)
   void setLimit(long  limit);

   // totalRecords is a nullable Long because it is optional, unlike offset and limit.
   @optional()
   @versionClass(version11.class)
   Long  getTotalRecords();

   @optional()
   @versionClass(version11.class)
   void setTotalRecords(Long  totalRecords);

}
