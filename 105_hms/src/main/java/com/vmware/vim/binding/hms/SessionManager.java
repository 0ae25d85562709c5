package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version18;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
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
 * @internal
 */
@fullyQualifiedEvdatixName("hms.SessionManager")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsSessionManager")
public interface SessionManager
        extends
            com.vmware.vim.binding.evdatix.ManagedObject
{
    /**
     * A list of current user sessions.
     *
     * @return A list of current user sessions.
     */
    @readonly
    @name("sessions")
    @privilege("HmsSession.com.vmware.vcHms.Session.Terminate")
    @versionClass(version7.class)
    @optional
    @map
    void getSessions(@optional Future<com.vmware.vim.binding.hms.UserSession[]> result);

    /**
     * Get information about the current user session.
     *
     * @return Current user session
     */
    @readonly
    @name("currentSession")
    @privilege("System.Anonymous")
    @versionClass(version7.class)
    @optional
    void getCurrentSession(@optional Future<com.vmware.vim.binding.hms.UserSession> result);

    /**
     * Get the list of supported locales.
     *
     * @return A list of locales supported by the HMS
     */
    @readonly
    @name("supportedLocaleList")
    @privilege("System.Anonymous")
    @versionClass(version7.class)
    @optional
    @map
    void getSupportedLocaleList(@optional Future<String[]> result);

    /**
     * Get the default desired locale specified in the HMS configuration file.
     *
     * @return Default locale
     */
    @readonly
    @name("defaultLocale")
    @privilege("System.Anonymous")
    @versionClass(version7.class)
    void getDefaultLocale(Future<String> result);

    /**
     * HmsSessionManagerGetSessionsInternal
     *
     *
     * A list of current user sessions.
     *
     *
     * @return  A list of current user sessions.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerGetSessionsInternal")
    @privilege("HmsSession.com.vmware.vcHms.Session.Terminate")
    @internal
    @map
    void getSessionsInternal(@optional @map Future<com.vmware.vim.binding.hms.UserSession[]> result);

    /**
     * HmsSessionManagerGetUserSessionPage
     *
     *
     * Get a page of the current list of user sessions.
     *
     *
     * @param start    The start position of the requested collection.  If the
     *                 start position is greater than the total number of items in
     *                 the collection, then a non-null CollectionPage will be
     *                 returned, but with both a null collection and requestedCount=0.
     *                 This fact can be used to distinguish that case from the case
     *                 where no items were requested.
     * @param count    The number of items requested.  The actual number of items
     *                 returned is the minimum of the given count and the total
     *                 number of items in the collection.
     *
     * @return         A UserSessionPage containing the requested range of user
     *                 sessions.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerGetUserSessionPage")
    @privilege("HmsSession.com.vmware.vcHms.Session.Terminate")
    @internal
    void getUserSessionPage(
        @name("start")
        @versionClass(version7.class)
        int start,
        @name("count")
        @versionClass(version7.class)
        int count,
            Future<com.vmware.vim.binding.hms.SessionManager.UserSessionPage> result);

    /**
     * HmsSessionManagerGetCurrentSessionInternal
     *
     *
     * Get information about the current user session.
     *
     *
     * @return  Current user session
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerGetCurrentSessionInternal")
    @privilege("System.Anonymous")
    @internal
    void getCurrentSessionInternal(@optional Future<com.vmware.vim.binding.hms.UserSession> result);

    /**
     * HmsSessionManagerLogin
     *
     *
     * Creates an authenticated session.
     *
     *
     * @param peer         Optional peer Hbr server. If specified the current user
     *                     will be equivalent to the peer user.
     * @param peerToken    Optional peer HBR client token used to verify connection.
     * @param locale       An optional locale string indicating the desired locale
     *                     in which users will receive messages.
     *
     * @return             Currently logged in user's session
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLogin")
    @privilege("System.Anonymous")
    @internal
    @faults({
        "InvalidLogin",
        "HmsFaultAlreadyLoggedIn",
        "HmsFaultCannotVerifyCredentialsFault",
    })
    void login(
        @name("peer")
        @versionClass(version7.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
        com.vmware.vim.binding.evdatix.ManagedObjectReference peer,
        @name("peerToken")
        @versionClass(version7.class)
        @optional
        String peerToken,
        @name("locale")
        @versionClass(version7.class)
        @optional
        String locale,
            Future<com.vmware.vim.binding.hms.UserSession> result);

    /**
     * HmsSessionManagerCheckCurrentSessionHealth
     *
     *
     * Validates the health of the calling login session.
     *
     *
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerCheckCurrentSessionHealth")
    @privilege("System.View")
    @internal
    void checkCurrentSessionHealth(Future<Void> result);

    /**
     * HmsSessionManagerLoginByVcSessionId
     *
     *
     * Allows users with extension key for plugging into vCenter Server, to be
     * authenticated on HMS using their vCenter Server solution user key.
     *
     *
     * @param vcSessionId    medusa's sessionID to verify against medusa
     * @param username       the user to personify after login
     * @param locale         a locale set
     *
     * @return   A UserSession object with attributes set for the logged in user.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLoginByVcSessionId")
    @privilege("System.Anonymous")
    @internal
    @faults({
        "InvalidLogin",
        "HmsFaultAlreadyLoggedIn",
        "HmsFaultCannotVerifyCredentialsFault",
    })
    @Deprecated
        void loginByVcSessionId(
        @name("vcSessionId")
        @versionClass(version7.class)
        String vcSessionId,
        @name("username")
        @versionClass(version7.class)
        String username,
        @name("locale")
        @versionClass(version7.class)
        @optional
        String locale,
            Future<com.vmware.vim.binding.hms.UserSession> result);

    /**
     * HmsSessionManagerLoginSite
     *
     *
     * Creates an authenticated session using a VC token via SSO.This API can
     * only be used if the site was created with a VC token via SSO and this
     * needed for login validation.
     *
     *
     * @param locale       An optional locale string indicating the desired locale
     *                     in which users will receive messages.
     * @param peerUuid     Optional This is the key of the site
     *
     * @return             Site user's user session
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLoginSite")
    @privilege("System.Anonymous")
    @internal
    @faults({
        "InvalidLogin",
        "HmsFaultAlreadyLoggedIn",
    })
    void loginSite(
        @name("locale")
        @versionClass(version7.class)
        @optional
        String locale,
        @name("peerUuid")
        @versionClass(version7.class)
        @optional
        String peerUuid,
            Future<com.vmware.vim.binding.hms.UserSession> result);

    /**
     * RemoteCheckSession
     *
     *
     * Checks whether a user session is still valid.
     *
     *
     * @param sessionId    A session ID.
     * @param username     The corresponding user name to that session ID.
     */
    @versionClass(version7.class)
    @wsdlName("RemoteCheckSession")
    @privilege("System.View")
    @internal
    @faults("InvalidLogin")
    void remoteCheckSession(
        @name("sessionId")
        @versionClass(version7.class)
        String sessionId,
        @name("username")
        @versionClass(version7.class)
        String username,
            Future<Void> result);

    /**
     * HmsSessionManagerLoginHmsServer
     *
     *
     * Allows medusa to login to a two way peer HMS server
     *
     *
     * @param site         The registered remote site in traget site
     * @param userName     The medusa user name
     * @param vcSessionId  The secret we exchanged to validate username
     * @param locale       Current locale of medusa session
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLoginHmsServer")
    @privilege("System.View")
    @internal
    @faults({
        "InvalidLogin",
        "HmsFaultAlreadyLoggedIn",
        "HmsFaultCannotVerifyCredentialsFault",
    })
    @Deprecated
        void loginHmsServerByVcSessionId(
        @name("site")
        @versionClass(version7.class)
        @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
        com.vmware.vim.binding.evdatix.ManagedObjectReference site,
        @name("userName")
        @versionClass(version7.class)
        String userName,
        @name("vcSessionId")
        @versionClass(version7.class)
        String vcSessionId,
        @name("locale")
        @versionClass(version7.class)
        @optional
        String locale,
            Future<com.vmware.vim.binding.hms.UserSession> result);

    /**
     * HmsSessionManagerLoginHmsServerByToken
     *
     *
     * Allows HmsServer to login to a two way peer HMS server
     *
     *
     * @param site             The registered remote site in target site
     * @param delegatedToken   The SSO token exchanged to validate username
     * @param locale           Current locale of HmsServer session
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLoginHmsServerByToken")
    @privilege("System.View")
    @internal
    @faults({
        "InvalidLogin",
        "HmsFaultAlreadyLoggedIn",
    })
    void loginHmsServerByToken(
        @name("site")
        @versionClass(version7.class)
        @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
        com.vmware.vim.binding.evdatix.ManagedObjectReference site,
        @name("delegatedToken")
        @versionClass(version7.class)
        String delegatedToken,
        @name("locale")
        @versionClass(version7.class)
        @optional
        String locale,
            Future<com.vmware.vim.binding.hms.UserSession> result);

    /**
     * HmsSessionManagerLogoutHmsServer
     *
     *
     * Allows medusa to logout of a two way peer HMS server
     *
     *
     * @param site             Site object managed by medusa
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLogoutHmsServer")
    @privilege("System.View")
    @internal
    @Deprecated
        void logoutHmsServer(
        @name("site")
        @versionClass(version7.class)
        @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
        com.vmware.vim.binding.evdatix.ManagedObjectReference site,
            Future<Void> result);

    /**
     * HmsSessionManagerLoginPeerByToken
     *
     *
     * Allows medusa to login to a two way peer HMS server. This is similar to
     * loginHmsServerByVcSessionId() except it uses SAML Tokens instead of
     * vcSessionId
     *
     *
     * @param delegatedToken   This is the delegated token which the remote medusa
     *                         will use validate current session against SSO.
     * @param locale           Current locale of medusa session
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLoginPeerByToken")
    @privilege("System.Anonymous")
    @internal
    @faults({
        "InvalidLogin",
        "HmsFaultCannotVerifyCredentialsFault",
    })
    void remoteLoginPeerByToken(
        @name("delegatedToken")
        @versionClass(version7.class)
        String delegatedToken,
        @name("locale")
        @versionClass(version7.class)
        @optional
        String locale,
            Future<com.vmware.vim.binding.hms.UserSession> result);

    /**
     * HmsSessionManagerDebug
     *
     *
     * Allows the remote client to send a collection of string requests to the
     * server and receive back a list of response messages.
     *
     *
     * @param strings   An array of strings of arbitrary length representing
     *                  requests.
     * @param objects   An array of objects of arbitrary length representing
     *                  requests.
     *
     * @return          A list of response messages.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerDebug")
    @privilege("System.Anonymous")
    @internal
    @map
    @faults("NotAuthenticated")
    void debug(
        @name("strings")
        @versionClass(version7.class)
        @optional
        @map
        String[] strings,
        @name("objects")
        @versionClass(version7.class)
        @optional
        @list
        java.lang.Object[] objects,
            @map Future<String[]> result);

    /**
     * HmsSessionManagerLogout
     *
     *
     * Destroys the authenticated session.
     *
     *
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerLogout")
    @privilege("System.View")
    @internal
    void logout(Future<Void> result);

    /**
     * HmsSessionManagerTerminate
     *
     *
     * Terminates a list of user sessions.
     *
     *
     * @param sessionId    A list of user sessions' IDs.
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerTerminate")
    @privilege("HmsSession.com.vmware.vcHms.Session.Terminate")
    @internal
    void terminate(
        @name("sessionId")
        @versionClass(version7.class)
        @map
        String[] sessionId,
            Future<Void> result);

    /**
     * HmsSessionManagerCreatePeerAuthRequest
     *
     *
     * Creates a request to authenticate the source HMS server with a target HMS
     * server.
     *
     *
     * @param peer          The registered remote HMS server.
     * @param authSpec      Details about the peer authentication request.
     *
     * @return              The ID of the peer authentication request.
     */
    @versionClass(version18.class)
    @wsdlName("HmsSessionManagerCreatePeerAuthRequest")
    @privilege("System.Read")
    @internal
    @faults({
        "ManagedObjectNotFound",
        "HmsRemoteFaultHmsServerNotRegistered",
        "HmsRemoteFaultConnectionFault",
        "NotSupported",
    })
    void createPeerAuthRequest(
        @name("peer")
        @versionClass(version18.class)
        @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
        com.vmware.vim.binding.evdatix.ManagedObjectReference peer,
        @name("authSpec")
        @versionClass(version18.class)
        PeerAuthRequestSpec authSpec,
            Future<String> result);

    /**
     * HmsSessionManagerRemoteSetPeerAuthRequest
     *
     *
     * Sets the authentication for a given authentication session id.  This API
     * must be called by a logged in session of the same type that was used to
     * initiate the authentication request.  Current this API is only supported
     * for authentication requests initiated by the Peer HMS server.
     *
     *
     * @param peer         The remotely registered HMS server which initiated the
     *                     authentication request.
     * @param authSpec     Details about the peer authentication request. The
     *                     endpoint value of authSpec is only used when
     *                     authentication has been successful. It is used to enable
     *                     peer authentication for the API.
     * @param sessionId    The session id from the createPeerAuthRequest API call
     *                     that is returned by getPeerAuthSpec() API call on the
     *                     target HMS server.
     *
     * @return             The status of set authentication API: success/failure.
     */
    @versionClass(version18.class)
    @wsdlName("HmsSessionManagerRemoteSetPeerAuthRequest")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
    @internal
    @faults("ManagedObjectNotFound")
    void remoteSetPeerAuthRequest(
        @name("peer")
        @versionClass(version18.class)
        @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
        com.vmware.vim.binding.evdatix.ManagedObjectReference peer,
        @name("authSpec")
        @versionClass(version18.class)
        @optional
        PeerAuthRequestSpec authSpec,
        @name("sessionId")
        @versionClass(version18.class)
        String sessionId,
            Future<String> result);

    /**
     * HmsSessionManagerGetAuthRequest
     *
     *
     * Gets the authentication status for an authentication request.  This API
     * can be called by an anonymous authorization.
     *
     *
     * @param authRequestId    The ID of the authentication request whose status
     *                         is being queried.
     *
     * @return                 The status of the authentication request.
     */
    @versionClass(version18.class)
    @wsdlName("HmsSessionManagerGetAuthRequest")
    @privilege("System.Anonymous")
    @internal
    @faults({
        "NotFound",
        "InvalidLogin",
        "HmsRemoteFaultConnectionFault",
    })
    void getAuthRequest(
        @name("authRequestId")
        @versionClass(version18.class)
        String authRequestId,
            Future<PeerAuthRequestSpec> result);

    /**
     * HmsSessionManagerSetLocale
     *
     *
     * Sets a new locale for the current session.
     *
     *
     * @param locale    Current locale
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerSetLocale")
    @privilege("System.View")
    @internal
    void setLocale(
        @name("locale")
        @versionClass(version7.class)
        String locale,
            Future<Void> result);

    /**
     * HmsSessionManagerGetSupportedLocaleListInternal
     *
     *
     * Get the list of supported locales.
     *
     *
     * @return   A list of locales supported by the HMS
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerGetSupportedLocaleListInternal")
    @privilege("System.Anonymous")
    @internal
    @map
    void getSupportedLocaleListInternal(@optional @map Future<String[]> result);

    /**
     * HmsSessionManagerGetDefaultLocaleInternal
     *
     *
     * Get the default desired locale specified in the HMS configuration file.
     *
     *
     * @return  Default locale
     */
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerGetDefaultLocaleInternal")
    @privilege("System.Anonymous")
    @internal
    void getDefaultLocaleInternal(Future<String> result);

    /**
     * @internal
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsSessionManagerUserSessionPage")
    @data
    @propertyOrder({
        "sessions",
    })
    public static class UserSessionPage
            extends
                CollectionPage
    {
        // Fixed so instances serialized with this class stay readable after recompilation.
        // Changing the value makes previously serialized pages fail to deserialize with
        // InvalidClassException.
        private static final long serialVersionUID = 1L;

        /**
         * A list of user sessions.
         */
        public com.vmware.vim.binding.hms.UserSession[] sessions;

        // Declared explicitly because the four-argument constructor below suppresses Java's
        // implicit default constructor, so removing it breaks every no-argument instantiation. It
        // leaves sessions null and leaves the inherited page fields to CollectionPage's own
        // no-argument constructor.
        public UserSessionPage() {}
        // The three counts describe the page and are passed straight to CollectionPage, while
        // sessions holds the items themselves. Under the getUserSessionPage contract, a start past
        // the end is answered with a page whose sessions is null and whose requestedCount is 0.
        // For example, start 30 against a totalCount of 12 gives such a page. That is how callers
        // tell it apart from a request for zero items.
        public UserSessionPage(
            int startPosition,
            int requestedCount,
            int totalCount,
            com.vmware.vim.binding.hms.UserSession[] sessions)
        {
            // The superclass call has to be the first statement of a Java constructor. Nothing
            // here checks the three counts against each other or against the length of sessions.
            super(
                startPosition,
                requestedCount,
                totalCount);
            // The array reference is stored as given, not copied, so later changes to the caller's
            // array show up in this page. A null argument is kept as null.
            this.sessions = sessions;
        }

        /**
         * A list of user sessions.
         */
        @map
        @optional
        @versionClass(version7.class)
        public com.vmware.vim.binding.hms.UserSession[] getSessions() {
            // Returns the stored array itself, so a caller that writes into it modifies this page.
            return this.sessions;
        }

        // @map and @optional match the getter so both accessors carry the same property metadata.
        // Null is accepted, which is the shape of the past-the-end page.
        @map
        @optional
        @versionClass(version7.class)
        public void setSessions(
            com.vmware.vim.binding.hms.UserSession[] sessions) {
            this.sessions = sessions;
        }

        /**
         * {@inheritDoc}
         */
        public String toString() {
            // 240 is only the initial capacity. The builder grows as needed, so long session lists
            // still print in full.
            final StringBuilder objString = new StringBuilder(240);

            // The layout is fixed. The inherited dynamicType and dynamicProperty come first, then
            // the three page counts, then sessions. Each property sits on its own line indented
            // three spaces, with ",\n" between properties and no comma after the last.
            objString.append("(hms.UserSessionPage) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null dynamicProperty prints the word null. An empty array prints an opening
            // bracket line and a closing bracket with nothing between them.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(
                        StringUtil.indent("" + getDynamicProperty()[i], true));
                    // A comma follows every element except the last. With three elements, commas
                    // go after indices 0 and 1 only.
                    if (i < getDynamicProperty().length-1) {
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
            // Null and an empty array print differently. The output therefore shows whether the
            // page had no collection at all, as for a start past the end, or an empty one.
            if (getSessions() == null) {
                objString.append("null");
            } else {
                objString.append("(hms.UserSession) [\n");
                // Uses the same element format as the dynamicProperty list above: six spaces, the
                // indented element text, and a comma unless the element is last.
                for (int i = 0; i < getSessions().length; ++i) {
                    objString.append("      ");
                    objString.append(
                        StringUtil.indent("" + getSessions()[i], true));
                    if (i < getSessions().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            // No comma here, since sessions is the last property printed.
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * @internal
     */
    @internal
    @versionClass(version18.class)
    @wsdlName("HmsSessionManagerPeerAuthRequestSpec")
    @data
    @propertyOrder({
        "authResponseEndpoint",
        "noPrompt",
        "username",
    })
    public static class PeerAuthRequestSpec extends DynamicDataImpl
    {
        // Fixed serialization identity for this spec. Changing it breaks reading instances
        // serialized with the current value.
        private static final long serialVersionUID = 1L;

        /**
         * The endpoint of the source HMS server which initiated the peer
         * authentication request.
         */
        public String authResponseEndpoint;
        /**
         * We are temporary supporting an "interactive" mode in order to
         * allow user interaction for getting the credentials. Note:-
         * guineapig.py does not use this.
         *
         * This flag is set, if the user does not need to be prompted for input
         * values ( like username/password ) even if that information is not yet
         * available.
         */
        public Boolean noPrompt;
        /**
         * This username field has information if this is valid
         * derived from @readOnly tag. Also, if it is not accessible, the pyVmomi or
         * guineapig client will use the username set on the session.
         * default: null.
         */
        public String username;

        // Kept explicitly because the three-argument constructor would otherwise remove Java's
        // implicit default. All three fields start null.
        public PeerAuthRequestSpec() {}
        // Arguments are stored as given, with no checks. noPrompt and username may be null, and a
        // null noPrompt is distinct from Boolean.FALSE.
        public PeerAuthRequestSpec(
            String authResponseEndpoint,
            Boolean noPrompt,
            String username)
        {
            // Unlike the other two properties, authResponseEndpoint has no @optional marker, yet
            // nothing in this class rejects null for it.
            this.authResponseEndpoint = authResponseEndpoint;
            this.noPrompt = noPrompt;
            this.username = username;
        }

        /**
         * The endpoint of the source HMS server which initiated the peer
         * authentication request.
         */
        @versionClass(version18.class)
        public String getAuthResponseEndpoint() {
            // Under the remoteSetPeerAuthRequest contract, this endpoint is used only once
            // authentication has succeeded.
            return this.authResponseEndpoint;
        }

        /**
         * The endpoint of the source HMS server which initiated the peer
         * authentication request.
         */
        @versionClass(version18.class)
        public void setAuthResponseEndpoint(String authResponseEndpoint) {
            this.authResponseEndpoint = authResponseEndpoint;
        }

        /**
         * We are temporary supporting an "interactive" mode in order to
         * allow user interaction for getting the credentials. Note:-
         * guineapig.py does not use this.
         *
         * This flag is set, if the user does not need to be prompted for input
         * values ( like username/password ) even if that information is not yet
         * available.
         */
        @optional
        @versionClass(version18.class)
        @Deprecated
        public Boolean isNoPrompt() {
            // This deprecated accessor reads the same field as getNoPrompt, so both return the
            // same Boolean, including null. toString still calls this one, so removing it means
            // switching that call to getNoPrompt.
            return this.noPrompt;
        }

        /**
         * We are temporary supporting an "interactive" mode in order to
         * allow user interaction for getting the credentials. Note:-
         * guineapig.py does not use this.
         *
         * This flag is set, if the user does not need to be prompted for input
         * values ( like username/password ) even if that information is not yet
         * available.
         */
        @optional
        @versionClass(version18.class)
        public Boolean getNoPrompt() {
            // Returns the boxed value. Unboxing a null result into a boolean throws
            // NullPointerException, so callers should test for null first.
            return this.noPrompt;
        }

        /**
         * We are temporary supporting an "interactive" mode in order to
         * allow user interaction for getting the credentials. Note:-
         * guineapig.py does not use this.
         *
         * This flag is set, if the user does not need to be prompted for input
         * values ( like username/password ) even if that information is not yet
         * available.
         */
        @optional
        @versionClass(version18.class)
        public void setNoPrompt(Boolean noPrompt) {
            // Passing null returns the flag to unset, which is not the same as false.
            this.noPrompt = noPrompt;
        }

        /**
         * This username field has information if this is valid
         * derived from @readOnly tag. Also, if it is not accessible, the pyVmomi or
         * guineapig client will use the username set on the session.
         * default: null.
         */
        @optional
        @versionClass(version18.class)
        public String getUsername() {
            // Null is the default and is returned unchanged. This class does not fall back to any
            // session username.
            return this.username;
        }

        /**
         * This username field has information if this is valid
         * derived from @readOnly tag. Also, if it is not accessible, the pyVmomi or
         * guineapig client will use the username set on the session.
         * default: null.
         */
        @optional
        @versionClass(version18.class)
        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * {@inheritDoc}
         */
        public String toString() {
            // 200 is a starting capacity only. The output may be longer.
            final StringBuilder objString = new StringBuilder(200);

            objString.append("(hms.PeerAuthRequestSpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(
                        StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length-1) {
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
            // A null endpoint or username prints as the text null rather than being left out.
            objString.append(getAuthResponseEndpoint());
            objString.append(",\n");
            objString.append("   ");
            objString.append("noPrompt = ");
            // Calls the deprecated isNoPrompt, whose output is identical to getNoPrompt's. A null
            // Boolean prints as null.
            objString.append(isNoPrompt());
            objString.append(",\n");
            objString.append("   ");
            objString.append("username = ");
            objString.append(getUsername());
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

}
