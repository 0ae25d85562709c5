package com.vmware.vsphere.client.cluster.ha.proactive;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Class defining Filter Host Info
 * 
 *
 */
@data
public class FilterHostInfo extends DataObjectImpl {
   /**
    * hostMoref holds only the moref value string; FilterManager matches it against filter entity
    * values.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Host name.
    */
   public String name;


   /**
    * TO filter host or Not
    */
   public Boolean isFilterOn;


   /**
    * Value of the host's managed object reference.
    */
   public String hostMoref;
}
