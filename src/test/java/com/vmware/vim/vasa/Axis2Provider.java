package com.vmware.vim.vasa;

import java.net.ServerSocket;

import javax.xml.namespace.QName;

import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.description.AxisOperation;
import org.apache.axis2.description.AxisService;
import org.apache.axis2.description.InOutAxisOperation;
import org.apache.axis2.engine.MessageReceiver;
import org.apache.axis2.transport.http.SimpleHTTPServer;

/**
 * Deploys a skeleton class with its message receiver as the Axis2 service vasaService, on Axis2's
 * SimpleHTTPServer at a free port, and gives the address that a stub calls on 127.0.0.1.
 */
public final class Axis2Provider implements AutoCloseable {

    public final ConfigurationContext context;
    public final String address;
    private final SimpleHTTPServer server;

    public static Axis2Provider start(Class<?> skeleton, MessageReceiver receiver, String... operations) throws Exception {
        return new Axis2Provider(skeleton, receiver, operations);
    }

    private Axis2Provider(Class<?> skeleton, MessageReceiver receiver, String... operations) throws Exception {
        context = ConfigurationContextFactory.createConfigurationContextFromFileSystem(null, null);
        AxisService service = new AxisService("vasaService");
        service.addParameter("ServiceClass", skeleton.getName());
        service.setClassLoader(skeleton.getClassLoader());
        for (String name : operations) {
            AxisOperation op = new InOutAxisOperation(new QName(name));
            op.setMessageReceiver(receiver);
            op.setSoapAction("urn:" + name);
            service.addOperation(op);
            service.mapActionToOperation("urn:" + name, op);
        }
        context.getAxisConfiguration().addService(service);
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = new SimpleHTTPServer(context, port);
        server.start();
        address = "http://127.0.0.1:" + port + "/axis2/services/vasaService";
    }

    @Override
    public void close() {
        server.stop();
    }
}
