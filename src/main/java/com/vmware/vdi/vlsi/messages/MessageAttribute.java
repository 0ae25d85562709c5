package com.vmware.vdi.vlsi.messages;

/**
 * This enumeration defines the list of possible argument attributes that can be used
 * when formatting a parameterized message.
 *
 */
public enum MessageAttribute {
   /**
    * Names are matched exactly against ${...} placeholders through valueOf, so renaming one breaks
    * MessageId.
    */
   REMOTE_SERVER_ADDRESS,
   CONCURRENT_OPERATION_NAME,
   NODE_NAME,
   TASK_ID,
   ERROR_TEXT,
}
