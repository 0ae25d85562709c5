/*
 * Runs the same four broker commands (check, auth, get, set) from the command line, but delegates
 * request building and reply parsing to command objects that run against a TunnelSession. run
 * checks the arguments and decoding mode, opens a per-command log, creates the session, picks the
 * command, and prints an ErrorCode plus Base64 UTF-16LE fields. Failures become CommandExceptions
 * that handleFailure prints. The protected factory methods let a subclass replace the commands or
 * the session. The session is closed in finally.
 */
package com.vmware.vdi.tunnelpairing;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.ob.tunnelservice.BrokerCommand;
import com.vmware.vdi.ob.tunnelservice.AuthCommand;
import com.vmware.vdi.ob.tunnelservice.CheckCommand;
import com.vmware.vdi.ob.tunnelservice.GetCommand;
import com.vmware.vdi.ob.tunnelservice.SetCommand;

import java.io.File;
import java.io.UnsupportedEncodingException;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.jdom.JDOMException;

public class XmlAjpClientNew
{
   /**
    * Charset for Base64 decoding of arguments and encoding of printed fields.
    */
   public static final String ENCODING = "UTF-16LE";

   private static final String AUTH_COMMAND = "auth";
   private static final String GET_COMMAND = "get";
   private static final String SET_COMMAND = "set";
   private static final String CHECK_COMMAND = "check";

   private static Logger log;
   /**
    * Cleared by run only when VDM_INSTALLER_BASE64 is exactly "0"; decodeArgument reads it.
    */
   public static boolean encodeArguments = true;

   public static void main(String[] args) throws UnsupportedEncodingException {
      new XmlAjpClientNew().run(args);
   }

   /**
    * Overridable hooks, so a subclass can supply other command implementations.
    */
   protected GetCommand createGetCommand() {
      return new GetCommand();
   }

   protected AuthCommand createAuthCommand() {
      return new AuthCommand();
   }

   protected SetCommand createSetCommand() {
      return new SetCommand();
   }

   protected CheckCommand createCheckCommand() {
      return new CheckCommand();
   }

   public void run(String[] args) throws UnsupportedEncodingException {
      TunnelSession session = null;
      try {
         if (args.length < 4) {
            // Thrown before the logger exists; the catch and handleFailure both allow log to be
            // null.
            throw new CommandException(ErrorCode.MISSING_ARGUMENTS);
         }
         try {
            String envEncode = System.getenv("VDM_INSTALLER_BASE64");

            // Default is encode arguments, disable arguments encoding if env variable is
            // defined with value 0.
            if (envEncode != null && "0".equals(envEncode)) {
               XmlAjpClientNew.encodeArguments = false;
            }
         } catch (Exception e) {
         }

         String host = args[0];
         String port = args[1];
         String confDir = args[2];
         String command = args[3];
         // False only for auth and passed to initLogger together with the command name.
         boolean logCookies = !AUTH_COMMAND.equalsIgnoreCase(command);
         initLogger(confDir, logCookies, command);

         int portInt;
         try {
            portInt = Integer.parseInt(port);
         } catch (NumberFormatException e) {
            if (log.isDebugEnabled()) {
               log.debug("Port argument is invalid: " + port);
            }
            throw new CommandException(ErrorCode.INVALID_NUMBER, e);
         }

         // The session is opened before the command is validated, so an invalid command still
         // creates a session and finally closes it.
         session = createSession(host, portInt, new File(confDir));
         BrokerCommand brokerCommand = null;

         if (CHECK_COMMAND.equalsIgnoreCase(command)) {
            brokerCommand = createCheckCommand();
         } else {
            // These two cases print directly instead of going through CommandException, so no
            // cause is logged.
            if (args.length < 5) {
               printResult(ErrorCode.MISSING_ARGUMENTS);
               return;
            }
            if (AUTH_COMMAND.equalsIgnoreCase(command)) {
               brokerCommand = createAuthCommand();
            } else if (GET_COMMAND.equalsIgnoreCase(command)) {
               brokerCommand = createGetCommand();
            } else if (SET_COMMAND.equalsIgnoreCase(command)) {
               brokerCommand = createSetCommand();
            } else {
               printResult(ErrorCode.INVALID_ARGUMENT);
               return;
            }
         }
         if (brokerCommand != null) {
            // The command gets the full argument array; a null result prints a bare "OK".
            String[] output = brokerCommand.execute(session, args);
            if (output != null) {
               printResult(ErrorCode.OK, output);
            } else {
               printResult(ErrorCode.OK);
            }
         }
      } catch (JDOMException e) {
         if (log != null) {
            log.error(e.getMessage(), e);            
         }
         printResult(ErrorCode.XML_ERROR);
      } catch (CommandException e) {
         if (log != null) {
            log.error(e);            
         }
         handleFailure(e);
      } catch (UnsupportedEncodingException e) {
         if (log.isDebugEnabled()) {
            log.debug("Failed to decode argument: " + e.getMessage());
         }
         // Wrapped so an argument that fails to decode prints INVALID_ARGUMENT through the usual
         // failure path.
         handleFailure(new CommandException(ErrorCode.INVALID_ARGUMENT, e));
      } catch (Throwable e) {
         Exception thrownException;

         if (e instanceof Exception) {
            thrownException = (Exception) e;
         } else {
            thrownException = new Exception(e.getMessage(), e);
         }
         if (log.isDebugEnabled()) {
            log.debug("Failed with unknown error: " + thrownException.getMessage());
         }
         handleFailure(new CommandException(ErrorCode.UNKNOWN_ERROR, thrownException));
      } finally {
         if (session != null) {
            session.close();
         }
      }
   }

