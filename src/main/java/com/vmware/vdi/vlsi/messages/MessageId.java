package com.vmware.vdi.vlsi.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This enumeration defines the list of well-known messages.
 * 
 * <p>Each message can be annotated in any number of defined arguments by
 * referencing the argument name, included in the defined attribute set.
 *
 */
public enum MessageId {

  UNEXPECTED_ERROR("An unexpected error occurred"),

  //
  // Errors regarding PodFederation operations
  //
  POD_FEDERATION_CONCURRENT_OPERATION("Detected an active PodFederation operation: ${CONCURRENT_OPERATION_NAME} on broker: ${NODE_NAME}. Please retry when the operation is completed."),
  POD_FEDERATION_CONCURRENT_OPERATION_WITH_TASK("Detected an active PodFederation task: ${CONCURRENT_OPERATION_NAME} on broker: ${NODE_NAME}, task Id = ${TASK_ID}. Please retry when the operation is completed."),
  POD_FEDERATION_LOCK_FAILED("Failed to obtain lock to perform PodFederation task."),
  POD_OPERATION_TIMEOUT("PodFederation operation timed out on local Connection Server with no error information."),
  POD_SYNCHRONIZATION_TIMEOUT("PodFederation operation completed on local Connection Server, but timed out synchronizing with replicas in the same Pod. Please refer to the PodFederation's local Connection Server statuses for further error information."),

  // PodFederation creation
  POD_FEDERATION_INIT_SUCCESS("PodFederation initialization completed."),
  POD_FEDERATION_INIT_FAILURE("Failed to initialize PodFederation. Error: ${ERROR_TEXT}"),

  // PodFederation deletion
  POD_FEDERATION_UNINIT_SUCCESS("PodFederation uninitialization completed."),
  POD_FEDERATION_UNINIT_FAILURE("Failed to uninitialize PodFederation. Error: ${ERROR_TEXT}"),

  // PodFederation join
  POD_FEDERATION_JOIN_SUCCESS("PodFederation Join completed."),
  POD_FEDERATION_JOIN_FAILURE("Failed to join PodFederation against remote server: ${REMOTE_SERVER_ADDRESS}. Error: ${ERROR_TEXT}"),

  // PodFederation unjoin
  POD_FEDERATION_UNJOIN_SUCCESS("PodFederation unjoin completed."),
  POD_FEDERATION_UNJOIN_FAILURE("Failed to unjoin PodFederation. Error: ${ERROR_TEXT}"),

  //LMV operation return values
  LMV_OP_OK("OK"),
  LMV_OP_ERROR("Error"),
  LMV_OP_ERROR_UNKNOWN("Error: ${ERROR_TEXT}"),
  LMV_OP_CANNOT_APPLY_DATA("Cannot apply data"),
  LMV_OP_CANNOT_APPLY_SCHEMA("Cannot apply schema"),
  LMV_OP_FILESYSTEM_ERROR("Filesystem error"),
  LMV_OP_NO_TIME_SYNC("No time synchronization"),
  LMV_OP_NO_PERMISSION("No permission"),
  LMV_OP_REPLICATION_ERROR("Replication error"),
  LMV_OP_UNREACHABLE_SERVER("Unreachable server"),

  /**
   * Ends the constant list; every ${NAME} placeholder above must name a MessageAttribute constant,
   * or loading the enum fails.
   */
  ;

  // Regular expression to match '${ATTRIBUTE_NAME}' in the CONST list of Messages
  private final static String ATTRIBUTE_MATCHER = "\\$\\{.+?\\}";
  // Regular expression to split string based on '${ATTRIBUTE_NAME}' occurences
  private final static String ATTRIBUTE_SPLITTER = "(^|(\\})).*?((\\$\\{)|$)";

  private final String formatString;
  /**
   * Placeholder names in order of appearance, matching the %s slots of formatString; a repeated
   * placeholder appears twice.
   */
  private final List<MessageAttribute> attributes = new ArrayList<MessageAttribute>();

  /**
   * Constructs the message information based on the message format string and valid arguments.
   * @param messageString the format string referencing message arguments by attribute name.
   */
  private MessageId(String messageString) {
    // Each ${NAME} becomes %s, e.g. "Error: ${ERROR_TEXT}" gives "Error: %s". Any other % in the
    // text is read by String.format as a directive.
    formatString = messageString.replaceAll(ATTRIBUTE_MATCHER, "%s");

    // Splitting removes the literal text around placeholders, so "Error: ${ERROR_TEXT}" yields ""
    // and "ERROR_TEXT"; texts without placeholders yield no names.
    for (String attributeStr : messageString.split(ATTRIBUTE_SPLITTER)) {
      if (!attributeStr.isEmpty()) {
        // valueOf throws on an unknown name, which makes the whole enum fail to load.
        attributes.add(MessageAttribute.valueOf(attributeStr));
      }
    }
  }

  /**
   * Formats the message from the input vars argument map using the defined message formatter.
   * If a required argument is missing, it throws an exception and no partial formatting is given.
   * @param vars The arguments of the message to be formatted, based on the Enum messageId.
   * @return the formatted message
   */
  public String toString(Map<MessageAttribute, Object> vars) {
    Object [] values = new Object [attributes.size()];
    int i = 0;
    for (MessageAttribute attr: attributes) {
      // Checks presence, not value: a key mapped to null passes and prints as "null". Keys that
      // are not referenced are ignored.
      if (!vars.containsKey(attr)) {
        throw new IllegalArgumentException("Required key '" + attr + "' missing");
      }
      values[i++] = vars.get(attr);
    }
    // Values fill the %s slots in attribute order.
    return String.format(formatString, values);
  }
}
