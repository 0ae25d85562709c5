package local.stubs.jms;

import java.net.URI;

import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.TransportConnector;

/**
 * Stand-in (stubs/) for the message bus router: an embedded ActiveMQ broker on 127.0.0.1 and an
 * ephemeral port, keeping no messages on disk. The project's JMSCluster connects to it where the
 * setting {@code net.calvero.jms.port} names its port (JMSRouter.PORT_PROPERTY).
 *
 * <pre>java -cp "target/classes:target/lib/*" local.stubs.jms.RouterStandIn</pre>
 * prints the port, then serves until stopped.
 */
public class RouterStandIn implements AutoCloseable {

   private final BrokerService broker;
   private final int port;

   public RouterStandIn() throws Exception {
      broker = new BrokerService();
      broker.setBrokerName("router-standin-" + System.nanoTime());
      broker.setPersistent(false);
      broker.setUseJmx(false);
      broker.setUseShutdownHook(false);
      broker.setAdvisorySupport(false);
      TransportConnector connector = broker.addConnector(new URI("tcp://127.0.0.1:0"));
      broker.start();
      broker.waitUntilStarted();
      port = connector.getPublishableConnectURI().getPort();
   }

   public int getPort() {
      return port;
   }

   @Override
   public void close() throws Exception {
      broker.stop();
      broker.waitUntilStopped();
   }

   public static void main(String[] args) throws Exception {
      RouterStandIn router = new RouterStandIn();
      System.out.println("Router stand-in on 127.0.0.1:" + router.getPort());
      Thread.currentThread().join();
   }
}
