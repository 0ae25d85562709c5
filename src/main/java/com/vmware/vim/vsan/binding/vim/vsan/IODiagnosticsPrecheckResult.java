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
 * IO diagnostics host preflight check results.
 *
 */
@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsPrecheckResult")
@data
@propertyOrder({"supported", "failedChecks"})
public interface IODiagnosticsPrecheckResult extends DynamicData {

   /**
    * If the IO diagnostics is supported on the host.
    * @return supported
    */
   @versionClass(version18.class)
   public boolean isSupported();

   /**
    * If the IO diagnostics is supported on the host.
    * @param supported
    */
   @versionClass(version18.class)
   public void setSupported(final boolean supported);

   /**
    * List of failed preflight check information.
    * @return failedChecks
    */
   @list
   @optional
   @versionClass(version18.class)
   public IODiagnosticsFailedCheck[] getFailedChecks();

   /**
    * List of failed preflight check information.
    * @param failedChecks
    */
   @list
   @optional
   @versionClass(version18.class)
   public void setFailedChecks(final IODiagnosticsFailedCheck[] failedChecks);

}
