/*
 * Declares the remote session-management interface of a managed object, together with two data
 * types it exchanges: a page of user sessions and a peer authentication request spec. Each
 * operation appears twice. One form returns void and delivers its result through a Future passed
 * as the last argument. The other form blocks, returns the same value, and declares as checked
 * exceptions the faults that the Future form lists by name. Annotations on each member carry its
 * wire name, the version class that introduced it, the privilege it demands and the faults it may
 * raise, so a Java name and its wire name can differ. The nested data classes keep public fields
 * mirrored by getters and setters, and print themselves as indented text.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.fault.AlreadyLoggedIn;
import com.vmware.vim.binding.hms.fault.CannotVerifyCredentialsFault;
import com.vmware.vim.binding.hms.remote.fault.ConnectionFault;
import com.vmware.vim.binding.hms.remote.fault.HmsServerNotRegistered;
import com.vmware.vim.binding.hms.version.version18;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Members default to the version7 version class. The peer auth request operations and
 * PeerAuthRequestSpec are tagged version18 instead, so both tags must be kept in mind when adding
 * or moving members.
 */
@versionClass(version7.class)
@fullyQualifiedEvdatixName("hms.SessionManager")
@wsdlName("HmsSessionManager")
@managed
@internal
public interface SessionManager extends ManagedObject {
    /**
     * Information about all currently active sessions.
     * 
     */
    @versionClass(version7.class)
    @name("sessions")
    @privilege("HmsSession.com.vmware.vcHms.Session.Terminate")
    @readonly
    @map
    @optional
    void getSessions(@optional Future<UserSession[]> future);

    /**
     * Information about all currently active sessions.
     * 
     */
    @name("sessions")
    UserSession[] getSessions();

    /**
     * The current session or null, if there is no current session. 
     * 
     */
    @versionClass(version7.class)
    @name("currentSession")
    @privilege("System.Anonymous")
    @readonly
    @optional
    void getCurrentSession(@optional Future<UserSession> future);

    /**
     * The current session or null, if there is no current session. 
     * 
     */
    @name("currentSession")
    UserSession getCurrentSession();

    /**
     * The supported locales. 
     * 
     */
    @versionClass(version7.class)
    @name("supportedLocaleList")
    @privilege("System.Anonymous")
    @readonly
    @map
    @optional
    void getSupportedLocaleList(@optional Future<String[]> future);

    /**
     * The supported locales. 
     * 
     */
    @name("supportedLocaleList")
    String[] getSupportedLocaleList();

    /**
     * The default locale. 
     * 
     */
    @versionClass(version7.class)
    @name("defaultLocale")
    @privilege("System.Anonymous")
    @readonly
    void getDefaultLocale(Future<String> future);

    /**
     * The default locale. 
     * 
     */
    @name("defaultLocale")
    String getDefaultLocale();

    /**
     * Operation form of the sessions property, carrying the same element type and the same
     * Terminate privilege. It is named through wsdlName as an operation, while the getter above is
     * named through name as a property.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerGetSessionsInternal")
    @privilege("HmsSession.com.vmware.vcHms.Session.Terminate")
    @internal
    @map
    void getSessionsInternal(@map @optional Future<UserSession[]> future);

    /**
     * Blocking twin. Because the return is marked optional, a caller must handle a null array as
     * well as an empty one.
     */
    @wsdlName("HmsSessionManagerGetSessionsInternal")
    @optional
    UserSession[] getSessionsInternal();

    /**
     * Fetches the slice of sessions selected by start and count, under the same Terminate
     * privilege as the full list. The returned page also carries a total, so a caller can step
     * through the list; with count 20 and a total of 45, that means start values of 0, 20 and 40.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerGetUserSessionPage")
    @privilege("HmsSession.com.vmware.vcHms.Session.Terminate")
    @internal
    void getUserSessionPage(@versionClass(version7.class) @name("start") int start, @versionClass(version7.class) @name("count") int count, Future<UserSessionPage> future);

    /**
     * Blocking twin. Neither int parameter is marked optional, so both must be supplied.
     */
    @wsdlName("HmsSessionManagerGetUserSessionPage")
    UserSessionPage getUserSessionPage(int start, int count);

