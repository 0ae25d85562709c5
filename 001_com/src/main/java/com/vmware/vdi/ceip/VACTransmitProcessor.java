package com.vmware.vdi.ceip;

import com.google.gson.internal.LazilyParsedNumber;
import com.vmware.ph.client.api.PhClient;
import com.vmware.ph.client.api.commondataformat.PayloadBuilder;
import com.vmware.ph.client.api.commondataformat.PayloadEnvelope;
import com.vmware.ph.client.api.commondataformat.dimensions.Collector;
import com.vmware.ph.client.api.commondataformat.types.Resource;
import com.vmware.ph.client.api.commondataformat.types.nontoplevel.AnyPrimitive;
import com.vmware.ph.client.api.exceptions.PhClientConnectionException;
import com.vmware.ph.client.api.impl.PhClientBuilder;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.common.net.ProxySettingsProvider;
import com.vmware.vdi.ceip.config.ConfigurationFactory;
import com.vmware.vdi.ceip.config.IConfiguration;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.apache.commons.lang.StringUtils;

/**
 * A processor that translates a RecordList into a Resource[] and submits these data to the VAC service.
 */
public class VACTransmitProcessor implements IProcessor {

    private static final Logger log = Logger.getLogger(VACTransmitProcessor.class);

    /**
     * Returns false only when building the client or converting records throws. Send errors are
     * logged inside sendResources, so the method still returns true after a failed send.
     */
    @Override
    public boolean processBatch(IRecordList records) {

        if (log.isTraceEnabled()) {
            log.trace("VAC start processing: " + records);
        }

        // Create a client builder so we can configure it outside the try-catch for auto-close.
        // The PhClient implements Closable and needs to be closed when we are done with it
        // to avoid resource leaks.
        PhClientBuilder clientBuilder = PhClientBuilder.create( CEIP.HORIZON_VAC_ENVIRONMENT, createCollector() );

        // Set the proxy settings: auto-detected, statically configured, or none.
        configureProxy(clientBuilder);

        try (
                PhClient phClient = clientBuilder.build()
            ) {
            sendResources(phClient, toResources(records));
            return true;
        } catch (Exception exception) {
            log.error("Unable to build client: " + exception.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("Unable to build client: " + exception.getMessage(), exception);
            }
        }

        return false;
    }

    /**
     * Configure the proxy provider information for the PhClientBuilder object before it
     * is converted into a PhClient.
     * @param clientBuilder the builder to configure
     */
    private void configureProxy(PhClientBuilder clientBuilder) {
        IConfiguration config = ConfigurationFactory.getInstance().getConfiguration();

        // Auto-detection is the default. Returning early leaves the builder's own proxy provider
        // in place.
        boolean autoDetectProxy = config.getBool("networkAutoProxy", true);

        if (autoDetectProxy) {
            log.debug("VAC using auto-proxy detection");
            return;
        }

        String proxyHost = config.get("networkProxyHostname", null);
        int proxyPort = config.getInt("networkProxyPort", -1);
        String proxyUser = config.get("networkProxyUsername", null);
        String proxyPassword = config.get("networkProxyPassword", null);

        // A port of -1 means no port is configured. A blank host or missing port forces a direct
        // connection rather than auto-detection.
        if (StringUtils.isBlank(proxyHost) || (proxyPort == -1)) {
            log.debug("VAC proxy settings not defined, forcing direct connection");
            clientBuilder.setProxyProvider(ProxySettingsProvider.NO_PROXY_SETTINGS);
            return;
        }

        log.debug("Using proxy " + proxyHost + ":" + proxyPort + " for VAC connection");

        // The configured password is stored encrypted and is decrypted before it is handed to
        // ProxySettings.
        String encodedPassword = SecurityManagerUtil.decryptAsText(proxyPassword);
        ProxySettings proxySettings = new ProxySettings(proxyHost, proxyPort, proxyUser, encodedPassword);

        clientBuilder.setProxySettings(proxySettings);
    }

