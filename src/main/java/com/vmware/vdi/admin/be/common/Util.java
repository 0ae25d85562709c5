package com.vmware.vdi.admin.be.common;

import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.monitor.AdminMonitorStatus;
import com.vmware.vdi.admin.ui.common.Constants;
import com.vmware.vdi.coreadmin.monitor.DomainInfo.Contactable;
import com.vmware.vdi.coreadmin.monitor.DomainInfo.DomainState;
import com.vmware.vdi.coreadmin.monitor.DomainInfo.DomainTrust;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;
import com.vmware.vdi.logger.Logger;

/**
 * Static helpers for the admin back end: message lookup with a per-thread locale, exception
 * logging, desktop list filtering and enum-to-text mapping.
 */
public class Util {
   private static Logger log = Logger.getLogger(Util.class);
   // Holds the Locale of the current thread.
   private static ThreadLocal threadLocalLocale = new ThreadLocal();
   private static ThreadLocal<List> threadLocalGatewayInfo = new ThreadLocal<>();
   public static final String MESSAGE_BUNDLE = "com.vmware.vdi.admin.be.messages.MessageBundle";


   /**
    * Never throws on an unreadable file. An IOException is logged in English and an empty
    * Properties is returned, so callers see absent keys rather than a failure.
    */
   public static Properties loadProperties(final String propertyFile) {
      Properties p;
      try {
         p = Utility.loadProperties(Util.class.getClassLoader(), propertyFile);
      } catch (IOException e) {
         log.warn(getNonLocalizedString("WarnFailedToLoadPropertyFile",
                  propertyFile));

         p = new Properties();
      }

      return p;
   }



   /**
    * The description is logged at error level; the exception text and stack trace reach the log
    * only when debug is on.
    */
   public static void reportException(final Logger l,
            final Exception e, final String description) {
      l.error(description);

      l.debug("[EXCEPTION] " + description);
      l.debug("[EXCEPTION] " + e.toString());
      l.debug("[EXCEPTION]", e);
   }



   /**
    * Unlike reportException, nothing is logged above debug, so the exception does not show at
    * normal log levels.
    */
   public static void ignoreExeption(final Logger l,
            final Exception e, final String msg) {
      l.debug("[EXCEPTION] " + msg);
      l.debug("[EXCEPTION] " + e.toString());
      l.debug("[EXCEPTION]", e);
   }



   /**
    * For example, " Foo , BAR,baz " gives "foo,bar,baz". StringTokenizer drops empty tokens
    * between adjacent commas, but a token of only spaces trims to empty and still adds a comma.
    */
   public static String normalize(final String llst) {
      if (llst == null) {
         return null;
      }

      // break strings separated by a comma;
      // remove spaces around the string and
      // join them again into a comma separated
      // string.

      StringTokenizer st = new StringTokenizer(llst, ",");

      StringBuilder sb = new StringBuilder();
      while (st.hasMoreTokens()) {
         if (sb.length() != 0) {
            sb.append(",");
         }

         sb.append(st.nextToken().trim());
      }

      return sb.toString().toLowerCase();
   }



   public static List makeStringList(final String term) {
      List l = new ArrayList();
      l.add(term);
      return l;
   }



