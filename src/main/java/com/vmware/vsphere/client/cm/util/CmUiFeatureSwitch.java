package com.vmware.vsphere.client.cm.util;

import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.names.Feature;
import com.vmware.vise.vim.vapi.VapiConnectionManagerRegistry;

import java.net.URI;

import org.apache.commons.lang.Validate;

/**
 * UI component for determining whether or not to use VMon for a given
 * Service/Server
 */
public class CmUiFeatureSwitch {
   private final VapiConnectionManagerRegistry<String> _vmonConnectionRegistry;
   private final FeatureStateService _featureStateService;
   private final ObjectReferenceService _objectReferenceService;

   public CmUiFeatureSwitch(
      VapiConnectionManagerRegistry<String> vmonConnectionRegistry,
      FeatureStateService featureStateService,
      ObjectReferenceService objectReferenceService) {
      Validate.notNull(objectReferenceService);
      Validate.notNull(vmonConnectionRegistry);
      Validate.notNull(featureStateService);
      _vmonConnectionRegistry = vmonConnectionRegistry;
      _featureStateService = featureStateService;
      _objectReferenceService = objectReferenceService;
   }

   /**
    * Whether we should send the @Service requests to VMon.
    * @param serviceUri - the URI of a cm:Service object
    * @return true if the the @Service requests should be delegated to VMon for
    *         the current session
    */
   public boolean useVmonForService(URI serviceUri) {
      // Checked only with -ea. Otherwise any URI is passed on to getServerId.
      assert CmReferenceUtil.isReferenceOfType(
         serviceUri,
         CmReferenceUtil.SERVICE_TYPE,
         _objectReferenceService);

      // Both must hold: the VCHA feature is on and a VMon connection is registered for the decoded
      // server ID. With the feature off, the registry is never queried.
      return
         _featureStateService.isEnabled(Feature.VCHA) && // feature toggle
         _vmonConnectionRegistry.getConnectionManager(
            CmReferenceUtil.getServerId(serviceUri)) != null; // lookup
   }

   /**
    * Same decision keyed by a plain host name. It matches only if the name equals the registry
    * key, which for service URIs is the decoded server ID.
    */
   public boolean useVmonForHost(String hostname) {
      return _featureStateService.isEnabled(Feature.VCHA) &&
         _vmonConnectionRegistry.getConnectionManager(hostname) != null;
   }
}
