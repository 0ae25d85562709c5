/*
 * Describes one sort criterion for query results: the property to sort by, plus an optional
 * direction given as a plain string. The nested OrderType enum names the two directions.
 */
package com.vmware.vim.binding.cis.ds;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DsOrderSpec")
@versionClass(version1.class)
@data
@propertyOrder({
   "orderType", "orderBy"
})
public interface OrderSpec extends DynamicData
{
   // Optional and typed as String rather than OrderType, so the field itself does not limit it to
   // the two enum constants.
   @optional
   @versionClass(version1.class)
   String getOrderType();

   @optional
   @versionClass(version1.class)
   void setOrderType(String orderType);

   // Not marked optional, unlike orderType, so every sort criterion names a PropertySpec to sort
   // on.
   @versionClass(version1.class)
   PropertySpec getOrderBy();

   @versionClass(version1.class)
   void setOrderBy(PropertySpec orderBy);

   @versionClass(version1.class)
   @wsdlName("DsOrderSpecOrderType")
   public static enum OrderType
   {
      ASCENDING,
      DESCENDING
   }
}
