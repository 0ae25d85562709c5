/*
 * Keeps one portal context per HTTP session under the "portal" attribute, built by forRequest from
 * servlet init parameters and the loaded style map. Fields that depend on the directory (user
 * context, base DN, portal DN, groups, chosen style) are filled lazily by initialise, which each
 * getter except getStyles calls. They stay null until the session holds a "paeCtx" attribute. The
 * session and broker fields are transient, so after deserialization forRequest reattaches the
 * session and initialise fetches the broker again.
 */
package net.calvero.portal;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import com.vmware.vdi.ob.broker.BrokerDirectory;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.log4j.Logger;

/**
 * The portal context encapsulates all runtime objects that we need for
 * processing all requests.  This is stored as a session variable.
 */
public class PortalContext implements Serializable {
	private static final Logger log = Logger.getLogger(PortalContext.class);
	
	private transient HttpSession session = null;
	private transient BrokerDirectory brokerClient = null;
	
	private PAEContext paeCtx = null;
	private String baseDN = null;
	private String portalName = null;
	private String portalDN = null;
	private String style = null;
	private Map styles = null;
	private Set allowedStyles = null;
	private List userGroups = null;
	
	/**
	 * Get the Portal context for the specified request; creating a new
	 * one if required.
	 *
	 * @param req HttpServletRequest object.
	 * @return PortalContext instance, unique to the current user.
	 */
	public static PortalContext forRequest(HttpServletRequest req) {
		HttpSession sess = req.getSession(true);
		PortalContext ctx = (PortalContext) sess.getAttribute("portal");
		// A deserialized context has lost its transient session, so the current one is attached
		// here.
		if (ctx != null && ctx.session == null) {
			ctx.session = sess;
		}
		if (ctx == null) {
			ctx = new PortalContext();
			log.trace("Initialising new PortalContext");
	
			try {
				ctx.session = req.getSession(true);
		        
		        ServletContext application = ctx.session.getServletContext();
		        
		        // With no init parameter the context path is used; "/portal" becomes "portal" once
		        // the leading slash is cut.
		        ctx.portalName = application.getInitParameter("portal-name");
		        if (ctx.portalName == null) {
		        		ctx.portalName = req.getContextPath();
		        }
		        if (ctx.portalName.startsWith("/")) {
		        		ctx.portalName = ctx.portalName.substring(1);
		        }
		
		        ctx.style = application.getInitParameter("portal-login-style");
		        
		        // Styles are looked up later by their String id, so this map is keyed by id.
		        ctx.styles = BrokerRequestHelper.loadPortalStyles(ctx.session);
		        
				ctx.initialise();
				// The context is stored only after initialise succeeds; a failure anywhere above
				// skips this line.
				sess.setAttribute("portal", ctx);
			}
			catch (Exception err) {
				// Setup errors are only printed; the context is not stored, so the next request
				// builds it again.
				System.err.println("Error in init(): " + err);
			}
		}
		return ctx;
	}
	/**
	 * Constructor is private; use forRequest to get an instance.
	 */
	private PortalContext() { }
	
	/**
	 * Lets checked directory exceptions escape through the getters without being declared.
	 */
	@SneakyThrows
	private void initialise() {
		if (brokerClient == null) {
			brokerClient = BrokerRequestHelper.getBrokerDirectory();
		}
		// Before a "paeCtx" attribute exists nothing below runs, and the getters return null
		// fields.
		boolean isPortalInitialised = (session != null && session.getAttribute("paeCtx") != null);
		if (isPortalInitialised) {
			if (paeCtx == null || baseDN == null) {
				paeCtx = (PAEContext) session.getAttribute("paeCtx");
				baseDN = brokerClient.getBaseDN();
			}
			
			if (portalDN == null || style == null || userGroups == null) {
				// With portalName "portal" and baseDN "dc=x" this gives "cn=portal,
				// ou=Applications, dc=x".
				portalDN = "cn=" + portalName + ", ou=Applications, " + baseDN;
				
				String[] portalAttrs = { "pae-PortalStyle" };
				Attributes attrs = brokerClient.getAttributes(paeCtx, portalDN, portalAttrs);
				
				// The user's own DN is appended so isVisibleTo can match a style that names the
				// user directly.
				userGroups = brokerClient.getUserGroups(paeCtx);
				// Need to add the user's record to the group list
				userGroups.add(paeCtx.getUserDN());
				
				allowedStyles = new HashSet();
				if (styles != null && styles.size() > 0) {
					Iterator it = styles.values().iterator();
					while(it.hasNext()) {
						PortalStyle style = (PortalStyle) it.next();
						if (style.isVisibleTo(userGroups)) {
							allowedStyles.add(style);
						}
					}
				}
				
				// The directory value replaces any "portal-login-style" init parameter set in
				// forRequest.
				Attribute a = attrs.get("pae-PortalStyle");
				if (a != null && a.size() > 0) {
					style = (String) a.get(0);
				} else {
					style = "default";
				}
				
				PortalStyle style2 = (styles != null) ? (PortalStyle) styles.get(style) : null;
				// If the chosen style is unknown or not visible to the user, the first allowed
				// style is used instead; HashSet order decides which, so with several allowed
				// styles the pick is arbitrary.
				if (allowedStyles == null || style2 == null || !allowedStyles.contains(style2)) {
					if (allowedStyles != null && allowedStyles.size() > 0) {
						PortalStyle st = (PortalStyle) allowedStyles.iterator().next();
						style = st.id;
					} else {
						style = "default";
					}
				}
			}
			
		}
	}
		
	public final BrokerDirectory getBroker() { initialise(); return brokerClient; }
	public final PAEContext getPaeContext() { initialise(); return paeCtx; }
	public final String getPortalDN() { initialise(); return portalDN; }
	public final String getStyle() { initialise(); return style; }
	/**
	 * Does not call initialise, so it returns the map loaded in forRequest.
	 */
	public final Map getStyles() { return styles; }
}
