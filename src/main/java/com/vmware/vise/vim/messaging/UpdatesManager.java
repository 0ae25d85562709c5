package com.vmware.vise.vim.messaging;

import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.liveupdates.LiveUpdatesUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.ConnectionInfo;
import com.vmware.vise.vim.messaging.streams.Streams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import reactor.rx.Stream;

/**
 * Builds and tears down the live-update streams for one client. VC lookups and notifier calls run
 * with that client's fake request set in SessionUtil, and clear it in a finally block afterwards.
 */
public final class UpdatesManager {

    private final Streams _streams;
    private final LinkedVcGroupRegistry _linkedVcGroupRegistry;
    private final ChangeNotifierManager _changeNotificationManager;
    private final static Log _logger = LogFactory.getLog(UpdatesManager.class);
    /**
     * Set by init. init must run before subscribe or stream creation so VC lookups run in this
     * client's session.
     */
    private HttpServletRequest _fakeHttpRequest;
    /**
     * The username of the first active user session found among the VCs
     */
    private String _userName;
    private final FilterRegistry _filterRegistry;
    private final ConfigurationService _configurationService;

    public UpdatesManager(Streams streams,
            LinkedVcGroupRegistry linkedVcGroupRegistry,
            ChangeNotifierManager changeNotificationManager,
            FilterRegistry filterRegistry,
            ConfigurationService configurationService) {
        this._configurationService = configurationService;
        ValidationUtil.paramsNotNull(new Object[]{streams, linkedVcGroupRegistry});
        _streams = streams;
        _linkedVcGroupRegistry = linkedVcGroupRegistry;
        _changeNotificationManager = changeNotificationManager;
        _filterRegistry = filterRegistry;
    }

    /**
     * Registers PC filters for the given destination over all VCs of the
     * current user and adds their references to the FilterRegistry.
     * The navigation tree and object details destinations are skipped.
     * @param destination
     */
    public void subscribe(final String destination) {
        ValidationUtil.paramsNotNull(new Object[]{destination});
        // These two topics are excluded by exact match and get no PC filters. Any other
        // destination gets filters on every VC.
        if (destination.equals("/topic/navTree") ||
                destination.equals("/topic/object-details")) {
            return;
        }
        final Set<VcService> vcs = getCurrentUserVCs();
        createPCfilters(destination, vcs);
    }

    /**
     * Creates a fake HttpRequest for future use and saves the username of the current user.
     *
     * @param clientId
     **/
    public void init(String clientId) {
        ValidationUtil.paramsNotNull(new Object[]{clientId});
        _fakeHttpRequest = Session.createFakeHttpRequest(clientId);
        // The VCs are looked up after the fake request is built, so the username comes from this
        // client's session.
        saveUsername(getCurrentUserVCs());
    }

    /**
     * Creates the property collector and alarm streams of type {@code PartialUpdate }
     * within the fake request's session
     *
     * @return the created streams
     */
    public List<Stream<PartialUpdate<?>>> createUpdatesStreams() {
        List<Stream<PartialUpdate<?>>> streams = new ArrayList<>();

        try {
            SessionUtil.setHttpRequest(_fakeHttpRequest);

            streams.addAll(createPropertyCollectorStreams());
            streams.addAll(createAlarmIssuesStreams());

        } finally {
            // Cleared in finally so a failed creation does not leave a request set in SessionUtil.
            SessionUtil.setHttpRequest(null);
        }
        return streams;
    }

    public void closeChangeNotifiers(){
        try {
            SessionUtil.setHttpRequest(_fakeHttpRequest);
            _changeNotificationManager.closeNotifiers();
        } finally {
            // Cleared even if closing a notifier throws.
            SessionUtil.setHttpRequest(null);
        }
    }

    private List<Stream<PartialUpdate<?>>> createAlarmIssuesStreams() {
        List<Stream<PartialUpdate<?>>> streams = new ArrayList<>();

        // Any failure is logged and a possibly partial list is returned, so property collector
        // streams are still delivered.
        try {
            boolean alarmsEnabled = LiveUpdatesUtil.alarmsEnabled(_configurationService);
            boolean alarmsPcBasedUpdateEnabled = !LiveUpdatesUtil.alarmsPcBasedUpdateEnabled(_configurationService);
            if(alarmsEnabled && alarmsPcBasedUpdateEnabled) {

                // Create Components for Alarms
                streams.add(_streams.alarmIssueStream.createStream(_userName, _fakeHttpRequest));
                streams.add(_streams.mutationOperationStream.createStream());
            }
        } catch (Exception e) {
            _logger.error("[LiveRefresh] " + "Alarms Stream failed to be created");
        }
        return streams;
    }

