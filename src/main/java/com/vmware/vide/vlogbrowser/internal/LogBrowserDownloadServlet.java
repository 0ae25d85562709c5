/*
 * Serves log bundle files for download over HTTP POST, behind an auth token. Each POST looks up
 * the "token" parameter through TokenStorageManager.getInstance(), where LogBrowserServiceImp
 * stores a token when it builds a download link. It then resolves the "bundle" parameter against a
 * download directory fixed at construction. The file is streamed only if it exists and sits
 * directly in that directory; otherwise the reply is 401 or 404, and GET is always refused.
 */
package com.vmware.vide.vlogbrowser.internal;

import com.vmware.vide.sso.TokenStorageManager;
import com.vmware.vide.sso.model.Token;
import com.vmware.vide.vlogbrowser.core.utils.Preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogBrowserDownloadServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;
    public static final String CONTEXT_PATH = "/logbrowser-webclient";

    /**
     * Computed once when the servlet instance is created, so a later change to the root-dir
     * preference does not move the download directory.
     */
    private String downloadDir = getBundleDownloadDir();

    private TokenStorageManager tokenMgr = TokenStorageManager.getInstance();

    /**
     * Copy chunk size; a 10000-byte file goes out in reads of 4096, 4096 and 1808 bytes.
     */
    private static final int BUFFER_SIZE = 4096;

    private static final Logger logger = LoggerFactory
            .getLogger(LogBrowserDownloadServlet.class);

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException {
        String filename = req.getParameter("bundle");
        String authKey = req.getParameter("token");

        // The token is checked before the file system is touched, so an unknown or expired token
        // gets 401 whatever bundle is named.
        if (!validateAuthKey(authKey)) {
            logger.warn("Invalid token!");
            resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }

        // A missing bundle parameter becomes "" because the File constructor rejects a null child;
        // the empty name resolves to the download directory itself, whose canonical parent is not
        // that directory, so the request ends in 404.
        File file = new File(downloadDir, filename == null ? "" : filename);
        if (file.exists() && isInDownloadDir(file)) {
            resp.setContentType("application/octet-stream");
            resp.setHeader("Content-Disposition", "attachment;filename="
                    + filename);
            resp.setHeader("Content-Length", String.valueOf(file.length()));

            FileInputStream fileIn = new FileInputStream(file);
            ServletOutputStream out = resp.getOutputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            int readBytes = 0;

            try {
                // read returns -1 only at end of file, and each pass writes just the bytes read,
                // so the last partial chunk carries no leftover buffer data.
                while ((readBytes = fileIn.read(buffer, 0, BUFFER_SIZE)) != -1) {
                    out.write(buffer, 0, readBytes);
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);

                resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            } finally {
                out.close();
                fileIn.close();
            }
        } else {
            logger.warn("File " + file.getName() + " not found!");
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
        }
    }

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException {
        // Every GET gets 401, so downloads work only as POST; getParameter in doPost reads bundle
        // and token from the query string or form body alike.
        resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
    }

    /*
     * This method resolves the bundle download directory:
     *
     * Bundle download directory = "root-dir" preference + /public
     */
    private String getBundleDownloadDir() {
        String result = null;
        Preferences prefs = Preferences.getInstance();

        File dir = new File(((String) prefs.get("root-dir")), "/public/");
        result = dir.getAbsolutePath();

        return result;
    }

    /*
     * Only files placed directly in the download directory may be served.
     */
    private boolean isInDownloadDir(File file) throws IOException {
        File dir = new File(downloadDir).getCanonicalFile();
        return dir.equals(file.getCanonicalFile().getParentFile());
    }

    private boolean validateAuthKey(String authKey) {
        Token token = tokenMgr.get(authKey);
        return token != null && !tokenMgr.isExpired(token);
    }
}
