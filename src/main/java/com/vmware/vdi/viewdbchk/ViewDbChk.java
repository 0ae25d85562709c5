/*
 * Command-line tool that passes a named subcommand to one of the registered ViewDbCmd handlers.
 * main first initializes the console and installs an LDAP-backed thumbprint manager as the
 * default. It then reads client SSL settings from the common global properties entry in LDAP and
 * applies them through SslUtils. Only after that does it build a ViewDbChk and call go with the
 * arguments. The constructor registers each command under the name it reports and gives each a
 * back-reference to this instance. go looks up the first token, hands the remaining tokens to that
 * command, and turns its result, or any throwable it raises, into the status that main uses as the
 * exit code.
 */
package com.vmware.vdi.viewdbchk;

import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.commonutils.RenderList;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.console.WSConsole;
import com.vmware.vdi.desktopcontroller.LdapThumbprintManager;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.LogLevel;
import com.vmware.vdi.logger.config.impl.LoggerConfigMgr;
import com.vmware.vdi.ssl.ThumbprintManager;
import com.vmware.vdi.viewdbchk.command.DisableDesktop;
import com.vmware.vdi.viewdbchk.command.EnableDesktop;
import com.vmware.vdi.viewdbchk.command.FindDesktop;
import com.vmware.vdi.viewdbchk.command.FindMachine;
import com.vmware.vdi.viewdbchk.command.RemoveMachine;
import com.vmware.vdi.viewdbchk.command.ScanMachines;
import com.vmware.vdi.viewdbchk.command.ViewDbCmd;
import com.vmware.vdi.viewdbchk.command.ViewDbHelp;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

public class ViewDbChk
{

   private static final ViewDbLog log = ViewDbLog.getInstance();

   /**
    * LinkedHashMap keeps registration order, so getCommands returns commands in the order the
    * constructor adds them.
    */
   private HashMap<String, ViewDbCmd> commandMap = new LinkedHashMap<String, ViewDbCmd>();

   private static final String RDN_PROPERTIES =
            "ou=properties";
   private static final String RDN_COMMON_GLOBAL_PROPERTIES =
            "cn=common," + "ou=global," + RDN_PROPERTIES;

   private static final String CLIENT_SECURE_PROTOCOLS = "pae-ClientSSLSecureProtocols";
   private static final String CLIENT_CIPHER_SUITES = "pae-ClientSSLCipherSuites";

   // Whenever new attribute are added then those needs to be added in the attributes array.
   private static final String CERTIFICATE_SIGNATURE_ALGORITHM = "pae-SSLCertificateSignatureAlgorithm";
   private static final String THUMBPRINT_ALGORITHMS = "pae-SSLThumbprintAlgorithms";
   private static final String PREFERRED_THUMBPRINT_ALGORITHM = "pae-SSLPreferredThumbprintAlgorithm";
   private static final String CLIENT_SIGNATURE_SCHEMES = "pae-SSLClientSignatureSchemes";
   private static final String NAMED_GROUPS = "pae-SSLNamedGroups";

   static {
      // Logging is switched off for this tool.
      LoggerConfigMgr.createBasicLoggerConfig(LogLevel.OFF);
   }
   public static void main(String[] argv) throws Exception {
      WSConsole.getInstance(true).init();

      // Add LDAP Thumbprint Manager as a default Thumbprint Manager
      LdapThumbprintManager ltm = new LdapThumbprintManager();
      // Installed before the LDAP read below and before any command runs.
      ThumbprintManager.setDefault(ltm);

      // Fetch the SSL configuration from LDAP and apply it
      fetchAndUpdateSSLConfiguration();
      ViewDbChk viewDbChk = new ViewDbChk();
      int status = viewDbChk.go(argv);
      // A zero status returns without calling System.exit; any other status, such as -1 from go,
      // becomes the process exit status.
      if (status != 0) {
         System.exit(status);
      }
   }

   public ViewDbChk() {
      addCommand(new FindDesktop());
      addCommand(new EnableDesktop());
      addCommand(new DisableDesktop());
      addCommand(new FindMachine());
      addCommand(new RemoveMachine());
      addCommand(new ScanMachines());
      addCommand(new ViewDbHelp());
   }

   public Collection<ViewDbCmd> getCommands()
   {
      return commandMap.values();
   }

   public void addCommand(ViewDbCmd command)
   {
      // The command gets its back-reference before it is registered, so it can reach other
      // commands through getCommand or getCommands.
      command.setViewDbChk(this);
      // A second command with the same name replaces the first one's value but keeps the first
      // one's position in iteration order.
      commandMap.put(command.getCommand(), command);
   }

   public ViewDbCmd getCommand(String command)
   {
      return commandMap.get(command);
   }

