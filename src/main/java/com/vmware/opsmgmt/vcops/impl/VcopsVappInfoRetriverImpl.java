/*
 * Finds vCOps vApps through the Web Client data service. One query asks for the name, vApp
 * configuration and power state of every vApp object, and each result item becomes connection data
 * when the installer utility recognises one of its product names. The vCOps address comes from the
 * product's app URL: the ${classId.id.instanceId} placeholder in it names the vApp property whose
 * value is the IP. Items that are not vCOps vApps or have a malformed URL are dropped.
 * getVcopsVapps returns null when the service gives no response or no result sets.
 */
package com.vmware.opsmgmt.vcops.impl;

import com.vmware.opsmgmt.client.commons.util.ManagedObjectTypes;
import com.vmware.opsmgmt.vcops.VcopsVappInfoRetriever;
import com.vmware.opsmgmt.vcops.model.VcopsVappConnectionData;
import com.vmware.opsmgmt.vcops.util.VcopsInstallerUtil;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.VAppConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VcopsVappInfoRetriverImpl implements VcopsVappInfoRetriever {

   /**
    * The log category is the interface name rather than this class.
    */
   private static final Log _logger = LogFactory.getLog(VcopsVappInfoRetriever.class);

   private static final String NAME_PROPERTY = "name";
   private static final String VAPP_CONFIG_PROPERTY = "vAppConfig";
   private static final String POWER_STATE_PROPERTY = "powerState";
   
   /**
    * Both collaborators are supplied once through the constructor and never reassigned.
    */
   private final DataService _dataService;
   private final VcopsInstallerUtil _vcopsInstallerUtil;

   public VcopsVappInfoRetriverImpl(DataService dataService, VcopsInstallerUtil vcopsInstallerUtil){
      _dataService = dataService;
      _vcopsInstallerUtil = vcopsInstallerUtil;
   }

   @Override
   public VcopsVappConnectionData[] getVcopsVapps() throws Exception {
      Constraint constraint = new Constraint();
      constraint.targetType = ManagedObjectTypes.VAPP.getObjectType();
      
      // These three property names are the keys looked up again for each result item.
      QuerySpec query = QueryUtil.buildQuerySpec( constraint, new String[]{NAME_PROPERTY,
            VAPP_CONFIG_PROPERTY, POWER_STATE_PROPERTY});
      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[] { query };
      
      Response response = _dataService.getData(requestSpec);
      if (response == null) {
         _logger.error("Error retrieving vcOps Vapps: null response");
         return null;
      }
      
      // Null is returned only for a missing or empty resultSet array; otherwise an array comes
      // back, which is empty when no vApp qualifies.
      if (!ArrayUtil.isNullOrEmpty(response.resultSet)){
         return extractVcopsVapps(response.resultSet);
      }
      
      else {
         return null;
      }
   }
   
   private VcopsVappConnectionData[] extractVcopsVapps(ResultSet[] resultSets){
      List<VcopsVappConnectionData> vcopsVappData = new ArrayList<VcopsVappConnectionData>();
      
      for (ResultSet resultSet : resultSets) {
         // Null result sets and sets without items are skipped instead of failing the whole
         // extraction.
         if (resultSet != null && !ArrayUtil.isNullOrEmpty(resultSet.items)) {
            for (ResultItem resultItem : (Arrays.asList(resultSet.items))) {

               String vAppName = findPropertyValueIn(NAME_PROPERTY, resultItem);
               VAppConfigInfo vAppConfig = findPropertyValueIn(VAPP_CONFIG_PROPERTY, resultItem);
               VirtualApp.VAppState vAppState = findPropertyValueIn(POWER_STATE_PROPERTY, resultItem);
               
               ManagedObjectReference vAppRef = null;
               // When the resource object is not a managed object reference, the vApp is still
               // built but its serverGuid stays unset.
               if (resultSet != null && resultItem.resourceObject instanceof ManagedObjectReference) {
                  vAppRef = (ManagedObjectReference) resultItem.resourceObject;
               }
               
               VcopsVappConnectionData vcopsVapp = buildVcopsVappData(vAppConfig, vAppState, 
                     vAppName, vAppRef);

               if (vcopsVapp != null){
                  vcopsVappData.add(vcopsVapp);
               }
            }
         }
      }
      
      return vcopsVappData.toArray(new VcopsVappConnectionData[vcopsVappData.size()]);
   }

   /**
    * find the property value with given propertyName for the resultItem
    */
   private <T> T findPropertyValueIn(String propertyName, ResultItem resultItem) {
      // Returns the first property whose name matches, or null. The unchecked cast means a value
      // of the wrong type only fails with ClassCastException at the caller's assignment.
      PropertyValue[] properties = resultItem.properties;
      if (ArrayUtil.isNullOrEmpty(properties)) {
         return null;
      }

      for (PropertyValue property : properties) {
         if (property.propertyName.equals(propertyName)) {
            @SuppressWarnings("unchecked")
            // compiler cannot know explicitly the type of the value
            T toReturn = (T) property.value;
            return toReturn;
         }
      }

      return null;
   }
   
   /**
    * Builds the vcops Vapp data
    */
   private VcopsVappConnectionData buildVcopsVappData(VAppConfigInfo vAppConfig, VirtualApp.VAppState vAppState, 
         String vAppName, ManagedObjectReference vAppRef){
      
      // vAppConfig is dereferenced directly, so each item is expected to carry the vAppConfig
      // property.
      if (ArrayUtil.isNullOrEmpty(vAppConfig.product)) {
         return null;
      }
      
      String appUrl = null;
      // The first product recognised as vCOps supplies the URL; products without a name are
      // skipped.
      for (ProductInfo product : vAppConfig.product){
         if(product.name != null){
            if (_vcopsInstallerUtil.hasVcopsName(product.name)){
               appUrl = product.appUrl;
               break;
            }
         }
      }
      
      if (StringUtil.isNullOrEmpty(appUrl)) {
         return null;
      }

      int startBraceIndex = appUrl.indexOf("{") + 1;
      int endBraceIndex = appUrl.indexOf("}");

      // This catches a missing opening brace, a missing closing brace (index -1) and a closing
      // brace before the opening one.
      if (startBraceIndex < 1 || endBraceIndex < startBraceIndex) {
         _logger.info("Incorrect appURL found: " + appUrl);
         return null;
      }

      String valueId = appUrl.substring(startBraceIndex, endBraceIndex);
      // the value id consists of classId.id.instanceId of the vApp property
      String[] propertyIds = valueId.split("\\.");
      // An empty or two-part id, such as from {} or {ip.0}, is rejected here.
      if (propertyIds.length != 3) {
         _logger.warn("Unable to retrieve vcops IP from " + appUrl + ".Skip adding of VAPP: "
               + vAppName);
         return null;
      }

      if (vAppConfig.property == null || vAppConfig.property.length == 0) {
         _logger.warn("Unable to retrieve vcops IP from " + appUrl + ", because there"
               + " are no properties in the vAppConfig. Skip adding of VAPP: "+ vAppName);
         return null;
      }

      String classId = propertyIds[0];
      String id = propertyIds[1];
      String instanceId = propertyIds[2];

      // Stays empty when no property matches all three ids; the vApp is then still returned, but
      // with no IP or URLs.
      String vCopsIp = "";

      for (PropertyInfo property : vAppConfig.property) {
         // All three ids must match. A property with a null classId, id or instanceId is skipped.
         if (classId.equals(property.classId) && id.equals(property.id) &&
               instanceId.equals(property.instanceId)) {
            vCopsIp = property.value;
            break;
         }
      }
      
      VcopsVappConnectionData vCopsVapp = new VcopsVappConnectionData();
      vCopsVapp.vAppName = vAppName;
      
      if (vAppRef != null){
         vCopsVapp.serverGuid = vAppRef.getServerGuid();
      }
      
      if (!StringUtil.isNullOrEmpty(vCopsIp)){
         String vCopsURL = appUrl.replace("${" + valueId + "}", vCopsIp);
         vCopsVapp.uiVmIp = vCopsIp;
         vCopsVapp.vCopsURL = vCopsURL;
         vCopsVapp.vCopsAdminURL = vCopsVapp.vCopsURL;
         if (vCopsVapp.vCopsURL.endsWith("/")){
            vCopsVapp.vCopsAdminURL += "admin";
         } else{
            vCopsVapp.vCopsAdminURL += "/admin";
         }
      }
      // Starting counts as powered on as well as started. equals is called on vAppState, so each
      // item is expected to carry a power state.
      if (vAppState.equals(VirtualApp.VAppState.started) || vAppState.equals(VirtualApp.VAppState.starting)){
         vCopsVapp.isVappPoweredOn = true;
      }
      return vCopsVapp;
      
   }
}
