package com.vmware.vim.zeppelin.cr.fs.impl;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.exception.CRRuntimeException;
import com.vmware.vim.zeppelin.cr.fs.util.Utils;

/**
 * Specifies the permission to READ or READ/WRITE privilege.
 * 
 */
enum Permission {

    /**
     * The declaration order sets the order of entries written by aclsToString. "R" and "RW" are
     * stored in serialized ACLs, so changing them would make existing data unreadable.
     */
    READ(CRAccessControl.PERMISSION_READ_ONLY, "READ", "R"),
    READ_WRITE(CRAccessControl.PERMISSION_READ_WRITE, "READ/WRITE", "RW"),
    ;

    private final int _intValue;
    private final String _description;
    private final String _shortDescription;
    
    private Permission(int intValue, String description, String shortDescription) {
       _intValue = intValue;
       _description = description;
       _shortDescription = shortDescription;
    }
    
    /**
     * Returns the int value corresponding to the permission.
     */   
    public int getIntValue() {
        return _intValue;
    }
    
    /**
     * Returns the name of the permission, i.e. "READ" or "READ/WRITE"
     */
    public String getDescription() {
        return _description;
    }
    
    /**
     * Returns a short description of the permission, i.e. "R" or "RW"
     */
    public String getShortDescription() {
        return _shortDescription;
    }
    
    /**
     * Parses the specified integer corresponding to a permission into an actual
     * enum 
     * @param permission the permission integer, as defined by the permission constants of {@link CRAccessControl}
     * @return the Permission enum corresponding to the specified parameter
     * @throws CRRuntimeException if the specified value is not a valid permission value
     */
    public static Permission parsePermission(int permission) {
        // Any int other than the two CRAccessControl constants throws. This also makes
        // serialization and the readable output fail for such ACLs.
        for (Permission p : values()) {
            if (p.getIntValue() == permission) {
                return p;
            }
        }
        
        // Not a valid permission
        throw new CRRuntimeException("Invalid permission: " + permission);
    }
    
    /**
     * Parses the specified short description of the permission into the associated enum 
     * @param shortDescription a short description of the permission 
     * @return the Permission enum corresponding to the specified parameter
     * @throws CRRuntimeException if the specified value is not a valid permission value
     */
    public static Permission parsePermission(String shortDescription) {
        // A blank descriptor is rejected before the lookup. Matching is exact and case-sensitive,
        // so "rw" is invalid.
        Utils.assertArgNotBlank(shortDescription, "shortDescription");
        
        for (Permission p : values()) {
            if (shortDescription.equals(p.getShortDescription())) {
                return p;
            }
        }
        
        // Not a valid permission
        throw new CRRuntimeException("Invalid permission identifier: " + shortDescription);
    }  
}
