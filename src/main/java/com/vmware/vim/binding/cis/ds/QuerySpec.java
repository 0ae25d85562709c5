/*
 * Defines one query inside a request: an optional name, the required ResourceDataSpec saying which
 * resources and properties to read, and an optional ResultSpec shaping paging, counting and order.
 * A RequestSpec carries an array of these.
 */
package com.vmware.vim.binding.cis.ds;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DsQuerySpec")
@versionClass(version1.class)
@data
@propertyOrder({
   "name", "resourceDataSpec", "resultSpec"
})
public interface QuerySpec extends DynamicData
{
   // Optional label; ResultSet has a queryName field of the same String type for matching answers
   // to queries.
   @optional
   @versionClass(version1.class)
   String getName();

   @optional
   @versionClass(version1.class)
   void setName(String name);

   @versionClass(version1.class)
   ResourceDataSpec getResourceDataSpec();

   @versionClass(version1.class)
   void setResourceDataSpec(ResourceDataSpec resourceDataSpec);

   // May be null, in which case the query carries no paging, count or ordering settings.
   @optional
   @versionClass(version1.class)
   ResultSpec getResultSpec();

   @optional
   @versionClass(version1.class)
   void setResultSpec(ResultSpec resultSpec);
}
