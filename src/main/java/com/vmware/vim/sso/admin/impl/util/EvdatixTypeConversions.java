package com.vmware.vim.sso.admin.impl.util;

import com.vmware.vim.binding.impl.evdatix.BinaryImpl;
import com.vmware.vim.binding.sso.AboutInfo;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.admin.ExternalDomainDetails;
import com.vmware.vim.binding.sso.admin.Group;
import com.vmware.vim.binding.sso.admin.GroupDetails;
import com.vmware.vim.binding.sso.admin.PersonDetails;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.SmtpConfig;
import com.vmware.vim.binding.sso.admin.SolutionDetails;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.sso.admin.LockoutPolicy;
import com.vmware.vim.sso.admin.PasswordExpirationConfig;
import com.vmware.vim.sso.admin.PasswordFormat;
import com.vmware.vim.sso.admin.PasswordPolicy;
import com.vmware.vim.sso.admin.PersonUser;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.util.CertificateUtil;
import com.vmware.vim.sso.client.util.codec.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;

/**
 * Utility class for conversion between class-based and EVDATIX-defined data types
 *
 */
public final class EvdatixTypeConversions {
   /**
    * Static helpers only. Most conversions map null to null. The Set-returning ones return an
    * empty set instead, and fromEvdatix(Binary) does not check for null.
    */
   private EvdatixTypeConversions() {
   }

   public static PrincipalId toEvdatix(com.vmware.vim.sso.PrincipalId data) {
      PrincipalId evdatixData = null;
      if (data != null) {
         evdatixData = new PrincipalId(data.getName(), data.getDomain());
      }
      return evdatixData;
   }

   /**
    * The result keeps the input's length and positions. A null element becomes a null entry rather
    * than being skipped.
    */
   public static PrincipalId[] toEvdatix(com.vmware.vim.sso.PrincipalId[] data) {
      PrincipalId[] evdatixData = null;
      if (data != null) {
         int size = data.length;
         evdatixData = new PrincipalId[size];
         for (int i = 0; i < size; i++) {
            evdatixData[i] = toEvdatix(data[i]);
         }
      }
      return evdatixData;
   }

   public static GroupDetails toEvdatix(com.vmware.vim.sso.admin.GroupDetails data) {
      GroupDetails evdatixData = null;
      if (data != null) {
         evdatixData = new GroupDetails(data.getDescription());
      }
      return evdatixData;
   }

   public static PersonDetails toEvdatix(com.vmware.vim.sso.admin.PersonDetails data) {
      PersonDetails evdatixData = null;
      if (data != null) {
         evdatixData = new PersonDetails(data.getDescription(),
               data.getEmailAddress(), data.getFirstName(), data.getLastName());
      }
      return evdatixData;
   }

   public static SolutionDetails toEvdatix(com.vmware.vim.sso.admin.SolutionDetails data) {
      SolutionDetails evdatixData = null;
      if (data != null) {
         // A null certificate becomes a null string in the EVDATIX details.
         evdatixData = new SolutionDetails(data.getDescription(),
               certificateToEvdatix(data.getCertificate()));
      }
      return evdatixData;
   }

   public static PrincipalDiscoveryService.SearchCriteria toEvdatix(PrincipalDiscovery.SearchCriteria data) {
      PrincipalDiscoveryService.SearchCriteria evdatixData = null;
      if (data != null) {
         evdatixData = new PrincipalDiscoveryService.SearchCriteria(data.getSearchString(),
               data.getDomain());
      }
      return evdatixData;
   }

   public static SmtpConfig toEvdatix(
         com.vmware.vim.sso.admin.SmtpConfig data) {
      SmtpConfig result = null;
      if (data != null) {
         String host = data.getHost();
         int port = data.getPort();
         boolean authenticate = data.isAuthenticate();
         String user = data.getUser();
         // The local password is a char[] and the EVDATIX type takes a String. fromEvdatix converts
         // back with toCharArray, and a null password stays null both ways.
         String password = data.getPassword() != null ? new String(
               data.getPassword()) : null;
         result = new SmtpConfig(host, port, authenticate, user, password);
      }
      return result;
   }

