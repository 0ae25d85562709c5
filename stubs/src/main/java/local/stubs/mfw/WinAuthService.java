package local.stubs.mfw;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;
import com.vmware.vdi.mfwj.utils.HostUtils;

/**
 * Stand-in (stubs/) for the host's Windows authentication service (queue "winauth"): it tells this
 * machine's names and the context of the process's own account, and opens SASL security contexts
 * for that account only: the first token is the plain text {@code <account>\n<target SPN>} (no
 * Kerberos or NTLM: the directory stand-in takes it), any answer of the server completes the context,
 * and no signing or sealing is negotiated. Password logons succeed only for the domain users a test
 * registers with {@link #addUser} or the file {@code local.stubs.winauth.users} names (lines
 * {@code DOMAIN\\user password SID [group SID]...}; a plain registry: no Kerberos or NTLM); their contexts answer the
 * user's name, SID and group SIDs. It refuses everything else (other logons, licence checks), as a
 * machine outside any Windows domain does. The trusted domains it lists are this machine's and those of
 * the registered users. Settings: {@code local.stubs.winauth.computerName}
 * (this machine's DNS name; default the host name) and {@code local.stubs.winauth.domain} (its DNS
 * domain; default the rest of the computer name after its first label).
 */
public final class WinAuthService implements MessageFramework.DataService {

   public static final String QUEUE = "winauth";

   /** The id of the context of this process's own account. */
   private static final String CURRENT = "current";

   /** The process's own account, as getUserInfo names it. */
   public static final String ACCOUNT = "NT AUTHORITY\\SYSTEM";

   private static final AtomicLong ids = new AtomicLong();

   /** A domain user that logons may name, as a test registers it. */
   private static final class Account {
      final String domain;
      final String user;
      final String password;
      final String sid;
      final String[] groupSids;

      Account(String domain, String user, String password, String sid, String[] groupSids) {
         this.domain = domain;
         this.user = user;
         this.password = password;
         this.sid = sid;
         this.groupSids = groupSids;
      }
   }

   /** The registered users by lower-case DOMAIN\\user. */
   private static final Map<String, Account> accounts = new ConcurrentHashMap<String, Account>();

