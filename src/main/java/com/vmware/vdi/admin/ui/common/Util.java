package com.vmware.vdi.admin.ui.common;

import com.vmware.sviservice.SviFault;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.CertValidationInfo;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.UserOrGroupIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.client.Query;

import flex.messaging.FlexContext;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.ws.WebServiceException;

/**
 * Static helpers of the console's remoting services: messages of the console's bundle in the
 * locale of the current request, the session and directory context of the logged-in
 * administrator, and the mapping of back-end exceptions to the faults the console shows.
 */
public class Util {
   private static final Logger log = Logger.getLogger(Util.class);

   private static final String MESSAGE_BUNDLE = "com.vmware.vdi.admin.ui.messages.MessageBundle";

   /** The id of the root admin folder (access group). */
   public static final String ROOT_FOLDER_ID = "/";

   private static final String FOLDER_BASE_OU = "Groups";

   private static final ThreadLocal<HttpServletRequest> currentRequest = new ThreadLocal<HttpServletRequest>();

   private static final ThreadLocal<HttpServletResponse> currentResponse = new ThreadLocal<HttpServletResponse>();

   /** Set by the console's filter for the request the current thread serves. */
   public static void setCurrentRequest(HttpServletRequest request) {
      currentRequest.set(request);
   }

   public static void setCurrentResponse(HttpServletResponse response) {
      currentResponse.set(response);
   }

   /** The request of a remoting call, else the one the console's filter set. */
   private static HttpServletRequest getRequest() {
      HttpServletRequest request = FlexContext.getHttpRequest();
      return request != null ? request : currentRequest.get();
   }

   /** The http session of the current request, created if there is none; null outside a request. */
   public static HttpSession getSession() {
      HttpServletRequest request = getRequest();
      return request == null ? null : request.getSession(true);
   }

   /** The directory context of the administrator logged in to the current session, or null. */
   public static VDIContext getVDIContext() {
      HttpServletRequest request = getRequest();
      return request == null ? null : getVDIContext(request);
   }

   public static VDIContext getVDIContext(HttpServletRequest request) {
      HttpSession session = request.getSession(false);
      return session == null ? null : (VDIContext) session.getAttribute("VDI_CONTEXT");
   }

   /**
    * The locale the console's filter negotiated for the session of the current request; English
    * outside a request.
    */
   public static Locale getThreadLocalLocale() {
      HttpServletRequest request = getRequest();
      if (request != null) {
         HttpSession session = request.getSession(false);
         Object l = session == null ? null : session.getAttribute("CLIENT_LOCALE");
         if (l instanceof Locale) {
            return (Locale) l;
         }
         if (request.getLocale() != null) {
            return request.getLocale();
         }
      }
      return Locale.ENGLISH;
   }

   // The key itself is the fallback for a missing bundle or entry.
   private static String localize(String key, Locale locale, Object... arguments) {
      if (key == null || key.isEmpty()) {
         return key;
      }
      String value = key;
      try {
         ResourceBundle b = ResourceBundle.getBundle(MESSAGE_BUNDLE, locale, Util.class.getClassLoader());
         value = new MessageFormat(b.getString(key), locale).format(arguments);
      } catch (MissingResourceException mre) {
         log.warn("Missing message in MessageBundle for key \"" + key + "\"");
      }
      return value;
   }

   /** The console's message for the key in the locale of the current request. */
   public static String getString(String key, Object... arguments) {
      return localize(key, getThreadLocalLocale(), arguments);
   }

   /** The English message for the key, for logs and events. */
   public static String getNonLocalizedString(String key, Object... arguments) {
      return localize(key, Locale.ENGLISH, arguments);
   }

   public static boolean isEmpty(String s) {
      return s == null || s.trim().length() == 0;
   }

   /** Two strings are the same when both are null or they are equal. */
   public static boolean isSame(String a, String b) {
      return a == null ? b == null : a.equals(b);
   }

   public static String convertEmptyStringToNull(String s) {
      return isEmpty(s) ? null : s;
   }

   /** Rounds to two decimal places. */
   public static double roundDouble(double value) {
      return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
   }

   /** A size in bytes in gigabytes, rounded to two decimal places. */
   public static double getGB(long bytes) {
      return roundDouble(bytes / (1024.0 * 1024.0 * 1024.0));
   }

   public static String getLocalizedDateString(Date date, int dateStyle, int timeStyle) {
      if (date == null) {
         return "";
      }
      return DateFormat.getDateTimeInstance(dateStyle, timeStyle, getThreadLocalLocale()).format(date);
   }

   public static String getLocalizedYesOrNo(boolean value) {
      return getString(value ? "Yes" : "No");
   }

   /** The controls of the console's queries of the view API. */
   public static Query.QueryControls getQueryControls() {
      return new Query.QueryControls();
   }

   /** The view API id of the user or group with the given SID: "UserOrGroup/" and the SID in Base64URL. */
   public static UserOrGroupId getUserOrGroupId(String sid) {
      return new UserOrGroupIdImpl("UserOrGroup/" + Base64URL.encode(sid));
   }

   /** The ids of the principals that are directory entries. */
   public static List getPrincipalIds(List principals) {
      List sids = new ArrayList();
      if (principals != null) {
         for (Object p : principals) {
            String id = ((SecurityPrincipal) p).getId();
            if (id != null) {
               sids.add(id);
            }
         }
      }
      return sids;
   }

