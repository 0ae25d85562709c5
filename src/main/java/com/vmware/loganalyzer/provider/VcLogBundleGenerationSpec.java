package com.vmware.loganalyzer.provider;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * POJO for generating the log bundles mutation spec data
 */
@data
public class VcLogBundleGenerationSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Reference for a vc whose log bundle needs to be generate
    */
   public ManagedObjectReference   vcReference;

   /**
    * Indicator whether VC logs should be getting included.
    */
   public boolean                  includeVcLogs;

   /**
    * Reference for a host list whose log bundle needs to be generate
    */
   public ManagedObjectReference[] hostReferences;
}
