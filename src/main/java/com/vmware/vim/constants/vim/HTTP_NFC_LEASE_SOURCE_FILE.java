/*
 * Produces path strings for a source-file description under a caller's prefix. Each scalar
 * property becomes prefix, '.', and name. The header list also gets two length paths and a
 * KEY_VALUE builder rooted at the list path, so header fields resolve one level deeper.
 */
package com.vmware.vim.constants.vim;

public final class HTTP_NFC_LEASE_SOURCE_FILE {
    public static final String NS_TYPE_ = "vim25:HttpNfcLeaseSourceFile";
    public static final String TYPE_ = "HttpNfcLeaseSourceFile";

    public final String DYNAMIC_TYPE;
    public final String TARGET_DEVICE_ID;
    public final String URL;
    public final String MEMBER_NAME;
    public final String CREATE;
    public final String SSL_THUMBPRINT;
    public final String HTTP_HEADERS;
    public final String HTTP_HEADERS_LENGTH_;
    public final String HTTP_HEADERS_LENGTH_PC;
    public final KEY_VALUE HTTP_HEADERS_;
    public final String SIZE;

    public HTTP_NFC_LEASE_SOURCE_FILE(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        TARGET_DEVICE_ID = prefix + '.' + "targetDeviceId";
        URL = prefix + '.' + "url";
        MEMBER_NAME = prefix + '.' + "memberName";
        CREATE = prefix + '.' + "create";
        SSL_THUMBPRINT = prefix + '.' + "sslThumbprint";
        HTTP_HEADERS = prefix + '.' + "httpHeaders";
        HTTP_HEADERS_LENGTH_ = HTTP_HEADERS + '.' + "_length";
        HTTP_HEADERS_LENGTH_PC = HTTP_HEADERS + '.' +  "length";
        // Rooted at HTTP_HEADERS, so with prefix "src" its KEY is "src.httpHeaders.key" and its
        // VALUE is "src.httpHeaders.value".
        HTTP_HEADERS_ = new KEY_VALUE(HTTP_HEADERS);
        SIZE = prefix + '.' + "size";
	}
}
