package simple.http.connect;

/**
 * Stand-in (stubs/) for the old Simple HTTP server's congestion notifier, which no registry
 * serves: told how many requests wait in a forwarder's queue.
 */
public interface CongestionNotifier {

   void updateForwarderQueueCount(int count);
}
