/*
 * Data object with no fields of its own; its toString puts the fully qualified class name before
 * the parent's string form.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version8.class)
@wsdlName("ClusterSlotPolicy")
@data
public class SlotPolicy extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

// Object methods

    public String toString() {
        // Capacity zero only sets the initial buffer; it grows as text is appended.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.cluster.SlotPolicy");
        objString.append(":\n");

        // The result reads "...SlotPolicy:", a blank line, then "inherited from " and the parent's
        // text.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
