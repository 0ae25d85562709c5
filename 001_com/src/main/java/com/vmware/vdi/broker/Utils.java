package com.vmware.vdi.broker;

import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DirectoryQueryParams;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Contains utility methods for use by the broker.
 *
 */
public class Utils {

   private static final Logger logger = Logger.getLogger(Utils.class);

   /**
    * Checks whether the client machine satisfies the click client restrictions
    * policy
    *
    * @param machineInfo The information of the machine that initiated the session
    * @param clientMachineGroupSids If the client machine is a computer in a domain,
    *                               then this field would have those groups which
    *                               the machine is a member of
    * @param serverRequiredNullOrMachine Defines the default return value of this
    *                                    method if no client machine group sids
    *                                    are known
    * @return True if the given machine information satisfies the pool configuration
    */
   public static boolean checkClientRestrictions(final Map machineInfo,
         final Set clientMachineGroupSids, final boolean serverRequiredNullOrMachine) {

      final Boolean clientRestrictions =
            (Boolean) machineInfo.get("clientRestrictions");
      final PoolType poolType =
            (PoolType) machineInfo.get("serverGroupPoolType");
      // A null pool type in the map makes this line throw.
      final boolean areMultipleSessionsSupported = poolType.areMultipleSessionsSupported();

      // Restrictions are only evaluated for pools that support multiple sessions. In every other
      // case the result is false.
      if(BooleanUtils.isTrue(clientRestrictions)  && areMultipleSessionsSupported)  {
         if (clientMachineGroupSids == null || clientMachineGroupSids.isEmpty()) {
            // With no known machine groups, the caller's default decides.
            return serverRequiredNullOrMachine;
         }

         final List groups = (List) machineInfo.get("member");
         return matchesGroupCns(groups, clientMachineGroupSids, serverRequiredNullOrMachine);
      } else {
         return false;
      }

   }

   public static boolean matchesGroupCns(final List groups,
                                         final Set clientMachineGroupCns,
                                         final boolean serverRequiredNullOrMachine) {
      if (clientMachineGroupCns == null || clientMachineGroupCns.isEmpty()) {
         return serverRequiredNullOrMachine;
      }

      final Set groupset = new HashSet();
      // Each group DN is reduced to its first CN value. For example, "CN=Sales,CN=Users,DC=a"
      // gives "Sales". A DN without ",CN=" after its first CN adds null to the set.
      for (final Iterator iter = groups.iterator(); iter.hasNext();) {
         final String cn = (String) iter.next();
         groupset.add(org.apache.commons.lang.StringUtils.substringBetween(cn,
               "CN=", ",CN="));
      }
      // Returns true when the two sets share no entry.
      return Collections.disjoint(clientMachineGroupCns, groupset);
   }

   /**
    * Gets all the sids of the groups which the machine is part of
    * @param machineProps The sid of this machine would already be part of this map, if found in AD
    * @return The set of sids of the groups that the machine is part of
    */
   public static Set getMachineGroupSids(final Map machineProps) {
      final String domain = (String)machineProps.get("Machine_Domain");
      final String fqdn = (String)machineProps.get("Machine_FQDN");
      final String machineName = (String)machineProps.get("Machine_Name");
      // All three properties must be non-blank. Otherwise null is returned and no directory query
      // is made.
      if (!StringUtils.isNotBlank(domain)
         || !StringUtils.isNotBlank(fqdn)
         || !StringUtils.isNotBlank(machineName)) {
         return null;
      }
      return queryMachineGroupSids(machineName, fqdn, domain);
   }

