/*
 * Resumes data fetching by calling pause(false) on the fetcher. Any arguments after the command
 * word are ignored.
 */
package com.vmware.vctop.cli.cmd;

import com.vmware.vctop.cli.ExecutionContext;

public class FetchContinueCommand implements Command
{
    static final String []_names = {"c", "continue"};
    static final String _help = "c/continue: continue data fetching\n";

    @Override
    public void execute(String[] cmds)
    {
        ExecutionContext._dataFetcher.pause(false);
    }

    @Override
    public String[] getNames()
    {
        return _names;
    }

    @Override
    public String help()
    {
        return _help;
    }
}
