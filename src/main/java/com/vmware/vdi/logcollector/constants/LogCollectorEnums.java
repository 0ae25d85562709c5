/*
 * Groups the enums that describe log collection tasks: numeric DCT result codes, tracker attribute
 * keys, task actions, component and dump filter types, and task states, plus two static mappers.
 * Values read back as integers or strings are turned into constants by the getEnum, getAsEnum and
 * getStatusEnum lookups. These return null or IDLE for unknown values, except the string filter
 * lookup, which throws LogCollectorException. A DCT result code is then mapped to a task response
 * code and, together with the task action, to a task state. Several types use their ordinal as the
 * stored code, so the order of their constants is part of the stored format.
 */
package com.vmware.vdi.logcollector.constants;

import com.vmware.vdi.logcollector.exception.LogCollectorException;
import com.vmware.vdi.logger.Logger;

import java.util.Arrays;
import java.util.List;

public class LogCollectorEnums {

   /**
    * Holds only nested types and static methods, so it is never instantiated.
    */
   private LogCollectorEnums() {
   }

   /**
    * Shared by the nested DCTResponseCode lookup and both mapping methods to log codes that have
    * no match.
    */
   private static final Logger logger = Logger.getLogger(LogCollectorEnums.class);

   public enum DCTResponseCode {
      MSG_OK(0), INSUFFICIENT_DISK_SPACE(20), DISK_SPACE_CHECK_FAILED(30), ABORT_PROCESS_FAILURE(
         40
      ), LOG_COLLECTION_TIMED_OUT(
         50
      ), SCRIPT_EXECUTION_FAILURE(60), SCRIPT_NOT_FOUND(70), INSTALLPATH_ERROR(80), PURGE_ERROR(
         90
      ), INVALID_REMOTE_PATH(100), SCRIPT_EXECUTION_ABORTED(
         110
      ), REMOTE_PATH_CREATION_FAILED(130), INVALID_DCT_ROOT(140), ABORT_INVALID_PROCESS(
         150
      );

      /**
       * The numeric code as reported by DCT; it is package-private and compared directly by
       * getEnum.
       */
      int wsdctResponsecode;

      private DCTResponseCode(int httpResponseCode) {
         this.wsdctResponsecode = httpResponseCode;

      }

      /**
       * Scans every constant in turn, e.g. 60 returns SCRIPT_EXECUTION_FAILURE, while 120, which
       * no constant carries, is logged and yields null, so callers must handle a null result.
       */
      public static DCTResponseCode getEnum(int dctResponsecode) {
         for (DCTResponseCode wsCode : DCTResponseCode.values()) {
            if (wsCode.wsdctResponsecode == dctResponsecode) {
               return wsCode;
            }
         }
         logger.error("DCT response code {} is unavailable to get processed as Enum.", dctResponsecode);
         return null;
      }

      public int getResponseCode() {
         return wsdctResponsecode;
      }
   }

   public enum LogCollectorTaskTrackerAttr {
      TASK_ID, START_TIME, END_TIME, TASK_STATE, TASK_RESPONSE_CODE, DCT_RESPONSE_CODE, INITIATED_BY,
      @Deprecated
      DCT_BUNDLE_ABS_PATH,
      @Deprecated
      DOWNLOAD_URL, DCT_RELATIVE_PATH, LOG_COMPONENT_ID, LOG_COMPONENT_TYPE, DCT_FILTER, BROKER_TASK_STATE, FEATURES;
   }

   public enum BrokerTaskExecState {
      RUN, IDLE
   }

   public enum LogCollectorTaskAction {
      /**
       * Action codes are explicit rather than ordinals, which is why VALIDATION can be -1.
       */
      REQUEST(0), PURGE(1), ABORT(2), RESET(3), VALIDATION(-1);

      private Integer taskAction;

      private LogCollectorTaskAction(Integer taskAction) {
         this.taskAction = taskAction;
      }

      /**
       * Unboxing taskAction for the switch throws NullPointerException on null; an unmatched
       * number such as 4 returns null.
       */
      public static LogCollectorTaskAction getEnum(Integer taskAction) {
         switch (taskAction) {
         case 0:
            return REQUEST;
         case 1:
            return PURGE;
         case 2:
            return ABORT;
         case 3:
            return RESET;
         case -1:
            return VALIDATION;
         default:
            return null;
         }
      }

      public Integer getAction() {
         return this.taskAction;
      }

      /**
       * Accepts any object whose toString is an integer, e.g. the string "2" gives ABORT;
       * non-numeric text makes Integer.valueOf throw NumberFormatException, which is not caught
       * here.
       */
      public static LogCollectorTaskAction getAsEnum(final Object value) {
         if (value == null) {
            return null;
         }
         return getEnum(Integer.valueOf(value.toString()));
      }
   }

   public enum LogParticipatorTrackerAttr {
      AVAILABILITY
   }

   public enum LogParticipantState {
      AVAILABLE, SELF_AVAILABLE, BUSY
   }

   public enum LogComponentType {
      CONNECTION_SERVER, AGENT, AGENT_RDS;

