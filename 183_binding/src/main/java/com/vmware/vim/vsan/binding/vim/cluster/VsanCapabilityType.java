/*
 * Enumerates capability identifiers as plain constants, versioned by vim's version10 class. The
 * constants are not sorted, and most are lowercase, while fullStackFw and supportApiVersion are
 * mixed case.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version10.class)
@wsdlName("VsanCapabilityType")
public enum VsanCapabilityType {
    /**
     * Each constant's name() is its exact spelling here, including case, so renaming a constant
     * changes what valueOf accepts.
     */
    historicalcapacity,

    clusteradvancedoptions,

    device4ksupport,

    objectidentities,

    vmlevelcapacity,

    hostaffinity,

    unicasttest,

    pmanintegration,

    wcpappplatform,

    witnessmanagement,

    verbosemodeconfiguration,

    masspropertycollector,

    vumbaselinerecommendation,

    cloudhealth,

    nestedfd,

    purgeinaccessiblevmswapobjects,

    nondatamovementdfc,

    pr1741414fixed,

    resourceprecheck,

    vumintegration,

    vsanrdma,

    fileservices,

    upgrade,

    decomwhatif,

    updatevumreleasecatalogoffline,

    whatifcapacity,

    supportinsight,

    archivaldataprotection,

    clusterconfig,

    diagnosticsfeedback,

    fullStackFw,

    policyassociation,

    enhancedresyncapi,

    hostreservedcapacity,

    perfsvcautoconfig,

    genericnestedfd,

    performanceforsupporttcpipmetrics,

    netperftest,

    cnsvolumes,

    perfsvcverbosemode,

    throttleresync,

    allflash,

    remotedataprotection,

    h5cmonitoringscreens,

    largecapacitydrive,

    stretchedcluster,

    configassist,

    unicastmode,

    complianceprecheck,

    iscsitargets,

    diskresourceprecheck,

    gethcllastupdateonvc,

    /**
     * VsanCapabilityType_Unknown sits among the ordinary constants rather than at the end, so code
     * relying on ordinal() or declaration order sees it between gethcllastupdateonvc and fcd.
     * Inserting or reordering any constant above it shifts the ordinals of everything after.
     */
    VsanCapabilityType_Unknown,

    fcd,

    diagnosticmode,

    supportApiVersion,

    vsanmetadatanode,

    repairtimerinresyncstats,

    sharedwitness,

    umap,

    vitonlineresize,

    resyncetaimprovement,

    fileservicekerberos,

    automaticrebalance,

    healthcheck2018q2,

    capability,

    recreatediskgroup,

    performanceforsupport,

    firmwareupdate,

    encryption,

    improvedcapacityscreen,

    perfanalysis,

    dataefficiency,

    upgraderesourceprecheck,

    localdataprotection,

}
