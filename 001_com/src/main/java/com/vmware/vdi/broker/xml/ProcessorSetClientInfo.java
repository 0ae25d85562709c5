/*
 * Records client details for usage statistics. The client id from the request is hashed, and the
 * CLIENT record for that hash is fetched. Its body map then receives the vendor, product, version
 * and architecture arguments plus any named client stats, and the record is queued on the spool. A
 * request without the id is logged and ignored, yet still answered with success.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecord.EntityType;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.ceip.collector.ScrubUtil;
import com.vmware.vdi.ceip.spool.ISpool;
import com.vmware.vdi.ceip.spool.SpoolFactory;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerRequestUtil;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Attribute;
import org.jdom.Element;

/**
 * Stores the provided client-info fields and client stats in a CEIP client record, keyed by the
 * hashed location.id cookie of the request.
 */

public class ProcessorSetClientInfo extends AbstractProcessor {

   private static final Logger log = Logger.getLogger(ProcessorSetClientInfo.class);

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

   @Override
   protected final void processRequest(final HttpServletRequest request) {

      final String clientId = BrokerRequestUtil.getLocationId(request, (HttpServletResponse) null);

      if (clientId == null) {
         log.warn("Request must provide location.id cookie, ignoring request");
      } else {
         // Only the hash serves as the record key; the raw id is not written into the record.
         final String scrubedClientId = ScrubUtil.hash(clientId).toString();

         final IRecord cis = RecordFactory.getInstance().getRecord(EntityType.CLIENT, scrubedClientId);

         final Map rec = cis.getBody();

         final String vendor = getArgument(request, "client-vendor");
         final String product = getArgument(request, "client-product");
         final String version = getArgument(request, "client-version");
         final String arch = getArgument(request, "client-arch");

         // The values are stored as getArgument returns them, with no checks.
         rec.put("vendor", vendor);
         rec.put("product", product);
         rec.put("version", version);
         rec.put("arch", arch);

         final Element clientStats = element.getChild("client-stats");
         if (clientStats != null) {
            final List children = clientStats.getChildren("client-stat");
            for (final Iterator i = children.iterator(); i.hasNext();) {
               final Object next = i.next();
               if (next instanceof Element) {
                  // This loop variable shadows the element field for the rest of the loop body.
                  final Element element = (Element) next;
                  final Attribute attr = element.getAttribute("name");
                  // Stats are skipped when they have no name attribute, an empty name or null
                  // text.
                  if (attr == null) {
                     continue;
                  }

                  final String statName = attr.getValue();
                  if (statName.length() == 0) {
                     continue;
                  }

                  final String statValue = element.getText();
                  if (statValue == null) {
                     continue;
                  }

                  // A stat named cpu with text 4 is stored as clientStat-cpu = 4; a repeated name
                  // overwrites the earlier value.
                  rec.put("clientStat-" + statName, statValue);
               }
            }
         } else {
            log.debug("Client stats not provided");
         }

         final ISpool spool = SpoolFactory.getInstance().getSpool();
         // The record is queued only after all fields are written into its body.
         spool.enqueue(cis);
      }

      // Success is returned even when the request was ignored for lack of a client id.
      result = new Result();
   }

   @Override
   public final boolean requiresAuthentication() {
      return true;
   }

}
