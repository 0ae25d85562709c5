package net.calvero.modules.jms;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.JMSException;
import javax.jms.TopicConnection;

import org.apache.activemq.ActiveMQConnectionFactory;

import com.swiftmq.jms.ReconnectListener;
import com.swiftmq.jms.SwiftMQConnection;

/**
 * One router of the message bus: host, port and the user name connections log in with, read from
 * {@code <prefix>.swiftmq_host}, {@code <prefix>.swiftmq_port} and {@code <prefix>.username}.
 * Connections speak OpenWire over TCP (the router this machine runs is an embedded broker) and are
 * handed out as {@link SwiftMQConnection}s, which the callers cast them to.
 */
public class JMSRouter {

   /** The setting that holds the router port; 4001 where unset. */
   public static final String PORT_PROPERTY = "net.calvero.jms.port";

   private final String id;
   private final String host;
   private final int port;
   private final String userName;

   public JMSRouter(Properties env, String prefix) {
      this.id = prefix;
      this.host = env.getProperty(prefix + ".swiftmq_host", "localhost");
      this.port = Integer.parseInt(env.getProperty(prefix + ".swiftmq_port", getDefaultRouterPort()).trim());
      this.userName = env.getProperty(prefix + ".username");
   }

   public static String getDefaultRouterPort() {
      return System.getProperty(PORT_PROPERTY, "4001");
   }

   public String getId() {
      return id;
   }

   public String getHost() {
      return host;
   }

   public int getPort() {
      return port;
   }

   public String getUserName() {
      return userName;
   }

   /** A new connection to this router, not started. */
   public TopicConnection createTopicConnection() throws JMSException {
      ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("tcp://" + host + ":" + port);
      factory.setTrustAllPackages(false);
      TopicConnection connection = factory.createTopicConnection(userName, null);
      return wrap(connection, userName);
   }

   /** The connection, also implementing SwiftMQConnection; reconnect listeners are kept, never called. */
   static TopicConnection wrap(final TopicConnection connection, final String user) {
      final List<ReconnectListener> listeners = new CopyOnWriteArrayList<ReconnectListener>();
      InvocationHandler h = new InvocationHandler() {
         @Override
         public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            if (m.getDeclaringClass() == SwiftMQConnection.class) {
               switch (m.getName()) {
               case "getUserName":
                  return user;
               case "isReconnectEnabled":
                  return Boolean.FALSE;
               case "addReconnectListener":
                  listeners.add((ReconnectListener) args[0]);
                  return null;
               case "removeReconnectListener":
                  listeners.remove(args[0]);
                  return null;
               case "cancel":
                  connection.close();
                  return null;
               default:
                  throw new JMSException("Not supported: " + m.getName());
               }
            }
            if (m.getDeclaringClass() == Object.class) {
               switch (m.getName()) {
               case "equals":
                  return proxy == args[0];
               case "hashCode":
                  return System.identityHashCode(proxy);
               default:
                  return "RouterConnection[" + user + "]";
               }
            }
            try {
               return m.invoke(connection, args);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
         }
      };
      return (TopicConnection) Proxy.newProxyInstance(JMSRouter.class.getClassLoader(),
            new Class<?>[] { TopicConnection.class, SwiftMQConnection.class }, h);
   }

   @Override
   public String toString() {
      return id + "@" + host + ":" + port;
   }
}
