/*
 * Holds the prompt texts and answer tokens for the console requests; templates with %s are filled
 * through String.format, and the rest are printed as they are.
 */
package com.vmware.vr.client.impex.tool.io.request;

public class RequestConstants {
  /**
   * BooleanRequest TUI constants
   */
  public static final String BOOL_ANSWER_YES = "y";
  public static final String BOOL_ANSWER_NO = "n";
  public static final String BOOL_QUESTION = "%s (%s/%s):";
  public static final String BOOL_WRONG_INPUT = "Bad input, enter %s/%s:";

  /**
   * CredentialsRequest TUI constants
   */
  public static final String CREDENTIALS_USERNAME = "Enter username for %s:";
  public static final String CREDENTIALS_USERNAME_WRONG_INPUT = "Enter a valid username for %s:";
  public static final String CREDENTIALS_PASSWORD = "Enter password for %s:";

  /**
   * Keystore TUI constants
   */
  public static final String KS_TYPE = "Enter keystore type (or press Enter in case you use the default - JCEKS):";
  public static final String KS_PATH = "Enter keystore path:";
  public static final String KS_PASS = "Enter keystore password:";
  public static final String KS_CERT_ALIAS = "Enter keystore certificate alias:";
  public static final String KS_KEY_ALIAS = "Enter keystore key alias:";
  public static final String KS_KEY_PASS = "Enter keystore key password:";

  /**
   * SAPathRequest TUI constants
   */
  public static final String SA_PATH = "Enter service account file path:";

  /**
   * LsppRequest TUI constants
   */
  public static final String LSPP_HOST = "Enter host name or IP address of a Lookup Service:";
  /**
   * The 443 named here matches the default port applied in UserInputProperties when no port is
   * given.
   */
  public static final String LSPP_PORT = "Enter port (or press Enter in case you use the default - 443):";
  public static final String LSPP_PORT_WRONG_INPUT = "Enter a valid port (or press Enter in case you use the default - 443):";

  /**
   * HmsSelectionRequest TUI constants
   */
  public static final String SELECTION = "[%s] %s";
  public static final String PROMPT_SELECTION = "Enter a number:";
  public static final String SELECTION_BAD_INPUT = "Enter a number in range [0:%s]:";
  public static final String VR_NO_SERVERS = "No VR servers found.";
  public static final String VR_ONE_SERVER = "One VR server found: ";
  public static final String LOCAL_VR_SERVER = "Available local VR servers:";
  public static final String REMOTE_VR_SERVER = "Available remote VR servers:";
}
