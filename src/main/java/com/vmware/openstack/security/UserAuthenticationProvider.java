package com.vmware.openstack.security;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.security.exception.VCConnectException;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.vc.AuthenticateVcUser;
import com.vmware.vim.binding.vim.fault.InvalidLogin;

import java.util.Collections;

import org.apache.log4j.Logger;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

/**
 * Checks a login against the management server the settings name ({@code vim.host},
 * {@code vim.port}, {@code vim.thumbprint}): a user name with its password, or (no user name) a
 * session id of that server in the password. A refused login is BadCredentials; a server that
 * cannot be reached is {@link VCConnectException}.
 */
public class UserAuthenticationProvider implements AuthenticationProvider {
   private static final Logger logger = Logger.getLogger(UserAuthenticationProvider.class);

   @Override
   public Authentication authenticate(Authentication authentication) throws AuthenticationException {
      String name = authentication.getName();
      Object credentials = authentication.getCredentials();
      String password = credentials == null ? null : credentials.toString();
      if (CommonUtil.isBlank(password)) {
         throw new BadCredentialsException("Password must not be empty");
      }
      int vcPort = Configuration.getInt("vim.port", 443);
      AuthenticateVcUser vcUser = new AuthenticateVcUser(Configuration.getString("vim.host"), vcPort,
            Configuration.getString("vim.thumbprint"));
      try {
         vcUser.authenticateUser(name, password, vcPort);
      } catch (InvalidLogin | BadCredentialsException e) {
         throw new BadCredentialsException("Invalid user name or password", e);
      } catch (Exception e) {
         logger.error("Cannot reach the management server to authenticate " + name, e);
         throw new VCConnectException("Cannot connect to the management server: " + e.getMessage(), e);
      }
      return new UsernamePasswordAuthenticationToken(name, null,
            Collections.singletonList(new SimpleGrantedAuthority("ROLE_USER")));
   }

   @Override
   public boolean supports(Class<?> authentication) {
      return UsernamePasswordAuthenticationToken.class.isAssignableFrom(authentication);
   }
}