    /**
     * Register a Task {@link OutboundMessageHandler} to receive Tasks
     * @param handler
     */
    public void registerHandlerForTaskRegistryStream(OutboundMessageHandler handler){
        _streams.taskRegistryStream.registerMessageHandler(handler);
    }

    /**
     * Unregister a Task {@link OutboundMessageHandler} to receive Tasks
     * @param handler
     */
    public void unregisterHandlerForTaskRegistryStream(OutboundMessageHandler handler){
        _streams.taskRegistryStream.unregisterMessageHandler(handler);
    }


    /**
     * Creates one property collector stream per VC of the current user.
     * @return the created streams
     **/
    private List<Stream<PartialUpdate<?>>> createPropertyCollectorStreams() {
        List<Stream<PartialUpdate<?>>> streams = new ArrayList<>();

        //Creates PC change streams for handling the changes emitted by the PC
        try {
            final Set<VcService> vcs = getCurrentUserVCs();
            if (!vcs.isEmpty()) {
                VcService[] vcServicesArray = vcs.toArray(new VcService[0]);
                for (int i = 0; i < vcs.size(); i++) {
                    VcService vcService = vcServicesArray[i];
                    // Setup a Live Updates pipeline for each PC
                    streams.add(_streams.pcStream.createStream(_userName, _fakeHttpRequest, vcService, _filterRegistry));
                }
            } else {
                // Having no VCs is logged, not thrown, and alarm streams are still attempted.
                _logger.error("[LiveRefresh] No Property Collector Streams were created");
            }
        } catch (Exception e) {
            _logger.error("[LiveRefresh] " + "Property Collector Streams failed to be created");
        }
        return streams;
    }

    /**
     * Keeps the first non-null userName from a VC with an active session. HashSet order decides
     * which VC is used first. VCs with missing connection info or no session are logged and
     * skipped.
     */
    private void saveUsername(Set<VcService> vcServices) {
        if (vcServices.isEmpty()) {
            return;
        }

        for (VcService vcService : vcServices) {
            ConnectionInfo connectionInfo;

            if (vcService == null || (connectionInfo = vcService.getConnectionInfo()) == null) {
                _logger.error("VC ConnectionInfo is null");
                continue;
            }

            UserSession userSession = connectionInfo.getUserSession();
            if (userSession == null) {
                _logger.error("UserSession is not active for vc:" + vcService.getServiceGuid());
                continue;
            }

            // A name from an earlier call is never replaced. Later VCs are still visited so that
            // missing sessions get logged.
            if (_userName != null) {
                continue;
            }

            _userName = userSession.userName;
            // A null userName leaves the field null, and the loop moves on to the next VC.
            if (_userName != null) {
                break;
            }
        }
    }

    /**
     * Registers a PC filter for the destination on each VC and maps the
     * returned references to the destination in the FilterRegistry
     *
     * @param destination
     * @param vcs
     */
    private void createPCfilters(final String destination, final Set<VcService> vcs) {
        for (VcService vc : vcs) {
            // Every reference the VC returns is mapped to this destination, so each filter can be
            // traced back to its destination.
            for (ManagedObjectReference ref : _streams.pcStream.registerFilter(destination, vc)) {
                _filterRegistry.add(ref, destination);
            }
        }
    }

    /**
     * Collects the non-null VCs from all linked groups. The set drops a VC that appears in more
     * than one group, judged by equals. This runs under the fake request so the registry answers
     * for this client's session.
     */
    private Set<VcService> getCurrentUserVCs() {
        final Set<VcService> allVcs = new HashSet<>();
        try {
            SessionUtil.setHttpRequest(_fakeHttpRequest);
            for (LinkedVcGroup linkedVcGroup : _linkedVcGroupRegistry.getLinkedVcGroups()) {
                if (linkedVcGroup == null) {
                    continue;
                }
                // The raw double cast only changes the static element type. No element is checked
                // here.
                for (VcService vc : (Collection<VcService>) (Collection) linkedVcGroup.getVcServices()) {
                    if (vc == null) {
                        continue;
                    }
                    allVcs.add(vc);
                }
            }
        } finally {
            SessionUtil.setHttpRequest(null);
        }
        return allVcs;
    }

    public String getUsername() {
        return _userName;
    }
}
