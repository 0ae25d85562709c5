/*
 * Finds the applications installed on farm servers, checks whether given executables are present,
 * and fetches icons. Each operation builds a dom4j XML request, sends it through an
 * SDMessageManager with its own timeout, and parses the per-server XML reply into
 * InstalledApplication, VerificationResult or Icon objects. The farm-level methods pick one server
 * at random with chooseServer and hand off to the single-server overloads. Verification always
 * runs through verifyApplicationsOnServers and then verifyApplications. Server and pool DNs are
 * normalised with Util.normaliseDN before use, because replies are looked up by the normalised DN.
 * One shared instance and its Random serve all callers.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.commonobjects.InstalledApplication;
import com.vmware.vdi.commonobjects.OtherFileType;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class ApplicationDiscoveryImpl implements ApplicationDiscovery {
	private static final Logger log = Logger.getLogger(ApplicationDiscoveryImpl.class);
	/**
	 * Timeout passed to each SDMessageManager: icon and verify requests get 10 * 1000 and listing
	 * gets 60 * 1000, in the manager's own unit.
	 */
	private static final int GET_ICONS_TIMEOUT = 10 * 1000;
	private static final int LIST_APPLICATIONS_TIMEOUT = 60 * 1000;
	/**
	 * Caps how many discovered applications are written to the debug log in
	 * listApplicationsOnServer.
	 */
	private static final int MAX_LIST_APPLICATIONS_LOGGED = 50;
	private static final int VERIFY_APPLICATIONS_TIMEOUT = 10 * 1000;
	/**
	 * Longest OTHER-FILE-TYPE friendly name kept; a 1500-character name is cut to its first 1024
	 * characters.
	 */
	private static final int MAX_OTHER_FILE_TYPE_ATTRIBUTE_SIZE = 1024;
	
	
	/**
	 * Eagerly built singleton; the private constructor makes getInstance the only way to obtain an
	 * instance.
	 */
	private static final ApplicationDiscoveryImpl impl = new ApplicationDiscoveryImpl();
	public static ApplicationDiscovery getInstance() {
		return impl;
	}
	
	private Random random = new Random();
	private ApplicationDiscoveryImpl() {
		super();
	}	
	
	@Override
	public List<InstalledApplication> listApplicationsOnFarm(Set<String> servers, String serverPoolDn, Set<String> avAppExclusionSet)
			throws ApplicationDiscoveryException, NoServersAvailableException {
		// Rejects a null or empty set with NoServersAvailableException before chooseServer can
		// raise its IllegalArgumentException.
		if (null == servers || servers.isEmpty()) {
			throw new NoServersAvailableException("listApplicationsOnFarm called with no servers");
		}
		
		final String theServer = chooseServer(servers);
			
		return listApplicationsOnServer(theServer, serverPoolDn, avAppExclusionSet);
	}
	
	@Override
	public Map<String, Map<String, VerificationResult>> verifyApplicationsOnFarm(
			Set<String> servers, String serverPoolDn, List<String> paths, boolean verifyOnSingleHost)
			throws ApplicationDiscoveryException {
		// Passes throwOnUnresponsive=false, so servers that don't answer keep freshly constructed
		// VerificationResults instead of causing an exception.
		return verifyApplicationsOnServers(servers, serverPoolDn, paths, false, verifyOnSingleHost);
	}
	
	/**
	 * Maps each EXTENSION's VALUE to its FRIENDLYNAME, which is null when that child is absent.
	 * Values that are empty or contain '/' are skipped with a warning. A repeated VALUE keeps the
	 * last friendly name. Returns null, not an empty map, when there is no REGISTERED-EXTENSIONS
	 * element.
	 */
	private Map<String, String> getExtentionsFromElement(Element e) {
		final Element extensionsElement = e.element("REGISTERED-EXTENSIONS");
		if (extensionsElement == null) {
			return null;
		}

		Map<String, String> retVal = new HashMap<String, String>();
		for (Object i : extensionsElement.elements("EXTENSION")) {
			final Element extension = (Element) i;
			final String ext = extension.elementText("VALUE");
			if(!StringUtils.isEmpty(ext) && !ext.contains("/")) {
				final String friendlyName = extension.elementText("FRIENDLYNAME");
				retVal.put(ext, friendlyName);
			} else {
				log.warn("Ignoring invalid extension value: " + ext);
			}
		}
		return retVal;	
	}

	/**
	 * Turns each OTHER-FILE-TYPE entry into an OtherFileType. Entries with a TYPE or VALUE that is
	 * empty or contains '?' are skipped. An empty friendly name becomes null and a long one is
	 * truncated. Returns null when REGISTERED-EXTENSIONS is missing.
	 */
	private List<OtherFileType> getOtherFileTypesFromElement(Element e) {
		final Element extensionsElement = e.element("REGISTERED-EXTENSIONS");
		if (extensionsElement == null) {
			return null;
		}

		List<OtherFileType> otherFileTypes = new ArrayList<OtherFileType>();
		for (Object i : extensionsElement.elements("OTHER-FILE-TYPE")) {
			final Element otherFileType = (Element) i;
			final String type = otherFileType.elementText("TYPE");
			if(StringUtils.isEmpty(type) || type.contains("?")) {
				log.warn("No valid TYPE associated with this OTHER_FILE_TYPE tag. Ignoring this data");
				continue;
			}
			final String value = otherFileType.elementText("VALUE");
			if(!StringUtils.isEmpty(value) && !value.contains("?")) {
				// Get friendlyName
				String friendlyName = otherFileType.elementText("FRIENDLYNAME");
				if(StringUtils.isEmpty(friendlyName)) {
					friendlyName = null; //just to make it explicitly null, if it's empty string
				} else if(friendlyName.length() > MAX_OTHER_FILE_TYPE_ATTRIBUTE_SIZE) {
					friendlyName = friendlyName.substring(0, MAX_OTHER_FILE_TYPE_ATTRIBUTE_SIZE);
				}
				// Create and add a new OtherFileType object
				OtherFileType otherFileTypeObject = new OtherFileType();
				// The type is stored upper-cased, so a TYPE of "abc" becomes "ABC".
				otherFileTypeObject.setType(type.toUpperCase());
				otherFileTypeObject.setValue(value);
				otherFileTypeObject.setFriendlyName(friendlyName);
				otherFileTypes.add(otherFileTypeObject);
			} else {
				log.debug("Invalid or no VALUE for OTHER_FILE_TYPE tag with type: " + type);
			}
			
		}
		return otherFileTypes;	
	}
	
	/**
	 * Sends a list-applications message with no parameters to one server and converts every
	 * APPLICATION element into an InstalledApplication, except AV apps whose GUID is in the
	 * exclusion set. Throws ApplicationDiscoveryException if the reply map has no entry for the
	 * normalised server DN.
	 */
	@Override
	public List<InstalledApplication> listApplicationsOnServer(String serverDn, String serverPoolDn, Set<String> avAppExclusionSet)
			throws ApplicationDiscoveryException {
		// Normalising must happen before the manager is built, because the reply is fetched with
		// results.get(serverDn).
		serverDn = Util.normaliseDN(serverDn);
		
		SDMessageManager manager = null;
		
		// The pool DN is optional; when present it is normalised and passed to the three-argument
		// constructor.
		if (null != serverPoolDn) {
			manager = new SDMessageManager(serverDn, LIST_APPLICATIONS_TIMEOUT, Util.normaliseDN(serverPoolDn));
		} else {
			manager = new SDMessageManager(serverDn, LIST_APPLICATIONS_TIMEOUT);
		}
		
		final Map<String, Element> results = manager.listApplications(null);
		final Element result = results.get(serverDn);
		if (result == null) {
			if (log.isDebugEnabled()) {
				log.debug("Server " + serverDn + " did not respond to list applications message");
			}
			throw new ApplicationDiscoveryException("Server unresponsive: " + serverDn);
		}
		
		
		final List<InstalledApplication> installedApps = new ArrayList<InstalledApplication>();
		if (avAppExclusionSet == null) {
			// Avoid NPEs when no exclusion set is given.
			avAppExclusionSet = Collections.emptySet();
		}
		
		for (Object o : result.elements("APPLICATION")) {
			final Element e = (Element) o;
			
			String avAppGuidStr = e.elementText("AVAPPID");
			if (StringUtils.isNotBlank(avAppGuidStr)) {
				// Strip the braces from the GUID before the lookup.
				avAppGuidStr = avAppGuidStr.replaceAll("[{}]", "");
				if (avAppExclusionSet.contains(avAppGuidStr)) {
					// Skip excluded AV apps.
					continue;
				}
			}
			
			final String exe = e.elementText("APPEXECUTABLE");
			final String name = e.elementText("APPNAME");
			final String pub = e.elementText("APPPUBLISHER");
			final String ver = e.elementText("APPVERSION");
			
			final InstalledApplication app = new InstalledApplication();
			app.setExecutablePath(exe);
			app.setDisplayName(name);
			app.setPublisher(pub);
			app.setVersion(ver);
			
			final List<String> icons = new ArrayList<String>();
			// Icon hashes are kept in reply order; an application without ICONS gets an empty
			// list, never null.
			final Element iconsElement = e.element("ICONS");
			if (iconsElement != null) {
				for (Object i : iconsElement.elements("ICONHASH")) {
					final Element hash = (Element) i;
					icons.add(hash.getText());
				}
			}
			app.setIconIds(icons);
			
			final Map<String, String> extentions = getExtentionsFromElement(e);
			// Replaces the helpers' null results with empty collections, so every
			// InstalledApplication carries non-null extensions and other file types.
			app.setExtensions(extentions == null ? new HashMap<String, String>() : extentions);
			
			final List<OtherFileType> otherFileTypes = getOtherFileTypesFromElement(e);
			app.setOtherFileTypes(otherFileTypes == null ? new ArrayList<OtherFileType>() : otherFileTypes);
			
			installedApps.add(app);
		}
		
		// With 120 applications, the log gets a "first 50 only" note and then 50 entries; with 30
		// applications, all 30 are logged.
		if (log.isDebugEnabled()) {
			final StringBuilder sb = new StringBuilder();
			sb.append("Application list from ").append(serverDn).append(":\n");
			//We dump at most MAX_LIST_APPLICATIONS_LOGGED entries to the log to not harm performance
			int count = installedApps.size();
			if (count > MAX_LIST_APPLICATIONS_LOGGED) {
				count = MAX_LIST_APPLICATIONS_LOGGED;
				sb.append("\t(logging the first ").append(MAX_LIST_APPLICATIONS_LOGGED).append(" only)\n");
			}
			for (InstalledApplication a : installedApps.subList(0, count)) {
				sb.append('\t').append(a).append('\n');
			}
			log.debug(sb);
		}
		
		return installedApps;
	}

	/**
	 * Wraps one normalised DN in a set and asks for throwOnUnresponsive=true, so a silent server
	 * throws. The returned map is keyed by path, case-insensitively.
	 */
	@Override
	public Map<String, VerificationResult> verifyApplicationsOnServer(String rawServerDn, String serverPoolDn,
			List<String> paths) throws ApplicationDiscoveryException {
		String serverDn = Util.normaliseDN(rawServerDn);
		
		Set<String> serverDns = new HashSet<>(1);
		serverDns.add(serverDn);
		
		Map<String, Map<String, VerificationResult>> apps = verifyApplicationsOnServers(serverDns, serverPoolDn, paths, true, false);
		
		return apps.get(serverDn);
	}

	/**
	 * Builds one ROOT request with an APPLICATION/APPEXECUTABLE child per path and sends it to all
	 * servers or to one host. It then returns, for every normalised server DN, a map holding one
	 * VerificationResult per requested path, filled in from that server's reply. Blank DNs are
	 * dropped by normaliseDnSet and never appear in the result.
	 */
	private Map<String, Map<String, VerificationResult>> verifyApplicationsOnServers(Set<String> rawServerDns, String rawServerPoolDn,
			List<String> paths, boolean throwOnUnresponsive, boolean verifyOnSingleHost) throws ApplicationDiscoveryException {
		String serverPoolDn = Util.normaliseDN(rawServerPoolDn);
		Set<String> serverDns = normaliseDnSet(rawServerDns);
		
		
		final Element params = DocumentHelper.createElement("ROOT");
		final Map<String, Map<String, VerificationResult>> result = new HashMap<String, Map<String, VerificationResult>>(serverDns.size());
		
		for (String path : paths) {
			final Element appExe = DocumentHelper.createElement("APPEXECUTABLE");
			appExe.setText(path);
			
			final Element app = DocumentHelper.createElement("APPLICATION");
			app.add(appExe);
			
			params.add(app);
		}
		
		Map<String, Element> responses = verifyApplications(serverPoolDn, serverDns, params, verifyOnSingleHost);
		// In single-host mode exactly one reply counts as success. Otherwise every server must
		// answer. The missing set is the requested DNs minus those that replied.
		if ((responses.size() != serverDns.size()) || (verifyOnSingleHost && (responses.size() != 1))) {
			// Couldn't contact one or more servers
			Set<String> missing = new HashSet<String>(serverDns);
			missing.removeAll(responses.keySet());
			
			if (log.isDebugEnabled()) {
				log.debug("Servers " + missing + " did not respond to verify applications message");
			}
			
			if (throwOnUnresponsive) {
				throw new ApplicationDiscoveryException("Servers unresponsive: " + missing);
			}
		}
		
		// If verifyOnSingleHost is specified, the response map holds at most one key, so the first
		// entry is the single server's response.
		Element singleServerResponse = null;
		// Captures the one host's reply so the loop below can apply it to every server DN.
		if (verifyOnSingleHost && !responses.isEmpty()) {
			singleServerResponse = responses.entrySet().iterator().next().getValue();
		}
		
		// Every server DN gets an entry even without a reply. In single-host mode each DN is
		// filled from the same host's reply, each with its own VerificationResult objects.
		for (String serverDn : serverDns) {
			// consider a case insensitive map to make it look up less order dependent
			Map<String, VerificationResult> serverResult = new TreeMap<String, VerificationResult>(String.CASE_INSENSITIVE_ORDER);
			
			Element response = verifyOnSingleHost ? singleServerResponse : responses.get(serverDn);
			
			for (String path : paths) {
				// First, initialise all the results, they'll be updated later
				serverResult.put(path, new VerificationResult(path));
			}
			
			result.put(serverDn, serverResult);
			
			// No reply leaves the freshly constructed VerificationResults untouched.
			if (response == null) {
				continue;
			}
			
			for (Object appObj : response.elements("APPLICATION")) {
				final Element e = (Element) appObj;
				final String appExe = e.elementText("APPEXECUTABLE");
				// The lookup is case-insensitive because of the TreeMap, so "C:\App.exe" matches a
				// reply of "c:\app.exe". Executables that were not requested are ignored, and a
				// repeated executable overwrites the earlier values.
				if (serverResult.containsKey(appExe)) {
					final String installed = e.elementText("APPINSTALLED");
					// Only "true", in any case, counts as installed; a missing or other
					// APPINSTALLED value gives false.
					final boolean found = Boolean.parseBoolean(installed);
					
					final VerificationResult validationResult = serverResult.get(appExe);
					if (validationResult == null) {
						//this should never happen, somehow we got an unexpected application in the response
						continue;
					}
					
					validationResult.setInstalled(found);
					// Unlike listApplicationsOnServer, these may be set to null when the reply has
					// no REGISTERED-EXTENSIONS element.
					validationResult.setRegisteredExtentions(getExtentionsFromElement(e));
					validationResult.setOtherFileTypes(getOtherFileTypesFromElement(e));

					if (!found && log.isDebugEnabled()) {
						log.debug("Server " + serverDn + " in pool " + serverPoolDn + " does not have application " + appExe + " installed");
					}
				}
			}
		}
		
		return result;
	}

	/**
	 * In single-host mode, sends to one random server. If that yields no replies and there are
	 * other servers, it retries exactly once on another random server; otherwise it sends to the
	 * whole set at once.
	 */
	private Map<String, Element> verifyApplications(String serverPoolDn, Set<String> serverDns, final Element params, boolean verifyOnSingleHost) {
		SDMessageManager manager = null;
		String chosenServer = null;
		
		if (verifyOnSingleHost) {
			chosenServer = chooseServer(serverDns);
			manager = new SDMessageManager(chosenServer, VERIFY_APPLICATIONS_TIMEOUT, serverPoolDn);
		} else {
			manager = new SDMessageManager(serverDns, VERIFY_APPLICATIONS_TIMEOUT, serverPoolDn);
		}
		
		Map<String, Element> responses = manager.verifyApplications(params);
		
		if (verifyOnSingleHost && ((responses == null) || (responses.size() == 0)) && (serverDns.size() > 1)) {
			// Try to choose another server if there is more than one available, one retry
			serverDns.remove(chosenServer);
			manager = new SDMessageManager(chooseServer(serverDns), VERIFY_APPLICATIONS_TIMEOUT, serverPoolDn);
			responses = manager.verifyApplications(params);
			// Restores the set, because the caller still iterates it to build a result for every
			// server.
			serverDns.add(chosenServer);
		}
		
		return responses;
	}	
	
	/**
	 * Asks one randomly chosen server for the icons, so the reply reflects that server only.
	 */
	@Override
	public List<Icon> getIconsById(Set<String> servers, String serverPoolDn, List<String> ids)
			throws ApplicationDiscoveryException, NoServersAvailableException {
		if (null == servers || servers.isEmpty()) {
			throw new NoServersAvailableException("getIconsById called with no servers");
		}
		
		final String theServer = chooseServer(servers);
		
		return getIconsById(theServer, serverPoolDn, ids);
	}

	/**
	 * Sends one ICON/ICONHASH element per requested id and parses the normalised server's reply.
	 * Throws ApplicationDiscoveryException if that server didn't answer.
	 */
	@Override
	public List<Icon> getIconsById(String rawServerDn, String serverPoolDn, List<String> ids)
			throws ApplicationDiscoveryException {
		String serverDn = Util.normaliseDN(rawServerDn);
		
		final Element params = DocumentHelper.createElement("ROOT");
		
		for (String id : ids) {
			final Element hash = DocumentHelper.createElement("ICONHASH");
			hash.setText(id);
			
			final Element icon = DocumentHelper.createElement("ICON");
			icon.add(hash);
			
			params.add(icon);
		}
		
		SDMessageManager manager = null;
		if (null != serverPoolDn) {
			manager = new SDMessageManager(serverDn, GET_ICONS_TIMEOUT, Util.normaliseDN(serverPoolDn));
		} else {
			manager = new SDMessageManager(serverDn, GET_ICONS_TIMEOUT);
		}
		
		final Map<String, Element> responses = manager.getIcons(params);
		final Element response = responses.get(serverDn);
		if (response == null) {
			if (log.isDebugEnabled()) {
				log.debug("Server " + serverDn + " did not respond to get icons by id message");
			}
			throw new ApplicationDiscoveryException("Server unresponsive: " + serverDn);
		}
		
		return getIconsFromXml(response);
	}

	@Override
	public List<Icon> getIconsForFile(Set<String> servers, String serverPoolDn, String path)
			throws ApplicationDiscoveryException, NoServersAvailableException {
		if (null == servers || servers.isEmpty()) {
			throw new NoServersAvailableException("getIconsForFile called with no servers");
		}
		
		final String theServer = chooseServer(servers);
		
		return getIconsForFile(theServer, serverPoolDn, path);
	}

	/**
	 * Sends a single PATH element and parses the server's icon reply the same way as getIconsById,
	 * with the same unresponsive-server exception.
	 */
	@Override
	public List<Icon> getIconsForFile(String rawServerDn, String serverPoolDn, String path)
			throws ApplicationDiscoveryException {
		
		String serverDn = Util.normaliseDN(rawServerDn);
		
		final Element params = DocumentHelper.createElement("ROOT");
		
		Element e = DocumentHelper.createElement("PATH");
		e.setText(path);
		params.add(e);
		
		SDMessageManager manager = null;
		
		if (null != serverPoolDn) {
			manager = new SDMessageManager(serverDn, GET_ICONS_TIMEOUT, Util.normaliseDN(serverPoolDn));
		} else {
			manager = new SDMessageManager(serverDn, GET_ICONS_TIMEOUT);
		}
		
		Map<String, Element> responses = manager.getIconsForFile(params);
		Element response = responses.get(serverDn);
		if (response == null) {
			if (log.isDebugEnabled()) {
				log.debug("Server " + serverDn + " did not respond to get icons for file message");
			}
			throw new ApplicationDiscoveryException("Server unresponsive: " + serverDn);
		}
		
		List<Icon> icons = getIconsFromXml(response);
		
		return icons;
	}

	/**
	 * Creates one Icon per ICON element from its hash and Base64-decoded ICONDATA. WIDTH and
	 * HEIGHT are parsed only when present. A value such as "32" sets 32, while "32px" logs a
	 * warning and leaves that dimension unset without dropping the icon.
	 */
	@SuppressWarnings("unchecked")
	private List<Icon> getIconsFromXml(Element root) {
		List<Icon> result = new ArrayList<Icon>();
		
		for (Object o : root.elements("ICON")) {
			Element e = (Element) o;
			String hash = e.elementText("ICONHASH");
			String width = e.elementText("WIDTH");
			String height = e.elementText("HEIGHT");
			String data = e.elementText("ICONDATA");
			
			if (log.isDebugEnabled()) {
				log.debug("Have icon " + hash + ": width=" + width + ", height=" + height);
			}
			
			Icon ico = new Icon(hash, Base64.decodeFromString(data));
			
			try {
				if (null != width) {
					ico.setWidth(Integer.parseInt(width));
				}
			} catch (NumberFormatException ex) {
				// Non-critical, so just warn and continue
				log.warn("width for icon " + hash + " is not a valid integer: " + width);
			}
			try {
				if (null != height) {
					ico.setHeight(Integer.parseInt(height));
				}
			} catch (NumberFormatException ex) {
				// Non-critical, so just warn and continue
				log.warn("height for icon " + hash + " is not a valid integer: " + height);
			}
			
			result.add(ico);
		}
		
		return result;
	}
	
	/**
	 * Copies the set to a list and picks a uniformly random index; with three servers, nextInt(3)
	 * returns 0, 1 or 2, mapped through the set's iteration order.
	 */
	private String chooseServer(Set<String> servers) {
		if (null == servers || servers.isEmpty()) {
			throw new IllegalArgumentException("Server set cannot be null or empty");
		}
		
		final List<String> l = new ArrayList<String>(servers);
		
		final String theServer = l.get(random.nextInt(l.size()));
		
		return theServer;
	}
	
	/**
	 * Returns a new set of normalised DNs and leaves the input set unchanged. Null or blank
	 * entries are dropped, and DNs that normalise to the same string collapse into one.
	 */
	Set<String> normaliseDnSet(Set<String> rawServerDns) {
		Set<String> serverDns = new HashSet<>(rawServerDns.size());
		
		for (String serverDn : rawServerDns) {
			if (!StringUtils.isBlank(serverDn)) {
				serverDns.add(Util.normaliseDN(serverDn));
			}
		}
		
		return serverDns;
	}
}
