package com.vmware.vise.host;

import com.vmware.vise.util.service.ServiceListener;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * The services of one plug-in set: the beans of its Spring context, found by the interface they
 * implement. The set is fixed once the context is up, so listeners are kept but never told.
 */
public class ServiceRegistryImpl implements ServiceRegistry, ApplicationContextAware {
   private ApplicationContext _context;
   private final Map<String, List<ServiceListener>> _listeners =
         new ConcurrentHashMap<String, List<ServiceListener>>();

   @Override
   public void setApplicationContext(ApplicationContext context) throws BeansException {
      _context = context;
   }

   @Override
   public List<?> getServices(String interfaceName) {
      Class<?> type;
      try {
         type = Class.forName(interfaceName, false, _context.getClassLoader());
      } catch (ClassNotFoundException e) {
         return new ArrayList<Object>();
      }
      return new ArrayList<Object>(_context.getBeansOfType(type, false, true).values());
   }

   @Override
   public void registerServiceListener(String interfaceName, ServiceListener listener) {
      _listeners.computeIfAbsent(interfaceName, k -> new CopyOnWriteArrayList<ServiceListener>())
            .add(listener);
   }
}