    /**
     * Guarded by System.Anonymous, the same privilege the login operations carry. The Future is
     * marked optional, matching the property's rule that there may be no current session.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerGetCurrentSessionInternal")
    @privilege("System.Anonymous")
    @internal
    void getCurrentSessionInternal(@optional Future<UserSession> future);

    /**
     * Blocking twin. The optional return means null is a legal answer.
     */
    @wsdlName("HmsSessionManagerGetCurrentSessionInternal")
    @optional
    UserSession getCurrentSessionInternal();

    /**
     * Every parameter is optional here. The peer is typed as a reference to an HmsServer managed
     * object, and the peer token and locale are plain strings. The three fault names correspond to
     * InvalidLogin, AlreadyLoggedIn and CannotVerifyCredentialsFault on the blocking twin.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLogin")
    @privilege("System.Anonymous")
    @internal
    @faults({ "InvalidLogin", "HmsFaultAlreadyLoggedIn", "HmsFaultCannotVerifyCredentialsFault" })
    void login(@versionClass(version7.class) @name("peer") @optional @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer") ManagedObjectReference peer, 
               @versionClass(version7.class) @name("peerToken") @optional java.lang.String peerToken, 
               @versionClass(version7.class) @name("locale") @optional java.lang.String locale, 
               Future<UserSession> future);

    /**
     * Blocking twin. Keep its throws clause in step with the faults list on the Future form, since
     * both describe the same wire call.
     */
    @wsdlName("HmsSessionManagerLogin")
    UserSession login(ManagedObjectReference peer, java.lang.String peerToken, java.lang.String locale) 
                     throws InvalidLogin, AlreadyLoggedIn, CannotVerifyCredentialsFault;

    /**
     * Takes no input and yields no value. It is guarded by System.View, the privilege it shares
     * with logout, setLocale, remoteCheckSession and the server login and logout calls.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerCheckCurrentSessionHealth")
    @privilege("System.View")
    @internal
    void checkCurrentSessionHealth(Future<Void> future);

    /**
     * Blocking twin, declaring no checked exceptions.
     */
    @wsdlName("HmsSessionManagerCheckCurrentSessionHealth")
    void checkCurrentSessionHealth();

    /**
     * Deprecated login by an existing session id. The session id and username are required and
     * only the locale is optional, unlike login, where all three inputs may be omitted.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLoginByVcSessionId")
    @privilege("System.Anonymous")
    @internal
    @faults({ "InvalidLogin", "HmsFaultAlreadyLoggedIn", "HmsFaultCannotVerifyCredentialsFault" })
    @Deprecated
    void loginByVcSessionId(@versionClass(version7.class) @name("vcSessionId") java.lang.String vcSessionId, 
                            @versionClass(version7.class) @name("username") java.lang.String username, 
                            @versionClass(version7.class) @name("locale") @optional java.lang.String locale, 
                            Future<UserSession> future);

    /**
     * Blocking twin, throwing the same three exceptions as login.
     */
    @wsdlName("HmsSessionManagerLoginByVcSessionId")
    @Deprecated
    UserSession loginByVcSessionId(java.lang.String vcSessionId, java.lang.String username, java.lang.String locale) 
                                  throws InvalidLogin, AlreadyLoggedIn, CannotVerifyCredentialsFault;

    /**
     * Both parameters are optional. The declared faults omit the credential-verification fault
     * that login and loginByVcSessionId list.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLoginSite")
    @privilege("System.Anonymous")
    @internal
    @faults({ "InvalidLogin", "HmsFaultAlreadyLoggedIn" })
    void loginSite(@versionClass(version7.class) @name("locale") @optional java.lang.String locale, 
                   @versionClass(version7.class) @name("peerUuid") @optional java.lang.String peerUuid, 
                   Future<UserSession> future);

    /**
     * Blocking twin. It throws only InvalidLogin and AlreadyLoggedIn, matching the two fault names
     * above.
     */
    @wsdlName("HmsSessionManagerLoginSite")
    UserSession loginSite(java.lang.String locale, java.lang.String peerUuid) 
                         throws InvalidLogin, AlreadyLoggedIn;

    /**
     * Its wire name lacks the HmsSessionManager prefix the other operations use, so look it up by
     * that exact string. Both the session id and the username are required, and InvalidLogin is
     * the only declared fault.
     */
    @versionClass(version7.class)
    @wsdlName("RemoteCheckSession")
    @privilege("System.View")
    @internal
    @faults("InvalidLogin")
    void remoteCheckSession(@versionClass(version7.class) @name("sessionId") java.lang.String sessionId, 
                            @versionClass(version7.class) @name("username") java.lang.String username, 
                            Future<Void> future);

