/*
 * Classifies a host from the service registrations it owns, and runs a chain of problem scanners
 * over registration lists. The default constructor builds the chain from the legacy,
 * duplicate-service and certificate scanners. It adds TrustMismatchScanner only when VmAfd returns
 * a machine SSL certificate; otherwise it records a warning. detectProblems runs each scanner in
 * order and gathers their problems and warnings into this instance. detectProblemsForUnknownHost
 * leaves out the duplicate-service and trust-mismatch scanners. checkHostType is static and needs
 * no scanners.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.google.gson.annotations.SerializedName;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.util.VmAfd;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Scan implements IProblemScanner {
    /**
     * Gson writes each host type under the display name given in its SerializedName annotation.
     */
    enum HostType {
        @SerializedName("Undetermined Host Type")
        UNKNOWN,
        @SerializedName("Embedded")
        EMBEDDED,
        @SerializedName("vCenter with external PSC")
        VCENTER,
        @SerializedName("External PSC")
        PSC,
        @SerializedName("Cloud Gateway")
        CLOUD_GATEWAY,
        @SerializedName("PSC HA VIP")
        PSC_HA_VIP,
        @SerializedName("PSC HA Host Member")
        PSC_HA_HOST_MEMBER,
        @SerializedName("SRM")
        SRM,
        @SerializedName("vSphere Replication")
        VSPHERE_REPLICATION,
        @SerializedName("Support Assistant")
        SUPPORT_ASSISTANT
    }


    /**
     * These service-type arrays drive the classification. A host falls into a category when any
     * one of its registered types appears in the matching array.
     */
    private static String[] vcenterServices = {"vcenterserver", "cs.inventory"};
    private static String[] pscServices = {"sso:sts", "cs.identity",
            "cs.license"};
    private static String[] standardServices = {"renvabex",
            "cis.vmonapi", "sca", "cs.vapi"};
    private static String[] pscHaServices = {"sso:sts",
            "sso:admin", "sso:groupcheck", "cs.identity", "cs.license"};
    private static String[] vSphereReplicationServices = {
            "com.vmware.vcHms", "com.vmware.vr"};
    /**
     * Scanners run in list order, so the returned problems are grouped by scanner in that order.
     */
    private List<IProblemScanner> problemScanners;

    /**
     * Holds warnings gathered from the scanners across calls. The getter returns this list itself,
     * so callers see any later additions.
     */
    private List<String> scannerWarnings;

    Scan() {
        problemScanners = new ArrayList<>(Arrays.asList(new LegacyProblemScanner(),
                new DuplicateServiceProblemScanner(), 
                new CertificateProblemScanner()));
        scannerWarnings = new ArrayList<>();

        X509Certificate certificateFromVecs = VmAfd.getMachineSSLCert();
        if (certificateFromVecs == null) {
            scannerWarnings.add("Not able to fetch Machine SSL Certs from VECS Store, Skipping SSL Trust Mismatch Detection");
        } else {
            // The trust scanner compares every SSL trust against this certificate, so it is only
            // added when a certificate was found.
            problemScanners.add(new TrustMismatchScanner(certificateFromVecs));
        }
    }

    /**
     * Uses the given scanner list as is, with no certificate lookup and an empty warning list.
     */
    Scan(List<IProblemScanner> problemScanners) {
        this.problemScanners = problemScanners;
        this.scannerWarnings = new ArrayList<String>();
    }

    @Override
    public List<String> getScannerWarnings() {
        return scannerWarnings;
    }

    /**
     * Checks what kind of host we are dealing with
     */
    public static HostType checkHostType(Node host) {
        // A missing host, or the placeholder host id compared case-insensitively, gives UNKNOWN
        // before any services are inspected.
        if (host == null || "##NO_HOSTNAME##".equalsIgnoreCase(host.getHostId())) {
            return HostType.UNKNOWN;
        }
        
        List<ServiceRegistration.Info> services = host.getServices();

        if (services == null || services.isEmpty()) {
            return HostType.UNKNOWN;
        }

        HostType hostType = HostType.UNKNOWN;
        
        // Lookup structures used to streamline this into linear time against # of services
        Set<String> serviceOwnerHostLookup = new HashSet<>(); 
        // This map is keyed by service type. If two registrations share a type, the later one in
        // the list replaces the earlier one.
        Map<String, ServiceRegistration.Info> serviceTypeToServiceLookup = new HashMap<>();
        for (ServiceRegistration.Info service : services) {
            serviceOwnerHostLookup.add(service.getOwnerId());
            serviceTypeToServiceLookup.put(service.serviceType.type, service);
        }
        
        // The checks run in priority order. A host that registers both the phonehome and vcDr
        // types is SUPPORT_ASSISTANT. The vCenter and PSC checks run only when none of the four
        // special checks match.
        if (isSupportAssistantHostType(serviceTypeToServiceLookup)) {
            hostType = HostType.SUPPORT_ASSISTANT;
        } else if (isSRMHostType(serviceTypeToServiceLookup)) {
            hostType = HostType.SRM;
        } else if (isVSphereReplicationHostType(serviceTypeToServiceLookup, serviceOwnerHostLookup)) {
            hostType = HostType.VSPHERE_REPLICATION;
        } else if (isCloudGatewayHostType(serviceTypeToServiceLookup)) {
            hostType = HostType.CLOUD_GATEWAY;
        } else {
            boolean isVcenterService = isVcenterHostType(serviceTypeToServiceLookup);
            boolean isPscService = isPSCServiceHostType(serviceTypeToServiceLookup);
            // Example: a host with cs.inventory and sso:sts is EMBEDDED. A host with only sso:sts
            // is PSC, and it becomes a PSC HA type when none of renvabex, cis.vmonapi, sca or
            // cs.vapi are registered.
            if (isVcenterService && isPscService) {
                hostType = HostType.EMBEDDED;
            } else if (isPscService) {
                hostType = HostType.PSC;
                if (!hasStandardServices(serviceTypeToServiceLookup)) {
                    // PSC services without the standard services point to a PSC HA setup
                    if (isPSCHAVIPHostType(host.getHostId(), serviceTypeToServiceLookup)) {
                        hostType = HostType.PSC_HA_VIP;
                    } else {
                        hostType = HostType.PSC_HA_HOST_MEMBER;
                    }
                }
            } else if (isVcenterService) {
                // A host with neither vCenter nor PSC service types keeps UNKNOWN.
                hostType = HostType.VCENTER;
            }
        }
        
        return hostType;
    }

    @Override
    public List<Problem> detectProblems(List<ServiceRegistration.Info> services) {
        List<Problem> problems = new ArrayList<Problem>();

        // Null or empty input returns an empty list without calling any scanner, so no warnings
        // are gathered either.
        if (services == null || services.isEmpty()) {
            return problems;
        }

        for (IProblemScanner problemScanner : problemScanners) {
            problems.addAll(problemScanner.detectProblems(services));
            // Each scanner's warnings are copied into this scan's list right after that scanner
            // runs.
            if (!problemScanner.getScannerWarnings().isEmpty()) {
                scannerWarnings.addAll(problemScanner.getScannerWarnings());
            }
        }   
        return problems;
    }

    // In case we can't associate a host to a service registration, a certain subset of
        // problems should be detected. These shall be used to exclude a few problems which are
        // not valuable for an unknown hosts services.
        public List<Problem> detectProblemsForUnknownHost(List<ServiceRegistration.Info> services) {

            List<Problem> problems = new ArrayList<Problem>();

            if (services == null || services.isEmpty()) {
                return problems;
            }

            for (IProblemScanner problemScanner : problemScanners) {
                // Only the duplicate-service and trust-mismatch scanners are skipped here. Every
                // other scanner runs and reports warnings as in detectProblems.
                if (!(problemScanner instanceof DuplicateServiceProblemScanner)
            	&& !(problemScanner instanceof TrustMismatchScanner)) {
                    problems.addAll(problemScanner.detectProblems(services));
                    if (!problemScanner.getScannerWarnings().isEmpty()) {
			scannerWarnings.addAll(problemScanner.getScannerWarnings());
                    }
            	}
            }   
            return problems; 			
        }
    
    private static boolean isSupportAssistantHostType(Map<String, ServiceRegistration.Info> serviceLookup) {
        return serviceLookup.containsKey("com.vmware.phonehome.srservice");
    }

    private static boolean isSRMHostType(Map<String, ServiceRegistration.Info> serviceLookup) {
        return serviceLookup.containsKey("vcDr");
    }

    /**
     * Matches either one of the replication service types, or any registration whose owner id
     * equals com.vmware.vr.
     */
    private static boolean isVSphereReplicationHostType(Map<String, ServiceRegistration.Info> serviceLookup, Set<String> ownerLookup) {
        return (anyCollectionItemMatchesMapKeys(vSphereReplicationServices, serviceLookup) ||
                ownerLookup.contains("com.vmware.vr"));
    }

    private static boolean isCloudGatewayHostType(Map<String, ServiceRegistration.Info> serviceLookup) {
        return serviceLookup.containsKey("vcenter.apigw");
    }

    private static boolean isVcenterHostType(Map<String, ServiceRegistration.Info> serviceLookup) {
        return anyCollectionItemMatchesMapKeys(vcenterServices, serviceLookup);
    }

    private static boolean isPSCServiceHostType(Map<String, ServiceRegistration.Info> serviceLookup) {
        return anyCollectionItemMatchesMapKeys(pscServices, serviceLookup);
    }

    private static boolean hasStandardServices(Map<String, ServiceRegistration.Info> serviceLookup) {
        return anyCollectionItemMatchesMapKeys(standardServices, serviceLookup);
    }

    /**
     * Returns true when any registered HA service has an owner id that differs from the host id,
     * compared case-insensitively. Example: for host psc1, an sso:sts registration owned by vip1
     * gives true. If every such service is owned by psc1, it gives false and the caller classifies
     * the host as an HA member.
     */
    private static boolean isPSCHAVIPHostType(String hostId, Map<String, ServiceRegistration.Info> serviceLookup) {

        boolean isPSCHAVIPHostType = false;
        for (String pschaService : pscHaServices) {
            ServiceRegistration.Info foundPschaService = serviceLookup.get(pschaService);
            if (foundPschaService != null) {
                if (!hostId.equalsIgnoreCase(foundPschaService.getOwnerId())) {
                    isPSCHAVIPHostType = true;
                    break;
                }
            }
        }
        return isPSCHAVIPHostType;
    }
    
    /**
     * Stops at the first array entry found as a map key. An empty array returns false.
     */
    private static boolean anyCollectionItemMatchesMapKeys(String[] collection, Map<String, ServiceRegistration.Info> serviceLookup) {
    	boolean matchFound = false;
    	for (String item : collection) {
            if (serviceLookup.containsKey(item)) {
                matchFound = true;
                break;
            }
    	}
    	return matchFound;
    }
}