   /**
    * Filters the list in place. A desktop stays only if filterUserId is set and its id contains
    * filter, or filterType is set and its pool's type name contains it; both checks ignore case.
    */
   public static void filterDesktops(final List desktops,
            final boolean filterUserId,
            boolean filterType,
            final String filter) {

      VDIContext ctx = null;

      try {
         // This check sits inside the try so the finally still runs; ctx is still null at this
         // point.
         if (desktops == null || filter == null) {
            throw new IllegalArgumentException("Cannot be null");
         }

         // With neither criterion set nothing can match, so the list is emptied rather than left
         // unfiltered.
         if ((filterUserId == false) && (filterType == false)) {
            desktops.clear();
            return;
         }

         // An empty filter matches everything and returns before the loop, so desktops marked for
         // delete are kept in this case.
         if (filter.length() == 0) {
            return;
         }

         String lowerCaseFilter = filter.toLowerCase();

         DesktopManager dm = DesktopManager.getInstance();

         try {
            ctx = VDIContextFactory.defaultVDIContext();
         } catch (ADAMConnectionFailedException e) {
            // Can't get pool type if we can't connect to ADAM
            log.error(getNonLocalizedString("ErrorGettingDefaultVDIContext"));
            if (log.isDebugEnabled()) {
               log.debug(e.getMessage(), e);
            }
            // Without a context no pool can be looked up, so type matching is turned off and only
            // user-id matches survive.
            filterType = false;
         }

         // Cache the filterType results per pool type instead of
         // evaluating them for every desktop.
         Map filterTypeCache = new HashMap();
         // Only these three pool types get an entry; any other type looks up null and never
         // matches on type.
         if (filterType) {
            Boolean b;
            b = Constants.INDIVIDUAL_TYPE.toLowerCase().contains(lowerCaseFilter);
            filterTypeCache.put(Type.Manual, b);

            b = Constants.PERSISTENT_TYPE.toLowerCase().contains(lowerCaseFilter);
            filterTypeCache.put(Type.Persistent, b);

            b = Constants.NON_PERSISTENT_TYPE.toLowerCase().contains(lowerCaseFilter);
            filterTypeCache.put(Type.NonPersistent, b);
         }

         Iterator li = desktops.iterator();
         while (li.hasNext()) {
            Desktop desktop = (Desktop) li.next();
            if (desktop.getMarkedForDelete() > 0) {
               // Desktops marked for delete are not displayed.
               li.remove();
               continue;
            }

            if (filterUserId) {
               String userId = desktop.getId();

               if (userId != null
                        && userId.toLowerCase().contains(lowerCaseFilter)) {
                  continue;
               }
            }

            if (filterType) {
               DesktopPool dp = null;
               try {
                  dp = dm.getDesktopPoolByDesktop(ctx, desktop.getId());
               } catch (ADAMServerException x) {
                  logError(log, getNonLocalizedString("ErrorGettingPoolByDesktopId", desktop.getId()), x);
               }
               // A failed or empty pool lookup leaves dp null, so the desktop is removed unless
               // its id already matched.
               if (dp != null && Boolean.TRUE.equals(filterTypeCache.get(dp.getType()))) {
                  continue;
               }
            }

            li.remove();
         }
      } finally {
         // Runs on every exit, including the argument check and the early returns, so ctx may
         // still be null here.
         VDIContext.release(ctx);
      }
   }



   /**
    * A null list gives an empty list. Elements must be SecurityPrincipal, or the loop throws
    * ClassCastException.
    */
   public static List getPrincipalIds(List principals) {
      List sids = new ArrayList();
      if (principals != null) {
         for (SecurityPrincipal p : (List<SecurityPrincipal>) principals) {
            if (p.getId() != null) { // discard non AD entries here.
               sids.add(p.getId());
            }
         }
      }

      return sids;
   }



   /**
    * The locale stays with this thread until set again, so a reused thread keeps the last locale
    * stored on it.
    */
   public static void setThreadLocalLocale(Locale l) {
      threadLocalLocale.set(l);
   }



   public static Locale getThreadLocalLocale() {
      Locale l = (Locale) threadLocalLocale.get();
      if (l == null) {
         l = Locale.ENGLISH;
      }

      return l;
   }



   /**
    * The gateways the current request came through (DisableUrlSessionFilter sets them from the
    * request's gateway headers), read on the same thread by the login to record client addresses.
    */
   public static void setGatewayInfo(String gatewayHost, List gatewayInfo) {
      threadLocalGatewayInfo.set(gatewayInfo);
   }



   public static List getGatewayInfo() {
      List gateways = threadLocalGatewayInfo.get();
      return gateways == null ? new ArrayList() : gateways;
   }



   // The master for getString and getNonLocalizedString
   private static String localize(String key,
            Locale locale,
            Object... arguments) {

      // The key itself is the fallback: an empty or null key, a missing bundle or a missing entry
      // each return the key unformatted.
      String value = key;
      if (StringUtils.isEmpty(key)) {
         return value;
      }
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      try {
         ResourceBundle b = ResourceBundle.getBundle(MESSAGE_BUNDLE, locale, cl);
         value = b.getString(key);
         // Every entry passes through MessageFormat, even with no arguments, so a single quote in
         // bundle text acts as quoting and a literal one must be doubled.
         MessageFormat mf = new MessageFormat(value, locale);
         value = mf.format(arguments);
      } catch (NullPointerException npe) {
         log.warn("Problem reading MessageBundle for key \"" + key + "\": "
                  + npe.getMessage());
      } catch (MissingResourceException mre) {
         log.warn("Missing message in MessageBundle for key \"" + key + "\": "
                  + mre.getMessage());
      }

      return value;
   }



