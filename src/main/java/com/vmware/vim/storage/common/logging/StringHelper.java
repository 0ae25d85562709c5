package com.vmware.vim.storage.common.logging;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.DateTime;

/**
 * Helper class for toString()<p>
 *
 * The toString builder creates and manage a String buffer
 * and will provide the methods to add the values
 * and also provide the toString() method<p>
 *
 * Usage:<br>
 * public class BeanExample {<br>
       StringBuilder sb = new StringBuilder(2*4096);
       if (a) {
         sb.append("a = ").append(a).append(", ");
       }
       if (b) {
         sb.append("b = ").append(b).append(", ");
       }
       if (objCopy ) {
         sb.append("obj = ").append(obj).append(", ");
       }
       sb.setCharAt(sb.length()-2, '}');
       sb.setLength(sb.length()-1);
       return sb.toString();
   }<br>
   is equivalent to<br>
   new StringHelper(BeanExample.class, depth, level).add("a", a).add("b", b).add("obj", obj)<br>
 *
 *
 */
public class StringHelper {

    /**
     * Every add writes "name = value, ". toString then turns the trailing ", " into "}", so "{a =
     * 1, " becomes "{a = 1}".
     */
    private static final String COMMA = ", ";

    private static final String EQ_DELIMITER = " = ";

    private StringBuilder sb = null;
    private Level level = null;
    private int depth = 0;

    // SimpleDateFormat is not threadsafe.
    // Therefore, synchronize on use.
    private final static DateFormat formatter =
           new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    /**
     * Constructor
     *
     * @param cls Class to display in the front
     */
    public StringHelper(Class<?> cls, int depth, Level level) {
        sb = new StringBuilder();
        this.depth = depth;
        // Only the outermost object (depth 0) shows its class name. Nested objects open with a
        // bare "{".
        if (depth == 0) {
            sb.append(cls.getSimpleName() + "{");
        } else {
            sb.append("{");
        }
        this.level = level;
    }

    /**
     * Adds the value to the toString builder
     *
     * @param name name of the field
     * @param value for the field
     * @return this
     */
    public StringHelper add(String name, Object value) {

       sb.append(name).append(EQ_DELIMITER);
       if (value == null) {
           sb.append("null");
       } else {
           // Passing depth + 1 tells nested Loggable and EVDATIX values how deep they sit.
           sb.append(LoggerUtil.getLoggableFormat(level, depth + 1, value));
       }

       sb.append(COMMA);
       return this;
    }

    public StringHelper add(String name, Calendar value) {
        sb.append(name).append(EQ_DELIMITER);
        if (value == null) {
            sb.append("null");
        } else {
            // Only the instant is kept. The Calendar's own zone is dropped, and the offset printed
            // is the formatter's time zone, which is the JVM default.
            sb.append(formatDate(value));
        }

        sb.append(COMMA);
        return this;
    }

    public StringHelper add(String name, DateTime value) {
        sb.append(name).append(EQ_DELIMITER);
        if (value == null) {
            sb.append("null");
        } else {
            // Same as the Calendar overload: the DateTime's zone does not reach the output, only
            // its instant does.
            sb.append(formatDate(value.toCalendar(null)));
        }

        sb.append(COMMA);
        return this;
    }

    /**
     * Adds the value to the toString builder
     *
     * @param name name of the field
     * @param value for the field
     * @return this
     */
    public StringHelper add(String name, int value) {
       sb.append(name).append(EQ_DELIMITER).append(value).append(COMMA);
       return this;
    }

    /**
     * Adds the value to the toString builder
     *
     * @param name name of the field
     * @param value for the field
     * @return this
     */
    public StringHelper add(String name, boolean value) {
        sb.append(name).append(EQ_DELIMITER).append(value).append(COMMA);
        return this;
     }

    /**
     * Adds the value to the toString builder
     *
     * @param name name of the field
     * @param value for the field
     * @return this
     */
    public StringHelper add(String name, float value) {
        sb.append(name).append(EQ_DELIMITER).append(value).append(COMMA);
        return this;
     }

    /**
     * Adds the value to the toString builder
     *
     * @param name name of the field
     * @param value for the field
     * @return this
     */
    public StringHelper add(String name, double value) {
        sb.append(name).append(EQ_DELIMITER).append(value).append(COMMA);
        return this;
     }

    /**
     * Adds the value to the toString builder
     *
     * @param name name of the field
     * @param value for the field as char
     * @return this
     */
    public StringHelper add(String name, char value) {
        sb.append(name).append(EQ_DELIMITER).append(value).append(COMMA);
        return this;
     }

    /**
     * Adds the value of String to the toString builder
     *
     * @param name name of the field
     * @param value for the field as String
     * @return this
     */
    public StringHelper add(String name, String value) {
        sb.append(name).append(EQ_DELIMITER);
        if(value==null) {
            sb.append("null");
        } else {
            sb.append(value);
        }
        sb.append(COMMA);
        return this;
     }

    private String formatDate(Calendar time) {
        if (time == null) {
            return null;
        }

        // The lock is class-wide, so date formatting is serialized across all StringHelper
        // instances.
        synchronized (StringHelper.class) {
            return formatter.format(time.getTime());
        }
    }

    /**
     * @return a String representation of this builder object
     */
    @Override
    public String toString() {
        // Modifying the content (was used for string building by the add* methods)
        // to express the end of the object string
        sb.setCharAt(sb.length() - 2, '}');
        // Call this only after at least one add and only once, since it edits the buffer in place.
        // With no add, the header itself gets cut, and at depth > 0 ("{" alone) setCharAt(-1)
        // throws. A second call trims again.
        sb.setLength(sb.length() - 1);
        return sb.toString();
    }
}
