/*
 * Each console command supplies its trigger names, an action and help text.
 */
package com.vmware.vctop.cli.cmd;

public interface Command
{
    public String [] getNames();
    public void execute(String[] subcommands);
    public String help();
}
