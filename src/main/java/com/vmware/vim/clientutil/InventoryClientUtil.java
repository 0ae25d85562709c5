package com.vmware.vim.clientutil;

import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for managing ServiceData for a Client connection to VC.
 */
public class InventoryClientUtil {
    private static final Log _log = LogFactory.getLog(InventoryClientUtil.class);
    /**
     * Communicates with VC to obtain authorization data.
     * @param client VmomiClient
     * @return ServiceData result of authorization
     * @throws InterruptedException if this thread has been interrupted by another party
     * will EVDATIX Faults if authorization fails
     */
    public ServiceData getAuthDataForDataService(Client client) throws InterruptedException, ExecutionException {
        // Fields stay null until a matching endpoint is found. If none matches, the method throws
        // instead of returning this object half filled.
        ServiceData data = new ServiceData();

        // The root reference uses the literal "ServiceInstance" as both type and value.
        // acquireSessionTicket builds the same reference again.
        ManagedObjectReference si = new ManagedObjectReference();
        si.setType("ServiceInstance");
        si.setValue("ServiceInstance");

        // createStub tags calls from this stub with an operation ID, reusing one from the request
        // context or MDC if present.
        ServiceInstance siStub = VmomiClientUtil.createStub(client, ServiceInstance.class,
                                                                  si, VmomiClientUtil.IS_SERVICE_NAME);
        BlockingFuture<ServiceInstanceContent> result =
                new BlockingFuture<ServiceInstanceContent>();

        // Each call fills a BlockingFuture. get() blocks until the reply arrives and wraps a
        // remote failure in ExecutionException.
        siStub.retrieveContent(result);
        ServiceInstanceContent sic = result.get();

        // This UUID builds the exact endpoint instance name checked in the loop.
        String vcInstanceUuid = sic.getAbout().getInstanceUuid();
        BlockingFuture<InternalServiceInstanceContent> resultIsic =
                new BlockingFuture<InternalServiceInstanceContent>();
        // The internal content, not the public one, supplies the ServiceDirectory reference.
        siStub.retrieveInternalContent(resultIsic);
        InternalServiceInstanceContent isic = resultIsic.get();

        ServiceDirectory sd = VmomiClientUtil.createStub(client, ServiceDirectory.class,
                                                         isic.getServiceDirectory(), VmomiClientUtil.IS_SERVICE_NAME);

        BlockingFuture<ServiceDirectory.ServiceEndpoint[]> endpointsF =
                new BlockingFuture<ServiceDirectory.ServiceEndpoint[]>();
        sd.queryServiceEndpointList(endpointsF);
        ServiceDirectory.ServiceEndpoint[] endpoints = endpointsF.get();

        // XXX Need to validate that the endpoint has a valid certificate
        String vwsKey = null;
        // The first endpoint passing both checks wins. A ticket is acquired only for that
        // endpoint, and the loop then stops.
        for (ServiceDirectory.ServiceEndpoint ep : endpoints) {

            // 1. Check protocol
            if (!ep.getProtocol().equals("vimWebServices")) {
                continue;
            }

            // 2. Check prefix
            if (!ep.getInstanceName().equals("VSPHERE-INVENTORY-SERVICE/" + vcInstanceUuid)) {
                // The instance name must equal the prefix plus this VC's UUID exactly. For UUID u,
                // only "VSPHERE-INVENTORY-SERVICE/u" matches.
                continue;
            }
            if (_log.isDebugEnabled()) {
                _log.debug("Found endpoint: " + ep.getInstanceName() + " with UUID: " + ep.getInstanceUuid());
            }

            // A non-null key also marks that an endpoint was found, and is checked after the loop.
            vwsKey = ep.getKey();
            // The ticket is requested for this endpoint's key, so it is tied to the chosen
            // endpoint.
            String ticket = acquireSessionTicket(client, vwsKey);
            data._ticket = ticket;
            data._instanceUuid = ep.getInstanceUuid();
            data._url = ep.getUrl();
            break;
        }

        // This is reached with a null key when the endpoint list is empty or nothing matched.
        if (vwsKey == null) {
            throw new IllegalStateException("No valid endpoints found.");
        }
        return data;
    }

    /**
     * Retrieves a ticket from EVDATIX.
     * @param c Client used for a connection to VC
     * @param vwsKey key to be provided to VC for attempt to retrieve ticket
     * @return ticket used to authenticate a user
     * @throws InterruptedException if this thread has been interrupted by another party
     * will throw a EVDATIX Fault if authorization fails
     */
    private static String acquireSessionTicket(Client c, String vwsKey) throws InterruptedException, ExecutionException {
        // This method builds its own root stub and reads the content again to find the
        // SessionManager reference.
        ManagedObjectReference si = new ManagedObjectReference();
        si.setType("ServiceInstance");
        si.setValue("ServiceInstance");

        ServiceInstance siStub = VmomiClientUtil.createStub(c, ServiceInstance.class,
                                                                  si, VmomiClientUtil.IS_SERVICE_NAME);
        BlockingFuture<ServiceInstanceContent> result =
                new BlockingFuture<ServiceInstanceContent>();

        siStub.getContent(result);
        ServiceInstanceContent content = result.get();
        SessionManager sessionMgr = VmomiClientUtil.createStub(c, SessionManager.class,
                                                               content.getSessionManager(),
                                                               VmomiClientUtil.IS_SERVICE_NAME);

        // Blocks until VC returns the ticket for vwsKey. A refusal surfaces as ExecutionException.
        BlockingFuture<String> ticketF = new BlockingFuture<String>();
        sessionMgr.acquireSessionTicket(vwsKey, ticketF);
        String ticket = ticketF.get();
        return ticket;
    }

    /**
     * Represents information used to authenticate a user, grouped in one object to make passing this info easy
     */
    public static class ServiceData {
        /**
         * Only getAuthDataForDataService writes these fields. Callers see getters only.
         */
        private String _instanceUuid;
        private String _url; // Service URL
        private String _ticket;

        public String getInstanceUuid() {
            return _instanceUuid;
        }

        public String getUrl() {
            return _url;
        }

        public String getTicket() {
            return _ticket;
        }

    }
}
