package com.vmware.vim.stats.webui;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.lifecycle.InitializerExecutor;
import com.vmware.vim.common.text.AbbreviationUtil;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.StringUtil;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.repository.ReportDescriptorTemplatesRepository;
import com.vmware.vim.stats.webui.startup.ReportDescriptorsRepositoryInitializer;
import com.vmware.vim.stats.webui.startup.StatsReportInitializer;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.TimeZone;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Class containing helping methods used by the framework.
 */
public class WebHelper {

  /**
   * Request parameter name for timezone offset in minutes
   */
  public static final String PARAM_GMT_TIMEZONE_OFFSET = "gmtTimezoneOffset";

  /**
   * Default Timezone offset in the case when it is not specified on request
   */
  public static final int DEFAULT_GMT_TIMEZONE_OFFSET = 0;

  /**
   * The sessionId and serviceUrl values are read from a request parameter first. If the parameter
   * is absent, the same-named request header is used.
   */
  private static final String PARAM_SESSION_ID = "sessionId";

  private static final String PARAM_SERVICE_URL = "serviceUrl";

  /**
   * A session id must be 1 to 80 characters long; see validateSessionIdParameter.
   */
  private static final int PARAM_SESSION_ID_MAX_LENGTH = 80;

  private static final String ATTR_STATS_APPLICATION_LAUNCHER = StatsReportInitializer.class.getName();

  private static final String ATTR_SESSION_CONTEXT = SessionContext.class.getName();

  /**
   * Guards the launcher attribute in the servlet context. Writers take the write lock and readers
   * take the read lock, so several requests can read at once.
   */
  private static final ReadWriteLock applicationLauncherLock = new ReentrantReadWriteLock();

  /**
   * The whole string must be "type:value". Each part is one or more letters, digits, '_' or '-'.
   * For example "VirtualMachine:vm-42" gives type "VirtualMachine" and value "vm-42".
   */
  private static final Pattern MO_REF_PATTERN = Pattern.compile("([\\p{Alnum}_-]+):([\\p{Alnum}_-]+)");

  /**
   * private constructor in order to disallow invoking it explicitly
   */
  private WebHelper() {

  }

  /**
   * Store stats application launcher instance
   * @param servletContext
   * @param statsApplicationLauncherExecutor
   */
  public static void storeStatsApplicationLauncher(ServletContext servletContext,
      InitializerExecutor<StatsReportInitializer> statsApplicationLauncherExecutor)
  {
    final Lock lock = applicationLauncherLock.writeLock();
    lock.lock();
    try {
      servletContext.setAttribute(ATTR_STATS_APPLICATION_LAUNCHER, statsApplicationLauncherExecutor);
    } finally {
      lock.unlock();
    }
  }

  /**
   * Gets the stats application executor
   * @param servletContext
   * @return the application executor stored in the servlet context
   */
  @SuppressWarnings("unchecked")
  public static InitializerExecutor<StatsReportInitializer> getStatsApplicationLauncher(ServletContext servletContext) {
    final InitializerExecutor<StatsReportInitializer> statsApplicationLauncherExecutor;
    final Lock lock = applicationLauncherLock.readLock();
    lock.lock();
    try {
      statsApplicationLauncherExecutor = (InitializerExecutor<StatsReportInitializer>)
          servletContext.getAttribute(ATTR_STATS_APPLICATION_LAUNCHER);
    } finally {
      lock.unlock();
    }
    return statsApplicationLauncherExecutor;
  }

  /**
   * Get session context for session associated with request, creating it if needed
   * @param request
   * @return session context for session
   */
  public static SessionContext getSessionContext(HttpServletRequest request) {
    final HttpSession session = request.getSession();
    SessionContext sessionContext;
    // Locking on the session means two concurrent requests of one session cannot both see null and
    // create two contexts. The nested lock in getSessionContext(HttpSession) is reentrant.
    synchronized (session) {
      sessionContext = getSessionContext(session);
      if (sessionContext == null) {
        sessionContext = createSessionContext(request);
        session.setAttribute(ATTR_SESSION_CONTEXT, sessionContext);
      }
    }
    return sessionContext;
  }

  /**
   * Get SessionContext for certain session
   * @param session
   * @return SessionContext for certain session
   */
  public static SessionContext getSessionContext(HttpSession session) {
    if (session == null) {
      throw new NullPointerException("session is null");
    }
    synchronized (session) {
      return (SessionContext) session.getAttribute(ATTR_SESSION_CONTEXT);
    }
  }

  /**
   * Get connection with vCenter server for a session associated with request
   * @param request
   * @return connection with vCenter server for a session associated with request
   */
  public static ServiceConnection getVcUserConnection(HttpServletRequest request) {

    final SessionContext sessionContext = getSessionContext(request);
    return sessionContext.getConnection();
  }

  /**
   * Get instance of StatsReportInitializer
   * @param servletContext
   * @return instance of StatsReportInitializer
   */
  public static StatsReportInitializer getStatsReportInitializer(ServletContext servletContext) {
    final InitializerExecutor<StatsReportInitializer> statsApplicationLauncher
        = getStatsApplicationLauncher(servletContext);
    // Throws until the launcher has been stored and reports itself initialized. Callers never get
    // a half-configured initializer.
    if (statsApplicationLauncher == null || !statsApplicationLauncher.isInitialized()) {
      throw new IllegalStateException("Stats appllication configuration is incomplete.");
    }
    return statsApplicationLauncher.getInitializer();
  }

