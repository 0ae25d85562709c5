/*
 * Prints one help page put together from each command's help text.
 */
package com.vmware.vctop.cli.cmd;

import java.util.List;

public class HelpCommand implements Command
{
    static final String []_names = {"h", "help"};
    private String _help = "";

    /**
     * The page is built once from the given list. The help line is appended here because this
     * command is not in that list.
     */
    public HelpCommand(List<Command> cmds)
    {

        StringBuilder sb = new StringBuilder("\n\n ======== vcTop Help Page ========\n\n");

        for (Command cmd: cmds)
        {
            sb.append(cmd.help());
        }

        sb.append("h/help: help page\n");
        _help = sb.toString();
    }

    @Override
    public void execute(String[] cmds)
    {
        // The page is printed straight to standard output.
        System.out.println(_help);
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
