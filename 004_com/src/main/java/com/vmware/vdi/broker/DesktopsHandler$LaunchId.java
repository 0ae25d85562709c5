/*
 * Immutable pair of a launch target's kind and its DN, printed for logs as the kind followed by
 * the name taken from the DN.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.ldapcontextpool.Util;

final class DesktopsHandler$LaunchId {
   private final DesktopsHandler$LaunchId$Type type;
   private final String dn;

   DesktopsHandler$LaunchId(DesktopsHandler$LaunchId$Type type, final String dn) {
      this.type = type;
      this.dn = dn;
   }

   public final DesktopsHandler$LaunchId$Type getType() {
      return this.type;
   }

   public final String getDn() {
      return this.dn;
   }

   @Override
   public final String toString() {
      final StringBuilder builder = new StringBuilder();
      switch (this.type) {
      case APPLICATION:
         builder.append("Application");
         break;
      case DESKTOP:
         builder.append("Desktop");
         break;
      case POOL:
         builder.append("Pool");
         break;
      default:
         break;
      }

      // E.g. type POOL gives 'Pool=' plus Util.nameFromDn(dn); a type without a case above prints
      // just '=' and the name.
      builder.append('=').append(Util.nameFromDn(this.dn));
      return builder.toString();
   }
}
