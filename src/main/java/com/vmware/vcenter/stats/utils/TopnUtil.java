/*
 * Holds shared constants for metric names, session cache limits and timeouts, and interval
 * strings. It also has stateless static helpers that build a user principal name from a SAML
 * token, turn epoch milliseconds into a UTC calendar and back into a Date, and cut an entity id
 * down to its first part.
 */
package com.vmware.vcenter.stats.utils;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Top-N Utility.
 *
 *
 */
public class TopnUtil {
    static final Logger logger = LogManager.getLogger(TopnUtil.class);

    static public final String CPU_USAGE        = "cpu.usage";
    static public final String MEM_USAGE        = "mem.usage";
    static public final String DISK_USAGE       = "disk.usage";
    static public final String NET_USAGE        = "net.usage";
    static public final String SPACE_USAGE      = "space.usage";
    static public final String SPACE_ALLOCATED  = "space.allocated";
    static public final String SPACE_CAPACITY   = "space.capacity";

    static public final long   sessionIdleTimeoutMsec     = 60 * 60 * 1000;    // 60 minutes
    /**
     * The product 48*60*60*1000 = 172,800,000 is computed in int and still fits before widening to
     * long, so a larger multiplier here could overflow silently.
     */
    static public final long   sessionAbsoluteTimeoutMsec = 48 * 60 * 60 * 1000; // 48 hours
    static public final long   sessionCleanerFrequencyMsec = 5 * 60 * 1000; // 5 minutes

    static public final int    sessionMaxCount = 1000; //max number of sessions allowed in the cache at a time
    static public final int    sessionUPNMaxCount = 150; //max number of sessions allowed in the cache per upn at a time
    static public final String LATEST              = "0";
    static public final String REAL_TIME           = "20";
    static public final String DAILY_INTERVAL_300  = "300";
    static public final String DAILY_INTERVAL_180  = "180";
    static public final String DAILY_INTERVAL_120  = "120";
    static public final String DAILY_INTERVAL_60   = "60";
    static public final String WEEKLY_INTERVAL     = "1800";
    static public final String MONTHLY_INTERVAL    = "7200";
    static public final String YEARLY_INTERVAL     = "86400";

    private static final String DOMAIN_SEPERATOR = "@";

    public static String getUPN(SamlToken token) {
        PrincipalId principalId = token.getSubject();
        String upn;
        // The domain is added only when it is non-null and non-empty, so name "user" with domain
        // "corp" gives "user@corp", and an empty domain gives just "user".
        if (principalId.getDomain() != null && !principalId.getDomain().isEmpty()) {
            upn = principalId.getName() + DOMAIN_SEPERATOR + principalId.getDomain();
        } else {
            upn = principalId.getName();
        }

        logger.debug("UPN extracted from token is:" + upn);

        assert(upn != null);
        // This fallback can only fire in the no-domain branch, since concatenation in the other
        // branch turns a null name into the text "null".
        if (upn == null) {
            upn = "";
        }
        return upn;
    }

    public static Calendar toCalendar(long time)
    {
      // A fixed zero offset has no daylight-saving rules, so the calendar fields match UTC all
      // year.
      final TimeZone   UTC_ZONE                   = TimeZone.getTimeZone("GMT+00:00");
      final Date       PURE_GREGORIAN_CHANGE      = new Date(Long.MIN_VALUE);

      GregorianCalendar result = new GregorianCalendar();

      // Display values in UTC
      result.setTimeZone(UTC_ZONE);

      // Use the Gregorian calendar for all dates, with no Julian cutover
      result.setGregorianChange(PURE_GREGORIAN_CHANGE);

      // The time is set last so the fields are computed with the zone and change date already
      // applied.
      result.setTimeInMillis(time);
      return result;
    }

    public static Date toDate(Calendar calendar) {
        // A null calendar yields null instead of throwing.
        if (calendar == null) return null;
        Date dateObj = new Date(calendar.getTimeInMillis());
        return dateObj;
    }

    public static String getEffectiveId(String entityId) {
        if (entityId != null) {
            // Keeps the text before the first colon, or the whole id if there is none; "vm-12:abc"
            // gives "vm-12", and ":abc" gives "".
            return entityId.split(":")[0];
        }
        return null;
    }
}