      /**
       * The ordinal is the stored type code, so the 0..2 cases in getAsEnum must stay in step with
       * the constant order.
       */
      public Integer getType() {
         return this.ordinal();
      }

      public static LogComponentType getAsEnum(final Object value) {
         if (value == null) {
            return null;
         }
         switch (Integer.valueOf(value.toString())) {
         case 0:
            return CONNECTION_SERVER;
         case 1:
            return AGENT;
         case 2:
            return AGENT_RDS;
         default:
            return null;
         }
      }
   }

   public enum LogCollectorFilterType {
      /**
       * Each constant carries the token written into the dump argument strings.
       */
      DEFAULT("none"), PRODUCT_DUMP("prod"), WINDOWS_DUMP("sys");

      String vdmSupportOption;
      private static String vdmSupportVarArgsPrefix = " -s -dumps ";

      private LogCollectorFilterType(String vdmSupportOption) {
         this.vdmSupportOption = vdmSupportOption;
      }

      /**
       * Appends the prefix, then each filter's token followed by a comma, then drops the trailing
       * comma, e.g. [PRODUCT_DUMP, WINDOWS_DUMP] gives " -s -dumps prod,sys". Null or empty input
       * falls back to DEFAULT, so at least one comma is always there for deleteCharAt to remove.
       */
      public static String getVdmSupportVarArgs(List<LogCollectorFilterType> logFilters) {
         StringBuilder varArgs = new StringBuilder(vdmSupportVarArgsPrefix);
         if (logFilters == null || logFilters.isEmpty()) {
            logFilters = Arrays.asList(LogCollectorFilterType.DEFAULT);
         }
         for (LogCollectorFilterType filter : logFilters) {
            varArgs.append(filter.vdmSupportOption).append(",");
         }
         varArgs.deleteCharAt(varArgs.length() - 1);
         return varArgs.toString();
      }

      /**
       * Builds the same comma-separated token list without the prefix, e.g. null gives "none";
       * only constants named in the switch are appended.
       */
      public static String getDumpFilterV2(List<LogCollectorFilterType> logFilters) {
         final char COMMA = ',';
         StringBuilder varArgs = new StringBuilder();
         if (logFilters == null || logFilters.isEmpty()) {
            logFilters = Arrays.asList(LogCollectorFilterType.DEFAULT);
         }
         for (LogCollectorFilterType filter : logFilters) {
            switch (filter) {
            case DEFAULT:
            case PRODUCT_DUMP:
            case WINDOWS_DUMP:
               varArgs.append(filter.vdmSupportOption).append(COMMA);
               break;
            default:
               break;
            }
         }
         // remove final comma.
         varArgs.deleteCharAt(varArgs.length() - 1);
         return varArgs.toString();
      }

      /**
       * The lookup ignores case through toUpperCase, e.g. "windows_dump" gives WINDOWS_DUMP; a
       * null or unknown name becomes a checked LogCollectorException instead of a runtime
       * exception.
       */
      public static LogCollectorFilterType getEnum(String logFilterType) throws LogCollectorException {
         LogCollectorFilterType filterType;
         try {
            filterType = LogCollectorFilterType.valueOf(logFilterType.toUpperCase());
         } catch (IllegalArgumentException | NullPointerException e) {
            throw new LogCollectorException("Not a valid log collector filter type.");
         }
         return filterType;
      }

      /**
       * The ordinal is the stored filter code that getEnum(Integer) reads back as 0..2.
       */
      public int getFilter() {
         return this.ordinal();
      }

      /**
       * A null status throws NullPointerException when unboxed for the switch; an unmatched value
       * such as 3 returns null.
       */
      public static LogCollectorFilterType getEnum(final Integer status) {
         switch (status) {
         case 0:
            return DEFAULT;
         case 1:
            return PRODUCT_DUMP;
         case 2:
            return WINDOWS_DUMP;
         default:
            break;
         }
         return null;
      }

      public static LogCollectorFilterType getAsEnum(final Object value) {
         if (value == null) {
            return null;
         }
         return getEnum(Integer.valueOf(value.toString()));
      }

   }

   public enum LogCollectorTaskStateEnum {
      /**
       * The constant order is the stored state code, written by getStatus and read back by index
       * in getStatusEnum(Integer).
       */
      IDLE, COLLECT, COLLECT_COMPLETE, ERROR, PURGE, PURGE_COMPLETE, COLLECT_TIMED_OUT, ABORT, ABORT_COMPLETE, PROCESS_NON_RESPONSIVE;

      /**
       * A null or unknown name falls back to IDLE instead of failing, e.g. "bogus" gives IDLE.
       */
      public static LogCollectorTaskStateEnum getStatusEnum(String status) {
         LogCollectorTaskStateEnum statusEnum;
         try {
            statusEnum = LogCollectorTaskStateEnum.valueOf(status.toUpperCase());
         } catch (NullPointerException | IllegalArgumentException e) {
            statusEnum = IDLE;
         }
         return statusEnum;
      }