   /**
    * These private restriction converters serve only the PasswordFormat conversions. A null
    * restriction passes through as null.
    */
   private static PasswordFormat.LengthRestriction fromEvdatix(
         com.vmware.vim.binding.sso.admin.PasswordFormat.LengthRestriction evdatixData) {
      PasswordFormat.LengthRestriction data = null;
      if (evdatixData != null) {
         data = new PasswordFormat.LengthRestriction(evdatixData.getMinLength(),
               evdatixData.getMaxLength());
      }
      return data;
   }

   private static com.vmware.vim.binding.sso.admin.PasswordFormat.LengthRestriction toEvdatix(
         PasswordFormat.LengthRestriction data) {
      com.vmware.vim.binding.sso.admin.PasswordFormat.LengthRestriction evdatixData = null;
      if (data != null) {
         evdatixData = new com.vmware.vim.binding.sso.admin.PasswordFormat.LengthRestriction(data.getMinLength(),
               data.getMaxLength());
      }
      return evdatixData;
   }

   private static PasswordFormat.AlphabeticRestriction fromEvdatix(
         com.vmware.vim.binding.sso.admin.PasswordFormat.AlphabeticRestriction evdatixData) {
      PasswordFormat.AlphabeticRestriction data = null;
      if (evdatixData != null) {
         data = new PasswordFormat.AlphabeticRestriction(evdatixData.getMinAlphabeticCount(),
               evdatixData.getMinUppercaseCount(), evdatixData.getMinLowercaseCount());
      }
      return data;
   }

   private static com.vmware.vim.binding.sso.admin.PasswordFormat.AlphabeticRestriction toEvdatix(
         PasswordFormat.AlphabeticRestriction data) {
      com.vmware.vim.binding.sso.admin.PasswordFormat.AlphabeticRestriction evdatixData = null;
      if (data != null) {
         evdatixData = new com.vmware.vim.binding.sso.admin.PasswordFormat.AlphabeticRestriction(
               data.getMinAlphabeticCount(), data.getMinUppercaseCount(), data.getMinLowercaseCount());
      }
      return evdatixData;
   }

   public static PasswordFormat fromEvdatix(
         com.vmware.vim.binding.sso.admin.PasswordFormat evdatixData) {
      PasswordFormat data = null;
      if (evdatixData != null) {
         data = new PasswordFormat(fromEvdatix(evdatixData.getLengthRestriction()),
               fromEvdatix(evdatixData.getAlphabeticRestriction()),
               evdatixData.getMinNumericCount(),
               evdatixData.getMinSpecialCharCount(),
               evdatixData.getMaxIdenticalAdjacentCharacters());
      }
      return data;
   }

   public static com.vmware.vim.binding.sso.admin.PasswordFormat toEvdatix(
         PasswordFormat data) {
      com.vmware.vim.binding.sso.admin.PasswordFormat evdatixData = null;
      if (data != null) {
         evdatixData = new com.vmware.vim.binding.sso.admin.PasswordFormat(
               toEvdatix(data.getLengthRestriction()),
               toEvdatix(data.getAlphabeticRestriction()),
               data.getMinNumericCount(), data.getMinSpecialCharCount(),
               data.getMaxIdenticalAdjacentCharacters());
      }
      return evdatixData;
   }

   public static PasswordPolicy fromEvdatix(
         com.vmware.vim.binding.sso.admin.PasswordPolicy evdatixData) {
      PasswordPolicy data = null;
      if (evdatixData != null) {
         data = new PasswordPolicy(evdatixData.getDescription(),
               evdatixData.getProhibitedPreviousPasswordsCount(),
               fromEvdatix(evdatixData.getPasswordFormat()),
               evdatixData.getPasswordLifetimeDays());
      }
      return data;
   }

   public static com.vmware.vim.binding.sso.admin.PasswordPolicy toEvdatix(
         PasswordPolicy policy) {
      com.vmware.vim.binding.sso.admin.PasswordPolicy evdatixData;
      if (policy == null) {
         evdatixData = null;
      } else {
         evdatixData = new com.vmware.vim.binding.sso.admin.PasswordPolicy(
               policy.getDescription(),
               policy.getProhibitedPreviousPasswordsCount(),
               toEvdatix(policy.getPasswordFormat()),
               policy.getPasswordLifetimeDays());
      }
      return evdatixData;
   }

   public static LockoutPolicy fromEvdatix(
         com.vmware.vim.binding.sso.admin.LockoutPolicy evdatixData) {
      // The interval is passed before the attempt count here. Keep this order matched to this
      // constructor's parameters.
      return (evdatixData != null) ? new LockoutPolicy(evdatixData.getDescription(),
            evdatixData.getFailedAttemptIntervalSec(),
            evdatixData.getMaxFailedAttempts(),
            evdatixData.getAutoUnlockIntervalSec()) : null;
   }

