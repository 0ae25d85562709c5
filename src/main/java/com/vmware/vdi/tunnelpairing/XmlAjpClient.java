/*
 * Runs one broker command from the command line and prints its outcome on stdout. The fourth
 * argument picks check, auth, get or set. main builds an XML request document, sends it through
 * the inherited tunnel client and parses the XML reply. Cookies are loaded from a properties file
 * under the config directory and written back after each call, so a later run reuses the session
 * that an earlier auth opened. handleResponse turns the reply into a status code, optionally
 * followed by '|'-separated fields that are Base64-encoded as UTF-16LE. The static flags
 * encodeArguments and pcoipEnabled are set in main and read later by decodeArgument and
 * printConfiguration.
 */
package com.vmware.vdi.tunnelpairing;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.ob.tunnelservice.AjpTunnelClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class XmlAjpClient extends AjpTunnelClient
{
   /**
    * Charset used both to decode Base64 arguments in decodeArgument and to encode every field
    * printed by printFields.
    */
   private static final String UTF16_ENCODING = "UTF-16LE";

   /**
    * Stays null until initLogger runs; printStatus tests for null because argument checks can
    * print before logging exists.
    */
   private static Logger log;

   /**
    * The raw format writes the request and logged replies without added indentation or line
    * breaks.
    */
   private static final XMLOutputter outputter = new XMLOutputter(
            org.jdom.output.Format.getRawFormat());

   /**
    * Request path handed to the superclass constructor for every request this client sends.
    */
   private static final String brokerXmlPath = "/broker/xml";

   // Minimum supported broker version
   private static final float brokerVersion = 4.6f;

   /**
    * Sent as the version attribute of the request root; brokerVersion is the same number as a
    * float, used to check the reply's version.
    */
   private static final String brokerVersionText = "4.6";

   /**
    * Read by decodeArgument; main clears it only when VDM_INSTALLER_BASE64 is exactly "0", so an
    * unset or other value keeps decoding on.
    */
   private static boolean encodeArguments = true;
   
   /**
    * Set only when a set command carries all eleven arguments; printConfiguration then prints
    * three extra PCOIP fields.
    */
   private static boolean pcoipEnabled = false;
   
   /**
    * Connects the tunnel client to host and port, with requests going to the broker XML path.
    */
   public XmlAjpClient(String host, int port)
   {
      super(host, port, brokerXmlPath);
   }

   /**
    * Order matters: encoding flag, logger, port, request document, send with cookies, save
    * cookies, and then handleResponse; the client is closed in finally once it has been created.
    */
   public static void main(String[] args)
   {
      // args: host port confDir command [security-server [password | clientProtocol clientHost clientPort [clientIp clientTcpPort clientUdpPort]]]

      if (args.length < 4) {
         // Nothing has been logged yet, so only stdout gets the status.
         printStatus(ResultCode.MISSING_ARGUMENTS);
         return;
      }
      
      XmlAjpClient client = null;

      try {
         // getenv may throw a SecurityException; the empty catch then leaves argument decoding on.
         String envEncode = System.getenv("VDM_INSTALLER_BASE64");

         // Default is encode arguments, disable arguments encoding if env variable is defined with value 0.
         if (envEncode != null && "0".equals(envEncode)) {
            encodeArguments = false;
         }
      } catch (Exception e) {
      }
      
      String host = args[0];
      String portString = args[1];
      String confDir = args[2];
      String command = args[3];
      
      try {
          // The log file goes into confDir, which is also where the cookie file lives; a failure
          // here ends the run with UNKNOWN_ERROR.
          initLogger(confDir);
      } catch (Exception e) {
          printError(ResultCode.UNKNOWN_ERROR, e);
          return;
      }

      int port;
      try {
         // Parsed after initLogger so the debug call below has a logger; "abc" or "" ends with
         // INVALID_NUMBER.
         port = Integer.parseInt(portString);
      } catch (NumberFormatException e) {
         if (log.isDebugEnabled()) {
            log.debug("Port argument is invalid: " + portString);
         }
         printError(ResultCode.INVALID_NUMBER, e);
         return;
      }

      try {
         // The request root is <broker version="4.6">, with one child element for each operation
         // the broker should perform in order.
         Document document = new Document();
         Element broker = new Element("broker");
         broker.setAttribute("version", brokerVersionText);
         document.setRootElement(broker);
         
         // check needs no security-server argument and sends only a logout request.
         if ("check".equalsIgnoreCase(command)) {
            Element logout = new Element("do-security-server-logout");
            broker.addContent(logout);
         } else {
            if (args.length < 5) {
               printStatus(ResultCode.MISSING_ARGUMENTS);
               return;
            }
            
            // args[4] is decoded once and shared by auth, get and set; bad Base64 text reaches the
            // UnsupportedEncodingException catch and prints INVALID_ARGUMENT.
            String securityServer = decodeArgument(args[4]);

            if ("auth".equalsIgnoreCase(command)) {
         
               if (args.length < 6) {
                  printStatus(ResultCode.MISSING_ARGUMENTS);
                  return;
               }
               // The auth request carries the server name and the decoded password from args[5].
               Element auth = new Element("do-submit-security-server-authentication");
               broker.addContent(auth);
         
               Element ssName = new Element("security-server-name");
               ssName.setText(securityServer);
               auth.addContent(ssName);
         
               Element ssPass = new Element("password");
               ssPass.setText(decodeArgument(args[5]));
               auth.addContent(ssPass);
         
            } else if ("get".equalsIgnoreCase(command)) {
               broker.addContent(buildGetRequest(securityServer));
         
            } else if ("set".equalsIgnoreCase(command)) {
               // set needs protocol, host and port in args[5] to args[7], so at least eight
               // arguments.
               if (args.length < 8) {
                  printStatus(ResultCode.MISSING_ARGUMENTS);
                  return;
               }
               Element set = new Element("set-security-server-configuration");
               broker.addContent(set);
         
               Element ssName = new Element("security-server-name");
               ssName.setText(securityServer);
               set.addContent(ssName);
         
               Element clientProtocol = new Element("client-protocol");
               clientProtocol.setText(decodeArgument(args[5]));
               set.addContent(clientProtocol);
               
               Element clientHost = new Element("client-host");
               clientHost.setText(decodeArgument(args[6]));
               set.addContent(clientHost);
               
               Element clientPort = new Element("client-port");
               clientPort.setText(decodeArgument(args[7]));
               set.addContent(clientPort);
               
               // Example: 9 or 10 arguments print MISSING_ARGUMENTS, 8 sends a plain set, and
               // exactly 11 adds the PCOIP IP and ports.
               if (args.length > 8) {
                  // 11 with clientIp, clientTcpPort and clientUdpPort
                  if (args.length != 11) {
                     printStatus(ResultCode.MISSING_ARGUMENTS);
                     return;
                  }
                  // Set before the request is sent, so printConfiguration prints the PCOIP fields
                  // even though they come back in the follow-up get reply.
                  pcoipEnabled = true;
                  
                  // PCOIP client IP
                  Element pcoipClientProtocol = new Element("pcoip-client-ip-address");
                  pcoipClientProtocol.setText(decodeArgument(args[8]));
                  set.addContent(pcoipClientProtocol);
                  
                  // PCOIP client TCP port
                  Element pcoipClientHost = new Element("pcoip-client-tcp-port");
                  pcoipClientHost.setText(decodeArgument(args[9]));
                  set.addContent(pcoipClientHost);
                  
                  // PCOIP client UDP port
                  Element pcoipClientPort = new Element("pcoip-client-udp-port");
                  pcoipClientPort.setText(decodeArgument(args[10]));
                  set.addContent(pcoipClientPort);
               }         

               // Get config after the set
               broker.addContent(buildGetRequest(securityServer));

               // Logout
               Element logout = new Element("do-security-server-logout");
               // The set reply root thus holds set, get and logout results in that order, and
               // handleResponse reads children 0 and 1.
               broker.addContent(logout);

            } else {
               printStatus(ResultCode.INVALID_ARGUMENT);
               return;
            }
         }

         // Created only after the request is built, so earlier returns leave nothing open.
         client = new XmlAjpClient(host, port);
         File cookieFile = cookieFile(confDir);

         Document response;
         Element brokerResponse;
         try {
            // A missing cookie file gives empty properties, so the first run sends no cookies.
            Properties cookies = loadProperties(cookieFile);

            String requestXML = outputter.outputString(document);
            // The auth request carries the password
            if (log.isDebugEnabled() && !"auth".equalsIgnoreCase(command)) {
               log.debug("Sending XML:\n" + requestXML);
            }
            
            // The request body is sent as UTF-8 bytes along with the stored cookies.
            client.sendRequest(requestXML.getBytes("UTF-8"), cookies);
            
            // A malformed reply raises JDOMException and prints XML_ERROR.
            response = new SAXBuilder().build(client.getResponse());
            brokerResponse = response.getRootElement();

            if (log.isDebugEnabled()) {
               log.debug("Returned XML:\n" + outputter.outputString(response));
               log.debug("Cookies: " + client.getCookies());
            }

            // Cookies are saved before the reply is interpreted, so they persist even when the
            // command reports a failure; an IOException thrown inside saveCookies leaves it
            // unchanged and is caught below.
            saveCookies(client, cookieFile, cookies);
            
         } catch (IOException e) {
            if (log.isDebugEnabled()) {
               log.debug(command + " failed: cannot read or write cookie file: "
                        + e.getMessage());
            }
            printError(ResultCode.IO_ERROR, e);
            return;
         } catch (JDOMException e) {
            if (log.isDebugEnabled()) {
               log.debug(command + " failed: cannot parse document: " + e.getMessage());
            }
            printError(ResultCode.XML_ERROR, e);
            return;
         }
         
         // Outside the inner try: a missing or non-numeric version, or a missing child, throws
         // here and prints UNKNOWN_ERROR through the Throwable catch.
         handleResponse(command, brokerResponse);
         
      } catch (UnsupportedEncodingException e) {
         if (log.isDebugEnabled()) {
            log.debug(command + " failed to decode argument: " + e.getMessage());
         }
         printError(ResultCode.INVALID_ARGUMENT, e);
      } catch (Throwable e) {
         // Non-Exception throwables such as Errors are wrapped because printError takes an
         // Exception.
         Exception thrownException;
         if (e instanceof Exception) {
            thrownException = (Exception) e;
         }
         else {
            thrownException = new Exception(e.getMessage(), e);
         }
         if (log.isDebugEnabled()) {
            log.debug(command + " failed with unknown error: " + thrownException.getMessage());
         }
         printError(ResultCode.UNKNOWN_ERROR, thrownException);
      } finally {
          // Also runs after the early returns in the IO and XML catches, so the connection is
          // always closed once opened.
          if (client != null) {
              client.close();
          }
      }      
   }   
   
   /**
    * With decoding on, input is Base64 of UTF-16LE text; with it off, the argument is returned
    * unchanged.
    */
   private static String decodeArgument(String input) throws UnsupportedEncodingException {
      String result = input; 
      if (encodeArguments) {
         result = Base64.decode(input, UTF16_ENCODING);
      }
      return result;
   }
   
   /**
    * Used by get and also appended after a set, so both commands print the configuration that
    * results from the call.
    */
   private static Element buildGetRequest(String securityServer) {
      Element get = new Element("get-security-server-configuration");

      Element ssName = new Element("security-server-name");
      ssName.setText(securityServer);
      get.addContent(ssName);
      return get;
   }
   
   /**
    * Compares the reply's version first, then reads the first child, which answers the first
    * request element.
    */
   private static void handleResponse(String command, Element brokerResponse)
         throws UnsupportedEncodingException {
       // Example: version "4.5" prints OLD_BROKER, while "4.6" or "5.0" go on to the command
       // checks.
       if (Float.parseFloat(brokerResponse.getAttributeValue("version")) < brokerVersion) {
          printStatus(ResultCode.OLD_BROKER);
          return;
       }

       // Response structure depends on the command, root element is zero based
       Element response = (Element) brokerResponse.getChildren().get(0);

       String result = response.getChildText("result");
       String error = response.getChildText("error-code");

       // check reports OK whatever result the logout reply holds, as long as the version passed.
       if ("check".equalsIgnoreCase(command)) {
          printStatus(ResultCode.OK);
       } else if ("auth".equalsIgnoreCase(command)) {
          // Success / invalid passwd / password expired / authenticated
          if (!"ok".equals(result)) {
             if ("AUTHENTICATION_FAILED".equals(error)) {
                printStatus(ResultCode.PASSWORD_BAD);
             } else if ("AUTHENTICATION_FAILED_EXPIRED".equals(error)) {
                printStatus(ResultCode.PASSWORD_EXPIRED);
             } else if ("ALREADY_AUTHENTICATED".equals(error)) {
                // An already authenticated session counts as success, the same as result "ok".
                printStatus(ResultCode.OK);
             } else {
                if (log.isDebugEnabled()) {
                   log.debug("auth failed with unknown error: " + error);
                }
                printStatus(ResultCode.UNKNOWN_ERROR);
             }
          } else {
             printStatus(ResultCode.OK);
          }
       } else if ("get".equalsIgnoreCase(command)) {
          // Success / not authenticated / not found
          if (!"ok".equals(result)) {
             if ("NOT_AUTHENTICATED".equals(error)) {
                printStatus(ResultCode.NOT_AUTHENTICATED);
             } else if ("NOT_UNIQUE".equals(error)) {
                // NOT_UNIQUE is reported as CLASH_FOUND.
                printStatus(ResultCode.CLASH_FOUND);
             } else {
                if (log.isDebugEnabled()) {
                   log.debug("get failed with unknown error: " + error);
                }
                printStatus(ResultCode.UNKNOWN_ERROR);
             }
          } else {
             printConfiguration(response);
          }
       } else if ("set".equalsIgnoreCase(command)) {
          // Success / not authenticated
          Element getResponse = (Element) brokerResponse.getChildren().get(1);
          String getResult = getResponse.getChildText("result");
          String getError = getResponse.getChildText("error-code");

          // Success needs both the set and the get results to be "ok"; NOT_AUTHENTICATED from
          // either one wins over the generic error.
          if ("ok".equals(result) && "ok".equals(getResult)) {
             printConfiguration(getResponse);
          } else if ("NOT_AUTHENTICATED".equals(error)
                || "NOT_AUTHENTICATED".equals(getError)) {
             printStatus(ResultCode.NOT_AUTHENTICATED);
          } else {
             if (log.isDebugEnabled()) {
                log.debug("set failed with unknown error: " + error + " - "
                      + getError);
             }
             printStatus(ResultCode.UNKNOWN_ERROR);
          }
       }    
   }
   
   /**
    * The message-security mode and broker key are always printed; the presence of msg-sec-identity
    * decides between OK with 13 fields (16 with PCOIP) and NOT_FOUND with 2.
    */
   private static void printConfiguration(Element root) throws UnsupportedEncodingException {
      // If this element is absent, confElement is null and the next line throws, which main
      // reports as UNKNOWN_ERROR.
      Element confElement = root.getChild("broker-msg-sec-configuration");
      final String msgSecMode = confElement.getChildText("msg-sec-mode");
      final String brokerPublicKey = confElement.getChildText("msg-sec-public-key");

      final String msgSecIdentity = root.getChildText("msg-sec-identity");
      
      if (msgSecIdentity != null) {
         // Already configured, results are: msgSecMode, brokerPublicKey, msgSecIdentity, 
         // msgSecuritPublicKey, msgSecurityPrivateKey, clientProtocol, clientHost, clientPort,
         // serverProtocol, serverHost, serverPort, certAuth, pairingMechanism
         final String msgSecPublicKey = root.getChildText("msg-sec-public-key");
         final String msgSecPrivateKey = root.getChildText("msg-sec-private-key");
         final String clientProtocol = root.getChildText("client-protocol");
         final String clientHost = root.getChildText("client-host");
         final String clientPort = root.getChildText("client-port");
         final String serverProtocol = root.getChildText("server-protocol");
         final String serverHost = root.getChildText("server-host");
         final String serverPort = root.getChildText("server-port");
         final String certAuth = root.getChildText("cert-auth");
         final String pairingMechanism = root.getChildText("pairing-mechanism");
         
         // Only a set with all eleven arguments turns this on, so get always prints the 13-field
         // form.
         if (pcoipEnabled) {
            // PCOIP arguments were given, add PCOIP fields to results
            final String pcoipClientIp = root.getChildText("pcoip-client-ip-address");
            final String pcoipClientTcpPort = root.getChildText("pcoip-client-tcp-port");
            final String pcoipClientUdpPort = root.getChildText("pcoip-client-udp-port");
            printFields(ResultCode.OK, msgSecMode, brokerPublicKey, msgSecIdentity,
                  msgSecPublicKey, msgSecPrivateKey, clientProtocol, clientHost,
                  clientPort, serverProtocol, serverHost, serverPort, certAuth,
                  pairingMechanism, pcoipClientIp, pcoipClientTcpPort, pcoipClientUdpPort);
         } else {
            // Results without PCOIP values
            printFields(ResultCode.OK, msgSecMode, brokerPublicKey, msgSecIdentity,
                  msgSecPublicKey, msgSecPrivateKey, clientProtocol, clientHost,
                  clientPort, serverProtocol, serverHost, serverPort, certAuth,
                  pairingMechanism);
         }
      }
      else {
         // Not configured, other parts of configuration are missing
         // Results are: msgSecMode, brokerPublicKey
         printFields(ResultCode.NOT_FOUND, msgSecMode, brokerPublicKey);
      }
   }
   
   /**
    * setAppend(false) overwrites pairing.log on each run; the root logger is set to DEBUG so every
    * isDebugEnabled check passes.
    */
   private static void initLogger(String path){
   final FileAppender appender = new FileAppender();
   appender.setAppend(false);
   appender.setFile(path + "/pairing.log");
   appender.setLayout(new PatternLayout("%d{ABSOLUTE} %-5p [%c{1}] %m%n"));
   appender.activateOptions();
   org.apache.log4j.Logger.getRootLogger().addAppender(appender);
   org.apache.log4j.Logger.getRootLogger().setLevel(Level.DEBUG);
   log = org.apache.log4j.Logger.getLogger(XmlAjpClient.class);
   }

   /**
    * Prints the bare status without fields, for example "MISSING_ARGUMENTS".
    */
   private static void printStatus(ResultCode status) {
      System.out.println(status);
      // The logger is not set up yet when arguments are missing
      if (log != null) {
         log.debug(status);
      }
   }

   /**
    * Logs the exception with its stack trace, then prints the bare status.
    */
   private static void printError(ResultCode status, Exception e) {
       log.error(status, e);
       System.out.println(status);
       log.debug(status);
   }

   /**
    * Prints, for example, "NOT_FOUND|<b64 mode>|<b64 key>" on one line, with each field
    * Base64-encoded as UTF-16LE; the log gets the plain values.
    */
   private static void printFields(ResultCode status, String... args)
         throws UnsupportedEncodingException {
      System.out.print(status);
      log.debug(status);
      for (String arg : args) {
         System.out.print('|' + Base64.encode(arg, UTF16_ENCODING));
         log.debug(arg);
      }
      System.out.println();
   }

   /**
    * Cookies from the reply overwrite same-named loaded ones, while others stay, and the whole
    * merged set is rewritten to the file.
    */
   private static void saveCookies(XmlAjpClient client, File cookieFile,
         Properties cookies) {
      try {
         for (Map.Entry entry : (Set<Map.Entry>) client.getCookies()
               .entrySet()) {
            cookies.setProperty((String) entry.getKey(), (String) entry.getValue());
         }
         FileOutputStream fos = new FileOutputStream(cookieFile);
         cookies.store(fos, null);
         fos.close();
      } catch (Throwable t) {
         // Passes the caught throwable on unchanged without declaring checked exceptions.
         throw rethrow(t);
      }
   }

   /**
    * A missing file yields empty properties instead of an error.
    */
   private static Properties loadProperties(File file) throws IOException {
      Properties props = new Properties();

      if (file.exists()) {
         FileInputStream fis = new FileInputStream(file);
         props.load(fis);
         fis.close();
      }
      return props;
   }

   /**
    * The file name is the class's full name plus ".c.tmp", placed in dir.
    */
   private static File cookieFile(String dir) {
      File parent = new File(dir);
      File cookie = new File(parent, XmlAjpClient.class.getName() + ".c.tmp");
      return cookie;
   }

   /**
    * The cast to T is erased at run time, so the original throwable is thrown as is; the return
    * type only lets callers write throw rethrow(t).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
         throws T
   {
      throw (T) throwable;
   }
}
