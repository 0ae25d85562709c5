/*
 * Groups two enums of policy values, each constant pairing a display name with an @ApiEnum
 * description. Both enums offer a case-insensitive lookup from display name to constant, but they
 * differ on an unknown name: PoliciesOptions falls back to ALLOW, while
 * PCoIPHardwareAccelerationPriority gives null.
 */
package com.vmware.vdi.rest.common.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

import java.util.Arrays;

public interface PolicyEnums {
  enum PoliciesOptions {
    @ApiEnum("This policy option is set to allow.")
    ALLOW("Allow"),
    @ApiEnum("This policy option is set to deny.")
    DENY("Deny"),
    @ApiEnum("This policy option will be inherited from the parent.")
    INHERIT("Inherit");

    final String name;

    PoliciesOptions(String name) {
      this.name = name;
    }

    /**
     * Scans the constants in declaration order and compares display names while ignoring case, so
     * "deny" gives DENY; a null or unmatched name such as "block" gives ALLOW rather than an
     * error.
     */
    public static PoliciesOptions getValueOf(String name) {
      return Arrays.stream(values())
              .filter(val -> val.name.equalsIgnoreCase(name))
              .findFirst()
              .orElse(PoliciesOptions.ALLOW);
    }

    public String getName() {
      return name;
    }
  }

  enum PCoIPHardwareAccelerationPriority {
    @ApiEnum("PCOIP Hardware acceleration priority is lowest possible.")
    LOWEST("Lowest"),
    @ApiEnum("PCOIP Hardware acceleration priority is lower.")
    LOWER("Lower"),
    @ApiEnum("PCOIP Hardware acceleration priority is medium. Default.")
    MEDIUM("Medium"),
    @ApiEnum("PCOIP Hardware acceleration priority is higher.")
    HIGHER("Higher"),
    @ApiEnum("PCOIP Hardware acceleration priority is highest.")
    HIGHEST("Highest");

    final String name;

    PCoIPHardwareAccelerationPriority(String name) {
      this.name = name;
    }

    /**
     * Runs the same scan as in PoliciesOptions, so "medium" gives MEDIUM, but a null or unmatched
     * name gives null, which callers must handle.
     */
    public static PCoIPHardwareAccelerationPriority getValueOf(String name) {
      return Arrays.stream(values())
              .filter(val -> val.name.equalsIgnoreCase(name))
              .findFirst()
              .orElse(null);
    }

    public String getName() {
      return name;
    }
  }
}
