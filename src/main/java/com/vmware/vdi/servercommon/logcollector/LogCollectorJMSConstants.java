/*
 * Defines string constants naming token, timestamp-TTL and file-name values, and blocks
 * instantiation with a private constructor.
 */
package com.vmware.vdi.servercommon.logcollector;

public class LogCollectorJMSConstants {

    public static final String ACCESS_TOKEN = "AccessToken";
    public static final String TIMESTAMP_TTL = "TimeStampTTL";
    public static final String DCT_FILE_NAME = "DCTFileName";
    public static final String DCT_CONTENT_DISPOSITION_FILE_NAME  = "DCTContentDispositionName";
    public static final String DCT_TOKEN_INFO = "DctTokenInfo";

    private LogCollectorJMSConstants() {};
}
