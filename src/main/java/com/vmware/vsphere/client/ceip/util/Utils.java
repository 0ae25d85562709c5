package com.vmware.vsphere.client.ceip.util;

import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Util class used to get the VcService instance
 *
 */
public final class Utils {

    static final String NO_VC_SERVICES_ERROR = "Session contains no VC services with LDU = '%s' (this indicates connection, login or permission failure.)";

    private static final Logger logger = LoggerFactory.getLogger(Utils.class);
    private static DsProperties DS_PROPERTIES = DsProperties.getInstance();

    /*
     * Gets the VcService of the home LDU using the LinkedVcGroupRegistry object.
     */
    public static VcService getVcService(LinkedVcGroupRegistry vcGroupRegistry){

        logger.debug("Getting VcService from LinkedVcGroupRegistry");

        // Groups are searched in registry order and the first matching service wins. A missing LDU
        // key in the configuration surfaces here as InitializationException.
        VcService vcService = findFirst(DS_PROPERTIES.getHomeLdu(),
                vcGroupRegistry.getLinkedVcGroups());
        // No group holds a service for the home LDU. Callers get an unchecked exception, never
        // null.
        if (vcService == null) {
            String msg = String.format(NO_VC_SERVICES_ERROR, DS_PROPERTIES.getHomeLdu());
            logger.debug(msg);
            throw new RuntimeException(msg);
        }

        return vcService;
    }

    /**
     * Finds a VcService of the first VC in the linkedVc group array with LDU = lduGuid
     */
    private static VcService findFirst(String lduGuid, LinkedVcGroup[] vcGroups){
        logger.debug("Getting VcService from LinkedVcGroup[] for the following lduGuid: '{}'",
                lduGuid);

        VcService result = null;
        for (LinkedVcGroup linkedVcGroup : vcGroups) {
            result = findFirst(lduGuid, linkedVcGroup.getVcServices());
            if (result != null) {
                logger.debug("Found VcService in ldu={} with serviceId={}", lduGuid, result.getServiceGuid());
                return result;
            }
        }
        logger.debug("Couldn't find VcService in LinkedVcGroup[] with lduGuid='{}'. Returning null", lduGuid);
        return null;
    }

    /**
     * Finds the first vcservice in collection with LDU=lduGuid
     */
    private static VcService findFirst(String lduGuid, Collection<VcService> vcServices) {
        logger.debug("Searching for VcService in Collection<VcService> with lduGuid='{}'",
                lduGuid);
        // Services with a blank guid are skipped. A service matches only when one of its own
        // endpoints carries the home LDU, which ties the LDU to that service rather than to the
        // whole group.
        for (VcService vcService: vcServices) {
            if(StringUtils.isBlank(vcService.getServiceGuid())){
                continue;
            }
            logger.trace("Looking in VcService with ServiceGuid='{}'",
                    vcService.getServiceGuid());
            ServiceEndpointEx[] serviceEndPoints = vcService.getServiceEndPoints();

            ServiceEndpointEx foundEndPoint = findFirst(lduGuid, vcService.getServiceGuid(), serviceEndPoints);
            if(foundEndPoint != null) {
                logger.debug("Successfully got VcService with the following ServiceGuid: {}",
                        vcService.getServiceGuid());
                return vcService;
            }
        }
        logger.debug("Couldn't find VcService in Collection<VcService> with lduGuid='{}'. Returning null",
                lduGuid);
        return null;
    }

    private static ServiceEndpointEx findFirst(String lduGuid, String vcServiceGuid,
            ServiceEndpointEx[] serviceEndPoints) {
        logger.debug("Searching for ServiceEndpointEx in ServiceEndpointEx[] with lduGuid='{}' "
                + "and ServiceGuid='{}'", lduGuid, vcServiceGuid);
        // Returns the first matching endpoint in array order; later matches are ignored.
        for (ServiceEndpointEx serviceEP : serviceEndPoints) {
            logger.trace("serviceEP.getLduGuid()='{}' and ServiceGuid='{}'", serviceEP.getLduGuid(),
                    serviceEP.getInstanceUuid());

            // Both comparisons ignore case by lowercasing each side, so "ABC-1" matches "abc-1".
            // Endpoints with a null LDU or instance UUID never match. lduGuid and vcServiceGuid
            // must be non-null, and the callers above ensure this.
            if(serviceEP.getLduGuid() != null &&
                    serviceEP.getLduGuid().toLowerCase().equals(lduGuid.toLowerCase()) &&
                    serviceEP.getInstanceUuid() != null &&
                    serviceEP.getInstanceUuid().toLowerCase().equals(vcServiceGuid.toLowerCase())) {

                logger.debug(String.format("Found ServiceEndpointEx.URL ='%s' with lduGuid='%s' "
                        + "and ServiceGuid='%s'", serviceEP.url, lduGuid, vcServiceGuid));
                return serviceEP;
            }
        }
        logger.debug("Couldn't find ServiceEndpointEx with lduGuid='{}' "
                + "and ServiceGuid='{}'. Returning null", lduGuid, vcServiceGuid);
        return null;
    }
}
