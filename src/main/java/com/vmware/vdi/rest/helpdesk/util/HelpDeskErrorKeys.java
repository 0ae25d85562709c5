/*
 * Holds the message key strings the helpdesk code passes to its exceptions and validation
 * annotations, grouped by area: session lookup, performance reads, helpdesk operations on
 * processes and applications, and attribute validation. As static final String literals they are
 * compile-time constants, which is what lets them appear in annotation attributes such as
 * @NotNull(message = ...).
 */
package com.vmware.vdi.rest.helpdesk.util;

/**
 * Error Message keys used by 'helpdesk' component
 */
public class HelpDeskErrorKeys {
   public static final String SESSION_FIND_ERROR = "helpdesk.session.find.error";

   public static final String POD_FIND_ERROR = "helpdesk.pod.find.error";

   public static final String SESSION_READ_PERMISSION_ERROR = "helpdesk.session.read.permission.error";
   /**
    * Despite its name, the value is the logon-segment key; LogonTimingService throws it when no
    * logon segment data is found.
    */
   public static final String SESSION_RETRIEVE_ERROR = "helpdesk.session.logon-segment.find.error";
   public static final String SESSION_READ_UNEXPECTED_ERROR = "helpdesk.session.read.unexpected.error";

   /**
    * Each performance read has a pair of keys, one for unexpected failures and one for permission
    * failures.
    */
   public static final String DISPLAY_PROTOCOL_PERFORMANCE_READ_UNEXPECTED_ERROR = "helpdesk.display.protocol.performance.read.unexpected.error";
   public static final String DISPLAY_PROTOCOL_PERFORMANCE_READ_PERMISSION_ERROR = "helpdesk.display.protocol.performance.read.permission.error";

   public static final String REMOTE_APPLICATION_PERFORMANCE_READ_UNEXPECTED_ERROR = "helpdesk.remote.application.performance.read.unexpected.error";
   public static final String REMOTE_APPLICATION_PERFORMANCE_READ_PERMISSION_ERROR = "helpdesk.remote.application.performance.read.permission.error";

   public static final String PROCESS_PERFORMANCE_READ_UNEXPECTED_ERROR = "helpdesk.process.performance.read.unexpected.error";
   public static final String PROCESS_PERFORMANCE_READ_PERMISSION_ERROR = "helpdesk.process.performance.read.permission.error";

   /**
    * RemoteAssistantTicketService writes this same string as a literal rather than referencing the
    * constant, so a change to the value here does not reach that service.
    */
   public static final String HELPDESK_OPERATION_UNEXPECTED_ERROR = "helpdesk.operation.unexpected.error";
   public static final String HELPDESK_OPERATION_END_PROCESS_NOT_ALLOWED_ERROR = "helpdesk.operation.end.process.not.allowed.error";
   public static final String HELPDESK_OPERATION_PROCESS_ID_INVALID_ERROR = "helpdesk.operation.process.id.invalid.error";
   public static final String HELPDESK_OPERATION_CREATE_TIMESTAMP_INVALID_ERROR = "helpdesk.operation.create.timestamp.invalid.error";
   public static final String HELPDESK_OPERATION_PROCESS_NAME_NOT_NULL_ERROR = "helpdesk.operation.process.name.not.null.error";

   public static final String HELPDESK_OPERATION_END_APPLICATION_NOT_ALLOWED_ERROR = "helpdesk.operation.end.application.not.allowed.error";

   public static final String HISTORICAL_PERFORMANCE_READ_UNEXPECTED_ERROR = "helpdesk.historical.performance.read.unexpected.error";
   public static final String HISTORICAL_PERFORMANCE_READ_PERMISSION_ERROR = "helpdesk.historical.performance.read.permission.error";

   public static final String END_REMOTE_APPLICATION_READ_PERMISSION_ERROR = "helpdesk.end.remote.application.read.permission.error";

   public static final String END_REMOTE_PROCESS_READ_PERMISSION_ERROR = "helpdesk.end.remote.process.read.permission.error";

   public static final String REMOTE_ASSISTANT_TICKET_READ_PERMISSION_ERROR = "helpdesk.remote.assistant.ticket.read.permission.error";

   public static final String ATTR_REMOTE_PROCESS_ID_NULL = "attr.helpdesk.remote_process_id.null";
   public static final String ATTR_REMOTE_PROCESS_CREATE_TIME_NULL = "attr.helpdesk.remote_process_create_time.null";
   public static final String ATTR_REMOTE_PROCESS_NAME_NULL = "attr.helpdesk.remote_process_name.null";

   /**
    * Throwing here, not just being private, also stops instantiation through reflection, so the
    * class serves only its static constants.
    */
   private HelpDeskErrorKeys() {
      // private constructor
      throw new IllegalStateException("HelpDeskErrorKeys is a Constants class");
   }
}
