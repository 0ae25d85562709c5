/*
 * Builds authenticated SVI SOAP stubs. Each factory call creates a fresh Axis engine that sends
 * over CommonsHTTPSender, wraps it in an SviServerLocator, and takes the stub either at the given
 * URL or at the locator's default address. The username and password are then set on the stub. The
 * factories differ only in which port they request: the V3_5 service, the V3_5 admin service, or
 * the SslBasicAuthEndpoint.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.SviService.Admin.SviServiceAdmin;
import com.vmware.SviService.SviServer.SviServerLocator;
import com.vmware.SviService.SviService;

import java.net.URL;
import java.util.Hashtable;

import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisEngine;
import org.apache.axis.SimpleTargetedChain;
import org.apache.axis.client.AxisClient;
import org.apache.axis.client.Stub;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.transport.http.CommonsHTTPSender;
import org.apache.axis.transport.http.HTTPConstants;

public class SviServiceLocator
{
   /**
    * Sends HTTP and HTTPS through CommonsHTTPSender. Chunked transfer encoding is turned off, so each
    * request is sent with a Content-Length header.
    */
   private static AxisEngine getEngine()
   {
      CommonsHTTPSender sender = new CommonsHTTPSender();
      SimpleProvider clientConfig = new SimpleProvider();
      // One sender instance serves both the http and https schemes.
      clientConfig.deployTransport("http", new SimpleTargetedChain(sender));
      clientConfig.deployTransport("https", new SimpleTargetedChain(sender));

      AxisClient engine = new AxisClient(clientConfig);
      Hashtable<String, Boolean> httpHeaders = new Hashtable<String, Boolean>();
      httpHeaders.put(HTTPConstants.HEADER_TRANSFER_ENCODING_CHUNKED, false);
      engine.setOption("HTTP-Request-Headers", httpHeaders);
      return engine;
   }

   /**
    * Makes a new locator and engine on each call, so stubs from different calls share no engine.
    */
   private static SviServerLocator getSviServerLocator()
   {
      SviServerLocator sviLocator = new SviServerLocator();
      sviLocator.setEngine( getEngine());
      return sviLocator;
   }

   /**
    * The callers cast the generated port to Stub before calling this; null credentials are stored
    * as given.
    */
   private static void setCredentials( Stub service, String sviUser, String sviPass)
   {
      service.setUsername( sviUser);
      service.setPassword( sviPass);
   }

   /**
    * With a null serviceUrl, the stub uses the address built into the generated locator.
    */
   public static SviService getSVIService( String sviUser, String sviPass, URL serviceUrl)
      throws ServiceException
   {
      SviService service;

      if( serviceUrl != null)
      {
         service = getSviServerLocator().getSviServiceV3_5( serviceUrl);
      } else {
         service = getSviServerLocator().getSviServiceV3_5();
      }
      setCredentials( (Stub) service, sviUser, sviPass);
      return service;

   }

   /**
    * Same flow as getSVIService but returns the admin port.
    */
   public static SviServiceAdmin getSviServiceAdmin( String sviUser, String sviPass, URL serviceUrl)
      throws ServiceException
   {
      SviServiceAdmin admin;

      if ( serviceUrl != null)
      {
         admin = getSviServerLocator().getSviServiceAdminV3_5( serviceUrl);
      } else {
         admin = getSviServerLocator().getSviServiceAdminV3_5();
      }
      setCredentials( (Stub) admin, sviUser, sviPass);
      return admin;
   }

   /**
    * Same flow as getSVIService but requests the SslBasicAuthEndpoint port.
    */
   public static SviService getSVIService10( String sviUser, String sviPass, URL serviceUrl)
      throws ServiceException
   {
      SviService service;

      if( serviceUrl != null)
      {
         service = getSviServerLocator().getSslBasicAuthEndpoint( serviceUrl);
      } else {
         service = getSviServerLocator().getSslBasicAuthEndpoint();
      }

      setCredentials( (Stub) service, sviUser, sviPass);
      return service;
   }
}