    /**
     * Blocking twin. It returns nothing, so success is signalled only by the absence of
     * InvalidLogin.
     */
    @wsdlName("RemoteCheckSession")
    void remoteCheckSession(java.lang.String sessionId, java.lang.String username) 
                           throws InvalidLogin;

    /**
     * Deprecated. Its Java name differs from its wire name, HmsSessionManagerLoginHmsServer. Site,
     * user name and session id are required, and only the locale is optional.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLoginHmsServer")
    @privilege("System.View")
    @internal
    @faults({ "InvalidLogin", "HmsFaultAlreadyLoggedIn", "HmsFaultCannotVerifyCredentialsFault" })
    @Deprecated
    void loginHmsServerByVcSessionId(@versionClass(version7.class) @name("site") @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer") ManagedObjectReference site, 
                                     @versionClass(version7.class) @name("userName") java.lang.String userName, 
                                     @versionClass(version7.class) @name("vcSessionId") java.lang.String vcSessionId, 
                                     @versionClass(version7.class) @name("locale") @optional java.lang.String locale, 
                                     Future<UserSession> future);

    /**
     * Blocking twin. Its parameter order follows the Future form: site, user name, session id,
     * locale.
     */
    @wsdlName("HmsSessionManagerLoginHmsServer")
    @Deprecated
    UserSession loginHmsServerByVcSessionId(ManagedObjectReference site, java.lang.String userName, java.lang.String vcSessionId, 
                                           java.lang.String locale) 
                                           throws InvalidLogin, AlreadyLoggedIn, CannotVerifyCredentialsFault;

    /**
     * Token-based counterpart of the call above, taking a required delegated token in place of a
     * user name and session id. It declares two faults rather than three.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLoginHmsServerByToken")
    @privilege("System.View")
    @internal
    @faults({ "InvalidLogin", "HmsFaultAlreadyLoggedIn" })
    void loginHmsServerByToken(@versionClass(version7.class) @name("site") @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer") ManagedObjectReference site, 
                               @versionClass(version7.class) @name("delegatedToken") java.lang.String delegatedToken, 
                               @versionClass(version7.class) @name("locale") @optional java.lang.String locale, 
                               Future<UserSession> future);

    /**
     * Blocking twin, throwing only InvalidLogin and AlreadyLoggedIn.
     */
    @wsdlName("HmsSessionManagerLoginHmsServerByToken")
    UserSession loginHmsServerByToken(ManagedObjectReference site, java.lang.String delegatedToken, java.lang.String locale) 
                                     throws InvalidLogin, AlreadyLoggedIn;

    /**
     * Deprecated. It takes the same HmsServer site reference as the server login calls and yields
     * no value.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLogoutHmsServer")
    @privilege("System.View")
    @internal
    @Deprecated
    void logoutHmsServer(@versionClass(version7.class) @name("site") @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer") ManagedObjectReference site, 
                         Future<Void> future);

    /**
     * Blocking twin, declaring no checked exceptions.
     */
    @wsdlName("HmsSessionManagerLogoutHmsServer")
    @Deprecated
    void logoutHmsServer(ManagedObjectReference site);

    /**
     * The Java name starts with remote, but the wire name is HmsSessionManagerLoginPeerByToken.
     * Unlike the other login calls, its faults omit AlreadyLoggedIn and keep the
     * credential-verification fault.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLoginPeerByToken")
    @privilege("System.Anonymous")
    @internal
    @faults({ "InvalidLogin", "HmsFaultCannotVerifyCredentialsFault" })
    void remoteLoginPeerByToken(@versionClass(version7.class) @name("delegatedToken") java.lang.String delegatedToken, 
                                @versionClass(version7.class) @name("locale") @optional java.lang.String locale, 
                                Future<UserSession> future);

    /**
     * Blocking twin. It throws InvalidLogin and CannotVerifyCredentialsFault, matching the fault
     * list above.
     */
    @wsdlName("HmsSessionManagerLoginPeerByToken")
    UserSession remoteLoginPeerByToken(java.lang.String delegatedToken, java.lang.String locale) 
                                      throws InvalidLogin, CannotVerifyCredentialsFault;