   /**
    * Get the localized string appropriate for this thread.
    * @param key The resource key
    * @param arguments Arguments to be used in a {@link MessageFormat}
    * @return The localized string for the current locale.
    */
   public static String getString(String key, Object... arguments) {
      return localize(key, getThreadLocalLocale(), arguments);
   }



   /**
    * Retrieve the non-localized (English) value of a string
    * @param key The resource key
    * @param arguments Arguments to be used in a {@link MessageFormat}
    * @return The English string
    */
   public static String getNonLocalizedString(String key, Object... arguments) {
      return localize(key, Locale.ENGLISH, arguments);
   }



   /**
    * Order matters: "%25" is decoded last so "%252f" becomes "%2f" rather than "/". Only lowercase
    * hex is matched, so "%2F" is left as is. A null name throws NullPointerException.
    */
   public static String unescapeVCEntityName(String vcEntityName) {
      String escapedName = vcEntityName;

      escapedName = escapedName.replaceAll("%2f", "/"); // unescape '/'
      escapedName = escapedName.replaceAll("%5c", "\\\\"); // unescape '\'
      escapedName = escapedName.replaceAll("%25", "%"); // unescape '%'

      return escapedName;
   }



   /**
    * Write information with the user context parameter. This is a convenience
    * routine which makes it easier to update log messages to include user
    * context
    * 
    * @param logger The logger
    * @param ctx The VDI Context where the user name may be stored
    * @param msgID The message ID to use
    * @param args Extra arguments to use in the formatted string
    */
   public static void info(Logger logger,
            VDIContext ctx,
            String msgID,
            Object... args) {
      // The user name becomes {0} and the caller's arguments shift to {1} onward. For example,
      // args ("pool1") with no user context gives {"System", "pool1"}.
      Object args2[] = new Object[(args == null ? 0 : args.length) + 1];

      String userName = null;
      if (ctx != null && ctx.getUserContext() != null) {
         userName = ctx.getUserContext().getUserName();
      }
      if (userName == null) {
         userName = "System";
      }
      args2[0] = userName;
      if (args != null) {
         for (int i = 0; i < args.length; i++) {
            args2[i + 1] = args[i];
         }
      }

      // For now, we always use the English for log messages
      logger.info(getNonLocalizedString(msgID, args2));
   }



   /** The cluster part of a datastore-cluster path "clusterpath/name"; null without a "/". */
   public static String getClusterPath(String sdrsDatastorePath) {
      int index = sdrsDatastorePath.lastIndexOf('/');
      return index < 0 ? null : sdrsDatastorePath.substring(0, index);
   }

   /** The datastore cluster's name: the last part of its path. */
   public static String getSdrsClusterName(String sdrsDatastorePath) {
      return sdrsDatastorePath.substring(sdrsDatastorePath.lastIndexOf('/') + 1);
   }

   /**
    * The datastore cluster's managed-object id as the path names it: the last part, which
    * callers match against either the cluster's id or its name.
    */
   public static String getSdrsClusterMoid(String sdrsDatastorePath) {
      return getSdrsClusterName(sdrsDatastorePath);
   }

   /**
    * The datastore-cluster path shown to the administrator: the path without its last part (the
    * cluster's moid), as the VC cache keeps it; a path with no "/" comes back unchanged.
    */
   public static String getSdrsDisplayPath(String sdrsClusterPath) {
      return com.vmware.vdi.vcwrapper.util.VCUtil.getSdrsDisplayPath(sdrsClusterPath);
   }

   public static String convertDnToId(String dn) {
      return CommonUtil.convertDnToId(dn);
   }



   // Tries to return the canonical host/IP name of a given hostname/IP.
   // If it is unable to resolve the name it just returns the original name and
   // logs a message.
   public static String getCanonicalHostName(String name) {
      try {
         InetAddress inetAddr = InetAddress.getByName(name);
         String canonical = inetAddr.getCanonicalHostName();
         // if the canonical hostname is resolving to the loopback address,
         // we should use the actual hosts hostname or address so that we
         // can give correct connection information for the pools, etc...
         if (canonical.equalsIgnoreCase("localhost")) {
            // If the local host cannot be resolved either, the catch below returns the original
            // name.
            inetAddr = InetAddress.getLocalHost();
            canonical = inetAddr.getCanonicalHostName();
         }

         return canonical;

      } catch (UnknownHostException e) {
         log.debug("Failed to resolve host: " + name);

         return name;
      }
   }



