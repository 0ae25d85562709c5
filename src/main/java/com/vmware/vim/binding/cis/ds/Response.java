/*
 * Wraps the ResultSet array that getData delivers through its Future.
 */
package com.vmware.vim.binding.cis.ds;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DsResponse")
@versionClass(version1.class)
@data
@propertyOrder("resultSet")
public interface Response extends DynamicData
{
   /**
    * Required list; each entry holds the items, count and faults for one query.
    */
   @list
   @versionClass(version1.class)
   ResultSet[] getResultSet();

   @list
   @versionClass(version1.class)
   void setResultSet(ResultSet[] resultSet);
}
