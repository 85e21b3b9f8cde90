package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/** Bukkit API stand-in: who runs a command; keeps what it is sent. */
public class CommandSender {
    public final List<String> messages = new ArrayList<>();

    public void sendMessage(String message) {
        messages.add(message);
    }
}
