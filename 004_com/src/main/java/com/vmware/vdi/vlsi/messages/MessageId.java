/*
 * Maps each message identifier to an English template whose ${NAME} placeholders are rewritten to
 * %s once, when the enum constant is built. The placeholder names are collected in order of
 * appearance into a list of MessageAttribute keys. toString(Map) then looks up each key in the
 * caller's map and fills the %s slots in that same order.
 */
package com.vmware.vdi.vlsi.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Identifies a message. ${NAME} entries in a message are filled from the
 * matching {@link MessageAttribute} values passed to toString().
 */
public enum MessageId {
   UNEXPECTED_ERROR("An unexpected error occurred"),

   /**
    * Has two placeholders, so toString needs both CONCURRENT_OPERATION_NAME and NODE_NAME in its
    * map.
    */
   POD_FEDERATION_CONCURRENT_OPERATION("Detected an active PodFederation operation: ${CONCURRENT_OPERATION_NAME} on broker: ${NODE_NAME}. Please retry when the operation is completed."),
   POD_FEDERATION_CONCURRENT_OPERATION_WITH_TASK("Detected an active PodFederation task: ${CONCURRENT_OPERATION_NAME} on broker: ${NODE_NAME}, task Id = ${TASK_ID}. Please retry when the operation is completed."),
   POD_FEDERATION_LOCK_FAILED("Failed to obtain lock to perform PodFederation task."),
   POD_OPERATION_TIMEOUT("PodFederation operation timed out on local Connection Server with no error information."),
   POD_SYNCHRONIZATION_TIMEOUT("PodFederation operation completed on local Connection Server, but timed out synchronizing with replicas in the same Pod. Please refer to the PodFederation's local Connection Server statuses for further error information."),
   
   POD_FEDERATION_INIT_SUCCESS("PodFederation initialization completed."),
   POD_FEDERATION_INIT_FAILURE("Failed to initialize PodFederation. Error: ${ERROR_TEXT}"),
   POD_FEDERATION_UNINIT_SUCCESS("PodFederation uninitialization completed."),
   POD_FEDERATION_UNINIT_FAILURE("Failed to uninitialize PodFederation. Error: ${ERROR_TEXT}"),
   POD_FEDERATION_JOIN_SUCCESS("PodFederation Join completed."),
   POD_FEDERATION_JOIN_FAILURE("Failed to join PodFederation against remote server: ${REMOTE_SERVER_ADDRESS}. Error: ${ERROR_TEXT}"),
   POD_FEDERATION_UNJOIN_SUCCESS("PodFederation unjoin completed."),
   POD_FEDERATION_UNJOIN_FAILURE("Failed to unjoin PodFederation. Error: ${ERROR_TEXT}"),

   /**
    * Constants with no placeholders get an empty attribute list and format to their text
    * unchanged.
    */
   LMV_OP_OK("OK"),
   LMV_OP_ERROR("Error"),
   LMV_OP_ERROR_UNKNOWN("Error: ${ERROR_TEXT}"),
   LMV_OP_CANNOT_APPLY_DATA("Cannot apply data"),
   LMV_OP_CANNOT_APPLY_SCHEMA("Cannot apply schema"),
   LMV_OP_FILESYSTEM_ERROR("Filesystem error"),
   LMV_OP_NO_TIME_SYNC("No time synchronization"),
   LMV_OP_NO_PERMISSION("No permission"),
   LMV_OP_REPLICATION_ERROR("Replication error"),
   LMV_OP_UNREACHABLE_SERVER("Unreachable server");

   
   MessageId(String message) {
      // The reluctant .+? ends each placeholder at its first closing brace, so "Error:
      // ${ERROR_TEXT}" becomes "Error: %s".
      formatString = message.replaceAll("\\$\\{.+?\\}", "%s");
      // splitting on the text outside ${...} leaves only the attribute names
      String[] splits = message.split("(^|(\\})).*?((\\$\\{)|$)");
      for (String split : splits){
          // The split also yields empty pieces, such as the leading one before the first
          // placeholder, and they must be skipped. valueOf throws for any name that is not a
          // MessageAttribute constant, which fails initialization of the whole enum.
          if (split.length() > 0)
              attributes.add(MessageAttribute.valueOf(split));
       }
   }

   /**
    * Field initializers run before the constructor body, so this list already exists when the
    * constructor fills it.
    */
   final private List<MessageAttribute> attributes = new ArrayList<MessageAttribute>();
   final private String formatString;


   /**
    * For POD_FEDERATION_JOIN_FAILURE, the map must hold REMOTE_SERVER_ADDRESS and ERROR_TEXT,
    * which fill the two %s slots in that order. Extra keys are ignored.
    */
   public String toString(Map<MessageAttribute, Object> details) {
      Object[] args = new Object[attributes.size()];
      int i = 0;
      for (MessageAttribute attribute : attributes) {
         // The check uses containsKey, so a key mapped to null passes and is printed as "null".
         if (!details.containsKey(attribute)) {
              throw new IllegalArgumentException("Required key '" + attribute + "' missing");
          }
         args[i++] = details.get(attribute);
       }
     return String.format(formatString, args);
   }
   
}
