/*
 * Pauses data fetching through the fetcher, and the c command resumes it with pause(false).
 * Arguments are ignored.
 */
package com.vmware.vctop.cli.cmd;

import com.vmware.vctop.cli.ExecutionContext;

public class FetchPauseCommand implements Command
{
    static final String []_names = {"p", "pause"};
    static final String _help = "p/pause: pause data fetching\n";

    @Override
    public void execute(String[] cmds)
    {
        ExecutionContext._dataFetcher.pause(true);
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
