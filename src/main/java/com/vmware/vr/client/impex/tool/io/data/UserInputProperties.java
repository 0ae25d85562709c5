/*
 * Builds a read-only set of tool settings from a Properties object: a lookup service endpoint, the
 * local and remote VR names, and for each side either a service account path or vCenter
 * credentials. All parsing and checking happens in the constructor, which throws an
 * InvalidPropertyException subtype on the first missing or bad value, so a constructed instance
 * always holds a non-empty address and both VR names. The getters only return the stored fields,
 * and toString renders them for logging.
 */
package com.vmware.vr.client.impex.tool.io.data;

import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Objects;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

public class UserInputProperties {
  /**
   * These are the property keys read by the constructor; each key is also the name shown in the
   * error message when its value fails validation.
   */
  private final static String ADDRESS = "lookup.service.address";

  private final static String PORT = "port";

  private final static String PROPERTY_LOCAL_VR_NAME = "local.vr.name";

  private final static String PROPERTY_REMOTE_VR_NAME = "remote.vr.name";

  private final static String LOCAL_AUTH_USE_SA = "local.auth.use.service.account";

  private final static String LOCAL_AUTH_SA_PATH = "local.auth.sa.path";

  private final static String LOCAL_AUTH_USERNAME = "local.auth.credentials.vc.username";

  private final static String LOCAL_AUTH_PASSWORD = "local.auth.credentials.vc.password";

  private final static String REMOTE_AUTH_USE_SA = "remote.auth.use.service.account";

  private final static String REMOTE_AUTH_SA_PATH = "remote.auth.sa.path";

  private final static String REMOTE_AUTH_USERNAME = "remote.auth.credentials.vc.username";

  private final static String REMOTE_AUTH_PASSWORD = "remote.auth.credentials.vc.password";

  private final Lspp _lspp;

  private final String _localHmsName;
  private final String _remoteHmsName;

  /**
   * In service-account mode the credentials field of that side is null; otherwise the path field
   * of that side is null.
   */
  private final boolean _localUseServiceAccount;
  private final String _localSAPath;
  private final Credentials _localCredentials;

  private final boolean _remoteUseServiceAccount;
  private final String _remoteSAPath;
  private final Credentials _remoteCredentials;

  /**
   * Unchecked base of the two private failure types below, so callers can only catch this type;
   * the message names the offending key.
   */
  public static class InvalidPropertyException extends RuntimeException {
    public InvalidPropertyException(final String string) {
      super(string);
    }
  }

  private static final class PropertyNotProvidedException extends
      InvalidPropertyException {
    private static final String MESSAGE = "Property '%s' is required.";

    PropertyNotProvidedException(final String key) {
      super(String.format(MESSAGE, key));
    }
  }

  private static final class NonNumericPropertyException extends
      InvalidPropertyException {
    private static final String MESSAGE = "Property '%s' is not a number.";

    NonNumericPropertyException(final String key) {
      super(String.format(MESSAGE, key));
    }
  }

  public UserInputProperties(final Properties properties)
      throws InvalidPropertyException {

    // region: LSPP & VR selection
    final String host = properties.getProperty(ADDRESS);
    String port = properties.getProperty(PORT);

    // Only an absent key gets the default 443; a key present with an empty value skips this
    // branch.
    if (Objects.isNull(port)) {
      // Use default port
      port = String.valueOf(443);
    }

    // isNumeric rejects signs and other non-digits, e.g. "-1" or "44a".
    if (!StringUtils.isNumeric(port)) {
      throw new NonNumericPropertyException(PORT);
    }
    // Digit strings can still fail parsing: the empty string, or a value beyond int range such as
    // "99999999999", raises NumberFormatException, which is reported as the same non-numeric
    // error.
    try {
      _lspp = new Lspp(host, Integer.valueOf(port));
    } catch (final NumberFormatException e) {
      throw new NonNumericPropertyException(PORT);
    }

    String localHmsName = properties.getProperty(PROPERTY_LOCAL_VR_NAME);
    final String remoteHmsName = properties.getProperty(PROPERTY_REMOTE_VR_NAME);

    _localHmsName = localHmsName;

    // Checked in this order, so when several values are missing the address is reported first, and
    // the remote name is checked before the local one.
    validateNotEmpty(host, ADDRESS);
    validateNotEmpty(remoteHmsName, PROPERTY_REMOTE_VR_NAME);
    validateNotEmpty(localHmsName, PROPERTY_LOCAL_VR_NAME);
    _remoteHmsName = remoteHmsName;
    // endregion: LSPP & VR's selection

    // region: local auth
    final String localUseSA = properties.getProperty(LOCAL_AUTH_USE_SA);
    // parseBoolean yields true only for "true" in any letter case; an absent key or any other text
    // selects credential mode.
    _localUseServiceAccount = Boolean.parseBoolean(localUseSA);

    if (_localUseServiceAccount) {
      // The path is stored as read and is null if its key is absent.
      _localSAPath = properties.getProperty(LOCAL_AUTH_SA_PATH);
      _localCredentials = null;
    }
    else {
      // Local credential mode requires a non-empty username and a present password, though the
      // password may be the empty string.
      final String localVcUsername = properties.getProperty(LOCAL_AUTH_USERNAME);
      validateNotEmpty(localVcUsername, LOCAL_AUTH_USERNAME);

      final String localVcPassword = properties.getProperty(LOCAL_AUTH_PASSWORD);
      validateNotNull(localVcPassword, LOCAL_AUTH_PASSWORD);

      _localCredentials = new Credentials(localVcUsername, localVcPassword);
      _localSAPath = null;
    }
    // endregion: local auth

    // region: remote auth
    final String remoteUseServiceAccount = properties.getProperty(REMOTE_AUTH_USE_SA);
    _remoteUseServiceAccount = Boolean.parseBoolean(remoteUseServiceAccount);

    if (_remoteUseServiceAccount) {
      _remoteSAPath = properties.getProperty(REMOTE_AUTH_SA_PATH);
      _remoteCredentials = null;
    }
    else {
      // Remote credentials are optional: with no username both values become empty strings and the
      // password key is ignored; with a username the password key must exist, and an empty value
      // is allowed.
      final String remoteVcUsername = properties.getProperty(REMOTE_AUTH_USERNAME);
      final String remoteVcPassword = properties.getProperty(REMOTE_AUTH_PASSWORD);
      if (Objects.nonNull(remoteVcUsername)) {
        validateNotNull(remoteVcPassword, REMOTE_AUTH_PASSWORD);
      }
      _remoteCredentials = Objects.isNull(remoteVcUsername) ? new Credentials("", "") :
        new Credentials(remoteVcUsername, remoteVcPassword);
      _remoteSAPath = null;
    }
    // endregion: remote auth
  }