    /**
     * Takes an optional string array, marked map, and an optional object array, marked list, and
     * yields a string array. It carries System.Anonymous and declares NotAuthenticated as its only
     * fault.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerDebug")
    @privilege("System.Anonymous")
    @internal
    @faults("NotAuthenticated")
    @map
    void debug(@versionClass(version7.class) @name("strings") @optional @map java.lang.String[] strings, 
               @versionClass(version7.class) @name("objects") @list @optional java.lang.Object[] objects, 
               @map Future<java.lang.String[]> future);

    /**
     * Blocking twin. Either array argument may be passed as null, since both are optional on the
     * Future form.
     */
    @wsdlName("HmsSessionManagerDebug")
    java.lang.String[] debug(java.lang.String[] strings, java.lang.Object[] objects) 
                            throws NotAuthenticated;

    /**
     * Takes no arguments and yields no value, guarded by System.View.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLogout")
    @privilege("System.View")
    @internal
    void logout(Future<Void> future);

    /**
     * Blocking twin, declaring no checked exceptions.
     */
    @wsdlName("HmsSessionManagerLogout")
    void logout();

    /**
     * Accepts several session ids in one call as an array, guarded by the same Terminate privilege
     * as the session listings.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerTerminate")
    @privilege("HmsSession.com.vmware.vcHms.Session.Terminate")
    @internal
    void terminate(@versionClass(version7.class) @name("sessionId") @map java.lang.String[] sessionId, 
                   Future<Void> future);

    /**
     * Blocking twin, declaring no checked exceptions.
     */
    @wsdlName("HmsSessionManagerTerminate")
    void terminate(java.lang.String[] sessionId);

    /**
     * Introduced under version18. It takes a required HmsServer peer reference and a required
     * spec, and yields a string. It declares four faults, covering a missing object, an
     * unregistered server, a connection failure and an unsupported request.
     */
    @versionClass(version18.class)
    @wsdlName("HmsSessionManagerCreatePeerAuthRequest")
    @privilege("System.Read")
    @internal
    @faults({ "ManagedObjectNotFound", "HmsRemoteFaultHmsServerNotRegistered", "HmsRemoteFaultConnectionFault", "NotSupported" })
    void createPeerAuthRequest(@versionClass(version18.class) @name("peer") @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer") ManagedObjectReference peer, 
                               @versionClass(version18.class) @name("authSpec") PeerAuthRequestSpec authSpec, 
                               Future<String> future);

    /**
     * Blocking twin. Its four exceptions correspond one to one, in order, with the fault names on
     * the Future form.
     */
    @wsdlName("HmsSessionManagerCreatePeerAuthRequest")
    String createPeerAuthRequest(ManagedObjectReference peer, PeerAuthRequestSpec authSpec) 
                                throws ManagedObjectNotFound, HmsServerNotRegistered, ConnectionFault, NotSupported;

    /**
     * Here the spec is optional, whereas createPeerAuthRequest requires it. A session id string is
     * required. The call is guarded by the HmsRemote Manage privilege rather than System.Read.
     */
    @versionClass(version18.class)
    @wsdlName("HmsSessionManagerRemoteSetPeerAuthRequest")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
    @internal
    @faults("ManagedObjectNotFound")
    void remoteSetPeerAuthRequest(@versionClass(version18.class) @name("peer") @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer") ManagedObjectReference peer, 
                                  @versionClass(version18.class) @name("authSpec") @optional PeerAuthRequestSpec authSpec, 
                                  @versionClass(version18.class) @name("sessionId") java.lang.String sessionId, 
                                  Future<String> future);

    /**
     * Blocking twin, throwing only ManagedObjectNotFound.
     */
    @wsdlName("HmsSessionManagerRemoteSetPeerAuthRequest")
    String remoteSetPeerAuthRequest(ManagedObjectReference peer, PeerAuthRequestSpec authSpec, java.lang.String sessionId) 
                                   throws ManagedObjectNotFound;

    /**
     * Looks up a spec by its request id string and returns the PeerAuthRequestSpec type that
     * createPeerAuthRequest accepts. It is guarded by System.Anonymous.
     */
    @versionClass(version18.class)
    @wsdlName("HmsSessionManagerGetAuthRequest")
    @privilege("System.Anonymous")
    @internal
    @faults({ "NotFound", "InvalidLogin", "HmsRemoteFaultConnectionFault" })
    void getAuthRequest(@versionClass(version18.class) @name("authRequestId") java.lang.String authRequestId, 
                        Future<PeerAuthRequestSpec> future);

