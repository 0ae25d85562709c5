package com.vmware.vim.storage.common.security.vapi;

import com.google.common.base.Preconditions;
import com.vmware.vapi.protocol.RequestProcessor;
import com.vmware.vim.sso.client.impl.exception.SignatureException;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.util.Map;

import org.slf4j.Logger;

/**
 * Request processor that delegates to a wrapped processor and checks the
 * security processor metadata for a {@link SignatureException} on the SAML
 * token. If one is found, it refreshes the STS cert chain and processes the
 * request again.
 */
public final class RetryOnSignatureExceptionProcessor implements RequestProcessor
{
    private static final Logger _logger =
        SPSLoggerFactory.getLogger(RetryOnSignatureExceptionProcessor.class);

    private final RequestProcessor _processor;
    private final VapiStsTrustChain _stsCertManager;

    public RetryOnSignatureExceptionProcessor(final RequestProcessor processor,
        final VapiStsTrustChain stsCertManager)
    {
        _processor = Preconditions.checkNotNull(processor);
        _stsCertManager = Preconditions.checkNotNull(stsCertManager);
    }

    /**
     * The wrapped processor runs at most twice: once normally, and once more after a chain
     * refresh, only when the metadata reports a SignatureException. The second outcome is not
     * inspected, and the original request bytes are returned either way.
     */
    @Override
    public byte[] process(byte[] requestBytes, Map<String, Object> metadata,
        Request request)
    {
        _processor.process(requestBytes, metadata, request);
        if (!isSignatureExceptionPresent(metadata))
            return requestBytes;

        _logger.info("Updating STS cert cache and retrying request operation since "
            + "request's token was marked invalid");
        // refetch STS cert chain and retry processing
        _stsCertManager.refreshStsCertChain();
        _processor.process(requestBytes, metadata, request);
        return requestBytes;
    }

    /**
     * Expects "security_processor_metadata" to be a nested map whose "saml_error" entry is an
     * Exception. A missing entry at either level yields false, and a value of another type raises
     * ClassCastException.
     */
    private static boolean isSignatureExceptionPresent(
        final Map<String, Object> metadata)
    {
        final Object secProcObj = metadata
            .get("security_processor_metadata");
        if (secProcObj == null)
            return false;
        @SuppressWarnings("unchecked")
        final Map<String, Object> secProcMetadata =
            (Map<String, Object>) secProcObj;
        final Exception error = (Exception) secProcMetadata
            .get("saml_error");
        // instanceof is false for null, so a missing saml_error counts as no signature failure.
        return error instanceof SignatureException;
    }
}
