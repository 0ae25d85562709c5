package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Row of a health check result of a VSAN cluster
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthResultRow")
@data
@propertyOrder({
   "values",
   "nestedRows",
   "links"
})
public interface VsanClusterHealthResultRow extends DynamicData {
   /**
    * Values for each column of the row.
    *
    */
   @map
   @versionClass(version9.class)
   String[] getValues();

   /**
    * Values for each column of the row.
    *
    */
   @map
   @versionClass(version9.class)
   void setValues(String[] values);

   /**
    * Optional additional rows.
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   VsanClusterHealthResultRow[] getNestedRows();

   /**
    * Optional additional rows.
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   void setNestedRows(VsanClusterHealthResultRow[] nestedRows);

   /**
    * Optional sections that provides link
    *
    */
   @list
   @optional
   @versionClass(version19.class)
   VsanClusterHealthLinkBase[] getLinks();

   /**
    * Optional sections that provides link
    *
    */
   @list
   @optional
   @versionClass(version19.class)
   void setLinks(VsanClusterHealthLinkBase[] links);
}
