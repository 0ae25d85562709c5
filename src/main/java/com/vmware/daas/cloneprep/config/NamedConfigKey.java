package com.vmware.daas.cloneprep.config;

import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.validators.BasicValidator;

/**
 * The service's own settings; a caller may override each by its name in the initialize call's map.
 */
public enum NamedConfigKey {
   VC_TASK_TIMEOUT(TimeSpan.valueOf("30m")),
   CP_ENABLE_PROFILING(Boolean.FALSE),
   CP_PROGRESS_UPDATE_TIMEOUT(TimeSpan.valueOf("60s")),
   CLONE_CUSTOMIZATION_TIMEOUT(TimeSpan.valueOf("30m")),
   INTERNAL_TEMPLATE_CUSTOMIZATION_TIMEOUT(TimeSpan.valueOf("30m")),
   INTERNAL_TEMPLATE_POWER_OFF_TIMEOUT(TimeSpan.valueOf("10m")),
   PARENT_TEMPLATE_QUIESCING_TIMEOUT(TimeSpan.valueOf("10m")),
   REPLICA_VM_CUSTOMIZATION_TIMEOUT(TimeSpan.valueOf("30m")),
   REPLICA_VM_POWER_OFF_TIMEOUT(TimeSpan.valueOf("10m")),
   PARENT_RECOVER_WAKEUP_INTERVAL(TimeSpan.valueOf("10m")),
   INTERNAL_VM_SWEEPER_WAKEUP_INTERVAL(TimeSpan.valueOf("10m")),
   CACHE_BASIC_REFRESH_INTERVAL(TimeSpan.valueOf("60s")),
   CACHE_REFRESH_DATASTORE_STATS(Boolean.TRUE),
   CACHE_DATASTORE_REFRESH_RATE(Integer.valueOf(5)),
   CACHE_FULL_REFRESH_RATE(Integer.valueOf(10)),
   AD_OPERATION_MAX_RETRY_NUM(Integer.valueOf(2)),
   AD_LDAP_DEFUNCT_CONTEXT_TTL(TimeSpan.valueOf("5m")),
   AD_LDAP_KERBEROS_CONFIG_FILE_PATH("krb5.conf");

   private final ConfigProperty<?> property;

   <T> NamedConfigKey(T defaultValue) {
      this.property = property(name(), defaultValue);
   }

   public ConfigProperty<?> getProperty() {
      return property;
   }

   @SuppressWarnings("unchecked")
   static <T> ConfigProperty<T> property(String name, T defaultValue) {
      return new ConfigProperty<T>(name, defaultValue, new BasicValidator<T>((Class<T>) defaultValue.getClass()));
   }
}
