package com.vmware.h4.cloud.security;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;

/**
 * The caller of the cloud service, from the security context of the current thread (the request's,
 * or the one the job engine carries into a job's thread): the principal's name and whether it holds
 * the admin role.
 */
@Component
public class C4SecurityHolder {
   public static final String ADMIN_ROLE = "ROLE_ADMIN";

   public String getPrincipal() {
      Authentication auth = SecurityContextHolder.getContext().getAuthentication();
      return auth == null ? null : auth.getName();
   }

   public boolean isAdmin() {
      Authentication auth = SecurityContextHolder.getContext().getAuthentication();
      return auth != null && auth.getAuthorities().stream().anyMatch(a -> ADMIN_ROLE.equals(a.getAuthority()));
   }
}
