package local.stubs.mfw;

import java.util.Locale;

import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;
import com.vmware.vdi.mfwj.utils.HostUtils;

/**
 * Stand-in (stubs/) for the host's Windows authentication service (queue "winauth"): it tells this
 * machine's names and the context of the process's own account, and refuses everything else
 * (logons, other user contexts, security contexts, licence
 * checks), as a machine outside any Windows domain does. Settings: {@code local.stubs.winauth.computerName}
 * (this machine's DNS name; default the host name) and {@code local.stubs.winauth.domain} (its DNS
 * domain; default the rest of the computer name after its first label).
 */
public final class WinAuthService implements IService {

   public static final String QUEUE = "winauth";

   /** The id of the context of this process's own account. */
   private static final String CURRENT = "current";

   @Override
   public boolean Init(String name) {
      return true;
   }

   @Override
   public boolean Exit() {
      return true;
   }

   @Override
   public void Pause() {
   }

   @Override
   public void Continue() {
   }

   @Override
   public WorkItem CreateWorkItem() {
      return new WorkItem() {
         @Override
         public boolean MessageHandler(String message, PropertyBag request, PropertyBag reply) {
            String computer = System.getProperty("local.stubs.winauth.computerName", HostUtils.getHostName());
            int dot = computer.indexOf('.');
            String host = dot < 0 ? computer : computer.substring(0, dot);
            String domain = System.getProperty("local.stubs.winauth.domain", dot < 0 ? "" : computer.substring(dot + 1));
            if ("getComputerName".equals(message)) {
               reply.set("computerName", computer);
               reply.set("netBIOSComputerName", netBios(host));
               return true;
            } else if ("getDomainName".equals(message)) {
               reply.set("dnsDomainName", domain);
               reply.set("netBIOSDomainName", netBios(domain.split("\\.")[0]));
               return true;
            } else if ("getCurrentUserCtx".equals(message)) {
               // the context of the account this process runs as (it exists outside a domain too)
               reply.set("userCtx", CURRENT);
               return true;
            } else if ("getUserInfo".equals(message) && CURRENT.equals(request.get("userCtx", null))) {
               // a service's account: the local system
               reply.set("displayName", "NT AUTHORITY\\SYSTEM");
               reply.set("sid", "S-1-5-18");
               return true;
            } else if ("getLocalSPN".equals(message)) {
               reply.set("spn", request.get("serviceClass", "host") + "/" + computer);
               return true;
            }
            reply.setError(message + " is not available: no Windows authentication service runs here");
            return false;
         }
      };
   }

   /** A NetBIOS name: upper case, at most 15 characters. */
   private static String netBios(String name) {
      String upper = name.toUpperCase(Locale.ROOT);
      return upper.length() > 15 ? upper.substring(0, 15) : upper;
   }
}
