/*
 * Data object, marked deprecated, that carries the result of cpuCompatCheck through its Future. It
 * holds a level, a register name and three feature-bit values as getter and setter pairs, in the
 * order @propertyOrder lists them.
 */
package com.vmware.vim.binding.vpx.compatChecker;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@versionClass( version1.class )
@wsdlName("VpxCompatCheckerCpuCompatError")
@Deprecated
@data
@propertyOrder( {"level", "registerName", "featureBits", "featureBitsMask",
                 "desiredFeatureBits"} )
public interface CpuCompatError
   extends DynamicData
{
    @versionClass( version1.class )
    @Deprecated
    int getLevel();

    @versionClass( version1.class )
    @Deprecated
    void setLevel( int level );

    // registerName is a String, which names the register that the following feature-bit values
    // refer to in the error.
    @versionClass( version1.class )
    @Deprecated
    String getRegisterName();

    @versionClass( version1.class )
    @Deprecated
    void setRegisterName( String registerName );

    // featureBits is held as a String, whereas featureBitsMask and desiredFeatureBits below are
    // ints, so moving a value between them needs a conversion.
    @versionClass( version1.class )
    @Deprecated
    String getFeatureBits();

    @versionClass( version1.class )
    @Deprecated
    void setFeatureBits( String featureBits );

    @versionClass( version1.class )
    @Deprecated
    int getFeatureBitsMask();

    @versionClass( version1.class )
    @Deprecated
    void setFeatureBitsMask( int featureBitsMask );

    @versionClass( version1.class )
    @Deprecated
    int getDesiredFeatureBits();

    @versionClass( version1.class )
    @Deprecated
    void setDesiredFeatureBits( int desiredFeatureBits );
}
