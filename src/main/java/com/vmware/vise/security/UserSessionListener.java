package com.vmware.vise.security;

import java.util.Locale;

import javax.servlet.http.HttpSessionEvent;

/**
 * Told when a user's HTTP session starts (after log-in, with the user's locale) and ends.
 */
public interface UserSessionListener {

   void sessionStarted(HttpSessionEvent httpSessionEvent, Locale locale) throws Exception;

   void sessionEnded(HttpSessionEvent httpSessionEvent) throws Exception;
}
