/*
 * Holds the path fragments that ClientImpl appends to its trimmed base URI to reach the server's
 * web applications.
 */
package com.vmware.vim.query.client.impl;

public class Constants {
    // Web Application Relative URLs
    public static final String DEFAULT_SECURE_CONTEXT = "/secure";
    public static final String DEFAULT_LOGIN_CONTEXT = "/login/";
    public static final String DEFAULT_QUERY_CONTEXT = "/query/";
    public static final String DEFAULT_STATUS_CONTEXT = "/status/";
    public static final String DEFAULT_ATOM_FEED_CONTEXT = "/atom";
    /**
     * Starts with a slash because ClientImpl strips the base URI's trailing slashes before
     * appending it.
     */
    public static final String DEFAULT_VMOMI_CONTEXT = "/vmomi/sdk/";
    public static final String DEFAULT_N2R_CONTEXT = "N2R?";
}
