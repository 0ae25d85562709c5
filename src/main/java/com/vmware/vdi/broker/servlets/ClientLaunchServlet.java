/*
 * Serves the client download and launch page. The constructor resolves two values once: where the
 * portal resource dictionaries live and the Windows application data folder. doGet forwards the
 * request to a separately deployed portal webapp when one is configured and reachable. Otherwise
 * it renders the built-in downloads page, picking link and message dictionaries with bundled
 * defaults when the configured ones are empty, detecting the caller's platform from User-Agent and
 * listing that platform's download links as request attributes for a JSP template. Portal
 * forwarding errors go through a rate-limited logger whose state is shared by all requests.
 */
package com.vmware.vdi.broker.servlets;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerHelper;

import jakarta.servlet.RequestDispatcher;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import net.calvero.portal.Dictionary;

import org.apache.commons.lang3.StringUtils;

public class ClientLaunchServlet extends HttpServlet {
	
	static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(ClientLaunchServlet.class);

	/**
	 * Resolved once at construction; see resolvePortalResourceLocation for the order of sources.
	 * It serves as the prefix of the dictionary names built in doGet.
	 */
	private final String portalResourceLocation;
	
	/**
	 * Resolved once at construction and null when Windows could not supply it. It is handed to the
	 * portal webapp as the "appDataLocation" request attribute.
	 */
	private final String appDataLocation;
	/**
	 * These two fields remember the last portal path that logged an error and when it did. They
	 * are shared by every request thread and only touched inside the synchronized logPortalError.
	 */
	private long lastPortalErrorTime = 0;
	private String lastPortalErrorPath = null;

	public ClientLaunchServlet() {
		portalResourceLocation = resolvePortalResourceLocation();
		appDataLocation = getAppDataLocation();
		logger.info("Portal resources will be read from: " + portalResourceLocation);
	}

	
	/**
	 * Attempt to fetch the attributes of this connection server's configuration LDAP entry.
	 * @return the LDAP attributes if they can be retrieved
	 */
	private static Attributes fetchServerAttributes(int nAttempts) {

		//Initialise the ldap context manager (in case it isn't initialised yet)
		LdapContextManager ldapManager = LdapContextManager.getInstance();
		DirContext ldapContext = null;
		// Makes up to nAttempts tries, sleeping one second after each failure, the last one
		// included. With 3 attempts the constructor can therefore block about three seconds when
		// LDAP is down. An interrupted sleep is only logged and the loop carries on.
		for(int i = 0; i < nAttempts; i++) {
			try {
				ldapContext = ldapManager.getLdapContext();
				break;
			} catch(Exception e) {
				logger.debug("Could not fetch LDAP connection for initialization: " + e, e);
				try {
					Thread.sleep(1000);
				} catch(InterruptedException e1) {
					logger.debug("Sleep interruped while waiting for LDAP to be available: " + e1, e1);
				}
			}
		}
		// ldapContext stays null only if every attempt failed.
		if(ldapContext == null) {
			logger.error("Could not fetch LDAP connection for internal initialization");
			return null;
		}

		Attributes attrs = null;
		try {
			// Only pae-NameValuePair is read from this server's entry. Any failure leaves attrs
			// null, and the finally block closes the context on both paths.
			String defaultLogRoot = Util.determineServerRdn();
			String[] attributes = new String[] {"pae-NameValuePair"};
			attrs = ldapContext.getAttributes(defaultLogRoot, attributes);
		} catch (Exception e) {
			logger.debug("No Connection Server configuration values " + e.getMessage(), e);
		} finally {
			Util.closeContext(ldapContext, false);
		}
		
		return attrs;
	}

