/*
 * Rebuilds the certificate fields from request attributes: the list attributes are Base64-decoded
 * and split into lists. When a signature attribute is present, it is checked against those values
 * before the constructor returns.
 */
package com.vmware.vdi.servercommon.auth;

import com.vmware.vdi.commonutils.RenderList;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

public class CertificateExtractedValues {
   /**
    * Public final fields, set once in the constructor.
    */
   public final String signature;
   public final String thumbprint;
   public final String sid;
   public final List<String> customStrings;
   public final List<String> legacyUpns;
   public final List<String> legacySubjectDNs;
   public final List<String> legacyIssuerDNs;

   public CertificateExtractedValues(HttpServletRequest req, Integer errorCode, MessageSecurityHandler handler)
         throws MessageSecurityException {

      sid = (String) req.getAttribute("com.vmware.vdi.cert.sid");
      signature = (String) req.getAttribute("com.vmware.vdi.cert.signature");
      thumbprint = (String) req.getAttribute("com.vmware.vdi.cert.thumbprint");

      // base64Decode passes a missing attribute through as null, and RenderList.stringToList turns
      // the decoded text into a list.
      String decoded = CertificateAuthUtil.base64Decode((String) req
            .getAttribute("com.vmware.cert.list.altsecid"));
      customStrings = RenderList.stringToList(decoded);

      decoded = CertificateAuthUtil.base64Decode((String) req
            .getAttribute("com.vmware.vdi.cert.list.upn"));
      legacyUpns = RenderList.stringToList(decoded);

      decoded = CertificateAuthUtil.base64Decode((String) req
            .getAttribute("com.vmware.vdi.cert.list.subject.dn"));
      legacySubjectDNs = RenderList.stringToList(decoded);

      decoded = CertificateAuthUtil.base64Decode((String) req
            .getAttribute("com.vmware.vdi.cert.list.issuer.dn"));
      legacyIssuerDNs = RenderList.stringToList(decoded);

      // With no signature attribute, the values are kept without any check. A failed check throws
      // from the constructor, so no object is created; errorCode is part of the digest and must
      // match the value that was signed.
      if (signature != null) {
         CertificateAuthUtil.verifySslAttrs(
               signature,
               errorCode,
               thumbprint,
               sid,
               customStrings,
               legacyUpns,
               legacySubjectDNs,
               legacyIssuerDNs,
               handler);
      }
   }
}
