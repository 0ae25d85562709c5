package com.vmware.h4.tunnel.config;

import com.vmware.h4.jobengine.ThreadConfigurer;

import java.util.List;

import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * What the tunnel service's job threads take over from the thread that submits a job: the caller's
 * security context.
 */
public final class ThreadConfig {

   public static final List<Class<? extends ThreadConfigurer<?>>> THREAD_CONFIGURERS =
         List.of(SecurityContextConfigurer.class);

   private ThreadConfig() {
   }

   public static class SecurityContextConfigurer implements ThreadConfigurer<SecurityContext> {

      @Override
      public SecurityContext capture() {
         return SecurityContextHolder.getContext();
      }

      @Override
      public void apply(SecurityContext context) {
         SecurityContextHolder.setContext(context);
      }

      @Override
      public void clear() {
         SecurityContextHolder.clearContext();
      }
   }
}
