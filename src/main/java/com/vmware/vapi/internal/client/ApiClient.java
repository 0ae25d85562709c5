package com.vmware.vapi.internal.client;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.StubCreator;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.bindings.annotation.PackageOf;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.internal.protocol.client.rpc.http.ApacheBioHttpClientBuilder;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolConnection;

import java.io.Closeable;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.Validate;
import org.apache.http.impl.client.CloseableHttpClient;

/**
 * A helper class responsible for creating protocol specific stub layer.
 * Caches effective protocol targets so that any identical stubs can share
 * a transport.
 */
public final class ApiClient implements Closeable {

    private final Map<ApiTarget, ApiProvider> restApiProviders;
    private final Configuration config;
    /**
     * Stays null unless the library type is APACHE_HTTP_CLIENT.
     */
    private CloseableHttpClient bioHttpClient;

    /**
     * Effective protocol target for the purpose of the API provider sharing.
     */
    final static class ApiTarget {
        private String url;
        private String vapiComponent;

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // url is never null here because the constructor rejects it. A null component hashes
            // as 0.
            result = prime * result + url.hashCode();
            result = prime * result +
                    ((vapiComponent == null) ? 0 : vapiComponent.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            ApiTarget other = (ApiTarget) obj;
            if (!url.equals(other.url)) {
                return false;
            }
            if (vapiComponent == null) {
                if (other.vapiComponent != null) {
                    return false;
                }
            } else if (!vapiComponent.equals(other.vapiComponent)) {
                return false;
            }
            return true;
        }

        ApiTarget(String url, String vapiComponent) {
            Validate.notNull(url);
            this.url = url;
            this.vapiComponent = vapiComponent;
        }

        String getUrl() {
            return url;
        }

        String getComponent() {
            return vapiComponent;
        }
    }

    /**
     * Defers provider lookup to createStub time, so one factory can serve interfaces from
     * different components.
     */
    final class DelayedProtocolStubFactory implements StubCreator {

        final String url;
        final Protocol protocol;

        DelayedProtocolStubFactory(String url, Protocol protocol) {
            this.url = url;
            this.protocol = protocol;
        }

        @Override
        public <T extends Service> T createStub(Class<T> vapiIface) {
            return createStub(vapiIface, null);
        }

        @Override
        public <T extends Service> T createStub(
                Class<T> vapiIface, StubConfigurationBase config) {
            // The component is resolved on every call, even for protocols that ignore it. An
            // interface whose package lacks @PackageOf therefore fails here regardless of
            // protocol.
            return new StubFactory(findRestApiProvider(url, protocol,
                    resolveComponentName(vapiIface))).createStub(vapiIface, config);
        }

    }

    /**
     * Constructor
     */
    public ApiClient() {
        this(Configuration.newEmptyConfig());
    }

    /**
     * Constructor
     *
     * @param config
     *            transport configuration
     */
    public ApiClient(Configuration config) {
        Validate.notNull(config);
        this.config = config;
        this.restApiProviders = new ConcurrentHashMap<>();

        // Throws for the async library type, so no ApiClient is constructed in that case.
        prepareSharedTrasnport(config);
    }

    /**
     * Creates a stub of the requested VAPI service interface
     *
     * @param url
     *            The URL of the remote VAPI provider
     * @param protocol
     *            The protocol used to connect to the remote VAPI provider
     * @param vapiIface
     *            The interface of the requested service
     * @param <T>
     *            The type of the VAPI stub
     *
     * @return A stub for the requested VAPI Service
     */
    public <T extends Service> T createStub(
            final String url, final Protocol protocol,
            Class<T> vapiIface) {
        return createStub(url, protocol, vapiIface, null);
    }

    /**
     * Creates a stub of the requested VAPI service interface
     *
     * @param url
     *            The URL of the remote VAPI provider
     * @param protocol
     *            The protocol used to connect to the remote VAPI provider
     * @param vapiIface
     *            The interface of the requested service
     * @param config
     *            Configuration info
     * @param <T>
     *            The type of the VAPI stub
     *
     * @return A stub for the requested VAPI Service
     */
    public <T extends Service> T createStub(
            String url, Protocol protocol,
            Class<T> vapiIface,
            StubConfigurationBase config) {
        StubCreator stubFactory = getStubFactory(url, protocol);
        return stubFactory.createStub(vapiIface, config);
    }

