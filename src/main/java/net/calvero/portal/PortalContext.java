package net.calvero.portal;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.ob.broker.EntitlementProvider;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import net.calvero.pae.profile.model.PAEContext;

/**
 * Class to wrap up the global context of the portal. We expect one servlet
 * context init parameter, <code>portal-name</code>, to specify the portal
 * name, from which we construct the DN of the application gateway, and then
 * load the attributes associated with it.
 */
public class PortalContext implements Serializable {

    /** Embedded logger */
    private static final Logger LOG = Logger.getLogger(PortalContext.class);

    /** HTTP session context */
    private transient HttpSession session = null;

    /** Connection to broker */
    private transient EntitlementProvider broker = null;

    /** PAE Context */
    private PAEContext paeCtx = null;

    /** Base DN */
    private String baseDN = null;

    /** Portal name */
    private String portalName = null;

    /** Portal DN */
    private String portalDN = null;

    /** Portal style */
    private String style = null;

    /** Map of style names to styles */
    private Map styles = null;

    /** Candidate styles for this user */
    private Set allowedStyles = null;

    /** List of groups the user belongs to */
    private List userGroups = null;

    /**
     * Returns the PortalContext of the request's session, creating it if
     * needed.
     * 
     * @param request
     *            MVC Request
     * @return PortalContext instance
     */
    public static PortalContext getInstance(final HttpServletRequest request) {
        // Creates an HTTP session if none exists, so every request gets a per-session context.
        HttpSession session = request.getSession(true);
        PortalContext portal = (PortalContext) session.getAttribute("portal");
        if (portal != null && portal.session == null) {
            portal.session = session;
        }
        // Check and store are not atomic; two concurrent first requests may each build a context,
        // and the later setAttribute wins.
        if (portal == null) {
            portal = new PortalContext();
            LOG.trace("Initialising new PortalContext");
            PortalContext context = portal;

            try {

                context.session = request.getSession(true);
                ServletContext servletContext = context.session.getServletContext();

                // get init parameter from web.xml
                context.portalName = servletContext.getInitParameter("portal-name");

                // Fall back to the context path
                if (context.portalName == null) {
                    context.portalName = request.getContextPath();
                } // if

                // Strips one leading slash, so "/portal" becomes "portal" for the cn= part of the
                // portal DN.
                if (context.portalName.startsWith("/")) context.portalName = context.portalName.substring(1);

                // Only an initial value; loadPortalDetails replaces it with the LDAP preference or
                // "default" on its first full run.
                context.style = servletContext.getInitParameter("portal-login-style");

                context.styles = BrokerHelper.getPortalStyles(context.session);

                // Before login there is no paeCtx attribute, so this only fetches the broker; the
                // LDAP data loads on a later getter call.
                context.refresh();
                session.setAttribute("portal", portal);

            } catch (Exception e) {
                // Failures are only printed; the context is not stored, so the next request
                // builds it again.
                System.err.println("Error in init(): " + e);
            }
        }
        return portal;
    }

    /**
     * Construct a new <code>PortalContext</code>.
     */
    private PortalContext() {
        // Do nothing
    }

    /**
     * If the session has been established, fetch a connection to the broker
     * and the portal context under this session.
     * 
     * @throws NamingException
     *             for LDAP Conn failure
     */
    private void refresh() throws NamingException {
        // The broker must come first: loadPaeContext reads the base DN from it and
        // loadPortalDetails queries it.
        initBroker();
        if (hasPaeContext()) {
            loadPaeContext();
            loadPortalDetails();
        }
    }

    /**
     * Are we logged in yet?
     * 
     * @return True if there is a PAE context
     */
    private boolean hasPaeContext() {
        if (this.session != null && this.session.getAttribute("paeCtx") != null) {
            return true;
        }
        return false;
    }

    /**
     * Get an Entitlement provider (broker) to connect to LDAP
     */
    private void initBroker() {
        if (this.broker != null) {
            return;
        }
        this.broker = BrokerHelper.getEntitlementProvider();
    }

