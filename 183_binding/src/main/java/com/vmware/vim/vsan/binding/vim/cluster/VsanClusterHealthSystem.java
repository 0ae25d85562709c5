/*
 * Declares the remote operations of a managed cluster health object. Each operation appears twice
 * under one @wsdlName: a blocking form that returns its result, and a void form whose result
 * arrives through a trailing Future _returnval. The Future form carries the @privilege,
 * @versionClass, @faults and per-parameter @name annotations. Every operation takes a hosts string
 * array and an ESX root password first, neither marked @optional, and some add test-specific
 * inputs after them. Every Future form asks for the System.Read privilege, and several result
 * types are the same ones that VsanClusterHealthSummary stores as properties.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.host.VsanArchivalAccessibilityResult;
import com.vmware.vim.vsan.binding.vim.host.VsanPhysicalDiskHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * VsanClusterHealthSystem
 *
 *
 * Each operation has a blocking form and a form that delivers its result
 * through a Future; the binding metadata is carried by the Future form.
 *
 */
@managed
@wsdlName("VsanClusterHealthSystem")
@versionClass(version9.class)
public interface VsanClusterHealthSystem extends ManagedObject {
    @wsdlName("VsanQueryClusterPhysicalDiskHealthSummary")
    VsanPhysicalDiskHealthSummary[] queryPhysicalDiskHealthSummary(
        String[] hosts,
        String esxRootPassword
    ) throws NotFound;

    @wsdlName("VsanQueryClusterPhysicalDiskHealthSummary")
    @privilege("System.Read")
    @versionClass(version9.class)
    @faults("NotFound")
    @list
    void queryPhysicalDiskHealthSummary(
        @name("hosts")
        @versionClass(version9.class)
        @map
        String[] hosts,
        @name("esxRootPassword")
        @versionClass(version9.class)
        String esxRootPassword,
        @list
        Future<VsanPhysicalDiskHealthSummary[]> _returnval
    );

    /**
     * multicast is a primitive boolean and must always be supplied, while durationSec is a boxed
     * Integer, so a caller can pass null for it.
     */
    @wsdlName("VsanQueryClusterNetworkPerfTest")
    VsanClusterNetworkLoadTestResult queryClusterNetworkPerfTest(
        String[] hosts,
        String esxRootPassword,
        boolean multicast,
        Integer durationSec
    ) throws NotFound;

    @wsdlName("VsanQueryClusterNetworkPerfTest")
    @privilege("System.Read")
    @versionClass(version9.class)
    @faults("NotFound")
    void queryClusterNetworkPerfTest(
        @name("hosts")
        @versionClass(version9.class)
        @map
        String[] hosts,
        @name("esxRootPassword")
        @versionClass(version9.class)
        String esxRootPassword,
        @name("multicast")
        @versionClass(version9.class)
        boolean multicast,
        @name("durationSec")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
        @optional
        Integer durationSec,
        Future<VsanClusterNetworkLoadTestResult> _returnval
    );

    @wsdlName("VsanQueryClusterAdvCfgSync")
    @optional
    VsanClusterAdvCfgSyncResult[] queryAdvCfgSync(
        String[] hosts,
        String esxRootPassword,
        String[] options
    ) throws NotFound;

    @wsdlName("VsanQueryClusterAdvCfgSync")
    @privilege("System.Read")
    @versionClass(version9.class)
    @faults("NotFound")
    @list
    void queryAdvCfgSync(
        @name("hosts")
        @versionClass(version9.class)
        @map
        String[] hosts,
        @name("esxRootPassword")
        @versionClass(version9.class)
        String esxRootPassword,
        @name("options")
        @versionClass(version3.class)
        @map
        @optional
        String[] options,
        @optional @list
        Future<VsanClusterAdvCfgSyncResult[]> _returnval
    );

    @wsdlName("VsanCheckClusterArchivalAccessibility")
    VsanArchivalAccessibilityResult[] checkClusterArchivalAccessibility(
        String[] hosts,
        String esxRootPassword
    );

    @wsdlName("VsanCheckClusterArchivalAccessibility")
    @privilege("System.Read")
    @versionClass(version12.class)
    @internal
    @list
    void checkClusterArchivalAccessibility(
        @name("hosts")
        @versionClass(version12.class)
        @map
        String[] hosts,
        @name("esxRootPassword")
        @versionClass(version12.class)
        String esxRootPassword,
        @list
        Future<VsanArchivalAccessibilityResult[]> _returnval
    );

