package com.vmware.computer.service;

import com.jaldetro.directory.model.AdDomain;

/**
 * Active Directory configuration classes.
 */
public class AdConfig {

  /**
   * Active Directory connection spec class
   */
  public static class AdConnectionSpec {
    /**
     * Public mutable fields with no defaults. Each stays null until a caller sets it.
     */
    public AdDomain adDomain;
    public String   requestId;
    public Integer  encryptionMethod;
  }

  public AdConfig() {}
}
