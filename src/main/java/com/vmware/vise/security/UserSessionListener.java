package com.vmware.vise.security;

import java.util.Locale;

import javax.servlet.http.HttpSessionEvent;

import org.springframework.beans.factory.DisposableBean;

/**
 * Told when a user's HTTP session starts (after log-in, with the user's locale) and ends.
 */
public interface UserSessionListener extends DisposableBean {

   void sessionStarted(HttpSessionEvent httpSessionEvent, Locale locale) throws Exception;

   void sessionEnded(HttpSessionEvent httpSessionEvent) throws Exception;

   /** Told when the host stops (the plug-in's context closes). */
   @Override
   default void destroy() throws Exception {
   }
}