   /**
    * The id of the admin folder with the given DN: the name of its first RDN, or the root folder
    * for an empty DN or the folders' base.
    */
   public static String getFolderIdFromDN(String dn) throws InvalidNameException {
      if (isEmpty(dn)) {
         return ROOT_FOLDER_ID;
      }
      LdapName name = new LdapName(dn);
      Rdn first = name.getRdn(name.size() - 1);
      String value = String.valueOf(first.getValue());
      return FOLDER_BASE_OU.equalsIgnoreCase(value) ? ROOT_FOLDER_ID : value;
   }

   /** The message for a failure of the configuration store. */
   public static String getADAMServerExceptionMessage(ADAMServerException e) {
      return getString("ErrorADAMErrorCode", e.getErrorCode());
   }

   /** The message for a failure of a management server, with its related objects. */
   public static String getVCExceptionMessage(VCServerException e, Object[] relatedObjects) {
      String message = e.getMessage();
      if (relatedObjects != null && relatedObjects.length > 0) {
         return getString("ErrorVCErrorCode", relatedObjects[0], e.getErrorCode(), message);
      }
      return getString("ErrorVCErrorCode", "", e.getErrorCode(), message);
   }

   /** The message for a failed validation; empty when the code has no message of its own. */
   public static String getAdminValidationExceptionMessage(AdminValidationException e) {
      String key = "AdminValidationError" + e.getErrorCode();
      String message = getString(key);
      return key.equals(message) ? "" : message;
   }

   /** Logs the failure of the configuration store and throws it to the console. */
   public static void handleADAMServerException(ADAMServerException e) {
      handleADAMServerException(e, log);
   }

   public static void handleADAMServerException(ADAMServerException e, Logger logger) {
      String message = getADAMServerExceptionMessage(e);
      logger.debug(message, e);
      logger.error(message);
      throw new FlexRemoteException(message, "system", e);
   }

   public static void handleADAMServerException(ADAMServerException e, org.apache.log4j.Logger logger) {
      handleADAMServerException(e, Logger.getLogger(logger.getName()));
   }

   /** Never throws: a file that can't be read gives empty properties. */
   public static Properties loadProperties(String propertyFile) {
      try {
         return Utility.loadProperties(Util.class.getClassLoader(), propertyFile);
      } catch (IOException e) {
         log.warn(getNonLocalizedString("WarnFailedToLoadPropertyFile", propertyFile));
         return new Properties();
      }
   }

   /** " Foo , BAR,baz " gives "foo,bar,baz". */
   public static String normalize(String list) {
      if (list == null) {
         return null;
      }
      StringTokenizer st = new StringTokenizer(list, ",");
      StringBuilder sb = new StringBuilder();
      while (st.hasMoreTokens()) {
         if (sb.length() != 0) {
            sb.append(",");
         }
         sb.append(st.nextToken().trim());
      }
      return sb.toString().toLowerCase();
   }

   /** Logs the English message with the context's user name as its first argument. */
   public static void info(Logger logger, VDIContext ctx, String msgID, Object... args) {
      Object[] userAndArgs = new Object[(args == null ? 0 : args.length) + 1];
      String userName = null;
      if (ctx != null && ctx.getUserContext() != null) {
         userName = ctx.getUserContext().getUserName();
      }
      userAndArgs[0] = userName == null ? "System" : userName;
      if (args != null) {
         System.arraycopy(args, 0, userAndArgs, 1, args.length);
      }
      logger.info(getNonLocalizedString(msgID, userAndArgs));
   }

   public static void logError(Logger logger, Object msg, Throwable t) {
      Utility.logError(logger, msg, t);
   }

   /**
    * The localized state of a physical machine: "Connected" or "Disconnected" while a session
    * runs on it, else the text of its own state.
    */
   public static String getLocalizedPmState(PM pm, Session session) {
      if (session != null && session.getConnectionState() != null) {
         return getString(session.getConnectionState() == Session.CONNECTION_STATE.CONNECTED
                  ? "Connected" : "Disconnected");
      }
      PM.PmState state = pm.getState() == null ? PM.PmState.UNDEFINED : pm.getState();
      return getString("PmState." + state.name());
   }

   /** The display name of an operating system version. */
   public static String getOSDisplayName(PM.OSVersion os) {
      return getString("OSVersion." + (os == null ? PM.OSVersion.UNKNOWN : os).name());
   }

   /** The message for a fault of the clone-provisioning (composer) service. */
   public static String getSVIFaultMessage(SviFault fault) {
      return SVIException.getFaultMessage(fault);
   }

   /** The message for a failed call of the clone-provisioning service. */
   public static String getSVIRemoteExceptionMessage(WebServiceException e) {
      return SVIException.getFaultMessage(e);
   }

   public static String getSVIRemoteExceptionMessage(RemoteException e) {
      return SVIException.getFaultMessage(e);
   }

