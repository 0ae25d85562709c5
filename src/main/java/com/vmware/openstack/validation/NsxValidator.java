/*
 * Checks NSX controller settings and gathers the objects a deployment needs from them. validate
 * first rejects blank required fields. Then, for each configured controller, it fetches and
 * records the TLS certificate in the shared ValidatorTrustManager and logs in over HTTPS. Using
 * controller 1's session cookie, it lists L3 gateway services and transport zones through the
 * ws.v1 API, fails when either lookup is empty, and fills an NsxValidatorResult. The certificate
 * step must come before each login, because the login and query connections trust only what that
 * trust manager holds.
 */
package com.vmware.openstack.validation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.openstack.apitypes.NsxObject;
import com.vmware.openstack.apitypes.NsxValidatorResult;
import com.vmware.openstack.apitypes.NsxValidatorSpec;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.ValidationException;
import com.vmware.openstack.ssl.ValidatorTrustManager;
import com.vmware.openstack.tls.WrappedTlsSocketFactory;
import com.vmware.openstack.utils.CommonUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.log4j.Logger;

public class NsxValidator {
    /**
     * Used as the result's interface name when the spec leaves it blank.
     */
    private static final String DEFAULT_IF_NAME = "br-int";
    /**
     * Port used for the certificate fetch when the controller address gives no explicit port.
     */
    private static final int DEFAULT_PORT = 443;
    private static final Logger logger = Logger.getLogger(NsxValidator.class);

    /**
     * Jackson target for entity list responses. The JSON "results" array maps to results and
     * "result_count" maps to resultCount. With a default ObjectMapper, any other top-level field
     * fails the read, and getEntities reports that as a communication error.
     */
    private static final class Results {
        private List<NsxObject> results;
        @JsonProperty("result_count")
        private int resultCount;

        public List<NsxObject> getResults() {
            return results;
        }
        public void setResults(List<NsxObject> results) {
            this.results = results;
        }

        public int getResultCount() {
            return resultCount;
        }
        public void setResultCount(int resultCount) {
            this.resultCount = resultCount;
        }
    }

    /**
     * Static-only class, never instantiated.
     */
    private NsxValidator() {
    }

    public static NsxValidatorResult validate(NsxValidatorSpec validatorSpec) throws Exception {
        // Controller 1, user and password are required. Each blank one is reported by its spec key
        // name before any network call is made.
        if (CommonUtil.isBlank(validatorSpec.getController1())) {
            throw BddException.INVALID_PARAMETER("nsx_controller_1", null);
        }

        if (CommonUtil.isBlank(validatorSpec.getUser())) {
            throw BddException.INVALID_PARAMETER("nsx_user", null);
        }

        if (CommonUtil.isBlank(validatorSpec.getPassword())) {
            throw BddException.INVALID_PARAMETER("nsx_password", null);
        }

        URI uri = new URI("https://" + validatorSpec.getController1());
        addCertificateToTrustManager(uri);
        // Only controller 1's session cookie is kept, and it authorizes the entity queries below.
        String cookie = authenticate(uri, validatorSpec.getUser(),
                validatorSpec.getPassword());
        
        //Validate nsx_controller_2 if it is not empty
        if (!CommonUtil.isBlank(validatorSpec.getController2())) {
            URI uri2 = new URI("https://" + validatorSpec.getController2());
            addCertificateToTrustManager(uri2);
            // Controllers 2 and 3 are only checked for a fetchable certificate and a successful
            // login. Their cookies are discarded, and they are not added to the result's
            // controllers.
            authenticate(uri2, validatorSpec.getUser(), validatorSpec.getPassword());
        }
        //Validate nsx_controller_3 if it is not empty
        if (!CommonUtil.isBlank(validatorSpec.getController3())) {
            URI uri3 = new URI("https://" + validatorSpec.getController3());
            addCertificateToTrustManager(uri3);
            authenticate(uri3, validatorSpec.getUser(), validatorSpec.getPassword());
        }

        NsxValidatorResult validatorResult = new NsxValidatorResult();
        // The result lists only controller 1, with its address as the display name.
        NsxObject controller1 = new NsxObject();
        controller1.setDisplayName(validatorSpec.getController1());
        List<NsxObject> controllers = new ArrayList<>();
        controllers.add(controller1);
        validatorResult.setControllers(controllers);

        // Lists L3 gateway services, filtered to the configured UUID when one is set. An empty
        // list means nothing matched, and validation fails.
        List<NsxObject> gatewayServices = getEntities(uri, cookie, "gateway-service", "L3GatewayServiceConfig",
                validatorSpec.getDefaultL3GatewayUUID());
        if (!gatewayServices.isEmpty()) {
            validatorResult.setGatewayServices(gatewayServices);
        } else {
            throw ValidationException.L3_GATEWAY_SERVICE_NOT_FOUND(validatorSpec.getDefaultL3GatewayUUID());
        }

        // Transport zones are queried without a types filter. As above, an empty list throws the
        // not-found error for the configured UUID.
        List<NsxObject> transportZones = getEntities(uri, cookie, "transport-zone", null,
                validatorSpec.getDefaultTransportZoneUUID());
        if (!transportZones.isEmpty()) {
            validatorResult.setTransportZones(transportZones);
        } else {
            throw ValidationException.TRANSPORT_ZONE_NOT_FOUND(validatorSpec.getDefaultTransportZoneUUID());
        }

        if (CommonUtil.isBlank(validatorSpec.getDefaultInterfaceName())) {
            validatorResult.setDefaultInterfaceName(DEFAULT_IF_NAME);
        } else {
            validatorResult.setDefaultInterfaceName(validatorSpec.getDefaultInterfaceName());
        }

        return validatorResult;
    }