      public static LogCollectorTaskStateEnum getStatusEnum(final Integer status) {
         LogCollectorTaskStateEnum statusEnum;
         try {
            // Indexes values() directly: 2 gives COLLECT_COMPLETE. An index of -1 or 10 throws
            // ArrayIndexOutOfBoundsException, a subtype of the caught IndexOutOfBoundsException,
            // and null throws on unboxing; both cases fall back to IDLE.
            statusEnum = LogCollectorTaskStateEnum.values()[status];
         } catch (NullPointerException | IndexOutOfBoundsException e) {
            statusEnum = IDLE;
         }
         return statusEnum;
      }

      public static LogCollectorTaskStateEnum getStatusEnum(final Object status) {
         // String.valueOf turns null into "null", so Integer.valueOf throws NumberFormatException
         // here, which is not caught; only numeric text reaches the index lookup.
         return getStatusEnum(Integer.valueOf(String.valueOf(status)));
      }

      public Integer getStatus() {
         return this.ordinal();
      }
   }

   public enum LogCollectorResponseCodeEnum {
      COLLECT_OPERATION_TIMED_OUT, LOG_COLLECT_PROCESS_NON_RESPONSIVE, LOW_DISK_SPACE, INTERNAL_SERVER_ERROR;
   }

   /**
    * Maps DCT response code to log collector task response code.
    */
   public static LogCollectorResponseCodeEnum toServerResponseCode(DCTResponseCode dctCode) {
      // Switching on a null dctCode throws NullPointerException. Only failure codes map to a
      // response code. Success and the listed no-op codes return null, and the default branch logs
      // only constants not named in any case.
      switch (dctCode) {
      case LOG_COLLECTION_TIMED_OUT:
         return LogCollectorResponseCodeEnum.COLLECT_OPERATION_TIMED_OUT;
      case ABORT_PROCESS_FAILURE:
         return LogCollectorResponseCodeEnum.LOG_COLLECT_PROCESS_NON_RESPONSIVE;
      // Insufficient disk space errors
      case DISK_SPACE_CHECK_FAILED:
      case INSUFFICIENT_DISK_SPACE:
         return LogCollectorResponseCodeEnum.LOW_DISK_SPACE;
      // Internal Server Error
      case SCRIPT_EXECUTION_FAILURE:
      case INVALID_REMOTE_PATH:
      case INSTALLPATH_ERROR:
      case SCRIPT_NOT_FOUND:
      case PURGE_ERROR:
      case REMOTE_PATH_CREATION_FAILED:
         return LogCollectorResponseCodeEnum.INTERNAL_SERVER_ERROR;
      // Nothing to do with these response codes.
      case MSG_OK:
      case ABORT_INVALID_PROCESS:
      case INVALID_DCT_ROOT:
         // Leaves the switch and returns null without logging.
         break;
      default:
         logger.error("DCTResponse has no mapping task response code enum {}", dctCode);
      }
      return null;
   }

   public static LogCollectorTaskStateEnum toServerTaskStateCode(final DCTResponseCode dctCode,
      final LogCollectorTaskAction action) {
      // Every failure code maps to ERROR except the time-out and abort-failure codes, which get
      // their own states. INVALID_DCT_ROOT becomes ERROR here even though toServerResponseCode
      // gives it no response code.
      switch (dctCode) {
      // Internal Server Error
      case SCRIPT_EXECUTION_FAILURE:
      case INVALID_REMOTE_PATH:
      case INSTALLPATH_ERROR:
      case SCRIPT_NOT_FOUND:
      case REMOTE_PATH_CREATION_FAILED:
      case INVALID_DCT_ROOT:
         return LogCollectorTaskStateEnum.ERROR;
      case LOG_COLLECTION_TIMED_OUT:
         return LogCollectorTaskStateEnum.COLLECT_TIMED_OUT;
      case ABORT_PROCESS_FAILURE:
         return LogCollectorTaskStateEnum.PROCESS_NON_RESPONSIVE;
      // Insufficient disk space errors
      case DISK_SPACE_CHECK_FAILED:
      case INSUFFICIENT_DISK_SPACE:
         return LogCollectorTaskStateEnum.ERROR;
      case PURGE_ERROR:
         return LogCollectorTaskStateEnum.ERROR;
      // Success codes map to the completed state of the requested action.
      case MSG_OK:
      case ABORT_INVALID_PROCESS:
         // The resulting state depends on the action, e.g. MSG_OK with PURGE or RESET gives
         // PURGE_COMPLETE, while VALIDATION moves the task to COLLECT. A null action throws
         // NullPointerException at this switch.
         switch (action) {
         case REQUEST:
            return LogCollectorTaskStateEnum.COLLECT_COMPLETE;
         case PURGE:
            return LogCollectorTaskStateEnum.PURGE_COMPLETE;
         case ABORT:
            return LogCollectorTaskStateEnum.ABORT_COMPLETE;
         case RESET:
            return LogCollectorTaskStateEnum.PURGE_COMPLETE;
         case VALIDATION:
            return LogCollectorTaskStateEnum.COLLECT;
         default:
            return null;
         }
      default:
         logger.error("DCTResponse has no mapping task state enum {}", dctCode);
      }
      return null;
   }
}