  /**
   * Get instance of ReportDescriptorsRepository
   *
   * @param servletContext
   * @return instance of ReportDescriptorsRepository
   */
  public static ReportDescriptorTemplatesRepository getReportDescriptorsRepository(ServletContext servletContext) {

    final StatsReportInitializer statsReportInitializer = getStatsReportInitializer(servletContext);
    if (statsReportInitializer == null) {
      throw new IllegalStateException("Reports initializer instance has not been initialized.");
    }

    // initializer index 1 is the report descriptors repository initializer
    final ReportDescriptorsRepositoryInitializer reportsInitializer
      = (ReportDescriptorsRepositoryInitializer) statsReportInitializer.getInitializer(1);

    return reportsInitializer.getReportDescriptorsRepository();
  }

  /**
   * Convert string representation of ManagedObjectReference to real ManagedObjectReference
   *
   * @param value the string representation of ManagedObjectReference
   * @return instance of ManagedObjectReference
   */
  public static ManagedObjectReference getManagedObjectReference(String value) {
    // A null value gives a null reference instead of an exception. A non-null value that does not
    // match the pattern is rejected.
    if (value == null) {
      return null;
    }
    final Matcher matcher = MO_REF_PATTERN.matcher(value);
    if (!matcher.matches()) {
      throw new IllegalArgumentException("Managed object parameter format is incorrect: " + value);
    }
    final ManagedObjectReference ref = new ManagedObjectReference();
    ref.setType(matcher.group(1));
    ref.set_value(matcher.group(2));
    return ref;
  }

  /**
   * Get the relative servlet path
   *
   * @param request HttpServletRequest
   * @return the relative servlet path
   */
  public static String getRelativePath(HttpServletRequest request) {
    // For example context "/stats" and servlet "/chart" give "/stats/chart".
    return request.getContextPath() + request.getServletPath();
  }

  /**
   * Create session context for current request.
   * @param request
   * @return session context for the request
   * @throws SessionException
   */
  private static SessionContext createSessionContext(HttpServletRequest request) throws SessionException {

    // serviceUrl request parameter
    String serviceUrl = request.getParameter(PARAM_SERVICE_URL);
    // A serviceUrl parameter takes precedence over a header of the same name.
    if (serviceUrl == null) {
      serviceUrl = request.getHeader(PARAM_SERVICE_URL);
    }
    try {
      serviceUrl = patchServiceUrl(serviceUrl);
    } catch(MalformedURLException e) {
      throw new SessionException("Invalid '" + PARAM_SERVICE_URL + "' parameter " + serviceUrl, e);
    }

    // sessionId request parameter
    String sessionId = request.getParameter(PARAM_SESSION_ID);
    if (sessionId == null) {
      sessionId = request.getHeader(PARAM_SESSION_ID);
    }
    // Runs before any connection is made, so an empty, overlong or non-printable id fails early
    // with a SessionException.
    validateSessionIdParameter(sessionId);

    // timeZone offset request parameter
    final int timeZonOffset = AbbreviationUtil.parseInt(request.getParameter(PARAM_GMT_TIMEZONE_OFFSET), DEFAULT_GMT_TIMEZONE_OFFSET);

    // Throws IllegalStateException if the application is not yet initialized. See
    // getStatsReportInitializer.
    final ServletContext servletContext = request.getSession().getServletContext();
    // get StatsReportInitializer to create session context
    final StatsReportInitializer statsReportInitializer = getStatsReportInitializer(servletContext);

    return statsReportInitializer.createSessionContext(serviceUrl, sessionId, timeZonOffset);
  }

  /**
   * Get the TimeZone for a given offset
   * @param gmtOffset the offset of the timezone from GMT in minutes
   * @return TimeZone with the given offset
   */
  public static TimeZone getTimeZone(int gmtOffset) {
    // The offset is in minutes. Its sign comes from gmtOffset, and hours and minutes come from the
    // absolute value. For example -330 gives h=5, m=30, "GMT-05:30". 90 gives "GMT+01:30", and 0
    // gives "GMT+00:00".
    final int h = Math.abs(gmtOffset) / 60;
    final int m = Math.abs(gmtOffset) % 60;
    final DecimalFormat formatter = new DecimalFormat("00");
    return TimeZone.getTimeZone("GMT" + (gmtOffset >= 0 ? "+" : "-") + formatter.format(h) + ":" + formatter.format(m));
  }

  private static void validateSessionIdParameter(String sessionId) throws SessionException {
    if (EmptyUtil.isEmpty(sessionId)) {
      throw new SessionException("Invalid '" + PARAM_SESSION_ID + "' parameter: empty value is not correct " + sessionId);
    }
    final int length = sessionId.length();
    if (length > PARAM_SESSION_ID_MAX_LENGTH) {
      throw new SessionException("Invalid '" + PARAM_SESSION_ID + "' parameter: length is greater than expected " + length + " > " + PARAM_SESSION_ID_MAX_LENGTH);
    }
    // Every character must lie in 0x21..0x7e, printable ASCII without the space. Any other index
    // means a character outside that range, and its code is reported.
    final int invalidCharIdx = StringUtil.getCharIndexOutOfRange(sessionId, 0x21, 0x7e);
    if (-1 != invalidCharIdx) {
      throw new SessionException("Invalid '" + PARAM_SESSION_ID + "' parameter: invalid character code "
                + sessionId.codePointAt(invalidCharIdx));
    }
  }

  /**
   * This method replaces whatever host is specified in the service url with localhost.
   *
   * @param serviceUrl url
   * @return localhost based serviceurl
   * @throws MalformedURLException
   */
  private static String patchServiceUrl(final String serviceUrl) throws MalformedURLException {
    final URL url = new URL(serviceUrl);
    // A URL without an explicit port has port -1. It stays portless in the external form.
    return new URL(url.getProtocol(), "localhost", url.getPort(), url.getFile()).toExternalForm();
  }

}
