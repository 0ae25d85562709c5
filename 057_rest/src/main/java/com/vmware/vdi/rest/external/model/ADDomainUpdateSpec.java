/*
 * Request body for changing an existing Active Directory domain. It holds only the primary service
 * account and the advanced settings, so the DNS and NetBIOS names cannot be changed through it.
 */
package com.vmware.vdi.rest.external.model;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Schema(description = "Specification of ADDomain")
public class ADDomainUpdateSpec {

	@Schema(description = "Primary service account credentials.", required = true)
	@NotNull(message = "attr.external.ad-domain.primary_account.null")
	@Valid
	private ServiceAccountCredentials primaryAccount;

	@Schema(description = "Advanced information of untrusted domain.", required = true)
	@NotNull(message = "attr.external.ad-domain.ad_domain_advanced_settings.null")
	@Valid
	private ADDomainAdvancedSettings adDomainAdvancedSettings;

	public ADDomainUpdateSpec() {
	}

	public ServiceAccountCredentials getPrimaryAccount() {
		return primaryAccount;
	}

	public void setPrimaryAccount(ServiceAccountCredentials primaryAccount) {
		this.primaryAccount = primaryAccount;
	}

	public ADDomainAdvancedSettings getAdDomainAdvancedSettings() {
		return adDomainAdvancedSettings;
	}

	public void setAdDomainAdvancedSettings(ADDomainAdvancedSettings adDomainAdvancedSettings) {
		this.adDomainAdvancedSettings = adDomainAdvancedSettings;
	}
}
