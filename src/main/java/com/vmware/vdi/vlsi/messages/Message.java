package com.vmware.vdi.vlsi.messages;

import java.util.EnumMap;

/**
 * This class represents a parameterized message consisting of a well-known id and multiple arguments.
 *
 */
public class Message extends EnumMap<MessageAttribute, Object> {
   private static final long serialVersionUID = 1L;

   private final MessageId id;
   
   /**
    * Constructs a message with a specified messageId and without any initial arguments. 
    * @param id the identifier of the message
    */
   public Message(MessageId id) {
      super(MessageAttribute.class);
      // Rejected here because toString calls id.toString(this) and would otherwise fail later.
      if (id == null) {
         throw new NullPointerException();
      }
      this.id = id;
   }
   
   /**
    * Returns the identifier of the Message.
    * @return the messageId
    */
   public MessageId getMessageId() {
      return id;
   }

   /**
    * Formats this message with arguments as defined by its messageId.
    */
   @Override
   public String toString() {
      // Throws IllegalArgumentException when this map lacks an attribute that the message text
      // references.
      return id.toString(this);
   }
}
