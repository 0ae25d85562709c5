package com.vmware.o11n.authentication.http.context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Converts principal ids between the single sign-on client's and the REST platform's forms. */
public final class ContextConvertUtils {
   private ContextConvertUtils() {
   }

   public static com.vmware.vcac.platform.rest.data.PrincipalId toVcacPrincipalId(
         com.vmware.vim.sso.PrincipalId id) {
      return id == null ? null
            : new com.vmware.vcac.platform.rest.data.PrincipalId(id.getName(), id.getDomain());
   }

   public static Collection<com.vmware.vcac.platform.rest.data.PrincipalId> toVcacPrincipalIds(
         Collection<com.vmware.vim.sso.PrincipalId> ids) {
      List<com.vmware.vcac.platform.rest.data.PrincipalId> result =
            new ArrayList<com.vmware.vcac.platform.rest.data.PrincipalId>();
      if (ids != null) {
         for (com.vmware.vim.sso.PrincipalId id : ids) {
            result.add(toVcacPrincipalId(id));
         }
      }
      return result;
   }

   public static com.vmware.vim.sso.PrincipalId toSsoPrincipalId(
         com.vmware.vcac.platform.rest.data.PrincipalId id) {
      return id == null ? null : new com.vmware.vim.sso.PrincipalId(id.getName(), id.getDomain());
   }
}
