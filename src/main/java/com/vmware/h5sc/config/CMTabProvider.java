package com.vmware.h5sc.config;

import com.vmware.h5sc.util.TabSepcValidationUtil;
import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceEndPointData;
import com.vmware.vim.binding.cis.cm.ServiceEndPointType;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointTypeImpl;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.cm.ComponentManagerService;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * A tab provider implementation, that gets tab data from ServiceEndPoints that
 * are registered in CM. If something goes wrong during the creation of TabSpec
 * objects they get stored with error information inside appsWithError field.
 */
@Component
public class CMTabProvider implements TabProvider {
   private static final Log _logger = LogFactory.getLog(CMTabProvider.class);

   private static final String SUITE_UI_MENU_ORDER = "com.vmware.suite.ui.menuOrder";
   private static final String SUITE_UI_MENU_LABEL = "com.vmware.suite.ui.menuLabel";
   private static final String SUITE_UI_APPLICATION_ID = "com.vmware.suite.ui.applicationId";
   private static final String SUITE_UI_HOSTED_ICON_DIRECTORY = "com.vmware.suite.ui.hostedIconDirectory";
   private static final String SUITE_UI_HOSTED_PATH = "com.vmware.suite.ui.hostedPath";
   private static final String ENDPOINT_SUITE_PROTOCOL = "suite";

   @Autowired
   private ComponentManagerService _componentManagerService;

   @Override
   public AppData getAppData() {
      // Tabs are rebuilt from Component Manager on every call. A failed search yields no apps and
      // no error entries, not an exception.
      return populateTabSpecs(getSuiteAwareServiceInfo());
   }

   /**
    * Gets the suite service information data
    *
    * @return a list of ServiceInfo from which information will be retrieved.
    */
   private List<ServiceInfo> getSuiteAwareServiceInfo() {
      List<ServiceInfo> serviceInfoList = new ArrayList<>();
      ServiceInfo[] serviceInfoArray = searchSuiteEndpointsFromCm();
      // A null array means the search threw and the failure was already logged, so it is treated
      // as "no suite services".
      if (serviceInfoArray == null) {
         return serviceInfoList;
      } else {
         return new ArrayList<>(Arrays.asList(serviceInfoArray));
      }
   }

   private AppData populateTabSpecs(List<ServiceInfo> serviceInfoList) {
      AppData appData = new AppData();
      Map<String, TabSpec> uidToTabSpec = new HashMap<>();
      List<AppData.AppWithConfigError> appsWithError = new ArrayList<>();
      for (ServiceInfo serviceInfo : serviceInfoList) {
         ServiceEndPoint[] serviceEndpointList = serviceInfo
               .getServiceEndPoints();
         for (ServiceEndPoint serviceEndPoint : serviceEndpointList) {
            // Protocols are matched case-insensitively. Only suite endpoints of each returned
            // service become tabs.
            if (ENDPOINT_SUITE_PROTOCOL.equalsIgnoreCase(
                  serviceEndPoint.getEndPointType().getEndPointProtocol())) {
               TabSpec tabSpec = populateTabSpec(serviceEndPoint, appsWithError);
               if (tabSpec != null) {
                  // populateTabSpec never returns a tab without a UID, so the map key is always
                  // set. For a duplicate, the earlier tab is reported as an error and the later
                  // one replaces it, so the last registration wins.
                  if (tabSpec.getUid() != null
                        && uidToTabSpec.get(tabSpec.getUid()) != null) {
                     _logger.info(
                           "Multiple applications are registered with same UID, filtering application="
                                 + uidToTabSpec.get(tabSpec.getUid()));
                     appsWithError.add(AppData.createAppWithError(uidToTabSpec.get(tabSpec.getUid()),
                           "Application ID cannot be a duplicate."));
                  }
                  uidToTabSpec.put(tabSpec.getUid(), tabSpec);
               }
            }
         }
      }
      // HashMap order is unspecified, so callers must sort the apps themselves.
      appData.apps = new ArrayList<>(uidToTabSpec.values());
      appData.appsWithError = appsWithError;
      return appData;
   }

