/*
 * Implements the log browser service by passing each call to one LogBrowserFacade rooted in a
 * workspace folder chosen when the instance is created. The workspace root comes from the
 * vlogbrowser.root system property, a fixed path off Windows, or the OSGi instance location on
 * Windows, with the temporary directory as last resort. fetchLogFileOrBundle also turns the
 * facade's file URL into an HTTPS link to LogBrowserDownloadServlet and stores a fresh token for
 * the servlet to check. Because the facade is built in a field initializer, the root property must
 * be set before the service is instantiated.
 */
package com.vmware.vide.vlogbrowser.internal;

import com.vmware.vide.sso.TokenStorageManager;
import com.vmware.vide.sso.model.Token;
import com.vmware.vide.utils.digest.DigestHelper;
import com.vmware.vide.vlogbrowser.core.utils.NetworkUtils;
import com.vmware.vide.vlogbrowser.core.utils.Utils;
import com.vmware.vide.vlogbrowser.service.ILogBrowserService;
import com.vmware.vide.vlogbrowser.service.LogBrowserFacade;
import com.vmware.vide.vlogbrowser.service.model.FilterResult;
import com.vmware.vide.vlogbrowser.service.model.LogEntries;
import com.vmware.vide.vlogbrowser.service.model.ProgressResult;
import com.vmware.vide.vlogbrowser.service.model.ProjectManifest;
import com.vmware.vide.vlogbrowser.service.model.ResourceInfo;

import java.io.File;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.List;

