package com.vmware.vim.sms.pbm;

import com.vmware.pbm.app.PbmLocalService;
import com.vmware.pbm.compliance.ComplianceService;
import com.vmware.vim.binding.pbm.ServiceInstanceContent;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 *   Gives SMS access to the internal PBM compliance service through the local PBM service
 *   instead of the PBM web service interface.
 *
 */

public class LocalPbmService {
    private static final Log log = LogFactory.getLog(LocalPbmService.class);

    private static LocalPbmService pbmService = null;
    // Compliance service instance
    private ComplianceService complianceService = null;

    /**
     * Lazily creates the single shared instance; synchronized so that concurrent first calls build
     * only one.
     */
    public synchronized static LocalPbmService getPbmService() {
        if (pbmService == null) {
            pbmService = new LocalPbmService();
        }
        return pbmService;
    }

    /**
     * Never throws: a failed lookup is logged and leaves the compliance service null, and because
     * the instance is cached, it stays null for as long as the class is loaded.
     */
    private LocalPbmService() {
        try {
            // Retrieve PBM ServiceInstance content
            ServiceInstanceContent pbmServiceInstance = PbmLocalService.getInstance().getPbmServiceInstanceContent();

            // Refer compliant service object
            ManagedObjectReference compliancemanagerMoref = pbmServiceInstance.getComplianceManager();

            // Retrieve pbm ComplianService instance
            complianceService = (ComplianceService) PbmLocalService.getManagedObject(compliancemanagerMoref);

        } catch (Exception ex) {
            log.error("Failed to retrieve PBM ComplianceManager: ", ex);
        }
    }

    /**
     * Returns null if the lookup in the constructor failed, so callers must check for null.
     */
    public ComplianceService getComplianceService() {
        return complianceService;
    }

}
