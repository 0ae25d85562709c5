package com.swiftmq.swiftlet.auth;

import java.security.cert.Certificate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.swiftmq.jms.MessageImpl;

/**
 * Stand-in (stubs/) for the router's extended authentication Swiftlet, which the served client
 * does not hold: an authentication Swiftlet that also sees the peer's certificate chain at login
 * and the message and connection type of each publish. The router calls these; here the callers
 * are the project's own Swiftlet and its tests.
 */
public abstract class ExtendedAuthenticationSwiftlet extends AuthenticationSwiftlet {

   private final List<AuthenticationDelegate> topicDelegates = new CopyOnWriteArrayList<AuthenticationDelegate>();

   @Override
   public void addTopicAuthenticationDelegate(AuthenticationDelegate delegate) {
      topicDelegates.add(delegate);
   }

   @Override
   public void removeTopicAuthenticationDelegate(AuthenticationDelegate delegate) {
      topicDelegates.remove(delegate);
   }

   /** The topic delegates registered so far. */
   protected List<AuthenticationDelegate> getTopicAuthenticationDelegates() {
      return topicDelegates;
   }

   public abstract void verifyHostLogin(String userName, String hostname, Certificate[] peerCertificateChain)
         throws AuthenticationException, ResourceLimitException;

   public abstract void verifyTopicPublisherCreation(String topicName, String connectionSocketFactoryClass,
         Object loginId) throws AuthenticationException;

   public abstract void verifyTopicSenderSubscription(String topicName, MessageImpl message,
         String connectionSocketFactoryClass, Object loginId) throws AuthenticationException;
}
