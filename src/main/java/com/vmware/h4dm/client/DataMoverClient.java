package com.vmware.h4dm.client;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.h4.common.task.H4TaskResultHelper;
import com.vmware.h4dm.api.model.AboutInfo;
import com.vmware.h4dm.api.model.DiskPathModificationInfo;
import com.vmware.h4dm.api.model.ForwardDiskRequest;
import com.vmware.h4dm.api.model.IncrementalInfo;
import com.vmware.h4dm.api.model.LocationInfo;
import com.vmware.h4dm.api.model.NewLocationRequest;
import com.vmware.h4dm.api.model.NewRemoteLocationRequest;
import com.vmware.h4dm.api.model.NewVimRequest;
import com.vmware.h4dm.api.model.RemoteLocationInfo;
import com.vmware.h4dm.api.model.VimInfo;
import com.vmware.h4dm.api.model.VmxSanitizationInfo;
import com.vmware.rest.client.HeadersSupplier;
import com.vmware.rest.client.http.ErrorDeserializer;
import com.vmware.rest.client.http.HttpMethod;
import com.vmware.rest.client.http.SuccessChecker;
import com.vmware.rest.client.json.JsonConverter;
import com.vmware.rest.client.json.RestClient;
import com.vmware.rest.client.util.RequestHelper;
import com.vmware.task.rest.model.ApiTask;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.CloseableHttpClient;

/**
 * Client for data-mover API.
 *
 */
public class DataMoverClient extends RestClient {

    /**
     * An anonymous TypeReference subclass keeps the generic element type at runtime, so the JSON
     * array maps to List<VimInfo> and not to plain maps. These instances hold no state and are
     * shared.
     */
    private static final TypeReference<List<VimInfo>> LIST_OF_VIMS = new TypeReference<>() {
    };

    private static final TypeReference<List<LocationInfo>> LIST_OF_LOCATIONS = new TypeReference<>() {
    };

    private static final TypeReference<List<RemoteLocationInfo>> LIST_OF_REMOTE_LOCATIONS = new TypeReference<>() {
    };

    /**
     * For operations whose task carries no result value.
     */
    private static final TypeReference<ApiTask<Void>> TASK_OF_VOID = new TypeReference<>() {
    };

    /**
     * Built around this instance, so task requests use this client's base URI, HTTP client and
     * headers. Each copy made by a with* method builds its own task client bound to that copy.
     */
    public final DataMoverTaskClient task = new DataMoverTaskClient(this, H4TaskResultHelper.defaultInstance());

    /**
     * Constructor.
     *
     * @param baseURI               Base URI
     * @param httpClient            Http client
     * @param cookieStore           Http cookies
     * @param defaultSuccessChecker Default success HTTP status code checker
     * @param defaultErrorDeserializer Default converter from an erroneous response to exception
     * @param defaultHeadersSupplier Default supplier for headers
     * @param jsonConverter         Json converter
     */
    public DataMoverClient(URI baseURI, CloseableHttpClient httpClient, CookieStore cookieStore, SuccessChecker defaultSuccessChecker,
            ErrorDeserializer defaultErrorDeserializer, HeadersSupplier defaultHeadersSupplier, JsonConverter jsonConverter) {
        // Delegates with apiVersion set to null.
        this(baseURI, httpClient, cookieStore, defaultSuccessChecker, defaultErrorDeserializer, defaultHeadersSupplier, jsonConverter, null);
    }

    /**
     * Constructor.
     *
     * @param baseURI               Base URI
     * @param httpClient            Http client
     * @param cookieStore           Http cookies
     * @param defaultSuccessChecker Default success HTTP status code checker
     * @param defaultErrorDeserializer Default converter from an erroneous response to exception
     * @param defaultHeadersSupplier Default supplier for headers
     * @param jsonConverter         Json converter
     * @param apiVersion api version
     */
    protected DataMoverClient(URI baseURI, CloseableHttpClient httpClient, CookieStore cookieStore, SuccessChecker defaultSuccessChecker,
            ErrorDeserializer defaultErrorDeserializer, HeadersSupplier defaultHeadersSupplier, JsonConverter jsonConverter, String apiVersion) {
        super(baseURI, httpClient, cookieStore, defaultSuccessChecker, defaultErrorDeserializer, defaultHeadersSupplier, jsonConverter, apiVersion);
    }

    /**
     * Get info about the app.
     *
     * @return App info.
     */
    public AboutInfo aboutInfo() {
        return exchange(HttpMethod.GET, "/diagnostics/about", null, null, AboutInfo.class);
    }

    /**
     * Add a vim.
     *
     * @param request The request.
     * @return The added {@see VimInfo}.
     */
    public VimInfo addVim(NewVimRequest request) {
        return exchange(HttpMethod.POST, Constants.VIMS, request, null, VimInfo.class);
    }

    /**
     * List vims.
     *
     * @return List of {@see VimInfo}.
     */
    public List<VimInfo> listVims() {
        return exchange(HttpMethod.GET, Constants.VIMS, null, null, LIST_OF_VIMS);
    }

    /**
     * Add a location.
     *
     * @param request The request.
     * @return The added {@see LocationInfo}.
     */
    public LocationInfo addLocation(NewLocationRequest request) {
        return exchange(HttpMethod.POST, Constants.LOCATIONS, request, null, LocationInfo.class);
    }

