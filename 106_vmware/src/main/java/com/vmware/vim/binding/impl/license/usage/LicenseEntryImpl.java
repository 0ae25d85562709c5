/*
 * Holds one license entitlement as a mutable data bean: an id, a key, an edition name, a cost unit
 * and its count, a capacity and an expiration time. Values arrive either all at once through the
 * seven-argument constructor or one by one through the setters after the no-argument constructor.
 * Nothing is validated or derived, so the getters and toString return exactly what was stored.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.usage.LicenseEntry;

/**
 * Entitlement based on which license consumption can be effected.
 */
@SuppressWarnings("all")
public class LicenseEntryImpl extends DynamicDataImpl
                              implements LicenseEntry{
private static final long serialVersionUID = 1L;
private long licenseId;
private String licenseKey;
private String editionName;
private String costUnit;
private int costUnitNum;
private long capacity;
private long expirationTimestamp;

/**
 * Leaves every field at its Java default, 0 for the numbers and null for the strings, until the
 * setters are called.
 */
public LicenseEntryImpl() {
}

/**
 * Three arguments are long (licenseId, capacity, expirationTimestamp) and three are String, so
 * arguments passed in the wrong order still compile; keep the declared order.
 */
public LicenseEntryImpl(
      long licenseId,
      String licenseKey,
      String editionName,
      String costUnit,
      int costUnitNum,
      long capacity,
      long expirationTimestamp
      ) {
   this.licenseId = licenseId;
   this.licenseKey = licenseKey;
   this.editionName = editionName;
   this.costUnit = costUnit;
   this.costUnitNum = costUnitNum;
   this.capacity = capacity;
   this.expirationTimestamp = expirationTimestamp;
}

/**
 * Unique identifier for license.
 */
public long getLicenseId() { return licenseId; }

public void setLicenseId(long licenseId) { this.licenseId = licenseId; }

/**
 * License key for entitlement.
 */
public String getLicenseKey() { return licenseKey; }

public void setLicenseKey(String licenseKey) { this.licenseKey = licenseKey; }

/**
 * Edition name.
 */
public String getEditionName() { return editionName; }

public void setEditionName(String editionName) { this.editionName = editionName; }

/**
 * Unit for the license, such as "Socket" or "Core".
 */
public String getCostUnit() { return costUnit; }

public void setCostUnit(String costUnit) { this.costUnit = costUnit; }

/**
 * Number of cost units supported by this key.
 */
public int getCostUnitNum() { return costUnitNum; }

public void setCostUnitNum(int costUnitNum) { this.costUnitNum = costUnitNum; }

/**
 * Capacity of the license key in terms of license usage unit.
 */
public long getCapacity() { return capacity; }

public void setCapacity(long capacity) { this.capacity = capacity; }

/**
 * Expiration time for entitlement.
 */
public long getExpirationTimestamp() { return expirationTimestamp; }

public void setExpirationTimestamp(long expirationTimestamp) { this.expirationTimestamp = expirationTimestamp; }

/**
 * Writes the class name, then one "name = value" line per field in declaration order, and null
 * strings print as "null". The last field line has no comma, and the superclass's own text follows
 * after "inherited from ".
 */
public String toString() {
   // 280 is only the starting capacity; the builder grows if the text runs longer, for example
   // with a long license key or edition name.
   StringBuilder objString = new StringBuilder(70 * 4);
   objString.append("com.vmware.vim.binding.impl.license.usage.LicenseEntryImpl");
   objString.append(":\n");

   objString.append("licenseId");
   objString.append(" = ");
   objString.append(this.licenseId);
   objString.append(",\n");
   objString.append("licenseKey");
   objString.append(" = ");
   objString.append(this.licenseKey);
   objString.append(",\n");
   objString.append("editionName");
   objString.append(" = ");
   objString.append(this.editionName);
   objString.append(",\n");
   objString.append("costUnit");
   objString.append(" = ");
   objString.append(this.costUnit);
   objString.append(",\n");
   objString.append("costUnitNum");
   objString.append(" = ");
   objString.append(this.costUnitNum);
   objString.append(",\n");
   objString.append("capacity");
   objString.append(" = ");
   objString.append(this.capacity);
   objString.append(",\n");
   objString.append("expirationTimestamp");
   objString.append(" = ");
   objString.append(this.expirationTimestamp);
   objString.append("\n");
   objString.append("inherited from ");
   objString.append(super.toString());

   return objString.toString();
}

} //end class
