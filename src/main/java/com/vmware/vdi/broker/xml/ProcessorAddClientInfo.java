/*
 * Turns a client-submitted XML report of statistics into a map and passes it to either an API
 * profiling record or the CEIP client collector. processRequest2 first stores the request in a
 * field, because the helpers that read arguments and attributes use that field and so must run
 * after it is set. Each required value goes through checkPresent, and a missing one raises
 * SyntaxException, which processRequest2 catches to stop processing. Stat elements are read
 * recursively by getStatValue, getStatMap and getStatList, and any element that yields no value is
 * dropped.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.collector.ScrubUtil;
import com.vmware.vdi.ceip.collector.VACClientCollector;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.calvero.pae.profile.model.PAEContext;

import org.dom4j.Element;

/**
 * Processor that reports client statistics and timing information
 */
public class ProcessorAddClientInfo extends AbstractProcessor {
    static final Logger logger = Logger.getLogger(ProcessorAddClientInfo.class);
    /**
     * Set at the start of processRequest2 and read by normalizeClientType and requireElementParam,
     * so those helpers only work during that call.
     */
    private HttpServletRequest request;

    /**
     * Exception thrown when syntax error in XML message content would prevent processing a response.
     *
     * Due to the above, calldown throwing of this exception is expected.
     */
    static class SyntaxException extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    /**
     * Returns its argument unchanged so callers can cast the result inline, and turns any null
     * into a SyntaxException.
     */
    private static Object checkPresent(Object o) {
        if (o == null) {
            throw new SyntaxException();
        }
        return o;
    }

    /**
     * Reads the named request argument and requires it to be present; the name is passed through
     * as is, not changed.
     */
    private String normalizeClientType(String type) {
        return (String) checkPresent(getArgument(request, type));
    }

    /**
     * Reads the named attribute of the element and throws SyntaxException if it is absent.
     */
    private String requireElementParam(Element element, String name) {
        return (String) checkPresent(getAttributeArgument(request, element, name));
    }

    @Override
    protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
        return null;
    }

    @Override
    protected final void processRequest2(HttpServletRequest request) {
        this.request = request;

        try {
            // The location id comes from a cookie; only its hash is passed on, as hashSKU.
            String sku = BrokerHelper.getLocationId(this.request, (HttpServletResponse) null);
            if (sku == null) {
                logger.warn("Request must provide location.id cookie, ignoring request");
                throw new SyntaxException();
            }
            String hashSKU = ScrubUtil.hash(sku).toString();

            String type = normalizeClientType("entity-type");
            // The entity-id child must exist and carry a scrub attribute; if the scrub mode is
            // unknown, getStatValue returns null and entity_id is null.
            String entity_id = (String) getStatValue((Element) checkPresent(getChildElement(this.request, element, "entity-id")));
            String action = normalizeClientType("data-type");

            HashMap<String, Object> map = new HashMap<String, Object>();
            @SuppressWarnings("unchecked")
            List<Element> elements = element.elements();
            // The raw element list is filtered with instanceof before casting, and children
            // without a name attribute are skipped.
            for (Object o : elements) {
                if (!(o instanceof Element)) {
                    continue;
                }
                Element e = (Element) o;
                String name = getAttributeValue(e, "name");
                if (name == null) {
                    continue;
                }
                Object value;
                // The element name picks the reader: stat gives a scrubbed string, stat-map a map
                // and stat-list a list, and any other name is ignored.
                switch (e.getName()) {
                case "stat":
                    value = getStatValue(e);
                    break;
                case "stat-map":
                    value = getStatMap(e);
                    break;
                case "stat-list":
                    value = getStatList(e);
                    break;
                default:
                    continue;
                }
                if (value == null) {
                    // No values
                    continue;
                }
                // If two children share a name, the later one overwrites the earlier one in the
                // HashMap.
                map.put(name, value);
            }

            PAEContext context = PAEContext.fromRequest(request);
            context.setClientVersion(map);

            // The comparison ignores case, so timingprofiler also matches; in that case the CEIP
            // collector is not used even when CEIP is enabled.
            if ("TIMINGPROFILER".equalsIgnoreCase(type)) {
            	// The profile record is written on a new single-thread executor, so the request
            	// does not wait for it; shutdown still lets the queued task run and then lets the
            	// thread end.
            	ExecutorService executor = Executors.newSingleThreadExecutor();
		        executor.execute(new Runnable() {
		        	public void run() {
		    			context.createAPIProfileRecord(entity_id, map);
		    		}
		        });
		        executor.shutdown();
            } else if (CEIP.isEnabled()) {
            	VACClientCollector vacClientCollector = new VACClientCollector();
            	vacClientCollector.harvestClientData(hashSKU, type, entity_id, action, map);
            }

            result = new Result();
        } catch (SyntaxException e) {
        }
    }

    @Override
    public final boolean isCompleted() {
        return true;
    }

    /**
     * The required scrub attribute decides how the text is returned: NONE as is, HASH or PATH
     * through the matching ScrubUtil scrubber; any other mode returns null, so the caller drops
     * the value.
     */
    private Object getStatValue(Element element) {
        String scrub = requireElementParam(element, "scrub");
        final String value = element.getStringValue();
        switch (scrub) {
        case "NONE":
            return value;
        case "HASH":
            return ScrubUtil.getHashScrubber().scrub(value);
        case "PATH":
            return ScrubUtil.getPathScrubber().scrub(value);
        default:
            return null;
        }
    }

    /**
     * Keys come from each child's key attribute, and a child without one is skipped. Returns null
     * instead of an empty map, so a map whose entries all have unknown scrub modes disappears from
     * its parent.
     */
    private Map getStatMap(Element element) {
        Map map = new HashMap<String, Object>();
        @SuppressWarnings("unchecked")
        List<Element> elements = element.elements();
        for (Object o : elements) {
            if (!(o instanceof Element)) {
                continue;
            }
            Element e = (Element) o;
            String key = getAttributeValue(e, "key");
            if (key == null) {
                continue;
            }
            Object value;
            switch (e.getName()) {
            case "entry":
                value = getStatValue(e);
                break;
            case "entry-map":
                value = getStatMap(e);
                break;
            case "entry-list":
                value = getStatList(e);
                break;
            default:
                continue;
            }
            if (value == null) {
                // No values
                continue;
            }
            map.put(key, value);
        }
        if (map.size() == 0) {
            return null;
        }
        return map;
    }

    /**
     * Items need no key and keep document order, and duplicates are kept. As with maps, a list
     * with no usable items becomes null and is dropped by its parent.
     */
    private List getStatList(Element element) {
        List list = new ArrayList();
        @SuppressWarnings("unchecked")
        List<Element> elements = element.elements();
        for (Object o : elements) {
            if (!(o instanceof Element)) {
                continue;
            }
            Element e = (Element) o;
            Object value;
            switch (e.getName()) {
            case "item":
                value = getStatValue(e);
                break;
            case "item-map":
                value = getStatMap(e);
                break;
            case "item-list":
                value = getStatList(e);
                break;
            default:
                continue;
            }
            if (value == null) {
                // No values
                continue;
            }
            list.add(value);
        }
        if (list.size() == 0) {
            return null;
        }
        return list;
    }
}
