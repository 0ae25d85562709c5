/*
 * Guides the user through choosing a local and a remote HMS server pair in an already created
 * topology, logs in on both sides, and later gathers both servers' service content into a data
 * wrapper. selectServerPair chains the steps: prompt for a remote server among the pairs of all
 * local servers, prompt for a local server paired with it, log in to the remote side if needed,
 * perform site logins in both directions, and resolve with the local server's pair setup.
 * createWrapper expects that pair setup afterwards. Each step casts the topology's view to
 * HmsServersView, so the topology must expose one.
 */
package com.vmware.vr.client.impex.workflow;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.tuple.Tuple2;
import com.vmware.srm.client.topology.client.Topology;
import com.vmware.srm.client.topology.client.view.ServersView;
import com.vmware.srm.client.topology.client.view.availability.PairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.srm.client.topology.impl.core.TopologyImpl;
import com.vmware.srm.client.topology.impl.core.operations.faults.ProviderNotAuthenticatedException;
import com.vmware.vim.binding.hms.ServiceInstanceContent;
import com.vmware.vr.client.impex.tool.HmsServersDataWrapper;
import com.vmware.vr.client.impex.tool.ServersDataWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class HmsTopologyCreator extends TopologyCreator {

    /**
     * Shared instance returned by getInstance; the private constructor keeps it the only instance.
     */
    static HmsTopologyCreator instance = new HmsTopologyCreator();

    public static TopologyCreator getInstance() {
        return instance;
    }

    private HmsTopologyCreator() {}

    @Override
    public Promise<PairSetup> selectServerPair(TopologyImpl topology) {
        // The remote guid is chosen first because the local choices are narrowed to servers paired
        // with it. Both site logins run concurrently once loginRemote resolves. The final lookup
        // uses the guid loginRemote returned: the pair server's own guid when it was already
        // reachable, otherwise remoteHmsGuid. A rejection at any step rejects the whole result.
        return promptForRemoteHms(topology)
                .thenCompose(remoteGuid -> promptForLocalHms(topology, remoteGuid)
                .thenCombineCompose(Promises.resolve(remoteGuid),
                        (local, remote) -> loginRemote(topology, local, remote)
                        .thenCompose(rGuid -> doRemoteSiteLogin(topology, local, remote)
                        .thenCombine(doRemoteSiteLogin(topology, remote, local), (u1,u2) -> topology)
                        .thenCompose(unused -> ((HmsServersView) topology.getView()).getHmsBy(local)
                        .thenCompose(hmsServer -> hmsServer.getPairByGuid(rGuid))))));
    }

    private static Promise<String> promptForLocalHms(TopologyImpl topology, String remoteGuid) {
        return buildLocalHmsByGuid((HmsServersView) topology.getView(), remoteGuid)
                .thenCompose(map -> {
                    // An empty map means no local server has a pair with the chosen remote guid,
                    // so the user is never prompted with no choices.
                    if (map.isEmpty()) {
                        return Promises.reject(new RuntimeException("No VR servers available."));
                    }
                    return UserInteractor.getInputWaiter().promptForLocalHmsServer(map);
                });
    }

    private static Promise<String> promptForRemoteHms(TopologyImpl topology) {
        return buildRemoteHmsByGuid((HmsServersView) topology.getView())
                .thenCompose(map -> {
                    // Empty when no local server reports any pair, or when every pairs lookup
                    // failed and was dropped by from.
                    if (map.isEmpty()) {
                        return Promises.reject(new RuntimeException("No VR servers available."));
                    }
                    return UserInteractor.getInputWaiter().promptForRemoteHmsServer(map);
                });
    }

    private static Promise<String> loginRemote(TopologyImpl topology, String localHmsGuid,
            String remoteHmsGuid) {

        // The pair server lookup is materialized so its error can be inspected. Success yields the
        // server's guid. A PairSetupException caused by ProviderNotAuthenticatedException leads to
        // a login prompt. Any other error is rejected unchanged.
        return ((HmsServersView) topology.getView()).getHmsBy(localHmsGuid)
                .thenCompose(hmsServer -> hmsServer.getPairByGuid(remoteHmsGuid))
                .thenCompose(pairSetup -> pairSetup.getPairServer().materialize()
                        .thenCompose(pr -> {
                            if (pr.isSuccessful()) {
                                return Promises.resolve(pr.getResult().guid());
                            }
                            if (!(pr.getError() instanceof PairSetup.PairSetupException)) {
                                return Promises.reject(pr.getError());
                            }
                            PairSetup.PairSetupException pse = (PairSetup.PairSetupException) pr.getError();
                            if (!(pse.getCause() instanceof ProviderNotAuthenticatedException)) {
                                return Promises.reject(pr.getError());
                            }

                            // Need to login remote
                            Promise<ServersView> loginRemotePromise;
                            // The user picks between a service account file and typed credentials
                            // for the named remote server; both paths end in topology.loginPair.
                            loginRemotePromise = UserInteractor.getInputWaiter()
                                    .promptForUsingRemoteServiceAccount(pairSetup.pairServerName())
                                    .thenCompose(useRemoteSA -> useRemoteSA
                                            ? loginRemoteWithSA(topology, pairSetup)
                                            : loginRemoteWithCreds(topology, pairSetup));

                            return loginRemotePromise.materialize()
                                    .thenCompose(innerPr -> {
                                        if (innerPr.isSuccessful()) {
                                            return Promises.resolve(remoteHmsGuid);
                                        }

                                        Exception innerCause = innerPr.getError();
                                        // Wrong credentials print a message and restart
                                        // loginRemote from the lookup, so the user is prompted
                                        // again with no attempt limit; any other login error is
                                        // wrapped as a remote login failure.
                                        if (innerCause instanceof Topology.LoginFailedException) {
                                            UserInteractor.getIoHelper().writeln("Invalid credentials.");
                                            return loginRemote(topology, localHmsGuid, remoteHmsGuid);
                                        }

                                        return Promises.reject(new RuntimeException(
                                                "Remote login failed.", innerCause));
                                    });
                        }));
    }

    private static Promise<Void> doRemoteSiteLogin(Topology topology, String localGuid,
            String remoteGuid) {

        // Looks up the server with localGuid and runs remoteLogin on its pair with remoteGuid;
        // selectServerPair calls it a second time with the guids swapped to log in from each side.
        return ((HmsServersView) topology.getView()).getHmsBy(localGuid)
                .thenCompose(hmsServer -> hmsServer.getPairByGuid(remoteGuid))
                .thenCompose(PairSetup::remoteLogin);
    }

    private static Promise<Map<String, String>> buildLocalHmsByGuid(HmsServersView serversView,
            String remoteHmsGuid) {

        // Pair lookups that fail are logged and dropped by from, and null pairs are filtered out,
        // so servers without a pair to remoteHmsGuid are simply absent. The map goes from each
        // remaining local server's guid to its name; a repeated guid keeps the last name reduced.
        return serversView.getLocalHmsServers()
                .flatMap(hmsServer -> from(hmsServer.getPairByGuid(remoteHmsGuid)))
                .filter(Objects::nonNull)
                .map(PairSetup::server)
                .flatMap(hms -> from(hms.getName().thenApply(name -> new Tuple2<>(hms.guid(), name))))
                .reduce(new HashMap<>(), (map, tuple) -> {
                    map.put(tuple.getFirst(), tuple.getSecond());
                    return map;
                });
    }

    private static Promise<Map<String, String>> buildRemoteHmsByGuid(HmsServersView localServersView) {
        // Collects the pairs of every local server into a map from pair server guid to name. A
        // remote server paired with several local servers appears once, with the name from the
        // last pair reduced.
        return localServersView.getLocalHmsServers()
                .flatMap(hmsServer -> from(hmsServer.getPairs()))
                .filter(Objects::nonNull)
                .reduce(new HashMap<>(), (map, hmsPairSetup) -> {
                    map.put(hmsPairSetup.pairServerGuid(), hmsPairSetup.pairServerName());
                    return map;
                });
    }

    public static Promise<ServersDataWrapper> createWrapper(TopologyImpl topology,
            PairSetup pairSetup) {

        UserInteractor.getIoHelper().writeln("Collecting data...");

        HmsServersView view = (HmsServersView) topology.getView();
        // pairSetup must be the HmsPairSetup from selectServerPair, since it is cast below. The
        // remote server's pair back to the local server's guid is fetched so that both directions
        // can be wrapped.
        Promise<HmsServer> remoteServerPromise = pairSetup.getPairServer();

        return remoteServerPromise.thenCompose(remoteServer -> remoteServer
                .getPairByGuid(pairSetup.server().guid())
                .thenCompose(remotePair -> getHmsServersData(view, (HmsPairSetup) pairSetup, remotePair)));
    }

    private static Promise<HmsServersDataWrapper> getHmsServersData(HmsServersView view,
            HmsPairSetup localPair,
            HmsPairSetup remotePair) {

        HmsServer localHmsServer = localPair.server();
        // Both content requests start before they are combined, so they run concurrently; the
        // wrapper is built only when both succeed.
        Promise<ServiceInstanceContent> localContentPromise = localHmsServer.service()
                .getContent();

        HmsServer remoteHmsServer = remotePair.server();
        Promise<ServiceInstanceContent> remoteContentPromise = remoteHmsServer.service()
                .getContent();

        return localContentPromise.thenCombine(remoteContentPromise,
                (localContent, remoteContent) -> new HmsServersDataWrapper(view,
                        localPair, remotePair, localContent, remoteContent));
    }
}
