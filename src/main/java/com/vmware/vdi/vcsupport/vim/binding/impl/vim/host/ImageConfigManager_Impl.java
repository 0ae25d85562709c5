package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ImageConfigManager;

/**
 * Holds no state of its own; it only groups the nested summary class.
 */
public class ImageConfigManager_Impl {
    public static class ImageProfileSummaryImpl extends ImageConfigManager.ImageProfileSummary {
        private static final long serialVersionUID = 1L;
        
        private String name;
        
        private String vendor;
    
        public ImageProfileSummaryImpl() {
        }
    
        public ImageProfileSummaryImpl(String name, String vendor) {
            this.name = name;
               this.vendor = vendor;
        }
        
        public String getName() {
            return name;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public String getVendor() {
            return vendor;
        }
        
        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
        
        public String toString() {
            StringBuilder sb = new StringBuilder(80);
            // The class name is a literal with a dot before the nested name, whereas getName()
            // would give a dollar sign there, and the literal does not follow a rename.
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ImageConfigManager_Impl.ImageProfileSummaryImpl");
            sb.append(":\n");
            sb.append("name = ");
            sb.append(name);
            sb.append(",\n");
            sb.append("vendor = ");
            sb.append(vendor);
            sb.append("\ninherited from ");
            sb.append(super.toString());
            return sb.toString();
        }
    }
}
