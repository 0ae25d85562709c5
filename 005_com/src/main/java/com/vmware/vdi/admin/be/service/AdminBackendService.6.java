package com.vmware.vdi.admin.be.service;
import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MfwService;
import java.util.LinkedList;
import java.util.List;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.LegacyOperations;

@MfwService(
        Name = "AdminBackendService",
        Desc = "Admin Backend Helper Service",
        JavaPackage = "com.vmware.vdi.admin.be.service",
        CppNamespace = "admin_be",
        CsNamespace = "cs_admin_be")
public class AdminBackendService extends AnnotatedService implements LegacyOperations {

    private static Logger logger = Logger.getLogger(AdminBackendService.class);
    private final AdamFolderManager adamFolderManager = AdamFolderManager.getInstance();
    private final AdamVCManager adamVCManager = AdamVCManager.getInstance();
    private final DesktopManager desktopManager = DesktopManager.getInstance();

    /**
     * Validate that disk usage is covered and consistent across a list of datastore specs.
     *
     * @param datastoreSpecs The list of datastore specs to validate.
     * @param allowLegacyOverrides Skip the consistency and coverage checks.
     * @return False if OS,data disk usage is combined, true if it is separate,
     *         null if there are no non-replica specs.
     */
    private static Boolean resolveOsDataUsage(List<SVIDataStoreSpec> datastoreSpecs, boolean allowLegacyOverrides) {
        boolean hasOsDisks = false;
        boolean hasDataDisks = false;
        Boolean combinedOsData = null;
        boolean replicaTaken = false;
        // Replica specs are skipped from the OS/data checks; only one may appear unless legacy
        // overrides are allowed.
        for (SVIDataStoreSpec ds : datastoreSpecs) {
            if (ds.isReplicaDisk()) {
                if (replicaTaken && !allowLegacyOverrides)
                    throw new AdminBackendServiceException("Cannot explicitly assign more than one datastore to replicas.");
                else
                    replicaTaken = true;
                continue;
            }
            hasOsDisks |= ds.isOSDisk();
            hasDataDisks |= ds.isUserDataDisk();
            // A spec carrying both OS and data sets the result to false; any other non-replica
            // spec sets it to true, even one with neither type. Once set, mixing the two kinds
            // throws unless overrides are allowed.
            if (ds.isOSDisk() && ds.isUserDataDisk()) {
                if (combinedOsData == null) {
                    combinedOsData = false;
                } else if (combinedOsData && !allowLegacyOverrides)
                    throw new AdminBackendServiceException("Cannot combine datastore " +
                            "specs with combined OS,data usage with separate OS or data usage.");
            } else {
                if (combinedOsData == null) {
                    combinedOsData = true;
                } else if (!combinedOsData && !allowLegacyOverrides) {
                    throw new AdminBackendServiceException("Cannot combine datastore " +
                            "specs with combined OS,data usage with separate OS or data usage.");
                }
            }
        }

        // When both kinds are missing, the message names OS. With overrides, this check is skipped
        // and null can be returned.
        if ((!hasOsDisks || !hasDataDisks) && !allowLegacyOverrides) {
            throw new AdminBackendServiceException("The provided datastore specs do not include " +
                    "any datastores configured for " + (hasOsDisks ? "data" : "OS") + " disks.");
        }

        return combinedOsData;
    }

    private static boolean hasReplicaDisk(List<SVIDataStoreSpec> datastoreSpecs) {
        for (SVIDataStoreSpec ds : datastoreSpecs) {
            if (ds.isReplicaDisk()) {
                return true;
            }

        }
        return false;
    }

    /**
     * Parse datastore specs from a semicolon-separated string.
     * @param datastoreSpecs The datastore specs, each optionally prefixed by
     *                       "[overcommit]" or "[overcommit,diskTypes]".
     * @param datastoreNames Receives the path of each parsed spec.
     * @return A list of datastore specs.
     */
    private static List<SVIDataStoreSpec> parseDatastoreSpecs(String datastoreSpecs, List<String> datastoreNames) {
        List<SVIDataStoreSpec> svidsSpecs = new LinkedList<SVIDataStoreSpec>();

        // split drops trailing empty pieces, so "a;" yields one spec, while "a;;b" and "" both
        // reach the empty-spec error.
        for (String ds : datastoreSpecs.split(";"))
        {
            if (ds == null || ds.length() <= 0) {
                throw new AdminBackendServiceException("The empty string is not a valid datastore spec.");
            }
            String path = ds;
            String diskTypesAsString = "OS,data";
            String overCommitAsString = SVIDataStoreSpec.Overcommit.CONSERVATIVE.toString();
            if (ds.startsWith("[")) {
                // Only the first comma separates the fields: "[x,OS,data]p" gives overcommit "x",
                // disk types "OS,data" and path "p".
                String inBracket = ds.substring(1, ds.indexOf("]"));
                if (inBracket.contains(",")) {
                    overCommitAsString = inBracket.substring(0, inBracket.indexOf(","));
                    diskTypesAsString = inBracket.substring(inBracket.indexOf(",") + 1);
                } else {
                    // no comma: the bracket holds only the overcommit setting
                    overCommitAsString = inBracket;
                }
                // The path is everything after the first closing bracket; without a bracket
                // prefix, the whole entry is the path.
                path = ds.substring(ds.indexOf("]") + 1);
            }
            SVIDataStoreSpec spec = new SVIDataStoreSpec();
            spec.setPath(path);
            try {
                spec.setOverCommit(overCommitAsString);
                if(diskTypesAsString != null){
                  spec.setDiskTypesAsString(diskTypesAsString);
                }
            }
            catch (IllegalArgumentException iae) {
                // Rejections from the setters are rethrown as the service exception, so callers
                // handle one exception type.
                throw new AdminBackendServiceException(iae.getMessage());
            }
            svidsSpecs.add(spec);
            // Names are appended in the same order as the specs. If a later entry fails, names
            // already added stay in the caller's list.
            datastoreNames.add(path);
        }
        // This is reached only when splitting gives no pieces, for example input ";".
        if (svidsSpecs.size() == 0) {
            throw new AdminBackendServiceException("A list of datastore specs is required for Linked Clone Pools.");
        }
        return svidsSpecs;
    }

}