   /**
    * Populates the suite endpoint metadata into TabSpec object. TabSpec only
    * keeps valid member fields according to configured SerivceEndPoint, other
    * fields remain null.
    * <p>
    * Exception can also be thrown by the validation utilities when a
    * serviceEndPoint is not compliant.
    *
    * @param endPoint
    *           A service endpoint to be translated into TabSpec
    * @param appsWithError
    *           receives the apps that failed validation
    * @return a valid TabSpec, or null if endPoint is not qualified.
    */
   TabSpec populateTabSpec(ServiceEndPoint endPoint,
         List<AppData.AppWithConfigError> appsWithError) {
      TabSpec tabSpec = new TabSpec();
      ServiceEndPointData[] endPointData = endPoint.getEndPointData();
      // Keys are matched case-insensitively and unknown keys are ignored. The first entry that
      // throws discards the whole endpoint.
      for (ServiceEndPointData data : endPointData) {
         try {
            String key = data.getKey();
            if (SUITE_UI_MENU_ORDER.equalsIgnoreCase(key)) {
               // Validation runs before parsing. An empty value falls back to the default order,
               // so "" gives TabSpec.MENU_ITEM_ORDER and "5" gives 5.
               TabSepcValidationUtil.validateInteger(SUITE_UI_MENU_ORDER,
                     data.getValue());
               if (!StringUtil.isNullOrEmpty(data.getValue())) {
                  tabSpec.menuItemOrder = Integer.valueOf(data.getValue());
               }
               if (tabSpec.menuItemOrder == null) {
                  tabSpec.menuItemOrder = TabSpec.MENU_ITEM_ORDER;
               }
            } else if (SUITE_UI_MENU_LABEL.equalsIgnoreCase(key)) {
               String menuLable = data.getValue();
               ValidationUtil.stringsNotNullOrEmpty(new String[] {menuLable});
               tabSpec.name = LocalizationUtil.getLocalizedMessage(menuLable);
            } else if (SUITE_UI_APPLICATION_ID.equalsIgnoreCase(key)) {
               // The UID is set before it is validated, so an invalid UID still appears in the
               // error record for this app.
               tabSpec.setUid(data.getValue());
               ValidationUtil
                     .stringsNotNullOrEmpty(new String[] {data.getValue()});
               TabSepcValidationUtil.validateURLPath(data.getValue());
            } else if (SUITE_UI_HOSTED_ICON_DIRECTORY.equalsIgnoreCase(key)) {
               // An empty icon directory leaves the field unset rather than storing "".
               if (!StringUtil.isNullOrEmpty(data.getValue())) {
                  tabSpec.iconDirectory = data.getValue();
               }
            } else if (SUITE_UI_HOSTED_PATH.equalsIgnoreCase(key)) {
               ValidationUtil
                     .stringsNotNullOrEmpty(new String[] {data.getValue()});
               tabSpec.contentSpec = new ObjectSpec();
               tabSpec.contentSpec.url = data.getValue();
            }
         } catch (Exception e) {
            _logger.error(
                  "Error while validating the suite aware endpoint, filtering out application="
                        + tabSpec,
                  e);
            appsWithError.add(AppData.createAppWithError(tabSpec, e.getMessage()));
            return null;
         }
      }
      // A tab is usable only with both a content URL and a UID. Menu label, order and icon are
      // optional.
      if (tabSpec.contentSpec == null || tabSpec.getUid() == null) {
         _logger.error("TabSpec is missing an http endpoint URL or Uid, application="
               + tabSpec);
         appsWithError.add(AppData.createAppWithError(tabSpec, "Value cannot be null."));
         return null;
      } else {
         return tabSpec;
      }
   }

   /**
    * Helper method to fetch suite aware endpoints from ComponentManager.
    * Exceptions are caught and logged here, in which case null is returned.
    *
    * @return an ServiceInfo array containing ONLY suite aware endpoints
    */
   private ServiceInfo[] searchSuiteEndpointsFromCm() {
      try {
         // The search is limited to the suite protocol, so only services exposing such an endpoint
         // are returned.
         SearchCriteria searchCriteria = new SearchCriteriaImpl();
         ServiceEndPointType suiteEndPointType = new ServiceEndPointTypeImpl();
         suiteEndPointType.setEndPointProtocol(ENDPOINT_SUITE_PROTOCOL);
         searchCriteria.setEndPointType(suiteEndPointType);
         return _componentManagerService.search(searchCriteria);
      } catch (Exception e) {
         _logger.error(
               "Error when fetching ServiceInfo containing suite endpoints from Component Manager.",
               e);
         return null;
      }
   }
}