  public Lspp getLspp() {
    return _lspp;
  }

  public Credentials getLocalCredentials() {
    return _localCredentials;
  }

  public String getLocalHmsName() {
    return _localHmsName;
  }

  public String getRemoteHmsName() {
    return _remoteHmsName;
  }

  public Credentials getRemoteCredentials() {
    return _remoteCredentials;
  }

  public boolean isLocalUseServiceAccount() {
    return _localUseServiceAccount;
  }

  public String getLocalSAPath() {
    return _localSAPath;
  }

  public boolean isRemoteUseServiceAccount() {
    return _remoteUseServiceAccount;
  }

  public String getRemoteSAPath() {
    return _remoteSAPath;
  }

  /**
   * Fails only on an absent key; an empty value passes.
   */
  private static void validateNotNull(final String property, final String key) {
    if (property == null) {
      throw new PropertyNotProvidedException(key);
    }
  }

  /**
   * Rejects both an absent key and an empty string; a whitespace-only value passes, since only the
   * length is checked.
   */
  private static void validateNotEmpty(final String property, final String key) {
    validateNotNull(property, key);
    if (property.length() == 0) {
      throw new PropertyNotProvidedException(key);
    }
  }

  /**
   * Null VR names print as NULL; credentials go through Credentials.toString, which masks the
   * password.
   */
  @Override
  public String toString() {
    return "UserInputProperties {"
        + StringUtil.indent(
              "\n" + com.vmware.dr.ui.tools.utilities.StringUtils.toStringMemberObject("_lspp = ", this._lspp), false)
        + ","
        + StringUtil.indent(
            "\n" + com.vmware.dr.ui.tools.utilities.StringUtils.toStringMemberObject("_localVrName = ", _localHmsName == null ? "NULL" : _localHmsName), false)
        + ","
        + StringUtil.indent(
            "\n" + com.vmware.dr.ui.tools.utilities.StringUtils.toStringMemberObject("_remoteVrName = ", _remoteHmsName == null ? "NULL" : _remoteHmsName), false)
        + ","
        + StringUtil.indent(
            "\n" + com.vmware.dr.ui.tools.utilities.StringUtils.toStringMemberObject("_localUseServiceAccount = ", _localUseServiceAccount), false)
        + ","
        + StringUtil.indent(
            "\n" + com.vmware.dr.ui.tools.utilities.StringUtils.toStringMemberObject("_localSAPath = ", _localSAPath), false)
        + ","
        + StringUtil.indent(
            "\n" + com.vmware.dr.ui.tools.utilities.StringUtils.toStringMemberObject("_localCredentials = ", _localCredentials), false)
        + ","
        + StringUtil.indent(
            "\n" + com.vmware.dr.ui.tools.utilities.StringUtils.toStringMemberObject("_remoteUseServiceAccount = ", _remoteUseServiceAccount), false)
        + ","
        + StringUtil.indent(
            "\n" + com.vmware.dr.ui.tools.utilities.StringUtils.toStringMemberObject("_remoteSAPath = ", _remoteSAPath), false)
        + ","
        + StringUtil.indent(
            "\n" + com.vmware.dr.ui.tools.utilities.StringUtils.toStringMemberObject("_remoteCredentials = ", _remoteCredentials), false)
        + "\n}";
  }

}
