/*
 * Builds an authenticated topology by asking for the lookup service (LSPP) address, probing it for
 * the SSO registration, and logging in with either typed credentials or a service account file. It
 * also offers shared helpers for remote pair logins and for turning promises and streams into
 * error-tolerant streams. create starts the chain with getLsppUrl and then beginTopologyCreation,
 * which probes, asks which login kind to use, verifies the credentials against the token provider,
 * and only then initializes a TopologyImpl. A certificate failure during the probe becomes a
 * thumbprint prompt and a retry with the accepted thumbprint, and invalid credentials restart
 * creation from the probe. Subclasses supply the server pair selection, and every prompt goes
 * through UserInteractor, which must be initialized first.
 */
package com.vmware.vr.client.impex.workflow;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.topology.client.view.ServersView;
import com.vmware.srm.client.topology.client.view.availability.PairSetup;
import com.vmware.srm.client.topology.impl.core.TopologyImpl;
import com.vmware.srm.client.topology.impl.core.authentication.RemoteTokenProvider;
import com.vmware.srm.client.topology.impl.init.Config;
import com.vmware.srm.client.topology.impl.lspp.LsppNegotiator;
import com.vmware.srm.client.topology.impl.lspp.Types;
import com.vmware.srm.client.topology.impl.lspp.monitor.model.LsppService;
import com.vmware.srm.client.topology.impl.sso.SsoUtils;
import com.vmware.srm.client.topology.impl.vmomi.TokenProvider;
import com.vmware.vim.vmomi.client.exception.VlsiCertificateException;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vr.client.impex.tool.io.SAFileReader;
import com.vmware.vr.client.impex.tool.io.data.Credentials;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.util.Set;

