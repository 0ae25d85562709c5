package com.vmware.vdi.vlsi.rest.authentication;

/**
 * Header names and map keys shared by the authenticators and the login and logout servlets; the
 * client relies on these exact strings.
 */
public class Constants {
   // Header set in the HttpServletResponse on logout to mark the end of the authenticated session
   @SuppressWarnings( "unused" )
   public static final String HEADER_AUTHSESSIONEND = "X-VDM-AuthenticatedSessionEnd";

   // Header key to set CSRF token in http header
   public static final String CSRF_HEADER = "CSRFToken";

   // The suffix of the URL used to log in:
   public static final String LOGIN_URL_SUFFIX = "/view-vlsi/rest/v1/login";

   // Response header carrying the admin certificate authentication mode
   public static final String HEADER_CERTAUTH_MODE = "X-VDM-SmartCardSupportForAdmin";

   // Key used to store the certificate mode in the user info map
   public static final String USERINFO_CERTAUTH_MODE = "smartCardSupportForAdmin";

   // Header carrying the API session timeout
   public static final String API_SESSION_TIMEOUT = "X-VDM-APISessionTimeout";

   // Header carrying the console session timeout
   public static final String CONSOLE_SESSION_TIMEOUT = "X-VDM-ConsoleSessionTimeout";
}
