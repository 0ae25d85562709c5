package com.vmware.vdi.broker.xml;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.ceip.collector.ScrubUtil;
import com.vmware.vdi.ceip.spool.ISpool;
import com.vmware.vdi.ceip.spool.SpoolFactory;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Element;

/**
 * AddClientInfoMessage processor.
 */
public class ProcessorAddClientInfo extends AbstractProcessor {

	/** The servlet request for the current message. */
	private HttpServletRequest request;

	/**
	 * Checks that the given reference is non-null. If it is null then we are in
	 * a syntax error case where the mandatory argument getter will have set
	 * result.
	 */
	private static Object checkNotNull(Object obj) {
		// Throwing lets doProcess abandon the message in one place. The getter has already stored
		// MISSING_CONTENT as the result.
		if (obj == null)
			throw new ProcessorAddClientInfoSyntaxException();
		return obj;
	}

	/** Gets the required argument or throws the syntax exception if missing. */
	private String getRequiredString(String name) {
		return (String) checkNotNull(getStringArgument(request, name));
	}

	/** {@inheritDoc} */
	@Override
	protected final void doProcess(HttpServletRequest request) {
		this.request = request;

		// The user name is hashed before it becomes part of the record path "view/client/<hash>".
		try {
			// Get the CEIP user identifier.
			String hashedUserName = ScrubUtil.hash(BrokerRequestHelper.getUserName(
					this.request, (HttpServletResponse) null)).toString();

			// Get the required arguments.
			String entityType = getRequiredString("entity-type");
			// entity-id goes through the same scrub handling as a stat, so it too needs a scrub
			// attribute.
			String entityId = (String) getStatValue((Element) checkNotNull(getChildElement(
					this.request, element, "entity-id")));
			String dataType = getRequiredString("data-type");

			// Create (or retrieve) the CEIP record.
			IRecord record = RecordFactory.getInstance().getRecord(
					"view/client/" + hashedUserName, entityType, entityId,
					dataType);

			// Add the attributes.
			Map body = record.getBody();
			// Only direct children named stat, stat-map or stat-list that have a non-blank name
			// attribute are stored. Other children, including the argument elements, and null
			// values are skipped. A later child with the same name overwrites an earlier one.
			for (Object obj : element.getChildren()) {
				if (obj instanceof Element) {
					Element child = (Element) obj;
					String name = getTrimmedAttributeValue(child, "name");
					if (name == null)
						continue;
					Object value;
					switch (child.getName()) {
					case "stat":
						value = getStatValue(child);
						break;
					case "stat-map":
						value = getStatMap(child);
						break;
					case "stat-list":
						value = getStatList(child);
						break;
					default:
						continue;
					}
					if (value == null)
						continue;
					body.put(name, value);
				}
			}

			// Enqueue the record.
			ISpool spool = SpoolFactory.getInstance().getSpool();
			// The success result is set only after the record is enqueued.
			spool.enqueue(record);
			result = new Result();
		} catch (ProcessorAddClientInfoSyntaxException e) {
			// Nothing to do -- the mandatory argument getter will already have
			// set the result.
		}
	}

	/** {@inheritDoc} */
	@Override
	public final boolean isAuthenticationRequired() {
		return true;
	}

	/** Returns a stat value. */
	private Object getStatValue(Element e) {
		// A missing or blank scrub attribute, even on a deeply nested entry, sets MISSING_CONTENT
		// and aborts the whole message. An unrecognised level returns null, so the entry is
		// dropped. getValue yields the untrimmed text of all descendants.
		String scrubLevelAttr = (String) checkNotNull(getRequiredAttribute(
				request, e, "scrub"));
		String value = e.getValue();
		switch (scrubLevelAttr) {
		case "NONE":
			return value;
		case "HASH":
			return ScrubUtil.getHashScrubber().scrub(value);
		case "PATH":
			return ScrubUtil.getPathScrubber().scrub(value);
		}
		return null;
	}

	/** Returns a stat-map value. */
	private Map getStatMap(Element parent) {
		// Map entries use entry, entry-map and entry-list children keyed by a non-blank key
		// attribute, and a duplicate key keeps the last value. An empty map becomes null, so the
		// caller drops it instead of storing an empty map.
		Map map = new HashMap();
		for (Object obj : parent.getChildren()) {
			if (obj instanceof Element) {
				Element child = (Element) obj;

				// Get the key.
				String key = getTrimmedAttributeValue(child, "key");
				if (key == null)
					continue;

				// Get the entry value, if allowed.
				Object value;
				switch (child.getName()) {
				case "entry":
					value = getStatValue(child);
					break;
				case "entry-map":
					value = getStatMap(child);
					break;
				case "entry-list":
					value = getStatList(child);
					break;
				default:
					continue;
				}

				// Store the entry value, if present.
				if (value == null)
					continue;
				map.put(key, value);
			}
		}
		if (map.size() == 0) {
			map = null;
		}
		return map;
	}

	/** Returns a stat-list value. */
	private List getStatList(Element parent) {
		// List items use item, item-map and item-list children, in document order. An empty list
		// becomes null, so the caller drops it.
		List list = new ArrayList();
		for (Object obj : parent.getChildren()) {
			if (obj instanceof Element) {
				Element child = (Element) obj;

				// Get the entry value, if allowed.
				Object value;
				switch (child.getName()) {
				case "item":
					value = getStatValue(child);
					break;
				case "item-map":
					value = getStatMap(child);
					break;
				case "item-list":
					value = getStatList(child);
					break;
				default:
					continue;
				}

				// Append the entry value, if present.
				if (value == null)
					continue;
				list.add(value);
			}
		}
		if (list.size() == 0) {
			list = null;
		}
		return list;
	}
}
