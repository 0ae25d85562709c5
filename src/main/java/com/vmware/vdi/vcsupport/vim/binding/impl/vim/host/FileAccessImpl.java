package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FileAccess;

/**
 * Two strings stored without checks. The no-argument constructor leaves both null.
 */
public class FileAccessImpl extends FileAccess {
   private static final long serialVersionUID = 1L;

   /**
    * Never validated. Any string, or null, is accepted.
    */
   private String who;
   private String what;

    public FileAccessImpl() {
        // Default constructor.
    }

    public FileAccessImpl(
          String who,
          String what) {
        this.who = who;
        this.what = what;
    }

    @Override
    public String getWho() {
        return who;
    }

    @Override
    public void setWho(String who) {
        this.who = who;
    }

    @Override
    public String getWhat() {
        return what;
    }

    @Override
    public void setWhat(String what) {
        this.what = what;
    }

    @Override
    public String toString() {
        StringBuilder retBuilder = new StringBuilder(80);
        retBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FileAccessImpl");
        retBuilder.append(":\n");
        retBuilder.append("who = ");
        retBuilder.append(this.who);
        retBuilder.append(",\n");
        retBuilder.append("what = ");
        retBuilder.append(this.what);
        retBuilder.append("\n");
        retBuilder.append("inherited from ");
        retBuilder.append(super.toString());
        return retBuilder.toString();
    }

    /**
     * Six string fields, none validated. The no-argument constructor leaves all of them null.
     */
    public static class ModesImpl extends Modes {
    private static final long serialVersionUID = 1L;

    private String browse;
    private String read;
    private String modify;
    private String use;
    private String admin;
    private String full;

    public ModesImpl() {
    // Default constructor.
    }

    /**
     * Every parameter is a String, so swapping two arguments still compiles and silently stores
     * values in the wrong fields. Keep callers in this order.
     */
    public ModesImpl(
          String browse,
          String read,
          String modify,
          String use,
          String admin,
          String full) {
    this.browse = browse;
    this.read = read;
    this.modify = modify;
    this.use = use;
    this.admin = admin;
    this.full = full;
    }

    @Override
    public String getBrowse() {
        return this.browse;
    }

    @Override
    public void setBrowse(String browse) {
        this.browse = browse;
    }

    @Override
    public String getRead() {
        return this.read;
    }

    @Override
    public void setRead(String read) {
        this.read = read;
    }

    @Override
    public String getModify() {
        return this.modify;
    }

    @Override
    public void setModify(String modify) {
        this.modify = modify;
    }

    @Override
    public String getUse() {
        return this.use;
    }

    @Override
    public void setUse(String use) {
        this.use = use;
    }

    @Override
    public String getAdmin() {
        return this.admin;
    }

    @Override
    public void setAdmin(String admin) {
        this.admin = admin;
    }

    @Override
    public String getFull() {
        return this.full;
    }

    @Override
    public void setFull(String full) {
        this.full = full;
    }

    @Override
    public String toString() {
        // 240 is only a starting capacity for six fields plus the superclass text.
        StringBuilder retBuilder = new StringBuilder(240);
        retBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FileAccessImpl.ModesImpl");
        retBuilder.append(":\n");
        retBuilder.append("browse = ");
        // Null fields print as "null" rather than throwing.
        retBuilder.append(this.browse);
        retBuilder.append(",\n");
        retBuilder.append("read = ");
        retBuilder.append(this.read);
        retBuilder.append(",\n");
        retBuilder.append("modify = ");
        retBuilder.append(this.modify);
        retBuilder.append(",\n");
        retBuilder.append("use = ");
        retBuilder.append(this.use);
        retBuilder.append(",\n");
        retBuilder.append("admin = ");
        retBuilder.append(this.admin);
        retBuilder.append(",\n");
        retBuilder.append("full = ");
        retBuilder.append(this.full);
        retBuilder.append("\n");
        retBuilder.append("inherited from ");
        // The superclass output always follows the six mode fields.
        retBuilder.append(super.toString());
        return retBuilder.toString();
    }
    }

    
}
