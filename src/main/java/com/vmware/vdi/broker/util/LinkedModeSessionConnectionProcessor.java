package com.vmware.vdi.broker.util;

import com.vmware.vdi.broker.LinkedModeDesktopsHandler;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Scope;
import com.vmware.vdi.timingprofiler.broker.ApplicationLaunchTimingProfiler;

import lombok.SneakyThrows;

/**
 * Connection processor for a remote pod's reconnect to an application session of this pod: the
 * launch context names the session (its id here, without the pod suffix), not an entitlement.
 */
public class LinkedModeSessionConnectionProcessor extends LinkedModeRemoteConnectionProcessor {

   protected LinkedModeSessionConnectionProcessor(LinkedModeDesktopsHandler desktopsHandler2,
         LinkedModeLaunchContext launchContext, Scope scope) {
      super(desktopsHandler2, launchContext, scope);
   }

   @Override
   @SneakyThrows
   protected void prepare() {
      ApplicationLaunchTimingProfiler t = new ApplicationLaunchTimingProfiler();
      startTiming(t);
      LinkedModeLaunchContext context = getLaunchContext();
      // The session's other application sessions stay connected: a reconnect from another pod
      // asks for this one session only.
      connection = desktopsHandler2.launchApplicationSession(context.getSessionId(), context.getEnvInfo(), false,
            context.preLaunchSession(), t);
      endTiming(t);
   }
}
