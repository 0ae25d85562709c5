/*
 * Wraps one compiled regular expression; check succeeds only when the whole topic name matches,
 * not a part of it.
 */
package com.vmware.vdi.jmsauthentication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopicGrant {
   private final Pattern p;
   
   TopicGrant(String topicRegularExpression) {
      p = Pattern.compile(topicRegularExpression);
   }
   
   boolean check(String topicName) {
      Matcher matcher = p.matcher(topicName);
      return matcher.matches();
   }
}
