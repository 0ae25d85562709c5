package com.vmware.vcenter.stats.utils;

import com.vmware.vapi.dsig.json.SignatureException;
import com.vmware.vapi.protocol.RequestProcessor;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A {@link RequestProcessor} which wraps another processor, checks for
 * {@link com.vmware.vapi.dsig.json.SignatureException} from the security
 * processor metadata and if present, triggers an update for the cached STS
 * trust chain by calling {@link AdminStsTrustChain#refetchStsCertChain()} and
 * reprocesses the request.
 */
public final class RetryOnInvalidSignatureProcessor
         implements
         RequestProcessor {
   private static final Logger        moLogger =
            LogManager.getLogger(RetryOnInvalidSignatureProcessor.class);
   private final RequestProcessor     moProcessor;
   private final AdminStsTrustChain moStsTrustChain;

   /**
    * These asserts run only with assertions enabled. Otherwise a null argument surfaces later, in
    * process.
    */
   public RetryOnInvalidSignatureProcessor(
            RequestProcessor processor, AdminStsTrustChain stsCertManager) {
      assert processor != null;
      assert stsCertManager != null;
      moProcessor = processor;
      moStsTrustChain = stsCertManager;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public byte[] process(byte[] request, Map<String, Object> ctx, Request req) {
      // Ignoring response "success"
      moProcessor.process(request, ctx, req);

      // The wrapped processor reports failure only through ctx, and its return value is ignored.
      // Both paths return the original request bytes.
      if (!isInvalidSignatureExceptionPresent(ctx)) {
         return request;
      }

      moLogger.info("SignatureException caught during request processing. "
               + "STS signing certs cache will be refreshed "
               + "and process request will be retried.");

      // The refresh must happen before the retry, or the retry would verify against the same stale
      // chain. The retry happens at most once, and its outcome is not checked here.
      moStsTrustChain.refetchStsCertChain();
      moProcessor.process(request, ctx, req);

      return request;
   }

   /**
    * Reads the request context metadata and returns true if
    * {@link com.vmware.vapi.dsig.json.SignatureException} is set.
    */
   private static boolean isInvalidSignatureExceptionPresent(
            Map<String, Object> ctx) {

      assert ctx != null;
      @SuppressWarnings("unchecked")
      Map<String, Object> securityProcMetadata =
               (Map<String, Object>) ctx.get("security_processor_metadata");
      // Without security metadata there is nothing to inspect, so no retry is attempted.
      if(securityProcMetadata == null){
         return false;
      }
      // A non-Exception value under this key would throw ClassCastException. A missing value is
      // null, and instanceof on null yields false.
      Exception error = (Exception) securityProcMetadata.get("saml_error");
      moLogger.info("Checking for SignatureException: ", error);

      return error instanceof SignatureException;
   }
}
