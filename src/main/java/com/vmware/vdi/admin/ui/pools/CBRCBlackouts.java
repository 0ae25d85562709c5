/*
 * Holds one blackout window: a start and end time of day applied to a set of weekdays stored as
 * bits. toStringList emits one string per set day. fromStringList regroups strings that share a
 * time and duration into single objects by OR-ing their day bits.
 */
package com.vmware.vdi.admin.ui.pools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CBRCBlackouts implements Serializable {

    /**
     * Bit i-1 stands for day i, for i from 1 to 7; the top bit is not used.
     */
    private byte days;

    private int fromHour;

    private int fromMin;

    private int toHour;

    private int toMin;

    public CBRCBlackouts() {
    }

    public void setDays(byte days) {
        this.days = days;
    }

    public byte getDays() {
        return this.days;
    }

    public void setFromHour(int fromHour) {
        this.fromHour = fromHour;
    }

    public int getFromHour() {
        return this.fromHour;
    }

    public void setFromMin(int fromMin) {
        this.fromMin = fromMin;
    }

    public int getFromMin() {
        return this.fromMin;
    }

    public void setToHour(int toHour) {
        this.toHour = toHour;
    }

    public int getToHour() {
        return this.toHour;
    }

    public void setToMin(int toMin) {
        this.toMin = toMin;
    }

    public int getToMin() {
        return this.toMin;
    }

    /**
     * Each entry is the day number, then ':HH:MM;' and the duration in minutes. Example: days 5
     * (bits 0 and 2), from 09:05 to 17:30, gives a duration of 1050 - 545 = 505 and the entries
     * '1:09:05;505' and '3:09:05;505'.
     */
    public List toStringList() {
        List ret = new ArrayList();

        StringBuilder b = new StringBuilder();
        b.append(':');
        if (fromHour < 10) {
            b.append('0').append(fromHour);
        } else {
            b.append(fromHour);
        }
        b.append(':');
        if (fromMin < 10) {
            b.append('0').append(fromMin);
        } else {
            b.append(fromMin);
        }
        b.append(';');
        int duration = toHour * 60 + toMin - fromHour * 60 - fromMin;
        b.append(duration);

        String time = b.toString();

        for (int i = 1; i <= 7; i++) {
            if ((days & (1 << (i - 1))) != 0) {
                ret.add(i + time);
            }
        }

        return ret;
    }

    /**
     * Keys entries by the text after the day prefix and merges their day bits, so '1:09:05;505'
     * and '3:09:05;505' become one object with days 5. The order of the result follows HashMap
     * iteration and is not fixed.
     */
    public static List fromStringList(List strList) {
        Map valueMap = new HashMap();
        if (strList != null && !strList.isEmpty()) {
            for (Iterator it = strList.iterator(); it.hasNext();) {
                String str = (String) it.next();
                String key;
                byte day = 0;
                int index = str.indexOf(':');
                // A colon at index 1 means a one-digit day prefix. A colon at index 2 means the
                // string starts directly with the hour and applies to all seven days (bits 0 to 6,
                // value 127). A colon at any other position skips the string.
                if (index == 1) {
                    day = 1;
                    day <<= Integer.parseInt(str.substring(0, index), 10) - 1;
                    key = str.substring(index + 1);
                } else if (index == 2) {
                    day = (byte) (1 | 1 << 0);
                    day = (byte) (day | 1 << 1);
                    day = (byte) (day | 1 << 2);
                    day = (byte) (day | 1 << 3);
                    day = (byte) (day | 1 << 4);
                    day = (byte) (day | 1 << 5);
                    day = (byte) (day | 1 << 6);
                    key = str;
                } else {
                    // wrong format string
                    continue;
                }
                Byte b = (Byte) valueMap.get(key);
                if (b == null) {
                    valueMap.put(key, day);
                } else {
                    valueMap.put(key, (byte) (b | day));
                }
            }
        }

        List ret = new ArrayList();
        for (Iterator it = valueMap.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            String time = (String) entry.getKey();
            byte day = ((Byte) entry.getValue()).byteValue();

            // time
            int dot = time.indexOf(';');
            int duration = Integer.parseInt(time.substring(dot + 1));
            time = time.substring(0, dot);

            // from hour and min
            String[] fromTime = time.split(":");
            // A key whose time part does not split into exactly hour and minute produces no
            // object.
            if (fromTime != null && fromTime.length == 2) {
                int fromHour = Integer.parseInt(fromTime[0], 10);
                int fromMin = Integer.parseInt(fromTime[1], 10);

                // The end time is the start plus the duration in minutes: 545 + 505 = 1050 gives
                // toHour 17 and toMin 30.
                int toHour = (fromHour * 60 + fromMin + duration) / 60;
                int toMin = fromHour * 60 + fromMin + duration - toHour * 60;

                CBRCBlackouts b = new CBRCBlackouts();
                b.setDays(day);
                b.setFromHour(fromHour);
                b.setFromMin(fromMin);
                b.setToHour(toHour);
                b.setToMin(toMin);
                ret.add(b);
            }
        }
        return ret;
    }
}
