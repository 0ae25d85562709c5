/*
 * Keeps the certificate templates, the certificate-authority (enrollment service) entries and the
 * NT auth certificate list for one forest, updated from directory change events passed to changed.
 * A full sync works in stages: FULL_SYNC_START clears the pending maps, non-delta ADD_OR_UPDATE
 * events fill them, and FULL_SYNC_COMPLETE swaps them in as the live maps. FULL_SYNC_ERROR drops
 * them and leaves the live maps as they were. Delta events change the live maps directly, and each
 * change calls the empty storeChanged hook, which a subclass can override. The lookup methods scan
 * the live CA map under its lock and match dnsHostName and certificateTemplates without regard to
 * case.
 */
package com.jaldetro.directory.pki;

import com.jaldetro.directory.api.AdPkiChangeCallback;
import com.jaldetro.directory.model.AdPkiChangeEvent;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AdPkiCache implements AdPkiChangeCallback {
    private static final Logger log = LogManager.getLogger();

    private final String dnsForestName;

    /**
     * Live template attributes keyed by object GUID; the case-insensitive TreeMap makes GUIDs that
     * differ only in case the same key.
     */
    private volatile Map<String, Map<String, Object>> templates  = Collections.synchronizedMap(new TreeMap<String, Map<String, Object>>(String.CASE_INSENSITIVE_ORDER));
    /**
     * Collects the templates of a full sync in progress; readers never see it until
     * FULL_SYNC_COMPLETE assigns it to templates.
     */
    private volatile Map<String, Map<String, Object>> pendingTemplates = Collections.synchronizedMap(new TreeMap<String, Map<String, Object>>(String.CASE_INSENSITIVE_ORDER));
    private volatile Map<String, Map<String, Object>> certAuthorities = Collections.synchronizedMap(new TreeMap<String, Map<String, Object>>(String.CASE_INSENSITIVE_ORDER));
    private volatile Map<String, Map<String, Object>> pendingCertAuthorities = Collections.synchronizedMap(new TreeMap<String, Map<String, Object>>(String.CASE_INSENSITIVE_ORDER));
    /**
     * Replaced as a whole by each NTAUTH ADD_OR_UPDATE event, with no pending stage, whether or
     * not the event is a delta.
     */
    private volatile List<X509Certificate> ntAuthCertificates  = Collections.synchronizedList(new ArrayList<X509Certificate>());


    public AdPkiCache(String dnsForestName) {
	this.dnsForestName = dnsForestName;
    }

    /**
     * Events whose forest name differs from dnsForestName, ignoring case, are dropped before
     * anything is read from them.
     */
    @Override
    public void changed(AdPkiChangeEvent event) {
	if (!StringUtils.equalsIgnoreCase(dnsForestName, event.getDnsForestName())) {
	    return;
	}

	final AdPkiChangeEvent.EventType eventType  = event.getEventType();
	final AdPkiChangeEvent.StoreType storeType  = event.getStoreType();
	final String guid                           = event.getObjectGuid();

	if (AdPkiChangeEvent.EventType.FULL_SYNC_START == eventType) {
	    pendingTemplates.clear();
	    pendingCertAuthorities.clear();
	}
	else if (AdPkiChangeEvent.EventType.FULL_SYNC_ERROR == eventType) {
	    pendingTemplates.clear();
	    pendingCertAuthorities.clear();
	}
	else if (AdPkiChangeEvent.EventType.FULL_SYNC_COMPLETE == eventType) {
	    // replace the class maps with the pending maps
	    templates = pendingTemplates;
	    // Readers that fetched the old map before this swap keep iterating it, and later calls get
	    // the new one; the fields are volatile so other threads see the new references.
	    certAuthorities = pendingCertAuthorities;

	    // create new empty maps
	    pendingTemplates = Collections.synchronizedMap(new TreeMap<String, Map<String, Object>>(String.CASE_INSENSITIVE_ORDER));
	    // Fresh pending maps are needed because the old ones are now live; reusing them would make
	    // the next FULL_SYNC_START clear the live data.
	    pendingCertAuthorities = Collections.synchronizedMap(new TreeMap<String, Map<String, Object>>(String.CASE_INSENSITIVE_ORDER));

	    // Full sync completed, call storeChanged
	    storeChanged(AdPkiChangeEvent.StoreType.ENROLLSVC, false);
	    storeChanged(AdPkiChangeEvent.StoreType.TEMPLATE, false);
	}
	else if (AdPkiChangeEvent.EventType.ADD_OR_UPDATE == eventType) {
	    if (AdPkiChangeEvent.StoreType.NTAUTH == storeType) {
		this.ntAuthCertificates = event.getCertificates();
		// Unlike the other stores, NTAUTH passes the event's own delta flag on to storeChanged.
		storeChanged(AdPkiChangeEvent.StoreType.NTAUTH, event.isDelta());
	    }
	    else if (AdPkiChangeEvent.StoreType.ENROLLSVC == storeType) {
		if (event.isDelta()) {
		    certAuthorities.put(guid, event.getAttributes());
		    storeChanged(AdPkiChangeEvent.StoreType.ENROLLSVC, true);
		}
		else {
		    // Non-delta entries go only to the pending map and trigger no storeChanged; the one
		    // notification per store comes at FULL_SYNC_COMPLETE.
		    pendingCertAuthorities.put(guid, event.getAttributes());
		}
	    }
	    else if (AdPkiChangeEvent.StoreType.TEMPLATE == storeType) {
		if (event.isDelta()) {
		    templates.put(guid, event.getAttributes());
		    storeChanged(AdPkiChangeEvent.StoreType.TEMPLATE, true);
		}
		else {
		    pendingTemplates.put(guid, event.getAttributes());
		}
	    }
	}
	else if ((AdPkiChangeEvent.EventType.DELETE == eventType) && (event.isDelta())) {
	    if (AdPkiChangeEvent.StoreType.NTAUTH == storeType) {
		// The NTAUTH store is one list, so a delete empties it, whatever GUID the event carries.
		ntAuthCertificates.clear();
		storeChanged(AdPkiChangeEvent.StoreType.NTAUTH, true);
	    }
	    else if (AdPkiChangeEvent.StoreType.ENROLLSVC == storeType) {
		certAuthorities.remove(guid);
		storeChanged(AdPkiChangeEvent.StoreType.ENROLLSVC, true);
	    }
	    else if (AdPkiChangeEvent.StoreType.TEMPLATE == storeType) {
		templates.remove(guid);
		storeChanged(AdPkiChangeEvent.StoreType.TEMPLATE, true);
	    }
	}
    }

    /**
     * Called after each applied change with the store that changed; isDelta is false only for the
     * calls made at the end of a full sync.
     */
    public void storeChanged(AdPkiChangeEvent.StoreType type, boolean isDelta) {
    }

    public Map<String, Map<String, Object>> getTemplates() {
	return templates;
    }

    public Map<String, Map<String, Object>> getCertAuthorities() {
	return certAuthorities;
    }

    public List<X509Certificate> getNtAuthCertificates() {
	return ntAuthCertificates;
    }

    /**
     * Returns the certificateTemplates list of the first CA whose dnsHostName matches, ignoring
     * case, or an empty list when no CA matches or the match has no such attribute.
     */
    public Collection<String> getTemplatesForCaDnsHostName(String caHostName) {
	List<String> templates = Collections.emptyList();

	Map<String, Map<String, Object>> cas = getCertAuthorities();
	// Iterating the values of a synchronized map needs the map's own lock, or a concurrent put or
	// remove could change it during the loop.
	synchronized (cas) {
	    for (Map<String, Object> caAttrs : cas.values()) {
		String hostname = (String)caAttrs.get("dnsHostName");
		if (StringUtils.equalsIgnoreCase(hostname, caHostName)) {
		    templates = (List<String>)caAttrs.get("certificateTemplates");
		    break;
		}
	    }
	}

	if (templates == null) {
	    templates = Collections.emptyList();
	}

	log.debug("getTemplatesForCaDnsHostName, caHostName={}, templates={}", caHostName, templates);
	return templates;
    }

    /**
     * Each CA that lists the template, ignoring case, adds its dnsHostName once; blank host names
     * are skipped, and two CAs with the same host name both add it.
     */
    public Collection<String> getCaDnsHostNamesForTemplate(String templateName) {
	List<String> hostnames = new ArrayList<String>();

	Map<String, Map<String, Object>> cas = getCertAuthorities();
	synchronized (cas) {
	    for (Map<String, Object> caAttrs : cas.values()) {
		List<String> templates = (List<String>)caAttrs.get("certificateTemplates");
		if (templates == null) {
		    templates = Collections.emptyList();
		}
		for (String template : templates) {
		    if (template.equalsIgnoreCase(templateName)) {
			String hostname = (String)caAttrs.get("dnsHostName");
			if (StringUtils.isNotBlank(hostname)) {
			    hostnames.add(hostname);
			}
			break;
		    }
		}
	    }
	}

	log.debug("getCaDnsHostNamesForTemplate, template={}, hostnames={}", templateName, hostnames);
	return hostnames;
    }

    public Collection<String> getUnionOfCaDnsHostNamesForTemplates(Collection<String> templateNames) {
	List<String> hostnames = new ArrayList<String>();
	// A case-insensitive set makes contains ignore case: a request for "user" matches a CA entry
	// "User".
	Set<String> requestedTemplateNames = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
	requestedTemplateNames.addAll(templateNames);

	Map<String, Map<String, Object>> cas = getCertAuthorities();
	synchronized (cas) {
	    for (Map<String, Object> caAttrs : cas.values()) {
		List<String> caTemplates = (List<String>)caAttrs.get("certificateTemplates");
		if (caTemplates == null) {
		    caTemplates = Collections.emptyList();
		}
		for (String caTemplate : caTemplates) {
		    if (requestedTemplateNames.contains(caTemplate)) {
			String hostname = (String)caAttrs.get("dnsHostName");
			if (StringUtils.isNotBlank(hostname)) {
			    hostnames.add(hostname);
			}
			// Stops at the CA's first requested template, so a CA listing both "User" and
			// "SmartcardLogon" against a request for both adds its host name once.
			break;
		    }
		}
	    }
	}

	log.debug("getUnionOfCaDnsHostNames, templates={}, hostnames={}", templateNames, hostnames);
	return hostnames;
    }

    public String getDnsForestName() {
	return this.dnsForestName;
    }
}
