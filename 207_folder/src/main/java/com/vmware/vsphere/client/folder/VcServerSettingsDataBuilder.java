package com.vmware.vsphere.client.folder;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vise.data.common.DynamicObject;
import com.vmware.vise.data.common.NameValuePair;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.names.Feature;

import java.util.Map;
import java.util.TreeMap;

/**
 * Builds vCenter server settings data that will be used for the vCenter server
 * configuration dialog.
 * Supports retrieving data only by sections - no filtering by single settings
 * is supported at the moment
 *
 * Note: This class only works properly as long as all the settings listed in
 * the sections of VcServerSettingsInfo are also available within the given settings
 */
public class VcServerSettingsDataBuilder extends VcServerSettingsBaseDataBuilder<OptionValue> {

   // list of vCenter settings that are available for the current VC instance
   private OptionValue[] _settings;

   /**
    * settings may be null or empty; both build methods then return null.
    */
   public VcServerSettingsDataBuilder(FeatureStateService featureStateService, OptionValue[] settings) {
      super(featureStateService);
      _settings = settings;
   }

   /**
    * Creates a DynamicObject containing all sections of VC settings information
    *
    * Note:
    * The resulting DynamicObject will have the following structure:
    * {<br>
    *    type: "type://vcServer/settings"<br>
    *    properties:<br>
    *    [<br>
    *       {name: sectionName, value: Object}<br>
    *       ...<br>
    *    ]<br>
    * }<br>
    *
    * @return A DynamicObject containing all VC settings information, or null if
    * there are no settings:
    * - the name of an entry is the section name
    * - the value is another DynamicObject representing a section (c.f. buildVcSectionSettings)
    *
    * @see buildVcSectionSettings
    */
   public DynamicObject buildVcSettingsData() {
      if (ArrayUtil.isNullOrEmpty(_settings)) {
         return null;
      }

      DynamicObject vcSettings = new DynamicObject();
      vcSettings.type = "type://vcServer/settings";

      // The feature flag picks the section table; it must match the table that
      // getSettingsKeysForSection uses for each section.
      Map<String, String[]>  settingsBySections = _featureStateService.isEnabled(Feature.VCDB_UI) ?
            VcServerSettingsInfo.SETTINGS_BY_SECTIONS_VCDB_UI_ENABLED :
            VcServerSettingsInfo.SETTINGS_BY_SECTIONS_VCDB_UI_DISABLED;
      // The properties array is sized to the section count, so every slot gets filled exactly once
      // by the loop below.
      int sectionsCount = settingsBySections.keySet().size();
      vcSettings.properties = new NameValuePair[sectionsCount];
      int sectionIndex = 0;
      // one property per section, in the order of the sections map
      for (String sectionKey : settingsBySections.keySet()) {
         // Each section rebuilds the settings lookup from _settings, so the cost grows with
         // sections times settings.
         DynamicObject sectionSettings = buildVcSectionSettings(sectionKey);
         vcSettings.properties[sectionIndex] = new NameValuePair(sectionKey, sectionSettings);
         ++sectionIndex;
      }

      return vcSettings;
   }

   /**
    * Creates a DynamicObject containing all parameters (and respective values)
    * for a specific section of the VC settings page (e.g mail server settings).
    *
    * @param section The name of the section
    * @return        The section settings if there are any settings, and null otherwise
    */
   public DynamicObject buildVcSectionSettings(String section) {
      if (ArrayUtil.isNullOrEmpty(_settings)) {
         return null;
      }

      // create a map of the settings for easier lookups
      TreeMap<String, OptionValue> vcSettingsLookup = createSettingsLookup(_settings);

      // Keys come from the section table (or all keys for the advanced section) and are not
      // filtered against the settings actually present.
      String[] settingsKeys = getSettingsKeysForSection(section, vcSettingsLookup.keySet());

      DynamicObject sectionSettings = new DynamicObject();
      sectionSettings.properties = new NameValuePair[settingsKeys.length];
      int propIndex = 0;
      for (String key : settingsKeys) {
         // A key listed for the section but missing from the settings makes get return null and
         // throw here; matching ignores case.
         Object prop = vcSettingsLookup.get(key).getValue();
         // The property name uses the spelling from the section list, not the spelling of the
         // stored setting.
         sectionSettings.properties[propIndex] = new NameValuePair(key, prop);
         ++propIndex;
      }

      return sectionSettings;
   }

   @Override
   protected String getSettingKey(OptionValue setting) {
      // The key is used as given; the lookup map handles case, so any spelling is accepted.
      return setting.key;
   }
}