    /**
     * Get the PAE Context (login info) from the session
     */
    private void loadPaeContext() {
        // Cached after the first load, so a paeCtx later replaced in the session is not picked up.
        if (this.paeCtx != null && this.baseDN != null) {
            return;
        }
        this.paeCtx = (PAEContext) this.session.getAttribute("paeCtx");
        this.baseDN = this.broker.getBaseDN();
    }

    /**
     * Get the details about this portal's LDAP record and the styles the user
     * is allowed to see.
     * 
     * @throws NamingException
     *             for LDAP Conn Failure
     */
    private void loadPortalDetails() throws NamingException {
        // userGroups is only set further down, so the first logged-in call always runs the LDAP
        // queries; later calls return here.
        if (this.portalDN != null && this.style != null && this.userGroups != null) {
            return;
        }
        // For example, portal "portal" with base DN "dc=example,dc=com" gives "cn=portal,
        // ou=Applications, dc=example,dc=com".
        this.portalDN = "cn=" + this.portalName + ", ou=Applications, " + this.baseDN;

        // Fetch the relevant attributes from the portal record -

        String[] attr = { "pae-PortalStyle" };
        Attributes attrs = this.broker.getAttributes(this.paeCtx, this.portalDN, attr);

        // Fetch the user's group entitlements
        this.userGroups = this.broker.getUserGroups(this.paeCtx);

        // and add the user himself to them
        this.userGroups.add(this.paeCtx.getUserDN());

        // Now filter the styles by the user's entitlements

        this.allowedStyles = new HashSet();

        // With no styles loaded, allowedStyles stays empty.
        if (this.styles != null && this.styles.size() > 0) {
            Iterator si = this.styles.values().iterator();
            while (si.hasNext()) {
                PortalStyle s = (PortalStyle) si.next();
                // userGroups also holds the user's own DN, so a style that lists the user directly
                // is visible.
                if (s.isVisibleTo(this.userGroups)) {
                    this.allowedStyles.add(s);
                }
            }
        }

        // Has this portal been allocated a preferred style?
        Attribute styleAttr = attrs.get("pae-PortalStyle");
        // Only the first value of a multi-valued attribute is used.
        if (styleAttr != null && styleAttr.size() > 0) {
            this.style = (String) styleAttr.get(0);
        } else {
            // if not, choose default
            this.style = "default";
        }

        // Must run after allowedStyles and style are both set, since it checks one against the
        // other.
        selectStyle();
    }

    /**
     * @return broker
     * @throws NamingException
     *             for LDAP-related errors
     */
    public final EntitlementProvider getBroker() throws NamingException {
        // Each getter refreshes so values appear once the user logs in; after that they come from
        // the cache.
        refresh();
        return this.broker;
    }

    /**
     * @return paeCtx
     * @throws NamingException
     *             for LDAP errors
     */
    public final PAEContext getPaeContext() throws NamingException {
        refresh();
        return this.paeCtx;
    }

    /**
     * @return portalDN
     * @throws NamingException
     *             for LDAP errors
     */
    public final String getPortalDN() throws NamingException {
        refresh();
        return this.portalDN;
    }

    /**
     * @return style
     * @throws NamingException
     *             for LDAP-based errors
     */
    public final String getStyle() throws NamingException {
        refresh();
        return this.style;
    }

    /**
     * Select a style based on the allowed styles and the preferred style
     * name.
     * 
     * If style is valid, and is allowed, don't bother.
     */
    private void selectStyle() {
        PortalContext context = this;
        PortalStyle s = (context.styles != null) ? (PortalStyle) context.styles.get(context.style) : null;
        if (context.allowedStyles != null && s != null && context.allowedStyles.contains(s)) {
            return;
        }

        // Otherwise take the first allowed style
        if (context.allowedStyles != null && context.allowedStyles.size() > 0) {
            // allowedStyles is a HashSet, so when several styles are allowed the one picked here
            // follows no defined order.
            PortalStyle candidate = (PortalStyle) context.allowedStyles.iterator().next();
            context.style = candidate.id;
        } else {
            context.style = "default";
        }
    }

    /**
     * @return styles
     */
    public final Map getStyles() {
        return this.styles;
    }
}
