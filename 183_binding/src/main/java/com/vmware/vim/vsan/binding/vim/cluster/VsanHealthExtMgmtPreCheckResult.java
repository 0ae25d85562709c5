/*
 * Declares a data record for the outcome of a pre-check. It holds a required primitive overall
 * flag, four optional Boolean check flags, an array of VsanClusterHealthTest entries and an
 * optional Boolean vumRegistered flag. Each optional flag has a get-form, a set-form and a
 * @Deprecated is-form. Every accessor carries version9, and @propertyOrder fixes the order of the
 * seven properties.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@data
@wsdlName("VsanHealthExtMgmtPreCheckResult")
@propertyOrder({"overallResult","esxVersionCheckPassed","drsCheckPassed","eamConnectionCheckPassed","installStateCheckPassed","results","vumRegistered"})
public interface VsanHealthExtMgmtPreCheckResult
   extends DynamicData
{
    
    // overallResult is a primitive boolean, so unlike the other flags it can never hold null.
    @versionClass(version9.class)
    boolean isOverallResult();
    
    @versionClass(version9.class)
    void setOverallResult(boolean overallResult);
    
    // The is-form returns the same Boolean wrapper type but is marked @Deprecated, so calls to it
    // draw compiler warnings; use getEsxVersionCheckPassed instead.
    @optional
    @versionClass(version9.class)
    @Deprecated
    Boolean isEsxVersionCheckPassed();
    
    @optional
    @versionClass(version9.class)
    Boolean getEsxVersionCheckPassed();
    
    // The Boolean wrapper lets this optional flag hold null as well as true or false.
    @optional
    @versionClass(version9.class)
    void setEsxVersionCheckPassed(Boolean esxVersionCheckPassed);
    
    @optional
    @versionClass(version9.class)
    @Deprecated
    Boolean isDrsCheckPassed();
    
    @optional
    @versionClass(version9.class)
    Boolean getDrsCheckPassed();
    
    @optional
    @versionClass(version9.class)
    void setDrsCheckPassed(Boolean drsCheckPassed);
    
    @optional
    @versionClass(version9.class)
    @Deprecated
    Boolean isEamConnectionCheckPassed();
    
    @optional
    @versionClass(version9.class)
    Boolean getEamConnectionCheckPassed();
    
    @optional
    @versionClass(version9.class)
    void setEamConnectionCheckPassed(Boolean eamConnectionCheckPassed);
    
    @optional
    @versionClass(version9.class)
    @Deprecated
    Boolean isInstallStateCheckPassed();
    
    @optional
    @versionClass(version9.class)
    Boolean getInstallStateCheckPassed();
    
    @optional
    @versionClass(version9.class)
    void setInstallStateCheckPassed(Boolean installStateCheckPassed);
    
    // Returns an array of VsanClusterHealthTest marked @list; unlike the flags around it, the
    // array carries no @optional mark.
    @list
    @versionClass(version9.class)
    VsanClusterHealthTest[] getResults();
    
    @list
    @versionClass(version9.class)
    void setResults(VsanClusterHealthTest[] results);
    
    // vumRegistered follows the same deprecated is-form and get-form pairing as the four check
    // flags.
    @optional
    @versionClass(version9.class)
    @Deprecated
    Boolean isVumRegistered();
    
    @optional
    @versionClass(version9.class)
    Boolean getVumRegistered();
    
    @optional
    @versionClass(version9.class)
    void setVumRegistered(Boolean vumRegistered);
    
}
