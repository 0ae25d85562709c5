/*
 * Checks the product license against the directory context of the request and reports its terms.
 * Any result code other than success is mapped to a readable message and thrown as
 * AdminBackendServiceException, and nothing is written to the output. On success the expiry date,
 * the composer flag and the capacity type are written to the output bag. A WinAuthException from
 * the check is wrapped with its cause. The instance holds no fields, and createOperation hands out
 * a fresh one on each call.
 */
package com.vmware.vdi.admin.be.service.operations.license;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.service.AdminBackendServiceException;
import com.vmware.vdi.admin.be.service.AdminBackendServiceOperation;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.common.winauth.license.LicenseCheckResultCode;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Date;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceOpFactory;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceOperation;

public class GetLicense extends AdminBackendServiceOperation 
    implements AnnotatedServiceOpFactory {

    public GetLicense() {
        super();
    }

    @Override
    public void doWork(VDIContext ctx, PropertyBag input, PropertyBag output) throws AdminBackendServiceException {
        try {
            // The check searches under a fixed base name, not one taken from the input bag, so
            // every call checks the same directory subtree.
            final LicenseCheckResult licenseCheckResult = WinAuthLicenseUtils.checkLicense(ctx.getDirContext(), "DC=vdi,DC=vmware,DC=int");
            final LicenseCheckResultCode resultCode = licenseCheckResult.getResultCode();
            
            // The result must be checked before any getter is read, so that a failed check never
            // leaves partial license fields in the output.
            if (resultCode != LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS) {
                String errorMsg = "";
                
                if (resultCode == LicenseCheckResultCode.LICENSECHECK_RESULT_EXPIRED_SERIAL){
                    errorMsg = "Your View license has expired";
                } else if (resultCode == LicenseCheckResultCode.LICENSECHECK_RESULT_FAILURE){
                    errorMsg = "Failure in checking your View license";
                } else if (resultCode == LicenseCheckResultCode.LICENSECHECK_RESULT_NONE_FOUND){
                    errorMsg = "No View license found";
                } else {
                    // Codes without their own message still reach the caller, with the code's
                    // string form placed in the text.
                    errorMsg = "License check failed, unknown error (" + resultCode + "). Your license may be invalid.";
                }
                
                
                throw new AdminBackendServiceException(errorMsg);
            }
            
            final Date expiryDate = licenseCheckResult.getExpirationDate();
            // A null expiration date means the license does not expire, so the literal
            // "Non-expiring" is written instead of a formatted date.
            output.set("Expiry Date", (expiryDate != null) ? expiryDate.toString() : "Non-expiring");
            output.setBool("View Composer Enabled", (licenseCheckResult.getSVIEnabled()));
            output.set("Capacity Type", licenseCheckResult.getCapacityType().toString());
            
        } catch (WinAuthException e) {
            // The original exception stays attached as the cause, so its details are kept for
            // logs.
            throw new AdminBackendServiceException("WinAuth license check failure", e);
        }
    }

    @Override
    public String getName() {
        return "GetLicense";
    }

    /**
     * Each call returns a new instance, so parameter state is never shared between runs.
     */
    public AnnotatedServiceOperation createOperation() {
        return new GetLicense();
    }
}
