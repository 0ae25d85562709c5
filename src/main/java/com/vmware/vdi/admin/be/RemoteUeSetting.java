/*
 * Holds a desktop's protocol and Flash choices plus three boolean switches as a getter/setter
 * bean; each field is read and written only through its own accessor pair, and no method depends
 * on another.
 */
package com.vmware.vdi.admin.be;

import com.vmware.vdi.adamwrapper.objects.Desktop;

/**
 * Plain mutable holder with no validation. Enum fields stay null until set; both booleans start
 * false, appblastAccess explicitly.
 */
public class RemoteUeSetting {

  /**
   * Typed by Desktop's nested enum, so only its constants or null can be stored; passing null to
   * the setter clears it.
   */
  private Desktop.Protocols defaultProtocol;

  private Desktop.FlashQuality flashQualityLevel;
  private Desktop.FlashThrottling flashThrottlingLevel;
  /**
   * No setter checks this flag against defaultProtocol, so any combination of the two can be
   * stored.
   */
  private boolean allowProtocolOverride;
  private boolean appblastAccess = false;
  private boolean collaborationEnabled = false;

  public Desktop.Protocols getDefaultProtocol() {
    return defaultProtocol;
  }

  public void setDefaultProtocol(Desktop.Protocols defaultProtocol) {
    this.defaultProtocol = defaultProtocol;
  }

  public Desktop.FlashQuality getFlashQualityLevel() {
    return flashQualityLevel;
  }

  public void setFlashQualityLevel(Desktop.FlashQuality flashQualityLevel) {
    this.flashQualityLevel = flashQualityLevel;
  }

  public Desktop.FlashThrottling getFlashThrottlingLevel() {
    return flashThrottlingLevel;
  }

  public void setFlashThrottlingLevel(Desktop.FlashThrottling flashThrottlingLevel) {
    this.flashThrottlingLevel = flashThrottlingLevel;
  }

  public boolean isAllowProtocolOverride() {
    return allowProtocolOverride;
  }

  public void setAllowProtocolOverride(boolean allowProtocolOverride) {
    this.allowProtocolOverride = allowProtocolOverride;
  }

  public boolean isAppblastAccess() {
    return appblastAccess;
  }

  public void setAppblastAccess(boolean appblastAccess) {
    this.appblastAccess = appblastAccess;
  }

  /**
   * Returns false on a new instance until setCollaborationEnabled(true) is called.
   */
  public boolean isCollaborationEnabled() {
    return collaborationEnabled;
  }

  public void setCollaborationEnabled(boolean collaborationEnabled) {
    this.collaborationEnabled = collaborationEnabled;
  }
}
