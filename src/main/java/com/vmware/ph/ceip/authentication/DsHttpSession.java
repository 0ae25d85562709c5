package com.vmware.ph.ceip.authentication;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

/**
 * The HTTP session of a simulated data-service login: it lives in this process only, with the
 * given id, its attributes in memory, and no time-out.
 */
public class DsHttpSession implements HttpSession {
   private final String _id;
   private final long _creationTime = System.currentTimeMillis();
   private final Map<String, Object> _attributes = new ConcurrentHashMap<String, Object>();
   private volatile boolean _valid = true;
   private volatile int _maxInactiveInterval = -1;

   public DsHttpSession(String id) {
      _id = id;
   }

   @Override
   public long getCreationTime() {
      checkValid();
      return _creationTime;
   }

   @Override
   public String getId() {
      return _id;
   }

   @Override
   public long getLastAccessedTime() {
      checkValid();
      return _creationTime;
   }

   @Override
   public ServletContext getServletContext() {
      return null;
   }

   @Override
   public void setMaxInactiveInterval(int interval) {
      _maxInactiveInterval = interval;
   }

   @Override
   public int getMaxInactiveInterval() {
      return _maxInactiveInterval;
   }

   @Override
   @Deprecated
   public javax.servlet.http.HttpSessionContext getSessionContext() {
      return null;
   }

   @Override
   public Object getAttribute(String name) {
      checkValid();
      return _attributes.get(name);
   }

   @Override
   @Deprecated
   public Object getValue(String name) {
      return getAttribute(name);
   }

   @Override
   public Enumeration<String> getAttributeNames() {
      checkValid();
      return Collections.enumeration(_attributes.keySet());
   }

   @Override
   @Deprecated
   public String[] getValueNames() {
      checkValid();
      return _attributes.keySet().toArray(new String[0]);
   }

   @Override
   public void setAttribute(String name, Object value) {
      checkValid();
      if (value == null) {
         _attributes.remove(name);
      } else {
         _attributes.put(name, value);
      }
   }

   @Override
   @Deprecated
   public void putValue(String name, Object value) {
      setAttribute(name, value);
   }

   @Override
   public void removeAttribute(String name) {
      checkValid();
      _attributes.remove(name);
   }

   @Override
   @Deprecated
   public void removeValue(String name) {
      removeAttribute(name);
   }

   @Override
   public void invalidate() {
      checkValid();
      _valid = false;
      _attributes.clear();
   }

   @Override
   public boolean isNew() {
      checkValid();
      return false;
   }

   private void checkValid() {
      if (!_valid) {
         throw new IllegalStateException("Session " + _id + " was invalidated");
      }
   }
}
