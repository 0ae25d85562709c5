package com.vmware.vdi.broker.xml;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.ceip.collector.ScrubUtil;
import com.vmware.vdi.ceip.spool.ISpool;
import com.vmware.vdi.ceip.spool.SpoolFactory;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerRequestUtil;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Element;

/**
 * Simple processor for receiving and applying client information records. Timing profiler
 * records are handled on a background thread; all other records are queued to the spool.
 *
 */
public class ProcessorAddClientInfo extends AbstractProcessor {
	
	/**
	 * Logs under this class's name; the inherited static logger belongs to AbstractProcessor.
	 */
	static final Logger logger5 = Logger.getLogger(ProcessorAddClientInfo.class);
	
	/**
	 * Convenience exception class to allow us to bail out of processRequest.
	 */
	private static class SyntaxException extends RuntimeException {}
	
	/**
	 * Returns the given value, or throws a SyntaxException if it is null.
	 * @throws SyntaxException
	 */
	private static Object requireNotNull(Object obj) throws SyntaxException {
		// By the time null reaches here, the lookup helper has already set the error result.
		// Throwing only unwinds processRequest.
		if (obj == null) {
			throw new SyntaxException();
		}
		return obj;
	}
	
	/**
	 * Set at the start of processRequest; the helpers below read it, so they are only meaningful
	 * during that call.
	 */
	private HttpServletRequest request;
	
	private String getRequestParameter(String argumentName) {
		return (String)requireNotNull(getArgument(request, argumentName));
	}
	
