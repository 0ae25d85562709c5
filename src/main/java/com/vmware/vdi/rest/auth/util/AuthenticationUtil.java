/*
 * Reads details of the signed-in user from the Spring security context of the current request. All
 * lookups start from getPrincipalAuthentication, which accepts only a username-password token
 * whose principal is a PrincipalUser. getPrincipalUser builds on that, and each remaining accessor
 * maps the user to one of its fields. Every result is an Optional, empty whenever no such user is
 * present.
 */
package com.vmware.vdi.rest.auth.util;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.rest.auth.entity.KeyDerivationContext;
import com.vmware.vdi.rest.auth.entity.PrincipalUser;
import com.vmware.vdi.rest.monitor.model.ADDomainMonitorEnums;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public class AuthenticationUtil {

   /**
    * The constructor throws so the class is used only through its static methods, even if reached
    * by reflection.
    */
   private AuthenticationUtil() {
      throw new IllegalStateException("AuthenticationUtil is utility class");
   }

   /**
    * Returns empty when no authentication is set, or when it is another token type or carries
    * another principal type.
    */
   public static Optional<Authentication> getPrincipalAuthentication() {
      Authentication auth = SecurityContextHolder.getContext().getAuthentication();
      // A null authentication fails the instanceof test, so a missing login yields empty and not
      // an exception.
      if (auth instanceof UsernamePasswordAuthenticationToken && auth.getPrincipal() != null
            && auth.getPrincipal() instanceof PrincipalUser) {
         return Optional.of(auth);
      } else {
         return Optional.empty();
      }
   }
   
   public static Optional<PrincipalUser> getPrincipalUser() {
      Optional<Authentication> auth = getPrincipalAuthentication();
      // The cast cannot fail here because the principal's type was checked before the Optional was
      // filled.
      return auth.map(authentication -> (PrincipalUser) authentication.getPrincipal());
   }
   
   /**
    * Each accessor reads the security context again. Optional.map turns a null field into empty,
    * so empty can mean either no user or an unset value.
    */
   public static Optional<String> getPrincipalUsername() {
      Optional<PrincipalUser> user = getPrincipalUser();
      return user.map(PrincipalUser::getUsername);
   }

   public static Optional<String> getPrincipalDomain() {
      Optional<PrincipalUser> user = getPrincipalUser();
      return user.map(PrincipalUser::getDomain);
   }

   public static Optional<String> getPrincipalBrokerId() {
      Optional<PrincipalUser> user = getPrincipalUser();
      return user.map(PrincipalUser::getBrokerId);
   }

   /**
    * Empty means no principal user, not false. Callers must choose how to treat that case.
    */
   public static Optional<Boolean> isCloudAdmin() {
      Optional<PrincipalUser> user = getPrincipalUser();
      return user.map(PrincipalUser::isCloudAdmin);
   }

   public static Optional<String> getPrincipalLocale() {
      Optional<PrincipalUser> user = getPrincipalUser();
      return user.map(PrincipalUser::getLocaleLanguage);
   }

   public static Optional<String> getPrincipalUserSID() {
      Optional<PrincipalUser> user = getPrincipalUser();
      return user.map(PrincipalUser::getUserSID);
   }

   /**
    * The map holds sets of AdminPrivilege under string keys, just as the user object holds them.
    */
   public static Optional<Map<String, Set<AdminPrivilege>>> getPrincipalUserEffectivePrivileges() {
      Optional<PrincipalUser> user = getPrincipalUser();
      return user.map(PrincipalUser::getEffectivePrivilegesMap);
   }

   public static Optional<Map<String, Set<AdminPrivilege>>> getPrincipalUserEffectiveGlobalFolderPrivileges() {
      Optional<PrincipalUser> user = getPrincipalUser();
      return user.map(PrincipalUser::getEffectiveGlobalFolderPrivilegesMap);
   }

   public static Optional<ADDomainMonitorEnums.TrustRelationShip> getDomainTrustRelationship() {
      Optional<PrincipalUser> user = getPrincipalUser();
      return user.map(PrincipalUser::getDomainTrustRelationship);
   }

   public static Optional<VDIContext> getUserVDIContext() {
      Optional<PrincipalUser> user = getPrincipalUser();
      return user.map(PrincipalUser::getUserVDIContext);
   }

   public static Optional<KeyDerivationContext> getKeyDerivationContext() {
      Optional<PrincipalUser> user = getPrincipalUser();
      return user.map(PrincipalUser::getKeyDerivationContext);
   }

}
