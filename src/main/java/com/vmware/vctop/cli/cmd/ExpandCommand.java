/*
 * Expands or collapses named rows on the current screen. The command word picks which detail items
 * an expansion shows.
 */
package com.vmware.vctop.cli.cmd;

import com.vmware.vctop.cli.ExecutionContext;

import java.util.ArrayList;
import java.util.List;

public class ExpandCommand implements Command
{
    /**
     * All of these words route to this command, and getMode then tells them apart by the exact
     * word.
     */
    static final String []_names = {"e", "expand", "ea", "er", "ec", "el", "ew"};
    static final String _help =
            "e[r/c/l/w/a] <row1> <row2> ...: expand or collapse rows\n"+
            "      e    - show all items except locks\n" +
            "      er   - show rpc items, e.g. RPC time, Sync time and DB time\n" +
            "      ec   - show lock contention times\n" +
            "      el   - show locked times\n" +
            "      ew   - show the workflow times\n" +
            "      ea   - show all items\n"+
            "      Note: Screen name could also be used to expand, e.g. hostsync\n";

    public static enum ExpandMode
    {
        NO,
        DEFAULT,
        ALL,
        RPC,
        CONTENTION,
        LOCKED,
        WORKFLOW;
    }

    public static ExpandMode getMode(String cmd)
    {
        // The command word is matched exactly, so ec gives CONTENTION. The words e and expand, and
        // any other word, give DEFAULT. NO is never returned here.
        if("ea".compareTo(cmd) == 0)
            return ExpandMode.ALL;

        if("er".compareTo(cmd) == 0)
            return ExpandMode.RPC;

        if("ec".compareTo(cmd) == 0)
            return ExpandMode.CONTENTION;

        if("el".compareTo(cmd) == 0)
            return ExpandMode.LOCKED;

        if("ew".compareTo(cmd) == 0)
            return ExpandMode.WORKFLOW;

        return ExpandMode.DEFAULT;
    }

    @Override
    public void execute(String[] cmds)
    {
        // At least one row name is needed, so a bare e does nothing.
        if (cmds.length <= 1)
            return;

        List<String> rows = new ArrayList<String>();
        for (int i = 1; i< cmds.length; i++)
        {
            // Row names arrive lowercased from CommandFactory.
            rows.add(cmds[i]);
        }

        ExpandMode mode = getMode(cmds[0]);
        ExecutionContext.getCurrentScreen().toggleExpand(rows, mode);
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
