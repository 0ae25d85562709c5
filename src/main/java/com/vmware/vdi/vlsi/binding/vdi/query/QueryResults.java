package com.vmware.vdi.vlsi.binding.vdi.query;

import com.vmware.vdi.vlsi.binding.vdi.entity.QueryId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** The data object 'QueryResults' of the desktop API. */
@data
@wsdlName("QueryResults")
@versionClass(version1.class)
public class QueryResults extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public QueryId id;
   public DataObject[] results;

   public QueryId getId() {
      return id;
   }

   public void setId(QueryId id) {
      this.id = id;
   }

   public DataObject[] getResults() {
      return results;
   }

   public void setResults(DataObject[] results) {
      this.results = results;
   }
}
