/*
 * Checks access to an API manager and lists what it offers, by sending authenticated HTTPS GET
 * requests under /api/v1 and turning each JSON reply into typed entities. validate checks that
 * host, user and password are present, registers the server certificate through SSLUtil and builds
 * a Basic authorization header. It then queries transport zones, Tier-0 routers, metadata proxies
 * and DHCP server profiles in that order, parses each reply and stores the lists in one
 * NsxtValidatorResult. Both parse methods read the top-level "results" array and keep only items
 * with a textual id. queryCertificate derives host and port from the same URL pattern, and
 * getEdgeClusters uses the static connection fields after calling
 * ClusterManager.connectToNSXTManager.
 */
package com.vmware.openstack.validation;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.openstack.apitypes.DHCPServerProfile;
import com.vmware.openstack.apitypes.EdgeCluster;
import com.vmware.openstack.apitypes.MetaDataProxy;
import com.vmware.openstack.apitypes.NsxtValidatorResult;
import com.vmware.openstack.apitypes.NsxtValidatorSpec;
import com.vmware.openstack.apitypes.Tier0Router;
import com.vmware.openstack.apitypes.TransportZone;
import com.vmware.openstack.apitypes.ValidatorEntityBase;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.ssl.SSLUtil;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.NsxtUtils;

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
import org.codehaus.jettison.json.JSONException;

public class NsxtValidator {
  private static final int DEFAULT_PORT = 443;
  public static final String BASE_URL = "https://%s/api/v1";
  private static final String TRANSPORT_ZONE = "/transport-zones";
  /**
   * The query string limits the router listing to routers of type TIER0.
   */
  private static final String TIER0_ROUTER = "/logical-routers?router_type=TIER0";
  private static final String METADATA_PROXY = "/md-proxies";
  private static final String DHCP_SERVER_PROFILE = "/dhcp/server-profiles";
  private static final String EDGE_CLUSTERS = "/edge-clusters";
  private static final Logger logger = Logger.getLogger(NsxtValidator.class);
  /**
   * These three static fields are read by getEdgeClusters; validate declares locals with the same
   * names, so nothing in this class assigns them.
   */
  public static String base_url = null;
  public static String encodedAuthorization = null;
  public static String apiManager = null;

  private NsxtValidator() {
  }

  /**
   * Any failed query or unparsable reply ends the call with an exception, so a result is returned
   * only after all four lists have been filled.
   */
  public static NsxtValidatorResult validate(NsxtValidatorSpec validatorSpec) throws IllegalArgumentException,
         MalformedURLException, NoSuchAlgorithmException, KeyManagementException, URISyntaxException,
         InstantiationException, IllegalAccessException {

    // Checked in the order host, user, password, so only the first blank value is reported.
    if (CommonUtil.isBlank(validatorSpec.getHost())) {
      throw BddException.INVALID_PARAMETER("nsxt_api_manager", null);
    }
    if (CommonUtil.isBlank(validatorSpec.getUser())) {
      throw BddException.INVALID_PARAMETER("nsxt_user", null);
    }
    if (CommonUtil.isBlank(validatorSpec.getPassword())) {
      throw BddException.INVALID_PARAMETER("nsxt_password", null);
    }

    String apiManager = validatorSpec.getHost();
    String base_url = String.format(BASE_URL, apiManager);

    // Runs before any query, so whatever it registers for this URI is in place for the HTTPS
    // requests that follow.
    SSLUtil.addCertificateToTrustManager(new URI(base_url));

    String user = validatorSpec.getUser();
    String password = validatorSpec.getPassword();
    // HTTP Basic credentials: the Base64 of "user:password", sent with the "Basic " prefix on each
    // query below.
    String encoded = CommonUtil.encodeBase64(user + ":" + password);
    String encodedAuthorization = "Basic " + encoded;

    // The header is masked in the log so the encoded credentials are never written out.
    logger.info("Authorization: Basic ********");

    NsxtValidatorResult result = new NsxtValidatorResult();

    String transportzone_url = base_url + TRANSPORT_ZONE;
    String trasportZones = NsxtUtils.query(apiManager, transportzone_url, encodedAuthorization);
    logger.info("Transport zones: " + trasportZones);
    result.setTransportZones(parse(trasportZones));

    String tier0_router_url = base_url + TIER0_ROUTER;
    String tier0Routers = NsxtUtils.query(apiManager, tier0_router_url, encodedAuthorization);
    logger.info("Tier0 routers: " + tier0Routers);
    result.setTier0Routers(parse(tier0Routers, Tier0Router.class));

    String metadata_proxy_url = base_url + METADATA_PROXY;
    String metadataProxies = NsxtUtils.query(apiManager, metadata_proxy_url, encodedAuthorization);
    logger.info("MetaData Proxies: " + metadataProxies);
    result.setMetadataProxies(parse(metadataProxies, MetaDataProxy.class));

    String dhcp_server_profile_url = base_url + DHCP_SERVER_PROFILE;
    String dhcpServerProfiles = NsxtUtils.query(apiManager, dhcp_server_profile_url, encodedAuthorization);
    logger.info("DHCP Server Profiles: " + dhcpServerProfiles);
    result.setDhcpServerProfiles(parse(dhcpServerProfiles, DHCPServerProfile.class));

    return result;

  }
/*
 * Parse Transport Zone
 * */
  private static List<TransportZone> parse(String input) throws InstantiationException,
          IllegalAccessException {
    ObjectMapper mapper = new ObjectMapper();
    List<TransportZone> results = new ArrayList<TransportZone>();
    try {
      // String.getBytes uses the platform default charset; a null input throws
      // NullPointerException here rather than the wrapped parse error.
      JsonNode rootNode = mapper.readValue(input.getBytes(), JsonNode.class);
      JsonNode queryResults = rootNode.get("results");
      int idx = 0;
      JsonNode item = null;
      if (null != queryResults) {
        // JsonNode.get(int) returns null past the last element or when "results" is not an array,
        // which ends the loop; a missing "results" key leaves the list empty.
        while ((item = queryResults.get(idx++)) != null) {
          TransportZone result = new TransportZone();
          String id = item.path("id").textValue();
          String name = item.path("display_name").textValue();
          String transportType = item.path("transport_type").textValue();
          // Items whose "id" is absent or not a JSON string get a null textValue and are skipped;
          // unlike the generic parse, transport_type is also copied.
          if (id != null) {
            result.setId(id);
            result.setName(name);
            result.setTransportType(transportType);
            logger.info(result);
            results.add(result);
          }
        }
      }
    } catch (IOException ex) {
      // Malformed JSON is rethrown as an internal BddException whose message includes the whole
      // input.
      throw BddException.INTERNAL(ex, "Cannot parse JSON string \"" + input + "\".");
    }

    return results;
  }

