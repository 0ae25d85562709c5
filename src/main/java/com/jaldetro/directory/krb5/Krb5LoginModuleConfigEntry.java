/*
 * Builds a JAAS login configuration entry for the Krb5LoginModule with the REQUIRED control flag
 * and an option map that starts empty and is filled by chained setters. Each setter writes a
 * string value into the map held in options, which is the same map instance given to the
 * AppConfigurationEntry constructor, and returns this so calls can be chained. Setting a key tab
 * or ticket cache file also sets the matching use flag to true.
 */
package com.jaldetro.directory.krb5;

import java.util.HashMap;
import java.util.Map;

import javax.security.auth.login.AppConfigurationEntry;

public class Krb5LoginModuleConfigEntry extends AppConfigurationEntry {

  // Login Module class
  private static final String DEFAULT_LOGIN_MODULE_NAME =
      "com.sun.security.auth.module.Krb5LoginModule";

  // Login Module Flag
  private static final LoginModuleControlFlag DEFAULT_CONTROL_FLAG =
      LoginModuleControlFlag.REQUIRED;

  // Strings used by the Krb5 Login Module

  // Boolean values
  private static final String KLM_TRUE = "true";
  /**
   * Boolean options are stored as these literal strings because the option map holds only String
   * values.
   */
  private static final String KLM_FALSE = "false";

  // Login Module parameters Keys
  private static final String KLM_DEBUG = "debug";

  private static final String KLM_REFRESH_KRB5_CONFIG = "refreshKrb5Config";
  private static final String KLM_DO_NOT_PROMPT = "doNotPrompt";
  private static final String KLM_KEYTAB = "keyTab";
  private static final String KLM_PRINCIPAL = "principal";

  private static final String KLM_STORE_KEY = "storeKey";
  private static final String KLM_TICKET_CACHE = "ticketCache";
  private static final String KLM_USE_KEYTAB = "useKeyTab";
  private static final String KLM_USE_TICKET_CACHE = "useTicketCache";

  // The configuration map from option-name to value
  private final Map<String, String> options;

  /**
   * Create a Krb5 login module configuration entry
   */
  private Krb5LoginModuleConfigEntry(final String loginModuleName,
      final LoginModuleControlFlag controlFlag,
      final Map<String, String> options) {
    super(loginModuleName, controlFlag, options);
    // Kept so the setters can add options after construction; it is the same map instance create()
    // builds and hands to the superclass.
    this.options = options;
  }

  /*
   * Create an Krb5 login module configuration entry
   */
  public static Krb5LoginModuleConfigEntry create() {
    // Starts empty, so an entry made by create() carries no options until setters are called.
    final HashMap<String, String> options = new HashMap<String, String>();

    final Krb5LoginModuleConfigEntry kc =
        new Krb5LoginModuleConfigEntry(DEFAULT_LOGIN_MODULE_NAME,
            DEFAULT_CONTROL_FLAG, options);

    return kc;
  }

  public Krb5LoginModuleConfigEntry setDebug(final boolean value) {
    return setBooleanOption(KLM_DEBUG, value);
  }

  public Krb5LoginModuleConfigEntry setRefreshkrb5Config(final boolean value) {
    return setBooleanOption(KLM_REFRESH_KRB5_CONFIG, value);
  }

  public Krb5LoginModuleConfigEntry setDoNotPrompt(final boolean value) {
    return setBooleanOption(KLM_DO_NOT_PROMPT, value);
  }

  public Krb5LoginModuleConfigEntry setKeyTab(final String keyTabFilename) {
    // Stores the file name as given, replacing any earlier value, and the setUseKeyTab(true) call
    // below overwrites an earlier setUseKeyTab(false).
    options.put(KLM_KEYTAB, keyTabFilename);

    // Also set useKeyTab to true, it is implied
    setUseKeyTab(true);

    return this;
  }

  public Krb5LoginModuleConfigEntry setPrincipal(final String principal) {
    options.put(KLM_PRINCIPAL, principal);
    return this;
  }

  public Krb5LoginModuleConfigEntry setStoreKey(final boolean value) {
    return setBooleanOption(KLM_STORE_KEY, value);
  }

  public Krb5LoginModuleConfigEntry setTicketCache(final String filename) {
    // Same pattern as setKeyTab: the file name replaces any earlier value, and useTicketCache is
    // forced to true afterwards.
    options.put(KLM_TICKET_CACHE, filename);

    // Also set useTicketCache to true, it is implied
    setUseTicketCache(true);

    return this;
  }

  public Krb5LoginModuleConfigEntry setUseKeyTab(final boolean value) {
    return setBooleanOption(KLM_USE_KEYTAB, value);
  }

  public Krb5LoginModuleConfigEntry setUseTicketCache(final boolean value) {
    return setBooleanOption(KLM_USE_TICKET_CACHE, value);
  }

  /**
   * Public, so a key without a dedicated setter can still be set; for example
   * setBooleanOption("debug", true) stores "true" under debug, exactly as setDebug(true) does.
   */
  public Krb5LoginModuleConfigEntry setBooleanOption(final String key,
      final boolean value) {
    options.put(key, value ? KLM_TRUE : KLM_FALSE);

    return this;
  }
}
