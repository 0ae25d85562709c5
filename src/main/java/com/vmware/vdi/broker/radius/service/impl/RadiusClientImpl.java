package com.vmware.vdi.broker.radius.service.impl;

import com.theorem.radius3.AttributeList;
import com.theorem.radius3.RADIUSClient;
import com.theorem.radius3.RADIUSEncrypt;
import com.theorem.radius3.RADIUSException;
import com.theorem.radius3.dictionary.DefaultDictionary;
import com.vmware.vdi.broker.radius.RadiusServerConfig;
import com.vmware.vdi.broker.radius.service.AccountingAction;
import com.vmware.vdi.broker.radius.service.RadiusClient;
import com.vmware.vdi.broker.radius.service.RadiusException;
import com.vmware.vdi.broker.radius.service.RadiusResponse;
import com.vmware.vdi.broker.radius.service.RadiusResponseType;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicLong;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;

/**
 * Helper class used to authenticate using credentials provided by the user via
 * the login screen to user configured radius servers.
 */
public class RadiusClientImpl
      implements RadiusClient {

   //
   // Members.
   //

   // Logger.
   private static final Logger log = Logger.getLogger(RadiusClientImpl.class);

   /**
    * Counter for unique sequence numbers.
    */
   private static final AtomicLong idCounter = new AtomicLong();

   /**
    * Radius server config.
    */
   private final RadiusServerConfig config;

   /**
    * Base attributes list
    */
   private AttributeList baseAttributes;

   /**
    * Skip validation of the MS-CHAP2-Response
    */
   private boolean skipValidation;

   //
   // Public radius utility methods.
   //

   public static RadiusClient create(RadiusServerConfig config, boolean skipValidation) {
      log.debug("create RadiusClient");
      return new RadiusClientImpl(config, skipValidation);
   }

   @SneakyThrows
   private RadiusClientImpl(RadiusServerConfig config, boolean skipValidation) {
      this.config = config;
      this.skipValidation = skipValidation;

      // The base list is built once and copied for every authenticate and accounting call.
      // Per-request attributes are only ever added to the copies, never to this list.
      baseAttributes = new AttributeList();
      try {
         InetAddress localaddr = InetAddress.getLocalHost();
         // NAS-IP-Address
         baseAttributes.addAttribute(4, localaddr);
      } catch ( UnknownHostException ex ) {
         if (log.isDebugEnabled()) {
            log.debug("Could not get local host address" + ex.getMessage());
         }
         // @SneakyThrows on the constructor lets this checked exception leave without a throws
         // clause, so creation fails when the local host cannot be resolved.
         throw new RadiusException("Could not get local host address", config, ex);
      }
      
      // NAS-Port
      baseAttributes.addAttribute(5, 1);

      // If a custom attribute is set, include it so that we can exploit its 
      // values as strings.
      int customAttrNumber = config != null ? config.getCustomAttrNumber() : 0;
      // A number of 0, including the case of no config, means no custom attribute. Any other
      // number is added to every request built from the base list.
      if (customAttrNumber != 0) {
          baseAttributes.addAttribute(customAttrNumber);
      }
   }


   /**
    * Create a RADIUS client for a given port.
    */
   @SneakyThrows
   private RADIUSClient createClient(int port) {
      if (log.isDebugEnabled()) {
         // Logging the secret is security bad
         log.debug("create RADIUS client: " + NetworkAddressUtil.buildSocketAddressString(config.getHostname(), port) + ", " + config.getTimeout());
      }

      RADIUSClient client = null;

      String secret = config.getSecret();
      // A whitespace-only secret is rejected as well, before any host lookup or socket is made.
      if (StringUtils.isBlank(secret)) {
         throw new RadiusException("Shared secret cannot be null or empty", config.getHostname(), port);
      }
      try {
         // create RADIUS client using the given server details
         client = new RADIUSClient(InetAddress.getByName(config.getHostname()), port, secret, config.getTimeout());

         // add the default dictionary
         client.addDictionary(new DefaultDictionary());

      } catch ( SocketException ex ) {
         throw new RadiusException("Could not connect to radius server", 
               config.getHostname(), port, ex);
      } catch ( UnknownHostException ex ) {
         throw new RadiusException("Radius host is unknown", 
               config.getHostname(), port, ex);
      }
      return client;
   }


   /**
    * Authenticate.
    * @param username  The username.
    * @param password  The password.
    * @param state  Radius State attribute.
    * @return The RadiusResponse.
    */
    @Override
    @SneakyThrows
    public final RadiusResponse authenticate(String username, String password, 
           byte[] state) {

      if (log.isDebugEnabled()) {
         log.debug("authenticate: " + username);
      }

      // create client
      RADIUSClient client = createClient(config.getAuthenticationPort());

      // make a copy of the base attributes
      AttributeList attrsCopy = new AttributeList(baseAttributes);

      // If we were passed a state attribute add it (State).
      if (state != null) {
         attrsCopy.addAttribute(24, state);
      }

      int result = 0;
      byte[] usBytes = null;
      byte[] pwBytes = null;
      boolean connected = false;
      int connectionAttempts;
      for (connectionAttempts = 0; !connected && connectionAttempts < config.getNumTries();
            connectionAttempts++) {
         if (log.isDebugEnabled()) {
            log.debug("attempt #" + connectionAttempts + " (using " + config.getEncryptionType() + ")");
         }

         try {
            // The request attributes are built only here, on the first attempt. A RADIUSException
            // thrown while building them ends the loop at once and is not retried; only
            // IOException leads to another attempt.
            if (connectionAttempts == 0) {
               switch ( config.getEncryptionType() ) {
               case PAP:
               {
                  result = client.authenticate(username, password, attrsCopy);
                  break;
               }
               case CHAP:
               {
                  // User-Name
                  attrsCopy.addAttribute(1, username);
                  client.createCHAP(password.getBytes(), attrsCopy);
                  result = client.authenticate(attrsCopy);
                  break;
               }
               case MSCHAP1:
               {
                  try {
                     attrsCopy.addAttribute(1, RADIUSClient.getBytes(username));
                     client.createMSCHAP(RADIUSClient.getBytes(password), attrsCopy);
                  } catch ( RADIUSException exc ) {
                     throw new RadiusException("Error creating MSCHAP1 request data", config, exc);
                  }
                  result = client.authenticate(attrsCopy);
                  break;
               }
               case MSCHAP2:
               {
                  // The username and password bytes are kept outside the try block because
                  // cmpMSCHAP2 needs the same bytes again after the exchange.
                  usBytes = RADIUSClient.getBytes(username);
                  pwBytes = RADIUSClient.getBytes(password);
                  try {
                     attrsCopy.addAttribute(1, usBytes);
                     client.createMSCHAP2(usBytes, pwBytes, attrsCopy);
                  } catch ( RADIUSException exc ) {
                     throw new RadiusException("Error creating MSCHAP2 request data", config, exc);
                  }
                  result = client.authenticate(attrsCopy);
                  // if the authentication result from the server was good,
                  // we have one more thing to check: the server response
                  if ( 2 == result ) {
                     AttributeList responseAttributes = client.getAttributes();
                     try {
                        // go validate the server's response here - we've already exchanged the actual authn data
                        if (!skipValidation && !client.cmpMSCHAP2(usBytes, pwBytes, responseAttributes)) {
                           // An Access-Accept whose MS-CHAP2 server response does not validate is
                           // downgraded to a reject, so the user is not logged in. When
                           // skipValidation is true, this check is skipped and the accept stands.
                           result = 3;
                           log.error("Failed to validate response from RADIUS server: " + NetworkAddressUtil.buildSocketAddressString(config.getHostname(), config.getAuthenticationPort()));
                        }
                     } catch ( RADIUSException exc ) {
                        throw new RadiusException("Error processing MSCHAP2 response", config, exc);
                     }
                  }
                  break;
                }
               // For any other encryption type no request is sent and result stays 0. connected
               // still becomes true, so buildResponse reports FAILED as a bad packet.
               default:
                  break;
               }
            } else {
               // Later attempts resend the request already built on attempt 0 instead of
               // rebuilding it. This keeps User-Name and the CHAP or MS-CHAP data from being added
               // to attrsCopy a second time.
               result = client.retry();
               // An MS-CHAPv2 accept received on a retry is validated the same way as on attempt 0.
               if (2 == result && usBytes != null && !skipValidation) {
                  try {
                     if (!client.cmpMSCHAP2(usBytes, pwBytes, client.getAttributes())) {
                        result = 3;
                        log.error("Failed to validate response from RADIUS server: " + NetworkAddressUtil.buildSocketAddressString(config.getHostname(), config.getAuthenticationPort()));
                     }
                  } catch ( RADIUSException exc ) {
                     throw new RadiusException("Error processing MSCHAP2 response", config, exc);
                  }
               }
            }

            // This is reached only when the send or retry did not throw IOException. If every
            // attempt fails, connected stays false and buildResponse reports TIMEOUT. If numTries
            // is zero or less, the loop never runs and the result is TIMEOUT with zero attempts.
            connected = true;
         } catch ( IOException ex ) {
            if (log.isDebugEnabled()) {
               log.debug("Connection attempt " + connectionAttempts + " failed");
            }
         }
      }

      // connectionAttempts counts the successful try as well, because the loop increments before
      // it tests connected. For example, success on the second try reports 2, and three failures
      // with numTries 3 report 3.
      return buildResponse(connected, connectionAttempts, result, 
            username, client);
   }


   /**
    * Build the response for an authentication attempt.
    * @param connected      Was the connection by RADIUS successful.
    * @param connectionAttempts  Number of connection attempts.
    * @param result         Result from authentication attempt.
    * @param username       The username.
    * @param client         The RADIUS client.
    * @return The RadiusResponse.
    */
   private RadiusResponse buildResponse(boolean connected, 
         int connectionAttempts, int result, String username, RADIUSClient client ) {

       
       // If the custom attribute has been set in the configuration then pull the 
       // value from the response from the client and decrypt it to get the string
       // password.
       int customAttrNumber = config != null ? config.getCustomAttrNumber() : 0; 
       String pwAttribute = null;

       // Build the response object.
       RadiusResponse response = new RadiusResponse();
       // The attempt count is set first so that the early FAILED return below also carries it.
       response.setConnectionAttempts(connectionAttempts);

       // see if decrypting a password from one of the attributes is necessary
       if (customAttrNumber > 0) {
          AttributeList respAttrList = client.getAttributes();

          // need to get the attribute as a byte array since we have to decrypt it
          byte[] customAttrVal = respAttrList.getBinaryAttribute(customAttrNumber);

          // need the request authenticator for the actual decoding and the secret
          byte[] reqAuth = client.getRequestAuthenticator();
          byte[] secretKey = client.getSecret();

          // if we get a value back from the server, we have work to do
          if (customAttrVal != null) {
             if (log.isDebugEnabled()) {
                log.debug("Received encrypted password in attribute: " + customAttrNumber);
             }

             try {
                customAttrVal = RADIUSEncrypt.decrypt(customAttrVal, secretKey, reqAuth);

                // remove all the trailing zeros from the value
                int stringLength = customAttrVal.length;
                // Trailing zero bytes are dropped before the string is made. For example, 16
                // decrypted bytes holding "secret" followed by ten zeros give a 6-byte string, and
                // an all-zero value gives an empty string.
                while (stringLength > 0 && customAttrVal[stringLength - 1] == 0) {
                   stringLength--;
                }

                // 
                // The decrypted password is in UTF-8 encoding, so we specify UTF-8
                // as the character encoding when converting the byte array to a string.
                // Fall back to the platform default encoding if UTF-8 is not supported.
                //
                try {
                   pwAttribute = new String(customAttrVal, 0, stringLength, "UTF-8");
                }
                catch (UnsupportedEncodingException exc) {
                   pwAttribute = new String(customAttrVal, 0, stringLength);
                }

                // set the decoded attribute in the response so we recognize it.
                response.setCustomAttr(pwAttribute);

                if (log.isDebugEnabled()) {
                   log.debug("Successfully decoded password received from RADIUS server");
                }
             }
             catch ( Exception e ) {
                // If the password cannot be decoded, the login fails
                response.setType(RadiusResponseType.FAILED);
                if (log.isDebugEnabled()) {
                   log.debug("Login for " + username + " failed as decode could not be performed", e);
                }
                // A decode failure returns FAILED before the result code is looked at, so even an
                // accepted login fails when the custom attribute cannot be decoded.
                return response;
             }
          }
       }

       // Determine the response type indicated by the result code returned from
       // the authentication call.
       if (connected) {

          // The codes follow the RADIUS packet codes: 2 is Access-Accept, 3 is Access-Reject and
          // 11 is Access-Challenge. Any other value is treated as a failure.
          switch ( result ) {
          // accepted
          case 2:
          {
             response.setType(RadiusResponseType.ACCEPT);

             if (log.isDebugEnabled()) {
                log.debug("Login for " + username + " accepted");
             }
             break;
          }
          // challenged
          case 11:
          {
              response.setType(RadiusResponseType.CHALLENGE);

              if (log.isDebugEnabled()) {
                 log.debug("Login for " + username + " challenged");
              }

              applyChallenge(response, client.getAttributes());
              break;
          }
          // rejected
          case 3:
          {
             response.setType(RadiusResponseType.REJECT);

             if (log.isDebugEnabled()) {
                log.debug("Login for " + username + " rejected");
             }
             break;
          }
          // bad packet received
          case 0:
          {
             response.setType(RadiusResponseType.FAILED);

             if (log.isDebugEnabled()) {
                int errorCode = client.getError();
                String errorName;
                switch ( client.getError() ) {
                case 5:
                   errorName = "ERROR_AUTHENTICATOR";
                   break;
                case 4:
                   errorName = "ERROR_CORRUPT";
                   break;
                case 9:
                   errorName = "ERROR_DES";
                   break;
                case 1:
                   errorName = "ERROR_DUPLICATE";
                   break;
                case 6:
                   errorName = "ERROR_MESSAGE_AUTHENTICATOR";
                   break;
                case 3:
                   errorName = "ERROR_MISMATCHED_ID";
                   break;
                case 2:
                   errorName = "ERROR_MISSING_USER_NAME";
                   break;
                case 0:
                   errorName = "ERROR_NONE";
                   break;
                case 8:
                   errorName = "ERROR_PACKET_SIZE";
                   break;
                case 7:
                   errorName = "ERROR_WRONG_HOST";
                   break;
                default:
                   errorName = "UNKNOWN";
                }
                log.debug("Login for " + username + " failed " +
                         "(received a bad packet from the RADIUS server) " +
                         "Error code = " + errorCode +
                         " Error message = " +  errorName);
             }
             break;
          }
          default:
          {
             response.setType(RadiusResponseType.FAILED);

             if (log.isDebugEnabled()) {
                log.debug("Login for " + username + " failed (received unexpected result code: " + result + ")");
             }

             break;
          }
          }
       } else {
          // Unlike the other outcomes, a timeout is logged at info level whether or not debug is
          // on.
          log.info("Login for " + username + " timeout");
          response.setType(RadiusResponseType.TIMEOUT);
       }

       return response;
    }
    
   private void applyChallenge(RadiusResponse response, AttributeList responseAttrs) {
      // see if there is a state to recover later (State)
      AttributeList stateAttrs = responseAttrs.getAttributeList(24);
      if ( stateAttrs != null ) {
         if (log.isDebugEnabled()) {
            log.debug("State attribute list: " + stateAttrs.toString());
         }
         if (stateAttrs.size() > 0) {
            byte[][] stateBlob = stateAttrs.getAllBinaryAttributes(24);
            // Only the first State value is kept. It is sent back as attribute 24 on the next
            // authenticate call for this challenge.
            response.setState(stateBlob[0]);

            if ( stateBlob.length > 1 ) {
               // a second state attribute is only warned about
               log.warn("Multiple state values returned by " + config.getHostname());
            }
         }
      }

      // Reply-Message text is copied into the response only for challenges. Accept and reject
      // responses do not carry it.
      applyMessageAttributes(response, responseAttrs);
   }
   
   private static void applyMessageAttributes(RadiusResponse response,
         AttributeList responseAttrs) {
      // see if there are any reply messages available (Reply-Message)
      AttributeList replyMsgAttrs = responseAttrs.getAttributeList(18);
      if ( replyMsgAttrs != null ) {
         if (log.isDebugEnabled()) {
            log.debug("Message attribute list: " + replyMsgAttrs.toString());
         }
         if (replyMsgAttrs.size() > 0) {
            String[] replyStrs = replyMsgAttrs.getAllStringAttributes(18);

            // when more than one Reply-Message exists,
            // we concatenate them into a message
            if ( replyStrs.length > 1 ) {
               StringBuilder replyMessage = new StringBuilder();
               for ( String message : replyStrs ) {
                  if (replyMessage.length() > 0) {
                     replyMessage.append("; ");
                  }
                  replyMessage.append(message);
               }
               response.setMessage(replyMessage.toString());

            } else {
               response.setMessage(replyStrs[0]);
            }
         }
      }
   }
   
   /**
    * Send an accounting message to the RADIUS server.
    */
   @Override
   public final RadiusResponse accounting(AccountingAction action, String username,
         Long sessionId, int sessionTime) {
      
      if (log.isDebugEnabled()) {
         log.debug("accounting, username: " + username);
      }

      // build the individual atttributes straight into a new copy of the default list
      AttributeList attrs = new AttributeList(baseAttributes);
      // User-Name
      attrs.addAttribute(1, username);
      // Acct-Status-Type
      attrs.addAttribute(40, action.getRadiusCode());
      // Acct-Authentic
      attrs.addAttribute(45, 1);
      // Acct-Delay-Time
      attrs.addAttribute(41, 0);

      // Acct-Session-Id as zero-padded hexadecimal
      attrs.addAttribute(44, String.format("%08X",sessionId) );

      // fields specific to the stop message
      if ( action == AccountingAction.STOP ) {
         // indicate what caused the termination (Acct-Terminate-Cause)
         attrs.addAttribute(49, 18);

         // add how long the session was active (Acct-Session-Time)
         attrs.addAttribute(46, sessionTime);
      }

      boolean connected = false;
      int result = 0;

      // create client
      RADIUSClient c = createClient(config.getAccountingPort());

      int connectionAttempts;
      for (connectionAttempts = 0; !connected && connectionAttempts < config.getNumTries(); connectionAttempts++) {

         try {
            if (connectionAttempts == 0) {
               result = c.accounting(attrs);
            } else {
               result = c.retry();
            }
            connected = true;
         } catch ( IOException ex ) {
            if (log.isDebugEnabled()) {
               log.debug("Connection attempt " + connectionAttempts + " failed");
            }
         }
      }

      RadiusResponse response = new RadiusResponse();
      response.setConnectionAttempts(connectionAttempts);
      if (connected) {

         // Any nonzero result counts as a successful accounting exchange; only 0, a bad packet, is
         // reported as FAILED.
         if (result == 0) {
            response.setType(RadiusResponseType.FAILED);
            if (log.isDebugEnabled()) {
               log.debug("Accounting " + action + " for " + username + " failed");
            }
         } else {
            response.setType(RadiusResponseType.ACCT_OK);
            if (log.isDebugEnabled()) {
               log.debug("Accounting " + action + " for " + username + " succeeded");
            }
         }
      } else {
         response.setType(RadiusResponseType.TIMEOUT);
      }

      return response;
   }

   /**
    * Get a unique sequence number.
    */
   @Override
   public final Long getTimestamp() {
      // This returns the next value of a counter shared by all instances in the JVM, starting at
      // 1, and is not a clock time.
      return new Long(idCounter.incrementAndGet());
   }
}
