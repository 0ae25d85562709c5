package com.vmware.ph.ceip.authentication;

import com.vmware.ph.ceip.authentication.solutionuser.SolutionUserAuthenticationConfig;

import javax.servlet.http.HttpServletRequest;

/**
 * Makes a data-service session for a solution user, as if a client had logged in, so that code
 * running outside a request can call what needs a session.
 */
public interface DsSessionSimulator {
   /** A request whose session is logged in as the configured solution user. */
   HttpServletRequest simulate(SolutionUserAuthenticationConfig authConfig, String actorName)
         throws SessionSimulationException;

   /** Ends the session of a request made by {@link #simulate}. */
   void close(HttpServletRequest request);
}
