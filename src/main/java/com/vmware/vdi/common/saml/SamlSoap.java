/*
 * Sends a SAML ArtifactResolve to an artifact resolution service over SOAP 1.1 and returns the
 * ArtifactResponse. sendArtifactResolve creates an HTTP client with the authenticator's timeout.
 * It puts the request in an outbound message context that carries signing parameters from
 * prepareSignatureSigningParameters, then runs it through an OpenSAML pipeline whose outbound
 * handler signs it before encoding. The decoded reply is taken from the inbound context and cast
 * through getResponseMessage and getArtifactResponse. buildSoapEnvelope is used here only to log
 * the request at trace level.
 */
package com.vmware.vdi.common.saml;

import com.vmware.vdi.logger.Logger;

import net.shibboleth.utilities.java.support.xml.SerializeSupport;

import org.apache.http.impl.client.CloseableHttpClient;
import org.opensaml.core.xml.XMLObject;
import org.opensaml.core.xml.XMLObjectBuilderFactory;
import org.opensaml.core.xml.config.XMLObjectProviderRegistrySupport;
import org.opensaml.core.xml.io.Marshaller;
import org.opensaml.messaging.context.InOutOperationContext;
import org.opensaml.messaging.context.MessageContext;
import org.opensaml.messaging.pipeline.httpclient.BasicHttpClientMessagePipeline;
import org.opensaml.messaging.pipeline.httpclient.HttpClientMessagePipeline;
import org.opensaml.saml.common.binding.security.impl.SAMLOutboundProtocolMessageSigningHandler;
import org.opensaml.saml.saml2.binding.decoding.impl.HttpClientResponseSOAP11Decoder;
import org.opensaml.saml.saml2.binding.encoding.impl.HttpClientRequestSOAP11Encoder;
import org.opensaml.saml.saml2.core.ArtifactResolve;
import org.opensaml.saml.saml2.core.ArtifactResponse;
import org.opensaml.soap.client.http.AbstractPipelineHttpSOAPClient;
import org.opensaml.soap.common.SOAPException;
import org.opensaml.soap.soap11.Body;
import org.opensaml.soap.soap11.Envelope;
import org.opensaml.xmlsec.SignatureSigningParameters;
import org.opensaml.xmlsec.context.SecurityParametersContext;
import org.w3c.dom.Element;

public class SamlSoap {
   private static final Logger LOG = Logger.getLogger(SamlSoap.class);

   /**
    * Method will add input XMLObject into SOAP body.
    *
    * @param xmlObject
    * @return Envelope
    */
   static Envelope buildSoapEnvelope(final XMLObject xmlObject) {
      // Builders come from the global OpenSAML registry that is populated when the library is
      // initialised.
      XMLObjectBuilderFactory builderFactory = XMLObjectProviderRegistrySupport.getBuilderFactory();
      @SuppressWarnings({ "unchecked" })
      Envelope soapEnvelope = (Envelope) builderFactory.getBuilder(Envelope.DEFAULT_ELEMENT_NAME).buildObject(Envelope.DEFAULT_ELEMENT_NAME);

      @SuppressWarnings({ "unchecked" })
      Body soapBody = (Body) builderFactory.getBuilder(Body.DEFAULT_ELEMENT_NAME).buildObject(Body.DEFAULT_ELEMENT_NAME);
      // Adding the object to the body makes the body its parent, which is why sendArtifactResolve
      // detaches it afterwards.
      soapBody.getUnknownXMLObjects().add(xmlObject);
      soapEnvelope.setBody(soapBody);

      return soapEnvelope;
   }

   /**
    * Method returns the message held by the message context.
    *
    * @param messageContext
    * @return XMLObject with ResponseMessage
    * @throws SamlException
    */
   static XMLObject getResponseMessage(final MessageContext<ArtifactResponse> messageContext) throws SamlException {
      // The cast is unchecked. A reply that is not an ArtifactResponse fails with
      // ClassCastException in getArtifactResponse, and sendArtifactResolve wraps that as a
      // SamlException.
      return (XMLObject) messageContext.getMessage();
   }

   /**
    * Method returns the SOAP response to the function that put out the artifact
    * resolve request that was returned to the sender of the artifact.
    *
    * @param messageContext
    * @return the ArtifactResponse held by the message context
    * @throws SamlException
    */
   static ArtifactResponse getArtifactResponse(final MessageContext<ArtifactResponse> messageContext) throws SamlException {
      return (ArtifactResponse) getResponseMessage(messageContext);
   }

