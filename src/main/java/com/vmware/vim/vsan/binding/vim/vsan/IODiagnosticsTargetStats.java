package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * IO diagnostics stats of a target.
 *
 */
@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsTargetStats")
@data
@propertyOrder({"target", "objectsIODiagnosticsStats"})
public interface IODiagnosticsTargetStats extends DynamicData {

   /**
    * Target of the IO diagnostics.
    * @return target
    */
   @versionClass(version18.class)
   public IODiagnosticsTarget getTarget();

   /**
    * Target of the IO diagnostics.
    * @param target
    */
   @versionClass(version18.class)
   public void setTarget(final IODiagnosticsTarget target);

   /**
    * List of IO stats information.
    * @return objectsIODiagnosticsStats
    */
   @list
   @optional
   @versionClass(version18.class)
   public IODiagnosticsStats[] getObjectsIODiagnosticsStats();

   /**
    * List of IO stats information.
    * @param objectsIODiagnosticsStats
    */
   @list
   @optional
   @versionClass(version18.class)
   public void setObjectsIODiagnosticsStats(final IODiagnosticsStats[] objectsIODiagnosticsStats);

}
