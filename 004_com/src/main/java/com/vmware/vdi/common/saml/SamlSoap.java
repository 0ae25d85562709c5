package com.vmware.vdi.common.saml;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.log4j.Logger;
import org.opensaml.saml2.core.ArtifactResolve;
import org.opensaml.saml2.core.ArtifactResponse;
import org.opensaml.ws.soap.client.BasicSOAPMessageContext;
import org.opensaml.ws.soap.client.http.HttpSOAPClient;
import org.opensaml.ws.soap.common.SOAPException;
import org.opensaml.ws.soap.soap11.Body;
import org.opensaml.ws.soap.soap11.Envelope;
import org.opensaml.xml.Configuration;
import org.opensaml.xml.XMLObject;
import org.opensaml.xml.XMLObjectBuilderFactory;
import org.opensaml.xml.io.Marshaller;
import org.opensaml.xml.parse.BasicParserPool;
import org.opensaml.xml.util.XMLHelper;
import org.opensaml.xml.util.XMLObjectHelper;
import org.w3c.dom.Element;

/**
 * SOAP packaging utilities for sending SAML messages.
 */
public class SamlSoap {

   private static final Logger logger = Logger.getLogger(SamlSoap.class);

   /**
    * Wraps a SAML message in a SOAP body and envelope.
    *
    * @param xmlObject the message
    * @return a {@link org.opensaml.ws.soap.soap11.Envelope}
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   static Envelope wrapInEnvelope(final XMLObject xmlObject) {
      XMLObjectBuilderFactory builderFactory = Configuration.getBuilderFactory();
      Envelope env = (Envelope) builderFactory.getBuilder(Envelope.DEFAULT_ELEMENT_NAME)
         .buildObject(Envelope.DEFAULT_ELEMENT_NAME);
      Body body =
         (Body) builderFactory.getBuilder(Body.DEFAULT_ELEMENT_NAME).buildObject(Body.DEFAULT_ELEMENT_NAME);
      // The SAML message becomes the only child of the body.
      body.getUnknownXMLObjects().add(xmlObject);

      env.setBody(body);

      return env;
   }

   /**
    * Returns the first body child with the given name; any further matches are ignored.
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   static XMLObject getBodyElement(final Envelope env, final QName elementName) throws SamlException {
      List<XMLObject> xmlObjects = env.getBody().getUnknownXMLObjects(elementName);
      // A body with no element of that name fails with SamlException instead of returning null.
      if (xmlObjects == null || xmlObjects.size() == 0) {
         throw new SamlException("Received empty SOAP response");
      }
      return xmlObjects.get(0);
   }

   static ArtifactResponse getArtifactResponse(final Envelope env) throws SamlException {
      return (ArtifactResponse) getBodyElement(env, ArtifactResponse.DEFAULT_ELEMENT_NAME);
   }

   /**
    * Sends an ArtifactResolve message to the given endpoint via SOAP over HTTP.
    * The authenticator's timeout value is passed to the HTTP client.
    *
    * @param backChannelEndpoint the SOAP backchannel endpoint
    * @param artifactResolve the ArtifactResolve message to send
    * @param authenticator the authenticator that holds the timeout value
    * @return the ArtifactResponse obtained from the endpoint
    * @throws SamlException if sending fails or no response element is received
    */
   static ArtifactResponse sendArtifactResolve(final String backChannelEndpoint,
      final ArtifactResolve artifactResolve, final SamlAuthenticator authenticator)
      throws SamlException {
      if (logger.isDebugEnabled()) {
         logger.debug("Sending artifact resolve request to: " + backChannelEndpoint);
      }
      try {
         // Namespace awareness is needed so parsed response elements carry the namespaced QNames
         // that getBodyElement looks up.
         BasicParserPool parserPool = new BasicParserPool();
         parserPool.setNamespaceAware(true);

         //Build the SOAP envelope
         Envelope envelope = wrapInEnvelope(artifactResolve);

         //Wrap in the SOAP message context
         BasicSOAPMessageContext soapContext = new BasicSOAPMessageContext();
         soapContext.setOutboundMessage(envelope);

         // The envelope is marshalled only at trace level to avoid the extra work on normal calls.
         if (logger.isTraceEnabled()) {
            Marshaller marshaller = Configuration.getMarshallerFactory().getMarshaller(envelope);
            Element element = marshaller.marshall(envelope);
            logger.trace("SOAP request " + XMLHelper.prettyPrintXML(element));
         }

         // A new HTTP client is built on every call so each request uses the authenticator's
         // current timeout.
         HttpSOAPClient soapClient = new HttpSOAPClient(
            SamlUtil.createHttpClient(authenticator.getTimeout()), parserPool);
         try {
            soapClient.send(backChannelEndpoint, soapContext);
         } catch (SOAPException e) {
            throw new SamlException(
               "Error sending artifact resolve SOAP message to " + backChannelEndpoint, e);
         } catch (SecurityException e) {
            throw new SamlException("SecurityException when sending artifact resolve SOAP message to "
               + backChannelEndpoint, e);
         }

         // send fills in the inbound message; null means no response envelope came back.
         Envelope soapResponse = (Envelope) soapContext.getInboundMessage();
         if (soapResponse == null) {
            throw new SamlException("soapResponse from " + backChannelEndpoint + " was null");
         }

         if (logger.isTraceEnabled()) {
            logger.trace("SOAP response "
               + XMLHelper.nodeToString(XMLObjectHelper.marshall(soapContext.getInboundMessage())));
         }

         return getArtifactResponse(soapResponse);
      } catch (Exception ex) {
         logger.debug("Error when sending request to artifact resolution service at "
            + backChannelEndpoint, ex);
         throw new SamlException("Error when sending request to artifact resolution service at "
            + backChannelEndpoint, ex);
      }
   }

}
