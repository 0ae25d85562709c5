/*
 * Client-side identity source administration that forwards every operation except
 * getSslCertificateManagement to a remote IdentitySourceManagementService. Each public method
 * checks its arguments first, then builds an anonymous VmomiClientCommand whose actionCommand
 * makes one service call and runs it at once. Enum arguments travel as their name() strings and
 * lists travel as arrays, while richer objects go through the two conversion classes. The
 * exception classes passed to executeEnsuringDomainErrorIs match each method's throws clause
 * except NoPermissionException, which is never listed. The two final fields are set once in the
 * constructor and only read afterwards, so calls share no mutable state.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.IdentitySourceManagementService;
import com.vmware.vim.binding.sso.admin.fault.ADIDSAlreadyExistFault;
import com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault;
import com.vmware.vim.binding.sso.admin.fault.DomainManagerFault;
import com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault;
import com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault;
import com.vmware.vim.binding.sso.admin.fault.HostNotJoinedRequiredDomainFault;
import com.vmware.vim.binding.sso.admin.fault.InvalidProviderFault;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.sso.admin.AuthenticationAccountInfo;
import com.vmware.vim.sso.admin.CertificateManagement;
import com.vmware.vim.sso.admin.ExternalDomainSchemaDetails;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.IdentitySources;
import com.vmware.vim.sso.admin.LdapIdentitySource;
import com.vmware.vim.sso.admin.LdapIdentitySourceDetails;
import com.vmware.vim.sso.admin.exception.ADIDPRegistrationServiceException;
import com.vmware.vim.sso.admin.exception.DirectoryServiceConnectionException;
import com.vmware.vim.sso.admin.exception.DomainManagerException;
import com.vmware.vim.sso.admin.exception.DomainNotFoundException;
import com.vmware.vim.sso.admin.exception.DuplicateDomainNameException;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.InvalidProviderException;
import com.vmware.vim.sso.admin.exception.LocalOSDomainRegistrationException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;

import java.net.URI;
import java.security.cert.CertPath;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each operation validates its arguments locally, then runs the service call inside a
 * VmomiClientCommand, converting types with EvdatixTypeConversions and SdkEvdatixTypeConversions.
 */
public class IdentitySourceManagementImpl implements IdentitySourceManagement {

   /**
    * The authentication type's toString() is appended to complete this message, so it ends with a
    * trailing space.
    */
   private static final String AUTH_CRED_NULL_ERR_MGS =
         "Authentication credentials should be NULL for authentication type ";

   /**
    * Remote endpoint called inside every command; one instance serves all operations for this
    * object's lifetime.
    */
   private final IdentitySourceManagementService _service;
   /**
    * Not used by any identity source operation here; it is only stored so
    * getSslCertificateManagement can return it.
    */
   private final CertificateManagement _certificateManagement;

   /**
    * Stores both dependencies as given, with no copying or wrapping.
    */
   public IdentitySourceManagementImpl(IdentitySourceManagementService service,
         CertificateManagement certificateManagement) {
      // Checked only when assertions are enabled; otherwise a null dependency fails on first use.
      assert service != null;
      assert certificateManagement != null;

      _service = service;
      _certificateManagement = certificateManagement;
   }

