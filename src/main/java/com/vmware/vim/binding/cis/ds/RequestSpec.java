/*
 * Wraps the array of QuerySpec entries that getData sends in one call.
 */
package com.vmware.vim.binding.cis.ds;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DsRequestSpec")
@versionClass(version1.class)
@data
@propertyOrder("querySpec")
public interface RequestSpec extends DynamicData
{
   /**
    * Required list, so a request always carries the querySpec field even when the array holds few
    * entries.
    */
   @list
   @versionClass(version1.class)
   QuerySpec[] getQuerySpec();

   @list
   @versionClass(version1.class)
   void setQuerySpec(QuerySpec[] querySpec);
}
