/*
 * Holds the outcome of one query: an optional query name, an optional total count, the matching
 * ResourceData items and any faults raised. Every field is optional, so a result can carry items,
 * faults, both or neither, and readers must treat each getter's null as absent.
 */
package com.vmware.vim.binding.cis.ds;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DsResultSet")
@versionClass(version1.class)
@data
@propertyOrder({
   "queryName", "totalItemCount", "items", "faults"
})
public interface ResultSet extends DynamicData
{
   @optional
   @versionClass(version1.class)
   String getQueryName();

   @optional
   @versionClass(version1.class)
   void setQueryName(String queryName);

   // Boxed Integer, so null means no total was supplied, while zero means a reported count of
   // none.
   @optional
   @versionClass(version1.class)
   Integer getTotalItemCount();

   @optional
   @versionClass(version1.class)
   void setTotalItemCount(Integer totalItemCount);

   // Optional, so a null array and an empty array both give the caller no items to read.
   @optional
   @list
   @versionClass(version1.class)
   ResourceData[] getItems();

   @optional
   @list
   @versionClass(version1.class)
   void setItems(ResourceData[] items);

   // Typed as an Exception array, so per-query failures come back as data in the result rather
   // than being thrown from getData.
   @optional
   @list
   @versionClass(version1.class)
   Exception[] getFaults();

   @optional
   @list
   @versionClass(version1.class)
   void setFaults(Exception[] faults);
}