   /**
    * Method will send an ArtifactResolve Request to url.
    *
    * @param url
    * @param artifactResolve
    * @param authenticator
    * @return XMLObject response to ArtifactResolve Request
    * @throws SamlException
    */
   static ArtifactResponse sendArtifactResolve(final String url, final ArtifactResolve artifactResolve, final SamlAuthenticator authenticator) throws SamlException {
      if (LOG.isDebugEnabled()) {
         LOG.debug("Sending artifact resolve request to: " + url);
      }

      CloseableHttpClient httpClient = null;
      try {
         httpClient = SamlUtil.createHttpClient(authenticator.getTimeout());

         // This envelope is built only for logging; the pipeline encoder builds its own envelope
         // when sending.
         if (LOG.isTraceEnabled()) {
            Envelope envelope = buildSoapEnvelope(artifactResolve);
            Marshaller out = XMLObjectProviderRegistrySupport.getMarshallerFactory().getMarshaller(envelope);
            Element envelopeElement = out.marshall(envelope);
            LOG.trace("SOAP request " + SerializeSupport.prettyPrintXML(envelopeElement));
         }

         // An XMLObject has a single parent, and building the trace envelope above attaches the
         // request to its body. Detaching it lets the request stand alone as the message of its
         // own context.
         artifactResolve.setParent(null);
         MessageContext<ArtifactResolve> messageContext = new MessageContext<ArtifactResolve>();
         messageContext.setMessage(artifactResolve);
         // The signing parameters go into a SecurityParametersContext, created on demand under the
         // outbound context, where the signing handler looks for them.
         SignatureSigningParameters signatureSigningParameters = prepareSignatureSigningParameters();
         SecurityParametersContext securityParametersContext = messageContext.getSubcontext(SecurityParametersContext.class, true);
         securityParametersContext.setSignatureSigningParameters(signatureSigningParameters);
         // The inbound side starts empty and is filled by the pipeline once the reply is decoded.
         InOutOperationContext<ArtifactResponse, ArtifactResolve> inOutOperationContext = new InOutOperationContext(null, messageContext);

         // SOAP 1.1 pipeline that signs the outbound message.
         AbstractPipelineHttpSOAPClient<ArtifactResponse, ArtifactResolve> pipelineContext = new AbstractPipelineHttpSOAPClient<ArtifactResponse, ArtifactResolve>() {

            @Override
            protected HttpClientMessagePipeline<ArtifactResolve, ArtifactResponse> newPipeline() throws SOAPException {
               HttpClientRequestSOAP11Encoder encoder = new HttpClientRequestSOAP11Encoder();
               HttpClientResponseSOAP11Decoder decoder = new HttpClientResponseSOAP11Decoder();
               BasicHttpClientMessagePipeline<ArtifactResolve, ArtifactResponse> pl = new BasicHttpClientMessagePipeline(encoder, decoder);
               // Signs the ArtifactResolve just before it is encoded, using the parameters placed
               // on the message context.
               pl.setOutboundPayloadHandler(new SAMLOutboundProtocolMessageSigningHandler());
               return pl;
            }
         };
         pipelineContext.setHttpClient(httpClient);

         try {
            LOG.debug("Outbound" + inOutOperationContext.getOutboundMessageContext());
            pipelineContext.send(url, inOutOperationContext);
         } catch (SOAPException e) {
            throw new SamlException("Error sending artifact resolve SOAP message to " + url, e);
         } catch (SecurityException e) {
            throw new SamlException("SecurityException when sending artifact resolve SOAP message to " + url, e);
         }

         // A null inbound context means no reply was decoded, and it is turned into a
         // SamlException.
         MessageContext<ArtifactResponse> inboundResponse = inOutOperationContext.getInboundMessageContext();

         if (null == inboundResponse) {
            throw new SamlException("soapResponse from " + url + " was null");
         }
         return getArtifactResponse(inboundResponse);
      } catch (Exception e) {
         LOG.debug("Error when sending request to artifact resolution service at " + url, e);
         throw new SamlException("Error when sending request to artifact resolution service at " + url, e);
      } finally {
         // The client is closed on every path, including failures before the send.
         SamlUtil.closeHttpClient(httpClient);
      }
   }

   /**
    * Prepares {@link SignatureSigningParameters} using appropriate signature
    * algorithm, signature canonicalization algorithm and signing credentials.
    *
    * @return signing parameters
    * @throws SamlException
    */
   public static SignatureSigningParameters prepareSignatureSigningParameters() throws SamlException {
      // Algorithms come from SAMLHelper constants and the credential from SamlIdentity, so the
      // result reflects whichever signing key is preferred at call time.
      SignatureSigningParameters signingParams = new SignatureSigningParameters();
      signingParams.setSignatureAlgorithm(SAMLHelper.SIGNATURE_ALGORITHM);
      signingParams.setSignatureCanonicalizationAlgorithm(SAMLHelper.CANONICALIZE_ALGORITHM);
      signingParams.setSigningCredential(SamlIdentity.getPreferredSigningCredential());
      return signingParams;
   }
}
