/*
 * Data object holding a new category's name, description, multiple-cardinality flag and the entity
 * types it may be associated with.
 */
package com.vmware.vsphere.client.tagging;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class CategoryCreateSpec extends DataObjectImpl {
   
   private static final long serialVersionUID = 1L;
  
   public String categoryName;
   
   public String categoryDescription;
   
   public boolean multipleCardinality;

   public String[] associableEntityTypes;
}