   /**
    * Example: with decoding on, the input must be Base64 of UTF-16LE text; with it off, the input
    * comes back as is.
    */
   public static String decodeArgument(String input) throws UnsupportedEncodingException {
      String result = input;
      if (encodeArguments) {
         result = Base64.decode(input, ENCODING);
      }
      return result;
   }

   /**
    * Hook for subclasses; the session keeps its cookies under cookieDir.
    */
   protected TunnelSession createSession(String host, int port, File cookieDir) {
      return new TunnelSession(host, port, cookieDir);
   }

   /**
    * Appends to pairing-<command>.log, for example pairing-get.log, so each command keeps its own
    * history.
    */
   private void initLogger(String path, boolean append, String command) {
      final FileAppender appender = new FileAppender();
      appender.setAppend(true);
      appender.setFile(path + "/pairing-" + command + ".log");
      appender.setLayout(new PatternLayout("%d{ABSOLUTE} %-5p [%c{1}] %m%n"));
      appender.activateOptions();
      org.apache.log4j.Logger.getRootLogger().addAppender(appender);
      org.apache.log4j.Logger.getRootLogger().setLevel(Level.DEBUG);
      log = org.apache.log4j.Logger.getLogger(XmlAjpClientNew.class);
   }

   /**
    * The cause is logged only when present; any output fields the exception carries are printed
    * after the code.
    */
   private void handleFailure(CommandException e) throws UnsupportedEncodingException {
      if (log != null && e.getCause() != null) {
         log.error(e.getErrorCode(), e.getCause());         
      }
      printResult(e.getErrorCode(), e.getOutput());
      if (log != null) {
         log.debug(e.getErrorCode());
      }
   }

   /**
    * A null or empty varargs array prints only the status, for example "OK"; otherwise each field
    * follows a '|'.
    */
   private void printResult(ErrorCode status, String... args) throws UnsupportedEncodingException {
      System.out.print(status);
      if (log != null) {
         log.debug(status);
      }

      if (args != null) {
         for (String arg : args) {
            System.out.print('|' + Base64.encode(arg, ENCODING));
            if (log != null) {
               log.debug(arg);
            }
         }
      }
      System.out.println();
   }
}
