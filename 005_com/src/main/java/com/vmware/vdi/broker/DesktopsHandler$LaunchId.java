package com.vmware.vdi.broker;

import com.vmware.vdi.ldapcontextpool.Util;

/**
 * Immutable pairing of a launch type with its DN.
 */
public class DesktopsHandler$LaunchId {

   private final DesktopsHandler$LaunchId$Type type;
   private final String dn;

   DesktopsHandler$LaunchId(DesktopsHandler$LaunchId$Type type, String dn) {
      this.type = type;
      this.dn = dn;
   }

   public DesktopsHandler$LaunchId$Type getType() {
      return this.type;
   }

   public String getDn() {
      return this.dn;
   }

   @Override
   public String toString() {
      // For example, a POOL id renders as "Pool=" followed by Util.nameFromDn(dn).
      StringBuilder buffer = new StringBuilder();
      switch (this.type) {
         case DESKTOP:
            buffer.append("Desktop");
            break;
         case POOL:
            buffer.append("Pool");
            break;
         case APPLICATION:
            buffer.append("Application");
            break;
      }
      buffer.append('=');
      buffer.append(Util.nameFromDn(this.dn));
      return buffer.toString();
   }
}
