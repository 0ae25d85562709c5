package com.vmware.vim.binding.impl.vim.action;

public
class RunScriptActionImpl
   extends com.vmware.vim.binding.vim.action.RunScriptAction {
    private static final long serialVersionUID = 1L;

    private String                           script;

    public
    RunScriptActionImpl() {
        super();
    }

    /**
     * The script text is stored as given; nothing checks for null or empty text.
     */
    public
    RunScriptActionImpl(
        final String                          script) {
        super();
        this.script = script;
    }

    @Override
    public String
    getScript() {
        return(this.script);
    }

    @Override
    public void
    setScript(
        final String                          script) {
        this.script = script;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding" +
                         ".impl.vim.action.RunScriptActionImpl");
        objString.append(":\n");

        objString.append("script");
        objString.append(" = ");
        // The whole script prints inline, so a long or multi-line script spreads across the
        // output.
        objString.append(this.script);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());

        return(objString.toString());
    }

}
