/*
 * Extends VolumeOperationResult with what a volume creation returns: the created volume's name and
 * any placement results. The name is version11 while placementResults is version16, although the
 * type itself is tagged version11.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * 创建volume的结果
 * */
@data
@wsdlName("CnsVolumeCreateResult")
@versionClass(version11.class)
@propertyOrder({ "name", "placementResults" })
public interface VolumeCreateResult extends VolumeOperationResult {

    /**
     * 创建成功的volume的name
     * */
    @optional
    @versionClass(version11.class)
    String getName();

    // Marked @optional, so a result may carry no name.
    @optional
    @versionClass(version11.class)
    void setName(String name);

   /**
    * volume的placement结果
    *
    * @see PlacementResult
    */
    @list
    @optional
    @versionClass(version16.class)
    PlacementResult[] getPlacementResults();

    // Version16 @list setter; placement results may be absent.
    @list
    @optional
    @versionClass(version16.class)
    void setPlacementResults(PlacementResult[] placementResults);
}
