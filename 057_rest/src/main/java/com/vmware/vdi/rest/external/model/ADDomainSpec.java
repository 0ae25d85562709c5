/*
 * Carries the request body for adding an Active Directory domain: a DNS name, a NetBIOS name,
 * primary service account credentials and advanced settings, each behind a plain getter and setter
 * pair. Bean Validation constraints on the fields decide whether a body is accepted. The two
 * @Valid fields cascade validation into the nested objects, so their own constraints are checked
 * too.
 */
package com.vmware.vdi.rest.external.model;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

@Schema(description = "Specification of ADDomain")
public class ADDomainSpec {
	@Schema(description = "The DNS name of the domain.",required = true, example = "example.com")
	@NotEmpty(message = "attr.external.ad-domain.dns_name.empty")
	@Pattern(regexp = "^((?!-)[A-Za-z0-9-]{1,63}(?<!-)\\.)+[A-Za-z0-9]{2,63}$",
	message = "attr.external.ad-domain.dns_name.pattern.error")
	private String dnsName;

	@Schema(description = "The NetBIOS name of the domain.",required = true, example = "EXAMPLE")
	@NotBlank(message = "attr.external.ad-domain.netbios_name.blank")
	private String netbiosName;

	@Schema(description = "Primary service account credentials.", required = true)
	@NotNull(message = "attr.external.ad-domain.primary_account.null")
	@Valid
	private ServiceAccountCredentials primaryAccount;

	@Schema(description = "Advanced information of untrusted domain.", required = true)
	@NotNull(message = "attr.external.ad-domain.ad_domain_advanced_settings.null")
	@Valid
	private ADDomainAdvancedSettings adDomainAdvancedSettings;

	public ADDomainSpec() {
	}

	public String getDnsName() {
		return dnsName;
	}

	public void setDnsName(String dnsName) {
		this.dnsName = dnsName;
	}

	public String getNetbiosName() {
		return netbiosName;
	}

	public void setNetbiosName(String netbiosName) {
		this.netbiosName = netbiosName;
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
