/*
 * Publishes four daily-maximum events, for desktop sessions, application users, CCU and NU counts,
 * all from one snapshot obtained from DesktopTracker through resetDailySessionCounter.
 */
package com.vmware.vdi.broker.events.loggers.maxsessiontracking;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.DesktopTracker.DailySessionCount;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;

import java.util.TimerTask;

public class MaxSessionTimerTask extends TimerTask {

    /**
     * One logger per timer task; the handler reuses the same task for every nightly firing, so
     * this logger is reused too.
     */
    private final SessionEventLogger eventLogger = new SessionEventLogger();

    @Override
    public void run() {
        final DesktopTracker tracker = DesktopTracker.getInstance();
        // All four events read fields of this single snapshot, so they describe the same counting
        // period.
        final DailySessionCount dsc = tracker.resetDailySessionCounter();

        Event maxDesktopsEvent = eventLogger
                .create(EventType.BROKER_DAILY_MAX_DESKTOP_SESSIONS);
        maxDesktopsEvent.put("UserCount", dsc.desktops);
        eventLogger.send(maxDesktopsEvent);

        Event maxAppsEvent = eventLogger.create(EventType.BROKER_DAILY_MAX_APP_USERS);
        maxAppsEvent.put("UserCount", dsc.applications);
        eventLogger.send(maxAppsEvent);

        Event maxCCUEvent = eventLogger.create(EventType.BROKER_DAILY_MAX_CCU_USERS);
        maxCCUEvent.put("CCUCount", dsc.ccu);
        eventLogger.send(maxCCUEvent);

        Event maxNUEvent = eventLogger.create(EventType.BROKER_DAILY_MAX_NU_USERS);
        maxNUEvent.put("NUCount", dsc.nu);
        eventLogger.send(maxNUEvent);
    }

}
