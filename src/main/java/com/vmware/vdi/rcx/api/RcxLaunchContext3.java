/*
 * Extends the launch context with an untyped launch-data map and a session type of desktop or
 * application.
 */
package com.vmware.vdi.rcx.api;

import java.util.Map;

public interface RcxLaunchContext3 extends RcxLaunchContext2 {

    enum SessionType { DESKTOP, APPLICATION }

    Map<String,Object> getLaunchData();

    SessionType getSessionType();

}
