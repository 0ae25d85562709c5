package com.vmware.daas.cloneprep.rest.resource;

import com.vmware.daas.cloneprep.rest.common.RestConstants;
import com.vmware.daas.cloneprep.service.AdComputerAccountSpec;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdCreateComputerAccountSpec;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.service.AdGroupSpec;
import com.vmware.daas.cloneprep.service.AdResetComputerAccountPasswordSpec;
import com.vmware.daas.cloneprep.service.AdResetComputerAccountSpec;
import com.vmware.daas.cloneprep.service.AdService;
import com.vmware.daas.cloneprep.service.AdUsersSpec;
import com.vmware.daas.cloneprep.service.InitializationFault;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.adobject.AdGroup;
import com.vmware.daas.cloneprep.service.adobject.AdUserList;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * REST endpoints of Ad operations
 */
@Path(RestConstants.AD_ROOT_RESOURCE)
public class AdResource {
   /**
    * Ad service initialize.
    *
    * @throws InitializationFault
    */
   @POST
   @Path(RestConstants.AD_SERVICE)
   public void initialize()
      throws InitializationFault {
      // Each endpoint looks the service up through ServiceFactory on every call. This resource
      // class holds no state of its own.
      getAdService().initialize();
   }

    /**
     * validate ad connection
     *
     * @param adConnSpec
     *           adConnSpec
     * @throws AdFault
     */
    @PUT
    @Path(RestConstants.AD_CONNECTION)
    @Consumes(MediaType.APPLICATION_JSON)
    public void validateAdConnection(AdConfig.AdConnectionSpec adConnSpec)
        throws AdFault {
        // The container path comes from the same connection spec, so one JSON object carries both.
        getAdService().validateAdConnection(adConnSpec, adConnSpec.containerPath);
    }


   /**
    * reset computer account password
    *
    * @param resetPasswordSpec
    *           the reset computer account password spec
    * @throws AdFault
    */
   @PUT
   @Path(RestConstants.AD_COMPUTER_ACCOUNT_RESET_PASSWORD)
   @Consumes(MediaType.APPLICATION_JSON)
   public void resetComputerAccountPassword(
      AdResetComputerAccountPasswordSpec resetPasswordSpec)
      throws AdFault {
      // The nested specs are dereferenced before the service is called. A body that omits
      // adConnSpec or accountIdentitySpec fails with a NullPointerException here, not with an
      // AdFault.
      getAdService().resetComputerAccountPassword(resetPasswordSpec.adConnSpec,
         resetPasswordSpec.accountIdentitySpec.accountName,
         resetPasswordSpec.password);
   }

   /**
    * create computer account
    *
    * @param createAccountSpec
    *           the new account spec
    * @return the new computer account's dn
    * @throws AdFault
    */
   @PUT
   @Path(RestConstants.AD_COMPUTER_ACCOUNT_CREATE)
   @Consumes(MediaType.APPLICATION_JSON)
   public String createComputerAccount(
      AdCreateComputerAccountSpec createAccountSpec)
      throws AdFault {
      // Create and exists take the container path from adConnSpec. Reset takes it from the reset
      // spec's own containerPath field.
      return getAdService().createComputerAccount(
            createAccountSpec.adConnSpec,
            createAccountSpec.adConnSpec.containerPath,
            createAccountSpec.accountIdentitySpec.accountName,
            createAccountSpec.password,
            createAccountSpec.description);
   }

   /**
    * delete computer account
    *
    * @param deleteAccountSpec
    *           the account spec
    * @throws AdFault
    */
   @PUT
   @Path(RestConstants.AD_COMPUTER_ACCOUNT_DELETE)
   @Consumes(MediaType.APPLICATION_JSON)
   public void deleteComputerAccount(
      AdComputerAccountSpec deleteAccountSpec)
      throws AdFault {
      // Delete forwards isLinuxVm from the identity spec, where the other account calls pass only
      // the name.
      getAdService().deleteComputerAccount(deleteAccountSpec.adConnSpec,
         deleteAccountSpec.accountIdentitySpec.accountName,
         deleteAccountSpec.accountIdentitySpec.isLinuxVm);
   }

   /**
    * reset computer account
    *
    * @param resetAccountSpec
    *           the reset account spec
    * @return the computer account's dn
    * @throws AdFault
    */
   @PUT
   @Path(RestConstants.AD_COMPUTER_ACCOUNT_RESET)
   @Consumes(MediaType.APPLICATION_JSON)
   public String resetComputerAccount(
      AdResetComputerAccountSpec resetAccountSpec)
      throws AdFault {
      // The container path here is the reset spec's field, not adConnSpec.containerPath.
      return getAdService().resetComputerAccount(resetAccountSpec.adConnSpec,
         resetAccountSpec.containerPath,
         resetAccountSpec.accountIdentitySpec.accountName,
         resetAccountSpec.password);
   }

   /**
    * check if computer account exists
    *
    * @param accountSpec
    *           the account spec
    * @return true if account exists; false if not
    * @throws AdFault
    */
   @PUT
   @Path(RestConstants.AD_COMPUTER_ACCOUNT_EXISTS)
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   public boolean computerAccountExists(AdComputerAccountSpec accountSpec)
      throws AdFault {
      return getAdService().computerAccountExists(accountSpec.adConnSpec,
         accountSpec.adConnSpec.containerPath,
         accountSpec.accountIdentitySpec.accountName);
   }

   /**
    * generate computer account domain password
    * @param isLinuxVm flag of isLinuxVm
    * @return computer account domain password
    */
   @GET
   @Path(RestConstants.AD_UTIL_GENERATE_PASSWORD)
   @Produces(MediaType.APPLICATION_JSON)
   public String generateComputerAccountDomainPassword(
      @QueryParam(RestConstants.QUERY_PARAM_IS_LINUX_VM) boolean isLinuxVm) {
      // If linuxVm is missing from the query, JAX-RS passes false.
      return getAdService().generateComputerAccountDomainPassword(isLinuxVm);
   }

   /**
    * validate computer account name
    *
    * @param accountName
    *           the computer account name to be validated
    * @return the validation result
    */
   @GET
   @Path(RestConstants.AD_UTIL_VALIDATE_COMPUTER_ACCOUNT_NAME)
   @Produces(MediaType.APPLICATION_JSON)
   public boolean validateComputerAccountName(
         @QueryParam(RestConstants.QUERY_PARAM_ACCOUNT_NAME) String accountName)
         throws AdFault {
      // If accountName is missing from the query, null is passed to the service.
      return getAdService().validateComputerAccountName(accountName);
   }

   /**
    * This read uses PUT so that the group spec can travel as a JSON request body.
    */
   @PUT
   @Path(RestConstants.AD_GROUP_MEMBERSHIP)
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   public AdGroup getGroupMembership(AdGroupSpec groupSpec)
      throws AdFault {
      return getAdService().getGroupMembership(groupSpec);
   }

   /**
    * This read also uses PUT so that the users spec can be sent as a JSON body.
    */
   @PUT
   @Path(RestConstants.AD_USER_INFO)
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   public AdUserList getAdUsersInfo(AdUsersSpec adUsersSpec)
      throws AdFault {
      return getAdService().getAdUsersInfo(adUsersSpec);
   }

   /**
    * Get AD services instance.
    *
    * @return instance of ad service
    */
   private AdService getAdService() {
      return ServiceFactory.getInstance().getAdService();
   }
}
