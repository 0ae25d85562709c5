package com.vmware.vise.messaging.amf;

/**
 * The platform's bean proxy for AMF: BlazeDS's bean proxy that also writes read-only properties,
 * so computed values (getters without setters) reach the client.
 */
public class BeanProxy extends flex.messaging.io.BeanProxy {

   private static final long serialVersionUID = 1L;

   public BeanProxy() {
      this(null);
   }

   public BeanProxy(Object defaultInstance) {
      super(defaultInstance);
      setIncludeReadOnly(true);
   }
}
