package com.vmware.vdi.vlsi.binding.vdi.query;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A query of the vlsi API: the type of the entities asked for, the filter they must pass and how
 * many of them at most (all when unset).
 */
@data
@wsdlName("QueryDefinition")
@versionClass(version1.class)
public class QueryDefinition extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public TypeName queryEntityType;
   public QueryFilter.Filter filter;
   @optional
   public Integer limit;
}