   /**
    * Queries the AD to find out all groups which this Machine is part of
    * @param machineName Simply the name of the client machine
    * @param fqdn FQDN of the client machine
    * @param domain Domain or workgroup that the client machine belongs to
    * @return A set of group sids that the client belongs to
    */

private static Set queryMachineGroupSids(final String machineName,
		final String fqdn, final String domain) {
	final List groups = new ArrayList();
	VDIContext ctx = null;
	try {
		ctx = VDIContextFactory.defaultVDIContext();

		// Builds the machine DN under CN=Computers, with one DC component per dot-separated FQDN
		// label. For example, name "pc1" with FQDN "a.b" gives "CN=pc1,CN=Computers,DC=a,DC=b".
		final StringBuilder adsiPath = new StringBuilder("CN=");
		adsiPath.append(machineName);
		adsiPath.append(",");
		adsiPath.append("CN=Computers");

		final String[] tokens = fqdn.split("\\.");
		// Now we have to construct the CN with all the DC's
		for (int i = 0; i < tokens.length; i++) {
			adsiPath.append(",");
			adsiPath.append("DC=");
			adsiPath.append(tokens[i]);
		}

		final DirectoryQueryParams params = new DirectoryQueryParams(false,
				true, null, null, null, null, domain);

		// Find the groups the machine is a member of
		params
				.setMemberMatchType(DirectoryQueryParams.MatchType.Exact);
		params.setMemberMatch(adsiPath.toString());

		DirectoryQueryManager.Factory.getInstance()
				.QueryDirectory(params, groups, ctx);
		final Set groupSids = new HashSet();
		for (final Iterator iter = groups.iterator(); iter.hasNext();) {
			final SecurityPrincipal sp = (SecurityPrincipal) iter.next();
			groupSids.add(sp.getObjectSid());
		}
		return groupSids;
	} catch (DirectoryQueryException dqe) {
		if (logger.isDebugEnabled()) {
			logger
					.debug("Failed to query AD for finding Groups for Computers : "
							+ dqe);
		}
		// Rethrown after logging, because the method has no other failure result. The finally
		// block still releases the context.
		throw dqe;
	} finally {
		// Runs on success and on failure, so the context is always given back.
		VDIContext.release(ctx);
	}
}
   /**
    * Extracts the sids of all groups which the given client machine is part of from the current session
    * @param request
    * @return Set of group sids which the client machine is part of, if it is part of any group
    */

	public static Set getClientMachineGroupSids(HttpServletRequest request) {
		final HttpSession session = request.getSession(false);
		Set clientMachineGroupSids = null;

		if (session != null) {
			// The result is cached in the session, so the directory is queried at most once per
			// session while it yields a set.
			if (session.getAttribute("CLIENTMACHINEGROUPSIDS") != null) {
				// get client machine group sids from session
				clientMachineGroupSids = (Set) session
						.getAttribute("CLIENTMACHINEGROUPSIDS");
			} else {
				try {
					Map machineInfo = new HashMap();
					machineInfo = (Map) session.getAttribute("ENVINFO");
					// A null result is stored as null, which removes the attribute under the
					// servlet API. The query then runs again on the next call.
					clientMachineGroupSids = getMachineGroupSids(machineInfo);
					session.setAttribute("CLIENTMACHINEGROUPSIDS",
							clientMachineGroupSids);
				} catch (Exception e) {
					logger
							.debug("AD query error: Unable to find AD groups which client machine is part of");
				}
			}
		}

		return clientMachineGroupSids;
	}
   /*
    * Check if Client supports shadow sessions for given Request
    * we will read the client supported API features list from session.
    * @param request
    * @return boolean
    */
   @SuppressWarnings("unchecked")
   public static boolean hasShadowSessionSupport(HttpServletRequest request) {
      final HttpSession session= request.getSession(false);
      HashSet<String> clientFeatures =
            session == null ? null
            : (HashSet<String>)session.getAttribute(CalveroAuthFilter.clientSupportedXmlApiFeaturesKey);
      // Both a missing feature set and a set without the feature mean no support.
      if (null != clientFeatures
            && clientFeatures.contains("supportShadowSessions")) {
         return true;
      }
      return false;

   }
}
