/*
 * Holds certificate state for a service whose connection is secured, on top of the common service
 * details. Flags default to false and the start and expiry strings to empty, so an unfilled detail
 * reads as no valid certificate and yields null dates. Invalid reasons can be set as enums
 * directly, or as upper-case strings that are mapped to enums.
 */
package com.vmware.vdi.admin.be.monitor;

import com.vmware.vdi.admin.be.common.CertValidationInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Capture secured service details
 */
public class AdminSecuredServiceDetail extends AdminServiceDetail
{
	private Boolean certValid = false;
	private Boolean certThumbprintMatched = false;
	private Boolean certPresent = false;
	private String certStarts = "";
	private String certExpires = "";
	private Boolean certAboutToExpire = false;
	/**
	 * Starts empty rather than null; setCertInvalidReasons can still replace it with null.
	 */
	private List<CertValidationInfo.InvalidReason> certInvalidReasons = new ArrayList<>();

	public Boolean getCertValid()
	{
		return certValid;
	}

	public void setCertValid(final Boolean certValid)
	{
		this.certValid = certValid;
	}

	/**
	 * The override stores the value in this class's own field, so the inherited field in
	 * AdminServiceDetail stays at its default.
	 */
	@Override
	public Boolean getCertThumbprintMatched()
	{
		return certThumbprintMatched;
	}
	
	public Boolean getCertPresent()
	{
		return certPresent;
	}

	public void setCertPresent(final Boolean CertPresent)
	{
		this.certPresent = CertPresent;
	}

	@Override
	public void setCertThumbprintMatched(final Boolean certThumbprintMatched)
	{
		this.certThumbprintMatched = certThumbprintMatched;
	}

	public String getCertStarts()
	{
		return certStarts;
	}

	public void setCertStarts(String certStarts)
	{
		this.certStarts = certStarts;
	}

	public String getCertExpires()
	{
		return certExpires;
	}

	public void setCertExpires(String certExpires)
	{
		this.certExpires = certExpires;
	}

	public List<CertValidationInfo.InvalidReason> getCertInvalidReasons()
	{
		return certInvalidReasons;
	}

	public void setCertInvalidReasons(List<CertValidationInfo.InvalidReason> certInvalidReasons)
	{
		this.certInvalidReasons = certInvalidReasons;
	}

	// construct the invalid reason enums from list of strings
	public void setCertInvalidReasonStrings(final List<String> certInvalidReasons)
	{
		// A fresh list replaces any previous reasons, so a null or empty input clears them.
		this.certInvalidReasons = new ArrayList<CertValidationInfo.InvalidReason>();

		if (certInvalidReasons != null)
		{
			for (final String reason : certInvalidReasons)
			{
				// Matching is exact and case-sensitive, StringUtils.equals tolerates a null entry,
				// and strings with no match are dropped. For example, EXPIRED, expired, REVOKED
				// gives [expired, revoked]; duplicates are kept.
				if (StringUtils.equals(reason,
						"EXPIRED"))
				{
					this.certInvalidReasons.add(CertValidationInfo.InvalidReason.expired);
				} else if (StringUtils.equals(reason,
						"INVALID_USAGE"))
				{
					this.certInvalidReasons.add(CertValidationInfo.InvalidReason.invalidUsage);
				} else if (StringUtils.equals(reason,
						"NAME_MISMATCH"))
				{
					this.certInvalidReasons.add(CertValidationInfo.InvalidReason.nameMismatch);
				} else if (StringUtils.equals(reason,
						"NOT_TRUSTED"))
				{
					this.certInvalidReasons.add(CertValidationInfo.InvalidReason.notTrusted);
				} else if (StringUtils.equals(reason,
						"NOT_STARTED"))
				{
					this.certInvalidReasons.add(CertValidationInfo.InvalidReason.notYetValid);
				} else if (StringUtils.equals(reason,
						"REVOKED"))
				{
					this.certInvalidReasons.add(CertValidationInfo.InvalidReason.revoked);
				} else if (StringUtils.equals(reason,
						"CANT_CHECK_REVOKED"))
				{
					this.certInvalidReasons.add(CertValidationInfo.InvalidReason.cantCheckRevoked);
				} else if (StringUtils.equals(reason,
						"DEFAULT"))
				{
					this.certInvalidReasons.add(CertValidationInfo.InvalidReason.isDefault);
				} else if (StringUtils.equals(reason,
						"OFFLOADED"))
				{
					this.certInvalidReasons.add(CertValidationInfo.InvalidReason.offloaded);
				}
			}
		}
	}

	public Boolean getCertAboutToExpire()
	{
		return certAboutToExpire;
	}

	public void setCertAboutToExpire(Boolean certAboutToExpire)
	{
		this.certAboutToExpire = certAboutToExpire;
	}

	/**
	 * certStarts must hold a decimal count of milliseconds since the epoch; an empty, null or
	 * non-numeric value makes parseLong throw, and the method returns null.
	 */
	public Date getCertStartAsDate(){
		try {
			final long value = Long.parseLong(certStarts);
			final Date date = new Date(value);
			return date;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Parsed the same way as the start value, so the default empty string also gives null.
	 */
	public Date getCertExpiryAsDate(){
		try {
			final long value = Long.parseLong(certExpires);
			final Date date = new Date(value);
			return date;
		} catch (Exception e) {
			return null;
		}
	}


}
