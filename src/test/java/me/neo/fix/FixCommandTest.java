/*
 * Runs /fix end to end through Server.run, one semicolon-separated string per case: version,
 * starting balance, comma-separated permissions, command line, then MATERIAL:damage items with the
 * first one held. The expected text is the messages sent, then each item afterwards, then the
 * balance left.
 */
package me.neo.fix;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Test;

public class FixCommandTest {
    static void check(String expected, String args) throws Exception {
        assertEquals(expected, Server.run(args.split(";")));
    }

    @Test
    public void fixesHeldItemForExactPrice() throws Exception {
        // Only the held bow is repaired, and a balance of exactly 100 ends at 0.0.
        check("[Fixed for 100] [BOW:0, BOW:5] 0.0", "1.20;100;fix.items;fix;BOW:9;BOW:5");
    }

    @Test
    public void fixesHeldItemOn18() throws Exception {
        // On 1.8 the stub's getItemInMainHand throws NoSuchMethodError, yet the held item is still
        // repaired.
        check("[Fixed for 100] [BOW:0] 0.0", "1.8.8;100;fix.items;fix;BOW:9");
    }

    @Test
    public void fixesAllDamagedForExactCost() throws Exception {
        // WOOL:14 stays as it is, since the stub gives wool no max durability.
        check("[Fixed for 100] [BOW:0, BOW:0, BOW:0, WOOL:14] 0.0", "1.12;100;fix.items.all;fix all;BOW:9;BOW:0;BOW:5;WOOL:14");
    }

    @Test
    public void refusalsChangeNothing() throws Exception {
        // Each refusal leaves every item and the balance untouched.
        check("[No permission] [BOW:9] 100.0", "1.20;100;fix.items.all;fix;BOW:9");
        check("[No permission] [BOW:9] 100.0", "1.20;100;fix.items;fix all;BOW:9");
        check("[No money] [BOW:9] 99.0", "1.20;99;fix.items;fix;BOW:9");
        check("[No money] [BOW:9, BOW:9] 99.0", "1.20;99;fix.items.all;fix all;BOW:9;BOW:9");
        check("[Hold an item] [AIR:0] 0.0", "1.20;0;fix.items;fix;AIR:0");
        check("[No need] [BOW:0] 0.0", "1.20;0;fix.items;fix;BOW:0");
        check("[No need] [BOW:0] 0.0", "1.20;0;fix.items.all;fix all;BOW:0");
    }

    @Test
    public void freePermissionsPayNothing() throws Exception {
        check("[Fixed for Free] [BOW:0] 0.0", "1.20;0;fix.items,fix.items.free;fix;BOW:9");
        check("[Fixed for Free] [BOW:0] 0.0", "1.20;0;fix.items.all,fix.items.all.free;fix all;BOW:9");
    }

    @Test
    public void consoleIsHandled() throws Exception {
        assertEquals(true, new Server("1.20").load().getCommand("fix").execute(new CommandSender(), "fix", new String[0]));
    }
}