    /**
     * Gets a stub factory. A stub factory is returned instead of a stub,
     * because the component name of the service is only known once the
     * service interface is given. The information is obtained from the
     * package based annotation {@link PackageOf}. If it doesn't exist in a
     * given package an exception will be thrown.
     *
     * @param url
     *            The URL of the remote VAPI provider
     * @param protocol
     *            The protocol used to connect to the remote VAPI provider
     * @return A stub factory.
     */
    public StubCreator getStubFactory(String url, Protocol protocol) {
        // delay creation of the stub factory until we know the
        // correct component name, e.g. vapiIface
        return new DelayedProtocolStubFactory(url, protocol);
    }

    /**
     * Close the pending connections
     *
     * @throws IOException
     *             if there is an I/O error
     */
    @Override
    public void close() throws IOException {
        if (bioHttpClient != null) {
            bioHttpClient.close();
        }
    }

    /**
     * prepare shared transport created from config.
     * @param config transport configuration
     * @throws RuntimeException when the configured library type is not supported
     */
    final void prepareSharedTrasnport(Configuration config) {
        // HTTP client stuff
        HttpConfiguration httpConfig =
                config.getProperty(
                        "http.client.config",
                                HttpConfiguration.class);
        // if not set, apply defaults
        if (httpConfig == null) {
            // The builder defaults decide the library type and so whether a shared client is
            // built.
            httpConfig = new HttpConfiguration.Builder().getConfig();
        }

        switch (httpConfig.getLibraryType()) {
        case APACHE_HTTP_ASYNC_CLIENT:
            // not supported
            throw new RuntimeException();
        case APACHE_HTTP_CLIENT:
            ApacheBioHttpClientBuilder builder = new ApacheBioHttpClientBuilder();
            bioHttpClient = builder.buildAndConfigure(httpConfig);
            break;
        default:
            // With assertions disabled, an unknown type leaves bioHttpClient null and providers
            // get no shared client.
            assert false;
        }
    }

    /**
     * Synchronized so the lookup, creation and put run as one step. Without it, two threads could
     * each build a provider for the same key.
     */
    synchronized ApiProvider findRestApiProvider(String url, Protocol protocol,
            String component) {
        // Protocols that are not component aware key by URL only, so all components on one URL
        // share a single provider. Component-aware protocols get one provider per URL and
        // component pair.
        ApiTarget key = new ApiTarget(url, protocol.isComponentAware() ? component : null);
        ApiProvider result = this.restApiProviders.get(key);
        if (result != null) {
            return result;
        }

        Configuration.Builder enhancedConfig = new Configuration.Builder(config);
        // The component is registered even when the key ignores it. A shared provider therefore
        // carries the component of whichever caller created it first.
        enhancedConfig.register("vapi.component", component);

        // Every provider built by this client shares one Apache client and its pool. Closing this
        // ApiClient closes it for all of them.
        if (bioHttpClient != null) {
            enhancedConfig.register(
                     "apache.bio.http.client", bioHttpClient);
        }

        ProtocolConnection protocolConnection =
                protocol.getProtocolConnection(url, enhancedConfig.build());
        result = protocolConnection.getApiProvider();

        // Cached only after getProtocolConnection and getApiProvider return. If either throws,
        // nothing is stored and the next call tries again.
        this.restApiProviders.put(key, result);
        return result;
    }

    /**
     * Resolves the component name from package of the vapiIface.
     *
     * @param vapiIface
     *            A that defines a VAPI service.
     * @return The VAPI component name which is defined in the {@code @PackageOf}
     *         annotation in the package-info
     */
    String resolveComponentName(Class<? extends Service> vapiIface) {
        Package pack = vapiIface.getPackage();
        // Class.getPackage can return null, for example for classes in the default package.
        if (pack == null) {
            throw new RuntimeException("vapiIface doesn't have a package");
        }
        PackageOf packageOf = pack.getAnnotation(PackageOf.class);
        if (packageOf == null) {
            throw new RuntimeException();
        }
        String component = packageOf.value();
        return component;
    }
}