    /**
     * Submit a set of rows to the VAC service
     *
     * @param phClient Client to use in connection
     * @param resources The data to send
     */
    private void sendResources(PhClient phClient, Resource[] resources) {
        try {

            // Build a payload of resource items.

            PayloadBuilder payloadBuilder = new PayloadBuilder();

            for (Resource resource : resources) {
                if (log.isTraceEnabled()) {
                    log.trace("Resource:" + resource.toString());
                }

                payloadBuilder.add(resource);
            }

            // get() blocks until the send completes, so try-with-resources does not close the
            // client while the payload is still in flight.
            phClient.sendPayload(payloadBuilder.build(),
                                 new PayloadEnvelope( createCollector() ),
                                 newRequestId()
            ).get();
        } catch ( InterruptedException interrupt ) {
            log.error("Interrupted during payload send:" + interrupt.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("Interrupted during payload send:" + interrupt.getMessage(), interrupt);
            }
        } catch ( ExecutionException exec ) {
            log.error("Error during payload send:" + exec.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("Error during payload send:" + exec.getMessage(), exec);
            }
        } catch (PhClientConnectionException conn) {
            log.error("Client connection problem during payload send:" + conn.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("Client connection problem during payload send:" + conn.getMessage(), conn);
            }
        }
    }

    /**
     * Generate a GUID for the new request
     *
     * @return A string representation of a GUID
     */
    private String newRequestId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Used both for the client builder and for each payload envelope, so both carry the same
     * collector id and product instance.
     */
    private Collector createCollector() {
        return new Collector("horizon.7_6", CEIP.getProductInstanceId());
    }

    /**
     * Convert the IRecords into VAC rows.  This implementation
     * has a 1:1 correspondence between each IRecord processed
     * and the generated Resource objects.
     *
     * @param records The RecordList containing the records to process
     * @return The set of Resources to send
     */
    private Resource[] toResources(IRecordList records) {
        // One Resource per record. Body entries with unsupported value types are left out of the
        // row and logged.
        List<Resource> resourceRows = new ArrayList<>();

        for (IRecord aRecord : records) {
            IRecord.Header header = aRecord.getHeader();
            Map<String, Object> body = aRecord.getBody();

            List<Resource.KeyValue> rowElements = new ArrayList<>();
            for (String key : body.keySet()) {
                Object value = body.get(key);
                AnyPrimitive primitive = null;

                if (value instanceof String) {
                    primitive = new AnyPrimitive((String) value);
                } else if (value instanceof Double) {
                    primitive = new AnyPrimitive((Double) value);
                } else if (value instanceof Boolean) {
                    primitive = new AnyPrimitive((Boolean) value);
                } else if (value instanceof Integer) {
                    primitive = new AnyPrimitive((Integer) value);
                } else if (value instanceof Long) {
                    primitive = new AnyPrimitive((Long) value);
                } else if (value instanceof LazilyParsedNumber) {
                    // Numbers parsed from JSON arrive as LazilyParsedNumber. Whole numbers are sent
                    // as int, or as long outside int range; fractional numbers are sent as double.
                    LazilyParsedNumber number = (LazilyParsedNumber) value;
                    String text = number.toString();
                    if (text.indexOf('.') >= 0 || text.indexOf('e') >= 0 || text.indexOf('E') >= 0) {
                        primitive = new AnyPrimitive(Double.valueOf(number.doubleValue()));
                    } else if (number.longValue() == number.intValue()) {
                        primitive = new AnyPrimitive(Integer.valueOf(number.intValue()));
                    } else {
                        primitive = new AnyPrimitive(Long.valueOf(number.longValue()));
                    }
                } else {
                    log.error("Unknown Resource primitive type: " + value.getClass());
                    continue;
                }

                rowElements.add( new Resource.KeyValue( key, primitive ) );
            }

            Resource aResource =
                    new Resource(header.getEntityType(),
                                 header.getEntityId(),
                                 rowElements.toArray( new Resource.KeyValue[rowElements.size()] ),
                                 null
                    );

            resourceRows.add(aResource);
        }

        return resourceRows.toArray(new Resource[resourceRows.size()]);
    }
}
