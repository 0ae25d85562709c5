/*
 * Checks access to a network API manager and lists its VDN scopes and switches, sending
 * authenticated HTTPS GET requests to /api/2.0/vdn and converting the JSON replies into typed
 * entities. validate checks that host, user and password are present, registers the certificate
 * for the scope URL through SSLUtil, builds a Basic authorization header and queries scopes and
 * then switches, storing both lists in one NsxvValidatorResult. parseVdnScope also walks each
 * scope's nested cluster list, while parseVdnSwitch reads the id and name from each switch's
 * switchObj. queryCertificate uses the scope URL pattern only to derive host and port for SSLUtil.
 */
package com.vmware.openstack.validation;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.openstack.apitypes.NsxCluster;
import com.vmware.openstack.apitypes.NsxvValidatorResult;
import com.vmware.openstack.apitypes.NsxvValidatorSpec;
import com.vmware.openstack.apitypes.VdnScope;
import com.vmware.openstack.apitypes.VdnSwitch;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.ssl.SSLUtil;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.NsxvUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class NsxvValidator {
   private static final int DEFAULT_PORT = 443;

   /**
    * %s takes the host, optionally with ":port"; the scope URL also serves as the source of host
    * and port in queryCertificate.
    */
   private static final String VDN_SCOPE = "https://%s/api/2.0/vdn/scopes";
   private static final String VDN_SWITCH = "https://%s/api/2.0/vdn/switches";

   private static final Logger logger = Logger.getLogger(NsxvValidator.class);

   private NsxvValidator() {
   }

   /**
    * Query the API manager for a certificate.
    *
    * @param serverName The API manager server name.
    * @return The server certificate.
    */
   public static Certificate queryCertificate(String serverName) {
      // Delegates with force set to false.
      return queryCertificate(serverName, false);
   }

   /**
    * Extract a certificate from the given server.
    *
    * @param serverName The API manager server name.
    * @param force Passed on to SSLUtil.getServerCertificate.
    * @return The server certificate.
    */
   public static Certificate queryCertificate(String serverName, boolean force) {
      String host = null;
      int port = DEFAULT_PORT;

      try {
         String scopeUrl = String.format(VDN_SCOPE,  serverName);
         URI uri = new URI(scopeUrl);

         // With no port in serverName, URI.getPort returns -1 and the default 443 is kept;
         // "mgr:8443" gives 8443.
         port = (uri.getPort() != -1) ? uri.getPort() : port;
         host = uri.getHost();
      } catch (URISyntaxException ex) {
         String errorMsg = String.format("Invalid server name %s", serverName);
         logger.error(errorMsg, ex);
         // A server name that cannot form a URI is logged with its cause and reported as an
         // invalid serverName parameter.
         throw BddException.INVALID_PARAMETER("serverName", serverName);
      }

      return SSLUtil.getServerCertificate(host, port, force);
   }

   public static NsxvValidatorResult validate(NsxvValidatorSpec validatorSpec) throws IllegalArgumentException,
          MalformedURLException, NoSuchAlgorithmException, KeyManagementException, URISyntaxException {

      // Checked in the order host, user, password, so only the first blank one is reported.
      if(CommonUtil.isBlank(validatorSpec.getHost())) {
         throw BddException.INVALID_PARAMETER("nsxv_host", null);
      }
      if(CommonUtil.isBlank(validatorSpec.getUser())) {
         throw BddException.INVALID_PARAMETER("nsxv_user", null);
      }
      if(CommonUtil.isBlank(validatorSpec.getPassword())) {
         throw BddException.INVALID_PARAMETER("nsxv_password", null);
      }

      String host = validatorSpec.getHost();
      String scope_url = String.format(VDN_SCOPE, host);

      // Registered before the queries, so whatever it adds for this URI is in place for both HTTPS
      // requests below.
      SSLUtil.addCertificateToTrustManager(new URI(scope_url));

      String user = validatorSpec.getUser();
      String password = validatorSpec.getPassword();
      // HTTP Basic credentials: Base64 of "user:password" behind the "Basic " prefix; only a
      // masked form is logged.
      String encoded = CommonUtil.encodeBase64(user + ":" + password);
      String encodedAuthorization = "Basic "+encoded ;
      logger.debug("Authorization: Basic ********");

      NsxvValidatorResult result = new NsxvValidatorResult();

      // A failure here or in parsing ends validate with an exception before the switch query is
      // sent.
      String scopes = NsxvUtils.query(host, scope_url, encodedAuthorization);
      logger.debug("Vdn scopes: " + scopes);
      result.setVdnScopes(parseVdnScope(scopes));

      String switch_url = String.format(VDN_SWITCH, host);
      String switches = NsxvUtils.query(host, switch_url, encodedAuthorization);
      logger.debug("Vdn switches: " + switches);
      result.setVdnSwitches(parseVdnSwitch(switches));

      return result;
   }

   private static List<VdnSwitch> parseVdnSwitch(String input) {
      ObjectMapper mapper = new ObjectMapper();
      List<VdnSwitch> vdnSwithes = new ArrayList<VdnSwitch>();
      try {
         JsonNode rootNode = mapper.readValue(input.getBytes(), JsonNode.class);
         JsonNode switches = rootNode.get("switches");
         int idx = 0;
         JsonNode vswitch = null;
         if(null != switches) {
            // get(int) returns null past the last element or when "switches" is not an array,
            // which ends the loop; a missing "switches" key leaves the list empty.
            while((vswitch = switches.get(idx++)) != null) {
               VdnSwitch vdnSwitch = new VdnSwitch();
               // path never returns null, so a missing switchObj gives a null id and the item is
               // skipped; e.g. {"switches":[{"switchObj":{"objectId":"s1","name":"a"}}]} yields
               // one switch s1.
               String id = vswitch.path("switchObj").path("objectId").textValue();
               String name = vswitch.path("switchObj").path("name").textValue();
               if(id != null) {
                  vdnSwitch.setId(id);
                  vdnSwitch.setName(name);
                  logger.debug(String.format("VdnSwith: id: %s;name: %s", id, name));
                  vdnSwithes.add(vdnSwitch);
               }
            }
         }

      } catch (IOException ex) {
         // Malformed JSON becomes an internal BddException whose message includes the whole input.
         throw BddException.INTERNAL(ex, "Cannot parse JSON string \"" + input + "\".");
      }

      return vdnSwithes;
   }

   private static List<VdnScope> parseVdnScope(String input) {
      ObjectMapper mapper = new ObjectMapper();
      List<VdnScope> vdnScopes = new ArrayList<VdnScope>();
      try {
         JsonNode rootNode = mapper.readValue(input.getBytes(), JsonNode.class);
         JsonNode scopes = rootNode.get("allScopes");
         int idx = 0;
         JsonNode scope = null;
         if(null != scopes) {
            while((scope = scopes.get(idx++)) != null) {
               VdnScope vdnScope = new VdnScope();
               String id = scope.path("objectId").textValue();
               String name = scope.path("name").textValue();
               // id and name are set before the check, but only scopes with a textual objectId are
               // added to the result.
               vdnScope.setId(id);
               vdnScope.setName(name);
               if(null != id) {
                  logger.debug(String.format("VdnScope: id: %s;name: %s", id, name));
                  // Reads the doubly nested "clusters"."clusters" array; when either level is
                  // missing, path yields a missing node whose get(int) returns null, so the scope
                  // gets an empty cluster array.
                  JsonNode clusters = scope.path("clusters").path("clusters");
                  List<NsxCluster> nsxClusters = new ArrayList<NsxCluster>();
                  int clusterIdx = 0;
                  JsonNode cluster = null;
                  while((cluster = clusters.get(clusterIdx++)) != null) {
                     NsxCluster nsxCluster = new NsxCluster();
                     String clusterId = cluster.path("cluster").path("objectId").textValue();
                     String clusterName = cluster.path("cluster").path("name").textValue();
                     // Clusters without a textual objectId are dropped, so
                     // {"cluster":{"objectId":"c1","name":"n"}} contributes one cluster and
                     // {"cluster":{}} none.
                     if(null != clusterId) {
                        nsxCluster.setId(clusterId);
                        nsxCluster.setName(clusterName);
                        nsxClusters.add(nsxCluster);
                        logger.debug(String.format("Cluster: id: %s;name: %s", clusterId, clusterName));
                     }
                  }
                  // The array is sized to the kept clusters, so it holds no null slots.
                  vdnScope.setClusters(nsxClusters.toArray(new NsxCluster[nsxClusters.size()]));
                  vdnScopes.add(vdnScope);
               }
            }
         }

      } catch (IOException ex) {
         throw BddException.INTERNAL(ex, "Cannot parse JSON string \"" + input + "\".");
      }
      return vdnScopes;
   }
}
