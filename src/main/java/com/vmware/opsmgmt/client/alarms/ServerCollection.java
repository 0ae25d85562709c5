package com.vmware.opsmgmt.client.alarms;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vise.core.model.data;

/**
 * Information for a particular type of collector.
 */
@data
public class ServerCollection extends DataObjectImpl {
   /**
    * Fixed serialization id. states starts null, so an unfilled collection yields null rather than
    * an empty array.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Type of the collector which can be performance or event.
    */
   public String name;
   /**
    * Information in collection.
    */
   public ElementDescription[] states;
}
