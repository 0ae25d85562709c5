package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Interface specification file for VsanInternalStatsProvider.
 * <p>
 * The class is <code>@internal</code>.
 */
@managed
@internal
@versionClass(version9.class)
@wsdlName("VsanInternalStatsProvider")
public interface VsanInternalStatsProvider
   extends ManagedObject
{
    
    /**
     * Asynchronous form; the result is delivered through the future.
     * @param callerNodeId  (optional) the callerNodeId
     * @param interval  (optional) the interval
     * @param verboseMode  (optional) the verbose mode
     * @param _future  receives the captured stats
     */
    @versionClass(version9.class)
    @wsdlName("CaptureInternalStats")
    @privilege("System.Read")
    @internal
    @faults({"NotFound"})
    void captureInternalStats(@name("callerNodeId") @versionClass(version9.class) @optional String callerNodeId, @name("interval") @versionClass(version9.class) @optional Integer interval, @name("verboseMode") @versionClass(version3.class) @optional Boolean verboseMode
, Future<String> _future)
    ;
    
    /**
     * @param callerNodeId  (optional) the callerNodeId
     * @param interval  (optional) the interval
     * @param verboseMode  (optional) the verbose mode
     * @throws NotFound
     */
    @wsdlName("CaptureInternalStats")
    String captureInternalStats(String callerNodeId, Integer interval, Boolean verboseMode)
    throws NotFound;
    
}