   /**
    * The localized state of a virtual machine: "Connected" or "Disconnected" while a session runs
    * on it, "Agent unreachable" for a ready machine whose agent doesn't answer, else the text of
    * its own state.
    */
   public static String getLocalizedVmState(VM vm, DesktopPool pool, Session session, boolean agentAvailable) {
      VM.VmState state = vm.getState() == null ? VM.VmState.UNDEFINED : vm.getState();
      if (state == VM.VmState.READY) {
         if (session != null && session.getConnectionState() != null) {
            return getString(session.getConnectionState() == Session.CONNECTION_STATE.CONNECTED
                     ? "Connected" : "Disconnected");
         }
         if (!agentAvailable) {
            return getString("PmState.AGENT_UNREACHABLE");
         }
      }
      return getString("VmState." + state.name());
   }

   /** The localized state of a virtual machine whose agent is taken to answer. */
   public static String getVMStateString(VM vm, DesktopPool pool, Session session) {
      return getLocalizedVmState(vm, pool, session, true);
   }

   /** A whole number in the format of the current request's locale. */
   public static String getLocalizedNumber(int number) {
      return NumberFormat.getIntegerInstance(getThreadLocalLocale()).format(number);
   }

   /**
    * The privileges a component descriptor names, separated by commas or "|": "FOLDER_VIEW,
    * POOL_VIEW" gives both; null or blank gives none.
    */
   public static Set<AdminPrivilege> parsePrivilegeExperssion(String expression) {
      Set<AdminPrivilege> privileges = EnumSet.noneOf(AdminPrivilege.class);
      if (!isEmpty(expression)) {
         for (String name : expression.split("[,|]")) {
            if (!name.trim().isEmpty()) {
               privileges.add(AdminPrivilege.valueOf(name.trim()));
            }
         }
      }
      return privileges;
   }

   /** Whether the administrator of the context holds all the privileges on the root folder. */
   public static boolean testPrivileges(VDIContext context, Set privileges) {
      if (privileges == null || privileges.isEmpty()) {
         return true;
      }
      try {
         return PermissionManager.getInstance().getEffectivePrivilegesForRoot(context).containsAll(privileges);
      } catch (ADAMServerException e) {
         log.warn("Failed to read the privileges of the administrator", e);
         return false;
      }
   }

   /**
    * Whether the licence enables local-mode (offline) desktops. No feature of the licence check
    * (LicenseCheckResult.FeatureFlag) grants it, so local mode is never licensed.
    */
   public static boolean checkOfflineLicenseEnabled(VDIContext context) {
      return false;
   }

   /** The localized reasons a certificate failed its check, one a line; empty when there are none. */
   public static String getCertValidationFailureReason(CertValidationInfo.InvalidReason[] reasons) {
      StringBuilder sb = new StringBuilder();
      if (reasons != null) {
         for (CertValidationInfo.InvalidReason reason : reasons) {
            if (sb.length() > 0) {
               sb.append('\n');
            }
            sb.append(getString("CertInvalidReason." + reason.name()));
         }
      }
      return sb.toString();
   }

   /**
    * A duration in English words ("2 days 3 hours 5 minutes") with its units in the language of
    * the current request; other words pass unchanged.
    */
   public static String getLocalizedDuration(String duration) {
      if (isEmpty(duration)) {
         return duration;
      }
      StringBuilder sb = new StringBuilder();
      for (String word : duration.trim().split("\\s+")) {
         if (sb.length() > 0) {
            sb.append(' ');
         }
         String key = "Duration." + word;
         String text = getString(key);
         sb.append(key.equals(text) ? word : text);
      }
      return sb.toString();
   }

   /**
    * The message key of the label of the role with the id, "Role." and the id; where the bundle
    * has no such key, callers show the role's own display name.
    */
   public static String getRoleDisplayNameMsgKey(String roleId) {
      return roleId == null ? null : "Role." + roleId;
   }

   /** The name the console shows for an admin folder: the root folder has its own. */
   public static String folderToDisplayName(String folderId) {
      return ROOT_FOLDER_ID.equals(folderId) ? getString("RootFolder") : folderId;
   }

   /**
    * The bean of the given class kept in the current session under the class's name, created
    * with its no-argument constructor on first use.
    */
   public static Object getSessionBean(Class beanClass) throws InstantiationException, IllegalAccessException {
      HttpSession session = getSession();
      Object bean = session.getAttribute(beanClass.getName());
      if (bean == null) {
         try {
            bean = beanClass.getDeclaredConstructor().newInstance();
         } catch (NoSuchMethodException | java.lang.reflect.InvocationTargetException e) {
            throw new InstantiationException(e.toString());
         }
         session.setAttribute(beanClass.getName(), bean);
      }
      return bean;
   }

   /** The name of the administrator logged in to the current session, or null. */
   public static String getLoggedInUserName() {
      VDIContext ctx = getVDIContext();
      return ctx == null || ctx.getUserContext() == null ? null : ctx.getUserContext().getUserName();
   }

   /** The display name of the user or group with the given SID, as the directory knows it. */
   public static String getUserNameBySid(String sid) {
      return Utility.getDisplayNameFromFSP(sid, getVDIContext());
   }