	@Override
	protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
	      return null;
	}
	
	@Override
	protected final void processRequest(HttpServletRequest request) {
		this.request = request;
		try {
			// the client should set a location cookie to enable the use of incidence-specific hashes
			String location = BrokerRequestUtil.getLocationId(this.request, (HttpServletResponse) null);
			// A missing location cookie still yields a success result, but nothing is recorded.
			if (location == null) {
				logger5.warn("Request must provide location.id cookie, ignoring request");
				this.result = new Result();
				return;
			}
			// Only the hash of the location goes into the record key.
			String hashedLocation = ScrubUtil.hash(location).toString();
			String dataType = getRequestParameter("entity-type");
			String entityId = (String)getScrubbedValue(
					(Element)requireNotNull(getChildElement(this.request,
							this.element, "entity-id")));
			String recordId = getRequestParameter("data-type");
			IRecord record = RecordFactory.getInstance().getRecord(
					"view/client/" + hashedLocation, dataType, entityId, recordId);
			Map body = record.getBody();
			// Only direct children named stat, stat-map or stat-list that have a non-blank name
			// attribute contribute. The continue statements inside the switches skip to the next
			// child. Null values are dropped, and a repeated name keeps the last value.
			for (Object node : this.element.getChildren()) {
				if (node instanceof Element) {
					Element element = (Element) node;
					String name = getAttributeValue2(element, "name");
					if (name == null) {
						continue;
					}
					Object value = null;
					switch (element.getName()) {
						case "stat":			value = getScrubbedValue(element); break;
						case "stat-map":		value = parseEntryMap(element); break;
						case "stat-list":		value = parseItemList(element); break;
						default:				continue;
					}
					if (value != null) {
						body.put(name, value);
					}
				}
			}
			// Compared case-insensitively. shutdown() still lets the single queued task run, then
			// the thread ends. The success result is set before that task finishes.
			if ("TIMINGPROFILER".equalsIgnoreCase(dataType)) {
				// handle timing profiler data on a background thread
				ExecutorService executor = Executors.newSingleThreadExecutor();
				executor.execute(new TimingProfilerRecordTask(this, entityId, body));
				executor.shutdown();
			} else {
				// queue the record to the spool for transmission
				ISpool spool = SpoolFactory.getInstance().getSpool();
				spool.enqueue(record);
			}
			this.result = new Result();
		}
		catch (SyntaxException e) {
			// the error result was set when the missing value was looked up
		}
	}
	
	@Override
	public final boolean requiresAuthentication() {
		return true;
	}
	
	/**
	 * Given a {@code <stat>} element, scrub it according to its {@code scrub} attribute, and return
	 * the resulting value. Here is a table of what {@code scrub} values are legal:
	 * 
	 * <table>
	 * <tr> <th>NONE</th> <td> No scrubbing at all: we're publishing the value. </td> </tr>
	 * <tr> <th>HASH</th> <td> Hash according to {@link ScrubUtil#getHashScrubber()}. </td> </tr>
	 * <tr> <th>PATH</th> <td> Scrub according to {@link ScrubUtil#getPathScrubber()}. </td> </tr>
	 * </table>
	 * 
	 * Any other {@code scrub} value yields {@code null}.
	 * 
	 * @param valueElement the element describing a string value to be scrubbed
	 * @return the scrubbed value
	 * @throws SyntaxException if the element has no {@code scrub} attribute
	 */
	private Object getScrubbedValue(Element valueElement) throws SyntaxException {
		// A missing scrub attribute aborts the whole request with MISSING_CONTENT. An unknown
		// scrub name only yields null, so that value is dropped.
		String scrubName = (String)requireNotNull(getRequiredAttribute(this.request,
				valueElement, "scrub"));
		// getValue returns the untrimmed text of the element and all of its descendants.
		String value = valueElement.getValue();
		switch (scrubName) {
			case "NONE":			return value;
			case "HASH":			return ScrubUtil.getHashScrubber().scrub(value);
			case "PATH":			return ScrubUtil.getPathScrubber().scrub(value);
			default:				return null;
		}
	}
	
	/**
	 * Parse through a {@code <stat-map>} element. Its {@code <entry>}, {@code <entry-map>} and
	 * {@code <entry-list>} children are parsed like the corresponding {@code <stat>} elements and
	 * stored under their {@code key} attribute so that the map data type can be
	 * easily reproduced on the server side.
	 * 
	 * This method will return {@code null} if there are no added entries.
	 * 
	 * @param mapElement the {@code <stat-map>} element to be parsed
	 * @return a map representing {@code mapElement}
	 * @throws SyntaxException if an entry has no {@code scrub} attribute
	 */
	private Map parseEntryMap(Element mapElement) {
		// Recursion depth follows the nesting of the client XML. Children without a key are
		// skipped, and a repeated key keeps the last value.
		Map map = new HashMap();
		for (Object entry : mapElement.getChildren()) {
			if (entry instanceof Element) {
				Element element = (Element) entry;
				String key = getAttributeValue2(element, "key");
				if (key == null) {
					continue;
				}
				Object value = null;
				switch (element.getName()) {
					case "entry":			value = getScrubbedValue(element); break;
					case "entry-map":		value = parseEntryMap(element); break;
					case "entry-list":		value = parseItemList(element); break;
					default:				continue;
				}
				if (value != null) {
					map.put(key, value);
				}
			}
		}
		// Empty maps become null so the caller drops the key entirely. The same rule applies to
		// lists in parseItemList.
		if (map.size() == 0) {
			return null;
		}
		return map;
	}
	
	/**
	 * Parse a list of the form {@code <stat-list>}, as a corresponding data type (just a {@code List})
	 * on the server side. Each list item can either be:
	 * 
	 * <ul>
	 * <li> An {@code <item>} element, in which case the value is scrubbed and added to the list.
	 * <li> An {@code <item-list>} element, in which case this method recurses and adds the
	 * list that is produced to the list;
	 * <li> An {@code <item-map>} element, in which case the result of a call to {@link #parseEntryMap(Element)}
	 * on this value is added to the list.
	 * </ul>
	 * 
	 * This method will return {@code null} if there are no added values.
	 * 
	 * @param listElement the list element
	 * @throws SyntaxException if an item has no {@code scrub} attribute
	 */
	private List parseItemList(Element listElement) {
		List list = new ArrayList();
		for (Object item : listElement.getChildren()) {
			if (item instanceof Element) {
				Element element = (Element)item;
				Object value = null;
				switch (element.getName()) {
					case "item":			value = getScrubbedValue(element); break;
					case "item-map":		value = parseEntryMap(element); break;
					case "item-list":		value = parseItemList(element); break;
					default:				continue;
				}
				if (value != null) {
					list.add(value);
				}
			}
		}
		if (list.size() == 0) {
			return null;
		}
		return list;
	}
}
