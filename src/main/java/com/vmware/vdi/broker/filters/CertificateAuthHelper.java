package com.vmware.vdi.broker.filters;

import com.vmware.vdi.certauth.TemplateParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Shared static state. All reads and writes of the lists go through lock.
 */
public class CertificateAuthHelper {

	/**
	 * Templates parsed from the Subject DN template strings.
	 */
	private static List templates = new ArrayList();

	/**
	 * Markers parsed from the Subject DN template strings.
	 */
	private static List markers = new ArrayList();

	private final static Object lock = new Object();

	/**
	 * Set templates and markers from a list of SubjectDN template strings.
	 */
	public static void setTemplates(Set inputTemplates) {
		synchronized (lock) {
			TemplateParser parser = new TemplateParser();
			// The parser fills the shared lists in place rather than replacing them.
			parser.setTemplates(inputTemplates, templates, markers);
		}
	}

	/**
	 * Gets unmodifiableList view of templates, to ensure no alterations occur
	 * @return unmodifiableList view of templates
	 */
	public static List getTemplates() {
		List returnList;
		synchronized (lock) {
			// Returns a read-only copy taken under the lock, unaffected by later setTemplates calls.
			returnList = Collections.unmodifiableList(new ArrayList(templates));
		}
		return returnList;
	}

	/**
	 * Gets unmodifiableList view of markers, to ensure no alterations occur
	 * @return unmodifiableList view of markers
	 */
	public static List getMarkers() {
		List returnList;
		synchronized (lock) {
			returnList = Collections.unmodifiableList(new ArrayList(markers));
		}
		return returnList;
	}
}
