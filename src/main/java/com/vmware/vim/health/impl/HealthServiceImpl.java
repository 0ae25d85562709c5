/*
 * Wires the notifier, the component poller and the spec poller together and gives them one
 * lifecycle. start() loads configuration and the XML schema, starts the component poller and then
 * the spec poller, and sets _started only when all succeed. getHealth refuses output until then
 * and writes the poller's aggregate document in the requested locale. Under Spring, setProperties
 * and setSchema must run before init(), which passes their values to start().
 */
package com.vmware.vim.health.impl;

import com.vmware.vim.health.HealthService;
import com.vmware.vim.health.exception.HealthServiceException;
import com.vmware.vim.health.exception.ServiceUninitializedException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.Resource;

public class HealthServiceImpl implements HealthService {

   private HealthNotifier _notifier = null;
   private HealthPoller _poller = null;
   private HealthSpecPoller _specPoller = null;
   private boolean _started = false;
   private static final Log _log =
      LogFactory.getLog(HealthServiceImpl.class.getName());
   private Properties _properties;
   private Resource _schema;
   
   
   /**
    * Constructor 
    */
   public HealthServiceImpl() {
      _notifier = new HealthNotifierImpl();
      _poller = new HealthPollerImpl();
      // The spec poller is given the component poller it updates and this service.
      _specPoller = new HealthSpecPollerImpl(_poller, this);
   }
   
   public HealthNotifier getHealthNotifier() {
      return _notifier;
   }
   
   /*
    * (non-Javadoc)
    * @see com.vmware.vim.health.HealthService#getHealth(java.io.OutputStream)
    */
   public void getHealth(OutputStream out) throws ServiceUninitializedException {
     // Defaults to locale "en".
     getHealth(out, "en");
   }
   
   public void getHealth(OutputStream out, String locale) 
      throws ServiceUninitializedException {

      // Rejects callers before a successful start and after stop().
      if (!_started) {
         throw new ServiceUninitializedException();
      }

      _poller.getHealthDocument().getLocalizedHealthDoc(out, locale);
   }
   
   /*
    * (non-Javadoc)
    * @see com.vmware.vim.health.HealthService#start(java.util.Properties, java.io.InputStream)
    */
   public boolean start(Properties properties, InputStream schema) {
      
      try {
         ServiceConfig.load(properties);
         XmlUtil.init(schema);
         _poller.start();
         // If the spec poller fails, the already running component poller is stopped before
         // rethrowing, so the service is not left half started.
         try {
            _specPoller.start();
         } catch (Exception e) {
            _poller.stop();
            throw e;
         }
      } catch (Exception e) {
         _log.error("Exception while starting Health Service: ", e);
         // Failure is reported as false rather than thrown, and _started stays false.
         return false;
      }
      _started = true;
      return true;
   }
   
   /*
    * (non-Javadoc)
    * @see com.vmware.vim.health.HealthService#stop()
    */
   public boolean stop() {
      // Cleared first so that getHealth rejects callers during shutdown. The component poller is
      // stopped even if stopping the spec poller throws.
      _started = false;
      try {
         try {
            _specPoller.stop();
         } finally {
            _poller.stop();   
         }
      } catch (HealthServiceException e) {
         _log.error("Exception while stopping Health Service: ",e);
         return false;
      }
      return true;
   }
   
   public void init() throws IOException {
      // The boolean from start is not checked here, so a failed start shows only in the log and in
      // getHealth throwing.
      start(_properties, _schema.getInputStream());
   }
   
   /* Setters to be used by spring framework to inject dependencies */
   
   public void setProperties(Resource config) throws IOException {
      // A missing resource is rejected with IllegalArgumentException naming the file.
      if (!config.exists()) {
         throw new IllegalArgumentException(config.getFilename() + " not found");
      }
      _properties = new Properties();
      InputStream in = config.getInputStream();
      try {
         _properties.load(in);
      } finally {
         // The stream is closed even when loading fails.
         in.close();
      }
   }
   
   public void setSchema(Resource schema) throws IOException {
      // Only existence is checked here; the stream is opened later in init().
      if (!schema.exists()) {
         throw new IllegalArgumentException(schema.getFilename() + " not found");
      }
      _schema = schema;
   }
}
