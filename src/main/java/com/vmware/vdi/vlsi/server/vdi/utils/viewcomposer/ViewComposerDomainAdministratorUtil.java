package com.vmware.vdi.vlsi.server.vdi.utils.viewcomposer;

import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vdi.vlsi.binding.vdi.utils.viewcomposer.ViewComposerDomainAdministrator.DomainAdministratorBase;
import com.vmware.vdi.vlsi.binding.vdi.utils.viewcomposer.ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

import java.util.Map;

/** Carries updates to a view composer domain administrator's members ("base.userName"). */
public class ViewComposerDomainAdministratorUtil {

   private ViewComposerDomainAdministratorUtil() {
   }

   public static class ViewComposerDomainAdministratorInfoUtil {

      /**
       * Applies the updates to the administrator's base (domain, user name, password); a path that
       * names no member, or a value of another type, is an InvalidArgument fault and nothing is applied.
       */
      public void update(ViewComposerDomainAdministratorInfo info, Map<String, Object> updates) {
         DomainAdministratorBase base = info.base != null ? info.base : new DomainAdministratorBase();
         DomainAdministratorBase updated = new DomainAdministratorBase();
         updated.domain = base.domain;
         updated.userName = base.userName;
         updated.password = base.password;
         for (Map.Entry<String, Object> u : updates.entrySet()) {
            if ("base.domain".equals(u.getKey())) {
               updated.domain = cast(u.getKey(), u.getValue(), String.class);
            } else if ("base.userName".equals(u.getKey())) {
               updated.userName = cast(u.getKey(), u.getValue(), String.class);
            } else if ("base.password".equals(u.getKey())) {
               updated.password = cast(u.getKey(), u.getValue(), SecureString.class);
            } else {
               throw FaultUtil.createInvalidArgument(u.getKey(), "No member of the domain administrator is named %s",
                     u.getKey());
            }
         }
         info.base = updated;
      }

      private static <T> T cast(String key, Object value, Class<T> type) {
         if (value != null && !type.isInstance(value)) {
            throw FaultUtil.createInvalidArgument(key, "%s takes a %s", key, type.getSimpleName());
         }
         return type.cast(value);
      }
   }
}