import org.eclipse.osgi.service.datalocation.Location;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogBrowserServiceImp implements ILogBrowserService {

    private static final Logger logger = LoggerFactory
            .getLogger(LogBrowserServiceImp.class);

    private static final String WORKSPACE_NAME = "logbrowser";

    public static final String CONTEXT_PATH = "/logbrowser-webclient";

    /** System property naming the folder the workspace is made in. */
    public static final String ROOT_SETTING = "vlogbrowser.root";

    /** System property giving the download link's scheme, host and port (the server that serves it). */
    public static final String DOWNLOAD_SETTING = "vlogbrowser.downloadUrl";

    /**
     * Built during construction, so getWorkspaceLocation runs once here and the workspace path is
     * chosen once per instance.
     */
    private LogBrowserFacade facade = new LogBrowserFacade(
            getWorkspaceLocation().getAbsolutePath());

    /**
     * Got from the same TokenStorageManager.getInstance() call the download servlet uses to
     * validate tokens.
     */
    private TokenStorageManager tokenMgr = TokenStorageManager.getInstance();

    /**
     * Like every override below except fetchLogFileOrBundle, passes its arguments straight to the
     * facade; exceptions from the facade propagate unchanged.
     */
    @Override
    public void adjustTime(String sourceId, long timeOffset) throws Exception {
        facade.adjustTime(sourceId, timeOffset);
    }

    @Override
    public void applyFilter(String sourceId, String filterName)
            throws Exception {
        facade.applyFilter(sourceId, filterName);
    }

    @Override
    public void applyFilter(String sourceId, String filterName, int option)
            throws Exception {
        facade.applyFilter(sourceId, filterName, option);
    }

    @Override
    public void deleteAllLogsFromHost(String hostName) throws Exception {
        facade.deleteAllLogsFromHost(hostName);
    }

    @Override
    public void deleteFilter(String sourceId, String filterName)
            throws Exception {
        facade.deleteFilter(sourceId, filterName);
    }

    @Override
    public URL fetchLogFileOrBundle(String sourceId, String logFileName)
            throws Exception {
        StringBuilder builder = new StringBuilder();
        URL url = facade.fetchLogFileOrBundle(sourceId, logFileName);
        // Only the file's name goes into the link; its directory is dropped, and the servlet
        // resolves the name against its own download directory, refusing anything not directly
        // inside it.
        File fBundle = new File(url.getFile());

        String hostname = NetworkUtils.getLocalIpAddress();
        String bundleName = fBundle.getName();

        // Without the download setting the base is https on the local IP at port 9443; e.g. bundle
        // "host1.tgz" yields <base>/logbrowser-webclient/download?bundle=host1.tgz&token=<md5 of
        // name><random long>.
        builder.append(System.getProperty(DOWNLOAD_SETTING, "https://" + hostname + ":9443"));
        builder.append(LogBrowserDownloadServlet.CONTEXT_PATH);
        builder.append("/download?bundle=");
        builder.append(bundleName);
        builder.append("&token=");
        // Each call mints a new token, so fetching the same bundle twice gives two different
        // links.
        builder.append(createAuthKey(bundleName));

        return new URL(builder.toString());
    }

    @Override
    public Integer[] findIndexByDateTime(String sourceId, int count,
            Date dateTime) throws Exception {
        return facade.findIndexByDateTime(sourceId, count, dateTime);
    }

    @Override
    public Integer[] findIndexByText(String sourceId, int count, String text)
            throws Exception {
        return facade.findIndexByText(sourceId, count, text);
    }

    @Override
    public Integer getCount(String sourceId) throws Exception {
        return facade.getCount(sourceId);
    }

    @Override
    public LogEntries getEntries(String sourceId, String filter, int start,
            int count) throws Exception {
        return facade.getEntries(sourceId, filter, start, count);
    }

    @Override
    public List<FilterResult> getFilters(String sourceId) throws Exception {
        return facade.getFilters(sourceId);
    }

    @Override
    public FilterResult getFilters(String sourceId, String filterName)
            throws Exception {
        return facade.getFilters(sourceId, filterName);
    }

    @Override
    public List<ProjectManifest> getProjectManifest() throws Exception {
        return facade.getProjectManifest();
    }

    @Override
    public ProgressResult refreshLogs(String hostName, ResourceInfo resource)
            throws Exception {
        return facade.refreshLogs(hostName, resource);
    }

    @Override
    public ProgressResult requestProgress(String progressId) throws Exception {
        return facade.requestProgress(progressId);
    }

    @Override
    public void saveFilter(String sourceId, String filterName,
            FilterResult filter) throws Exception {
        facade.saveFilter(sourceId, filterName, filter);
    }

    /**
     * Returns the path of the OSGi instance Location's URL as a File, or null when the bundle has
     * no context, the service is absent or null, or an exception occurs, which is logged.
     */
    private File getCacheLocation() {
        BundleContext ctx = null;
        ServiceReference[] refs = null;

        try {
            ctx = FrameworkUtil.getBundle(getClass()).getBundleContext();

            if (ctx == null) {
                return null;
            }

            refs = ctx.getServiceReferences(Location.class.getName(),
                    Location.INSTANCE_FILTER);

            // Exactly one instance location is required; zero or several make the result null, and
            // the caller then falls back to the temporary directory.
            if ((refs == null) || (refs.length != 1)) {
                return null;
            }

            Location location = (Location) ctx.getService(refs[0]);

            if (location == null) {
                return null;
            }

            ctx.ungetService(refs[0]);

            return new File(location.getURL().getFile());
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        return null;
    }

    /**
     * The setting vlogbrowser.root when it is given; else non-Windows uses a fixed path, and
     * Windows uses the instance location. A null root falls back to java.io.tmpdir. "logbrowser"
     * is appended in every case.
     */
    private File getWorkspaceLocation() {
        File root = null;

        // Any exception from reading the property or checking the platform is logged and leaves
        // root null, so the temporary directory is used.
        try {
            if (System.getProperty(ROOT_SETTING) != null) {
                root = new File(System.getProperty(ROOT_SETTING));
            } else if (!Utils.isPlatformWindows()) {
                root = new File("/storage/log/vmware/vsphere-client");
            } else {
                root = getCacheLocation();
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        if (root == null) {
            root = new File(System.getProperty("java.io.tmpdir"));
        }

        // E.g. vlogbrowser.root=/data gives /data/logbrowser.
        return new File(root, WORKSPACE_NAME);
    }

    /**
     * The key is the MD5 digest of the file name followed by a SecureRandom long, which may be
     * negative and so add a minus sign; if MD5 is unavailable the digest part is empty and the key
     * is the random number alone. It is stored as both the store key and the token's authToken,
     * then returned for the link.
     */
    private String createAuthKey(String fileName) {
        String authKey = null;
        SecureRandom rand = new SecureRandom();

        authKey = getMD5Digest(fileName) + rand.nextLong();

        Token token = new Token();
        token.setAuthToken(authKey);
        tokenMgr.put(authKey, token);

        return authKey;
    }

    /**
     * Returns the DigestHelper.getMd5 result, or "" with the error logged when MD5 is unavailable,
     * so callers never see the checked exception.
     */
    private String getMD5Digest(String data) {
        String result = "";

        try {
            result = DigestHelper.getMd5(data);
        } catch (NoSuchAlgorithmException e) {
            logger.error(e.getMessage(), e);
        }

        return result;
    }
}