   public static com.vmware.vim.binding.sso.admin.LockoutPolicy toEvdatix(
         LockoutPolicy data) {
      com.vmware.vim.binding.sso.admin.LockoutPolicy evdatixData = null;
      if (data != null) {
         // The getters go in a different order here than in fromEvdatix(LockoutPolicy). Each call
         // must match its own constructor's parameter order, so check the constructor before
         // reordering either one.
         evdatixData = new com.vmware.vim.binding.sso.admin.LockoutPolicy(
               data.getDescription(), data.getMaxFailedAttempts(),
               data.getFailedAttemptIntervalSec(),
               data.getAutoUnlockIntervalSec());
      }
      return evdatixData;
   }

   public static ExternalDomainDetails toEvdatix(
         com.vmware.vim.sso.admin.ExternalDomainDetails data) {
      ExternalDomainDetails evdatixData = null;
      if (null != data) {
         evdatixData = new ExternalDomainDetails(data.getFriendlyName(),
               data.getUserBaseDn(), data.getGroupBaseDn(),
               data.getPrimaryUrl(), data.getFailoverUrl(),
               data.getSearchTimeoutSeconds());
      }
      return evdatixData;
   }

   public static com.vmware.vim.sso.admin.SmtpConfig fromEvdatix(
         SmtpConfig evdatixData) {
      com.vmware.vim.sso.admin.SmtpConfig result = null;
      if (evdatixData != null) {
         char[] password = evdatixData.getPassword() != null ? evdatixData
               .getPassword().toCharArray() : null;
         result = new com.vmware.vim.sso.admin.SmtpConfig(evdatixData.getHost(),
               evdatixData.getPort(), evdatixData.isAuthenticate(),
               evdatixData.getUser(), password);
      }
      return result;
   }

   public static com.vmware.vim.sso.PrincipalId fromEvdatix(PrincipalId evdatixData) {
      return (evdatixData != null) ? new com.vmware.vim.sso.PrincipalId(evdatixData.getName(), evdatixData.getDomain()) : null;
   }

   public static com.vmware.vim.sso.PrincipalId[] fromEvdatix(PrincipalId[] evdatixData) {
      com.vmware.vim.sso.PrincipalId[] data = null;
      if (evdatixData != null) {
         int size = evdatixData.length;
         data = new com.vmware.vim.sso.PrincipalId[size];
         for (int i = 0; i < size; i++) {
            data[i] = fromEvdatix(evdatixData[i]);
         }
      }
      return data;
   }

   public static com.vmware.vim.sso.admin.PersonDetails fromEvdatix(PersonDetails evdatixData) {
      com.vmware.vim.sso.admin.PersonDetails data = null;
      if (evdatixData != null) {
         com.vmware.vim.sso.admin.PersonDetails.Builder details = new com.vmware.vim.sso.admin.PersonDetails.Builder();
         details.setDescription(evdatixData.getDescription());
         details.setEmailAddress(evdatixData.getEmailAddress());
         details.setFirstName(evdatixData.getFirstName());
         details.setLastName(evdatixData.getLastName());
         data = details.createPersonDetails();
      }
      return data;
   }

   public static PersonUser fromEvdatix(
         com.vmware.vim.binding.sso.admin.PersonUser data) {
      // The binding type's id, alias and details are read as fields. A null alias converts to a
      // null alias.
      return (data != null) ? new PersonUser(fromEvdatix(data.id),
            fromEvdatix(data.alias), fromEvdatix(data.details), data.isDisabled(),
            data.isLocked()) : null;
   }

   public static com.vmware.vim.sso.admin.GroupDetails fromEvdatix(GroupDetails evdatixData) {
      com.vmware.vim.sso.admin.GroupDetails result = null;
      if (evdatixData != null) {
         // A null description selects the no-argument constructor instead of passing null.
         result = evdatixData.getDescription() != null ? new com.vmware.vim.sso.admin.GroupDetails(
               evdatixData.getDescription()) : new com.vmware.vim.sso.admin.GroupDetails();
      }
      return result;
   }

