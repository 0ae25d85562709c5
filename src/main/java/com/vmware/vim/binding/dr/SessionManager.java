/*
 * Declares a remote session-management interface and the spec object its peer-authentication calls
 * use. Every operation returns void and hands back its result through a trailing Future argument.
 * That Future is typed to what the call yields: a UserSession, a String, a PeerAuthRequestSpec, a
 * session array, or Void when nothing comes back. Annotations give each call and parameter its
 * wire name, version tag, privilege name and list of fault names, and no call here has a body.
 * Three calls exchange PeerAuthRequestSpec: two accept it and yield a String, and getAuthRequest
 * returns it for a String id.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version18;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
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

@managed
@wsdlName("DrSessionManager")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.SessionManager")
public interface SessionManager extends ManagedObject {

    /**
     * Reads the sessionList property into the Future as an array of UserSession. It carries the
     * same privilege name as terminate and findUserSession, unlike the anonymous readers that
     * follow.
     */
    @name("sessionList")
    @optional
    @versionClass(version0.class)
    @readonly
    @privilege("Sessions.TerminateSession")
    @map
    public void getSessionList(@optional Future<com.vmware.vim.binding.dr.UserSession[]> data);

    /**
     * Reads currentSession. It shares the System.Anonymous privilege name with the two locale
     * readers, loginByToken, logoutRemoteSite and getAuthRequest.
     */
    @name("currentSession")
    @optional
    @versionClass(version0.class)
    @readonly
    @privilege("System.Anonymous")
    public void getCurrentSession(@optional Future<com.vmware.vim.binding.dr.UserSession> data);

    @name("supportedLocaleList")
    @optional
    @versionClass(version0.class)
    @readonly
    @privilege("System.Anonymous")
    @map
    public void getSupportedLocaleList(@optional Future<java.lang.String[]> data);

    /**
     * Unlike the three readers above, neither this method nor its Future is marked optional.
     */
    @name("defaultLocale")
    @versionClass(version0.class)
    @readonly
    @privilege("System.Anonymous")
    public void getDefaultLocale(Future<java.lang.String> data);

    /**
     * Looks up one session by its id. Both the call and its id parameter are tagged version18, not
     * the version0 that most calls here carry.
     */
    @wsdlName("FindUserSession")
    @versionClass(version18.class)
    @privilege("Sessions.TerminateSession")
    public void findUserSession(
            @name("id") @versionClass(version18.class) java.lang.String userSessionID,
            @optional Future<com.vmware.vim.binding.dr.UserSession> data);

    /**
     * Starts a session and yields its UserSession; locale may be left out. The listed faults
     * include an invalid locale, an existing login and a session limit.
     */
    @wsdlName("DrLoginByToken")
    @versionClass(version0.class)
    @privilege("System.Anonymous")
    @faults({
            "InvalidLogin",
            "InvalidLocale",
            "DrFaultCancelled",
            "NoPermission",
            "DrFaultAlreadyLoggedInFault",
            "DrFaultCertificateVerificationError",
            "DrFaultSessionLimitExceeded"
        })
    public void loginByToken(
            @name("locale") @versionClass(version0.class) @optional java.lang.String locale,
            Future<com.vmware.vim.binding.dr.UserSession> data);

    /**
     * Logs in to a RemoteSite given by reference. The site parameter names its own System.Read
     * privilege besides the method's. It yields Void, so the Future carries no value, and failures
     * are among the ten faults listed.
     */
    @wsdlName("LoginRemoteSiteByToken")
    @versionClass(version0.class)
    @privilege("System.Read")
    @faults({
            "InvalidLogin",
            "DrFaultCancelled",
            "NotAuthenticated",
            "DrFaultRemoteSiteNotFound",
            "DrFaultAlreadyLoggedInFault",
            "DrFaultSiteNotEnabled",
            "DrFaultCertificateVerificationError",
            "DrFaultSessionLimitExceeded",
            "DrFaultLoginDrInVcFailed",
            "DrFaultLoginDrInDrFailed"
        })
    public void loginRemoteSiteByToken(
            @name("site") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") @privilege("System.Read") ManagedObjectReference site,
            @name("locale") @versionClass(version0.class) @optional java.lang.String locale,
            Future<Void> data);

    /**
     * Ends the login to one remote site. The method is anonymous, but its site parameter is
     * annotated System.View.
     */
    @wsdlName("LogoutRemoteSite")
    @versionClass(version0.class)
    @privilege("System.Anonymous")
    @faults({
            "NotAuthenticated",
            "DrFaultSiteNotEnabled",
            "DrFaultRemoteSiteNotAuthenticated",
            "DrFaultRemoteSiteNotFound"
        })
    public void logoutRemoteSite(
            @name("site") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") @privilege("System.View") ManagedObjectReference site,
            Future<Void> data);

    /**
     * Ends the caller's own session; NotAuthenticated is the only fault named.
     */
    @wsdlName("DrLogout")
    @versionClass(version0.class)
    @privilege("System.View")
    @faults("NotAuthenticated")
    public void logout(Future<Void> data);

    /**
     * Takes a RemoteSite reference and a spec and yields a String. It and the next two calls are
     * tagged version18.
     */
    @wsdlName("CreatePeerAuthRequest")
    @versionClass(version18.class)
    @privilege("System.Read")
    @faults({
            "NotAuthenticated",
            "DrFaultSiteNotEnabled",
            "DrFaultRemoteSiteNotFound",
            "NotSupported"
        })
    public void createPeerAuthRequest(
            @name("peer") @versionClass(version18.class) @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") ManagedObjectReference peer,
            @name("authSpec") @versionClass(version18.class) com.vmware.vim.binding.dr.SessionManager.PeerAuthRequestSpec authSpec,
            Future<java.lang.String> data);

    /**
     * Marked internal and guarded by an internal-access privilege name. It takes the same peer and
     * spec as createPeerAuthRequest plus an explicit sessionId string.
     */
    @wsdlName("RemoteSetPeerAuthRequest")
    @versionClass(version18.class)
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @internal
    @faults({
            "NotAuthenticated",
            "DrFaultRemoteSiteNotFound"
        })
    public void remoteSetPeerAuthRequest(
            @name("peer") @versionClass(version18.class) @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") ManagedObjectReference peer,
            @name("authSpec") @versionClass(version18.class) com.vmware.vim.binding.dr.SessionManager.PeerAuthRequestSpec authSpec,
            @name("sessionId") @versionClass(version18.class) java.lang.String sessionId,
            Future<java.lang.String> data);

    /**
     * Yields a PeerAuthRequestSpec for a string id. It is anonymous and fails with InvalidLogin or
     * DrFaultNotFound.
     */
    @wsdlName("GetAuthRequest")
    @versionClass(version18.class)
    @privilege("System.Anonymous")
    @faults({
            "InvalidLogin",
            "DrFaultNotFound"
        })
    public void getAuthRequest(
            @name("authRequestId") @versionClass(version18.class) java.lang.String authRequestId,
            Future<com.vmware.vim.binding.dr.SessionManager.PeerAuthRequestSpec> data);

    /**
     * Ends the sessions whose ids are given. The id array is optional and mapped, and NotFound is
     * the only fault named.
     */
    @wsdlName("Terminate")
    @versionClass(version0.class)
    @privilege("Sessions.TerminateSession")
    @faults("NotFound")
    public void terminate(
            @name("sessionId") @versionClass(version0.class) @optional @map java.lang.String[] sessionId,
            Future<Void> data);

    /**
     * Changes the locale. Unlike in loginByToken, the locale here is required, and InvalidLocale
     * is the only fault named.
     */
    @wsdlName("SetDrLocale")
    @versionClass(version0.class)
    @privilege("System.View")
    @faults("InvalidLocale")
    public void setLocale(
            @name("locale") @versionClass(version0.class) java.lang.String locale,
            Future<Void> data);

    /**
     * Spec carried in and out of the peer-auth calls; propertyOrder fixes the order of its three
     * properties.
     */
    @wsdlName("DrSessionManagerPeerAuthRequestSpec")
    @data
    @versionClass(version18.class)
    @propertyOrder({
        "authResponseEndpoint",
        "noPrompt",
        "username"
    })
    public static class PeerAuthRequestSpec extends DynamicDataImpl {

        // Required: only this field's accessors lack @optional.
        public java.lang.String authResponseEndpoint;

        // A boxed Boolean, so an absent value (null) stays distinct from false.
        public java.lang.Boolean noPrompt;

        public java.lang.String username;

        // Leaves all three fields null; the other constructor sets them in declaration order.
        public PeerAuthRequestSpec() {
        }

        public PeerAuthRequestSpec(
                java.lang.String authResponseEndpoint,
                java.lang.Boolean noPrompt,
                java.lang.String username) {
            this.authResponseEndpoint = authResponseEndpoint;
            this.noPrompt = noPrompt;
            this.username = username;
        }

        @versionClass(version18.class)
        public java.lang.String getAuthResponseEndpoint() {
            return this.authResponseEndpoint;
        }

        @versionClass(version18.class)
        public void setAuthResponseEndpoint(java.lang.String authResponseEndpoint) {
            this.authResponseEndpoint=authResponseEndpoint;
        }

        // Deprecated alias that reads the same field as getNoPrompt; toString still calls this
        // one.
        @optional
        @versionClass(version18.class)
        @Deprecated
        public java.lang.Boolean isNoPrompt() {
            return this.noPrompt;
        }

        @optional
        @versionClass(version18.class)
        public java.lang.Boolean getNoPrompt() {
            return this.noPrompt;
        }

        @optional
        @versionClass(version18.class)
        public void setNoPrompt(java.lang.Boolean noPrompt) {
            this.noPrompt=noPrompt;
        }

        @optional
        @versionClass(version18.class)
        public java.lang.String getUsername() {
            return this.username;
        }

        @optional
        @versionClass(version18.class)
        public void setUsername(java.lang.String username) {
            this.username=username;
        }

        @Override
        public java.lang.String toString() {
            // The 200 is only an initial capacity; the builder grows for longer text.
            final StringBuilder sb = new StringBuilder(200);
            sb.append("(dr.PeerAuthRequestSpec) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            // A null dynamic-property array prints as null. An empty array prints as an opening
            // line followed straight by the closing bracket.
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                // Each element is indented and followed by a comma except the last: with three
                // properties, commas follow indexes 0 and 1 only. Concatenating with an empty
                // string turns a null element into the text null.
                for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
                    sb.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i0] + "", true));
                    if (i0 < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            sb.append("   ").append("authResponseEndpoint = ").append(this.getAuthResponseEndpoint()).append(",\n");
            sb.append("   ").append("noPrompt = ").append(this.isNoPrompt()).append(",\n");
            sb.append("   ").append("username = ").append(this.getUsername()).append("\n");
            sb.append("}");
            return sb.toString();
        }

        private static final long serialVersionUID = 1L;
    }

}
