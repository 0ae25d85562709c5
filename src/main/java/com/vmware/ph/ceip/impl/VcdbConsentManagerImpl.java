package com.vmware.ph.ceip.impl;

import com.vmware.ph.VcConfiguration;
import com.vmware.ph.ceip.DBConnectionException;
import com.vmware.ph.ceip.VcdbConsentManager;
import com.vmware.vim.binding.phonehome.data.ConsentConfiguration;
import com.vmware.vim.binding.phonehome.data.ConsentConfigurationData;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The consent store of a management server: the consent configuration data kept in one of its
 * advanced settings ({@value #CONSENT_KEY}), as JSON: {"version": "...", "consentConfigurations":
 * [{"consentId": n, "consentAccepted": b, "owner": "..."}, ...]}. No setting: no data.
 */
public class VcdbConsentManagerImpl implements VcdbConsentManager {
   static final String CONSENT_KEY = "VirtualCenter.DataCollector.ConsentData";

   private static final ObjectMapper JSON = new ObjectMapper();

   private final VcService _vcService;

   public VcdbConsentManagerImpl(VcService vcService) {
      _vcService = vcService;
   }

   @Override
   public ConsentConfigurationData readConsent() throws DBConnectionException {
      try {
         Object value = new VcConfiguration(_vcService).getVcConfigObject(CONSENT_KEY);
         if (value == null) {
            return null;
         }
         JsonNode data = JSON.readTree(value.toString());
         List<ConsentConfiguration> consents = new ArrayList<ConsentConfiguration>();
         for (JsonNode consent : data.path("consentConfigurations")) {
            consents.add(new ConsentConfiguration(consent.path("consentAccepted").getBooleanValue(),
                  consent.path("consentId").getIntValue(),
                  consent.path("owner").isTextual() ? consent.path("owner").getTextValue() : null));
         }
         return new ConsentConfigurationData(consents.toArray(new ConsentConfiguration[0]),
               data.path("version").getTextValue());
      } catch (Exception e) {
         throw new DBConnectionException("Cannot read the consent from the management server", e);
      }
   }

   @Override
   public void writeConsent(ConsentConfigurationData data) throws DBConnectionException {
      try {
         Map<String, Object> json = new LinkedHashMap<String, Object>();
         json.put("version", data.getVersion());
         List<Map<String, Object>> consents = new ArrayList<Map<String, Object>>();
         for (ConsentConfiguration consent : data.getConsentConfigurations() == null
               ? new ConsentConfiguration[0] : data.getConsentConfigurations()) {
            Map<String, Object> entry = new LinkedHashMap<String, Object>();
            entry.put("consentId", consent.getConsentId());
            entry.put("consentAccepted", consent.isConsentAccepted());
            entry.put("owner", consent.getOwner());
            consents.add(entry);
         }
         json.put("consentConfigurations", consents);
         OptionManager options = (OptionManager) _vcService.getManagedObject(
               _vcService.getServiceContent().getSetting());
         options.updateValues(new OptionValue[] {
               new OptionValue(CONSENT_KEY, JSON.writeValueAsString(json)) });
      } catch (Exception e) {
         throw new DBConnectionException("Cannot write the consent to the management server", e);
      }
   }
}
