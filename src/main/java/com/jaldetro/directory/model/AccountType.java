package com.jaldetro.directory.model;

/**
 * Represents the type of an AD account.
 */
public enum AccountType {

  /**
   * Account used to bind for calling LDAP API.
   */
  SVC("bind"),

  /**
   * Account used to enroll machine in the domain.
   */
  JOIN("join"),

  /**
   * Account used to enroll certificates.
   */
  ENROLL("enrollment");

  private String displayName;

  private AccountType(final String displayName) {
    this.displayName = displayName;
  }

  @Override
  public String toString() {
    // Returns the display name, so SVC prints "bind". This output does not round-trip through
    // valueOf().
    return this.displayName;
  }
}
