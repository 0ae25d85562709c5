/*
 * Asks the data fetcher for the next snapshot at once.
 */
package com.vmware.vctop.cli.cmd;

import com.vmware.vctop.cli.ExecutionContext;

public class FetchNextCommand implements Command
{
    /**
     * The empty name matches a blank input line, which splits to one empty token.
     */
    static final String []_names = {""};
    static final String _help = "' ': fetch next snapshot immediate\n";

    @Override
    public void execute(String[] cmds)
    {
        ExecutionContext._dataFetcher.next();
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
