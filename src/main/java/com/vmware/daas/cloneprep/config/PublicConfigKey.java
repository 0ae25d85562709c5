package com.vmware.daas.cloneprep.config;

/**
 * Settings the service's clients set by name in the initialize call's map.
 */
public enum PublicConfigKey {
   AD_AUTO_GENERATE_KRB5_CONF(Boolean.TRUE),
   KRB5_DISABLE_REFERRALS(Boolean.FALSE);

   private final ConfigProperty<?> property;

   <T> PublicConfigKey(T defaultValue) {
      this.property = NamedConfigKey.property(name(), defaultValue);
   }

   public ConfigProperty<?> getProperty() {
      return property;
   }
}