    /**
     * Fetches the controller's certificate and records it in the shared ValidatorTrustManager,
     * keyed by host and port. This lets later HTTPS calls to that address accept it.
     */
    private static void addCertificateToTrustManager(final URI uri)
            throws URISyntaxException,
                   KeyManagementException,
                   NoSuchAlgorithmException,
                   IOException {
        ValidatorTrustManager trustManager = ValidatorTrustManager.getInstance();

        int port = uri.getPort() != -1 ? uri.getPort() : DEFAULT_PORT;

        // Created unresolved, so no DNS lookup happens here; the host name is resolved when the
        // socket is opened.
        InetSocketAddress address = InetSocketAddress.createUnresolved(uri.getHost(), port);

        Certificate cert = getPeerCertificate(address);

        trustManager.add(address, cert);
    }

    /**
     * Opens a plain TLS socket, completes the handshake and returns the first certificate in the
     * peer chain, which TLS orders as the server's own certificate. The socket is closed by
     * try-with-resources.
     */
    private static Certificate getPeerCertificate(InetSocketAddress address)
            throws IOException, KeyManagementException, NoSuchAlgorithmException {

        // Accepts any certificate so that the server certificate can be fetched and pinned
        TrustManager trustManager = new X509TrustManager() {
            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }

            @Override
            public void checkClientTrusted(X509Certificate[] certs, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] certs, String authType) {
            }
        };
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[] { trustManager }, null);
        SSLSocketFactory factory = context.getSocketFactory();
        try (SSLSocket socket = (SSLSocket) factory.createSocket(address.getHostString(), address.getPort())) {
            socket.startHandshake();
            SSLSession session = socket.getSession();
            Certificate[] servercerts = session.getPeerCertificates();
            return servercerts[0];
        }
    }

    /**
     * Logs in with a form-encoded POST to /ws.v1/login and returns the session cookie's name=value
     * pair, or null if the response sets no cookie. A 401 becomes an invalid-credentials error.
     * Any other non-200 status or I/O failure becomes a communication error.
     */
    private static String authenticate(URI uri, String user, String password)
            throws ValidationException, KeyManagementException, NoSuchAlgorithmException {
        URL url = null;
        HttpsURLConnection connection = null;

        try {
            // A URI port of -1 makes URL fall back to the https default port.
            url = new URL(uri.getScheme(), uri.getHost(), uri.getPort(), "/ws.v1/login");
        } catch (MalformedURLException exception) {
            throw ValidationException.COMMUNICATION_ERROR(uri.toString());
        }

        try {
            connection = (HttpsURLConnection) url.openConnection();
        } catch (IOException exception) {
            logger.error("Unable to connect: ", exception);
            throw ValidationException.COMMUNICATION_ERROR(url.toString());
        }

        try {
            // A fresh TLS context that trusts only ValidatorTrustManager, so the handshake relies
            // on the certificate registered by addCertificateToTrustManager. Its socket factory is
            // wrapped by WrappedTlsSocketFactory before use.
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{ValidatorTrustManager.getInstance()}, new SecureRandom());
            connection.setSSLSocketFactory(WrappedTlsSocketFactory.getTlsSocketFactoryForNsx(context.getSocketFactory()));

            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.connect();

            // Both values are URL-encoded so that characters like & or = cannot split fields. For
            // example, a password "a&b" is sent as "a%26b".
            String content = "username=" + URLEncoder.encode(user)
                    + "&password=" + URLEncoder.encode(password);

            try (OutputStream os = connection.getOutputStream()) {
                os.write(content.getBytes());
                os.flush();
            }

            // getResponseCode is read only after the body has been written and its stream closed.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                if (connection.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    throw ValidationException.INVALID_CREDENTIALS();
                } else {
                    logger.error("Invalid response code: " + connection.getResponseCode());
                    throw ValidationException.COMMUNICATION_ERROR(url.toString());
                }
            }

            String cookieValue = null;
            Map<String, List<String>> value = connection.getHeaderFields();
            for (Map.Entry<String, List<String>> item : value.entrySet()) {
                // The header key must match this exact case. Only the first value of that header
                // is used, and the attributes after the first ';' are dropped, so "session=abc;
                // Path=/" becomes "session=abc".
                if ("Set-Cookie".equals(item.getKey())) {
                    cookieValue = item.getValue().get(0);
                    if (cookieValue.contains(";")) {
                        cookieValue = cookieValue.split(";")[0];
                    }
                }
            }

            return cookieValue;
        } catch (IOException exception) {
            logger.error("Unable to connect: ", exception);
            throw ValidationException.COMMUNICATION_ERROR(url.toString());
        } finally {
            // Disconnect runs on every path, including the status errors thrown above.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Queries /ws.v1/<entity> for display_name and uuid using the login cookie, and returns the
     * parsed results list. With entity "gateway-service", types "L3GatewayServiceConfig" and uuid
     * "u1", the path is
     * /ws.v1/gateway-service?fields=display_name,uuid&types=L3GatewayServiceConfig&uuid=u1. A null
     * types or a blank uuid omits that parameter, so a blank uuid lists every entity of that kind.
     */
    private static List<NsxObject> getEntities(URI uri, String cookie, String entity, String types, String uuid)
            throws ValidationException, KeyManagementException, NoSuchAlgorithmException {
        URL url = null;
        HttpsURLConnection connection = null;
        String fields = "?fields=display_name,uuid";
        String path = "/ws.v1/" + entity + fields;

        if (types != null) {
            path += "&types=" + types;
        }

        if (!CommonUtil.isBlank(uuid)) {
            path += "&uuid=" + URLEncoder.encode(uuid);
        }

        try {
            url = new URL(uri.getScheme(), uri.getHost(), uri.getPort(), path);
        } catch (MalformedURLException exception) {
            throw ValidationException.COMMUNICATION_ERROR(uri.toString());
        }

        try {
            connection = (HttpsURLConnection) url.openConnection();
        } catch (IOException exception) {
            logger.error("Unable to connect: ", exception);
            throw ValidationException.COMMUNICATION_ERROR(url.toString());
        }

        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{ValidatorTrustManager.getInstance()}, new SecureRandom());
            connection.setSSLSocketFactory(WrappedTlsSocketFactory.getTlsSocketFactoryForNsx(context.getSocketFactory()));

            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestMethod("GET");
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            // Sends the name=value pair returned by authenticate as the session cookie. The status
            // handling below matches authenticate.
            connection.setRequestProperty("Cookie", cookie);
            connection.connect();

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                if (connection.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    throw ValidationException.INVALID_CREDENTIALS();
                } else {
                    logger.error("Invalid response code: " + connection.getResponseCode());
                    throw ValidationException.COMMUNICATION_ERROR(url.toString());
                }
            }

            try (InputStream is = connection.getInputStream()) {
                ObjectMapper mapper = new ObjectMapper();
                Results results = mapper.readValue(is, Results.class);
                return results.results;
            }
        } catch (IOException exception) {
            logger.error("Unable to connect: ", exception);
            throw ValidationException.COMMUNICATION_ERROR(url.toString());
        } finally {
            // Disconnect runs on every path, as in authenticate.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
