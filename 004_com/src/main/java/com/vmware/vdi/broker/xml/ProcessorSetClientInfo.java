/*
 * Records client details for a caller identified by its location id. The id is hashed, and a
 * CLIENT record for that hash is fetched from RecordFactory. The record's body map is filled with
 * vendor, product, version, arch and each named client-stat, and the record is then enqueued on
 * the spool. A missing location id skips all of this, but the request still succeeds.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecord.EntityType;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.ceip.collector.ScrubUtil;
import com.vmware.vdi.ceip.spool.ISpool;
import com.vmware.vdi.ceip.spool.SpoolFactory;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.jdom.Attribute;
import org.jdom.Element;

/**
 * ProcessorSetClientInfo saves some data for the client info capture. It is limited to appending to
 * an in memory record and enqueuing that record to the CEIP spool.
 *
 * Note: clientStats will be a list of "client-stat" elements, each with a name attribute and
 * including a value; this whole group will make up a complex list.
 */
public class ProcessorSetClientInfo extends AbstractProcessor {

    private static final Logger log = Logger.getLogger(ProcessorSetClientInfo.class);

    @Override
    protected final void doProcess(final HttpServletRequest request) {
        String clientId = BrokerRequestHelper.getLocationId(request, (HttpServletResponse) null);
        // Without a location id there is no key for the record, so the data is dropped with only a
        // warning.
        if (clientId == null) {
            log.warn("Request must provide location.id cookie, ignoring request");
        } else {
            // The record is keyed by the hash, so the raw location id never reaches the record.
            clientId = ScrubUtil.hash(clientId).toString();
            IRecord record = RecordFactory.getInstance()
                    .getRecord(EntityType.CLIENT, clientId);
            Map<String, Object> v = record.getBody();

            String vendor = getStringArgument(request, "client-vendor");
            String product = getStringArgument(request, "client-product");
            String version = getStringArgument(request, "client-version");
            String arch = getStringArgument(request, "client-arch");

            // Values are stored exactly as returned, so an absent argument may be stored as null.
            v.put("vendor", vendor);
            v.put("product", product);
            v.put("version", version);
            v.put("arch", arch);

            Element clientStatsElement = element.getChild("client-stats");
            if (clientStatsElement != null) {
                List<?> list = clientStatsElement.getChildren("client-stat");

                for (Object obj : list) {
                    // Only Element entries are used; anything else in the list is skipped.
                    if (obj instanceof Element) {
                        Element e = (Element) obj;
                        Attribute a = e.getAttribute("name");

                        // Stats that have no name attribute, or whose name is empty, are skipped.
                        if (a != null) {
                            String attrName = a.getValue();

                            if (attrName.length() != 0) {
                                String contentValue = e.getText();

                                if (contentValue != null) {
                                    // Each stat gets a key prefix, e.g. <client-stat
                                    // name="cpu">4</client-stat> becomes "clientStat-cpu" -> "4";
                                    // the text is not trimmed, and a repeated name keeps the last
                                    // value.
                                    v.put("clientStat-" + attrName, contentValue);
                                }
                            }
                        }
                    }
                }
            } else {
                log.debug("Client stats not provided");
            }

            ISpool spool = SpoolFactory.getInstance().getSpool();
            // Enqueued once, after every field has been set.
            spool.enqueue(record);
        }
        // Reported as success even when the location id was missing and nothing was recorded.
        result = new Result();
    }


    /**
     * @return true
     */
    @Override
    public final boolean isAuthenticationRequired() {
        return true;
    }
}
