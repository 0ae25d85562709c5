package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Description: Profile summary data from plugin server to UI components.
 *
 */
@data
public class ProfileSummaryData extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public String category;

   public String name;

   /**
    * Only constructor, so category and name are given at creation. There is no no-argument
    * constructor.
    */
   public ProfileSummaryData(String category, String name) {
      this.category = category;
      this.name = name;
   }
}