  /**
   * Parse out results for the NsxtValidatorResult object.
   *
   * @param input The input JSON string containing the results values.
   * @param entityType The entity class to instantiate for each result.
   * @return The parsed results that have an id.
   * @throws InstantiationException When the entity type cannot be
   *                                instantiated.
   * @throws IllegalAccessException When the entity type's constructor is
   *                                not accessible.
   */
  public static <T extends ValidatorEntityBase> List<T> parse(String input, Class<T> entityType)
         throws InstantiationException, IllegalAccessException {

    ObjectMapper mapper = new ObjectMapper();
    List<T> results = new ArrayList<T>();

    try {
      // For example {"results":[{"id":"a","display_name":"x"},{"display_name":"y"}]} yields one
      // entity with id "a" and name "x"; the second item has no id and is dropped.
      JsonNode rootNode = mapper.readValue(input.getBytes(), JsonNode.class);
      JsonNode queryResults = rootNode.get("results");
      int idx = 0;
      JsonNode item = null;

      if (null != queryResults) {

        while ((item = queryResults.get(idx++)) != null) {

          // Needs an accessible no-argument constructor on entityType; an instance is created for
          // every item, even those dropped below for lacking an id.
          T result  = entityType.newInstance();
          String id = item.path("id").textValue();
          String name = item.path("display_name").textValue();

          if (id != null) {

            result.setId(id);
            result.setName(name);
            logger.info(result);
            results.add(result);

          }
        }
      }
    } catch (IOException ex) {
      throw BddException.INTERNAL(ex, "Cannot parse JSON string \"" + input + "\".");
    }

    return results;
  }

  /**
   * Query the NSXT server for a certificate.
   *
   * @param serverName The NSX API manager server name.
   * @return The server certificate.
   */
  public static Certificate queryCertificate(String serverName) {

    // Delegates with force set to false.
    return queryCertificate(serverName, false);

  }

  /**
   * Extract a certificate from the given server.
   *
   * @param serverName The NSX API manager server name.
   * @param force Passed on to SSLUtil.getServerCertificate.
   * @return The server certificate.
   */
  public static Certificate queryCertificate(String serverName, boolean force) {

    String host = null;
    int port = DEFAULT_PORT;

    try {
      String apiUrl = String.format(BASE_URL, serverName);
      URI uri = new URI(apiUrl);
      // URI.getPort returns -1 when serverName has no port, so "mgr" gives port 443 and "mgr:8443"
      // gives 8443.
      port = (uri.getPort() != -1) ? uri.getPort() : port;
      host = uri.getHost();
    } catch (URISyntaxException ex) {
      String errorMsg = String.format("Invalid server name %s", serverName);
      logger.error(errorMsg, ex);
      // A server name that cannot form a URI is logged with its cause, then reported as an invalid
      // serverName parameter.
      throw BddException.INVALID_PARAMETER("serverName", serverName);
    }

    return SSLUtil.getServerCertificate(host, port, force);

  }

  public static List<EdgeCluster> getEdgeClusters(NsxtValidatorSpec validatorSpec) throws IllegalArgumentException,
           MalformedURLException, NoSuchAlgorithmException, KeyManagementException, URISyntaxException,
           IllegalAccessException, InstantiationException, JSONException {
    // The URL, manager and authorization used below come from the static fields, not from
    // validatorSpec directly.
    ClusterManager.connectToNSXTManager(validatorSpec);
    String edge_cluster = NsxtValidator.base_url + EDGE_CLUSTERS;
    logger.info("edge_cluster" + edge_cluster);
    // The reply goes through the generic parse, so only edge clusters with a textual id are
    // returned.
    String edgeClusterArray = NsxtUtils.query(NsxtValidator.apiManager, edge_cluster, encodedAuthorization);
    List<EdgeCluster> edgeClusters = NsxtValidator.parse(edgeClusterArray, EdgeCluster.class);
    return edgeClusters;
  }

}