   /**
    * Write an exception out to the log file.
    * @deprecated
    * @param logger The logger
    * @param msg The message to log
    * @param t The exception to log
    */
   @Deprecated
   public static void logError(final Logger logger,
            final Object msg,
            final Throwable t) {
      Utility.logError(com.vmware.vdi.logger.Logger.getLogger(logger.getName()), msg, t);
   }



   /**
    * Convert a domain trust string from {@link DomainInfo} into a localized
    * string
    * 
    * @param dt The domain trust string
    * @return The local domain trust string
    */
   public static String getLocalizedDomainTrustString(DomainTrust dt) {
      String key;
      // A null dt throws NullPointerException here; any constant not listed maps to
      // DomainTrustUnknown.
      switch (dt) {
         case PRIMARYDOMAIN:
            key = "DomainTrustPrimaryDomain";
            break;
         case FROMBROKER:
            key = "DomainTrustFromBroker";
            break;
         case TOBROKER:
            key = "DomainTrustToBroker";
            break;
         case TWOWAY:
            key = "DomainTrustTwoWay";
            break;
         case TWOWAYFOREST:
            key = "DomainTrustTwoWayForest";
            break;
         case MANUAL:
            key = "DomainTrustManual";
            break;
         default:
            key = "DomainTrustUnknown";
            break;
      }

      return getString(key);
   }



   /**
    * Convert a domain connection string from {@link DomainInfo} into a
    * localized string
    * 
    * @param c The domain connect setting
    * @return The locale domain connection setting
    */
   public static String getLocalizedDomainConnectionString(Contactable c) {
      String key;
      // A null c throws NullPointerException here; any constant not listed maps to
      // DomainContactUnknown.
      switch (c) {
         case UNCONTACTABLE:
            key = "DomainContactUncontactable";
            break;
         case FULLYACCESSIBLE:
            key = "DomainContactFullyAccessible";
            break;
         case CANNOTBIND:
            key = "DomainContactCannotBind";
            break;
         default:
            key = "DomainContactUnknown";
            break;
      }

      return getString(key);
   }



   /**
    * Return a localized string for the Domain Status enum
    * @param d The {@link DomainState} used in {@link DomainInfo}
    * @return The localized string
    */
   public static String getLocalizedDomainStatus(DomainState d) {
      String key;
      switch (d) {
         case OK:
            key = "DomainStatusOK";
            break;
         case WARN:
            key = "DomainStatusWarn";
            break;
         case ERROR:
            key = "DomainStatusError";
            break;
         default:
            key = "DomainStatusUnknown";
            break;
      }

      return getString(key);
   }



   public static String getLocalizedServiceStatus(AdminMonitorStatus d) {
      String key;
      // A null d throws NullPointerException here; any status other than the three listed maps to
      // ServiceStatusGray.
      switch (d) {
         case GREEN:
            key = "ServiceStatusGreen";
            break;
         case YELLOW:
            key = "ServiceStatusYellow";
            break;
         case RED:
            key = "ServiceStatusRed";
            break;
         default:
            key = "ServiceStatusGray";
            break;
      }

      return getString(key);
   }



   /**
    * Integer division drops the last two digits: 703 gives 7 and 99 gives 0. Zero or negative
    * input gives 0.
    */
   public static int getMajorVersionFromViewVersionNumber(int viewVersionNum) {
      if (viewVersionNum <= 0) {
         return 0;
      }

      return (viewVersionNum / 100) + 0;
   }



   /**
    * Convenience methods for converting timeout values because Admin service
    * API uses seconds while LDAP APIs use millis
    */
   public static int fromLdapTimeoutValue(int millis) {
      // Truncates toward zero: 1500 ms gives 1 second and 999 ms gives 0.
      return millis / 1000;
   }



   public static int toLdapTimeoutValue(int seconds) {
      // Overflows int and wraps for inputs above 2,147,483 seconds.
      return seconds * 1000;
   }
}
