package com.vmware.vapi.internal.protocol.server.rpc.http;

import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.internal.protocol.common.json.JsonRpcCodec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The server side of JSON-RPC over HTTP: each POST is one call, run on the {@link ApiProvider}
 * (for instance a LocalProvider over the skeletons) and answered with its result or error.
 */
public class JsonRpcServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private final transient ApiProvider provider;

    public JsonRpcServlet(ApiProvider provider) {
        this.provider = provider;
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String body = new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        JsonRpcCodec.Request request;
        try {
            request = JsonRpcCodec.decodeRequest(body);
        } catch (RuntimeException e) {
            write(resp, HttpServletResponse.SC_BAD_REQUEST, JsonRpcCodec.encodeFailure(null, -32600, e.getMessage()));
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<MethodResult> result = new AtomicReference<>();
        final AtomicReference<RuntimeException> failure = new AtomicReference<>();
        try {
            provider.invoke(request.serviceId, request.operationId, request.input, request.ctx,
                    new AsyncHandle<MethodResult>() {
                        @Override
                        public void setResult(MethodResult r) {
                            result.set(r);
                            done.countDown();
                        }

                        @Override
                        public void setError(RuntimeException error) {
                            failure.set(error);
                            done.countDown();
                        }
                    });
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            failure.set(new IllegalStateException("interrupted"));
        } catch (RuntimeException e) {
            failure.set(e);
        }
        if (failure.get() != null) {
            write(resp, HttpServletResponse.SC_OK,
                    JsonRpcCodec.encodeFailure(request.id, -32000, String.valueOf(failure.get())));
        } else {
            write(resp, HttpServletResponse.SC_OK, JsonRpcCodec.encodeResult(request.id, result.get()));
        }
    }

    private static void write(HttpServletResponse resp, int status, String json) throws IOException {
        resp.setStatus(status);
        resp.setContentType("application/json");
        resp.setCharacterEncoding("UTF-8");
        resp.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
    }
}