    /**
     * Blocking twin. It throws NotFound, InvalidLogin and ConnectionFault, in the same order as
     * the fault names.
     */
    @wsdlName("HmsSessionManagerGetAuthRequest")
    PeerAuthRequestSpec getAuthRequest(java.lang.String authRequestId) 
                                      throws NotFound, InvalidLogin, ConnectionFault;

    /**
     * Takes a required locale string and yields no value, guarded by System.View.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerSetLocale")
    @privilege("System.View")
    @internal
    void setLocale(@versionClass(version7.class) @name("locale") java.lang.String locale, 
                   Future<Void> future);

    /**
     * Blocking twin, declaring no checked exceptions.
     */
    @wsdlName("HmsSessionManagerSetLocale")
    void setLocale(java.lang.String locale);

    /**
     * Operation form of the supportedLocaleList property. The Future is marked both map and
     * optional.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerGetSupportedLocaleListInternal")
    @privilege("System.Anonymous")
    @internal
    @map
    void getSupportedLocaleListInternal(@map @optional Future<java.lang.String[]> future);

    /**
     * Blocking twin. The optional return allows a null array.
     */
    @wsdlName("HmsSessionManagerGetSupportedLocaleListInternal")
    @optional
    java.lang.String[] getSupportedLocaleListInternal();

    /**
     * Operation form of the defaultLocale property. Unlike the locale list, its Future is not
     * marked optional.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerGetDefaultLocaleInternal")
    @privilege("System.Anonymous")
    @internal
    void getDefaultLocaleInternal(Future<java.lang.String> future);

    /**
     * Blocking twin. It is not marked optional, unlike the other Internal getters.
     */
    @wsdlName("HmsSessionManagerGetDefaultLocaleInternal")
    java.lang.String getDefaultLocaleInternal();

    /**
     * Page of sessions returned by getUserSessionPage. The position and count values live in the
     * superclass, and propertyOrder names only sessions, the one field declared here.
     */
    @internal
    @data
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerUserSessionPage")
    @propertyOrder({ "sessions" })
    class UserSessionPage extends CollectionPage {
        // Fixed serialization id. Changing it makes previously serialized pages fail to
        // deserialize.
        private static final long serialVersionUID = 1L;

        // Public field shared with the getter and setter below. Each of them reads or writes this
        // same reference, so the array is never copied.
        public UserSession[] sessions;

        // No-argument form leaves sessions null; the data setters or direct field access fill it
        // later.
        public UserSessionPage() {
        }

        // Argument order matters: start position, requested count, total count, then the sessions
        // array.
        public UserSessionPage(final int startPosition, final int requestedCount, final int totalCount,
                               final UserSession[] sessions) {
            // Hands the three counts to the superclass, which owns them; this class only reads
            // them back through the inherited getters.
            super(startPosition, requestedCount, totalCount);
            // Stores the caller's array by reference, so later changes to that array show through
            // this page.
            this.sessions = sessions;
        }

        // Marked map and optional, so null is a legal value here.
        @map
        @optional
        @versionClass(version7.class)
        public UserSession[] getSessions() {
            return this.sessions;
        }

        // Replaces the reference without copying; passing null clears the list.
        @map
        @optional
        @versionClass(version7.class)
        public void setSessions(final UserSession[] sessions) {
            this.sessions = sessions;
        }

