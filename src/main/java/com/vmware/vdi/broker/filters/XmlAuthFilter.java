/*
 * Servlet filter that runs ahead of XML requests. It enforces a CSRF token check on protected
 * sessions, verifies an optional gateway signature over the request body, and runs
 * pre-authentication XML message processors on POST bodies before passing the request on. A failed
 * CSRF check answers 403 and stops. A failed signature check does not stop the request; it marks
 * it with the attributes hasValidSignature, failureNoticeKey and fatal for later stages. When a
 * signature is present, the request is swapped for a multi-read wrapper so the body can be read
 * for verification and again by the processors, whose parameters are copied onto the wrapper the
 * chain receives.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.broker.GatewayCertificateKey;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.xml.XmlAuthMessageProcessor;
import com.vmware.vdi.broker.xml.XmlRequestProcessor;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;
import com.vmware.vdi.timingprofiler.broker.xml.AuthenticationTimingProfiler;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.xml.bind.DatatypeConverter;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.lang3.StringUtils;

public class XmlAuthFilter implements Filter {
   private static final Logger logger = Logger.getLogger(XmlAuthFilter.class);
   /**
    * Set by init and cleared by destroy; doFilter reads its filter name only when trace logging is
    * on.
    */
   private FilterConfig m_filterConfig = null;

   public XmlAuthFilter() {
   }

   public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
	  // A new profiler is started for each request and stored as a request attribute, so later
	  // stages read the same start time.
	  AuthenticationTimingProfiler authenticationTimingProfiler = new AuthenticationTimingProfiler();
	  authenticationTimingProfiler.setStart();
	  request.setAttribute(AuthenticationTimingProfiler.HTTP_REQ_ATTRIBUTE_NAME, authenticationTimingProfiler);
	  
      if(logger.isTraceEnabled())
    	  logger.trace("In doFilter for " + this.m_filterConfig.getFilterName());
      
      // Non-HTTP requests return here without reaching the chain or any check below.
      if (!(request instanceof HttpServletRequest)) {
          return;
      }
      
         HttpServletRequest httpServletRequest = (HttpServletRequest)request;
         HttpServletResponse httpServletResponse = (HttpServletResponse)response;
         // Boolean.parseBoolean yields true only for the text "true" in any letter case, so a
         // missing or different value keeps CSRF protection on.
         boolean disableCsrfProtection = Boolean.parseBoolean(CommonConfiguration
			      .getCommonConfiguration().getStringNvp("cs-disableCSRFProtection"));
         if(!disableCsrfProtection) {
              // getSession(false) never creates a session, so a request without one gets null
              // here.
              HttpSession session = httpServletRequest.getSession(false);
              String sessionToken;
              // The client token comes from the X-CSRF-TOKEN header and is compared with the
              // session's csrfToken attribute by exact string equality.
              String requestToken = httpServletRequest.getHeader("X-CSRF-TOKEN");
              if (CalveroAuthFilter.isCsrfProtected(session)) {
                 //If we have a session that is CSRF protected, then the CSRF header should be present
                 //in all requests, regardless of method. If it is absent or doesn't match, then
                 //the request is presumably a CSRF attack.
                 if ((sessionToken = (String)session.getAttribute("csrfToken")) != null) {
                    // Each rejection below follows the same steps: the session is invalidated, the
                    // JSESSIONID max age is set to 0, a 403 is sent and the chain is not called.
                    if (requestToken == null) {
                       logger.error("CSRF attempt from IP address " + httpServletRequest.getRemoteAddr() + " failed - missing token");
                       session.invalidate();
                       Utils.setJsessionIdMaxAge(httpServletRequest,0);
                       httpServletResponse.sendError(HttpServletResponse.SC_FORBIDDEN);
                       return;
                    } else if (!sessionToken.equals(requestToken)) {
                       logger.error("CSRF attempt from IP address " + httpServletRequest.getRemoteAddr() + " failed - unmatched token");
                       session.invalidate();
                       Utils.setJsessionIdMaxAge(httpServletRequest,0);
                       httpServletResponse.sendError(HttpServletResponse.SC_FORBIDDEN);
                       return;
                    }
                 } else if (PAEContext.fromRequest(httpServletRequest) != null) {
                    // A protected session without a stored token but with PAE data on the request
                    // is possibly a CSRF attack, so the session is cancelled.
                    logger.error("Possible CSRF attempt from IP address {} - session invalidated", new Object[]{httpServletRequest.getRemoteAddr()});
                    session.invalidate();
                    Utils.setJsessionIdMaxAge(httpServletRequest,0);
                    httpServletResponse.sendError(HttpServletResponse.SC_FORBIDDEN);
                    return;
                 }
              }
          }

         // The signature is read from a request attribute, not a header, so verification runs only
         // if that attribute was set on the request earlier. A blank or absent value skips
         // verification entirely.
         String gatewaySignature = (String)request.getAttribute("X-EUC-Signature");
         // Built over the request as it was before any multi-read swap. Processor parameters are
         // added to it, and it is what the chain receives.
         ReqWrapper reqWrapper = new ReqWrapper(httpServletRequest);
         if (StringUtils.isNotBlank(gatewaySignature)) {
        	 MultiReadHttpServletReqWrapper multiReadHttpServletReqWrapper = new MultiReadHttpServletReqWrapper(httpServletRequest);
         
        	 try {
        		 // From here httpServletRequest is the multi-read wrapper, so both the signature
        		 // check and the POST processing below read the body through it.
        		 httpServletRequest = multiReadHttpServletReqWrapper;
        		 // An empty result covers both a value GatewayInfo cannot parse and one that has
        		 // no signing header.
        		 Optional gatewaySignatureWrap = extractSignature(gatewaySignature);
        		 if (gatewaySignatureWrap.isPresent()) {
            		 GatewayInfo.GatewaySignature signature = (GatewayInfo.GatewaySignature) gatewaySignatureWrap.get();

            		 try {
            			 CommonConfiguration commonConfiguration =  CommonConfiguration.getCommonConfiguration();
            			 Map<GatewayCertificateKey, X509Certificate> gatewayCertificatesMap = commonConfiguration.getGatewayCertificatesMap();
            			 GatewayCertificateKey gatewayCertificateKey = new GatewayCertificateKey(signature.getIssuer(), signature.getSerialNumber());

            			 // The certificate is looked up by the issuer plus serial number carried
            			 // in the signature. A null map or a missing key gives empty, which fails
            			 // as certificate not found.
            			 Optional<X509Certificate> certificateOptional = gatewayCertificatesMap != null && gatewayCertificatesMap.containsKey(gatewayCertificateKey) ? Optional.of(gatewayCertificatesMap.get(gatewayCertificateKey)) : Optional.empty();

            			 if (certificateOptional.isPresent()) {
            				 byte[] cachedBody = multiReadHttpServletReqWrapper.getCachedBody();
            				 int bodyLength = cachedBody.length;
            				 // The cached body length must equal the length declared in the
            				 // signature. For example, 512 body bytes against a declared 500 fails
            				 // before any cryptographic check.
            				 if (bodyLength != signature.getContentLength()) {
            					 logger.error("Request body length {} and header content length {} doesnt match", new Object[]{bodyLength, signature.getContentLength()});
            					 failAuthentication(httpServletRequest, "Request Body length doesn't match length provided in header",
            							 "filters.auth.user.signature.failed");
            				 } else {
            					 // The algorithm name comes from the signature itself; an unknown
            					 // name raises NoSuchAlgorithmException, which is handled below as
            					 // a verification error.
            					 Signature signatureInstance = Signature.getInstance(signature.getHashAlgorithm());
            					 signatureInstance.initVerify(certificateOptional.get().getPublicKey());
            					 signatureInstance.update(cachedBody);
            					 // The signature value is Base64-decoded and checked against the
            					 // whole cached body with the certificate's public key.
            					 boolean verificationStatus = signatureInstance.verify(DatatypeConverter.parseBase64Binary(signature.getSignature()));
            					 if (verificationStatus) {
            						 logger.debug("Validated UAG message signature");
            						 // Only a successful check sets hasValidSignature to true;
            						 // nothing is set when no signature was supplied.
            						 httpServletRequest.setAttribute("hasValidSignature", verificationStatus);
            					 } else {
            						 logger.error("Signature header doesn't match with request body");
            						 logger.debug("Signature header {}", new Object[]{signature.getSignature()});
            						 failAuthentication(httpServletRequest, "Signature doesn't match with request body", "filters.auth.user.signature.failed");
            					 }
            				 }
            			 } else {
            				 logger.error("Gateway certificate not found for request. Issuer: {}, Serial Number: {}", new Object[]{signature.getIssuer(), signature.getSerialNumber()});
            				 failAuthentication(httpServletRequest, "Gateway certificate not found for signing header", "filters.auth.user.signature.failed");
            			 }
            		 } catch (SignatureException | InvalidKeyException | NoSuchAlgorithmException se) {
            			 logger.error("Exception in signature validation: {}", new Object[]{gatewaySignature, se});
            			 failAuthentication(httpServletRequest, "Error in signature verification", "filters.auth.user.signature.failed");
            		 }
            	 } else {
            		 logger.error("Empty gateway signature object");
            		 failAuthentication(httpServletRequest, "Empty gateway signature object", "filters.auth.user.signature.failed");
            	 }   
         	} catch (FatalAuthException fae) {           
            	logger.error("Exception in validating signature {}",new Object[]{fae.getMessage()});
            	request.setAttribute("hasValidSignature", false);
            	request.setAttribute("failureNoticeKey", fae.getUserMsgKey());
            	request.setAttribute("fatal", "true");
         	}
         }
         
         // Only POST bodies run through the XML processors; other methods go straight to the chain
         // with reqWrapper.
         if ("POST".equals(httpServletRequest.getMethod())) {// POST
            //Here is where we need to do preliminary processing of the XML messages

            XmlRequestProcessor xmlRequestProcessor = new XmlRequestProcessor(httpServletRequest);
            // mustKeepSessionId and extendedSessionAllowed are only ever set to true here, never
            // cleared, for later stages to read.
            if (xmlRequestProcessor.isXmlPreAuth()) {
               request.setAttribute(CalveroAuthFilter.mustKeepSessionId,true);
            }

            if (xmlRequestProcessor.isProcessorExtendedSession()) {
               request.setAttribute("extendedSessionAllowed", true);
            }

            List<XmlAuthMessageProcessor> authMessageProcessors = xmlRequestProcessor.getXmlAuthMessageProcessors();
            Iterator processorIterator = authMessageProcessors.iterator();

            while(processorIterator.hasNext()) {
               XmlAuthMessageProcessor xmlAuthMessageProcessor = (XmlAuthMessageProcessor)processorIterator.next();
               if (logger.isDebugEnabled()) {
                  logger.debug("Pre-Auth Processing: " + xmlAuthMessageProcessor.getMessageName());
               }

               // Processors run in list order, each authenticating against the same request.
               xmlAuthMessageProcessor.authenticateRequest(httpServletRequest);
               // A halting processor stops the loop before its own parameters are copied, and no
               // later processor runs.
               if (xmlAuthMessageProcessor.isRequestProcessingHalted()) {
            	   if (logger.isDebugEnabled()) {
                       logger.debug("Halting at: " + xmlAuthMessageProcessor.getMessageName());
                    }
            	  break;
               }
            
               //copy the servlet request parameters from the message processor onto the wrapped request
               if (xmlAuthMessageProcessor.getServletRequestParameters() != null) {
                  Set entrySet = xmlAuthMessageProcessor.getServletRequestParameters().entrySet();
                  Iterator parameterIterator = entrySet.iterator();

                  while(parameterIterator.hasNext()) {
                     Map.Entry<String, String> item = (Map.Entry)parameterIterator.next();
                     reqWrapper.setParameter(item.getKey(), item.getValue());
                  }
               }
               
            }
           
            // Stored even when a processor halted, so later stages get the same processor object.
            httpServletRequest.setAttribute("processor", xmlRequestProcessor);
         }
      
      // The chain always receives reqWrapper, which wraps the request as it was before any
      // multi-read swap.
      chain.doFilter(reqWrapper, response);
   }

   /**
    * Records a BROKER_SIGNATURE_VALIDATION_FAILED session event built from the request's PAE
    * context, then always throws, so callers never continue past it. The message goes to logs, and
    * userMsgKey becomes the failureNoticeKey attribute.
    */
   private static void failAuthentication(HttpServletRequest httpRequest, String message, String userMsgKey) throws FatalAuthException {
	   PAEContext paeContext = PAEContext.fromRequest(httpRequest);
	   SessionEventLogger auditLogger = new SessionEventLogger();
	   com.vmware.vdi.events.Event event = auditLogger.createSessionEvent(EventType.BROKER_SIGNATURE_VALIDATION_FAILED, paeContext);
	   auditLogger.send(event);
	   throw new FatalAuthException(message, userMsgKey);
	}   
   
   /**
    * Wraps the raw value as a single X-EUC-Signature header, lets GatewayInfo parse it and returns
    * the first signing header found. Having no signing headers and a GatewayException both give
    * empty, which the caller treats as a failure.
    */
   private static Optional extractSignature(String xEucSignature) {
      try {
    	 if(logger.isTraceEnabled())
    		 logger.trace("X-EUC-Signature: {} ", new Object[]{xEucSignature});
    	 
         GatewayInfo.Header header = GatewayInfo.makeHeader("X-EUC-Signature", xEucSignature);
         List headers = Arrays.asList(header);
         GatewayInfo gatewayInfo = new GatewayInfo(headers);
         Optional optional ; 
         if(!gatewayInfo.getSigningHeaders().isEmpty() ) { 
        	 optional = Optional.of(gatewayInfo.getSigningHeaders().get(0));
         } else {
             optional = Optional.empty();
		}
         return optional;
      } catch (GatewayInfo.GatewayException gatewayException) {
    	 logger.error("Signature header extraction failed for {}", new Object[]{xEucSignature,gatewayException});
         return Optional.empty();
      }
   }
   /**
    * Keeps the config so log lines can name the filter.
    */
   public void init(FilterConfig filterConfig) throws ServletException {
      this.m_filterConfig = filterConfig;
      logger.debug("Filter " + this.m_filterConfig.getFilterName() + " initialized");
   }

   public void destroy() {
      logger.debug("Filter " + this.m_filterConfig.getFilterName() + " shutdown");
      this.m_filterConfig = null;
   }
}
