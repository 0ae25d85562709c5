package net.calvero.modules.jms;

/** Names the router a process connects to by default. */
public interface JMSRouterServer {

   /** The default router, connected to as the given user (null: this process's own identity). */
   JMSRouter getDefaultRouter(String userName) throws Exception;
}
