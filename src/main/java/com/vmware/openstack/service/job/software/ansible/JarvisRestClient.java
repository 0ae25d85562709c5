/*
 * Sends JSON HTTP requests through a Spring RestTemplate to a remote service whose base URL is
 * read once from the "ansible.url" configuration key. The constructor changes the given template
 * in place: it sets timeouts and replaces its message converters. After that, each public method
 * follows the same path: it gets fresh headers from buildHeaders and wraps either a
 * ClusterDeployment or a map of snake_case keys as the body. It then calls the template on hostUri
 * plus a path constant and hands back the ResponseEntity. The only state the methods share is the
 * final hostUri and client fields, which they read but never change.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.apitypes.CertificateSigningRequestInfo;
import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.DesignateValidatorSpec;
import com.vmware.openstack.apitypes.JarvisTask;
import com.vmware.openstack.apitypes.NodeDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.apitypes.PatchInfo;
import com.vmware.openstack.apitypes.SwiftOperationType;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.task.TaskDefinition;
import com.vmware.openstack.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.ResourceHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

public class JarvisRestClient {
   /**
    * Used by reconfigureDeployment, resizeCluster, reconfigSwiftCluster and refreshRingFiles to
    * write the full JSON request body at info level, and by startClusterConfigure to write its
    * host limit at debug level.
    */
   static final Logger logger = Logger
         .getLogger(JarvisRestClient.class);

   private final String hostUri;

   /**
    * Used only by deleteDeployment, which adds the deployment name as a query parameter through
    * UriComponentsBuilder instead of concatenation.
    */
   private static String DEPLOYMENT_PATH = "deployment";

   /**
    * Shared by two operations that the HTTP method tells apart: configureDeployment POSTs the bare
    * deployment here, and reconfigureDeployment PUTs a map with role, service and node fields.
    */
   private static String DEPLOYMENT_CONFIG_PATH = "deployment/configure";
   
   private static String DEPLOYMENT_CONFIG_NOVA = "deployment/nova";

   private static String POST_DEPLOYMENT_PATH = "deployment/post_deployment";
   
   private static String GSS_BUNDLE_PATH = "support/bundle";
   
   private static String DEPLOYMENT_PAUSE_PATH = "deployment/pause";
   
   private static String DEPLOYMENT_RESUME_PATH = "deployment/resume";
   
   private static String DEPLOYMENT_PATCH_PATH = "deployment/patch";
   
   private static String DEPLOYMENT_START_PATH = "deployment/start";

   /**
    * Both stopDeployment and stopServicesForDataMigration POST the bare deployment here, so the
    * two send identical requests.
    */
   private static String DEPLOYMENT_STOP_PATH = "deployment/stop";
   
   private static String MACHINE_ID_PATH = "machineid";

   private static String SYSLOG_SERVER_CONFIG_PATH = "setup";

   private static String PATCH_APPLY_PATH = "patch/install";
   private static String PATCH_STAGE_PATCH="patch/stage";
   private static String PATCH_REVERT_PATH = "patch/uninstall";
   private static String PATCH_UNSTAGE_PATCH = "patch/unstage";

   private static String CLEAN_COMPUTE_NODE_PATH = "compute/disableservice";

   private static String UPDATE_CERTIFICATE_PATH = "certificate/update";
   
   private static String GENERATE_CSR_PATH = "certificate/generate";
   
   /**
    * The trailing slash is needed because callers append an action, or a service name and action,
    * directly after it.
    */
   private static String SERVICE_MANAGEMENT_PATH = "service/";

   private static String UPGRADE_PREPARE = "upgrade/prepare";

   private static String UPGRADE_MIGRATE_DATA = "upgrade/migratedata";

   private static String UPGRADE_FIX_DATA = "upgrade/fixdata";

   private static String UPGRADE_CONFIGURE = "upgrade/configure";

   private static String UPGRADE_SWITCH = "upgrade/switch";

   private static String UPGRADE_RESTORE = "upgrade/restore";
   
   private static String UPGRADE_STOP_BLUE = "upgrade/stopblue";
   
   /**
    * Lies under SERVICE_MANAGEMENT_PATH, so manageOpenStackServices with service "db" and action
    * "stop" reaches the same URL as stopDBService.
    */
   private static String UPGRADE_STOP_DB_SERVICE = "service/db/stop";
   
   private static String UPGRADE_START_DB_SERVICE = "service/db/start";
   
   private static String RECOVER_PATH = "recover";
   
   private static String RESTORE_DB_PATH = "restore";
   
   private static String RESTORE_RING_PATH = "swift/restore_ring";
   
   private static String PHONEHOME_DATA_PATH = "phonehome/collectdata";
   
   private static String SWITCH_KEYSTONE_BACKEND_PATH = "keystone";
 
   private static String ENABLE_FEDERATION_PATH = "federation";
   
   private static String UNCONFIG_CEILOMETER_PATH = "ceilometer/unconfigure";
   
   private static String DISABLE_SWIFT_PATH = "swift/disable"; 

   /**
    * A String.format pattern whose two %s slots take, in order, the deployment name and the user
    * name. For example, "d1" and "admin" give "deployment/d1/credential?user=admin".
    */
   private static String CREDENTIAL_PATH = "deployment/%s/credential?user=%s";
   
   private static String DEPLOYMENT_REFRESH_PATH = "deployment/refresh";
   
   private static String DEPLOYMENT_REFRESH_LB_PATH = "deployment/refresh_lb";
   
   private static String DEPLOYMENT_REFRESH_RING_PATH = "deployment/refresh_ring";
   
   /**
    * Holds a {name} URI template variable rather than a format slot. RestTemplate fills it from
    * the trailing clusterName argument passed in getCustomConfig.
    */
   private static String CUSTOM_CONFIG_PATH = "deployment/custom_config?deployment={name}";
   
   private final RestTemplate client;

   /**
    * SimpleClientHttpRequestFactory.setConnectTimeout takes milliseconds, so 5000 allows five
    * seconds to open the connection.
    */
   private static int CONNECTION_TIMEOUT_IN_SECONDS = 5000;
   /**
    * setReadTimeout also takes milliseconds: 3600000 is one hour. A call can block its thread that
    * long while waiting on a slow response.
    */
   private static int READ_TIMEOUT_IN_SECONDS = 3600000;
   
   /**
    * The template's request factory must be a SimpleClientHttpRequestFactory, or the cast throws
    * ClassCastException. Because the timeouts and converters are set on the caller's instance, any
    * other code holding the same RestTemplate sees these changes too.
    */
   public JarvisRestClient(final RestTemplate client) {
      hostUri = Configuration.getString("ansible.url");
      SimpleClientHttpRequestFactory rf =
            (SimpleClientHttpRequestFactory) client.getRequestFactory();
      rf.setReadTimeout(READ_TIMEOUT_IN_SECONDS);
      rf.setConnectTimeout(CONNECTION_TIMEOUT_IN_SECONDS);
      // This list replaces the template's default converters, so only these three serialize
      // request bodies and read responses. Spring tries them in the order they are added here.
      List<HttpMessageConverter<?>> converters = new ArrayList<>();
      // Jackson turns the Map and ClusterDeployment bodies into JSON, and reads typed responses
      // such as JarvisTask and Map<String, String>.
      converters.add(new MappingJackson2HttpMessageConverter());
      converters.add(new ResourceHttpMessageConverter());
      converters.add(new StringHttpMessageConverter());
      client.setMessageConverters(converters);
      this.client = client;
   }

   /**
    * Returns a new HttpHeaders on each call, so no two requests share a mutable header object.
    * Every request carries a JSON Content-Type and accepts either JSON or HTML back.
    */
   private HttpHeaders buildHeaders(boolean withCookie) {
      HttpHeaders headers = new HttpHeaders();
      headers.setContentType(MediaType.APPLICATION_JSON);
      List<MediaType> acceptedTypes = new ArrayList<>();
      acceptedTypes.add(MediaType.APPLICATION_JSON);
      acceptedTypes.add(MediaType.TEXT_HTML);
      headers.setAccept(acceptedTypes);
      return headers;
   }
   
   /**
    * All request methods except getCustomConfig get their headers here, either directly or through
    * the five-argument configureSyslogServer.
    */
   private HttpHeaders buildHeaders() {
      return buildHeaders(true);
   }
   
   /**
    * The whole ClusterDeployment is the JSON body. Void.class makes RestTemplate discard any
    * response body, so callers see only the status and headers.
    */
   public ResponseEntity<Void> configureDeployment(
         final ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + DEPLOYMENT_CONFIG_PATH, HttpMethod.POST,
            postEntity, Void.class);
   }
   
   /**
    * Unlike most deployment calls this uses PUT, and the bare deployment is the body.
    */
   public ResponseEntity<Void> postDeployment(
         final ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + POST_DEPLOYMENT_PATH, HttpMethod.PUT,
            postEntity, Void.class);
   }
   
   public ResponseEntity<Void> startDeployment(
         final ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + DEPLOYMENT_START_PATH,
            HttpMethod.POST, postEntity, Void.class);
   }
   

   public ResponseEntity<Void> stopDeployment(
         final ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + DEPLOYMENT_STOP_PATH,
            HttpMethod.POST, postEntity, Void.class);
   }

   /**
    * PUTs the bare deployment, with no extra fields, to the machineid path.
    */
   public ResponseEntity<Void> applyMachineId(ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> putEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + MACHINE_ID_PATH, HttpMethod.PUT,
            putEntity, Void.class);
   }

   /**
    * The body is a map with "deployment" and "nodes". The action string is appended after
    * "service/", so action "restart" targets hostUri + "service/restart". A null hosts array is
    * sent as a JSON null.
    */
   public ResponseEntity<Void> manageDeploymentServices(ClusterDeployment deployment,
         String[] hosts, String action) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      args.put("deployment", deployment);
      args.put("nodes", hosts);
      final HttpEntity<Object> putEntity =
            new HttpEntity<Object>(args, headers);
      return client.exchange(hostUri + SERVICE_MANAGEMENT_PATH + action, HttpMethod.PUT,
            putEntity, Void.class);
   }

   /**
    * Builds the URL as "service/" + serviceName + "/" + action and sends the bare deployment, so
    * the node list is not sent. For example, serviceName "db" and action "stop" give
    * "service/db/stop".
    */
   public ResponseEntity<Void> manageOpenStackServices(ClusterDeployment deployment,
         String serviceName, String action) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> putEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + SERVICE_MANAGEMENT_PATH + serviceName + "/"
            + action, HttpMethod.PUT,
            putEntity, Void.class);
   }

   /**
    * Same path as configureDeployment but with PUT and a four-key map body. The full body,
    * including the whole deployment, is dumped to the log before sending.
    */
   public ResponseEntity<Void> reconfigureDeployment(ClusterDeployment deployment,
         String[] roleNames, String serviceName, NodeDeployment[] nodes) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      args.put("deployment", deployment);
      args.put("role_names", roleNames);
      args.put("service_name", serviceName);
      args.put("nodes", nodes);
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(args, headers);
      logger.info("reconfigureDeployment body: " + CommonUtil.dumpJsonStringForObject(args));
      return client.exchange(hostUri + DEPLOYMENT_CONFIG_PATH, HttpMethod.PUT,
            postEntity, Void.class);
   }

   /**
    * Sends the same four keys as reconfigureDeployment, but service_name is set to null
    * explicitly. HashMap keeps null values, so the key still appears in the JSON. The path is a
    * literal here rather than a class constant.
    */
   public ResponseEntity<Void> resizeCluster(ClusterDeployment deployment,
         String[] roleNames, NodeDeployment[] nodes) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> body = new HashMap<> ( 4 );
      body.put ( "deployment", deployment );
      body.put ( "role_names", roleNames );
      body.put ( "service_name", null );
      body.put ( "nodes", nodes );
      final HttpEntity<Object> postEntity = new HttpEntity<Object> ( body, headers );
      logger.info("resize body: " + CommonUtil.dumpJsonStringForObject(body));
      return client.exchange ( hostUri + "deployment/resize", HttpMethod.POST, postEntity, Void.class );
   }
   
   //add swift proxy and storage nodes
   public ResponseEntity<Void> reconfigSwiftCluster ( ClusterDeployment deployment, String[] roleNames,
                                                      NodeDeployment[] nodes, SwiftOperationType type,
                                                      String only_tag
   ) {
      // The body is built and logged before the switch picks the URL, so an unsupported type is
      // logged and then rejected without any request being sent. A null type makes the switch
      // throw NullPointerException. only_tag travels under the "service_name" key.
      HttpHeaders headers = buildHeaders ();
      Map<String, Object> body = new HashMap<> ( 4 );
      body.put ( "deployment", deployment );
      body.put ( "role_names", roleNames );
      body.put ( "service_name", only_tag );
      body.put ( "nodes", nodes );
      final HttpEntity<Object> postEntity = new HttpEntity<Object> ( body, headers );
      logger.info("reconfig swift body: " + CommonUtil.dumpJsonStringForObject(body));

      // Exactly two operation types are mapped: ADD_PROXY goes to "swift/addproxy" and ADD_STORAGE
      // to "swift/addstorage", both sent with PUT.
      String url = "";
      switch (type) {
         case ADD_PROXY:
            url =  "swift/addproxy";
            break;
         case ADD_STORAGE:
            url = "swift/addstorage";
            break;
         default:
            // Any other SwiftOperationType value ends here as a BddException carrying the type
            // name.
            throw  BddException.NOT_FOUND("Swift Operation Type not found", type.toString());
      }

      return client.exchange (hostUri+url, HttpMethod.PUT, postEntity, Void.class );
   }
   
   /**
    * The four server fields are always sent, even when null. syslog_certificate is added only when
    * a certificate is given, so callers without one send no such key at all rather than a null.
    */
   public ResponseEntity<Void> configureSyslogServer(ClusterDeployment deployment,
         String logInsightServer, String logInsightServerPort,
         String logInsightServerProtocol, String logInsightServerTag,
         String logInsightCertificate) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      args.put("deployment", deployment);
      args.put("syslog_server", logInsightServer);
      args.put("syslog_server_port", logInsightServerPort);
      args.put("syslog_server_protocol", logInsightServerProtocol);
      args.put("syslog_server_tag", logInsightServerTag);
      if (logInsightCertificate != null) {
         args.put("syslog_certificate", logInsightCertificate);
      }
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(args, headers);
      return client.exchange(hostUri + SYSLOG_SERVER_CONFIG_PATH, HttpMethod.POST,
            postEntity, Void.class);
   }

   /**
    * Delegates with a null certificate, which leaves syslog_certificate out of the body.
    */
   public ResponseEntity<Void> configureSyslogServer(ClusterDeployment deployment,
         String logInsightServer, String logInsightServerPort,
         String logInsightServerProtocol, String logInsightServerTag) {
      return configureSyslogServer(deployment, logInsightServer, logInsightServerPort,
            logInsightServerProtocol, logInsightServerTag, null);
   }

   /**
    * patchInfo must not be null, since it is read unconditionally. The deployment key is left out
    * when deployment is null. patch_filename is added only when the real file name is neither null
    * nor "", which is StringUtils.isEmpty's test.
    */
   public ResponseEntity<Void> appyPatch(ClusterDeployment deployment, PatchInfo patchInfo) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      if (deployment != null) {
         args.put("deployment", deployment);
      }
      args.put("patch_name", patchInfo.getPatchName());
      args.put("patch_version", patchInfo.getPatchVersion());
      if(!StringUtils.isEmpty(patchInfo.getRealFileName())) {
         args.put("patch_filename", patchInfo.getRealFileName());
      }
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(args, headers);
      return client.exchange(hostUri + PATCH_APPLY_PATH, HttpMethod.POST,
            postEntity, Void.class);
   }

   /**
    * Same body as appyPatch minus patch_filename, POSTed to the uninstall path.
    */
   public ResponseEntity<Void> revertPatch(ClusterDeployment deployment, PatchInfo patchInfo) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      if (deployment != null) {
         args.put("deployment", deployment);
      }
      args.put("patch_name", patchInfo.getPatchName());
      args.put("patch_version", patchInfo.getPatchVersion());
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(args, headers);
      return client.exchange(hostUri + PATCH_REVERT_PATH, HttpMethod.POST,
            postEntity, Void.class);
   }
   /**
    * Sends no deployment at all, only the patch name and version. The file name is added under the
    * same non-empty rule as appyPatch.
    */
   public ResponseEntity<Void> stagePatch ( PatchInfo patchInfo ) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      args.put("patch_name", patchInfo.getPatchName());
      args.put("patch_version", patchInfo.getPatchVersion());
      if(!StringUtils.isEmpty(patchInfo.getRealFileName())) {
         args.put("patch_filename", patchInfo.getRealFileName());
      }
      final HttpEntity<Object> postEntity =
              new HttpEntity<Object>(args, headers);
      return client.exchange(hostUri + PATCH_STAGE_PATCH, HttpMethod.POST,
              postEntity, Void.class);
   }
   /**
    * Mirrors stagePatch without patch_filename.
    */
   public ResponseEntity<Void> unStagePatch ( PatchInfo patchInfo ) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      args.put("patch_name", patchInfo.getPatchName());
      args.put("patch_version", patchInfo.getPatchVersion());
      final HttpEntity<Object> postEntity =
              new HttpEntity<Object>(args, headers);
      return client.exchange(hostUri + PATCH_UNSTAGE_PATCH, HttpMethod.POST,
              postEntity, Void.class);
   }
   
   /**
    * The argument is used as the full URL, and hostUri is not prepended. The caller must therefore
    * pass a complete address. The response JSON is read into a JarvisTask by the Jackson
    * converter.
    */
   public ResponseEntity<JarvisTask> getJarvisTask(String completePath) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<String> entity =
            new HttpEntity<String>(headers);
      return client.exchange(completePath, HttpMethod.GET,
            entity, JarvisTask.class);
   }

   /**
    * The caller's filter map is nested under "filter_args" rather than merged into the top level.
    * The response body comes back as a String.
    */
   public ResponseEntity<String> createGssBundle(ClusterDeployment deployment,
         Map<String, Object> filterArgs) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      args.put("deployment", deployment);
      args.put("filter_args", filterArgs);
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(args, headers);
      return client.exchange(hostUri + GSS_BUNDLE_PATH, HttpMethod.POST,
            postEntity, String.class);
   }
   
   /**
    * Wraps the deployment under a "deployment" key, so the JSON is {"deployment": {...}}. By
    * contrast, pauseDeployment and similar calls send the deployment object itself as the body.
    */
   public ResponseEntity<Void> collectPHOpenstackData(ClusterDeployment deployment) {
       HttpHeaders headers = buildHeaders();
       Map<String, Object> args = new HashMap<>();
       args.put("deployment", deployment);
       final HttpEntity<Object> postEntity =
               new HttpEntity<Object>(args, headers);
       return client.exchange(hostUri + PHONEHOME_DATA_PATH, HttpMethod.POST,
               postEntity, Void.class);
    }
   
   /**
    * This call, resumeDeployment and patchDeployment return the response body as a String instead
    * of discarding it.
    */
   public ResponseEntity<String> pauseDeployment(ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + DEPLOYMENT_PAUSE_PATH, HttpMethod.POST,
            postEntity, String.class);
   }

   public ResponseEntity<String> resumeDeployment(ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + DEPLOYMENT_RESUME_PATH, HttpMethod.POST,
            postEntity, String.class);
   }

   public ResponseEntity<String> patchDeployment(ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + DEPLOYMENT_PATCH_PATH, HttpMethod.POST,
            postEntity, String.class);
   }
   
   /**
    * The host to clean travels as "compute_host" next to the deployment.
    */
   public ResponseEntity<Void> cleanComputeNode(ClusterDeployment deployment,
         String hostname) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      args.put("deployment", deployment);
      args.put("compute_host", hostname);
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(args, headers);
      return client.exchange(hostUri + CLEAN_COMPUTE_NODE_PATH, HttpMethod.POST,
            postEntity, Void.class);
   }

   /**
    * Sends a DELETE with headers only and no body. The name goes into the query string instead,
    * for example hostUri + "deployment?deployment=name".
    */
   public ResponseEntity<Void> deleteDeployment ( String deployment_name ) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity = new HttpEntity<Object>( headers );
      Map<String, Object> args = new HashMap<>();
      if ( deployment_name != null ) {
         args.put("deployment", deployment_name);

      }
      // fromHttpUrl accepts only http or https URLs and throws IllegalArgumentException for
      // anything else. encode() percent-encodes the name, so "my dep" becomes "my%20dep". Passing
      // a built URI means RestTemplate does no further template expansion.
      final UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl (hostUri + DEPLOYMENT_PATH);
      builder.queryParam ( "deployment", deployment_name );
      return client.exchange(builder.build().encode().toUri(), HttpMethod.DELETE,
            postEntity, Void.class);
   }
   
   /**
    * When deployment is null the body is an empty JSON object {}, not a missing body.
    */
   public ResponseEntity<Void> updateCertificate(ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      if (deployment != null) {
         args.put("deployment", deployment);
      }
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(args, headers);
      return client.exchange(hostUri + UPDATE_CERTIFICATE_PATH, HttpMethod.PUT,
            postEntity, Void.class);
   }
   
   /**
    * The five distinguished-name fields from csrInfo are always sent, so csrInfo must not be null.
    * The deployment is added only when present. The response body is returned as a String.
    */
   public ResponseEntity<String> generateCertificateSigningRequest(
         ClusterDeployment deployment, CertificateSigningRequestInfo csrInfo) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      if (deployment != null) {
         args.put("deployment", deployment);
      }
      args.put("country_name", csrInfo.getCountryName());
      args.put("state_name", csrInfo.getStateName());
      args.put("locality_name", csrInfo.getLocalityName());
      args.put("organization_name", csrInfo.getOrganizationName());
      args.put("organization_unit_name", csrInfo.getOrganizationUnitName());
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(args, headers);
      return client.exchange(hostUri + GENERATE_CSR_PATH, HttpMethod.POST,
            postEntity, String.class);
   }

   /**
    * This upgrade call, like most other upgrade calls here, sends the bare deployment to its own
    * upgrade/ path with POST and keeps no response body.
    */
   public ResponseEntity<Void> prepareGreenPanel(ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + UPGRADE_PREPARE, HttpMethod.POST,
            postEntity, Void.class);
   }

   /**
    * Sends the same request as stopDeployment: same path, method and body.
    */
   public ResponseEntity<Void> stopServicesForDataMigration(ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + DEPLOYMENT_STOP_PATH, HttpMethod.POST,
            postEntity, Void.class);
   }

   public ResponseEntity<Void> migrateData(ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + UPGRADE_MIGRATE_DATA, HttpMethod.POST,
            postEntity, Void.class);
   }
   
   /**
    * POSTs the bare deployment to the upgrade/stopblue path.
    */
   public ResponseEntity<Void> StopBlue(ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + UPGRADE_STOP_BLUE, HttpMethod.POST,
            postEntity, Void.class);
   }
   
   public ResponseEntity<Void> fixData(ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + UPGRADE_FIX_DATA, HttpMethod.POST,
            postEntity, Void.class);
   }

   public ResponseEntity<Void> configureServiceAfterDataMigration(ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + UPGRADE_CONFIGURE, HttpMethod.POST,
            postEntity, Void.class);
   }

   /**
    * The deployment key is left out when null. The three blue values are always sent, even when
    * null.
    */
   public ResponseEntity<Void> switchToGreenPanel(
         ClusterDeployment greenPanelDeployment, String bluePublicVIP,
         String blueInternalVIP, String bluePublicHostName) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      if (greenPanelDeployment != null) {
         args.put("deployment", greenPanelDeployment);
      }
      args.put("blue_public_vip", bluePublicVIP);
      args.put("blue_internal_vip", blueInternalVIP);
      args.put("blue_public_hostname", bluePublicHostName);
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(args, headers);
      return client.exchange(hostUri + UPGRADE_SWITCH, HttpMethod.POST,
            postEntity, Void.class);
   }
   /**
    * Targets "upgrade/restore"; restoreDatabase targets the separate top-level "restore" path.
    */
   public ResponseEntity<Void> restoreDeployment(final ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity =
            new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + UPGRADE_RESTORE, HttpMethod.POST,
            postEntity, Void.class);
   }

   /**
    * The recoverNodes list is written as a JSON array under "recover_nodes".
    */
   public ResponseEntity<Void> recoverNodes(ClusterDeployment deployment, List<String> recoverNodes) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      args.put("deployment", deployment);
      args.put("recover_nodes", recoverNodes);
      final HttpEntity<Object> postEntity =
              new HttpEntity<Object>(args, headers);
      return client.exchange (hostUri+RECOVER_PATH, HttpMethod.POST, postEntity, Void.class);
   }
   
   /**
    * Uses PUT, like manageOpenStackServices, on "service/db/stop".
    */
   public ResponseEntity<Void> stopDBService(ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity = new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + UPGRADE_STOP_DB_SERVICE,
                             HttpMethod.PUT, postEntity, Void.class);
   }

   /**
    * The counterpart of stopDBService, sending the same body with PUT to "service/db/start".
    */
   public ResponseEntity<Void> startDBService(ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity = new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + UPGRADE_START_DB_SERVICE,
                             HttpMethod.PUT, postEntity, Void.class);
   }

   /**
    * Sends the backup label and NFS volume as strings next to the deployment, with POST to
    * "restore".
    */
   public ResponseEntity<Void> restoreDatabase(ClusterDeployment deployment, String backupLabel,
                                               String nfsVolume) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      args.put("deployment", deployment);
      args.put("backup_label", backupLabel);
      args.put("nfs_volume", nfsVolume);
      final HttpEntity<Object> postEntity = new HttpEntity<Object>(args, headers);
      return client.exchange(hostUri + RESTORE_DB_PATH,
                             HttpMethod.POST, postEntity, Void.class);
   }

   /**
    * Same fields as restoreDatabase plus "restore_nodes", POSTed to the ring restore path.
    */
   public ResponseEntity<Void> restoreRing(ClusterDeployment deployment, String backupLabel,
                                               String nfsVolume, List<String> restoreNodes) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> args = new HashMap<>();
      args.put("deployment", deployment);
      args.put("backup_label", backupLabel);
      args.put("nfs_volume", nfsVolume);
      args.put("restore_nodes", restoreNodes);
      final HttpEntity<Object> postEntity = new HttpEntity<Object>(args, headers);
      return client.exchange(hostUri + RESTORE_RING_PATH,
              HttpMethod.POST, postEntity, Void.class);
   }

   /**
    * POSTs the bare deployment to the "keystone" path.
    */
   public ResponseEntity<Void> switchKeystoneBackend(
           ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity = new HttpEntity<Object>(
              deployment, headers);
      return client.exchange(hostUri + SWITCH_KEYSTONE_BACKEND_PATH, HttpMethod.POST,
              postEntity, Void.class);
   }


   /**
    * POSTs the bare deployment to the "federation" path.
    */
   public ResponseEntity<Void> enableFederation(
           ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity = new HttpEntity<Object>(
              deployment, headers);
      return client.exchange(hostUri + ENABLE_FEDERATION_PATH, HttpMethod.POST,
              postEntity, Void.class);
   }

   /**
    * Uses PUT with the bare deployment.
    */
   public ResponseEntity<Void> unconfigCeilometer(
         ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity = new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + UNCONFIG_CEILOMETER_PATH, HttpMethod.PUT, postEntity, Void.class);
   }
   
   /**
    * Uses PUT with the bare deployment.
    */
   public ResponseEntity<Void> disableSwift(
         ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity = new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + DISABLE_SWIFT_PATH, HttpMethod.PUT, postEntity, Void.class);
   }
   
   /*
    * query for credential
    */
   public ResponseEntity<String> getCredential(String deploymentName, String userName) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<String> entity =
            new HttpEntity<String>(headers);

      // Fills CREDENTIAL_PATH in order: "d1" and "bob" yield hostUri +
      // "deployment/d1/credential?user=bob". The credential comes back as the String body of a
      // GET.
      String queryUrl = hostUri + String.format(CREDENTIAL_PATH, deploymentName, userName);
      return client.exchange(queryUrl, HttpMethod.GET, entity, String.class);
   }


   /**
    * Each role is mapped to its getAnsibleName value to form the "limit" array. An empty role
    * array sends an empty limit. postForEntity is a POST, like exchange with HttpMethod.POST.
    */
   public ResponseEntity<Void> startClusterConfigure(TaskDefinition taskDefinition, ClusterDeployment parameters) {
      HttpHeaders headers = buildHeaders();
      final Map<String, Object> httpBody = new HashMap<>();
      httpBody.put("playbook", taskDefinition.getPlaybook());
      String[] ansibleHosts = Arrays.stream(taskDefinition.getRoles())
         .map(NodeGroupDeployment.NodeGroupRole::getAnsibleName)
         .toArray(String[]::new);

      logger.debug("limit cluster configure task on: " + Arrays.toString(ansibleHosts));
      httpBody.put("limit", ansibleHosts);
      httpBody.put("tags", taskDefinition.getTags());
      httpBody.put("deployment", parameters);

      final HttpEntity<Object> httpEntity = new HttpEntity<>(httpBody, headers);
      // The path is a literal, not one of the class constants.
      return client.postForEntity(hostUri + "cluster_configure_task", httpEntity, Void.class);
   }


   /**
    * The validator's attributes go under "extra_vars". The response body is returned as a String.
    */
   public ResponseEntity<String> validateDesignate(DesignateValidatorSpec designateSpec, ClusterDeployment parameters) {
      HttpHeaders headers = buildHeaders();
      final Map<String, Object> httpBody = new HashMap<>();
      httpBody.put("extra_vars", designateSpec.getAttributes());
      httpBody.put("deployment", parameters);
      final HttpEntity<Object> httpEntity = new HttpEntity<>(httpBody, headers);
      return client.postForEntity(hostUri + "designate_validate_task", httpEntity, String.class);
   }
   
   /**
    * POSTs the bare deployment to the refresh path.
    */
   public ResponseEntity<Void> refreshDeployment(ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity = new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + DEPLOYMENT_REFRESH_PATH, HttpMethod.POST, postEntity,
            Void.class);
   }
   
   /**
    * POSTs the bare deployment to the load balancer refresh path.
    */
   public ResponseEntity<Void> refreshLoadbalancer(final ClusterDeployment deployment) {
      HttpHeaders headers = buildHeaders();
      final HttpEntity<Object> postEntity = new HttpEntity<Object>(deployment, headers);
      return client.exchange(hostUri + DEPLOYMENT_REFRESH_LB_PATH, HttpMethod.POST, postEntity,
            Void.class);
   }

   /**
    * Changes the caller's deployment: a new node group with the FailedSwiftStorage role and the
    * failed nodes is appended to its node group list. That list must be modifiable, and calling
    * this twice on one deployment adds two such groups. Both the proxy and storage groups must
    * exist, or getNodes throws NullPointerException.
    */
   public ResponseEntity<Void> refreshRingFiles (
           final ClusterDeployment deployment,
           final List<NodeDeployment> failedNodes
   ) {
      HttpHeaders headers = buildHeaders();
      Map<String, Object> body = new HashMap<>( 4 );
      List<NodeDeployment> nodes = new ArrayList<>();
      List<String> ansibleRoleNames = new ArrayList<>();

      String swiftProxyName = NodeGroupDeployment.NodeGroupRole.SwiftProxy.getAnsibleName();
      ansibleRoleNames.add ( swiftProxyName );

      NodeGroupDeployment swiftProxyGroup = deployment.getNodeGroupByRole ( swiftProxyName );
      // The "nodes" list holds proxy nodes first and storage nodes after them. The failed nodes
      // are not added here and reach the service only through the new group. For example, two
      // proxies, three storage nodes and one failed node give five entries here.
      nodes.addAll ( swiftProxyGroup.getNodes() );

      String swiftStorageName = NodeGroupDeployment.NodeGroupRole.SwiftStorage.getAnsibleName();
      ansibleRoleNames.add ( swiftStorageName );

      NodeGroupDeployment swiftStorageGroup = deployment.getNodeGroupByRole ( swiftStorageName );
      NodeGroupDeployment newNodeGroupDeployment = new NodeGroupDeployment();

      List<String> newRoleNames = new ArrayList<> (  );
      newRoleNames.add ( NodeGroupDeployment.NodeGroupRole.FailedSwiftStorage.getAnsibleName() );
      newNodeGroupDeployment.setRoleNames ( newRoleNames );
      newNodeGroupDeployment.setNodes ( failedNodes );
      // This must happen before the deployment is put into the body, since the same object is
      // serialized when the request is sent.
      deployment.getNodeGroups().add ( newNodeGroupDeployment );

      nodes.addAll ( swiftStorageGroup.getNodes() );
      body.put ( "deployment", deployment );
      // A fixed service name is sent, so this call always requests the storage reset and takes no
      // caller-chosen value.
      body.put ( "service_name", "reset_storage_node" );
      body.put ( "nodes", nodes );
      body.put ( "role_names", ansibleRoleNames );
      final HttpEntity<Object> postEntity = new HttpEntity<Object> ( body, headers );
      logger.info("refresh ring body: " + CommonUtil.dumpJsonStringForObject(body));

      return client.exchange(hostUri + DEPLOYMENT_REFRESH_RING_PATH, HttpMethod.POST, postEntity, Void.class);
   }

   /**
    * Builds its own headers with only Accept, since the GET has no body. The anonymous
    * ParameterizedTypeReference keeps the Map<String, String> type so Jackson reads the response
    * into it. The returned body can be null if the response has none.
    */
   public Map<String,String> getCustomConfig(String clusterName) {
      HttpHeaders headers = new HttpHeaders();
      headers.set("Accept", "application/json");
      // clusterName fills the {name} variable, so "c1" requests hostUri +
      // "deployment/custom_config?deployment=c1".
      try {
    	  return client.exchange(hostUri+CUSTOM_CONFIG_PATH, HttpMethod.GET,
    		   new HttpEntity<>(headers),
    		   new ParameterizedTypeReference<Map<String, String>>() {},
    		   clusterName).getBody();
      } catch (HttpServerErrorException se) {
    	  // Only 5xx responses arrive as HttpServerErrorException. A 500 is reported as a bad
    	  // custom.yml, and any other 5xx as a general service error. Both keep the original
    	  // exception as the cause, while 4xx errors pass through uncaught.
    	  if(se.getStatusCode() == HttpStatus.INTERNAL_SERVER_ERROR) {
    		  throw BddException.INTERNAL(se, "the custom.yml is bad. please check.");
    	  } else {
    		  throw BddException.INTERNAL(se, "Jarvis is experiencing some internal errors.");
    	  }
      }
   }

}
