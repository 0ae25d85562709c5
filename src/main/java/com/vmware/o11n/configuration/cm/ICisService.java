package com.vmware.o11n.configuration.cm;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The orchestrator's calls on the component manager and the services it registers. */
public interface ICisService {
   URI getSsoStsUri(URI cmUri);

   URI getSsoAdminUri(URI cmUri);

   URI getSsoAdminUri(String host, String username, String password);

   URI getSsoStsUri(String host, String username, String password);

   Set<String> getCISCertificates(String host, String username, String password);

   List<URI> getVcSdkUris(String host, String username, String password);

   void configureVcoInCm(String host, String username, String password, String vcoIp, String hostId,
         String principalId, String scaScriptName);

   void unregisterVcoFromCm();

   URI getCmUri();

   void setCmUri(URI cmHost);

   String getVcoServiceId(String host, String username, String password);

   URI getLicensingServiceUrl(String host);

   List<String> getSsoDomains(String host, String username, String password);

   Map<String, List<String>> searchSsoRoles(String host, String username, String password,
         String criteria, String domain);

   URI getLicensingServiceUrl(String host, String username, String password);
}