   public static String certificateToEvdatix(X509Certificate data) {
      // The certificate travels as an encoded string produced by CertificateUtil.
      // certificateFromEvdatix decodes the same form.
      return data != null ? CertificateUtil.encodeCertificate(data) : null;
   }

   public static X509Certificate certificateFromEvdatix(String base64Cert) {
      return base64Cert != null ? CertificateUtil.decodeCertificate(base64Cert)
            : null;
   }

   /**
    * The key's encoded bytes are sent as a Base64 string. Key.getEncoded() returns null for keys
    * that have no encoding.
    */
   public static String toEvdatix(PrivateKey privateKey) {
      return privateKey != null ? Base64.encodeBase64String(privateKey
            .getEncoded()) : null;
   }

   /**
    * The result is never null, and input order is lost. Duplicates collapse according to Group
    * equality, and a null element is stored as a single null entry.
    */
   public static Set<com.vmware.vim.sso.admin.Group> fromEvdatix(Group[] data) {
      Set<com.vmware.vim.sso.admin.Group> result = new HashSet<com.vmware.vim.sso.admin.Group>();
      if (data != null) {
         for (Group group : data) {
            result.add(fromEvdatix(group));
         }
      }
      return result;
   }

   /**
    * Same rules as the Group overload: the set is never null, order is lost, duplicates merge, and
    * a null element becomes a null entry.
    */
   public static Set<PersonUser> fromEvdatix(
         com.vmware.vim.binding.sso.admin.PersonUser[] data) {
      Set<PersonUser> result = new HashSet<PersonUser>();
      if (data != null) {
         for (com.vmware.vim.binding.sso.admin.PersonUser user : data) {
            result.add(fromEvdatix(user));
         }
      }
      return result;
   }

   public static com.vmware.vim.sso.admin.Group fromEvdatix(Group data) {
      return (data != null) ? new com.vmware.vim.sso.admin.Group(fromEvdatix(data.getId()),
            fromEvdatix(data.getAlias()), fromEvdatix(data.getDetails())) : null;
   }

   public static PasswordExpirationConfig fromEvdatix(
         com.vmware.vim.binding.sso.admin.PasswordExpirationConfig evdatixData) {
      PasswordExpirationConfig result = null;
      if (evdatixData != null) {
         // When notification is disabled, any sender, subject and day values in the EVDATIX object
         // are dropped.
         result = evdatixData.isEmailNotificationEnabled() ? PasswordExpirationConfig
               .createNotificationEnabledConfig(evdatixData.getEmailFrom(),
                     evdatixData.getEmailSubject(),
                     evdatixData.getNotificationDays())
               : PasswordExpirationConfig.createNotificationDisabledConfig();

      }
      return result;
   }

   public static com.vmware.vim.binding.sso.admin.PasswordExpirationConfig toEvdatix(
         PasswordExpirationConfig data) {
      // All four fields are always sent, including the email fields when notification is disabled.
      return (data != null) ? new com.vmware.vim.binding.sso.admin.PasswordExpirationConfig(
            data.isEmailNotificationEnabled(), data.getEmailFrom(),
            data.getEmailSubject(), data.getNotificationDays())
            : null;
   }

   public static AboutInfo toEvdatix(
         com.vmware.vim.sso.AboutInfo aboutInfo) {
      AboutInfo evdatixData;
      if (aboutInfo != null) {
         // The five fields map in the same order in both directions.
         evdatixData = new AboutInfo(aboutInfo.getVersion(), aboutInfo.getBuild(),
               aboutInfo.getApiRevision(), aboutInfo.getClusterId(),
               aboutInfo.getDeploymentId());
      } else {
         evdatixData = null;
      }
      return evdatixData;
   }

   public static com.vmware.vim.sso.AboutInfo fromEvdatix(AboutInfo evdatixData) {
      com.vmware.vim.sso.AboutInfo aboutInfo;
      if (evdatixData != null) {
         aboutInfo = new com.vmware.vim.sso.AboutInfo(
               evdatixData.getVersion(),
               evdatixData.getBuild(),
               evdatixData.getApiRevision(),
               evdatixData.getClusterId(),
               evdatixData.getDeploymentId());
      } else {
         aboutInfo = null;
      }
      return aboutInfo;
   }

