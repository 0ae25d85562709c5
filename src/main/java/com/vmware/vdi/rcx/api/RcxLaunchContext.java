/*
 * Carries the inputs of a launch request: the desktop id, broker URL, environment details,
 * accepted thumbprint algorithms and password material with its key references.
 */
package com.vmware.vdi.rcx.api;

import java.util.Map;
import java.util.Set;

public interface RcxLaunchContext {

    String getDesktopId();

    String getBrokerUrl();

    Map<String, String> getEnvironmentInfo();

    Set<String> getSupportedThumbprintAlgorithms();

    String getPassword();

    String getProtectedPasswordKey();

    String getKeyId();

}
