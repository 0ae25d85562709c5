package com.vmware.vdi.admin.be;

import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Persistence;
import com.vmware.vdi.adamwrapper.paging.DesktopCursorResultFilter;
import com.vmware.vdi.admin.ui.common.DesktopWrapper;

import java.util.List;

/**
 * An implementation of DesktopCursorResultFilter.
 * 
 * This is used for filtering desktops by 
 * - persistence,
 * - model,
 * - source
 */
public class DesktopManager$DesktopFilter extends DesktopCursorResultFilter {

    /**
     * The list and sort key are passed unchanged to the base cursor filter.
     */
    public DesktopManager$DesktopFilter (List desktopList, String sortBy) {
        super(desktopList, sortBy);
    }

    @Override
    public String getModelString(DeliveryModel model) {
        // Each enum value is turned into the same display string DesktopWrapper produces, so the
        // strings the filter works on match the strings the UI shows.
        return DesktopWrapper.getDesktopDeliveryModelString(model);
    }

    @Override
    public String getPersistenceString(Persistence persistence) {
        return DesktopWrapper.getDesktopPersistenceString(persistence);        
    }

    @Override
    public String getSourceString(DesktopSource source) {
        return DesktopWrapper.getDesktopSourceString(source);
    }
}
