/*
 * Serves static files from a configured document root over HTTP. prepare reads the docRoot
 * parameter once. process then maps each request path onto that root and rejects the request if
 * the path resolves outside the root, or if the file is missing, unreadable, a directory, or has
 * an extension with no registered MIME type. Otherwise it streams the bytes with a Content-Type
 * header. The static mimeTypes map, filled at class load, acts as the allow-list of servable
 * extensions.
 */
package com.vmware.vdi.front;

import com.vmware.vdi.commonutils.HttpUtils;
import com.vmware.vdi.logger.NDC;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

import simple.http.Request;
import simple.http.Response;
import simple.http.load.LoaderEngine;
import simple.http.serve.Context;
import simple.util.net.Path;

/**
 * Generic file service for Gateway front-end.
 */
public class LocalFileService extends BaseFrontService {
    private static final com.vmware.vdi.logger.Logger logger = com.vmware.vdi.logger.Logger.getLogger(LocalFileService.class);

    /**
     * Maps lower-case file extension to MIME type; a file whose extension is absent from this map
     * is answered with 415.
     */
    protected static final Map mimeTypes = new HashMap();
    static {
        registerMimeType("image/jpeg", new String[] { "jpg", "jpeg" });
        registerMimeType("image/gif", new String[] { "gif" });
        registerMimeType("image/png", new String[] { "png" });
        registerMimeType("text/html", new String[] { "html", "htm" });
        registerMimeType("text/css", new String[] { "css" });
    }

    /**
     * Each extension maps to the given type; registering the same extension twice keeps the later
     * type, since HashMap.put replaces the earlier entry.
     */
    protected static void registerMimeType(String type, String[] extensions) {
        for (String extension : extensions) {
            mimeTypes.put(extension, type);
        }
    }

    /**
     * Set in prepare; every requested path is resolved against it and must stay inside it after
     * canonicalisation.
     */
    protected File docRoot = null;

    public LocalFileService(Context context) {
        super(context);
    }

    @Override
    public void prepare(LoaderEngine loader, Object[] args) {
        super.prepare(loader, args);

        String root = getParameter("docRoot", noDefault);
        docRoot = new File(root);

        // A missing root directory is only logged; prepare does not throw, so the service still
        // loads.
        if (null != docRoot && docRoot.exists()) {
            logger.debug("Local file service: " + docRoot);
        } else {
            logger.error("Error document root not found: " + root);
        }
    }

    @Override
    @SneakyThrows
    public void process(Request request, Response response) {
        NDC.push(formatLogContext(getContextId()));
        try {
            RequestContext requestContext = new RequestContext(this, request, response, logger);

            if (!checkRequest(requestContext)) {
                // request already completed
                return;
            }

            Path uri = getRequestPath(request);
            String name = uri.getPath();
            // A null path from getRequestPath is treated as an attempt to leave docRoot and
            // answered with 404.
            if (null == name) {
                logger.warn("Attempt to access file outside docRoot: " + request.getURI());
                requestContext.complete(HttpUtils.ResponseStatus.STATUS_404_NOT_FOUND);
                return;
            }

            File file = new File(docRoot, name);

            if (!file.getCanonicalFile().toPath().startsWith(docRoot.getCanonicalFile().toPath())) {
                // the file isn't under docRoot
                logger.warn("Attempt to access file outside docRoot (new exploit): " +
                        request.getURI());
                requestContext.complete(HttpUtils.ResponseStatus.STATUS_404_NOT_FOUND);
                return;
            }

            // The checks run as existence, readability, directory, then type, so a missing file
            // gets 404 even when its extension is unsupported.
            if (!file.exists()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Requested file cannot be found: " + name);
                }
                requestContext.complete(HttpUtils.ResponseStatus.STATUS_404_NOT_FOUND);
                return;
            }

            if (!file.canRead()) {
                logger.warn("Requested file cannot be read: " + name + ": " + file);
                requestContext.complete(HttpUtils.ResponseStatus.STATUS_403_FORBIDDEN);
                return;
            }

            // Directories are refused outright with 403; no listing or index file is served.
            if (file.isDirectory()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Directory requested and denied: " + name);
                }
                requestContext.complete(HttpUtils.ResponseStatus.STATUS_403_FORBIDDEN);
                return;
            }

            // The lookup lower-cases the extension, so photo.PNG resolves to image/png; a file
            // with no extension yields null and thus 415.
            String type = getMimeType(uri.getExtension());
            if (null == type) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Requested file has unapproved content type: " + name);
                }
                requestContext.complete(HttpUtils.ResponseStatus.STATUS_415_UNSUPPORTED_MEDIA_TYPE);
                return;
            }

            // Both streams are closed by try-with-resources. The header is set before any body
            // bytes are written, and the body is copied in 1024-byte chunks until read returns -1.
            try (FileInputStream reader = new FileInputStream(file);
                 OutputStream out = response.getOutputStream()) {
                addHeaderToResponse("Content-Type", type, response);
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = reader.read(buffer)) != -1) {
                    out.write(buffer, 0, bytesRead);
                }
                requestContext.complete(HttpUtils.ResponseStatus.STATUS_200_OK);
            } catch (Throwable t) {
                logger.warn("Failed whilst processing file request: " + t, t);
                requestContext.complete(HttpUtils.ResponseStatus.STATUS_500_INTERNAL_ERROR);
            }
        } finally {
            // Popping in finally keeps the log context balanced across every early return above.
            NDC.pop();
        }
    }

    /**
     * A null extension gives null, which process treats as an unsupported type.
     */
    protected static String getMimeType(String ext) {
        return (null == ext ? null : (String) mimeTypes.get(ext.toLowerCase()));
    }
}