   public int go(String[] tokens) throws Exception
   {
      if (tokens.length == 0) {
         log.printMessage(Messages.MsgNoCommandSpecified);
         log.println("");
         // The help command is found under the name the message bundle gives for CmdHelp, so this
         // lookup works only if ViewDbHelp registers under that same localized name.
         ViewDbCmd command = commandMap.get(I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.CmdHelp));
         if (command != null)
            command.printAllCommandHelp();
         // Both usage errors return -1, which main passes to System.exit.
         return -1;
      }
      String commandStr = tokens[0];
      ViewDbCmd command = commandMap.get(commandStr);
      if (command == null) {
         log.printMessage(Messages.ErrUnknownCommand, commandStr);
         log.println("");
         command = commandMap.get(I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.CmdHelp));
         if (command != null)
            command.printAllCommandHelp();
         return -1;
      }
      int result = 0;
      try {
         // Example: tokens ["cmd", "a", "b"] give argArray ["a", "b"], and a lone command name
         // gives an empty array.
         String[] argArray = new String[tokens.length - 1];
         // Ignore the command being executed...
         System.arraycopy(tokens, 1, argArray, 0, tokens.length - 1);
         result = command.execute(argArray);
      } catch (Throwable e) {
         Throwable ex = e;
         // Only one level of cause is unwrapped, which shows the underlying failure when a command
         // wraps it.
         if (ex.getCause() != null)
            ex = ex.getCause();
         ex.printStackTrace();
         result = -1;
      }
      return result;
   }

   /**
    * Reads the client SSL settings from the common global properties in LDAP and applies them
    * to SslUtils. LDAP errors are reported and the current settings are kept.
    */
   private static void fetchAndUpdateSSLConfiguration() {
      LdapContext ldapContext = null;
      try {
         ldapContext = LdapContextManager.getInstance().getLdapContext();
         // All seven attributes come back from a single read of the one entry.
         Attributes attrs = ldapContext.getAttributes(RDN_COMMON_GLOBAL_PROPERTIES,
                  new String[] {CLIENT_SECURE_PROTOCOLS, CLIENT_CIPHER_SUITES, CERTIFICATE_SIGNATURE_ALGORITHM,
                           THUMBPRINT_ALGORITHMS, PREFERRED_THUMBPRINT_ALGORITHM, NAMED_GROUPS, CLIENT_SIGNATURE_SCHEMES});
         updateClientSSLProtocols(attrs);
         updateClientSSLCipherSuites(attrs);
         SslUtils.setCertificateSignatureAlgorithm(Util.processStringAttr(attrs, null, CERTIFICATE_SIGNATURE_ALGORITHM, false));
         SslUtils.setThumbprintAlgorithms(Util.processStringAttrAsList(attrs, null, THUMBPRINT_ALGORITHMS, false));
         SslUtils.setPreferredThumbprintAlgorithm(Util.processStringAttr(attrs, null, PREFERRED_THUMBPRINT_ALGORITHM, false));
         SslUtils.setSignatureSchemes(SslUtils.sslRole.CLIENT, Util.processStringAttrAsList(attrs, null, CLIENT_SIGNATURE_SCHEMES, false));
         SslUtils.setNamedGroups(Util.processStringAttrAsList(attrs, null, NAMED_GROUPS, false));
      } catch (NamingException e) {
         // Settings not yet applied when the exception is raised keep whatever values SslUtils
         // already had.
         log.printMessage(Messages.ErrMsgADAMError, e.getLocalizedMessage());
         log.println("");
      } finally {
         // The finally block passes the context to closeContext whether or not the read succeeded.
         Util.closeContext(ldapContext, true);
      }
   }

   private static void updateClientSSLProtocols(Attributes attrs) {
      List<String> SecureProtocols = Util.processStringAttrAsList(attrs, null, CLIENT_SECURE_PROTOCOLS, false);
      String[] protocols = RenderList.stringListToArray(SecureProtocols);
      // A null array leaves the client protocols unchanged.
      if (null != protocols) {
         log.printMessage(Messages.MsgConfigClientSSLProtocols, Arrays.toString(protocols));
         log.println("");
         SslUtils.setSecureProtocols(SslUtils.sslRole.CLIENT, protocols);
         // The first protocol in the stored list becomes the preferred one, so the LDAP order sets
         // the preference: for ["TLSv1.3", "TLSv1.2"], TLSv1.3 is preferred.
         SslUtils.setPreferredProtocol(SslUtils.sslRole.CLIENT, protocols[0]);
      }
   }

   private static void updateClientSSLCipherSuites(Attributes attrs) {
      List<String> cipherSuites = Util.processStringAttrAsList(attrs, null, CLIENT_CIPHER_SUITES, false);
      String[] ciphers = RenderList.stringListToArray(cipherSuites);
      // A null array likewise keeps the current client cipher suites.
      if (null != ciphers) {
         log.printMessage(Messages.MsgConfigClientCipherSuites, Arrays.toString(ciphers));
         log.println("");
         SslUtils.setCipherSuites(SslUtils.sslRole.CLIENT, ciphers);
      }
   }
}
