package com.vmware.vdi.vcsupport.vim.binding.impl.vim.ext;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ext.SolutionManagerInfo;

@SuppressWarnings("all")
public class SolutionManagerInfoImpl extends SolutionManagerInfo {

    private static final long serialVersionUID = 1L;
    /**
     * This array is stored and returned by reference. A change made to the array passed in, or to
     * the one returned, shows up in this object.
     */
    private SolutionManagerInfo.TabInfo[] tab;
    private String smallIconUrl;

    /**
     * Static nested class, so it can be created without an enclosing SolutionManagerInfoImpl. It
     * holds one label and url pair and prints both as plain strings.
     */
    @SuppressWarnings("all")
    public static class TabInfoImpl extends TabInfo {

        private static final long serialVersionUID = 1L;
        private String label;
        private String url;

        public TabInfoImpl() {
        }

        public TabInfoImpl(String label, String url) {
            this.label = label;
            this.url = url;
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public void setLabel(String label) {
            this.label = label;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        @Override
        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            final StringBuilder buffer = new StringBuilder(80);
            buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ext.SolutionManagerInfoImpl.TabInfoImpl");
            buffer.append(":\n");

            buffer.append("label");
            buffer.append(" = ");
            buffer.append(this.label);
            buffer.append(",\n");

            buffer.append("url");
            buffer.append(" = ");
            buffer.append(this.url);

            buffer.append("\ninherited from ");
            buffer.append(super.toString());

            return buffer.toString();
        }
    }

    public SolutionManagerInfoImpl() {
    }

    public SolutionManagerInfoImpl(SolutionManagerInfo.TabInfo[] tab,
            String smallIconUrl) {
        // No copy is made, so the caller's array becomes this object's state.
        this.tab = tab;
        this.smallIconUrl = smallIconUrl;
    }

    @Override
    public SolutionManagerInfo.TabInfo[] getTab() {
        return this.tab;
    }

    @Override
    public void setTab(SolutionManagerInfo.TabInfo[] tab) {
        this.tab = tab;
    }

    @Override
    public String getSmallIconUrl() {
        return this.smallIconUrl;
    }

    @Override
    public void setSmallIconUrl(String smallIconUrl) {
        this.smallIconUrl = smallIconUrl;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder(80);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ext.SolutionManagerInfoImpl");
        buffer.append(":\n");

        buffer.append("tab");
        buffer.append(" = ");
        // An array appends as its type name and identity hash, not as its TabInfo entries. A null
        // array prints "null".
        buffer.append(this.tab);
        buffer.append(",\n");

        buffer.append("smallIconUrl");
        buffer.append(" = ");
        buffer.append(this.smallIconUrl);

        buffer.append("\ninherited from ");
        buffer.append(super.toString());

        return buffer.toString();
    }
}