    @wsdlName("VsanCheckClusterDpdLiveness")
    VsanClusterDpdLivenessResult checkClusterDpdLiveness(
        String[] hosts,
        String esxRootPassword
    ) throws NotFound;

    /**
     * The method and both parameters use version11. Apart from that version and its result type,
     * the call has the same structure as the clomd liveness pair at the end.
     */
    @wsdlName("VsanCheckClusterDpdLiveness")
    @privilege("System.Read")
    @versionClass(version11.class)
    @faults("NotFound")
    void checkClusterDpdLiveness(
        @name("hosts")
        @versionClass(version11.class)
        @map
        String[] hosts,
        @name("esxRootPassword")
        @versionClass(version11.class)
        String esxRootPassword,
        Future<VsanClusterDpdLivenessResult> _returnval
    );

    /**
     * uuids - Optional list of object uuids to inspect.
     */
    @wsdlName("VsanRepairClusterImmediateObjects")
    VsanClusterHealthSystemObjectsRepairResult repairClusterImmediateObjects(
        String[] hosts,
        String esxRootPassword,
        String[] uuids
    ) throws NotFound;

    @wsdlName("VsanRepairClusterImmediateObjects")
    @privilege("System.Read")
    @versionClass(version9.class)
    @faults("NotFound")
    void repairClusterImmediateObjects(
        @name("hosts")
        @versionClass(version9.class)
        @map
        String[] hosts,
        @name("esxRootPassword")
        @versionClass(version9.class)
        String esxRootPassword,
        @name("uuids")
        @versionClass(version9.class)
        @optional @map
        String[] uuids,
        Future<VsanClusterHealthSystemObjectsRepairResult> _returnval
    );

    /**
     * The result has the same type that VsanClusterHealthSummary stores under networkHealth.
     */
    @wsdlName("VsanQueryVerifyClusterNetworkSettings")
    VsanClusterNetworkHealthResult queryVerifyClusterNetworkSettings(
        String[] hosts,
        String esxRootPassword
    ) throws NotFound;

    @wsdlName("VsanQueryVerifyClusterNetworkSettings")
    @privilege("System.Read")
    @versionClass(version9.class)
    @faults("NotFound")
    void queryVerifyClusterNetworkSettings(
        @name("hosts")
        @versionClass(version9.class)
        @map
        String[] hosts,
        @name("esxRootPassword")
        @versionClass(version9.class)
        String esxRootPassword,
        Future<VsanClusterNetworkHealthResult> _returnval
    );

    /**
     * timeout is a primitive int, so it cannot be omitted at this layer and no default is applied
     * here.
     */
    @wsdlName("VsanQueryClusterCreateVmHealthTest")
    VsanClusterCreateVmHealthTestResult queryClusterCreateVmHealthTest(
        String[] hosts,
        String esxRootPassword,
        int timeout
    ) throws NotFound;

    @wsdlName("VsanQueryClusterCreateVmHealthTest")
    @privilege("System.Read")
    @versionClass(version9.class)
    @faults("NotFound")
    void queryClusterCreateVmHealthTest(
        @name("hosts")
        @versionClass(version9.class)
        @map
        String[] hosts,
        @name("esxRootPassword")
        @versionClass(version9.class)
        String esxRootPassword,
        @name("timeout")
        @versionClass(version9.class)
        int timeout,
        Future<VsanClusterCreateVmHealthTestResult> _returnval
    );

    /**
     * The result type matches the clusterVersions property of VsanClusterHealthSummary.
     */
    @wsdlName("VsanQueryClusterHealthSystemVersions")
    VsanClusterHealthSystemVersionResult queryClusterHealthSystemVersions(
        String[] hosts,
        String esxRootPassword
    ) throws NotFound;

    @wsdlName("VsanQueryClusterHealthSystemVersions")
    @privilege("System.Read")
    @versionClass(version9.class)
    @faults("NotFound")
    void queryClusterHealthSystemVersions(
        @name("hosts")
        @versionClass(version9.class)
        @map
        String[] hosts,
        @name("esxRootPassword")
        @versionClass(version9.class)
        String esxRootPassword,
        Future<VsanClusterHealthSystemVersionResult> _returnval
    );

