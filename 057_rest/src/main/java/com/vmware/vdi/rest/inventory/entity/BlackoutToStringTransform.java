/*
 * Converts storage-accelerator blackout windows between REST settings objects and a stored list of
 * strings, each a day digit, a colon, a start time HH:MM, a semicolon and a duration in minutes.
 * The read transform parses that list into settings with a start and an end time. The create and
 * update transforms serialize their two request spec types through the shared
 * populateBlackoutTimes helper, which expands ALL into seven entries and rejects duplicates. The
 * static bidirectional map ties each weekday to its digit, Monday 1 through Sunday 7. The read
 * path looks days up by digit, and the write path looks digits up by day.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.inventory.model.DesktopPoolCreateSpec;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums.ViewStorageAcceleratorBlackoutTimeDays;
import com.vmware.vdi.rest.inventory.model.DesktopPoolInfoV2.ViewStorageAcceleratorBlackoutTimeSettings;
import com.vmware.vdi.rest.inventory.model.DesktopPoolUpdateSpec;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

public class BlackoutToStringTransform {

    /**
     * Throws so the holder class is never instantiated; only the nested static transforms are
     * constructed.
     */
    private BlackoutToStringTransform() {
        throw new IllegalStateException("Blackout times transform class");
    }

    private static final Logger LOGGER = Logger.getLogger(BlackoutToStringTransform.class);

    /**
     * A BiMap so that the read path can get a day from its digit through inverse(); ALL has no
     * entry here and is handled separately on both paths.
     */
    private static final BiMap<ViewStorageAcceleratorBlackoutTimeDays, Integer> map;
    static {
        map = HashBiMap.create(7);
        map.put(ViewStorageAcceleratorBlackoutTimeDays.MONDAY, 1);
        map.put(ViewStorageAcceleratorBlackoutTimeDays.TUESDAY, 2);
        map.put(ViewStorageAcceleratorBlackoutTimeDays.WEDNESDAY, 3);
        map.put(ViewStorageAcceleratorBlackoutTimeDays.THURSDAY, 4);
        map.put(ViewStorageAcceleratorBlackoutTimeDays.FRIDAY, 5);
        map.put(ViewStorageAcceleratorBlackoutTimeDays.SATURDAY, 6);
        map.put(ViewStorageAcceleratorBlackoutTimeDays.SUNDAY, 7);
    }

    public static class BlackoutToStringReadTransform extends
            AbstractSingleAttrTransform<List<ViewStorageAcceleratorBlackoutTimeSettings>, List<String>> {

        public BlackoutToStringReadTransform(final AttrDefn<List<String>> storedAttr) {
            super(storedAttr);
        }

        @Override
        protected List<ViewStorageAcceleratorBlackoutTimeSettings> get(List<String> storedValue) {
            if (storedValue == null) {
                return null;
            }
            List<ViewStorageAcceleratorBlackoutTimeSettings> times = new ArrayList<>();
            for (String val : storedValue) {
                try {
                    ViewStorageAcceleratorBlackoutTimeSettings time = new ViewStorageAcceleratorBlackoutTimeSettings();
                    final int firstColon = val.indexOf(':');
                    String hrMin;
                    // A colon at index 1 means a one-digit day prefix, as in "3:22:30;45"; a digit
                    // outside 1 to 7 has no map entry, so the day list holds a null.
                    if (firstColon == 1) {
                        List<ViewStorageAcceleratorBlackoutTimeDays> days = new ArrayList<>();
                        days.add(map.inverse().get(Integer.parseInt(val.substring(0, firstColon))));
                        time.setDays(days);
                        hrMin = val.substring(firstColon + 1);
                    } else if (firstColon == 2) {
                        List<ViewStorageAcceleratorBlackoutTimeDays> days = new ArrayList<>();
                        days.add(ViewStorageAcceleratorBlackoutTimeDays.ALL);
                        time.setDays(days);
                        hrMin = val;
                    } else {
                        continue;
                    }
                    String[] startEnd = hrMin.split(";");
                    String[] fromTime = startEnd[0].split(":");
                    int fromHour = Integer.parseInt(fromTime[0]);
                    int fromMin = Integer.parseInt(fromTime[1]);
                    int duration = Integer.parseInt(startEnd[1]);
                    // Carries minutes past 60 into the hour: "22:30;45" gives 30 + 45 = 75, which
                    // is one extra hour and 15 minutes, so the end is 23:15; an end hour of 24 or
                    // more fails LocalTime.parse and lands in the catch.
                    int durationHour = ((fromMin + duration) / 60);
                    int endMin = ((fromMin + duration) % 60);
                    time.setStartTime(LocalTime.parse(startEnd[0]));
                    time.setEndTime(LocalTime.parse(String.format("%02d", fromHour + durationHour) + ":" + String.format("%02d", endMin)));
                    times.add(time);
                } catch (Exception e) {
                    LOGGER.error("Invalid blackout string format.", e);
                }
            }
            return times;
        }

        @Override
        protected List<String> update(List<ViewStorageAcceleratorBlackoutTimeSettings> newValue, List<String> storedValue) {
            // no update
            return null;
        }
    }

    public static class BlackoutToStringCreateTransform extends
            AbstractSingleAttrTransform<List<DesktopPoolCreateSpec.ViewStorageAcceleratorBlackoutTimeSettings>, List<String>> {

        public BlackoutToStringCreateTransform(final AttrDefn<List<String>> storedAttr) {
            super(storedAttr);
        }

        @Override
        protected List<com.vmware.vdi.rest.inventory.model.DesktopPoolCreateSpec.ViewStorageAcceleratorBlackoutTimeSettings> get(
                List<java.lang.String> storedValue) {
            // no read
            return null;
        }

        @Override
        protected List<java.lang.String> update(
                List<com.vmware.vdi.rest.inventory.model.DesktopPoolCreateSpec.ViewStorageAcceleratorBlackoutTimeSettings> newValue,
                List<java.lang.String> storedValue) {
            // A null or empty request list is stored as null, not as an empty list.
            List<String> blackoutTimes = null;
            if (newValue != null && !newValue.isEmpty()) {
                blackoutTimes = new ArrayList<>();
                for (DesktopPoolCreateSpec.ViewStorageAcceleratorBlackoutTimeSettings time : newValue) {
                    // One shared output list for all settings objects lets the duplicate check
                    // catch the same day and window repeated across different settings.
                    populateBlackoutTimes(blackoutTimes, time.getStartTime(), time.getEndTime(), time.getDays());
                }
            }
            return blackoutTimes;
        }
    }

    public static class BlackoutToStringUpdateTransform extends
            AbstractSingleAttrTransform<List<DesktopPoolUpdateSpec.ViewStorageAcceleratorBlackoutTimeSettings>, List<String>> {

        public BlackoutToStringUpdateTransform(final AttrDefn<List<String>> storedAttr) {
            super(storedAttr);
        }

        @Override
        protected List<com.vmware.vdi.rest.inventory.model.DesktopPoolUpdateSpec.ViewStorageAcceleratorBlackoutTimeSettings> get(
                List<java.lang.String> storedValue) {
            // no read
            return null;
        }

        @Override
        protected List<java.lang.String> update(
                List<com.vmware.vdi.rest.inventory.model.DesktopPoolUpdateSpec.ViewStorageAcceleratorBlackoutTimeSettings> newValue,
                List<java.lang.String> storedValue) {
            List<String> blackoutTimes = null;
            if (newValue != null && !newValue.isEmpty()) {
                blackoutTimes = new ArrayList<>();
                for (DesktopPoolUpdateSpec.ViewStorageAcceleratorBlackoutTimeSettings time : newValue) {
                    // Same encoding and duplicate rules as the create transform, applied to the
                    // update spec's settings type.
                    populateBlackoutTimes(blackoutTimes, time.getStartTime(), time.getEndTime(), time.getDays());
                }
            }
            return blackoutTimes;
        }
    }

    /**
     * Encodes the window once as ":HH:MM;minutes" and prefixes it with each day's digit. The
     * duration is end minus start in minutes of the day: 22:30 to 23:15 gives 1395 - 1350 = 45, so
     * WEDNESDAY yields "3:22:30;45". Start, end and days must be non-null.
     */
    private static void populateBlackoutTimes(List<String> blackoutTimes, LocalTime startTime, LocalTime endTime,
            List<ViewStorageAcceleratorBlackoutTimeDays> days) {
        LocalTime fromTime = startTime;
        LocalTime toTime = endTime;
        int fromHour = fromTime.getHour();
        int fromMin = fromTime.getMinute();
        int toHour = toTime.getHour();
        int toMin = toTime.getMinute();
        StringBuilder sb = new StringBuilder();
        sb.append(':').append(String.format("%02d", fromHour)).append(':');
        sb.append(String.format("%02d", fromMin)).append(';').append((toHour * 60) + toMin - (fromHour * 60) - fromMin);
        String timeStr = sb.toString();

        for (ViewStorageAcceleratorBlackoutTimeDays day : days) {
            // ALL appends digits 1 to 7 without the duplicate check; a later single day matching
            // one of those entries is still rejected, because contains scans the whole list.
            if (day.equals(ViewStorageAcceleratorBlackoutTimeDays.ALL)) {
                for (int i = 1; i <= 7; i++) {
                    blackoutTimes.add(i + timeStr);
                }
            } else {
                String dayTime = map.get(day) + timeStr;
                // The same day and window already present, for example MONDAY 08:00 to 09:00 given
                // twice, fails the whole request with BadPayloadException naming blackout_times.
                if (blackoutTimes.contains(dayTime)) {
                    final Object[] blackoutTimesArgs = new Object[] { "blackout_times" };
                    throw new BadPayloadException("inventory.blackout_times.duplicate.error", blackoutTimesArgs);
                }
                blackoutTimes.add(map.get(day) + timeStr);
            }

        }
    }
}
