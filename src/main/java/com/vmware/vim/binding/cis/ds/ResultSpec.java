/*
 * Controls how a query's results are shaped: an optional cap on the item count, an optional flag
 * to compute a total, an optional starting offset and an optional list of sort criteria. All four
 * are boxed or array types, so null stands for unset; QuerySpec carries this object as its
 * optional resultSpec.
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

@wsdlName("DsResultSpec")
@versionClass(version1.class)
@data
@propertyOrder({
   "maxResultItemCount", "computeTotalItemCount", "offset", "orderCriteria"
})
public interface ResultSpec extends DynamicData
{
   // Boxed Integer, so null leaves the cap unset, which is not the same as a cap of zero.
   @optional
   @versionClass(version1.class)
   Integer getMaxResultItemCount();

   @optional
   @versionClass(version1.class)
   void setMaxResultItemCount(Integer maxResultItemCount);

   // Deprecated is-style reader kept alongside getComputeTotalItemCount; the property order lists
   // only one computeTotalItemCount entry, and new code should use the getter below.
   @versionClass(version1.class)
   @optional
   @Deprecated
   Boolean isComputeTotalItemCount();

   @versionClass(version1.class)
   @optional
   Boolean getComputeTotalItemCount();

   @versionClass(version1.class)
   @optional
   void setComputeTotalItemCount(Boolean computeTotalItemCount);

   // Optional Integer, so null leaves the start position unset.
   @optional
   @versionClass(version1.class)
   Integer getOffset();

   @optional
   @versionClass(version1.class)
   void setOffset(Integer offset);

   // Optional array of OrderSpec entries; each one names its own sort key and direction.
   @optional
   @list
   @versionClass(version1.class)
   OrderSpec[] getOrderCriteria();

   @optional
   @list
   @versionClass(version1.class)
   void setOrderCriteria(OrderSpec[] orderCriteria);
}
