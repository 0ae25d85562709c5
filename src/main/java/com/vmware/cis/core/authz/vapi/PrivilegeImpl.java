/*
 * Exposes privilege management and privilege checks as a vAPI provider by forwarding each request
 * to the authorization service. Every operation first takes the caller's session from the session
 * manager. It then wraps one backend call in an anonymous CallAuthz that Util.callAuthz runs, and
 * converts the returned binding objects into vAPI results on the AsyncContext. Missing privileges
 * become NotFound. create, update and batchQuery also check the input themselves and throw vAPI
 * errors. Both collaborators must be injected before any call.
 */
package com.vmware.cis.core.authz.vapi;

import com.vmware.cis.authz.PrivilegeProvider;
import com.vmware.cis.authz.PrivilegeTypes;
import com.vmware.cis.core.authz.accesscontrol.impl.AuthorizationServiceImpl;
import com.vmware.cis.core.util.AuthBlockingFuture;
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiBackedSessionManager;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AuthorizationService_Impl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PrivilegeImpl implements PrivilegeProvider{

    /**
     * Injected through the setters below. Every provider method dereferences both fields, so they
     * must be set before the first request arrives.
     */
    private AuthorizationServiceImpl _authorizationService;
    private VlsiBackedSessionManager _sessionManager;


    private static final Log _log = LogFactory.getLog(PrivilegeImpl.class);

    public void setAuthorizationService(AuthorizationServiceImpl authorizationService) {
        this._authorizationService = authorizationService;
    }

    public void setSessionManager(VlsiBackedSessionManager vlsiBackedSessionMgr) {
        this._sessionManager = vlsiBackedSessionMgr;
    }

    @Override
    public void create(final String id, final PrivilegeTypes.CreateSpec createSpec, AsyncContext<Void> voidAsyncContext) {
        final Session session = _sessionManager.getUserVlsisession(voidAsyncContext);
        // The id must hold a dot with text on both sides. For example, "Folder.Create" gives index
        // 6 and is accepted. ".Create" gives 0 and "Folder." gives the last position, so both are
        // rejected, and "Folder" with no dot gives -1 and is rejected.
        int lastCommas = id.lastIndexOf('.');
        if ((lastCommas <= 0) || (lastCommas == id.length() - 1)) {
            throw new InvalidArgument();
        }

        // The group is everything before the last dot, so "Folder.Create" yields group "Folder"
        // and "A.B.C" yields group "A.B".
        final String privGroup = id.substring(0, lastCommas);
        // update reuses addOrUpdatePrivilege for ids that already exist, so this check is the only
        // step in create that rejects an existing id.
        if (_authorizationService.doesPrivilegeExist(id)) {
            throw new AlreadyExists();
        }
        Util.callAuthz(_log, new CallAuthz<Privilege>("creating privilege") {
            @Override
            public Privilege callAuthzApi() throws Exception {
                // Each backend call follows the same pattern. A future bound to the caller's
                // session is handed to the authorization service, and its value is what
                // callAuthzApi returns to Util.callAuthz.
                Future<Privilege> future = new AuthBlockingFuture<Privilege>(session);
                // A null isOnParent in the spec is sent as false.
                _authorizationService.addOrUpdatePrivilege(id,
                        createSpec.getDescription(),
                        privGroup,
                        createSpec.getIsOnParent() != null ? createSpec.getIsOnParent().booleanValue() : false,
                        future);
                return future.get();
            }
        });
        // The result type is Void, so null is set only to complete the request once the backend
        // call has returned.
        voidAsyncContext.setResult(null);

    }

    @Override
    public void delete(final String privilegeId, AsyncContext<Void> voidAsyncContext) {
        final Session session = _sessionManager.getUserVlsisession(voidAsyncContext);
        boolean isDone = Util.callAuthz(_log,new CallAuthz<Boolean>("deleting privilege") {
            @Override
            public Boolean callAuthzApi() throws Exception {
                Future<Boolean> future = new AuthBlockingFuture<Boolean>(session);
                _authorizationService.deletePrivilege(privilegeId,future);
                return future.get();
            }
        }).booleanValue();
        // The backend reports success as a Boolean, and a false result is mapped to NotFound.
        if(isDone){
            voidAsyncContext.setResult(null);
        }
        else{
            throw new NotFound();
        }
    }

    @Override
    public void get(final String privilegeId, AsyncContext<PrivilegeTypes.Info> privilegeAsyncContext) {
        final Session session = _sessionManager.getUserVlsisession(privilegeAsyncContext);
        Privilege priv = Util.callAuthz(_log,new CallAuthz<Privilege>("getting privilege") {
            @Override
            public Privilege callAuthzApi() throws Exception {
                Future<Privilege> future = new AuthBlockingFuture<Privilege>(session);
                _authorizationService.getPrivilege(privilegeId,future);
                return future.get();
            }
        });
        // A null privilege means the id is unknown, which becomes NotFound. The returned id is the
        // caller's argument, not one read from the backend object.
        if(priv != null){
            PrivilegeTypes.Info info = new PrivilegeTypes.Info();
            info.setId(privilegeId);
            info.setDescription(priv.getDescription());
            info.setIsOnParent(priv.getIsOnParent());
            privilegeAsyncContext.setResult(info);
        }
        else{
            throw new NotFound();
        }
    }

    @Override
    public void list(AsyncContext<List<String>> listAsyncContext) {
        final Session session = _sessionManager.getUserVlsisession(listAsyncContext);
        Privilege[] privs = Util.callAuthz(_log,new CallAuthz<Privilege[]>("listing privilege") {
            @Override
            public Privilege[] callAuthzApi() throws Exception {
                Future<Privilege[]> future = new AuthBlockingFuture<Privilege[]>(session);
                _authorizationService.getPrivileges(future);
                return future.get();
            }
        });
        List<String> result = new ArrayList<String>();
        // A null array from the backend yields an empty list rather than null.
        if (privs != null) {
            for (Privilege priv : privs) {
                result.add(priv.getId());
            }
        }
        listAsyncContext.setResult( result);
    }

    @Override
    public void update(final String privilegeId, final PrivilegeTypes.UpdateSpec updateSpec, AsyncContext<Void> voidAsyncContext) {
        final Session session = _sessionManager.getUserVlsisession(voidAsyncContext);
        final Privilege priv = Util.callAuthz(_log,new CallAuthz<Privilege>("updating privilege") {
            @Override
            public Privilege callAuthzApi() throws Exception {
                Future<Privilege> future = new AuthBlockingFuture<Privilege>(session);
                _authorizationService.getPrivilege(privilegeId,future);
                return future.get();
            }
        });
        // The privilege is read first for two reasons: an unknown id fails with NotFound, and its
        // current values fill in whatever the update spec leaves null.
        if ( null == priv ) {
            throw new NotFound();
        }
        Util.callAuthz(_log,new CallAuthz<Privilege>("updating privilege") {
            @Override
            public Privilege callAuthzApi() throws Exception {
                Future<Privilege> future = new AuthBlockingFuture<Privilege>(session);
                // Null spec fields keep the stored values, and the group is always the stored one.
                // For example, a spec with only a description changes the description and re-sends
                // the old group and isOnParent.
                _authorizationService.addOrUpdatePrivilege(privilegeId,
                        updateSpec.getDescription() != null ? updateSpec.getDescription() : priv.getDescription(),
                        priv.getGroup(),
                        updateSpec.getIsOnParent() != null ? updateSpec.getIsOnParent() : priv.getIsOnParent(), future);
                return future.get();
            }
        });
        voidAsyncContext.setResult(null);
    }

    @Override
    public void query(final PrivilegeTypes.QuerySpec querySpec, AsyncContext<List<String>> listAsyncContext) {
        final List<String> groupNames = querySpec.getGroupName();
        final Session session = _sessionManager.getUserVlsisession(listAsyncContext);
        String[] privNames = Util.callAuthz(_log,new CallAuthz<String[]>("querying privilege") {
            @Override
            public String[] callAuthzApi() throws Exception {
                Future<String[]> future = new AuthBlockingFuture<String[]>(session);
                // The vAPI resource id is turned into a document URI, and a null group list is
                // passed as null rather than as an empty array.
                _authorizationService.getUserPrivileges(new URI(Util.getDocId(querySpec.getResourceId())),querySpec.getUserName(),
                        groupNames == null ? null : groupNames.toArray(new String[0]),
                        future);
                return future.get();
            }
        });
        List<String> result = new ArrayList<String>();
        // A null answer from the backend is returned as an empty list.
        if (privNames != null) {
            for (String privName : privNames) {
                result.add(privName);
            }
        }
        listAsyncContext.setResult(result);
    }

    @Override
    public void batchQuery(final PrivilegeTypes.BatchQuerySpec querySpec,
            AsyncContext<List<List<String>>> listAsyncContext) {
        final List<String> groupNames =querySpec.getGroupName();
        final Session session = _sessionManager.getUserVlsisession(listAsyncContext);
        // Maps each resource's document URI to its position in the request. The loop inside the
        // call fills it, and the comparator later reads it to restore request order.
        final Map<URI,Integer> uris = new HashMap<URI,Integer>();
        AuthorizationService.UserPrivilegeResult[] privs = Util.callAuthz(_log,new CallAuthz<AuthorizationService.UserPrivilegeResult[]>("batch querying privilege") {
            @Override
            public AuthorizationService.UserPrivilegeResult[] callAuthzApi() throws Exception {
                Future<AuthorizationService.UserPrivilegeResult[]> future = new AuthBlockingFuture<AuthorizationService.UserPrivilegeResult[]>(session);
                int index = 0;
                // Positions are counted in request order. For resources [A, B, C], the map becomes
                // A→0, B→1, C→2.
                for (DynamicID id : querySpec.getResourceId()) {
                    String docId = (Util.getDocId(id));
                    Integer res = uris.put(new URI(docId), index);
                    // put returns the earlier index when a URI repeats. A duplicate resource would
                    // collapse to one key and lose a result slot, so the whole batch is rejected
                    // with InvalidArgument.
                    if (res != null) {
                        _log.warn("Duplicate docIds in checking batch querying privilege "+docId);
                        throw new InvalidArgument();
                    }
                    if (_log.isTraceEnabled())
                        _log.trace("calling batchQuery "+docId);
                    index++;
                }
                // The URIs are sent in HashMap key-set order, which need not match the request
                // order. This is why the results are re-sorted afterwards.
                _authorizationService.getUserPrivilegesBatch(uris.keySet().toArray(new URI[uris.size()]),querySpec.getUserName(),
                        groupNames == null ? null : groupNames.toArray(new String[0]),
                        future);
                return future.get();
            }
        });
        /*
         * Useful to preserve order of results.
         */
        class ResComparator implements Comparator<AuthorizationService.UserPrivilegeResult> {

            private Map<URI,Integer> indexMap = new HashMap<URI,Integer>();

            public ResComparator(Map<URI,Integer> map) {
                indexMap = map;
            }
            /**
             * Orders results by their request position. Positions lie between 0 and n-1, so the
             * subtraction cannot overflow. For example, a result for C (index 2) compared with one
             * for A (index 0) gives 2, which places A first.
             */
            public int compare(AuthorizationService.UserPrivilegeResult res1,AuthorizationService.UserPrivilegeResult res2) {
                return ((indexMap.get(res1.getDocUri())).intValue() - ((indexMap.get(res2.getDocUri()))).intValue());
            }
        }
        final ResComparator comparator = new ResComparator(uris);
        // After sorting, a reply in the order [C, A, B] becomes [A, B, C], matching the caller's
        // resource list.
        Arrays.sort(privs, comparator);
        List<List<String>> result = new ArrayList<List<String>>();
        if (privs != null) {
            for (int i = 0; i < privs.length; i++) {
                // Each entry of the outer list is the privilege list granted on the resource at
                // the same position in the request.
                result.add(Arrays.asList(privs[i].getPrivilege()));
                if (_log.isTraceEnabled()) {
                    _log.trace("batchQuery result "+i+" "+privs[i].getDocUri().toASCIIString());
                }
            }
        }
        listAsyncContext.setResult(result);
    }

    @Override
    public void hasPrivileges(final PrivilegeTypes.QuerySpec querySpec, final List<String> privilegeIds, AsyncContext<Boolean> booleanAsyncContext) {
        final List<String> groupNames = querySpec.getGroupName();
        final Session session = _sessionManager.getUserVlsisession(booleanAsyncContext);
        Boolean  result = Util.callAuthz(_log,new CallAuthz<Boolean>("checking privilege") {
            @Override
            public Boolean callAuthzApi() throws Exception {
                Future<Boolean> future = new AuthBlockingFuture<Boolean>(session);
                // For a single resource the backend's Boolean is passed straight through to the
                // context with no conversion.
                _authorizationService.hasPrivileges(new URI(Util.getDocId(querySpec.getResourceId())),querySpec.getUserName(),
                        groupNames == null ? null : groupNames.toArray(new String[0]),
                        privilegeIds.toArray(new String[0]),
                        future);
                return future.get();
            }
        });
        booleanAsyncContext.setResult(result);

    }

    @Override
    public void batchHasPrivileges(final PrivilegeTypes.BatchQuerySpec querySpec,
            final List<String> privilegeIds,
            AsyncContext<List<Boolean>> booleanAsyncContext) {
        final List<String> groupNames = querySpec.getGroupName();
        final Session session = _sessionManager.getUserVlsisession(booleanAsyncContext);
        AuthorizationService.PrivilegeCheckResult[] result = Util.callAuthz(_log,new CallAuthz<AuthorizationService.PrivilegeCheckResult[]>("batch checking privilege") {
            @Override
            public AuthorizationService.PrivilegeCheckResult[] callAuthzApi() throws Exception {
                Future<AuthorizationService.PrivilegeCheckResult[]> future = new AuthBlockingFuture<AuthorizationService.PrivilegeCheckResult[]>(session);
                // The same privilege array is shared by every per-resource request, so each
                // resource is checked for the same privileges.
                String[] privIds = privilegeIds.toArray(new String[privilegeIds.size()]);
                List<AuthorizationService.PrivilegeCheckRequest> requests = new ArrayList<AuthorizationService.PrivilegeCheckRequest>();
                // One request is built per resource, kept in input order by the ArrayList.
                for (DynamicID id : querySpec.getResourceId()) {
                    AuthorizationService.PrivilegeCheckRequest req = new AuthorizationService_Impl.PrivilegeCheckRequestImpl();
                    req.setDocUri(new URI(Util.getDocId(id)));
                    req.setPrivileges(privIds);
                    requests.add(req);
                }
                _authorizationService.hasPrivilegesBatch(requests.toArray(new AuthorizationService.PrivilegeCheckRequest[requests.size()]),querySpec.getUserName(),
                        groupNames == null ? null : groupNames.toArray(new String[0]),
                        future);

                return future.get();
            }
        });
        List<Boolean> retval = new ArrayList<Boolean>();
        if (result != null) {
            // Answers are read by position, so retval[i] is the document result of result[i]. A
            // null array yields an empty list.
            for (int i = 0; i < result.length; i++) {
                retval.add(Boolean.valueOf(result[i].isDocResult()));
            }
        }
        booleanAsyncContext.setResult(retval);
    }
}
