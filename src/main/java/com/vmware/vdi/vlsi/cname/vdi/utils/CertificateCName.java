package com.vmware.vdi.vlsi.cname.vdi.utils;

import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vdi.vlsi.binding.vdi.utils.Certificate;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the Certificate binding types, as queries and updates name them. */
public class CertificateCName {
   public static class ServerSpecCName extends CName<Certificate.ServerSpec> {
      public final CName<String> serverName;
      public final CName<Integer> port;
      public final CName<Boolean> useSSL;
      public final CName<String> userName;
      public final CName<SecureString> password;

      public ServerSpecCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         serverName = new CName<>(prefix + "serverName");
         port = new CName<>(prefix + "port");
         useSSL = new CName<>(prefix + "useSSL");
         userName = new CName<>(prefix + "userName");
         password = new CName<>(prefix + "password");
      }
   }
}
