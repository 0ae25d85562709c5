/*
 * Exposes computer-account operations over REST under the ad path. Each method unpacks fields from
 * a JSON body or query parameter and forwards them to the AdService fetched from the
 * ServiceFactory singleton. The resource keeps no state of its own, and any AdFault or
 * InitializationFault from the service passes on to the registered exception mapping.
 */
package com.vmware.daas.cloneprep.rest.resource;

import com.vmware.daas.cloneprep.service.AdComputerAccountSpec;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdCreateComputerAccountSpec;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.service.AdResetComputerAccountPasswordSpec;
import com.vmware.daas.cloneprep.service.AdResetComputerAccountSpec;
import com.vmware.daas.cloneprep.service.AdService;
import com.vmware.daas.cloneprep.service.InitializationFault;
import com.vmware.daas.cloneprep.service.ServiceFactory;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("ad")
public class AdResource {

    @Path("service")
    @POST
    public void initialize() throws InitializationFault {
        getAdService().initialize();
    }

    @Path("connection")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public void validateAdConnection(AdConfig.AdConnectionSpec adConnSpec) throws AdFault {
        // The container path comes from the same connection spec and is passed separately, so a
        // body without containerPath sends null for it.
        getAdService().validateAdConnection(adConnSpec, adConnSpec.containerPath);
    }

    @Path("computerAccount/resetPassword")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public void resetComputerAccountPassword(AdResetComputerAccountPasswordSpec resetPasswordSpec) throws AdFault {
        // This reads two levels into the body. If accountIdentitySpec is missing from the JSON,
        // this dereference throws NullPointerException, which the Throwable mapper turns into a
        // 500 response.
        getAdService().resetComputerAccountPassword(resetPasswordSpec.adConnSpec, resetPasswordSpec.accountIdentitySpec.accountName, resetPasswordSpec.password);
    }

    // using the "update" verb is error prone as the 3rd tier object type isn't provided in the spec but rather the implied URL
    @Path("computerAccount/create")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public void createComputerAccount(AdCreateComputerAccountSpec createAccountSpec) throws AdFault {
        // Here the container path comes from adConnSpec, unlike resetComputerAccount, which reads
        // a containerPath field on its own spec.
        getAdService().createComputerAccount(createAccountSpec.adConnSpec, createAccountSpec.adConnSpec.containerPath,
                createAccountSpec.accountIdentitySpec.accountName, createAccountSpec.password, createAccountSpec.description);
    }

    @Path("computerAccount/delete")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public void deleteComputerAccount(AdComputerAccountSpec deleteAccountSpec) throws AdFault {
        // Delete passes no container path, only the connection spec and the account name.
        getAdService().deleteComputerAccount(deleteAccountSpec.adConnSpec, deleteAccountSpec.accountIdentitySpec.accountName);
    }

    @Path("computerAccount/reset")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public void resetComputerAccount(AdResetComputerAccountSpec resetAccountSpec) throws AdFault {
        // containerPath is read from the top-level reset spec, not from adConnSpec.
        getAdService().resetComputerAccount(resetAccountSpec.adConnSpec, resetAccountSpec.containerPath,
                resetAccountSpec.accountIdentitySpec.accountName, resetAccountSpec.password);
    }

    @Path("computerAccount/exists")
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public boolean computerAccountExists(AdComputerAccountSpec accountSpec) throws AdFault {
        // The boolean result is written as a bare JSON true or false.
        return getAdService().computerAccountExists(accountSpec.adConnSpec, accountSpec.adConnSpec.containerPath,
                accountSpec.accountIdentitySpec.accountName);
    }

    @Path("computerAccountgeneratePassword")
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public String generateComputerAccountDomainPassword() {
        return getAdService().generateComputerAccountDomainPassword();
    }

    @Path("computerAccountvalidateComputerAccountName")
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public boolean validateComputerAccountName(@QueryParam("accountName") String accountName) throws AdFault {
        // If the accountName query parameter is absent, JAX-RS injects null and it is passed on
        // unchanged.
        return getAdService().validateComputerAccountName(accountName);
    }

    /**
     * The service is looked up on each call rather than cached, so each request uses whatever
     * instance the factory holds at that moment.
     */
    private AdService getAdService() {
        return ServiceFactory.getInstance().getAdService();
    }
}
