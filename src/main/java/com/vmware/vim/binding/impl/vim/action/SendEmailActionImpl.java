package com.vmware.vim.binding.impl.vim.action;

public
class SendEmailActionImpl
   extends com.vmware.vim.binding.vim.action.SendEmailAction {
    private static final long serialVersionUID = 1L;

    /**
     * toList and ccList are each held as a single String, not an array; nothing here splits or
     * parses them.
     */
    private String                           toList;
    private String                           ccList;
    private String                           subject;
    private String                           body;

    public
    SendEmailActionImpl() {
        super();
    }

    /**
     * Parameters map by position to toList, ccList, subject and body; all four are Strings, so
     * swapping two still compiles.
     */
    public
    SendEmailActionImpl(
        final String                          toList,
        final String                          ccList,
        final String                          subject,
        final String                          body) {
        super();
        this.toList = toList;
        this.ccList = ccList;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public String
    getToList() {
        return(this.toList);
    }

    @Override
    public void
    setToList(
        final String                          toList) {
        this.toList = toList;
    }

    @Override
    public String
    getCcList() {
        return(this.ccList);
    }

    @Override
    public void
    setCcList(
        final String                          ccList) {
        this.ccList = ccList;
    }

    @Override
    public String
    getSubject() {
        return(this.subject);
    }

    @Override
    public void
    setSubject(
        final String                          subject) {
        this.subject = subject;
    }

    @Override
    public String
    getBody() {
        return(this.body);
    }

    @Override
    public void
    setBody(
        final String                          body) {
        this.body = body;
    }

    /**
     * Each of the four fields prints on its own line in declaration order, with null ones as
     * "null"; the body prints in full.
     */
    @Override
    public String toString() {
        // 160 is only a starting capacity; the builder grows for longer text.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("com.vmware.vim.binding" +
                         ".impl.vim.action.SendEmailActionImpl");
        objString.append(":\n");

        objString.append("toList");
        objString.append(" = ");
        objString.append(this.toList);
        objString.append(",\n");
        objString.append("ccList");
        objString.append(" = ");
        objString.append(this.ccList);
        objString.append(",\n");
        objString.append("subject");
        objString.append(" = ");
        objString.append(this.subject);
        objString.append(",\n");
        objString.append("body");
        objString.append(" = ");
        objString.append(this.body);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());

        return(objString.toString());
    }

}