        // Prints the inherited dynamic type and dynamic properties first, then the three counts,
        // then sessions, one field per line with three spaces of indent.
        @Override
        public String toString() {
            // 240 is only the builder's starting capacity; longer output grows it automatically.
            final StringBuilder objString = new StringBuilder(240);
            objString.append("(hms.UserSessionPage) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null array prints as null. An empty array prints as an opening bracket followed on
            // the next line by a closing bracket, so the two cases stay distinguishable.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Each element gets six spaces of indent and is followed by a comma unless it is
                // last; with three entries, indexes 0 and 1 get commas and index 2 does not.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // Concatenating with an empty string turns a null element into the text null
                    // instead of throwing.
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("startPosition = ");
            // These counts come from the superclass getters, since this class declares only
            // sessions.
            objString.append(getStartPosition());
            objString.append(",\n");
            objString.append("   ");
            objString.append("requestedCount = ");
            objString.append(getRequestedCount());
            objString.append(",\n");
            objString.append("   ");
            objString.append("totalCount = ");
            objString.append(getTotalCount());
            objString.append(",\n");
            objString.append("   ");
            objString.append("sessions = ");
            // Same null-versus-empty rule and comma placement as the dynamic property block above.
            if (getSessions() == null) {
                objString.append("null");
            } else {
                objString.append("(hms.UserSession) [\n");
                for (int i = 0; i < getSessions().length; i++) {
                    objString.append("      ");
                    // String concatenation again guards against null entries inside the sessions
                    // array.
                    objString.append(StringUtil.indent("" + getSessions()[i], true));
                    if (i < getSessions().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            // Ends the last field without a trailing comma, then closes the brace.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Data passed to createPeerAuthRequest and remoteSetPeerAuthRequest, and returned by
     * getAuthRequest. All of it is tagged version18, and propertyOrder fixes the field order as
     * endpoint, noPrompt, username.
     */
    @internal
    @data
    @versionClass(version18.class)
    @wsdlName("HmsSessionManagerPeerAuthRequestSpec")
    @propertyOrder({ "authResponseEndpoint", "noPrompt", "username" })
    class PeerAuthRequestSpec extends DynamicDataImpl {
        // Fixed serialization id. Changing it breaks reading instances serialized before the
        // change.
        private static final long serialVersionUID = 1L;

        public  java.lang.String authResponseEndpoint;
        // Boxed Boolean, so it has three states: true, false, or null when unset.
        public  java.lang.Boolean noPrompt;
        // Optional per its getter and setter, so null means no username was supplied.
        public  java.lang.String username;

        // No-argument form leaves all three fields null.
        public PeerAuthRequestSpec() {
        }

        // Stores each argument as given; nothing is checked or defaulted.
        public PeerAuthRequestSpec(final java.lang.String authResponseEndpoint, final java.lang.Boolean noPrompt, final java.lang.String username) {
            this.authResponseEndpoint = authResponseEndpoint;
            this.noPrompt = noPrompt;
            this.username = username;
        }

        @versionClass(version18.class)
        public java.lang.String getAuthResponseEndpoint() {
            return this.authResponseEndpoint;
        }

        @versionClass(version18.class)
        public void setAuthResponseEndpoint(final java.lang.String authResponseEndpoint) {
            this.authResponseEndpoint = authResponseEndpoint;
        }

        // Deprecated alias. It reads the same field as getNoPrompt, so the two always agree,
        // including returning null when unset.
        @optional
        @Deprecated
        @versionClass(version18.class)
        public java.lang.Boolean isNoPrompt() {
            return this.noPrompt;
        }

        // Returns the boxed value. Unboxing a null result into a primitive boolean would throw a
        // NullPointerException.
        @optional
        @versionClass(version18.class)
        public java.lang.Boolean getNoPrompt() {
            return this.noPrompt;
        }

        // Accepts null to clear the flag back to unset.
        @optional
        @versionClass(version18.class)
        public void setNoPrompt(final java.lang.Boolean  noPrompt) {
            this.noPrompt = noPrompt;
        }

        @optional
        @versionClass(version18.class)
        public java.lang.String getUsername() {
            return this.username;
        }

        @optional
        @versionClass(version18.class)
        public void setUsername(final java.lang.String username) {
            this.username = username;
        }

        // Mirrors the page printer's layout: dynamic fields first, then the three fields in
        // propertyOrder order.
        @Override
        public String toString() {
            // 200 is only the starting capacity; the builder grows as needed.
            final StringBuilder objString = new StringBuilder(200);
            objString.append("(hms.PeerAuthRequestSpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null dynamic property array prints as null; a non-null one is bracketed, with
            // commas between elements.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("authResponseEndpoint = ");
            // Appending a null String prints null, so unset fields stay visible rather than
            // vanishing.
            objString.append(getAuthResponseEndpoint());
            objString.append(",\n");
            objString.append("   ");
            objString.append("noPrompt = ");
            // Uses the deprecated isNoPrompt, which returns the same field as getNoPrompt; a null
            // flag prints as null.
            objString.append(isNoPrompt());
            objString.append(",\n");
            objString.append("   ");
            objString.append("username = ");
            objString.append(getUsername());
            // The final field has no trailing comma before the closing brace.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }
}