	/**
	 * Return cs-portalresources value or null
	 */
	private static String findPortalResourcesValue(Attributes attrs, String dnToLookUpIn) {
	   // Values have the form name=value and are split at the first '='. The name is compared in
	   // lowercase, but the value is kept as written; for example "CS-PortalResources=D:\res=x"
	   // gives "D:\res=x". Blank entries and entries without '=' are skipped, and the first match
	   // wins.
	   String result = null;

		if (attrs != null) {
			// An NVP in LDAP looks like this: attributename=attributevalue
			List ad = Util.processMultiStringAttr(attrs, dnToLookUpIn,
					"pae-NameValuePair", false);
			if (ad == null) {
				logger.debug("No NVPs in " + dnToLookUpIn);
				return result;
			}
			for (Iterator it = ad.iterator(); it.hasNext();) {
				String nvp = (String) it.next();
				if (StringUtils.isBlank(nvp)) {
					continue;
				}
				int index = nvp.indexOf('=');
				if (index == -1) {
					if (logger.isDebugEnabled()) {
						logger.debug("NVP key without value in " + dnToLookUpIn + ": " + nvp);
					}
					continue;
				}
				String name = nvp.substring(0, index).toLowerCase();
				if ("cs-portalresources".equals(name)) {
					result = nvp.substring(index + 1);
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Resolve the portal resource location value. Returns null if not found.
	 * 
	 * Lookup order for cs-portalresources: 1. this server's LDAP config entry
	 * 2. DesktopTracker common config 3. Windows application data location
	 */
	private String resolvePortalResourceLocation() {
		// First source: this server's own entry, with three connection attempts.
		Attributes attrs = fetchServerAttributes(3);
		String dnToLookUpIn = Util.determineServerRdn();
		String value = findPortalResourcesValue(attrs, dnToLookUpIn);
		if (value != null) {
			return value;
		}
		
		// Second source: the shared cn=common,ou=global,ou=properties entry, read through
		// DesktopTracker.
		attrs = DesktopTracker.getInstance().fetchConfigFromLDAP(false);
		dnToLookUpIn = "cn=common,ou=global,ou=properties";
		value = findPortalResourcesValue(attrs, dnToLookUpIn);
		if(value != null) {
			return value;
		}

		try {
			// Last resort is a "portal" folder under the application data location. The result is
			// null only if this lookup also fails.
			return AdminUtils.getAppdataLocation() + "\\portal";
		} catch (AdminException e) {
			logger.error("Could not read application data location from Windows: " + e.getMessage());
			if (logger.isDebugEnabled()) {
				logger.debug("Could not read application data location from Windows: " + e.getMessage(), e);
			}
		}
		return null;
	}

	/**
	 * Retrieves the App Data Location value.
	 *
	 */
	private static String getAppDataLocation() {
		String retVal = null;
		try {
			retVal = AdminUtils.getAppdataLocation();
		} catch (AdminException e) {
			logger.error("Could not read application data location from Windows: " + e.getMessage());
			if (logger.isDebugEnabled()) {
				logger.debug("Could not read application data location from Windows: " + e.getMessage(), e);
			}
		}
		return retVal;
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		final CommonConfiguration commonConfiguration = CommonConfiguration.getCommonConfiguration();
		
		String portalPath = null;
		
		// A disabled broker UI answers 404 before any portal forwarding is tried.
		if(commonConfiguration.getDisableBrokerUI()) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}

		boolean forwarded = false;
		portalPath = getPortalPath();
		if(!StringUtils.isBlank(portalPath)) {
			//try and forward to the portal webapp
			ServletContext portalContext = null;
			ServletContext currentContext = getServletContext();
			portalContext = currentContext.getContext(portalPath);
			// getContext returns null when no webapp matches or cross-context access is refused. A
			// context equal to the current one means the path resolved back to this webapp, so
			// forwarding is skipped in that case too.
			if(portalContext != null && !currentContext.equals(portalContext)) {
				if(logger.isTraceEnabled()) {
					logger.trace("Attempting to forward request to " + portalPath);
				}
				String portalContextRoot = portalContext.getContextPath();
				String pathBeyondContext = portalPath;

				// Strips the portal's context root to get the path inside that webapp; for example
				// "/portal/app/start" with root "/portal" gives "/start". A path equal to the
				// root, or one that continues without a slash such as "/portalx", falls back to
				// "/".
				String modifiedURI = "/";
				if (pathBeyondContext.startsWith(portalContextRoot) &&
						pathBeyondContext.length() > portalContextRoot.length() && pathBeyondContext.charAt(portalContextRoot.length()) == '/') {
					modifiedURI = pathBeyondContext.substring(portalContextRoot.length());
				}
				if (logger.isTraceEnabled()) {
					logger.trace("forwarding to servlet path " + modifiedURI);
				}
				RequestDispatcher dispatcher = portalContext.getRequestDispatcher(modifiedURI);
				if(dispatcher != null) {
					// Set before forwarding so the built-in page below is not rendered on top of
					// the portal's response.
					forwarded = true;
					//Pass the appDataLocation to the portal
					request.setAttribute("appDataLocation", appDataLocation);
					dispatcher.forward(request, response);
				} else {
					logPortalError(portalPath, "Failed to get request dispatcher for " + modifiedURI + " in webapp at " + portalContextRoot);
				}
			} else {
				logPortalError(portalPath, "Failed to get context for " + portalPath + ", or context was same as ROOT webapp");
			}

		}
		
		if(!forwarded) {
			// An Expires date of 1 ms after the epoch, together with the two no-cache headers,
			// keeps browsers from caching this generated page.
			response.addDateHeader("Expires", 1);
			response.addHeader("pragma","no-cache");
			response.addHeader("cache-control", "no-cache");
			
			String linkDictName = portalResourceLocation + "\\portal-links";
			Dictionary linkDict = BrokerHelper.getDictionary(request, linkDictName);
				Enumeration keys = linkDict.getKeys();
			// An empty configured link dictionary falls back to the bundled
			// "portal-links-default". The message dictionary below follows the same rule with
			// "portal-default".
			if(!keys.hasMoreElements()) {
				linkDictName = "portal-links-default";
			}
			
			if(logger.isTraceEnabled()) {
				logger.trace("Portal portal link dictionary: " + linkDictName);
			}
			
			String messageDictName = portalResourceLocation + "\\portal";
			Dictionary messageDict = BrokerHelper.getDictionary(request, messageDictName);
				keys = messageDict.getKeys();
			if(!keys.hasMoreElements()) {
				messageDictName = "portal-default";
			}
			
			if(logger.isTraceEnabled()) {
				logger.trace("Portal message dictionary: " + messageDictName);
			}
			
			// Determine the user platform
			String platform = getClientPlatform(request);

			List<String> supportedPlatforms = getValidClients(request, linkDictName, platform);

			// When no link matches the platform, "unknown" is added so the page always has at
			// least one client entry.
			if(supportedPlatforms.size() == 0) {
				supportedPlatforms.add("unknown");
			}

			// Sort the platforms to get a consistent rendering
			Collections.sort(supportedPlatforms);
			
			request.setAttribute("clients", supportedPlatforms);
			// The platform is passed as a message key, e.g. "portal.platform.unknown" when no
			// User-Agent pattern matched.
			request.setAttribute("platform", "portal.platform." + platform);
			request.setAttribute("linkDict", linkDictName);
			request.setAttribute("messageDict", messageDictName);
		
			String templatePath = BrokerHelper.getTemplatePath(request, "launch-style.jsp");
			request.setAttribute("contentPage", "downloads.jsp");
			request.setAttribute("cacheId", BrokerHelper.getCacheId(request) + ".main.downloads.jsp");
	
			RequestDispatcher rd = request.getRequestDispatcher(templatePath);
			rd.forward(request, response);
			return;
		}
	}

    /**
     * Match the User-Agent header against the patterns of the "useragents" dictionary.
     * @return the key of the first matching pattern, or "unknown"
     */
    private String getClientPlatform(HttpServletRequest request) {
        // Keys are tried in the dictionary's enumeration order. Each value is compiled as a
        // case-insensitive regex and searched anywhere in User-Agent, and the first hit's key is
        // returned. A missing header is treated as empty, so it can only match patterns that
        // accept empty input.
        Dictionary userAgents = BrokerHelper.getDictionary(request, "useragents");

        String userAgent = request.getHeader("User-Agent");
        if (userAgent == null) {
            userAgent = "";
        }

        Enumeration keys = userAgents.getKeys();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            Pattern pattern = Pattern.compile(userAgents.getValue(key), Pattern.CASE_INSENSITIVE);
            userAgents.getValue(key);
            if (pattern.matcher(userAgent).find()) {
                return key;
            }
        }
        return "unknown";
    }

    /**
     * Get all supported clients that match this platform
     */
    private List<String> getValidClients(HttpServletRequest request, String linkDictName, String platform) {
        // Keys are lowercased and must start with "link.". The second dot-separated segment is
        // compared exactly to platform, and the key minus "link." is collected; for example
        // "link.win.x64" with platform "win" yields "win.x64".
        List<String> supportedPlatforms = new LinkedList<String>();
        
        Dictionary linkDict = BrokerHelper.getDictionary(request, linkDictName);
        
        String userAgent = request.getHeader("User-Agent");

        if( userAgent != null  ) {
  		userAgent = userAgent.toLowerCase();
	}
        
        Enumeration keys = linkDict.getKeys();
        while (keys.hasMoreElements()) {
            String key = ((String)keys.nextElement()).toLowerCase();
            if(key.startsWith("link.")) {
                
                String[] links = key.split("\\.");
                // split drops trailing empty strings, so a bare "link." becomes ["link"] with
                // length 1 and is only logged.
                if(links.length >= 2) {
                    String dictPlatform = links[1];
                    
                    if (dictPlatform.equals(platform)) {
                        supportedPlatforms.add(key.replace("link.",""));
                    }
                } else {
                    if(logger.isDebugEnabled()) {
                        logger.debug("Portal Download link without platform segment: " + key);
                    }
                }
                continue;
            }
        }
        
        return supportedPlatforms;
    }
	
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		 // A POST never renders this page; it is redirected to /index.jsp.
		 response.sendRedirect ("/index.jsp");
	}
	
	/**
	 * Returns the location of the external portal WAR - if one is configured.
	 * @return null if no portal is configured.
	 */
	private String getPortalPath() {
		// A configured path gets a "/portal" prefix unless it already starts with those
		// characters; for example "/custom" becomes "/portal/custom" while "/portalx" stays as it
		// is. A blank setting gives null, and forwarding is then skipped.
		final ServerConfiguration serverConfiguration = ServerConfiguration.getServerConfiguration();		
		String portalPath = serverConfiguration.getPortalPath();	
		if(StringUtils.isNotBlank(portalPath)) {
			if(!portalPath.startsWith("/portal")) {
				portalPath = "/portal" + portalPath;
			}
			return portalPath;
		}
		return null;
	}
	
	/**
	 * Wrapper to logger.error that prevents too much log spew. Will only log an error if
	 * the context path being checked is different from the previous or enough time has
	 * passed since the last error occurred.
	 * @param portalPath path that was checked
	 * @param msg message to log
	 */
	private synchronized void logPortalError(String portalPath, String msg) {
		long curTime = System.currentTimeMillis();
		// The window is 600000 ms, ten minutes. An error for a path at t=0 goes to error, the same
		// path at t=5 min goes to debug, and at t=11 min it goes to error again and restarts the
		// window. Synchronized because one servlet instance serves all request threads.
		if (portalPath.equals(lastPortalErrorPath) && (curTime - lastPortalErrorTime) <= (60000 * 10)) {
			logger.debug(msg);
		} else {
			lastPortalErrorTime = curTime;
			lastPortalErrorPath = portalPath;
			logger.error(msg);
		}		
	}
}
