/*
 * Picks the URI a client should connect to. It opens a CDC session over IPC and, unless site
 * affinity is disabled, keeps the configured URI but swaps its host for the affinitized domain
 * controller's name. A missing CDC library or class, or a failure while opening the session or
 * reading its state, falls back to the configured URI. A failure while building the affinitized
 * URI is thrown as SiteAffinityEndpointProviderException.
 */
package com.vmware.vim.lookup.client;

import com.vmware.identity.cdc.CdcDCEntry;
import com.vmware.identity.cdc.CdcFactory;
import com.vmware.identity.cdc.CdcSession;
import com.vmware.identity.cdc.CdcState;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;

import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SiteAffinityServerEndpointProvider implements ServerEndpointProvider {
    private final URI serverUri;

    /**
     * Passed unchanged as the flags argument of getAffinitizedDC.
     */
    private static final int FLAGS = 0;
    private static final Log log = LogFactory.getLog(SiteAffinityServerEndpointProvider.class);

    public SiteAffinityServerEndpointProvider(URI serverUri){
        this.serverUri = serverUri;
    }

    @Override
    public URI getServerEndpoint() {
        try {
            return this.getServiceLocationInternal();
        } catch (UnsatisfiedLinkError | NoClassDefFoundError e){
            logWarning(String.format("CDC not configured %s", e.toString()));
            return this.serverUri;
        }
    }

    private URI getServiceLocationInternal(){
        URI result = this.serverUri;

        // The session is closed on every path out of this block, including the early return.
        try (CdcSession cdcSession = CdcFactory.createCdcSessionViaIPC()){
            boolean isSiteAffinityDisabled = cdcSession.getCdcState() == CdcState.CDC_STATE_DISABLED;
            if(isSiteAffinityDisabled){
                logInfo("Site affinity is disabled");
                return result;
            }

            result = getDomainController(cdcSession);
        } catch(SiteAffinityEndpointProviderException safe){
            log.error(String.format("Failed to create affinitized URL %s", safe.toString()));
            throw safe;
        } catch(Exception e){
            logWarning(String.format("Failed to create affinitized URL %s", e.toString()));
            return this.serverUri;
        }

        return result;
    }

    private URI getDomainController(CdcSession cdcSession) {
        try{
            // A null entry fails at the dcName read and is wrapped below like any other failure.
            CdcDCEntry domainController = cdcSession.getAffinitizedDC(null, FLAGS);
            logInfo(String.format("Site affinity DC name: %s", domainController.dcName));

            String host = domainController.dcName;

            URI affinitizedUrl = new URI(this.serverUri.getScheme(), this.serverUri.getUserInfo(),
                    host, this.serverUri.getPort(), this.serverUri.getPath(), this.serverUri.getQuery(),
                    this.serverUri.getFragment());

            return affinitizedUrl;
        } catch(Exception e){
            throw new SiteAffinityEndpointProviderException("Failed to create affinitized URL", e);
        }
    }

    private void logInfo(String message) {
        if (log.isInfoEnabled()) {
            log.info(message);
        }
    }

    private void logWarning(String message) {
        if (log.isWarnEnabled()) {
            log.warn(message);
        }
    }
}