   /** The ids of a comma-separated list, trimmed, empty entries dropped. */
   public static ArrayList<String> parseIds(String ids) {
      ArrayList<String> list = new ArrayList<String>();
      if (ids != null) {
         for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
               list.add(id.trim());
            }
         }
      }
      return list;
   }

   /** Valid when the check passed; otherwise the localized text of the status (its name as the key). */
   public static ValidationResult getVSANValidationResult(Enum<?> status) {
      boolean ok = status != null && "VSAN_VALIDATION_OK".equals(status.name());
      return new ValidationResult(ok, ok ? null : getString(String.valueOf(status)));
   }

   /** Valid when the check passed; otherwise the localized text of the status (its name as the key). */
   public static ValidationResult getSeSparseValidationResult(Enum<?> status) {
      boolean ok = status != null && "SE_SPARSE_VALIDATION_OK".equals(status.name());
      return new ValidationResult(ok, ok ? null : getString(String.valueOf(status)));
   }

   /** "Enabled" or "Disabled" in the language of the current request. */
   public static String getLocalizedEnabledOrDisabled(boolean enabled) {
      return getString(enabled ? "Enabled" : "Disabled");
   }
   /** The console tree of an inventory subtree: nodes of the helper's classes, each with the allowed nodes below it. */
   public static List buildFlexTree(com.vmware.vdi.admin.be.vcwrapper.InventoryNode root, InventoryTreeHelper helper) {
      List result = new ArrayList();
      if (root != null) {
         addFlexTreeNodes(root, helper, result);
      }
      return result;
   }

   private static void addFlexTreeNodes(com.vmware.vdi.admin.be.vcwrapper.InventoryNode node, InventoryTreeHelper helper,
      List siblings) {
      List children = siblings;
      if (helper.isAllowed(node)) {
         siblings.add(helper.buildTreeNodeData(node));
         children = new ArrayList();
      }
      com.vmware.vdi.admin.be.vcwrapper.InventoryNode[] childNodes = node.getChildNodes();
      if (childNodes != null) {
         for (com.vmware.vdi.admin.be.vcwrapper.InventoryNode child : childNodes) {
            addFlexTreeNodes(child, helper, children);
         }
      }
      if (children != siblings && !children.isEmpty()) {
         TreeNode treeNode = (TreeNode) siblings.get(siblings.size() - 1);
         for (Object child : children) {
            treeNode.addChild((TreeNode) child);
         }
      }
   }

   /** The console tree of a directory container and the containers below it. */
   public static List buildFlexTree(com.vmware.vdi.adamwrapper.ad.ADContainer root, com.vmware.vdi.admin.ui.ADTreeHelper helper) {
      List result = new ArrayList();
      if (root != null) {
         result.add(buildADTreeNode(root, helper));
      }
      return result;
   }

   private static TreeNode buildADTreeNode(com.vmware.vdi.adamwrapper.ad.ADContainer container,
      com.vmware.vdi.admin.ui.ADTreeHelper helper) {
      TreeNode node = helper.buildTreeNodeData(container);
      com.vmware.vdi.adamwrapper.ad.ADContainer[] children = container.getChildren();
      if (children != null) {
         for (com.vmware.vdi.adamwrapper.ad.ADContainer child : children) {
            node.addChild(buildADTreeNode(child, helper));
         }
      }
      return node;
   }

   /** The machines (nodes of the given classes) anywhere below an inventory node, wrapped for the console. */
   public static List<VMWrapper> buildTemplateListFromTree(com.vmware.vdi.admin.be.vcwrapper.InventoryNode root, List allowedTypes) {
      List<VMWrapper> result = new ArrayList<VMWrapper>();
      collectNodes(root, allowedTypes, result);
      return result;
   }

   /** The virtual machines (nodes of the given classes) below an inventory node, wrapped for the console. */
   public static List<VMWrapper> buildVmListFromTree(com.vmware.vdi.admin.be.vcwrapper.InventoryNode root, List<Class<?>> allowedTypes) {
      return buildTemplateListFromTree(root, allowedTypes);
   }

   private static void collectNodes(com.vmware.vdi.admin.be.vcwrapper.InventoryNode node, List allowedTypes, List<VMWrapper> result) {
      if (node == null) {
         return;
      }
      if (allowedTypes.contains(node.getClass())) {
         result.add(new VMWrapper(node));
      }
      com.vmware.vdi.admin.be.vcwrapper.InventoryNode[] childNodes = node.getChildNodes();
      if (childNodes != null) {
         for (com.vmware.vdi.admin.be.vcwrapper.InventoryNode child : childNodes) {
            collectNodes(child, allowedTypes, result);
         }
      }
   }

   /** The icon of an inventory node in the console's trees: by its kind, greyed when it cannot be chosen. */
   public static String getIconForInventoryNode(com.vmware.vdi.admin.be.vcwrapper.InventoryNode node, boolean selectable) {
      String kind = node.getClass().getSimpleName().replaceFirst("^Inventory", "").replaceFirst("Node$", "");
      return "assets/icons/" + Character.toLowerCase(kind.charAt(0)) + kind.substring(1) + (selectable ? "" : "_disabled") + ".png";
   }

   /** The local cluster's GUID, the part of every desktop API id that names the cluster. */
   public static String getClusterGuid() {
      return com.vmware.vdi.vlsi.server.entity.LocalEntityIdX.getClusterGuid();
   }

   /** The console's folder id ("/" or "/name/...") of an access group of the desktop API. */
   public static String foldIdToLegacyId(com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId accessGroup) {
      String name = com.vmware.vdi.admin.ui.utils.ViewAPIHelper.extractInternalId(accessGroup);
      if (name == null || "Root".equals(name)) {
         return ROOT_FOLDER_ID;
      }
      return name.startsWith("OU=") ? name.substring(3) : name;
   }

   /** The value of the first RDN of a DN ("CN=name,OU=..." gives "name"), or null when it is no DN. */
   public static String getCnFromDn(String dn) {
      if (isEmpty(dn)) {
         return null;
      }
      try {
         LdapName name = new LdapName(dn);
         return name.size() == 0 ? null : String.valueOf(name.getRdn(name.size() - 1).getValue());
      } catch (InvalidNameException e) {
         return null;
      }
   }

   /** Whether the list holds the string, letter case ignored. */
   public static boolean isStringInList(List list, String s) {
      if (list != null) {
         for (Object o : list) {
            if (o != null && o.toString().equalsIgnoreCase(s)) {
               return true;
            }
         }
      }
      return false;
   }

   /** The ids of a comma-separated list, each decoded from Base64URL (the console sends inventory paths so). */
   public static List parseDecodeIds(String ids) {
      List decoded = new ArrayList();
      for (String id : parseIds(ids)) {
         decoded.add(Base64URL.decode(id));
      }
      return decoded;
   }

   /** "Yes" or "No" in the language of the current request. */
   public static String localizeBoolean(boolean value) {
      return getLocalizedYesOrNo(value);
   }

   public static String getLocalizedDeliveryModel(DesktopPool.DeliveryModel model) {
      return model == null ? "" : getString("DeliveryModel." + model.name());
   }

   public static String getLocalizedPersistence(DesktopPool.Persistence persistence) {
      return persistence == null ? "" : getString("Persistence." + persistence.name());
   }

   public static String getLocalizedDesktopSource(DesktopPool.DesktopSource source) {
      return source == null ? "" : getString("DesktopSource." + source.name());
   }

   /** The power policy of a pool; a pool of terminal servers has none. */
   public static String getLocalizedPowerPolicy(DesktopPool.PowerPolicy policy, DesktopPool.Type type) {
      if (policy == null || (type != null && type.name().contains("TerminalService"))) {
         return getString("NotApplicable");
      }
      return getString("PowerPolicy." + policy.name());
   }

   /** When the OS disks of a linked-clone pool are refreshed: never, always, after days, or at a usage. */
   public static String getLocalizedSviRefreshPolicy(com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy policy) {
      if (policy == null || policy.getType() == null) {
         return getString("SviRefresh.Never");
      }
      if (com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy.REFRESH_CONDITIONAL.equals(policy.getType())) {
         return policy.getDays() > 0 ? getString("SviRefresh.Days", policy.getDays())
                  : getString("SviRefresh.Usage", policy.getUsage());
      }
      return getString("SviRefresh." + policy.getType());
   }

   public static String getLocalizedDesktopProtocol(com.vmware.vdi.adamwrapper.objects.Desktop.Protocols protocol) {
      return protocol == null ? "" : getString("Protocol." + protocol.name());
   }

   public static String getLocalizedDesktopFlashQuality(com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality quality) {
      return quality == null ? "" : getString("FlashQuality." + quality.name());
   }

   public static String getLocalizedDesktopFlashThrottling(com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling throttling) {
      return throttling == null ? "" : getString("FlashThrottling." + throttling.name());
   }

   /** The health of an RDS farm as the farm list shows it (its name as the key). */
   public static String getLocalizedFarmHealth(String health) {
      return isEmpty(health) ? "" : getString("FarmHealth." + health);
   }

   /** When sessions of a pool are logged off after a disconnect: immediately, never, or after the minutes. */
   public static String getAutoLogoffDisplay(int autoLogOffTime, int logoffAfterTimeout) {
      if (autoLogOffTime == DesktopPool.AUTO_LOGOFF_IMMEDIATELY) {
         return getString("AutoLogoff.Immediately");
      }
      if (autoLogOffTime == DesktopPool.AUTO_LOGOFF_DISABLED) {
         return getString("AutoLogoff.Never");
      }
      return getString("AutoLogoff.After", logoffAfterTimeout);
   }

   /** The number of monitors of a pool's display setting, or "" when it has none. */
   public static String getMaxMonitorNum(DesktopPool pool) {
      java.util.Map settings = pool.getMultiMonSetting();
      String n = settings == null ? null : (String) settings.get("svga.numDisplays");
      return n == null ? "" : n;
   }

   /**
    * The largest resolution of one monitor ("1920x1200") of a pool's display setting, or "" when it
    * has none: the setting stores the width of all monitors side by side and twice the height.
    */
   public static String getMaxResolution(DesktopPool pool) {
      java.util.Map settings = pool.getMultiMonSetting();
      if (settings == null || settings.get("svga.maxWidth") == null || settings.get("svga.numDisplays") == null) {
         return "";
      }
      int displays = Integer.parseInt((String) settings.get("svga.numDisplays"));
      int width = Integer.parseInt((String) settings.get("svga.maxWidth"));
      int height = Integer.parseInt((String) settings.get("svga.maxHeight"));
      return (displays == 0 ? width : width / displays) + "x" + (height >> 1);
   }

   public static String getThreeDRendererDisplayVal(com.vmware.vdi.admin.be.MultiMonSetting.Renderer3dType renderer) {
      return renderer == null ? "" : getString("Renderer3d." + renderer.name());
   }

   /** The name of a vGPU profile as the console shows it: the profile's own name, "" when there is none. */
   public static String getVGPUGridProfileDisplayName(String profile) {
      return isEmpty(profile) ? "" : profile;
   }

   /** The entries of a count map (label to count) as name/value pairs, by name. */
   public static List getPair(java.util.Map counters) {
      List pairs = new ArrayList();
      if (counters != null) {
         for (Object key : new java.util.TreeSet(counters.keySet())) {
            java.util.Map pair = new java.util.HashMap();
            pair.put("name", key);
            pair.put("value", counters.get(key));
            pairs.add(pair);
         }
      }
      return pairs;
   }

   /** Whether the management server has the host caching (View Storage Accelerator) turned on. */
   public static boolean isVcCbrcCapable(String vcId) {
      try {
         com.vmware.vdi.adamwrapper.objects.VC vc = com.vmware.vdi.admin.be.VCManager.getInstance().getVCById(getVDIContext(), vcId);
         return vc != null && vc.isCBRCEnable();
      } catch (ADAMServerException e) {
         log.error(getADAMServerExceptionMessage(e));
         return false;
      }
   }

   /** Valid when all hosts of the machines cache; otherwise the localized text of the status. */
   public static ValidationResult getManualPoolCBRCValidationResult(Enum<?> status) {
      boolean ok = status != null && "VM_HOSTS_CBRC_CAPABLE_CBRC_ALL".equals(status.name());
      return new ValidationResult(ok, ok ? null : getString(String.valueOf(status)));
   }

   /** Valid when space can be reclaimed; otherwise the localized text of the status. */
   public static ValidationResult getSeSparseReclamationResult(Enum<?> status) {
      return getSeSparseValidationResult(status);
   }

   /**
    * Whether a pool may be deleted with its machines: the administrator manages the pool, and the
    * management server of a pool of virtual machines answers (it deletes them).
    */
   public static boolean testDeleteRequirements(VDIContext context, DesktopPool pool) throws ADAMServerException, VCServerException {
      if (pool == null || !PermissionManager.getInstance().getEffectivePrivilegesForPool(context, pool.getId())
               .contains(AdminPrivilege.POOL_MANAGEMENT)) {
         return false;
      }
      if (pool.isVcOrSviOrInstantPool()) {
         com.vmware.vdi.admin.be.VCManager.getInstance().getVersion(context,
                  com.vmware.vdi.admin.be.DesktopManager.getInstance().getVCByPool(context, pool.getId()).getId());
      }
      return true;
   }

   public static void handleSVIFault(SviFault fault, Logger logger) {
      throwLogged(getSVIFaultMessage(fault), logger, null);
   }

   public static void handleSVIRemoteException(WebServiceException e, Logger logger) {
      throwLogged(getSVIRemoteExceptionMessage(e), logger, e);
   }

   public static void handleSVIBadURLException(java.net.MalformedURLException e, Logger logger) {
      throwLogged(getString("SVIBadURL", e.getMessage()), logger, e);
   }

   public static void handleSVIException(SVIException e, Logger logger) {
      throwLogged(SVIException.getFaultMessage(e), logger, e);
   }

   private static void throwLogged(String message, Logger logger, Throwable t) {
      logger.debug(message, t);
      logger.error(message);
      throw new FlexRemoteException(message, "system", t);
   }

   /** The external URL of the secure tunnel: http(s), with a host; else the console's message. */
   public static java.net.URI validateExternalSecureTunnelURL(String url) {
      return validateURL(url, "https", "InvalidExternalURL", "http", "https");
   }

   /** The external URL of the Blast gateway: https, with a host; else the console's message. */
   public static java.net.URI validateAppBlastURL(String url) {
      return validateURL(url, "https", "InvalidBlastExternalURL", "https");
   }

   /**
    * The external PCoIP URL (an IP address and optional port) and the port of the auxiliary IPv4
    * address, written into auxPort where that address names one.
    */
   public static java.net.URI validatePCoIPURL(String url, String auxIPv4Address, StringBuilder auxPort) {
      java.net.URI uri = validateURL(url, "tcp", "InvalidPCoIPExternalURL", "tcp");
      String host = com.vmware.vdi.commonutils.NetworkAddressUtil.getHostStringFromURI(uri);
      if (!com.vmware.vdi.commonutils.NetworkAddressUtil.isIPv4Address(host)
               && !com.vmware.vdi.commonutils.NetworkAddressUtil.isIPv6Address(host)) {
         throw new FlexRemoteException(getString("InvalidPCoIPExternalURL", url), "user");
      }
      if (!isEmpty(auxIPv4Address)) {
         java.net.URI aux = validateURL(auxIPv4Address, "tcp", "InvalidPCoIPExternalURL", "tcp");
         if (aux.getPort() != -1) {
            auxPort.setLength(0);
            auxPort.append(aux.getPort());
         }
      }
      return uri;
   }

   private static java.net.URI validateURL(String url, String defaultScheme, String messageKey, String... schemes) {
      try {
         java.net.URI uri = com.vmware.vdi.commonutils.NetworkAddressUtil.getURIWithOptionalScheme(url, defaultScheme);
         if (uri.getHost() == null || !java.util.Arrays.asList(schemes).contains(String.valueOf(uri.getScheme()).toLowerCase(Locale.ENGLISH))) {
            throw new java.net.URISyntaxException(url, "no host or another scheme");
         }
         return uri;
      } catch (java.net.URISyntaxException e) {
         throw new FlexRemoteException(getString(messageKey, url), "user", e);
      }
   }

   /**
    * Whether the logged-in administrator holds all the privileges on the object; false when they
    * cannot be read.
    */
   public static boolean privilegedForObject(Set<AdminPrivilege> privileges, String id,
            com.vmware.vdi.admin.ui.roles.InventoryType type) {
      try {
         Set<AdminPrivilege> effective;
         switch (type) {
            case POOL:
               effective = PermissionManager.getInstance().getEffectivePrivilegesForPool(getVDIContext(), id);
               break;
            default:
               return false;
         }
         return effective.containsAll(privileges);
      } catch (ADAMServerException e) {
         log.warn("Failed to read the privileges of the administrator on " + id, e);
         return false;
      }
   }

   /** The request of the current remoting call, else the one the console's filter set (callers: JSPBean). */
   public static HttpServletRequest getCurrentRequest() {
      return getRequest();
   }

   /**
    * Whether the SID is one of the users registered for unauthenticated access (the broker keeps
    * them from the configuration store). Callers: UserSearchAdapter, UserTO.
    */
   public static boolean isUnauthenticatedUserSid(String sid) {
      return com.vmware.vdi.broker.filters.UnauthenticatedAccessUtils.getInstance().isKnownSid(sid);
   }

   /** The domains users log in to, for the console's user search (callers: UserSearchAdapter). */
   public static java.util.Collection<String> getDomains(VDIContext context) {
      return com.vmware.vdi.common.winauth.WinAuthUtils.getDomains();
   }

   /** Whether the entitled user of a pod's list is an unauthenticated access user (callers: UserTO). */
   public static boolean isUnauthenticatedUserLocalView(
            com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup.EntitledUserOrGroupLocalSummaryView view) {
      return view.getBase() != null && isUnauthenticatedUserSid(view.getBase().getSid());
   }

   /** A secret as the desktop API carries it (callers: InstantCloneDomainBean). */
   public static com.vmware.vdi.vlsi.binding.vdi.util.SecureString toSecureString(String text) {
      return com.vmware.vdi.vlsi.server.util.Util.toSecureString(text);
   }

   /** The farms of the pod by the id string of each, as summary views (callers: SessionService). */
   public static java.util.Map<String, com.vmware.vdi.vlsi.binding.vdi.resources.Farm.FarmSummaryView> createFarmIdToFarmSummaryViewMap() {
      java.util.Map<String, com.vmware.vdi.vlsi.binding.vdi.resources.Farm.FarmSummaryView> farms =
               new java.util.HashMap<String, com.vmware.vdi.vlsi.binding.vdi.resources.Farm.FarmSummaryView>();
      try (com.vmware.vdi.vlsi.client.Query<com.vmware.vdi.vlsi.binding.vdi.resources.Farm.FarmSummaryView> query =
               new com.vmware.vdi.vlsi.client.Query<com.vmware.vdi.vlsi.binding.vdi.resources.Farm.FarmSummaryView>(
                        ConnectionUtil.getConnection(), com.vmware.vdi.vlsi.binding.vdi.resources.Farm.FarmSummaryView.class)) {
         for (com.vmware.vdi.vlsi.binding.vdi.resources.Farm.FarmSummaryView farm : query) {
            farms.put(farm.getId().getId(), farm);
         }
      }
      return farms;
   }

   /**
    * The pairing of the machine's agent with the connection servers as the management server's
    * cache reports it (pairing state, servers that configured it, servers refused as thieves); empty
    * when the pool is not on a management server or the cache holds no such machine (callers:
    * DesktopsFlexAdapter).
    */
   public static String getAgentPairingDetailsForVM(VDIContext context,
            com.vmware.vdi.adamwrapper.objects.DesktopPool pool, com.vmware.vdi.adamwrapper.objects.VM vm)
            throws ADAMServerException {
      if (pool == null || vm == null || pool.getVcDN() == null || vm.getMoid() == null) {
         return "";
      }
      String vcId = com.vmware.vdi.adamwrapper.adam.AdamVCManager.getInstance().getCN(context, pool.getVcDN());
      com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine cached =
               new com.vmware.vdi.admin.be.vccache.VcCachingManager(vcId).getVirtualMachine(vm.getMoid());
      if (cached == null) {
         return "";
      }
      com.vmware.vdi.vcwrapper.ViewAgentPairingInfo pairing = new com.vmware.vdi.vcwrapper.ViewAgentPairingInfo(cached);
      if (pairing.getPairingState() == null) {
         return "";
      }
      return getString("AgentPairingDetails", String.valueOf(pairing.getPairingState()),
               String.valueOf(pairing.getConfiguredByBrokers()), String.valueOf(pairing.getAttemptedTheftByBrokers()));
   }

   /**
    * Whether the user or group is on the gateway (remote) access list, the MEMBER_DNS setting of
    * the "ExternalGatewayAccessUsers" gateway access entity (callers: UserBean).
    */
   public static boolean isRemoteAccessUser(UserOrGroupId id) {
      com.vmware.vdi.vlsi.binding.vdi.utils.AdvancedSettings settings = ConnectionUtil.getConnection()
            .get(com.vmware.vdi.vlsi.binding.vdi.utils.AdvancedSettings.class);
      com.vmware.vdi.vlsi.binding.vdi.util.MapEntry[] entries = settings.get(
            com.vmware.vdi.admin.ui.utils.ViewAPIHelper.getGatewayAccessId("ExternalGatewayAccessUsers"),
            new String[] {"MEMBER_DNS"});
      if (id == null || entries == null || entries.length == 0
            || !(entries[0].value instanceof UserOrGroupId[])) {
         return false;
      }
      for (UserOrGroupId member : (UserOrGroupId[]) entries[0].value) {
         if (member != null && id.getId().equals(member.getId())) {
            return true;
         }
      }
      return false;
   }

   /** The status of an RDS host as the host list shows it (its name as the key). */
   public static String getLocalizedRdsHostStatus(String status) {
      return isEmpty(status) ? "" : getString("RdsHostStatus." + status);
   }

   /** The load preference an RDS host reports (its name as the key). */
   public static String getLocalizedRdsLoadPreference(String loadPreference) {
      return isEmpty(loadPreference) ? "" : getString("RdsLoadPreference." + loadPreference);
   }

   /** The health of an RDS host as the dashboard shows it (its name as the key), with how many applications it lacks. */
   public static String getLocalizedRDSHostHealth(String health,
         com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth.MissingApplicationInfo[] missingApplications) {
      String text = getLocalizedFarmHealth(health);
      return missingApplications == null || missingApplications.length == 0 ? text
            : getString("RDSHostMissingApplications", text, missingApplications.length);
   }

   /**
    * A server's dashboard status: its monitor status, RED when its certificate is present and
    * neither valid nor accepted by thumbprint, YELLOW when a good status has a certificate about to expire.
    */
   public static String getServerStatus(com.vmware.vdi.admin.be.monitor.AdminMonitorStatus status,
         Boolean certPresent, Boolean certValid, Boolean certAboutToExpire, Boolean certThumbprintMatched) {
      if (status != com.vmware.vdi.admin.be.monitor.AdminMonitorStatus.GREEN) {
         return status.name();
      }
      if (Boolean.TRUE.equals(certPresent) && !Boolean.TRUE.equals(certValid)
            && !Boolean.TRUE.equals(certThumbprintMatched)) {
         return com.vmware.vdi.admin.be.monitor.AdminMonitorStatus.RED.name();
      }
      if (Boolean.TRUE.equals(certAboutToExpire)) {
         return com.vmware.vdi.admin.be.monitor.AdminMonitorStatus.YELLOW.name();
      }
      return status.name();
   }

   /** A certificate's overall state as the dashboard shows it: Missing, Expired, NotYetValid, Invalid, AboutToExpire or Valid. */
   public static String getUiCertStatus(Boolean valid, Boolean expired, Boolean effectiveInFuture,
         Boolean aboutToExpire, boolean missing) {
      if (missing) {
         return "Missing";
      }
      if (Boolean.TRUE.equals(expired)) {
         return "Expired";
      }
      if (Boolean.TRUE.equals(effectiveInFuture)) {
         return "NotYetValid";
      }
      if (!Boolean.TRUE.equals(valid)) {
         return "Invalid";
      }
      return Boolean.TRUE.equals(aboutToExpire) ? "AboutToExpire" : "Valid";
   }

   /** The display name of the user or group with the SID; null when there is no SID. */
   public static String getNameForSid(String sid) {
      return isEmpty(sid) ? null : getUserNameBySid(sid);
   }

   /** Whether the administrator of the context may view the administrators on the root folder. */
   public static boolean hasAdministratorViewPrivilege(VDIContext context) {
      return testPrivileges(context, EnumSet.of(AdminPrivilege.ADMINISTRATOR_VIEW));
   }

   /** Whether the entitled user of the global list is an unauthenticated access user (callers: GlobalEntitlementBean). */
   public static boolean isUnauthenticatedUserGlobalView(
            com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup.EntitledUserOrGroupGlobalSummaryView view) {
      return view.getBase() != null && isUnauthenticatedUserSid(view.getBase().getSid());
   }

   /**
    * Whether the server can take PCoIP connections through its secure gateway: it names the
    * external address the gateway gives clients.
    */
   public static boolean getServerHasPCoIPGatewaySupport(com.vmware.vdi.adamwrapper.objects.ConnectionBroker server) {
      return server != null && !isEmpty(server.getPCoIPClientAddress());
   }

   /**
    * The scheme (null when the text names none), host and port (null when none) of a URL or
    * host:port text; null when it can't be parsed.
    */
   public static String[] parseURL(String url) {
      if (isEmpty(url)) {
         return null;
      }
      try {
         java.net.URI uri = com.vmware.vdi.commonutils.NetworkAddressUtil.getURIWithOptionalScheme(url, "none");
         if (uri.getHost() == null) {
            return null;
         }
         return new String[] {url.contains("://") ? uri.getScheme() : null,
               com.vmware.vdi.commonutils.NetworkAddressUtil.getHostStringFromURI(uri),
               uri.getPort() < 0 ? null : String.valueOf(uri.getPort())};
      } catch (java.net.URISyntaxException e) {
         return null;
      }
   }
}