   /**
    * The checks run in a fixed order (type, name, alias, details, then the authentication pairing)
    * and all come before the command is built, so a rejected argument stops the method before the
    * service is reached. For example, a non-password authentication type sent with credentials
    * fails in validateAuthTypeAndCredentials with an IllegalArgumentException.
    */
   @Override
   public void registerLdap(
         final LdapIdentitySource.KnownType type,
         final String name,
         final String domainAlias,
         final LdapIdentitySourceDetails details,
         final LdapIdentitySource.KnownAuthenticationType authenticationType,
         final AuthenticationCredentials authnCredentials) throws
         DuplicateDomainNameException,
         InvalidProviderException,
         NotAuthenticatedException,
         NoPermissionException,
         DirectoryServiceConnectionException {

      // Required here because type.name() is called inside the command.
      ValidateUtil.validateNotNull(type, "server type");
      ValidateUtil.validateNotEmpty(name, "LDAP IdS name");
      // The alias is optional: null is allowed, but a supplied alias must be non-empty.
      if (domainAlias != null) {
         ValidateUtil.validateNotEmpty(domainAlias, "LDAP IdS alias");
      }
      ValidateUtil.validateNotNull(details, "LDAP IdS details");
      // This also rejects a null authenticationType, which is why authenticationType.name() below
      // cannot throw for a null value.
      validateAuthTypeAndCredentials(authenticationType, authnCredentials);

      // The anonymous class reads the method parameters, so they must be final (or effectively
      // final) for Java to let it capture them.
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws
               DuplicateDomainNameFault,
               InvalidProviderFault,
               DirectoryServiceConnectionFault,
               com.vmware.vim.binding.sso.fault.NotAuthenticated {

            // The two enums are sent as their constant names, not as objects. details goes through
            // EvdatixTypeConversions, while credentials go through SdkEvdatixTypeConversions, so a
            // change to either input type touches a different conversion class.
            _service.registerLdap(
                  type.name(),
                  name,
                  domainAlias,
                  EvdatixTypeConversions.toEvdatix(details),
                  authenticationType.name(),
                  SdkEvdatixTypeConversions.toEvdatix(authnCredentials));
            // The command is typed Void, so actionCommand must still return a value and null is
            // the only one available.
            return null;
         }
      }.executeEnsuringDomainErrorIs(
            DuplicateDomainNameException.class,
            InvalidProviderException.class,
            NotAuthenticatedException.class,
            DirectoryServiceConnectionException.class);
   }

   /**
    * Unlike registerLdap, nothing checks credentials against an authentication type here. The
    * schema mapping and credentials are converted inside the command, so any failure while
    * converting them happens during execution rather than in up-front validation.
    */
   @Override
   public void registerActiveDirectory(final String domainName,
      final AuthenticationCredentials authnCredentials,
      final ExternalDomainSchemaDetails schemaMapping) throws
      DuplicateDomainNameException,
      NotAuthenticatedException,
      NoPermissionException,
      InvalidPrincipalException,
      ADIDPRegistrationServiceException {

      // Only the domain name is checked; authnCredentials and schemaMapping go to the conversions
      // as given, including null.
      ValidateUtil.validateNotEmpty(domainName, "domain name");

      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws
               DuplicateDomainNameFault,
               NotAuthenticated,
               InvalidPrincipalFault,
               ADIDSAlreadyExistFault,
               HostNotJoinedRequiredDomainFault,
               DomainManagerFault {

            // The domain name itself identifies the new source; no separate display name or alias
            // is sent for Active Directory.
            _service.registerActiveDirectory(
                  domainName,
                  SdkEvdatixTypeConversions.toEvdatix(authnCredentials),
                  EvdatixTypeConversions.toEvdatix(schemaMapping));
            return null;
         }
      }.executeEnsuringDomainErrorIs(
            DuplicateDomainNameException.class,
            NotAuthenticatedException.class,
            InvalidPrincipalException.class,
            ADIDPRegistrationServiceException.class);
   }

   /**
    * Only the name crosses to the service. LocalOSDomainRegistrationException is listed as an
    * expected domain error even though actionCommand declares only two faults.
    */
   @Override
   public void registerLocalOS(final String name) throws
         DuplicateDomainNameException,
         NotAuthenticatedException,
         NoPermissionException,
         LocalOSDomainRegistrationException {

      ValidateUtil.validateNotEmpty(name, "name");

      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws
               DuplicateDomainNameFault,
               NotAuthenticated {

            _service.registerLocalOS(name);
            return null;
         }
      }.executeEnsuringDomainErrorIs(
            DuplicateDomainNameException.class,
            NotAuthenticatedException.class,
            LocalOSDomainRegistrationException.class);
   }

   /**
    * Takes no arguments, so there is nothing to validate. The service result is passed straight to
    * EvdatixTypeConversions.fromEvdatix, and whatever that returns is the caller's result.
    */
   @Override
   public IdentitySources get() throws NotAuthenticatedException,
         NoPermissionException {
      return new VmomiClientCommand<IdentitySources>() {
         @Override
         public IdentitySources actionCommand() throws NotAuthenticated {
            return EvdatixTypeConversions.fromEvdatix(_service.get());
         }
      }.executeEnsuringDomainErrorIs(
            NotAuthenticatedException.class);
   }

   /**
    * Follows the same pattern as get: one read call, its result converted by fromEvdatix, and only
    * NotAuthenticatedException named as an expected domain error.
    */
   @Override
   public AuthenticationAccountInfo getActiveDirectoryAuthnAccountInfo() throws
         NotAuthenticatedException,
         NoPermissionException {

      return new VmomiClientCommand<AuthenticationAccountInfo>() {
         @Override
         public AuthenticationAccountInfo actionCommand() throws NotAuthenticated {
            return EvdatixTypeConversions.fromEvdatix(_service.getActiveDirectoryAuthnAccountInfo());
         }
      }.executeEnsuringDomainErrorIs(
            NotAuthenticatedException.class);
   }

   /**
    * No checked exception is declared, so the command is run without naming any expected domain
    * error.
    */
   @Override
   public String getSystemDomainName() {
      // The service's string is returned unconverted, and the command finishes through
      // executeEnsuringNoDomainError rather than executeEnsuringDomainErrorIs.
      return new VmomiClientCommand<String>() {
         @Override
         public String actionCommand() throws NotAuthenticated {
            return _service.getSystemDomainName();
         }
      }.executeEnsuringNoDomainError();
   }

   /**
    * The source to change is found by name on the service side, so name must be non-empty locally
    * and DomainNotFoundException is among the listed errors.
    */
   @Override
   public void updateLdap(
         final String name, final LdapIdentitySourceDetails details) throws
         DomainNotFoundException,
         InvalidProviderException,
         NotAuthenticatedException,
         DirectoryServiceConnectionException,
         NoPermissionException {

      ValidateUtil.validateNotEmpty(name, "LDAP IdS name");
      ValidateUtil.validateNotNull(details, "LDAP IdS details");

      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws
               com.vmware.vim.binding.sso.fault.NotAuthenticated,
               DirectoryServiceConnectionFault,
               DomainNotFoundFault,
               InvalidProviderFault {
                  // Only the connection details change here; authentication type and credentials
                  // are changed through updateLdapAuthnType.
                  _service.updateLdap(name, EvdatixTypeConversions.toEvdatix(details));
                  return null;
         }
      }.executeEnsuringDomainErrorIs(
               DomainNotFoundException.class,
               DirectoryServiceConnectionException.class,
               InvalidProviderException.class,
               NotAuthenticatedException.class);
   }

   @Override
   public void updateActiveDirectory(final String domainName,
         final AuthenticationCredentials authnCredentials,
         final ExternalDomainSchemaDetails schemaMapping) throws
         DomainNotFoundException,
         NotAuthenticatedException,
         NoPermissionException,
         DomainManagerException,
         InvalidPrincipalException,
         DuplicateDomainNameException {

      // The value is checked for null and then for emptiness, and both checks use the same "domain
      // name" label.
      ValidateUtil.validateNotNull(domainName, "domain name");
      ValidateUtil.validateNotEmpty(domainName, "domain name");
      // Unlike registration, an update requires credentials; schemaMapping is still unchecked and
      // may be null.
      ValidateUtil.validateNotNull(authnCredentials, "authentication credentials");

      // The order of the listed exceptions differs from the throws clause, but the set is the same
      // apart from NoPermissionException.
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws
               DomainNotFoundFault,
               DomainManagerFault,
               NotAuthenticated,
               InvalidPrincipalFault,
               DuplicateDomainNameFault {

            _service.updateActiveDirectory(
                  domainName,
                  SdkEvdatixTypeConversions.toEvdatix(authnCredentials),
                  EvdatixTypeConversions.toEvdatix(schemaMapping));
            return null;
         }
      }.executeEnsuringDomainErrorIs(
            DomainNotFoundException.class,
            DomainManagerException.class,
            NotAuthenticatedException.class,
            InvalidPrincipalException.class,
            DuplicateDomainNameException.class);
   }

   /**
    * The connection details stay as they are; only the authentication type and credentials are
    * replaced. The same pairing rule as registration applies, so switching a source to password
    * requires credentials, and switching to any other type requires null.
    */
   @Override
   public void updateLdapAuthnType(
      final String name,
      final LdapIdentitySource.KnownAuthenticationType authnType,
      final AuthenticationCredentials authnCredentials) throws
      DomainNotFoundException,
      NotAuthenticatedException,
      DirectoryServiceConnectionException,
      NoPermissionException {

      ValidateUtil.validateNotEmpty(name, "LDAP IdS name");
      // authnType must be non-null before authnType.name() is used in the command.
      ValidateUtil.validateNotNull(authnType, "LDAP Auth. type");
      validateAuthTypeAndCredentials(authnType, authnCredentials);

      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws
               NotAuthenticated,
               DirectoryServiceConnectionFault,
               DomainNotFoundFault {

            // authnType.name() is safe here because both checks above reject a null type before
            // the command is built.
            _service.updateLdapAuthnType(
                  name,
                  authnType.name(),
                  SdkEvdatixTypeConversions.toEvdatix(authnCredentials));
            return null;
         }
      }.executeEnsuringDomainErrorIs(
            DomainNotFoundException.class,
            DirectoryServiceConnectionException.class,
            NotAuthenticatedException.class);
   }

   /**
    * Only a non-empty name is checked locally. Whether the source exists is decided by the
    * service, which is why DomainNotFoundException is among the listed errors.
    */
   @Override
   public void delete(final String name) throws
         DomainNotFoundException,
         NotAuthenticatedException,
         NoPermissionException {

      ValidateUtil.validateNotEmpty(name, "IdS name");

      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws NotAuthenticated, DomainNotFoundFault {
            _service.delete(name);
            return null;
         }
      }.executeEnsuringDomainErrorIs(
            DomainNotFoundException.class,
            NotAuthenticatedException.class);
   }

   /**
    * The whole list replaces the default domains in one service call. Because toArray keeps list
    * order, ["a", "b"] arrives as a two-element array in that same order.
    */
   @Override
   public void setDefaultDomains(final List<String> domainNames) throws
         DomainNotFoundException,
         DuplicateDomainNameException,
         NotAuthenticatedException,
         NoPermissionException {

      // domainNames is not validated up front; any rule beyond null or empty is left to the
      // service.
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws
               DomainNotFoundFault,
               DuplicateDomainNameFault,
               com.vmware.vim.binding.sso.fault.NotAuthenticated {

            // Null and empty both collapse to a zero-length array, so the service always receives
            // a non-null array and never sees a null list.
            final String[] arrStr =
                  domainNames == null || domainNames.isEmpty() ?
                        new String[0] :
                        domainNames.toArray(new String[domainNames.size()]);
            // The array is built inside actionCommand, so the list is read when the command runs,
            // not when the command object is created.
            _service.setDefaultDomains(arrStr);
            return null;
         }
      }.executeEnsuringDomainErrorIs(
            DomainNotFoundException.class,
            DuplicateDomainNameException.class,
            NotAuthenticatedException.class);
   }

   /**
    * The service's array is turned into a list after the command returns, so the null and empty
    * handling below runs outside the command.
    */
   @Override
   public List<String> getDefaultDomains() throws
         NotAuthenticatedException,
         NoPermissionException {

      // The command returns the raw array and leaves all shaping of the result to the return
      // statement.
      final String[] domains =
               new VmomiClientCommand<String[]>() {
                  @Override
                  public String[] actionCommand() throws
                        com.vmware.vim.binding.sso.fault.NotAuthenticated {

                     return _service.getDefaultDomains();
                  }
            }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);

      // A null or empty reply becomes an immutable empty list. Otherwise Arrays.asList gives a
      // fixed-size view over the returned array: set works, but add or remove throws
      // UnsupportedOperationException.
      return domains == null || domains.length == 0 ?
               Collections.<String>emptyList() :
               Arrays.asList(domains);
   }

   /**
    * Returns the same instance supplied to the constructor on every call.
    */
   @Override
   public CertificateManagement getSslCertificateManagement() {
      return _certificateManagement;
   }

   /**
    * The URI is sent as is, with no conversion, and no identity source name is involved. The
    * authentication type goes as its name() string, just as in registerLdap. Because
    * authenticationType is not null-checked separately here, the helper's null check is the one
    * that makes the name() call inside the command safe.
    */
   @Override
   public void probeConnectivity(
         final URI serviceUri,
         final LdapIdentitySource.KnownAuthenticationType authenticationType,
         final AuthenticationCredentials authnCredentials) throws
         DirectoryServiceConnectionException,
         NotAuthenticatedException,
         NoPermissionException {
      // The URI must be non-null; the pairing of authentication type and credentials follows the
      // same rule as registration.
      ValidateUtil.validateNotNull(serviceUri, "serviceUri");
      // Unlike updateLdapAuthnType, there is no separate null check on the type before this call;
      // the helper's own check covers it.
      validateAuthTypeAndCredentials(authenticationType, authnCredentials);

      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws
               DirectoryServiceConnectionFault,
               com.vmware.vim.binding.sso.fault.NotAuthenticated {

            _service.probeConnectivity(
                  serviceUri,
                  authenticationType.name(),
                  SdkEvdatixTypeConversions.toEvdatix(authnCredentials));
            return null;
         }
      }.executeEnsuringDomainErrorIs(
            DirectoryServiceConnectionException.class,
            NotAuthenticatedException.class);
   }

   /**
    * host and ldapsPort are passed as given, with no local range or emptiness check.
    */
   @Override
   public CertPath getSslIdentity(final String host, final int ldapsPort) throws
         DirectoryServiceConnectionException,
         NotAuthenticatedException,
         NoPermissionException {
      // The service reply is converted by SdkEvdatixTypeConversions.fromEvdatix into a
      // java.security.cert.CertPath, and that result is returned unchanged.
      return new VmomiClientCommand<CertPath>() {
         @Override
         public CertPath actionCommand() throws
               DomainNotFoundFault,
               DirectoryServiceConnectionFault,
               com.vmware.vim.binding.sso.fault.NotAuthenticated {
            // ldapsPort is an int, so it can never be null, but any value, including zero or a
            // negative number, reaches the service unchanged.
            return SdkEvdatixTypeConversions.fromEvdatix(_service.getSslIdentity(host, ldapsPort));
         }
      }.executeEnsuringDomainErrorIs(
            DirectoryServiceConnectionException.class,
            NotAuthenticatedException.class);
   }

   // Password authentication requires credentials; any other type must not have them.
   private void validateAuthTypeAndCredentials(LdapIdentitySource.KnownAuthenticationType authType,
                                               AuthenticationCredentials authCredentials) {
      // A null type is rejected first, so the branches below never compare against null. Worked
      // cases: password with credentials passes, password with null credentials fails the check
      // inside the first branch, a non-password type with null credentials falls through both
      // branches and returns normally, and a non-password type with credentials throws.
      ValidateUtil.validateNotNull(authType, "Authentication type");
      // Identity comparison is sufficient because enum constants are singletons.
      if (authType == LdapIdentitySource.KnownAuthenticationType.password) {
         ValidateUtil.validateNotNull(authCredentials, "Authentication credentials");
      } else if (authCredentials != null) {
         // Only reached for a non-password type that was given credentials; the message ends with
         // that type's toString().
         throw new IllegalArgumentException(AUTH_CRED_NULL_ERR_MGS + authType.toString());
      }
   }
}
