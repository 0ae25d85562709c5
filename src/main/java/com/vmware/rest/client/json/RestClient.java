package com.vmware.rest.client.json;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.rest.client.HeadersSupplier;
import com.vmware.rest.client.http.ErrorDeserializer;
import com.vmware.rest.client.http.HttpMethod;
import com.vmware.rest.client.http.SuccessChecker;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.http.HttpEntity;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * JSON over HTTP against one base URI. Each exchange sends the body as JSON with the given headers
 * (the default supplier's when null), keeps cookies in the cookie store, and reads the answer into
 * the wanted type; an answer the success checker refuses becomes the error deserializer's
 * exception. The with* methods return a copy that differs in one setting.
 */
public abstract class RestClient {

    protected final URI baseURI;
    protected final CloseableHttpClient httpClient;
    protected final CookieStore cookieStore;
    protected final SuccessChecker defaultSuccessChecker;
    protected final ErrorDeserializer defaultErrorDeserializer;
    protected final HeadersSupplier defaultHeadersSupplier;
    protected final JsonConverter jsonConverter;
    protected final String apiVersion;

    protected RestClient(URI baseURI, CloseableHttpClient httpClient, CookieStore cookieStore, SuccessChecker defaultSuccessChecker,
            ErrorDeserializer defaultErrorDeserializer, HeadersSupplier defaultHeadersSupplier, JsonConverter jsonConverter, String apiVersion) {
        this.baseURI = baseURI;
        this.httpClient = httpClient;
        this.cookieStore = cookieStore;
        this.defaultSuccessChecker = defaultSuccessChecker;
        this.defaultErrorDeserializer = defaultErrorDeserializer;
        this.defaultHeadersSupplier = defaultHeadersSupplier;
        this.jsonConverter = jsonConverter;
        this.apiVersion = apiVersion;
    }

    public <T> T exchange(HttpMethod method, String path, Object body, Map<String, List<String>> headers, Class<T> type) {
        return send(method, path, body, headers, json -> jsonConverter.fromJson(json, type));
    }

    public <T> T exchange(HttpMethod method, String path, Object body, Map<String, List<String>> headers, TypeReference<T> type) {
        return send(method, path, body, headers, json -> jsonConverter.fromJson(json, type));
    }

    public <T> T delete(String path, Map<String, List<String>> headers, TypeReference<T> type) {
        return exchange(HttpMethod.DELETE, path, null, headers, type);
    }

    protected <T> T send(HttpMethod method, String path, Object body, Map<String, List<String>> headers, Function<String, T> reader) {
        RequestBuilder request = RequestBuilder.create(method.name())
                .setUri(URI.create(baseURI.toString().replaceAll("/+$", "") + path))
                .addHeader("Accept", apiVersion == null ? "application/json" : "application/json;version=" + apiVersion);
        Map<String, List<String>> sent = headers != null ? headers : defaultHeadersSupplier.get();
        if (sent != null) {
            sent.forEach((name, values) -> values.forEach(value -> request.addHeader(name, value)));
        }
        if (body != null) {
            request.setEntity(new StringEntity(jsonConverter.toJson(body), ContentType.APPLICATION_JSON));
        }
        HttpClientContext context = HttpClientContext.create();
        context.setCookieStore(cookieStore);
        try (CloseableHttpResponse response = httpClient.execute(request.build(), context)) {
            int status = response.getStatusLine().getStatusCode();
            HttpEntity entity = response.getEntity();
            String text = entity == null ? "" : EntityUtils.toString(entity, StandardCharsets.UTF_8);
            if (!defaultSuccessChecker.isSuccess(status)) {
                throw defaultErrorDeserializer.deserialize(status, text);
            }
            return text.isBlank() ? null : reader.apply(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public abstract RestClient withHeadersSupplier(HeadersSupplier supplier);

    public abstract RestClient withApiVersion(String apiVersion);

    public abstract RestClient withJsonConverter(JsonConverter jsonConverter);

    public abstract RestClient withErrorDeserializer(ErrorDeserializer errorDeserializer);
}
