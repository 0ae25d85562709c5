/*
 * Helpers built on the authenticated user's Active Directory context: reading that context,
 * classifying the domain trust relationship, updating the local FSP entry and checking that a
 * container exists. Failures become REST exceptions or a false result. The class holds no state
 * besides its logger.
 */
package com.vmware.vdi.rest.external.service;

import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.util.AuthenticationUtil;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.monitor.model.ADDomainMonitorEnums;

import java.util.Optional;

import org.springframework.stereotype.Component;

@Component
public class ADUtilService {
   private final static Logger LOGGER = Logger.getLogger(ADUtilService.class);

   /**
    * A missing user context is treated as a server error rather than returned as empty.
    */
   public VDIContext getUserVDIContext() {
      return AuthenticationUtil.getUserVDIContext()
            .orElseThrow(() -> new UnexpectedServerException("external.ad-domain.user.based.context.find.unexpected.error", null));
   }

   /**
    * Only FROM_BROKER and TO_BROKER count as one-way. Any other relationship, or none at all,
    * gives false.
    */
   public boolean isDomainTrustOneway() {
      Optional<ADDomainMonitorEnums.TrustRelationShip> domainTrustTypeOptional = AuthenticationUtil.getDomainTrustRelationship();
      if (domainTrustTypeOptional.isPresent()) {
         ADDomainMonitorEnums.TrustRelationShip domainTrustType = domainTrustTypeOptional.get();
         return domainTrustType == ADDomainMonitorEnums.TrustRelationShip.FROM_BROKER
               || domainTrustType == ADDomainMonitorEnums.TrustRelationShip.TO_BROKER;
      }
      return false;
   }

   /**
    * Only AdminException is caught; it is logged at debug level and reported as false. A missing
    * user context still throws from getUserVDIContext.
    */
   public boolean updateLocalFSP(String userOrGroupSid) {
      try {
         Utility.updateLocalFsp(getUserVDIContext(), userOrGroupSid);
         return true;
      } catch (AdminException e) {
         LOGGER.debug(e);
         return false;
      }
   }

   /**
    * A DirectoryQueryException becomes not-found naming the container RDN. Any other exception,
    * runtime ones included, becomes an unexpected server error wrapping the cause.
    */
   public boolean validateContainerFromAD(String domainName, String containerRDN, VDIContext vdiCtx) {
      try {
         DirectoryQueryManager dqm = DirectoryQueryManager.Factory.getInstance();
         return dqm.validateContainer(vdiCtx, domainName, containerRDN);
      } catch (DirectoryQueryException e) {
         throw new EntityNotFoundException("external.ad-domain.ad.container.find.error", null, containerRDN);
      } catch (Exception e) {
         throw new UnexpectedServerException("external.ad-domain.container.validation.unexpected.error", null, e);
      }
   }
}
