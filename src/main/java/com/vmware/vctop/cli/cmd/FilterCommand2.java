/*
 * Works like f but sets the current screen's second filter, which its help text ties to expanded
 * rows, and then redraws.
 */
package com.vmware.vctop.cli.cmd;

import com.vmware.vctop.cli.ExecutionContext;

import java.util.ArrayList;
import java.util.List;

public class FilterCommand2 implements Command
{
    static final String []_names = {"f2", "filter2"};
    static final String _help =
            "f2/filter2 <regex1> <regex2> ...:\n"+
            "         Select the expanded rows containing certain regex,\n"+
            "         If none is specified, unset the list.\n";

    @Override
    public void execute(String[] cmds)
    {
        if (cmds.length < 1)
        {
            ExecutionContext.getCurrentScreen().setRowFilter2(null);
        }
        else
        {
            List<String> rows = new ArrayList<String>();
            // Tokens after the command word become the patterns, already lowercased. f2 alone
            // passes an empty list rather than null.
            for (int i = 1; i<cmds.length; i++)
            {
                rows.add(cmds[i]);
            }

            ExecutionContext.getCurrentScreen().setRowFilter2(rows);
        }
        ExecutionContext._display.updateScreen();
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
