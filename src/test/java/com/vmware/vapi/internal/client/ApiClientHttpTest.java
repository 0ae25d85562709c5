package com.vmware.vapi.internal.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.content.Library;
import com.vmware.content.LibraryApiInterface;
import com.vmware.content.LibraryModel;
import com.vmware.vapi.bindings.Libraries;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.client.exception.ConnectionException;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.internal.protocol.client.rpc.http.JsonRpcHttpProtocol;
import com.vmware.vapi.internal.protocol.server.rpc.http.JsonRpcServlet;
import com.vmware.vapi.provider.local.LocalProvider;
import com.vmware.vapi.std.errors.NotFound;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * ApiClient stubs over JSON-RPC/HTTP to the servlet on 127.0.0.1, with the caller's security context
 * carried to the provider.
 */
class ApiClientHttpTest {

    private Server server;
    private String url;
    private final Libraries libraries = new Libraries();

    @BeforeEach
    void start() throws Exception {
        libraries.store.put("lib-1", Libraries.sample());
        server = new Server(new InetSocketAddress("127.0.0.1", 0));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new JsonRpcServlet(new LocalProvider("http",
                Arrays.asList(new LibraryApiInterface(libraries))))), "/api");
        server.setHandler(context);
        server.start();
        url = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/api";
    }

    @AfterEach
    void stop() throws Exception {
        server.stop();
    }

    @Test
    void stubCallsOverHttp() throws Exception {
        final Map<String, Object> credentials = new HashMap<>();
        credentials.put("schemeId", "com.vmware.vapi.std.security.user_pass");
        credentials.put("userName", "alice");
        ExecutionContext.SecurityContext security = new ExecutionContext.SecurityContext() {
            @Override
            public Object getProperty(String key) {
                return credentials.get(key);
            }

            @Override
            public Map<String, Object> getAllProperties() {
                return Collections.unmodifiableMap(credentials);
            }
        };
        try (ApiClient client = new ApiClient()) {
            Library library = client.createStub(url, new JsonRpcHttpProtocol(), Library.class,
                    new StubConfiguration(security));

            LibraryModel got = library.get("lib-1");
            assertEquals(Libraries.sample(), got);
            assertEquals(1700000000123L, got.getCreationTime().getTimeInMillis());
            assertEquals("alice", libraries.lastSecurityContext.getProperty("userName"));
            assertEquals(Arrays.asList("lib-1"), library.list());
            assertThrows(NotFound.class, () -> library.get("lib-9"));
        }
    }

    @Test
    void refusedConnectionIsConnectionException() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = s.getLocalPort();
        }
        try (ApiClient client = new ApiClient()) {
            Library library = client.createStub("http://127.0.0.1:" + port + "/api", new JsonRpcHttpProtocol(),
                    Library.class);
            assertThrows(ConnectionException.class, library::list);
        }
    }
}
