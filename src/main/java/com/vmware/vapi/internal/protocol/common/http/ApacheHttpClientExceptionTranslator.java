package com.vmware.vapi.internal.protocol.common.http;

import com.vmware.vapi.CoreException;
import com.vmware.vapi.client.exception.ConnectionException;
import com.vmware.vapi.client.exception.SslException;
import com.vmware.vapi.client.exception.TransportProtocolException;
import com.vmware.vapi.internal.common.exception.ExceptionTranslatorBase;
import com.vmware.vapi.internal.core.abort.AbortHandle;
import com.vmware.vapi.internal.core.abort.RequestAbortedException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLException;

import org.apache.http.ConnectionClosedException;
import org.apache.http.HttpException;
import org.apache.http.MalformedChunkCodingException;
import org.apache.http.ParseException;

/**
 * Provides utility methods which allow exception translation
 */
public class ApacheHttpClientExceptionTranslator extends ExceptionTranslatorBase {

    /**
     * Translate runtime exceptions.
     *
     * @param e
     *            the runtime exception to translate
     * @param abortHandle
     *            An instance of the {@link AbortHandle} associated with the
     *            request during which the exception has occured
     * @return translated runtime exception
     */
    public static RuntimeException translate(Exception e, AbortHandle abortHandle) {
        return translate(e, abortHandle, null);
    }

    /**
     * Translate runtime exceptions.
     * @param e            the runtime exception to translate
     * @param abortHandle  An instance of the {@link AbortHandle} associated with
     *                     the request during which the exception has occured
     * @param uri          The URI invoked when the exception occured
     * @return translated runtime exception
     */
    public static RuntimeException translate(Exception e, AbortHandle abortHandle,
                                             String uri) {
        // An abort takes precedence over the exception's type: anything raised after the request
        // was aborted becomes a RequestAbortedException carrying the raw message, without the URI
        // prefix.
        if (abortHandle != null && abortHandle.isAborted()) {
            return new RequestAbortedException(e.getMessage(), e);
        }
        String message = getUriExceptionMessage(e, uri);
        // Order matters: SSLException and the connection types below are all IOExceptions, so they
        // must be tested before the generic IOException branch or they would surface as protocol
        // errors.
        if (e instanceof SSLException) {
            return fixStackTrace(new SslException(message, e));
        } else if (e instanceof SocketException
                || e instanceof SocketTimeoutException
                || e instanceof ConnectionClosedException
                || e instanceof InterruptedIOException
                || e instanceof UnknownHostException) {
            return fixStackTrace(new ConnectionException(message, e));
        } else if (e instanceof MalformedChunkCodingException
                || e instanceof HttpException
                || e instanceof ParseException
                || e instanceof CancellationException
                || e instanceof CoreException
                || e instanceof IOException) {
            return fixStackTrace(new TransportProtocolException(message, e));
        } else if (e instanceof RuntimeException) {
            // Other unchecked exceptions pass through unchanged; CoreException is tested above, so
            // it is wrapped instead.
            return (RuntimeException) e;
        }

        // Remaining checked exceptions are wrapped unchecked with their original message.
        return new RuntimeException(e.getMessage(), e);
    }

    /**
     * With no URI the message is the exception's own, which may be null. Otherwise toString is
     * used, so the class name is included: uri "/rest" and SocketTimeoutException("Read timed
     * out") give /rest invocation failed with "java.net.SocketTimeoutException: Read timed out".
     */
    public static String getUriExceptionMessage(Exception exception, String uri) {
        if (uri == null) {
            return exception.getMessage();
        }
        return String.format("%s invocation failed with \"%s\"", uri, exception);
    }
}