   /**
    * The whole stream is read into memory until end of stream. The stream is not closed here, so
    * the caller still owns it. For example, a 40000-byte stream needs at least three reads of
    * 16384, 16384 and 7232 bytes, since a single read may return fewer bytes.
    */
   public static Binary toEvdatix(final InputStream is) throws IOException {
      final int CHUNK_SIZE = 16384;
      final ByteArrayOutputStream os = new ByteArrayOutputStream();
      byte[] buffer = new byte[CHUNK_SIZE];
      // This initial value is always overwritten by the first read.
      int lastReadBytes = 0;
      while ((lastReadBytes = is.read(buffer)) != -1) {
         os.write(buffer, 0, lastReadBytes);
      }
      return new BinaryImpl(os.toByteArray());
   }

   public static InputStream fromEvdatix(final Binary binary) {
      // A null binary throws NullPointerException here.
      return new ByteArrayInputStream(binary.asArray());
   }

   public static com.vmware.vim.binding.sso.admin.LdapIdentitySourceDetails toEvdatix(
         com.vmware.vim.sso.admin.LdapIdentitySourceDetails data) {
      return data != null ? new com.vmware.vim.binding.sso.admin.LdapIdentitySourceDetails(
            data.getFriendlyName(), data.getUserBaseDn(), data.getGroupBaseDn(),
            data.getPrimaryUrl(), data.getFailoverUrl()) : null;
   }

   public static com.vmware.vim.binding.sso.admin.ExternalDomainSchemaDetails toEvdatix(
         com.vmware.vim.sso.admin.ExternalDomainSchemaDetails data) {
      return data != null ? new com.vmware.vim.binding.sso.admin.ExternalDomainSchemaDetails(
            data.getUserBaseDn(), data.getGroupBaseDn()) : null;
   }

   public static com.vmware.vim.sso.admin.AuthenticationAccountInfo fromEvdatix(
         com.vmware.vim.binding.sso.admin.AuthenticationAccountInfo data) {
      return data != null ? new com.vmware.vim.sso.admin.AuthenticationAccountInfo(
            data.getUserName(), data.getSpn(), data.isUseMachineAccount()) : null;
   }

   public static com.vmware.vim.sso.admin.IdentitySources fromEvdatix(
         com.vmware.vim.binding.sso.admin.IdentitySources data) {
      if (data == null) {
         return null;
      }
      Set<com.vmware.vim.sso.admin.LdapIdentitySource> ldaps =
            new HashSet<com.vmware.vim.sso.admin.LdapIdentitySource>();
      if (data.getLdaps() != null) {
         for (com.vmware.vim.binding.sso.admin.LdapIdentitySource ldap : data.getLdaps()) {
            com.vmware.vim.binding.sso.admin.LdapIdentitySourceDetails d = ldap.getDetails();
            ldaps.add(new com.vmware.vim.sso.admin.LdapIdentitySource(ldap.getName(),
                  domainsFromEvdatix(ldap.getDomains()),
                  com.vmware.vim.sso.admin.LdapIdentitySource.KnownType.valueOf(ldap.getType()),
                  d != null ? new com.vmware.vim.sso.admin.LdapIdentitySourceDetails(
                        d.getFriendlyName(), d.getUserBaseDn(), d.getGroupBaseDn(),
                        d.getPrimaryURL(), d.getFailoverURL()) : null,
                  com.vmware.vim.sso.admin.LdapIdentitySource.KnownAuthenticationType
                        .valueOf(ldap.getAuthenticationType()),
                  ldap.getUsername()));
         }
      }
      return new com.vmware.vim.sso.admin.IdentitySources(identitySourceFromEvdatix(data.getSystem()),
            identitySourceFromEvdatix(data.getLocalOS()), ldaps);
   }

   private static com.vmware.vim.sso.admin.IdentitySource identitySourceFromEvdatix(
         com.vmware.vim.binding.sso.admin.IdentitySource data) {
      return data != null ? new com.vmware.vim.sso.admin.IdentitySource(data.getName(),
            domainsFromEvdatix(data.getDomains())) : null;
   }

   private static Set<com.vmware.vim.sso.admin.Domain> domainsFromEvdatix(
         com.vmware.vim.binding.sso.admin.Domain[] data) {
      Set<com.vmware.vim.sso.admin.Domain> result = new HashSet<com.vmware.vim.sso.admin.Domain>();
      if (data != null) {
         for (com.vmware.vim.binding.sso.admin.Domain domain : data) {
            result.add(new com.vmware.vim.sso.admin.Domain(domain.getName(), domain.getAlias()));
         }
      }
      return result;
   }
}