    /**
     * The result type matches the hclInfo property of VsanClusterHealthSummary.
     */
    @wsdlName("VsanClusterGetHclInfo")
    VsanClusterHclInfo getClusterHclInfo(
        String[] hosts,
        String esxRootPassword
    ) throws NotFound;

    @wsdlName("VsanClusterGetHclInfo")
    @privilege("System.Read")
    @versionClass(version9.class)
    @faults("NotFound")
    void getClusterHclInfo(
        @name("hosts")
        @versionClass(version9.class)
        @map
        String[] hosts,
        @name("esxRootPassword")
        @versionClass(version9.class)
        String esxRootPassword,
        Future<VsanClusterHclInfo> _returnval
    );

    /**
     * The result type matches the limitHealth property of VsanClusterHealthSummary.
     */
    @wsdlName("VsanQueryClusterCheckLimits")
    VsanClusterLimitHealthResult queryCheckLimits(
        String[] hosts,
        String esxRootPassword
    ) throws NotFound;

    @wsdlName("VsanQueryClusterCheckLimits")
    @privilege("System.Read")
    @versionClass(version9.class)
    @faults("NotFound")
    void queryCheckLimits(
        @name("hosts")
        @versionClass(version9.class)
        @map
        String[] hosts,
        @name("esxRootPassword")
        @versionClass(version9.class)
        String esxRootPassword,
        Future<VsanClusterLimitHealthResult> _returnval
    );

    /**
     * Beyond hosts and the password, duration is the only primitive input. The vmknic mappings,
     * Boolean flags, filters, ports and clusterUuid are arrays, boxed or String values, so callers
     * can pass null for any of them.
     */
    @wsdlName("VsanQueryClusterCaptureVsanPcap")
    VsanVsanClusterPcapResult queryCaptureVsanPcap(
        String[] hosts,
        String esxRootPassword,
        int duration,
        VsanClusterHostVmknicMapping[] vmknic,
        Boolean includeRawPcap,
        Boolean includeIgmp,
        String[] cmmdsMsgTypeFilter,
        int[] cmmdsPorts,
        String clusterUuid
    ) throws NotFound;

    @wsdlName("VsanQueryClusterCaptureVsanPcap")
    @privilege("System.Read")
    @versionClass(version9.class)
    @faults("NotFound")
    void queryCaptureVsanPcap(
        @name("hosts")
        @versionClass(version9.class)
        @map
        String[] hosts,
        @name("esxRootPassword")
        @versionClass(version9.class)
        String esxRootPassword,
        @name("duration")
        @versionClass(version9.class)
        int duration,
        @name("vmknic")
        @versionClass(version9.class)
        @optional @list
        VsanClusterHostVmknicMapping[] vmknic,
        @name("includeRawPcap")
        @versionClass(version9.class)
        @optional
        Boolean includeRawPcap,
        @name("includeIgmp")
        @versionClass(version9.class)
        @optional
        Boolean includeIgmp,
        @name("cmmdsMsgTypeFilter")
        @versionClass(version9.class)
        @optional @map
        String[] cmmdsMsgTypeFilter,
        @name("cmmdsPorts")
        @versionClass(version9.class)
        @optional @map
        int[] cmmdsPorts,
        @name("clusterUuid")
        @versionClass(version9.class)
        @optional
        String clusterUuid,
        Future<VsanVsanClusterPcapResult> _returnval
    );

    /**
     * The result type matches the clomdLiveness property of VsanClusterHealthSummary.
     */
    @wsdlName("VsanCheckClusterClomdLiveness")
    VsanClusterClomdLivenessResult checkClusterClomdLiveness(
        String[] hosts,
        String esxRootPassword
    ) throws NotFound;

    @wsdlName("VsanCheckClusterClomdLiveness")
    @privilege("System.Read")
    @versionClass(version9.class)
    @faults("NotFound")
    void checkClusterClomdLiveness(
        @name("hosts")
        @versionClass(version9.class)
        @map
        String[] hosts,
        @name("esxRootPassword")
        @versionClass(version9.class)
        String esxRootPassword,
        Future<VsanClusterClomdLivenessResult> _returnval
    );
}
