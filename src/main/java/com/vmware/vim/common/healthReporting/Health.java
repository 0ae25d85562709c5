package com.vmware.vim.common.healthReporting;

import java.util.List;

/**
 * The health of one component: its status, the level and text of its last message, and the health
 * of its subcomponents (written for the build from what HealthImpl and the health reports use).
 */
public interface Health {

   /** A component that reports health. */
   public interface Component {
      String getId();

      String getName();
   }

   /** Health status, the most severe first: a lower ordinal is a worse status. */
   public enum Status {
      RED, YELLOW, GREEN
   }

   /** Level of the health message, the most urgent first. */
   public enum Level {
      ALERT, NORMAL
   }

   Component getComponent();

   Status getStatus();

   void setStatus(Status status);

   Level getLevel();

   void setLevel(Level level);

   String getMessageID();

   void setMessageID(String messageID);

   String getMessage();

   void setMessage(String messageID, String message);

   List<String> getMessageParams();

   void addMessageParams(String param);

   /** When the message was last set, as an ISO 8601 time. */
   String getMessageSetTime();

   void addSubcomponentHealth(Health subCompHealth);

   List<Health> getSubcomponentHealth();
}
