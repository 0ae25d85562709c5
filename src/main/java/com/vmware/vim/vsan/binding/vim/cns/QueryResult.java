/*
 * Declares the result of a volume query: an optional list of Volume entries and a Cursor. The
 * Cursor is the same type a QueryFilter carries.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@data
@versionClass(version11.class)
@wsdlName("CnsQueryResult")
@propertyOrder({
   "volumes",
   "cursor",
})
public interface QueryResult extends DynamicData {

   @optional()
   @list
   @versionClass(version11.class)
   Volume[]  getVolumes();

   @optional()
   @list
   @versionClass(version11.class)
   void setVolumes(Volume[]  volumes);

   // Unlike volumes, the cursor is not marked optional. volumes can be null because that array is
   // optional.
   @versionClass(version11.class)
   Cursor    getCursor();

   @versionClass(version11.class)
   void setCursor(Cursor    cursor);

}
