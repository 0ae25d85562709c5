/*
 * Builds the web security setup for a REST-style API, where every login, logout and denied outcome
 * answers with a bare HTTP status instead of a redirect. Requests on the listed paths bypass
 * security entirely, and every other request needs full authentication. Two login filters, one per
 * POST path, run ahead of basic authentication. Both filters share the same authentication
 * manager, which `configure(AuthenticationManagerBuilder)` fills with a single provider. A
 * `VCConnectException` during login maps to 500, and any other login failure maps to 401.
 */
package com.vmware.openstack.security;

import com.vmware.openstack.security.exception.VCConnectException;

import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpStatus;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.security.web.authentication.HttpStatusEntryPoint;
import org.springframework.security.web.authentication.logout.HttpStatusReturningLogoutSuccessHandler;
import org.springframework.security.web.authentication.www.BasicAuthenticationFilter;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;

@Configuration
@EnableWebSecurity
public class SecurityConfigAdapter extends WebSecurityConfigurerAdapter {
   final private static Logger logger = org.apache.log4j.Logger.getLogger(SecurityConfigAdapter.class);

   /**
    * Ant-style patterns, where `**` matches any depth below the prefix; each API and Swagger path
    * appears both bare and under `/oms/api`.
    */
   final static private String[] NO_AUTH_URLS = {
         "/oms/api/managementvc",
         "/oms/api/hello",
         "/oms/api/connection/status",
         "/v1/hello",
         "/swagger-ui.html",
         "/webjars/**", // Swagger JS library.
         "/swagger-resources/**", // Swagger configuration.
         "/oms/api/swagger-ui.html",
         "/oms/api/webjars/**",
         "/oms/api/swagger-resources/**",
         "/v2/api-docs",
         "/oms/api/v2/api-docs"};

   @Override
   public void configure(WebSecurity web) {
      // `ignoring()` drops these requests from the security filter chain altogether, so no
      // authentication filter and no security context applies to them.
      web.ignoring().antMatchers(NO_AUTH_URLS);
   }

   protected void configure(HttpSecurity http) throws Exception {
      // `fullyAuthenticated` rejects remember-me logins as well as anonymous ones, and the entry
      // point answers such requests with 401.
      http.authorizeRequests()
            .anyRequest().fullyAuthenticated()
            .and()
            .formLogin()
            .failureHandler(noRedirectFailureHandler())
            .successHandler(noRedirectSuccessHandler())
            .and()
            .logout().logoutSuccessHandler(new HttpStatusReturningLogoutSuccessHandler())
            .and()
            .exceptionHandling().authenticationEntryPoint(restAuthEntryPoint())
            .and()
            .csrf().disable();
      // Both filters sit ahead of `BasicAuthenticationFilter`, and each acts only on a POST to its
      // own path.
      http.addFilterBefore(legacyAuthFilter(), BasicAuthenticationFilter.class);
      http.addFilterBefore(publicV1AuthFilter(), BasicAuthenticationFilter.class);
   }

   /**
    * `authenticationManager()`, called in `legacyAuthFilter`, builds its manager from this
    * provider.
    */
   public void configure(AuthenticationManagerBuilder auth) {
      auth.authenticationProvider(new UserAuthenticationProvider());
   }

   private UserAuthenticationFilter publicV1AuthFilter() throws Exception {
      // Calls `legacyAuthFilter()` for a new, separate instance with the same parameters and
      // handlers, then replaces only its path matcher.
      final UserAuthenticationFilter filter = legacyAuthFilter();
      filter.setRequiresAuthenticationRequestMatcher(
            new AntPathRequestMatcher("/v1/j_spring_security_check", "POST"));
      return filter;
   }

   private UserAuthenticationFilter legacyAuthFilter() throws Exception {
      final UserAuthenticationFilter filter = new UserAuthenticationFilter();
      // These parameter names are read by the superclass when `UserAuthenticationFilter` delegates
      // username/password login.
      filter.setPasswordParameter("j_password");
      filter.setUsernameParameter("j_username");
      filter.setRequiresAuthenticationRequestMatcher(
            new AntPathRequestMatcher("/oms/j_spring_security_check", "POST"));
      filter.setAuthenticationManager(authenticationManager());
      filter.setAuthenticationFailureHandler(noRedirectFailureHandler());
      filter.setAuthenticationSuccessHandler(noRedirectSuccessHandler());
      return filter;

   }

   /**
    * For example, a `BadCredentialsException` with message "invalid vc session." yields 401
    * "Authentication Failed: invalid vc session.", while a `VCConnectException` yields a bare 500.
    */
   private AuthenticationFailureHandler noRedirectFailureHandler() {
      return (httpServletRequest, response, e) -> {
         if (e instanceof VCConnectException) {
            logger.debug("sending 500 internal error");
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
         } else {
            logger.debug("sending 401 Unauthorized error");
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "Authentication Failed: " + e.getMessage());
         }
      };
   }

   private AuthenticationSuccessHandler noRedirectSuccessHandler() {
      // Sets only status 200 and writes no body or redirect, so the caller must read the outcome
      // from the status alone.
      return (httpServletRequest, httpServletResponse, authentication) -> httpServletResponse.setStatus(HttpServletResponse.SC_OK);
   }

   private AuthenticationEntryPoint restAuthEntryPoint() {
      // Unauthenticated requests to protected paths get 401 with no login page redirect.
      return new HttpStatusEntryPoint(HttpStatus.UNAUTHORIZED);
   }
}
