/*
 * Ends vctop by calling ExecutionContext.stop for q, quit or exit. Arguments are ignored.
 */
package com.vmware.vctop.cli.cmd;

import com.vmware.vctop.cli.ExecutionContext;

public class QuitCommand implements Command
{
    static final String []_names = {"q", "quit", "exit"};
    static final String _help = "q/quit/exit: quit vctop\n";

    @Override
    public void execute(String[] cmds)
    {
        ExecutionContext.stop();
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
