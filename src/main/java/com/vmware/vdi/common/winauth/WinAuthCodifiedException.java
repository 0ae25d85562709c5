package com.vmware.vdi.common.winauth;

import com.vmware.vdi.mfwj.PropertyBag;

/**
 * A failure the Windows authentication service reported with a code: the reply's error code, its
 * Windows error number and the text.
 */
public class WinAuthCodifiedException extends WinAuthException {
   private static final long serialVersionUID = 1L;

   /** The reply item that holds the Windows error number. */
   public static final String WIN_ERROR = "WinError";
   /** The reply item set where the failure concerns a domain (not found, trust, unreachable). */
   public static final String DOMAIN_ERROR = "DomainError";

   private final int errorCode;
   private final int winError;

   public WinAuthCodifiedException(String message, int errorCode, int winError) {
      super(message);
      this.errorCode = errorCode;
      this.winError = winError;
   }

   private String netbiosDomainName;
   private String dnsDomainName;
   private String domainSid;
   private String forestNetbiosDomainName;
   private String forestDnsDomainName;

   /** A failure with a Windows error number that concerns the named domain and forest. */
   public WinAuthCodifiedException(int winError, String message, String netbiosDomainName, String dnsDomainName,
         String domainSid, String forestNetbiosDomainName, String forestDnsDomainName) {
      this(message, 0, winError);
      this.netbiosDomainName = netbiosDomainName;
      this.dnsDomainName = dnsDomainName;
      this.domainSid = domainSid;
      this.forestNetbiosDomainName = forestNetbiosDomainName;
      this.forestDnsDomainName = forestDnsDomainName;
   }

   public String getNetbiosDomainName() {
      return netbiosDomainName;
   }

   public String getDnsDomainName() {
      return dnsDomainName;
   }

   public String getDomainSid() {
      return domainSid;
   }

   public String getForestNetbiosDomainName() {
      return forestNetbiosDomainName;
   }

   public String getForestDnsDomainName() {
      return forestDnsDomainName;
   }

   /** The failure a reply describes, its text prefixed with {@code prefix} where one is given. */
   public static WinAuthCodifiedException fromResponse(PropertyBag response, String prefix) {
      String text = response.getErrorText();
      if (text == null) {
         text = "error " + response.getError();
      }
      return new WinAuthCodifiedException(prefix == null ? text : prefix + ": " + text, response.getError(),
            response.getInt(WIN_ERROR, 0));
   }

   /** True where the reply reports a failure that concerns a domain. */
   public static boolean isDomainException(PropertyBag response) {
      return response.getError() != 0 && response.getBool(DOMAIN_ERROR, false);
   }

   public int getErrorCode() {
      return errorCode;
   }

   public int getWinError() {
      return winError;
   }

   /** The Windows error number, as 1330 for an expired password. */
   public int getCode() {
      return winError;
   }
}
