package com.vmware.vim.sso.client;

import com.vmware.vim.sso.PrincipalId;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

/**
 * A SAML token issued by the single sign-on service.
 */
public interface SamlToken {
   ConfirmationType getConfirmationType();

   /** @return the assertion's ID */
   String getId();

   /** @return the principal the token was issued to */
   PrincipalId getSubject();

   /** @return the subject as the token's NameID states it (for a user: name@domain) */
   SubjectNameId getSubjectNameId();

   /** @return the groups the subject is a member of */
   List<PrincipalId> getGroupList();

   /** @return when the token becomes valid */
   Date getStartTime();

   /** @return when the token expires */
   Date getExpirationTime();

   /** @return the certificate of a holder-of-key token, or null for a bearer token */
   X509Certificate getConfirmationCertificate();

   /** @return whether the token may be delegated */
   boolean isDelegable();

   /** @return whether the token may be renewed */
   boolean isRenewable();

   /** @return the token's assertion as XML */
   String toXml();

   /**
    * @return whether the subject is a solution user: a member of the SolutionUsers group
    */
   default boolean isSolution() {
      for (PrincipalId group : getGroupList()) {
         if ("SolutionUsers".equalsIgnoreCase(group.getName())) {
            return true;
         }
      }
      return false;
   }
}
