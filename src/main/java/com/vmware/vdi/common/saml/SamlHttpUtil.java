package com.vmware.vdi.common.saml;

import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

/**
 * Utility class for Saml HTTP interactions.
 */
public class SamlHttpUtil
{
    /**
     * Logger
     */
    private static final Logger LOGGER = Logger.getLogger(SamlHttpUtil.class);

    /**
     * Only exactly 200 counts as success. Other 2xx codes and unfollowed redirects are reported as
     * an IOException.
     */
    public static final int HTTP_STATUS_OK = 200;

    /**
     * Opens an InputStream to the requested URL
     * @param httpClient HttpClient to be used
     * @param urlTarget URL of the resource
     * @return InputStream of the resource (InflaterInputStream or GZIPInputStream if necessary)
     * @throws IOException
     */
    public static InputStream getInputStreamForUrl(HttpClient httpClient, String urlTarget) throws IOException
    {
        // do a GET
        HttpGet request = createHttpGet(urlTarget);
        if (LOGGER.isDebugEnabled())
           {
               LOGGER.debug("Attempting to fetch data from: " + urlTarget );
           }
        HttpResponse getResponse = httpClient.execute(request);
        int status = getResponse.getStatusLine().getStatusCode();

        if(status != HTTP_STATUS_OK) {
            // Error
            String msg = "HTTP Error " + status + " fetching data from " + urlTarget;
            LOGGER.debug(msg);
            request.releaseConnection();
            throw new IOException(msg);
        }
        return getResponseStream(request, getResponse);
    }

    /**
     * Creates a HttpGet request for the target url and adds gzip and deflate support to it
     * @param folderUrl
     * @return
     */
    static HttpGet createHttpGet(String folderUrl)
    {
    	HttpGet request=new HttpGet(folderUrl);
    	// Advertising gzip and deflate means the body may arrive compressed. This is why
    	// getInputStreamForUrl goes through getResponseStream instead of reading the entity
    	// directly.
    	request.setHeader("Accept-Encoding", "gzip,deflate");
    	return(request);
    }

    /**
     * Gets the InputStream for the http response. This method also checks whether gzip or deflate compression was used.
     * @param getRequest
     * @param getResponse
     * @return InputStream for the data.
     * @throws IOException
     */
    static InputStream getResponseStream(HttpGet getRequest, HttpResponse getResponse) throws IOException
    {
        // The caller owns the returned stream and must close it. Only the first Content-Encoding
        // header is looked at, and any encoding other than deflate or gzip is returned undecoded.
        InputStream httpContent = getResponse.getEntity().getContent();
        Header contentEncodingHeader = getResponse.getFirstHeader("Content-Encoding");
        if (contentEncodingHeader != null)
        {
            String contentEncoding = contentEncodingHeader.getValue();
            if ("deflate".equalsIgnoreCase(contentEncoding))
            {
                if (LOGGER.isDebugEnabled())
                {
                    LOGGER.debug("Data from " + getRequest.getURI().toString() + " was deflate compressed, decompressing it");
                }
                // InflaterInputStream expects zlib-wrapped data, which is the form the HTTP
                // deflate coding specifies.
                httpContent = new InflaterInputStream(httpContent);
            }
            else if ("gzip".equalsIgnoreCase(contentEncoding))
            {
                if (LOGGER.isDebugEnabled())
                {
                    LOGGER.debug("Data from " + getRequest.getURI().toString() + " was GZip compressed, decompressing it");
                }
                // GZIPInputStream reads the gzip header on construction, so a malformed header
                // fails here with an IOException.
                httpContent = new GZIPInputStream(httpContent);
            }
        }
        return httpContent;
    }
}
