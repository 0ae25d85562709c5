/*
 * Builds and holds the single phone-home client, and routes manifest fetches and resource uploads
 * through it. The client is created lazily on first use from global Configuration settings:
 * environment type, collector id, the driver's static instance id, an audit file, and a buffer
 * folder with an upload period. The audit file and buffer folder fall back to defaults under the
 * temp directory when unset. Because creation happens once, configuration changes or instance id
 * updates made afterwards do not reach the running client.
 */
package com.vmware.openstack.ph.utils;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.ph.PhoneHomeCollectionDriver;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.ph.client.api.PhClient;
import com.vmware.ph.client.api.commondataformat.Payload;
import com.vmware.ph.client.api.commondataformat.dimensions.Collector;
import com.vmware.ph.client.api.commondataformat.types.CdfAble;
import com.vmware.ph.client.api.commondataformat.types.Resource;
import com.vmware.ph.client.api.exceptions.PhClientConnectionException;
import com.vmware.ph.client.api.impl.PhClientBuilder;
import com.vmware.ph.common.audit.AuditFileConfig;
import com.vmware.ph.exceptions.collector.InvalidCollectorException;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public class TransmittalUtil {

    /**
     * Log object.
     */
    private static final Logger logger = Logger.getLogger(TransmittalUtil.class);

    /**
     * The one-element array is both the holder and the lock object, because the field itself is
     * final.
     */
    private final transient static PhClient PH_CLIENT[] = {null};

    /**
     * Double-checked creation: the unlocked check skips the lock once a client exists, and the
     * check inside the lock stops two threads that both saw null from each building a client.
     */
    public static PhClient singletonClient() {
        if (PH_CLIENT[0] == null) {
            synchronized (PH_CLIENT) {
                if (PH_CLIENT[0] == null) {
                    PH_CLIENT[0] = createPhClient();
                }
            }
        }
        return PH_CLIENT[0];

    }

    private static PhClient createPhClient() {
        String collectorId = getCollectorId();

        // Reads the driver's static instance id at this moment; if setInstanceId has not run yet,
        // the collector gets null.
        Collector collector = getCollector(collectorId, PhoneHomeCollectionDriver.COLLECTOR_INSTANCE_ID);
        PhClientBuilder.Environment environment = getEnvironmentType();

        PhClientBuilder builder = PhClientBuilder.create(environment, collector);
        configurePayloadAuditFile(builder);
        configureBuffering(builder, collectorId);

        // The CEIP configuration provider always answers true.
        builder.setCeipConfigProvider(() -> true);

        PhClient phClient = builder.build();
        return phClient;

    }

    /**
     * Creates the shared client on first use. When the collector is rejected or the connection
     * fails, it logs a warning and returns an empty string instead of throwing.
     */
    public static String getManifest() {

        String manifest = "";
        PhClient client = singletonClient();
        try {
            manifest = client.getManifest(getCollectorId(), null);
            logger.debug("manifest is: " + manifest);
        } catch (InvalidCollectorException | PhClientConnectionException ice) {
            logger.warn("Get manifest failed: " + ice.getLocalizedMessage());
        }
        return manifest;

    }


    public static PhClientBuilder.Environment getEnvironmentType() {

        String type = Configuration.getString(PHConstants.PHONE_HOME_ENVIRONMENT_TYPE, "");

        // The comparison is trimmed and case-insensitive, so " Testing " selects TESTING; a blank
        // value or any other value, such as "staging", means PRODUCTION.
        if (type.trim().equalsIgnoreCase(PHConstants.PHONE_HOME_TESTING_ENVIRONMENT)) {
            return PhClientBuilder.Environment.TESTING;
        }

        return PhClientBuilder.Environment.PRODUCTION;
    }


    public static String getCollectorId() {

        String collectorIdDefaultValue = PHConstants.PHONE_HOME_COLLECTOR_ID_DEFAULT_VALUE;

        // Both default constants hold the same value, so the environment does not change the
        // fallback.
        if (getEnvironmentType().equals(PhClientBuilder.Environment.TESTING)) {
            collectorIdDefaultValue = PHConstants.PHONE_HOME_TESTING_COLLECTOR_ID_DEFAULT_VALUE;
        }

        String collectorId = Configuration.getString(PHConstants.PHONE_HOME_COLLECTOR_ID_NAME, "");

        // A value of only whitespace counts as unset, but a non-blank value is returned as
        // configured, surrounding spaces included.
        if (StringUtils.isEmpty((StringUtils.trimToEmpty(collectorId)))) {
            collectorId = collectorIdDefaultValue;
        }

        return collectorId;

    }

    public static Collector getCollector(String collectorId, String instanceId) {
        return new Collector(collectorId, instanceId);
    }


    public static void configurePayloadAuditFile(PhClientBuilder builder) {

        String auditFilePath = Configuration.getString(PHConstants.PHONE_HOME_AUDIT_FILE_PATH_NAME, "");

        if (!CommonUtil.isBlank(auditFilePath)) {
            // Both branches use the same audit settings and differ only in the path; with
            // java.io.tmpdir "/tmp", the default is "/tmp/vmware/vio/audit/vio-audit.txt".
            builder.setAuditFileConfig(new AuditFileConfig(auditFilePath, true, 10 * 1024 * 1024, 4));
        } else {
            auditFilePath = getDefaultFolder() + "audit" + File.separator + "vio-audit.txt";
            builder.setAuditFileConfig(new AuditFileConfig(auditFilePath, true, 10 * 1024 * 1024, 4));
        }
        logger.info("Set PH audit file: " + auditFilePath);

        // The resolved path is written back, so later reads of the audit property also see the
        // default.
        Configuration.setString(PHConstants.PHONE_HOME_AUDIT_FILE_PATH_NAME, auditFilePath);

    }

    public static void configureBuffering(PhClientBuilder builder, String collectorId) {

        String bufferFolder = Configuration.getString(PHConstants.PHONE_HOME_BUFFER_DIRECTORY_PATH, "");
        String bufferUploadPeriodMillis = Configuration.getString(PHConstants.PHONE_HOME_BUFFER_UPLOAD_PERIOD_MILLIS, "");

        if (!CommonUtil.isBlank(bufferFolder)) {
            builder.setBufferFolder(bufferFolder);
        } else {
            // With java.io.tmpdir "/tmp" and the default collector id, the buffer folder is
            // "/tmp/vmware/vio/buffering/vio.3_0/".
            bufferFolder = getDefaultFolder() + "buffering" + File.separator + collectorId + File.separator;
            builder.setBufferFolder(bufferFolder);
            logger.info("PH buffer folder: " + bufferFolder);
        }

        // Only a plain digit string is accepted; values like "1e3" or "-5" fall back to one week,
        // 7*24*60*60*1000 = 604800000 ms.
        if (!CommonUtil.isBlank(bufferUploadPeriodMillis) && isNumeric(bufferUploadPeriodMillis)) {
            builder.setBufferUploadPeriodMillis(Long.parseLong(bufferUploadPeriodMillis));
        } else {
            //Buffer one week before the data was uploaded
            builder.setBufferUploadPeriodMillis(7L * 24 * 60 * 60 * 1000);
        }
    }

    private static final Pattern PATTERN = Pattern.compile("[0-9]*");

    /**
     * matches requires the whole string to be digits. The pattern also accepts "", which is why
     * the caller checks for blank first.
     */
    private static boolean isNumeric(String str) {
        Matcher isNum = PATTERN.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * The result always ends in a separator; a blank temp-directory property yields the root,
     * giving "/vmware/vio/" with a "/" separator.
     */
    private static String getDefaultFolder() {

        String baseFolder = System.getProperty("java.io.tmpdir");
        if (StringUtils.isBlank(baseFolder)) {
            baseFolder = File.separator;
        } else if (!baseFolder.endsWith(File.separator)) {
            baseFolder = baseFolder + File.separator;
        }
        String result = baseFolder + "vmware" + File.separator + "vio" + File.separator;
        return result;
    }


    /**
     * Synchronized on the class, so concurrent uploads do not interleave. Resources are handed to
     * the client one at a time, each wrapped in its own one-element array.
     */
    public static synchronized void sendPayload(Payload payload) {

        PhClient client = singletonClient();

        for (Resource r : payload.getResources()) {
            client.add(new CdfAble[]{r});
        }
    }



    private static void enableRC4Cipher() {
        try {
            SSLContext context = SSLContext.getDefault();
            SSLSocketFactory sf = context.getSocketFactory();
            String[] cipherSuites = sf.getSupportedCipherSuites();
            if (cipherSuites != null) {
                String ciphers = StringUtils.join(cipherSuites, ",");
                String deprecatedCiphers[] = new String[]{
                        "SSL_RSA_WITH_RC4_128_MD5",
                        "SSL_RSA_WITH_RC4_128_SHA",
                };
                if (StringUtils.indexOfAny(ciphers, deprecatedCiphers) == -1) {
                    ciphers += "," + StringUtils.join(deprecatedCiphers, ",");
                }
                System.setProperty("https.cipherSuites", ciphers);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }


}