   static {
      String file = System.getProperty("local.stubs.winauth.users");
      if (file != null) {
         try {
            for (String line : java.nio.file.Files.readAllLines(java.nio.file.Path.of(file))) {
               String[] f = line.trim().split("\\s+");
               int slash = f[0].indexOf('\\');
               if (f.length >= 3 && slash > 0 && !line.trim().startsWith("#")) {
                  addUser(f[0].substring(0, slash), f[0].substring(slash + 1), f[1], f[2],
                        java.util.Arrays.copyOfRange(f, 3, f.length));
               }
            }
         } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
         }
      }
   }

   /** The user contexts handed out by logons, by their ids. */
   private static final Map<String, Account> userContexts = new ConcurrentHashMap<String, Account>();

   /**
    * Registers a domain user (NetBIOS domain name) whose password logons succeed, with its SID and
    * the SIDs of the groups it belongs to.
    */
   public static void addUser(String domain, String user, String password, String sid, String... groupSids) {
      accounts.put(key(domain, user), new Account(domain, user, password, sid, groupSids));
   }

   /** Removes a registered user; the contexts of its earlier logons stay open until released. */
   public static void removeUser(String domain, String user) {
      accounts.remove(key(domain, user));
   }

   private static String key(String domain, String user) {
      return (domain + "\\" + user).toLowerCase(Locale.ROOT);
   }

   /** Logs a registered user on: a new context where the password matches, else a refusal. */
   private static boolean logon(PropertyBag request, PropertyBag reply) {
      String user = request.get("user", "");
      String domain = request.get("domain", "");
      int at = user.indexOf('@');
      if (at >= 0) {
         // a user principal name: the domain's first label is its NetBIOS name here
         domain = user.substring(at + 1).split("\\.")[0];
         user = user.substring(0, at);
      }
      Account account = accounts.get(key(domain, user));
      // the broker hands the password sealed by the host's key vault, as the service opens it
      String password = request.get("password", null);
      try {
         byte[] opened = password == null ? null : KeyVaultService.open(password);
         if (opened != null) {
            password = new String(opened, StandardCharsets.UTF_8);
         }
      } catch (java.security.GeneralSecurityException e) {
         password = null;
      }
      if (account == null || !account.password.equals(password)) {
         reply.setError("Logon failed: unknown user name or bad password");
         return false;
      }
      String id = "user-" + ids.incrementAndGet();
      userContexts.put(id, account);
      reply.set("userCtx", id);
      return true;
   }

   /** The ids of the open SASL contexts. */
   private static final Set<String> saslContexts = ConcurrentHashMap.newKeySet();

   @Override
   public byte[] handle(String message, PropertyBag request, PropertyBag reply, byte[] data) {
      if ("initSASLCtx".equals(message)) {
         if (!CURRENT.equals(request.get("userCtx", CURRENT))) {
            reply.setError("No security context for user context " + request.get("userCtx", null));
            return null;
         }
         String id = "sasl-" + ids.incrementAndGet();
         saslContexts.add(id);
         reply.set("saslCtx", id);
         return (ACCOUNT + "\n" + request.get("spn", "")).getBytes(StandardCharsets.UTF_8);
      } else if ("consumeToken".equals(message) && saslContexts.contains(request.get("saslCtx", ""))) {
         reply.setBool("complete", true);
         return new byte[0];
      }
      reply.setError(message + " is not available: no Windows authentication service runs here");
      return null;
   }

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
               reply.set("displayName", ACCOUNT);
               reply.set("sid", "S-1-5-18");
               return true;
            } else if ("logonUser".equals(message)) {
               return logon(request, reply);
            } else if ("getUserInfo".equals(message) && userContexts.containsKey(request.get("userCtx", ""))) {
               Account a = userContexts.get(request.get("userCtx", ""));
               reply.set("displayName", a.domain + "\\" + a.user);
               reply.set("domain", a.domain);
               // the user's own SID first, then its groups'
               reply.set("sid", a.sid);
               for (String group : a.groupSids) {
                  reply.add("sid", group);
               }
               return true;
            } else if ("copyUserCtx".equals(message) && userContexts.containsKey(request.get("userCtx", ""))) {
               String id = "user-" + ids.incrementAndGet();
               userContexts.put(id, userContexts.get(request.get("userCtx", "")));
               reply.set("userCtx", id);
               return true;
            } else if ("releaseUserCtx".equals(message) && userContexts.remove(request.get("userCtx", "")) != null) {
               return true;
            } else if ("getCapabilities".equals(message) && saslContexts.contains(request.get("saslCtx", ""))) {
               // neither signing nor sealing: the directory connection stays plain
               reply.setInt("negotiatedAttributes", 0);
               return true;
            } else if ("releaseSASLCtx".equals(message) && saslContexts.remove(request.get("saslCtx", ""))) {
               return true;
            } else if ("getDomainList".equals(message)) {
               // the trusted domains: this machine's and those of the registered users (NetBIOS
               // names; a user's domain other than this machine's gets its name in lower case as
               // its DNS name)
               Map<String, String> domains = new java.util.TreeMap<String, String>();
               if (!domain.isEmpty()) {
                  domains.put(netBios(domain.split("\\.")[0]), domain);
               }
               for (Account a : accounts.values()) {
                  domains.putIfAbsent(netBios(a.domain), a.domain.toLowerCase(Locale.ROOT));
               }
               for (Map.Entry<String, String> d : domains.entrySet()) {
                  PropertyBag bag = new PropertyBag();
                  bag.set("netBIOSName", d.getKey());
                  bag.set("dnsName", d.getValue());
                  reply.addBag("domain", bag);
               }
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
