/*
 * Rewrites lock and mutex counter paths into single flat segment names, so that lock details
 * become one path component instead of several. Lines that match neither form are returned
 * unchanged.
 */
package com.vmware.vctop.stats;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LockCounterNameConverter
{
   protected static final String MOLOCK = "MoLock";
   protected static final String STATELOCK = "StateLock";
   protected static final String MUTEX = "Mutex";
   protected static final String MOLOCK_STATS = "OpMoLockStats/";
   protected static final String STATELOCK_STATS = "OpStateLockStats/";
   protected static final String MUTEX_STATS = "OpVpxMutex/";

   /**
    * The groups capture the lock id, the mode and the action segment that follows them.
    */
   protected static final Pattern LOCK_PATTERN = Pattern.compile("LockId='([^']+)'/Mode='([^']+)'/([^/]+)");
   protected static final Pattern MUTEX_PATTERN = Pattern.compile("OpVpxMutex/Name='([^']+)'/([^/]+)");

   /**
    * This is a plain substring test. Any line containing "MoLock", "StateLock" or "Mutex" anywhere
    * counts.
    */
   public static boolean isLockCounter(String line)
   {
      return ( line.contains(MOLOCK) || line.contains(STATELOCK) || line.contains(MUTEX));
   }

   /**
    * Example: "Op/OpMoLockStats/LockId='L1'/Mode='W'/wait/total" becomes
    * "Op/MoLock-L1-W-wait/total". A lock match that is not directly preceded by either stats
    * prefix leaves the line unchanged, and the mutex form is then not tried.
    */
   public static String convertCounterName(String line)
   {
      Matcher matcher = LOCK_PATTERN.matcher(line);
      if (matcher.find() && matcher.groupCount() == 3)
      {
         int pos = matcher.start();
         StringBuilder node = new StringBuilder();
         String type = null;


         // The length check keeps substring from going below index 0 when the match starts near
         // the beginning.
         if ((pos - MOLOCK_STATS.length()) >= 0 &&
                 (MOLOCK_STATS.compareTo(line.substring((pos - MOLOCK_STATS.length()), pos)) == 0))
         {
            node.append(line.substring(0,(pos - MOLOCK_STATS.length())));
            type = MOLOCK;
         }
         else if ((pos -STATELOCK_STATS.length()) >= 0 &&
                 (STATELOCK_STATS.compareTo(line.substring((pos - STATELOCK_STATS.length()), pos)) == 0))
         {
            node.append(line.substring(0, (pos - STATELOCK_STATS.length())));
            type = STATELOCK;
         }

         if( null != type )
         {
            String lock_id = matcher.group(1);
            String lock_mode = matcher.group(2);
            String lock_action = matcher.group(3);
            node.append(type).append("-");
            node.append(lock_id).append("-").append(lock_mode).append("-").append(lock_action);
            // Everything after the action segment, such as "/total", is kept as it is.
            node.append(line.substring(matcher.end()));
            line = node.toString();
         }
      }
      else if (line.contains(MUTEX_STATS))
      {
         // Example: "Op/OpVpxMutex/Name='m'/acquire/total" becomes "Op/Mutex-m-acquire/total". The
         // match starts at "OpVpxMutex", so the text before it is kept.
         Matcher matcher1 = MUTEX_PATTERN.matcher(line);
         if (matcher1.find() && matcher1.groupCount() == 2)
         {
            StringBuilder node = new StringBuilder();

            node.append(line.substring(0, matcher1.start()));
            String lock_name = matcher1.group(1);
            String lock_action = matcher1.group(2);
            node.append(MUTEX).append("-").append(lock_name).append("-");
            node.append(lock_action);
            node.append(line.substring(matcher1.end()));
            line = node.toString();
         }
      }
      return line;
   }
}