import javax.net.ssl.SSLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class TopologyCreator {

    /**
     * Signals that the probe failed certificate validation. It carries the URL and the presented
     * thumbprint so beginTopologyCreation can ask the user to accept it.
     */
    static class ProbeException extends RuntimeException {
        final URI url;
        final String thumbprint;

        ProbeException(URI url, String thumbprint) {
            super("Cannot connect to " + url.getHost() + " over SSL. Thumbprint : " +
                    thumbprint);
            this.url = url;
            this.thumbprint = thumbprint;
        }
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(TopologyCreator.class);

    public static Promise<TopologyImpl> create() {
        return getLsppUrl().thenCompose(TopologyCreator::beginTopologyCreation);
    }

    public abstract Promise<PairSetup> selectServerPair(TopologyImpl topology);

    protected static Promise<URI> getLsppUrl() {
        // A malformed host or port rejects the promise with a RuntimeException wrapping the
        // URISyntaxException.
        return UserInteractor.getInputWaiter().promptForLspp()
                .thenApply(lspp -> {
                    try {
                        return Config.createLsppUrl(lspp.getHost(), lspp.getPort());
                    } catch (URISyntaxException e) {
                        throw new RuntimeException("Could not construct LSPP URL.", e);
                    }
                });
    }

    protected static Promise<Set<LsppService>> probeLspp(URI lsppUrl, String thumbprint) {
        // The thumbprint is null on the first attempt and is the user-accepted one on a retry; the
        // query asks only for the SSO service type.
        LsppNegotiator ln = new LsppNegotiator(lsppUrl, thumbprint, null);
        return ln.query(Types.LsppType.Sso.getEvdatixType()).materialize()
                .onSuccess(unused -> ln.close())
                .thenCompose(result -> {
                    if (result.isSuccessful()) {
                        return Promises.resolve(result.getResult());
                    }

                    // The certificate error is looked for in the cause of the query error, either
                    // directly as CertificateValidationException or as an SSLException wrapping
                    // VlsiCertificateException. Each of these yields a ProbeException with the
                    // presented thumbprint; any other failure is rejected unchanged.
                    Throwable cause = result.getError().getCause();
                    if (cause instanceof CertificateValidationException) {
                        CertificateValidationException cve =
                                (CertificateValidationException) cause;
                        return Promises.reject(new ProbeException(lsppUrl, cve.getThumbprint()));
                    }

                    if (cause instanceof SSLException &&
                            cause.getCause() instanceof VlsiCertificateException) {
                        VlsiCertificateException vce =
                                (VlsiCertificateException) cause.getCause();
                        return Promises.reject(new ProbeException(lsppUrl, vce.getThumbprint()));
                    }

                    return Promises.reject(result.getError());
                });
    }

    protected static Promise<TopologyImpl> beginTopologyCreation(URI lsppUrl) {
        return beginTopologyCreation(lsppUrl, null);
    }

    protected static Promise<TopologyImpl> beginTopologyCreation(URI lsppUrl, String lsppThumbprint) {
        return probeLspp(lsppUrl, lsppThumbprint).materialize()
                .thenCompose(lsppServicesPr -> {
                    if (lsppServicesPr.isSuccessful()) {
                        // Only the first registration returned is used, and an empty set makes
                        // next() throw NoSuchElementException. The STS endpoint host is the name
                        // shown in the login prompts.
                        LsppService ssoReg = lsppServicesPr.getResult().iterator().next();
                        String hostName = SsoUtils.getStsEndpoint(ssoReg).url.getHost();
                        return UserInteractor.getInputWaiter()
                                .promptForUsingLocalServiceAccount(hostName)
                                .thenCompose(localUseSA -> getTopology(localUseSA,
                                        ssoReg, lsppUrl, lsppThumbprint, hostName))
                                .materialize()
                                .thenCompose(result -> {
                                    if (result.isSuccessful()) {
                                        return Promises.resolve(result.getResult());
                                    }

                                    // Invalid credentials print a message and rerun the whole
                                    // creation, including the probe, with the same thumbprint, so
                                    // the user can retry without limit.
                                    if (result.getError() instanceof TokenProvider.InvalidCredentialsException) {
                                        UserInteractor.getIoHelper().writeln("Invalid credentials.");
                                        return beginTopologyCreation(lsppUrl, lsppThumbprint);
                                    }

                                    return Promises.reject(result.getError());
                                });
                    }

                    Exception cause = lsppServicesPr.getError();
                    if (cause instanceof ProbeException) {
                        ProbeException pe = (ProbeException) cause;
                        // Accepting the thumbprint reruns creation with it, so the next probe and
                        // the TopologyImpl both use it; declining rejects with the ProbeException.
                        return promptForThumbprint(lsppUrl, pe.thumbprint)
                                .thenCompose(answer -> {
                                    if (answer) {
                                        return beginTopologyCreation(lsppUrl, pe.thumbprint);
                                    }
                                    return Promises.reject(pe);
                                });
                    }

                    return Promises.reject(cause);
                });
    }

    protected static Promise<TopologyImpl> getTopology(Boolean localUseSA,
            LsppService ssoReg, URI lsppUrl, String thumbprint, String hostName) {

        // localUseSA is unboxed here: true selects the service account file, false selects typed
        // credentials.
        if (localUseSA) {
            return authenticateAndGetTopologySA(ssoReg, lsppUrl, thumbprint);
        }

        return authenticateAndGetTopologyCreds(ssoReg, lsppUrl, thumbprint, hostName);
    }

    protected static Promise<TopologyImpl> authenticateAndGetTopologyCreds(LsppService ssoReg,
            URI lsppUrl, String thumbprint, String hostName) {

        // Credentials are checked against the token provider before any TopologyImpl is created,
        // so a bad password fails early. materialize lets initTopologyWithCreds receive the
        // failure as a result instead of a rejection.
        Promise<Credentials> credentialsPromise = UserInteractor.getInputWaiter()
                .promptForLocalCredentials(hostName)
                .onSuccess(unused -> UserInteractor.getIoHelper().writeln("Establishing connection..."))
                .thenCompose(creds -> loginToTokenProvider(creds, ssoReg));

        return credentialsPromise.materialize()
                .thenCompose(pr -> initTopologyWithCreds(lsppUrl, thumbprint, pr));
    }

    protected static Promise<TopologyImpl> authenticateAndGetTopologySA(LsppService ssoReg,
            URI lsppUrl, String thumbprint) {

        Promise<Credentials> credentialsPromise = UserInteractor.getInputWaiter()
                .promptForLocalSAPath()
                .onSuccess(unused -> UserInteractor.getIoHelper().writeln("Establishing connection..."))
                .thenCompose(TopologyCreator::getCredsFromSAFile)
                .thenCompose(creds -> loginToTokenProvider(creds, ssoReg));

        return credentialsPromise.materialize()
                .thenCompose(pr -> initTopologyWithCreds(lsppUrl, thumbprint, pr));
    }

    protected static Promise<Credentials> getCredsFromSAFile(String saPath) {
        // Only the username and password read from the file are copied into a new Credentials.
        SAFileReader saFileReader = new SAFileReader(Path.of(saPath));
        return saFileReader.read()
                .thenApply(creds -> new Credentials(creds.getUsername(), creds.getPassword()));
    }

    protected static Promise<Credentials> loginToTokenProvider(Credentials creds, LsppService ssoReg) {
        // The token provider only verifies the credentials and is disposed whether login succeeded
        // or failed; on success the same credentials are passed on.
        RemoteTokenProvider tp = new RemoteTokenProvider(ssoReg);
        return tp.loginWith(creds.getUsername(), creds.getPassword()).materialize()
                .thenCompose(pr -> {
                    tp.dispose();
                    if (pr.isSuccessful()) {
                        return Promises.resolve(creds);
                    }
                    return Promises.reject(pr.getError());
                });
    }

    protected static Promise<TopologyImpl> initTopologyWithCreds(URI lsppUrl, String thumbprint,
            PromiseResult<Credentials> credsResult) {

        if (credsResult.isSuccessful()) {
            // The topology is returned only after init succeeds; if init fails, the topology is
            // destroyed and the error propagates.
            TopologyImpl result = new TopologyImpl(lsppUrl, thumbprint);
            Credentials creds = credsResult.getResult();

            return result.init(creds.getUsername(), creds.getPassword())
                    .thenApply(ignored -> result).onError(ignored -> result.destroy());
        }

        Exception cause = credsResult.getError();
        // InvalidCredentialsException is rejected unchanged so beginTopologyCreation can recognize
        // it and prompt again; any other error is wrapped with its message.
        if (cause instanceof TokenProvider.InvalidCredentialsException) {
            return Promises.reject(cause);
        }

        return Promises.reject(new RuntimeException("Unable to complete local login. " +
                "Reason: " + cause.getMessage(), cause));
    }

    protected static Promise<Boolean> promptForThumbprint(URI lsppUrl, String thumbprint) {
        return UserInteractor.getInputWaiter().promptForThumbprint(lsppUrl.getHost(), thumbprint);
    }

    protected static Promise<ServersView> loginRemoteWithSA(TopologyImpl topology,
            PairSetup pairSetup) {

        // Both remote login variants prompt with the pair server's name and log in to the pair
        // through topology.loginPair, resolving with the resulting servers view.
        return UserInteractor.getInputWaiter().promptForRemoteSAPath(pairSetup.pairServerName())
                .thenCompose(TopologyCreator::getCredsFromSAFile)
                .thenCompose(creds -> topology.loginPair(pairSetup, creds.getUsername(),
                        creds.getPassword()));
    }

    protected static Promise<ServersView> loginRemoteWithCreds(TopologyImpl topology,
            PairSetup pairSetup) {

        return UserInteractor.getInputWaiter().promptForRemoteCredentials(pairSetup.pairServerName())
                .thenCompose(creds -> topology.loginPair(pairSetup, creds.getUsername(),
                        creds.getPassword()));
    }

    protected static <T> Stream<T> from(Promise<T> promise) {
        // Turns a promise into a stream of at most one item. A failed promise is logged at warn
        // level and becomes an empty stream, so one failing lookup does not break a pipeline built
        // with flatMap.
        return promise.materialize()
                .toStream()
                .flatMap(pr -> {
                    if (pr.isSuccessful()) {
                        return Streams.just(pr.getResult());
                    }

                    LOGGER.warn("Unable to build stream, promise ended with error.", pr.getError());
                    return Streams.empty();
                });
    }

    protected static <T> Stream<T> from(Stream<T> stream) {
        return stream.materialize()
                .flatMap(event -> {
                    // Item events pass through and complete events are dropped. An error event is
                    // logged and replaced by an empty stream, so the failure does not reach the
                    // caller.
                    switch (event.type) {
                        case error:
                            LOGGER.warn("Unable to build stream, promise ended with error.", event.error);
                            return Streams.empty();

                        case complete:
                            return Streams.empty();

                        default:
                            return Streams.just(event.item);
                    }
                });
    }
}
