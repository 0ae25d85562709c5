/*
 * Keeps three independent sets of topic patterns: create-durable, receive and send. Each check
 * returns true as soon as any pattern of that kind fully matches the topic name, and an empty set
 * denies every topic.
 */
package com.vmware.vdi.jmsauthentication;

import java.util.HashSet;
import java.util.Set;

public class UserGrants {
   /**
    * TopicGrant does not override equals, so adding the same expression twice stores two separate
    * entries.
    */
   private final Set<TopicGrant> createDurableGrants = new HashSet<>();
   private final Set<TopicGrant> receiverGrants = new HashSet<>();
   private final Set<TopicGrant> senderGrants = new HashSet<>();

   public void addCreateDurableGrant(String topicRegExp) {
      // The expression is compiled here, so an invalid pattern fails when the grant is added, not
      // when it is checked.
      createDurableGrants.add(new TopicGrant(topicRegExp));
   }

   public void addReceiverGrant(String topicRegExp) {
      receiverGrants.add(new TopicGrant(topicRegExp));
   }

   public void addSenderGrant(String topicRegExp) {
      senderGrants.add(new TopicGrant(topicRegExp));
   }

   public boolean checkCreateDurableTopic(String topicName) {
      for (TopicGrant tg : createDurableGrants) {
         if (tg.check(topicName)) {
            return true;
         }
      }
      return false;
   }

   public boolean checkReceiverTopic(String topicName) {
      for (TopicGrant tg : receiverGrants) {
         if (tg.check(topicName)) {
            return true;
         }
      }
      return false;
   }

   public boolean checkSenderTopic(String topicName) {
      for (TopicGrant tg : senderGrants) {
         if (tg.check(topicName)) {
            return true;
         }
      }
      return false;
   }
}
