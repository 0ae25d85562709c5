/*
 * Extends the generic usage snapshot with per-key detail: the license key, its cost-unit count, an
 * expired flag and an array of asset snapshots. The full constructor hands its first five values
 * to SnapshotImpl and keeps the last four here, so the two classes together hold the whole record.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.license.usage.LicenseKeySnapshot;

@SuppressWarnings("all")
public class LicenseKeySnapshotImpl extends com.vmware.vim.binding.impl.license.usage.SnapshotImpl
                              implements LicenseKeySnapshot{
private static final long serialVersionUID = 1L;
private String licenseKey;
private int costUnitNum;
private boolean expired;
private com.vmware.vim.binding.license.usage.AssetSnapshot[] multiVcAssets;

public LicenseKeySnapshotImpl() {

}

public LicenseKeySnapshotImpl(
      long capacity,
      boolean unlimitedCapacity,
      long usage,
      long timestamp,
      java.lang.String costUnit,
      String licenseKey,
      int costUnitNum,
      boolean expired,
      com.vmware.vim.binding.license.usage.AssetSnapshot[] multiVcAssets
      ) {
   // Passes capacity, unlimitedCapacity, usage, timestamp and costUnit in the parent constructor's
   // exact order; the parent owns those fields and their accessors.
   super(capacity,unlimitedCapacity,usage,timestamp,costUnit
         );
   this.licenseKey = licenseKey;
   this.costUnitNum = costUnitNum;
   this.expired = expired;
   this.multiVcAssets = multiVcAssets;
}


public String getLicenseKey() { return licenseKey; }

public void setLicenseKey(String licenseKey) { this.licenseKey = licenseKey; }

public int getCostUnitNum() { return costUnitNum; }

public void setCostUnitNum(int costUnitNum) { this.costUnitNum = costUnitNum; }

public boolean isExpired() { return expired; }

public void setExpired(boolean expired) { this.expired = expired; }

public com.vmware.vim.binding.license.usage.AssetSnapshot[] getMultiVcAssets() { return multiVcAssets; }

/**
 * Stores the caller's array reference itself, as the constructor does, so later changes to that
 * array show through getMultiVcAssets.
 */
public void setMultiVcAssets(com.vmware.vim.binding.license.usage.AssetSnapshot[] multiVcAssets) { this.multiVcAssets = multiVcAssets; }

public String toString() {
   StringBuilder objString = new StringBuilder(40 * 4);
   objString.append("com.vmware.vim.binding.impl.license.usage.LicenseKeySnapshotImpl");
   objString.append(":\n");

   objString.append("licenseKey");
   objString.append(" = ");
   objString.append(this.licenseKey);
   objString.append(",\n");
   objString.append("costUnitNum");
   objString.append(" = ");
   objString.append(this.costUnitNum);
   objString.append(",\n");
   objString.append("expired");
   objString.append(" = ");
   objString.append(this.expired);
   objString.append(",\n");
   objString.append("multiVcAssets");
   objString.append(" = ");
   // An array is appended through String.valueOf, so this prints the array's type and identity
   // hash, or "null", rather than its elements.
   objString.append(this.multiVcAssets);
   objString.append("\n");
   objString.append("inherited from ");
   objString.append(super.toString());

   return objString.toString();
}

} //end class
