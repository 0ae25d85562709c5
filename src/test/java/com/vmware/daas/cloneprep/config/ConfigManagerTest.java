package com.vmware.daas.cloneprep.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.daas.cloneprep.common.CPInvalidConfigPropertyException;
import com.vmware.daas.cloneprep.common.util.TimeSpan;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The settings map the initialize calls hand to ConfigManager, by key name.
 */
class ConfigManagerTest {

   @AfterEach
   void clear() {
      ConfigManager.clear();
   }

   @Test
   void givenValuesOverrideDefaultsUntilCleared() throws Exception {
      Map<String, String> init = new HashMap<>();
      init.put(NamedConfigKey.VC_TASK_TIMEOUT.name(), "5m");
      init.put(PublicConfigKey.AD_AUTO_GENERATE_KRB5_CONF.name(), "false");
      ConfigManager.initialize(init);

      assertEquals(300, ((TimeSpan) ConfigManager.getProperty(NamedConfigKey.VC_TASK_TIMEOUT)).getSeconds());
      assertEquals(Boolean.FALSE, ConfigManager.getProperty(PublicConfigKey.AD_AUTO_GENERATE_KRB5_CONF));
      assertEquals(2, ConfigManager.getProperty(NamedConfigKey.AD_OPERATION_MAX_RETRY_NUM));

      ConfigManager.clear();
      assertEquals(Boolean.TRUE, ConfigManager.getProperty(PublicConfigKey.AD_AUTO_GENERATE_KRB5_CONF));
   }

   @Test
   void aValueItsKeyCannotReadFailsInitialization() {
      Map<String, String> init = new HashMap<>();
      init.put(NamedConfigKey.AD_OPERATION_MAX_RETRY_NUM.name(), "many");
      assertThrows(CPInvalidConfigPropertyException.class, () -> ConfigManager.initialize(init));

      init.put(NamedConfigKey.AD_OPERATION_MAX_RETRY_NUM.name(), "-1");
      assertThrows(CPInvalidConfigPropertyException.class, () -> ConfigManager.initialize(init));
   }

   @Test
   void aTimeSpanBeyondItsMillisecondRangeFailsInitialization() {
      // 25 days is more milliseconds than an int holds; it must not wrap to a negative timeout.
      Map<String, String> init = new HashMap<>();
      init.put(NamedConfigKey.VC_TASK_TIMEOUT.name(), "25d");
      assertThrows(CPInvalidConfigPropertyException.class, () -> ConfigManager.initialize(init));
   }
}
