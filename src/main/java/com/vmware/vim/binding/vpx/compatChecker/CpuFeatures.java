package com.vmware.vim.binding.vpx.compatChecker;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

/**
 * <p>
 * 
 * The abstract CpuFeatures datatype represents an explicit list of register values or a reference to an object
 * from which the register values can be derived.
 *
 * </p>
 */
@versionClass( version1.class )
@wsdlName("VpxCompatCheckerCpuFeatures")
@data
@propertyOrder( {"evcModeKey", "passiveSpoofingSupported"} )
public interface CpuFeatures
     extends DynamicData
{
    /**
     * <p>
     * 
     * The EVC mode key.
     *
     * </p>
     */
    @optional
    @versionClass( version1.class )
    String getEvcModeKey();

    /**
     * <p>
     * 
     * The EVC mode key.
     *
     * </p>
     */
    @optional
    @versionClass( version1.class )
    void setEvcModeKey(String evcModeKey);

   /**
    * <p>
    * 
    * Deprecated accessor for the passiveSpoofingSupported property.
    *
    * </p>
    */
    @optional
    @versionClass( version1.class )
    @Deprecated
    Boolean isPassiveSpoofingSupported();

    /**
     * <p>
     * 
     * Whether passive spoofing is supported.
     *
     * </p>
     */
    @optional
    @versionClass( version1.class )
    Boolean getPassiveSpoofingSupported();

    /**
     * <p>
     * 
     * Whether passive spoofing is supported.
     *
     * </p>
     */
    @optional
    @versionClass( version1.class )
    void setPassiveSpoofingSupported(Boolean passiveSpoofingSupported);
}