    /**
     * List locations.
     *
     * @return List of {@see LocationInfo}.
     */
    public List<LocationInfo> listLocations() {
        return exchange(HttpMethod.GET, Constants.LOCATIONS, null, null, LIST_OF_LOCATIONS);
    }

    /**
     * Add a remote-location.
     *
     * @param request The request.
     * @return The added {@see RemoteLocationInfo}.
     */
    public RemoteLocationInfo addRemoteLocation(NewRemoteLocationRequest request) {
        return exchange(HttpMethod.POST, Constants.REMOTE_LOCATIONS, request, null, RemoteLocationInfo.class);
    }

    /**
     * List remote-locations.
     *
     * @return List of {@see RemoteLocationInfo}.
     */
    public List<RemoteLocationInfo> listRemoteLocations() {
        return exchange(HttpMethod.GET, Constants.REMOTE_LOCATIONS, null, null, LIST_OF_REMOTE_LOCATIONS);
    }

    /**
     * Start file forwarding.
     *
     * @param localLocationId The identifier of a location.
     * @param remoteLocation Remote location.
     * @param taskId Task identifier.
     * @return The task for the operation.
     */
    public ApiTask<Void> forwardFile(String localLocationId, NewRemoteLocationRequest remoteLocation, UUID taskId) {
        // The map from the supplier is changed with put, so the supplier must return a mutable
        // map. If it returned one shared map, the token would stay in it for later requests. A
        // null taskId throws NullPointerException here, before any request is sent.
        Map<String, List<String>> headers = defaultHeadersSupplier.get();
        headers.put("X-Idempotency-Token", List.of(taskId.toString()));
        // pathToFmt turns the {locationId} placeholder into a format slot that localLocationId
        // fills. The same taskId always yields the same token, so a retry can reuse it.
        return exchange(HttpMethod.POST, String.format(RequestHelper.pathToFmt(Constants.FORWARD_FILE), localLocationId), remoteLocation, headers, TASK_OF_VOID);
    }

    /**
     * Start disk forwarding.
     *
     * @param localLocationId The identifier of a location.
     * @param remoteLocation Remote location.
     * @param incremental Incremental forward vs full disk copy.
     * @param taskId Task identifier.
     * @return The task for the operation.
     */
    public ApiTask<Void> forwardDisk(String localLocationId, NewRemoteLocationRequest remoteLocation, IncrementalInfo incremental, UUID taskId) {
        Map<String, List<String>> headers = defaultHeadersSupplier.get();
        headers.put("X-Idempotency-Token", List.of(taskId.toString()));
        // Same token handling as forwardFile. The body wraps both the remote location and the
        // incremental settings in one ForwardDiskRequest.
        return exchange(HttpMethod.POST, String.format(RequestHelper.pathToFmt(Constants.FORWARD_DISK), localLocationId), new ForwardDiskRequest(remoteLocation, incremental), headers, TASK_OF_VOID);
    }

    /**
     * Start sanitization of VMX files that contain disk paths at a given location.
     *  @param locationId The identifier of vm location.
     * @param diskPaths List of current paths and requested modified paths.
     * @return The task for the operation.
     */
    public ApiTask<Void> sanitizeVmx(String locationId, List<DiskPathModificationInfo> diskPaths) {
        String url = String.format(RequestHelper.pathToFmt(Constants.SANITIZE_VMX), locationId);
        // Unlike the forward calls, this sends no idempotency token: passing null headers leaves
        // the request to the client's defaults.
        return exchange(HttpMethod.POST, url, new VmxSanitizationInfo(diskPaths), null, TASK_OF_VOID);
    }

    /**
     * Delete the progress file at a given location.
     *
     * @param locationId The identifier of a location.
     * @return The task for the operation.
     */
    public ApiTask<Void> deleteProgressFile(String locationId) {
        String url = String.format(RequestHelper.pathToFmt(Constants.PROGRESS), locationId);
        // Sends a DELETE to the progress path with default headers. The operation still returns a
        // task rather than finishing inline.
        return delete(url, null, TASK_OF_VOID);
    }

    /**
     * Each with* method returns a new client that shares httpClient and cookieStore with this one
     * and changes only the given setting. A subclass must override these methods, or the copies
     * become plain DataMoverClient instances.
     */
    @Override
    public DataMoverClient withHeadersSupplier(HeadersSupplier supplier) {
        return new DataMoverClient(this.baseURI, this.httpClient, this.cookieStore, this.defaultSuccessChecker, this.defaultErrorDeserializer, supplier, this.jsonConverter,
                this.apiVersion);
    }

    @Override
    public DataMoverClient withApiVersion(String apiVersion) {
        return new DataMoverClient(this.baseURI, this.httpClient, this.cookieStore, this.defaultSuccessChecker, this.defaultErrorDeserializer, this.defaultHeadersSupplier,
                this.jsonConverter, apiVersion);
    }

    @Override
    public DataMoverClient withJsonConverter(JsonConverter jsonConverter) {
        return new DataMoverClient(this.baseURI, this.httpClient, this.cookieStore, this.defaultSuccessChecker, this.defaultErrorDeserializer, this.defaultHeadersSupplier, jsonConverter,
                this.apiVersion);
    }

    @Override
    public DataMoverClient withErrorDeserializer(ErrorDeserializer errorDeserializer) {
        return new DataMoverClient(this.baseURI, this.httpClient, this.cookieStore, this.defaultSuccessChecker, errorDeserializer, this.defaultHeadersSupplier, this.jsonConverter,
                this.apiVersion);
    }
}
