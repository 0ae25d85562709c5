/*
 * Reads the single "COMMON" configuration object through a default VDIContext. It emits one GLOBAL
 * record keyed by the cluster GUID, carrying the timeouts, two flags as 1 or 0, and Mirage server
 * details. A missing configuration or any thrown failure makes sample return null instead of a
 * list.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Common configuration collector.
 */
public class CommonConfigurationCollector extends CollectorBase implements ICollector
{
    private static final Logger log = Logger.getLogger(CommonConfigurationCollector.class);

    /** {@inheritDoc} */
    @Override public Frequency getFrequency() {
        return Frequency.LOW;
    }

    /** {@inheritDoc} */
    @Override public IRecordList sample()
    {
        try {
            // Try-with-resources closes the context on every path, including the early return and
            // any exception.
            try (VDIContext ctx = VDIContext.getDefaultContext()) {
                CommonConfiguration config =
                        ADAMCommonConfigManager.Factory.getInstance().getById(ctx, "COMMON");
                if (null == config) {
                    log.error("Failed to get common configuration");
                    return null;
                }

                IRecordList recList = RecordFactory.getInstance().getRecordList();
                // Get GUID for cluster identification
                String entityId = CEIP.getClusterGuid();

                // This record is a unique configuration record, keyed by the cluster GUID
                IRecord record = RecordFactory.getInstance().getRecord(IRecord.EntityType.GLOBAL, entityId);
                Map<String,Object> body = record.getBody();

                // The timeout values are copied as returned, with no scrubbing.
                body.put("maxSessionTime", config.getMaxSessionTime());
                body.put("sessionTimeout", config.getSessionTimeout());
                body.put("userIdleTimeout", config.getUserIdleTimeout());
                body.put("desktopSSOCredentialCacheTimeout", config.getSsoCredentialCacheTimeout());
                body.put("applicationSSOCredentialCacheTimeout", config.getAppSsoCredentialCacheTimeout());
                body.put("adminConsoleSessionTimeout", config.getAdminConsoleSessionTimeout());

                // Booleans are stored as integers, so true becomes 1 and false becomes 0.
                body.put("showPreLoginMessage", config.isShowPreLoginMessage() ? 1 : 0);
                body.put("enableServerInDesktopMode", config.isEnableServerInDesktopMode() ? 1 : 0);

                // The enabled flag comes from whether a URL is set, so it is reported even when
                // the URL itself is hashed.
                ScrubUtil.addProp(body, config.getMirageServerURL() != null, "MirageServerEnabled", ScrubUtil.getNullScrubber());
                ScrubUtil.addProp(body, config.getMirageServerURL(), "MirageServerURL", ScrubUtil.getHashScrubber());
                recList.add(record);

                return recList;
            }
        } catch (Throwable t) {
            // Catching Throwable also covers Errors. Only the message is logged at error level,
            // and the stack trace is logged only when debug is on.
            log.error("Failure during CEIP common configuration collection: " + t.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("Failure during CEIP common configuration collection.", t);
            }
        }
        // This line is reached only after a caught failure.
        return null;
    }
}
